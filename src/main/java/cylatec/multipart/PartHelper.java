/*
 * Draws a textured axis-aligned box as six quads through a Tessellator, with every vertex offset
 * by loc. Positions are in block units, where 1 is a whole block. Each texture coordinate is a
 * bound scaled by 16 and passed to the icon's func_94214_a or func_94207_b. Some faces mirror an
 * axis as 16 minus the scaled value. Each face helper takes the face's fixed coordinate first and
 * then the spans of the other two axes, and renderCube calls all six with the box's minimum and
 * maximum corners.
 */
package cylatec.multipart;

import codechicken.lib.vec.Vector3;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;

public class PartHelper {
    /**
     * x, y, z are the minimum corner and xs, ys, zs the maximum. A core from 0.25 to 0.75 on each
     * axis gives X faces at 0.25 and 0.75, each spanning y and z from 0.25 to 0.75.
     */
    public static void renderCube(Vector3 loc, double x, double y, double z, double xs, double ys, double zs, IIcon icon, Tessellator tess) {
        renderFaceXN(loc, x, y, z, ys, zs, icon, tess);
        renderFaceXP(loc, xs, y, z, ys, zs, icon, tess);

        // Argument order shifts per axis: the face's fixed coordinate comes first, then the other
        // two minimums, then their maximums.
        renderFaceYN(loc, y, x, z, xs, zs, icon, tess);
        renderFaceYP(loc, ys, x, z, xs, zs, icon, tess);

        renderFaceZN(loc, z, x, y, xs, ys, icon, tess);
        renderFaceZP(loc, zs, x, y, xs, ys, icon, tess);
    }

    public static void renderFaceXN(Vector3 loc, double x, double y, double z, double ys, double zs, IIcon icon, Tessellator tess) {
        // V is computed as 16 minus the scaled y, so it runs opposite to y. With y=0.25 and
        // ys=0.75, the V inputs are 12 and 4.
        float minU = icon.func_94214_a(z * 16);
        float minV = icon.func_94207_b(16 - y * 16);
        float maxU = icon.func_94214_a(zs * 16);
        float maxV = icon.func_94207_b(16 - ys * 16);

        // XP lists the same four corners in reverse order, so the two X faces wind in opposite
        // directions.
        tess.func_78374_a(loc.x + x, loc.y + y, loc.z + z, minU, minV);
        tess.func_78374_a(loc.x + x, loc.y + y, loc.z + zs, maxU, minV);
        tess.func_78374_a(loc.x + x, loc.y + ys, loc.z + zs, maxU, maxV);
        tess.func_78374_a(loc.x + x, loc.y + ys, loc.z + z, minU, maxV);
    }

    public static void renderFaceXP(Vector3 loc, double x, double y, double z, double ys, double zs, IIcon icon, Tessellator tess) {
        // Unlike XN, U is mirrored here: z=0.25 gives a U input of 12 instead of 4.
        float minU = icon.func_94214_a(16 - z * 16);
        float minV = icon.func_94207_b(16 - y * 16);
        float maxU = icon.func_94214_a(16 - zs * 16);
        float maxV = icon.func_94207_b(16 - ys * 16);

        tess.func_78374_a(loc.x + x, loc.y + y, loc.z + z, minU, minV);
        tess.func_78374_a(loc.x + x, loc.y + ys, loc.z + z, minU, maxV);
        tess.func_78374_a(loc.x + x, loc.y + ys, loc.z + zs, maxU, maxV);
        tess.func_78374_a(loc.x + x, loc.y + y, loc.z + zs, maxU, minV);
    }

    public static void renderFaceYN(Vector3 loc, double y, double x, double z, double xs, double zs, IIcon icon, Tessellator tess) {
        // Both Y faces map x to U and z to V directly, with no mirroring on either axis.
        float minU = icon.func_94214_a(x * 16);
        float minV = icon.func_94207_b(z * 16);
        float maxU = icon.func_94214_a(xs * 16);
        float maxV = icon.func_94207_b(zs * 16);

        tess.func_78374_a(loc.x + x, loc.y + y, loc.z + z, minU, minV);
        tess.func_78374_a(loc.x + xs, loc.y + y, loc.z + z, maxU, minV);
        tess.func_78374_a(loc.x + xs, loc.y + y, loc.z + zs, maxU, maxV);
        tess.func_78374_a(loc.x + x, loc.y + y, loc.z + zs, minU, maxV);
    }

    public static void renderFaceYP(Vector3 loc, double y, double x, double z, double xs, double zs, IIcon icon, Tessellator tess) {
        float minU = icon.func_94214_a(x * 16);
        float minV = icon.func_94207_b(z * 16);
        float maxU = icon.func_94214_a(xs * 16);
        float maxV = icon.func_94207_b(zs * 16);

        // The corners are the same as in YN but in reverse order, so the two Y faces wind
        // oppositely.
        tess.func_78374_a(loc.x + x, loc.y + y, loc.z + z, minU, minV);
        tess.func_78374_a(loc.x + x, loc.y + y, loc.z + zs, minU, maxV);
        tess.func_78374_a(loc.x + xs, loc.y + y, loc.z + zs, maxU, maxV);
        tess.func_78374_a(loc.x + xs, loc.y + y, loc.z + z, maxU, minV);
    }

    public static void renderFaceZN(Vector3 loc, double z, double x, double y, double xs, double ys, IIcon icon, Tessellator tess) {
        // ZN mirrors U with 16 minus x, while ZP uses x directly, and both mirror V against y.
        float minU = icon.func_94214_a(16 - x * 16);
        float minV = icon.func_94207_b(16 - y * 16);
        float maxU = icon.func_94214_a(16 - xs * 16);
        float maxV = icon.func_94207_b(16 - ys * 16);

        tess.func_78374_a(loc.x + x, loc.y + y, loc.z + z, minU, minV);
        tess.func_78374_a(loc.x + x, loc.y + ys, loc.z + z, minU, maxV);
        tess.func_78374_a(loc.x + xs, loc.y + ys, loc.z + z, maxU, maxV);
        tess.func_78374_a(loc.x + xs, loc.y + y, loc.z + z, maxU, minV);
    }

    public static void renderFaceZP(Vector3 loc, double z, double x, double y, double xs, double ys, IIcon icon, Tessellator tess) {
        float minU = icon.func_94214_a(x * 16);
        float minV = icon.func_94207_b(16 - y * 16);
        float maxU = icon.func_94214_a(xs * 16);
        float maxV = icon.func_94207_b(16 - ys * 16);

        tess.func_78374_a(loc.x + x, loc.y + y, loc.z + z, minU, minV);
        tess.func_78374_a(loc.x + xs, loc.y + y, loc.z + z, maxU, minV);
        tess.func_78374_a(loc.x + xs, loc.y + ys, loc.z + z, maxU, maxV);
        tess.func_78374_a(loc.x + x, loc.y + ys, loc.z + z, minU, maxV);
    }
}
