package cylatec.init;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import cylatec.api.MC3CreativeTabs;
import cylatec.blocks.ArmorStand;
import cylatec.blocks.BGMSetter;
import cylatec.blocks.BossSpawner;
import cylatec.blocks.DamageableBlock;
import cylatec.blocks.DarkBeacon;
import cylatec.blocks.DarkPortal;
import cylatec.blocks.Door;
import cylatec.blocks.EnergyTester;
import cylatec.blocks.EntityTester;
import cylatec.blocks.Generator;
import cylatec.blocks.GrappleHook;
import cylatec.blocks.HiddenPassage;
import cylatec.blocks.IBlockTooltip;
import cylatec.blocks.InvisiblePlatform;
import cylatec.blocks.LightPortal;
import cylatec.blocks.MetroidObsidian;
import cylatec.blocks.MetroidSkull;
import cylatec.blocks.MiningLaser;
import cylatec.blocks.PhazonMushroomBlock;
import cylatec.blocks.PhazonOre;
import cylatec.blocks.Pipe;
import cylatec.blocks.RedPhazon;
import cylatec.blocks.RedPhazonCrystal;
import cylatec.blocks.SpiderRail;
import cylatec.blocks.Stone;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Every block this mod registers, but the fluids (MC3Fluids), is held here in a static field, and
 * each stays null until init assigns it.
 */
public class MC3Blocks
{
	public static Block phazonOre, redPhazon, redPhazonCrystal, phazonMushroom;
	public static Block darkore, lightore, bendeziumore;
	public static Block darkPortal, lightPortal, crystalbase;
	public static GrappleHook grappleHook;
	public static Block spiderRail;
	public static Block door, armorStand, skull, darkBeacon, miningLaser;
	public static Block entityTester, bgmSetter, bossSpawner, invisiblePlatform, hiddenPassage;
	public static Block generator, energyTester, itemPipe, energyPipe;

	public static Block bombBlock, powerBombBlock, missileBlock, superMissileBlock, chargeBlock;
	public static Block waveBlock, iceBlock, plasmaBlock, boostBlock, screwBlock;
	public static Block darkBlock, lightBlock, annihilatorBlock;

	public static Block darkgrass, darkdirt, darkscorcheddirt, darktallgrass;
	public static Block darksand, darksandstone, darkstone, darkGravel;
	public static Block scorcheddirt;
	public static Block froststone, frostsandstone, lavastone, obsidianStone, oldsandstone, whitestone;

	/**
	 * Runs at pre-init, before MC3Items.init: the skull item and the blocks tab icon come from
	 * the blocks made here.
	 */
	public static void init()
	{
		//Phazon
		phazonOre = addBlock(new PhazonOre(), "phazonore");
		redPhazon = addBlock(new RedPhazon(), "redphazon");
		redPhazonCrystal = addBlock(new RedPhazonCrystal(), "redphazoncrystal");
		phazonMushroom = addBlock(new PhazonMushroomBlock(), "phazonmushroom");

		//Ores
		darkore = addBlock(plain(Material.field_151576_e, "mc3:dark_ore", 3.0F, Block.field_149780_i), "darkore");
		lightore = addBlock(plain(Material.field_151576_e, "mc3:light_ore", 3.0F, Block.field_149780_i), "lightore");
		bendeziumore = addBlock(plain(Material.field_151576_e, "mc3:bendezium_ore", 3.0F, Block.field_149780_i), "bendeziumore");

		//Portals and crystals
		darkPortal = addBlock(new DarkPortal(), "darkportal");
		lightPortal = addBlock(new LightPortal(), "lightportal");
		// A crystal base with metadata above 0 keeps the block under it from being broken
		// (MetroidEventHandler.onBlockBreak).
		crystalbase = addBlock(plain(Material.field_151576_e, "mc3:crystal_base", 5.0F, Block.field_149780_i), "crystalbase");

		//Movement
		grappleHook = addBlock(new GrappleHook(), "grapplehook");
		spiderRail = addBlock(new SpiderRail(), "spiderrail");

		//Machines and decoration
		door = addBlock(new Door(), "door");
		armorStand = addBlock(new ArmorStand(), "armorstand");
		skull = addBlock(new MetroidSkull(), "metroidskull");
		darkBeacon = addBlock(new DarkBeacon(), "darkbeacon");
		miningLaser = addBlock(new MiningLaser(), "mininglaser");
		generator = addBlock(new Generator(), "generator");
		energyTester = addBlock(new EnergyTester(), "energytester");
		// "itempipe" and "energypipe" also name the pipe parts' items (tile.itempipe), which take
		// their icons from these blocks.
		itemPipe = addBlock(new Pipe(true, "mc3:item_pipe"), "itempipe");
		energyPipe = addBlock(new Pipe(false, "mc3:energy_pipe"), "energypipe");

		//Map making
		entityTester = addBlock(new EntityTester(), "entitytester");
		bgmSetter = addBlock(new BGMSetter(), "bgmsetter");
		bossSpawner = addBlock(new BossSpawner(), "bossspawner");
		invisiblePlatform = addBlock(new InvisiblePlatform(), "invisibleplatform");
		hiddenPassage = addBlock(new HiddenPassage(), "hiddenpassage");

		// Each breaks only when a hit carries all of its damage bits: 2 bomb, 4 missile, 8 charged,
		// 16 power beam, 32 wave, 64 ice, 128 plasma, 256 speed booster, 512 screw attack,
		// 1024 dark, 2048 light. A power bomb hits with 10 and a super missile with 29.
		bombBlock = addBlock(new DamageableBlock("mc3:bomb_block", 2), "bombblock");
		powerBombBlock = addBlock(new DamageableBlock("mc3:power_bomb_block", 10), "powerbombblock");
		missileBlock = addBlock(new DamageableBlock("mc3:missile_block", 4), "missileblock");
		superMissileBlock = addBlock(new DamageableBlock("mc3:super_missile_block", 29), "supermissileblock");
		chargeBlock = addBlock(new DamageableBlock("mc3:charge_block", 8), "chargeblock");
		waveBlock = addBlock(new DamageableBlock("mc3:wave_block", 32), "waveblock");
		iceBlock = addBlock(new DamageableBlock("mc3:ice_block", 64), "iceblock");
		plasmaBlock = addBlock(new DamageableBlock("mc3:plasma_block", 128), "plasmablock");
		boostBlock = addBlock(new DamageableBlock("mc3:boost_block", 256), "boostblock");
		screwBlock = addBlock(new DamageableBlock("mc3:screw_block", 512), "screwblock");
		darkBlock = addBlock(new DamageableBlock("mc3:dark_block", 1024), "darkblock");
		lightBlock = addBlock(new DamageableBlock("mc3:light_block", 2048), "lightblock");
		annihilatorBlock = addBlock(new DamageableBlock("mc3:annihilator_block", 3072), "annihilatorblock");

		//Dark Aether
		darkgrass = addBlock(plain(Material.field_151577_b, "mc3:dark_grass", 0.6F, Block.field_149779_h), "darkgrass");
		darkdirt = addBlock(plain(Material.field_151578_c, "mc3:dark_dirt", 0.5F, Block.field_149767_g), "darkdirt");
		darkscorcheddirt = addBlock(plain(Material.field_151578_c, "mc3:dark_scorched_dirt", 0.5F, Block.field_149767_g), "darkscorcheddirt");
		darktallgrass = addBlock(plain(Material.field_151582_l, "mc3:dark_tall_grass", 0.0F, Block.field_149779_h), "darktallgrass");
		darksand = addBlock(plain(Material.field_151595_p, "mc3:dark_sand", 0.5F, Block.field_149776_m), "darksand");
		darksandstone = addBlock(plain(Material.field_151576_e, "mc3:dark_sandstone", 0.8F, Block.field_149780_i), "darksandstone");
		darkstone = addBlock(new Stone("mc3:dark_stone", Blocks.field_150347_e), "darkstone");
		darkGravel = addBlock(plain(Material.field_151595_p, "mc3:dark_gravel", 0.6F, Block.field_149767_g), "darkgravel");

		//Aether
		scorcheddirt = addBlock(plain(Material.field_151578_c, "mc3:scorched_dirt", 0.5F, Block.field_149767_g), "scorcheddirt");

		//Tallon IV
		froststone = addBlock(new Stone("mc3:frost_stone", Blocks.field_150347_e), "froststone");
		frostsandstone = addBlock(plain(Material.field_151576_e, "mc3:frost_sandstone", 0.8F, Block.field_149780_i), "frostsandstone");
		lavastone = addBlock(new Stone("mc3:lava_stone", Blocks.field_150347_e), "lavastone");
		obsidianStone = addBlock(new MetroidObsidian(), "obsidianstone");
		oldsandstone = addBlock(plain(Material.field_151576_e, "mc3:old_sandstone", 0.8F, Block.field_149780_i), "oldsandstone");
		whitestone = addBlock(new Stone("mc3:white_stone", Blocks.field_150347_e), "whitestone");

		// The skull item is the placed skull's own item, so it is set here rather than in
		// MC3Items.
		MC3Items.skull = Item.func_150898_a(skull);
		MC3CreativeTabs.MetroidCubedBlocks.setItem(Item.func_150898_a(phazonOre));
	}

	/**
	 * Both the unlocalized name and the registry key are set from the one string, as in
	 * MC3Items.addItem; for example "door" becomes "tile.door.name". The block's item is an
	 * ItemBlockMC3.
	 */
	public static <T extends Block> T addBlock(T block, String name)
	{
		block.func_149663_c(name);
		GameRegistry.registerBlock(block, ItemBlockMC3.class, name);
		return block;
	}

	/**
	 * A block with nothing of its own but its material, texture, hardness and sound, in the
	 * blocks tab.
	 */
	private static Block plain(Material material, String texture, float hardness, Block.SoundType sound)
	{
		return new Block(material) {}.func_149658_d(texture).func_149711_c(hardness).func_149672_a(sound)
				.func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	/**
	 * The item of every block here: it shows the block's own tooltip lines when the block has
	 * some (IBlockTooltip).
	 */
	public static class ItemBlockMC3 extends ItemBlock
	{
		public ItemBlockMC3(Block block)
		{
			super(block);
		}

		@Override
		public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
		{
			if (field_150939_a instanceof IBlockTooltip)
			{
				((IBlockTooltip) field_150939_a).addInformation(stack, player, list, advanced);
			}
		}
	}
}
