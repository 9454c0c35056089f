/*
 * Streams decoded 16-bit PCM into one OpenAL source as the output device for JavaLayer playback.
 * openImpl creates the source. Each writeImpl fills a new buffer, waits until the queue has room
 * and queues it. dequeue deletes the buffers OpenAL has finished playing. OpenAL's queued count
 * includes finished buffers until dequeue removes them, so a writer blocked in writeImpl or
 * flushImpl only continues once update or dequeue runs. Setting src back to 0 in closeImpl makes
 * pause and unpause do nothing afterwards.
 */
package cylatec.client.audio;

import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.AudioDeviceBase;

import cylatec.client.ClientSettings;

import org.lwjgl.BufferUtils;
import org.lwjgl.openal.AL10;

public class AudioDeviceOpenALMP3 extends AudioDeviceBase {

    /**
     * OpenAL source name; 0 means not yet opened or already closed.
     */
    public int src;

    @Override
    @Deprecated
    public int getPosition() {
        // Always 0, because this device does not track the playback position.
        return 0;
    }

    public void pause() {
        if (src != 0) {
            AL10.alSourcePause(src);
        }
    }

    public void unpause() {
        // Only a paused source is restarted, so a stopped or never-started source is left alone.
        if ((src != 0) && (AL10.alGetSourcei(src, AL10.AL_SOURCE_STATE) == AL10.AL_PAUSED)) {
            AL10.alSourcePlay(src);
        }
    }

    public AudioDeviceOpenALMP3() {}

    protected void openImpl() throws JavaLayerException {
        src = AL10.alGenSources();

        // Relative to the listener and left at the default position, so the sound plays at the
        // listener wherever it moves.
        AL10.alSourcei(src, AL10.AL_SOURCE_RELATIVE, AL10.AL_TRUE);
    }

    protected void closeImpl() {
        if (src != 0) {
            // Stopping marks every queued buffer as processed, so the dequeue that follows deletes
            // all of them before the source itself is deleted.
            AL10.alSourceStop(src);
            dequeue();
            AL10.alDeleteSources(src);
            src = 0;
        }
    }

    public void dequeue() {
        int proc = AL10.alGetSourcei(src, AL10.AL_BUFFERS_PROCESSED);
        // The buffer is sized to the processed count, so exactly that many buffer names are
        // unqueued and deleted; a count of 0 unqueues nothing.
        IntBuffer buffer = BufferUtils.createIntBuffer(proc);
        AL10.alSourceUnqueueBuffers(src, buffer);
        for (int i = 0; i < proc; i++) {
            int s = buffer.get(i);
            AL10.alDeleteBuffers(s);
        }
    }

    public void update(float vol) {
        AL10.alSourcef(src, AL10.AL_GAIN, vol);
        dequeue();
    }

    protected void writeImpl(short[] samples, int offs, int len) throws JavaLayerException {
        int buf = AL10.alGenBuffers();
        ShortBuffer buffer = BufferUtils.createShortBuffer(len);
        buffer.put(samples, offs, len);
        buffer.flip();
        // The decoder's channel count picks the mono or stereo format, and the decoder also
        // supplies the sample rate.
        AL10.alBufferData(buf, getDecoder().getOutputChannels() == 1 ? AL10.AL_FORMAT_MONO16 : AL10.AL_FORMAT_STEREO16, buffer, getDecoder().getOutputFrequency());
        // wait until the source has room for another buffer
        for (int i = AL10.alGetSourcei(src, AL10.AL_BUFFERS_QUEUED); i >= ClientSettings.preloaded_buffers; i = AL10.alGetSourcei(src, AL10.AL_BUFFERS_QUEUED)) {
            try {
                Thread.sleep(1L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        AL10.alSourceQueueBuffers(src, buf);

        int state = AL10.alGetSourcei(src, AL10.AL_SOURCE_STATE);
        // Starts the source on the first write, or after it ran dry and stopped; a paused source
        // stays paused.
        if ((state != AL10.AL_PLAYING) && (state != AL10.AL_PAUSED)) {
            AL10.alSourcePlay(src);
        }
    }

    protected void flushImpl() {
        // Returns only when dequeue has unqueued every buffer, not merely when the buffers have
        // finished playing.
        while (AL10.alGetSourcei(src, AL10.AL_BUFFERS_QUEUED) > 0)
            try {
                Thread.sleep(1L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
    }
}
