/*
 * A block drawn with RenderGrappleHookMP1's model that offers a single grapple lock-on point and
 * gives empty scan data and a null logbook entry. Its bounds are a 0.6-wide box centred in the
 * cell, 0.9 high, and it registers one icon for the item and a second as the model texture.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.ILockable;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.data.LockData;
import cylatec.api.data.LockDataGrapple;
import cylatec.api.data.LockOn;
import cylatec.api.type.VisorType;
import cylatec.client.renderers.block.RenderGrappleHookMP1;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;

public class GrappleHook extends Block implements ILockable {
    
    // Texture used by the custom model
    @SideOnly(Side.CLIENT)
    public IIcon modelTex;
    
    public GrappleHook() {
        super(Material.field_151573_f);
        setHarvestLevel("pickaxe",3);
        func_149711_c(5.0F);
        func_149752_b(10.0F);
        func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
        func_149672_a(Block.field_149780_i);
        // thick is the half-width, so x and z run from 0.2 to 0.8, and the top is thick * 3 = 0.9.
        float thick = 0.3F;
        func_149676_a(0.5F - thick, 0.0F, 0.5F - thick, 0.5F + thick, thick * 3F, 0.5F + thick);
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        field_149761_L = iconRegister.func_94245_a("mc3:grapple_hook_icon");
        modelTex = iconRegister.func_94245_a("mc3:grapple_hook_block");
    }
    
    // Use the custom model
    @Override
    @SideOnly(Side.CLIENT)
    public int func_149645_b() {
        return RenderGrappleHookMP1.modelID;
    }
    
    /**
     * Only x, y and z are used, so every player, visor mode and seeker flag gets the same point,
     * 0.3125 above the block's base.
     */
    @Override
    public LockData[] getLockonPoints(EntityPlayer player, VisorType visormode, boolean seeker, int x, int y, int z) {
        // A single grapple point at the center of the hook
        return new LockData[] { new LockDataGrapple(x + 0.5, y + 0.3125, z + 0.5) };
    }
    
    @Override
    public void onLock(EntityPlayer player, VisorType visormode, boolean seeker, LockOn lockon) {
        
    }
    
    @Override
    public boolean func_149662_c() {
        return false;
    }
    
    @Override
    public String[] scanData(EntityPlayer player, byte variant) {
        // No scan lines are returned. This is an empty array, whereas logbook below returns null.
        return new String[0];
    }
    
    @Override
    public String logbook(EntityPlayer player, byte variant) {
        return null;
    }
    
    @Override
    public boolean func_149686_d() {
        return false;
    }
}
