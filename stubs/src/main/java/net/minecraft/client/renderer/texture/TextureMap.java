// Stand-in for the host game's TextureMap: the block and item sprite sheets; each icon registered gets its own 16-pixel cell.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png"); // locationBlocksTexture
	/** Host side: the two sheets, and the cells across a sheet. */
	public static final TextureMap blocks = new TextureMap(), items = new TextureMap();
	private static final int CELLS = 64;
	private final Map<String, IIcon> sprites = new HashMap<String, IIcon>();

	public IIcon func_94245_a(String name) { // registerIcon: the sprite of that name, the next free cell the first time
		IIcon sprite = sprites.get(name);
		if (sprite == null)
			sprites.put(name, sprite = new Sprite(sprites.size() % CELLS, sprites.size() / CELLS));
		return sprite;
	}

	/** Host side: as the game loads its resources after the mods' post-init: every block and item registers its icons. */
	public static void stitch() {
		for (Block block : new LinkedHashSet<Block>(Block.byName.values()))
			block.func_149651_a(blocks);
		for (Item item : new LinkedHashSet<Item>(Item.byName.values()))
			item.func_94581_a(items);
	}

	private static class Sprite implements IIcon {
		private final float u0, v0;

		Sprite(int column, int row) {
			u0 = (float) column / CELLS;
			v0 = (float) row / CELLS;
		}

		public float func_94214_a(double u) {
			return u0 + (float) (u / 16D / CELLS);
		}

		public float func_94207_b(double v) {
			return v0 + (float) (v / 16D / CELLS);
		}

		public float func_94209_e() {
			return u0;
		}

		public float func_94212_f() {
			return u0 + 1F / CELLS;
		}

		public float func_94206_g() {
			return v0;
		}

		public float func_94210_h() {
			return v0 + 1F / CELLS;
		}
	}
}
