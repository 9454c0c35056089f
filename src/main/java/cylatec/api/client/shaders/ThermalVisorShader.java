/*
 * Thermal visor shader data with a fragment uniform file and code file, and one float uniform,
 * temperature, reset to 0 at each render start.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.GLSLHelper;

import net.minecraft.util.ResourceLocation;

public class ThermalVisorShader extends VisorShaderData{

    public static final ThermalVisorShader INSTANCE = new ThermalVisorShader();

    public ThermalVisorShader(){
        super(null, null, new ResourceLocation("mc3", "shaders/thermalDefine.txt"), new ResourceLocation("mc3", "shaders/thermalCode.txt"));
    }

    /**
     * Location is -1 until getUniforms finds it.
     */
    private int temperature = -1;
    private float temp = 0f;

    @Override
    public void getUniforms(int program) {
        temperature = GLSLHelper.getUniformLocation(program, "temperature");
    }

    public void setTemperature(float temp){
        GLSLHelper.uniform1f(temperature, this.temp = temp);
    }

    @Override
    public void onRenderStart(int program, int state) {
        // A temperature not set again since this render started reads 0.
        GLSLHelper.uniform1f(temperature, temp = 0.0f);
    }
}
