/*
 * A block with a tile entity and two item variants, damage 0 and 1, which placement turns into
 * metadata bit 0x2. On the server, func_149695_a keeps the last powered state in metadata bit 0x1.
 * When that state goes from unpowered to powered, it schedules a call one tick later.
 * func_149674_a then runs updateLogic on the TileEntityEntityTester, and func_149736_g outputs
 * that tile's lastCheck. A server player whose field_75098_d capability flag is set gets an
 * EntityTesterPacket built from the tile on activation, while tooltips and pick-block read the
 * variant from damage or bit 0x2.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import cylatec.Main;
import cylatec.api.MC3CreativeTabs;
import cylatec.networking.client.EntityTesterPacket;
import cylatec.tileentity.TileEntityEntityTester;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityTester extends BlockContainer implements IBlockTooltip {

    public EntityTester() {
        super(Material.field_151573_f);
        func_149672_a(Block.field_149780_i);
        func_149722_s();
        func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        // There are two creative entries, damage 0 and 1. func_149689_a turns damage 1 into
        // metadata bit 0x2 and any other damage into 0.
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
    }

    @Override
    public boolean func_149740_M() {
        return true;
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        // Edges are tracked only when field_72995_K is false; on the other side the method does
        // nothing.
        if (!world.field_72995_K) {
            // Metadata bit 0x2 marks the continuous variant, which ignores redstone edges
            if ((world.func_72805_g(x, y, z) & 0x2) != 0) {
                return;
            }

            // powered is compared with bit 0x1, which holds the state from the previous call, so a
            // call is scheduled only on a rise. For example, metadata 0 with power becomes 1 and
            // schedules a call, while metadata 1 with power stays 1 and schedules nothing.
            boolean powered = world.func_72864_z(x, y, z);
            int metadata = world.func_72805_g(x, y, z);
            boolean wasPowered = (metadata & 0x1) != 0;
            if (powered && !wasPowered) {
                // The OR keeps bit 0x2 and every other bit, so only the edge bit changes and the
                // variant survives.
                world.func_72921_c(x, y, z, metadata | 0x1, 0x4);
                world.func_147464_a(x, y, z, this, func_149738_a(world));
            }
            else if (!powered && wasPowered) {
                // Clearing bit 0x1 when power drops re-arms the edge, so the next rise schedules
                // again.
                world.func_72921_c(x, y, z, metadata & ~0x1, 0x4);
            }
        }
    }

    @Override
    public int func_149738_a(World world) {
        // This is the delay the rising-edge branch passes when scheduling: one tick.
        return 1;
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        // If the tile at this position is missing or of another type, nothing runs.
        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof TileEntityEntityTester) {
            ((TileEntityEntityTester) te).updateLogic();
        }
    }

    @Override
    public int func_149736_g(World world, int x, int y, int z, int side) {
        TileEntity te = world.func_147438_o(x, y, z);
        if (te instanceof TileEntityEntityTester) {
            TileEntityEntityTester tile = (TileEntityEntityTester)te;
            // Returns the tile's stored lastCheck as is. Without a matching tile the output is 0.
            return tile.lastCheck;
        }
        return 0;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityEntityTester();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        field_149761_L = iconRegister.func_94245_a("mc3:entity_tester");
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitx, float hity, float hitz) {
        // On the client the click counts as handled but does nothing, so only the server side
        // sends the packet.
        if (player.field_70170_p.field_72995_K) {
            return true;
        }
        else if (player instanceof EntityPlayerMP && player.field_71075_bZ.field_75098_d) {
            TileEntity tile = world.func_147438_o(x, y, z);
            if (tile instanceof TileEntityEntityTester) {
                Main.network.sendTo(new EntityTesterPacket((TileEntityEntityTester)tile), (EntityPlayerMP)player);
                return true;
            }
        }
        return false;
    }

    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {

        list.add(I18n.func_135052_a("lore.mc3.entitytester", new Object[0]));
        // Damage 0 gets the rising-edge line. Every other damage value, not only 1, gets the
        // continuous line.
        if (stack.func_77960_j() == 0) {
            list.add(I18n.func_135052_a("lore.mc3.entitytester.risingedge", new Object[0]));
        }
        else {
            list.add(I18n.func_135052_a("lore.mc3.entitytester.continuous", new Object[0]));
        }
    }

    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player) {
        // The item is rebuilt from bit 0x2 alone. Metadata 2 or 3 gives damage 1, metadata 0 or 1
        // gives damage 0, and the edge bit 0x1 is dropped.
        return new ItemStack(this, 1, (world.func_72805_g(x, y, z) & 0x2) > 0 ? 1 : 0);
    }

    @Override
    public void func_149689_a(World world, int x, int y,int z, EntityLivingBase player, ItemStack stack) {
        int meta = stack.func_77960_j();
        // Only damage 1 sets bit 0x2; any other damage places the rising-edge variant. Bit 0x1
        // always starts cleared.
        world.func_72921_c(x, y, z, meta == 1 ? 0x2 : 0, 0x2);
    }
}
