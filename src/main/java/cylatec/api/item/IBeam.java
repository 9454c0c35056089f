/*
 * Declares the per-stack state a beam item exposes: missile and power bomb counts and their
 * maximums, each with get, set and change accessors, plus two boolean flags and a beam type. All
 * of it is read from or written to the given ItemStack, so every call needs the stack it concerns.
 */
package cylatec.api.item;

import cylatec.api.type.BeamType;

import net.minecraft.item.ItemStack;

public interface IBeam extends IItemUpgradable {

    int getMissiles(ItemStack stack);

    void setMissiles(ItemStack stack, int missiles);

    void changeMissiles(ItemStack stack, int change);

    int getMaxMissiles(ItemStack stack);

    void setMaxMissiles(ItemStack stack, int max);

    void changeMaxMissiles(ItemStack stack, int change);

    int getPowerBombs(ItemStack stack);

    void setPowerBombs(ItemStack stack, int bombs);

    void changePowerBombs(ItemStack stack, int change);

    int getMaxPowerBombs(ItemStack stack);

    void setMaxPowerBombs(ItemStack stack, int max);

    void changeMaxPowerBombs(ItemStack stack, int change);

    boolean getPhazon(ItemStack stack);

    boolean getHyper(ItemStack stack);

    /**
     * Reads the beam type held on the stack; setBeamType is its writer.
     */
    BeamType getBeamType_2(ItemStack stack);

    void setBeamType(ItemStack stack, BeamType type);
}
