/*
 * Root libGDX Game. create reads the backbuffer size and installs a MyScreen sized by GameDraw's
 * zoom; init then builds MyGameCanvas and the ShapeRenderer and derives zoomX/zoomY. Each render
 * hands the frame to the screen with a delta of 0. Shots are int[12] records in a Vector:
 * addToVector fills them, moveShot advances and ages them, and drawShot culls them.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.me.haopu.GameRole;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;

import java.util.Vector;

public class MyGdxGame extends Game {
	public final static byte FIRE_FIRE1 = 28;
	public final static byte FIRE_SKILL2 = 29;
	public final static byte FIRE_SKILL3 = 30;
	public final static byte FIRE_SKILL4 = 31;
	public final static byte FIRE_SKILL5 = 32;
	public final static byte FIRE_SKILL6 = 33;
	public static float zoomX = 1;
	public static float zoomY = 1;
	public static float VMWidth = 0;
	public static float VMHeight = 0;
	
	public Vector<int[]> roleShot = new Vector<int[]>();
	public static ShapeRenderer shapeRenderer;
	public static GameRole role;
	public MyGameCanvas myCanvas;

	private OrthographicCamera camera;
	private TiledMap map;
	private Rectangle glViewport;
	MyScreen screen;

	public MyGdxGame() {

	}

	public void create() {
		VMWidth = Gdx.graphics.getWidth();
		VMHeight = Gdx.graphics.getHeight();		
		
		screen = new MyScreen(
				(int) (MyGameCanvas.SCREEN_WIDTH * GameDraw.zoomX),
				(int) (MyGameCanvas.SCREEN_HEIGHT *GameDraw.zoomY));
		setScreen(screen);
		init();
	}

	void init() {

		myCanvas = new MyGameCanvas();

		shapeRenderer = new ShapeRenderer();
		// Real pixels per logical canvas pixel; for example, 1280 wide over an 800-wide canvas
		// gives 1.6.
		zoomX = VMWidth / MyGameCanvas.SCREEN_WIDTH;
		zoomY = VMHeight / MyGameCanvas.SCREEN_HEIGHT;
		// Viewport one unit wide, with height set by the aspect ratio; 800x480 gives 0.6.
		camera = new OrthographicCamera(1, VMHeight / VMWidth);

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
	
	public static Texture loadTexture(String file) {
	    return new Texture(Gdx.files.internal(file));
	}

	void drawCleanScreen() {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

	}

	@Override
	public void render() {
		screen.render(0.0f);
	}

	public void render2() {
		drawCleanScreen();

	}

	public static void drawLine() {

		// Needs shapeRenderer from init. Draws an 800x480 outline at (400,240) after translating
		// by (20,12,2) and rotating 90 degrees about z.
		shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
		shapeRenderer.identity();
		shapeRenderer.translate(20, 12, 2);
		shapeRenderer.rotate(0, 0, 1, 90);

		shapeRenderer.rect(400, 240, 800, 480);

		shapeRenderer.end();

	}

	@Override
	public void resize(int width, int height) {

	}

	public void printf(String strTest) {
		System.out.println(strTest);
	}

	public void printf(int strTest) {
		System.out.println("" + strTest);
	}

	public void addToVector(int startX, int startY, int type, boolean isLeft,
			int power, int angleIn, int w, int h, int timeIn,
			Vector<int[]> vec, int takeAnger, int roa) {
		// Slots are 0-1 position, 2 type, 3 direction (-1 left, 1 right), 4-5 per-frame x and y
		// step, 6-7 size, 8 age, 9 takeAnger, 10 zero and 11 roa.
		int[] temp = new int[12];
		temp[0] = startX;
		temp[1] = startY;
		temp[2] = type;
		temp[3] = isLeft ? -1 : 1;
		temp[4] = power;
		temp[5] = angleIn;
		temp[6] = w;
		temp[7] = h;
		temp[8] = timeIn;
		temp[9] = takeAnger;
		temp[10] = 0;
		temp[11] = roa;
		vec.addElement(temp);
	}

	public void drawShot(Vector<int[]> vec) {
		int size = vec.size();

		// Walks backwards so each removal leaves the indices still to be visited unchanged;
		// records aged 30 or more are dropped.
		for (int i = size - 1; i >= 0; i--) {
			int[] temp = vec.elementAt(i);

			if (temp[8] >= 30) {
				vec.removeElementAt(i);
				continue;
			}
			if (temp[3] == -1) {

			} else {
			}
			
			switch (temp[2]) {
			}

		}

	}

	public void moveShot(Vector<int[]> vec) {

		int len = vec.size();
		for (int i = len - 1; i >= 0; i--) {
			int[] temp = vec.elementAt(i);
			switch (temp[2]) {
			case FIRE_SKILL3:
				// FIRE_SKILL3 moves once its age is above 0 but never ages here, so this method
				// never removes it.
				if (temp[8] > 0) {

					temp[0] += temp[4];
					temp[1] += temp[5];

				}
				break;
			default:
				// A record moves only while its age is positive and is removed when the increment
				// makes the age exactly 30. A timeIn of -5 gives six calls without movement, while
				// one starting at 30 or more is left to drawShot.
				if (temp[8] > 0) {
					temp[0] += temp[4];
					temp[1] += temp[5];

				}
				if (++temp[8] == 30) {
					vec.removeElementAt(i);
				}
				break;
			}
		}
	}

}
