// Stand-in for ForgeMultipart's JIconHitEffects: a part whose hit and break particles use an icon.
package codechicken.multipart;

import codechicken.lib.vec.Cuboid6;

import net.minecraft.util.IIcon;

public interface JIconHitEffects {
	Cuboid6 getBounds();

	IIcon getBreakingIcon(Object subPart, int side);

	IIcon getBrokenIcon(int side);
}
