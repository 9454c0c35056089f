package cylatec.entity;

import java.util.Arrays;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Host;
import net.minecraft.nbt.NBTTagCompound;

public class ScratchT6Test {
	@Test
	public void scratch() throws Exception {
		TemporaryFolder dir = new TemporaryFolder();
		dir.create();
		Host host = Host.start("--dir", dir.getRoot().getPath());
		String[][] modes = { { "powerbeam", "supermissile" }, { "wavebeam", "wavebuster" }, { "icebeam", "icespreader" }, { "plasmabeam", "flamethrower" }, { "darkbeam", "darkburst" }, { "lightbeam", "sunburst" }, { "annihilatorbeam", "sonicboom" } };
		for (String[] m : modes) {
			for (int kind = 0; kind < 3; kind++) {
				for (Object o : host.player.field_70170_p.field_72996_f)
					if (o != host.player) ((Entity) o).func_70106_y();
				Arrays.fill(host.player.field_71071_by.field_70462_a, null);
				host.player.func_70606_j(20F);
				host.run("tp 0.5 4 0.5");
				host.run("look 0 0");
				host.run("tick 60");
				host.run("give beam");
				host.run("hold 0");
				ItemStack beam = host.player.field_71071_by.field_70462_a[0];
				NBTTagCompound tag = beam.func_77978_p();
				for (String u : new String[] { "chargebeam", "missile", "wavebeam", "icebeam", "plasmabeam", "darkbeam", "lightbeam", "annihilatorbeam", m[1] })
					tag.func_74757_a(u, true);
				tag.func_74768_a("maxmissiles", 50);
				tag.func_74768_a("missiles", 50);
				tag.func_74778_a("mode", m[0]);
				host.run("tick 2");
				host.run("spawn Zombie 0.5 4 6.5");
				String out;
				if (kind == 0)
					out = host.run("key use 1");
				else if (kind == 1) {
					host.run("press use");
					host.run("tick 55");
					out = host.run("release use");
				} else {
					host.run("press use");
					host.run("tick 55");
					out = host.run("key missile");
					out += host.run("tick 15");
					out += host.run("release use");
				}
				out += host.run("entities");
				host.run("tick 10");
				out += host.run("entities") + host.run("sounds");
				System.out.println("T6 " + m[0] + " kind " + kind + " missiles " + tag.func_74762_e("missiles") + "\n" + out);
			}
		}
	}
}
