/*
 * Converts a whole armor set from one tier to another. When the four worn pieces exactly match
 * oldArmor, tryAdd rewrites each stack's item to the matching newArmor entry, and tryRemove
 * rewrites them back and returns the upgrade item. Both arrays are read by slot (0 helmet, 1
 * chest, 2 legs, 3 boots), so each needs at least four entries. isApplicable is the only null
 * check, so callers should run it before tryAdd, hasUpgrade or tryRemove.
 */
package cylatec.api.upgrades;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Represents a simple upgrade that goes across the entire suit. */
public class StandardSuitUpgrade implements IUpgrade
{
    /**
     * Slot-ordered items the suit must be wearing before the upgrade, and what tryRemove restores.
     */
    public final Item[] oldArmor;
    public final Item[] newArmor;
    public final ItemStack upgradeItem;
    public final String unlocalizedName;

    public StandardSuitUpgrade(ItemStack upgradeItem, String unlocalizedName, Item[] oldArmor, Item[] newArmor)
    {
        this.upgradeItem = upgradeItem;
        this.unlocalizedName = unlocalizedName;
        this.oldArmor = oldArmor;
        this.newArmor = newArmor;
    }

    @Override
    public boolean isApplicable(EntityPlayer player, ItemStack beam, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
    {
        return helmet != null && chest != null && legs != null && boots != null;
    }

    @Override
    public boolean tryAdd(EntityPlayer player, ItemStack beam, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
    {
        // All four pieces must match; wearing three old pieces and a different helmet returns
        // false and changes nothing.
        if(helmet.func_77973_b() == oldArmor[0] && chest.func_77973_b() == oldArmor[1] && legs.func_77973_b() == oldArmor[2] && boots.func_77973_b() == oldArmor[3])
        {
            // The stacks are edited in place, so the player's worn stacks themselves change tier.
            helmet.func_150996_a(newArmor[0]);
            chest.func_150996_a(newArmor[1]);
            legs.func_150996_a(newArmor[2]);
            boots.func_150996_a(newArmor[3]);

            return true;
        }

        return false;
    }

    @Override
    public void tryAddFull(EntityPlayer player, ItemStack beam, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
    {
        // NO-OP
    }

    @Override
    public boolean hasUpgrade(EntityPlayer player, ItemStack beam, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
    {
        // Same slot-by-slot test as tryAdd but against newArmor, so it holds after a successful
        // tryAdd.
        return helmet.func_77973_b() == newArmor[0] && chest.func_77973_b() == newArmor[1] && legs.func_77973_b() == newArmor[2] && boots.func_77973_b() == newArmor[3];
    }

    @Override
    public ItemStack[] tryRemove(EntityPlayer player, ItemStack beam, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
    {
        // No hasUpgrade check here; the four items are reset to oldArmor whatever they were.
        helmet.func_150996_a(oldArmor[0]);
        chest.func_150996_a(oldArmor[1]);
        legs.func_150996_a(oldArmor[2]);
        boots.func_150996_a(oldArmor[3]);

        // One-element array holding the upgrade item given back.
        return new ItemStack[] { upgradeItem.func_77946_l()};
    }

    @Override
    public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack beam, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
    {
        // A suit upgrade has no partial state, so full removal is the same as removal.
        return tryRemove(player, beam, helmet, chest, legs, boots);
    }

    @Override
    public boolean isEnabled(EntityPlayer player, ItemStack beam, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
    {
        return true;
    }

    @Override
    public boolean canBeDisabled()
    {
        return false;
    }

    @Override
    public void setEnabled(EntityPlayer player, ItemStack beam, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots, boolean enabled)
    {
        // NO-OP
    }

    @Override
    public String getLocalizedName(EntityPlayer player, ItemStack beam, ItemStack helmet, ItemStack chest, ItemStack legs, ItemStack boots)
    {
        // The translation key takes no format arguments.
        return I18n.func_135052_a(this.unlocalizedName, new Object[0]);
    }

    @Override
    public String getUnlocalizedCategory()
    {
        return "mc3.category.upgrade.suit";
    }

    @Override
    public boolean visibleInTooltip()
    {
        return false;
    }

    @Override
    public GuiCategory getCategory()
    {
        return GuiCategory.MASTER;
    }
}
