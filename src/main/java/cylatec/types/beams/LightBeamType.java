/*
 * Supplies the light beam's behaviour to the shared BeamType code. Each fire method spawns one
 * projectile in the shooter's world, and the plain and charged shots also play a sound at the
 * shooter, at volume and pitch 1. A shot costs more missiles than any of the other three beams.
 * The Sunburst combo is offered only while the sunburst upgrade is active for that player and beam
 * stack, and its sound comes from fireComboPre.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.light.EntityChargedLightBolt;
import cylatec.entity.projectile.light.EntityLightBolt;
import cylatec.entity.projectile.light.EntitySunBurst;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * The light beam: light bolts, and the Sunburst, a combo that hurts every mob near its path.
 */
public class LightBeamType extends BeamType {

	private static final ResourceLocation icon = new ResourceLocation("mc3", "textures/gui/beams/lightbeam.png");
	private static final ResourceLocation tex = new ResourceLocation("mc3", "item3d/lightbeam.png");
	private static final ResourceLocation chargeTex = new ResourceLocation("mc3", "item3d/lightchargetexture.png");

	/**
	 * SideOnly strips this constructor from the client, so the server builds the type from its
	 * name alone.
	 */
	@SideOnly(Side.SERVER)
	public LightBeamType() {
		super("lightbeam");
	}

	/**
	 * The boolean is never read; it only tells this overload apart from the server one.
	 */
	@SideOnly(Side.CLIENT)
	public LightBeamType(boolean client) {
		super("lightbeam", icon, tex, chargeTex, 1, false, "mc3:charge.light", "mc3:lightbeam");
	}

	/**
	 * 30, three times the 10 that the ice, plasma and wave beams return.
	 */
	@Override
	public int getMissileUse() {
		return 30;
	}

	@Override
	public void fire(EntityPlayer p) {
		World w = p.field_70170_p;

		w.func_72838_d(new EntityLightBolt(w, p));
		w.func_72956_a(p, "mc3:light.beam", 1.0F, 1.0F);
	}

	@Override
	public void fireCharged(EntityPlayer p, float charge) {
		World w = p.field_70170_p;

		// The charged light bolt takes no charge amount, so every charged shot is the same.
		w.func_72838_d(new EntityChargedLightBolt(w, p));
		w.func_72956_a(p, "mc3:light.chargeshot", 1.0F, 1.0F);
	}

	/**
	 * Spawns the Sunburst once and plays no sound; fireComboPre does that.
	 */
	@Override
	public void fireCombo(EntityPlayer p) {
		World w = p.field_70170_p;

		w.func_72838_d(new EntitySunBurst(w, p));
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
	 * Only the combo has a cooldown; plain and charged shots return 0.
	 */
	@Override
	public byte fireComboCooldown() {
		return 30;
	}

	@Override
	public boolean hasChargeCombo(EntityPlayer p, ItemStack beam) {
		return APIUtils.isUpgradeActive(beam, "sunburst", p);
	}

	@Override
	public void fireComboPre(EntityPlayer p) {
		p.field_70170_p.func_72956_a(p, "mc3:light.combo", 1.0F, 1.0F);
	}
}
