/*
 * Visor shader data with only a fragment code file, commandCode.txt from mc3, and no uniform
 * files.
 */
package cylatec.api.client.shaders;

import net.minecraft.util.ResourceLocation;

public class CommandVisorShader extends VisorShaderData {

    public static final CommandVisorShader INSTANCE = new CommandVisorShader();
    public CommandVisorShader(){
        super(null, null, null, new ResourceLocation("mc3", "shaders/commandCode.txt"));
    }

}
