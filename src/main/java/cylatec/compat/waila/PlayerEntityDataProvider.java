/*
 * Only getWailaBody does work: it reads the chestplate of the looked-at entity. getWailaOverride
 * returns null, so the entity itself is shown, and getNBTData adds nothing, so the values come
 * from the chestplate as the viewing side sees it.
 */
package cylatec.compat.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaEntityAccessor;
import mcp.mobius.waila.api.IWailaEntityProvider;

import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * While "waila.mc3.player.showEnergy" is on, adds a player's suit energy to the body, as the
 * chestplate's tooltip shows it: only for a Metroid chestplate with some maximum energy, both
 * values cut to whole numbers.
 */
public class PlayerEntityDataProvider implements IWailaEntityProvider
{
    @Override
    public Entity getWailaOverride(IWailaEntityAccessor accessor, IWailaConfigHandler config)
    {
        return null;
    }

    @Override
    public List<String> getWailaHead(Entity entity, List<String> currenttip, IWailaEntityAccessor accessor, IWailaConfigHandler config)
    {
        return currenttip;
    }

    @Override
    public List<String> getWailaBody(Entity entity, List<String> currenttip, IWailaEntityAccessor accessor, IWailaConfigHandler config)
    {
        // The entity is cast to EntityPlayer inside this branch, so the provider must be called
        // only for players.
        if (config.getConfig("waila.mc3.player.showEnergy"))
        {
            // The suit's energy is kept on the chestplate.
            ItemStack chestplate = ((EntityPlayer) entity).func_82169_q(2);
            // The item is cast to IMetroidArmor only after this check passes.
            if (MetroidArmorHelper.isMetroidArmor(chestplate))
            {
                IMetroidArmor armor = (IMetroidArmor) chestplate.func_77973_b();
                // Each value is cast to int on its own, which drops the fraction: 12.7 of 50.0
                // shows as "12/50", and 0.9 of 1.0 shows as "0/1".
                if (armor.getMaxEnergy(chestplate) > 0)
                    currenttip.add(StatCollector.func_74838_a("lore.mc3.energy") + ": " + (int) armor.getEnergy(chestplate) + "/" + (int) armor.getMaxEnergy(chestplate));
            }
        }
        return currenttip;
    }

    @Override
    public List<String> getWailaTail(Entity entity, List<String> currenttip, IWailaEntityAccessor accessor, IWailaConfigHandler config)
    {
        return currenttip;
    }

    @Override
    public NBTTagCompound getNBTData(EntityPlayerMP player, Entity ent, NBTTagCompound tag, World world)
    {
        // Nothing is requested from the server for the player.
        return tag;
    }
}
