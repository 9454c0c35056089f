package cylatec.compat;

/** Abstract class that provides a method to make {@link CompatModule}s.
 * Has a means of checking if the source mod has been loaded,
 * and creating the necessary {@link CompatModule} when needed.*/
public abstract class CompatProvider
{
    /**
     * Set to true by load() before make() runs, so it already reads true even if building the
     * module throws.
     */
    public boolean isLoaded;
    /** Gets the ID of the mod this {@link CompatProvider} uses.*/
    public abstract String getModId();

    /** Marks this {@link CompatProvider} as loaded and returns the created {@link CompatModule}.*/
    public CompatModule load()
    {
        this.isLoaded = true;
        return make();
    }

    /** Creates the {@link CompatModule} that represents this {@link CompatProvider}
     * once the original mod has been loaded.*/
    public abstract CompatModule make();
}
