package cylatec.blocks;

/**
 * Marks a block that counts as sand (Util.isSand): as a biome filler it is followed by sandstone.
 */
public interface ISand {
}
