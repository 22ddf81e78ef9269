/*
 * Handles purchase outcomes and keeps a 20-byte purchase status table in a private file.
 * BillingSuccess applies the purchased item to shared GameInterface state and, if enabled, to the
 * database. Both result handlers clear the pause flag. saveRMS and loadRMS write and read sms_RMS
 * byte by byte in the same order.
 */
package com.me.haopu;

import android.app.Activity;

import com.me.kbz.GameInterface;
import com.me.mygdx18.MainActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class BillingResult {
	boolean useSms, isRepeated;
	// 短信计费状态
	public static final byte SMS_NULL = -1;
	public static final byte SMS_FALSE = 0;
	public static final byte SMS_SUCCESS = 1;

	// 商品信息
	public static final int Billing_激活 = 0;
	public static final int Billing_银钥匙 = 1;
	public static final int Billing_金钥匙 = 2;
	/**
	 * Twenty status bytes, each starting as SMS_NULL; the file format is just these bytes in index
	 * order.
	 */
	public static byte[] sms_RMS = new byte[] { SMS_NULL, SMS_NULL, SMS_NULL,
			SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL,
			SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL,
			SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL, SMS_NULL };

	// 计费成功后调用此方法
	public static void BillingSuccess(int index) {
		GameInterface.is_GamePause = false;
		switch (index) {
		case Billing_激活:
			GameInterface.jihuo = 1;
			// Activation unlocks one more level, saves the flag, and jumps to level 3's pre-play
			// screen.
			GameInterface.NowMaxGameRank += 1;
			if (GameInterface.is_mySql) {
				GameInterface.mySql.updateData(1, "jihuo", "1");
			}
			GameInterface.gameRank = 3;
			MyGameCanvas.setST_2(MyGameCanvas.ST_PREPLAY);
			break;
		case Billing_银钥匙:
			// Each purchase adds four keys, capped at 99, so 97 + 4 is stored as 99.
			GameInterface.yinYaoShiNum += 4;
			if (GameInterface.yinYaoShiNum >= 99) {
				GameInterface.yinYaoShiNum = 99;
			}
			if (GameInterface.is_mySql) {
				GameInterface.mySql.updateData(1, "yinyaoshi",
						GameInterface.yinYaoShiNum + "");
			}
			break;
		case Billing_金钥匙:
			GameInterface.jinYaoShiNum += 4;
			if (GameInterface.jinYaoShiNum >= 99) {
				GameInterface.jinYaoShiNum = 99;
			}
			if (GameInterface.is_mySql) {
				GameInterface.mySql.updateData(1, "jinyaoshi",
						GameInterface.jinYaoShiNum + "");
			}
			break;
		}
	}

	// 计费失败后调用此方法
	public static void BillingFailed(int index) {
		GameInterface.is_GamePause = false;
		switch (index) {
		case Billing_激活:
			break;
		}
	}

	void getInformation(int index) {
		GameInterface.is_GamePause = false;
		switch (index) {
		case Billing_激活:
			isRepeated = false;
			break;
		}
		{
			useSms = true;
		}
	}

	/**
	 * Errors are only printed; a failure during the loop leaves later bytes unwritten.
	 */
	public static void saveRMS() {
		FileOutputStream stream_w = null;
		try {
			stream_w = MainActivity.instance.openFileOutput("buyu",
					Activity.MODE_PRIVATE);
		} catch (Exception ex) {
			System.out.println("FileOutputStream 出错");
		}
		DataOutputStream dataOut_w = new DataOutputStream(stream_w);

		try {
			for (int i = 0; i < sms_RMS.length; i++) {
				dataOut_w.writeByte(sms_RMS[i]);
			}
			dataOut_w.close();
			stream_w.close();
		} catch (Exception ex) {
			System.out.println("writeInt 出错");
		}
	}

	public static void loadRMS() {
		FileInputStream stream_r = null;
		try {
			stream_r = MainActivity.instance.openFileInput("buyu");
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("FileInputStream 出错");
		}
		DataInputStream dataOut_r = new DataInputStream(stream_r);
		try {

			// Reading stops at the first failure, and the remaining entries keep their previous
			// values.
			for (int i = 0; i < sms_RMS.length; i++) {
				sms_RMS[i] = dataOut_r.readByte();
			}
			dataOut_r.close();
			stream_r.close();
		} catch (Exception ex) {
			System.out.println("readInt 出错");
		}

	}
}
