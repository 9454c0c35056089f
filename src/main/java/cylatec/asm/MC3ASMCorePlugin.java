/*
 * The class is a loading plugin that names itself as its only class transformer, so FML creates it
 * and passes each loaded class through transform. Every class first goes through
 * TransformClientBypass. Then, if its transformed name is a key in TRANSFORMERS, the matching
 * transformer gets the already bypassed bytes. The plugin supplies no mod container, setup class
 * or access transformer.
 */
package cylatec.asm;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import cylatec.asm.transformers.ITransformer;
import cylatec.asm.transformers.client.TransformClientBypass;
import cylatec.asm.transformers.client.TransformEventHandlerGC;
import cylatec.asm.transformers.client.TransformItemArmor;
import cylatec.asm.transformers.client.TransformModelBiped;
import cylatec.asm.transformers.client.TransformOverlayOxygenTanks;
import cylatec.asm.transformers.client.TransformOverlayOxygenWarning;
import cylatec.asm.transformers.client.TransformRenderBlocks;
import cylatec.asm.transformers.common.TransformEnchantmentHelper;
import cylatec.asm.transformers.common.TransformEntityLivingBase;
import cylatec.asm.transformers.common.TransformEntityPlayer;
import cylatec.asm.transformers.common.TransformGCPlayerHandler;
import cylatec.asm.transformers.common.TransformMC3WorldBypass;

import net.minecraft.launchwrapper.IClassTransformer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The core-mod, loaded before the game (FMLCorePlugin in the jar's manifest). It is also its own class transformer: every
 * class the game loads passes through the GL bypass, and each patched class through its transformer, by name.
 */
@IFMLLoadingPlugin.TransformerExclusions({"cylatec.asm"})
public class MC3ASMCorePlugin implements IFMLLoadingPlugin, IClassTransformer
{
	// Debug output for each patched class goes here under the MC3ASM name.
	public static Logger logger = LogManager.getLogger("MC3ASM");

	/** The patched classes and their transformers */
	private static final Map<String, ITransformer> TRANSFORMERS = new HashMap<String, ITransformer>();

	// Keys are dotted transformed names, because transform looks them up by transformedName and
	// not by the raw name. A class that is not listed only passes through the bypass. The
	// Galacticraft entries only match when that mod's classes are loaded.
	static
	{
		TRANSFORMERS.put("net.minecraft.entity.EntityLivingBase", TransformEntityLivingBase.INSTANCE);
		TRANSFORMERS.put("net.minecraft.entity.player.EntityPlayer", TransformEntityPlayer.INSTANCE);
		TRANSFORMERS.put("net.minecraft.enchantment.EnchantmentHelper", TransformEnchantmentHelper.INSTANCE);
		TRANSFORMERS.put("net.minecraft.world.MC3WorldBypass", TransformMC3WorldBypass.INSTANCE);
		TRANSFORMERS.put("net.minecraft.item.ItemArmor", TransformItemArmor.INSTANCE);
		TRANSFORMERS.put("net.minecraft.client.model.ModelBiped", TransformModelBiped.INSTANCE);
		TRANSFORMERS.put("net.minecraft.client.renderer.RenderBlocks", TransformRenderBlocks.INSTANCE);
		TRANSFORMERS.put("micdoodle8.mods.galacticraft.core.entities.player.GCPlayerHandler", TransformGCPlayerHandler.INSTANCE);
		TRANSFORMERS.put("micdoodle8.mods.galacticraft.core.event.EventHandlerGC", TransformEventHandlerGC.INSTANCE);
		TRANSFORMERS.put("micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenTanks", TransformOverlayOxygenTanks.INSTANCE);
		TRANSFORMERS.put("micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenWarning", TransformOverlayOxygenWarning.INSTANCE);
	}

	@Override
	public String[] getASMTransformerClass()
	{
		// The plugin's own class name is returned, so the same class acts as the transformer.
		return new String[] { MC3ASMCorePlugin.class.getName() };
	}

	@Override
	public String getModContainerClass()
	{
		return null;
	}

	@Override
	public String getSetupClass()
	{
		return null;
	}

	// The data FML passes in is ignored; nothing here needs it.
	@Override
	public void injectData(Map<String, Object> data)
	{
	}

	@Override
	public String getAccessTransformerClass()
	{
		return null;
	}

	@Override
	public byte[] transform(String name, String transformedName, byte[] bytes)
	{
		// The bypass runs first and on every class, so a mapped transformer always receives bytes
		// the bypass has already handled.
		bytes = TransformClientBypass.INSTANCE.transform(bytes, transformedName);
		ITransformer transformer = TRANSFORMERS.get(transformedName);
		if (transformer != null)
		{
			logger.debug("Transforming " + transformedName);
			// The result replaces bytes, and that is what transform returns to the class loader.
			bytes = transformer.transform(bytes, transformedName);
		}
		return bytes;
	}
}
