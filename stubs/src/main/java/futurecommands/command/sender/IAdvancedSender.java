// Stand-in for Future Commands' IAdvancedSender: the sender of a command, as its commands see it.
package futurecommands.command.sender;

import net.minecraft.command.ICommandSender;

public interface IAdvancedSender {
	/** The host's sender behind it. */
	ICommandSender getSender();
}
