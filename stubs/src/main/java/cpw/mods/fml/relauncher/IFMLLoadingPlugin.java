// Stand-in for FML's IFMLLoadingPlugin: a core-mod's entry point, named by FMLCorePlugin in the mod jar's manifest.
package cpw.mods.fml.relauncher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Map;

public interface IFMLLoadingPlugin {
	/** The IClassTransformer classes the launcher's class loader passes every class through. */
	String[] getASMTransformerClass();

	String getModContainerClass();

	String getSetupClass();

	void injectData(Map<String, Object> data);

	String getAccessTransformerClass();

	/** Packages (name prefixes) whose classes the loader never hands to the transformers. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public @interface TransformerExclusions {
		String[] value() default "";
	}
}
