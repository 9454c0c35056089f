/*
 * Starts one game with the launcher in a temporary folder before either test runs, and keeps the
 * output it printed while starting. One test reads that saved output and the world config written
 * under the folder; the other sends typed actions to the same running host. Both tests share the
 * one host, so whichever runs second sees any state the first left.
 */
package cylatec;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.launchwrapper.Host;

/** Starts the mod through the launcher, as the README's start command does. */
public class LaunchTest {
	static final TemporaryFolder dir = new TemporaryFolder();
	static Host host;
	static String started;

	@BeforeClass
	public static void start() throws Exception {
		dir.create();
		host = Host.start("--dir", dir.getRoot().getPath());
		started = host.takeOutput();
	}

	@Test
	public void firesEveryPhaseAndWritesTheConfigs() throws Exception {
		for (String phase : new String[] { "FMLPreInitializationEvent", "FMLInitializationEvent", "FMLPostInitializationEvent", "FMLServerStartingEvent" })
			assertTrue(started, started.contains("Fired " + phase));
		String world = new String(Files.readAllBytes(new File(dir.getRoot(), "config/mc3/world.cfg").toPath()), "UTF-8");
		assertTrue(world, world.contains("I:tallonivdim=2"));
	}

	@Test
	public void answersTypedActions() {
		// Expects the spawn position 0.5 4 0.5 in dimension 0 and full health, since neither test
		// here moves or hurts the player.
		assertTrue(host.run("status").contains("at 0.50 4.00 0.50 dim 0 health 20.0/20.0"));
		assertTrue(host.run("/nosuchcommand").contains("Unknown command"));
	}
}
