/*
 * World provider for the Aether dimension. func_76572_b wires in WorldChunkManagerAether and the
 * dimension id from Settings.aetherdim, and func_76555_c builds ChunkProviderAether. The remaining
 * overrides pin the sky to a fixed daylight look with constant time, brightness and color.
 */
package cylatec.planets.aether;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Settings;
import cylatec.client.renderers.world.NoSkyRenderer;
import cylatec.planets.WorldProviderMetroid;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.Vec3;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderAether extends WorldProviderMetroid {

	@Override
	public void func_76572_b()
	{
		this.field_76578_c = new WorldChunkManagerAether(this.field_76579_a.func_72905_C(), this.field_76577_b);
		// getRespawnDimension returns this id, so deaths here respawn in this same dimension.
		this.field_76574_g = Settings.aetherdim;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void processClient() {
		this.setSkyRenderer(new NoSkyRenderer());
	}
	
	@Override
	public boolean func_76569_d()
	{
	    return false;
	}
	
	@Override
	public IChunkProvider func_76555_c()
	{
		// A new ChunkProviderAether is built on every call.
		return new ChunkProviderAether(this.field_76579_a, this.field_76579_a.func_72905_C(), true);
	}
	
	@Override
	public String func_80007_l()
	{
	    return "Aether";
	}
	
	@Override
	public int getRespawnDimension(EntityPlayerMP player) {
		return this.field_76574_g;
	}
	
	@Override
	public boolean func_76567_e() {
		return true;
	}
	
	@Override
	public long getWorldTime() {
		// Time reads as 6000 and setWorldTime drops every write, so the clock seen through this
		// provider never moves.
		return 6000L;
	}
	
	@Override
	public void setWorldTime(long time) {
		
	}
	
	public boolean isDaytime() {
		return true;
	}
	
	@Override
	public float getStarBrightness(float partialTicks) {
		return 0.0F;
	}
	
	@Override
	public float getSunBrightness(float partialTicks) {
		return 1.0F;
	}
	
	@Override
	public float getSunBrightnessFactor(float partialTicks) {
		return 1.0f;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public Vec3 getSkyColor(Entity camera, float partialTicks) {
		// The sky and func_76562_b share 0.5, 0.5, 1.0, so they match.
		return Vec3.func_72443_a(0.5D, 0.5D, 1.0D);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public Vec3 func_76562_b(float par1, float par2) {
		return Vec3.func_72443_a(0.5D, 0.5D, 1.0D);
	}
	
	@Override
	public float func_76563_a(long worldTime, float partialTicks) {
		return 0.0F;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public float[] func_76560_a(float p_76560_1_,
			float p_76560_2_) {
		// Four components with the same blue as the sky color, the last being 0.0F.
		return new float[] {0.5F, 0.5F, 1.0F, 0.0f};
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_76561_g() {
		return true;
	}
}
