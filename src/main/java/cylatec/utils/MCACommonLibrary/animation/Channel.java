package cylatec.utils.MCACommonLibrary.animation;

import java.util.HashMap;

/**
 * One named animation: its key frames by frame number, played at fps frames a second over
 * totalFrames frames. The mode byte says how it plays, as LINEAR.
 */
public abstract class Channel
{
	/** Plays once and stops on the last frame. */
	public static final byte LINEAR = 0;

	public final String name;
	public final float fps;
	public final int totalFrames;
	public final byte mode;
	protected HashMap<Integer, KeyFrame> keyFrames = new HashMap<Integer, KeyFrame>();

	public Channel(String _name, float _fps, int _totalFrames, byte _mode)
	{
		this.name = _name;
		this.fps = _fps;
		this.totalFrames = _totalFrames;
		this.mode = _mode;
		this.initializeAllFrames();
	}

	/**
	 * Puts the key frames into keyFrames. Called by the constructor, before a subclass's own fields
	 * are set.
	 */
	protected abstract void initializeAllFrames();
}
