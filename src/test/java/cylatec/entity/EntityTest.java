/*
 * Checks the mod's entities in one launcher game that also has futurecommands: bombs, beam bolts,
 * missiles, power bombs, metroids, dark mobs, refills, spawn eggs, a dispenser, the ship and rope.
 * A @Before reset gives every test the same start. The helpers find live entities by class, spawn
 * by command and return the newest, and give the beam with upgrades applied. The beam stays in
 * main slot 0, and its NBT holds ammo counts such as missiles and powerbombs.
 */
package cylatec.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cylatec.MC3Data;
import cylatec.MC3DataPlayer;
import cylatec.Settings;
import cylatec.api.data.Visors;
import cylatec.client.MetroidClientEventHandler;
import cylatec.init.MC3Items;
import cylatec.entity.item.EntityLargeEnergyRefill;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.entity.item.EntityMissileRefill;
import cylatec.entity.item.EntityRefill;
import cylatec.entity.item.EntityRope;
import cylatec.entity.item.EntitySmallEnergyRefill;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.entity.mob.metroid.tallon.EntityBeamMetroid;
import cylatec.entity.mob.metroid.tallon.EntityFissionMetroid;
import cylatec.entity.mob.metroid.tallon.EntityTallonMetroid;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.bomb.EntityPowerBomb;
import cylatec.entity.projectile.power.EntitySuperMissile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Host;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;

/** The mod's entities, spawned and ticked in the launcher. */
public class EntityTest {
	static final TemporaryFolder dir = new TemporaryFolder();
	static Host host;

	@BeforeClass
	public static void start() throws Exception {
		dir.create();
		host = Host.start("--dir", dir.getRoot().getPath(), "--mods", "futurecommands");
	}

	/** Each test starts with an empty inventory, unmorphed, unlocked, at full health at the spawn, alone. */
	@Before
	public void reset() {
		// Called with null before anything else; the ship test leaves the player riding the ship.
		host.player.func_70078_a(null);
		MetroidClientEventHandler.visormode = Visors.combat;
		// Every entity except the player is marked dead; all() then skips them even if they are
		// still listed.
		for (Object o : host.player.field_70170_p.field_72996_f)
			if (o != host.player)
				((Entity) o).func_70106_y();
		Arrays.fill(host.player.field_71071_by.field_70462_a, null);
		Arrays.fill(host.player.field_71071_by.field_70460_b, null);
		MC3DataPlayer data = MC3DataPlayer.get(host.player);
		data.morph = false;
		// The lock is cleared on both the server player's data and the client player's data.
		data.lock = MC3DataPlayer.get(host.client.field_71439_g).lock = null;
		host.player.func_70606_j(20F);
		host.run("tp 0.5 4 0.5");
		host.run("look 0 0");
		host.run("tick 60"); // the client's cooldowns run out
	}

	/**
	 * Returns the live instances of a class in the player's world, in list order; dead entities
	 * are left out.
	 */
	static <T> List<T> all(Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (Object o : host.player.field_70170_p.field_72996_f)
			if (type.isInstance(o) && !((Entity) o).field_70128_L)
				list.add(type.cast(o));
		return list;
	}

	/**
	 * Spawns by command and returns the last live match, assuming the new entity is listed last;
	 * if none matches, get(-1) throws.
	 */
	static <T extends Entity> T spawn(String name, double x, double y, double z, Class<T> type) {
		host.run("spawn " + name + " " + x + " " + y + " " + z);
		List<T> list = all(type);
		return list.get(list.size() - 1);
	}

	/**
	 * The beam lands in slot 0 of the emptied inventory. Each upgrade is given into slot 1, held
	 * and used, which works as long as the previous one was used up; slot 0 is held again at the
	 * end.
	 */
	static void upgrade(String... upgrades) {
		host.run("give beam");
		for (String upgrade : upgrades) {
			host.run("give " + upgrade);
			host.run("hold 1");
			host.run("use");
		}
		host.run("hold 0");
	}

	/**
	 * The beam stack in main slot 0, whose tag holds the ammo counts.
	 */
	static ItemStack beam() {
		return host.player.field_71071_by.field_70462_a[0];
	}

	static void wearSuit() {
		for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" })
			host.run("wear powersuit" + piece);
	}

	@Test
	public void bombExplodesAfterTwentyTicksAndThrowsThePlayerBesideIt() {
		host.run("tp 0.5 4 0.5");
		// The bomb is half a block from the player; it is still there after 18 ticks and gone
		// after 20.
		host.run("spawn mc3.bomb 1 4 0.5");
		host.run("tick 18");
		assertTrue(host.run("entities").contains("EntityBomb"));
		host.run("tick 2");
		assertFalse(host.run("entities").contains("EntityBomb"));
		assertTrue("thrown up", host.player.field_70163_u > 4.1);
	}

	@Test
	public void firedBoltHurtsTheFirstMobInItsPathByItsDamageAndChargingMultipliesIt() {
		upgrade("chargeupgrade");
		EntityZombie zombie = spawn("Zombie", 0.5, 4, 8.5, EntityZombie.class);
		// A single use fires one bolt; within 5 ticks the zombie 8 blocks ahead has lost
		// powerBeamDamage and the bolt is gone.
		assertTrue(host.run("key use 1").contains("pressed"));
		assertTrue(host.run("entities").contains("EntityPowerBolt"));
		host.run("tick 5");
		assertEquals(20F - Settings.powerBeamDamage, zombie.func_110143_aJ(), 0.001F);
		assertFalse(host.run("entities").contains("EntityPowerBolt"));

		// A wall in between takes the shot.
		host.run("setblock 0 5 4 stone");
		host.run("key use 1");
		host.run("tick 5");
		// The zombie's health is unchanged from before.
		assertEquals(20F - Settings.powerBeamDamage, zombie.func_110143_aJ(), 0.001F);
		host.run("setblock 0 5 4 air");

		// Held: a plain shot at once, and at release from full charge (counter 50, sent as 40) 0.453125 + 0.015625 * 40
		// times the charged damage.
		host.run("press use");
		// 55 ticks is longer than the 50 the charge counter needs to reach full.
		host.run("tick 55");
		zombie.func_70107_b(0.5, 4, 8.5); // back where it was, as it walks up to the player
		host.run("release use");
		host.run("tick 5");
		// Two plain shots so far (the first step and the one fired at the press) plus the charged
		// shot, so health = 20 - 2 * powerBeamDamage - powerBeamChargedDamage * 1.078125.
		assertEquals(20F - 2 * Settings.powerBeamDamage - Settings.powerBeamChargedDamage * 1.078125F, zombie.func_110143_aJ(), 0.001F);
	}

	@Test
	public void missileTurnsTowardTheLockedMobAndNeedsAmmo() {
		upgrade("missileupgrade");
		EntityZombie zombie = spawn("Zombie", 4.5, 4, 12.5, EntityZombie.class);
		// Yaw -19 points roughly at the zombie, which is 4 blocks across and 12 ahead.
		host.run("look -19 0");
		host.run("key lockon");
		assertSame(zombie, MC3DataPlayer.get(host.player).lock.entity.get());
		host.run("key missile");
		EntityMissile missile = all(EntityMissile.class).get(0);
		// One missile is fired, leaving 4 in the beam's tag.
		assertEquals(4, beam().func_77978_p().func_74762_e("missiles"));
		// The mob steps aside; the missile bends after it and hits it.
		zombie.func_70107_b(2.5, 4, 12.5);
		double motionX = missile.field_70159_w;
		host.run("tick 1");
		// Once the target has moved to x 2.5, the missile's x motion drops as it turns.
		assertTrue(missile.field_70159_w < motionX);
		host.run("tick 10");
		assertEquals(20F - Settings.missileDamage, zombie.func_110143_aJ(), 0.001F);
		assertTrue(missile.field_70128_L);

		// With 0 missiles, and after 25 ticks of cooldown, the key makes no missile.
		beam().func_77978_p().func_74768_a("missiles", 0);
		host.run("tick 25");
		host.run("key missile");
		assertTrue(all(EntityMissile.class).isEmpty());
	}

	@Test
	public void fullChargeAndMissileFireTheSuperMissileForFiveMissiles() {
		upgrade("chargeupgrade", "missileupgrade", "supermissileupgrade");
		host.run("press use");
		host.run("tick 55");
		// The missile key is pressed while holding full charge, and the release comes 11 ticks
		// later: one super missile, and the missile count falls from 5 to 0.
		host.run("key missile");
		host.run("tick 11");
		host.run("release use");
		assertEquals(1, all(EntitySuperMissile.class).size());
		assertEquals(0, beam().func_77978_p().func_74762_e("missiles"));
	}

	@Test
	public void morphBallLaysBombsAndPowerBombsThatBlastMobsAndBlocks() {
		// Moved away from the spawn so the power bomb's blast does not hit the other tests' area.
		host.run("tp 16.5 4 16.5");
		wearSuit();
		host.run("give morphball");
		host.run("hold 0");
		host.run("use");
		upgrade("bombupgrade", "powerbombupgrade");
		host.run("key morphball");
		assertTrue(MC3DataPlayer.get(host.player).morph);
		host.run("key use 1");
		host.run("key use 1"); // within the 5-tick cooldown
		// Counts "EntityBomb" in the listing as the number of split pieces minus one.
		assertEquals(1, host.run("entities").split("EntityBomb").length - 1);

		EntityZombie zombie = spawn("Zombie", 19.5, 4, 16.5, EntityZombie.class);
		// While morphed, the missile key lays a power bomb and uses the only one.
		host.run("key missile");
		assertEquals(1, all(EntityPowerBomb.class).size());
		assertEquals(0, beam().func_77978_p().func_74762_e("powerbombs"));
		// After 80 ticks the power bomb is gone, the zombie three blocks away is dead, the player
		// is alive and the block at 22 3 16 is air.
		host.run("tick 80");
		assertTrue(all(EntityPowerBomb.class).isEmpty());
		assertTrue(zombie.func_110143_aJ() <= 0);
		assertTrue(host.player.func_110143_aJ() > 0);
		assertTrue(host.run("block 22 3 16").contains("tile.air"));

		host.run("key missile"); // none left
		assertTrue(all(EntityPowerBomb.class).isEmpty());
		// Leaves the morph ball.
		host.run("key morphball");
	}

	@Test
	public void metroidLatchesOnAndDrainsAndOnlyMetroidDamageHurtsIt() {
		EntityTallonMetroid metroid = spawn("mc3.tallonmetroid", 0.5, 5.5, -5.5, EntityTallonMetroid.class);
		// Ticks one at a time, up to 100, until the metroid latches on.
		for (int i = 0; i < 100 && metroid.getAttachedEntity() == null; i++)
			host.run("tick 1");
		assertSame(host.player, metroid.getAttachedEntity());
		host.run("tick 1");
		// One tick attached drains 5 health, from 20 to 15.
		assertEquals(15F, host.player.func_110143_aJ(), 0F);
		metroid.func_70106_y();
		host.player.func_70606_j(20F);

		// Plain hits do nothing; frozen, a missile kills it at once; a fission metroid splits in two.
		EntityFissionMetroid fission = spawn("mc3.fissionmetroid", 0.5, 5.2, 6.5, EntityFissionMetroid.class);
		host.run("look 0 0");
		host.run("attack");
		// The plain hit leaves the metroid's 200 health unchanged.
		assertEquals(200F, fission.func_110143_aJ(), 0F);
		upgrade("missileupgrade");
		host.run("/freeze 100 @e[type=mc3.fissionmetroid]");
		assertTrue(MC3Data.get(fission).frozen > 0);
		host.run("key missile");
		host.run("tick 5");
		// While frozen, one missile kills it, and it leaves two beam metroids.
		assertTrue(fission.func_110143_aJ() <= 0);
		assertEquals(2, all(EntityBeamMetroid.class).size());
	}

	@Test
	public void commandConvertsMobsToTheirDarkKindWhichTheDarkWorldSpares() {
		EntitySkeleton skeleton = spawn("Skeleton", 3.5, 4, 3.5, EntitySkeleton.class);
		// The value 1 set here must carry over to the dark skeleton, along with x 3.5 and 30
		// health.
		skeleton.func_82201_a(1);
		spawn("Zombie", 5.5, 4, 3.5, EntityZombie.class);
		assertTrue(host.run("/mc3convert @e[type=Skeleton]").contains("Converted 1 entities"));
		DarkSkeleton dark = all(DarkSkeleton.class).get(0);
		assertTrue(skeleton.field_70128_L);
		assertEquals(1, dark.func_82202_m());
		assertEquals(3.5, dark.field_70165_t, 0);
		assertEquals(30F, dark.func_110143_aJ(), 0F);
		// Within radius 20 the zombie converts; the two others selected (the player and the new
		// dark skeleton) are reported as failures.
		String out = host.run("/mc3convert @e[r=20]");
		assertTrue(out, out.contains("Converted 1 entities") && out.contains("Could not convert 2 entities"));
		assertEquals(1, all(DarkZombie.class).size());

		// In the dark aether, two stone blocks under the spawn points give both mobs ground. After
		// 40 ticks the plain zombie has lost health and the dark one still has its 30.
		host.run("tp 0.5 11 0.5 " + Settings.darkaetherdim);
		host.run("setblock 3 9 3 stone");
		host.run("setblock 6 9 3 stone");
		EntityZombie light = spawn("Zombie", 3.5, 10, 3.5, EntityZombie.class);
		DarkZombie darkZombie = spawn("mc3.darkZombie", 6.5, 10, 3.5, DarkZombie.class);
		host.run("tick 40");
		assertTrue(light.func_110143_aJ() < 20F);
		assertEquals(30F, darkZombie.func_110143_aJ(), 0F);
		// Back to dimension 0 for the other tests.
		host.run("tp 0.5 4 0.5 0");
	}

	@Test
	public void killedMobDropsRefillsByItsHealthAndAttackThatRestoreWhenPickedUp() {
		wearSuit();
		ItemStack chest = host.player.func_82169_q(2);
		chest.func_77982_d(new NBTTagCompound());
		// Energy starts at 10 so the refills have room to add.
		chest.func_77978_p().func_74776_a("energy", 10F);
		upgrade("missileupgrade");
		spawn("mc3.tallonmetroid", 0.5, 5.2, 8.5, EntityTallonMetroid.class);
		host.run("/freeze 100 @e[type=mc3.tallonmetroid]");
		host.run("key missile");
		host.run("tick 5");
		// Max health 200 is a budget of 10: two large and two small; attack 5 gives a missile refill.
		assertEquals(2, all(EntityLargeEnergyRefill.class).size());
		assertEquals(2, all(EntitySmallEnergyRefill.class).size());
		assertEquals(1, all(EntityMissileRefill.class).size());

		beam().func_77978_p().func_74768_a("missiles", 0);
		EntityRefill refill = all(EntityRefill.class).get(0);
		host.run("tp " + refill.field_70165_t + " 4 " + refill.field_70161_v);
		host.run("tick 20");
		assertTrue(all(EntityRefill.class).isEmpty());
		// Two large and two small refills give 10 + 2 * 20 + 2 * 5 = 60 energy, and the missile
		// refill raises missiles from 0 to 5.
		assertEquals(10F + 2 * 20F + 2 * 5F, chest.func_77978_p().func_74760_g("energy"), 0.001F);
		assertEquals(5, beam().func_77978_p().func_74762_e("missiles"));
	}

	@Test
	public void spawnEggUsedOnABlockSpawnsItsMobWithItsData() {
		host.run("creative mobEgg 16"); // the wave beam metroid
		host.run("give mobEgg"); // an egg without data
		host.run("useon 2 3 2 1");
		EntityBeamMetroid metroid = all(EntityBeamMetroid.class).get(0);
		// The egg's data gives metroid type 1 at x 2.5, above the clicked block, and the egg is
		// used up.
		assertEquals(1, metroid.getMetroidType());
		assertEquals(2.5, metroid.field_70165_t, 0.1);
		assertNull(host.player.field_71071_by.field_70462_a[0]);
		host.run("hold 1");
		// The egg without data spawns nothing: besides the player, only the first metroid lives,
		// and the egg is still in slot 1.
		host.run("useon 2 3 2 1");
		assertEquals(1, all(EntityLivingBase.class).size() - 1);
		assertTrue(host.player.field_71071_by.field_70462_a[1] != null);
	}

	@Test
	public void poweredDispenserSpawnsTheMobOfTheEggItHolds() {
		host.run("setblock 6 4 6 dispenser 5"); // facing east
		host.run("creative mobEgg 0"); // the tallon metroid
		host.run("hold 0");
		host.run("insert 6 4 6 held");
		assertNull(host.player.field_71071_by.field_70462_a[0]);
		// A redstone block beside the dispenser powers it.
		host.run("setblock 6 4 7 redstone_block");
		host.run("tick 5");
		List<EntityTallonMetroid> spawned = all(EntityTallonMetroid.class);
		assertEquals(1, spawned.size());
		// The metroid appears one block east of the dispenser, at x 7.5.
		assertEquals(7.5, spawned.get(0).field_70165_t, 0.001);
		assertNull("the egg is used up", ((TileEntityDispenser) host.player.field_70170_p.func_147438_o(6, 4, 6)).func_70301_a(0));
		// Both blocks are cleared for the other tests.
		host.run("setblock 6 4 7 air");
		host.run("setblock 6 4 6 air");
	}

	@Test
	public void darkSkeletonShootsThePlayerInRangeAndDropsItsSkullByTheRareChanceWhenThePlayerKillsIt() throws Exception {
		DarkSkeleton skeleton = spawn("mc3.darkSkeleton", 12.5, 4, 0.5, DarkSkeleton.class);
		// Within 45 ticks, the dark skeleton 12 blocks away has hurt the player.
		host.run("tick 45");
		assertTrue("shot", host.player.func_110143_aJ() < 20F);

		// The luckiest roll: the player's kill drops the skull of a dark wither skeleton, any other death nothing.
		DarkSkeleton other = spawn("mc3.darkSkeleton", 14.5, 4, 0.5, DarkSkeleton.class);
		// Each skeleton's random source is replaced through reflection by one whose nextInt always
		// returns 0.
		Field rand = Entity.class.getDeclaredField("field_70146_Z");
		rand.setAccessible(true);
		for (DarkSkeleton s : new DarkSkeleton[] { skeleton, other }) {
			s.func_82201_a(1);
			rand.set(s, new Random() {
				public int nextInt(int bound) {
					return 0;
				}
			});
		}
		// A kill by fall damage drops nothing.
		other.func_70097_a(DamageSource.field_76379_h, 100F);
		assertTrue(all(EntityItem.class).isEmpty());
		// A kill by the player drops exactly one item, read from the item entity's private stack
		// field, and it is the skull.
		skeleton.func_70097_a(new EntityDamageSource("player", host.player), 100F);
		List<EntityItem> drops = all(EntityItem.class);
		assertEquals(1, drops.size());
		Field stack = EntityItem.class.getDeclaredField("stack");
		stack.setAccessible(true);
		assertSame(MC3Items.skull, ((ItemStack) stack.get(drops.get(0))).func_77973_b());
	}

	@Test
	public void calledShipLandsAheadCarriesItsOwnerAndSinksWhileMorphIsHeld() {
		wearSuit();
		host.run("give ship");
		host.run("use");
		// With the command visor and a pitch of 15, lockon calls the ship, which after a tick
		// stands near z 6.5, ahead of the player.
		MetroidClientEventHandler.visormode = Visors.command;
		host.run("look 0 15");
		host.run("key lockon");
		host.run("tick 1");
		EntityMetroidShip ship = all(EntityMetroidShip.class).get(0);
		assertEquals(6.5, ship.field_70161_v, 0.5);
		// Called again, the old ship is gone.
		host.run("key lockon");
		host.run("tick 2");
		assertEquals(1, all(EntityMetroidShip.class).size());
		assertTrue(ship.field_70128_L);
		ship = all(EntityMetroidShip.class).get(0);

		// From z 3, interact mounts the player on the ship.
		host.run("tp 0.5 4 3");
		host.run("interact");
		assertSame(ship, host.player.field_70154_o);
		// The ship is lifted to y 12 and holds there for 5 ticks; holding morphball for 4 ticks
		// makes it sink at least a block.
		ship.func_70107_b(ship.field_70165_t, 12, ship.field_70161_v);
		host.run("tick 5");
		assertEquals(12, ship.field_70163_u, 0.001);
		host.run("key morphball 4");
		assertTrue(ship.field_70163_u <= 11.001);
	}

	@Test
	public void ropeHangsBetweenTheTwoPointsClickedAndTakesOneRope() {
		host.run("give rope 3");
		// The first click makes no rope. The second spawns one at x 2.5 with dx 4, the distance to
		// the second point, and one of the three ropes is used.
		host.run("useon 2 3 2 1");
		assertTrue(all(EntityRope.class).isEmpty());
		host.run("useon 6 3 2 1");
		EntityRope rope = all(EntityRope.class).get(0);
		assertEquals(2.5, rope.field_70165_t, 0);
		assertEquals(4, rope.dx, 0);
		assertEquals(2, host.player.field_71071_by.field_70462_a[0].field_77994_a);
	}
}
