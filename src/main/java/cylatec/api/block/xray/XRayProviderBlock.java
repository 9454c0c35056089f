package cylatec.api.block.xray;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Outlines one block in a colour; a meta of -1 takes every meta. The world config's xRay entries,
 * "block,meta,colour" with the colour in hex, are made into these.
 */
public class XRayProviderBlock implements IXRayProvider {
	private final int block, meta, color;

	public XRayProviderBlock(Block block, int meta, int color) {
		this.block = Block.func_149682_b(block);
		this.meta = meta;
		this.color = color;
	}

	public XRayProviderBlock(ByteBuf buf) {
		block = buf.readInt();
		meta = buf.readInt();
		color = buf.readInt();
	}

	@Override
	public int getColor(Block block, World world, int x, int y, int z, int meta) {
		return Block.func_149682_b(block) == this.block && (this.meta < 0 || this.meta == meta) ? color : -1;
	}

	@Override
	public void writeToBuf(ByteBuf buf) {
		buf.writeInt(block);
		buf.writeInt(meta);
		buf.writeInt(color);
	}
}
