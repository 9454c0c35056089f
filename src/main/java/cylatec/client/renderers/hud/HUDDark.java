package cylatec.client.renderers.hud;

/**
 * The dark visor's HUD: the combat HUD in violet.
 */
public class HUDDark extends HUDCombat {

	public static final HUDDark instance = new HUDDark();

	private HUDDark() {
		super(0.7F, 0.4F, 1.0F);
	}
}
