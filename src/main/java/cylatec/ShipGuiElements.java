/*
 * Builds the planets and other elements shown on the ship's universe screen and lets a planet move
 * a player to its dimension. init checks the running side: the client registers six textured
 * elements with MetroidUniverse.main, while the server only builds the two travel planets, with no
 * textures and no registration. The SideOnly markers strip the client fields and constructor from
 * a server build, so server code may touch only tallonIV and aether. init must run after Settings
 * and MC3Achievements hold their values, because the planets copy the dimension id and achievement
 * when they are built.
 */
package cylatec;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.BasicTeleporter;
import cylatec.api.universe.MetroidUniverse;
import cylatec.api.universe.ShipGuiElement;
import cylatec.api.universe.ShipGuiPlanet;
import cylatec.networking.client.MusicResetPacket;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.stats.Achievement;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;

public class ShipGuiElements {
	/**
	 * These two fields are set on both sides, since transferPlayerHere runs with a player on the
	 * server.
	 */
	public static ShipGuiPlanet tallonIV, aether;

	@SideOnly(Side.CLIENT)
	public static ShipGuiElement bryyo, elysia, spacePirateHomeworld, phaaze;

	public static void init() {
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
			initClient();
		} else {
			initServer();
		}
	}

	@SideOnly(Side.CLIENT)
	public static void initClient() {
		// The four numbers after each texture go to the constructor as x1, y1, x2, y2, for example
		// 20, 66, 58, 104 for this planet.
		MetroidUniverse.main.addElement(tallonIV = new MetroidPlanet("talloniv", Settings.tallonivdim, new ResourceLocation("mc3", "textures/gui/universe/planets/talloniv.png"), 20, 66, 58, 104, "mc3.planets.talloniv", MC3Achievements.talloniv));
		MetroidUniverse.main.addElement(aether = new MetroidPlanet("aether", Settings.aetherdim, new ResourceLocation("mc3", "textures/gui/universe/planets/aether.png"), 87, 72, 123, 108, "mc3.planets.aether", MC3Achievements.aether));
		// The last four entries are plain ShipGuiElement objects and not planets, so they hold no
		// dimension or achievement.
		MetroidUniverse.main.addElement(bryyo = new ShipGuiElement(new ResourceLocation("mc3", "textures/gui/universe/planets/bryyo.png"), 156, 169, 197, 210, "mc3.planets.bryyo", false));
		MetroidUniverse.main.addElement(elysia = new ShipGuiElement(new ResourceLocation("mc3", "textures/gui/universe/planets/elysia.png"), 151, 33, 256, 138, "mc3.planets.elysia", false));
		MetroidUniverse.main.addElement(spacePirateHomeworld = new ShipGuiElement(new ResourceLocation("mc3", "textures/gui/universe/planets/spacepiratehomeworld.png"), 3, 200, 23, 220, "mc3.planets.spacepiratehome", false));
		MetroidUniverse.main.addElement(phaaze = new ShipGuiElement(new ResourceLocation("mc3", "textures/gui/universe/planets/phaaze.png"), 41, 131, 97, 187, "mc3.planets.phaaze", false));
	}

	@SideOnly(Side.SERVER)
	public static void initServer() {
		// Without this branch tallonIV and aether would stay null on a dedicated server.
		tallonIV = new MetroidPlanet("talloniv", Settings.tallonivdim, MC3Achievements.talloniv);
		aether = new MetroidPlanet("aether", Settings.aetherdim, MC3Achievements.aether);
	}

	/**
	 * Pairs a ship destination with the achievement handed out when a player arrives there.
	 */
	public static class MetroidPlanet extends ShipGuiPlanet {
		public Achievement ach;

		@SideOnly(Side.SERVER)
		public MetroidPlanet(String id, int dimension, Achievement ach) {
			super(id, dimension);
			this.ach = ach;
		}

		@SideOnly(Side.CLIENT)
		public MetroidPlanet(String id, int dimension, ResourceLocation texture, float x1, float y1, float x2, float y2, String unlocalizedName, Achievement ach) {
			super(id, dimension, texture, x1, y1, x2, y2, unlocalizedName, false);
			this.ach = ach;
		}

		@Override
		public boolean transferPlayerHere(EntityPlayerMP player) {
			player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, dimension, new BasicTeleporter((WorldServer)player.field_70170_p));
			player.func_71064_a(ach, 1);
			Main.network.sendTo(new MusicResetPacket(), player);
			return true;
		}
	}
}
