package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.Tools;

/**
 * Each frame runs the current canvas' step and draws Tools' queue. The batch is made at the first
 * render, so making the screen needs no GL.
 */
public class MyScreen implements Screen {
	SpriteBatch batch;

	public MyScreen(int width, int height) {
	}

	public void render(float delta) {
		MyGameCanvas.runFrame();
		if (batch == null) {
			batch = new SpriteBatch();
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		batch.begin();
		Tools.drawAll(batch);
		batch.end();
	}

	/**
	 * The queue is in design coordinates, scaled to the real size here.
	 */
	public void resize(int width, int height) {
		GameDraw.zoomX = (float) width / MyGameCanvas.SCREEN_WIDTH;
		GameDraw.zoomY = (float) height / MyGameCanvas.SCREEN_HEIGHT;
	}

	public void show() {
	}

	public void hide() {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
	}
}
