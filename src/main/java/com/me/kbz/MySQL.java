package com.me.kbz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The saved progress: one row, id 1, of myGameTable. The columns after id are the 19x7 RankScore
 * values (r<row>_<column>) and then the seven in TAIL.
 */
public class MySQL {
	static final String[] TAIL = { "NowMaxGameRank", "diJiCiOpen", "gameRank",
			"yinyaoshi", "jinyaoshi", "jihuo", "teach" };
	public static String[] NAME = createName();
	public static String[] TYPE = createType();
	SQLiteDatabase db;

	static String[] createName() {
		String[] name = new String[1 + 19 * 7 + TAIL.length];
		name[0] = "id";
		for (int i = 0; i < 19 * 7; i++) {
			name[1 + i] = "r" + i / 7 + "_" + i % 7;
		}
		System.arraycopy(TAIL, 0, name, 1 + 19 * 7, TAIL.length);
		return name;
	}

	static String[] createType() {
		String[] type = new String[NAME.length];
		type[0] = "INTEGER PRIMARY KEY";
		for (int i = 1; i < type.length; i++) {
			type[i] = "INTEGER";
		}
		return type;
	}

	public MySQL(Context context) {
		db = new SQLiteHelper(context, "mygame.db", 1).getWritableDatabase();
	}

	/**
	 * The values of row 1 after id, in NAME order; null while the row is missing.
	 */
	public int[] readData() {
		Cursor c = db.query("myGameTable", NAME, "id=?", new String[] { "1" },
				null, null, null);
		int[] data = null;
		if (c.moveToFirst()) {
			data = new int[NAME.length - 1];
			for (int i = 0; i < data.length; i++) {
				data[i] = c.getInt(i + 1);
			}
		}
		c.close();
		return data;
	}

	/**
	 * Writes the whole of row 1, creating it when it is missing.
	 */
	public void writeData(int[] data) {
		ContentValues values = new ContentValues();
		values.put(NAME[0], 1);
		for (int i = 0; i < data.length; i++) {
			values.put(NAME[i + 1], data[i]);
		}
		db.replace("myGameTable", null, values);
	}

	public void updateData(int row, String column, String value) {
		ContentValues values = new ContentValues();
		values.put(column, value);
		db.update("myGameTable", values, "id=?", new String[] { "" + row });
	}
}
