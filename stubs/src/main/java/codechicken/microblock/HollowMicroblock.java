// Stand-in for ForgeMultipart's HollowMicroblock: a cover with a hole through it.
package codechicken.microblock;

import codechicken.multipart.TMultiPart;

public abstract class HollowMicroblock extends TMultiPart {
}
