/*
 * Paints a static screen on each call: clears to black, draws the inherited drawMenubg_2
 * background at the offset, then calls drawMenuCharact_2 with selector 1, centred horizontally.
 */
package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameFunction;

/**
 * 关于
 * 
 */
public class GameAbout extends GameMenuInterface {

	public void init() {

	}

	String[] strAbout = { "关 于", "发行商：Example Publisher",
			"开发商：Example Studio", "客服电话：010-55550100",
			"客服email：support@publisher.example", "产品名称：MM-三国战神之无双猛将",
			"MM版本号：V1.0" };

	void move() {

	}

	public void paint(int x, int y) {
		GameFunction.drawCleanScreen(0x000000);
		drawMenubg_2(x,y);
		drawMenuCharact_2(MyGameCanvas.SCREEN_WIDTH/2+x, y+2, 1, true);
	}

}
