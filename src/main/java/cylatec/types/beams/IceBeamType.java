/*
 * Supplies the ice beam's behaviour to the shared BeamType code. Each fire method spawns one
 * projectile in the shooter's world, and the plain and charged shots also play their own sound at
 * the shooter, at volume and pitch 1. The charge amount goes straight into the charged bolt, so
 * its strength is decided there. The combo is offered only while the icespreader upgrade is
 * active, and its sound comes from fireComboPre.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.ice.EntityChargedIceBolt;
import cylatec.entity.projectile.ice.EntityIceBolt;
import cylatec.entity.projectile.ice.EntityIceSpreader;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * The ice beam: ice bolts, and the Ice Spreader, a combo that freezes everything around the spot
 * where it stops.
 */
public class IceBeamType extends BeamType {

	private static final ResourceLocation icon = new ResourceLocation("mc3", "textures/gui/beams/icebeam.png");
	private static final ResourceLocation tex = new ResourceLocation("mc3", "item3d/icebeam.png");
	private static final ResourceLocation chargeTex = new ResourceLocation("mc3", "item3d/icechargetexture.png");

	/**
	 * SideOnly strips this constructor from the client, so the server builds the type from its
	 * name alone, with no textures or resource names.
	 */
	@SideOnly(Side.SERVER)
	public IceBeamType() {
		super("icebeam");
	}

	/**
	 * The boolean is never read; it only tells this overload apart from the server one.
	 */
	@SideOnly(Side.CLIENT)
	public IceBeamType(boolean client) {
		super("icebeam", icon, tex, chargeTex, 1, false, "mc3:charge.ice", "mc3:icebeam");
	}

	@Override
	public int getMissileUse() {
		return 10;
	}

	@Override
	public void fire(EntityPlayer p) {
		World w = p.field_70170_p;

		w.func_72838_d(new EntityIceBolt(w, p));
		w.func_72956_a(p, "mc3:ice.beam", 1.0F, 1.0F);
	}

	@Override
	public void fireCharged(EntityPlayer p, float charge) {
		World w = p.field_70170_p;

		w.func_72838_d(new EntityChargedIceBolt(w, p, charge));
		w.func_72956_a(p, "mc3:ice.chargeshot", 1.0F, 1.0F);
	}

	/**
	 * Plays no sound of its own; fireComboPre does that.
	 */
	@Override
	public void fireCombo(EntityPlayer p) {
		World w = p.field_70170_p;

		w.func_72838_d(new EntityIceSpreader(w, p));
	}

	@Override
	public byte fireCooldown() {
		return 0;
	}

	@Override
	public byte fireChargedCooldown() {
		return 0;
	}

	/**
	 * Only the combo has a cooldown here; plain and charged shots return 0.
	 */
	@Override
	public byte fireComboCooldown() {
		return 30;
	}

	@Override
	public boolean hasChargeCombo(EntityPlayer p, ItemStack beam) {
		return APIUtils.isUpgradeActive(beam, "icespreader", p);
	}

	@Override
	public void fireComboPre(EntityPlayer p) {
		p.field_70170_p.func_72956_a(p, "mc3:ice.combo", 1.0F, 1.0F);
	}
}
