/*
 * Feeds values from game code into one shader program built from mainUniforms.txt and
 * mainCode.txt. getUniforms resolves each uniform location by name once a program exists. Each
 * setter then caches its value and uploads it at once. When the library switches programs,
 * copyUniforms re-sends the cached scalars, after letting the command pass run setHypermodeVals if
 * one exists. The eight icon rectangles are not cached, so only setHyperblockIcons sends them.
 */
package cylatec.api.client.shaders;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.ShaderSingle;

import java.nio.FloatBuffer;

import cylatec.api.MC3CommandPass;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;

public class MainShader extends ShaderSingle {

    public static final MainShader INSTANCE = new MainShader();

    public MainShader(){
        super(null, null, new ResourceLocation("mc3", "shaders/mainUniforms.txt"), new ResourceLocation("mc3", "shaders/mainCode.txt"), 0);
    }

    /**
     * Uniform locations, -1 until getUniforms looks them up in the linked program.
     */
    private int boosterVal = -1, activeTicks = -1, dx = -1, dy = -1, phazonOre = -1, phazonOre2 = -1, phazonLiquid = -1, phazonLiquid2 = -1, phazonRed = -1, phazonCrystal = -1, phazonStem = -1, phazonHead = -1, hypermodeDisable = -1, useHypermode = -1, isBooster = -1, isFrozen = -1, specialData = -1;
    /**
     * Last values sent by the setters, kept so copyUniforms can send them to a new program.
     */
    private float boosterValf, activeTicksf, dxf, dyf;
    /**
     * Cached flags, sent to the shader as 1 for true and 0 for false.
     */
    private boolean useHypermodei, hypermodeDisablei, isBoosteri, isFrozeni;
    private int specialDatai;

    @Override
    public void getUniforms(int program) {
        // Each string must match the uniform's name in the shader sources, or the location will
        // not refer to it.
        boosterVal = GLSLHelper.getUniformLocation(program, "boosterVal");
        activeTicks = GLSLHelper.getUniformLocation(program, "activeTicks");
        dx = GLSLHelper.getUniformLocation(program, "dx");
        dy = GLSLHelper.getUniformLocation(program, "dy");
        phazonOre = GLSLHelper.getUniformLocation(program, "phazonOre");
        phazonOre2 = GLSLHelper.getUniformLocation(program, "phazonOre2");
        phazonLiquid = GLSLHelper.getUniformLocation(program, "phazonLiquid");
        phazonLiquid2 = GLSLHelper.getUniformLocation(program, "phazonLiquid2");
        phazonRed = GLSLHelper.getUniformLocation(program, "phazonRed");
        phazonCrystal = GLSLHelper.getUniformLocation(program, "phazonCrystal");
        phazonStem = GLSLHelper.getUniformLocation(program, "phazonStem");
        phazonHead = GLSLHelper.getUniformLocation(program, "phazonHead");
        hypermodeDisable = GLSLHelper.getUniformLocation(program, "hypermodeDisable");
        useHypermode = GLSLHelper.getUniformLocation(program, "useHypermode");
        isBooster = GLSLHelper.getUniformLocation(program, "isBooster");
        isFrozen = GLSLHelper.getUniformLocation(program, "isFrozen");
        specialData = GLSLHelper.getUniformLocation(program, "specialData");
    }

    @Override
    public void copyUniforms(int prevProgram, int prevState, int program, int state) {
        // Runs before the uploads, so whatever setHypermodeVals sets through the setters is
        // already cached; skipped while no command pass instance exists.
        if(MC3CommandPass.instance != null) {
            MC3CommandPass.instance.setHypermodeVals();
        }
        // Re-sends cached values to the newly current program; the prev arguments are unused.
        GLSLHelper.uniform1f(boosterVal, boosterValf);
        GLSLHelper.uniform1f(activeTicks, activeTicksf);
        GLSLHelper.uniform1f(dx, dxf);
        GLSLHelper.uniform1f(dy, dyf);
        GLSLHelper.uniform1i(useHypermode, useHypermodei ? 1 : 0);
        GLSLHelper.uniform1i(hypermodeDisable, hypermodeDisablei ? 1 : 0);
        GLSLHelper.uniform1i(isBooster, isBoosteri ? 1 : 0);
        GLSLHelper.uniform1i(isFrozen, isFrozeni ? 1 : 0);
        GLSLHelper.uniform1i(specialData, specialDatai);
    }

    /**
     * No per-render reset, so cached values persist, unlike ThermalVisorShader, which zeroes its
     * temperature.
     */
    @Override
    public void onRenderStart(int program, int state) {}

    /**
     * Assigns the cache and uploads in one expression, so the cache holds the last value sent.
     */
    public void setBoosterVal(float val){
        GLSLHelper.uniform1f(boosterVal, boosterValf = val);
    }

    public void setActiveTicks(float val){
        GLSLHelper.uniform1f(activeTicks, activeTicksf = val);
    }

    /**
     * For 1920 by 1080, dx is 1/1920 ≈ 0.000521 and dy ≈ 0.000926; a zero side gives float
     * infinity, not an exception.
     */
    public void setScreenSizeInv(int x, int y){
        GLSLHelper.uniform1f(dx, dxf = 1.0f / x);
        GLSLHelper.uniform1f(dy, dyf = 1.0f / y);
    }

    public void setHypermode(boolean val){
        GLSLHelper.uniform1i(useHypermode, (useHypermodei = val) ? 1 : 0);
    }

    public void setHypermodeDisable(boolean val){
        GLSLHelper.uniform1i(hypermodeDisable, (hypermodeDisablei = val) ? 1 : 0);
    }

    /**
     * Packs the four floats from func_94209_e, func_94206_g, func_94212_f and func_94210_h, in
     * that order, into a new direct buffer read from index 0.
     */
    private static FloatBuffer getBuffer(IIcon icon){
        FloatBuffer buf = BufferUtils.createFloatBuffer(4);
        buf.put(0, icon.func_94209_e());
        buf.put(1, icon.func_94206_g());
        buf.put(2, icon.func_94212_f());
        buf.put(3, icon.func_94210_h());

        buf.position(0);
        return buf;
    }

    /**
     * Each icon's four values go to its matching vec4 uniform; copyUniforms does not restore
     * these.
     */
    public void setHyperblockIcons(IIcon phazonOre, IIcon phazonOre2, IIcon phazonLiquid, IIcon phazonLiquid2, IIcon phazonRed, IIcon phazonCrystal, IIcon phazonStem, IIcon phazonHead){
        GLSLHelper.uniform4(this.phazonOre, getBuffer(phazonOre));
        GLSLHelper.uniform4(this.phazonOre2, getBuffer(phazonOre2));
        GLSLHelper.uniform4(this.phazonLiquid, getBuffer(phazonLiquid));
        GLSLHelper.uniform4(this.phazonLiquid2, getBuffer(phazonLiquid2));
        GLSLHelper.uniform4(this.phazonRed, getBuffer(phazonRed));
        GLSLHelper.uniform4(this.phazonCrystal, getBuffer(phazonCrystal));
        GLSLHelper.uniform4(this.phazonStem, getBuffer(phazonStem));
        GLSLHelper.uniform4(this.phazonHead, getBuffer(phazonHead));
    }

    public void setBooster(boolean val){
        GLSLHelper.uniform1i(isBooster, (isBoosteri = val) ? 1 : 0);
    }

    public void setFrozen(boolean val){
        GLSLHelper.uniform1i(isFrozen, (isFrozeni = val) ? 1 : 0);
    }

    public void setSpecial(int val){
        GLSLHelper.uniform1i(specialData, specialDatai = val);
    }
}
