/*
 * Base for visor shader data holding up to four shader files, uniform and code for vertex and
 * fragment, with no-op hooks that VisorShader forwards to and subclasses such as
 * ThermalVisorShader override.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.ShaderData;

import net.minecraft.util.ResourceLocation;

public class VisorShaderData extends ShaderData {

    public VisorShaderData(ResourceLocation uniformFileVertex, ResourceLocation shaderFileVertex, ResourceLocation uniformFileFragment, ResourceLocation shaderFileFragment) {
        super(uniformFileVertex, shaderFileVertex, uniformFileFragment, shaderFileFragment);
    }

    public void getUniforms(int program){}

    public void copyUniforms(int prevProgram, int prevState, int program, int state){}

    public void onRenderStart(int program, int state){}
}
