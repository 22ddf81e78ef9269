/*
 * Drives an on-screen joystick centered at (400, 240). ctrl divides each touch by
 * MyGdxGame.zoomX/zoomY, then moves the knob to the touch point or pins it to the 128-radius rim
 * along the same direction. It also refreshes the shared speedXY from the touch angle, and
 * releasing the screen snaps the knob back to the center.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.me.haopu.GameEngine;
import com.me.mygdxgame.MyGdxGame;

public class GameRocker {
	static float SmallRockerCircleX, SmallRockerCircleY,SmallRockerCircleR;//大,小 圈坐标 半径
	static int RockerCircleX, RockerCircleY, RockerCircleR;

	public static int speedXY[] = new int[2];
	static final int speedMax = 8;
	static final int startX = 400;
	static final int startY =240;
	public static void initGameRocker() {
		RockerCircleX = startX;
		RockerCircleY = startY;
		RockerCircleR = 128;
		SmallRockerCircleX = startX;
		SmallRockerCircleY = startY;
		SmallRockerCircleR = 32;
	}

	public static void drawGameRocker() {
	}

	/**
	 * Writes into and returns the shared speedXY, truncating each part to the range -8..8; for an
	 * angle of -π/2 that gives (0, -8). A NaN angle casts to 0.
	 */
	public static int[] getSpeed(double angle) {
		speedXY[1] = (int) (Math.sin(angle) * speedMax);
		speedXY[0] = (int) (Math.cos(angle) * speedMax);
		return speedXY;

	}

	/**
	 * Returns the angle from (px1,py1) to (px2,py2) in screen coordinates, where y points down.
	 * acos gives 0..π, and the angle is negated when the point lies above. For example (400,240)
	 * to (400,100) gives cos 0, so the result is -π/2. Equal points give 0/0, which makes the
	 * angle NaN.
	 */
	public static double getRad(float px1, float py1, float px2, float py2) {

		// 得到两点x的距离
		float x = px2 - px1;
		// 得到两点y的距离
		float y = py1 - py2;
		// 算出两点间的距离
		float xie = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));

		// 算出弧度
		float cosAngle = x / xie;
		float rad = (float) Math.acos(cosAngle);
		// 点在中心点上方时取负弧度
		if (py2 < py1) {
			rad = -rad;
		}
		return rad;

	}

	public static void getXY(float centerX, float centerY, float R, double rad) {

		SmallRockerCircleX = (float) (R * Math.cos(rad)) + centerX;// ｘ
		SmallRockerCircleY = (float) (R * Math.sin(rad)) + centerY;// ｙ
	}

	public static void ctrl() {
		if (Gdx.input.isTouched()) {// 获取到数据
			int posX = (int) (Gdx.input.getX()/MyGdxGame.zoomX);
			int posY =(int) (Gdx.input.getY()/MyGdxGame.zoomY);
			double tempRad;
			if (Math.sqrt(Math.pow(RockerCircleX - posX, 2) + Math.pow(RockerCircleY - posY, 2)) >= RockerCircleR) {

				tempRad = getRad(RockerCircleX, RockerCircleY, posX, posY);
				getXY(RockerCircleX, RockerCircleY, RockerCircleR, tempRad);
			} else {// 否则小球随着用户触屏点改变
				SmallRockerCircleX = posX;
				SmallRockerCircleY = posY;
			}
			getSpeed(getRad(startX, startY, posX, posY));


			if (GameEngine.role.curStatus == 9) {
				System.out.println("inaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa:");
				GameEngine.role.setStatus(21);
			}
		} else {
			SmallRockerCircleX = startX;
			SmallRockerCircleY = startY;
		}
	}

}
