/*
 * Creates the single table myGameTable from the parallel MySQL.NAME and MySQL.TYPE arrays; an
 * upgrade changes nothing.
 */
package com.me.kbz;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper{

	public SQLiteHelper(Context context, String DATABASE_NAME, int VERSION) {
		super(context, DATABASE_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		//创建表
		String sql = "CREATE TABLE myGameTable(";
		// Joins "name type" pairs with commas and leaves none after the last, so NAME {a,b} with
		// TYPE {INTEGER,TEXT} gives (a INTEGER,b TEXT).
		for(int i = 0; i < MySQL.NAME.length; i++)
		{
			if(i == (MySQL.NAME.length-1)){
				sql += MySQL.NAME[i]+" "+MySQL.TYPE[i];
			}else{
				sql += MySQL.NAME[i]+" "+MySQL.TYPE[i] + ",";
			}
		}
		sql += ")";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	
	}

}
