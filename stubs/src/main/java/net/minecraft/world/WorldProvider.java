// Stand-in for the host game's WorldProvider: the dimension a world belongs to.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.client.IRenderHandler;

public class WorldProvider {
	public World field_76579_a; // worldObj
	public int field_76574_g; // dimensionId
	public WorldType field_76577_b = WorldType.field_77137_b; // terrainType
	public WorldChunkManager field_76578_c; // worldChunkMgr
	/** Host side: the sky renderer set by the provider, kept only (there is no renderer). */
	public IRenderHandler skyRenderer;
	public float[] field_76573_f = new float[16]; // lightBrightnessTable: how bright each light level 0 .. 15 looks

	public void func_76558_a(World world) { // registerWorld
		field_76579_a = world;
		func_76572_b();
		func_76556_a();
	}

	/** Each level is 1 - f bright over (3f + 1), with f its darkness 1 - level / 15: 0 at level 0 to 1 at level 15. */
	protected void func_76556_a() { // generateLightBrightnessTable
		for (int i = 0; i <= 15; i++) {
			float f = 1.0F - i / 15.0F;
			field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F);
		}
	}

	/** The host's own worlds have no biome map (see World.biome). */
	public void func_76572_b() { // registerWorldChunkManager
	}

	/** The host makes no terrain of its own: its worlds keep only the blocks set in them. */
	public IChunkProvider func_76555_c() { // createChunkGenerator
		return null;
	}

	public boolean func_76569_d() { // isSurfaceWorld
		return true;
	}

	public boolean func_76567_e() { // canRespawnHere
		return true;
	}

	public int getRespawnDimension(EntityPlayerMP player) {
		return 0;
	}

	/** The stand-in's time of day is the world's tick count. */
	public long getWorldTime() {
		return field_76579_a.func_82737_E();
	}

	/** The stand-in's time of day is the world's tick count, which nothing sets. */
	public void setWorldTime(long time) {
	}

	/** Day while the sky darkens the light by less than 4 of 15, as the game counts it. */
	public boolean isDaytime() {
		return (int) ((1.0F - getSunBrightnessFactor(1.0F)) * 11.0F) < 4;
	}

	/** 0 at noon, 0.5 at midnight, eased round dawn and dusk, as the game's. */
	public float func_76563_a(long worldTime, float partialTicks) { // calculateCelestialAngle
		float f = ((int) (worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
		if (f < 0.0F)
			++f;
		if (f > 1.0F)
			--f;
		float eased = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
		return f + (eased - f) / 3.0F;
	}

	/** How far the sun is up, from 0 at night to 1 by day, shifted by the given offset. */
	private float daylight(float partialTicks, float offset) {
		float angle = func_76563_a(field_76579_a.func_72820_D(), partialTicks);
		return Math.max(0.0F, Math.min(1.0F, (float) Math.cos(angle * Math.PI * 2.0D) * 2.0F + offset));
	}

	public float getSunBrightnessFactor(float partialTicks) {
		return daylight(partialTicks, 0.5F);
	}

	public float getSunBrightness(float partialTicks) {
		return daylight(partialTicks, 0.2F) * 0.8F + 0.2F;
	}

	public float getStarBrightness(float partialTicks) {
		float dark = 1.0F - daylight(partialTicks, 0.25F);
		return dark * dark * 0.5F;
	}

	/** The stand-in's sky takes the fog's colour (the game's mixes in the biome's). */
	public Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
		return func_76562_b(func_76563_a(field_76579_a.func_72820_D(), partialTicks), partialTicks);
	}

	public Vec3 func_76562_b(float celestialAngle, float partialTicks) { // getFogColor
		float light = Math.max(0.0F, Math.min(1.0F, (float) Math.cos(celestialAngle * Math.PI * 2.0D) * 2.0F + 0.5F));
		return Vec3.func_72443_a(0.7529412F * (light * 0.94F + 0.06F), 0.84705883F * (light * 0.94F + 0.06F), light * 0.91F + 0.09F);
	}

	/** The sunrise or sunset tint and its alpha, or null while the sun is not near the horizon. */
	public float[] func_76560_a(float celestialAngle, float partialTicks) { // calcSunriseSunsetColors
		float c = (float) Math.cos(celestialAngle * Math.PI * 2.0D);
		if (c < -0.4F || c > 0.4F)
			return null;
		float f = c / 0.4F * 0.5F + 0.5F;
		float alpha = 1.0F - (1.0F - (float) Math.sin(f * Math.PI)) * 0.99F;
		return new float[] { f * 0.3F + 0.7F, f * f * 0.7F + 0.2F, 0.2F, alpha * alpha };
	}

	public boolean func_76561_g() { // isSkyColored
		return true;
	}

	public void setSkyRenderer(IRenderHandler skyRenderer) {
		this.skyRenderer = skyRenderer;
	}

	public String func_80007_l() { // getDimensionName
		return field_76574_g == 0 ? "Overworld" : "DIM" + field_76574_g;
	}
}
