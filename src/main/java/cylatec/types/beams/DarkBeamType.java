/*
 * Turns each kind of shot from the dark beam into a projectile spawned into the player's world,
 * with its sound. Plain and charged shots each spawn a bolt and play a sound in one call, and the
 * charged bolt also gets the charge level. The Darkburst combo splits sound and spawn between
 * fireComboPre and fireCombo. hasChargeCombo gates the combo on an upgrade.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.dark.EntityChargedDarkBolt;
import cylatec.entity.projectile.dark.EntityDarkBolt;
import cylatec.entity.projectile.dark.EntityDarkBurst;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * The dark beam: dark bolts, and the Darkburst, a combo that leaves a void pulling mobs in.
 */
public class DarkBeamType extends BeamType {

	private static final ResourceLocation icon = new ResourceLocation("mc3", "textures/gui/beams/darkbeam.png");
	private static final ResourceLocation tex = new ResourceLocation("mc3", "item3d/darkbeam.png");
	private static final ResourceLocation chargeTex = new ResourceLocation("mc3", "item3d/darkchargetexture.png");

	/**
	 * Each constructor exists only on its annotated side, so each side must call the matching one.
	 */
	@SideOnly(Side.SERVER)
	public DarkBeamType() {
		super("darkbeam");
	}

	@SideOnly(Side.CLIENT)
	public DarkBeamType(boolean client) {
		// This matches the annihilator's client call except that the flag after the 1 is false
		// here.
		super("darkbeam", icon, tex, chargeTex, 1, false, "mc3:charge.dark", "mc3:darkbeam");
	}

	@Override
	public int getMissileUse() {
		// The missile cost is 30, the same as the annihilator and light beams.
		return 30;
	}

	@Override
	public void fire(EntityPlayer p) {
		World w = p.field_70170_p;

		w.func_72838_d(new EntityDarkBolt(w, p));
		w.func_72956_a(p, "mc3:dark.beam", 1.0F, 1.0F);
	}

	@Override
	public void fireCharged(EntityPlayer p, float charge) {
		World w = p.field_70170_p;

		// The charge level is handed to the bolt as it is.
		w.func_72838_d(new EntityChargedDarkBolt(w, p, charge));
		w.func_72956_a(p, "mc3:dark.chargeshot", 1.0F, 1.0F);
	}

	@Override
	public void fireCombo(EntityPlayer p) {
		// No sound plays here because fireComboPre plays the combo sound.
		World w = p.field_70170_p;

		w.func_72838_d(new EntityDarkBurst(w, p));
	}

	@Override
	public byte fireCooldown() {
		// A zero cooldown after plain and charged shots leaves only the combo's 30 as a wait.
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
		// The combo is offered only while the stack's darkburst upgrade is active for this player.
		return APIUtils.isUpgradeActive(beam, "darkburst", p);
	}

	@Override
	public void fireComboPre(EntityPlayer p) {
		p.field_70170_p.func_72956_a(p, "mc3:dark.combo", 1.0F, 1.0F);
	}
}
