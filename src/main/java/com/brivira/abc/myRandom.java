package com.brivira.abc;

import java.util.Random;

/**
 * Random orders of indices.
 */
public class myRandom {
	private Random rand = new Random();

	/**
	 * Returns the numbers 0 to n - 1 in random order, each once.
	 */
	public int[] getIntRandom(int n) {
		int[] mass = new int[n];
		for (int i = 0; i < n; i++) {
			// j lies in 0..i, so after each step slots 0..i hold 0..i once each.
			int j = rand.nextInt(i + 1);
			mass[i] = mass[j];
			mass[j] = i;
		}
		return mass;
	}
}
