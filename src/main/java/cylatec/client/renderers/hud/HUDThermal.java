package cylatec.client.renderers.hud;

/**
 * The thermal visor's HUD: the combat HUD in orange.
 */
public class HUDThermal extends HUDCombat {

	public static final HUDThermal instance = new HUDThermal();

	private HUDThermal() {
		super(1.0F, 0.5F, 0.1F);
	}
}
