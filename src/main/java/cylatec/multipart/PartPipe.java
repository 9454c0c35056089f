/*
 * Abstract base for pipe multiparts that sit in the centre slot of a block. Each update recomputes
 * six per-side connection flags through canConnect, which first checks that the face slot is free
 * or holds a hollow microblock and then asks the subclass's canPipeConnect. It packs the flags
 * into a bitmask. When field_72995_K is set and the mask changed, it asks the world to redraw the
 * block. The flags shape all geometry: a core cube from min to max, with an arm stretched to the
 * block edge on each connected side. This shape is used for rendering, collision, selection and
 * bounds. Subclasses supply the icon, the dropped item and the neighbour test.
 */
package cylatec.multipart;

import codechicken.lib.raytracer.IndexedCuboid6;
import codechicken.lib.vec.Cuboid6;
import codechicken.lib.vec.Vector3;
import codechicken.microblock.HollowMicroblock;
import codechicken.microblock.ISidedHollowConnect;
import codechicken.multipart.IconHitEffects;
import codechicken.multipart.JIconHitEffects;
import codechicken.multipart.TMultiPart;
import codechicken.multipart.TSlottedPart;
import codechicken.multipart.TileMultipart;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.LinkedList;

import cylatec.tileentity.transport.IPipe;

import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class PartPipe extends TMultiPart implements ISidedHollowConnect, TSlottedPart, IPipe, JIconHitEffects
{
	/**
	 * Connection flags by side, valid as of the last update; read by connects and by every
	 * geometry method.
	 */
	public boolean cD, cU, cN, cS, cW, cE;
	/**
	 * Bits are DOWN 1, UP 2, NORTH 4, SOUTH 8, WEST 16 and EAST 32; a pipe joined down and east
	 * holds 33.
	 */
	public byte connections;
	
	/**
	 * Core cube bounds in block units, 6/16 wide and centred.
	 */
	public double min = 5.0/16.0, max = 11.0/16.0;
	
	@Override
	public boolean doesTick() 
	{
		return true;
	}
	
	@Override
	public void update()
	{
		cD = canConnect(ForgeDirection.DOWN);
		cU = canConnect(ForgeDirection.UP);
		cN = canConnect(ForgeDirection.NORTH);
		cS = canConnect(ForgeDirection.SOUTH);
		cW = canConnect(ForgeDirection.WEST);
		cE = canConnect(ForgeDirection.EAST);
		
		// The previous mask is kept before the reset so that a change can be detected below.
		byte prevCon = connections;
		connections = 0;
		
		if(cD) connections |= 1;
		if(cU) connections |= 2;
		if(cN) connections |= 4;
		if(cS) connections |= 8;
		if(cW) connections |= 16;
		if(cE) connections |= 32;
		
		if (world().field_72995_K && prevCon != connections)
		{
			// The same coordinates are passed as both corners, so the range covers only this
			// block.
			world().func_147458_c(x(), y(), z(), x(), y(), z());
		}
	}

	@Override
	public int getHollowSize(int side) 
	{
		// Hollow covers get an opening of 6, matching the 6/16 pipe width.
		return 6;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean renderStatic(Vector3 pos, int pass) 
	{
		IIcon icon = getIcon();
		
		double minX = min, maxX = max;
		double minY = min, maxY = max;
		double minZ = min, maxZ = max;
		if(cW) minX = 0;
		if(cE) maxX = 1;
		if(cD) minY = 0;
		if(cU) maxY = 1;
		if(cN) minZ = 0;
		if(cS) maxZ = 1;
		
		Tessellator t = Tessellator.field_78398_a;
		// Each face pair sits at min and max on its own axis and spans the extended range on the
		// other two. With cD and cU set, the X faces run from 0 to 1 in Y.
		PartHelper.renderFaceXN(pos, min, minY, minZ, maxY, maxZ, icon, t);
		PartHelper.renderFaceXP(pos, max, minY, minZ, maxY, maxZ, icon, t);
		
		PartHelper.renderFaceYN(pos, min, minX, minZ, maxX, maxZ, icon, t);
		PartHelper.renderFaceYP(pos, max, minX, minZ, maxX, maxZ, icon, t);
		
		PartHelper.renderFaceZN(pos, min, minX, minY, maxX, maxY, icon, t);
		PartHelper.renderFaceZP(pos, max, minX, minY, maxX, maxY, icon, t);
		
		return true;
	}
	
	@SideOnly(Side.CLIENT)
	public abstract IIcon getIcon();
	
	@Override
	public Iterable<Cuboid6> getCollisionBoxes()
	{
		LinkedList<Cuboid6> list = new LinkedList<Cuboid6>();

		double minX = min, maxX = max;
		double minY = min, maxY = max;
		double minZ = min, maxZ = max;
		if(cW) minX = 0;
		if(cE) maxX = 1;
		if(cD) minY = 0;
		if(cU) maxY = 1;
		if(cN) minZ = 0;
		if(cS) maxZ = 1;
		
		// There are three boxes, one per axis arm, each extended on its own axis only; with no
		// connections, all three equal the core.
		list.add(new Cuboid6(minX, min, min, maxX, max, max));
		list.add(new Cuboid6(min, minY, min, max, maxY, max));
		list.add(new Cuboid6(min, min, minZ, max, max, maxZ));
		return list;
	}
	
	@Override
	public Cuboid6 getRenderBounds()
	{
		double minX = min, maxX = max;
		double minY = min, maxY = max;
		double minZ = min, maxZ = max;
		if(cW) minX = 0;
		if(cE) maxX = 1;
		if(cD) minY = 0;
		if(cU) maxY = 1;
		if(cN) minZ = 0;
		if(cS) maxZ = 1;
		
		// A single box enclosing all arms; with cW and cE set, it spans 0 to 1 in X. getBounds
		// reuses it.
		return new Cuboid6(minX, minY, minZ, maxX, maxY, maxZ);
	}
	
	@Override
	public Iterable<IndexedCuboid6> getSubParts() 
	{
		LinkedList<IndexedCuboid6> list = new LinkedList<IndexedCuboid6>();
		
		double minX = min, maxX = max;
		double minY = min, maxY = max;
		double minZ = min, maxZ = max;
		if(cW) minX = 0;
		if(cE) maxX = 1;
		if(cD) minY = 0;
		if(cU) maxY = 1;
		if(cN) minZ = 0;
		if(cS) maxZ = 1;
		
		list.add(new IndexedCuboid6(this, new Cuboid6(minX, min, min, maxX, max, max)));
		list.add(new IndexedCuboid6(this, new Cuboid6(min, minY, min, max, maxY, max)));
		list.add(new IndexedCuboid6(this, new Cuboid6(min, min, minZ, max, max, maxZ)));
		return list;
	}
	
	public boolean canConnect(ForgeDirection side)
	{
		if(side == ForgeDirection.UNKNOWN)
			return false;
		// The face slot is checked before the subclass looks at the neighbour.
		if(!isSideValid(side))
			return false;		
	
		return canPipeConnect(side);
	}
	
	public abstract boolean canPipeConnect(ForgeDirection side); 

	@Override
	public boolean isSideValid(ForgeDirection side)
	{
		if(side == ForgeDirection.UNKNOWN)
			return false;
		
		TileMultipart tile = tile();
		if(tile == null)
			return false;
		
		TMultiPart part = tile.partMap(side.ordinal());
		// Only a part in the face slot that is not a HollowMicroblock blocks the side.
		return part == null || part instanceof HollowMicroblock;
	}
	
	@Override
	public int getSlotMask()
	{
		// Bit 6 is the centre slot, which isSideValid keeps apart from the face slots 0-5.
		return 1 << 6;
	}

	@Override
	public boolean connects(ForgeDirection side) 
	{
		switch(side)
		{
		case DOWN:
			return cD;
		case UP:
			return cU;
		case NORTH:
			return cN;
		case SOUTH:
			return cS;
		case WEST:
			return cW;
		case EAST:
			return cE;
			// UNKNOWN never connects.
			default:
				return false;
		}
	}
	
	public abstract ItemStack getItem();

	@Override
	public ItemStack pickItem(MovingObjectPosition hit)
	{
		return getItem();
	}

	@Override
	public LinkedList<ItemStack> getDrops()
	{
		LinkedList<ItemStack> drops = new LinkedList<ItemStack>();
		// Drops exactly one pipe item; the contents of PartItemPipe are handled in its onRemoved.
		drops.add(getItem());
		return drops;
	}
	
	@Override
	public Cuboid6 getBounds() 
	{
		return getRenderBounds();
	}

	@Override
	public IIcon getBreakingIcon(Object target, int side)
	{
		return getIcon();
	}

	@Override
	public IIcon getBrokenIcon(int side)
	{
		return getIcon();
	}
	@SideOnly(Side.CLIENT)
	public void addHitEffects(MovingObjectPosition hit, EffectRenderer effectRenderer)
	{
		// The particles take their texture from getIcon through getBreakingIcon and getBrokenIcon.
		IconHitEffects.addHitEffects(this, hit, effectRenderer);
	}
	@SideOnly(Side.CLIENT)
	public void addDestroyEffects(EffectRenderer effectRenderer)
	{
		IconHitEffects.addDestroyEffects(this, effectRenderer);
	}
}
