/*
 * Holds shared static animation and frame tables. Two small tables are written in code, and the
 * rest are loaded from packed binary resources by initAllData, which GameEngine's constructor
 * calls before it creates GameRole. Drawing code such as GameEffect reads these arrays directly,
 * so each loaded table is null until initAllData has run. The instance overrides do nothing.
 */
package com.me.haopu;

import com.me.kbz.GameDataInputStream;
import com.me.kbz.GameInterface;
import com.me.pak.PAK_BIN;

public class GameData extends GameInterface {

	/**
	 * The two rows have different lengths, 22 and 10 entries, so each row must be indexed within
	 * its own length.
	 */
	static final short[][] motion_role = { { 9, 9, 0, 0, 0, 0, 0, 1, 1, 1, 1,
			1, 0, 0, 0, 0, 0, 2, 2, 2, 2, 2 }, { 21, 21, 0, 0, 1, 1, 0, 0, 2, 2 } };
	public static short[][] data_TIGER2;
	/**
	 * A 7 by 7 grid whose entries all lie between 1 and 6.
	 */
	static int[][] baozhu = { { 5, 1, 1, 5, 1, 3, 2 }, { 1, 5, 3, 3, 2, 2, 1 },
		{ 2, 1, 3, 3, 1, 3, 1 }, { 1, 4, 4, 1, 4, 2, 2 },
		{ 2, 1, 2, 3, 6, 2, 6 }, { 1, 3, 4, 4, 1, 1, 2 }, { 4, 1, 1, 6, 4, 3, 1 } };
	/**
	 * Each loaded field below is filled from the PAK_BIN entry whose name has the matching suffix.
	 */
	public static short[][] data_r0;
	public static short[][] data_fire1;
	public static short[][] data_201;
	public static short[][] data_302;
	public static short[][] data_400;
	public static short[][] data_402;

	public static short[][] data_shaizi;
	public static short[][] data_qizi;
	public static short[][] data_5;
	public static short[][] data_701;
	public static short[][] data_702;
	public static short[][] data_601;
	public static short[][] data_602;
	public static short[][] data_600;
	public static short[][] data_801;
	public static short[][] data_903;
	public static short[][] data_910;
	public static short[][] data_922;

	public static short[][] data_930;

	public static short[][] data_932;

	/**
	 * Empty, like the other overrides here; this class does no per-instance setup, and all loading
	 * goes through the static initAllData.
	 */
	@Override
	public void initData(int index) {
	}

	@Override
	public void initProp(int index) {
	}

	@Override
	public void init() {

	}

	/**
	 * Must run before anything draws from these tables. The resource indices do not follow field
	 * order, and BIN_KIMAGE0 is never loaded here.
	 */
	public static void initAllData() {

		data_201 = GameDataInputStream.initData(PAK_BIN.BIN_201);
		data_302 = GameDataInputStream.initData(PAK_BIN.BIN_302);
		data_400 = GameDataInputStream.initData(PAK_BIN.BIN_400);

		data_402 = GameDataInputStream.initData(PAK_BIN.BIN_402);

		data_r0 = GameDataInputStream.initData(PAK_BIN.BIN_R0);
		data_fire1 = GameDataInputStream.initData(PAK_BIN.BIN_FIRE1);
		data_shaizi = GameDataInputStream.initData(PAK_BIN.BIN_SHAIZI);
		data_qizi = GameDataInputStream.initData(PAK_BIN.BIN_QIZI);

		data_5 = GameDataInputStream.initData(PAK_BIN.BIN_5);

		data_701 = GameDataInputStream.initData(PAK_BIN.BIN_701);
		data_702 = GameDataInputStream.initData(PAK_BIN.BIN_702);

		data_601 = GameDataInputStream.initData(PAK_BIN.BIN_601);

		data_602 = GameDataInputStream.initData(PAK_BIN.BIN_602);

		data_600 = GameDataInputStream.initData(PAK_BIN.BIN_600);

		data_801 = GameDataInputStream.initData(PAK_BIN.BIN_801);

		data_903 = GameDataInputStream.initData(PAK_BIN.BIN_903);

		data_910 = GameDataInputStream.initData(PAK_BIN.BIN_910);

		data_922 = GameDataInputStream.initData(PAK_BIN.BIN_922);

		data_930 = GameDataInputStream.initData(PAK_BIN.BIN_930);

		data_932 = GameDataInputStream.initData(PAK_BIN.BIN_932);

		data_TIGER2 = GameDataInputStream.initData(PAK_BIN.BIN_TIGER2);

	}

	@Override
	public void move() {

	}

	@Override
	public void paint() {

	}
}
