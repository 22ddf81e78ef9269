/*
 * Each test starts a level through play, or level 3 through level select and its activation, then
 * writes into that level's object on MyGameCanvas.role before tapping, so the tap's outcome is
 * fixed. The second half of most tests restarts from the lose screen (83) through pre-play (82).
 * It then jumps the round counter to the last round, so one tap finishes the level, and won checks
 * the score, the grade and the return to the board. Each tap from GameTestBase costs three frames,
 * which the frame counts below build on.
 */
package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.me.pak.PAK_IMAGES;

import org.junit.Test;

/**
 * Levels 0 to 4, each from pre-play through its first round, a loss where it has one and a won
 * last round, tapped at its own buttons. The dice and draws are random, so a round's outcome is
 * set in the level's fields before the tap.
 */
public class LevelsATest extends GameTestBase {

	@Test
	public void diceLoseOnAWrongColumnAndWinAfterRoundEleven() {
		play(0);
		assertTrue(drew(PAK_IMAGES.IMG_SHAIZIBEIJING) && drew(PAK_IMAGES.IMG_SHAIZI) && drew(PAK_IMAGES.IMG_GAMEBTN));
		A__Shaizi d = MyGameCanvas.role.dice;
		// 36 frames let the roll settle, and the assertion makes sure the faces written next go in
		// after the dice stopped.
		frames(36);
		assertTrue(d.isStop);
		d.RandomNum[0] = 6;
		d.RandomNum[1] = 2;
		d.RandomNum[2] = 3;
		// With faces 6, 2 and 3 the left button is a right answer, and ten frames later the round
		// counter has moved on to 2.
		tap(80, 720);
		frames(10);
		assertEquals(2, d.huihe);
		// (430, 175) is this level's pause button, opening status 3, and (400, 60) resumes play.
		tap(430, 175);
		assertEquals(3, MyGameCanvas.gameStatus);
		tap(400, 60);
		frames(36);
		d.RandomNum[0] = 1;
		d.RandomNum[1] = 5;
		// Faces 1 and 5 make the same left button wrong, and the lose screen (83) shows within the
		// tap's three frames.
		tap(80, 720);
		assertEquals(83, MyGameCanvas.gameStatus);

		// From the lose screen (240, 730) leads back to pre-play, and (240, 720) is pre-play's
		// start button, as in play.
		tap(240, 730);
		assertEquals(82, MyGameCanvas.gameStatus);
		tap(240, 720);
		frames(3);
		// The dice object is read again after the restart rather than relying on the old
		// reference.
		d = MyGameCanvas.role.dice;
		d.huihe = 11;
		frames(18);
		// As in the other levels' tests, the score won checks is timeIndex / 60, so 900 / 60 = 15.
		d.timeIndex = 900;
		for (int i = 0; i < 9; i++) {
			// The nine faces run 1, 1, 6 three times, a roll that the right button (400) takes as
			// the last round's win.
			d.RandomNum[i] = i % 3 == 2 ? 6 : 1;
		}
		tap(400, 720);
		frames(12);
		won(0, 15, 5);
	}

	@Test
	public void animalChessScoresTwentyGuessesToTheResult() {
		play(1);
		assertTrue(drew(PAK_IMAGES.IMG_DOUSHOUQI) && drew(PAK_IMAGES.IMG_QIZI) && drew(PAK_IMAGES.IMG_GUANQIAXUANZE2));
		A__Doushouqi d = MyGameCanvas.role.animalChess;
		frames(46);
		assertTrue(d.isStop);
		// 0 beats 3 (the order wraps): "big" is right
		d.RandomNum[0] = 0;
		d.RandomNum[1] = 3;
		tap(80, 720);
		// A right guess adds 4 to TotalScore and queues the DEFEN image.
		assertEquals(4, d.TotalScore);
		assertTrue(drew(PAK_IMAGES.IMG_DEFEN));
		// The back key in play opens the pause menu, status 3, like the pause button.
		back();
		assertEquals(3, MyGameCanvas.gameStatus);
		tap(400, 60);
		frames(40);
		assertEquals(2, d.huihe);
		// no state for a loss: a wrong guess costs 3
		frames(46);
		d.RandomNum[0] = 2;
		d.RandomNum[1] = 1;
		tap(400, 720);
		// 4 - 3 = 1: the wrong guess took 3 points off, and play carried on at status 7.
		assertEquals(1, d.TotalScore);
		assertEquals(7, MyGameCanvas.gameStatus);

		// Round 20 with the delay and spin fields cleared starts the last round at once, and
		// TotalScore 40 plus a right guess's 4 gives the 44 that won expects.
		d.huihe = 20;
		d.isdelay = false;
		d.delayTime = 0;
		d.isStop = false;
		d.ZhuandongTime = 0;
		d.TotalScore = 40;
		frames(10);
		d.RandomNum[0] = 2;
		d.RandomNum[1] = 2;
		// Equal values with the middle button count as a right guess, since they score the 4.
		tap(240, 720);
		frames(40);
		won(1, 44, 5);
	}

	@Test
	public void riceCakeIsCaughtInTheWindowOverTwentyRounds() {
		play(2);
		assertTrue(drew(PAK_IMAGES.IMG_NIANGAO) && drew(PAK_IMAGES.IMG_NIANGAO2));
		A__Jieniangao d = MyGameCanvas.role.riceCake;
		// StartTime 30 and NiangaoY 280 place the cake so that a tap at (240, 700) counts as a
		// catch.
		d.StartTime = 30;
		d.NiangaoY = 280;
		tap(240, 700);
		assertEquals(1, d.SuccessNum);
		frames(30);
		assertEquals(2, d.huihe);
		tap(430, 175);
		assertEquals(3, MyGameCanvas.gameStatus);
		tap(400, 60);
		// (430, 85) in play leads back to pre-play, 82.
		tap(430, 85);
		assertEquals(82, MyGameCanvas.gameStatus);

		tap(240, 720);
		frames(3);
		d = MyGameCanvas.role.riceCake;
		// Round 20 with 8 catches: one more catch ends the level with a score of 9.
		d.huihe = 20;
		d.SuccessNum = 8;
		d.StartTime = 30;
		d.NiangaoY = 280;
		tap(240, 700);
		frames(30);
		won(2, 9, 5);
	}

	@Test
	public void meatBehindTheActivationIsSkeweredInTenRounds() {
		// With the tutorial off, status 12 is level select, and the slot at (360, 250) asks for
		// activation and leaves the status at 12.
		MyGameCanvas.isTeaching = false;
		MyGameCanvas.setST((byte) 12);
		frames(1);
		tap(360, 250);
		assertEquals(12, MyGameCanvas.gameStatus);
		// Reporting billing code 102 to the listener opens the level, and one frame later pre-play
		// (82) shows with gameRank 3.
		ChinaMM.mListener.onBillingFinish(102, null);
		frames(1);
		assertEquals(82, MyGameCanvas.gameStatus);
		tap(240, 720);
		frames(3);
		assertEquals(3, MyGameCanvas.gameRank);
		assertTrue(drew(PAK_IMAGES.IMG_MEAT) && drew(PAK_IMAGES.IMG_GAMEBTN));
		A__Meat d = MyGameCanvas.role.meat;
		// the seven rows meet at the middle column: "up" takes them all, 1 + 2 + ... + 7
		for (int i = 0; i < 7; i++) {
			d.X7[i] = 240;
		}
		tap(240, 720);
		assertEquals(28, d.MeatScore);
		// 60 frames carry the game into round 2.
		frames(60);
		assertEquals(2, d.huihe);

		// Round 10 with 168 points and weizhi reset: the seven rows again give 28, and 168 + 28 =
		// 196.
		d.huihe = 10;
		d.MeatScore = 168;
		d.weizhi = 0;
		for (int i = 0; i < 7; i++) {
			d.X7[i] = 240;
		}
		tap(240, 720);
		frames(60);
		won(3, 196, 5);
	}

	@Test
	public void blocksFillTheGridToWinAndOverflowToLose() {
		play(4);
		assertTrue(drew(PAK_IMAGES.IMG_BLANK1) && drew(PAK_IMAGES.IMG_BLANK2) && drew(PAK_IMAGES.IMG_BLANK3));
		A__Blank d = MyGameCanvas.role.blankPiece;
		// The first 8 of the 18 cells hold the current colour and the rest are -1, and the right
		// button (400) then starts the delay that leads to round 2.
		for (int i = 0; i < 18; i++) {
			d.gezi[i] = i < 8 ? d.CurColor : -1;
		}
		tap(400, 720);
		assertTrue(d.isdelay);
		frames(40);
		assertEquals(2, d.huihe);
		// With only cells 0, 3 and 6 in the colour, the left button overflows the grid, and 50
		// frames later the lose screen (83) shows.
		for (int i = 0; i < 18; i++) {
			d.gezi[i] = i % 3 == 0 && i < 9 ? d.CurColor : -1;
		}
		tap(80, 720);
		frames(50);
		assertEquals(83, MyGameCanvas.gameStatus);

		tap(240, 730);
		tap(240, 720);
		frames(3);
		d = MyGameCanvas.role.blankPiece;
		d.huihe = 10;
		// 1080 / 60 = 18, the score that won expects.
		d.timeIndex = 1080;
		for (int i = 0; i < 18; i++) {
			d.gezi[i] = i < 8 ? d.CurColor : -1;
		}
		tap(400, 720);
		frames(40);
		won(4, 18, 5);
	}
}
