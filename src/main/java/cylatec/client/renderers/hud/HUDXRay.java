package cylatec.client.renderers.hud;

/**
 * The x-ray visor's HUD: the combat HUD in white.
 */
public class HUDXRay extends HUDCombat {

	public static final HUDXRay instance = new HUDXRay();

	private HUDXRay() {
		super(0.9F, 0.9F, 1.0F);
	}
}
