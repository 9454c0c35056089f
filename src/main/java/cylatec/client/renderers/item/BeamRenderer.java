/*
 * Draws a beam weapon held in third-person and first-person views through Forge's IItemRenderer
 * hook. renderItem reads a smoothed charge level from the holder's player data and picks a texture
 * and render type by priority: phazon, then hyper, then the item's BeamType. It draws the gun
 * model, then either a slightly larger glow shell for phazon or hyper, or, for other beams with
 * charge above zero, a charge ball in front of the gun. Both views follow these same steps and
 * differ mainly in their transforms.
 */
package cylatec.client.renderers.item;

import cylatec.MC3DataPlayer;
import cylatec.api.item.IBeam;
import cylatec.api.type.BeamType;
import cylatec.client.MetroidClientTickHandler;
import cylatec.client.models.entity.projectile.ModelAnnihilatorCharge;
import cylatec.client.models.entity.projectile.ModelIceBeam;
import cylatec.client.models.entity.projectile.ModelPlasmaBeam;
import cylatec.client.models.entity.projectile.ModelWaveBeam;
import cylatec.client.models.item.ModelCharge;
import cylatec.client.models.item.ModelPowerBeam;
import cylatec.client.models.item.ModelSonicBoomInitiate;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class BeamRenderer implements IItemRenderer {

	protected ModelPowerBeam powerbeam;

	protected ModelIceBeam icebeam;
	protected ModelWaveBeam wavebeam;
	protected ModelPlasmaBeam plasmabeam;

	protected ModelCharge modelcharge;
	protected ModelAnnihilatorCharge modelannihilatorcharge;
	protected ModelSonicBoomInitiate modelsonicboominitiate;

	public ResourceLocation hypertexture;
	public ResourceLocation hyperglow;

	public ResourceLocation phazontexture;
	public ResourceLocation phazonglow;


	public BeamRenderer() {
		this.powerbeam = new ModelPowerBeam();

		this.modelcharge = new ModelCharge();
		this.modelannihilatorcharge = new ModelAnnihilatorCharge();

		this.modelsonicboominitiate = new ModelSonicBoomInitiate();

		this.hypertexture = new ResourceLocation("mc3", "item3d/hypertexture.png");
		this.hyperglow = new ResourceLocation("mc3", "item3d/hypertextureglow.png");

		this.phazontexture = new ResourceLocation("mc3", "item3d/phazonbeam.png");
		this.phazonglow = new ResourceLocation("mc3", "item3d/phazonbeamglow.png");
	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// Only the two held views are claimed; every other type returns false, and renderItem's
		// default branch draws nothing either.
		switch (type) {
			case EQUIPPED:
			case EQUIPPED_FIRST_PERSON:
				return true;
			default: return false;
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		// Returns false for every type and helper, so only the transforms below are applied to the
		// model.
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... extra) {
		IBeam beam = (IBeam)item.func_77973_b();

		float charge = 0F;
		boolean sonictimer = false;

		// Only a player supplies charge; for any other holder charge stays 0, sonictimer stays
		// false and no charge model is drawn.
		if (extra[1] instanceof EntityPlayer) {
			MC3DataPlayer data = MC3DataPlayer.get((EntityPlayer)extra[1]);

			// Blends prevCharge toward charge by the tick handler's partial value, then scales by
			// 0.025, so a raw value of 40 maps to 1.0; for example, prevCharge 20, charge 24 and
			// partial 0.5 give 22 × 0.025 = 0.55.
			charge = (data.charge - data.prevCharge) * MetroidClientTickHandler.partial + data.prevCharge;

			charge *= 0.025F;

			// A falling charge selects the sonic boom model instead of the annihilator model in
			// the cType branches below.
			if (data.charge < data.prevCharge) sonictimer = true;
		}
		// Clamped to 0..1, so scalefactor stays within 0..0.3.
		if (charge > 1.0F) charge = 1.0F;
		if (charge < 0.0F) charge = 0.0F;

		float scalefactor = charge * 0.3F;

		boolean thirdperson = false;

		boolean hyper = false;
		boolean phazon = false;

		int rType = 0;
		boolean cType = false;
		ResourceLocation chargeTex = null;

		// These are assignments inside the conditions: phazon is tested first, and when it is true
		// hyper is never read from the item and stays false, so at most one flag is set.
		if (phazon = beam.getPhazon(item)) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(phazontexture);

			rType = 5;
			cType = false;
		} else if (hyper = beam.getHyper(item)) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(hypertexture);

			rType = 2;
			cType = false;
		} else {
			BeamType bType = beam.getBeamType_2(item);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(bType.getTex(item));

			rType = bType.getRenderType(item);
			cType = bType.chargeSonic;

		// chargeTex and a charge-derived cType come only from BeamType; for phazon and hyper
		// chargeTex stays null, which works only because the charge block is skipped whenever
		// either flag is set.
		chargeTex = bType.getChargeTex(item);
		}

		switch (type) {
			case EQUIPPED:
				GL11.glPushMatrix();
				GL11.glRotated(10+180, 1, 0, 0);
				GL11.glRotated(-15, 0, 1, 0);
				GL11.glRotated(-13, 0, 0, 1);
				GL11.glTranslated(0.425, 0.16, 0);
				GL11.glScaled(2.2, 2.2, 2.2);
				GL11.glScaled(0.9, 1.2, 1.0);
				GL11.glEnable(GL11.GL_CULL_FACE);
				GL11.glCullFace(GL11.GL_BACK);

				// rType goes in as the model's first float and the interpolated charge as its
				// third.
				powerbeam.func_78088_a((Entity)extra[1],
					rType, 0.0F, charge,
					0.0F, 0.0F, 0.0625F);
				// Glow shell: an enlarged copy (1.05 for phazon, 1.03 for hyper) drawn with front
				// faces culled, so only its far side shows, as a rim around the gun; the cull face
				// is set back to GL_BACK afterwards.
				if (phazon) {
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glCullFace(GL11.GL_FRONT);
					GL11.glPushMatrix();
					GL11.glScaled(1.05D, 1.05D, 1.05D);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(phazonglow);
					powerbeam.func_78088_a((Entity)extra[1],
							rType, 0.0F, charge,
							0.0F, 0.0F, 0.0625F);
					GL11.glPopMatrix();
					GL11.glCullFace(GL11.GL_BACK);
				} else if (hyper) {
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glCullFace(GL11.GL_FRONT);
					GL11.glPushMatrix();
					GL11.glScaled(1.03D, 1.03D, 1.03D);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(hyperglow);
					powerbeam.func_78088_a((Entity)extra[1],
						rType, 0.0F, charge,
						0.0F, 0.0F, 0.0625F);
					GL11.glPopMatrix();
					GL11.glCullFace(GL11.GL_BACK);
				}
				// The charge ball is drawn after this pop, so its transform starts from the
				// caller's matrix, not the gun's.
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glPopMatrix();
				if (!phazon && !hyper) {
				if (charge > 0.0F) {
					GL11.glPushMatrix();
					GL11.glRotated(11, 1, 0, 0);
					GL11.glRotated(16, 0, 1, 0);
					GL11.glRotated(12, 0, 0, 1);
					GL11.glTranslated(0.35, -0.1, 3);
					// Final size: the annihilator and sonic models use 4.5 × scalefactor, and the
					// plain ball uses 1.5 × 2.5 × scalefactor; at full charge these are 1.35 and
					// 1.125.
					if (cType) GL11.glScaled(4.5, 4.5, 4.5);
					else GL11.glScaled(1.5, 1.5, 1.5);
					GL11.glScalef(scalefactor, scalefactor, scalefactor);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(chargeTex);
					if (cType) {
						if (!sonictimer) modelannihilatorcharge.func_78088_a((Entity)extra[1],
								0.0F, 0.0F, 0.0F,
								0.0F, 0.0F, 0.0625F);
						else modelsonicboominitiate.func_78088_a((Entity)extra[1],
								0.0F, 0.0F, 0.0F,
								0.0F, 0.0F, 0.0625F);
					} else {
						GL11.glScaled(2.5, 2.5, 2.5);
						modelcharge.func_78088_a((Entity)extra[1],
							0.0F, 0.0F, 0.0F,
							0.0F, 0.0F, 0.0625F);
					}
					GL11.glPopMatrix();
				}
				}
			break;
			case EQUIPPED_FIRST_PERSON:
				GL11.glPushMatrix();
				// First-person placement; the same gun, glow and charge steps follow with their
				// own transforms.
				GL11.glTranslated(0.6 + 0.15, 0.2, 0.1);
				GL11.glRotated(-101, 0.0, 1.0, 0.0);
				GL11.glRotated(30, 1.0, 0.0, 0.0);
				GL11.glRotated(-180, 0, 0, 1);
				GL11.glScaled(1.5, 1.5, 1.5);
				GL11.glScaled(0.9, 1.2, 1.0);
				powerbeam.func_78088_a((Entity)extra[1],
						rType, 0.0F, charge,
						0.0F, 0.0F, 0.0625F);
				if (phazon) {
					GL11.glCullFace(GL11.GL_FRONT);
					GL11.glPushMatrix();
					GL11.glScaled(1.05D, 1.05D, 1.05D);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(phazonglow);
					powerbeam.func_78088_a((Entity)extra[1],
							rType, 0.0F, charge,
							0.0F, 0.0F, 0.0625F);
					GL11.glPopMatrix();
					GL11.glCullFace(GL11.GL_BACK);
				} else if (hyper) {
					GL11.glCullFace(GL11.GL_FRONT);
					GL11.glPushMatrix();
					GL11.glScaled(1.03D, 1.03D, 1.03D);
					Minecraft.func_71410_x().field_71446_o.func_110577_a(hyperglow);
					powerbeam.func_78088_a((Entity)extra[1],
						rType, 0.0F, charge,
						0.0F, 0.0F, 0.0625F);
					GL11.glPopMatrix();
					GL11.glCullFace(GL11.GL_BACK);
				}
				GL11.glPopMatrix();
				if (!phazon && !hyper) {
				if (charge > 0.0F) {
					// Binding before the push works as well as binding after it, because the bound
					// texture is not part of the matrix stack.
					Minecraft.func_71410_x().field_71446_o.func_110577_a(chargeTex);
					GL11.glPushMatrix();
					GL11.glRotated(84, 0, 1, 0);
					GL11.glRotated(-30, 1, 0, 0);
					GL11.glRotated(180, 0, 0, 1);
					GL11.glTranslated(0.2, 0.15, 3);
					if (cType) GL11.glScaled(4.5, 4.5, 4.5);
					else GL11.glScaled(1.5, 1.5, 1.5);
					GL11.glScalef(scalefactor, scalefactor, scalefactor);
					if (cType) {
						if (!sonictimer) modelannihilatorcharge.func_78088_a((Entity)extra[1],
								0.0F, 0.0F, 0.0F,
								0.0F, 0.0F, 0.0625F);
						else modelsonicboominitiate.func_78088_a((Entity)extra[1],
								0.0F, 0.0F, 0.0F,
								0.0F, 0.0F, 0.0625F);
					} else {
						GL11.glScaled(2.5, 2.5, 2.5);
						modelcharge.func_78088_a((Entity)extra[1],
							0.0F, 0.0F, 0.0F,
							0.0F, 0.0F, 0.0625F);
					}
					GL11.glPopMatrix();
				}
				}
			break;
			default:
			break;
		}
	}
}
