// Stand-in for Future Commands' command base: a command whose targets may be entity selectors (@p, @a, @r, @e, or a player's name).
package futurecommands.command;

import futurecommands.command.sender.IAdvancedSender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public abstract class FutureCommandBase extends CommandBase {
	private static final Random RANDOM = new Random();

	public abstract String getUsage(IAdvancedSender sender);

	public abstract void execute(MinecraftServer server, IAdvancedSender sender, String[] args) throws CommandException;

	/** Whether that argument names entities. */
	public boolean isEntityIndex(String[] args, int index) {
		return false;
	}

	public String func_71518_a(ICommandSender sender) { // getCommandUsage
		return getUsage(wrap(sender));
	}

	public void func_71515_b(ICommandSender sender, String[] args) { // processCommand
		execute(MinecraftServer.func_71276_C(), wrap(sender), args);
	}

	public boolean func_82358_a(String[] args, int index) { // isUsernameIndex
		return isEntityIndex(args, index);
	}

	private static IAdvancedSender wrap(final ICommandSender sender) {
		return new IAdvancedSender() {
			public ICommandSender getSender() {
				return sender;
			}
		};
	}

	/** The number, which must be at least min. */
	public static int parseInt(String text, int min) {
		return func_71528_a(null, text, min);
	}

	public static EntityPlayerMP getCommandSenderAsPlayer(IAdvancedSender sender) {
		return func_71521_c(sender.getSender());
	}

	public static void notifyCommandListener(IAdvancedSender sender, ICommand command, String key, Object... args) {
		func_152373_a(sender.getSender(), command, key, args);
	}

	/** The first entity of that class that the target names. */
	public static Entity getEntity(MinecraftServer server, IAdvancedSender sender, String target, Class<? extends Entity> cls) {
		for (Entity entity : getEntityList(server, sender, target))
			if (cls.isInstance(entity))
				return entity;
		throw new CommandException("commands.generic.entity.notFound", target);
	}

	/**
	 * The entities the target names: a player's name, or a selector @p (the nearest player in the
	 * sender's world), @a (every player), @r (one player at random), @e (every entity in every world),
	 * optionally followed by [type=...,name=...,r=...] (r keeps those within that distance of the
	 * sender, in the sender's world).
	 */
	public static List<Entity> getEntityList(MinecraftServer server, IAdvancedSender sender, String target) {
		List<Entity> list = new ArrayList<Entity>();
		if (!target.startsWith("@")) {
			EntityPlayerMP player = server.func_71203_ab().func_152612_a(target);
			if (player == null)
				throw new PlayerNotFoundException();
			list.add(player);
			return list;
		}
		char kind = target.length() > 1 ? target.charAt(1) : ' ';
		if (kind != 'p' && kind != 'a' && kind != 'r' && kind != 'e')
			throw new CommandException("commands.generic.entity.invalidType", target);
		String type = null, name = null;
		double radius = -1;
		int open = target.indexOf('[');
		if (open >= 0 && target.endsWith("]")) {
			for (String pair : target.substring(open + 1, target.length() - 1).split(",")) {
				String[] kv = pair.split("=", 2);
				if (kv.length < 2)
					continue;
				if (kv[0].equals("type"))
					type = kv[1];
				else if (kv[0].equals("name"))
					name = kv[1];
				else if (kv[0].equals("r"))
					radius = Double.parseDouble(kv[1]);
			}
		}
		ICommandSender from = sender.getSender();
		World senderWorld = from.func_130014_f_();
		ChunkCoordinates pos = from.func_82114_b();
		final double x = pos.field_71574_a + 0.5, y = pos.field_71572_b + 0.5, z = pos.field_71573_c + 0.5;
		for (WorldServer world : server.field_71305_c) {
			if ((kind == 'p' || radius >= 0) && world != senderWorld)
				continue;
			for (Object o : kind == 'e' ? world.field_72996_f : world.field_73010_i) {
				Entity entity = (Entity) o;
				if (type != null && !type.equals(entity instanceof EntityPlayer ? "Player" : EntityList.func_75621_b(entity)))
					continue;
				if (name != null && !name.equals(entity.func_70005_c_()))
					continue;
				if (radius >= 0 && entity.func_70011_f(x, y, z) > radius)
					continue;
				list.add(entity);
			}
		}
		if (kind == 'p' && !list.isEmpty()) {
			Collections.sort(list, new Comparator<Entity>() {
				public int compare(Entity a, Entity b) {
					return Double.compare(a.func_70092_e(x, y, z), b.func_70092_e(x, y, z));
				}
			});
			return new ArrayList<Entity>(list.subList(0, 1));
		}
		if (kind == 'r' && !list.isEmpty()) {
			int i = RANDOM.nextInt(list.size());
			return new ArrayList<Entity>(list.subList(i, i + 1));
		}
		return list;
	}
}
