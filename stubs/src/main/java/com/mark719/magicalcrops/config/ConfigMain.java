// Stand-in for Magical Crops' main config: only the setting the mod reads.
package com.mark719.magicalcrops.config;

public class ConfigMain {
	/** How many seeds a seed recipe gives; Magical Crops' default. */
	public static int SEED_OUTPUT = 2;
}
