/*
 * Builds a small block-style model from eleven boxed parts on a 32x16 texture and draws it as one
 * piece. The constructor creates every part, gives each a position and a box size, then attaches
 * the other ten parts to front_ring_right. Rendering that single root in func_78088_a therefore
 * draws the whole model at the scale passed in as f5. One shared INSTANCE is built when the class
 * loads, and it uses the TEX location.
 */
package cylatec.client.models.item;

import cylatec.client.models.ModelRendererTexture;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class ModelGrappleBeam extends ModelBase
{
    //fields
    public ModelRendererTexture front_ring_right;
    public ModelRenderer back_ring_left;
    public ModelRenderer back_ring_right;
    public ModelRenderer beam_front;
    public ModelRenderer beam_middle;
    public ModelRenderer beam_back;
    public ModelRenderer front_ring_left;
    public ModelRenderer front_ring_top;
    public ModelRenderer front_ring_bottom;
    public ModelRenderer back_ring_top;
    public ModelRenderer back_ring_bottom;

    public static final ResourceLocation TEX = new ResourceLocation("mc3", "item3d/grapple_beam.png");
    /**
     * Must stay below TEX: static fields initialise in source order and the constructor passes TEX
     * to the root part, so moving this line above TEX would hand it null.
     */
    public static final ModelGrappleBeam INSTANCE = new ModelGrappleBeam();

    public ModelGrappleBeam()
    {
        // Texture sheet size in pixels, 32 wide and 16 high; the two numbers after this in each
        // part's constructor are that part's offset into the sheet.
        field_78090_t = 32;
        field_78089_u = 16;

        front_ring_right = new ModelRendererTexture(this, 0, 0, TEX);
        // Each part gets a position, then a box given as an origin of 0,0,0 plus width, height and
        // depth in model units, here 1x1x5.
        front_ring_right.func_78793_a(-1.5F, 7F, -2.5F);
        front_ring_right.func_78790_a(0F, 0F, 0F, 1, 1, 5, 0F);
        front_ring_bottom = new ModelRenderer(this, 7, 2);
        // Once attached at the end, these positions count from front_ring_right rather than from
        // the model origin.
        front_ring_bottom.func_78793_a(1F, 0F, 4F);
        front_ring_bottom.func_78790_a(0F, 0F, 0F, 3, 1, 1, 0F);
        beam_back = new ModelRenderer(this, 14, 8);
        beam_back.func_78793_a(1.5F, -4F, 4.5F);
        beam_back.func_78790_a(0F, 0F, 0F, 2, 1, 1, 0F);
        front_ring_top = new ModelRenderer(this, 7, 0);
        front_ring_top.func_78793_a(1F, 0F, 0F);
        front_ring_top.func_78790_a(0F, 0F, 0F, 3, 1, 1, 0F);
        back_ring_left = new ModelRenderer(this, 0, 6);
        back_ring_left.func_78793_a(4F, -4F, 0F);
        back_ring_left.func_78790_a(0F, 0F, 0F, 1, 1, 5, 0F);
        beam_middle = new ModelRenderer(this, 0, 0);
        beam_middle.func_78793_a(2F, -3F, 4.5F);
        beam_middle.func_78790_a(0F, 0F, 0F, 1, 2, 1, 0F);
        back_ring_top = new ModelRenderer(this, 7, 9);
        back_ring_top.func_78793_a(1F, -4F, 0F);
        back_ring_top.func_78790_a(0F, 0F, 0F, 3, 1, 1, 0F);
        back_ring_bottom = new ModelRenderer(this, 11, 6);
        back_ring_bottom.func_78793_a(1F, -4F, 4F);
        back_ring_bottom.func_78790_a(0F, 0F, 0F, 3, 1, 1, 0F);
        back_ring_right = new ModelRenderer(this, 7, 6);
        back_ring_right.func_78793_a(0F, -4F, 3F);
        back_ring_right.func_78790_a(0F, 0F, 0F, 1, 1, 2, 0F);
        beam_front = new ModelRenderer(this, 0, 6);
        beam_front.func_78793_a(2F, -2F, 5F);
        beam_front.func_78790_a(0F, 0F, 0F, 1, 4, 1, 0F);
        front_ring_left = new ModelRenderer(this, 12, 0);
        front_ring_left.func_78793_a(4F, 0F, 0F);
        front_ring_left.func_78790_a(0F, 0F, 0F, 1, 1, 5, 0F);

        // Only the root is drawn directly, so a part left out of this list would never appear.
        front_ring_right.func_78792_a(front_ring_bottom);
        front_ring_right.func_78792_a(beam_back);
        front_ring_right.func_78792_a(front_ring_top);
        front_ring_right.func_78792_a(back_ring_left);
        front_ring_right.func_78792_a(beam_middle);
        front_ring_right.func_78792_a(back_ring_top);
        front_ring_right.func_78792_a(back_ring_bottom);
        front_ring_right.func_78792_a(back_ring_right);
        front_ring_right.func_78792_a(beam_front);
        front_ring_right.func_78792_a(front_ring_left);
    }

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        // f5 is the per-unit scale from the caller; the root draws itself and then its attached
        // children at that scale.
        front_ring_right.func_78785_a(f5);
    }

    /**
     * Writes the X, Y and Z rotation angles of one part, in radians, overwriting whatever angles
     * it had.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
