// Stand-in for FML's lifecycle event base.
package cpw.mods.fml.common.event;

public class FMLEvent {
}
