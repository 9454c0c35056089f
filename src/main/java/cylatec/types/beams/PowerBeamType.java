/*
 * Implements one beam type that acts as three weapons, chosen per item stack by active upgrades:
 * without "plasmabeammp3" it is the power beam, with that alone it is the plasma MP3 beam, and
 * with it plus "novabeam" it is the nova beam. "novabeam" without "plasmabeammp3" still counts as
 * the power beam. Every selector method, from getID through the texture, sound, icon and fire
 * methods, repeats this same nested check, so adding a variant means changing each of them.
 * Client-side getters pick resources, while the fire methods spawn projectiles and play sounds in
 * the player's world.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.item.IItemUpgradable;
import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.client.ClientSettings;
import cylatec.entity.projectile.nova.EntityChargedNovaBolt;
import cylatec.entity.projectile.nova.EntityNovaBolt;
import cylatec.entity.projectile.plasmamp3.EntityChargedPlasmaMP3Bolt;
import cylatec.entity.projectile.plasmamp3.EntityPlasmaMP3Bolt;
import cylatec.entity.projectile.power.EntityChargedPowerBolt;
import cylatec.entity.projectile.power.EntityPowerBolt;
import cylatec.entity.projectile.power.EntitySuperMissile;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/*
 * Type class for ALL three versions of the PowerBeam due to close coding
 */

public class PowerBeamType extends BeamType {

	/**
	 * GUI icons come in two sets per variant; getIcon uses the second set when
	 * ClientSettings.p2icon is on.
	 */
	private static final ResourceLocation pIcon1 = new ResourceLocation("mc3", "textures/gui/beams/powerbeam.png");
	private static final ResourceLocation pIcon2 = new ResourceLocation("mc3", "textures/gui/beams/powerbeam2.png");
	private static final ResourceLocation plIcon1 = new ResourceLocation("mc3", "textures/gui/beams/plasmabeammp3.png");
	private static final ResourceLocation plIcon2 = new ResourceLocation("mc3", "textures/gui/beams/plasmabeammp32.png");
	private static final ResourceLocation nIcon1 = new ResourceLocation("mc3", "textures/gui/beams/novabeam.png");
	private static final ResourceLocation nIcon2 = new ResourceLocation("mc3", "textures/gui/beams/novabeam2.png");
	
	/**
	 * Model textures returned by getTex, one per variant.
	 */
	private static final ResourceLocation pTex = new ResourceLocation("mc3", "item3d/powerbeam.png");
	private static final ResourceLocation plTex = new ResourceLocation("mc3", "item3d/plasmabeam.png");
	private static final ResourceLocation nTex = new ResourceLocation("mc3", "item3d/novabeam.png");
	
	/**
	 * Charge textures returned by getChargeTex, one per variant.
	 */
	private static final ResourceLocation pCharge = new ResourceLocation("mc3", "item3d/modelcharge.png");
	private static final ResourceLocation plCharge = new ResourceLocation("mc3", "item3d/plasmamodelchargetexture.png");
	private static final ResourceLocation nCharge = new ResourceLocation("mc3", "item3d/novachargetexture.png");
	
	/**
	 * These static item icons stay null until registerIcon fills them, so getItemIcon returns null
	 * if it is called earlier.
	 */
	private static IIcon pItemIcon;
	private static IIcon plItemIcon;
	private static IIcon nItemIcon;
	
	/**
	 * The server constructor passes only the ID, while the client constructor also supplies
	 * power-beam resources.
	 */
	@SideOnly(Side.SERVER)
	public PowerBeamType() {
		super("powerbeam");
	}
	
	@SideOnly(Side.CLIENT)
	public PowerBeamType(boolean client) {
		// Seeds the base type with the power-beam defaults; the per-stack getters below switch to
		// the other variants when upgrades are active. The boolean argument is unused in the body
		// and only separates this overload.
		super("powerbeam", pIcon1, pTex, pCharge, 1, false, "mc3:charge.power", "mc3:powerbeam");
	}

	@Override
	public String getID(ItemStack beam) {
		String id = "powerbeam";
		
		// Example: a stack with both upgrades active gives "novabeam", but one with only
		// "novabeam" gives "powerbeam", because the nova check sits inside the plasma check.
		if(APIUtils.isUpgradeActive(beam,"plasmabeammp3", null)) {
			if(APIUtils.isUpgradeActive(beam, "novabeam", null)) {
				id = "novabeam";
			} else {
				id = "plasmabeammp3";
			}
		}
		
		return id;
	}
	
	@Override
	public boolean hasUpgrade(EntityPlayer p, IItemUpgradable b, ItemStack i) {
        return true; // Power beam doesn't need an upgrade
    }

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation getTex(ItemStack beam) {
		return APIUtils.isUpgradeActive(beam, "plasmabeammp3", null) ? (APIUtils.isUpgradeActive(beam, "novabeam", null) ? nTex : plTex) : pTex;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation getChargeTex(ItemStack beam) {
		return APIUtils.isUpgradeActive(beam, "plasmabeammp3", null) ? (APIUtils.isUpgradeActive(beam, "novabeam", null) ? nCharge : plCharge) : pCharge;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String getSound(ItemStack beam) {
		// Builds the charge sound name. For example, with both upgrades active the result is
		// "mc3:charge.nova".
		return "mc3:" + (APIUtils.isUpgradeActive(beam, "plasmabeammp3", null) ? (APIUtils.isUpgradeActive(beam, "novabeam", null) ? "charge.nova" : "charge.plasmamp3"): "charge.power");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int getRenderType(ItemStack beam) {
		// Returns render type 1, 2 or 3 for power, plasma MP3 and nova respectively.
		return APIUtils.isUpgradeActive(beam, "plasmabeammp3", null) ? (APIUtils.isUpgradeActive(beam, "novabeam", null) ? 3 : 2) : 1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ResourceLocation getIcon(ItemStack beam) {
		// The outer checks pick the variant, then the innermost ternary picks that variant's icon
		// set from the client setting.
		return APIUtils.isUpgradeActive(beam, "plasmabeammp3", null) ? (APIUtils.isUpgradeActive(beam, "novabeam", null) ? (ClientSettings.p2icon ? nIcon2 : nIcon1) : (ClientSettings.p2icon ? plIcon2 : plIcon1)) : (ClientSettings.p2icon ? pIcon2 : pIcon1);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerIcon(IIconRegister icons) {
		pItemIcon = icons.func_94245_a("mc3:powerbeam");
		plItemIcon = icons.func_94245_a("mc3:plasmabeammp3");
		nItemIcon = icons.func_94245_a("mc3:novabeam");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon getItemIcon(ItemStack beam) {
		return APIUtils.isUpgradeActive(beam, "plasmabeammp3", null) ? (APIUtils.isUpgradeActive(beam, "novabeam", null) ? nItemIcon : plItemIcon) : pItemIcon;
	}
	
	@Override
	public int getMissileUse() {
		return 5;
	}
	
	@Override
	public void fire(EntityPlayer p) {
		World w = p.field_70170_p;
		
		// Upgrade checks here read the currently held item and pass the player, whereas the client
		// getters pass null.
		if(!APIUtils.isUpgradeActive(p.func_70694_bm(), "plasmabeammp3", p)) {
			w.func_72838_d(new EntityPowerBolt(w, p));
			w.func_72956_a(p, "mc3:power.beam", 1.0F, 1.0F);
		} else {
			if(!APIUtils.isUpgradeActive(p.func_70694_bm(), "novabeam", p)) {
				w.func_72838_d(new EntityPlasmaMP3Bolt(w, p));
				w.func_72956_a(p, "mc3:plasmamp3.beam", 1.0F, 1.0F);
			} else {
				w.func_72838_d(new EntityNovaBolt(w, p));
				w.func_72956_a(p, "mc3:nova.beam", 1.0F, 1.0F);
			}
		}
	}
	
	@Override
	public void fireCharged(EntityPlayer p, float charge) {
		World w = p.field_70170_p;
		
		if(!APIUtils.isUpgradeActive(p.func_70694_bm(), "plasmabeammp3", p)) {
			// The charge value is handed unchanged to the charged bolt of the active variant.
			w.func_72838_d(new EntityChargedPowerBolt(w, p, charge));
			w.func_72956_a(p, "mc3:power.chargeshot", 1.0F, 1.0F);
		} else {
			if(!APIUtils.isUpgradeActive(p.func_70694_bm(), "novabeam", p)) {
				w.func_72838_d(new EntityChargedPlasmaMP3Bolt(w, p, charge));
				w.func_72956_a(p, "mc3:plasmamp3.chargeshot", 1.0F, 1.0F);
			} else {
				w.func_72838_d(new EntityChargedNovaBolt(w, p, charge));
				w.func_72956_a(p, "mc3:nova.chargeshot", 1.0F, 1.0F);
			}
		}
	}
	
	@Override
	public void fireCombo(EntityPlayer p) {
		World w = p.field_70170_p;
		
		// The combo always spawns a super missile, whatever variant is active. Its sound is played
		// separately in fireComboPre.
		w.func_72838_d(new EntitySuperMissile(w, p));
	}
	
	@Override
	public byte fireCooldown() {
		// Normal and charged shots return 0 here; only the combo returns a nonzero cooldown.
		return 0;
	}
	
	@Override
	public byte fireChargedCooldown() {
		return 0;
	}
	
	@Override
	public byte fireComboCooldown() {
		return 30;
	}
	
	@Override
	public boolean hasChargeCombo(EntityPlayer p, ItemStack beam) {
		// Combo availability depends only on the "supermissile" upgrade, not on which beam variant
		// is active.
		return APIUtils.isUpgradeActive(beam, "supermissile", p);
	}
	
	@Override
	public void fireComboPre(EntityPlayer p) {
		p.field_70170_p.func_72956_a(p, "mc3:power.combo", 1.0F, 1.0F);
	}
}
