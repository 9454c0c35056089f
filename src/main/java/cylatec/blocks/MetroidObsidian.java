/*
 * A stone block dressed as obsidian. It uses the obsidian texture and the fixed name key
 * tile.obsidian, and it drops one item of Blocks.field_150343_Z rather than itself. It adds no
 * creative entries, returns false from func_149700_E, and shows its own lore line in the tooltip.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MetroidObsidian extends Block implements IStone, IBlockTooltip {
    
    public MetroidObsidian() {
        super(Material.field_151576_e);
        
        func_149711_c(50.0F);
        func_149752_b(2000.0F);
        func_149672_a(Block.field_149780_i);
        func_149658_d("obsidian");  
    }
    
    @Override
    public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target) {
        // Ore generation may replace this block only when the target is this block or
        // Blocks.field_150348_b.
        return target == this || target == Blocks.field_150348_b;
    }
    
    @Override
    public int func_149745_a(Random rand) {
        return 1;
    }
    
    @Override
    public Item func_149650_a(int metadata, Random rand, int fortune) {
        // Each drop, one per func_149745_a, is the item of Blocks.field_150343_Z, so breaking
        // never gives back this block.
        return Item.func_150898_a(Blocks.field_150343_Z);
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tabs, List list) {
        // No subblocks!
    }
    
    @Override
    public MapColor func_149728_f(int metadata) {
        return MapColor.field_151654_J;
    }
    
    @Override
    protected boolean func_149700_E() {
        return false;
    }
    
    @Override
    public String func_149739_a() {
        // The key is fixed, so any name set for this block elsewhere is not returned here.
        return "tile.obsidian";
    }
    
    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean par4) {
        list.add(I18n.func_135052_a("lore.mc3.metroidobsidian", new Object[0]));
    }
}
