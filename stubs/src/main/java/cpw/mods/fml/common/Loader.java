// Stand-in for FML's Loader: the mods that the launcher was told are present.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.List;

public class Loader {
	private static final Loader INSTANCE = new Loader();
	private final List<ModContainer> mods = new ArrayList<ModContainer>();
	private ModContainer active;

	public static Loader instance() {
		return INSTANCE;
	}

	public static boolean isModLoaded(String modid) {
		for (ModContainer mod : INSTANCE.mods)
			if (mod.getModId().equals(modid))
				return true;
		return false;
	}

	public List<ModContainer> getModList() {
		return mods;
	}

	public ModContainer activeModContainer() {
		return active;
	}

	/** Host side: adds a mod to the list. */
	public ModContainer addMod(final String id, final String version) {
		ModContainer mod = new ModContainer() {
			public String getModId() {
				return id;
			}

			public String getVersion() {
				return version;
			}
		};
		mods.add(mod);
		return mod;
	}

	/** Host side: the mod whose lifecycle events are being fired. */
	public void setActive(ModContainer mod) {
		active = mod;
	}
}
