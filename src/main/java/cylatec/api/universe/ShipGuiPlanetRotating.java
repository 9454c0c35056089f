package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * A planet that circles a centre on the map as the world's time goes by. Its angle, in radians,
 * is the start angle plus the angular speed for each tick, counterclockwise on screen; it is drawn
 * width by height, centred on its place on the circle.
 */
@SideOnly(Side.CLIENT)
public class ShipGuiPlanetRotating extends ShipGuiPlanet {

    public float centerX;
    public float centerY;
    public float angularSpeed;
    public float radius;
    public float startAngle;
    public float width;
    public float height;

    public ShipGuiPlanetRotating(String id, int dimension, ResourceLocation texture, float centerX, float centerY, float angularSpeed, float radius, float startAngle, float width, float height, String unlocalizedName, boolean filter) {
        // The stored bounds are the place at the start angle; the getters follow the orbit.
        super(id, dimension, texture, centerX + radius * (float) Math.cos(startAngle) - width * 0.5F, centerY - radius * (float) Math.sin(startAngle) - height * 0.5F,
                centerX + radius * (float) Math.cos(startAngle) + width * 0.5F, centerY - radius * (float) Math.sin(startAngle) + height * 0.5F, unlocalizedName, filter);
        this.centerX = centerX;
        this.centerY = centerY;
        this.angularSpeed = angularSpeed;
        this.radius = radius;
        this.startAngle = startAngle;
        this.width = width;
        this.height = height;
    }

    public float getCenterX(float partial) {
        return centerX;
    }

    public float getCenterY(float partial) {
        return centerY;
    }

    public float getAngle(float partial) {
        return startAngle + angularSpeed * (Minecraft.func_71410_x().field_71441_e.func_82737_E() + partial);
    }

    @Override
    public float getX1(float partial) {
        return getCenterX(partial) + radius * (float) Math.cos(getAngle(partial)) - width * 0.5F;
    }

    @Override
    public float getY1(float partial) {
        return getCenterY(partial) - radius * (float) Math.sin(getAngle(partial)) - height * 0.5F;
    }

    @Override
    public float getX2(float partial) {
        return getX1(partial) + width;
    }

    @Override
    public float getY2(float partial) {
        return getY1(partial) + height;
    }
}
