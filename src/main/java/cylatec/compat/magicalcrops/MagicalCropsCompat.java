/*
 * During post-init, reads the "magical_crops_compat" config and builds an essence item, a crop
 * block and a seed item for each enabled material. It calls makeEssence, makeCrop and makeSeeds in
 * that order, because each step takes the previous step's result. Tiered materials also check that
 * their parent's seeds are non-null. Red chozo needs chozo seeds, orange and purple need red
 * seeds, and light crystal needs dark crystal seeds, so disabling a parent also skips its
 * children. The created objects are kept in static fields, where later tiers read them.
 */
package cylatec.compat.magicalcrops;

import com.mark719.magicalcrops.config.ConfigMain;
import com.mark719.magicalcrops.handlers.Essence;
import com.mark719.magicalcrops.handlers.MSeeds;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.CommonProxy;
import cylatec.compat.CompatModule;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MagicalCropsCompat extends CompatModule
{
	/**
	 * Each material has an essence, seeds and crop trio; all three stay null unless that
	 * material's block in onPostInit runs.
	 */
	public static MagicEssence chozoCompoundEssence;
	public static MagicSeeds chozoCompoundSeeds;
	public static MagicCrop chozoCompoundCrop;
	
	public static MagicEssence redChozoCompoundEssence;
	public static MagicSeeds redChozoCompoundSeeds;
	public static MagicCrop redChozoCompoundCrop;
	
	public static MagicEssence orangeChozoCompoundEssence;
	public static MagicSeeds orangeChozoCompoundSeeds;
	public static MagicCrop orangeChozoCompoundCrop;
	
	public static MagicEssence purpleChozoCompoundEssence;
	public static MagicSeeds purpleChozoCompoundSeeds;
	public static MagicCrop purpleChozoCompoundCrop;
	
	public static MagicEssence darkCrystalEssence;
	public static MagicSeeds darkCrystalSeeds;
	public static MagicCrop darkCrystalCrop;
	
	public static MagicEssence lightCrystalEssence;
	public static MagicSeeds lightCrystalSeeds;
	public static MagicCrop lightCrystalCrop;
	
	public static MagicEssence bendeziumEssence;
	public static MagicSeeds bendeziumSeeds;
	public static MagicCrop bendeziumCrop;
	
	public static Logger logger = LogManager.getLogger("MC3 Magical Crops Compat");
	
	@Override
	public void onPostInit(FMLPostInitializationEvent event)
	{
		Configuration compat = CommonProxy.getConfig("magical_crops_compat");
		
		// Each material gets its own config category holding a "register" flag, which defaults to
		// true.
		if (compat.getBoolean("ChozoCompound", "register", true, "register Chozo Compound magicalcrops items"))
		{
			int output;
			{
				// Bounded to 1–64 with a default of 3, so by default nine Chozo essences craft
				// three Chozo Compound.
				output = compat.getInt(
						"ChozoCompound",
						"output",
						3,
						1,
						64,
						"Amount of Chozo Compound to get from"
						+ " crafting with Chozo Essence.");
				
				chozoCompoundEssence = makeEssence("chozo",
						"crucioMaterial",
						new ItemStack(MC3Items.chozoCompound, output));
			}
			
			{
				// The crop is built around the essence item, so the essence must be registered
				// first.
				chozoCompoundCrop = makeCrop(chozoCompoundEssence,
						"chozo");
			}
			
			{
				// Root tier: the recipe's centre slot takes the magicalcrops Minicio seeds rather
				// than another tier's seeds.
				chozoCompoundSeeds = makeSeeds(chozoCompoundCrop,
						"chozo",
						MSeeds.MinicioSeeds,
						MC3Items.chozoCompound,
						Essence.AccioEssence);
			}
		}
		
		// The null check matters because chozoCompoundSeeds becomes the centre ingredient of the
		// red seed recipe; if chozo was disabled, the whole red tier is skipped.
		if (compat.getBoolean("RedChozoCompound", "register", true, "register Red Chozo Compound magicalcrops items") && chozoCompoundSeeds != null)
		{
			int output;
			{
				output = compat.getInt(
						"RedChozoCompound",
						"output",
						3,
						1,
						64,
						"Amount of Red Chozo Compound to get from"
						+ " crafting with Red Chozo Essence.");
				
				redChozoCompoundEssence = makeEssence("redchozo",
						"crucioMaterial",
						new ItemStack(MC3Items.redChozoCompound, output));
			}
			
			{
				redChozoCompoundCrop = makeCrop(redChozoCompoundEssence,
						"redchozo");
			}
			
			{
				// The parent tier's seeds go in the centre slot, which chains red chozo to chozo.
				redChozoCompoundSeeds = makeSeeds(redChozoCompoundCrop,
						"redchozo",
						chozoCompoundSeeds,
						MC3Items.redChozoCompound,
						Essence.AccioEssence);
			}
		}
		
		if (compat.getBoolean("OrangeChozoCompound", "register", true, "register Orange Chozo Compound magicalcrops items") && redChozoCompoundSeeds != null)
		{
			int output;
			{
				output = compat.getInt(
						"OrangeChozoCompound",
						"output",
						3,
						1,
						64,
						"Amount of Orange Chozo Compound to get from"
						+ " crafting with Orange Chozo Essence.");
				
				orangeChozoCompoundEssence = makeEssence("orangechozo",
						"imperioMaterial",
						new ItemStack(MC3Items.orangeChozoCompound, output));
			}
			
			{
				orangeChozoCompoundCrop = makeCrop(orangeChozoCompoundEssence,
						"orangechozo");
			}
			
			{
				orangeChozoCompoundSeeds = makeSeeds(orangeChozoCompoundCrop,
						"orangechozo",
						redChozoCompoundSeeds,
						MC3Items.orangeChozoCompound,
						Essence.CrucioEssence);
			}
		}
		
		// Purple depends on red, not orange, so purple and orange are sibling tiers that can be
		// enabled independently.
		if (compat.getBoolean("PurpleChozoCompound", "register", true, "register Purple Chozo Compound magicalcrops items") && redChozoCompoundSeeds != null)
		{
			int output;
			{
				output = compat.getInt(
						"PurpleChozoCompound",
						"output",
						3,
						1,
						64,
						"Amount of Purple Chozo Compound to get from"
						+ " crafting with Purple Chozo Essence.");
				
				purpleChozoCompoundEssence = makeEssence("purplechozo",
						"zivicioMaterial",
						new ItemStack(MC3Items.purpleChozoCompound, output));
			}
			
			{
				purpleChozoCompoundCrop = makeCrop(purpleChozoCompoundEssence,
						"purplechozo");
			}
			
			{
				purpleChozoCompoundSeeds = makeSeeds(purpleChozoCompoundCrop,
						"purplechozo",
						redChozoCompoundSeeds,
						MC3Items.purpleChozoCompound,
						Essence.ImperioEssence);
			}
		}

		// Dark crystal starts its own chain with no parent check; its essence crafts the darkore
		// block, with a default output of 2.
		if (compat.getBoolean("DarkCrystal", "register", true, "register Dark Crystal magicalcrops items"))
		{
			int output;
			{
				output = compat.getInt(
						"DarkCrystal",
						"output",
						2,
						1,
						64,
						"Amount of Dark Crystal Ore to get from"
						+ " crafting with Dark Crystal Essence.");
				
				darkCrystalEssence = makeEssence("darkcrystal",
						"imperioMaterial",
						new ItemStack(MC3Blocks.darkore, output));
			}
			
			{
				darkCrystalCrop = makeCrop(darkCrystalEssence,
						"darkcrystal");
			}
			
			{
				// The seed recipe uses the darkCrystal item as its corner material, while the
				// essence yields the ore block.
				darkCrystalSeeds = makeSeeds(darkCrystalCrop,
						"darkcrystal",
						MSeeds.MinicioSeeds,
						MC3Items.darkCrystal,
						Essence.CrucioEssence);
			}
		}
		
		if (compat.getBoolean("LightCrystal", "register", true, "register Light Crystal magicalcrops items") && darkCrystalSeeds != null)
		{
			int output;
			{
				output = compat.getInt(
						"LightCrystal",
						"output",
						2,
						1,
						64,
						"Amount of Light Crystal Ore to get from"
						+ " crafting with Light Crystal Essence.");
				
				lightCrystalEssence = makeEssence("lightcrystal",
						"zivicioMaterial",
						new ItemStack(MC3Blocks.lightore, output));
			}
			
			{
				lightCrystalCrop = makeCrop(lightCrystalEssence,
						"lightcrystal");
			}
			
			{
				lightCrystalSeeds = makeSeeds(lightCrystalCrop,
						"lightcrystal",
						darkCrystalSeeds,
						MC3Items.lightCrystal,
						Essence.ImperioEssence);
			}
		}
		
		// Bendezium has no parent tier; it uses Obsidian seeds as its base and crafts one ore per
		// nine essences by default.
		if (compat.getBoolean("Bendezium", "register", true, "register Bendezium magicalcrops items"))
		{
			int output;
			{
				output = compat.getInt(
						"Bendezium",
						"output",
						1,
						1,
						64,
						"Amount of Bendezium Ore to get from"
						+ " crafting with Bendezium Essence.");
				
				bendeziumEssence = makeEssence("bendezium",
						"zivicioMaterial",
						new ItemStack(MC3Blocks.bendeziumore, output));
			}
			
			{
				bendeziumCrop = makeCrop(bendeziumEssence,
						"bendezium");
			}
			
			{
				bendeziumSeeds = makeSeeds(bendeziumCrop,
						"bendezium",
						MSeeds.ObsidianSeeds,
						MC3Items.bendeziumIngot,
						Essence.ZivicioEssence);
			}
		}
		
		logger.info("Registered magicalcrops items.");
		// Saving writes any config entries created above with their default values back to the
		// file.
		compat.save();
	}
	
	/**
	 * Registers the essence item under name + "essence" (for example "chozoessence"), adds it to
	 * the ore dictionary under material, and adds a 3×3 shaped recipe in which nine essences
	 * produce the crafted stack.
	 */
	public static MagicEssence makeEssence(String name, String material, ItemStack crafted)
	{
		MagicEssence essence = MC3Items.addItem(
				new MagicEssence(name),
				name + "essence");
		
		OreDictionary.registerOre(material, new ItemStack(essence));
		
		GameRegistry.addRecipe(
				crafted,
				"eee", "eee", "eee",
				'e', essence);
		
		return essence;
	}
	
	/**
	 * Registers the crop block under name + "crop", linked to the essence item it is built with.
	 */
	public static MagicCrop makeCrop(Item essence, String name)
	{
		return MC3Blocks.addBlock(
				new MagicCrop(essence, name),
				name + "crop");
	}
	
	/**
	 * Registers the seeds under name + "seeds" and adds a recipe that yields
	 * ConfigMain.SEED_OUTPUT seeds. The material sits in the four corners, the essence on the four
	 * edges and baseSeeds in the centre; callers guard against passing null for baseSeeds.
	 */
	public static MagicSeeds makeSeeds(MagicCrop crop, String name, Item baseSeeds, Item material, Item essence)
	{
		MagicSeeds seeds = MC3Items.addItem(
				new MagicSeeds(crop,
						Blocks.field_150458_ak,
						name),
				name + "seeds");
		
		GameRegistry.addRecipe(
				new ItemStack(seeds, ConfigMain.SEED_OUTPUT),
				"mem", "ese", "mem",
				'e', essence,
				'm', material,
				's', baseSeeds);
		
		return seeds;
	}
}
