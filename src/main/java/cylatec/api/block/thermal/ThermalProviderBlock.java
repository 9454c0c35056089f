package cylatec.api.block.thermal;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Gives one block a temperature; a meta of -1 takes every meta. The world config's thermal
 * entries, "block,meta,temperature", are made into these.
 */
public class ThermalProviderBlock implements IThermalProvider {
	private final int block, meta;
	private final float temp;

	public ThermalProviderBlock(Block block, int meta, float temp) {
		this.block = Block.func_149682_b(block);
		this.meta = meta;
		this.temp = temp;
	}

	public ThermalProviderBlock(ByteBuf buf) {
		block = buf.readInt();
		meta = buf.readInt();
		temp = buf.readFloat();
	}

	@Override
	public float getTemp(Block block, World world, int x, int y, int z, int meta) {
		return Block.func_149682_b(block) == this.block && (this.meta < 0 || this.meta == meta) ? temp : 0F;
	}

	@Override
	public boolean rendersBySurroundings(Block block, World world, int x, int y, int z, int meta) {
		return false;
	}

	@Override
	public void writeToBuf(ByteBuf buf) {
		buf.writeInt(block);
		buf.writeInt(meta);
		buf.writeFloat(temp);
	}
}
