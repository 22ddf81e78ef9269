/*
 * Runs one timed level where the player jumps along a scrolling row of pillars, one or two slots
 * per touch, and records the result when time runs out. The constructor builds the pillar layout
 * and resets state. After that, move() advances the countdown and the jump and fall motion,
 * paint() draws from the same fields, and the touch handlers start jumps. At the end of the
 * countdown, GetScore() and GetRank() write into the shared MyGameCanvas.RankScore row for
 * GameInterface.gameRank. ChangeActivity() then hands control back to MainActivity.
 */
package com.me.haopu;

import android.content.Intent;

import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.mygdx18.MainActivity;
import com.me.mygdx18.MainActivity2;
import com.me.pak.PAK_IMAGES;

public class A_tiaoHuangLiang {

	/**
	 * Six four-slot pillar patterns chosen at random per group; 1 and 2 pick one of two pillar
	 * images in paint, 0 leaves a gap.
	 */
	public static final int[][] ZhuZiPaiLie = { { 1, 1, 1, 1 }, { 1, 0, 1, 1 },
			{ 1, 1, 0, 1 }, { 2, 2, 2, 2 }, { 2, 0, 2, 2 }, { 2, 2, 0, 2 } };

	/**
	 * 100 groups of five slots; a slot's overall index is group*5+slot, and slot 4 is always 0, so
	 * every group ends in a gap.
	 */
	public int[][] zhuzi;
	/**
	 * moveX is the scroll offset in pixels; moveY lifts the player (drawn at 255 - moveY), goes
	 * negative while falling, and is shared statically.
	 */
	public static int moveX, moveY;
	public boolean is_down;
	/**
	 * -1 idle, 0 rising, 1 coming down from a jump, 3 dropping back in from above after a fall.
	 */
	public int dir;
	public int pointMenu;
	public int downNum;
	/**
	 * Set true when the target slot held a pillar; is_Error_Cur marks the fall that follows a
	 * landing on a gap.
	 */
	public boolean is_Error;
	public boolean is_Error_Cur;
	public int curNumIndex;
	/**
	 * Counts down by one per move() call, starting at beginTime (1800).
	 */
	public static int timeIndex;
	public int curNum;// 跳慌粮中显示的图片索引
	public int qianjinlucheng;
	public static final int beginTime = 60 * 30;
	public static final int Juli = 105; // 柱子间距
	public int successNum;

	public A_tiaoHuangLiang() {

		zhuzi = new int[100][5];
		for (int i = 0; i < zhuzi.length; i++) {
			int num = GameRandom.result(ZhuZiPaiLie.length);
			for (int j = 0; j < 4; j++) {
				zhuzi[i][j] = ZhuZiPaiLie[num][j];
			}
			// Forces a gap after every four patterned slots.
			zhuzi[i][4] = 0;
		}
		curNum = 0;
		curNumIndex = 0;
		is_down = false;
		moveX = 0;
		moveY = 0;
		dir = -1;
		pointMenu = -1;
		downNum = -1;
		is_Error = false;
		is_Error_Cur = false;
		timeIndex = beginTime;
		successNum = 0;
		qianjinlucheng = 0;
	}

	public void paint() {
		int[][] dataPath = {
				{ 0, 489, 214, 146 },// 左按钮正常
				{ 235, 489, 215, 146 }, // 右按钮正常
				{ 0, 644, 214, 146 }, // 左按钮按下
				{ 235, 644, 214, 146 }, // 右按钮按下
				{ 466, 485, 122, 250 }, // 柱子类型1
				{ 596, 485, 112, 250 }, // 柱子类型2
				{ 472, 741, 57, 58 }
		};

		GameDraw.add_Image(PAK_IMAGES.IMG_700, 0, 0, 0, 0, 800, 480, 0, 0, 1);

		GameDraw.add_Image(PAK_IMAGES.IMG_700, 0 - 10, 357 - 12, dataPath[0], 0, 0, 2);
		GameDraw.add_Image(PAK_IMAGES.IMG_700, 480 - 6 + 120, 357 - 12, dataPath[1], 0, 0, 2);

		for (int i = 0; i < zhuzi.length; i++) {
			for (int j = 0; j < 5; j++) {
				if (zhuzi[i][j] > 0) {
					// Example: group 1, slot 2, moveX 0 gives x = 525 + 210 = 735; pillar value 1
					// maps to dataPath[4], 2 to dataPath[5].
					GameDraw.add_Image(PAK_IMAGES.IMG_700, i * Juli * 5 + j * Juli - moveX,
							230, dataPath[zhuzi[i][j] + 3], 0, 0, 1);
				}
			}
		}

		if (is_down) { // 跳跃中
			int[] frame = { 2, 3, 4, 4, 4, 4, 4, 4, 5, 1 };
			// move() only increments curNum, so each branch wraps it to the length of its own
			// frame table.
			if (curNum > frame.length - 1) {
				curNum = 0;
			}
			int[] arm = { 7, 8, 9 };
			int[] leg = { 0, 1, 2, 3, 4 };
			// Arm and leg overlays appear only during the first three and five steps of the jump.
			if (curNum < arm.length) {
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_701, arm[curNum], 378, 250,
						GameData.data_701, false, 1);
			}
			if (curNum < leg.length) {
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_702, leg[curNum], 378, 120
						, GameData.data_702, false, 2);
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_701, frame[curNum], 376, 255 - moveY,
					GameData.data_701, false, 1);
		} else { // 左右摇摆
			int[] staggerFrame = { 0, 1, 0, 2 };
			if (curNum > staggerFrame.length - 1) {
				curNum = 0;
			}
			if (is_Error_Cur) {// 落空之后
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_701, 6, 376, 255 - moveY,
						GameData.data_701, false, 1);
			} else if (dir == 3) {
				// While dropping back in, the player is hidden until moveY comes down to 200.
				if (moveY <= 200) {
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_701, 7, 378, 250,
							GameData.data_701, false, 1);
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_701, 5, 376, 255 - moveY,
							GameData.data_701, false, 1);
				}
			} else {
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_701, 7, 378, 250,
						GameData.data_701, false, 1);
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_701, staggerFrame[curNum], 376,
						255 - moveY, GameData.data_701, false, 1);
			}

		}
		GameDraw.add_Image(PAK_IMAGES.IMG_950, 80 + 200, 11 + 16, 0, 0, 130);
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, qianjinlucheng, 80 + 200 + 93, 11 + 21, 41,
				-1, 0, 130, 64, 0); // 前进路程

		drawStopAndReplay();

		// Pressed-button art is drawn last so it covers the normal button at the same position.
		switch (pointMenu) {
		case 0:
			GameDraw.add_Image(PAK_IMAGES.IMG_700, 0 - 10, 357 - 12, dataPath[2], 0, 0, 2);
			break;

		case 1:
			GameDraw.add_Image(PAK_IMAGES.IMG_700, 480 - 6 + 120, 357 - 12, dataPath[3], 0, 0,
					2);
			break;
		}
	}

	public void drawStopAndReplay() {
		int[][] dataPath = { { 105, 381, 84, 71 },
				{ 196, 382, 87, 76 },
		};
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 720, 0, dataPath[0], 0, 0, 3, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 720, 90, dataPath[1], 0, 0, 3, 0);
		drawTime();
	}

	public void drawTime() {
		GameDraw.add_Image(PAK_IMAGES.IMG_GAMEBTN, 0, 0, 12, 364, 76, 90, 0, 0, 2); // 倒计时
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, timeIndex, 50 + 25, 20 + 4 + 6, 41, -1, 0,
				110, 64, 0); // 这个数字递减
	}

	public void move() {
		// The test sees the value before the decrement, so the end sequence runs on the call that
		// finds 0 and on any call after it.
		if (timeIndex-- <= 0) {
			// GetScore must run before GetRank, and both before dataWrite, so the stored row is
			// complete.
			GetScore();
			GetRank();
			if(GameInterface.is_mySql){
				MyGameCanvas.dataWrite();
			}
			ChangeActivity();
			MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
			GameInterface.is_GamePause = true;
		}
		curNumIndex++;
		// Animation and jump advance one step every fifth call.
		if (curNumIndex % 5 == 0) {
			curNum++;
			if (is_down) {
				// Rises in three steps of 20 to 60, then scrolls by downNum*Juli (105 or 210 px)
				// at the top of the arc.
				if (dir == 0) {
					moveY += 20;
					if (moveY >= 60) {
						dir = 1;
						moveX += downNum * Juli;
						pointMenu = -1;
					}
				} else {
					moveY -= 20;
					// Back at height 0; if the target slot was a gap (is_Error false), the fall
					// starts.
					if (moveY == 0) {
						is_down = false;
						dir = -1;
						moveY = 0;
						if(!is_Error){
							is_Error_Cur = true;
						}
					}
				}
			}
		}

		// Falls 10 per call to -400, then reappears at 500 one slot further on and drops back in
		// with dir 3.
		if (is_Error_Cur) { // 出现跳崖
			moveY -= 10;
			if (moveY <= -400) {
				moveY = 500;
				moveX += Juli;
				is_Error_Cur = false;
				dir = 3;
			}
		}

		// Descends to 0 and unpauses the game that the missed jump paused.
		if (dir == 3) {
			moveY -= 10;
			if (moveY <= 0) {
				dir = -1;
				moveY = 0;
				GameInterface.is_GamePause = false;
			}
		}
	}

	public void pointerReleased_THL(int x, int y) {
		pointMenu = -1;
	}

	public void pointerPressed_THL(int x, int y) {
		// Touch rectangles: left jump, right jump, and the two top-right buttons drawn in
		// drawStopAndReplay.
		int[][] dataPath = { { 0, 343, 212, 138 }, { 596, 346, 206, 135 },
				{ 718, 1, 84, 77 }, { 713, 83, 89, 86 } };

		pointMenu = GameFunction.getPoint(dataPath, x, y);
		// A press during a jump only updates pointMenu for the pressed-button art.
		if (!is_down) {
			is_Error = false;
			is_Error_Cur = false;
			if (pointMenu == 0) {
				qianjinlucheng++;
				dir = 0;
				downNum = 1;
				is_down = true;
				moveY = 0;
				curNum = 0;
				// 315 maps the player's column to a slot. Example: moveX 0, downNum 1 gives 420,
				// 420/105 = 4, group 0 slot 4, which is always a gap.
				int currentX = (moveX + downNum * Juli + 320 - 5);

				if (zhuzi[currentX / Juli / 5][currentX / Juli % 5] == 0) {
					is_Error = false;
					GameInterface.is_GamePause = true;
				} else {
					is_Error = true;

					// With fewer than 600 ticks left, every seventh pillar landing spawns a time
					// effect; its x depends on whether slot (moveX+840)/105 is a gap.
					if (timeIndex < 60 * 10) {
						successNum++;
						if (successNum >= 7) {
							successNum = 0;
							if (zhuzi[(moveX + 120 * 7) / Juli / 5][(moveX + 120 * 7)
									/ Juli % 5] == 0) {
								GameInterface.eff.addEffect(moveX + 975, 200, GameEffect.EFFECT_TIME);
							} else {
								GameInterface.eff.addEffect(moveX + 870, 200, GameEffect.EFFECT_TIME);
							}
						}
					}
				}

			} else if (pointMenu == 1) {
				// The two-slot jump scores 2 distance points and triggers the effect every fourth
				// landing.
				qianjinlucheng += 2;
				dir = 0;
				downNum = 2;
				is_down = true;
				moveY = 0;
				curNum = 0;
				int currentX = (moveX + downNum * Juli + 320 - 5);

				if (zhuzi[currentX / Juli / 5][currentX / Juli % 5] == 0) {
					is_Error = false;
					GameInterface.is_GamePause = true;
				} else {
					is_Error = true;
					if (timeIndex < 60 * 10) {
						successNum++;
						if (successNum >= 4) {
							successNum = 0;
							if (zhuzi[(moveX + 120 * 7) / Juli / 5][(moveX + 120 * 7)
									/ Juli % 5] == 0) {
								GameInterface.eff.addEffect(moveX + 975, 200, GameEffect.EFFECT_TIME);

							} else {
								GameInterface.eff.addEffect(moveX + 870, 200, GameEffect.EFFECT_TIME);
							}
						}
					}
				}
			}else if (pointMenu == 2) {
				ChangeActivity();
			
				MyGameCanvas.setST(MyGameCanvas.ST_PREPLAY);
			} else if (pointMenu == 3) {
				MyGameCanvas.setST(MyGameCanvas.ST_MIDMENU);
			}
		}
	}
	 /**
	  * Restarts MainActivity with FLAG_ACTIVITY_CLEAR_TOP from MainActivity2 and switches the
	  * shared screen size to 480x800.
	  */
	 void ChangeActivity() {
	
	 Intent i = new Intent();
	 i.setClass(MainActivity2.instance, MainActivity.class);
	
	 i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	
	
	 MainActivity2.instance.startActivity(i);
	 GameInterface.is_rowOrCol = true;	
	 GameInterface.SCREEN_WIDTH = 480;
		GameInterface.SCREEN_HEIGHT = 800;
	 }
	 /**
	  * Column 0 holds this run's distance; columns 1 to 3 keep a descending top three, where 0
	  * means empty, and the new score is inserted and lower entries shift down.
	  */
	 public void GetScore() {
		MyGameCanvas.RankScore[GameInterface.gameRank][0] = qianjinlucheng; //获得分数
	 
		int a = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		int b = MyGameCanvas.RankScore[GameInterface.gameRank][1];
		int c = MyGameCanvas.RankScore[GameInterface.gameRank][2];
		int d = MyGameCanvas.RankScore[GameInterface.gameRank][3];


	 
		if (b == 0){
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = a;
		}else{
			if(a >= b){
				MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
				MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][1];
				MyGameCanvas.RankScore[GameInterface.gameRank][1] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
			}else{
				if (a < b){
					// Example: b=10, c=8, d=5, a=9 goes to column 2, and 8 moves to column 3.
					if (a >= c || c == 0){
						MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
						MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
					}else{
						if (a < c){
							if (a > d || d == 0){
								MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
							}
						}
					}
				}
			}
			
		}
	 }



	 /**
	  * Maps distance to a grade from 1 to 7 in column 6. Example: 72 falls in 70 to 74, which is
	  * grade 5.
	  */
	 public void GetRank() {
		 
		 int dengji = 0;
		 
		 
			if (qianjinlucheng >= 85) { 
				dengji = 7; 
			}else{ 
				if (qianjinlucheng >= 75 && qianjinlucheng <= 85){
					dengji = 6;
				}else{
					if (qianjinlucheng >= 70 && qianjinlucheng < 75){
						dengji = 5; 
					}else{
						if (qianjinlucheng >= 60 && qianjinlucheng < 70){
							dengji = 4; 
						}else{
							if (qianjinlucheng >= 55 && qianjinlucheng < 60){
								dengji = 3; 
							}else{
								if (qianjinlucheng >= 45 && qianjinlucheng < 55){
									dengji = 2; 
								}else{
									dengji = 1; 
								}
							}
		 
						}
					}
				}
			}
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = dengji; 
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] >= 7){
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 7; 
		}
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] <= 1){
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 1; 
		}
		// Column 4 keeps the best grade reached for this level.
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] > MyGameCanvas.RankScore[GameInterface.gameRank][4]){
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = MyGameCanvas.RankScore[GameInterface.gameRank][6]; 
		}
}
}
