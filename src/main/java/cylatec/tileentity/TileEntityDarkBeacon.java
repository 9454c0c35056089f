package cylatec.tileentity;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * Works as the game's beacon does. It stands on a pyramid of up to four layers of beacon base
 * blocks; a payment in its one slot pays for choosing its effects (see PayloadPacket); and every
 * 80 ticks it gives its primary effect to the players within 10 blocks per layer plus 10. From four
 * layers on it also gives the secondary effect, or the primary one a level higher when both are the
 * same.
 */
public class TileEntityDarkBeacon extends TileEntity implements IInventory
{
	/**
	 * The effects by the layers they need: the first row with one layer, the second with two, the
	 * third with three. The last row is only for the secondary effect, which may be any of them.
	 */
	public static final Potion[][] effectsList = new Potion[][] {
		{ Potion.field_76424_c, Potion.field_76422_e },
		{ Potion.field_76429_m, Potion.field_76430_j },
		{ Potion.field_76420_g },
		{ Potion.field_76428_l }
	};

	private int levels = 0;
	private int primaryEffect = 0;
	private int secondaryEffect = 0;
	private ItemStack payment;

	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		if (field_145850_b.func_82737_E() % 80L == 0L)
		{
			updateLevels();
			addEffects();
		}
	}

	/**
	 * Counts the full layers of base blocks under the beacon, each one block wider on every side
	 * than the one above; the first is the 3 by 3 just below.
	 */
	private void updateLevels()
	{
		levels = 0;
		for (int i = 1; i <= 4; i++)
		{
			int y = field_145848_d - i;
			if (y < 0)
			{
				return;
			}
			for (int x = field_145851_c - i; x <= field_145851_c + i; x++)
			{
				for (int z = field_145849_e - i; z <= field_145849_e + i; z++)
				{
					if (!field_145850_b.func_147439_a(x, y, z).isBeaconBase(field_145850_b, x, y, z, field_145851_c, field_145848_d, field_145849_e))
					{
						return;
					}
				}
			}
			levels = i;
		}
	}

	private void addEffects()
	{
		if (field_145850_b.field_72995_K || levels <= 0 || primaryEffect <= 0)
		{
			return;
		}
		double range = levels * 10 + 10;
		int amplifier = levels >= 4 && primaryEffect == secondaryEffect ? 1 : 0;
		// The area reaches up to the top of the world, as the beam does.
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(field_145851_c - range, field_145848_d - range, field_145849_e - range, field_145851_c + 1 + range, 256, field_145849_e + 1 + range);
		List<EntityPlayer> players = field_145850_b.func_72872_a(EntityPlayer.class, box);
		for (EntityPlayer player : players)
		{
			player.func_70690_d(new PotionEffect(primaryEffect, 180, amplifier, true));
		}
		if (levels >= 4 && primaryEffect != secondaryEffect && secondaryEffect > 0)
		{
			for (EntityPlayer player : players)
			{
				player.func_70690_d(new PotionEffect(secondaryEffect, 180, 0, true));
			}
		}
	}

	/**
	 * Takes the effect only when the layers allow it, else sets none (0).
	 */
	public void setPrimaryEffect(int id)
	{
		primaryEffect = 0;
		for (int i = 0; i < levels && i < 3; i++)
		{
			for (Potion potion : effectsList[i])
			{
				if (potion.field_76415_H == id)
				{
					primaryEffect = id;
					return;
				}
			}
		}
	}

	/**
	 * Takes any of the effects from four layers on, else sets none (0).
	 */
	public void setSecondaryEffect(int id)
	{
		secondaryEffect = 0;
		if (levels >= 4)
		{
			for (int i = 0; i < 4; i++)
			{
				for (Potion potion : effectsList[i])
				{
					if (potion.field_76415_H == id)
					{
						secondaryEffect = id;
						return;
					}
				}
			}
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		levels = tag.func_74762_e("Levels");
		primaryEffect = tag.func_74762_e("Primary");
		secondaryEffect = tag.func_74762_e("Secondary");
		payment = tag.func_74764_b("Payment") ? ItemStack.func_77949_a(tag.func_74775_l("Payment")) : null;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("Levels", levels);
		tag.func_74768_a("Primary", primaryEffect);
		tag.func_74768_a("Secondary", secondaryEffect);
		if (payment != null)
		{
			tag.func_74782_a("Payment", payment.func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		func_145841_b(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, tag);
	}

	@Override
	public int func_70302_i_()
	{
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot == 0 ? payment : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		if (slot != 0 || payment == null)
		{
			return null;
		}
		if (payment.field_77994_a <= amount)
		{
			ItemStack stack = payment;
			payment = null;
			return stack;
		}
		return payment.func_77979_a(amount);
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = func_70301_a(slot);
		func_70299_a(slot, null);
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot == 0)
		{
			payment = stack;
		}
	}

	@Override
	public String func_145825_b()
	{
		return "container.mc3.darkbeacon";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this ? false : player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return slot == 0 && stack != null && stack.func_77973_b().isBeaconPayment(stack);
	}
}
