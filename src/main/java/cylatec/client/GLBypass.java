package cylatec.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.MC3DataPlayer;
import cylatec.client.renderers.MobThermals;

import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

/**
 * Where the core-mod (TransformClientBypass, TransformItemArmor) sends the client's GL blend
 * calls and the armour model choice. While a visor pass owns the blend state
 * (MobThermals.lockBlending), the blend function, blending and the depth test stay as it set them.
 */
@SideOnly(Side.CLIENT)
public class GLBypass
{
	public static void glBlendFunc(int sfactor, int dfactor)
	{
		if (!MobThermals.lockBlending) GL11.glBlendFunc(sfactor, dfactor);
	}

	public static void glEnable(int cap)
	{
		if (!MobThermals.lockBlending || (cap != GL11.GL_BLEND && cap != GL11.GL_DEPTH_TEST)) GL11.glEnable(cap);
	}

	public static void glDisable(int cap)
	{
		if (!MobThermals.lockBlending || (cap != GL11.GL_BLEND && cap != GL11.GL_DEPTH_TEST)) GL11.glDisable(cap);
	}

	/** Worn armour is not drawn on a player in morph ball, where the ball is drawn instead. */
	public static boolean noArmor(EntityPlayer player)
	{
		return MC3DataPlayer.get(player).morph;
	}
}
