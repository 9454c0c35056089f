// Stand-in for FML's FMLClientHandler: only what the mod calls.
package cpw.mods.fml.client;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance() {
		return INSTANCE;
	}

	/** Stops loading with the message: the exception is thrown on with it. */
	public void haltGame(String message, Throwable exception) {
		throw new RuntimeException(message, exception);
	}
}
