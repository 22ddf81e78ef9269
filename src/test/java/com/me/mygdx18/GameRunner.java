/*
 * Drives the game under Robolectric from a line-based script: play reads commands from the file
 * named by the script system property, or from standard input, and run turns each one into
 * touches, back-key presses, dialog clicks or rendered frames. After each command, report prints
 * the game state. Frames come from calling the graphics' onDrawFrame directly with a proxy GL,
 * because no GL thread runs here. When a frame starts another activity, start pauses and stops the
 * old controller, then builds the new one with a portrait or landscape surface size.
 */
package com.me.mygdx18;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.Tools;
import com.me.pak.PAK_IMAGES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.TreeSet;

import gl.StandInGL;

/**
 * The start runner: does the host's part that Robolectric lacks (the GL thread) and plays a command
 * script against the game. Run it as the README says; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRunner {
	/**
	 * The live activity's controller; frames replaces it whenever an activity is started, and
	 * graphics() always reads from whichever controller is current.
	 */
	private ActivityController<? extends AndroidApplication> controller;
	/**
	 * One proxy serves as both GL interfaces, and it is reused across activities, so texture names
	 * keep counting up instead of repeating.
	 */
	private final Object gl = StandInGL.create();

	@Test
	public void play() throws Exception {
		// Gives every media source a 1000 ms duration and no preparation delay, so the game's
		// players can be prepared under the shadow.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		String script = System.getProperty("script");
		BufferedReader in = new BufferedReader(script == null || script.isEmpty()
				? new InputStreamReader(System.in) : new FileReader(script));
		start(Robolectric.buildActivity(MainActivity.class), 480, 800);
		String line;
		while ((line = in.readLine()) != null) {
			// A blank line trims to one empty token, so it is skipped together with lines starting
			// with #.
			String[] cmd = line.trim().split("\\s+");
			if (cmd[0].isEmpty() || cmd[0].startsWith("#")) {
				continue;
			}
			run(cmd);
			report(line.trim());
		}
	}

	private void run(String[] cmd) throws Exception {
		switch (cmd[0]) {
		case "frames":
			frames(Integer.parseInt(cmd[1]));
			break;
		// Press and release land in separate frames, and two more frames follow the release before
		// the state is reported.
		case "tap": {
			float x = Float.parseFloat(cmd[1]), y = Float.parseFloat(cmd[2]);
			touch(MotionEvent.ACTION_DOWN, x, y);
			frames(1);
			touch(MotionEvent.ACTION_UP, x, y);
			frames(2);
			break;
		}
		case "drag": {
			float x1 = Float.parseFloat(cmd[1]), y1 = Float.parseFloat(cmd[2]);
			float x2 = Float.parseFloat(cmd[3]), y2 = Float.parseFloat(cmd[4]);
			touch(MotionEvent.ACTION_DOWN, x1, y1);
			frames(1);
			// The finger moves in five even steps, with a frame after each; from (0,0) to
			// (100,200) the moves land at (20,40), (40,80), and so on up to (100,200).
			for (int i = 1; i <= 5; i++) {
				touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
				frames(1);
			}
			touch(MotionEvent.ACTION_UP, x2, y2);
			frames(2);
			break;
		}
		case "tap2": {
			float x1 = Float.parseFloat(cmd[1]), y1 = Float.parseFloat(cmd[2]);
			float x2 = Float.parseFloat(cmd[3]), y2 = Float.parseFloat(cmd[4]);
			touch2(MotionEvent.ACTION_DOWN, 1, x1, y1, x2, y2);
			// The second finger's pointer index, 1, is shifted into the action's index bits, and
			// both pointers are carried in the event; the fingers are released in reverse order.
			touch2(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, x1, y1, x2, y2);
			frames(1);
			touch2(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, x1, y1, x2, y2);
			touch2(MotionEvent.ACTION_UP, 1, x1, y1, x2, y2);
			frames(2);
			break;
		}
		case "back":
			Activity activity = controller.get();
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			frames(1);
			break;
		case "dialog":
			// The latest dialog may already be dismissed, hence the isShowing check; idling the
			// main looper runs any work the click posted before the next frame.
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			if (dialog != null && dialog.isShowing()) {
				dialog.getButton(cmd[1].equals("yes") ? DialogInterface.BUTTON_POSITIVE
						: DialogInterface.BUTTON_NEGATIVE).performClick();
				shadowOf(Looper.getMainLooper()).idle();
			}
			frames(1);
			break;
		default:
			System.out.println("unknown command: " + cmd[0]);
		}
	}

	private void start(ActivityController<? extends AndroidApplication> next, int width, int height) throws Exception {
		if (controller != null) {
			pause();
		}
		controller = next.setup();
		// The proxy is installed after setup, then onSurfaceChanged gives the new graphics its
		// size, for example 480 by 800 for portrait.
		Gdx.gl = Gdx.gl10 = (com.badlogic.gdx.graphics.GL10) gl;
		graphics().onSurfaceChanged((javax.microedition.khronos.opengles.GL10) gl, width, height);
	}

	/**
	 * The activity's onPause waits for the GL thread to take the pause at its next frame: a thread
	 * stands in for it.
	 */
	private void pause() throws Exception {
		AndroidGraphics graphics = graphics();
		// The thread polls the private pause flag until onPause sets it, then draws one frame so
		// that controller.pause can return; the join makes that frame finish before stop runs.
		Field pausing = AndroidGraphics.class.getDeclaredField("pause");
		pausing.setAccessible(true);
		Thread glThread = new Thread(() -> {
			try {
				while (!pausing.getBoolean(graphics)) {
					Thread.sleep(1);
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			graphics.onDrawFrame((javax.microedition.khronos.opengles.GL10) gl);
		});
		glThread.start();
		controller.pause();
		glThread.join();
		controller.stop();
	}

	private AndroidGraphics graphics() {
		return (AndroidGraphics) controller.get().getGraphics();
	}

	private void frames(int n) throws Exception {
		for (int i = 0; i < n; i++) {
			// Clearing the set at the start of each frame means report lists only the textures
			// bound during the command's last frame.
			StandInGL.clearBound();
			graphics().onDrawFrame((javax.microedition.khronos.opengles.GL10) gl);
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(controller.get()).getNextStartedActivity();
			if (intent != null) {
				// MainActivity2 gets an 800 by 480 landscape surface and any other target gets 480
				// by 800; start pauses and stops the old activity first.
				boolean landscape = intent.getComponent().getClassName().equals(MainActivity2.class.getName());
				System.out.println("-> " + intent.getComponent().getShortClassName());
				start(landscape ? Robolectric.buildActivity(MainActivity2.class, intent)
						: Robolectric.buildActivity(MainActivity.class, intent),
						landscape ? 800 : 480, landscape ? 480 : 800);
			}
		}
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		View view = graphics().getView();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** The first n of two fingers at (x1, y1) and (x2, y2). */
	private void touch2(int action, int n, float x1, float y1, float x2, float y2) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = i == 0 ? x1 : x2;
			coords[i].y = i == 0 ? y1 : y2;
		}
		long now = SystemClock.uptimeMillis();
		// Pointer ids run 0 and 1; the trailing arguments set meta and button state to 0 and x and
		// y precision to 1.
		graphics().getView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private void report(String command) {
		TreeSet<String> images = new TreeSet<String>();
		// Each loaded texture's index is looked up by the same index in FILESNAME, and the TreeSet
		// sorts the names and drops duplicates.
		for (int i = 0; i < Tools.imagesTexture.length; i++) {
			if (Tools.imagesTexture[i] != null
					&& StandInGL.bound().contains(Tools.imagesTexture[i].getTextureObjectHandle())) {
				images.add(PAK_IMAGES.FILESNAME[i]);
			}
		}
		System.out.println("> " + command + " | gameStatus=" + MyGameCanvas.gameStatus + " gameRank="
				+ MyGameCanvas.gameRank + " images=" + images);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			// A dialog without a standard message view prints an empty message.
			TextView message = dialog.findViewById(android.R.id.message);
			System.out.println("  dialog: " + (message == null ? "" : message.getText()));
		}
	}
}
