/*
 * Carries the server configuration at login: maxenergy, three Settings integers, the XRay and
 * Thermal provider lists, and the player's logbook tag. Decoding writes the integers and provider
 * lists straight into ClientSettings and the client provider lists, while handleClientSide only
 * installs the logbook. The Handler then replies with the client's configuration packet. The
 * exchange therefore runs as server data first and client reply second.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.LinkedList;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.Settings;
import cylatec.api.block.thermal.IThermalProvider;
import cylatec.api.block.thermal.ThermalProviders;
import cylatec.api.block.xray.IXRayProvider;
import cylatec.api.block.xray.XRayProviders;
import cylatec.client.ClientSettings;
import cylatec.networking.server.ClientConfigPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class LoginPacket extends ClientPacket {
	
	private NBTTagCompound logbook;
	/**
	 * Used only when no value is passed. The value sent comes from the constructor argument, not
	 * from Settings.
	 */
	private int maxenergy = 14;
	public LoginPacket() {
		
	}

	public LoginPacket(EntityPlayer player, int maxenergy) {
		logbook = MC3DataPlayer.get(player).logbook;
		this.maxenergy = maxenergy;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// These settings take effect while the bytes are decoded, before the handler runs.
		Main.LOGGER.info("Recieving server configuration");
		ClientSettings.maxenergy = buf.readInt();
		ClientSettings.radarRconf = buf.readInt();
		ClientSettings.radarDconf = buf.readInt();
		ClientSettings.maxJumps = buf.readInt();
		// A fresh list replaces any from an earlier login, so providers do not accumulate across
		// reconnects.
		XRayProviders.XRayClient = new LinkedList<IXRayProvider>();
		String name;
		// provider lists are terminated by "end"
		while (!(name = ByteBufUtils.readUTF8String(buf)).equals("end")) {
			Class<? extends IXRayProvider> clazz = XRayProviders.NAMETOXRAY.get(name);
			if (clazz != null) {
				try {
					// If construction throws, the exception is printed and that provider is left
					// out of the client list.
					XRayProviders.XRayClient.add(clazz.getConstructor(ByteBuf.class).newInstance(buf));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else
				Main.LOGGER.error("Unknown XRay Provider: " + name);
		}
		
		ThermalProviders.ThermalClient = new LinkedList<IThermalProvider>();
		while (!(name = ByteBufUtils.readUTF8String(buf)).equals("end")) {
			Class<? extends IThermalProvider> clazz = ThermalProviders.NAMETOTHERMAL.get(name);
			if (clazz != null) {
				try {
					ThermalProviders.ThermalClient.add(clazz.getConstructor(ByteBuf.class).newInstance(buf));
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else
				Main.LOGGER.error("Unknown Thermal Provider: " + name);
		}
		logbook = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(maxenergy);
		buf.writeInt(Settings.radarR);
		buf.writeInt(Settings.radarD);
		buf.writeInt(Settings.maxJumps);
		// A provider whose class has no entry in XRAYTONAME is logged and skipped; neither its
		// name nor its data is written.
		for (IXRayProvider prov : XRayProviders.XRAY) {
			Class<? extends IXRayProvider> clazz = (Class<? extends IXRayProvider>) prov.getClass();
			String name = XRayProviders.XRAYTONAME.get(clazz);
			if (name != null) {
				ByteBufUtils.writeUTF8String(buf, name);
				prov.writeToBuf(buf);
			} else 
				Main.LOGGER.error("Unknown XRay Provider: " + clazz.getName());
		}
		// The marker closes the list, so no provider may be registered under the name end.
		ByteBufUtils.writeUTF8String(buf, "end");
		
		for (IThermalProvider prov : ThermalProviders.THERMAL) {
			Class<? extends IThermalProvider> clazz = (Class<? extends IThermalProvider>) prov.getClass();
			String name = ThermalProviders.THERMALTONAME.get(clazz);
			if (name != null) {
				ByteBufUtils.writeUTF8String(buf, name);
				prov.writeToBuf(buf);
			} else 
				Main.LOGGER.error("Unknown Thermal Provider: " + clazz.getName());
		}
		ByteBufUtils.writeUTF8String(buf, "end");
		// The logbook tag comes from MC3DataPlayer. A null tag is passed through as null.
		ByteBufUtils.writeTag(buf, logbook);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void handleClientSide() {
		MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).logbook = logbook;
	}
	
	public static class Handler extends ClientPacket.Handler<LoginPacket> {
		@Override
		public IMessage onMessage(LoginPacket message, MessageContext ctx)
		{
			// Runs only when the effective side is the client; otherwise nothing is applied and no
			// reply is sent.
			if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				message.handleClientSide();
				Main.LOGGER.info("Sending client configuration");
				// A message returned from onMessage is sent back to the sender as the reply.
				return ClientConfigPacket.getConfigPacket();
			}
			return null;
		}
	}

}
