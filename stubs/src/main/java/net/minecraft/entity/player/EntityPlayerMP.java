// Stand-in for the host game's EntityPlayerMP: the server's player and its connection.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityPlayerMP extends EntityPlayer {
	public final MinecraftServer field_71133_b; // mcServer
	public NetHandlerPlayServer field_71135_a; // playerNetServerHandler
	/** Host side: the stats and achievements this player has, with their counts. */
	public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();

	public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile) {
		super(world, profile);
		field_71133_b = server;
		field_71135_a = new NetHandlerPlayServer(this);
	}

	/** Takes over the old player's inventory and health when keepEverything (back from the End), then posts Clone. */
	public void func_71049_a(EntityPlayer old, boolean keepEverything) { // clonePlayer
		if (keepEverything) {
			for (int i = 0; i < old.field_71071_by.func_70302_i_(); i++) {
				ItemStack stack = old.field_71071_by.func_70301_a(i);
				field_71071_by.func_70299_a(i, stack == null ? null : stack.func_77946_l());
			}
			field_71071_by.field_70461_c = old.field_71071_by.field_70461_c;
			func_70606_j(old.func_110143_aJ());
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, old, !keepEverything));
	}

	/** An achievement counts only once its parent is taken; taking it is told to every player. */
	public void func_71064_a(StatBase stat, int amount) {
		if (stat == null)
			return;
		if (stat instanceof Achievement && !stats.containsKey(stat)) {
			Achievement parent = ((Achievement) stat).field_75992_c;
			if (parent != null && !stats.containsKey(parent))
				return;
			for (Object o : field_71133_b.func_71203_ab().field_72404_b)
				((EntityPlayer) o).func_145747_a(new ChatComponentTranslation("chat.type.achievement", func_145748_c_(), stat.func_150951_e()));
		}
		Integer count = stats.get(stat);
		stats.put(stat, count == null ? amount : count + amount);
	}
}
