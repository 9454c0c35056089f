package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * What the mouse is over on the ship map: the point in map units and the element there.
 */
@SideOnly(Side.CLIENT)
public class HoverData {

    public float mx;
    public float my;
    public ShipGuiElement element;

    public HoverData(float mx, float my, ShipGuiElement element) {
        this.mx = mx;
        this.my = my;
        this.element = element;
    }
}
