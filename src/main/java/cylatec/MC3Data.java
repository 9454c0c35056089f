package cylatec;

import cylatec.utils.Constants;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * The mod's data on a living entity: freeze and dark resistance. Players get MC3DataPlayer instead.
 * MetroidEventHandler registers it when the entity is constructed.
 */
public class MC3Data implements IExtendedEntityProperties {
	/** The name the data is registered under, and the key of its compound in the entity's NBT. */
	public static final String ID = Constants.MOD_ID;

	/** Ticks the entity stays frozen; MetroidEventHandler holds it still and counts down. */
	public int frozen;
	/** Ticks of dark resistance left; counts down on the server. */
	public byte darkRes;

	/**
	 * Null when the entity has no data registered.
	 */
	public static MC3Data get(EntityLivingBase entity) {
		return (MC3Data) entity.getExtendedProperties(ID);
	}

	public static void register(EntityLivingBase entity) {
		entity.registerExtendedProperties(ID, new MC3Data());
	}

	public void writeToTag(NBTTagCompound tag) {
		tag.func_74768_a("frozen", frozen);
		tag.func_74774_a("darkRes", darkRes);
	}

	public void readFromTag(NBTTagCompound tag) {
		frozen = tag.func_74762_e("frozen");
		darkRes = tag.func_74771_c("darkRes");
	}

	@Override
	public void saveNBTData(NBTTagCompound compound) {
		NBTTagCompound tag = new NBTTagCompound();
		writeToTag(tag);
		compound.func_74782_a(ID, tag);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound) {
		readFromTag(compound.func_74775_l(ID));
	}

	@Override
	public void init(Entity entity, World world) {
	}
}
