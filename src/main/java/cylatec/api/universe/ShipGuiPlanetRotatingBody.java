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

    public ShipGuiPlanetRotatingBody(String id, int dimension, ResourceLocation texture, ShipGuiPlanet parent, float angularSpeed, float radius, float startAngle, float width, float height, String unlocalizedName, boolean filter) {
        super(id, dimension, texture, (parent.getX1(0.0F) + parent.getX2(0.0F)) * 0.5F, (parent.getY1(0.0F) + parent.getY2(0.0F)) * 0.5F, angularSpeed, radius, startAngle, width, height, unlocalizedName, filter);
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
