/*
 * A projectile that moves by a fixed speed each frame and steps through a frame table. The
 * constructor loads the tables for its type with initData and starts at status 10. Each move()
 * then advances the position and picks the image frame that paint() draws rotated.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;

public class GameShot extends GameInterface {
	public final static byte FIRE_FIRE1 = 28;
	public final static byte FIRE_SKILL2 = 29;
	public final static byte FIRE_SKILL3 = 30;
	public final static byte FIRE_SKILL4 = 31;
	public final static byte FIRE_SKILL5 = 32;
	public final static byte FIRE_SKILL6 = 33;
	int time=0;
	public GameShot(int x, int y, int type, boolean isLeft, int speedX, int speedY, int rota, int layer, int atk){
		this.x = x;
		this.y = y;
		this.type = type;
		this.isLeft = isLeft;
		this.speedX = speedX;
		this.speedY = speedY;
		this.layer = layer;
		this.rota = rota;
		attack = atk;
		initData(type);
		// Status 10 matches the single FIRE_FIRE1 motion row.
		setStatus(10);
		index = 0;
		System.out.println("fire speed"+speedX+"     "+speedY);
	}
	@Override
	public void init(){
	}
	@Override
	public void initData(int nextTarget) {
        switch (nextTarget) {
        case FIRE_FIRE1:
            imgData=new short[][]{{0,0,43,18}};
        	// Row layout: status, next status, then frame indexes into imgData.
        	motion=new short[][]{
        			{10, 10, 0, 0, 0, 0, 0}
        	};
            break;
        }
	}
   
	@Override
	public void move() {
		// A status change restarts the frame sequence from its first entry.
		if (nextStatus != curStatus) {
			index = 0;
			curStatus = nextStatus;
		}
		int n = getStatusNum(curStatus, motion);
		if (n == -1) {
			System.out.println("move fire:-1   " + curStatus);
			return;
		}
			
			// 第一帧不移动
			if(time!=0){
				x += speedX;			
				y += speedY;
			}
			time++;
			// Frame indexes start after the two status entries, hence the +2.
			curIndex = motion[n][index + 2];
			index++;
			// A 7-entry row gives 5 frames. After the fifth call index is 5, and since 10 equals
			// 10 the row loops back to 0.
			if (index == motion[n].length - 2) {
				if (motion[n][0] == motion[n][1]) {
					index = 0;
				} else {
					setStatus(motion[n][1]);
				}
			}
	}

	@Override
	public void paint() {
		GameDraw.add_ImageRota(imgIndex, x-0, y-0,imgData[curIndex],2, 0, layer, rota);
	}
	@Override
	public void initProp(int nextTarget) {
		
	}
}
