/*
 * Defines a stone-material block, harvestable with a level 3 pickaxe, whose func_149670_a gives
 * any living entity passed to it two 200-tick potion effects and Settings.redPhazonDamage of
 * phazon damage. isDanger reports it dangerous to every player at every position, and its icon is
 * kept in a static field as well as in the block's own field.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Settings;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.block.IBlockDanger;
import cylatec.init.MC3DamageSources;
import cylatec.utils.Util;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class RedPhazon extends Block implements IBlockDanger {

	/**
	 * Shared by every instance and filled in when func_149651_a runs, so it is null before then.
	 */
	@SideOnly(Side.CLIENT)
	public static IIcon icon;

	public RedPhazon()
	{
		super(Material.field_151576_e);
		setHarvestLevel("pickaxe", 3);
		func_149752_b(2000.0F).func_149711_c(50.0F);
		func_149672_a(Block.field_149778_k);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entityIn)
	{
		// Non-living entities are left alone; each call adds both effects at amplifier 0 for 200
		// ticks and then deals the damage.
		if (entityIn instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase) entityIn;
			entity.func_70690_d(Util.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
			entity.func_70690_d(Util.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
			MC3EntityHelper.damageEntity(entity, MC3DamageSources.phazondamage, Settings.redPhazonDamage, true);
		}
	}

	@Override
	public int func_149745_a(Random random)
	{
		// Returns zero whatever the Random would yield.
		return 0;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// The box covers the full footprint but its top is 0.125 below the block's top face, so a
		// block at y = 64 gives a box from 64 to 64.875.
		double inset = 0.125;
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - inset, z + 1);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		icon = field_149761_L = iconRegister.func_94245_a("mc3:redphazon");
	}

	@Override
	public boolean isDanger(EntityPlayer player, World world, int x, int y, int z)
	{
		return true;
	}
}
