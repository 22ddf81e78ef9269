package com.me.kbz;

public class GameNumber {
	public static void drawNumber(int img, int value, int x, int y, int digitW, int spacing, int anchor, int lev, int digitH, int trans) {
	}
}
