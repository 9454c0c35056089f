/*
 * Grapple upgrade item. Using it stores a count-1 item in the player's MC3DataPlayer, passes
 * MC3Achievements.grapple to func_71064_a, sets the grapple entry and lowers the stack's count,
 * but only while the player has no grapple item yet. As an IGrapple it also supplies the fixed
 * model part and offset the beam attaches at on the client. It draws the beam itself as two
 * crossed, translucent, textured quads between two points.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Achievements;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.client.models.ModelRendererTexture;
import cylatec.client.models.item.ModelGrappleBeam;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class GrappleBeam extends Item implements IGrapple {

    public static final Vec3 OFFSET = Vec3.func_72443_a(-0.35D, 0.5D, -0.18D);

    private static final ResourceLocation GRAPPLE_BEAM = new ResourceLocation("mc3", "textures/misc/grapple_beam.png");

    public GrappleBeam() {
        field_77777_bU = 1;
        func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
        func_77664_n();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelRendererTexture getModelBasePart(ItemStack stack, EntityPlayer player, RenderPlayer render) {
        return ModelGrappleBeam.INSTANCE.front_ring_right;
    }

    /**
     * Does nothing once getGrappleItem is non-null, so a second beam is neither stored nor used
     * up. The item from func_77946_l gets its own field_77994_a set to 1 before the original's
     * field_77994_a is lowered by one.
     */
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        MC3DataPlayer data = MC3DataPlayer.get(player);

        if(data.getGrappleItem() == null) {
            ItemStack grappleItem = stack.func_77946_l();
            grappleItem.field_77994_a = 1; //Only one grapple beam... I hope...
            data.setGrappleItem(grappleItem);
            player.func_71064_a(MC3Achievements.grapple, 1);
            data.setEntry("inventory.upgrades.grapple", true);
            stack.field_77994_a--;
        }

        return stack;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use"));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.grapple"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Vec3 getGrappleAttachOffset(ItemStack stack, EntityPlayer player) {
        return OFFSET;
    }

    /**
     * Draws a beam of half-width size (0.0625) from (x1, y1, z1) to (x2, y2, z2) as two quads that
     * share the beam axis at right angles to each other, so it shows from any side.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderBeam(double x1, double y1, double z1, double x2, double y2, double z2) {
        double ox1;
        double oy1;
        double oz1;
        double ox2;
        double oy2;
        double oz2;
        double ox3;
        double oy3;
        double oz3;
        double ox4;
        double oy4;
        double oz4;
        double dx = x2 - x1;
        double dy = y2 - y1;
        double dz = z2 - z1;
        double dis;
        double size = 0.0625D;

        // A purely vertical beam gives no horizontal heading to take angles from, so fixed offsets
        // are used: one quad spans x from -size to size, the other spans z. A zero-length beam
        // draws nothing.
        if(dx == 0D && dz == 0D) {
            if(dy == 0D) return;
            dis = Math.abs(dy);
            ox4 = ox3 = oz2 = oz1 = oy4 = oy3 = oy2 = oy1 = 0D;
            oz3 = -size;
            ox1 = -size;
            oz4 = ox2 = size;
        } else {
            // csY and snY are the cosine and sine of the beam's heading in the XZ plane, and csX
            // and snX those of its climb. vu is perpendicular to the beam and tilted toward +y,
            // and vl is horizontal and perpendicular to it. Example: from (0,0,0) to (3,0,0), csY
            // = 1, snY = 0, csX = 1 and snX = 0, giving vu = (0, 0.0625, 0), vl = (0, 0, -0.0625)
            // and dis = 3.
            double dsXZ = dx * dx + dz * dz;
            double dXZ = Math.sqrt(dsXZ);
            double n = 1D / dXZ;
            double csY = dx * n;
            double snY = dz * n;
            dis = Math.sqrt(dsXZ + dy * dy);
            n = 1D / dis;
            double csX = dXZ * n;
            double snX = dy * n;
            double vuX = csY * -snX * size;
            double vuY = csX * size;
            double vuZ = snY * -snX * size;
            double vlX = snY * size;
            double vlZ = -csY * size;
            ox1 = vuX;
            oy1 = vuY;
            oz1 = vuZ;
            ox2 = -vuX;
            oy2 = -vuY;
            oz2 = -vuZ;
            ox3 = vlX;
            oy3 = 0D;
            oz3 = vlZ;
            ox4 = -vlX;
            oy4 = 0D;
            oz4 = -vlZ;
        }

        Minecraft.func_71410_x().func_110434_K().func_110577_a(GRAPPLE_BEAM);

        // Culling is turned off so both faces of each quad are seen, and lighting is turned off so
        // the beam is not shaded.
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_LIGHTING);

        GL11.glBegin(GL11.GL_QUADS);

        GL11.glColor4f(1F, 1F, 1F, 0.5F);

        //                      Top quad
        double offset = Math.random();
        // The texture u coordinate starts at a random value and runs 4 units per unit of length,
        // so a 3-long beam spans 12. The new start on each draw shifts the pattern every time the
        // beam is rendered.
        double end = offset + dis * 4D;
        GL11.glTexCoord2d(offset, 0D);
        GL11.glVertex3d(x1 + ox1, y1 + oy1, z1 + oz1);
        GL11.glTexCoord2d(offset, 1D);
        GL11.glVertex3d(x1 + ox2, y1 + oy2, z1 + oz2);
        GL11.glTexCoord2d(end, 1D);
        GL11.glVertex3d(x2 + ox2, y2 + oy2, z2 + oz2);
        GL11.glTexCoord2d(end, 0D);
        GL11.glVertex3d(x2 + ox1, y2 + oy1, z2 + oz1);

        //                       Bottom quad
        offset = Math.random();
        end = offset + dis * 4D;
        GL11.glTexCoord2d(offset, 0D);
        GL11.glVertex3d(x1 + ox3, y1 + oy3, z1 + oz3);
        GL11.glTexCoord2d(offset, 1D);
        GL11.glVertex3d(x1 + ox4, y1 + oy4, z1 + oz4);
        GL11.glTexCoord2d(end, 1D);
        GL11.glVertex3d(x2 + ox4, y2 + oy4, z2 + oz4);
        GL11.glTexCoord2d(end, 0D);
        GL11.glVertex3d(x2 + ox3, y2 + oy3, z2 + oz3);

        GL11.glEnd();

        // Turns culling and lighting back on and restores opaque white so later drawing is not
        // left half-transparent.
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glColor4f(1F, 1F, 1F, 1F);
    }
}
