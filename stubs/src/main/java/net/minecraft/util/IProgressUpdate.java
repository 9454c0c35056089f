// Stand-in for the host game's IProgressUpdate: what shows the progress of a save; only named here.
package net.minecraft.util;

public interface IProgressUpdate {
}
