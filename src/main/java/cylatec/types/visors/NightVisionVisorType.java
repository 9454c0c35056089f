/*
 * Defines the night-vision visor under the id "nightvision". The server constructor takes only the
 * id, and the client constructor passes its texture, the no-visor shader and the combat HUD.
 */
package cylatec.types.visors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.client.shaders.NoVisorShader;
import cylatec.api.type.VisorType;
import cylatec.client.renderers.hud.HUDCombat;

import net.minecraft.util.ResourceLocation;

public class NightVisionVisorType extends VisorType {

	@SideOnly(Side.SERVER)
	public NightVisionVisorType() {
		super("nightvision");
	}
	
	@SideOnly(Side.CLIENT)
	public NightVisionVisorType(boolean client) {
		super(
				"nightvision", 
				new ResourceLocation("mc3", "textures/gui/visors/nightvisor.png"), 
				null, 
				NoVisorShader.INSTANCE, 
				null,
				HUDCombat.instance);
	}
}
