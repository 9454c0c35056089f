// Stand-in for Forge's AchievementPage: a named page of achievements in the achievements screen.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.stats.Achievement;

/**
 * Registered pages go into a list this stub never reads back, unlike Forge, which can list them
 * and look them up by index.
 */
public class AchievementPage {
	private static final List<AchievementPage> pages = new ArrayList<AchievementPage>();

	private final String name;
	private final List<Achievement> achievements;

	public AchievementPage(String name, Achievement... achievements) {
		this.name = name;
		this.achievements = new ArrayList<Achievement>(Arrays.asList(achievements));
	}

	public static void registerAchievementPage(AchievementPage page) {
		for (AchievementPage p : pages)
			if (p.name.equals(page.name))
				throw new RuntimeException("Duplicate achievement page name \"" + page.name + "\"!");
		pages.add(page);
	}
}
