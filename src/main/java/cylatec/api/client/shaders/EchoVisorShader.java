/*
 * Visor shader data with only a fragment code file, echoCode.txt from mc3, and no uniforms.
 */
package cylatec.api.client.shaders;

import net.minecraft.util.ResourceLocation;

public class EchoVisorShader extends VisorShaderData {

    public static final EchoVisorShader INSTANCE = new EchoVisorShader();
    public EchoVisorShader(){
        super(null, null, null, new ResourceLocation("mc3", "shaders/echoCode.txt"));
    }
}
