/*
 * Adds a DARK type to Forge's BiomeDictionary when this class is first loaded. The static block
 * uses reflection to swap BiomeDictionary's private typeInfoList array for a copy one slot longer,
 * then creates the enum constant with EnumHelper, giving DEAD as its constructor argument. The
 * array must be grown before the constant is made, and class loading runs this block only once.
 */
package cylatec.api;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.util.EnumHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class API {
	public static final Logger LOGGER = LogManager.getLogger("MC3 API");
	public static final BiomeDictionary.Type DARK;

	static {
		// grow BiomeDictionary's per-type biome lists by one slot so the new DARK type has room
		for (Field f : BiomeDictionary.class.getDeclaredFields()) {
			try {
				// If no field has this name the loop changes nothing, and DARK is still created
				// afterwards.
				if (f.getName().equals("typeInfoList")) {
					f.setAccessible(true);
					ArrayList<BiomeGenBase>[] old = ((ArrayList<BiomeGenBase>[])f.get(null));
					int oldSize = old.length;
					// The added last slot starts out null; the old lists are copied by reference,
					// so biomes already recorded stay in place.
					ArrayList<BiomeGenBase>[] list = new ArrayList[oldSize + 1];
					System.arraycopy(old, 0, list, 0, oldSize);
					f.set(null, list);
				}
			} catch (Exception e) {
				LOGGER.error("Java Reflect Error, please send a copy of this log to RubyHarbor:");
				LOGGER.error(e);
			}
		}
		DARK = EnumHelper.addEnum(BiomeDictionary.Type.class, "DARK", new Class[] {new BiomeDictionary.Type[0].getClass()}, new Object[] {new BiomeDictionary.Type[] {BiomeDictionary.Type.DEAD}});
	}
}
