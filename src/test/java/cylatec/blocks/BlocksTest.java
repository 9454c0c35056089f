/*
 * Places and works the mod's blocks, fluids and machines in one game shared by all tests, acting
 * through text actions and also reaching directly into the server player, client player, server
 * and world. The reset before each test clears other entities, the inventory and armour, the lock
 * and the visor, and puts the player back at the spawn in survival. Blocks set by a test mostly
 * stay, so each test builds at coordinates of its own. Small helpers shoot bolts, measure what a
 * spot costs in health and suit energy, use items from a free slot, and click container slots on
 * screen.
 */
package cylatec.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import codechicken.multipart.TileMultipart;

import com.mojang.authlib.GameProfile;

import cylatec.MC3DataPlayer;
import cylatec.api.data.LockData;
import cylatec.api.data.LockOn;
import cylatec.api.data.LockType;
import cylatec.api.data.Visors;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.item.IMetroidArmor;
import cylatec.client.MetroidClientEventHandler;
import cylatec.entity.projectile.dark.EntityDarkBolt;
import cylatec.entity.projectile.light.EntityLightBolt;
import cylatec.entity.projectile.power.EntityPowerBolt;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.init.MC3Items;
import cylatec.items.GFGun;
import cylatec.multipart.PartItemPipe;
import cylatec.tileentity.TileEntityBGMSetter;
import cylatec.tileentity.TileEntityBossSpawner;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityEntityTester;
import cylatec.tileentity.TileEntityGenerator;
import cylatec.tileentity.transport.TileEntityItemPipe;
import cylatec.utils.ClientUtil;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.launchwrapper.Host;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

/** The mod's blocks, fluids and machines, placed and worked in the launcher's world. */
public class BlocksTest {
	static final TemporaryFolder dir = new TemporaryFolder();
	static Host host;

	@BeforeClass
	public static void start() throws Exception {
		dir.create();
		host = Host.start("--dir", dir.getRoot().getPath());
	}

	/** Each test starts alone at the spawn, with nothing in hand or worn, unlocked, at full health, in survival. */
	@Before
	public void reset() {
		// The visor mode is a static on the client handler, so a test that switches to thermal
		// would otherwise carry it into the next one.
		MetroidClientEventHandler.visormode = Visors.combat;
		// The lock lives in the data of both the server player and the client player, and both are
		// cleared.
		MC3DataPlayer.get(host.player).lock = MC3DataPlayer.get(host.client.field_71439_g).lock = null;
		// Marks every entity other than the player dead, so bolts, dropped items and mobs from
		// earlier tests are gone.
		for (Object o : world().field_72996_f)
			if (o != host.player)
				((Entity) o).func_70106_y();
		// Empties the main inventory and the armour; the armour array's index 3 is where the
		// helmet test finds the worn helmet.
		Arrays.fill(host.player.field_71071_by.field_70462_a, null);
		Arrays.fill(host.player.field_71071_by.field_70460_b, null);
		host.player.func_70606_j(20F);
		host.run("gamemode 0");
		host.run("hold 0");
		host.run("tp 0.5 4 0.5");
		host.run("look 0 0");
		host.run("tick 20");
	}

	static World world() {
		return host.player.field_70170_p;
	}

	/**
	 * Entities marked dead are skipped, since a killed or removed entity can still be in the
	 * loaded list when this is read.
	 */
	static <T> List<T> all(Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (Object o : world().field_72996_f)
			if (type.isInstance(o) && !((Entity) o).field_70128_L)
				list.add(type.cast(o));
		return list;
	}

	static ItemStack slot(int i) {
		return host.player.field_71071_by.field_70462_a[i];
	}

	/** Fires the bolt from the player's eyes along the look, and lets it fly. */
	static void shoot(EntityMetroidBolt bolt) {
		// Only three ticks of flight follow, enough for targets about four blocks from the spawn,
		// such as the portal and barriers at 0 5 4.
		world().func_72838_d(bolt);
		host.run("tick 3");
	}

	@Test
	public void armorStandTakesTheWornArmourAndGivesItBack() {
		host.run("wear powersuithelmet");
		host.run("setblock 3 4 3 armorstand");
		// The first use takes the helmet off both the server and the client player; the second
		// puts it back in armour index 3.
		host.run("useon 3 4 3 1");
		assertNull(host.player.field_71071_by.field_70460_b[3]);
		assertNull(host.client.field_71439_g.field_71071_by.field_70460_b[3]);
		host.run("useon 3 4 3 1");
		assertSame(MC3Items.powerSuitHelmet, host.player.field_71071_by.field_70460_b[3].func_77973_b());
	}

	@Test
	public void grappleHookIsPlacedFromItsItemAndOffersOneGrapplePoint() {
		host.run("give grapplehook");
		// Used on the top of 2 3 4 (side 1), the hook lands above at 2 4 4, and the single item is
		// used up.
		host.run("useon 2 3 4 1");
		assertSame(MC3Blocks.grappleHook, world().func_147439_a(2, 4, 4));
		assertNull("used up", slot(0));
		host.run("give grapple_beam"); // a grapple point holds only with a grapple
		host.run("use");
		// From the spawn this turns toward the hook at 2 4 4.
		host.run("look -27 5");
		host.run("key lockon");
		LockOn lock = MC3DataPlayer.get(host.player).lock;
		assertNotNull(lock);
		assertTrue(lock.isBlock && lock.bX == 2 && lock.bY == 4 && lock.bZ == 4);
		LockData point = lock.getLockOnPosition(world());
		assertSame(LockType.GRAPPLE, point.type);
		// The grapple point sits 0.3125 above the block's base, 4 + 0.3125.
		assertEquals(4.3125, point.y, 0);
	}

	@Test
	public void portalsOpenToTheirOwnKindOfBoltAndCloseAfterTwoHundredTicks() {
		World w = world();
		host.run("setblock 0 5 4 darkportal");
		shoot(new EntityLightBolt(w, host.player));
		assertEquals("a light bolt leaves a dark portal shut", 0, w.func_72805_g(0, 5, 4));
		shoot(new EntityDarkBolt(w, host.player));
		assertEquals(1, w.func_72805_g(0, 5, 4));
		assertNull("open: nothing to bump into", MC3Blocks.darkPortal.func_149668_a(w, 0, 5, 4));
		// The portal opened during the three ticks of shoot; still open 193 ticks after the shot,
		// shut at 203, so it closes two hundred ticks after opening.
		host.run("tick 190");
		assertEquals(1, w.func_72805_g(0, 5, 4));
		host.run("tick 10");
		assertEquals(0, w.func_72805_g(0, 5, 4));
		assertNotNull(MC3Blocks.darkPortal.func_149668_a(w, 0, 5, 4));

		host.run("setblock 0 5 4 lightportal");
		shoot(new EntityDarkBolt(w, host.player));
		assertEquals(0, w.func_72805_g(0, 5, 4));
		shoot(new EntityLightBolt(w, host.player));
		assertEquals(1, w.func_72805_g(0, 5, 4));
		host.run("tick 200");
		assertEquals(0, w.func_72805_g(0, 5, 4));
		// Clears 0 5 4 for the barrier test, which builds in the same place.
		host.run("setblock 0 5 4 air");
	}

	static void wear(String suit) {
		for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" })
			host.run("wear " + suit + piece);
	}

	/**
	 * The health, and suit energy, the player loses standing 10 ticks at x 4 z, in what is set there or on what is set
	 * under the feet.
	 */
	static float loss(int x, int z) {
		// Health is put back to 20 first, so lost health is 20 minus what is left; energy is read
		// from the chest slot before and after. Example: health 18.5 and energy 100 down to 97
		// gives 1.5 + 3 = 4.5. Without a chestplate only health counts.
		host.player.func_70606_j(20F);
		ItemStack chest = host.player.func_82169_q(2);
		float energy = chest == null ? 0 : ((IMetroidArmor) chest.func_77973_b()).getEnergy(chest);
		// Feet at y 4 stand in a fluid set at y 4, or on a block set at y 3.
		host.run("tp " + (x + 0.5) + " 4 " + (z + 0.5));
		host.run("tick 10");
		return 20F - host.player.func_110143_aJ() + (chest == null ? 0 : energy - ((IMetroidArmor) chest.func_77973_b()).getEnergy(chest));
	}

	@Test
	public void phazonAndDarkWaterHurtAPlayerWithoutTheRightSuit() {
		host.run("setblock 6 3 6 phazonore");
		assertTrue(loss(6, 6) > 0);
		assertTrue(host.player.func_70644_a(Potion.field_76431_k) && host.player.func_70644_a(Potion.field_76421_d));
		host.run("setblock 8 3 6 redphazon");
		host.run("setblock 10 4 6 liquidphazon");
		host.run("setblock 12 4 6 darkwater");
		assertTrue(loss(8, 6) > 0);
		assertTrue(loss(10, 6) > 0);
		assertTrue(loss(12, 6) > 0);

		// The phazon suit is spared phazon ore and liquid phazon but not red phazon or dark water;
		// the light suit is then spared dark water.
		wear("phazonsuit");
		assertEquals("phazon spares the phazon suit", 0F, loss(6, 6), 0F);
		assertTrue("but not red phazon", loss(8, 6) > 0);
		assertEquals(0F, loss(10, 6), 0F);
		assertTrue(loss(12, 6) > 0);
		wear("lightsuit");
		assertEquals("dark water spares the light suit", 0F, loss(12, 6), 0F);
		wear("pedsuit");
		// Moved off the liquid first, so lowering health to 15 is not eaten into by standing in
		// it.
		host.run("tp 0.5 4 0.5");
		host.player.func_70606_j(15F);
		host.run("tp 10.5 4 6.5");
		host.run("tick 10");
		// 17.2 is 2.2 over the 15 set above, eleven ticks' worth at 0.2.
		assertEquals("liquid phazon heals a PED suit by 0.2 a tick", 17.2F, host.player.func_110143_aJ(), 0.01F);
	}

	/** Gives the item and right-clicks it from the first free slot. */
	static void apply(String item) {
		// The first empty slot is found before the give, and the item is used from that index on
		// the expectation that give fills it.
		int i = 0;
		while (slot(i) != null)
			i++;
		host.run("give " + item);
		host.run("hold " + i);
		host.run("use");
		// Holding slot 0 again after use returns to the slot the tests expect in hand.
		host.run("hold 0");
	}

	@Test
	public void barriersOpenOnlyToHitsThatCarryAllTheirDamageBits() {
		World w = world();
		apply("beam");
		apply("missileupgrade");
		// Two missile blocks of variant 1: used on 0 3 4 it places at 0 4 4, then on top of that
		// at 0 5 4; a variant 0 block goes beside them at 1 4 4.
		host.run("give missileblock 2 1");
		host.run("hold 1");
		host.run("useon 0 3 4 1");
		host.run("useon 0 4 4 1");
		host.run("give missileblock");
		host.run("useon 1 3 4 1");
		host.run("hold 0");
		assertEquals("placed as its item's variant", 1, w.func_72805_g(0, 5, 4));
		assertEquals(0, w.func_72805_g(1, 4, 4));
		// A plain power bolt leaves the missile barrier standing.
		shoot(new EntityPowerBolt(w, host.player));
		assertSame(MC3Blocks.missileBlock, w.func_147439_a(0, 5, 4));
		// A missile opens both variant 1 blocks together, while the variant 0 block beside them
		// stays.
		host.run("key missile");
		host.run("tick 5");
		assertTrue("a missile opens the joined variant blocks", w.func_147437_c(0, 5, 4) && w.func_147437_c(0, 4, 4));
		assertSame(MC3Blocks.missileBlock, w.func_147439_a(1, 4, 4));

		host.run("setblock 4 4 4 bombblock");
		host.run("setblock 3 4 5 powerbombblock");
		// The bomb lies between a bomb block at 4 4 4 and a power bomb block at 3 4 5; after 25
		// ticks only the first is gone.
		host.run("spawn mc3.bomb 3.5 4 4.5");
		host.run("tick 25");
		assertTrue(w.func_147437_c(4, 4, 4));
		assertSame("a bomb is no power bomb", MC3Blocks.powerBombBlock, w.func_147439_a(3, 4, 5));

		// The screw attack opens a screw block it touches, the speed booster a boost block.
		host.run("setblock 0 6 0 screwblock");
		host.run("setblock 1 4 0 boostblock");
		// Jumping without the suit or upgrades leaves the screw block two blocks above the spawn
		// in place.
		host.run("key jump 1");
		host.run("tick 20");
		assertSame(MC3Blocks.screwBlock, w.func_147439_a(0, 6, 0));
		wear("powersuit");
		apply("screwattack");
		apply("speedbooster");
		// A sprinting jump with the screw attack sets the player's screw flag and opens the block
		// above on the way up.
		host.run("sprint on");
		host.run("key jump 1");
		assertTrue(MC3DataPlayer.get(host.player).screw);
		assertTrue(w.func_147437_c(0, 6, 0));
		// After 80 ticks of sprinting the boost block at 1 4 0 still stands; by 105 it has opened.
		host.run("tick 80");
		assertSame(MC3Blocks.boostBlock, w.func_147439_a(1, 4, 0));
		host.run("tick 25");
		assertTrue(w.func_147437_c(1, 4, 0));
		// Sprinting is switched off so it does not carry into later tests.
		host.run("sprint off");
	}

	@Test
	public void lockedDoorsBreakOnlyForTheirOwnerAndCustomBucketsFillFromTheirFluids() {
		World w = world();
		host.run("setblock 10 4 10 door");
		host.run("setblock 12 4 10 door");
		host.run("give doorlock");
		host.run("useon 10 4 10 1");
		// A second player is built only so the lock on 12 4 10 is placed in another's name, using
		// the test player's doorlock stack.
		EntityPlayerMP other = new EntityPlayerMP(host.server, (WorldServer) w, new GameProfile(UUID.randomUUID(), "Other"));
		MC3Items.doorlock.func_77648_a(slot(0), other, w, 12, 4, 10, 1, 0.5F, 0.5F, 0.5F);
		host.run("useon 12 4 10 1"); // someone else's lock stays
		assertTrue(host.run("break 12 4 10").contains("kept"));
		// The door the player locked itself breaks.
		assertTrue(host.run("break 10 4 10").contains("broke"));

		// Nor does the block under a raised crystal base break.
		host.run("setblock 14 5 10 crystalbase 1");
		assertTrue(host.run("break 14 4 10").contains("kept"));
		host.run("setblock 14 5 10 crystalbase");
		assertTrue(host.run("break 14 4 10").contains("broke"));

		host.run("setblock 0 4 2 darkwater");
		host.run("setblock 0 4 3 liquidphazon");
		// Slot 0 is emptied so both buckets are given into it.
		host.player.field_71071_by.field_70462_a[0] = null;
		host.run("give minecraft:bucket 2");
		// Looking down 35 degrees from the spawn aims at the dark water at 0 4 2; the filled
		// bucket goes to slot 1 and one empty bucket stays in slot 0.
		host.run("look 0 35");
		host.run("use");
		assertTrue(w.func_147437_c(0, 4, 2));
		assertSame(MC3Fluids.bucketDarkWater, slot(1).func_77973_b());
		assertEquals(1, slot(0).field_77994_a);
		// A shallower 25 degrees reaches the farther liquid phazon at 0 4 3, and the last empty
		// bucket becomes the phazon bucket in place.
		host.run("look 0 25");
		host.run("use");
		assertTrue(w.func_147437_c(0, 4, 3));
		assertSame(MC3Fluids.bucketPhazon, slot(0).func_77973_b());
	}

	@Test
	public void bgmSetterPlaysItsMusicInItsRegionWhilePowered() {
		host.run("setblock -10 4 0 bgmsetter");
		TileEntityBGMSetter tile = (TileEntityBGMSetter) world().func_147438_o(-10, 4, 0);
		tile.mode = 2; // a sphere of radius 12 round the block
		tile.x2r = 12;
		tile.music = "mc3:mp1.phendrana";
		// Unpowered, no music is set, though the player at the spawn is about 10 blocks away,
		// inside the radius of 12.
		host.run("tick 3");
		assertNull(ClientUtil.overrideMusic);
		// A redstone block beside it powers it; removing it clears the music within three ticks.
		host.run("setblock -11 4 0 redstone_block");
		host.run("tick 2");
		assertEquals("mc3:mp1.phendrana", ClientUtil.overrideMusic);
		host.run("setblock -11 4 0 air");
		host.run("tick 3");
		assertNull(ClientUtil.overrideMusic);
	}

	@Test
	public void poweredBossSpawnerBringsOutItsBossWhenAPlayerComesNearAndStopsWhenItDies() {
		World w = world();
		host.run("setblock -20 4 -20 bossspawner");
		TileEntityBossSpawner tile = (TileEntityBossSpawner) w.func_147438_o(-20, 4, -20);
		tile.mode = 2; // a sphere of radius 5 round the block
		tile.x2r = 5;
		// spawnX is counted from the block's x: -20 + 2.5 = -17.5, as asserted for the boss.
		tile.spawnX = 2.5;
		tile.toSpawn = EntityZombie.class;
		tile.music = "mc3:mp2.agon";
		// The player is within the 5-block sphere, but the spawner has not been powered.
		host.run("tp -17.5 4 -19.5");
		assertTrue("not powered", all(EntityZombie.class).isEmpty());
		host.run("tp 0.5 4 0.5");
		host.run("setblock -21 4 -20 redstone_block"); // a pulse switches it on
		host.run("setblock -21 4 -20 air");
		assertTrue("no player near", all(EntityZombie.class).isEmpty());
		// Entering the sphere while powered brings the boss out at once, before any tick.
		host.run("tp -17.5 4 -19.5");
		EntityZombie boss = all(EntityZombie.class).get(0);
		assertEquals(-17.5, boss.field_70165_t, 0);
		host.run("tick 1");
		assertEquals("boss music", "mc3:mp2.agon", ClientUtil.overrideMusic);
		// Leaving the sphere removes the boss.
		host.run("tp 0.5 4 0.5");
		assertTrue("gone with the player", boss.field_70128_L);
		host.run("tp -17.5 4 -19.5");
		boss = all(EntityZombie.class).get(0);
		// Health set to 0 and 25 ticks given for the boss to die before the player leaves and
		// returns.
		boss.func_70606_j(0F);
		host.run("tick 25");
		host.run("tp 0.5 4 0.5");
		host.run("tp -17.5 4 -19.5");
		assertTrue("beaten, it comes no more", all(EntityZombie.class).isEmpty());
		NBTTagCompound saved = new NBTTagCompound();
		tile.func_145841_b(saved);
		assertFalse("nor after a reload", saved.func_74764_b("entity"));
	}

	@Test
	public void entityTesterGivesFullOutputWhenPoweredWithAPlayerInItsRegion() {
		World w = world();
		host.run("setblock -20 4 10 entitytester");
		TileEntityEntityTester tile = (TileEntityEntityTester) w.func_147438_o(-20, 4, 10);
		tile.mode = 2; // a sphere of radius 4 round the block
		tile.x2r = 4;
		// Only players are counted, and the player stands within 4 blocks of the block.
		tile.enabled.add("Player");
		host.run("tp -18.5 4 10.5");
		assertEquals("not asked yet", 0, MC3Blocks.entityTester.func_149736_g(w, -20, 4, 10, 2));
		host.run("setblock -21 4 10 redstone_block");
		// The rising edge of power makes it check, and the comparator reads 15.
		assertEquals(15, MC3Blocks.entityTester.func_149736_g(w, -20, 4, 10, 2));
		assertTrue(host.run("block -20 4 10").contains("comparator 15"));
		host.run("tp 0.5 4 0.5");
		assertEquals("asked only on a rising edge", 15, MC3Blocks.entityTester.func_149736_g(w, -20, 4, 10, 2));
		// Off then on again is a new rising edge; with no player near now, the output falls to 0.
		host.run("setblock -21 4 10 air");
		host.run("setblock -21 4 10 redstone_block");
		assertEquals(0, MC3Blocks.entityTester.func_149736_g(w, -20, 4, 10, 2));

		// The continuous kind asks every tick, powered or not.
		host.run("setblock -21 4 10 air");
		host.run("give entitytester 1 1");
		host.run("useon -20 3 14 1");
		tile = (TileEntityEntityTester) w.func_147438_o(-20, 4, 14);
		tile.mode = 2;
		tile.x2r = 4;
		tile.enabled.add("Player");
		host.run("tp -18.5 4 14.5");
		assertEquals(15, MC3Blocks.entityTester.func_149736_g(w, -20, 4, 14, 2));
		host.run("tp 0.5 4 0.5");
		assertEquals(0, MC3Blocks.entityTester.func_149736_g(w, -20, 4, 14, 2));
	}

	@Test
	public void generatorBurnsFuelIntoEnergyWhileItHasRoom() {
		World w = world();
		host.run("give generator");
		// Used on the top of 20 3 -20, so the generator lands at 20 4 -20.
		host.run("useon 20 3 -20 1");
		TileEntityGenerator generator = (TileEntityGenerator) w.func_147438_o(20, 4, -20);
		// Using the placed generator opens its container, whose first slot belongs to the
		// generator.
		host.run("useon 20 4 -20 1");
		assertSame("its container opens", generator, host.player.field_71070_bA.func_75139_a(0).field_75224_c);
		assertFalse("only fuel goes in", generator.func_94041_b(0, new ItemStack(Items.field_151042_j)));
		// Coal clicked from the hotbar (slot 28) into the fuel slot: one item with the right button, the rest with the left.
		host.run("give minecraft:coal 2");
		// Clicking slot 28 picks up both coal.
		clickSlot(28, 0);
		assertTrue(host.run("slots").contains("cursor 2xminecraft:coal"));
		// A right click puts one coal in the fuel slot, and the generator lights at once, using
		// that coal.
		clickSlot(0, 1);
		assertEquals("lit", 1, w.func_72805_g(20, 4, -20));
		// A left click puts the other coal in, so one sits in the slot and the cursor is empty.
		clickSlot(0, 0);
		assertEquals(1, generator.func_70301_a(0).field_77994_a);
		assertNull("nothing left on the cursor", host.player.field_71071_by.func_70445_o());
		host.run("tick 3");
		// Four ticks' worth at 75 a tick: 300.
		assertEquals(4 * 75, generator.getEnergy());
		host.run("tick 20");
		// Energy stops at 1000.
		assertEquals(1000, generator.getEnergy());
		// Burn time left is saved to show that burning pauses while the generator is full.
		int left = generator.burnTime;
		host.run("tick 5");
		assertEquals("no fuel burnt while full", left, generator.burnTime);
		// A shift-click moves nothing here; the game would retry it without end.
		host.run("give minecraft:coal");
		// The sneak-click on the hotbar coal must leave that stack in hotbar index 0 untouched.
		host.run("press sneak");
		clickSlot(28, 0);
		host.run("release sneak");
		assertEquals(1, host.player.field_71071_by.field_70462_a[0].field_77994_a);
	}

	/** Clicks the open container screen's slot with that mouse button. */
	static void clickSlot(int slot, int button) {
		GuiContainer gui = (GuiContainer) host.client.field_71462_r;
		// The returned position is the slot's corner; adding 8 aims at the middle of a 16-pixel
		// slot.
		int[] at = gui.slotPosition(gui.field_147002_h.func_75139_a(slot));
		host.run("mouse " + (at[0] + 8) + " " + (at[1] + 8) + " " + button);
	}

	@Test
	public void darkBeaconScreenSetsThePrimaryEffectOnTheServerForItsPayment() {
		// A 3×3 layer of iron blocks under the beacon at 24 5 24.
		for (int x = 23; x <= 25; x++)
			for (int z = 23; z <= 25; z++)
				host.run("setblock " + x + " 4 " + z + " iron_block");
		host.run("setblock 24 5 24 darkbeacon");
		TileEntityDarkBeacon beacon = (TileEntityDarkBeacon) world().func_147438_o(24, 5, 24);
		// The payment goes into the beacon's slot 0.
		beacon.func_70299_a(0, new ItemStack(Items.field_151042_j));
		host.run("tick 80"); // it counts its layers every 80 ticks
		host.run("tp 24.5 4 21.5");
		host.run("useon 24 5 24 1");
		assertTrue(host.run("screen").contains("GuiDarkBeacon"));
		// Clicks with the effect's id and then -1; the saved Primary must equal that id, the
		// payment must be gone and the screen closed.
		host.run("click " + Potion.field_76424_c.field_76415_H);
		host.run("click -1");
		NBTTagCompound tag = new NBTTagCompound();
		beacon.func_145841_b(tag);
		assertEquals(Potion.field_76424_c.field_76415_H, tag.func_74762_e("Primary"));
		assertNull("paid", beacon.func_70301_a(0));
		assertNull(host.client.field_71462_r);
	}

	@Test
	public void energyTesterTakesEnergyFromItsNeighbourAndItsScreenDrainsAndChargesGuns() {
		World w = world();
		host.run("setblock 20 4 -16 generator");
		host.run("setblock 21 4 -16 energytester");
		TileEntityGenerator generator = (TileEntityGenerator) w.func_147438_o(20, 4, -16);
		TileEntityEnergyTester tester = (TileEntityEnergyTester) w.func_147438_o(21, 4, -16);
		// The thermal visor locks on to it only while it holds energy.
		MetroidClientEventHandler.visormode = Visors.thermal;
		host.run("tp 21.5 4 -19.5");
		host.run("look 0 17");
		host.run("key lockon");
		// With no energy stored, the lock finds nothing.
		assertNull(MC3DataPlayer.get(host.player).lock);
		// Coal in the generator at 20 4 -16, beside the tester at 21 4 -16.
		generator.func_70299_a(0, new ItemStack(Items.field_151044_h));
		host.run("tick 20");
		// Twenty ticks at 75, less one tick, is 1425, split between the two within 75.
		assertEquals(20 * 75 - 75, tester.getEnergy() + generator.getEnergy(), 75);
		// More than the generator's 1000 cap shows energy moved into the tester.
		assertTrue(tester.getEnergy() > 1000);
		host.run("key lockon");
		// With energy stored, the lock lands on the tester's block at z -16.
		assertEquals(-16, MC3DataPlayer.get(host.player).lock.bZ);
		// Right-clicked, it opens its screen; the container's first two slots are its drain and charge slots.
		host.run("useon 21 4 -16 2");
		String screen = host.run("screen");
		assertTrue(screen, screen.contains("GuiEnergyTester") && screen.contains(" / 100000")); // it draws its stored energy
		Slot drain = host.player.field_71070_bA.func_75139_a(0), charge = host.player.field_71070_bA.func_75139_a(1);
		ItemStack gun = new ItemStack(MC3Items.gfGun);
		assertFalse("energy items only", charge.func_75214_a(new ItemStack(Items.field_151044_h)));
		assertTrue(charge.func_75214_a(gun));
		tester.func_70299_a(1, gun);
		assertSame(gun, charge.func_75211_c());
		// Ten ticks charge the gun to 1000.
		host.run("tick 10");
		assertEquals(1000, ((GFGun) MC3Items.gfGun).getEnergyStored(gun));
		tester.func_70299_a(1, null);
		tester.func_70299_a(0, gun);
		assertSame(gun, drain.func_75211_c());
		host.run("tick 5");
		assertEquals("drained from its first slot", 500, ((GFGun) MC3Items.gfGun).getEnergyStored(gun));
	}

	@Test
	public void itemPipesCarryAStackIntoTheInventoryAtTheirEndAndEnergyPipesCarryEnergy() {
		World w = world();
		// One row along x at z -12: item pipe block at 16, multipart item pipe at 17, generator at
		// 18, multipart energy pipe at 19, energy pipe block at 20, tester at 21.
		host.run("setblock 16 4 -12 itempipe");
		host.run("give mc3partitempipe"); // the multipart pipes join the pipe blocks
		host.run("useon 17 3 -12 1");
		host.run("setblock 18 4 -12 generator");
		host.run("give mc3partenergypipe");
		host.run("useon 19 3 -12 1");
		host.run("setblock 20 4 -12 energypipe");
		host.run("setblock 21 4 -12 energytester");
		assertTrue(((TileMultipart) w.func_147438_o(17, 4, -12)).partMap(6) instanceof PartItemPipe);
		TileEntityItemPipe pipe = (TileEntityItemPipe) w.func_147438_o(16, 4, -12);
		TileEntityGenerator generator = (TileEntityGenerator) w.func_147438_o(18, 4, -12);
		TileEntityEnergyTester tester = (TileEntityEnergyTester) w.func_147438_o(21, 4, -12);
		host.run("tick 1");
		// The pipe block joins the multipart pipe to its east, and not the empty west side.
		assertTrue(pipe.connects(ForgeDirection.EAST) && !pipe.connects(ForgeDirection.WEST));
		// Three coal go into the pipe; none has reached the generator after 15 ticks, and after 25
		// two are in its fuel slot.
		host.run("insert 16 4 -12 minecraft:coal 3");
		host.run("tick 15");
		assertNull(generator.func_70301_a(0));
		host.run("tick 10");
		assertEquals(2, generator.func_70301_a(0).field_77994_a);
		host.run("tick 40");
		// Energy from the generator passes both energy pipes into the tester.
		assertTrue(tester.getEnergy() > 1000);

		assertTrue("no fuel, no room", host.run("insert 18 4 -12 minecraft:iron_ingot").contains("inserted 0 of"));

		// A pipe taken away drops what it carries.
		host.run("insert 16 4 -12 minecraft:coal 3");
		host.run("tick 3");
		host.run("setblock 16 4 -12 air");
		// The dropped item lies within half a block of the removed pipe's centre at x 16.5.
		assertEquals(16.5, all(EntityItem.class).get(0).field_70165_t, 0.5);
	}
}
