/*
 * Turns each kind of shot from the annihilator beam into a projectile spawned into the player's
 * own world, plus a sound. Plain and charged shots spawn their bolt and play their sound in one
 * call; the charged one also passes its charge level on. The Sonic Boom combo is split in two:
 * fireComboPre plays the sound and fireCombo spawns the entity. hasChargeCombo gates the combo on
 * an upgrade.
 */
package cylatec.types.beams;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.BeamType;
import cylatec.api.util.APIUtils;
import cylatec.entity.projectile.annihilator.EntityAnnihilatorBolt;
import cylatec.entity.projectile.annihilator.EntityChargedAnnihilatorBolt;
import cylatec.entity.projectile.annihilator.EntitySonicBoom;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * The annihilator beam: annihilator bolts, and the Sonic Boom combo. Its charge is drawn in the
 * sonic style.
 */
public class AnnihilatorBeamType extends BeamType {

	/**
	 * These three textures are used only by the client constructor; the server one passes the name
	 * alone.
	 */
	private static final ResourceLocation icon = new ResourceLocation("mc3", "textures/gui/beams/annihilatorbeam.png");
	private static final ResourceLocation tex = new ResourceLocation("mc3", "item3d/annihilatorbeam.png");
	private static final ResourceLocation chargeTex = new ResourceLocation("mc3", "item3d/annihilatorchargetexture.png");

	/**
	 * Each constructor exists only on its annotated side, so each side must call the matching one.
	 */
	@SideOnly(Side.SERVER)
	public AnnihilatorBeamType() {
		super("annihilatorbeam");
	}

	@SideOnly(Side.CLIENT)
	public AnnihilatorBeamType(boolean client) {
		super("annihilatorbeam", icon, tex, chargeTex, 1, true, "mc3:charge.annihilator", "mc3:annihilatorbeam");
	}

	@Override
	public int getMissileUse() {
		// The missile cost is 30, as for the dark and light beams, against 10 for ice, plasma and
		// wave.
		return 30;
	}

	@Override
	public void fire(EntityPlayer p) {
		World w = p.field_70170_p;

		w.func_72838_d(new EntityAnnihilatorBolt(w, p));
		w.func_72956_a(p, "mc3:annihilator.beam", 1.0F, 1.0F);
	}

	@Override
	public void fireCharged(EntityPlayer p, float charge) {
		World w = p.field_70170_p;

		// The charge level goes to the bolt unchanged.
		w.func_72838_d(new EntityChargedAnnihilatorBolt(w, p, charge));
		w.func_72956_a(p, "mc3:annihilator.chargeshot", 1.0F, 1.0F);
	}

	@Override
	public void fireCombo(EntityPlayer p) {
		// No sound plays here because fireComboPre plays the combo sound.
		World w = p.field_70170_p;

		w.func_72838_d(new EntitySonicBoom(w, p));
	}

	@Override
	public byte fireCooldown() {
		// Plain and charged shots add no wait, so only the combo, at 30, has one.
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
		// The combo is offered only while the stack's sonicboom upgrade is active for this player.
		return APIUtils.isUpgradeActive(beam, "sonicboom", p);
	}

	@Override
	public void fireComboPre(EntityPlayer p) {
		p.field_70170_p.func_72956_a(p, "mc3:annihilator.combo", 1.0F, 1.0F);
	}
}
