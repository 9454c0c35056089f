// Stand-in for ForgeMultipart's ISidedHollowConnect: a part that passes through hollow covers.
package codechicken.microblock;

public interface ISidedHollowConnect {
	/** The width, in sixteenths, of the hole a hollow cover on that side needs. */
	int getHollowSize(int side);
}
