// Stand-in for ForgeMultipart's JItemMultiPart: an item that places a part; the stand-in places no parts.
package codechicken.multipart;

import codechicken.lib.vec.BlockCoord;
import codechicken.lib.vec.Vector3;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class JItemMultiPart extends Item {
	/** The part to place at pos against that side, hit at vhit. */
	public abstract TMultiPart newPart(ItemStack stack, EntityPlayer player, World world, BlockCoord pos, int side, Vector3 vhit);
}
