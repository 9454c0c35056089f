/*
 * Only two hooks do work. On the server, getNBTData fills the tag, and WAILA hands that tag back
 * to getWailaBody through the accessor; getWailaBody then turns it into up to three lines.
 * getWailaStack returns null, which leaves the item stack to WAILA, and the head and tail pass
 * their lists through.
 */
package cylatec.compat.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * The server sends the dark beacon's saved NBT; the body shows its levels and its primary and
 * secondary effects from it, each behind its own "waila.mc3.beacon.*" setting. An effect of 0 is
 * none and is not shown.
 */
public class DarkBeaconDataProvider implements IWailaDataProvider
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
        // The keys the beacon saves itself under.
        NBTTagCompound tag = accessor.getNBTData();
        // getInteger reads a missing key as 0, so before the server's tag arrives the levels line
        // shows 0 and both effect lines are skipped.
        if (config.getConfig("waila.mc3.beacon.showLevels"))
            currenttip.add(StatCollector.func_74838_a("waila.mc3.beacon.levels") + ": " + tag.func_74762_e("Levels"));
        int primary = tag.func_74762_e("Primary");
        // The id indexes Potion's type array directly: Primary 1 looks up entry 1 and shows that
        // effect's translated name. The check for greater than 0 also keeps negative ids out of
        // the array.
        if (config.getConfig("waila.mc3.beacon.showPrimary") && primary > 0)
            currenttip.add(StatCollector.func_74838_a("tile.beacon.primary") + ": " + StatCollector.func_74838_a(Potion.field_76425_a[primary].func_76393_a()));
        int secondary = tag.func_74762_e("Secondary");
        // Same as the primary line, with its own setting and the "Secondary" key.
        if (config.getConfig("waila.mc3.beacon.showSecondary") && secondary > 0)
            currenttip.add(StatCollector.func_74838_a("tile.beacon.secondary") + ": " + StatCollector.func_74838_a(Potion.field_76425_a[secondary].func_76393_a()));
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
        // Writes the tile entity's whole save data into the outgoing tag, so the body reads
        // exactly the keys the beacon writes when it is saved.
        te.func_145841_b(tag);
        return tag;
    }
}
