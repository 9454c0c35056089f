/*
 * An ore block in two variants, metadata 0 and 1. The variant picks one of two icons and is
 * carried through placement, pick-block and func_149644_j. Living entities that touch it, except
 * players for whom MC3CommandPass.hasPhazon is true, get two effects and Settings.phazonOreDamage.
 * Its collision box is 0.125 lower than a full cube, func_149745_a returns 0, and isDanger applies
 * the same player test as the touch handler.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import cylatec.Settings;
import cylatec.api.MC3CommandPass;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.block.IBlockDanger;
import cylatec.init.MC3DamageSources;
import cylatec.utils.Util;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class PhazonOre extends Block implements IBlockDanger {
    
    @SideOnly(Side.CLIENT)
    public static IIcon icon;
    @SideOnly(Side.CLIENT)
    public static IIcon icon2;
    
    public PhazonOre() {
        super(Material.field_151576_e);
        setHarvestLevel("pickaxe",3);
        func_149752_b(2000.0F);
        func_149711_c(50.0F);
        func_149672_a(Block.field_149778_k);
        
        func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
    }


    @Override
    public boolean func_149700_E() {
        return true;
    }
    

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entityIn) {
        // Damages entities unless they are immune to Phazon
        if (entityIn instanceof EntityLivingBase) {
            EntityLivingBase entity = (EntityLivingBase)entityIn;
            // Only players can be spared. Any other living entity always takes the harmful branch.
            if (entity instanceof EntityPlayer && MC3CommandPass.instance.hasPhazon((EntityPlayer)entity)) {
                // Phazon-immune players are not harmed
            }
            else {
                // Afflict and damage whoever touches the ore
                entity.func_70690_d(Util.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
                entity.func_70690_d(Util.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
                // The effects last 200 ticks at amplifier 0. Damage comes from
                // Settings.phazonOreDamage with true as the last argument, unlike the liquid's
                // false.
                MC3EntityHelper.damageEntity(entity, MC3DamageSources.phazondamage, Settings.phazonOreDamage, true);
            }
        }
    }
    
    @Override
    public int func_149745_a(Random random) {
        return 0;
    }
    
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // The top of the box is at y + 0.875, so an entity resting on it stands inside this
        // block's cell.
        double raise = 0.125;
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - raise, z + 1);
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        // icon serves both as the block's icon field and as the metadata 0 icon.
        field_149761_L = icon = iconRegister.func_94245_a("mc3:blockphazonore");
        icon2 = iconRegister.func_94245_a("mc3:dark_phazon_ore");
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        int meta = world.func_72805_g(x, y, z);
        // Only metadata 1 uses icon2; every other value, including 0, uses icon.
        return meta == 1 ? icon2 : icon;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        return meta == 1 ? icon2 : icon;
    }

    @Override
    public boolean isDanger(EntityPlayer player, World world, int x, int y, int z) {
        // Dangerous unless the player is immune to Phazon
        return !MC3CommandPass.instance.hasPhazon(player);
    }
    
    @Override
    public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player) {
        // Metadata is copied into the damage value as is; for example, a variant 1 block gives a
        // damage 1 stack.
        return new ItemStack(this, 1, world.func_72805_g(x, y, z));
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
        int meta = stack.func_77960_j();
        // Damage outside 0 to 1 is placed as 0, so only the two variants ever reach the world.
        if (meta < 0 || meta > 1) {
            meta = 0;
        }
        world.func_72921_c(x, y, z, meta, 0x2);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
    }

    @Override
    protected ItemStack func_149644_j(int damage) {
        // The stack keeps the damage value passed in, so a value of 1 yields a variant 1 stack
        // rather than a plain one.
        return new ItemStack(this, 1, damage);
    }
}
