package cylatec.client.audio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.decoder.SampleBuffer;
import javazoom.jl.player.AudioDevice;

/**
 * Decodes an MP3 stream one frame at a time, so the caller can count samples and cut frames at
 * loop points. Each decoder keeps its own JLayer decoder state, so two of them can read the same
 * file at different places.
 */
@SideOnly(Side.CLIENT)
public class MP3Decoder {

	/**
	 * The current frame's header; null once the stream has no more frames.
	 */
	public Header h;
	/**
	 * Samples per channel in the current frame.
	 */
	public int samples;
	/**
	 * Interleaved samples in the buffer, so samples times channels.
	 */
	public int realSamples;
	public int channels;
	/**
	 * The current frame's decoded samples, interleaved by channel.
	 */
	public SampleBuffer buffer;

	private final Decoder decoder = new Decoder();
	private Bitstream stream;
	/**
	 * Set by close, which a player's end calls from another thread while this one may be reading.
	 */
	private volatile boolean closed;

	public void open(Bitstream stream) {
		this.stream = stream;
	}

	/**
	 * Opens the device on this decoder, so the device reads the output format from it. A device
	 * that is already open stays as it is. A player that has been ended has no device: nothing to open.
	 */
	public void openAudio(AudioDevice audio) throws JavaLayerException {
		if (audio != null)
			audio.open(decoder);
	}

	/**
	 * Reads and decodes the next frame. At the end of the stream h becomes null and the counts 0;
	 * a stream closed meanwhile (the loop was ended) ends the same way.
	 */
	public void readFrame() throws JavaLayerException {
		try {
			h = stream.readFrame();
		} catch (BitstreamException e) {
			if (!closed)
				throw e;
			h = null;
		}
		if (h == null) {
			samples = realSamples = 0;
			return;
		}
		buffer = (SampleBuffer) decoder.decodeFrame(h, stream);
		channels = buffer.getChannelCount();
		realSamples = buffer.getBufferLength();
		samples = realSamples / channels;
	}

	/**
	 * Lets the stream move on past the current frame.
	 */
	public void closeFrame() {
		stream.closeFrame();
	}

	/**
	 * Closes the stream; a decoder that has not been opened yet has nothing to close.
	 */
	public void close() {
		if (stream == null)
			return;
		closed = true;
		try {
			stream.close();
		} catch (BitstreamException e) {
			e.printStackTrace();
		}
	}
}
