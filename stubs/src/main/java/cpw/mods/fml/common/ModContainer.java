// Stand-in for FML's ModContainer: a loaded mod's id and version.
package cpw.mods.fml.common;

public interface ModContainer {
	String getModId();

	String getVersion();
}
