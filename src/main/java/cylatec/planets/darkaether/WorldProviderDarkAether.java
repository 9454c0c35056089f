package cylatec.planets.darkaether;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Settings;
import cylatec.client.renderers.world.NoSkyRenderer;
import cylatec.planets.WorldProviderMetroid;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.Vec3;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Permanent night. Time is pinned, the celestial angle and sun are fixed, and sky and fog share
 * one purple tone.
 */
public class WorldProviderDarkAether extends WorldProviderMetroid
{

    /**
     * Creates a new {@link WorldChunkManager} specific to this {@link WorldProvider}
     */
    public void func_76572_b()
    {
        this.field_76578_c = new WorldChunkManagerDarkAether(this.field_76579_a.func_72905_C(), this.field_76577_b);
        this.field_76574_g = Settings.darkaetherdim;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void processClient()
    {
        // The client-only annotation keeps NoSkyRenderer out of the dedicated server.
        this.setSkyRenderer(new NoSkyRenderer());
    }

    @Override
    public boolean func_76569_d()
    {
        return false;
    }

    /**
     * Returns a new chunk provider which generates chunks for this world
     */
    public IChunkProvider func_76555_c()
    {
        return new ChunkProviderDarkAether(this.field_76579_a, this.field_76579_a.func_72905_C(), true);
    }

    /**
     * Returns 'true' if in the "main surface world", but 'false' if in the
     * Nether or End dimensions.
     */
    public boolean func_76567_e()
    {
        return false;
    }

    /**
     * Return Vec3D with biome specific fog color
     */
    @Override
    @SideOnly(Side.CLIENT)
    public Vec3 func_76562_b(float celestialAngle, float partialTicks)
    {
        // Same value as getSkyColor. Change both together to keep fog and sky matching.
        return Vec3.func_72443_a(.125D, 0.0D, .125D);
        
    }

    /**
     * Returns A 0-1 float that tells Minecraft when stars should begin to appear
     * during Twilight.
     */
    @Override
    public float getStarBrightness(float par1)
    {
        // Fixed at half brightness; par1 is ignored.
        return 0.5F;
    }

    /**
     * A 0-1 float that tells Minecraft how bright the sun should appear in the
     * current partial tick.
     */
    @Override
    public float getSunBrightness(float par1)
    {
        // Both sun brightness getters return 0 whatever par1 is. Keep them equal.
        return 0F;
    }

    /**
     * Calculates the angle of sun and moon in the sky relative to a specified
     * time (usually worldTime). 'worldTime'
     * is worldTime, 'partialTicks' is the partial tick counter.
     */
    @Override
    public float func_76563_a(long worldTime, float partialTicks)
    {
        // Always 0, whatever the time, so the celestial angle never changes.
        return 0;
    }

    /**
     * Returns array with sunrise/sunset colors
     */
    @Override
    @SideOnly(Side.CLIENT)
    public float[] func_76560_a(float celestialAngle, float partialTicks)
    {
        // The fourth entry, 0, is the alpha, so the sunrise tint is fully transparent.
        return new float[] { 0.125F, 0.0F, 0.125F, 0 };
    }

    /**
     * A 0-1 float that tells Minecraft how bright the sun should appear in the
     * current partial tick.
     */
    @Override
    public float getSunBrightnessFactor(float par1)
    {
        return 0F;
    }

    /**
     * Returns Vec3D with sky color
     */
    @Override
    @SideOnly(Side.CLIENT)
    public Vec3 getSkyColor(Entity cameraEntity, float partialTicks)
    {
        return Vec3.func_72443_a(.125D, 0.0D, .125D);
    }

    /**
     * Returns true if the sky is colored
     */
    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_76561_g()
    {
        return true;
    }

    /**
     * Returns true if daytime, otherwise false
     */
    @Override
    public boolean isDaytime()
    {
        // Agrees with the fixed night time from getWorldTime.
        return false;
    }

    /**
     * Returns the dimension's name, e.g. "The End", "Nether", or "Overworld".
     */
    @Override
    public String func_80007_l()
    {
        return "Dark Aether";
    }

    /**
     * Players dying here respawn in the Aether dimension.
     */
    @Override
    public int getRespawnDimension(EntityPlayerMP player)
    {
        return Settings.aetherdim;
    }

    /**
     * The time stays fixed at night.
     */
    @Override
    public long getWorldTime()
    {
        // Always 18000. setWorldTime discards its argument, so nothing can move the clock.
        return 18000L;
    }

    /**
     * Sets the world's time
     */
    @Override
    public void setWorldTime(long world)
    {
        // Skybox is always dark as heck
    }
}
