/*
 * Client-only sound for a visor type: it uses the type's sound, repeats, and plays at volume 0.25.
 */
package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.type.VisorType;

@SideOnly(Side.CLIENT)
public class MovingSoundVisor extends StaticSound {

	public final VisorType visor;

	public MovingSoundVisor(VisorType type) {
		super(type.getSound());
		visor = type;
		volume = 0.25f;
		repeat = true;
	}

}
