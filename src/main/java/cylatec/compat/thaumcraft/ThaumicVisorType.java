/*
 * Visor type keyed by ThaumcraftCompat.VISOR. The server constructor passes only the key, while
 * the client constructor adds a texture, the no-visor shader and the combat HUD instance.
 */
package cylatec.compat.thaumcraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.client.shaders.NoVisorShader;
import cylatec.api.type.VisorType;
import cylatec.client.renderers.hud.HUDCombat;

import net.minecraft.util.ResourceLocation;

public class ThaumicVisorType extends VisorType
{
    @SideOnly(Side.SERVER)
	public ThaumicVisorType()
	{
		super(ThaumcraftCompat.VISOR);
	}
    
	/**
	 * The boolean argument is never read; it only tells this client constructor apart from the
	 * server one.
	 */
	@SideOnly(Side.CLIENT)
	public ThaumicVisorType(boolean b)
	{
		super(ThaumcraftCompat.VISOR,
				new ResourceLocation("mc3", "textures/gui/visors/compat/thaumic.png"),
				null,
				NoVisorShader.INSTANCE, null, HUDCombat.instance);
	}
}
