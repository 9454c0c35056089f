/*
 * Lets ship map elements read and change the focused element and the shown galaxy, and start
 * travel to a planet by id.
 */
package cylatec.api.universe;

public interface IShipGui {

    public ShipGuiElement getFocus();

    public void setFocus(ShipGuiElement focus);

    public ShipGuiGalaxy getGalaxy();

    public void setGalaxy(ShipGuiGalaxy galaxy, ShipGuiElement focus);

    public void planetTravel(String planet);
}
