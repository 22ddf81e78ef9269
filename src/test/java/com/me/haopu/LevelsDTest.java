package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.me.pak.PAK_IMAGES;

import org.junit.Test;

/** Levels 14 to 17, played with the bottom buttons (x 80, 240, 400 at y 720). */
public class LevelsDTest extends GameTestBase {
	static final int[] BTN = { 80, 240, 400 };

	@Test
	public void fallingObjectsAreDodgedUntilTheTimeRunsOut() {
		play(14);
		A_GaoKongZhuiWu g = MyGameCanvas.role.airStrike;
		assertTrue(drew(PAK_IMAGES.IMG_800) && drew(PAK_IMAGES.IMG_801) && drew(PAK_IMAGES.IMG_GAMEBTN));
		// a one-column object over the player in the middle column; an early dodge scores 1
		A_GaoKongZhuiWu.role_Point = 1;
		A_GaoKongZhuiWu.wuTiPro = new int[] { 5, 1, 200, -200, 0, 1, 0, 0 };
		tap(BTN[0], 720);
		assertEquals(0, A_GaoKongZhuiWu.role_Point);
		assertEquals(1, g.totalScore);
		// the next object falls on the player who stays: -3, at least 0, and play goes on
		frames(80);
		assertTrue(!MyGameCanvas.is_GamePause);
		A_GaoKongZhuiWu.wuTiPro = new int[] { 5, 0, 40, 360, 1, 0, 0, 0 };
		frames(3);
		assertTrue(A_GaoKongZhuiWu.is_zhaDao && MyGameCanvas.is_GamePause);
		assertEquals(0, g.totalScore);
		frames(60);
		assertTrue(!A_GaoKongZhuiWu.is_zhaDao && !MyGameCanvas.is_GamePause);
		// no losing state: the round ends when the time is out
		g.totalScore = 30;
		A_GaoKongZhuiWu.time = 1;
		A_GaoKongZhuiWu.timeIndex = 70;
		frames(2);
		won(14, 30, 2);
	}

	@Test
	public void photoScoresTheOthersAndLosesOnTheWife() {
		play(15);
		A_PaiZhao p = MyGameCanvas.role.photo;
		frames(75);
		p.role = new int[] { 1, 2, 3 };
		tap(BTN[1], 720);
		assertEquals(1, p.score);
		assertTrue(drew(PAK_IMAGES.IMG_910) && drew(PAK_IMAGES.IMG_911) && drew(PAK_IMAGES.IMG_950));
		tap(BTN[0], 720);
		assertEquals(83, MyGameCanvas.gameStatus);
		tap(240, 720);
		assertEquals(82, MyGameCanvas.gameStatus);
		// the sixth round closes and the result follows
		play(15);
		p = MyGameCanvas.role.photo;
		p.score = 100;
		p.GameNum = 5;
		p.timeIndex = 239;
		frames(15 + 61);
		won(15, 100, 4);
	}

	@Test
	public void bridgesAreTappedInTurnAndThenJumped() {
		play(16);
		A_QueQIaoHui q = MyGameCanvas.role.magpieBridge;
		assertTrue(drew(PAK_IMAGES.IMG_931) && drew(PAK_IMAGES.IMG_932) && drew(PAK_IMAGES.IMG_933));
		int first = q.qiao.elementAt(0)[0];
		tap(BTN[first], 720);
		assertTrue(MyGameCanvas.is_GamePause);
		frames(25);
		assertEquals(1, q.jumpwhich);
		assertTrue(!MyGameCanvas.is_GamePause);
		tap(BTN[(first + 1) % 3], 720);
		assertEquals(83, MyGameCanvas.gameStatus);
		// after the last round: four jumps, then a tap that ends the game
		play(16);
		q = MyGameCanvas.role.magpieBridge;
		q.is_peoplojump = true;
		q.jumpwhich = 3;
		q.timeIndex = 26 * 60;
		for (int i = 0; i < 4; i++) {
			tap(BTN[q.qiao.elementAt(i)[0]], 720);
			assertTrue(drew(PAK_IMAGES.IMG_930));
			frames(10);
		}
		tap(BTN[0], 720);
		assertTrue(q.is_gameOver);
		frames(90);
		won(16, q.timeIndex / 60, 4);
	}

	@Test
	public void dollsAreTakenOffTheStacksUntilAllAreEmpty() {
		play(17);
		A_TaoWa d = MyGameCanvas.role.nestingDoll;
		assertTrue(drew(PAK_IMAGES.IMG_940) && drew(PAK_IMAGES.IMG_GAMEBTN));
		int[] stack = d.taowa.elementAt(0);
		for (int n = stack[1]; n >= 0; n--) {
			tap(BTN[0], 720);
			assertEquals(2, stack[n + 2]);
		}
		tap(BTN[0], 720);
		assertEquals(83, MyGameCanvas.gameStatus);
		// the last of five rounds
		play(17);
		d = MyGameCanvas.role.nestingDoll;
		d.lunNum = 4;
		d.timeIndex = 9 * 60;
		for (int i = 0; i < 3; i++) {
			for (int n = d.taowa.elementAt(i)[1]; n >= 0; n--) {
				tap(BTN[i], 720);
			}
		}
		frames(60);
		won(17, 9, 5);
	}
}
