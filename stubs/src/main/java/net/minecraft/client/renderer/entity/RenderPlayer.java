// Stand-in for the host game's RenderPlayer: the player renderer and its biped model, drawn between Forge's RenderPlayerEvents.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class RenderPlayer extends RendererLivingEntity {
	public ModelBiped field_77109_a; // modelBipedMain
	/** Host side: the biped model armour pieces without a model of their own are drawn on. */
	private final ModelBiped armour = new ModelBiped();

	public RenderPlayer() {
		super(new ModelBiped(), 0.5F);
		field_77109_a = (ModelBiped) field_77045_g;
	}

	/** doRender: RenderPlayerEvent.Pre (canceling leaves the player out), the living entity's drawing, RenderPlayerEvent.Post. */
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityPlayer player = (EntityPlayer) entity;
		if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTicks)))
			return;
		super.func_76986_a(entity, x, y, z, yaw, partialTicks);
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this, partialTicks));
	}

	/** shouldRenderPass: pass 0 to 3 draws the armour worn from the helmet down, with the piece's texture and its own model if it has one. */
	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
		ItemStack stack = entity.func_82169_q(3 - pass);
		if (stack == null || !(stack.func_77973_b() instanceof ItemArmor))
			return -1;
		String texture = stack.func_77973_b().getArmorTexture(stack, entity, pass, null);
		if (texture != null)
			func_110776_a(new ResourceLocation(texture));
		ModelBiped model = stack.func_77973_b().getArmorModel(entity, stack, pass);
		passModel = model != null ? model : armour;
		return 1;
	}

	/** The extras, between RenderPlayerEvent.Specials.Pre (canceling leaves them out) and .Post. */
	protected void renderExtras(EntityLivingBase entity, float partialTicks) {
		EntityPlayer player = (EntityPlayer) entity;
		if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Pre(player, this, partialTicks)))
			return;
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(player, this, partialTicks));
	}

	protected ResourceLocation func_110775_a(Entity entity) { // getEntityTexture: the default skin
		return new ResourceLocation("textures/entity/steve.png");
	}
}
