/*
 * Draws the nova bolt from raw Tessellator vertices instead of a model, always with one texture.
 * render blends the entity's angle fields by partialTicks to orient the bolt, then applies a fixed
 * tilt, scale and offset. It emits the same vertex batch four times, turning 90° about X before
 * each pass, so the copies sit evenly around that axis. All of these transforms sit between one
 * push and pop, and the normal-rescale state enabled inside is disabled again before the pop.
 */
package cylatec.client.renderers.entity.projectile.nova;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderNovaBolt extends RenderBeamBase {

    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entitynovabolt.png");

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Returns the same texture whatever entity is passed.
        return this.texture;
    }

    @Override
    public void render(Entity entity, float limbSwing, float partialTicks) {
        func_110777_b(entity);
        GL11.glPushMatrix();
        // Blends field_70126_B toward field_70177_z: with 10, 30 and partialTicks 0.5 the angle is
        // 10 + 20 × 0.5 = 20, less 90 gives -70° about Y; the next line blends the other pair the
        // same way about Z.
        GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
        Tessellator tessellator = Tessellator.field_78398_a;
        // frame is fixed at 0, so the strip starts at the top: vMin = 0/32 = 0 and vMax = 5/32 =
        // 0.15625, and each step of frame would move both down by 10/32; uMin to uMax covers half
        // the texture width.
        byte frame = 0;
        float uMin = 0.0F;
        float uMax = 0.5F;
        float vMin = (float) (0 + frame * 10) / 32.0F;
        float vMax = (float) (5 + frame * 10) / 32.0F;
        float u2Min = 0.0F;
        float u2Max = 0.15625F;
        float v2Min = (float) (5 + frame * 10) / 32.0F;
        float v2Max = (float) (10 + frame * 10) / 32.0F;
        // Uniform scale for the vertices below; x runs from -128 to 128, so the strip is 256 ×
        // 0.05625 = 14.4 units long after scaling.
        float scale = 0.05625F;
        // GL_RESCALE_NORMAL
        GL11.glEnable(32826);
        float shake = 0.0F;
        if (shake > 0.0F) {
            float shakeAngle = -MathHelper.func_76126_a(shake * 3.0F) * shake;
            GL11.glRotatef(shakeAngle, 0.0F, 0.0F, 1.0F);
        }
        // With each loop pass adding another 90° about the same axis, this 45° start puts the four
        // copies at 135°, 225°, 315° and 405° (= 45°).
        GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(scale, scale, scale);
        // Comes after the scale, so the -4 is in scaled units: -4 × 0.05625 = -0.225 along X.
        GL11.glTranslatef(-4.0F, 0.0F, 0.0F);
        int i = 0;
        // Four 90° turns make a full 360°, so after the loop only the tilt, scale and offset
        // remain until the pop.
        while (i < 4) {
            GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
            // Set after this pass's rotation, so the normal is turned along with the vertices of
            // the pass.
            GL11.glNormal3f(0.0F, 0.0F, scale);
            // Each pass opens a batch here and closes it with func_78381_a at the end, so all 56
            // vertex calls between them are drawn under that pass's rotation.
            tessellator.func_78382_b();
            // Vertices come in groups of four, each giving x (±128), y (±4) and z (-1, 0 or 1),
            // with texture corners cycling uMin/vMin, uMax/vMin, uMax/vMax, uMin/vMax.
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(-128.0D, -4.0D, 1.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(-128.0D, 4.0D, 1.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(-128.0D, 4.0D, 1.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(128.0D, 4.0D, 1.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(-128.0D, -4.0D, -1.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(-128.0D, -4.0D, -1.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(128.0D, 4.0D, -1.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(128.0D, 4.0D, -1.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(-128.0D, -4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMin, (double) vMin);
            tessellator.func_78374_a(128.0D, 4.0D, 0.0D, (double) uMax, (double) vMin);
            tessellator.func_78374_a(-128.0D, 4.0D, 0.0D, (double) uMax, (double) vMax);
            tessellator.func_78374_a(128.0D, -4.0D, 0.0D, (double) uMin, (double) vMax);
            tessellator.func_78381_a();
            ++i;
        }
        // Enable state is not saved by glPushMatrix, so the pop alone would leave normal rescaling
        // on; it is disabled here first.
        GL11.glDisable(32826);
        GL11.glPopMatrix();
    }
}
