package com.me.haopu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.Tools;
import com.me.mygdxgame.MyGdxGame;

import org.junit.After;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/** The rules the screens and mini-games draw and hit-test with. */
public class DrawRulesTest {

	@After
	public void resetZoom() {
		MyGdxGame.zoomX = MyGdxGame.zoomY = 1;
		Tools.max_obj = 0;
		Tools.curIndex = 0;
	}

	@Test
	public void touchesMapToTheDesignSizeAsTheTigerGameDoes() {
		MyGdxGame.zoomX = 1.5f;
		MyGdxGame.zoomY = 2f;
		int[][] rects = { { 10, 10, 20, 20 }, { 100, 100, 50, 50 } };
		int[][] touches = { { 16, 21 }, { 15, 20 }, { 44, 59 }, { 45, 60 }, { 200, 250 }, { 225, 250 }, { 0, 0 } };
		for (int[] t : touches) {
			int expected = -1;
			for (int i = rects.length - 1; i >= 0; i--) {
				if (A__Tiger.bInRect(t[0], t[1], rects[i][0], rects[i][1], rects[i][2], rects[i][3])) {
					expected = i;
				}
			}
			assertEquals("touch " + t[0] + "," + t[1], expected, GameFunction.getPoint(rects, t[0], t[1]));
		}
		assertEquals(0, GameFunction.getPoint(rects, 16, 21));
		assertEquals(-1, GameFunction.getPoint(rects, 15, 20));
		assertEquals(1, GameFunction.getPoint(rects, 200, 250));
	}

	@Test
	public void dieRollsAndDrawsStayInRange() {
		Set<Integer> faces = new HashSet<Integer>();
		for (int i = 0; i < 2000; i++) {
			int face = GameRandom.result(1, 7);
			assertTrue(face >= 1 && face <= 6);
			faces.add(face);
		}
		assertEquals(6, faces.size());
		int[] src = { 1, 2, 3, 4, 5, 6, 7 };
		int[] picked = GameRandom.restlt_2(4, src);
		assertEquals(4, picked.length);
		assertEquals(4, new HashSet<Integer>(java.util.Arrays.asList(picked[0], picked[1], picked[2], picked[3])).size());
		for (int p : picked) {
			assertTrue(p >= 1 && p <= 7);
		}
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7 }, src);
	}

	@Test
	public void numbersAreQueuedAsDigitsOfTheStrip() {
		GameNumber.drawNumber(110, 305, 90, 40, 41, -5, Tools.TOP_LEFT, 110, 64, 0);
		assertEquals(3, Tools.max_obj);
		int[] digits = { 3, 0, 5 };
		for (int i = 0; i < 3; i++) {
			int slot = Tools.drawObj[i];
			assertEquals(110, Tools.imgIndex[slot]);
			assertEquals(digits[i] * 41, Tools.clipX[slot]);
			assertEquals(41, Tools.clipW[slot]);
			assertEquals(64, Tools.clipH[slot]);
			assertEquals(90 + i * 36, Tools.x[slot]);
		}
	}

	@Test
	public void anchorsAreResolvedAndYIsFlippedWhenQueued() {
		GameDraw.add_Image(83, 240, 400, 0, 0, 100, 60, Tools.HCENTER_VCENTER, 0, 5);
		GameDraw.add_Image(83, 240, 400, 0, 0, 100, 60, Tools.HCENTER_BOTTOM, 0, 1);
		int centred = Tools.drawObj[0], bottom = Tools.drawObj[1];
		assertEquals(190, Tools.x[centred]);
		assertEquals(800 - 370 - 60, Tools.y[centred]);
		assertEquals(800 - 340 - 60, Tools.y[bottom]);
	}
}
