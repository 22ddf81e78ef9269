/*
 * A won level 0 and two key purchases are recorded through the score screen and BillingResult. The
 * statics are then cleared as a new process has them and MainActivity is started again. Everything
 * asserted after the restart has to come from the saved state.
 */
package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.me.kbz.Tools;
import com.me.mygdx18.MainActivity;
import com.me.pak.PAK_IMAGES;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Progress kept in the database from one start to the next. */
public class ProgressTest extends GameTestBase {

	/**
	 * Level select draws grades as clips of IMG_GUANQIAXUANZE at y 480, one 64 px cell per grade,
	 * so grade 5 is the clip at x (5 - 1) * 64 = 256.
	 */
	private boolean drewGrade(int grade) {
		for (int i = 0; i < Tools.max_obj; i++) {
			int slot = Tools.drawObj[i];
			if (Tools.imgIndex[slot] == PAK_IMAGES.IMG_GUANQIAXUANZE && Tools.clipY[slot] == 480
					&& Tools.clipX[slot] == (grade - 1) * 64) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aWonLevelTheTutorialAndKeysOutliveARestart() {
		frames(70);
		tap(240, 730);
		assertEquals(43, MyGameCanvas.gameStatus);
		for (int i = 0; i < 4; i++) {
			tap(240, 400);
		}
		// level 0 won with grade 5, as its game leaves it, and two paid keys
		MyGameCanvas.gameRank = 0;
		MyGameCanvas.RankScore[0][0] = MyGameCanvas.RankScore[0][1] = 1234;
		MyGameCanvas.RankScore[0][4] = MyGameCanvas.RankScore[0][6] = 5;
		MyGameCanvas.setST((byte) 120);
		BillingResult.BillingSuccess(1);
		BillingResult.BillingSuccess(2);

		// Clearing engine and these fields leaves the reload, not leftover statics, to supply the
		// values asserted below.
		MyGameCanvas.engine = null;
		MyGameCanvas.RankScore[0][4] = 1;
		MyGameCanvas.RankScore[0][1] = 0;
		MyGameCanvas.yinYaoShiNum = MyGameCanvas.jinYaoShiNum = 0;
		MyGameCanvas.isTeaching = true;
		MyGameCanvas.gameStatus = 0;
		start(Robolectric.buildActivity(MainActivity.class));

		frames(70);
		tap(240, 730);
		// Although isTeaching was set back to true, the saved state takes (240, 730) straight to
		// level select.
		assertEquals(12, MyGameCanvas.gameStatus);
		assertTrue(drewGrade(5));
		assertEquals(1234, MyGameCanvas.RankScore[0][1]);
		// 4 of each key count come back from the two purchases made before the restart.
		assertEquals(4, MyGameCanvas.yinYaoShiNum);
		assertEquals(4, MyGameCanvas.jinYaoShiNum);
	}
}
