// Stand-in for Extended Shaders' PostProcessorRegistry: the post-processing passes in use, in order; there is no renderer, so they are only kept.
package extendedshaders.api;

import java.util.ArrayList;
import java.util.List;

public class PostProcessorRegistry {
	/** Host side: the passes added and not removed. */
	public static final List<PostProcessor> processors = new ArrayList<PostProcessor>();

	public static void addPostProcessor(PostProcessor processor) {
		processors.add(processor);
	}

	public static void removePostProcessor(PostProcessor processor) {
		processors.remove(processor);
	}
}
