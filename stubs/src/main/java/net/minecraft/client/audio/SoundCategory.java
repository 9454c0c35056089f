// Stand-in for the host game's SoundCategory: the volume groups of the sound options.
package net.minecraft.client.audio;

public enum SoundCategory {
	MASTER("master"), MUSIC("music"), RECORDS("record"), WEATHER("weather"), BLOCKS("block"), MOBS("hostile"), ANIMALS("neutral"), PLAYERS("player"), AMBIENT("ambient");

	private final String name;

	SoundCategory(String name) {
		this.name = name;
	}

	public String func_147155_a() { // getCategoryName
		return name;
	}
}
