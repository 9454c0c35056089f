// Stand-in for ForgeMultipart's TileMultipart: the tile entity that holds a block's parts.
package codechicken.multipart;

import net.minecraft.tileentity.TileEntity;

public class TileMultipart extends TileEntity {
	/** The parts by slot: 0 to 5 the faces, 6 the centre, then edges and corners. */
	private final TMultiPart[] parts = new TMultiPart[27];

	public TMultiPart partMap(int slot) {
		return parts[slot];
	}
}
