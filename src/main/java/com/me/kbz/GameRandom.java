package com.me.kbz;

public class GameRandom {
	public static int result(int n) {
		return 0;
	}

	public static int result(int a, int b) {
		return a;
	}

	public static int[] restlt_2(int n, int[] src) {
		return null;
	}

	public static int restlt_3(int[] src) {
		return 0;
	}
}
