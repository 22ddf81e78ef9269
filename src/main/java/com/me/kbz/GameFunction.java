package com.me.kbz;

import com.me.mygdxgame.MyGdxGame;

public class GameFunction {
	/** Digits in drawTime's strip: 0-9 left to right, then the separator at x 270. */
	static final int TIME_DIGIT_W = 27, TIME_DIGIT_H = 34;

	/**
	 * Index of the first rect {x, y, w, h} (design coordinates) holding the touch (x, y) in screen
	 * pixels, -1 if none. Scaled and strict as A__Tiger.bInRect.
	 */
	public static int getPoint(int[][] rects, int x, int y) {
		for (int i = 0; i < rects.length; i++) {
			int[] r = rects[i];
			if (x > r[0] * MyGdxGame.zoomX && x < (r[0] + r[2]) * MyGdxGame.zoomX
					&& y > r[1] * MyGdxGame.zoomY && y < (r[1] + r[3]) * MyGdxGame.zoomY) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * One side of a countdown shown as value / 100, separator, value % 100: part 1 draws the
	 * first, part 0 the two digits after the separator; centred on x, from y down.
	 */
	public static void drawTime(int x, int y, int value, int part, int lev, int img) {
		int v = part == 1 ? value / 100 : value % 100;
		int n = part == 1 ? String.valueOf(v).length() : 2;
		int left = x - n * TIME_DIGIT_W / 2;
		for (int i = n - 1; i >= 0; i--) {
			GameDraw.add_Image(img, left + i * TIME_DIGIT_W, y, v % 10 * TIME_DIGIT_W, 0,
					TIME_DIGIT_W, TIME_DIGIT_H, Tools.TOP_LEFT, 0, lev);
			v /= 10;
		}
	}

	/** Fills the whole design screen with rgb, below everything else queued. */
	public static void drawCleanScreen(int rgb) {
		GameDraw.add_Rect(0, 0, GameInterface.SCREEN_WIDTH, GameInterface.SCREEN_HEIGHT, true,
				Tools.TOP_LEFT, rgb, Integer.MIN_VALUE);
	}
}
