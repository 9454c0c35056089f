/*
 * Plays an MP3 resource on its own thread: the first pass runs from the start up to loopEnd, then
 * each repetition runs from loopStart to loopEnd until end() is called. Positions count
 * per-channel samples, summed from decoder.samples frame by frame. To restart at loopStart without
 * a gap, each pass spawns a LoopFinder that reads the same resource with a second decoder up to
 * the frame holding loopStart. The next pass waits for that finder, takes over its decoder and
 * count, and keeps the same audio device. end() and LoopFinder.run share the finder's lock, so a
 * finder decoder that the player never took still gets closed.
 */
package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.IOException;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.JavaLayerException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundCategory;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class LoopedPlayerMP3 extends LoopedPlayer{
    public final ResourceLocation resource;
    /**
     * Replaced by the finder's decoder at the start of every repeat pass.
     */
    public MP3Decoder decoder;

    private AudioDeviceOpenALMP3 audio;
    public LoopFinder finder;

    public LoopedPlayerMP3(ResourceLocation loc, int loopStart, int loopEnd, SoundCategory category)
    {
        super(loopStart, loopEnd, category);
        resource = loc;
        setName("looping "+loc.toString());
    }

    public void pause()
    {
        if(audio != null) audio.pause();
    }

    public void unpause()
    {
        if(audio != null) audio.unpause();
    }

    public void run()
    {
        try
        {
            samples = 0;
            decoder = new MP3Decoder();
            // The first pass starts at sample 0 and stops at loopEnd; every later pass covers only
            // the loop range.
            play(loopEnd);
            while(!closed)
            {
                play(loopStart, loopEnd);
            }
            // Reached when closed is seen between passes rather than through a failed device
            // write.
            end();
        }
        catch (JavaLayerException e)
        {
            // Ending the player closes its device under this thread's write: that ends it quietly.
            if (!closed) e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Opens a fresh stream on each call, so the player and every finder read the resource
     * independently.
     */
    public Bitstream getNewStream() throws IOException
    {
        return new Bitstream(Minecraft.func_71410_x().func_110442_L().func_110536_a(resource).func_110527_b());
    }

    public void closeAudio()
    {
        if (decoder != null) decoder.close();
    }

    public void end()
    {
        closed = true;
        closeAudio();
        if (audio != null)
        {
            audio.close();
            audio = null;
        }
        // The finder is read once into f because play() replaces it from the player thread. Under
        // the finder's lock, exactly one side closes its decoder: this block does so if the finder
        // has already finished, and LoopFinder.run does so if it finishes later. A decoder the
        // player has already taken is skipped here.
        LoopFinder f = finder;
        if (f != null)
        {
            synchronized (f)
            {
                f.ended = true;
                if (f.complete && f.decoder != decoder) f.decoder.close();
            }
        }
    }

    public boolean play(int end)
            throws JavaLayerException, IOException
    {
        // A new device is created only for the first pass; repeat passes reattach this one, so the
        // OpenAL source keeps its queue.
        decoder.openAudio(audio = new AudioDeviceOpenALMP3());
        decoder.open(getNewStream());

        // Reads the first frame ahead of time, matching decodeFrame, which plays the current frame
        // and then reads the next.
        decoder.readFrame();
        samples = 0;
        // Started now so the seek to loopStart overlaps this pass's playback.
        finder = new LoopFinder(this);
        boolean ret = true;

        while (ret)
            ret = decodeFrame(end);
        if (audio != null)
        {
            // complete is set only when the pass ends on its own, not when end() stopped it.
            complete = (!this.closed);
            closeAudio();
        }
        return ret;
    }

    public boolean play(int start, int end)
            throws JavaLayerException, IOException
    {
        // wait for the finder to seek its decoder up to the loop start
        while (!finder.complete) try
        {
            Thread.sleep(1L);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
        // finder.samples counts every sample before the held frame, so decodeFrame trims the part
        // before loopStart. Example: with loopStart 1500 and 1152-sample frames, finder.samples is
        // 1152 and the second frame is held.
        samples = finder.samples;
        decoder = finder.decoder;
        // Reattaching the existing device keeps the buffers already queued playing across the loop
        // point.
        decoder.openAudio(audio);


        // A finder for the next repetition, started before this pass begins decoding.
        finder = new LoopFinder(this);

        boolean ret;
        while ((ret = decodeFrame(start, end)));
        if (audio != null) {
            complete = (!this.closed);
            closeAudio();
        }
        return ret;
    }


    /**
     * Plays the current frame clipped to the range [start, end), then reads the next frame; false
     * means stop. Positions are per-channel counts, so they are multiplied by channels to become
     * buffer indices.
     */
    protected boolean decodeFrame(int start, int end) throws JavaLayerException{
        try {
            if (audio == null) {
                return false;
            }

            if (decoder.h == null) return false;
            int prevSamp = samples;
            // Stops once the count reaches end, without playing the current frame.
            if (prevSamp >= end) {
                decoder.closeFrame();
                return false;
            }
            // A frame with no samples is skipped without moving the count.
            if (decoder.samples == 0) {
                decoder.closeFrame();
                decoder.readFrame();
                return true;
            }
            samples += decoder.samples;
            // A frame that ends before start is skipped whole.
            if (samples < start) {
                decoder.closeFrame();
                decoder.readFrame();
                return true;
            }
            if (audio != null)
            {
                int sampleStart = 0;
                int sampleEnd = decoder.realSamples;


                if (prevSamp < start) {
                    // Example: with prevSamp 1152, start 1500 and stereo output, writing begins at
                    // index (1500-1152)*2 = 696.
                    sampleStart = (start - prevSamp) * decoder.channels;
                }
                if (samples > end) {
                    // Example: with prevSamp 2304, a 1152-sample frame, end 3000 and stereo
                    // output, samples is 3456, which exceeds end, so writing stops at index
                    // (3000-2304)*2 = 1392.
                    sampleEnd = (end - prevSamp)*decoder.channels;
                }
                audio.write(decoder.buffer.getBuffer(), sampleStart, sampleEnd-sampleStart);
            }

            decoder.closeFrame();
            decoder.readFrame();

            return true;
        } catch (RuntimeException ex) {
            throw new JavaLayerException("Exception decoding audio frame", ex);
        }
    }

    public void updateAudio()
    {
        if(audio != null) {
            // MASTER uses volume alone; any other category multiplies volume by
            // settings.func_151438_a for that category. update also frees buffers that have
            // already played, which lets a blocked write continue.
            audio.update(category == SoundCategory.MASTER ? volume : settings.func_151438_a(category) * volume);
        }
    }

    /**
     * Same as the ranged version but without a start bound; the first pass uses it to play from
     * sample 0.
     */
    protected boolean decodeFrame(int end) throws JavaLayerException{
        try {
            if (audio == null) {
                return false;
            }

            if (decoder.h == null) return false;
            int prevSamp = samples;
            if (prevSamp >= end) {
                decoder.closeFrame();
                return false;
            }
            if (decoder.samples == 0) {
                decoder.closeFrame();
                decoder.readFrame();
                return true;
            }
            samples += decoder.samples;
            if (audio != null)
            {
                int sampleEnd = decoder.realSamples;
                if (samples > end) {
                    sampleEnd = (end - prevSamp)*decoder.channels;
                }
                audio.write(decoder.buffer.getBuffer(), 0, sampleEnd);
            }

            decoder.closeFrame();
            decoder.readFrame();

            return true;
        } catch (RuntimeException ex) {
            throw new JavaLayerException("Exception decoding audio frame", ex);
        }
    }

    /**
     * Seeks its own decoder to the frame that contains loopStart. If the player ended meanwhile,
     * nobody will take the decoder, so it is closed.
     */
    public static class LoopFinder extends Thread
    {

        public final int loopStart;
        public volatile boolean complete = false;
        public int samples = 0;
        public MP3Decoder decoder;
        public final LoopedPlayerMP3 player;
        /**
         * Set by end() under this object's lock to abandon the seek.
         */
        public volatile boolean ended = false;

        public LoopFinder(LoopedPlayerMP3 player) throws IOException
        {
            decoder = new MP3Decoder();

            loopStart = player.loopStart;
            // Reads through its own stream and decoder, separate from the player's.
            decoder.open(player.getNewStream());
            this.player = player;
            start();
        }

        public void run()
        {
            try
            {
                while(decodeFrame(loopStart) && !ended);
            }
            catch (JavaLayerException e)
            {
                e.printStackTrace();
            }
            // complete is set and ended is checked under the same lock that end() uses, so only
            // one of them closes an unclaimed decoder. complete is set even after an exception, so
            // the waiting player does not wait forever.
            synchronized (this)
            {
                complete = true;
                if(ended) decoder.close();
            }
        }

        protected boolean decodeFrame(int start) throws JavaLayerException{
            try {
                // Reads the frame before checking it, so on return the frame holding start stays
                // loaded for the player, which plays it without reading again.
                decoder.readFrame();

                if (decoder.h == null) return false;

                int newSamples = samples + decoder.samples;

                // Example: with start 0 the first frame already reaches start, so samples stays 0
                // and frame one is held.
                if (newSamples >= start) {
                    return false;
                }
                samples = newSamples;

                decoder.closeFrame();
                return true;
            } catch (RuntimeException ex) {
                throw new JavaLayerException("Exception decoding audio frame", ex);
            }
        }
    }
}
