/*
 * Shared base for the Dark Aether biomes. Its constructor installs a DarkAetherBiomeDecorator,
 * adds dark mob spawn entries to field_76761_J and sets two dead-tree generators. Subclasses call
 * it first and then tune that decorator. Every block getter ignores its coordinates and random
 * source and returns a fixed block.
 */
package cylatec.planets.darkaether;

import java.util.Random;

import cylatec.entity.mob.dark.DarkCreeper;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.entity.mob.dark.DarkWitch;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.planets.MetroidBiomes;
import cylatec.world.gen.WorldGenBigDeadTree;
import cylatec.world.gen.WorldGenDeadTrees;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

public abstract class DarkAetherBiome extends MetroidBiomes
{
    public DarkAetherBiome(int id)
    {
        super(id);
        // This is set here so that subclass constructors, which run after it, configure this
        // decorator instead of any earlier value.
        this.field_76760_I = new DarkAetherBiomeDecorator();
        // Each entry takes a weight, then a minimum and a maximum group size. Five entries have
        // weight 100 and spawn in groups of exactly 4, while the witch has weight 5 and spawns
        // singly, so it gets 5 of the 505 weight among these six entries.
        this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkSpider.class, 100, 4, 4));
        this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkZombie.class, 100, 4, 4));
        this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkSkeleton.class, 100, 4, 4));
        this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkCreeper.class, 100, 4, 4));
        this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkWitch.class, 5, 1, 1));
        this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(EntityEnderman.class, 100, 4, 4));
        this.field_76757_N = new WorldGenDeadTrees(false);
        this.field_76758_O = new WorldGenBigDeadTree(false);
    }

    @Override
    public WorldGenerator func_76730_b(Random random)
    {
        return new WorldGenTallGrass(MC3Blocks.darktallgrass, 1);
    }

    @Override
    public Block getStone(int x, int y, int z, Random random)
    {
        return MC3Blocks.darkstone;
    }

    @Override
    public Block getWater(int x, int y, int z, Random random)
    {
        return MC3Fluids.waterDark;
    }

    @Override
    public Block getGravel(int x, int y, int z, Random random)
    {
        return MC3Blocks.darkGravel;
    }

    @Override
    public Block getSandstone(int x, int y, int z, Random random)
    {
        return MC3Blocks.darksandstone;
    }
    
    @Override
    public Block getIce(int x, int y, int z, Random random)
    {
        return Blocks.field_150432_aD;
    }
    
    @Override
    public Block getSnowLayer(int x, int y, int z, Random random)
    {
        return Blocks.field_150431_aC;
    }
}
