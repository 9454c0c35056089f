/*
 * Defines the dark visor. Both constructors set the DARK attribute, and the client constructor
 * also sets STATIC and supplies its texture, shader and HUD.
 */
package cylatec.types.visors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.client.shaders.DarkVisorShader;
import cylatec.api.type.IVisorAttribute;
import cylatec.api.type.VisorType;
import cylatec.client.renderers.hud.HUDDark;

import net.minecraft.util.ResourceLocation;

public class DarkVisorType extends VisorType {

	@SideOnly(Side.SERVER)
	public DarkVisorType() {
		super("dark");
		
		setAttribute(IVisorAttribute.DARK, true);
	}
	
	/**
	 * The boolean is unused; it only separates this constructor's signature from the server one.
	 */
	@SideOnly(Side.CLIENT)
	public DarkVisorType(boolean client) {
		super(
				"dark", 
				new ResourceLocation("mc3", "textures/gui/visors/darkvisor.png"), 
				new ResourceLocation("mc3", "darkvisor"), 
				DarkVisorShader.INSTANCE, 
				null,
				HUDDark.instance);
		
		setAttribute(IVisorAttribute.DARK, true);
		setAttribute(IVisorAttribute.STATIC, true);
	}
}
