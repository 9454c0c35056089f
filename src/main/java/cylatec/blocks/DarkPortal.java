/*
 * Implements a portal block whose metadata bit 0 marks it open. Damage carrying bit 0x400 opens a
 * closed portal and schedules a tick 200 ticks later, and that tick closes it. While closed, the
 * block is a solid full cube that shows no particles. While open, it has no collision box, emits
 * smoke, and sends a player standing in it from the aether dimension to the dark aether.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import cylatec.MC3Achievements;
import cylatec.Main;
import cylatec.Settings;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.block.IBlockDamageable;
import cylatec.dimensions.DarkAetherTeleporter;
import cylatec.networking.client.MusicResetPacket;

import net.minecraft.block.BlockBreakable;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class DarkPortal extends BlockBreakable implements IBlockDamageable, IBlockTooltip {

	public DarkPortal() {
		super("mc3:darkportal", Material.field_151567_E, false);
		// Random ticks are off, so the only tick this block reacts to is the one damaged
		// schedules.
		func_149675_a(false);
		func_149711_c(0.3f);
		func_149752_b(Float.MAX_VALUE);
		func_149672_a(field_149778_k);
		func_149715_a(0.0f);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		super.func_149674_a(world, x, y, z, rand);
		// The tick scheduled when the portal opened clears bit 0, so it closes again. For example,
		// meta 5 becomes 4.
		world.func_72921_c(x, y, z, world.func_72805_g(x, y, z) & 14, 3);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// A closed portal is solid, and returning null when open lets entities walk into it.
		if ((world.func_72805_g(x, y, z) & 1) == 0)
			return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
		return null;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return true;
	}

	public boolean tryToCreatePortal(World world, int x, int y, int z) {
		// Always reports failure; in this block, damaged is what opens the portal.
		return false;
	}

	@Override
	public int func_149745_a(Random rand) {
		// Drops nothing when broken.
		return 0;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if ((world.func_72805_g(x, y, z) & 1) == 0)
			return;

		// Only server-side players that are neither riding nor carrying a rider are teleported.
		if (entity.field_70154_o == null && entity.field_70153_n == null && entity instanceof EntityPlayerMP) {
			EntityPlayerMP thePlayer = (EntityPlayerMP) entity;

			// While the cooldown is running, it is held at 10. A player must leave the portal and
			// let it run down before another transfer.
			if (thePlayer.field_71088_bW > 0)
				thePlayer.field_71088_bW = 10;
			else
				if (thePlayer.field_71093_bK == Settings.aetherdim) {
					thePlayer.field_71088_bW = 10;
					thePlayer.field_71133_b.func_71203_ab().transferPlayerToDimension(
							thePlayer, Settings.darkaetherdim,
							new DarkAetherTeleporter(thePlayer.field_71133_b.func_71218_a(Settings.darkaetherdim)));
					thePlayer.func_71064_a(MC3Achievements.darkaether, 1);
					Main.network.sendTo(new MusicResetPacket(), thePlayer);
				}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int func_149701_w() {
		return 0;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand) {
		if ((world.func_72805_g(x, y, z) & 1) == 0)
			return;

		int i = 0;

		while (i < 4) {
			double posX = x + rand.nextFloat();
			double posY = y + rand.nextFloat();
			double posZ = z + rand.nextFloat();
			double motionX = 0.0D;
			double motionY = 0.0D;
			double motionZ = 0.0D;
			// dir is -1 or 1 and picks which side of the portal sheet the particle appears on.
			int dir = rand.nextInt(2) * 2 - 1;
			motionX = (rand.nextFloat() - 0.5D) * 0.5D;
			motionY = (rand.nextFloat() - 0.5D) * 0.5D;
			motionZ = (rand.nextFloat() - 0.5D) * 0.5D;

			// A portal neighbour on the x axis means the sheet runs along x. Particles then sit
			// 0.25 from the centre on z and move outward along z at up to 2. Otherwise the same is
			// done on x.
			if (world.func_147439_a(x - 1, y, z) == this
					|| world.func_147439_a(x + 1, y, z) == this) {
				posZ = z + 0.5D + 0.25D * dir;
				motionZ = rand.nextFloat() * 2.0F * dir;
			}
			else {
				posX = x + 0.5D + 0.25D * dir;
				motionX = rand.nextFloat() * 2.0F * dir;
			}

			world.func_72869_a("largesmoke", posX, posY, posZ, motionX, motionY, motionZ);
			++i;
		}
	}

	@SideOnly(Side.CLIENT)
	public int idPicked(World world, int x, int y, int z) {
		return 0;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		field_149761_L = iconRegister.func_94245_a("mc3:darkportal");
	}

	@Override
	public int func_149738_a(World world) {
		// Delay in ticks between opening the portal and the scheduled close.
		return 200;
	}

	@Override
	public void damaged(World world, int x, int y, int z, int damageType, EntityLivingBase player) {
		if ((damageType & 0x400) > 0) {
			int meta = world.func_72805_g(x, y, z);
			// Only a closed portal reacts, so repeated hits do not reschedule the close. For
			// example, meta 6 becomes 7, and bits 1 to 3 are kept.
			if ((meta & 1) == 0) {
				world.func_72921_c(x, y, z, (meta & 14) + 1, 3);
				world.func_147464_a(x, y, z, this, func_149738_a(world));
			}
		}
	}

	/**
	 * allows items to add custom lines of information to the mouseover
	 * description
	 */
	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addInformation(ItemStack itemstack, EntityPlayer player, List list, boolean flag) {
		list.add(I18n.func_135052_a("lore.mc3.darkportal"));
	}

}
