package cylatec.blocks;

/**
 * Marks a block that counts as stone (Util.isStone), as vanilla stone does.
 */
public interface IStone {
}
