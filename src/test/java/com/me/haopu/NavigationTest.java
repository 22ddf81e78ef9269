/*
 * Walks the screens by status number: a new player passes from the menu through four taps on
 * screen 43 to level select, into level 0 and its pause menu. A second test drags through the help
 * pages and the level-select pages. A drag from GameTestBase moves the pointer in five steps over
 * eight frames, and a page turn is 480 px, the width that launch sets.
 */
package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.me.kbz.GameInterface;
import com.me.kbz.SoundPlayerUtil;
import com.me.pak.PAK_IMAGES;

import org.junit.Test;

/** A new player's way into a level and out of it, and the menu screens point.java routes. */
public class NavigationTest extends GameTestBase {

	@Test
	public void aNewPlayerReachesPlayAndPausesIt() {
		frames(70);
		// With isTeaching true from launch, (240, 730) opens 43 first, and four taps at the centre
		// pass on to level select (12).
		tap(240, 730);
		assertEquals(43, MyGameCanvas.gameStatus);
		assertTrue(drew(PAK_IMAGES.IMG_4));
		for (int i = 0; i < 4; i++) {
			tap(240, 400);
		}
		assertEquals(12, MyGameCanvas.gameStatus);
		assertTrue(drew(PAK_IMAGES.IMG_GUANQIAXUANZEBEIJING1));
		tap(120, 250);
		assertEquals(82, MyGameCanvas.gameStatus);
		assertTrue(drew(PAK_IMAGES.IMG_ZHUNBEIJIEMIAN));
		tap(240, 720);
		frames(2);
		assertEquals(7, MyGameCanvas.gameStatus);
		assertTrue(drew(PAK_IMAGES.IMG_SHAIZI) && drew(PAK_IMAGES.IMG_GAMEBTN));
		assertTrue(SoundPlayerUtil.music[SoundPlayerUtil.MUSIC_PLAY].isPlaying());
		int time = MyGameCanvas.gameTime;
		frames(3);
		// gameTime counts one per frame during play, so three frames add 3.
		assertEquals(time + 3, MyGameCanvas.gameTime);

		back();
		assertEquals(3, MyGameCanvas.gameStatus);
		assertTrue(drew(PAK_IMAGES.IMG_MIDMENU));
		tap(240, 500);
		assertEquals(4, MyGameCanvas.gameStatus);
		// Each tap at (300, 300) on screen 4 toggles is_music.
		tap(300, 300);
		assertFalse(GameInterface.is_music);
		tap(300, 300);
		assertTrue(GameInterface.is_music);
		tap(400, 50);
		assertEquals(3, MyGameCanvas.gameStatus);
		tap(400, 60);
		assertEquals(7, MyGameCanvas.gameStatus);
		tap(430, 175);
		assertEquals(3, MyGameCanvas.gameStatus);
		// (240, 650) on the pause menu leaves the level for level select.
		tap(240, 650);
		assertEquals(12, MyGameCanvas.gameStatus);
	}

	@Test
	public void levelSelectPagesAndHelpPagesFollowDrags() {
		// With the tutorial off, (240, 730) leads straight to level select.
		MyGameCanvas.isTeaching = false;
		frames(70);
		tap(420, 460);
		drag(400, 400, 100, 400);
		assertEquals(-480, MyGameCanvas.HelpX);
		drag(100, 400, 400, 400);
		drag(100, 400, 400, 400);
		assertEquals(0, MyGameCanvas.HelpX);
		tap(400, 50);
		tap(240, 730);
		assertEquals(12, MyGameCanvas.gameStatus);
		drag(400, 400, 100, 400);
		frames(10);
		// Each left drag turns one page, to -480 and then to -960.
		assertEquals(-480, MyGameCanvas.MissionX);
		assertTrue(drew(PAK_IMAGES.IMG_GUANQIAXUANZEBEIJING2));
		drag(400, 400, 100, 400);
		frames(10);
		assertEquals(-960, MyGameCanvas.MissionX);
		tap(360, 250);
		// (360, 250) on the third page is level 15, and the back key in pre-play leaves the status
		// at 82.
		assertEquals(15, MyGameCanvas.gameRank);
		assertEquals(82, MyGameCanvas.gameStatus);
		back();
		assertEquals(82, MyGameCanvas.gameStatus);
	}
}
