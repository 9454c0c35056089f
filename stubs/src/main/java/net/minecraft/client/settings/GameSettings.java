// Stand-in for the host game's GameSettings: the vanilla key bindings the mod reads and the sound levels.
package net.minecraft.client.settings;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.audio.SoundCategory;

import org.lwjgl.input.Keyboard;

public class GameSettings {
	public KeyBinding field_74351_w = new KeyBinding("key.forward", Keyboard.KEY_W, "key.categories.movement"); // keyBindForward
	public KeyBinding field_74370_x = new KeyBinding("key.left", Keyboard.KEY_A, "key.categories.movement"); // keyBindLeft
	public KeyBinding field_74368_y = new KeyBinding("key.back", Keyboard.KEY_S, "key.categories.movement"); // keyBindBack
	public KeyBinding field_74366_z = new KeyBinding("key.right", Keyboard.KEY_D, "key.categories.movement"); // keyBindRight
	public KeyBinding field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement"); // keyBindJump
	public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement"); // keyBindSneak (left shift)
	public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay"); // keyBindAttack (left mouse)
	public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay"); // keyBindUseItem (right mouse)
	public KeyBinding field_151447_Z = new KeyBinding("key.screenshot", Keyboard.KEY_F2, "key.categories.misc"); // keyBindScreenshot
	public KeyBinding field_151457_aa = new KeyBinding("key.togglePerspective", Keyboard.KEY_F5, "key.categories.misc"); // keyBindTogglePerspective: first person, behind, in front
	public boolean field_74319_N; // hideGUI
	public int field_74320_O; // thirdPersonView: 0 first person, 1 behind, 2 in front
	/** Host side: each category's volume, 1 until set. */
	public final Map<SoundCategory, Float> soundLevels = new EnumMap<SoundCategory, Float>(SoundCategory.class);

	public float func_151438_a(SoundCategory category) { // getSoundLevel
		Float level = soundLevels.get(category);
		return level == null ? 1.0F : level;
	}
}
