package cylatec.world.gen;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenBigTree;

/**
 * A big dead tree: a bare trunk of 8 to 13 logs with two to four bare branches, 2 or 3 logs long,
 * along its upper half. It stands on any solid ground.
 */
public class WorldGenBigDeadTree extends WorldGenBigTree
{
    public WorldGenBigDeadTree(boolean notify)
    {
        super(notify);
    }

    @Override
    public boolean func_76484_a(World world, Random rand, int x, int y, int z)
    {
        int height = 8 + rand.nextInt(6);

        if (!world.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a())
            return false;

        for (int j = y; j < y + height; j++)
            if (!world.func_147437_c(x, j, z))
                return false;

        for (int j = y; j < y + height; j++)
            this.func_150515_a(world, x, j, z, Blocks.field_150364_r, 0);

        for (int i = 2 + rand.nextInt(3); i > 0; i--)
            WorldGenDeadTrees.branch(world, rand, x, y + height / 2 + rand.nextInt(height - height / 2), z, 2 + rand.nextInt(2));

        return true;
    }
}
