package cylatec;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

/**
 * Client helpers for calling the ship with the command visor.
 */
public class MC3Utils {
	/**
	 * The point of the block the client player looks at, at most distance blocks from the eyes,
	 * as {x, y, z}; null when no block is that close. Callers place the ship there and check that
	 * its box is free, so a point on a wall or a ceiling is turned down by them.
	 */
	@SideOnly(Side.CLIENT)
	public static double[] getDistantSpawnCoords(int distance) {
		MovingObjectPosition pos = Minecraft.func_71410_x().field_71439_g.func_70614_a(distance, 1.0F);
		if (pos == null)
			return null;
		Vec3 hit = pos.field_72307_f;
		return new double[] { hit.field_72450_a, hit.field_72448_b, hit.field_72449_c };
	}
}
