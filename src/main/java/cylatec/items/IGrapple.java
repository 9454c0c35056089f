package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.client.models.ModelRendererTexture;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;

/**
 * Client-side hooks for a grapple item's beam: the model part it starts from, its attach offset,
 * and how it is drawn between two points.
 */
public interface IGrapple {

    /**
     * Return the model part the grapple beam should connect from. The #renderBeam method is where the actual
     * rendering takes place.
     */
    @SideOnly(Side.CLIENT)
    ModelRendererTexture getModelBasePart(ItemStack stack, EntityPlayer player, RenderPlayer render);

    /**
     * Get the offset of the grapple attachment position.
     */
    @SideOnly(Side.CLIENT)
    Vec3 getGrappleAttachOffset(ItemStack stack, EntityPlayer wearer);

    /**
     * Render the beam between the coordinate inputs.
     */
    @SideOnly(Side.CLIENT)
    void renderBeam(double x1, double y1, double z1, double x2, double y2, double z2);
}
