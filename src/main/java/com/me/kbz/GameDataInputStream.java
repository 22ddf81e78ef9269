package com.me.kbz;

public class GameDataInputStream {
	public static short[][] initData(int binIndex) {
		return null;
	}
}
