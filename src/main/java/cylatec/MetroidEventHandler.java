/*
 * Drives the suit gameplay through Forge event handlers. Each living-update tick for a player, it
 * syncs the grapple item, aims or holds a lock-on, applies armor effects, resizes the morph
 * hitbox, runs the screw attack and speed booster, ticks the hyper-mode phazon timers and pulls
 * loose items during a charge. After that, for every living entity, it counts down frozen and
 * darkRes and sends sync packets. The other handlers cancel actions while frozen or while holding
 * an IBeam, guard locked doors, change falls and jumps, fill custom buckets, refill beams on
 * death, spawn refill drops, seed game rules and copy player data across clones. State passes
 * between handlers through MC3DataPlayer: onLivingJump sets screw and onEntityUpdate keeps or
 * clears it, and damageAfterArmor raises phazon, which the update tick watches.
 * onEntityConstructing must register the data before any other handler calls MC3Data.get or
 * MC3DataPlayer.get.
 */
package cylatec;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cylatec.api.MC3CommandPass;
import cylatec.api.block.IBlockDamageable;
import cylatec.api.data.LockData;
import cylatec.api.entity.IEntityPullable;
import cylatec.api.item.IBeam;
import cylatec.api.item.IMetroidArmor;
import cylatec.api.item.IZeroSuit;
import cylatec.api.util.APIUtils;
import cylatec.armor.MetroidArmorHelper;
import cylatec.armor.PowerSuit;
import cylatec.dimensions.DimensionHandler;
import cylatec.entity.item.EntityLargeEnergyRefill;
import cylatec.entity.item.EntityMissileRefill;
import cylatec.entity.item.EntityPowerBombRefill;
import cylatec.entity.item.EntitySmallEnergyRefill;
import cylatec.entity.item.EntityUltraEnergyRefill;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3DamageSources;
import cylatec.networking.client.DataSyncPacket;
import cylatec.networking.client.GrappleSyncPacket;
import cylatec.networking.client.SelfSyncPacket;
import cylatec.tileentity.TileEntityDoor;
import cylatec.utils.ClientUtil;
import cylatec.utils.Util;

import micdoodle8.mods.galacticraft.api.event.oxygen.GCCoreOxygenSuffocationEvent;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;

/**
 * The handlers keep no instance fields, so all shared state sits in the static maps below and in
 * each entity's MC3Data or MC3DataPlayer.
 */
public class MetroidEventHandler
{
    /**
     * Maps a player UUID to whether this handler has shrunk that player's hitbox for morph. There
     * is one map per side, chosen by field_72995_K, so one side's record never clears the other's.
     * An absent key means the player was never shrunk, so the restore step leaves that player's
     * size alone.
     */
    public static Map<UUID, Boolean> morphclient = new HashMap();
    public static Map<UUID, Boolean> morphserver = new HashMap();
    
    /**
     * Sends the grapple item of a newly tracked player to the player who starts tracking them, so
     * the tracker sees it without waiting for grappleItemChanged.
     */
    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event)
    {
        // Both casts need these checks; sendTo takes an EntityPlayerMP.
        if (event.target instanceof EntityPlayer && event.entityPlayer instanceof EntityPlayerMP)
        {
            EntityPlayer player = (EntityPlayer)event.target;
            MC3DataPlayer data = MC3DataPlayer.get(player);
            Main.network.sendTo(new GrappleSyncPacket(player, data.getGrappleItem()), (EntityPlayerMP)event.entityPlayer);
        }
    }

    @SubscribeEvent
    public void onEntityUpdate(LivingEvent.LivingUpdateEvent event)
    {
        EntityLivingBase entity = event.entityLiving;
        if (entity instanceof EntityPlayer)
        {
            //Player entity [begin]
            EntityPlayer player = (EntityPlayer)entity;
            // There is no null check, because onEntityConstructing registers MC3DataPlayer for
            // every player when it is built.
            MC3DataPlayer data = MC3DataPlayer.get(player);
            
            // The packet goes to the players tracking this one and, separately, to the player
            // itself. The flag is then cleared, so the packet is sent once per change and not
            // every tick.
            if (!player.field_70170_p.field_72995_K && data.grappleItemChanged)
            {
                GrappleSyncPacket packet = new GrappleSyncPacket(player, data.getGrappleItem()); 
                Util.sendToAllTracking(packet, player);
                if (player instanceof EntityPlayerMP) Main.network.sendTo(packet, (EntityPlayerMP)player);
                data.grappleItemChanged = false;
            }
            
            if (data.lock != null)
            {
                // getLockOnPosition can return null, and then the lock has no effect this tick.
                LockData lock = data.lock.getLockOnPosition(player.field_70170_p);
                if (lock != null)
                {
                    double toX = lock.x - player.field_70165_t;
                    // Subtracting func_70047_e() measures the height difference from the eyes and
                    // not from the feet, so the pitch aims from eye level.
                    double toY = lock.y - player.field_70163_u - player.func_70047_e();
                    double toZ = lock.z - player.field_70161_v;
                    switch (lock.type)
                    {
                        case NORMAL:
                            Entity ent = null;
                            if (!data.lock.isBlock)
                            {
                                ent = data.lock.entity.get();
                            }
                            // Yaw is atan2(-dx, dz) in degrees. A target only along +X (dx 10, dz
                            // 0) gives atan2(-10, 0) = -90. For pitch, a target 5 above eye level
                            // at a horizontal distance of 5 gives atan2(-5, 5) = -45, so a target
                            // above eye level gives a negative pitch.
                            player.field_70177_z = (float)Math.toDegrees(Math.atan2(-toX, toZ));
                            player.field_70125_A = (float)Math.toDegrees(Math.atan2(-toY, Math.sqrt(toX * toX + toZ * toZ)));
                            break;
                        case GRAPPLE:
                            // field_70143_R is reset every tick for as long as the grapple lock
                            // holds.
                            player.field_70143_R = 0.0F;
                            break;
                    }
                }
            }
            
            // Stores the charge as it stands at the start of this tick.
            data.prevCharge = data.charge;
            
            if (!data.spawned)
            {
                // spawned is set on both sides, but only the side where field_72995_K is false
                // plays the sound.
                data.spawned = true;
                if (!player.field_70170_p.field_72995_K)
                {
                    player.field_70170_p.func_72956_a(player, "mc3:spawn", 0.75F, 1.0F);
                }
            }
            
            ItemStack boots = player.func_82169_q(0);
            ItemStack legs = player.func_82169_q(1);
            ItemStack chest = player.func_82169_q(2);
            ItemStack helmet = player.func_82169_q(3);
            
            // flag ends true when morph must be forced off. If morph is already false, nothing
            // changes. If morph is true, it is cleared unless all four pieces are Metroid armor
            // and the chest's morphball upgrade is active. Even then, a non-null field_70154_o
            // clears it.
            boolean flag = data.morph;
            
            boolean bootsM = MetroidArmorHelper.isMetroidArmor(boots);
            boolean legsM = MetroidArmorHelper.isMetroidArmor(legs);
            boolean chestM = MetroidArmorHelper.isMetroidArmor(chest);
            boolean helmetM = MetroidArmorHelper.isMetroidArmor(helmet);
            
            IMetroidArmor bootsI = bootsM ? (IMetroidArmor)boots.func_77973_b() : null;
            IMetroidArmor legsI = legsM ? (IMetroidArmor)legs.func_77973_b() : null;
            IMetroidArmor chestI = chestM ? (IMetroidArmor)chest.func_77973_b() : null;
            IMetroidArmor helmetI = helmetM ? (IMetroidArmor)helmet.func_77973_b() : null;
            
            //Zero suit
            if (chest != null && chest.func_77973_b() instanceof IZeroSuit &&
                ((IZeroSuit)chest.func_77973_b()).isZeroSuit(chest, player) &&
                legs != null && legs.func_77973_b() instanceof IZeroSuit &&
                ((IZeroSuit)legs.func_77973_b()).isZeroSuit(legs, player) &&
                boots != null && boots.func_77973_b() instanceof IZeroSuit &&
                ((IZeroSuit)boots.func_77973_b()).isZeroSuit(boots, player))
            {
                // Only the chest, legs and boots must pass isZeroSuit; the helmet is not checked.
                // Each effect lasts 20 and is added again every tick, so it never runs out while
                // the suit is worn.
                player.func_70690_d(Util.createEffectNoCurative(Potion.field_76430_j.field_76415_H, 20, 2));
                player.func_70690_d(Util.createEffectNoCurative(Potion.field_76424_c.field_76415_H, 20, 1));
            }
            
            //Hazard alarm
            if (helmetM && Main.proxy.isThePlayer(player) && helmetI.canShowHUD(helmet, player))
            {
                // Runs only for the local player, and only while the helmet can show the HUD.
                float danger = Util.getMaxDanger(player, 0.0F, 3.0F, 1.0F);
                // The alert sounds only when danger crosses 0.8 upward. With a previous 0.7 and a
                // current 0.85 it plays; on the next tick, at 0.9 with a previous 0.85, it stays
                // silent. prevDanger is static and keeps its last value whenever this block does
                // not run.
                if (danger >= 0.8F && CommonProxy.prevDanger < 0.8F)
                {
                    Main.proxy.playStaticSound(new ResourceLocation("mc3", "hazard_alert"));
                }
                CommonProxy.prevDanger = danger;
            }
            
            //Jump boost
            if (bootsM && bootsI.jumpBoost(boots, player))
            {
                // The amplifier is 4 when highjump is active and the player is not morphed,
                // otherwise 0.
                player.func_70690_d(Util.createEffectNoCurative(Potion.field_76430_j.field_76415_H, 20, !data.morph && APIUtils.isUpgradeActive(boots, "highjump", player) ? 4 : 0));
            }
            
            //If full armor and morph ball
            if (bootsM && legsM && chestM && helmetM && APIUtils.isUpgradeActive(chest, "morphball", player))
            {
                flag = false;
            }
            
            //If riding
            if (player.field_70154_o != null)
            {
                flag = true;
            }
            
            //Apply changes
            if (flag)
            {
                data.morph = false;
            }
            
            // field_72995_K picks which side's map to update, so the client and the server each
            // track their own resize.
            Map<UUID, Boolean> morph = player.field_70170_p.field_72995_K ? morphclient : morphserver;
            
            // Saved before the boost logic so that the step-height code below can see the tick on
            // which the boost ends.
            int prevBoost = data.boost;
            
            // A morphed player can use neither screw nor boost. The hitbox shrinks to 0.8 by 0.8
            // and the eye drops 1.125 below its default. The ball rotation runs only when the
            // physical side is the client.
            if (data.morph)
            {
                data.screw = false;
                data.boost = 0;
                morph.put(player.func_110124_au(), true);
                MC3EntityHelper.setSize(player, 0.8F, 0.8F);
                player.eyeHeight = player.getDefaultEyeHeight() - 1.125F;
                if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
                {
                    ClientUtil.addBallRot(player.func_146103_bH().getId(), player.field_70159_w, player.field_70179_y);
                }
            }
            else
            {
                // The player is restored to 0.6 by 1.8 and the default eye height only when the
                // map says this handler shrank them. Flipping the entry to false makes the restore
                // happen once and not on every tick.
                if (morph.containsKey(player.func_110124_au()))
                {
                    if (morph.get(player.func_110124_au()))
                    {
                        morph.put(player.func_110124_au(), false);
                        MC3EntityHelper.setSize(player, 0.6F, 1.8F);
                        player.eyeHeight = player.getDefaultEyeHeight();
                    }
                }
                
                // The screw attack and the booster run only where field_72995_K is false, the same
                // side that uses morphserver.
                if (!player.field_70170_p.field_72995_K)
                {
                    // screw is set by onLivingJump. Here it is dropped on the first failing
                    // condition: field_70122_E true, func_70051_ag false, field_70154_o non-null,
                    // morph, a non-Metroid chest, or an inactive screwattack upgrade.
                    if (data.screw)
                    {
                        if (player.field_70122_E)
                        {
                            data.screw = false;
                        }
                        else if (!player.func_70051_ag())
                        {
                            data.screw = false;
                        }
                        else if (player.field_70154_o != null)
                        {
                            data.screw = false;
                        }
                        else if (data.morph)
                        {
                            data.screw = false;
                        }
                        else if (!chestM)
                        {
                            data.screw = false;
                        }
                        else if (!APIUtils.isUpgradeActive(chest, "screwattack", player))
                        {
                            data.screw = false;
                        }
                        
                        if (data.screw)
                        {
                            // While screw holds, each tick damages every EntityLivingBase in the
                            // player's box except the player, by Settings.screwAttackDamage, and
                            // then hits IBlockDamageable blocks with strength 512.
                            AxisAlignedBB box = player.field_70121_D;
                            
                            List list = player.field_70170_p.func_72872_a(EntityLivingBase.class, box);
                            list.remove(player);
                            
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext())
                            {
                                EntityLivingBase entity1 = (EntityLivingBase)iterator.next();
                                MC3EntityHelper.damageEntity(entity1, new EntityDamageSource("mc3.screwattack", player), Settings.screwAttackDamage, true);
                            }
                            
                            // The scan floors the minimum, ceils the maximum and loops
                            // inclusively. With minX 10.3 and maxX 10.9 it scans x 10 and 11. With
                            // maxX exactly 11.0 it still includes column 11, which the box only
                            // touches.
                            int minX = MathHelper.func_76128_c(box.field_72340_a);
                            int minY = MathHelper.func_76128_c(box.field_72338_b);
                            int minZ = MathHelper.func_76128_c(box.field_72339_c);
                            int maxX = MathHelper.func_76143_f(box.field_72336_d);
                            int maxY = MathHelper.func_76143_f(box.field_72337_e);
                            int maxZ = MathHelper.func_76143_f(box.field_72334_f);

                            for (int y = minY; y <= maxY; ++y)
                            {
                                for (int z = minZ; z <= maxZ; ++z)
                                {
                                    for (int x = minX; x <= maxX; ++x)
                                    {
                                        Block b = player.field_70170_p.func_147439_a(x, y, z);
                                        if (b instanceof IBlockDamageable)
                                        {
                                            ((IBlockDamageable)b).damaged(player.field_70170_p, x, y, z, 512, player);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // boost counts consecutive ticks with func_70051_ag true, Metroid boots and an
                    // active booster upgrade. If any of these fails, it drops back to 0.
                    if (!player.func_70051_ag())
                    {
                        data.boost = 0;
                    }
                    else if (!bootsM)
                    {
                        data.boost = 0;
                    }
                    else if (!APIUtils.isUpgradeActive(boots, "booster", player))
                    {
                        data.boost = 0;
                    }
                    else
                    {
                        // After 100 qualifying ticks the counter stops rising and stays at 100.
                        // From then on, each tick adds a short speed effect, damages entities in
                        // the box by Settings.speedBoosterDamage and hits IBlockDamageable blocks
                        // with strength 256, half the screw attack's 512.
                        if (data.boost >= 100)
                        {
                            player.func_70690_d(Util.createEffectNoCurative(Potion.field_76424_c.field_76415_H, 5, 4));
                            
                            AxisAlignedBB box = player.field_70121_D;
                            
                            List list = player.field_70170_p.func_72872_a(EntityLivingBase.class, box);
                            list.remove(player);
                            
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext())
                            {
                                EntityLivingBase entity1 = (EntityLivingBase)iterator.next();
                                MC3EntityHelper.damageEntity(entity1, new EntityDamageSource("mc3.speedbooster", player), Settings.speedBoosterDamage, true);
                            }
                            
                            int minX = MathHelper.func_76128_c(box.field_72340_a);
                            int minY = MathHelper.func_76128_c(box.field_72338_b);
                            int minZ = MathHelper.func_76128_c(box.field_72339_c);
                            int maxX = MathHelper.func_76143_f(box.field_72336_d);
                            int maxY = MathHelper.func_76143_f(box.field_72337_e);
                            int maxZ = MathHelper.func_76143_f(box.field_72334_f);

                            for (int y = minY; y <= maxY; ++y)
                            {
                                for (int z = minZ; z <= maxZ; ++z)
                                {
                                    for (int x = minX; x <= maxX; ++x)
                                    {
                                        Block b = player.field_70170_p.func_147439_a(x, y, z);
                                        if (b instanceof IBlockDamageable)
                                        {
                                            ((IBlockDamageable)b).damaged(player.field_70170_p, x, y, z, 256, player);
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            data.boost++;
                        }
                    }
                }
            }
            
            // Step height is raised to 1.0 while boosted. It drops to 0.5 only on the tick the boost
            // ends, e.g. prevBoost 100 and boost now 0. Either way it never goes below its current
            // value if already lower.
            if (data.boost >= 100 && player.field_70138_W < 1.0F)
            {
                player.field_70138_W = 1.0F;
            }
            else if (data.boost < 100 && prevBoost >= 100 && player.field_70138_W > 0.5F)
            {
                player.field_70138_W = 0.5F;
            }
            
            // flag is reused here to mean that phazon is overloaded this tick.
            if (!player.field_70170_p.field_72995_K)
            {
                flag = false;
                
                if (MC3CommandPass.instance.hasPED(player))
                {
                    if (data.getHyperType() == HyperType.PED || data.getHyperType() == HyperType.CORRUPT)
                    {
                        // A PED or CORRUPT session runs for up to 500 hyperTicks. CORRUPT adds
                        // 0.005 phazon per tick, so from 0 it reaches 1.0 after about 200 ticks.
                        if (data.hyperTicks < 500)
                        {
                            if (data.getHyperType() == HyperType.CORRUPT)
                            {
                                data.phazon += 0.005F;
                                if (data.phazon >= 1.0F)
                                {
                                    flag = true;
                                    // Once phazon reaches 1.0, overloadTicks counts up to 100.
                                    // After that, each tick deals Float.MAX_VALUE overload damage
                                    // unless field_75098_d is set. phazon is capped at 1.2 and
                                    // keeps rising by 0.005 until it gets there.
                                    if (data.overloadTicks >= 100)
                                    {
                                        if (!player.field_71075_bZ.field_75098_d)
                                        {
                                            player.func_70097_a(MC3DamageSources.overloaddamage, Float.MAX_VALUE);
                                        }
                                    }
                                    else
                                    {
                                        data.overloadTicks++;
                                    }
                                    if (data.phazon > 1.2F)
                                    {
                                        data.phazon = 1.2F;
                                    }
                                }
                            }
                            // phazon at or below zero ends the session. This block does not raise
                            // phazon for PED, so a PED session lasts only while phazon is above
                            // zero.
                            if (data.phazon <= 0.0F)
                            {
                                data.hyperTicks = 0;
                                data.setHyperType(HyperType.NONE);
                            }
                            else
                            {
                                data.hyperTicks++;
                            }
                        }
                        else
                        {
                            // After 500 ticks with phazon left over, the player gets the msg.vent
                            // message, phazon is zeroed and the type is set back to NONE.
                            if (data.phazon > 0)
                            {
                                if (!player.field_70170_p.field_72995_K)
                                {
                                    player.func_145747_a(new ChatComponentTranslation("msg.vent"));
                                }
                                data.phazon = 0;
                                data.setHyperType(HyperType.NONE);
                            }
                        }
                    }
                }
                else
                {
                    // Without PED, an active PED or CORRUPT session ends at once. CORRUPT also
                    // deals the fatal overload damage unless field_75098_d is set.
                    if (data.getHyperType() == HyperType.PED || data.getHyperType() == HyperType.CORRUPT)
                    {
                        if (data.getHyperType() == HyperType.CORRUPT && !player.field_71075_bZ.field_75098_d)
                        {
                            player.func_70097_a(MC3DamageSources.overloaddamage, Float.MAX_VALUE);
                        }
                        data.hyperTicks = 0;
                        data.setHyperType(HyperType.NONE);
                        data.phazon = 0;
                    }
                }
                
                // The reset whenever there is no overload this tick means the 100-tick delay
                // before the fatal damage must be continuous.
                if (!flag)
                {
                    data.overloadTicks = 0;
                }

                // PHAZON lasts two ticks starting from a hyperTicks of 0: it becomes 1 on the
                // first tick and 2 on the second, which switches the type back to NONE.
                if (data.getHyperType() == HyperType.PHAZON)
                {
                    data.hyperTicks++;
                    if (data.hyperTicks >= 2)
                    {
                        data.setHyperType(HyperType.NONE);
                        data.hyperTicks = 0;
                    }
                }
            }
            
            if (helmetM && helmetI.waterBreathing(helmet, player))
            {
                // Reapplied every tick with duration 20 while the helmet grants waterBreathing.
                player.func_70690_d(Util.createEffectNoCurative(Potion.field_76427_o.func_76396_c(), 20, 0));
            }
            
            if (bootsM && legsM && chestM && helmetM)
            {
                MC3DataPlayer log = MC3DataPlayer.get(player);
                // The log entry and the achievement are written again on every tick that a full
                // PowerSuit set is worn.
                if (bootsI instanceof PowerSuit && legsI instanceof PowerSuit && chestI instanceof PowerSuit && helmetI instanceof PowerSuit)
                {
                    log.setEntry("inventory.suits.power", true);
                    player.func_71064_a(MC3Achievements.powersuit, 1);
                }
                // The fire effect needs hasFireRes on all four pieces, not just on the chest.
                if (bootsI.hasFireRes(boots, player) && legsI.hasFireRes(legs, player) && chestI.hasFireRes(chest, player) && helmetI.hasFireRes(helmet, player))
                {
                    player.func_70690_d(Util.createEffectNoCurative(Potion.field_76426_n.func_76396_c(), 20, 1));
                }
            }
            
            // While charging, each item, XP orb and pullable entity in field_72996_f, other than
            // the player, is drawn toward a point 0.1 below eye height. This is not limited to one
            // side.
            if (data.charge > 0)
            {
                double strength = 1.0D;
                
                double x = player.field_70165_t;
                double y = player.field_70163_u + (double)player.func_70047_e() - 0.1D;
                double z = player.field_70161_v;
                
                Iterator iterator = player.field_70170_p.field_72996_f.iterator();
                while (iterator.hasNext())
                {
                    Entity entity1 = (Entity)iterator.next();

                    if (entity1 != player && (entity1 instanceof EntityItem || entity1 instanceof EntityXPOrb || (entity1 instanceof IEntityPullable && ((IEntityPullable)entity1).canBePulled())))
                    {
                        double diss = entity1.func_70092_e(x, y, z);
                        if (diss > 0.0D)
                        {
                            // diss starts as the squared distance, so the factor is 1/d³.
                            // Multiplied by the offset of length d, it adds speed 1/d². At 2
                            // blocks that is 1/(4*2) = 0.125 times an offset of 2, so 0.25. At 4
                            // blocks it is 0.0625. The diss > 0 guard avoids dividing by zero when
                            // an entity sits exactly on the point.
                            diss = strength * 1.0D / (diss * MathHelper.func_76133_a(diss));
                            entity1.field_70159_w += (x - entity1.field_70165_t) * diss;
                            entity1.field_70181_x += (y - entity1.field_70163_u) * diss;
                            entity1.field_70179_y += (z - entity1.field_70161_v) * diss;
                        }
                    }
                }
            }
            
            //Player entity [end]
        }
        
        //MC3Data
        MC3Data data = MC3Data.get(entity);
        // For every living entity, frozen counts down one per tick. Motion is zeroed and the prev
        // position and rotation fields are set equal to the current ones, so the entity holds
        // still. The update event is cancelled unless field_70729_aU is set. For players, the
        // block above has already run this tick.
        if (data.frozen > 0)
        {
            data.frozen--;
            if (!entity.field_70729_aU)
            {
                event.setCanceled(true);
            }
            entity.field_70159_w = 0.0F;
            entity.field_70181_x = 0.0F;
            entity.field_70179_y = 0.0F;
            entity.field_70169_q = entity.field_70165_t;
            entity.field_70167_r = entity.field_70163_u;
            entity.field_70166_s = entity.field_70161_v;
            entity.field_70127_C = entity.field_70125_A;
            entity.field_70126_B = entity.field_70177_z;
            entity.field_70758_at = entity.field_70759_as;
            entity.func_70066_B();
            entity.func_70052_a(3, false);
        }
        
        // darkRes counts down only where field_72995_K is false, one per tick.
        if (data.darkRes > 0 && !entity.field_70170_p.field_72995_K)
        {
            data.darkRes--;
        }
        
        if (entity instanceof EntityPlayer)
        {
            // With Varia, a player with func_70027_ad true has func_70066_B called on every tick.
            if (MC3CommandPass.instance.hasVaria((EntityPlayer)entity) && entity.func_70027_ad())
            {
                entity.func_70066_B();
            }
        }
        
        // Where field_72995_K is false, this runs for every living entity on every tick: dimension
        // damage, a self sync to the player, and a data sync to every tracker.
        if (!entity.field_70170_p.field_72995_K)
        {
            DimensionHandler.damageEntity(entity);
            if (entity instanceof EntityPlayerMP)
            {
                Main.network.sendTo(new SelfSyncPacket((EntityPlayer)entity), (EntityPlayerMP)entity);
            }
            Util.sendToAllTracking(new DataSyncPacket(entity), entity);
        }
        
        //MC3Data [end]
    }

    @SubscribeEvent
    public void onFall(LivingFallEvent event)
    {
        // Only the boots slot decides; with noFallDamage, the fall distance is zeroed before
        // damage is worked out.
        if (event.entityLiving instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)event.entityLiving;
            
            ItemStack stack = player.func_82169_q(0);
            
            if (MetroidArmorHelper.isMetroidArmor(stack))
            {
                if (((IMetroidArmor)stack.func_77973_b()).noFallDamage(stack, player))
                {
                    event.distance = 0.0F;
                }
            }
        }
    }

    @SubscribeEvent
    public void onLivingJump(LivingEvent.LivingJumpEvent event)
    {
        MC3Data data = MC3Data.get(event.entityLiving);
        
        // A frozen entity that jumps has its vertical motion zeroed, so the jump does nothing.
        if (data.frozen > 0)
        {
            event.entity.field_70181_x = 0.0F;
        }
        else
        {
            if (event.entityLiving instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer)event.entityLiving;
                if (player.field_70122_E)
                {
                    // The cast holds because onEntityConstructing registers MC3DataPlayer for
                    // players. A morphed player stays grounded unless the boots are Metroid armor
                    // with springball active.
                    if (((MC3DataPlayer)data).morph && (!MetroidArmorHelper.isMetroidArmor(player.func_82169_q(0)) || !APIUtils.isUpgradeActive(player.func_82169_q(0), "springball", player)))
                    {
                        player.field_70181_x = 0.0F;
                    }
                    else if (!player.field_70170_p.field_72995_K && player.func_70051_ag() && player.field_70154_o == null && MetroidArmorHelper.isMetroidArmor(player.func_82169_q(2)) && APIUtils.isUpgradeActive(player.func_82169_q(2), "screwattack", player))
                    {
                        // Only sets screw; onEntityUpdate checks the conditions again each tick
                        // and clears it when any of them fails.
                        MC3DataPlayer.get(player).screw = true;
                    }
                }
            }
        }
    }

    /**
     * HIGHEST priority puts the cancel in place before handlers of lower priority see the event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onBlockBreak(BlockEvent.BreakEvent event)
    {
        if (event.block == MC3Blocks.door)
        {
            // The cast assumes a door block always has a TileEntityDoor.
            TileEntityDoor door = (TileEntityDoor)event.world.func_147438_o(event.x, event.y, event.z);
            
            if (door.locked)
            {
                // A locked door can be broken only by the player whose UUID matches playerid; a
                // null player is always refused.
                if (event.getPlayer() == null || !event.getPlayer().func_110124_au().equals(door.playerid))
                {
                    event.setCanceled(true);
                }
            }
        }
        
        // Any block directly under a crystalbase with metadata above 0 cannot be broken.
        if (event.world.func_147439_a(event.x, event.y + 1, event.z) == MC3Blocks.crystalbase && event.world.func_72805_g(event.x, event.y + 1, event.z) > 0)
        {
            event.setCanceled(true);
        }
    }
    
    @SubscribeEvent
    public void onGCSuffocatePre(GCCoreOxygenSuffocationEvent.Pre event)
    {
        if (event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)event.entity;
            
            // Only the helmet slot is checked; any Metroid helmet cancels the suffocation.
            if (MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3)))
            {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onItemUseStart(PlayerUseItemEvent.Start event)
    {
        // Frozen players cannot start using an item. Holding an IBeam also cancels the start.
        if (MC3Data.get(event.entityLiving).frozen > 0)
        {
            event.setCanceled(true);
        }
        else
        {
            // The held IBeam is blocked here so that the normal item-use path does not run for it.
            ItemStack item = event.entityPlayer.func_70694_bm();
            if (item != null && item.func_77973_b() instanceof IBeam)
            {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onItemUseTick(PlayerUseItemEvent.Tick event)
    {
        // The same rules as onItemUseStart, applied on every use tick.
        if (MC3Data.get(event.entityLiving).frozen > 0)
        {
            event.setCanceled(true);
        }
        else
        {
            ItemStack item = event.entityPlayer.func_70694_bm();
            if (item != null && item.func_77973_b() instanceof IBeam)
            {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onInteract(PlayerInteractEvent event)
    {
        // The same rules apply to all PlayerInteractEvent actions, so an IBeam in hand blocks
        // every one of them.
        if (MC3Data.get(event.entityLiving).frozen > 0)
        {
            event.setCanceled(true);
        }
        else
        {
            ItemStack item = event.entityPlayer.func_70694_bm();
            if (item != null && item.func_77973_b() instanceof IBeam)
            {
                event.setCanceled(true);
            }
        }
    }
    
    @SubscribeEvent
    public void onEntityInteract(EntityInteractEvent event)
    {
        // The same rules as onInteract, for clicks on entities.
        if (MC3Data.get(event.entityLiving).frozen > 0)
        {
            event.setCanceled(true);
        }
        else
        {
            ItemStack item = event.entityPlayer.func_70694_bm();
            if (item != null && item.func_77973_b() instanceof IBeam)
            {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onAttack(AttackEntityEvent event)
    {
        // Attacks are blocked only while frozen; holding an IBeam does not stop them.
        if (MC3Data.get(event.entityLiving).frozen > 0)
        {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onEntityConstructing(EntityEvent.EntityConstructing event)
    {
        // Each living entity gets data once: players get MC3DataPlayer, the casts and get calls in
        // the other handlers depend on that, and all other living entities get MC3Data.
        if (event.entity instanceof EntityLivingBase)
        {
            if (MC3Data.get((EntityLivingBase)event.entity) == null)
            {
                if (event.entity instanceof EntityPlayer)
                {
                    MC3DataPlayer.register((EntityPlayer)event.entity);
                }
                else
                {
                    MC3Data.register((EntityLivingBase)event.entity);
                }
            }
        }
    }
    
    /**
     * Maps a source block to the item handed back when a bucket is used on it. Blocks without an
     * entry fall through to the other handlers.
     */
    public static Map<Block, Item> buckets = new HashMap<Block, Item>();
    
    @SubscribeEvent
    public void onBucketFill(FillBucketEvent event)
    {
        ItemStack result = fillCustomBucket(event.world, event.target);
        // A null result leaves the event untouched, so the normal bucket handling still applies.
        if (result == null)
        {
            return;
        }

        event.result = result;
        event.setResult(Event.Result.ALLOW);
    }
    
    private ItemStack fillCustomBucket(World world, MovingObjectPosition pos)
    {
        Block block = world.func_147439_a(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d);
        Item bucket = buckets.get(block);
        // Only metadata 0 qualifies.
        if (bucket != null && world.func_72805_g(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d) == 0)
        {
            // If the mapped item is Items.field_151133_ar, the block stays in place; any other
            // mapping removes it.
            if (bucket != Items.field_151133_ar)
            {
                world.func_147468_f(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d);
            }
            return new ItemStack(bucket);
        }
        else
        {
            return null;
        }
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event)
    {
        if (event.entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)event.entity;
            
            ItemStack boots = player.func_82169_q(0);
            ItemStack legs = player.func_82169_q(1);
            ItemStack chest = player.func_82169_q(2);
            ItemStack helmet = player.func_82169_q(3);
            
            // A full Metroid set has its chest energy reset on death.
            if (MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(legs) && MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.isMetroidArmor(helmet))
            {
                ((IMetroidArmor)chest.func_77973_b()).resetEnergy(chest);
            }
            
            // Each IBeam in the inventory is refilled to its maximum missiles and power bombs, but
            // only for the upgrades it has active. A null player is passed to isUpgradeActive.
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
            {
                ItemStack stack = player.field_71071_by.func_70301_a(i);
                if (stack != null)
                {
                    Item item = stack.func_77973_b();
                    if (item instanceof IBeam)
                    {
                        IBeam iBeam = (IBeam)item;
                        if (APIUtils.isUpgradeActive(stack, "missile", null))
                        {
                            iBeam.setMissiles(stack, iBeam.getMaxMissiles(stack));
                        }
                        if (APIUtils.isUpgradeActive(stack, "powerbomb", null))
                        {
                            iBeam.setPowerBombs(stack, iBeam.getMaxPowerBombs(stack));
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event)
    {
        // health begins as func_110138_aP() divided by 20. Players add their chest energy divided
        // by 5. atk is the largest getMaxMissiles among a player's beams, or the attack attribute
        // for other entities.
        float health = event.entityLiving.func_110138_aP() / 20.0F;
        double atk = 0.0;
        
        if (event.entityLiving instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)event.entityLiving;

            if (MetroidArmorHelper.isMetroidArmor(player.func_82169_q(2)))
            {
                health += ((IMetroidArmor)player.func_82169_q(2).func_77973_b()).getEnergy(player.func_82169_q(2)) / 5.0F;
            }
            for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
            {
                ItemStack stack = player.field_71071_by.func_70301_a(i);
                if (stack != null)
                {
                    Item item = stack.func_77973_b();
                    if (item instanceof IBeam)
                    {
                        IBeam iBeam = (IBeam)item;
                        atk = Math.max(atk, iBeam.getMaxMissiles(stack));
                    }
                }
            }
        }
        else
        {
            IAttributeInstance attack = event.entityLiving.func_110148_a(SharedMonsterAttributes.field_111264_e);
            if (attack != null)
            {
                atk = attack.func_111126_e();
            }
        }
        
        // The cast runs before the division, so these are integer splits into ultra 20s, large 4s
        // and small 1s. For a health of 47.9: ultra 2, large 11-10 = 1, small 47-40-4 = 3. A max
        // of 20 gives a health of 1.0, so one small refill.
        int ultra = (int)health / 20;
        int large = (int)health / 4 - ultra * 5;
        int small = (int)health - ultra * 20 - large * 4;
        
        // A health of 200 or more also drops one power bomb refill.
        if (health >= 200)
        {
            event.entityLiving.field_70170_p.func_72838_d(new EntityPowerBombRefill(event.entityLiving.field_70170_p, event.entityLiving.field_70165_t, event.entityLiving.field_70163_u, event.entityLiving.field_70161_v));
        }
        for (int i = 0; i < ultra; ++i)
        {
            event.entityLiving.field_70170_p.func_72838_d(new EntityUltraEnergyRefill(event.entityLiving.field_70170_p, event.entityLiving.field_70165_t, event.entityLiving.field_70163_u, event.entityLiving.field_70161_v));
        }
        for (int i = 0; i < large; ++i)
        {
            event.entityLiving.field_70170_p.func_72838_d(new EntityLargeEnergyRefill(event.entityLiving.field_70170_p, event.entityLiving.field_70165_t, event.entityLiving.field_70163_u, event.entityLiving.field_70161_v));
        }
        for (int i = 0; i < small; ++i)
        {
            event.entityLiving.field_70170_p.func_72838_d(new EntitySmallEnergyRefill(event.entityLiving.field_70170_p, event.entityLiving.field_70165_t, event.entityLiving.field_70163_u, event.entityLiving.field_70161_v));
        }
        // One missile refill per full 40 of health: a health of 95 gives i = 40 and 80, so 2.
        for (int i = 40; i <= health; i += 40)
        {
            event.entityLiving.field_70170_p.func_72838_d(new EntityMissileRefill(event.entityLiving.field_70170_p, event.entityLiving.field_70165_t, event.entityLiving.field_70163_u, event.entityLiving.field_70161_v));
        }
        // One missile refill per full 5 of atk: an atk of 12 gives i = 5 and 10, so 2. These spawn
        // straight into the world and do not go through event.drops.
        for (int i = 5; i <= atk; i += 5)
        {
            event.entityLiving.field_70170_p.func_72838_d(new EntityMissileRefill(event.entityLiving.field_70170_p, event.entityLiving.field_70165_t, event.entityLiving.field_70163_u, event.entityLiving.field_70161_v));
        }
    }
    
    /**
     * Returns the damage left after the suit absorbs it. PED absorbs everything.
     */
    public static float damageAfterArmor(EntityPlayer player, float damage)
    {
        MC3DataPlayer data = MC3DataPlayer.get(player);
        switch (data.getHyperType())
        {
            case PED:
                return 0.0F;
            case CORRUPT:
                // CORRUPT also absorbs everything but converts it to phazon: 20 damage adds 1.0,
                // enough for the update tick to begin an overload.
                data.phazon += damage * 0.05F;
                return 0.0F;
            default:
                ItemStack boots = player.func_82169_q(0);
                ItemStack legs = player.func_82169_q(1);
                ItemStack chest = player.func_82169_q(2);
                ItemStack helmet = player.func_82169_q(3);
                
                // Only a full Metroid set with chest energy above 0 absorbs, at 5 energy per point
                // of damage, and any overflow is converted back at 0.2. Energy 100 with damage 10
                // leaves 50 energy and 0 damage. Energy 30 with damage 10 gives -20, so 4 damage
                // passes and energy becomes 0.
                if (MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(legs) && MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.isMetroidArmor(helmet))
                {
                    IMetroidArmor armor = (IMetroidArmor)chest.func_77973_b();
                    float energy = armor.getEnergy(chest);
                    if (energy > 0.0F)
                    {
                        energy -= damage * 5.0F;
                        if (energy < 0.0F)
                        {
                            damage = -energy * 0.2F;
                            energy = 0.0F;
                        }
                        else
                        {
                            damage = 0.0F;
                        }
                        armor.setEnergy(chest, energy);
                    }
                }
                return damage;
        }
    }
    
    /**
     * Non-player entities get their damage back unchanged.
     */
    public static float damageAfterArmor(EntityLivingBase entity, float damage)
    {
        if (entity instanceof EntityPlayer)
        {
            return damageAfterArmor((EntityPlayer)entity, damage);
        }
        return damage;
    }
    
    /**
     * Adds each default only when func_82765_e reports the key as missing, so values already in
     * the world's rules survive every load.
     */
    @SubscribeEvent
    public void onWorldLoaded(WorldEvent.Load event)
    {
        GameRules rules = event.world.func_82736_K();
        if (!rules.func_82765_e("evapIce"))
        {
            rules.func_82769_a("evapIce", "false");
        }
        if (!rules.func_82765_e("useCMAMAR"))
        {
            rules.func_82769_a("useCMAMAR", "false");
        }
        if (!rules.func_82765_e("useFocus"))
        {
            rules.func_82769_a("useFocus", "false");
        }
        if (!rules.func_82765_e("maxenergy"))
        {
            rules.func_82769_a("maxenergy", "14");
        }
        if (!rules.func_82765_e("maxmissiles"))
        {
            rules.func_82769_a("maxmissiles", "250");
        }
        if (!rules.func_82765_e("maxpowerbombs"))
        {
            rules.func_82769_a("maxpowerbombs", "10");
        }
    }

    /**
     * Carries player data to the new player entity through an NBT copy. On death, onDeath runs on
     * the old data first, so the new entity starts from the post-death state. Without data on the
     * original, the new entity keeps the data it was built with.
     */
    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event)
    {
        MC3DataPlayer data = MC3DataPlayer.get(event.original);
        
        if (data != null)
        {
            if (event.wasDeath)
            {
                data.onDeath();
            }
            
            NBTTagCompound tag = new NBTTagCompound();
            data.writeToTag(tag);
            data = MC3DataPlayer.get(event.entityPlayer);
            data.readFromTag(tag);
        }
    }
}
