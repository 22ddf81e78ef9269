package com.me.haopu;

import android.content.Context;

import com.me.kbz.GameInterface;

public class MyGameCanvas extends GameInterface implements GameState {
	public static byte gameStatus;
	public static int gameTime;
	public static Context context;
	static boolean is_paihangbang, isPress, isTeaching;
	static int PressedPush, TeachStat, MissionX, curMenu_peo, zhiJieOpen,
			diJiCiOpen, Helpindex, HelpX, Tscore, NowChooseGameRank;

	public MyGameCanvas() {
	}

	public static void setST(byte st) {
		gameStatus = st;
	}

	public static void setST_2(byte st) {
		gameStatus = st;
	}

	public static void dateWrite() {
	}

	public void init() {
	}

	public void initData(int index) {
	}

	public void initProp(int index) {
	}

	public void move() {
	}

	public void paint() {
	}
}
