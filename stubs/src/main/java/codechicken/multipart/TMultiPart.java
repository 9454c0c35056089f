// Stand-in for ForgeMultipart's TMultiPart: one part in a multipart block.
package codechicken.multipart;

public abstract class TMultiPart {
}
