package com.me.kbz;

/**
 * Draws a number as digits cut from a digit strip: digits 0-9 left to right, each digitW x digitH,
 * from the image's top-left.
 */
public class GameNumber {
	/**
	 * Digits step by digitW + spacing (spacing may be negative); the anchor applies to the whole
	 * number, and trans to each digit.
	 */
	public static void drawNumber(int img, int value, int x, int y, int digitW, int spacing, int anchor, int lev, int digitH, int trans) {
		String s = String.valueOf(value);
		int n = s.length();
		int left = GameDraw.anchorX(x, n * digitW + (n - 1) * spacing, anchor);
		int top = GameDraw.anchorY(y, digitH, anchor);
		for (int i = 0; i < n; i++) {
			int d = s.charAt(i) - '0';
			GameDraw.add_Image(img, left + i * (digitW + spacing), top, d * digitW, 0,
					digitW, digitH, Tools.TOP_LEFT, trans, lev);
		}
	}
}
