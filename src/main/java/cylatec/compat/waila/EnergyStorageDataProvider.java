/*
 * getWailaBody reads the energy straight from the tile entity the accessor returns, not from sent
 * NBT. getNBTData returns the tag untouched, and getWailaStack returns null so the stack stays
 * WAILA's own.
 */
package cylatec.compat.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import cylatec.tileentity.IEnergyStorage;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Adds the stored and the most energy of an IEnergyStorage tile entity to the body, while
 * "waila.mc3.energy" is on.
 */
public class EnergyStorageDataProvider implements IWailaDataProvider
{
    @Override
    public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config)
    {
        return null;
    }

    @Override
    public List<String> getWailaHead(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
    {
        return currenttip;
    }

    @Override
    public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
    {
        if (config.getConfig("waila.mc3.energy"))
        {
            // Registered on IEnergyStorage, so the tile entity always is one.
            IEnergyStorage storage = (IEnergyStorage) accessor.getTileEntity();
            // The line is the translated label followed by stored over maximum, for example
            // "250/1000" when 250 of 1000 is held. Both values are printed exactly as the storage
            // returns them.
            currenttip.add(StatCollector.func_74838_a("lore.mc3.energy") + ": " + storage.getEnergy() + "/" + storage.getMaxEnergy());
        }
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
        // No server data is added, so the values shown are whatever the returned tile entity
        // holds.
        return tag;
    }
}
