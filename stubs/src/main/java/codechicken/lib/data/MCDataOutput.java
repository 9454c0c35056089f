// Stand-in for CodeChicken Lib's MCDataOutput: a packet being written.
package codechicken.lib.data;

import net.minecraft.nbt.NBTTagCompound;

public interface MCDataOutput {
	MCDataOutput writeNBTTagCompound(NBTTagCompound tag);
}
