// Stand-in for CodeChicken Lib's MCDataInput: a packet being read.
package codechicken.lib.data;

import net.minecraft.nbt.NBTTagCompound;

public interface MCDataInput {
	NBTTagCompound readNBTTagCompound();
}
