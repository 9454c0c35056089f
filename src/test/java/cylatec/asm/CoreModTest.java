/*
 * Drives a game started with the core-mod on one host that all tests but the two Galacticraft ones
 * share, sending text actions and reading results back from status lines. Where no action reaches
 * a patch, the tests load the game's classes through the class loader of the host's game object
 * and pose, draw or query them by reflection. The call helper does the reflective invoking, and
 * the other small helpers read fields, load classes and parse the player's position. The two
 * Galacticraft tests each start a second host of their own. The last test runs the plugin's
 * transform on raw class bytes and inspects the result with ASM instead of running it.
 */
package cylatec.asm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

import net.minecraft.launchwrapper.Host;

/**
 * The core-mod's patches, in the game the launcher runs inside the core-mod's class loader. What the host never
 * reaches by an action (the renderer's model pose, the digging speed, the world bypass) is called on the game's own
 * classes, through that loader.
 */
public class CoreModTest {
	static final TemporaryFolder dir = new TemporaryFolder();
	static Host host;

	@BeforeClass
	public static void start() throws Exception {
		dir.create();
		host = Host.start("--coremod", "--dir", dir.getRoot().getPath());
	}

	/**
	 * Puts on all four pieces of one suit; the argument is the name part before "suit", so "power"
	 * wears powersuithelmet through powersuitboots.
	 */
	static void wear(String suit) {
		for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" })
			host.run("wear " + suit + "suit" + piece);
	}

	/** The user's position that status reports. */
	static double[] at() {
		// Takes the three numbers between "at" and "dim", as in "at 0.50 4.00 0.50 dim 0".
		Matcher m = Pattern.compile("at (\\S+) (\\S+) (\\S+) dim").matcher(host.run("status"));
		assertTrue(m.find());
		return new double[] { Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2)), Double.parseDouble(m.group(3)) };
	}

	static Object game(String field) throws Exception {
		// The field is looked up on the game object's own runtime class, so the value comes from
		// the instance the host is running.
		return host.game().getClass().getField(field).get(host.game());
	}

	static Class<?> gameClass(String name) throws Exception {
		// Loading through the game's loader gives the patched class the game itself uses, not
		// another copy from the test's own class path.
		return host.game().getClass().getClassLoader().loadClass(name);
	}

	static Object get(Object on, String field) throws Exception {
		return on.getClass().getField(field).get(on);
	}

	/** Calls the method of that name and arity on the object, or the static one when given a class. */
	static Object call(Object on, String name, Object... args) throws Exception {
		// Walks from the class up its superclasses and takes the first declared method with that
		// name and parameter count, so overloads of equal arity are told apart only by which is
		// found first; boxed arguments such as 0F are unboxed by invoke for primitive parameters.
		for (Class<?> c = on instanceof Class ? (Class<?>) on : on.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
					m.setAccessible(true);
					// A null receiver makes invoke call the static method.
					return m.invoke(on instanceof Class ? null : on, args);
				}
		throw new NoSuchMethodException(name);
	}

	@Test
	public void hurtPlayerInAFullSuitLosesEnergyInsteadOfHealth() {
		wear("power");
		host.run("setblock 10 3 -10 phazonore");
		host.run("sounds");
		host.run("tp 10.5 4 -9.5");
		// The status is captured while standing on the phazon ore at 10 3 -10; moving to 12.5
		// afterwards takes the player off it, and the checks below read the status saved here.
		String status = host.run("status");
		assertFalse("no hurt sound for the mod's damage", host.run("sounds").contains("hurt"));
		host.run("tp 12.5 4 -9.5");
		// The chestplate's energy is parsed out of its tag as shown in the status; below 99 with
		// health still 20.0 means the hurt went to energy.
		Matcher energy = Pattern.compile("powersuitchestplate@0\\{energy:(\\S+)f\\}").matcher(status);
		assertTrue(status, energy.find());
		assertTrue(status, Float.parseFloat(energy.group(1)) < 99F);
		assertTrue(status, status.contains("health 20.0/20.0"));
	}

	/** A dark skeleton's shot from 5 blocks is 2.4; the suit's armour takes 0.8 of it, and the energy 5 for each point left. */
	@Test
	public void suitArmourCutsAHitBeforeTheEnergyTakesTheRest() {
		wear("power");
		host.run("/refill energy");
		host.run("tp -19.5 4 20.5");
		host.run("spawn mc3.darkSkeleton -14.5 4 20.5");
		String status = "";
		// Ticks one at a time, at most 40, and stops as soon as the tick output or the sounds list
		// mentions hurt, so the status below follows the first hit.
		for (int t = 0; t < 40 && !status.contains("hurt"); t++)
			status = host.run("tick 1") + host.run("sounds");
		host.run("tp -19.5 4 40.5"); // out of its sight
		status = host.run("status");
		// Energy is matched only on its leading 96.6, so the digits after it do not matter.
		assertTrue(status, status.contains("health 20.0/20.0") && status.contains("powersuitchestplate@0{energy:96.6"));
	}

	@Test
	public void playerHoldingAGrappleLockSwingsAboutThePointWithTheGrappleArmRaised() throws Exception {
		host.run("tp 20.5 4 20.5");
		host.run("give grapple_beam");
		host.run("use");
		host.run("setblock 20 12 23 grapplehook");
		host.run("look 0 -50");
		host.run("key lockon");
		host.run("tick 10");
		double[] p = at();
		// Offsets from the eyes, 1.62 above the feet, to the lock point at 20.5 12.3125 23.5,
		// which is 0.3125 above the hook block at y 12, the same offset BlocksTest expects for a
		// hook at y 4.
		double dx = p[0] - 20.5, dy = p[1] + 1.62 - 12.3125, dz = p[2] - 23.5;
		assertEquals("eyes on the 8 block swing", 8D, Math.sqrt(dx * dx + dy * dy + dz * dz), 0.1D);
		// The player started at z 20.5 and the point is at z 23.5, so dz above 3 means the swing
		// carried the player beyond it along z.
		assertTrue("swung past the point", dz > 3);

		// A fresh biped model is built through the game's loader and posed for the client player,
		// whose held grapple lock decides the arm angle read below.
		Object model = gameClass("net.minecraft.client.model.ModelBiped").newInstance();
		call(model, "func_78087_a", 0F, 0F, 0F, 0F, 0F, 0.0625F, get(game("client"), "field_71439_g"));
		// The assertion requires that part's field_78795_f to fall below -1.8 after posing.
		assertTrue("grapple arm points up", (Float) get(get(model, "field_78113_g"), "field_78795_f") < -1.8F);
		host.run("key lockon");
	}

	@Test
	public void gravitySuitMovesThroughLavaAndJumpsInWaterAsOnLand() {
		wear("gravity");
		// Lava at y 3 and y 2 makes a pit two blocks deep; feet ending at y 2.0 show the player
		// sank through both lava blocks to the block beneath.
		host.run("setblock -10 3 -10 lava");
		host.run("setblock -10 2 -10 lava");
		host.run("tp -9.5 4 -9.5");
		host.run("tick 10");
		assertEquals("fell to the floor of the pit", 2D, at()[1], 0.01D);

		// Water at y 4 and y 5 stands over the teleport spot, so the jump starts with the player
		// in water.
		host.run("setblock -14 4 -14 water");
		host.run("setblock -14 5 -14 water");
		host.run("tp -13.5 4 -13.5");
		host.run("key jump 3");
		assertTrue("jumped", at()[1] > 4.5D);
	}

	@Test
	public void gravitySuitTakesAquaAffinityAway() throws Exception {
		wear("power");
		// The stack from func_82169_q(3) is the one the hand-built tag below is put on.
		Object player = game("player"), helmet = call(player, "func_82169_q", 3);
		// Builds the enchantment list by hand: one compound holding id 6, aqua affinity, added to
		// a list stored under "ench" in the helmet's tag.
		Object aqua = gameClass("net.minecraft.nbt.NBTTagCompound").newInstance(), list = gameClass("net.minecraft.nbt.NBTTagList").newInstance(), tag = gameClass("net.minecraft.nbt.NBTTagCompound").newInstance();
		call(aqua, "func_74777_a", "id", (short) 6);
		call(list, "func_74742_a", aqua);
		call(tag, "func_74782_a", "ench", list);
		call(helmet, "func_77982_d", tag);
		Class<?> enchantments = gameClass("net.minecraft.enchantment.EnchantmentHelper");
		// In the power suit the helper finds the enchantment on the player.
		assertTrue((Boolean) call(enchantments, "func_77510_g", player));

		wear("gravity");
		// The gravity helmet is another stack, so the same tag is put on it before asking again.
		call(call(player, "func_82169_q", 3), "func_77982_d", tag);
		assertFalse((Boolean) call(enchantments, "func_77510_g", player));
	}

	@Test
	public void aquaAffinityHelmetDigsUnderWaterAtFullSpeedExceptInTheGravitySuit() {
		host.run("setblock -25 5 25 water");
		for (String suit : new String[] { "power", "gravity" }) {
			wear(suit);
			// Enchants with id 6, the aqua affinity of the test above, for each suit in turn.
			host.run("enchant 3 6");
			host.run("tp -24.5 4 25.5");
			host.run("look 0 90");
			String status = host.run("status");
			// With the enchantment the power suit digs stone at 1.0, and the gravity suit shows
			// 0.2, a fifth of that.
			assertTrue(status, status.contains(suit.equals("power") ? "dig speed 1.0 on tile.stone" : "dig speed 0.2 on tile.stone"));
		}
	}

	/** No action draws blocks: the patched side faces are drawn on the game's own RenderBlocks. */
	@Test
	public void sideFacesTakeTheirTextureFromTheBoundsWithCorrectV() throws Exception {
		// RenderBlocks and the shared tessellator are taken from the game's loader so the patched
		// face methods and the tessellator's collected uvs are the ones read.
		Object renderer = gameClass("net.minecraft.client.renderer.RenderBlocks").newInstance();
		Object tessellator = gameClass("net.minecraft.client.renderer.Tessellator").getField("field_78398_a").get(null);
		Class<?> iicon = gameClass("net.minecraft.util.IIcon");
		// Every IIcon method called on this proxy returns its first argument, taken as a Double,
		// over 16, so pixel coordinates pass through as fractions: 12 becomes 0.75, 16 becomes
		// 1.0.
		Object icon = Proxy.newProxyInstance(iicon.getClassLoader(), new Class<?>[] { iicon }, (proxy, m, args) -> (float) ((Double) args[0] / 16D));
		// Bounds of a slab a quarter block high, y from 0 to 0.25.
		call(renderer, "func_147782_a", 0D, 0D, 0D, 1D, 0.25D, 1D);
		Field correctV = gameClass("cylatec.client.ClientSettings").getField("correctV");
		for (String face : new String[] { "func_147764_f", "func_147734_d" })
			for (boolean correct : new boolean[] { false, true }) {
				// correctV is a static field, so setting it here changes how every later draw in
				// that class loader behaves.
				correctV.setBoolean(null, correct);
				// func_78382_b runs before each face is drawn, and minV then starts at 1 and keeps
				// the smallest v among the uvs collected.
				call(tessellator, "func_78382_b");
				call(renderer, face, null, 0D, 0D, 0D, icon);
				double minV = 1;
				for (double[] uv : (List<double[]>) get(tessellator, "uvs"))
					minV = Math.min(minV, uv[1]);
				// Uncorrected, the lowest v is (16 - 0.25 × 16) / 16 = 0.75; corrected, it is 0.
				assertEquals(face, correct ? 0D : 0.75D, minV, 1E-6);
			}
		// Sets the shared static back to false so later draws in that loader run with it off.
		correctV.setBoolean(null, false);
	}

	/** A game with Galacticraft, in a core-mod class loader of its own. */
	static Host galacticraft() throws Exception {
		// Each call starts another game in a new subfolder, so the two Galacticraft tests do not
		// share a world or a host.
		return Host.start("--coremod", "--dir", dir.newFolder().getPath(), "--mods", "GalacticraftCore");
	}

	@Test
	public void galacticraftThermalLevelRisesInTheVariaSuit() throws Exception {
		Host galacticraft = galacticraft();
		galacticraft.run("tick 40");
		// Bare, the thermal level stays 0 after 40 ticks; the Varia suit must lift it to at least
		// 2 within another 40.
		assertTrue(galacticraft.run("status").contains("thermal level 0,"));
		for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" })
			galacticraft.run("wear variasuit" + piece);
		galacticraft.run("tick 40");
		Matcher level = Pattern.compile("thermal level (\\d+),").matcher(galacticraft.run("status"));
		assertTrue(level.find());
		assertTrue(Integer.parseInt(level.group(1)) >= 2);
	}

	@Test
	public void galacticraftOxygenOverlaysAndFrequencyModuleAreSkippedUnderAHelmetOfTheMod() throws Exception {
		Host galacticraft = galacticraft();
		galacticraft.run("key screenshot");
		String bare = galacticraft.run("status");
		// Bare, both oxygen overlays are drawn; under the mod's helmet neither is, while the
		// frequency module's sound check still runs once.
		assertTrue(bare, bare.contains("oxygen tanks drawn, oxygen warning drawn, sounds checked for the frequency module 1"));
		galacticraft.run("wear powersuithelmet");
		galacticraft.run("key screenshot");
		String helmet = galacticraft.run("status");
		assertTrue(helmet, helmet.contains("oxygen tanks not drawn, oxygen warning not drawn, sounds checked for the frequency module 1"));
	}

	@Test
	public void worldBypassIsMadeByTheWorld() throws Exception {
		Object world = get(game("player"), "field_70170_p");
		// getBypass is called as a static through the game's loader; it must point back to the
		// world it was made for and give the same object on a second call.
		Object bypass = call(gameClass("net.minecraft.world.MC3WorldBypass"), "getBypass", world);
		assertSame(world, get(bypass, "world"));
		assertSame(bypass, call(gameClass("net.minecraft.world.MC3WorldBypass"), "getBypass", world));
	}

	/** The renderer's GL calls are never made by the host: the plugin's output for a client class is read instead. */
	@Test
	public void clientBlendCallsGoThroughTheBypass() throws Exception {
		String name = "cylatec.client.MetroidClientEventHandler";
		// Reads the class bytes as the test's own loader sees them and passes them to the plugin's
		// transform directly, with the same name for both name arguments.
		InputStream in = getClass().getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class");
		byte[] bytes = new MC3ASMCorePlugin().transform(name, name, IOUtils.toByteArray(in));
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, 0);
		int bypassed = 0;
		// Every call named glEnable, glDisable or glBlendFunc in any method of the transformed
		// class must now go to GLBypass.
		for (MethodNode m : node.methods)
			for (AbstractInsnNode insn : m.instructions.toArray())
				if (insn instanceof MethodInsnNode && ((MethodInsnNode) insn).name.matches("glEnable|glDisable|glBlendFunc")) {
					assertEquals("cylatec/client/GLBypass", ((MethodInsnNode) insn).owner);
					bypassed++;
				}
		// More than ten rerouted calls are required, so the check cannot pass on a class that
		// holds none.
		assertTrue(bypassed > 10);
	}
}
