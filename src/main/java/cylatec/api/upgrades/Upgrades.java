package cylatec.api.upgrades;

import java.util.LinkedHashMap;

import cylatec.api.util.APIUtils;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Constructs and registers upgrades. */
public class Upgrades
{
    /**
     * Insertion-ordered, so iteration follows registration order. Keys are the prefixed ids built
     * in addUpgrade, not the raw ids, so lookups must use the same prefixed form.
     */
    public static final LinkedHashMap<String, IUpgrade> UPGRADES = new LinkedHashMap<String, IUpgrade>();

    /** Creates and registers a full suit upgrade */
    public static IUpgrade addSuitUpgrade(String id, Item upgradeItem, String unlocalizedName, Item[] oldArmor, Item[] newArmor)
    {
        // The Item overloads only wrap the item in a new ItemStack and delegate. The ItemStack
        // overloads do the actual registration.
        return addSuitUpgrade(id, new ItemStack(upgradeItem), unlocalizedName, oldArmor, newArmor);
    }

    /** Creates and registers a full suit upgrade */
    public static IUpgrade addSuitUpgrade(String id, ItemStack upgradeItemStack, String unlocalizedName, Item[] oldArmor, Item[] newArmor)
    {
        return addUpgrade(id, new StandardSuitUpgrade(upgradeItemStack, unlocalizedName, oldArmor, newArmor));
    }

    /** Creates and registers a boots upgrade */
    public static IUpgrade addBootsUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName)
    {
        return addBootsUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName);
    }

    /** Creates and registers a boots upgrade */
    public static IUpgrade addBootsUpgrade(String id, ItemStack upgradeItemStack, String upgradeKey, String unlocalizedName)
    {
        // The four-argument boots, leggings, chestplate, helmet and beam overloads pass no
        // category. The upgrade class constructor decides the category instead.
        return addUpgrade(id, new StandardBootsUpgrade(upgradeItemStack, upgradeKey, unlocalizedName));
    }

    /** Creates and registers a boots upgrade */
    public static IUpgrade addBootsUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory)
    {
        return addBootsUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName, unlocalizedCategory);
    }

    /** Creates and registers a boots upgrade */
    public static IUpgrade addBootsUpgrade(String id, ItemStack upgradeItemStack, String upgradeKey, String unlocalizedName, String unlocalizedCategory)
    {
        return addUpgrade(id, new StandardBootsUpgrade(upgradeItemStack, upgradeKey, unlocalizedName, unlocalizedCategory));
    }

    /** Creates and registers a leggings upgrade */
    public static IUpgrade addLeggingsUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName)
    {
        return addLeggingsUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName);
    }

    /** Creates and registers a leggings upgrade */
    public static IUpgrade addLeggingsUpgrade(String id, ItemStack upgradeItemStack, String upgradeKey, String unlocalizedName)
    {
        return addUpgrade(id, new StandardLeggingsUpgrade(upgradeItemStack, upgradeKey, unlocalizedName));
    }

    /** Creates and registers a leggings upgrade */
    public static IUpgrade addLeggingsUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory)
    {
        return addLeggingsUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName, unlocalizedCategory);
    }

    /** Creates and registers a leggings upgrade */
    public static IUpgrade addLeggingsUpgrade(String id, ItemStack upgradeItemStack, String upgradeKey, String unlocalizedName, String unlocalizedCategory)
    {
        return addUpgrade(id, new StandardLeggingsUpgrade(upgradeItemStack, upgradeKey, unlocalizedName, unlocalizedCategory));
    }

    /** Creates and registers a chestplate upgrade */
    public static IUpgrade addChestplateUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName)
    {
        return addChestplateUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName);
    }

    /** Creates and registers a chestplate upgrade */
    public static IUpgrade addChestplateUpgrade(String id, ItemStack upgradeItemStack, String upgradeKey, String unlocalizedName)
    {
        return addUpgrade(id, new StandardChestplateUpgrade(upgradeItemStack, upgradeKey, unlocalizedName));
    }

    /** Creates and registers a chestplate upgrade */
    public static IUpgrade addChestplateUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory)
    {
        return addChestplateUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName, unlocalizedCategory);
    }

    /** Creates and registers a chestplate upgrade */
    public static IUpgrade addChestplateUpgrade(String id, ItemStack upgradeItemStack, String upgradeKey, String unlocalizedName, String unlocalizedCategory)
    {
        return addUpgrade(id, new StandardChestplateUpgrade(upgradeItemStack, upgradeKey, unlocalizedName, unlocalizedCategory));
    }

    /** Creates and registers a helmet upgrade */
    public static IUpgrade addHelmetUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName)
    {
        return addHelmetUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName);
    }

    /** Creates and registers a helmet upgrade */
    public static IUpgrade addHelmetUpgrade(String id, ItemStack upgradeItemStack, String upgradeKey, String unlocalizedName)
    {
        return addUpgrade(id, new StandardHelmetUpgrade(upgradeItemStack, upgradeKey, unlocalizedName));
    }

    /** Creates and registers a helmet upgrade */
    public static IUpgrade addHelmetUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory)
    {
        return addHelmetUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName, unlocalizedCategory);
    }

    /** Creates and registers a helmet upgrade */
    public static IUpgrade addHelmetUpgrade(String id, ItemStack upgradeItemStack, String upgradeKey, String unlocalizedName, String unlocalizedCategory)
    {
        return addUpgrade(id, new StandardHelmetUpgrade(upgradeItemStack, upgradeKey, unlocalizedName, unlocalizedCategory));
    }

    /** Creates and registers a beam upgrade */
    public static IUpgrade addBeamUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName)
    {
        return addBeamUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName);
    }

    /** Creates and registers a beam upgrade */
    public static IUpgrade addBeamUpgrade(String id, ItemStack upgradeItemStack, String upgradeKey, String unlocalizedName)
    {
        return addUpgrade(id, new StandardBeamUpgrade(upgradeItemStack, upgradeKey, unlocalizedName));
    }

    /** Creates and registers a beam upgrade */
    public static IUpgrade addBeamUpgrade(String id, Item upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory)
    {
        return addBeamUpgrade(id, new ItemStack(upgradeItem), upgradeKey, unlocalizedName, unlocalizedCategory);
    }

    /** Creates and registers a beam upgrade */
    public static IUpgrade addBeamUpgrade(String id, ItemStack upgradeItemStack, String upgradeKey, String unlocalizedName, String unlocalizedCategory)
    {
        return addUpgrade(id, new StandardBeamUpgrade(upgradeItemStack, upgradeKey, unlocalizedName, unlocalizedCategory));
    }

    /** Adds an upgrade to the registry, and returns it */
    public static IUpgrade addUpgrade(String id, IUpgrade upgrade)
    {
        // Registering an id whose prefixed key already exists replaces the earlier upgrade with no
        // warning. LinkedHashMap keeps that key's original place in the order. Distinct ids that
        // prefix to the same key collide the same way.
        UPGRADES.put(APIUtils.prefix(id), upgrade);
        // The instance passed in is returned as-is, so callers can keep a reference to the
        // registered object.
        return upgrade;
    }
}
