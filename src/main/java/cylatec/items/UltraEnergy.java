package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CreativeTabs;
import cylatec.entity.item.EntityUltraEnergyRefill;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

/**
 * Summons a ultra energy refill where it is used, as a spawn egg does; whoever touches the refill
 * collects it: it heals 20 health, the rest going into the suit as energy. The refill is also
 * drawn as this item.
 */
public class UltraEnergy extends Item {

	public UltraEnergy() {
		this.field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedSummon);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:ultra_energy");
	}

	/**
	 * The refill appears in the middle of the block touching the clicked face. Creative players
	 * keep the item.
	 */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float offX, float offY, float offZ) {
		if(world.field_72995_K)
			return true;

		x += Facing.field_71586_b[side];
		y += Facing.field_71587_c[side];
		z += Facing.field_71585_d[side];
		world.func_72838_d(new EntityUltraEnergyRefill(world, x + 0.5D, y, z + 0.5D));

		if(!player.field_71075_bZ.field_75098_d)
			--stack.field_77994_a;
		return true;
	}
}
