/*
 * Defines a block that looks like another block stored in its TileEntityImitation and breaks only
 * from damage that matches its bit mask. The icon lookup, getBlock and getMeta all read the tile
 * entity this block creates. damaged removes the block when the incoming damage covers the mask,
 * and meta 1 blocks pass that removal on through connected meta 1 neighbours. Placement stores
 * only meta 0 or 1.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class DamageableBlock extends ImitationBlock {

	/**
	 * Bit mask that damaged matches against. The exact values 512 and 256 also let some players
	 * pass through the block.
	 */
	public final int damageType;

	public DamageableBlock(String bg, int _damType) {
		super(bg);
		this.damageType = _damType;
	}

	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list,
			Entity collidingEntity) {
		// Returning early adds no collision boxes for this block. A player with screw passes
		// through a 512 block, and one with boost of 100 or more passes through a 256 block. Other
		// entities always collide.
		if (collidingEntity instanceof EntityPlayer) {
			MC3DataPlayer data = MC3DataPlayer.get((EntityPlayer) collidingEntity);
			if (data.screw && damageType == 512)
				return;
			if (data.boost >= 100 && damageType == 256)
				return;
		}
		super.func_149743_a(world, x, y, z, mask, list, collidingEntity);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess access, int x, int y, int z, int side) {
		TileEntity tileEntity = access.func_147438_o(x, y, z);
		if (tileEntity instanceof TileEntityImitation) {
			TileEntityImitation xray = (TileEntityImitation) tileEntity;
			// Shows the imitated block's face unless nothing is imitated (air) or the stored block
			// is itself an ImitationBlock. In those cases the block uses its own icon.
			if (xray.getBlock() != Blocks.field_150350_a && !(xray.getBlock() instanceof ImitationBlock))
				return xray.getBlock().func_149673_e(access, x, y, z, side);
		}
		return field_149761_L;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityImitation();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}

	@Override
	public Block getBlock(IBlockAccess world, int x, int y, int z) {
		TileEntity te = world.func_147438_o(x, y, z);
		// Without an imitation tile entity, this reports air and meta 0.
		if (!(te instanceof TileEntityImitation))
			return Blocks.field_150350_a;
		return ((TileEntityImitation) te).getBlock();
	}

	@Override
	public byte getMeta(IBlockAccess world, int x, int y, int z) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (!(te instanceof TileEntityImitation))
			return 0;
		return ((TileEntityImitation) te).getMeta();
	}

	@Override
	public void damaged(World world, int x, int y, int z, int damageType, EntityLivingBase player) {
		// Every bit of this block's mask must be present in the incoming damage. For mask 256,
		// incoming 768 (256|512) gives 768 & 256 = 256, so the block breaks; incoming 512 gives 0
		// and goes to super. Integer.MIN_VALUE skips the check and always breaks the block.
		if (damageType != Integer.MIN_VALUE && (damageType & this.damageType) != this.damageType) {
			super.damaged(world, x, y, z, damageType, player);
			return;
		}
		// meta 1 blocks also break every adjacent meta 1 block of this type
		if (world.func_72805_g(x, y, z) == 1) {
			// Removing this block before visiting neighbours matters. Their checks then find air
			// here and do not recurse back, so the spread stops once the connected group is gone.
			world.func_147468_f(x, y, z);
			if (world.func_147439_a(x + 1, y, z) == this && world.func_72805_g(x + 1, y, z) == 1)
				damaged(world, x + 1, y, z, damageType, player);
			if (world.func_147439_a(x - 1, y, z) == this && world.func_72805_g(x - 1, y, z) == 1)
				damaged(world, x - 1, y, z, damageType, player);
			if (world.func_147439_a(x, y + 1, z) == this && world.func_72805_g(x, y + 1, z) == 1)
				damaged(world, x, y + 1, z, damageType, player);
			if (world.func_147439_a(x, y - 1, z) == this && world.func_72805_g(x, y - 1, z) == 1)
				damaged(world, x, y - 1, z, damageType, player);
			if (world.func_147439_a(x, y, z + 1) == this && world.func_72805_g(x, y, z + 1) == 1)
				damaged(world, x, y, z + 1, damageType, player);
			if (world.func_147439_a(x, y, z - 1) == this && world.func_72805_g(x, y, z - 1) == 1)
				damaged(world, x, y, z - 1, damageType, player);
		} else
			world.func_147468_f(x, y, z);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer,
			ItemStack stack) {
		// Any item damage other than 1 is stored as meta 0, so only the two variants listed in the
		// creative tab exist in the world.
		int meta = stack.func_77960_j();
		if (meta != 1)
			meta = 0;
		world.func_72921_c(x, y, z, meta, 2);
	}

	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z,
			EntityPlayer player) {
		return new ItemStack(this, 1, world.func_72805_g(x, y, z));
	}

}
