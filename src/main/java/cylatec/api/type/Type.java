package cylatec.api.type;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.item.IItemUpgradable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Common base of the beam and visor modes: a string id, which is also the key of the upgrade that
 * unlocks the mode, and the mode's slot on its selection wheel.
 */
public abstract class Type {

	private final String id;

	/**
	 * The mode's position in its registry and on the wheel.
	 */
	public final int index;

	@SideOnly(Side.CLIENT)
	private ResourceLocation icon;

	public Type(String id, int index) {
		this.id = id;
		this.index = index;
	}

	@SideOnly(Side.CLIENT)
	public Type(String id, ResourceLocation icon, int index) {
		this(id, index);
		this.icon = icon;
	}

	public String getID() {
		return id;
	}

	/**
	 * Can the mode be chosen with this item? By default the item must have the upgrade named by the
	 * id, switched on.
	 */
	public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack stack) {
		return item.hasUpgrade(stack, id, player) && item.upgradeEnabled(stack, id, player);
	}

	/**
	 * The icon drawn on the wheel and the HUD; the stack may be null.
	 */
	@SideOnly(Side.CLIENT)
	public ResourceLocation getIcon(ItemStack stack) {
		return icon;
	}
}
