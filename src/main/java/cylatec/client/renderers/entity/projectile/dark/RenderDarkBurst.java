/*
 * Draws the dark burst projectile: while field_70173_aa is below 200 it draws ModelDarkBurst with
 * TEXTURE, and from 200 on it draws ModelDarkVoid with VOID_TEXTURE, grown by the entity's
 * getRadius. func_110775_a and render test the same threshold, so a change to the cutoff must be
 * made in both or model and texture will not match.
 */
package cylatec.client.renderers.entity.projectile.dark;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;
import cylatec.client.models.entity.projectile.ModelDarkBurst;
import cylatec.client.models.entity.projectile.ModelDarkVoid;
import cylatec.entity.projectile.dark.EntityDarkBurst;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderDarkBurst extends RenderBeamBase {

    /**
     * Holds the most recently constructed renderer; nothing here clears it.
     */
    public static RenderDarkBurst instance;

    protected ModelDarkBurst model;

    protected ModelDarkVoid darkvoid;

    private static final ResourceLocation TEXTURE = new ResourceLocation("mc3", "textures/entities/darkburstmodel.png");

    private static final ResourceLocation VOID_TEXTURE = new ResourceLocation("mc3", "textures/entities/darkvoid.png");


    public RenderDarkBurst() {
        super();
        instance = this;
        this.model = new ModelDarkBurst();
        this.darkvoid = new ModelDarkVoid();
        this.field_76989_e = 1.0F;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        if (entity instanceof EntityDarkBurst) {

            EntityDarkBurst darkBurst = (EntityDarkBurst) entity;

            // A dark burst under 200 and any other entity get TEXTURE; only 200 or more selects
            // VOID_TEXTURE, matching the branch in render.
            if (darkBurst.field_70173_aa >= 200) {
                return VOID_TEXTURE;
            }
            return TEXTURE;
        }
        return TEXTURE;
    }


    @Override
    public void render(Entity entity, float limbSwing, float partialTicks) {

        // Other entity types return before any GL state is touched.
        if (!(entity instanceof EntityDarkBurst)) return;

        // Depth writes are on while the model draws, and stay on.
        GL11.glDepthMask(true);

        EntityDarkBurst darkBurst = (EntityDarkBurst) entity;

        GL11.glRotatef(entity.field_70177_z, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-entity.field_70125_A, 1.0F, 0.0F, 0.0F);
        // The 180° Z turn and the negative X/Y scale below cancel in sign, so a model point
        // (1,1,1) lands at (2,2,2): a uniform doubling.
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        GL11.glScalef(-2F, -2F, 2F);
        if (darkBurst.field_70173_aa >= 200) {
            float darkRadius = darkBurst.getRadius(partialTicks);
            // Stacks on the earlier doubling; a radius of 1.5 gives 2 × 3 = 6 times model size.
            GL11.glScalef(2F * darkRadius, 2F * darkRadius, 2F * darkRadius);
            func_110777_b(entity);
            this.darkvoid.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
        } else {
            func_110777_b(entity);
            this.model.func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);
        }
    }
}
