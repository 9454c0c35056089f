// Stand-in for ForgeMultipart's MultiPartRegistry: the factory that makes each part type by name.
package codechicken.multipart;

import java.util.HashMap;
import java.util.Map;

import codechicken.lib.data.MCDataInput;

import net.minecraft.nbt.NBTTagCompound;

public class MultiPartRegistry {
	/** Host side: the factory for each registered part name. */
	public static final Map<String, IPartFactory2> factories = new HashMap<String, IPartFactory2>();

	public static void registerParts(IPartFactory2 factory, String[] names) {
		for (String name : names)
			factories.put(name, factory);
	}

	public interface IPartFactory2 {
		TMultiPart createPart(String name);

		/** A part loaded from a save. */
		TMultiPart createPart(String name, NBTTagCompound tag);

		/** A part sent to a client. */
		TMultiPart createPart(String name, MCDataInput packet);
	}
}
