/*
 * Applies dimension hazards to living entities and occasionally converts them. damageEntity deals
 * dark damage in dimensions keyed in DimensionRegistry.DARKDIMS and heat damage in HEATDIMS, using
 * each map's value as the amount. update scans server worlds keyed in LIGHTDIMS and passes
 * non-player living entities to convert, which replaces an entity with the first non-null result
 * of the DARKCONV conversions.
 */
package cylatec.dimensions;

import java.util.LinkedList;
import java.util.Set;

import cylatec.MC3Data;
import cylatec.Settings;
import cylatec.api.MC3CommandPass;
import cylatec.api.data.DimensionRegistry;
import cylatec.api.data.IDarkConversion;
import cylatec.api.entity.IEntityDark;
import cylatec.api.entity.IEntityNether;
import cylatec.init.MC3DamageSources;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class DimensionHandler
{
    public static void damageEntity(final EntityLivingBase entity)
    {
        final int dimID = entity.field_70170_p.field_73011_w.field_76574_g;

        // Dark damage requires all of these: the entity is not a dark IEntityDark, its MC3Data
        // darkRes is not positive, its func_70022_Q id is not in Settings.darkaethermobs, and the
        // dimension is keyed in DARKDIMS.
        if ((!(entity instanceof IEntityDark) || !((IEntityDark)entity).isDark()) && MC3Data.get(entity).darkRes <= 0 && !Settings.darkaethermobs.contains(entity.func_70022_Q())
                && DimensionRegistry.DARKDIMS.containsKey(dimID))
        {
            float dmg = DimensionRegistry.DARKDIMS.get(dimID);

            // Players with the dark pass take a fifth of the damage, so a value of 5 becomes 1,
            // and they take none if they also hold the light pass. Without the dark pass, the
            // light pass has no effect.
            if (entity instanceof EntityPlayer && MC3CommandPass.instance.hasDark((EntityPlayer)entity))
                if (entity instanceof EntityPlayer && MC3CommandPass.instance.hasLight((EntityPlayer)entity))
                    dmg = 0;
                else
                    dmg *= 0.2F;

            if (dmg > 0)
                MC3EntityHelper.damageEntity(entity, MC3DamageSources.darkdamage, dmg, false);
        }

        // This heat check is independent of the dark check, so one call can deal both kinds of
        // damage. It skips IEntityNether entities that opt out, ids in Settings.nethermobs,
        // entities for which func_70045_F is true, and players with the varia pass.
        if ((!(entity instanceof IEntityNether) || ((IEntityNether)entity).takeDamageInNether()) && !Settings.nethermobs.contains(entity.func_70022_Q())
                && DimensionRegistry.HEATDIMS.containsKey(dimID) && !entity.func_70045_F()
                && (!(entity instanceof EntityPlayer) || !MC3CommandPass.instance.hasVaria((EntityPlayer)entity)))
            MC3EntityHelper.damageEntity(entity, MC3DamageSources.heatdamage, DimensionRegistry.HEATDIMS.get(dimID), false);
    }

    public static void update()
    {
        for (final WorldServer world : MinecraftServer.func_71276_C().field_71305_c)
            if (DimensionRegistry.LIGHTDIMS.containsKey(world.field_73011_w.field_76574_g))
            {
                // Collected first so conversions don't modify the world's entity list while iterating it
                final LinkedList<EntityLivingBase> list = new LinkedList<EntityLivingBase>();

                for (final Object o : world.field_72996_f)
                    if (o instanceof EntityLivingBase && !(o instanceof EntityPlayer))
                        list.add((EntityLivingBase)o);

                // Each eligible entity has a 0.001 chance per update call, which is about one
                // conversion per thousand calls.
                for (final EntityLivingBase entity : list)
                    if (entity.field_70173_aa > 20 && Math.random() < 0.001)
                        DimensionHandler.convert(entity, world);
            }
    }

    public static EntityLivingBase convert(final EntityLivingBase light, final World world)
    {
        for (final IDarkConversion conv : DimensionRegistry.DARKCONV)
            if (conv.isApplicable(light))
            {
                final EntityLivingBase dark = conv.getDark(light);

                if (dark != null)
                {
                    // The original entity is removed before the replacement is spawned. The caller
                    // gets the new entity, or null when no conversion applied.
                    light.func_70106_y();
                    world.func_72838_d(dark);

                    return dark;
                }
            }

        return null;
    }

    public static String[] getTypes()
    {
        final Set<String> types = EntityList.field_75625_b.keySet();

        return types.toArray(new String[types.size()]);
    }
}
