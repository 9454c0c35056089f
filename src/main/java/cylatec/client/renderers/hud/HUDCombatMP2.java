package cylatec.client.renderers.hud;

/**
 * The echo visor's HUD: the combat HUD in the green of the second game's visors.
 */
public class HUDCombatMP2 extends HUDCombat {

	public static final HUDCombatMP2 instance = new HUDCombatMP2();

	private HUDCombatMP2() {
		super(0.3F, 1.0F, 0.6F);
	}
}
