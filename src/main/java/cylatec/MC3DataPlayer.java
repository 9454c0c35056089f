package cylatec;

import java.util.UUID;

import cylatec.api.data.LockOn;
import cylatec.networking.client.LogbookPacket;
import cylatec.networking.client.MusicOverridePacket;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The mod's data on a player: morph ball, screw attack, speed booster, beam charge, hyper mode,
 * lock-on, gunship, grapple and logbook. The server's copy is sent to the client every tick by
 * SelfSyncPacket and DataSyncPacket. On respawn and dimension change MetroidEventHandler copies it
 * to the new player through writeToTag and readFromTag, after onDeath when the player died.
 */
public class MC3DataPlayer extends MC3Data {
	private final EntityPlayer player;

	public boolean morph;
	public boolean screw;
	/** Counts up while the speed booster charges; at 100 it is active. */
	public byte boost;
	/** The beam charge the client reports; prevCharge is its value one tick earlier. */
	public byte charge;
	public byte prevCharge;
	/** Phazon held by the PED; 1 is full. */
	public float phazon;
	private HyperType hyperType = HyperType.NONE;
	public int hyperTicks;
	/** Ticks spent overloaded with phazon; at 100 the overload kills. */
	public int overloadTicks;
	/** Missiles used by a continuous charge combo that are not yet taken from the beam. */
	public float useMissile;

	/** The current lock-on target, or null. */
	public LockOn lock;
	/** The grapple swing: yaw around the lock point in radians, and the swing angle. */
	public float gY;
	public float gA;

	public boolean hasShip;
	/** The id of the gunship the player last travelled in, or null. */
	public UUID shipID;
	public NBTTagCompound shipUpgrades = new NBTTagCompound();

	/** Set once the spawn sound of this data has played. */
	public boolean spawned;
	/** Set when the grapple item changes, until MetroidEventHandler has sent it. */
	public boolean grappleItemChanged;
	private ItemStack grappleItem;

	/** The unlocked logbook entries, each a boolean under the entry's name. */
	public NBTTagCompound logbook = new NBTTagCompound();

	/**
	 * The music override the client was last sent, null for none. It starts as "" so that the
	 * first updateMusic clears any override the client kept from the player's previous data.
	 */
	private String musicOverride = "";
	private int musicPriority;
	/** Ticks the override lasts unless it is set again. */
	private int musicTicks = 1;

	public MC3DataPlayer(EntityPlayer player) {
		this.player = player;
	}

	/**
	 * Null when the player has no data registered.
	 */
	public static MC3DataPlayer get(EntityPlayer player) {
		return (MC3DataPlayer) player.getExtendedProperties(ID);
	}

	public static void register(EntityPlayer player) {
		player.registerExtendedProperties(ID, new MC3DataPlayer(player));
	}

	public HyperType getHyperType() {
		return hyperType;
	}

	public void setHyperType(HyperType hyperType) {
		this.hyperType = hyperType;
	}

	public ItemStack getGrappleItem() {
		return grappleItem;
	}

	/**
	 * Null removes the grapple. The change is sent to the player and everyone tracking them.
	 */
	public void setGrappleItem(ItemStack stack) {
		grappleItem = stack;
		grappleItemChanged = true;
	}

	/**
	 * Gives the player a gunship; false when they already have one.
	 */
	public boolean addShip() {
		if (hasShip)
			return false;
		hasShip = true;
		return true;
	}

	/**
	 * Sets a logbook entry on the server and sends it to the player when it changed. The client
	 * only gets entries from the server, so this does nothing there.
	 */
	public void setEntry(String entry, boolean value) {
		if (player.field_70170_p.field_72995_K || logbook.func_74767_n(entry) == value)
			return;
		logbook.func_74757_a(entry, value);
		if (player instanceof EntityPlayerMP)
			Main.network.sendTo(new LogbookPacket(entry, value), (EntityPlayerMP) player);
	}

	/**
	 * Sets a logbook entry the server sent.
	 */
	public void setEntryClient(String entry, boolean value) {
		logbook.func_74757_a(entry, value);
	}

	/**
	 * Asks for music to replace the background music; null asks for none. Callers ask every tick
	 * while it applies. A lower priority than that of the override in force is ignored, and the
	 * client is told when the music changes.
	 */
	public void setMusicOverride(String music, int priority) {
		if (musicTicks > 0 && priority < musicPriority)
			return;
		musicPriority = priority;
		musicTicks = 2;
		sendMusic(music);
	}

	/**
	 * Called once a tick for the server's player: an override that was not asked for again in the
	 * last tick ends, and the client goes back to its own music.
	 */
	public void updateMusic() {
		if (musicTicks > 0 && --musicTicks == 0)
			sendMusic(null);
	}

	private void sendMusic(String music) {
		if (music == null ? musicOverride == null : music.equals(musicOverride))
			return;
		musicOverride = music;
		if (player instanceof EntityPlayerMP)
			Main.network.sendTo(new MusicOverridePacket(music), (EntityPlayerMP) player);
	}

	/**
	 * Clears what a respawned player must not keep: freeze, dark resistance, morph ball and hyper
	 * mode with its phazon. Logbook, gunship and grapple stay.
	 */
	public void onDeath() {
		frozen = 0;
		darkRes = 0;
		morph = false;
		phazon = 0.0F;
		hyperType = HyperType.NONE;
		hyperTicks = 0;
		overloadTicks = 0;
	}

	/**
	 * Screw attack, booster, charge, missile use and lock-on are left out: they are rebuilt from
	 * the player's input within a tick.
	 */
	@Override
	public void writeToTag(NBTTagCompound tag) {
		super.writeToTag(tag);
		tag.func_74757_a("morph", morph);
		tag.func_74776_a("phazon", phazon);
		tag.func_74774_a("hyper", (byte) hyperType.ordinal());
		tag.func_74768_a("hyperTicks", hyperTicks);
		tag.func_74768_a("overloadTicks", overloadTicks);
		tag.func_74757_a("hasShip", hasShip);
		if (shipID != null) {
			tag.func_74772_a("shipMost", shipID.getMostSignificantBits());
			tag.func_74772_a("shipLeast", shipID.getLeastSignificantBits());
		}
		tag.func_74782_a("shipUpgrades", shipUpgrades);
		if (grappleItem != null)
			tag.func_74782_a("grapple", grappleItem.func_77955_b(new NBTTagCompound()));
		tag.func_74782_a("logbook", logbook);
	}

	@Override
	public void readFromTag(NBTTagCompound tag) {
		super.readFromTag(tag);
		morph = tag.func_74767_n("morph");
		phazon = tag.func_74760_g("phazon");
		hyperType = HyperType.values()[tag.func_74771_c("hyper")];
		hyperTicks = tag.func_74762_e("hyperTicks");
		overloadTicks = tag.func_74762_e("overloadTicks");
		hasShip = tag.func_74767_n("hasShip");
		shipID = tag.func_74764_b("shipMost") ? new UUID(tag.func_74763_f("shipMost"), tag.func_74763_f("shipLeast")) : null;
		shipUpgrades = (NBTTagCompound) tag.func_74775_l("shipUpgrades").func_74737_b();
		setGrappleItem(tag.func_74764_b("grapple") ? ItemStack.func_77949_a(tag.func_74775_l("grapple")) : null);
		logbook = (NBTTagCompound) tag.func_74775_l("logbook").func_74737_b();
	}
}
