package cylatec;

/**
 * The player's hyper mode. The ordinal is sent as one byte by DataSyncPacket and SelfSyncPacket,
 * so the order of the constants is part of the wire format.
 */
public enum HyperType {
	NONE(false),
	/** Entered with the PED; ends after 500 ticks or when phazon runs out. */
	PED(true),
	/** A PED mode that gains phazon every tick and overloads the suit once it is full. */
	CORRUPT(true),
	/** Standing in liquid phazon without a PED; lasts 2 ticks unless refreshed. */
	PHAZON(false);

	/** True for the PED modes, which put the beam into hyper mode and start the hypermode shaders. */
	public final boolean isPED;

	private HyperType(boolean isPED) {
		this.isPED = isPED;
	}
}
