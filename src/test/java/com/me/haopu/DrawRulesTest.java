/*
 * Checks the rules the drawing and touch helpers follow by queuing through them and reading back
 * Tools' static arrays, with the expected values worked by hand. A test that reads drawObj[0]
 * needs the queue counters at zero, so resetZoom sets them back to zero after each test, along
 * with the touch zoom and texture slot 0. The image test builds its Texture and SpriteBatch
 * without running their constructors, so it needs no GL context.
 */
package com.me.haopu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.Tools;
import com.me.mygdxgame.MyGdxGame;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/** The rules the screens and mini-games draw and hit-test with. */
public class DrawRulesTest {

	/**
	 * Runs after every test, so the zoom, queue counters or test texture one test sets never reach
	 * the next.
	 */
	@After
	public void resetZoom() {
		MyGdxGame.zoomX = MyGdxGame.zoomY = 1;
		Tools.max_obj = 0;
		Tools.curIndex = 0;
		Tools.imagesTexture[0] = null;
	}

	@Test
	public void touchesMapToTheDesignSizeAsTheTigerGameDoes() {
		MyGdxGame.zoomX = 1.5f;
		MyGdxGame.zoomY = 2f;
		int[][] rects = { { 10, 10, 20, 20 }, { 100, 100, 50, 50 } };
		int[][] touches = { { 16, 21 }, { 15, 20 }, { 44, 59 }, { 45, 60 }, { 200, 250 }, { 225, 250 }, { 0, 0 } };
		for (int[] t : touches) {
			int expected = -1;
			// Scanning from the last rect down leaves expected at the first rect that holds the
			// touch, which is what getPoint returns. With zoom 1.5 and 2, rect 0 covers x in (15,
			// 45) and y in (20, 60). So (16, 21) hits it, and its corners (15, 20) and (45, 60)
			// miss.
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
			// result(1, 7) is in [1, 7), so a die face from 1 to 6. In 2000 rolls all six are
			// expected to turn up.
			int face = GameRandom.result(1, 7);
			assertTrue(face >= 1 && face <= 6);
			faces.add(face);
		}
		assertEquals(6, faces.size());
		int[] src = { 1, 2, 3, 4, 5, 6, 7 };
		int[] picked = GameRandom.result2(4, src);
		assertEquals(4, picked.length);
		assertEquals(4, new HashSet<Integer>(java.util.Arrays.asList(picked[0], picked[1], picked[2], picked[3])).size());
		for (int p : picked) {
			assertTrue(p >= 1 && p <= 7);
		}
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7 }, src);
	}

	@Test
	public void numbersAreQueuedAsDigitsOfTheStrip() {
		// Value 305 with digits 41 wide and spacing -5 steps 36 a digit. The digits go to x 90,
		// 126 and 162, with clip x 3*41, 0 and 5*41.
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
		// A 100x60 clip centred at (240, 400) has its top-left at (190, 370). Flipped with the
		// default height 800, y becomes 800 - 370 - 60 = 370. Anchored at the bottom centre
		// instead, the top is 340, so y is 400.
		assertEquals(800 - 370 - 60, Tools.y[centred]);
		assertEquals(800 - 340 - 60, Tools.y[bottom]);
	}

	@Test
	public void colourChangeItemsAnimateByTheirType() {
		GameMenuItem items = new GameMenuItem(null);
		items.addItem(0, GameMenuItem.Item_变色, 100, 0, 10, 10);
		items.addItem(1, GameMenuItem.Item_上锁, GameMenuItem.Item_变色, 0, 10, 10);
		items.Item.elementAt(0)[5] = items.Item.elementAt(1)[5] = 3;
		// a frame every 4 moves: 1, 2, back to 0 at move 12, then 1
		for (int i = 1; i <= 16; i++) {
			items.move();
			assertEquals("move " + i, i / 4 % 3, items.Item.elementAt(0)[4]);
		}
		assertEquals(0, items.Item.elementAt(1)[6]);
	}

	/** A texture and a batch made without their constructors, which need GL. */
	static class Blank extends Texture {
		Blank() {
			super((TextureData) null);
		}

		public int getWidth() {
			return 64;
		}

		public int getHeight() {
			return 64;
		}
	}

	static class LastSprite extends SpriteBatch {
		float[] vertices;

		/**
		 * Keeps a copy of the last vertex array handed to the batch. The test compares it with the
		 * vertices of a Sprite set up by hand.
		 */
		public void draw(Texture texture, float[] spriteVertices, int offset, int length) {
			vertices = spriteVertices.clone();
		}
	}

	/**
	 * Unsafe.allocateInstance makes the object with no constructor run, so every field keeps its
	 * default value.
	 */
	static <T> T bare(Class<T> c) throws Exception {
		Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		Object u = unsafe.get(null);
		return c.cast(u.getClass().getMethod("allocateInstance", Class.class).invoke(u, c));
	}

	@Test
	public void mirroredAndTurnedImagesFaceAsInTheSecondDrawer() throws Exception {
		Texture texture = bare(Blank.class);
		Tools.imagesTexture[0] = texture;
		LastSprite batch = bare(LastSprite.class);
		// Each row holds a transform, the x scale of the expected sprite and its rotation in
		// degrees. TRANS_XR is expected as a mirror turned 90, and TRANS_HV_R90 as no mirror
		// turned 270.
		int[][] cases = { { Tools.TRANS_XR, -1, 90 }, { Tools.TRANS_HV_R90, 1, 270 } };
		for (int[] c : cases) {
			Tools.drawClipImage(0, 100, 200, 0, 0, 40, 20, 0, c[0], 0, 1, 1, -1, 255, batch);
			Sprite expected = new Sprite(texture, 0, 0, 40, 20);
			expected.setScale(c[1], 1);
			expected.setRotation(c[2]);
			expected.setPosition(100, 200);
			assertArrayEquals("trans " + c[0], expected.getVertices(), batch.vertices, 0.001f);
		}
	}
}
