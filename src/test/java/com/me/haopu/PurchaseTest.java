/*
 * Drives the activation and key offers through the app's AlertDialog. answer reads the latest
 * dialog, matches its message against ChinaMM.billingMessage and checks that the game is paused
 * while it shows. It then presses a button and checks that play resumes a frame later. Answering
 * alone grants nothing here, and grants come only from codes handed to
 * ChinaMM.mListener.onBillingFinish.
 */
package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.me.kbz.GameInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Activation and keys, through the app's dialog and the billing stand-in, which never pays. */
public class PurchaseTest extends GameTestBase {

	private void toLevelSelect() {
		frames(70);
		tap(240, 730);
		for (int i = 0; i < 4; i++) {
			tap(240, 400);
		}
		assertEquals(12, MyGameCanvas.gameStatus);
	}

	private AlertDialog answer(String expectedText, int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(expectedText, shadowOf(dialog).getMessage().toString());
		assertTrue(GameInterface.is_GamePause);
		dialog.getButton(button).performClick();
		frames(1);
		assertFalse(GameInterface.is_GamePause);
		return dialog;
	}

	@Test
	public void levelThreeAsksForActivationAndStaysClosedUnpaid() {
		toLevelSelect();
		tap(360, 250);
		answer(ChinaMM.billingMessage[0], DialogInterface.BUTTON_POSITIVE);
		tap(360, 250);
		answer(ChinaMM.billingMessage[0], DialogInterface.BUTTON_NEGATIVE);
		// Neither answer activates anything: jihuo stays 0 and level select stays open.
		assertEquals(0, GameInterface.jihuo);
		assertEquals(12, MyGameCanvas.gameStatus);
		tap(400, 50);
		assertEquals(2, MyGameCanvas.gameStatus);
	}

	@Test
	public void keysThatRunShortAreOfferedAndAPaidAnswerIsSaved() {
		toLevelSelect();
		// Level 6 is locked, with RankScore[6][4] at 0, NowMaxGameRank at 6 and zhiJieOpen at 1,
		// so its slot on the second page offers keys.
		MyGameCanvas.RankScore[6][4] = 0;
		GameInterface.NowMaxGameRank = 6;
		MyGameCanvas.zhiJieOpen = 1;
		drag(400, 400, 100, 400);
		frames(10);
		tap(120, 250);
		answer(ChinaMM.billingMessage[1], DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, GameInterface.yinYaoShiNum);
		assertEquals(0, MyGameCanvas.RankScore[6][4]);

		// Code 104 adds 4 to yinYaoShiNum and saves that value at index 136 of the stored data.
		ChinaMM.mListener.onBillingFinish(104, null);
		assertEquals(4, GameInterface.yinYaoShiNum);
		assertEquals(4, GameInterface.mySql.readData()[136]);
		// The same slot now spends a key to open level 6, so 4 - 1 = 3.
		tap(120, 250);
		assertEquals(1, MyGameCanvas.RankScore[6][4]);
		assertEquals(3, GameInterface.yinYaoShiNum);
	}
}
