// Stand-in for the host game's ServerCommandManager.
package net.minecraft.command;

public class ServerCommandManager extends CommandHandler {
}
