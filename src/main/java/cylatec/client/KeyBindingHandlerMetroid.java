/*
 * Reacts to client input events by playing a screenshot sound, opening GUIs, firing missiles and
 * sending jump, morph, lock and ship packets through Main.network. Jump presses are edge-detected
 * with prevJump, and the jumps counter, reset whenever the player's field_70122_E is set, caps
 * client-side space jumps by ClientSettings.maxJumps. The lock key either test-places a static
 * probe ship or resolves a target through getLock and sends a LockPacket.
 */
package cylatec.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.MC3Utils;
import cylatec.Main;
import cylatec.api.ILockable;
import cylatec.api.MC3CommandPass;
import cylatec.api.data.LockData;
import cylatec.api.data.LockOn;
import cylatec.api.data.LockType;
import cylatec.api.data.Visors;
import cylatec.api.item.IMetroidArmor;
import cylatec.api.util.APIUtils;
import cylatec.armor.MetroidArmorHelper;
import cylatec.client.gui.GuiLogBook;
import cylatec.client.gui.GuiShip;
import cylatec.client.gui.GuiUpgrades;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.networking.server.JumpPacket;
import cylatec.networking.server.LockPacket;
import cylatec.networking.server.MorphPacket;
import cylatec.networking.server.ShipPacket;
import cylatec.utils.ClientUtil;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class KeyBindingHandlerMetroid
{

	/**
	 * Probe entity for command-visor ship placement; created on first use, then moved to the
	 * current world and coordinates, so it persists across events and worlds.
	 */
	private static EntityMetroidShip ship = null;
	/**
	 * Starts true so a jump key already held when the handler first runs is not taken as a new
	 * press.
	 */
	private boolean prevJump = true;
	private int jumps = 0;

	@SubscribeEvent
	public void onInput(InputEvent event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71474_y.field_151447_Z.func_151468_f())
		{
			mc.func_147118_V().func_147682_a(
					PositionedSoundRecord.func_147674_a(new ResourceLocation("mc3", "screenshot"), 1.0F));
		}
		EntityPlayer player = mc.field_71439_g;
		// This branch only sends chat messages: one for a CORRUPT hyper type, another when the
		// type is not PED and the armor in slot 2 reports 100 energy or less.
		if (KeyBindingsMetroid.hypermode.func_151468_f() && MC3CommandPass.instance.hasPED(player))
		{
			MC3DataPlayer data = MC3DataPlayer.get(player);
			if (data.getHyperType() == HyperType.CORRUPT)
			{
				player.func_146105_b(new ChatComponentTranslation("msg.corrupt", new Object[0]));
			}
			else if (data.getHyperType() != HyperType.PED
					&& ((IMetroidArmor) player.func_82169_q(2).func_77973_b())
							.getEnergy(player.func_82169_q(2)) <= 100.0F)
			{
				player.func_145747_a(new ChatComponentTranslation("msg.insufficient", new Object[0]));
			}
		}
		if (KeyBindingsMetroid.missile.func_151468_f())
		{
			MetroidClientTickHandler.fireMissile();
		}
		if (KeyBindingsMetroid.logBook.func_151468_f())
		{
			if (mc.field_71439_g.field_70154_o instanceof EntityMetroidShip)
				mc.func_147108_a(new GuiShip());
			else
				mc.func_147108_a(new GuiLogBook());
		}
		if (KeyBindingsMetroid.upgrades.func_151468_f())
		{
			mc.func_147108_a(new GuiUpgrades());
		}
		if (player.field_70122_E)
		{
			jumps = 0;
		}
		boolean jump = mc.field_71474_y.field_74314_A.func_151470_d();
		// Acts only on the press edge; while the key stays held both jump and prevJump are true,
		// so holding does not chain jumps.
		if (jump && !prevJump)
		{
			if (MC3DataPlayer.get(player).frozen > 0)
			{
				Main.network.sendToServer(new JumpPacket());
			}
			else if (!player.field_70122_E && !player.field_71075_bZ.field_75100_b && !MC3DataPlayer.get(player).morph
					&& (ClientSettings.maxJumps < 0 || jumps < ClientSettings.maxJumps))
			{
				// With maxJumps 2, presses at jumps 0 and 1 reach here and a third is refused
				// until the counter resets; nothing happens without an active spacejump upgrade on
				// the slot 0 armor.
				ItemStack armorStack = player.func_82169_q(0);
				if (MetroidArmorHelper.isMetroidArmor(armorStack)
						&& APIUtils.isUpgradeActive(armorStack, "spacejump", player))
				{
					// Overwrites field_70181_x with 0.42 rather than adding to it.
					player.field_70181_x = 0.42;
					if (player.func_70051_ag())
					{
						// Degrees times 0.017453292 give radians; at yaw 90, sin is 1 and cos 0,
						// so field_70159_w drops by 0.2 and field_70179_y is unchanged.
						float angle = (float) (player.field_70177_z * 0.017453292F);
						player.field_70159_w -= (double) (MathHelper.func_76126_a(angle) * 0.2F);
						player.field_70179_y += (double) (MathHelper.func_76134_b(angle) * 0.2F);
					}
					ForgeHooks.onLivingJump(player);
					jumps++;
				}
			}
		}
		prevJump = jump;
		if (KeyBindingsMetroid.morphball.func_151468_f() && player.field_70154_o == null)
		{
			Main.network.sendToServer(new MorphPacket());
		}
		if (KeyBindingsMetroid.lockon.func_151468_f())
		{
			if (MetroidClientEventHandler.visormode == Visors.command)
			{
				// When getDistantSpawnCoords(32) returns null the key press does nothing.
				double[] pos = MC3Utils.getDistantSpawnCoords(32);
				if (pos != null)
				{
					World world = player.field_70170_p;
					if (ship == null)
					{
						ship = new EntityMetroidShip(world);
						ship.func_70012_b(pos[0], pos[1], pos[2], ship.field_70177_z, ship.field_70125_A);
					} else
					{
						ship.func_70029_a(world);
						ship.func_70107_b(pos[0], pos[1], pos[2]);
					}
					// The ShipPacket goes out only when the world reports no collision boxes
					// overlapping the probe's box at that spot.
					if (world.func_72945_a(ship, ship.func_70046_E()).size() <= 0)
					{
						Main.network.sendToServer(new ShipPacket(pos[0], pos[1], pos[2]));
					}
				}
			}
			else
			{
				MC3DataPlayer data = MC3DataPlayer.get(player);
				// With a lock already held, the key sends LockPacket(null), the same packet sent
				// when no target is found.
				if (data.lock == null)
				{
					LockOn lock = getLock();
					if (lock != null)
					{
						// A block that is not ILockable falls back to its tile entity, so either
						// can receive onLock.
						if (lock.isBlock)
						{
							Block block = player.field_70170_p.func_147439_a(lock.bX, lock.bY, lock.bZ);
							if (block instanceof ILockable)
							{
								((ILockable) block).onLock(player, MetroidClientEventHandler.visormode, false, lock);
							}
							else
							{
								TileEntity tile = player.field_70170_p.func_147438_o(lock.bX, lock.bY, lock.bZ);
								if (tile instanceof ILockable)
								{
									((ILockable) tile).onLock(player, MetroidClientEventHandler.visormode, false, lock);
								}
							}
						}
						else
						{
							Entity entity = lock.entity.get();
							if (entity instanceof ILockable)
							{
								((ILockable) entity).onLock(player, MetroidClientEventHandler.visormode, false, lock);
							}
						}
						LockData pos = lock.getLockOnPosition(player.field_70170_p);
						if (pos != null && pos.type == LockType.GRAPPLE)
						{
							// aim towards the grapple point
							double toX = pos.x - player.field_70165_t;
							double toY = pos.y - player.field_70163_u - player.func_70047_e();
							double toZ = pos.z - player.field_70161_v;
							float yaw;
							// With toX and toZ both zero there is no horizontal direction, so the
							// player's yaw plus 90 degrees, in radians, is used instead.
							if (toX == 0 && toZ == 0)
							{
								yaw = (float) ((player.field_70177_z + 90.0F) * 0.017453292F);
							} else
								yaw = (float) Math.atan2(toZ, toX);
							double horizontalDist = Math.sqrt(toX * toX + toZ * toZ);
							// asin needs an input in [-1, 1], hence the clamp: a target level with
							// the eyes gives atan2 of pi/2, times the factor about -1.2, clamped
							// to -1, so asin sends -pi/2.
							double pitch = Math.atan2(horizontalDist, toY) * -0.7639437268410977D;
							if (pitch < -1.0D)
								pitch = -1.0D;
							else if (pitch > 1.0D)
								pitch = 1.0D;
							Main.network.sendToServer(new LockPacket(lock, yaw, (float) Math.asin(pitch)));
						}
						else Main.network.sendToServer(new LockPacket(lock));
					}
					else Main.network.sendToServer(new LockPacket(null));
				}
				else Main.network.sendToServer(new LockPacket(null));
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public static LockOn getLock()
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71451_h != null && mc.field_71439_g != null && mc.field_71441_e != null)
		{
			EntityLivingBase entitylivingbase = mc.field_71451_h;
			// Eye height comes from field_70129_M minus 1.62, subtracted from field_70163_u; range
			// 30 and both the player and the viewing entity go to ClientUtil.getLock.
			double yOffset = ((double) entitylivingbase.field_70129_M - 1.62D);
			double x = entitylivingbase.field_70165_t;
			double y = entitylivingbase.field_70163_u - yOffset;
			double z = entitylivingbase.field_70161_v;
			return ClientUtil.getLock(mc.field_71441_e, x, y, z, entitylivingbase.field_70177_z,
					entitylivingbase.field_70125_A, 30, mc.field_71439_g, entitylivingbase);
		}
		return null;
	}

}
