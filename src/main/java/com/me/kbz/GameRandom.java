package com.me.kbz;

import java.util.Random;

public class GameRandom {
	static Random random = new Random();

	/** In [0, n). */
	public static int result(int n) {
		return random.nextInt(n);
	}

	/** In [a, b). */
	public static int result(int a, int b) {
		return a + random.nextInt(b - a);
	}

	/** n distinct elements of src in random order, as a new array; src is left as it is. */
	public static int[] result2(int n, int[] src) {
		int[] a = src.clone();
		for (int i = 0; i < n; i++) {
			int j = i + random.nextInt(a.length - i);
			int t = a[i];
			a[i] = a[j];
			a[j] = t;
		}
		int[] r = new int[n];
		System.arraycopy(a, 0, r, 0, n);
		return r;
	}

	/** A random element of src. */
	public static int result3(int[] src) {
		return src[random.nextInt(src.length)];
	}
}
