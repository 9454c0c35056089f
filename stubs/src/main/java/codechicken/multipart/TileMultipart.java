// Stand-in for ForgeMultipart's TileMultipart: the tile entity that holds a block's parts.
package codechicken.multipart;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tileentity.TileEntity;

public class TileMultipart extends TileEntity {
	/** The parts by slot: 0 to 5 the faces, 6 the centre, then edges and corners. */
	private final TMultiPart[] parts = new TMultiPart[27];

	public TMultiPart partMap(int slot) {
		return parts[slot];
	}

	/** Host side: the parts, each once, in slot order. */
	public List<TMultiPart> partList() {
		List<TMultiPart> list = new ArrayList<TMultiPart>();
		for (TMultiPart part : parts)
			if (part != null && !list.contains(part))
				list.add(part);
		return list;
	}

	/** Host side: puts the part into the slots it takes (a part that names none takes the centre); false when one is taken. */
	public boolean addPart(TMultiPart part) {
		int mask = part instanceof TSlottedPart ? ((TSlottedPart) part).getSlotMask() : 1 << 6;
		for (int slot = 0; slot < parts.length; slot++)
			if ((mask & 1 << slot) != 0 && parts[slot] != null)
				return false;
		for (int slot = 0; slot < parts.length; slot++)
			if ((mask & 1 << slot) != 0)
				parts[slot] = part;
		part.bind(this);
		return true;
	}

	public boolean canUpdate() {
		return true;
	}

	/** Ticks each part that ticks. */
	public void func_145845_h() {
		for (TMultiPart part : partList())
			if (part.doesTick())
				part.update();
	}
}
