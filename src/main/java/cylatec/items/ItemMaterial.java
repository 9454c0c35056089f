/*
 * Item with no behavior of its own; its constructor only sets field_77777_bU to 64, a vanilla tab
 * and the given texture name.
 */
package cylatec.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemMaterial extends Item {

    public ItemMaterial(String texture) {
        field_77777_bU = 64;
        func_77637_a(CreativeTabs.field_78035_l);
        func_111206_d(texture);
    }
}
