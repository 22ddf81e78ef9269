package com.me.haopu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.me.kbz.Tools;
import com.me.mygdx18.MainActivity;
import com.me.mygdx18.MainActivity2;
import com.me.pak.PAK_IMAGES;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Launches MainActivity as the device does and steps the game a frame at a time: input, then the
 * state's move and paint into Tools' queue. The libGDX natives are never loaded, so nothing is
 * drawn on GL; tests read the queue and the state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	static {
		GdxNativesLoader.disableNativesLoading = true;
	}

	protected ActivityController<? extends AndroidApplication> controller;

	@Before
	public void launch() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// a new start: the game's statics as a new process has them
		MyGameCanvas.engine = null;
		MyGameCanvas.gameStatus = 0;
		MyGameCanvas.gameRank = MyGameCanvas.MissionX = MyGameCanvas.zhiJieOpen = 0;
		MyGameCanvas.jihuo = MyGameCanvas.NowMaxGameRank = MyGameCanvas.diJiCiOpen = 0;
		MyGameCanvas.yinYaoShiNum = MyGameCanvas.jinYaoShiNum = 0;
		MyGameCanvas.isTeaching = true;
		MyGameCanvas.is_GamePause = false;
		MyGameCanvas.is_rowOrCol = true;
		MyGameCanvas.SCREEN_WIDTH = 480;
		MyGameCanvas.SCREEN_HEIGHT = 800;
		for (int[] rank : MyGameCanvas.RankScore) {
			Arrays.fill(rank, 0);
			rank[4] = 1;
		}
		start(Robolectric.buildActivity(MainActivity.class));
	}

	/** What MyGdxGame does for a new activity: a new canvas, the game going on in the statics. */
	void start(ActivityController<? extends AndroidApplication> next) {
		controller = next.setup();
		new MyGameCanvas();
	}

	protected void frames(int n) {
		for (int i = 0; i < n; i++) {
			try {
				Method events = AndroidInput.class.getDeclaredMethod("processEvents");
				events.setAccessible(true);
				events.invoke(Gdx.input);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			MyGameCanvas.runFrame();
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf((Activity) controller.get()).getNextStartedActivity();
			if (intent != null) {
				start(intent.getComponent().getClassName().equals(MainActivity2.class.getName())
						? Robolectric.buildActivity(MainActivity2.class, intent)
						: Robolectric.buildActivity(MainActivity.class, intent));
			}
		}
	}

	protected void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		((AndroidGraphics) controller.get().getGraphics()).getView()
				.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	protected void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= 5; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(2);
	}

	/** Whether the last frame queued image img. */
	protected boolean drew(int img) {
		for (int i = 0; i < Tools.max_obj; i++) {
			if (Tools.type[Tools.drawObj[i]] == Tools.TYPE_IMG && Tools.imgIndex[Tools.drawObj[i]] == img) {
				return true;
			}
		}
		return false;
	}

	protected void back() {
		Activity activity = controller.get();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	/** Won: the score screen shows the run's score and grade, then the board follows. */
	protected void won(int rank, int score, int grade) {
		assertEquals(120, MyGameCanvas.gameStatus);
		assertEquals(score, MyGameCanvas.RankScore[rank][0]);
		assertEquals(grade, MyGameCanvas.RankScore[rank][6]);
		assertTrue(drew(PAK_IMAGES.IMG_CHENGJIFABIAO1));
		frames(91);
		assertEquals(18, MyGameCanvas.gameStatus);
	}

	/** Starts level rank from pre-play's start button and runs until it plays. */
	protected void play(int rank) {
		MyGameCanvas.gameRank = rank;
		MyGameCanvas.setST((byte) 82);
		frames(1);
		tap(240, 720);
		frames(3);
	}
}
