/*
 * Base for a sound that plays on its own thread, first from the beginning up to loopEnd and then
 * from loopStart to loopEnd repeatedly until closed, with subclasses supplying decoding and
 * output.
 */
package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.client.settings.GameSettings;

@SideOnly(Side.CLIENT)
public abstract class LoopedPlayer extends Thread
{

    public final int loopStart;
    public final int loopEnd;
    /**
     * Volatile because other threads set it to stop the playing thread.
     */
    public volatile boolean closed = false;
    public boolean complete = false;
    public int samples = 0;
    public final SoundCategory category;
    public final GameSettings settings;
    /**
     * Multiplier that subclasses combine with the category's setting when they set the gain.
     */
    public float volume = 1;

    public LoopedPlayer(int loopStart, int loopEnd, SoundCategory category)
    {
        this.loopStart = loopStart;
        this.loopEnd = loopEnd;
        this.category = category;
        settings = Minecraft.func_71410_x().field_71474_y;
    }

    public abstract void pause();

    public abstract void unpause();

    @Override
    abstract public void run();

    public abstract void closeAudio();

    public abstract void end();

    public abstract void updateAudio();
}
