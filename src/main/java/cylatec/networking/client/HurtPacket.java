/*
 * Sends only an entity id. The client finds that living entity and sets field_70737_aN to 5 and
 * field_70738_aO to Integer.MAX_VALUE.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class HurtPacket extends ClientPacket {
	
	private int id;
	
	public HurtPacket() {
		
	}

	public HurtPacket(EntityLivingBase living) {
		id = living.func_145782_y();
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		id = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(id);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void handleClientSide() {
		// An id missing from the client world, or one that does not belong to a living entity, is
		// ignored.
		Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(id);
		if(entity instanceof EntityLivingBase) {
			EntityLivingBase living = (EntityLivingBase) entity;
			// Only acts while field_70737_aN is below 5. A current value of 2 becomes 5, while 8
			// stays 8, so a larger value already in place is not lowered.
			if(living.field_70737_aN < 5) {
				living.field_70737_aN = 5;
				living.field_70738_aO = Integer.MAX_VALUE;
			}
		}
		
	}

	public static class Handler extends ClientPacket.Handler<HurtPacket> {}
}
