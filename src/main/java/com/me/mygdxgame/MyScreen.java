package com.me.mygdxgame;

import com.badlogic.gdx.Screen;

public class MyScreen implements Screen {
	public MyScreen(int width, int height) {
	}

	public void render(float delta) {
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
