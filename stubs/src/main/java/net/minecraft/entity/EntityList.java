// Stand-in for the host game's EntityList: entity names and ids, and making entities by name.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;
import net.minecraft.nbt.NBTTagCompound;

public class EntityList {
	public static final Map<String, Class<? extends Entity>> field_75625_b = new HashMap<String, Class<? extends Entity>>(); // stringToClassMapping
	public static final Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>(); // classToStringMapping

	static { // the game's own mobs that the mod turns dark, under the game's names
		func_75618_a(net.minecraft.entity.monster.EntityCreeper.class, "Creeper", 50);
		func_75618_a(net.minecraft.entity.monster.EntitySkeleton.class, "Skeleton", 51);
		func_75618_a(net.minecraft.entity.monster.EntitySpider.class, "Spider", 52);
		func_75618_a(net.minecraft.entity.monster.EntityZombie.class, "Zombie", 54);
		func_75618_a(net.minecraft.entity.monster.EntityGhast.class, "Ghast", 56);
		func_75618_a(net.minecraft.entity.monster.EntityPigZombie.class, "PigZombie", 57);
		func_75618_a(net.minecraft.entity.monster.EntityCaveSpider.class, "CaveSpider", 59);
		func_75618_a(net.minecraft.entity.monster.EntitySilverfish.class, "Silverfish", 60);
		func_75618_a(net.minecraft.entity.monster.EntityBlaze.class, "Blaze", 61);
		func_75618_a(net.minecraft.entity.boss.EntityWither.class, "WitherBoss", 64);
		func_75618_a(net.minecraft.entity.monster.EntityWitch.class, "Witch", 66);
	}

	public static void func_75618_a(Class<? extends Entity> cls, String name, int id) { // addMapping
		field_75625_b.put(name, cls);
		field_75626_c.put(cls, name);
	}

	public static String func_75621_b(Entity entity) { // getEntityString
		return field_75626_c.get(entity.getClass());
	}

	public static Entity func_75620_a(String name, World world) { // createEntityByName
		Class<? extends Entity> cls = field_75625_b.get(name);
		if (cls == null)
			return null;
		try {
			return cls.getConstructor(World.class).newInstance(world);
		} catch (Exception e) {
			throw new RuntimeException("Cannot make entity " + name, e);
		}
	}

	public static Entity func_75615_a(NBTTagCompound tag, World world) { // createEntityFromNBT: the entity named by "id", loaded from the tag; null if unknown
		Entity entity = func_75620_a(tag.func_74779_i("id"), world);
		if (entity != null)
			entity.func_70020_e(tag);
		return entity;
	}
}
