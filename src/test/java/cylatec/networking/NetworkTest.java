package cylatec.networking;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.networking.server.ClientConfigPacket;

import net.minecraft.launchwrapper.Host;

/** A message sent on one side arrives whole on the other and runs its handler with the sender. */
public class NetworkTest {
	static final TemporaryFolder dir = new TemporaryFolder();
	static Host host;

	@BeforeClass
	public static void start() throws Exception {
		dir.create();
		host = Host.start("--dir", dir.getRoot().getPath());
	}

	@Test
	public void serverBoundMessageReachesItsHandlerWithTheSendingPlayer() {
		Main.network.sendToServer(ClientConfigPacket.getConfigPacket());
		assertTrue("not before the server's next tick", !CommonProxy.sendItems.contains(host.player));
		host.run("tick 1");
		assertTrue(CommonProxy.sendItems.contains(host.player));
	}
}
