// Stand-in for Ex Nihilo's SieveRegistry: keeps every sifting drop registered.
package exnihilo.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class SieveRegistry {
	/** Every drop registered, in order. */
	public static final List<SiftReward> rewards = new ArrayList<SiftReward>();

	/** Sifting the block with that meta gives the item with that meta, on average once in rarity sifts. */
	public static void register(Block source, int sourceMeta, Item output, int outputMeta, int rarity) {
		rewards.add(new SiftReward(source, sourceMeta, output, outputMeta, rarity));
	}

	public static class SiftReward {
		public final Block source;
		public final int sourceMeta;
		public final Item item;
		public final int meta;
		public final int rarity;

		public SiftReward(Block source, int sourceMeta, Item item, int meta, int rarity) {
			this.source = source;
			this.sourceMeta = sourceMeta;
			this.item = item;
			this.meta = meta;
			this.rarity = rarity;
		}
	}
}
