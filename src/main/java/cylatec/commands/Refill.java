package cylatec.commands;

import java.util.List;

import cylatec.api.item.IBeam;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class Refill extends CommandBase {
	private static final String __OBFID = "CL_00000218";

	/**
	 * Gets the name of the command
	 */
	public String func_71517_b() {
		return "refill";
	}

	/**
	 * Return the required permission level for this command.
	 */
	public int func_82362_a() {
		return 2;
	}

	/**
	 * Gets the usage string for the command.
	 */
	public String func_71518_a(ICommandSender p_71518_1_) {
		return "commands.refill.usage";
	}

	/**
	 * 
	 * @param sender the command sender
	 * @param args String[] command arguments
	 */
	public void func_71515_b(ICommandSender sender, String[] args) {
		// args[1] names the target, and otherwise the sender is refilled.
		EntityPlayerMP player = args.length <= 1 ? func_71521_c(sender)
				: func_82359_c(sender, args[1]);
		boolean energy = true;
		boolean missiles = true;
		boolean powerbombs = true;
		
		// "energy", "missiles" or "powerbombs" refills only that kind. Any other first argument,
		// including "all", or no argument refills all three.
		if(args.length >= 1) {
			if(args[0].equals("energy")) {
				missiles = false;
				powerbombs = false;
			}
			else if(args[0].equals("missiles")) {
				energy = false;
				powerbombs = false;
			}
			else if(args[0].equals("powerbombs")) {
				missiles = false;
				energy = false;
			}
		}
		
		if(energy) {
			// Armor slots run from 0 for boots to 3 for helmet.
			ItemStack boots = player.func_82169_q(0);
			ItemStack leggings = player.func_82169_q(1);
			ItemStack chestplate = player.func_82169_q(2);
			ItemStack helmet = player.func_82169_q(3);
			
			// Energy is reset only when all four pieces of Metroid armor are worn, and otherwise
			// nothing is reported.
			if(MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) &&
					MetroidArmorHelper.isMetroidArmor(chestplate) && MetroidArmorHelper.isMetroidArmor(helmet)) {
				// The player is wearing Metroid Armor
				// Reset the suit energy stored on the chestplate
				((IMetroidArmor)chestplate.func_77973_b()).resetEnergy(chestplate);
				func_152373_a(sender, this, "commands.refill.energy", new Object[] {player.func_70005_c_()});
			}
		}
		
		if(missiles) {
			boolean flag = false;
			// Every slot is scanned, so several beams can be refilled. The message is sent once if
			// any beam has the missile upgrade.
			for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				if(stack != null) {
					if(stack.func_77973_b() instanceof IBeam) {
						IBeam beam = (IBeam)stack.func_77973_b();
						if(beam.hasUpgrade(stack, "missile", null)) {
							beam.setMissiles(stack, beam.getMaxMissiles(stack));
							flag = true;
						}
					}
				}
			}
			if(flag)
				func_152373_a(sender, this, "commands.refill.missiles", new Object[] {player.func_70005_c_()});
		}
		
		if(powerbombs) {
			boolean flag = false;
			// Works like the missile pass, using the powerbomb upgrade and maximum.
			for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				if(stack != null) {
					if(stack.func_77973_b() instanceof IBeam) {
						IBeam beam = (IBeam)stack.func_77973_b();
						if(beam.hasUpgrade(stack, "powerbomb", null)) {
							beam.setPowerBombs(stack, beam.getMaxPowerBombs(stack));
							flag = true;
						}
					}
				}
			}
			if(flag)
				func_152373_a(sender, this, "commands.refill.powerbombs", new Object[] {player.func_70005_c_()});
		}
	}

	/**
	 * Adds the strings available in this command to the given list of tab
	 * completion options.
	 */
	public List func_71516_a(ICommandSender command, String[] strings) {
		return strings.length == 1 ? func_71530_a(strings, new String[] {
				"all", "missiles", "energy", "powerbombs" })
				: (strings.length == 2 ? func_71530_a(strings,
						MinecraftServer.func_71276_C().func_71213_z()) : null);
	}

	/**
	 * Return whether the specified command parameter index is a username
	 * parameter.
	 */
	public boolean func_82358_a(String[] params, int index) {
		return index == 1;
	}
}
