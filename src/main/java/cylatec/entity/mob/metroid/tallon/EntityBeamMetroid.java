/*
 * Metroid with four beam variants, stored as a byte in slot 14 of field_70180_af. The name,
 * texture and damage filtering all switch on that byte, and values outside 0 to 3 fall back to the
 * parent class's name, the TALLON_METROID texture and full damage. The byte is written to and read
 * from NBT under "type", so the variant survives a save and reload.
 */
package cylatec.entity.mob.metroid.tallon;

import cylatec.MC3Data;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class EntityBeamMetroid extends EntityTallonMetroid
{
	public static final ResourceLocation FISSION_METROID_POWER = new ResourceLocation("mc3",
			"textures/entities/metroids/"
			+ "fission_metroid_power" + ".png");
	public static final ResourceLocation FISSION_METROID_WAVE = new ResourceLocation("mc3",
			"textures/entities/metroids/"
			+ "fission_metroid_wave" + ".png");
	public static final ResourceLocation FISSION_METROID_ICE = new ResourceLocation("mc3",
			"textures/entities/metroids/"
			+ "fission_metroid_ice" + ".png");
	public static final ResourceLocation FISSION_METROID_PLASMA = new ResourceLocation("mc3",
			"textures/entities/metroids/"
			+ "fission_metroid_plasma" + ".png");
	public EntityBeamMetroid(World world)
	{
		super(world);
		// Sets up slot 14 with byte 0, so a new instance starts as variant 0 until setMetroidType
		// is called.
		field_70180_af.func_75682_a(14, new Byte((byte) 0));
	}
	
	@Override
	public String func_70005_c_()
	{
		// Any type other than 0 to 3 returns the parent's result.
		switch(this.getMetroidType())
		{
		case 0:
			return StatCollector.func_74838_a("entity.mc3.fissionmetroid.power.name");
		case 1:
			return StatCollector.func_74838_a("entity.mc3.fissionmetroid.wave.name");
		case 2:
			return StatCollector.func_74838_a("entity.mc3.fissionmetroid.ice.name");
		case 3:
			return StatCollector.func_74838_a("entity.mc3.fissionmetroid.plasma.name");
		default:
			return super.func_70005_c_();
		}
	}
	
	@Override
	public ResourceLocation getTex()
	{
		// The default case uses the Tallon texture inherited from the parent class.
		switch(getMetroidType())
		{
		case 0:
			return FISSION_METROID_POWER;
		case 1:
			return FISSION_METROID_WAVE;
		case 2:
			return FISSION_METROID_ICE;
		case 3:
			return FISSION_METROID_PLASMA;
		default:
			return TALLON_METROID;
		}
	}

	/**
	 * Narrows the int to a byte, so 4 is kept as 4 but 256 becomes 0.
	 */
	public void setMetroidType(int type)
	{
		this.field_70180_af.func_75692_b(14, (byte) type);
	}
	
	public byte getMetroidType()
	{
		return this.field_70180_af.func_75683_a(14);
	}
	
	@Override
	public float getResultingDamage(int damagetype, float initialdamage)
	{
		// these damage flags always apply in full
		if((damagetype & 0x80001000) != 0)
		{
			return initialdamage;
		}
		
		// each beam variant only takes damage from its matching beam flag
		switch(this.getMetroidType())
		{
		case 0:
			// Bit value 2 detaches the held entity and blocks reattaching for 20, even when the
			// hit returns 0.
			if((damagetype & 2) > 0)
			{
				this.setAttachedEntity(null);
				this.attachCooldown = 20;
			}
			// Needs one of the bits in 0x1007 together with this variant's bit. For example, 0x11
			// gives 0x1007 & 0x11 = 1 and has 0x10 set, so it does full damage here, but in case 1
			// it returns 0.
			if ((damagetype & 0x1007) != 0 && (damagetype & 0x10) != 0)
			{
				return initialdamage;
			}
			return 0f;
		case 1:
			if((damagetype & 2) > 0)
			{
				this.setAttachedEntity(null);
				this.attachCooldown = 20;
			}
			if ((damagetype & 0x1007) != 0 && (damagetype & 0x20) != 0)
			{
				return initialdamage;
			}
			return 0f;
		case 2:
			
			// While frozen, bit value 4 returns Float.MAX_VALUE before the detach check runs.
			if(MC3Data.get(this).frozen > 0)
			{
				if ((damagetype & 4) > 0)
				{
					return Float.MAX_VALUE;
				}
			}
			if((damagetype & 2) > 0)
			{
				this.setAttachedEntity(null);
				this.attachCooldown = 20;
			}
			if ((damagetype & 0x1007) != 0 && (damagetype & 0x40) != 0)
			{
				return initialdamage;
			}
			return 0f;
		case 3:
			if((damagetype & 2) > 0)
			{
				this.setAttachedEntity(null);
				this.attachCooldown = 20;
			}
			if ((damagetype & 0x1007) != 0 && (damagetype & 0x80) != 0)
			{
            	return initialdamage;
			}
			return 0f;
		}
		// Reached only for types outside 0 to 3.
		return initialdamage;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// Called after the parent's fields have been written, and stored as a byte under "type".
		tag.func_74774_a("type", this.getMetroidType());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// The parent's data is read first, then slot 14 is restored from "type".
		this.setMetroidType(tag.func_74771_c("type"));
	}
}
