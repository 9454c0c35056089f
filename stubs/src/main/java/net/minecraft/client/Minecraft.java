// Stand-in for the host game's client: its world and player.
package net.minecraft.client;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
	private static Minecraft instance;
	public WorldClient field_71441_e; // theWorld
	public EntityClientPlayerMP field_71439_g; // thePlayer
	public TextureManager field_71446_o = new TextureManager(); // renderEngine
	public FontRenderer field_71466_p = new FontRenderer(); // fontRenderer
	public EntityRenderer field_71460_t = new EntityRenderer(); // entityRenderer

	public GameSettings field_71474_y = new GameSettings(); // gameSettings
	private final SoundHandler soundHandler = new SoundHandler();
	private final IResourceManager resourceManager = new SimpleReloadableResourceManager();
	public MusicTicker field_147126_aw; // mcMusicTicker

	public Minecraft() {
		instance = this;
		field_147126_aw = new MusicTicker(this);
	}

	public SoundHandler func_147118_V() { // getSoundHandler
		return soundHandler;
	}

	public IResourceManager func_110442_L() { // getResourceManager
		return resourceManager;
	}

	private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();

	public NetHandlerPlayClient func_147114_u() { // getNetHandler
		return netHandler;
	}

	public TextureManager func_110434_K() { // getTextureManager
		return field_71446_o;
	}

	public static long func_71386_F() { // getSystemTime, in milliseconds
		return System.currentTimeMillis();
	}

	public static Minecraft func_71410_x() { // getMinecraft
		return instance;
	}
}
