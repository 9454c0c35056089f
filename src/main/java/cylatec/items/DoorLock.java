package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Used on a door, it locks the door to the player, so that only they can break it. Their own
 * locked door is unlocked again; a door locked by someone else is left alone.
 */
public class DoorLock extends Item {

	public DoorLock() {
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedItems);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:door_lock");
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float offX, float offY, float offZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if(!(tile instanceof TileEntityDoor))
			return false;
		if(world.field_72995_K)
			return true;

		TileEntityDoor door = (TileEntityDoor)tile;
		if(!door.locked) {
			door.locked = true;
			door.playerid = player.func_110124_au();
		} else if(player.func_110124_au().equals(door.playerid)) {
			door.locked = false;
			door.playerid = null;
		}
		door.func_70296_d();
		return true;
	}
}
