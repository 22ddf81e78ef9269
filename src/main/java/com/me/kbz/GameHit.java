package com.me.kbz;

public class GameHit {
	public static boolean hit1(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		return false;
	}
}
