package com.me.kbz;

public class GameFunction {
	public static int getPoint(int[][] rects, int x, int y) {
		return -1;
	}

	public static void drawTime(int x, int y, int value, int part, int lev, int img) {
	}

	public static void drawCleanScreen(int rgb) {
	}
}
