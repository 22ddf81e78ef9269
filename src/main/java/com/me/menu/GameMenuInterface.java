package com.me.menu;

public class GameMenuInterface {
	void drawMenubg_2(int x, int y) {
	}

	void drawMenuCharact_2(int centerX, int y, int titleIndex, boolean b) {
	}

	void ctrl_Back() {
	}
}
