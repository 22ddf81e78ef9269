package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.me.kbz.GameInterface;
import com.me.pak.PAK_IMAGES;

import org.junit.Test;

/** Levels 5 to 8: a round with their own buttons, a loss where the level has one, a won game. */
public class LevelsBTest extends GameTestBase {
	/** x of the three bottom buttons. */
	static final int[] BTN = { 80, 240, 400 };

	/** Two fingers at once, on (x1, 720) and (x2, 720). */
	void tap2(int x1, int x2) {
		touch2(MotionEvent.ACTION_DOWN, 1, x1, x2);
		touch2(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, x1, x2);
		frames(1);
		touch2(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, x1, x2);
		touch2(MotionEvent.ACTION_UP, 1, x1, x2);
		frames(2);
	}

	void touch2(int action, int n, int x1, int x2) {
		MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			p[i] = new MotionEvent.PointerProperties();
			p[i].id = i;
			c[i] = new MotionEvent.PointerCoords();
			c[i].x = i == 0 ? x1 : x2;
			c[i].y = 720;
		}
		long now = SystemClock.uptimeMillis();
		((AndroidGraphics) controller.get().getGraphics()).getView()
				.dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/** Stops the reels with cell 2 (the middle one) showing rule req and target number target. */
	A__Tiger stopTiger(int req, int target) {
		A__Tiger t = GameInterface.role.tiger;
		t.isSpeedUp = t.isSpeedUp2 = t.isSpeedDown = t.isSpeedDown2 = false;
		t.TigerYleft = t.TigerYright = 218;
		t.TigerYleftSpeed = t.TigerYrightSpeed = 0;
		t.RanRequire[2] = req;
		t.TargetNum = target;
		t.isStop = true;
		return t;
	}

	@Test
	public void tigerIsPlayedWithOneAndTwoFingers() {
		play(5);
		assertTrue(drew(PAK_IMAGES.IMG_TIGER1) && drew(PAK_IMAGES.IMG_TIGER5) && drew(PAK_IMAGES.IMG_TIGER6));
		// its own pause button, and back from the pause menu to two-finger play
		tap(430, 175);
		assertEquals(3, MyGameCanvas.gameStatus);
		tap(400, 60);
		assertTrue(MyGameCanvas.gameStatus == 7 && GameRole.is_play);
		// rule 9 takes the left button only: the middle one loses, and the lose screen stays
		stopTiger(9, 2);
		tap(BTN[1], 720);
		assertEquals(83, MyGameCanvas.gameStatus);
		tap(240, 720);
		tap(240, 720);
		assertEquals(7, MyGameCanvas.gameStatus);
		// rule 15 wants the left and middle buttons together: one finger does nothing
		A__Tiger t = stopTiger(15, 1);
		t.huihe = 10;
		t.timeIndex = 600;
		tap(BTN[0], 720);
		assertEquals(0, t.CurClickNum);
		tap2(BTN[0], BTN[1]);
		assertEquals(1, t.CurClickNum);
		frames(42);
		assertEquals(120, MyGameCanvas.gameStatus);
		assertEquals(10, MyGameCanvas.RankScore[5][0]);
		assertEquals(7, MyGameCanvas.RankScore[5][6]);
		frames(91);
		assertEquals(18, MyGameCanvas.gameStatus);
	}

	@Test
	public void jumpingOnTheTileOfTheNextColour() {
		play(6);
		assertTrue(drew(PAK_IMAGES.IMG_200) && drew(PAK_IMAGES.IMG_201));
		// a wrong colour drops into the water
		tap(BTN[(GameInterface.role.grid.tong[0][0] + 1) % 3], 720);
		frames(40);
		assertEquals(83, MyGameCanvas.gameStatus);
		tap(240, 720);
		tap(240, 720);
		// the fifth round: seven tiles and the plunge from the last
		A_TiaoGeZi g = GameInterface.role.grid;
		g.NowPlayNum = 4;
		for (int i = 0; i < 8; i++) {
			for (int f = 0; f < 20 && (g.Joopdir != A_TiaoGeZi.DIR_NULL || GameInterface.is_GamePause); f++) {
				frames(1);
			}
			tap(BTN[g.NowNum < 6 ? g.tong[g.NowNum + 1][0] : 1], 720);
		}
		frames(52);
		assertEquals(120, MyGameCanvas.gameStatus);
		assertEquals(g.timeIndex / 60, MyGameCanvas.RankScore[6][0]);
		assertEquals(7, MyGameCanvas.RankScore[6][6]);
		frames(91);
		assertEquals(18, MyGameCanvas.gameStatus);
	}

	/** Level 7 has no losing end: a wrong group or the time running out counts an error. */
	@Test
	public void eatingFromTheGroupThatHoldsTheShownFood() {
		play(7);
		assertTrue(drew(PAK_IMAGES.IMG_300) && drew(PAK_IMAGES.IMG_301) && drew(PAK_IMAGES.IMG_302));
		tap(430, 45);
		assertEquals(3, MyGameCanvas.gameStatus);
		tap(400, 60);
		A_eatDongXi e = GameInterface.role.eatThing;
		for (int i = 0; i < 2; i++) {
			for (int f = 0; f < 30 && !e.is_outShiwu; f++) {
				frames(1);
			}
			int row = 0;
			while (e.shiwu[row] != e.cur) {
				row++;
			}
			// first a wrong group, then the right one in the last round
			tap(BTN[i == 0 ? (row / 4 + 1) % 3 : row / 4], 720);
			frames(40);
			if (i == 0) {
				assertEquals(1, e.error);
				e.total = 9;
			}
		}
		assertEquals(120, MyGameCanvas.gameStatus);
		assertEquals(9, MyGameCanvas.RankScore[7][0]);
		assertEquals(6, MyGameCanvas.RankScore[7][6]);
		frames(91);
		assertEquals(18, MyGameCanvas.gameStatus);
	}

	/** Level 8 has no losing end: a wrong box stops the hooks for a while. */
	@Test
	public void hittingTheBottomBoxWithItsButton() {
		play(8);
		assertTrue(drew(PAK_IMAGES.IMG_400) && drew(PAK_IMAGES.IMG_401));
		tap(BTN[(A_DaXiangZi.xz.elementAt(0)[0] + 1) % 3], 720);
		frames(8);
		assertTrue(GameInterface.is_GamePause && A_DaXiangZi.xz.size() == 60);
		frames(50);
		assertFalse(GameInterface.is_GamePause);
		tap(BTN[A_DaXiangZi.xz.elementAt(0)[0]], 720);
		frames(8);
		assertEquals(59, A_DaXiangZi.xz.size());
		// the last box
		A_DaXiangZi.xz.setSize(1);
		tap(BTN[A_DaXiangZi.xz.elementAt(0)[0]], 720);
		frames(30);
		assertEquals(120, MyGameCanvas.gameStatus);
		assertEquals(A_DaXiangZi.timeIndex / 60, MyGameCanvas.RankScore[8][0]);
		assertEquals(7, MyGameCanvas.RankScore[8][6]);
		frames(91);
		assertEquals(18, MyGameCanvas.gameStatus);
	}
}
