// Stand-in for the host game's IIcon: a sprite handed out by an IIconRegister; only what the mod calls.
package net.minecraft.util;

public interface IIcon {
}
