// Stand-in for ForgeMultipart's TSlottedPart: a part that takes slots of its block.
package codechicken.multipart;

public interface TSlottedPart {
	/** One bit per slot taken: 0 to 5 the faces, 6 the centre. */
	int getSlotMask();
}
