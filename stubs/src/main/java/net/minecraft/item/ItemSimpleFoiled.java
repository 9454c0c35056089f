// Stand-in for the host game's ItemSimpleFoiled: an item drawn with the enchantment glint (the stand-in draws nothing).
package net.minecraft.item;

public class ItemSimpleFoiled extends Item {
}
