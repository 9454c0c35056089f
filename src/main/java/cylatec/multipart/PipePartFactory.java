/*
 * Maps the type names "mc3.itempipe" and "mc3.energypipe" to new parts and returns null for any
 * other name. The NBT and packet overloads ignore their data and build a blank part by name.
 */
package cylatec.multipart;

import codechicken.lib.data.MCDataInput;
import codechicken.multipart.MultiPartRegistry;
import codechicken.multipart.TMultiPart;

import net.minecraft.nbt.NBTTagCompound;

public class PipePartFactory implements MultiPartRegistry.IPartFactory2
{
	@Override
	public TMultiPart createPart(String name)
	{
		switch(name)
		{
		case "mc3.itempipe": return new PartItemPipe();
		case "mc3.energypipe": return new PartEnergyPipe();
		default: return null;
		}
	}

	@Override
	public TMultiPart createPart(String name, NBTTagCompound tag)
	{
		return createPart(name);
	}

	@Override
	public TMultiPart createPart(String name, MCDataInput packet)
	{
		return createPart(name);
	}
}
