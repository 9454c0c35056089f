package net.minecraft.world;

/**
 * A world standing in for another world, made by World.getBypass(). It sits in package
 * net.minecraft.world for World's protected constructor. The core-mod (TransformMC3WorldBypass)
 * writes the bodies of getBypass and the constructor.
 */
public class MC3WorldBypass extends World {
    /** The world this one stands in for. */
    public World world;

    public MC3WorldBypass(World world) {
        super(world);
        this.world = world;
    }

    /** The world's bypass. */
    public static MC3WorldBypass getBypass(World world) {
        return world.getBypass();
    }
}
