/*
 * Visor shader data with only a fragment code file, darkCode.txt from mc3, and no uniforms.
 */
package cylatec.api.client.shaders;

import net.minecraft.util.ResourceLocation;

public class DarkVisorShader extends VisorShaderData {

    public static final DarkVisorShader INSTANCE = new DarkVisorShader();
    public DarkVisorShader(){
        super(null, null, null, new ResourceLocation("mc3", "shaders/darkCode.txt"));
    }
}
