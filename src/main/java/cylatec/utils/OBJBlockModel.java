package cylatec.utils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/**
 * An OBJ model drawn as part of a block, into the quads the world renderer is already collecting.
 * Its texture coordinates are mapped into one block icon, and each face is shaded by its normal
 * the way block faces are: full light on top, half underneath, 0.8 facing z and 0.6 facing x.
 */
@SideOnly(Side.CLIENT)
public class OBJBlockModel
{
	private final OBJModel model;

	private OBJBlockModel(OBJModel model)
	{
		this.model = model;
	}

	/**
	 * Loads the model as OBJModel.tryLoadModel does; a missing or broken file gives an empty
	 * model.
	 */
	public static OBJBlockModel tryLoadModel(ResourceLocation location)
	{
		return new OBJBlockModel(OBJModel.tryLoadModel(location));
	}

	/**
	 * Adds the faces with the model's origin at x, y, z. A triangle is sent as a quad whose last
	 * corner repeats, a larger polygon as such triangles fanned from its first corner.
	 */
	public void render(double x, double y, double z, IIcon icon)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		for (int[][] face : model.faces)
		{
			float[] n = model.faceNormal(face);
			// The squared components of a unit normal add up to 1, so the shade blends the
			// three face levels.
			float shade = n[0] * n[0] * 0.6F + n[2] * n[2] * 0.8F + n[1] * n[1] * (n[1] > 0.0F ? 1.0F : 0.5F);
			tessellator.func_78386_a(shade, shade, shade);
			if (face.length == 4)
			{
				for (int[] corner : face)
					addCorner(tessellator, corner, x, y, z, icon);
			}
			else
			{
				for (int i = 1; i + 1 < face.length; i++)
				{
					addCorner(tessellator, face[0], x, y, z, icon);
					addCorner(tessellator, face[i], x, y, z, icon);
					addCorner(tessellator, face[i + 1], x, y, z, icon);
					addCorner(tessellator, face[i + 1], x, y, z, icon);
				}
			}
		}
	}

	/**
	 * Texture coordinates 0 to 1 cover the icon; a corner without one takes the icon's corner.
	 */
	private void addCorner(Tessellator tessellator, int[] corner, double x, double y, double z, IIcon icon)
	{
		float[] v = model.vertices.get(corner[0]);
		float[] t = corner[1] >= 0 ? model.texCoords.get(corner[1]) : new float[2];
		tessellator.func_78374_a(x + v[0], y + v[1], z + v[2], icon.func_94214_a(t[0] * 16.0D), icon.func_94207_b(t[1] * 16.0D));
	}
}
