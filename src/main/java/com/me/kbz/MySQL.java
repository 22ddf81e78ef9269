package com.me.kbz;

public class MySQL {
	public static String[] NAME = {};
	public static String[] TYPE = {};

	public void updateData(int row, String column, String value) {
	}
}
