/*
 * Supplies the wave beam's behaviour to the shared BeamType code. Plain and charged shots each
 * spawn one bolt in the shooter's world and play a sound at the shooter, at volume and pitch 1;
 * the charge value goes into the charged bolt. The Wavebuster combo is continuous: it spawns one
 * Wavebuster entity per call and is paid for per tick rather than per shot. It is offered only
 * while the wavebuster upgrade is active for that player and beam stack.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.wave.EntityChargedWaveBolt;
import cylatec.entity.projectile.wave.EntityWaveBolt;
import cylatec.entity.projectile.wave.EntityWavebuster;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * The wave beam: seeking wave bolts, and the Wavebuster, a combo that keeps firing while held.
 */
public class WaveBeamType extends BeamType {

	private static final ResourceLocation icon = new ResourceLocation("mc3", "textures/gui/beams/wavebeam.png");
	private static final ResourceLocation tex = new ResourceLocation("mc3", "item3d/wavebeam.png");
	private static final ResourceLocation chargeTex = new ResourceLocation("mc3", "item3d/wavechargetexture.png");

	/**
	 * SideOnly strips this constructor from the client, so the server builds the type from its
	 * name alone.
	 */
	@SideOnly(Side.SERVER)
	public WaveBeamType() {
		super("wavebeam");
	}

	/**
	 * The boolean is never read; it only tells this overload apart from the server one.
	 */
	@SideOnly(Side.CLIENT)
	public WaveBeamType(boolean client) {
		super("wavebeam", icon, tex, chargeTex, 1, false, "mc3:charge.wave", "mc3:wavebeam");
	}

	@Override
	public int getMissileUse() {
		return 10;
	}

	/**
	 * A quarter of a missile each tick the combo is held, so one missile every four ticks.
	 */
	@Override
	public float getContinuousMissileUse() {
		return 0.25F;
	}

	/**
	 * True makes the combo a held one, which is why fireCombo spawns only the entity and
	 * getContinuousMissileUse gives its cost.
	 */
	@Override
	public boolean canContinuousFireCombo() {
		return true;
	}

	@Override
	public void fire(EntityPlayer p) {
		World w = p.field_70170_p;

		w.func_72838_d(new EntityWaveBolt(w, p));
		w.func_72956_a(p, "mc3:wave.beam", 1.0F, 1.0F);
	}

	@Override
	public void fireCharged(EntityPlayer p, float charge) {
		World w = p.field_70170_p;

		w.func_72838_d(new EntityChargedWaveBolt(w, p, charge));
		w.func_72956_a(p, "mc3:wave.chargeshot", 1.0F, 1.0F);
	}

	@Override
	public void fireCombo(EntityPlayer p) {
		// Called each tick while the combo is held; fireComboPre plays the sound once.
		World w = p.field_70170_p;

		w.func_72838_d(new EntityWavebuster(w, p));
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

	/**
	 * False while the wavebuster upgrade is not active on this beam stack for this player, and
	 * then no combo is offered.
	 */
	@Override
	public boolean hasChargeCombo(EntityPlayer p, ItemStack beam) {
		return APIUtils.isUpgradeActive(beam, "wavebuster", p);
	}

	@Override
	public void fireComboPre(EntityPlayer p) {
		p.field_70170_p.func_72956_a(p, "mc3:wave.combo", 1.0F, 1.0F);
	}
}
