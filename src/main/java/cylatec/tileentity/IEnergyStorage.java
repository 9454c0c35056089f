package cylatec.tileentity;

/**
 * Something that keeps energy, whether a whole tile entity or a multipart part, so its amount can
 * be shown (Waila) without knowing its class.
 */
public interface IEnergyStorage {

	public abstract int getEnergy();
	public abstract int getMaxEnergy();

}
