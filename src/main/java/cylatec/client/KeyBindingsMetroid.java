package cylatec.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;

/**
 * The mod's own key bindings, all in one controls category. KeyBindingHandlerMetroid reads the
 * presses and MetroidClientTickHandler the held state.
 */
@SideOnly(Side.CLIENT)
public class KeyBindingsMetroid
{

	private static final String CATEGORY = "key.categories.mc3";

	public static KeyBinding hypermode;
	public static KeyBinding missile;
	public static KeyBinding logBook;
	public static KeyBinding upgrades;
	public static KeyBinding morphball;
	public static KeyBinding lockon;
	public static KeyBinding visorswitch;

	/**
	 * Makes the bindings and registers them, so they show in the controls menu and keep the keys
	 * the player chose. Called once, in ClientProxy.init.
	 */
	public static void init()
	{
		hypermode = register("key.mc3.hypermode", Keyboard.KEY_H);
		missile = register("key.mc3.missile", Keyboard.KEY_F);
		logBook = register("key.mc3.logbook", Keyboard.KEY_L);
		upgrades = register("key.mc3.upgrades", Keyboard.KEY_U);
		morphball = register("key.mc3.morphball", Keyboard.KEY_C);
		lockon = register("key.mc3.lockon", Keyboard.KEY_R);
		visorswitch = register("key.mc3.visorswitch", Keyboard.KEY_V);
	}

	private static KeyBinding register(String description, int key)
	{
		KeyBinding binding = new KeyBinding(description, key, CATEGORY);
		ClientRegistry.registerKeyBinding(binding);
		return binding;
	}
}
