package cylatec.api.client.shaders;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.PostProcessor;

import net.minecraft.util.ResourceLocation;

/**
 * Post-processing pass that lays moving static over the view, for visors with the STATIC
 * attribute. The noise moves with the client tick count it is given.
 */
public class Static extends PostProcessor {

    public static final Static INSTANCE = new Static();

    /**
     * Stays -1 until getUniforms has looked it up for the linked program.
     */
    private int ticks = -1;

    public Static(){
        super(new ResourceLocation("mc3", "shaders/staticPostUniforms.txt"), new ResourceLocation("mc3", "shaders/staticPostCode.txt"));
    }

    @Override
    public void getUniforms(int program) {
        ticks = GLSLHelper.getUniformLocation(program, "ticks");
    }

    /**
     * Set at the start of each pass, so the static changes every tick.
     */
    public void setTicks(int ticks){
        GLSLHelper.uniform1i(this.ticks, ticks);
    }
}
