// Stand-in for Forge's EnumHelper: adds constants to enums at run time; only what the mod calls.
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;

public class EnumHelper {
	/** The stand-in's tool materials keep only their name, so the numbers are not stored. */
	public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
		return addEnum(Item.ToolMaterial.class, name, new Class[0], new Object[0]);
	}

	/**
	 * A new constant built by the enum's own constructor with the given arguments, its ordinal
	 * following the declared ones; values() does not list it.
	 */
	public static <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object[] paramValues) {
		try {
			Method privateLookupIn = MethodHandles.class.getMethod("privateLookupIn", Class.class, MethodHandles.Lookup.class);
			MethodHandles.Lookup lookup = (MethodHandles.Lookup) privateLookupIn.invoke(null, enumType, MethodHandles.lookup());
			List<Class<?>> types = new ArrayList<Class<?>>(Arrays.<Class<?>>asList(String.class, int.class));
			types.addAll(Arrays.asList(paramTypes));
			List<Object> args = new ArrayList<Object>(Arrays.<Object>asList(enumName, enumType.getEnumConstants().length));
			args.addAll(Arrays.asList(paramValues));
			return enumType.cast(lookup.findConstructor(enumType, MethodType.methodType(void.class, types)).asFixedArity().invokeWithArguments(args));
		} catch (Throwable e) {
			throw new RuntimeException("Could not add " + enumName + " to " + enumType.getName(), e);
		}
	}
}
