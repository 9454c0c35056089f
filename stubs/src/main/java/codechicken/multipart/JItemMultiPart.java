// Stand-in for ForgeMultipart's JItemMultiPart: an item that places a part.
package codechicken.multipart;

import codechicken.lib.vec.BlockCoord;
import codechicken.lib.vec.Vector3;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class JItemMultiPart extends Item {
	/** The part to place at pos against that side, hit at vhit. */
	public abstract TMultiPart newPart(ItemStack stack, EntityPlayer player, World world, BlockCoord pos, int side, Vector3 vhit);

	/** Puts a new part into the multipart block against the side clicked, made there in the air when there is none; one item is used. */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { // onItemUse
		int[][] offsets = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		x += offsets[side][0];
		y += offsets[side][1];
		z += offsets[side][2];
		TMultiPart part = newPart(stack, player, world, new BlockCoord(x, y, z), side, new Vector3(hitX, hitY, hitZ));
		if (part == null || stack.field_77994_a <= 0)
			return false;
		if (world.func_147437_c(x, y, z))
			world.func_147465_d(x, y, z, BlockMultipart.block, 0, 3);
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!(tile instanceof TileMultipart) || !((TileMultipart) tile).addPart(part))
			return false;
		stack.field_77994_a--;
		return true;
	}
}
