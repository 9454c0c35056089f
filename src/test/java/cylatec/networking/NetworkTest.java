/*
 * Starts one host for the class and checks both directions of the mod's channel: what arrives at
 * login, a server game rule change reaching ClientSettings, and a client packet changing the
 * server's sendItems set only on its next tick.
 */
package cylatec.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cylatec.CommonProxy;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.client.ClientSettings;
import cylatec.networking.server.ClientConfigPacket;

import net.minecraft.launchwrapper.Host;
import net.minecraft.world.GameRules;

/** Messages sent on one side arrive whole on the other and run their handlers. */
public class NetworkTest {
	static final TemporaryFolder dir = new TemporaryFolder();
	static Host host;

	@BeforeClass
	public static void start() throws Exception {
		dir.create();
		host = Host.start("--dir", dir.getRoot().getPath());
	}

	@Test
	public void loginHandsTheServerSettingsToTheClientAndTheClientAnswers() {
		// Two ticks let the login exchange finish.
		host.run("tick 2");
		// The login data carried a copy of the server's logbook; the reply registered the client's pipe setting.
		assertNotSame(MC3DataPlayer.get(host.player).logbook, MC3DataPlayer.get(host.client.field_71439_g).logbook);
		assertTrue(CommonProxy.sendItems.contains(host.player));

		GameRules rules = host.player.field_70170_p.func_82736_K();
		// A rule changed on the server shows up in the client's setting after two ticks.
		rules.func_82769_a("maxenergy", "20");
		host.run("tick 2");
		assertEquals(20, ClientSettings.maxenergy);
	}

	@Test
	public void serverBoundMessageReachesItsHandlerWithTheSendingPlayer() {
		host.run("tick 2");
		// With renderItems false, the config packet takes the player out of sendItems; with true,
		// it puts the player back.
		ClientSettings.renderItems = false;
		Main.network.sendToServer(ClientConfigPacket.getConfigPacket());
		assertTrue("not before the server's next tick", CommonProxy.sendItems.contains(host.player));
		host.run("tick 1");
		assertTrue(!CommonProxy.sendItems.contains(host.player));
		ClientSettings.renderItems = true;
		Main.network.sendToServer(ClientConfigPacket.getConfigPacket());
		host.run("tick 1");
		assertTrue(CommonProxy.sendItems.contains(host.player));
	}
}
