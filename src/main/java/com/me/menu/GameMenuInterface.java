package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.pak.PAK_IMAGES;

/**
 * The pages of settings (4), help (5) and about (6): background, title and back button, drawn
 * for the current gameStatus.
 */
public class GameMenuInterface {
	/**
	 * Back buttons as MyGameCanvas' tables: about and help, settings in portrait, settings in
	 * landscape.
	 */
	static final int[][] BACK = { { 330, 0, 140, 100, 0, 0 },
			{ 340, 0, 140, 100, 0, 0 }, { 620, 9, 141, 104, 0, 100 } };

	/**
	 * Help is a strip of 18 pages, x being its offset; each page shows its number.
	 */
	void drawMenubg_2(int x, int y) {
		switch (MyGameCanvas.gameStatus) {
		case MyGameCanvas.ST_HELP:
			for (int i = 0; i < 18; i++) {
				int px = x + i * 480;
				if (px > -480 && px < 480) {
					GameDraw.add_Image(PAK_IMAGES.IMG_5, px, y, 0, 0, 480, 800, 0, 0, 0);
					MyGameCanvas.drawNumber(i + 1, px + 200, y + 400);
				}
			}
			break;
		case MyGameCanvas.ST_ABOUT:
			GameDraw.add_Image(PAK_IMAGES.IMG_GUANYU, x, y, 0, 0, 480, 800, 0, 0, 0);
			break;
		default:
			GameDraw.add_Image(PAK_IMAGES.IMG_SHENGYINSHEZHI, x, y, 0, 0,
					MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT, 0, 0, 0);
			break;
		}
	}

	/**
	 * Title titleIndex (0 settings, 1 about, 4 help) is {0, titleIndex * 60, 180, 60}; b shows it.
	 */
	void drawMenuCharact_2(int centerX, int y, int titleIndex, boolean b) {
		if (b) {
			GameDraw.add_Image(PAK_IMAGES.IMG_6, centerX - 90, y, 0, titleIndex * 60, 180, 60, 0, 0, 10);
		}
	}

	/**
	 * The back button where point's tables have it: area 0 of about and help, area 2 of settings.
	 */
	public void ctrl_Back() {
		if (MyGameCanvas.gameStatus == MyGameCanvas.ST_SETUP) {
			MyGameCanvas.drawButton(PAK_IMAGES.IMG_7, MyGameCanvas.is_rowOrCol ? BACK[1] : BACK[2],
					0, 0, MyGameCanvas.pointMenu == 2);
		} else {
			MyGameCanvas.drawButton(PAK_IMAGES.IMG_7, BACK[0], 0, 0, MyGameCanvas.pointMenu == 0);
		}
	}
}
