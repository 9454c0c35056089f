/*
 * A block whose tile holds four armour slots. When a player uses it on the server, it swaps those
 * slots with the player's worn armour and syncs each slot to that player's client through
 * ArmorStandPacket. It reports itself as not a full opaque cube and is drawn only by the tile's
 * renderer.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.api.MC3CreativeTabs;
import cylatec.networking.client.ArmorStandPacket;
import cylatec.tileentity.TileEntityArmorStand;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Armor stand, drawn by the tile's renderer.
 */
public class ArmorStand extends BlockContainer {

	public ArmorStand() {
		super(Material.field_151575_d);
		func_149711_c(2.0F);
		func_149672_a(Block.field_149766_f);
		func_149658_d("mc3:armor_stand");
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityArmorStand();
	}

	/**
	 * Swaps the armour the player wears with the armour on the stand, piece by piece, and tells the
	 * player's client each new piece.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Only the server changes inventories. The client returns true with nothing changed and
		// learns the new armour from the packets.
		if (!world.field_72995_K) {
			TileEntityArmorStand stand = (TileEntityArmorStand) world.func_147438_o(x, y, z);
			// Index i is the same slot in the player's armour array and in stand.armor. An empty
			// slot on either side is null and moves across like any other piece.
			for (int i = 0; i < 4; i++) {
				ItemStack worn = player.field_71071_by.field_70460_b[i];
				player.field_71071_by.field_70460_b[i] = stand.armor[i];
				stand.armor[i] = worn;
				// The packet carries the piece now in slot i, so the client's view matches the
				// server after each swap.
				Main.network.sendTo(new ArmorStandPacket(player.field_71071_by.field_70460_b[i], i), (EntityPlayerMP) player);
			}
			// Marking the tile changed makes sure the stand's new contents are saved.
			stand.func_70296_d();
		}
		return true;
	}

	/**
	 * Both false: the game must not treat the stand as a full solid cube for culling or placement.
	 */
	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	/**
	 * Drawn by the tile's renderer only.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public int func_149645_b() {
		return -1;
	}
}
