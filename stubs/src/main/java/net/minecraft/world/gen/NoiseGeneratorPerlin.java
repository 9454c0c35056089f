// Stand-in for the host game's NoiseGeneratorPerlin: smooth two-dimensional noise, octaves summed.
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorPerlin {
	/** Per octave: a shuffled table of 0 to 255 and a value in [-1, 1] for each entry. */
	private final int[][] perms;
	private final double[][] values;

	public NoiseGeneratorPerlin(Random rand, int octaves) {
		perms = new int[octaves][256];
		values = new double[octaves][256];
		for (int i = 0; i < octaves; i++)
			for (int j = 0; j < 256; j++) {
				int k = rand.nextInt(j + 1);
				perms[i][j] = perms[i][k];
				perms[i][k] = j;
				values[i][j] = rand.nextDouble() * 2.0D - 1.0D;
			}
	}

	/** Each octave has half the frequency and twice the weight of the one before, as the game's do. */
	public double func_151601_a(double x, double z) { // getValue
		double sum = 0.0D;
		double scale = 1.0D;
		for (int i = 0; i < perms.length; i++) {
			sum += octave(i, x * scale, z * scale) / scale;
			scale /= 2.0D;
		}
		return sum;
	}

	/** Values at whole coordinates, blended smoothly in between. */
	private double octave(int i, double x, double z) {
		int x0 = (int) Math.floor(x);
		int z0 = (int) Math.floor(z);
		double fx = x - x0;
		double fz = z - z0;
		fx = fx * fx * (3.0D - 2.0D * fx);
		fz = fz * fz * (3.0D - 2.0D * fz);
		double a = lattice(i, x0, z0) + (lattice(i, x0 + 1, z0) - lattice(i, x0, z0)) * fx;
		double b = lattice(i, x0, z0 + 1) + (lattice(i, x0 + 1, z0 + 1) - lattice(i, x0, z0 + 1)) * fx;
		return a + (b - a) * fz;
	}

	private double lattice(int i, int x, int z) {
		return values[i][perms[i][(perms[i][x & 255] + z) & 255]];
	}
}
