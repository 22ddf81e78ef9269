/*
 * Runs the real start-up path: the logo (status 0, IMG_1) gives way to the main menu (status 2)
 * after 70 frames. Three menu buttons then open screens 5, 6 and 4, and (400, 50) leads back from
 * each.
 */
package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.me.pak.PAK_IMAGES;

import org.junit.Test;

/** The start: logo, then the main menu and the screens its buttons open. */
public class MenuTest extends GameTestBase {

	@Test
	public void logoLeadsToTheMenuWhoseButtonsOpenTheirScreens() {
		frames(1);
		assertEquals(0, MyGameCanvas.gameStatus);
		assertTrue(drew(PAK_IMAGES.IMG_1));
		frames(70);
		assertEquals(2, MyGameCanvas.gameStatus);
		assertTrue(drew(PAK_IMAGES.IMG_2) && drew(PAK_IMAGES.IMG_3));

		tap(420, 460);
		assertEquals(5, MyGameCanvas.gameStatus);
		tap(400, 50);
		assertEquals(2, MyGameCanvas.gameStatus);
		tap(420, 600);
		assertEquals(6, MyGameCanvas.gameStatus);
		assertTrue(drew(PAK_IMAGES.IMG_GUANYU));
		tap(400, 50);
		tap(50, 600);
		assertEquals(4, MyGameCanvas.gameStatus);
		tap(400, 50);
		assertEquals(2, MyGameCanvas.gameStatus);
	}
}
