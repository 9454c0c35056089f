// Stand-in for FML's ClientRegistry: the key bindings registered for the controls menu.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	/** Host side: the bindings mods added, in order. */
	public static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();

	public static void registerKeyBinding(KeyBinding binding) {
		keyBindings.add(binding);
	}
}
