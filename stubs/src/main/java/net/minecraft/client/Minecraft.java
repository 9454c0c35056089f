// Stand-in for the host game's client: its world and player.
package net.minecraft.client;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MouseHelper;
import net.minecraft.util.MovingObjectPosition;

public class Minecraft {
	public final net.minecraft.client.particle.EffectRenderer field_71452_i = new net.minecraft.client.particle.EffectRenderer(); // effectRenderer
	public final net.minecraft.client.gui.GuiIngame field_71456_v = new net.minecraft.client.gui.GuiIngame(); // ingameGUI
	private static Minecraft instance;
	public WorldClient field_71441_e; // theWorld
	public EntityClientPlayerMP field_71439_g; // thePlayer
	public EntityLivingBase field_71451_h; // renderViewEntity: the entity the view is seen from
	public MovingObjectPosition field_71476_x; // objectMouseOver: what the crosshair is on, or null
	public MouseHelper field_71417_B = new MouseHelper(); // mouseHelper
	public TextureManager field_71446_o = new TextureManager(); // renderEngine
	public FontRenderer field_71466_p = new FontRenderer(); // fontRenderer
	public EntityRenderer field_71460_t = new EntityRenderer(); // entityRenderer
	public RenderGlobal field_71438_f = new RenderGlobal(); // renderGlobal

	public GameSettings field_71474_y = new GameSettings(); // gameSettings
	public int field_71443_c = 854; // displayWidth, the window's size in pixels
	public int field_71440_d = 480; // displayHeight
	public GuiScreen field_71462_r; // currentScreen

	public void func_147108_a(GuiScreen screen) { // displayGuiScreen: closes the open screen and sets up the new one at the automatic GUI scale
		if (field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null) {
			int scale = 1;
			while (field_71443_c / (scale + 1) >= 320 && field_71440_d / (scale + 1) >= 240)
				scale++;
			screen.func_146280_a(this, field_71443_c / scale, field_71440_d / scale);
		}
	}

	public void func_71381_h() { // setIngameFocus: the game takes the keyboard and mouse back, so no screen stays open
		if (field_71462_r != null)
			func_147108_a(null);
	}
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

	/** Looked up by name by the mod's credits screen each tick: the playing sounds update at once. */
	public void forceSoundUpdate() {
		soundHandler.func_73660_a();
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
