package cylatec.api.type;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/**
 * A beam mode of the arm cannon: what its normal, charged and combo shots fire, their cooldowns
 * and missile cost, and how the cannon looks and sounds in it. The fire methods run on the server.
 */
public abstract class BeamType extends Type {

	/**
	 * Registry in creation order; a beam's position in this list is its index.
	 */
	private static final List<BeamType> types = new ArrayList<BeamType>();

	@SideOnly(Side.CLIENT)
	private ResourceLocation tex;
	@SideOnly(Side.CLIENT)
	private ResourceLocation chargeTex;
	@SideOnly(Side.CLIENT)
	private int renderType;
	/**
	 * Whether the charge effect is drawn in the sonic style.
	 */
	@SideOnly(Side.CLIENT)
	public boolean chargeSonic;
	@SideOnly(Side.CLIENT)
	private String chargeSound;
	@SideOnly(Side.CLIENT)
	private String itemIconName;
	@SideOnly(Side.CLIENT)
	private IIcon itemIcon;

	/**
	 * Server build: no textures, sounds or icons.
	 */
	@SideOnly(Side.SERVER)
	public BeamType(String id) {
		super(id, types.size());
		types.add(this);
	}

	/**
	 * @param icon  The icon on the beam wheel and the HUD
	 * @param tex  The cannon model's texture
	 * @param chargeTex  The charge effect's texture
	 * @param renderType  Which cannon model is drawn
	 * @param chargeSonic  Whether the charge effect is drawn in the sonic style
	 * @param chargeSound  The sound looped while charging
	 * @param itemIconName  The name of the item icon registered for this beam
	 */
	@SideOnly(Side.CLIENT)
	public BeamType(String id, ResourceLocation icon, ResourceLocation tex, ResourceLocation chargeTex, int renderType, boolean chargeSonic, String chargeSound, String itemIconName) {
		super(id, icon, types.size());
		this.tex = tex;
		this.chargeTex = chargeTex;
		this.renderType = renderType;
		this.chargeSonic = chargeSonic;
		this.chargeSound = chargeSound;
		this.itemIconName = itemIconName;
		types.add(this);
	}

	/**
	 * The id for this stack, where one type covers several beams.
	 */
	public String getID(ItemStack beam) {
		return getID();
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation getTex(ItemStack beam) {
		return tex;
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation getChargeTex(ItemStack beam) {
		return chargeTex;
	}

	@SideOnly(Side.CLIENT)
	public int getRenderType(ItemStack beam) {
		return renderType;
	}

	/**
	 * The sound looped while charging, or null for none.
	 */
	@SideOnly(Side.CLIENT)
	public String getSound(ItemStack beam) {
		return chargeSound;
	}

	@SideOnly(Side.CLIENT)
	public void registerIcon(IIconRegister icons) {
		itemIcon = icons.func_94245_a(itemIconName);
	}

	/**
	 * The beam item's icon in this mode. Null until registerIcon has run.
	 */
	@SideOnly(Side.CLIENT)
	public IIcon getItemIcon(ItemStack beam) {
		return itemIcon;
	}

	/**
	 * Missiles used by the charge combo.
	 */
	public abstract int getMissileUse();

	/**
	 * Missiles used each tick while a continuous combo is held; fractions add up over the ticks.
	 */
	public float getContinuousMissileUse() {
		return 0.0F;
	}

	/**
	 * Does the combo keep firing while the button is held?
	 */
	public boolean canContinuousFireCombo() {
		return false;
	}

	public abstract boolean hasChargeCombo(EntityPlayer player, ItemStack beam);

	public abstract void fire(EntityPlayer player);

	/**
	 * @param charge  How far the shot was charged, about 0.47 to 1
	 */
	public abstract void fireCharged(EntityPlayer player, float charge);

	public abstract void fireCombo(EntityPlayer player);

	/**
	 * Runs when the combo's countdown starts, before fireCombo.
	 */
	public abstract void fireComboPre(EntityPlayer player);

	/**
	 * Client ticks to wait after a normal shot.
	 */
	public abstract byte fireCooldown();

	public abstract byte fireChargedCooldown();

	public abstract byte fireComboCooldown();

	public static int getTypes() {
		return types.size();
	}

	/**
	 * Indexes past the end fall back to the first beam; a negative index, or an empty registry,
	 * throws.
	 */
	public static BeamType getType(int index) {
		if(index < types.size())
			return types.get(index);
		return types.get(0);
	}

	/**
	 * Unknown names fall back to the first registered beam rather than returning null.
	 */
	public static BeamType getType(String name) {
		for(BeamType type : types)
			if(type.getID().equals(name))
				return type;
		return types.get(0);
	}

	public static BeamType[] getTypeArray() {
		return types.toArray(new BeamType[0]);
	}

	@SideOnly(Side.CLIENT)
	public static void registerIcons(IIconRegister icons) {
		for(BeamType type : types)
			type.registerIcon(icons);
	}
}
