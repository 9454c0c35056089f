package cylatec.entity.item;

import java.util.List;
import java.util.UUID;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The gunship. Only its owner may board it. Ridden, it flies where the rider looks while the rider
 * moves forward, and sinks while moveDown is set; left alone, it settles on the ground. A player has
 * one ship at a time: a ship whose UUID is no longer its owner's shipID removes itself as soon as
 * it finds its owner in its world.
 */
public class EntityMetroidShip extends Entity
{
	/** Set by the rider each tick the morph key is held, and cleared after the ship moved. */
	public boolean moveDown;

	private UUID ownerID;
	private String ownerName;
	private UUID shipID;
	private NBTTagCompound shipTag = new NBTTagCompound();
	private byte version;
	/** A player to seat on the ship's next update, as after a planet travel. */
	private EntityPlayer playerToMount;

	public EntityMetroidShip(World world)
	{
		super(world);
		this.func_70105_a(4.0F, 2.0F);
	}

	public void setOwner(UUID id, String name)
	{
		this.ownerID = id;
		this.ownerName = name;
	}

	public void setShipUUID(UUID id)
	{
		this.shipID = id;
	}

	/**
	 * The ship's upgrades, as the owner's data keeps them.
	 */
	public void setShipTag(NBTTagCompound tag)
	{
		this.shipTag = tag;
	}

	public void setVersion(byte version)
	{
		this.version = version;
	}

	public void setPlayerToMount(EntityPlayer player)
	{
		this.playerToMount = player;
	}

	@Override protected void func_70088_a()
	{
	}

	/**
	 * Solid to other entities, as a boat is.
	 */
	@Override public AxisAlignedBB func_70046_E()
	{
		return this.field_70121_D;
	}

	@Override public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	@Override public double func_70042_X()
	{
		return this.field_70131_O * 0.5D;
	}

	/**
	 * The owner boards the ship when it is empty.
	 */
	@Override public boolean func_130002_c(EntityPlayer player)
	{
		if (this.field_70153_n != null || this.ownerID == null || !this.ownerID.equals(player.func_110124_au()))
			return false;
		if (!this.field_70170_p.field_72995_K)
			player.func_70078_a(this);
		return true;
	}

	@SuppressWarnings("unchecked") @Override public void func_70071_h_()
	{
		super.func_70071_h_();

		if (!this.field_70170_p.field_72995_K)
		{
			if (this.ownerID != null)
			{
				for (EntityPlayer player : (List<EntityPlayer>)this.field_70170_p.field_73010_i)
				{
					if (this.ownerID.equals(player.func_110124_au()))
					{
						if (this.shipID == null || !this.shipID.equals(MC3DataPlayer.get(player).shipID))
						{
							this.func_70106_y();
							return;
						}
					}
				}
			}
			if (this.playerToMount != null)
			{
				if (this.playerToMount.field_70154_o != this)
					this.playerToMount.func_70078_a(this);
				this.playerToMount = null;
			}
		}

		if (this.field_70153_n instanceof EntityLivingBase)
		{
			EntityLivingBase rider = (EntityLivingBase)this.field_70153_n;
			this.field_70177_z = rider.field_70177_z;
			this.field_70125_A = rider.field_70125_A;

			// Along the rider's look, half a block per tick at full forward.
			float yaw = this.field_70177_z * (float)Math.PI / 180.0F;
			float pitch = this.field_70125_A * (float)Math.PI / 180.0F;
			double speed = rider.field_70701_bs * 0.5D;
			this.field_70159_w = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * speed;
			this.field_70181_x = -MathHelper.func_76126_a(pitch) * speed;
			this.field_70179_y = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * speed;
			if (this.moveDown)
				this.field_70181_x = -0.25D;
		}
		else
		{
			this.field_70181_x -= 0.04D;
			this.field_70159_w *= 0.5D;
			this.field_70179_y *= 0.5D;
		}
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.moveDown = false;
	}

	@Override protected void func_70037_a(NBTTagCompound tag)
	{
		if (tag.func_74764_b("ownerMost"))
			this.ownerID = new UUID(tag.func_74763_f("ownerMost"), tag.func_74763_f("ownerLeast"));
		this.ownerName = tag.func_74779_i("ownerName");
		if (tag.func_74764_b("shipMost"))
			this.shipID = new UUID(tag.func_74763_f("shipMost"), tag.func_74763_f("shipLeast"));
		this.shipTag = tag.func_74775_l("upgrades");
		this.version = tag.func_74771_c("version");
	}

	@Override protected void func_70014_b(NBTTagCompound tag)
	{
		if (this.ownerID != null)
		{
			tag.func_74772_a("ownerMost", this.ownerID.getMostSignificantBits());
			tag.func_74772_a("ownerLeast", this.ownerID.getLeastSignificantBits());
			tag.func_74778_a("ownerName", this.ownerName);
		}
		if (this.shipID != null)
		{
			tag.func_74772_a("shipMost", this.shipID.getMostSignificantBits());
			tag.func_74772_a("shipLeast", this.shipID.getLeastSignificantBits());
		}
		tag.func_74782_a("upgrades", this.shipTag);
		tag.func_74774_a("version", this.version);
	}
}
