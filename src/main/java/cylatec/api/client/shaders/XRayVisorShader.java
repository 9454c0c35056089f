/*
 * Visor shader data with a fragment uniform file, xrayDefine.txt, and fragment code, xrayCode.txt,
 * from mc3.
 */
package cylatec.api.client.shaders;

import net.minecraft.util.ResourceLocation;

public class XRayVisorShader extends VisorShaderData {

    public static final XRayVisorShader INSTANCE = new XRayVisorShader();

    public XRayVisorShader(){
        super(null, null, new ResourceLocation("mc3", "shaders/xrayDefine.txt"), new ResourceLocation("mc3", "shaders/xrayCode.txt"));
    }
}
