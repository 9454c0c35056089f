package cylatec.utils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import cylatec.MC3DataPlayer;
import cylatec.api.data.LockData;
import cylatec.api.data.LockOn;
import cylatec.api.data.LockRenderData;
import cylatec.api.data.LockType;
import cylatec.api.upgrades.IUpgrade;
import cylatec.api.upgrades.Upgrades;
import cylatec.api.util.APIUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Client-side helpers: lock-on targeting, the morph ball's roll, tooltips, resource text and XML,
 * the rope preview and the player pose hook.
 */
@SideOnly(Side.CLIENT)
public class ClientUtil
{
	/**
	 * The music the server asks for instead of the client's own, null for none. Set by
	 * MusicOverridePacket.
	 */
	public static String overrideMusic;

	/**
	 * Each player's morph ball roll in degrees, {about x, about z}, by the player's id. The ball
	 * model turns by these.
	 */
	public static final Map<UUID, float[]> BALL_ROT = new HashMap<UUID, float[]>();

	/**
	 * Living entities farther than this are not offered for lock-on; a lock is also dropped at
	 * this distance.
	 */
	private static final double ENTITY_RANGE = 50.0D;
	/**
	 * Blocks are looked for within this many blocks on each axis.
	 */
	private static final int BLOCK_RANGE = 16;
	/**
	 * Half the morph ball's 0.8 width; rolling this far turns it by one radian.
	 */
	private static final double BALL_RADIUS = 0.4D;
	private static final int ROPE_SEGMENTS = 16;

	/**
	 * Rolls the player's ball by one tick of motion: moving along z turns it about x, moving
	 * along x turns it about z.
	 */
	public static void addBallRot(UUID id, double motionX, double motionZ)
	{
		float[] rot = BALL_ROT.get(id);
		if (rot == null)
		{
			rot = new float[2];
			BALL_ROT.put(id, rot);
		}
		rot[0] = (float) ((rot[0] + Math.toDegrees(motionZ / BALL_RADIUS)) % 360.0D);
		rot[1] = (float) ((rot[1] - Math.toDegrees(motionX / BALL_RADIUS)) % 360.0D);
	}

	/**
	 * The lock point nearest the view direction from the eye at x, y, z, within maxAngle degrees
	 * of it and in plain sight; null when there is none. Ties go to the nearer point.
	 */
	public static LockOn getLock(World world, double x, double y, double z, float yaw, float pitch, int maxAngle, EntityPlayer player, EntityLivingBase viewer)
	{
		Candidate best = null;
		for (Candidate c : findLocks(world, x, y, z, yaw, pitch, maxAngle, player, viewer))
		{
			if (best == null || c.angle < best.angle || (c.angle == best.angle && c.d < best.d))
			{
				best = c;
			}
		}
		return best == null ? null : best.lock;
	}

	/**
	 * Every lock point within maxAngle degrees of the view direction and in plain sight, for the
	 * HUD to mark. A point's alpha falls from 1 straight ahead to 0 at maxAngle.
	 */
	public static LinkedList<LockRenderData> getLocks(World world, double x, double y, double z, float yaw, float pitch, int maxAngle, EntityPlayer player, EntityLivingBase viewer)
	{
		LinkedList<LockRenderData> list = new LinkedList<LockRenderData>();
		for (Candidate c : findLocks(world, x, y, z, yaw, pitch, maxAngle, player, viewer))
		{
			list.add(new LockRenderData(c.point, 1.0F - c.angle / maxAngle, c.d));
		}
		return list;
	}

	/**
	 * The points are asked for with no player and no visor, as LockOn asks for them again later,
	 * so a point's index means the same to both.
	 */
	private static LinkedList<Candidate> findLocks(World world, double x, double y, double z, float yaw, float pitch, int maxAngle, EntityPlayer player, EntityLivingBase viewer)
	{
		LinkedList<Candidate> list = new LinkedList<Candidate>();
		float yawR = yaw * (float) Math.PI / 180.0F;
		float pitchR = pitch * (float) Math.PI / 180.0F;
		// The unit view vector; yaw 0 looks along +z and a positive pitch looks down.
		double lx = -MathHelper.func_76126_a(yawR) * MathHelper.func_76134_b(pitchR);
		double ly = -MathHelper.func_76126_a(pitchR);
		double lz = MathHelper.func_76134_b(yawR) * MathHelper.func_76134_b(pitchR);
		double minCos = Math.cos(Math.toRadians(maxAngle));

		List entities = world.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(x - ENTITY_RANGE, y - ENTITY_RANGE, z - ENTITY_RANGE, x + ENTITY_RANGE, y + ENTITY_RANGE, z + ENTITY_RANGE));
		for (Object o : entities)
		{
			EntityLivingBase entity = (EntityLivingBase) o;
			if (entity == player || entity == viewer || entity.field_70128_L)
				continue;
			LockData[] points = APIUtils.getLockOnPoints(entity, null, null, false);
			if (points == null)
				continue;
			for (int i = 0; i < points.length; i++)
			{
				Candidate c = candidate(points[i], x, y, z, lx, ly, lz, minCos, ENTITY_RANGE);
				if (c != null && APIUtils.rayTraceAll(world, x, y, z, c.point.x - x, c.point.y - y, c.point.z - z, viewer, entity))
				{
					c.lock = new LockOn(entity, (byte) i);
					list.add(c);
				}
			}
		}

		int cX = MathHelper.func_76128_c(x);
		int cY = MathHelper.func_76128_c(y);
		int cZ = MathHelper.func_76128_c(z);
		for (int bX = cX - BLOCK_RANGE; bX <= cX + BLOCK_RANGE; bX++)
			for (int bY = cY - BLOCK_RANGE; bY <= cY + BLOCK_RANGE; bY++)
				for (int bZ = cZ - BLOCK_RANGE; bZ <= cZ + BLOCK_RANGE; bZ++)
				{
					if (world.func_147437_c(bX, bY, bZ))
						continue;
					LockData[] points = APIUtils.getLockOnPoints(world, bX, bY, bZ, null, null, false);
					if (points == null)
						continue;
					for (int i = 0; i < points.length; i++)
					{
						Candidate c = candidate(points[i], x, y, z, lx, ly, lz, minCos, BLOCK_RANGE);
						if (c != null && APIUtils.rayTraceAll(world, x, y, z, c.point.x - x, c.point.y - y, c.point.z - z, viewer, bX, bY, bZ))
						{
							c.lock = new LockOn(bX, bY, bZ, (byte) i);
							list.add(c);
						}
					}
				}
		return list;
	}

	/**
	 * The point as a candidate if it lies within range and inside the cone, else null.
	 */
	private static Candidate candidate(LockData point, double x, double y, double z, double lx, double ly, double lz, double minCos, double range)
	{
		if (point == null)
			return null;
		double dx = point.x - x;
		double dy = point.y - y;
		double dz = point.z - z;
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (d <= 0.0D || d > range)
			return null;
		double cos = (dx * lx + dy * ly + dz * lz) / d;
		if (cos < minCos)
			return null;
		Candidate c = new Candidate();
		c.point = point;
		c.d = (float) d;
		c.angle = (float) Math.toDegrees(Math.acos(Math.min(1.0D, cos)));
		return c;
	}

	private static class Candidate
	{
		LockOn lock;
		LockData point;
		/** Degrees from the view direction. */
		float angle;
		float d;
	}

	/**
	 * Adds the upgrades of one category that the given equipment has, under their translated
	 * category names. Disabled ones are shown darker.
	 */
	public static void addUpgrades(List tooltip, IUpgrade.GuiCategory category, ItemStack heldItem, ItemStack helmet, ItemStack chestplate, ItemStack leggings, ItemStack boots, EntityPlayer player)
	{
		Map<String, List<String>> groups = new LinkedHashMap<String, List<String>>();
		for (IUpgrade upgrade : Upgrades.UPGRADES.values())
		{
			if (upgrade.getCategory() != category || !upgrade.visibleInTooltip())
				continue;
			// isApplicable comes first: the standard upgrades only check the stacks there.
			if (!upgrade.isApplicable(player, heldItem, helmet, chestplate, leggings, boots) || !upgrade.hasUpgrade(player, heldItem, helmet, chestplate, leggings, boots))
				continue;
			List<String> names = groups.get(upgrade.getUnlocalizedCategory());
			if (names == null)
			{
				names = new ArrayList<String>();
				groups.put(upgrade.getUnlocalizedCategory(), names);
			}
			String name = upgrade.getLocalizedName(player, heldItem, helmet, chestplate, leggings, boots);
			names.add(upgrade.isEnabled(player, heldItem, helmet, chestplate, leggings, boots) ? name : EnumChatFormatting.DARK_GRAY + name);
		}
		for (Map.Entry<String, List<String>> group : groups.entrySet())
		{
			tooltip.add(EnumChatFormatting.AQUA + I18n.func_135052_a(group.getKey()) + ":");
			for (String name : group.getValue())
			{
				tooltip.add("  " + name);
			}
		}
	}

	/**
	 * Appends the lines of a text resource to lines.
	 */
	public static void loadText(ResourceLocation location, List<String> lines) throws IOException
	{
		InputStream in = Minecraft.func_71410_x().func_110442_L().func_110536_a(location).func_110527_b();
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			for (String line; (line = reader.readLine()) != null;)
			{
				lines.add(line);
			}
		}
		finally
		{
			in.close();
		}
	}

	/**
	 * Parses an XML document; null when the input is not valid XML.
	 */
	public static Document readXML(InputStream in) throws IOException
	{
		try
		{
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		}
		catch (SAXException e)
		{
			return null;
		}
		catch (ParserConfigurationException e)
		{
			return null;
		}
	}

	/**
	 * Draws a rope from x, y, z to x + dx, y + dy, z + dz that hangs as a parabola, its middle
	 * slack below the straight line. The caller has set up world coordinates.
	 */
	public static void renderRope(double x, double y, double z, double dx, double dy, double dz, double slack)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glLineWidth(2.0F);
		tessellator.func_78371_b(GL11.GL_LINE_STRIP);
		tessellator.func_78386_a(0.45F, 0.33F, 0.2F);
		for (int i = 0; i <= ROPE_SEGMENTS; i++)
		{
			double f = (double) i / ROPE_SEGMENTS;
			tessellator.func_78377_a(x + dx * f, y + dy * f - 4.0D * slack * f * (1.0D - f), z + dz * f);
		}
		tessellator.func_78381_a();
		GL11.glLineWidth(1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * Runs after every ModelBiped.setRotationAngles (patched in by TransformModelBiped). While a
	 * player swings from a grapple point, the left arm, which carries the grapple beam, points
	 * up at it: straight up for a point overhead, tilted forward by up to 75 degrees as the point
	 * gets lower, matching where MetroidClientEventHandler starts the beam.
	 */
	public static void setRotationAngles(ModelBiped model, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity)
	{
		if (!(entity instanceof EntityPlayer))
			return;
		MC3DataPlayer data = MC3DataPlayer.get((EntityPlayer) entity);
		if (data == null || data.lock == null)
			return;
		LockData lock = data.lock.getLockOnPosition(entity.field_70170_p);
		if (lock != null && lock.type == LockType.GRAPPLE)
		{
			model.field_78113_g.field_78795_f = (float) (Math.sin(data.gA) * -Math.toRadians(75.0D) - Math.PI);
			model.field_78113_g.field_78796_g = 0.0F;
			model.field_78113_g.field_78808_h = 0.0F;
		}
	}
}
