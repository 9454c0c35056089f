// Stand-in for LWJGL's OpenAL AL10, whose native library the host does not load: there is no audio, so sources and buffers keep their state, and a playing source uses up its queued buffers in real time.
package org.lwjgl.openal;

import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AL10 {
	public static final int AL_TRUE = 1;
	public static final int AL_SOURCE_RELATIVE = 0x202;
	public static final int AL_GAIN = 0x100A;
	public static final int AL_SOURCE_STATE = 0x1010;
	public static final int AL_PLAYING = 0x1012;
	public static final int AL_PAUSED = 0x1013;
	public static final int AL_BUFFERS_QUEUED = 0x1015;
	public static final int AL_BUFFERS_PROCESSED = 0x1016;
	public static final int AL_FORMAT_MONO16 = 0x1101;
	public static final int AL_FORMAT_STEREO16 = 0x1103;
	private static final int AL_INITIAL = 0x1011, AL_STOPPED = 0x1014;

	private static class Source {
		final List<Integer> queue = new ArrayList<Integer>();
		int processed;
		int state = AL_INITIAL;
		/** While playing: the time up to which playing was counted, and how far into the current buffer it is. */
		long mark, into;
	}

	private static final Map<Integer, Source> sources = new HashMap<Integer, Source>();
	/** Each buffer's length of play, in nanoseconds. */
	private static final Map<Integer, Long> buffers = new HashMap<Integer, Long>();
	private static int next = 1;

	/** Counts the time played since the last look: the buffers it covered are processed, and a source that ran out stops. */
	private static Source advance(int src) {
		Source s = sources.get(src);
		if (s == null)
			return new Source(); // a name never made: OpenAL only flags an error, and nothing changes
		if (s.state != AL_PLAYING)
			return s;
		long now = System.nanoTime();
		long time = now - s.mark + s.into;
		s.mark = now;
		while (s.processed < s.queue.size() && time >= buffers.get(s.queue.get(s.processed)))
			time -= buffers.get(s.queue.get(s.processed++));
		s.into = time;
		if (s.processed == s.queue.size()) {
			s.state = AL_STOPPED;
			s.into = 0;
		}
		return s;
	}

	public static synchronized int alGenSources() {
		sources.put(next, new Source());
		return next++;
	}

	public static synchronized void alSourcei(int src, int param, int value) {
	}

	public static synchronized void alSourcef(int src, int param, float value) {
	}

	/** Plays the queue, from its start when the source had stopped. */
	public static synchronized void alSourcePlay(int src) {
		Source s = advance(src);
		if (s.state == AL_PLAYING)
			return;
		if (s.state != AL_PAUSED) {
			s.processed = 0;
			s.into = 0;
		}
		s.state = AL_PLAYING;
		s.mark = System.nanoTime();
	}

	public static synchronized void alSourcePause(int src) {
		Source s = advance(src);
		if (s.state == AL_PLAYING)
			s.state = AL_PAUSED;
	}

	/** Stops: every queued buffer counts as processed. */
	public static synchronized void alSourceStop(int src) {
		Source s = advance(src);
		s.state = AL_STOPPED;
		s.processed = s.queue.size();
		s.into = 0;
	}

	public static synchronized int alGetSourcei(int src, int param) {
		Source s = advance(src);
		return param == AL_SOURCE_STATE ? s.state : param == AL_BUFFERS_QUEUED ? s.queue.size() : param == AL_BUFFERS_PROCESSED ? s.processed : 0;
	}

	public static synchronized int alGenBuffers() {
		buffers.put(next, 0L);
		return next++;
	}

	/** Keeps how long the samples play: 16-bit samples, one or two channels, at freq a second. */
	public static synchronized void alBufferData(int buffer, int format, ShortBuffer data, int freq) {
		int channels = format == AL_FORMAT_STEREO16 ? 2 : 1;
		buffers.put(buffer, data.remaining() / channels * 1000000000L / freq);
	}

	public static synchronized void alSourceQueueBuffers(int src, int buffer) {
		advance(src).queue.add(buffer);
	}

	/** Takes as many processed buffers off the front of the queue as the buffer has room for, and writes their names into it. */
	public static synchronized void alSourceUnqueueBuffers(int src, IntBuffer names) {
		if (!sources.containsKey(src))
			return;
		Source s = advance(src);
		for (int k = 0; k < names.remaining(); k++) {
			names.put(names.position() + k, s.queue.remove(0));
			s.processed--;
		}
	}

	public static synchronized void alDeleteSources(int src) {
		sources.remove(src);
	}

	public static synchronized void alDeleteBuffers(int buffer) {
		buffers.remove(buffer);
	}
}
