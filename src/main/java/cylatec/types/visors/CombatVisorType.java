/*
 * Defines the combat visor under the id "combat". Separate server and client constructors are
 * provided, and its upgrade check always passes.
 */
package cylatec.types.visors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.client.shaders.NoVisorShader;
import cylatec.api.item.IItemUpgradable;
import cylatec.api.type.VisorType;
import cylatec.client.renderers.hud.HUDCombat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class CombatVisorType extends VisorType {

	@SideOnly(Side.SERVER)
	public CombatVisorType() {
		super("combat");
	}
	
	/**
	 * The boolean is never read. It only gives the client constructor a distinct signature, so
	 * that it can supply the texture, shader and HUD.
	 */
	@SideOnly(Side.CLIENT)
	public CombatVisorType(boolean client) {
		super(
				"combat", 
				new ResourceLocation("mc3", "textures/gui/visors/normalvisor.png"), 
				null, 
				NoVisorShader.INSTANCE, 
				null,
				HUDCombat.instance);
	}
	
	/**
	 * Returns true for any player, item and visor, so this visor needs no upgrade.
	 */
	@Override
	public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack visor) {
		return true;
	}
}
