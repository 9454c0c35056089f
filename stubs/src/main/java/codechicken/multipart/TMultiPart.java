// Stand-in for ForgeMultipart's TMultiPart: one part in a multipart block.
package codechicken.multipart;

import java.util.ArrayList;
import codechicken.lib.data.MCDataInput;
import codechicken.lib.data.MCDataOutput;
import codechicken.lib.raytracer.IndexedCuboid6;
import codechicken.lib.vec.Cuboid6;
import codechicken.lib.vec.Vector3;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
public abstract class TMultiPart {

	private TileMultipart tile;

	/** Host side: puts the part into its block's tile. */
	public void bind(TileMultipart tile) {
		this.tile = tile;
	}

	public TileMultipart tile() {
		return tile;
	}

	public World world() {
		return tile == null ? null : tile.func_145831_w();
	}

	public int x() {
		return tile.field_145851_c;
	}

	public int y() {
		return tile.field_145848_d;
	}

	public int z() {
		return tile.field_145849_e;
	}

	/** The name the part type is registered under. */
	public abstract String getType();

	public boolean doesTick() {
		return true;
	}

	public void update() {
	}

	public void onRemoved() {
	}

	public void load(NBTTagCompound tag) {
	}

	public void save(NBTTagCompound tag) {
	}

	public void writeDesc(MCDataOutput packet) {
	}

	public void readDesc(MCDataInput packet) {
	}

	/** Sends the part's description to the clients; in the stand-in they see the same part, so nothing is sent. */
	public void sendDescUpdate() {
	}

	public Iterable<Cuboid6> getCollisionBoxes() {
		return new ArrayList<Cuboid6>();
	}

	public Iterable<IndexedCuboid6> getSubParts() {
		return new ArrayList<IndexedCuboid6>();
	}

	public Cuboid6 getRenderBounds() {
		return new Cuboid6(0, 0, 0, 1, 1, 1);
	}

	public ItemStack pickItem(MovingObjectPosition hit) {
		return null;
	}

	public Iterable<ItemStack> getDrops() {
		return new ArrayList<ItemStack>();
	}

	/** Drawing does nothing in the stand-in; these are for parts to override. */
	public boolean renderStatic(Vector3 pos, int pass) {
		return false;
	}

	public void renderDynamic(Vector3 pos, float frame, int pass) {
	}
}
