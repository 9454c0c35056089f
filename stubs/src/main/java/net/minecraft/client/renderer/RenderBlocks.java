// Stand-in for the host game's RenderBlocks: draws blocks through the Tessellator in the game; here it draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
	public void func_147800_a(Block block, int meta, float brightness) { // renderBlockAsItem: draws nothing here
	}

	public IBlockAccess field_147845_a; // blockAccess
	/** Host side: the bounds the next block is drawn with (in y: renderMinY, renderMaxY). */
	private double minX, minZ, maxX = 1, maxZ = 1;
	public double field_147855_j, field_147857_k = 1; // renderMinY, renderMaxY
	public boolean field_147842_e; // flipTexture: the side faces' textures are mirrored left to right

	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { // setRenderBounds
		this.minX = minX;
		field_147855_j = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		field_147857_k = maxY;
		this.maxZ = maxZ;
	}

	/** renderFaceXPos: the face of the bounds at x + maxX, the icon's top edge at the top of the bounds, through the Tessellator. */
	public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
		Tessellator tessellator = Tessellator.field_78398_a;
		double minU = icon.func_94214_a(minZ * 16D);
		double maxU = icon.func_94214_a(maxZ * 16D);
		double minV = icon.func_94207_b(16D - field_147857_k * 16D);
		double maxV = icon.func_94207_b(16D - field_147855_j * 16D);
		if (field_147842_e) {
			double u = minU;
			minU = maxU;
			maxU = u;
		}
		tessellator.func_78374_a(x + maxX, y + field_147855_j, z + maxZ, minU, maxV);
		tessellator.func_78374_a(x + maxX, y + field_147855_j, z + minZ, maxU, maxV);
		tessellator.func_78374_a(x + maxX, y + field_147857_k, z + minZ, maxU, minV);
		tessellator.func_78374_a(x + maxX, y + field_147857_k, z + maxZ, minU, minV);
	}

	/** renderFaceZPos: the face of the bounds at z + maxZ, the icon's top edge at the top of the bounds, through the Tessellator. */
	public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
		Tessellator tessellator = Tessellator.field_78398_a;
		double minU = icon.func_94214_a(minX * 16D);
		double maxU = icon.func_94214_a(maxX * 16D);
		double minV = icon.func_94207_b(16D - field_147857_k * 16D);
		double maxV = icon.func_94207_b(16D - field_147855_j * 16D);
		if (field_147842_e) {
			double u = minU;
			minU = maxU;
			maxU = u;
		}
		tessellator.func_78374_a(x + minX, y + field_147857_k, z + maxZ, minU, minV);
		tessellator.func_78374_a(x + minX, y + field_147855_j, z + maxZ, minU, maxV);
		tessellator.func_78374_a(x + maxX, y + field_147855_j, z + maxZ, maxU, maxV);
		tessellator.func_78374_a(x + maxX, y + field_147857_k, z + maxZ, maxU, minV);
	}

	public boolean func_147784_q(Block block, int x, int y, int z) { // renderStandardBlock: draws nothing here, so reports nothing drawn
		return false;
	}

	public boolean func_147805_b(Block block, int x, int y, int z) { // renderBlockByRenderType: draws nothing here, so reports nothing drawn
		return false;
	}
}
