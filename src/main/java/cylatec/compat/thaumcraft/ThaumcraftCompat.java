/*
 * On post-init, creates the visor type for the running side, registers the thaumic visor
 * helmet-upgrade item, its ore-dictionary recipe and its upgrade entry. It then puts a fresh
 * instance on the Forge event bus so that onLogbook adds the visor's page path when the logbook
 * map is built.
 */
package cylatec.compat.thaumcraft;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.Map;

import cylatec.api.event.LogBookInitEvent;
import cylatec.api.type.VisorType;
import cylatec.api.upgrades.Upgrades;
import cylatec.compat.CompatModule;
import cylatec.init.MC3Items;
import cylatec.items.HelmetUpgrade;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import thaumcraft.common.config.ConfigItems;

public class ThaumcraftCompat extends CompatModule
{
	public static Logger logger = LogManager.getLogger("MC3 Thaumcraft Compat");
	
	public static final String VISOR = "THAUMCRAFT";
	public static VisorType thaumcraft_2;
	
	public static Item thaumicVisor;
	
	@Override
	public void onPostInit(FMLPostInitializationEvent event)
	{
		// Each side calls the only constructor that ThaumicVisorType keeps there because of
		// @SideOnly: the client one with the boolean, the server one without.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT)
		{
			thaumcraft_2 = new ThaumicVisorType(false);
		}
		else if (FMLCommonHandler.instance().getSide() == Side.SERVER)
		{
			thaumcraft_2 = new ThaumicVisorType();
		}
		
		thaumicVisor = MC3Items.addItem(
				new HelmetUpgrade(
						VISOR,
						"lore.mc3.upgrade.thaumic",
						"compat/thaumic_visor",
						"compat.inventory.upgrades.thaumicvisor",
						new String[] {},
						new String[] {"lore.mc3.suit.helmet"},
						null),
				"thaumicvisor");
		
		// The top row takes three colorless glass panes of any ore-dictionary kind; the second row
		// has a thaumometer on each side of a fourth pane.
		GameRegistry.addRecipe(
				new ShapedOreRecipe(
						new ItemStack(thaumicVisor),
						"ggg",
						"tgt",
						'g', "paneGlassColorless",
						't', ConfigItems.itemThaumometer));
		
		Upgrades.addHelmetUpgrade(
				"thaumicvisor",
				thaumicVisor,
				VISOR,
				"mc3.upgrade.thaumicvisor",
				"mc3.upgrade.category.visor");
		
		logger.info("Added Thaumic Visor");
		
		MinecraftForge.EVENT_BUS.register(new ThaumcraftCompat());
	}
	
	@SubscribeEvent
	public void onLogbook(LogBookInitEvent event)
	{
		// The logbook map must hold a Map under "inventory" with a Map under "upgrades"; a missing
		// key yields null and the next call throws.
		Map map = (Map) event.map.get("inventory");
		map = (Map) map.get("upgrades");
		
		map.put("thaumicvisor", "compat/inventory/upgrades/ThaumicVisor.txt");
		logger.info("Added Thaumic Visor logbook entry");
	}
}
