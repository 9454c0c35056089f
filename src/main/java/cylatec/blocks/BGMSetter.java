package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.api.MC3CreativeTabs;
import cylatec.networking.client.BGMSetterPacket;
import cylatec.tileentity.TileEntityBGMSetter;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Background-music setter. While powered, its TileEntityBGMSetter plays its music to the players
 * in its region; a creative player who uses it gets the editing screen.
 */
public class BGMSetter extends BlockContainer {

	public BGMSetter() {
		super(Material.field_151573_f);
		func_149672_a(Block.field_149780_i);
		func_149722_s();
		func_149752_b(6000000.0F);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityBGMSetter();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("mc3:bgm_setter");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitx, float hity, float hitz) {
		// The client only reports the click as handled; the server sends the screen.
		if (player.field_70170_p.field_72995_K) {
			return true;
		}
		else if (player instanceof EntityPlayerMP && player.field_71075_bZ.field_75098_d) {
			TileEntity tile = world.func_147438_o(x, y, z);
			if (tile instanceof TileEntityBGMSetter) {
				Main.network.sendTo(new BGMSetterPacket((TileEntityBGMSetter) tile), (EntityPlayerMP) player);
				return true;
			}
		}
		return false;
	}
}
