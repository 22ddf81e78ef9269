/*
 * Each paint clears to black and draws drawMenubg_2 at the offset. It then calls drawMenuCharact_2
 * with selector 4 at half the screen width plus x, two pixels below y.
 */
package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameFunction;

public class GameHelp extends GameMenuInterface {
	public void init() {
	}

	String[] str = { "帮助", "发行商：Example Publisher",
			"开发商：Example Studio", "客服电话：010-55550100",
			"客服email：support@publisher.example", "产品名称：MM-三国战神之无双猛将",
			"MM版本号：V1.0" };

	void move() {

	}

	public void paint(int x, int y) {
		GameFunction.drawCleanScreen(0x000000);
		drawMenubg_2(x,y);
		drawMenuCharact_2(MyGameCanvas.SCREEN_WIDTH/2+x, y+2, 4, true);
	}
}
