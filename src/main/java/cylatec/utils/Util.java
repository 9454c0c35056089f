/*
 * Provides static helpers for the mod's player logic: energy and healing through the armour suit,
 * custom movement while grappling or rolling on spider rails, a danger level from nearby blocks,
 * box distance maths, tag merging and suit recipe building. movePlayerCustom is the movement entry
 * point. It reads the player's MC3DataPlayer and either hands off to the spider-rail routine or
 * swings the player around a grapple point, returning true when it has moved the player itself.
 * The public movePlayerSpiderball picks a rail face, computes motion and a clamped target
 * position, then passes both to the private overload, which places the player and applies the
 * motion. addHealth spills any overflow into addEnergy, and getMaxDanger relies on
 * isBlockDangerous and one of the getMinDisSqr overloads.
 */
package cylatec.utils;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.ShapelessOreSuitRecipe;
import cylatec.api.MC3CommandPass;
import cylatec.api.block.IBlockDanger;
import cylatec.api.data.DimensionRegistry;
import cylatec.api.data.LockData;
import cylatec.api.data.LockOn;
import cylatec.api.data.LockType;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;
import cylatec.blocks.ISand;
import cylatec.blocks.IStone;
import cylatec.blocks.SpiderRail;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

public class Util {

	public static final float BASEENERGY = 99.999F;

	public static boolean renderTick = false;
	public static float partial;

	/**
	 * Builds the effect with the fourth constructor flag set to true, then replaces its curative
	 * item list, so no item registered with Forge as a cure matches this effect.
	 */
	public static PotionEffect createEffectNoCurative(int PotionID, int duration, int strength) {

		PotionEffect effect = new PotionEffect(PotionID, duration, strength, true);
		// An empty list rather than null keeps the effect valid while giving it no curing items at
		// all.
		effect.setCurativeItems(new ArrayList<ItemStack>());

		return effect;
	}

	/**
	 * Only a WorldServer has a tracker to ask, so on a client world this sends nothing. Each
	 * player the tracker lists for the entity gets its own sendTo call.
	 */
	public static void sendToAllTracking(IMessage message, Entity entity) {

		if (entity.field_70170_p instanceof WorldServer) {

			WorldServer world = (WorldServer)entity.field_70170_p;
			Iterator<EntityPlayer> iterator = world.func_73039_n().getTrackingPlayers(entity).iterator();

			while (iterator.hasNext()) {

				EntityPlayer player = iterator.next();

				// sendTo needs an EntityPlayerMP, so any other player type in the tracking set is
				// skipped.
				if (player instanceof EntityPlayerMP) {

					Main.network.sendTo(message, (EntityPlayerMP)player);
				}
			}
		}
	}
	/**
	 * 1 Health = 5 Energy<br>
	 * Needs will always be filled first.
	 * @see #addEnergy(EntityPlayer, float)
	 */
	public static void addHealth(EntityPlayer player, float heal) {

		// needs is the gap between func_110138_aP and func_110143_aJ. A heal at or below that gap
		// goes entirely through func_70691_i.
		float needs = player.func_110138_aP() - player.func_110143_aJ();

		if (needs >= heal) {

			player.func_70691_i(heal);
		}
		else {

			player.func_70691_i(needs);
			// Example: needs 2 and heal 5 passes 2 to func_70691_i, and the remaining 3 becomes 15
			// energy on the chest piece.
			addEnergy(player, (heal - needs) * 5F);
		}
	}
	/**
	 * Changes the energy of the chest piece.<br>
	 * Does nothing unless every armor slot holds Metroid armor.
	 */
	public static void addEnergy(EntityPlayer player, float energy) {

		// Slots 0 to 3 are read in boots, legs, chest, helmet order. Only the stack in slot 2
		// receives the energy change.
		ItemStack boots = player.func_82169_q(0);
		ItemStack legs = player.func_82169_q(1);
		ItemStack chest = player.func_82169_q(2);
		ItemStack helmet = player.func_82169_q(3);
		boolean isSuit = (MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(legs)
				&& MetroidArmorHelper.isMetroidArmor(chest) && MetroidArmorHelper.isMetroidArmor(helmet));

		if (isSuit) {

			// The cast relies on isMetroidArmor having passed for the chest stack. energy may be
			// negative, and any limit on the stored amount is left to changeEnergy.
			IMetroidArmor core = (IMetroidArmor)chest.func_77973_b();
			core.changeEnergy(chest, energy);
		}
	}
	/**
	 * Adds thermal protection if the player has Varia.
	 */
	public static float addArmorThermals(float current, EntityPlayerMP player) {

		// Example: current 10 with Varia gives 18, and without it 10 comes back unchanged. The
		// bonus is a flat 8 regardless of the incoming value.
		if (MC3CommandPass.instance.hasVaria(player)) {

			current += 8;
		}

		return current;
	}
	/**
	 * Applies custom movement to the player; returns true if it was handled.
	 */
	public static boolean movePlayerCustom(EntityPlayer player, float strafe, float forward) {

		MC3DataPlayer data = MC3DataPlayer.get(player);

		// In morph mode grapple movement is never applied: the ball rolls along spider rails, and
		// off them false leaves movement to the caller.
		if (data.morph) {

			return movePlayerSpiderball(player, strafe, forward);
		}

		// A lock can exist yet getLockOnPosition can return null for this world, in which case the
		// caller's normal movement runs.
		if (data.lock != null) {

			LockData lockData = data.lock.getLockOnPosition(player.field_70170_p);

			if (lockData != null) {

				if (lockData.type == LockType.GRAPPLE) {

					//Swing the player around the grapple point
					movePlayerGrapple(player, data, lockData, strafe, forward);
					return true;
				}

				// Any lock type other than GRAPPLE also leaves movement to the caller.
				return false;
			}
		}

		return false;
	}
	/**
	 * Swings the player around the grapple lock point.
	 */
	public static void movePlayerGrapple(EntityPlayer player, MC3DataPlayer data, LockData lockData, float strafe, float forward) {

		//Yaw/Pitch calculation for "fly around" grapple effect.
		double ROTATE = 0.026179938577115536;
		float PITCH = 0.07853982F;
		// The new yaw is written back to data.gY on every call, so repeated strafing keeps turning
		// the player around the lock point. It is cast to float before being stored.
		double yaw = data.gY = (float)(data.gY - strafe * ROTATE);

		// data.gA grows by PITCH on every call with no wrap. The sine on the next line turns it
		// into a pitch that swings back and forth between plus and minus 1.3089969389957472.
		data.gA += PITCH;

		double pitch = Math.sin(data.gA) * 1.3089969389957472;
		// f7 is the horizontal reach and offsetY the vertical part of a point on a radius-8 circle
		// around the lock. Example: pitch 0 gives f7 0 and offsetY -8, straight below the lock
		// point.
		double f7 = Math.sin(pitch) * 8D;
		double offsetX = Math.cos(yaw) * f7;
		double offsetY = -Math.cos(pitch) * 8D;
		double offsetZ = Math.sin(yaw) * f7;

		//Motion towards the target point on the swing circle
		player.field_70159_w = lockData.x + offsetX - player.field_70165_t;
		player.field_70181_x = lockData.y + offsetY - (player.field_70163_u + player.func_70047_e());
		player.field_70179_y = lockData.z + offsetZ - player.field_70161_v;

		// Example: a gap of (3, 0, 4) has distance 5, so maxisc is 0.4 and the motion becomes
		// (1.2, 0, 1.6), which has length 2.
		double distance = Math.sqrt(player.field_70159_w * player.field_70159_w + player.field_70181_x * player.field_70181_x + player.field_70179_y * player.field_70179_y);

		final double maxSpeed = 2D;
		if (distance > maxSpeed) {

			//Add limit to maximum swing velocity
			double maxisc = maxSpeed / distance;

			player.field_70159_w *= maxisc;
			player.field_70181_x *= maxisc;
			player.field_70179_y *= maxisc;
		}

		//Clear sneaking and sprinting
		player.func_70095_a(false);
		player.func_70031_b(false);
		//Move player
		player.field_70122_E = false;
		player.field_70722_aY = 0;
		player.field_70721_aZ = 0;
		player.field_70754_ba = 0;
		player.func_70091_d(player.field_70159_w, player.field_70181_x, player.field_70179_y);
	}
	/**
	 * Moves the morph ball player along spider rails; returns true if it was handled.
	 */
	public static boolean movePlayerSpiderball(EntityPlayer player, float strafe, float forward) {

		// This is the fixed distance kept between the ball centre and the face it clings to. It is
		// used for every locked axis below.
		final double radius = 0.4078125059604645;

		// Input is quartered, so a strafe of 1 becomes 0.25 before any redirection into another
		// axis.
		strafe *= 0.25;
		forward *= 0.25;

		// offsetY is the height of the bounding-box centre above the entity Y. Rail logic works on
		// the centre (tX, tY, tZ), and tY - offsetY converts back to the entity origin when
		// positioning.
		double offsetY = (player.field_70121_D.field_72338_b + player.field_70121_D.field_72337_e) * 0.5 - player.field_70163_u;
		double tX = player.field_70165_t;
		double tY = player.field_70163_u + offsetY;
		double tZ = player.field_70161_v;
		// These are the floored block coordinates of the centre. Every face distance below is
		// measured inside this one block.
		int bX = MathHelper.func_76128_c(tX);
		int bY = MathHelper.func_76128_c(tY);
		int bZ = MathHelper.func_76128_c(tZ);
		World world = player.field_70170_p;
		Block block;

		//Find some standing block
		if ((block = world.func_147439_a(bX, bY, bZ)) instanceof SpiderRail) {

			SpiderRail rail = (SpiderRail)block;
			ForgeDirection dirSide = ForgeDirection.UNKNOWN;
			// dis starts at 1, the largest possible distance inside a block. dirSide stays UNKNOWN
			// when no neighbour has a solid side facing back, and the default case then only
			// repositions the player.
			double dis = 1D;

			for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {

				// A neighbour counts only if its side facing back into this block, getOpposite, is
				// solid.
				if (world.isSideSolid(bX + direction.offsetX, bY + direction.offsetY, bZ + direction.offsetZ, direction.getOpposite())) {

					double d;

					// d is the distance from the centre to that face of the current block.
					// Example: a centre at bY + 0.3 gives DOWN 0.3 and UP 0.7, so DOWN wins if
					// both neighbours are solid.
					switch (direction) {

					case UP:
						d = bY + 1 - tY;
						break;
					case DOWN:
						d = tY - bY;
						break;
					case SOUTH:
						d = bZ + 1 - tZ;
						break;
					case NORTH:
						d = tZ - bZ;
						break;
					case EAST:
						d = bX + 1 - tX;
						break;
					case WEST:
						d = tX - bX;
						break;
					default:
						d = 2D;
						break;
					}

					// The strict less-than keeps the earlier direction in VALID_DIRECTIONS order
					// when two faces are equally close.
					if (d < dis) {

						dis = d;
						dirSide = direction;
					}
				}
			}

			// Each case pins the axis facing the chosen face to radius from it and maps input onto
			// the two free axes. It then turns motion into the locked axis when a solid wall is
			// within 0.4 of the centre, and finally clamps at edges where the rail can't connect.
			switch (dirSide) {

			// On the ceiling face, field_70177_z is converted from degrees by pi/180 and rotates
			// the input into world X and Z. Y motion is set to 0.
			case UP: {
				//tY locked
				tY = bY + 1 - radius;
				float cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
				float sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
				player.field_70159_w = forward * sin + strafe * cos;
				player.field_70181_x = 0D;
				player.field_70179_y = strafe * sin - forward * cos;

				//Can't move in that direction?
				if (world.isSideSolid(bX + 1, bY, bZ, ForgeDirection.WEST) && bX + 1 - tX <= 0.4D && player.field_70159_w > 0) {

					player.field_70181_x = -player.field_70159_w;
					player.field_70159_w = 0D;
				}
				if (world.isSideSolid(bX - 1, bY, bZ, ForgeDirection.EAST) && tX - bX <= 0.4D && player.field_70159_w < 0) {

					player.field_70181_x = player.field_70159_w;
					player.field_70159_w = 0D;
				}
				if (world.isSideSolid(bX, bY, bZ + 1, ForgeDirection.NORTH) && bZ + 1 - tZ <= 0.4D && player.field_70179_y > 0) {

					player.field_70181_x = -player.field_70179_y;
					player.field_70179_y = 0D;
				}
				if (world.isSideSolid(bX, bY, bZ - 1, ForgeDirection.SOUTH) && tZ - bZ <= 0.4D && player.field_70179_y < 0) {

					player.field_70181_x = player.field_70179_y;
					player.field_70179_y = 0D;
				}

				//Boundaries
				//West edge
				if (tX - bX <= 0.5D && !rail.canConnectUpWest(world, bX, bY, bZ)) {

					tX = bX + 0.5D;

					if (player.field_70159_w < 0) {

						player.field_70159_w = 0D;
					}
				}
				//East edge
				if (tX - bX >= 0.5D && !rail.canConnectUpEast(world, bX, bY, bZ)) {

					tX = bX + 0.5D;

					if (player.field_70159_w > 0) {

						player.field_70159_w = 0D;
					}
				}
				//North edge
				if (tZ - bZ <= 0.5D && !rail.canConnectUpNorth(world, bX, bY, bZ)) {

					tZ = bZ + 0.5D;

					if (player.field_70179_y < 0) {

						player.field_70179_y = 0D;
					}
				}
				//South edge
				if (tZ - bZ >= 0.5D && !rail.canConnectUpSouth(world, bX, bY, bZ)) {

					tZ = bZ + 0.5D;

					if (player.field_70179_y > 0) {

						player.field_70179_y = 0D;
					}
				}

				break;
			}

			// On the floor face, strafe maps the same way as on the ceiling, but forward has the
			// opposite sign on both X and Z.
			case DOWN: {

				//tY locked
				tY = bY + radius;
				float cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
				float sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
				player.field_70159_w = strafe * cos - forward * sin;
				player.field_70181_x = 0D;
				player.field_70179_y = forward * cos + strafe * sin;

				//Can't move in that direction?
				if (world.isSideSolid(bX + 1, bY, bZ, ForgeDirection.WEST) && bX + 1 - tX <= 0.4D && player.field_70159_w > 0) {

					player.field_70181_x = player.field_70159_w;
					player.field_70159_w = 0D;
				}
				if (world.isSideSolid(bX - 1, bY, bZ, ForgeDirection.EAST) && tX - bX <= 0.4D && player.field_70159_w < 0) {

					player.field_70181_x = -player.field_70159_w;
					player.field_70159_w = 0D;
				}
				if (world.isSideSolid(bX, bY, bZ + 1, ForgeDirection.NORTH) && bZ + 1 - tZ <= 0.4D && player.field_70179_y > 0) {

					player.field_70181_x = player.field_70179_y;
					player.field_70179_y = 0D;
				}
				if (world.isSideSolid(bX, bY, bZ - 1, ForgeDirection.SOUTH) && tZ - bZ <= 0.4D && player.field_70179_y < 0) {

					player.field_70181_x = -player.field_70179_y;
					player.field_70179_y = 0D;
				}

				//Boundaries
				//West edge
				if (tX - bX <= 0.5D && !rail.canConnectDownWest(world, bX, bY, bZ)) {

					tX = bX + 0.5D;

					if (player.field_70159_w < 0) {

						player.field_70159_w = 0D;
					}
				}
				//East edge
				if (tX - bX >= 0.5D && !rail.canConnectDownEast(world, bX, bY, bZ)) {

					tX = bX + 0.5D;

					if (player.field_70159_w > 0) {

						player.field_70159_w = 0D;
					}
				}
				//North edge
				if (tZ - bZ <= 0.5D && !rail.canConnectDownNorth(world, bX, bY, bZ)) {

					tZ = bZ + 0.5D;

					if (player.field_70179_y < 0) {

						player.field_70179_y = 0D;
					}
				}
				//South edge
				if (tZ - bZ >= 0.5D && !rail.canConnectDownSouth(world, bX, bY, bZ)) {

					tZ = bZ + 0.5D;

					if (player.field_70179_y > 0) {

						player.field_70179_y = 0D;
					}
				}

				break;
			}

			// On the south wall, strafe drives X directly and forward drives Y, with no yaw
			// rotation.
			case SOUTH: {

				//tZ locked
				tZ = bZ + 1 - radius;
				player.field_70159_w = strafe;
				player.field_70181_x = forward;
				player.field_70179_y = 0D;

				//Can't move in that direction?
				if (world.isSideSolid(bX + 1, bY, bZ, ForgeDirection.WEST) && bX + 1 - tX <= 0.4D && player.field_70159_w > 0) {

					player.field_70179_y = -player.field_70159_w;
					player.field_70159_w = 0D;
				}
				if (world.isSideSolid(bX - 1, bY, bZ, ForgeDirection.EAST) && tX - bX <= 0.4D && player.field_70159_w < 0) {

					player.field_70179_y = player.field_70159_w;
					player.field_70159_w = 0D;
				}
				if (world.isSideSolid(bX, bY + 1, bZ, ForgeDirection.DOWN) && bY + 1 - tY <= 0.4D && player.field_70181_x > 0) {

					player.field_70179_y = -player.field_70181_x;
					player.field_70181_x = 0D;
				}
				if (world.isSideSolid(bX, bY - 1, bZ, ForgeDirection.UP) && tY - bY <= 0.4D && player.field_70181_x < 0) {

					player.field_70179_y = player.field_70181_x;
					player.field_70181_x = 0D;
				}

				//Boundaries
				//West edge
				if (tX - bX <= 0.5D && !rail.canConnectSouthWest(world, bX, bY, bZ)) {

					tX = bX + 0.5D;

					if (player.field_70159_w < 0) {

						player.field_70159_w = 0D;
					}
				}
				//East edge
				if (tX - bX >= 0.5D && !rail.canConnectSouthEast(world, bX, bY, bZ)) {

					tX = bX + 0.5D;

					if (player.field_70159_w > 0) {

						player.field_70159_w = 0D;
					}
				}
				//Down edge
				if (tY - bY <= 0.5D && !rail.canConnectSouthDown(world, bX, bY, bZ)) {

					tY = bY + 0.5D;

					if (player.field_70181_x < 0) {

						player.field_70181_x = 0D;
					}
				}
				//Up edge
				if (tY - bY >= 0.5D && !rail.canConnectSouthUp(world, bX, bY, bZ)) {

					tY = bY + 0.5D;

					if (player.field_70181_x > 0) {

						player.field_70181_x = 0D;
					}
				}

				break;
			}

			// On the north wall, strafe is negated on X compared with the south wall. Every
			// redirect below produces positive Z, away from the north face.
			case NORTH: {

				//tZ locked
				tZ = bZ + radius;
				player.field_70159_w = -strafe;
				player.field_70181_x = forward;
				player.field_70179_y = 0D;

				//Can't move in that direction?
				if (world.isSideSolid(bX + 1, bY, bZ, ForgeDirection.WEST) && bX + 1 - tX <= 0.4D && player.field_70159_w > 0) {

					player.field_70179_y = player.field_70159_w;
					player.field_70159_w = 0D;
				}
				if (world.isSideSolid(bX - 1, bY, bZ, ForgeDirection.EAST) && tX - bX <= 0.4D && player.field_70159_w < 0) {

					player.field_70179_y = -player.field_70159_w;
					player.field_70159_w = 0D;
				}
				if (world.isSideSolid(bX, bY + 1, bZ, ForgeDirection.DOWN) && bY + 1 - tY <= 0.4D && player.field_70181_x > 0) {

					player.field_70179_y = player.field_70181_x;
					player.field_70181_x = 0D;
				}
				if (world.isSideSolid(bX, bY - 1, bZ, ForgeDirection.UP) && tY - bY <= 0.4D && player.field_70181_x < 0) {

					player.field_70179_y = -player.field_70181_x;
					player.field_70181_x = 0D;
				}

				//Boundaries
				//West edge
				if (tX - bX <= 0.5D && !rail.canConnectNorthWest(world, bX, bY, bZ)) {

					tX = bX + 0.5D;

					if (player.field_70159_w < 0) {

						player.field_70159_w = 0D;
					}
				}
				//East edge
				if (tX - bX >= 0.5D && !rail.canConnectNorthEast(world, bX, bY, bZ)) {

					tX = bX + 0.5D;

					if (player.field_70159_w > 0) {

						player.field_70159_w = 0D;
					}
				}
				//Down edge
				if (tY - bY <= 0.5D && !rail.canConnectNorthDown(world, bX, bY, bZ)) {

					tY = bY + 0.5D;

					if (player.field_70181_x < 0) {

						player.field_70181_x = 0D;
					}
				}
				//Up edge
				if (tY - bY >= 0.5D && !rail.canConnectNorthUp(world, bX, bY, bZ)) {

					tY = bY + 0.5D;

					if (player.field_70181_x > 0) {

						player.field_70181_x = 0D;
					}
				}

				break;
			}

			// On the east wall, X is pinned, forward drives Y and strafe drives Z negated. Every
			// redirect below produces negative X, away from the east face.
			case EAST: {

				//tX locked
				tX = bX + 1 - radius;
				player.field_70159_w = 0D;
				player.field_70181_x = forward;
				player.field_70179_y = -strafe;

				//Can't move in that direction?
				if (world.isSideSolid(bX, bY + 1, bZ, ForgeDirection.DOWN) && bY + 1 - tY <= 0.4D && player.field_70181_x > 0) {

					player.field_70159_w = -player.field_70181_x;
					player.field_70181_x = 0D;
				}
				if (world.isSideSolid(bX, bY - 1, bZ, ForgeDirection.UP) && tY - bY <= 0.4D && player.field_70181_x < 0) {

					player.field_70159_w = player.field_70181_x;
					player.field_70181_x = 0D;
				}
				if (world.isSideSolid(bX, bY, bZ + 1, ForgeDirection.NORTH) && bZ + 1 - tZ <= 0.4D && player.field_70179_y > 0) {

					player.field_70159_w = -player.field_70179_y;
					player.field_70179_y = 0D;
				}
				if (world.isSideSolid(bX, bY, bZ - 1, ForgeDirection.SOUTH) && tZ - bZ <= 0.4D && player.field_70179_y < 0) {

					player.field_70159_w = player.field_70179_y;
					player.field_70179_y = 0D;
				}

				//Boundaries
				//Down edge
				if (tY - bY <= 0.5D && !rail.canConnectEastDown(world, bX, bY, bZ)) {

					tY = bY + 0.5D;

					if (player.field_70181_x < 0) {

						player.field_70181_x = 0D;
					}
				}
				//Up edge
				if (tY - bY >= 0.5D && !rail.canConnectEastUp(world, bX, bY, bZ)) {

					tY = bY + 0.5D;

					if (player.field_70181_x > 0) {

						player.field_70181_x = 0D;
					}
				}
				//North edge
				if (tZ - bZ <= 0.5D && !rail.canConnectEastNorth(world, bX, bY, bZ)) {

					tZ = bZ + 0.5D;

					if (player.field_70179_y < 0) {

						player.field_70179_y = 0D;
					}
				}
				//South edge
				if (tZ - bZ >= 0.5D && !rail.canConnectEastSouth(world, bX, bY, bZ)) {

					tZ = bZ + 0.5D;

					if (player.field_70179_y > 0) {

						player.field_70179_y = 0D;
					}
				}

				break;
			}

			// On the west wall, strafe drives Z unsigned. Every redirect below produces positive
			// X, away from the west face.
			case WEST: {

				//tX locked
				tX = bX + radius;
				player.field_70159_w = 0D;
				player.field_70181_x = forward;
				player.field_70179_y = strafe;

				//Can't move in that direction?
				if (world.isSideSolid(bX, bY + 1, bZ, ForgeDirection.DOWN) && bY + 1 - tY <= 0.4D && player.field_70181_x > 0) {

					player.field_70159_w = player.field_70181_x;
					player.field_70181_x = 0D;
				}
				if (world.isSideSolid(bX, bY - 1, bZ, ForgeDirection.UP) && tY - bY <= 0.4D && player.field_70181_x < 0) {

					player.field_70159_w = -player.field_70181_x;
					player.field_70181_x = 0D;
				}
				if (world.isSideSolid(bX, bY, bZ + 1, ForgeDirection.NORTH) && bZ + 1 - tZ <= 0.4D && player.field_70179_y > 0) {

					player.field_70159_w = player.field_70179_y;
					player.field_70179_y = 0D;
				}
				if (world.isSideSolid(bX, bY, bZ - 1, ForgeDirection.SOUTH) && tZ - bZ <= 0.4D && player.field_70179_y < 0) {

					player.field_70159_w = -player.field_70179_y;
					player.field_70179_y = 0D;
				}

				//Boundaries
				//Down edge
				if (tY - bY <= 0.5D && !rail.canConnectWestDown(world, bX, bY, bZ)) {

					tY = bY + 0.5D;

					if (player.field_70181_x < 0) {

						player.field_70181_x = 0D;
					}
				}
				//Up edge
				if (tY - bY >= 0.5D && !rail.canConnectWestUp(world, bX, bY, bZ)) {

					tY = bY + 0.5D;

					if (player.field_70181_x > 0) {

						player.field_70181_x = 0D;
					}
				}
				//North edge
				if (tZ - bZ <= 0.5D && !rail.canConnectWestNorth(world, bX, bY, bZ)) {

					tZ = bZ + 0.5D;

					if (player.field_70179_y < 0) {

						player.field_70179_y = 0D;
					}
				}
				//South edge
				if (tZ - bZ >= 0.5D && !rail.canConnectWestSouth(world, bX, bY, bZ)) {

					tZ = bZ + 0.5D;

					if (player.field_70179_y > 0) {

						player.field_70179_y = 0D;
					}
				}

				break;
			}

			// UNKNOWN means no solid neighbour was found. The player's existing motion values are
			// kept and only the position is reapplied.
			default:
				break;
			}

			//Apply the move
			movePlayerSpiderball(player, tX, tY - offsetY, tZ);
			return true;
		}
		else {

			//No standing block, find neighbour one
			double cX = tX - (bX + 0.5D);
			double cY = tY - (bY + 0.5D);
			double cZ = tZ - (bZ + 0.5D);
			double aX = Math.abs(cX);

			double aY = Math.abs(cY);
			double aZ = Math.abs(cZ);

			// Ties go to X. Y is tried only when X is not the largest, and when Z is strictly the
			// largest neither branch runs and the method returns false.
			if (aX >= aY && aX >= aZ) {
				//Absolute X offset is the largest.
				if (cX <= 0) {
					//West
					block = world.func_147439_a(bX - 1, bY, bZ);

					if (block instanceof SpiderRail) {

						SpiderRail rail = (SpiderRail)block;

						if (aY >= aZ) {

							if (cY <= 0) {

								// The west neighbour is asked about its east side of the floor. tY
								// and tZ snap onto its floor rail line while tX stays, so the
								// following move carries the centre across into that block.
								if (rail.canConnectDownEast(world, bX - 1, bY, bZ)) {

									tZ = bZ + 0.5D;
									tY = bY + radius;
									double cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
									double sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
									player.field_70159_w = strafe * cos - forward * sin;
									player.field_70181_x = 0D;
									// Only X motion is kept, using the floor mapping, so the ball
									// travels along the joining rail and not off it.
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
							else {

								if (rail.canConnectUpEast(world, bX - 1, bY, bZ)) {

									tZ = bZ + 0.5D;
									tY = bY + 1 - radius;
									double cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
									double sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
									player.field_70159_w = forward * sin + strafe * cos;
									player.field_70181_x = 0D;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
						}
						else {

							// For side faces, tZ goes to radius inside the nearer Z face and tY to
							// the block middle. X motion comes from strafe, negated for north to
							// match that face's own mapping.
							if (cZ <= 0) {

								if (rail.canConnectNorthEast(world, bX - 1, bY, bZ)) {

									tZ = bZ + radius;
									tY = bY + 0.5D;
									player.field_70159_w = -strafe;
									player.field_70181_x = 0D;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
							else {

								if (rail.canConnectSouthEast(world, bX - 1, bY, bZ)) {

									tZ = bZ + 1 - radius;
									tY = bY + 0.5D;
									player.field_70159_w = strafe;
									player.field_70181_x = 0D;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
						}
					}
				}
				else {
					//East
					block = world.func_147439_a(bX + 1, bY, bZ);

					// This mirrors the west branch, asking the east neighbour about its west-side
					// connections with the same snapping and motion.
					if (block instanceof SpiderRail) {

						SpiderRail rail = (SpiderRail)block;

						if (aY >= aZ) {

							if (cY <= 0) {

								if (rail.canConnectDownWest(world, bX + 1, bY, bZ)) {

									tZ = bZ + 0.5D;
									tY = bY + radius;
									double cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
									double sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
									player.field_70159_w = strafe * cos - forward * sin;
									player.field_70181_x = 0D;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
							else {

								if (rail.canConnectUpWest(world, bX + 1, bY, bZ)) {

									tZ = bZ + 0.5D;
									tY = bY + 1 - radius;
									double cos = MathHelper.func_76134_b(player.field_70177_z * (float)Math.PI / 180.0F);
									double sin = MathHelper.func_76126_a(player.field_70177_z * (float)Math.PI / 180.0F);
									player.field_70159_w = forward * sin + strafe * cos;
									player.field_70181_x = 0D;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
						}
						else {

							if (cZ <= 0) {

								if (rail.canConnectNorthWest(world, bX + 1, bY, bZ)) {

									tZ = bZ + radius;
									tY = bY + 0.5D;
									player.field_70159_w = -strafe;
									player.field_70181_x = 0D;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
							else {

								if (rail.canConnectSouthWest(world, bX + 1, bY, bZ)) {

									tZ = bZ + 1 - radius;
									tY = bY + 0.5D;
									player.field_70159_w = strafe;
									player.field_70181_x = 0D;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
						}
					}
				}
			}
			else if (aX <= aY && aY >= aZ) {
				//Absolute Y offset is the largest.
				if (cY <= 0) {
					//Down
					block = world.func_147439_a(bX, bY - 1, bZ);

					if (block instanceof SpiderRail) {

						SpiderRail rail = (SpiderRail)block;

						if (aX >= aZ) {

							if (cX <= 0) {

								if (rail.canConnectWestUp(world, bX, bY - 1, bZ)) {

									tZ = bZ + 0.5D;
									tX = bX + radius;
									player.field_70159_w = 0D;
									player.field_70181_x = forward;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
							else {

								if (rail.canConnectEastUp(world, bX, bY - 1, bZ)) {

									tZ = bZ + 0.5D;
									tX = bX + 1 - radius;
									player.field_70159_w = 0D;
									player.field_70181_x = forward;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
						}
						else {

							if (cZ <= 0) {

								if (rail.canConnectNorthUp(world, bX, bY - 1, bZ)) {

									tX = bX + 0.5D;
									tZ = bZ + radius;
									player.field_70159_w = 0D;
									player.field_70181_x = forward;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
							else {

								if (rail.canConnectSouthUp(world, bX, bY - 1, bZ)) {

									tX = bX + 0.5D;
									tZ = bZ + 1 - radius;
									player.field_70159_w = 0D;
									player.field_70181_x = forward;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
						}
					}
				}
				else {
					// This mirrors the branch for the block below, using the block above and its
					// downward wall connections.
					block = world.func_147439_a(bX, bY + 1, bZ);

					if (block instanceof SpiderRail) {

						SpiderRail rail = (SpiderRail)block;

						if (aX >= aZ) {

							if (cX <= 0) {

								if (rail.canConnectWestDown(world, bX, bY + 1, bZ)) {

									tZ = bZ + 0.5D;
									tX = bX + radius;
									player.field_70159_w = 0D;
									player.field_70181_x = forward;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
							else {

								if (rail.canConnectEastDown(world, bX, bY + 1, bZ)) {

									tZ = bZ + 0.5D;
									tX = bX + 1 - radius;
									player.field_70159_w = 0D;
									player.field_70181_x = forward;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
						}
						else {

							if (cZ <= 0) {

								if (rail.canConnectNorthDown(world, bX, bY + 1, bZ)) {

									tX = bX + 0.5D;
									tZ = bZ + radius;
									player.field_70159_w = 0D;
									player.field_70181_x = forward;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
							else {

								if (rail.canConnectSouthDown(world, bX, bY + 1, bZ)) {

									tX = bX + 0.5D;
									tZ = bZ + 1 - radius;
									player.field_70159_w = 0D;
									player.field_70181_x = forward;
									player.field_70179_y = 0D;
									movePlayerSpiderball(player, tX, tY - offsetY, tZ);
									return true;
								}
							}
						}
					}
				}
			}
		}

		//Can't find better approach, end
		return false;
	}
	/**
	 * Sets the position, then applies the motion.
	 */
	private static void movePlayerSpiderball(EntityPlayer player, double tX, double tY, double tZ) {

		// field_70138_W is zeroed for the move and restored from tmp afterwards. field_70122_E
		// ends as true whatever it was before.
		player.field_70122_E = false;
		float tmp = player.field_70138_W;
		player.field_70138_W = 0F;
		// func_70107_b places the entity at the clamped target first, so func_70091_d starts from
		// the rail position and not the old one.
		player.func_70107_b(tX, tY, tZ);
		// Saving field_70145_X and restoring it after the move limits the client-side override to
		// this single call.
		boolean clip = player.field_70145_X;

		// FMLCommonHandler's effective side decides this, so on the server field_70145_X keeps its
		// saved value during the move.
		if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {

			//Client side moves without collision
			player.field_70145_X = true;
		}

		player.func_70091_d(player.field_70159_w, player.field_70181_x, player.field_70179_y);
		player.field_70145_X = clip;
		player.field_70122_E = true;
		player.field_70138_W = tmp;
	}
	/**
	 * Interpolate the raw double using specific coefficient multiplier.
	 */
	public static double interpolate(double v1, double v2, double amnt) {

		// Example: v1 2, v2 6 and amnt 0.25 give 3. An amnt outside 0 to 1 extrapolates past the
		// endpoints.
		return v1 + (v2 - v1) * amnt;
	}
	/**
	 * Return the best danger scale for the given entity from dangerous blocks around it.
	 */
	public static float getMaxDanger(EntityPlayer player, float minRad, float rad, float partial) {

		//Full danger in a heat dimension without fire protection
		if (DimensionRegistry.HEATDIMS.containsKey(player.field_71093_bK)
				&& !player.func_70045_F() && !player.func_70644_a(Potion.field_76426_n) && !MC3CommandPass.instance.hasVaria(player)) {

			return 1F;
		}

		//Skip for dark(ness)
		if (DimensionRegistry.DARKDIMS.containsKey(player.field_71093_bK) && MC3DataPlayer.get(player).darkRes <= 0 && !MC3CommandPass.instance.hasLight(player)) {

			return 1F;
		}

		//Only the closest dangerous block matters, scaled from 0 (none) to 1 (closest).

		//Interpolated position
		double px = interpolate(player.field_70169_q, player.field_70165_t, partial);
		double py = interpolate(player.field_70167_r, player.field_70163_u, partial);
		double pz = interpolate(player.field_70166_s, player.field_70161_v, partial);
		// r starts at rad and only ever shrinks, ending as the nearest dangerous distance found or
		// rad if none.
		float r = rad;
		AxisAlignedBB bb = player.field_70121_D;
		// The scan range is the bounding box grown by rad, floored at the low end and ceiled at
		// the high end, and both ends are inclusive. Example: rad 3 and a box spanning x 0.3 to
		// 0.9 scan x from -3 to 4.
		int minX = MathHelper.func_76128_c((bb.field_72340_a - rad));
		int minY = MathHelper.func_76128_c((bb.field_72338_b - rad));
		int minZ = MathHelper.func_76128_c((bb.field_72339_c - rad));
		int maxX = MathHelper.func_76143_f((bb.field_72336_d + rad));
		int maxY = MathHelper.func_76143_f((bb.field_72337_e + rad));
		int maxZ = MathHelper.func_76143_f((bb.field_72334_f + rad));
		World worldMc = player.field_70170_p;

		//Block Iterating
		for (int x = minX; x <= maxX; x++) {

			for (int y = minY; y <= maxY; y++) {

				for (int z = minZ; z <= maxZ; z++) {

					Block block = worldMc.func_147439_a(x, y, z);

					if (isBlockDangerous(player, block, worldMc, x, y, z)) {

						//To get accurate bounds
						block.func_149719_a(worldMc, x, y, z);
						// Block bounds are relative to the block, so x, y and z are added to get
						// world coordinates. The distance is box to box and is 0 when they
						// overlap.
						double dissqr = Util.getMinDisSqr(bb, block.func_149704_x() + x, block.func_149665_z() + y, block.func_149706_B() + z,
								block.func_149753_y() + x, block.func_149669_A() + y, block.func_149693_C() + z);

						if (dissqr < r * r) {

							// Example: dissqr 4 against r 3 makes r 2. A farther block never
							// raises r again.
							r = MathHelper.func_76133_a(dissqr);//Sqrt
						}
					}

					// The break only leaves the innermost z loop, so the x and y loops keep
					// scanning after r reaches minRad.
					if (r <= minRad) {

						break;
					}
				}
			}
		}

		//Rad/R-MinRad -> (rad - R)/(rad - minRad)
		float danger = (rad - r) / (rad - minRad);

		//Clip to 1F/0F
		if (danger < 0F) {

			danger = 0F;
		}
		else if (danger > 1F) {

			danger = 1F;
		}

		return danger;
	}
	/**
	 * On each axis, o1 and o2 are the gaps on either side. If both are zero or negative, the
	 * extents overlap and that axis adds 0. Example: box x 0 to 1 and other x 3 to 4 give o1 -4
	 * and o2 2, so ox is 2.
	 */
	public static float getMinDisSqr(AxisAlignedBB box, AxisAlignedBB other) {

		//Relative coord checking
		double o1 = box.field_72340_a - other.field_72336_d;
		double o2 = other.field_72340_a - box.field_72336_d;
		float ox = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		o1 = box.field_72338_b - other.field_72337_e;
		o2 = other.field_72338_b - box.field_72337_e;
		float oy = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		o1 = box.field_72339_c - other.field_72334_f;
		o2 = other.field_72339_c - box.field_72334_f;
		float oz = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		return ox*ox + oy*oy + oz*oz;
	}
	/**
	 * This uses the same gap rule with the second box given as six coordinates. getMaxDanger
	 * passes block bounds shifted to world space this way without building a box.
	 */
	public static float getMinDisSqr(AxisAlignedBB box, double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {

		//Same as above but with explicit bounds for the second box
		//Relative coord checking
		double o1 = box.field_72340_a - maxX;
		double o2 = minX - box.field_72336_d;
		float ox = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		o1 = box.field_72338_b - maxY;
		o2 = minY - box.field_72337_e;
		float oy = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		o1 = box.field_72339_c - maxZ;
		o2 = minZ - box.field_72334_f;
		float oz = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		return ox*ox + oy*oy + oz*oz;
	}
	/**
	 * For a point against a box, an axis where the point lies inside the box's extent contributes
	 * 0. Example: x 5 against a box from 0 to 1 gives ox 4, adding 16.
	 */
	public static float getMinDisSqr(double x, double y, double z, AxisAlignedBB box) {

		//Same again but for point and box
		//Relative coord checking
		double o1 = box.field_72340_a - x;
		double o2 = x - box.field_72336_d;
		float ox = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		o1 = box.field_72338_b - y;
		o2 = y - box.field_72337_e;
		float oy = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		o1 = box.field_72339_c - z;
		o2 = z - box.field_72334_f;
		float oz = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		return ox*ox + oy*oy + oz*oz;
	}
	/**
	 * For a point against six bounds, this gives the same result as the previous overload would
	 * for a box with those bounds.
	 */
	public static float getMinDisSqr(double x, double y, double z, double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {

		//Point and explicit box bounds
		//Relative coord checking
		double o1 = x - maxX;
		double o2 = minX - x;
		float ox = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		o1 = y - maxY;
		o2 = minY - y;
		float oy = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		o1 = z - maxZ;
		o2 = minZ - z;
		float oz = o1 <= 0 && o2 <= 0 ? 0 : (float)Math.max(o1, o2);

		return ox*ox + oy*oy + oz*oz;
	}
	/**
	 * Blocks implementing IBlockDanger decide for themselves and skip the checks below. Any other
	 * block counts only when func_70045_F and the Potion.field_76426_n check are both false and
	 * its material is one of the two listed.
	 */
	public static boolean isBlockDangerous(EntityPlayer player, Block block, World world, int x, int y, int z) {

		//Custom stuff with IBlockDanger
		if (block instanceof IBlockDanger) {

			return ((IBlockDanger)block).isDanger(player, world, x, y, z);
		}

		return !player.func_70045_F() && !player.func_70644_a(Potion.field_76426_n)
				&& (block.func_149688_o() == Material.field_151587_i || block.func_149688_o() == Material.field_151581_o);
	}
	/**
	 * Merge the tag from source to destination then return the new modified destination.<br>
	 * <b>Recreate if Destination is null</b>; nothing is merged if Source is null
	 */
	public static NBTTagCompound mergeTags(NBTTagCompound destination, NBTTagCompound source) {

		// Callers must keep the returned compound, because with a null destination the compound
		// that gets filled is a new one and not the argument.
		if (destination == null) {

			destination = new NBTTagCompound();
		}

		//Deep merge
		if (source != null) {
			//Loop source
			Set<String> tags = source.func_150296_c();

			for (String name : tags) {
				//Get the source tag
				NBTBase tag = source.func_74781_a(name);

				//Then process
				if (tag instanceof NBTTagCompound) {

					//Merge nested compounds recursively
					destination.func_74782_a(name, mergeTags(destination.func_74775_l(name), (NBTTagCompound)tag));
				}
				else {

					// A list or any other non-compound tag replaces the destination entry whole,
					// with no element-by-element merging.
					destination.func_74782_a(name, tag);
				}
			}
		}

		return destination;
	}
	/**
	 * Duplicate of GameRegistry.addShapelessRecipe but for SuitRecipe.<br>
	 */
	public static ShapelessOreSuitRecipe getSuitShapeless(Item item, ItemStack result, Object... recipe) {

		// Each ingredient becomes one ItemStack. ItemStacks go through func_77946_l, and an Item
		// or Block is wrapped in a new stack. Anything else, including null or a String, throws
		// RuntimeException before a recipe is built.
		ArrayList<ItemStack> arraylist = new ArrayList<ItemStack>();
		Object[] recip = recipe;
		int cont = recipe.length;

		for (int count = 0; count < cont; ++count) {

			Object del = recip[count];

			if (del instanceof ItemStack) {

				arraylist.add(((ItemStack)del).func_77946_l());
			}
			else if (del instanceof Item) {

				arraylist.add(new ItemStack((Item)del));
			}
			else {

				if (!(del instanceof Block)) {

					throw new RuntimeException("Invalid shapeless recipe!");
				}

				arraylist.add(new ItemStack((Block)del));
			}
		}

		// item and result are passed with the built list to the ShapelessOreSuitRecipe
		// constructor, in the given order.
		return new ShapelessOreSuitRecipe(item, result, arraylist);
	}
	public static ShapelessOreSuitRecipe getSuitShapeless(Item item, Item result, Object... recipe) {

		// This overload wraps result in a new ItemStack built from the Item alone, then delegates
		// to the ItemStack version.
		return getSuitShapeless(item, new ItemStack(result), recipe);
	}
	public static boolean isStone(Block block) {

		// This is true for exactly one vanilla block, Blocks.field_150348_b, or for any block
		// implementing IStone.
		return block == Blocks.field_150348_b || block instanceof IStone;
	}

	public static boolean isSand(Block block) {

		// This is true for Blocks.field_150354_m or for any block implementing ISand.
		return block == Blocks.field_150354_m || block instanceof ISand;
	}

	public static LockType getLockType(LockOn lockOn, World world) {

		// This returns LockType.NONE when lockOn is null or has no position in this world.
		// Otherwise it returns the type from getLockOnPosition.
		if (lockOn != null) {

			LockData lock = lockOn.getLockOnPosition(world);

			if (lock != null) {

				return lock.type;
			}
		}

		return LockType.NONE;
	}
}
