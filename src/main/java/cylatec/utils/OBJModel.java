package cylatec.utils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import cylatec.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A Wavefront OBJ model: positions (v), texture coordinates (vt), normals (vn) and polygon faces
 * (f). Groups, objects, materials and smoothing are not read, so the whole file draws as one.
 * Texture coordinates are flipped to the game's top-down v.
 */
@SideOnly(Side.CLIENT)
public class OBJModel
{
	final List<float[]> vertices = new ArrayList<float[]>();
	final List<float[]> texCoords = new ArrayList<float[]>();
	final List<float[]> normals = new ArrayList<float[]>();
	/**
	 * Each face's corners; a corner is {vertex, texture coordinate, normal}, zero-based, -1 where
	 * the face gives none.
	 */
	final List<int[][]> faces = new ArrayList<int[][]>();

	/**
	 * An empty model, which draws nothing.
	 */
	OBJModel()
	{
	}

	OBJModel(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		int lineNumber = 0;
		for (String line; (line = reader.readLine()) != null;)
		{
			lineNumber++;
			int comment = line.indexOf('#');
			if (comment >= 0)
				line = line.substring(0, comment);
			String[] tokens = line.trim().split("\\s+");
			try
			{
				if (tokens[0].equals("v"))
					vertices.add(floats(tokens, 3, lineNumber));
				else if (tokens[0].equals("vt"))
				{
					// A missing v counts as 0, which is the bottom of the texture.
					float[] t = floats(tokens, 1, lineNumber);
					texCoords.add(new float[] { t[0], 1.0F - (tokens.length > 2 ? Float.parseFloat(tokens[2]) : 0.0F) });
				}
				else if (tokens[0].equals("vn"))
					normals.add(floats(tokens, 3, lineNumber));
				else if (tokens[0].equals("f"))
				{
					if (tokens.length < 4)
						throw new IOException("line " + lineNumber + ": a face needs at least three corners");
					int[][] face = new int[tokens.length - 1][];
					for (int i = 1; i < tokens.length; i++)
					{
						// v, v/vt, v//vn or v/vt/vn
						String[] parts = tokens[i].split("/", -1);
						face[i - 1] = new int[] { index(parts[0], vertices.size(), lineNumber),
								parts.length > 1 && !parts[1].isEmpty() ? index(parts[1], texCoords.size(), lineNumber) : -1,
								parts.length > 2 && !parts[2].isEmpty() ? index(parts[2], normals.size(), lineNumber) : -1 };
					}
					faces.add(face);
				}
			}
			catch (NumberFormatException e)
			{
				throw new IOException("line " + lineNumber + ": " + e.getMessage());
			}
		}
	}

	/**
	 * The first count numbers after the keyword; any more are not used.
	 */
	private static float[] floats(String[] tokens, int count, int lineNumber) throws IOException
	{
		if (tokens.length <= count)
			throw new IOException("line " + lineNumber + ": " + count + " numbers needed");
		float[] values = new float[count];
		for (int i = 0; i < count; i++)
			values[i] = Float.parseFloat(tokens[i + 1]);
		return values;
	}

	/**
	 * An OBJ index as a list index: they count from 1, and negative ones count back from the end
	 * of what has been read so far.
	 */
	private static int index(String token, int size, int lineNumber) throws IOException
	{
		int i = Integer.parseInt(token);
		int index = i < 0 ? size + i : i - 1;
		if (i == 0 || index < 0 || index >= size)
			throw new IOException("line " + lineNumber + ": index " + i + " out of range");
		return index;
	}

	/**
	 * Loads the model from the resource packs. A missing or broken file is logged and gives an
	 * empty model, so the caller always gets one it can draw and delete.
	 */
	public static OBJModel tryLoadModel(ResourceLocation location)
	{
		try
		{
			InputStream in = Minecraft.func_71410_x().func_110442_L().func_110536_a(location).func_110527_b();
			try
			{
				return new OBJModel(in);
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			Main.LOGGER.error("Could not load model " + location + ": " + e.getMessage());
			return new OBJModel();
		}
	}

	/**
	 * Draws every face as triangles, a polygon as a fan from its first corner, in the current GL
	 * state. A face without normals gets its own flat one.
	 */
	public void renderAll()
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78371_b(GL11.GL_TRIANGLES);
		for (int[][] face : faces)
		{
			float[] flat = faceNormal(face);
			for (int i = 1; i + 1 < face.length; i++)
			{
				addCorner(tessellator, face[0], flat);
				addCorner(tessellator, face[i], flat);
				addCorner(tessellator, face[i + 1], flat);
			}
		}
		tessellator.func_78381_a();
	}

	private void addCorner(Tessellator tessellator, int[] corner, float[] flat)
	{
		float[] n = corner[2] >= 0 ? normals.get(corner[2]) : flat;
		tessellator.func_78375_b(n[0], n[1], n[2]);
		float[] v = vertices.get(corner[0]);
		if (corner[1] >= 0)
		{
			float[] t = texCoords.get(corner[1]);
			tessellator.func_78374_a(v[0], v[1], v[2], t[0], t[1]);
		}
		else
			tessellator.func_78377_a(v[0], v[1], v[2]);
	}

	/**
	 * The unit normal of the face's first three corners, counter-clockwise facing out; straight
	 * up when they lie on a line.
	 */
	float[] faceNormal(int[][] face)
	{
		float[] a = vertices.get(face[0][0]);
		float[] b = vertices.get(face[1][0]);
		float[] c = vertices.get(face[2][0]);
		float ux = b[0] - a[0], uy = b[1] - a[1], uz = b[2] - a[2];
		float vx = c[0] - a[0], vy = c[1] - a[1], vz = c[2] - a[2];
		float nx = uy * vz - uz * vy, ny = uz * vx - ux * vz, nz = ux * vy - uy * vx;
		float length = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
		if (length == 0.0F)
			return new float[] { 0.0F, 1.0F, 0.0F };
		return new float[] { nx / length, ny / length, nz / length };
	}

	/**
	 * Lets the model go; it draws nothing afterwards.
	 */
	public void delete()
	{
		vertices.clear();
		texCoords.clear();
		normals.clear();
		faces.clear();
	}
}
