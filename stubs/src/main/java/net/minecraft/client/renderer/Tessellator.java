// Stand-in for the host game's Tessellator: collects vertices between start and draw, and draws nothing.
package net.minecraft.client.renderer;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator(); // instance
	/** Host side: whether a batch is open, and the vertices added to it. */
	public boolean isDrawing;
	public int vertexCount;
	/** Host side: the GL primitive of the open batch (7 for quads). */
	public int drawMode;

	public void func_78382_b() { // startDrawingQuads
		func_78371_b(7);
	}

	public void func_78371_b(int mode) { // startDrawing
		isDrawing = true;
		vertexCount = 0;
		uvs.clear();
		drawMode = mode;
	}

	public void func_78374_a(double x, double y, double z, double u, double v) { // addVertexWithUV
		uvs.add(new double[] { u, v });
		vertexCount++;
	}

	/** Host side: the texture coordinates (u, v) of the vertices added with them since the batch began. */
	public final java.util.List<double[]> uvs = new java.util.ArrayList<double[]>();

	public void func_78377_a(double x, double y, double z) { // addVertex
		vertexCount++;
	}

	public void func_78375_b(float x, float y, float z) { // setNormal: nothing is lit here
	}

	public void func_78386_a(float r, float g, float b) { // setColorOpaque_F: nothing is coloured here
	}

	public void func_78369_a(float r, float g, float b, float alpha) { // setColorRGBA_F: nothing is coloured here
	}

	public void func_78378_d(int rgb) { // setColorOpaque_I: nothing is coloured here
	}

	public int func_78381_a() { // draw: ends the batch, returning how many vertices it held
		isDrawing = false;
		int count = vertexCount;
		vertexCount = 0;
		return count;
	}

	/** Host side: the offset added to every vertex. */
	public double xOffset, yOffset, zOffset;

	public void func_78373_b(double x, double y, double z) { // setTranslation
		xOffset = x;
		yOffset = y;
		zOffset = z;
	}
}
