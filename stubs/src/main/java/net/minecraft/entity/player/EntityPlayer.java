// Stand-in for the host game's EntityPlayer: inventory, armour, capabilities, chat and commands.
package net.minecraft.entity.player;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.entity.item.EntityItem;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this); // inventory
	public Container field_71070_bA; // openContainer: the container of the screen open now, or null
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities(); // capabilities
	private final GameProfile profile;
	/** Host side: every chat line this player was sent, oldest first. */
	public final List<IChatComponent> chat = new ArrayList<IChatComponent>();
	/** Host side: the operator level (4 for the launcher's player). */
	public int opLevel;
	public float eyeHeight = getDefaultEyeHeight(); // Forge: what func_70047_e returns
	public double field_71091_bM, field_71096_bN, field_71097_bO; // prevChasingPosX/Y/Z: where the cape trails from, kept for drawing only
	public double field_71094_bP, field_71095_bQ, field_71085_bR; // chasingPosX/Y/Z
	public float field_71107_bF, field_71109_bG; // prevCameraYaw, cameraYaw: the walking bob, kept for drawing only
	/** Host side: whether the player chose to hide the cape. */
	public boolean hideCape;

	public EntityPlayer(World world, GameProfile profile) {
		super(world);
		this.profile = profile;
		field_70131_O = 1.8F;
	}

	protected void func_110147_ax() {
		super.func_110147_ax();
		registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}

	/** Forge; the stand-in's players stand with posY at their feet on both sides, so the eyes are 1.62 above it. */
	public float getDefaultEyeHeight() {
		return 1.62F;
	}

	public float func_70047_e() {
		return eyeHeight;
	}

	/** Forge's getBreakSpeed: how fast the player digs a block (1 by hand), five times slower with the head under water unless func_77510_g answers true. */
	public float getBreakSpeed(Block block, boolean canHarvest, int meta, int x, int y, int z) {
		float speed = 1F;
		if (func_70055_a(Material.field_151586_h) && !EnchantmentHelper.func_77510_g(this))
			speed /= 5F;
		return speed;
	}

	/** Only the server's player keeps stats. */
	public void func_71064_a(StatBase stat, int amount) { // addStat
	}

	public boolean func_82238_cc() { // getHideCape
		return hideCape;
	}

	public GameProfile func_146103_bH() { // getGameProfile
		return profile;
	}

	public UUID func_110124_au() { // getUniqueID
		return profile.getId();
	}

	public String func_70005_c_() { // getCommandSenderName
		return profile.getName();
	}

	public IChatComponent func_145748_c_() { // func_145748_c_ getFormattedCommandSenderName
		return new net.minecraft.util.ChatComponentText(func_70005_c_());
	}

	public void func_145747_a(IChatComponent message) { // addChatMessage
		chat.add(message);
	}

	public boolean func_70003_b(int level, String command) { // canCommandSenderUseCommand
		return opLevel >= level;
	}

	public ChunkCoordinates func_82114_b() { // getPlayerCoordinates
		return new ChunkCoordinates((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u + 0.5D), (int) Math.floor(field_70161_v));
	}

	public World func_130014_f_() { // getEntityWorld
		return field_70170_p;
	}

	public ItemStack func_71045_bC() { // getCurrentEquippedItem
		return field_71071_by.func_70448_g();
	}

	public ItemStack func_71124_b(int slot) { // getEquipmentInSlot
		return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
	}

	public void func_70062_b(int slot, ItemStack stack) { // setCurrentItemOrArmor
		if (slot == 0)
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
		else
			field_71071_by.field_70460_b[slot - 1] = stack;
	}

	public boolean func_70097_a(net.minecraft.util.DamageSource source, float amount) {
		if (field_71075_bZ.field_75102_a && !source.func_76363_c())
			return false;
		return super.func_70097_a(source, amount);
	}

	/**
	 * damageEntity: the worn armour that is Forge's ISpecialArmor takes its part first
	 * (ArmorProperties.ApplyArmor); the health goes down by the rest (the mod's core-mod lets the
	 * suit's energy take that before the health: its hook goes in just ahead of the setHealth
	 * statement and reads the float stored last, here what the armour left).
	 */
	protected void func_70665_d(net.minecraft.util.DamageSource source, float amount) {
		amount = net.minecraftforge.common.ISpecialArmor.ArmorProperties.ApplyArmor(this, field_71071_by.field_70460_b, source, amount);
		if (amount > 0)
			func_70606_j(func_110143_aJ() - amount);
	}

	/** onLivingUpdate: first each stack in the inventory gets its item's onUpdate, as the game's inventory does every tick. */
	public void func_70636_d() {
		ItemStack[] main = field_71071_by.field_70462_a;
		for (int i = 0; i < main.length; i++)
			if (main[i] != null)
				main[i].func_77973_b().func_77663_a(main[i], field_70170_p, this, i, i == field_71071_by.field_70461_c);
		super.func_70636_d();
	}

	/** jump: public on the player, for the server that makes its player jump when the client did. */
	public void func_70664_aZ() {
		super.func_70664_aZ();
	}

	/** moveEntityWithHeading: the player's own, which the mod's core-mod patches (grapple swing); it moves as a living entity does. */
	public void func_70612_e(float strafe, float forward) {
		super.func_70612_e(strafe, forward);
	}

	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
	}

	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
	}

	public void func_146105_b(IChatComponent message) { // addChatComponentMessage
		chat.add(message);
	}

	/** dropPlayerItemWithRandomChoice: throws the stack from the player's eyes, ahead or, if asked, any way; null for nothing. */
	public EntityItem func_71019_a(ItemStack stack, boolean randomDirection) {
		if (stack == null || stack.field_77994_a == 0)
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u - 0.3D + func_70047_e(), field_70161_v, stack);
		item.field_145804_b = 40;
		if (randomDirection) {
			double speed = field_70146_Z.nextFloat() * 0.5D, angle = field_70146_Z.nextFloat() * Math.PI * 2.0D;
			item.field_70159_w = -Math.sin(angle) * speed;
			item.field_70179_y = Math.cos(angle) * speed;
			item.field_70181_x = 0.2D;
		} else {
			double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
			item.field_70159_w = -Math.sin(yaw) * Math.cos(pitch) * 0.3D;
			item.field_70179_y = Math.cos(yaw) * Math.cos(pitch) * 0.3D;
			item.field_70181_x = -Math.sin(pitch) * 0.3D + 0.1D;
		}
		field_70170_p.func_72838_d(item);
		return item;
	}

	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) { // canPlayerEdit: whether the player may change blocks
		return field_71075_bZ.field_75099_e;
	}

	/**
	 * Forge: opens the mod's GUI of that id at that place, as the mod's GUI handler makes it: the
	 * container on the server, the screen on the client.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		if (handler == null)
			return;
		if (!world.field_72995_K) {
			Object container = handler.getServerGuiElement(id, this, world, x, y, z);
			if (container != null)
				field_71070_bA = (Container) container;
			// FML's open-GUI message: the client of this player opens the screen on its own side.
			Minecraft mc = Minecraft.func_71410_x();
			if (container != null && mc != null && mc.field_71439_g != null && mc.field_71439_g != this && mc.field_71439_g.func_70005_c_().equals(func_70005_c_())) {
				Side side = FMLCommonHandler.instance().effectiveSide;
				FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
				mc.field_71439_g.openGui(mod, id, mc.field_71441_e, x, y, z);
				FMLCommonHandler.instance().effectiveSide = side;
			}
		} else {
			Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
			if (screen != null)
				Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
		}
	}
}
