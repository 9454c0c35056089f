package cylatec.entity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.launchwrapper.Host;

/** The mod's entities, spawned and ticked in the launcher. */
public class EntityTest {
	static final TemporaryFolder dir = new TemporaryFolder();
	static Host host;

	@BeforeClass
	public static void start() throws Exception {
		dir.create();
		host = Host.start("--dir", dir.getRoot().getPath());
	}

	@Test
	public void bombExplodesAfterTwentyTicksAndThrowsThePlayerBesideIt() {
		host.run("tp 0.5 4 0.5");
		host.run("spawn mc3.bomb 1 4 0.5");
		host.run("tick 18");
		assertTrue(host.run("entities").contains("EntityBomb"));
		host.run("tick 2");
		assertFalse(host.run("entities").contains("EntityBomb"));
		assertTrue("thrown up", host.player.field_70163_u > 4.1);
	}
}
