/*
 * Post processor built from one mc3 file, echoPostCode.txt, given as its second argument; the
 * first is null.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.PostProcessor;

import net.minecraft.util.ResourceLocation;

public class EchoVisorPost extends PostProcessor {

    public static final EchoVisorPost INSTANCE = new EchoVisorPost();
    public EchoVisorPost(){
        super(null, new ResourceLocation("mc3", "shaders/echoPostCode.txt"));
    }
}
