// Stand-in for Extended Shaders' ESHelper: the location of its is-entity uniform.
package extendedshaders.core;

public class ESHelper {
	public static int getIsEntity() {
		return 1;
	}
}
