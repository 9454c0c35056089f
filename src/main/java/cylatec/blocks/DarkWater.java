/*
 * Implements a dark water fluid block. It damages living entities in it, except listed dark mobs
 * and players who have light. It reports danger to players without light, and it never flows into
 * blocks whose material is liquid.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Settings;
import cylatec.api.MC3CommandPass;
import cylatec.api.block.IBlockDanger;
import cylatec.init.MC3DamageSources;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class DarkWater extends BlockFluidClassic implements IBlockDanger {

	@SideOnly(Side.CLIENT)
	protected IIcon stillIcon;

	@SideOnly(Side.CLIENT)
	protected IIcon flowingIcon;

	public DarkWater(Fluid fluid, Material material) {
		super(fluid, material);
		func_149752_b(500.0F);
		func_149711_c(500.0F);
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Top and bottom faces use the still texture and the sides use the flowing one.
		return (side == 0 || side == 1) ? stillIcon : flowingIcon;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {
		stillIcon = register.func_94245_a("mc3:darkwater_still");
		flowingIcon = register.func_94245_a("mc3:darkwater_flowing");
		// Copies the icons onto the Fluid, so code that draws the fluid directly uses the same
		// textures.
		getFluid().setStillIcon(stillIcon);
		getFluid().setFlowingIcon(flowingIcon);
	}

	@Override
	public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
		// Never displaces a liquid block, whatever super would allow.
		if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d())
			return false;
		else
			return super.canDisplace(world, x, y, z);
	}

	@Override
	public boolean displaceIfPossible(World world, int x, int y, int z) {
		return super.displaceIfPossible(world, x, y, z);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z,
			Entity collided) {
		// entities listed as dark mobs are immune
		if (Settings.darkmobs.contains(collided.func_70022_Q()))
			return;

		if (collided instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase) collided;
			float damage = Settings.darkWaterDamage;
			// A player with light takes no damage, and a configured damage of zero or less skips
			// the hit for everyone.
			if (entity instanceof EntityPlayer && MC3CommandPass.instance.hasLight((EntityPlayer) entity))
				damage = 0;
			if (damage > 0)
				MC3EntityHelper.damageEntity(entity, MC3DamageSources.darkwaterdamage, damage, false);
		}
	}

	@Override
	public boolean isDanger(EntityPlayer player, World world, int x, int y, int z) {
		// Uses the same light check as the collision damage.
		return !MC3CommandPass.instance.hasLight(player);
	}

}
