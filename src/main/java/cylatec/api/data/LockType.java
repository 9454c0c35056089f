package cylatec.api.data;

/**
 * What a lock-on point does: NORMAL turns the player to face it, GRAPPLE swings the player around
 * it. NONE stands for no lock at all.
 */
public enum LockType {
	NORMAL,
	GRAPPLE,
	NONE;
}
