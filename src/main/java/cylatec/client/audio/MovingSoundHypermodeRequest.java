package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.client.KeyBindingsMetroid;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * The sound of asking for hypermode. It starts when the hypermode key has been held for a tick,
 * follows the player, and stops as soon as the key is let go, so a short press is cut off before
 * the request is sent.
 */
@SideOnly(Side.CLIENT)
public class MovingSoundHypermodeRequest extends MovingSound {

	private final EntityPlayer player;

	public MovingSoundHypermodeRequest() {
		super(new ResourceLocation("mc3", "hyper.request"));
		player = Minecraft.func_71410_x().field_71439_g;
		follow();
	}

	@Override
	public void func_73660_a() {
		if (player.field_70128_L || !KeyBindingsMetroid.hypermode.func_151470_d()) {
			field_147668_j = true;
		} else {
			follow();
		}
	}

	private void follow() {
		field_147660_d = (float) player.field_70165_t;
		field_147661_e = (float) player.field_70163_u;
		field_147658_f = (float) player.field_70161_v;
	}
}
