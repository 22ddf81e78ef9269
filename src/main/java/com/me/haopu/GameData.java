package com.me.haopu;

import com.me.kbz.GameDataInputStream;
import com.me.kbz.GameInterface;

/**
 * Holds the shared animation tables that the drawing code reads as GameData.data_*.
 */
public class GameData extends GameInterface {

	static final short[][] motion_role = { { 9, 9, 0, 0, 0, 0, 0, 1, 1, 1, 1,
			1, 0, 0, 0, 0, 0, 2, 2, 2, 2, 2 }, { 21, 21, 0, 0, 1, 1, 0, 0, 2, 2 } };
	public static short[][] data_TIGER2;
	static int[][] baozhu = { { 5, 1, 1, 5, 1, 3, 2 }, { 1, 5, 3, 3, 2, 2, 1 },
		{ 2, 1, 3, 3, 1, 3, 1 }, { 1, 4, 4, 1, 4, 2, 2 },
		{ 2, 1, 2, 3, 6, 2, 6 }, { 1, 3, 4, 4, 1, 1, 2 }, { 4, 1, 1, 6, 4, 3, 1 } };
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
	 * order: data_r0 is 7, data_fire1 is 4, and 5 is never loaded here.
	 */
	public static void initAllData() {

		data_201 = GameDataInputStream.initData(0);
		data_302 = GameDataInputStream.initData(1);
		data_400 = GameDataInputStream.initData(2);

		data_402 = GameDataInputStream.initData(3);

		data_r0 = GameDataInputStream.initData(7);
		data_fire1 = GameDataInputStream.initData(4);
		data_shaizi = GameDataInputStream.initData(8);
		data_qizi = GameDataInputStream.initData(6);

		data_5 = GameDataInputStream.initData(9);

		data_701 = GameDataInputStream.initData(10);
		data_702 = GameDataInputStream.initData(11);

		data_601 = GameDataInputStream.initData(12);

		data_602 = GameDataInputStream.initData(13);

		data_600 = GameDataInputStream.initData(14);

		data_801 = GameDataInputStream.initData(15);

		data_903 = GameDataInputStream.initData(16);

		data_910 = GameDataInputStream.initData(17);

		data_922 = GameDataInputStream.initData(18);

		data_930 = GameDataInputStream.initData(19);

		data_932 = GameDataInputStream.initData(20);

		data_TIGER2 = GameDataInputStream.initData(21);

	}

	@Override
	public void move() {

	}

	@Override
	public void paint() {

	}
}
