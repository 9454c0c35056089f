/*
 * Registers Ex Nihilo sieve drops for four items during post-initialization, each controlled by
 * its own entries in the ex_nihilo_compat config. Each item goes through the same steps: read a
 * register flag, and if it is set, read the source block name, resolve it to a Block with a
 * fallback when no block matches, read a rarity bounded below by 1, and pass these to
 * SieveRegistry. The config is saved once at the end, after every get call has run.
 */
package cylatec.compat.exnihilo;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import exnihilo.registries.SieveRegistry;

import cylatec.CommonProxy;
import cylatec.compat.CompatModule;
import cylatec.init.MC3Items;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExNihiloCompat extends CompatModule
{
    /**
     * Shared by the fallback errors and the per-item success messages below.
     */
    public static Logger logger = LogManager.getLogger("MC3 Ex Nihilo Compat");

    @Override
    public void onPostInit(FMLPostInitializationEvent event)
    {
        // Forge's get methods take the property name before the category, so the file groups
        // options under the categories register, sieving and rarity, each keyed by an item name
        // such as ChozoCompound.
        Configuration compat = CommonProxy.getConfig("ex_nihilo_compat");
        //Chozo Compound
        boolean register = compat.getBoolean("ChozoCompound", "register", true, "Add Chozo Compound as obtainable via sieving");
        if (register)
        {
            String blockName = compat.getString("ChozoCompound", "sieving", "minecraft:stone", "the block you sieve to get Chozo Compound. defaults to smooth stone.");
            // A null result means the configured name matched no block, so the recipe is still
            // registered against Blocks.field_150348_b and an error naming the bad value is
            // logged.
            Block block = Block.func_149684_b(blockName);
            if (block == null)
            {
                logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Chozo Compound. Using smooth stone instead.");
                block = Blocks.field_150348_b;
            }
            // Bounded to 1..Integer.MAX_VALUE, so zero or negative values in the file are not used
            // as written. The defaults differ per item: 20 here, then 64, 128 and 256 below.
            int rarity = compat.getInt("ChozoCompound", "rarity", 20, 1, Integer.MAX_VALUE, "The rarity of Chozo Compound from sieving");
            SieveRegistry.register(block, 0, MC3Items.chozoCompound, 0, rarity);
            logger.info("Successfully registered Chozo Compound sieving recipe.");
        }
        //Dark Crystal
        register = compat.getBoolean("DarkCrystal", "register", true, "Add Dark Crystals as obtainable via sieving");
        if (register)
        {
            String blockName = compat.getString("DarkCrystal", "sieving", "minecraft:stone", "the block you sieve to get Dark Crystals. defaults to smooth stone.");
            Block block = Block.func_149684_b(blockName);
            if (block == null)
            {
                logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Dark Crystals. Using smooth stone instead.");
                block = Blocks.field_150348_b;
            }
            int rarity = compat.getInt("DarkCrystal", "rarity", 64, 1, Integer.MAX_VALUE, "The rarity of Dark Crystals from sieving");
            SieveRegistry.register(block, 0, MC3Items.darkCrystal, 0, rarity);
            logger.info("Successfully registered Dark Crystal sieving recipe.");
        }
        //Light Crystal
        register = compat.getBoolean("LightCrystal", "register", true, "Add Light Crystals as obtainable via sieving");
        if (register)
        {
            String blockName = compat.getString("LightCrystal", "sieving", "minecraft:stone", "the block you sieve to get Light Crystals. defaults to smooth stone.");
            Block block = Block.func_149684_b(blockName);
            if (block == null)
            {
                logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Light Crystals. Using smooth stone instead.");
                block = Blocks.field_150348_b;
            }
            int rarity = compat.getInt("LightCrystal", "rarity", 128, 1, Integer.MAX_VALUE, "The rarity of Light Crystals from sieving");
            SieveRegistry.register(block, 0, MC3Items.lightCrystal, 0, rarity);
            logger.info("Successfully registered Light Crystal sieving recipe.");
        }
        //Bendezium
        register = compat.getBoolean("Bendezium", "register", true, "Add Bendezium as obtainable via sieving");
        if (register)
        {
            String blockName = compat.getString("Bendezium", "sieving", "minecraft:stone", "the block you sieve to get Bendezium. defaults to smooth stone.");
            Block block = Block.func_149684_b(blockName);
            if (block == null)
            {
                logger.error("Tried to use nonexistant block " + blockName + " as sieving block for Bendezium. Using smooth stone instead.");
                block = Blocks.field_150348_b;
            }
            int rarity = compat.getInt("Bendezium", "rarity", 256, 1, Integer.MAX_VALUE, "The rarity of Bendezium from sieving");
            SieveRegistry.register(block, 0, MC3Items.bendeziumIngot, 0, rarity);
            logger.info("Successfully registered Bendezium sieving recipe.");
        }

        // Saving after all reads writes every option, including defaults that the get calls above
        // created, back to the config file.
        compat.save();
    }
}
