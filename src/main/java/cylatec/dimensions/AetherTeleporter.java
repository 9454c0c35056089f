package cylatec.dimensions;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Brings a player through a light portal into the Aether. The player lands at the same x and z,
 * on the ground, one step past the portal in the way it was facing. A closed dark portal stands
 * where it came out, unless one is already within 4 blocks, so the way back can be shot open.
 */
public class AetherTeleporter extends Teleporter
{
    private final WorldServer world;
    private final Block portal;

    public AetherTeleporter(WorldServer world)
    {
        this(world, MC3Blocks.darkPortal);
    }

    /**
     * For the way the other way round: the world arrived in, and the portal that leads back.
     */
    protected AetherTeleporter(WorldServer world, Block portal)
    {
        super(world);
        this.world = world;
        this.portal = portal;
    }

    @Override
    public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
    {
        int portalX = MathHelper.func_76128_c(x);
        int portalZ = MathHelper.func_76128_c(z);
        int portalY = this.world.func_72825_h(portalX, portalZ);
        int[] found = this.findPortal(portalX, portalY, portalZ);

        if (found != null)
        {
            portalX = found[0];
            portalY = found[1];
            portalZ = found[2];
        }
        else
            this.world.func_147449_b(portalX, portalY, portalZ, this.portal);

        // Yaw 0 faces +z and 90 faces -x; each is rounded to a whole step.
        int stepX = Math.round(-MathHelper.func_76126_a(yaw * (float)Math.PI / 180.0F));
        int stepZ = Math.round(MathHelper.func_76134_b(yaw * (float)Math.PI / 180.0F));
        int landX = portalX + stepX;
        int landZ = portalZ + stepZ;

        entity.func_70012_b(landX + 0.5D, this.world.func_72825_h(landX, landZ), landZ + 0.5D, yaw, entity.field_70125_A);
        entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0.0D;
    }

    /**
     * The nearest block of the portal within 4 blocks each way, or null.
     */
    private int[] findPortal(int x, int y, int z)
    {
        int[] found = null;
        int best = Integer.MAX_VALUE;

        for (int i = -4; i <= 4; i++)
            for (int j = -4; j <= 4; j++)
                for (int k = -4; k <= 4; k++)
                    if (this.world.func_147439_a(x + i, y + j, z + k) == this.portal && i * i + j * j + k * k < best)
                    {
                        best = i * i + j * j + k * k;
                        found = new int[] { x + i, y + j, z + k };
                    }

        return found;
    }
}
