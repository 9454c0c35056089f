package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;
import java.util.Random;

import cylatec.api.world.ICustomMusicBiome;
import cylatec.client.ClientSettings;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * The game's music ticker, except that the mod's looped music plays instead whenever there is some
 * to play. On the title screen that is one of ClientSettings.menuMusic; in a world it is the
 * override the server sent (boss fights, BGM setters), else the music of a biome that picks its
 * own. With none of these the game's own music goes on as usual. The loop changes as soon as the
 * wanted music does.
 */
@SideOnly(Side.CLIENT)
public class MusicTickerMetroid extends MusicTicker {

	private final Random rand = new Random();
	/**
	 * The music playing, or asked for when its loop could not be played; null while the game's own
	 * music runs.
	 */
	private String music;
	private LoopedPlayer loop;

	public MusicTickerMetroid(Minecraft mc) {
		super(mc);
	}

	@Override
	public void func_73660_a() {
		String wanted = getMusic();
		if (wanted == null) {
			stopLoop();
			super.func_73660_a();
			return;
		}
		// The game's own track gives way to the loop.
		if (field_147678_c != null) {
			field_147677_b.func_147118_V().func_147683_b(field_147678_c);
			field_147678_c = null;
		}
		// A loop that could not be played is not tried again until the music changes, so the
		// error is logged once. One ended from outside is started again.
		if (!wanted.equals(music) || (loop != null && loop.closed)) {
			stopLoop();
			music = wanted;
			loop = LoopingSounds.playSound(wanted);
		}
	}

	/**
	 * The loop name to play now, or null for the game's own music.
	 */
	private String getMusic() {
		Minecraft mc = field_147677_b;
		if (mc.field_71441_e == null || mc.field_71439_g == null) {
			String[] menu = ClientSettings.menuMusic;
			if (menu.length == 0) return null;
			// The menu track picked stays until the menu is left.
			if (music != null && Arrays.asList(menu).contains(music)) return music;
			return menu[rand.nextInt(menu.length)];
		}
		if (ClientUtil.overrideMusic != null) return ClientUtil.overrideMusic;
		EntityPlayer player = mc.field_71439_g;
		BiomeGenBase biome = mc.field_71441_e.func_72807_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70161_v));
		if (biome instanceof ICustomMusicBiome) return ((ICustomMusicBiome) biome).getMusic(player);
		return null;
	}

	private void stopLoop() {
		if (loop != null) {
			loop.end();
			loop = null;
		}
		music = null;
	}
}
