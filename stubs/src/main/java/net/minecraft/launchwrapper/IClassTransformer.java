// Stand-in for the launcher's IClassTransformer: what a core-mod's class transformer implements.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
	/** The class's bytes as they are to be defined; the stand-in has no obfuscated names, so name and transformedName are the same. */
	byte[] transform(String name, String transformedName, byte[] bytes);
}
