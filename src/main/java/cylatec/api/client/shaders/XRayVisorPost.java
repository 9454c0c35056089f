package cylatec.api.client.shaders;

import extendedshaders.api.PostProcessor;

import net.minecraft.util.ResourceLocation;

/**
 * Post-processing pass that is built from just the x-ray code file.
 */
public class XRayVisorPost extends PostProcessor {

    /**
     * A shared instance, so every caller uses the same pass object.
     */
    public static final XRayVisorPost INSTANCE = new XRayVisorPost();
    public XRayVisorPost(){
        super(null, new ResourceLocation("mc3", "shaders/xrayPostCode.txt"));
    }
}
