/*
 * Paints like the sibling menu screens, using drawMenuCharact_2 selector 0, then calls the
 * inherited ctrl_Back on every paint.
 */
package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameFunction;

/**
 * 选项
 * 
 */
public class GameOption extends GameMenuInterface {

	public void init() {

	}

	void move() {

	}

	public void paint(int x, int y) {
		GameFunction.drawCleanScreen(0x000000);
		drawMenubg_2(x,y);
		drawMenuCharact_2(MyGameCanvas.SCREEN_WIDTH/2+x, y+2, 0, true);
		

		ctrl_Back();
	}
}
