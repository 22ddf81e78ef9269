package com.me.mygdxgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.Tools;

/**
 * Each frame runs the current canvas' step and draws Tools' queue. The batch is made at the first
 * render, so making the screen needs no GL. It draws in the size it is given, the design size: the
 * queue is in design coordinates (GameDraw's zoom stays 1), and GL scales them to the real screen.
 */
public class MyScreen implements Screen {
	SpriteBatch batch;
	int width, height;

	public MyScreen(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void render(float delta) {
		MyGameCanvas.runFrame();
		if (batch == null) {
			batch = new SpriteBatch();
			batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
		}
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		batch.begin();
		Tools.drawAll(batch);
		batch.end();
	}

	public void resize(int width, int height) {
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
