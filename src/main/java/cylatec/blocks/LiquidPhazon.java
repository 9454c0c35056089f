/*
 * A Forge classic fluid block that harms living entities inside it, except players for whom
 * MC3CommandPass.hasPhazon is true. Such players are healed by 0.2 if hasPED is also true.
 * Otherwise they are put into HyperType.PHAZON with hyperTicks reset to 0. The fluid never
 * displaces a block whose material answers true to func_76224_d, and isDanger applies the same
 * player test as the touch handler.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;
import cylatec.Settings;
import cylatec.api.MC3CommandPass;
import cylatec.api.block.IBlockDanger;
import cylatec.init.MC3DamageSources;
import cylatec.utils.Util;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class LiquidPhazon extends BlockFluidClassic implements IBlockDanger {

    @SideOnly(Side.CLIENT)
    public static IIcon stillIcon;
    @SideOnly(Side.CLIENT)
    public static IIcon flowingIcon;
    
    public LiquidPhazon(Fluid fluid, Material material) {
        super(fluid, material);
        func_149715_a(0.75F);
        func_149711_c(500F);
        func_149752_b(500F);
    }
    
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Sides 0 and 1 use the still icon; the four others use the flowing one.
        return side == 0 || side == 1 ? stillIcon : flowingIcon;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister register) {
        stillIcon = register.func_94245_a("mc3:phazon");
        flowingIcon = register.func_94245_a("mc3:phazon_flowing");
        
        // The same icons are also stored on the Fluid, so the fluid object carries the block's
        // textures.
        getFluid().setStillIcon(stillIcon);
        getFluid().setFlowingIcon(flowingIcon);
    }
    
    @Override
    public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
        // This check runs before the superclass rules, so no such block is ever displaced whatever
        // those rules say.
        if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) {
            return false;
        }
        return super.canDisplace(world, x, y, z);
    }
    
    @Override
    public boolean displaceIfPossible(World world, int x, int y, int z) {
        return super.displaceIfPossible(world, x, y, z);
    }
    
    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entityIn) {
        if (entityIn instanceof EntityLivingBase) {
            EntityLivingBase entity = (EntityLivingBase)entityIn;
            // Only players can be spared. Any other living entity always takes the harmful branch.
            if (entity instanceof EntityPlayer && MC3CommandPass.instance.hasPhazon((EntityPlayer)entity)) {
                // Phazon-immune players are not harmed
                EntityPlayer player = (EntityPlayer)entity;
                if (MC3CommandPass.instance.hasPED(player)) {
                    // A player with a Phazon Enhancement Device (PED) regains health
                    Util.addHealth(player, 0.2F);
                }
                else {
                    // Switch to Phazon hyper mode and reset its timer
                    MC3DataPlayer data = MC3DataPlayer.get(player);
                    data.setHyperType(HyperType.PHAZON);
                    // Because hyperTicks is reset to 0 on each call, the timer keeps restarting
                    // for as long as calls continue.
                    data.hyperTicks = 0;
                }
            }
            else {
                // Everyone else is afflicted and damaged
                entity.func_70690_d(Util.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 100, 2));
                entity.func_70690_d(Util.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 100, 2));
                // The two effects last 100 ticks at amplifier 2. Damage uses
                // Settings.liquidPhazonDamage with false as the last argument, where the ore
                // passes true.
                MC3EntityHelper.damageEntity(entity, MC3DamageSources.phazondamage, Settings.liquidPhazonDamage, false);
            }
        }
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public int func_149701_w() {
        return 0;
    }

    @Override
    public boolean isDanger(EntityPlayer player, World world, int x, int y, int z) {
        // Dangerous unless the player is immune to Phazon
        return !MC3CommandPass.instance.hasPhazon(player);
    }
}
