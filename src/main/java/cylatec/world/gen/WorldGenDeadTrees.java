package cylatec.world.gen;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenTrees;

/**
 * A small dead tree: a bare trunk of 4 to 7 logs with up to two bare branches near its top. It
 * stands on any solid ground, so it grows on sand as well.
 */
public class WorldGenDeadTrees extends WorldGenTrees
{
    public WorldGenDeadTrees(boolean notify)
    {
        super(notify);
    }

    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z)
    {
        int height = 4 + rand.nextInt(4);

        if (!world.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a())
            return false;

        for (int j = y; j < y + height; j++)
            if (!world.func_147437_c(x, j, z))
                return false;

        for (int j = y; j < y + height; j++)
            this.func_150515_a(world, x, j, z, Blocks.field_150364_r, 0);

        for (int i = rand.nextInt(3); i > 0; i--)
            branch(world, rand, x, y + height - 1 - rand.nextInt(2), z, 1);

        return true;
    }

    /**
     * A branch of the given length from the trunk at the given height, straight out to one of the
     * four sides, placed as in generation without notifying. Log metadata 4 lies along x and 8
     * along z.
     */
    static void branch(World world, Random rand, int x, int y, int z, int length)
    {
        int side = rand.nextInt(4);
        int dx = side == 0 ? 1 : side == 1 ? -1 : 0;
        int dz = side == 2 ? 1 : side == 3 ? -1 : 0;

        for (int i = 1; i <= length && world.func_147437_c(x + dx * i, y, z + dz * i); i++)
            world.func_147465_d(x + dx * i, y, z + dz * i, Blocks.field_150364_r, dx != 0 ? 4 : 8, 2);
    }
}
