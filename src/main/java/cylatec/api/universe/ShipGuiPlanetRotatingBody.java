package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ResourceLocation;

/**
 * A body, such as a moon, that circles another map element and follows it as it moves.
 */
@SideOnly(Side.CLIENT)
public class ShipGuiPlanetRotatingBody extends ShipGuiPlanetRotating {

    public ShipGuiPlanet parent;

    /** Made at load, before there is a world to time the parent's orbit by: it starts at the parent's stored place. */
    public ShipGuiPlanetRotatingBody(String id, int dimension, ResourceLocation texture, ShipGuiPlanet parent, float angularSpeed, float radius, float startAngle, float width, float height, String unlocalizedName, boolean filter) {
        super(id, dimension, texture, (parent.x1 + parent.x2) * 0.5F, (parent.y1 + parent.y2) * 0.5F, angularSpeed, radius, startAngle, width, height, unlocalizedName, filter);
        this.parent = parent;
    }

    @Override
    public float getCenterX(float partial) {
        return (parent.getX1(partial) + parent.getX2(partial)) * 0.5F;
    }

    @Override
    public float getCenterY(float partial) {
        return (parent.getY1(partial) + parent.getY2(partial)) * 0.5F;
    }
}
