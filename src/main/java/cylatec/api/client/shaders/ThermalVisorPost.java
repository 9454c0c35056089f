package cylatec.api.client.shaders;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.PostProcessor;

import net.minecraft.util.ResourceLocation;

/**
 * Post-processing pass of the thermal visor: it colours the view by heat against the ambient
 * temperature it is given.
 */
public class ThermalVisorPost extends PostProcessor {

    public static final ThermalVisorPost INSTANCE = new ThermalVisorPost();

    /**
     * Stays -1 until getUniforms has looked it up for the linked program.
     */
    private int temperature = -1;

    public ThermalVisorPost(){
        super(new ResourceLocation("mc3", "shaders/thermalPostUniforms.txt"), new ResourceLocation("mc3", "shaders/thermalPostCode.txt"));
    }

    @Override
    public void getUniforms(int program) {
        temperature = GLSLHelper.getUniformLocation(program, "temperature");
    }

    /**
     * The ambient temperature, 0 for cold up to 1 for the hottest surroundings.
     */
    public void setTemperature(float temp){
        GLSLHelper.uniform1f(temperature, temp);
    }
}
