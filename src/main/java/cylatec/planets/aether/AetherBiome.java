/*
 * Shared base for the Aether biomes: it installs an AetherBiomeDecorator, which each subclass then
 * tunes, and refills the spawn lists that MetroidBiomes emptied with animals, monsters, squid and
 * bats.
 */
package cylatec.planets.aether;

import java.util.Random;

import cylatec.planets.MetroidBiomes;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

public abstract class AetherBiome extends MetroidBiomes {

	public AetherBiome(int id) {
		super(id);
		// Set before subclass constructors run, since they write tree and grass counts into this
		// decorator.
		this.field_76760_I = new AetherBiomeDecorator();
        // Each entry is class, weight, minimum and maximum group size; the witch's weight of 5,
        // against 100 for each other monster, makes it rare.
        this.field_76762_K.add(new SpawnListEntry(EntitySheep.class, 12, 4, 4));
        this.field_76762_K.add(new SpawnListEntry(EntityPig.class, 10, 4, 4));
        this.field_76762_K.add(new SpawnListEntry(EntityChicken.class, 10, 4, 4));
        this.field_76762_K.add(new SpawnListEntry(EntityCow.class, 8, 4, 4));
        this.field_76761_J.add(new SpawnListEntry(EntitySpider.class, 100, 4, 4));
        this.field_76761_J.add(new SpawnListEntry(EntityZombie.class, 100, 4, 4));
        this.field_76761_J.add(new SpawnListEntry(EntitySkeleton.class, 100, 4, 4));
        this.field_76761_J.add(new SpawnListEntry(EntityCreeper.class, 100, 4, 4));
        this.field_76761_J.add(new SpawnListEntry(EntityWitch.class, 5, 1, 1));
        this.field_76755_L.add(new SpawnListEntry(EntitySquid.class, 10, 4, 4));
        this.field_82914_M.add(new SpawnListEntry(EntityBat.class, 10, 8, 8));
	}
	
	@Override
	public WorldGenerator func_76730_b(Random random)
    {
        // Builds a new WorldGenTallGrass with Blocks.field_150329_H and metadata 1 on every call,
        // whatever random holds.
        return new WorldGenTallGrass(Blocks.field_150329_H, 1);
    }
}
