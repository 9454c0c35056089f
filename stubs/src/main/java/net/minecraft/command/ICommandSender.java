// Stand-in for the host game's ICommandSender.
package net.minecraft.command;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender {
	String func_70005_c_(); // getCommandSenderName

	IChatComponent func_145748_c_(); // getFormattedCommandSenderName

	void func_145747_a(IChatComponent message); // addChatMessage

	boolean func_70003_b(int level, String command); // canCommandSenderUseCommand

	ChunkCoordinates func_82114_b(); // getPlayerCoordinates

	World func_130014_f_(); // getEntityWorld
}
