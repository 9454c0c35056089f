/*
 * Builds the eleven planet biomes from ids set in Settings and tags them in Forge's
 * BiomeDictionary. It then registers three dimensions with their world providers and fills the
 * DimensionRegistry maps that link dimensions to damage or to a paired dimension. Biomes have to
 * exist before they can be tagged, and each provider type has to be registered before its
 * dimension.
 */
package cylatec.init;

import cylatec.Settings;
import cylatec.api.API;
import cylatec.api.data.DimensionRegistry;
import cylatec.planets.aether.BiomeGenAgonWastes;
import cylatec.planets.aether.BiomeGenSanctuaryFortress;
import cylatec.planets.aether.BiomeGenTempleGrounds;
import cylatec.planets.aether.BiomeGenTorvusBog;
import cylatec.planets.aether.WorldProviderAether;
import cylatec.planets.darkaether.BiomeGenDarkAgon;
import cylatec.planets.darkaether.BiomeGenDarkTorvusBog;
import cylatec.planets.darkaether.BiomeGenIngHive;
import cylatec.planets.darkaether.BiomeGenSkyTempleGrounds;
import cylatec.planets.darkaether.WorldProviderDarkAether;
import cylatec.planets.talloniv.BiomeGenChozoRuins;
import cylatec.planets.talloniv.BiomeGenPhendranaDrifts;
import cylatec.planets.talloniv.BiomeGenTallonOverworld;
import cylatec.planets.talloniv.WorldProviderTallonIV;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.DimensionManager;

/**
 * The planets: their biomes, their dimensions, and what those dimensions do to what is in them.
 * Each field stays null until init assigns it.
 */
public class MC3Dimensions
{
	/**
	 * Grouped by planet package: Tallon IV here, Aether on the next line, Dark Aether on the one
	 * after.
	 */
	public static BiomeGenBase tallonOverworld, chozoRuins, phendranaDrifts;
	public static BiomeGenBase templeGrounds, agonWastes, torvusBog, sanctuaryFortress;
	public static BiomeGenBase skyTempleGrounds, darkAgonWastes, darkTorvusBog, ingHive;

	/**
	 * Runs at init, after MC3Blocks.init and MC3Fluids.init: the biomes are built from their
	 * blocks.
	 */
	public static void init()
	{
		// Each constructor takes its biome id from Settings, so the config chooses the ids, not
		// this code.
		tallonOverworld = new BiomeGenTallonOverworld(Settings.tallonivbiome);
		chozoRuins = new BiomeGenChozoRuins(Settings.chozoruinsbiome);
		phendranaDrifts = new BiomeGenPhendranaDrifts(Settings.phendranabiome);
		templeGrounds = new BiomeGenTempleGrounds(Settings.aetherbiome);
		agonWastes = new BiomeGenAgonWastes(Settings.agonbiome);
		torvusBog = new BiomeGenTorvusBog(Settings.torvusbiome);
		sanctuaryFortress = new BiomeGenSanctuaryFortress(Settings.sanctuarybiome);
		skyTempleGrounds = new BiomeGenSkyTempleGrounds(Settings.darkaetherbiome);
		darkAgonWastes = new BiomeGenDarkAgon(Settings.darkagonbiome);
		darkTorvusBog = new BiomeGenDarkTorvusBog(Settings.darktorvusbiome);
		ingHive = new BiomeGenIngHive(Settings.inghivebiome);

		BiomeDictionary.registerBiomeType(tallonOverworld, Type.FOREST, Type.WET);
		BiomeDictionary.registerBiomeType(chozoRuins, Type.SANDY, Type.HOT, Type.DRY);
		BiomeDictionary.registerBiomeType(phendranaDrifts, Type.SNOWY, Type.COLD, Type.MOUNTAIN);
		BiomeDictionary.registerBiomeType(templeGrounds, Type.PLAINS);
		BiomeDictionary.registerBiomeType(agonWastes, Type.SANDY, Type.HOT, Type.DRY);
		BiomeDictionary.registerBiomeType(torvusBog, Type.SWAMP, Type.WET);
		BiomeDictionary.registerBiomeType(sanctuaryFortress, Type.MOUNTAIN);
		// Each dark biome gets the same Forge types as its Aether counterpart plus the mod's own
		// API.DARK tag.
		BiomeDictionary.registerBiomeType(skyTempleGrounds, Type.PLAINS, API.DARK);
		BiomeDictionary.registerBiomeType(darkAgonWastes, Type.SANDY, Type.HOT, Type.DRY, API.DARK);
		BiomeDictionary.registerBiomeType(darkTorvusBog, Type.SWAMP, Type.WET, API.DARK);
		BiomeDictionary.registerBiomeType(ingHive, Type.MOUNTAIN, API.DARK);

		// Each dimension has a provider type of the same id.
		DimensionManager.registerProviderType(Settings.tallonivdim, WorldProviderTallonIV.class, false);
		// registerDimension looks up the provider type named by its second argument, so the
		// registerProviderType call just above has to come first.
		DimensionManager.registerDimension(Settings.tallonivdim, Settings.tallonivdim);
		// The false keepLoaded flag means Forge does not force this dimension to stay loaded.
		DimensionManager.registerProviderType(Settings.aetherdim, WorldProviderAether.class, false);
		DimensionManager.registerDimension(Settings.aetherdim, Settings.aetherdim);
		DimensionManager.registerProviderType(Settings.darkaetherdim, WorldProviderDarkAether.class, false);
		DimensionManager.registerDimension(Settings.darkaetherdim, Settings.darkaetherdim);

		// DARKDIMS maps a dimension id to a damage value from Settings; Dark Aether is the only
		// entry added here.
		DimensionRegistry.DARKDIMS.put(Settings.darkaetherdim, Settings.darkAetherDamage);
		// The Nether.
		DimensionRegistry.HEATDIMS.put(-1, Settings.netherDamage);
		// Unlike the two damage maps, LIGHTDIMS takes a dimension id as its value, pairing Aether
		// with Dark Aether.
		DimensionRegistry.LIGHTDIMS.put(Settings.aetherdim, Settings.darkaetherdim);
	}
}
