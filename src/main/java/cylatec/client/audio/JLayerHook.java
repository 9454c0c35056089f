package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.InputStream;

import javazoom.jl.decoder.JavaLayerHook;

/**
 * Gives JLayer its data files (such as the synthesis table sfd.ser) through the mod's own class
 * loader. JLayer asks by a name relative to its decoder package.
 */
@SideOnly(Side.CLIENT)
public class JLayerHook implements JavaLayerHook {

	@Override
	public InputStream getResourceAsStream(String name) {
		return JLayerHook.class.getResourceAsStream("/javazoom/jl/decoder/" + name);
	}
}
