/*
 * Builds a GLSL program from a vertex and fragment shader pair stored in the mod's assets as
 * shaders/<name>.vsh and shaders/<name>.fsh. It reads both files through the client's resource
 * manager and returns the program handle.
 */
package cylatec.utils;

import static cylatec.utils.Constants.MOD_ID;

import extendedshaders.api.GLSLHelper;

import cylatec.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class ShaderUtil {

public static int createShader(String name) throws Exception{
		
		String vshsrc = GLSLHelper.readFileAsString(new ResourceLocation(MOD_ID, "shaders/" + name + ".vsh"), Minecraft.func_71410_x().func_110442_L());
		String fshsrc = GLSLHelper.readFileAsString(new ResourceLocation(MOD_ID, "shaders/" + name + ".fsh"), Minecraft.func_71410_x().func_110442_L());
		int prog = GLSLHelper.createProgram();
		
		int vsh = GLSLHelper.createVertShader();
		int fsh = GLSLHelper.createFragShader();
		GLSLHelper.shaderSource(vsh, vshsrc);
		GLSLHelper.shaderSource(fsh, fshsrc);
		GLSLHelper.compileShader(vsh);
		GLSLHelper.compileShader(fsh);
		
		// Compile and link logs are only written as errors. The handle is returned even when a log
		// is non-empty, so the return value does not signal failure.
		String verr = GLSLHelper.getShaderLog(vsh);
		if(verr.length() > 0) {
			Main.LOGGER.error("VSH ERROR\n" + verr);
		}
		
		String ferr = GLSLHelper.getShaderLog(fsh);
		if(ferr.length() > 0) {
			Main.LOGGER.error("FSH ERROR\n" + ferr);
		}
		
		GLSLHelper.linkShader(prog, vsh);
		GLSLHelper.linkShader(prog, fsh);
		GLSLHelper.linkProgram(prog);
		
		String perr = GLSLHelper.getProgramLog(prog);
		if(perr.length() > 0) {
			Main.LOGGER.error("PROGRAM ERROR\n" + perr);
		}
		
		return prog;
	}
	
}
