/*
 * A portal block whose metadata bit 0x1 marks it as linked. damaged sets the bit when the damage
 * type has bit 0x800 and schedules a call 200 ticks later; func_149674_a then clears the bit again
 * and keeps the other three bits. Unlinked, the block has a full-cube collision box. Linked, it
 * has none, shows smoke particles, and sends a server player it touches from
 * Settings.darkaetherdim to Settings.aetherdim, with an achievement and a music reset packet.
 * func_149915_a supplies a TileEntityPortalAura.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import cylatec.MC3Achievements;
import cylatec.Main;
import cylatec.Settings;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.block.IBlockDamageable;
import cylatec.dimensions.AetherTeleporter;
import cylatec.networking.client.MusicResetPacket;
import cylatec.tileentity.TileEntityPortalAura;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class LightPortal extends BlockContainer implements IBlockDamageable, IBlockTooltip {
    
    public LightPortal() {
        super(Material.field_151567_E);
        func_149675_a(false);
        func_149711_c(0.3F);
        func_149752_b(Float.MAX_VALUE);
        func_149672_a(field_149778_k);
        func_149715_a(1.0F);
        func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
    }
    
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        super.func_149674_a(world, x, y, z, rand);
        
        // Clear the linked flag
        world.func_72921_c(x, y, z, world.func_72805_g(x, y, z) & 14, 3);
    }
    
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // Collision only when unlinked
        if ((world.func_72805_g(x, y, z) & 0x1) == 0) {
            // A full one-block box blocks entities while the portal is unlinked. Returning null
            // while linked lets them move into the block and reach the touch handler.
            return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
        }
        return null;
    }
    
    @Override
    public boolean func_149662_c() {
        return true;
    }
    
    @Override
    public boolean func_149686_d() {
        return false;
    }
    
    public int func_149745_a(Random rand) {
        return 0;
    }
    
    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
        // Don't do anything if not linked
        if ((world.func_72805_g(x, y, z) & 0x1) == 0) {
            return;
        }
        
        // Entities with either field_70154_o or field_70153_n set are skipped.
        if (entity.field_70154_o == null && entity.field_70153_n == null) {
            if (entity instanceof EntityPlayerMP) {
                EntityPlayerMP thePlayer = (EntityPlayerMP)entity;
                
                // While field_71088_bW is above zero it is only set back to 10 and no transfer
                // happens.
                if (thePlayer.field_71088_bW > 0) {
                    thePlayer.field_71088_bW = 10;
                }
                else if (thePlayer.field_71093_bK == Settings.darkaetherdim) {
                    thePlayer.field_71088_bW = 10;
                    // The destination world for Settings.aetherdim is fetched from the player's
                    // own server and passed to AetherTeleporter.
                    thePlayer.field_71133_b.func_71203_ab().transferPlayerToDimension(thePlayer, Settings.aetherdim, new AetherTeleporter(thePlayer.field_71133_b.func_71218_a(Settings.aetherdim)));
                    
                    thePlayer.func_71064_a(MC3Achievements.aether, 1);
                    // After the transfer, a MusicResetPacket goes to this player only.
                    Main.network.sendTo(new MusicResetPacket(), thePlayer);
                }
            }
        }
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public int func_149701_w() {
        return 0;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149734_b(World world, int x, int y, int z, Random rand) {
        // Don't bother if not linked
        if ((world.func_72805_g(x, y, z) & 0x1) == 0) {
            return;
        }
        
        // Each call spawns four particles, each with its own random position and velocity.
        for (int i = 0; i < 4; i++) {
            double posX = x + rand.nextFloat();
            double posY = y + rand.nextFloat();
            double posZ = z + rand.nextFloat();
            double velX = 0F;
            double velY = 0F;
            double velZ = 0F;
            // dir is -1 or 1: nextInt(2) gives 0 or 1, which is doubled and reduced by one.
            int dir = rand.nextInt(2) * 2 - 1;
            velX = ((double)rand.nextFloat() - 0.5D) * 0.5D;
            velY = ((double)rand.nextFloat() - 0.5D) * 0.5D;
            velZ = ((double)rand.nextFloat() - 0.5D) * 0.5D;
            
            // If neither x neighbour is a portal block, the particle moves to x + 0.25 or x + 0.75
            // and gets an x speed of up to 2 in direction dir. Otherwise the same is done along z.
            if (world.func_147439_a(x - 1, y, z) != this && world.func_147439_a(x + 1, y, z) != this) {
                posX = (double)x + 0.5D + 0.25D * (double)dir;
                velX = (double)(rand.nextFloat() * 2.0F * dir);
            }
            else {
                posZ = (double)z + 0.5D + 0.25D * (double)dir;
                velZ = (double)(rand.nextFloat() * 2.0F * dir);
            }
            
            world.func_72869_a("largesmoke", posX, posY, posZ, velX, velY, velZ);
        }
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        field_149761_L = iconRegister.func_94245_a("mc3:lightportal");
    }
    
    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityPortalAura();
    }
    
    @Override
    public int func_149738_a(World world) {
        // This is the delay damaged passes when scheduling the unlink: 200 ticks.
        return 200;
    }
    
    @Override
    public void damaged(World world, int x, int y, int z, int damageType, EntityLivingBase source) {
        // Link the portal and schedule the tick that unlinks it again
        if ((damageType & 0x800) > 0) {
            int meta = world.func_72805_g(x, y, z);
            
            // An already linked portal is left as it is, so repeated hits neither schedule more
            // calls nor extend the link.
            if ((meta & 0x1) == 0) {
                // (meta & 14) + 1 sets bit 0x1 and keeps the others; for example, 4 becomes 5.
                world.func_72921_c(x, y, z, (meta & 14) + 1, 0x3);
                world.func_147464_a(x, y, z, this, func_149738_a(world));
            }
        }
    }
    
    @Override
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(I18n.func_135052_a("lore.mc3.lightportal", new Object[0]));
    }
}
