/*
 * Plays levels 9 to 13 across both activities, and for a landscape level the start from pre-play
 * replaces MainActivity with MainActivity2. frames in GameTestBase builds each started activity
 * and a new MyGameCanvas over the shared statics. Each test overwrites the level's positions,
 * counters or timers held on MyGameCanvas.role before tapping, so that a single tap settles the
 * round or the whole level. won is overridden so that every win also checks the game is back in
 * portrait.
 */
package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.me.kbz.GameInterface;
import com.me.mygdx18.MainActivity;
import com.me.mygdx18.MainActivity2;

import org.junit.Test;

/** Levels 9 to 13: 9, 11 and 13 in landscape (MainActivity2), 10 and 12 in portrait. */
public class LevelsCTest extends GameTestBase {
	/** The shared portrait buttons 0-2, which are also the colours red, yellow and blue. */
	static final int[][] COL = { { 77, 720 }, { 238, 720 }, { 404, 720 } };

	void tapColour(int c) {
		tap(COL[c][0], COL[c][1]);
	}

	/** Won, and back in portrait. */
	@Override
	protected void won(int rank, int score, int grade) {
		// Orientation is checked on the score screen itself, before the 91 frames that super.won
		// runs.
		assertTrue(controller.get() instanceof MainActivity && GameInterface.is_rowOrCol);
		super.won(rank, score, grade);
	}

	@Test
	public void level9TakesTheDishWithTheButtonOfTheChopsticksColour() {
		play(9);
		// is_rowOrCol false goes with landscape play, and the controller now holds the
		// MainActivity2 started from pre-play.
		assertTrue(controller.get() instanceof MainActivity2 && !GameInterface.is_rowOrCol);
		A_JiaCai jc = MyGameCanvas.role.pickFood;
		assertTrue(drew(14) && drew(15));
		// Chopsticks colour 1, column 1 and x 400 line the dish up with the button at (407, 420),
		// so the tap counts one correct take in gametrueNum.
		jc.colorKuaiZi = 1;
		jc.col = 1;
		jc.x = 400;
		tap(407, 420);
		assertEquals(1, jc.gametrueNum);
		// 200 frames let the round finish, which gameNum counts.
		frames(200);
		assertEquals(1, jc.gameNum);
		// (760, 120) is the landscape pause button, and (690, 60) resumes play.
		tap(760, 120);
		assertEquals(3, MyGameCanvas.gameStatus);
		tap(690, 60);
		// The back key in landscape play also opens the pause menu.
		back();
		assertEquals(3, MyGameCanvas.gameStatus);
		tap(690, 60);
		assertEquals(7, MyGameCanvas.gameStatus);
		// the last round, nine dishes taken
		jc.gameNum = A_JiaCai.MaxgameNum - 1;
		jc.gametrueNum = 9;
		// Colour 2 at x 600 matches the button at (664, 420), and this tenth take gives the score
		// of 10 that won expects.
		jc.colorKuaiZi = 2;
		jc.col = 2;
		jc.x = 600;
		tap(664, 420);
		frames(200);
		won(9, 10, 7);
	}

	@Test
	public void level10HitsTheFliesInOrderThenTheBoss() {
		play(10);
		A_PaiCangYing sh = MyGameCanvas.role.flySwatter;
		assertTrue(drew(17) && drew(19) && drew(83));
		// Each fly of the round is hit with the button of its colour, read from cangyin at the
		// current Nowwhich.
		for (int k = 0; k < A_PaiCangYing.MeiLunCyNum; k++) {
			tapColour(sh.cangyin.elementAt(sh.Nowwhich)[0]);
		}
		frames(52);
		assertEquals(1, sh.LunNum);
		// A colour one off from the first fly's loses at once, with status 83.
		tapColour((sh.cangyin.elementAt(0)[0] + 1) % 3);
		assertEquals(83, MyGameCanvas.gameStatus);

		play(10);
		sh = MyGameCanvas.role.flySwatter;
		// The last round with timeIndex 600, and 600 / 60 = 10 is the score that won expects.
		sh.LunNum = A_PaiCangYing.MaxLunNum - 1;
		sh.timeIndex = 600;
		for (int k = 0; k < A_PaiCangYing.MeiLunCyNum; k++) {
			tapColour(sh.cangyin.elementAt(sh.Nowwhich)[0]);
		}
		frames(53);
		assertTrue(A_PaiCangYing.is_boss);
		// MaxhurtBoss taps at the middle of the screen end the level.
		for (int k = 0; k < A_PaiCangYing.MaxhurtBoss; k++) {
			tap(240, 400);
		}
		won(10, 10, 7);
	}

	@Test
	public void level11JumpsOnThePillarsUntilTheTimeIsUp() {
		play(11);
		assertTrue(controller.get() instanceof MainActivity2);
		A_tiaoHuangLiang th = MyGameCanvas.role.jumpYellowRice;
		assertTrue(drew(24) && drew(25));
		// the long jump from slot 3 lands on slot 5, always a pillar
		tap(700, 400);
		frames(30);
		// The long jump moved the scene by two Juli.
		assertEquals(2 * A_tiaoHuangLiang.Juli, A_tiaoHuangLiang.moveX);
		// the pause menu's portrait switch, and back into landscape from pre-play
		tap(760, 120);
		// (400, 200) leaves MainActivity2 for MainActivity at pre-play.
		tap(400, 200);
		assertTrue(controller.get() instanceof MainActivity);
		assertEquals(82, MyGameCanvas.gameStatus);
		// Starting again sends the level back to MainActivity2, so jumpYellowRice is read anew.
		tap(240, 720);
		frames(3);
		assertTrue(controller.get() instanceof MainActivity2);
		th = MyGameCanvas.role.jumpYellowRice;
		// timeIndex 1 runs out within three frames, and won expects 72 from the 70 set here plus
		// this jump.
		th.qianjinlucheng = 70;
		tap(700, 400);
		A_tiaoHuangLiang.timeIndex = 1;
		frames(3);
		won(11, 72, 5);
	}

	@Test
	public void level12BreaksTheLinksInOrderThenTheBoss() {
		play(12);
		A_DaLian dl = MyGameCanvas.role.daLian;
		assertTrue(drew(102) && drew(37));
		// A wrong colour sets is_Error and leaves Nowwhich at 0.
		tapColour((dl.lian.elementAt(0)[0] + 1) % 3);
		assertTrue(dl.is_Error && dl.Nowwhich == 0);
		frames(31);
		// One round short of MaxlunNum, so breaking all MaxNumber links in order brings the boss
		// after 31 frames.
		dl.lunNum = A_DaLian.MaxlunNum - 1;
		for (int k = 0; k < A_DaLian.MaxNumber; k++) {
			tapColour(dl.lian.elementAt(dl.Nowwhich)[0]);
		}
		frames(31);
		assertTrue(dl.is_boss);
		// 600 / 60 = 10 is the score that won expects, with grade 6.
		dl.timeIndex = 600;
		for (int k = 0; k < A_DaLian.MaxhurtBoss; k++) {
			tap(240, 400);
		}
		won(12, 10, 6);
	}

	@Test
	public void level13GrabsTheSticksLateButInTime() {
		play(13);
		assertTrue(controller.get() instanceof MainActivity2);
		A_Qiang q = MyGameCanvas.role.qiang;
		assertTrue(drew(31) && drew(34) && drew(83));
		// Three taps at x 730 grab the three sticks, and 201 frames finish the attempt, which
		// ciShu counts.
		tap(730, 80);
		tap(730, 240);
		tap(730, 400);
		frames(201);
		assertEquals(1, q.ciShu);
		// (400, 40) is this level's pause button, and (690, 60) resumes play.
		tap(400, 40);
		assertEquals(3, MyGameCanvas.gameStatus);
		tap(690, 60);
		// A value of 2 in role[0][3] leads to the lose screen within three frames, and the loss
		// returns the game to portrait MainActivity.
		A_Qiang.role[0][3] = 2;
		frames(3);
		assertEquals(83, MyGameCanvas.gameStatus);
		assertTrue(controller.get() instanceof MainActivity);

		play(13);
		q = MyGameCanvas.role.qiang;
		// With ciShu at MaxciShu this is the last attempt, and 60 in each role[i][3] lets the
		// three grabs succeed, so won expects score 1 and grade 7.
		q.ciShu = A_Qiang.MaxciShu;
		for (int i = 0; i < 3; i++) {
			A_Qiang.role[i][3] = 60;
		}
		tap(730, 80);
		tap(730, 240);
		tap(730, 400);
		frames(201);
		won(13, 1, 7);
	}
}
