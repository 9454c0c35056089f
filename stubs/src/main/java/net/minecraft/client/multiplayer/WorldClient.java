// Stand-in for the host game's WorldClient: shows the server world's blocks and entities, with the client player in place of the server player.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeGenBase;

public class WorldClient extends World {
	/** Host side: the server world this client world shows. */
	public World shown;

	public WorldClient(World shown) {
		super(shown.field_73011_w, true);
		this.shown = shown;
	}

	public Block func_147439_a(int x, int y, int z) {
		return shown.func_147439_a(x, y, z);
	}

	public int func_72805_g(int x, int y, int z) {
		return shown.func_72805_g(x, y, z);
	}

	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		return shown.func_147465_d(x, y, z, block, meta, flags);
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return shown.func_147438_o(x, y, z);
	}

	/** Plays the sound through the client's sound handler, at once even when distanceDelay asks for the delay of sound over distance. */
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
		Minecraft.func_71410_x().func_147118_V().func_147682_a(new PositionedSoundRecord(new ResourceLocation(sound), volume, pitch, (float) x, (float) y, (float) z));
	}

	public BiomeGenBase func_72807_a(int x, int z) {
		return shown.func_72807_a(x, z);
	}

	public long func_82737_E() {
		return shown.func_82737_E();
	}

	public long func_72820_D() {
		return shown.func_72820_D();
	}

	public GameRules func_82736_K() {
		return shown.func_82736_K();
	}

	/** Host side: the server's entities and players, with the given client player for its server twin. */
	public void sync(EntityPlayer clientPlayer, EntityPlayer serverPlayer) {
		field_72996_f = new ArrayList(shown.field_72996_f);
		field_73010_i = new ArrayList(shown.field_73010_i);
		replace(field_72996_f, serverPlayer, clientPlayer);
		replace(field_73010_i, serverPlayer, clientPlayer);
	}

	private static void replace(java.util.List list, Entity from, Entity to) {
		int i = list.indexOf(from);
		if (i >= 0)
			list.set(i, to);
		else
			list.add(to);
	}
}
