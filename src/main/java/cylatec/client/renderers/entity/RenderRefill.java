package cylatec.client.renderers.entity;

import cylatec.entity.item.EntityLargeEnergyRefill;
import cylatec.entity.item.EntityMissileRefill;
import cylatec.entity.item.EntityPowerBombRefill;
import cylatec.entity.item.EntitySmallEnergyRefill;
import cylatec.init.MC3Items;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a refill as its pickup item, the way a dropped stack of that item is drawn. The item
 * follows the refill's class: missile, power bomb, or small, large or ultra energy.
 */
public class RenderRefill extends Render {

	/**
	 * One entity per renderer is reused for every refill, and its stack is set right before each
	 * draw.
	 */
	private final EntityItem dummyEntityItem = new EntityItem(null);

	private final RenderItem renderItem = new RenderItem();

	public RenderRefill() {
		this.renderItem.func_76976_a(RenderManager.field_78727_a);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		this.dummyEntityItem.func_92058_a(new ItemStack(getItem(entity)));
		this.renderItem.func_76986_a(this.dummyEntityItem, x, y, z, yaw, partialTicks);
	}

	private static Item getItem(Entity entity) {
		if (entity instanceof EntityMissileRefill)
			return MC3Items.missile;
		if (entity instanceof EntityPowerBombRefill)
			return MC3Items.powerBomb;
		if (entity instanceof EntitySmallEnergyRefill)
			return MC3Items.smallEnergy;
		if (entity instanceof EntityLargeEnergyRefill)
			return MC3Items.largeEnergy;
		return MC3Items.ultraEnergy;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// The item renderer binds the item's own sprite sheet.
		return null;
	}
}
