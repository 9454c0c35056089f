package cylatec.api.data;

/**
 * A lock point the HUD offers, with the alpha of its reticle and its distance from the viewer.
 * Sorting puts the farthest first, so nearer reticles are drawn over farther ones.
 */
public class LockRenderData implements Comparable<LockRenderData> {
	public final LockData lock;
	public final float a;
	public final float d;

	public LockRenderData(LockData lock, float a, float d) {
		this.lock = lock;
		this.a = a;
		this.d = d;
	}

	@Override
	public int compareTo(LockRenderData other) {
		return Float.compare(other.d, this.d);
	}
}
