/*
 * Supplies WAILA with a replacement item stack for a DamageableBlock. getWailaStack asks the
 * damageable block which block and meta it reports at the looked-at coordinates, and builds a
 * stack from them. The head, body, tail and NBT hooks hand back what they were given, unchanged.
 */
package cylatec.compat.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import cylatec.blocks.DamageableBlock;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Always shows the block a DamageableBlock imitates, with its meta, in place of the damageable
 * block, so a weak wall keeps its disguise whatever the imitation setting is.
 */
public class DamageBlockDataProvider implements IWailaDataProvider
{
    @Override
    public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config)
    {
        // The cast holds only when WAILA calls this for a DamageableBlock; for any other block it
        // throws a ClassCastException.
        DamageableBlock damageable = (DamageableBlock) accessor.getBlock();
        World world = accessor.getWorld();
        MovingObjectPosition pos = accessor.getPosition();
        // The position's three fields are the block's x, y and z, and the damageable block is
        // asked by world and coordinates rather than through a tile entity.
        Block block = damageable.getBlock(world, pos.field_72311_b, pos.field_72312_c, pos.field_72309_d);
        // Air means it imitates nothing; null leaves the stack to WAILA.
        if (block == Blocks.field_150350_a)
            return null;
        // The meta becomes the stack's damage value, which selects the variant of the imitated
        // block that WAILA names and draws.
        return new ItemStack(block, 1, damageable.getMeta(world, pos.field_72311_b, pos.field_72312_c, pos.field_72309_d));
    }

    @Override
    public List<String> getWailaHead(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
    {
        return currenttip;
    }

    @Override
    public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
    {
        return currenttip;
    }

    @Override
    public List<String> getWailaTail(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
    {
        return currenttip;
    }

    @Override
    public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, int x, int y, int z)
    {
        // Nothing extra is sent from the server, so the stack is built from the viewer's world
        // alone.
        return tag;
    }
}
