package cylatec.api.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * The named end credits that /mc3win can show (e.g. "prime_1").
 */
public class CreditsRegistry {

	private static final Map<String, CreditsData> CREDITS = new LinkedHashMap<String, CreditsData>();

	/**
	 * Adds or replaces the credits shown under this name.
	 */
	public static void register(String name, CreditsData data) {
		CREDITS.put(name, data);
	}

	/**
	 * The registered names, in the order they were added.
	 */
	public static Set<String> getNames() {
		return CREDITS.keySet();
	}

	/**
	 * The credits registered under this name, or null if there are none.
	 */
	public static CreditsData getData(String name) {
		return CREDITS.get(name);
	}

	/**
	 * One set of credits: the title image shown at the top, then the text files scrolled in order
	 * (the game's own credits follow them).
	 */
	public static class CreditsData {
		public final ResourceLocation titleImage;
		public final ResourceLocation[] credits;

		public CreditsData(ResourceLocation titleImage, ResourceLocation... credits) {
			this.titleImage = titleImage;
			this.credits = credits;
		}
	}
}
