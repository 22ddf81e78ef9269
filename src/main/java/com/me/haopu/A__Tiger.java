/*
 * Runs a two-reel slot-machine round game. Each frame, paint() both advances and draws the reels,
 * move() counts time and checks the outcome, and the pointer handlers turn touches on three bottom
 * buttons into taps. The left reel lands on an item code that decides which button or two-button
 * chord is correct, and the right reel lands on a number that becomes the tap target. Reaching the
 * target exactly starts a 40-frame pause before the next round, while a wrong button or any
 * counted tap past the target sends the game to the lose screen. After ten rounds the elapsed time
 * becomes a best-three list and a grade in MyGameCanvas.RankScore, and the score screen is shown.
 */
package com.me.haopu;

import com.badlogic.gdx.Gdx;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;
import com.me.mygdxgame.MyGdxGame;
import com.me.pak.PAK_IMAGES;

/**
 * One instance holds a whole run: the round counter, reel offsets and speeds, rolled values and
 * tap counts are set by initTiger and partly reset by runDelay between rounds.
 */
public class A__Tiger {
	
	/**
	 * The length, 11, is also the round limit in win() and the base of the slowdown pace, so
	 * resizing the array changes both.
	 */
	int[] 	CurUseTime 	= new int[11]; //每关的用时
	int		UseAllTime;//通过所有关卡用的时间
	int 	RollTimeLeft,RollTimeRight;//达到最高速后转动的帧数   左边：/2    右边：/40
	/**
	 * Pixel offsets added to every cell's y; they are wrapped by 1308, six 218-pixel cells, and a
	 * stopped reel rests on a multiple of 218.
	 */
	int 	TigerYleft,TigerYright;//两边转盘的当前位置
	int 	TigerYleftSpeed,TigerYrightSpeed;//两边转盘的当前速度
	/**
	 * Counts frames only while stopped and not in the post-win delay; it feeds CurUseTime.
	 */
	int 	StopTime;//转盘停止后经过的时间
	/**
	 * Counts move() calls while the reels are stopped, across all rounds; the score divides it by
	 * 60.
	 */
	int 	timeIndex;
	/**
	 * Current round, starting at 1 so that CurUseTime[huihe - 1] starts at index 0; reaching 11
	 * wins.
	 */
	int 	huihe;
	/**
	 * Per-reel phase flags: speeding up, then slowing down, then both false once the reel has
	 * landed; the names ending in 2 belong to the right reel.
	 */
	boolean isSpeedUp,isSpeedUp2;
	boolean isSpeedDown,isSpeedDown2;
	/**
	 * Item code per left-reel cell, 9 and upward, choosing both its picture and the required
	 * buttons; RanRequireNum holds the right reel's number per cell.
	 */
	int[]	RanRequire 		= new int[12];
	int[]	RanRequireNum 	= new int[12];

	/**
	 * A TargetNum of 0 means the right reel has not landed yet, and pointerPressed_Tiger ignores
	 * taps.
	 */
	int 	CurClickNum,TargetNum;
	boolean isdelay;
	boolean isStop;
	int  	delayTime;  

	public A__Tiger() {
		initTiger();
		// timeIndex is cleared here rather than in initTiger, so only a new instance restarts the
		// clock.
		timeIndex = 0;
	}

	public void initTiger() {
		MyGameCanvas.lastStatus = MyGameCanvas.ST_TIGER;
		TigerYleft = 0;
		TigerYright = 0;
		TigerYleftSpeed = 0;
		TigerYrightSpeed = 0;
		isSpeedUp = true;
		isSpeedUp2 = true;
		isSpeedDown = false;
		isSpeedDown2 = false;
		CurClickNum = 0;
		TargetNum = 0;
		isdelay = false;
		delayTime = 0;
		StopTime = 0;
		RollTimeLeft = 0;
		RollTimeRight = 0;
		huihe = 1;
		UseAllTime = 0;
		for (int i = 0; i < CurUseTime.length; i++) {
			CurUseTime[i] = 0;
		}

		isStop = false;
		// initRequire already rolls both arrays; initRequireNum then rolls the numbers once more.
		initRequire();
		initRequireNum();

		if (GameInterface.is_playSound&&GameInterface.is_sound) {
			GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
			}
		GameRole.is_play = true;
	}
	
	//初始化数字物品
	void initRequire() {
		for (int i = 0; i < RanRequire.length; i++) {
			// The upper bound passed is 18 above a virtual width of 470, otherwise 15; codes 15 to
			// 17 are the two-finger chords, so the smaller bound narrows which chords can be
			// rolled.
			if (MyGdxGame.VMWidth > 470) {
				RanRequire[i] = GameRandom.result(9, 18);
			} else {
				RanRequire[i] = GameRandom.result(9, 15);
			}

			// This also re-rolls the right reel's numbers, so a left re-roll during slowdown
			// changes the right reel's digits too.
			RanRequireNum[i] = GameRandom.result(1, 10);
		}
	}
	
	//初始化右边的数字
	void initRequireNum() {
		for (int i = 0; i < RanRequire.length; i++) {
			RanRequireNum[i] = GameRandom.result(1, 10);
		}
	}

	/**
	 * Reel physics run inside this drawing path, because drawMachine calls drawSpeedLeft and
	 * drawSpeedRight, so the reels only move and land while paint() is called.
	 */
	public void paint() {

		GameDraw.add_ImageScale(PAK_IMAGES.IMG_TIGER1, 0, -10, 0, 0, 480, 800, 0, 0,100, 1.2f, 1.2f);
		drawCurtime();
		drawClick();
		drawMachine();
		drawBtnAndBackAndReplay();
	}

	/* 画表 */
	void drawCurtime() {
		GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN, 10, 10, MyGameCanvas.Btn[6], 0, 0, 110, 0.9f,0.9f);
		// Shows the raw timeIndex frame count, not the seconds used for scoring.
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, timeIndex, 90, 40, 41, -5, 0, 110, 64, 0);//时间
	}

	/* 画点击数 */
	void drawClick() {
		GameNumber.drawNumber(PAK_IMAGES.IMG_NUM1, CurClickNum, 270 , 40, 61, -1, 0, 110, 128, 0);
	}

	/* 画转盘 */
	void drawMachine() {
		drawLight();
		drawSpeed();
	}

	/* 画灯 */
	void drawLight() {
		// The light frame toggles every 5 ticks, giving a 10-tick blink cycle.
		if (MyGameCanvas.gameTime % 10 < 5) {
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TIGER2, 0, 122, 249, GameData.data_TIGER2, false, 120);
		} else {
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_TIGER2, 1, 122, 249, GameData.data_TIGER2, false, 120);
		}
	}

	/* 画转速 */
	void drawSpeed() {
		drawSpeedLeft();
		drawSpeedRight();
		// StopTime freezes during the delay, so CurUseTime measures only the time spent tapping.
		if (isStop && !isdelay) {
			StopTime++;
		}
       
		/* 画左边转盘中的图 */
		int[][] leftRect = new int[][] { { 54, 1, 83, 53 },
				new int[] { 55, 56, 82, 54 }, { 52, 112, 84, 54 },
				{ 34, 168, 123, 54 }, { 34, 225, 122, 53 },
				{ 34, 280, 123, 54 }, { 0, 338, 189, 51 },
				{ 0, 393, 188, 52 }, { 1, 449, 189, 54 },

				{ 243, 7, 83, 42 }, { 242, 63, 83, 42 }, { 241, 119, 84, 43 },
				{ 221, 174, 124, 42 }, { 223, 230, 122, 42 },
				{ 223, 286, 122, 42 }, { 190, 343, 189, 42 },
				{ 190, 398, 189, 42 }, { 191, 455, 189, 42 }

		};

		/* 画右边转盘中的图 */
		int[][] rightRect = new int[][] { { 31, 56, 39, 35 }, { 82, 56, 20, 35 },
				{ 114, 56, 36, 35 }, { 155, 56, 34, 35 },// 0,1,2,3
				{ 193, 56, 37, 35 }, { 232, 56, 39, 35 }, { 273, 56, 38, 35 },// 4,5,6
				{ 313, 56, 37, 35 }, { 353, 56, 39, 35 }, { 393, 56, 39, 35 },// 7,8,9
				{ 432, 54, 40, 36 }, { 32, 0, 40, 46 },// 10,11

				{ 86, 1, 19, 45 }, { 114, 1, 35, 45 }, { 156, 1, 33, 46 },
				{ 195, 1, 36, 45 }, { 233, 2, 38, 44 }, { 273, 2, 38, 45 },
				{ 314, 2, 37, 45 }, { 353, 2, 39, 44 }, { 392, 1, 39, 45 },
				{ 433, 1, 38, 43 }
		};

		/* 画圆角矩形 */
		int[][] roundRect = new int[][] { { 0, 0, 218, 219 },// 0
				{ 0, 219, 218, 219 }, { 0, 438, 218, 219 } // 2
		};

		GameDraw.add_ImageRota(PAK_IMAGES.IMG_TIGER1, -1, -2, 0, 0, 480, 175, 0, 1, 109, 0f);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_TIGER1, 0, 625, 0, 640, 480, 175, 0, 1, 109, 0f);
		
		// With an offset of 0, cell 0 sits at y 618, cell 1 at 400 and cell 2 at 182.
		for (int i = 0; i < 9; i++) {

			// Nine cells are drawn 218 apart and shifted by the reel offset. The background shape
			// cycles through roundRect every three cells.
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_TIGER6, MyGameCanvas.SCREEN_WIDTH / 2 - 109, 400 - i * 218+ 218 + TigerYleft, roundRect[i % 3], 2, 1, 108, 0f);
			// Left rects are x, y, w, h in IMG_TIGER5; at speed 30 or more, code c uses entry c -
			// 9, otherwise entry c; for example, code 12 draws leftRect[3] at speed 40 and
			// leftRect[12] at speed 20.
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_TIGER5, MyGameCanvas.SCREEN_WIDTH / 2 - 109, 400 - i * 218+ 218 + TigerYleft,
					TigerYleftSpeed >= 30 ? leftRect[RanRequire[i] - 9]: leftRect[RanRequire[i]], 2, 0, 108, 0f);

			// ///////////////////// 右边转盘////////////////////////
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_TIGER6, MyGameCanvas.SCREEN_WIDTH / 2 + 109, 400 - i * 218+ 218 + TigerYright, roundRect[(i + 1) % 3], 2, 0, 108, 0f);

			// Each right cell draws two glyphs, 20 pixels either side of the reel centre: a fixed
			// glyph, rightRect[10] or [21], and the digit; the fast row is offset by 11, so number
			// 7 uses rightRect[7] slow and rightRect[18] fast.
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_TIGER4, MyGameCanvas.SCREEN_WIDTH / 2 + 109 - 20, 400 + 218- i * 218+ TigerYright,
					TigerYrightSpeed >= 30 ? rightRect[21]: rightRect[10], 2, 0, 108, 0f);

			GameDraw.add_ImageRota(PAK_IMAGES.IMG_TIGER4, MyGameCanvas.SCREEN_WIDTH / 2 + 109 + 20, 400 + 218- i * 218+ TigerYright,
					TigerYrightSpeed >= 30 ? rightRect[RanRequireNum[i] + 11]: rightRect[RanRequireNum[i]], 2, 0, 108, 0f);

		}
	}

	/* 画左边转盘的速度 */
	void drawSpeedLeft() {

		// Speed grows by 1 per frame, so it takes 50 frames to reach the cap of 50.
		if (isSpeedUp) {
			TigerYleftSpeed++;
			TigerYleft += TigerYleftSpeed;
			if (TigerYleft > 1308) {
				TigerYleft -= 1308;
			}

			if (TigerYleftSpeed >= 50) {
				TigerYleftSpeed = 50;
				RollTimeLeft++;

				// Slowdown starts after 2 frames at the cap; the right reel waits 40, so it always
				// lands later than the left.
				if (RollTimeLeft >= 2) {

					isSpeedUp = false;
					isSpeedDown = true;
					RollTimeLeft = 0;

				}
			}

		} else if (isSpeedDown) {
			// Speed drops once every (11 - huihe) / 5 + 1 frames: every 3rd frame in round 1,
			// every 2nd in round 6 and every frame from round 7, so later rounds stop sooner.
			if (MyGameCanvas.gameTime % ((CurUseTime.length - huihe) / 5 + 1) == 0) {
				TigerYleftSpeed--;
			}

			TigerYleft += TigerYleftSpeed;
			
			// The re-roll happens while speed is still at or above 30, so the new codes first
			// appear in the fast-frame images.
			if (TigerYleftSpeed == 35) {
				initRequire();
			}

			// Below 5 the reel coasts 3 pixels per frame to the next cell boundary; for example,
			// an offset of 400 finds i = 3 (618 < 654 < 1018) and creeps until it is fixed at 436.
			if (TigerYleftSpeed < 5) {
				TigerYleftSpeed = 0;
			
				for (int i = 0; i < RanRequire.length; i++) {
					if ((TigerYleft + 218 < i * 218)  && (TigerYleft + 618 > i * 218)) {
						TigerYleft += 3;
						if (TigerYleft >= i * 218 - 218) {
							TigerYleft = i * 218 - 218;
							isSpeedDown = false;
						}
						break;
					}
				}
			}
			
			// The wrap runs after snapping, so a landed offset can be reduced by 1308 but stays a
			// multiple of 218.
			if (TigerYleft > 1308) {
				TigerYleft -= 1308;
			}

		}

	}

	/* 画右边转盘的速度 */
	void drawSpeedRight() {

		if (isSpeedUp2) {
			TigerYrightSpeed++;
			TigerYright += TigerYrightSpeed;
			if (TigerYright > 1308) {
				TigerYright -= 1308;
			}

			if (TigerYrightSpeed >= 50) {
				TigerYrightSpeed = 50;
				RollTimeRight++;

				// Forty frames at the cap keep the right reel spinning well after the left one
				// starts to slow.
				if (RollTimeRight >= 40) {

					isSpeedUp2 = false;
					isSpeedDown2 = true;
					RollTimeRight = 0;
				}
			}

		} else if (isSpeedDown2) {
			if (MyGameCanvas.gameTime % ((CurUseTime.length - huihe) / 5 + 1) == 0) {
				TigerYrightSpeed--;
			}

			TigerYright += TigerYrightSpeed;

			if (TigerYrightSpeed == 35) {
				// Only the numbers re-roll here; the left reel's codes are untouched.
				initRequireNum();
			}

			if (TigerYrightSpeed < 5) {
				TigerYrightSpeed = 0;

				for (int i = 0; i < RanRequire.length; i++) {
					if ((TigerYright + 218 < i * 218) && (TigerYright + 618 > i * 218)) {
						TigerYright += 3;
						if (TigerYright >= i * 218 - 218) {
							TigerYright = i * 218 - 218;
							// Landing the right reel starts the round: timeIndex and StopTime
							// begin counting, and TargetNum makes taps count.
							isStop = true;
							TargetNum = RanRequireNum[i];//右边转盘产生的数字，就是点击的数要到达的目标数！
							isSpeedDown2 = false;
							
							if (GameInterface.is_playSound&&GameInterface.is_sound) {
								// Spinning sound stops only when the right reel lands, since it
								// lands last.
								SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
								}
						}
						
						
						break;
					}
				
				}
			}
			if (TigerYright > 1308) {
				TigerYright -= 1308;
			}

		}
	}

	/* 画按钮 */
	void drawBtnAndBackAndReplay() {
		// These two buttons match entries 3 and 4 of rect_Btn in the pointer handlers.
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 50, MyGameCanvas.Btn[7], 0, 0, 130, 0f);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, MyGameCanvas.Btn[8], 0, 0, 130, 0f);

		// 画底部三个按钮，按下的显示按下状态
		if (MyGameCanvas.gameStatus == MyGameCanvas.ST_TIGER) {
			for (int i = 0; i < 3; i++) {

				// The pressed button uses Btn[i + 3], the pressed variant of Btn[i].
				if (MyGameCanvas.pointMenu == i) {
					GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN, i*160-10, 630, MyGameCanvas.Btn[i + 3], 0, 0, 110, 0.8f, 0.8f);

				} else {
					GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN, i*160-10, 630, MyGameCanvas.Btn[i], 0, 0, 110, 0.8f, 0.8f);
				}

			}
		}

	}

	public void move() {

		// isStop stays true during the delay, so unlike StopTime this clock keeps running between
		// a win and the next spin.
		if (isStop) {
			timeIndex++;
		}

		// Outcome checks run before runDelay, so the round that reaches 11 is caught on the
		// following move().
		WinOrLose();
		runDelay();

	}

	void WinOrLose() {
		win();
		lose();
	}

	/* 判断赢 */
	void win() {
		// huihe reaches 11 only after the tenth cleared round.
		if (huihe >= CurUseTime.length) {
			GetScoreAndRank();

			MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);// 跳赢利界面
			SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
		}
	}

	/* 得分 */
	public void GetScoreAndRank() {
		GetScore();
		GetRank();
	}

	public void GetScore() {
		// Slot 0 holds this run's seconds; slots 1 to 3 keep the three best, where lower is
		// better.
		MyGameCanvas.RankScore[GameInterface.gameRank][0] = timeIndex / 60;

		int curScore = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		int score1 = MyGameCanvas.RankScore[GameInterface.gameRank][1];
		int score2 = MyGameCanvas.RankScore[GameInterface.gameRank][2];
		int score3 = MyGameCanvas.RankScore[GameInterface.gameRank][3];

		// For example, with slots 12, 15, 0 and a current 14, the third branch gives 12, 14, 15.
		if (score1 == 0) {
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = timeIndex / 60;

		} else if (curScore <= score1) {
			MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
			MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][1];
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = MyGameCanvas.RankScore[GameInterface.gameRank][0];

		} else if (curScore > score1 && (curScore <= score2 || score2 == 0)) {
			MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
			MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}

		else if (curScore > score2 && (curScore < score3 || score3 == 0)) {
			MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}
	}

	public void GetRank() {
		int dengji = 0;
		int second = timeIndex / 60;

		// For example, 11 seconds gives grade 6, and anything above 20 gives 1.
		if (second <= 10) {
			dengji = 7;
		} else if (second > 10 && second <= 12) {
			dengji = 6;
		} else if (second > 12 && second <= 14) {
			dengji = 5;
		} else if (second > 14 && second <= 16) {
			dengji = 4;
		} else if (second > 16 && second <= 18) {
			dengji = 3;
		} else if (second > 18 && second <= 20) {
			dengji = 2;
		} else {
			dengji = 1;
		}

		MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] = dengji;

		// Slot 6 is this run's grade; slot 4 keeps only the highest grade seen.
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] > MyGameCanvas.RankScore[MyGameCanvas.gameRank][4]) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][6];

		}
	}

	/* 用户输 */
	void lose() {
		// TargetNum stays set during the 40-frame delay, so any counted tap after the target is
		// reached makes this fire.
		if (CurClickNum > TargetNum) {
			MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
			SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
		}
	}

	/* 检测判断赢后是否可以加关 */
	public void runDelay() {
		if (isdelay) {
			delayTime++;

			// This branch is checked first, then delayTime 10 plays the correct-answer sound; at
			// 40 the next round starts.
			if (delayTime == 40) {
				isdelay = false;
				delayTime = 0;
				huihe++;
				
				// Clearing TargetNum blocks taps until the right reel lands again.
				TargetNum = 0;
				CurClickNum = 0;

				// Both reels restart from their current offsets, not from 0.
				isSpeedUp = true;
				isSpeedUp2 = true;
				isSpeedDown = false;
				isSpeedDown2 = false;
				TigerYleftSpeed = 0;

				StopTime = 0;
				isStop = false;
				
				if (GameInterface.is_playSound&&GameInterface.is_sound) {
					GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}
			}

			else if (delayTime == 10) {
				if (GameInterface.is_playSound&&GameInterface.is_sound) {
					GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
					}
			}

		}

	}
	
	
	
/**
 * The single-touch variant only updates the button highlight; no taps are scored.
 */
public void pointerPressed_Tiger(int lastX,int lastY){
	int[][] rect_Btn = {{0,630,160,170},{160,630,160,170},{320,630,160,170},{380, 40, 100, 90},{380, 130, 100, 90}};
	MyGameCanvas.pointMenu 	= GameFunction.getPoint(rect_Btn, lastX, lastY);
}

public void pointerPressed_Tiger(int lastX,int lastY,int lastX2,int lastY2){
	int[][] rect_Btn = {{0,630,160,170},{160,630,160,170},{320,630,160,170},{380, 40, 100, 90},{380, 130, 100, 90}};
	MyGameCanvas.pointMenu 	= GameFunction.getPoint(rect_Btn, lastX, lastY);
	
	// True only between the right reel landing and the end of the delay.
	if (TargetNum > 0) {

		for (int i = 0; i < RanRequire.length; i++) {

			// Finds the cell resting at the grid position the snap produces; an offset of 436
			// matches i = 3, and while a reel is off-grid no cell matches and taps are ignored.
			if (TigerYleft + 218 == i * 218) {
				
				// Codes 9, 10 and 11 need buttons 0, 1 and 2 alone; 12, 13 and 14 accept either of
				// the other two buttons; 15, 16 and 17 need two fingers at once.
				switch (RanRequire[i]) {

				case 9:
					// Requiring no second touch keeps a two-finger press from counting as a single
					// tap.
					if (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 0, 630, 160, 170) && !Gdx.input.isTouched(1)) {
						CurClickNum++;
						if (CurClickNum == TargetNum) {
							isdelay = true;
							// The round time is StopTime times 17 plus a random offset from
							// GameRandom.result(-8, 9), also summed into UseAllTime.
							CurUseTime[huihe - 1] = StopTime * 17 + GameRandom.result(-8, 9);
							UseAllTime += CurUseTime[huihe - 1];
							
						}
					} else if ((Gdx.input.isTouched(0) && bInRect(lastX, lastY, 160, 630, 160, 170))
							|| (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 320, 630, 160, 170))){
						
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}
					break;
					
				case 10:
					if (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 160, 630, 160, 170) && !Gdx.input.isTouched(1)) {
						
						CurClickNum++;
						if (CurClickNum == TargetNum) {
							isdelay = true;
							CurUseTime[huihe - 1] = StopTime * 17 + GameRandom.result(-8, 9);
							UseAllTime += CurUseTime[huihe - 1];
						}
					} else if ((Gdx.input.isTouched(0) && bInRect(lastX, lastY, 0, 630, 160, 170))
							|| (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 320, 630, 160, 170))) {
						
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}

					break;
				case 11:
					if (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 320, 630, 160, 170) && !Gdx.input.isTouched(1)) {
						
						CurClickNum++;
						if (CurClickNum == TargetNum) {
							isdelay = true;
							CurUseTime[huihe - 1] = StopTime * 17 + GameRandom.result(-8, 9);
							UseAllTime += CurUseTime[huihe - 1];
						}
					} else if ((Gdx.input.isTouched(0) && bInRect(lastX, lastY, 160, 630, 160, 170))
							|| (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 0, 630, 160, 170))) {
						
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}

					break;
				// Either button 1 or 2 counts; button 0 loses.
				case 12:
					if ((Gdx.input.isTouched(0) && bInRect(lastX, lastY, 160, 630, 160, 170) && !Gdx.input.isTouched(1))
							|| (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 320, 630, 160, 170) && !Gdx.input.isTouched(1))) {
						
						CurClickNum++;
						if (CurClickNum == TargetNum) {
							isdelay = true;
							CurUseTime[huihe - 1] = StopTime * 17 + GameRandom.result(-8, 9);
							UseAllTime += CurUseTime[huihe - 1];
						}
					} else if (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 0, 630, 160, 170)) {
						
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}
					break;
				case 13:
					if ((Gdx.input.isTouched(0) && bInRect(lastX, lastY, 0, 630, 160, 170) && !Gdx.input.isTouched(1))
							|| (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 320, 630, 160, 170) && !Gdx.input.isTouched(1))) {
						
						CurClickNum++;
						if (CurClickNum == TargetNum) {
							isdelay = true;
							CurUseTime[huihe - 1] = StopTime * 17 + GameRandom.result(-8, 9);
							UseAllTime += CurUseTime[huihe - 1];
						}
					} else if (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 160, 630, 160, 170)) {
						
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}
					break;
				case 14:
					if ((Gdx.input.isTouched(0) && bInRect(lastX, lastY, 0, 630, 160, 170) && !Gdx.input.isTouched(1))
							|| (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 160, 630, 160, 170) && !Gdx.input.isTouched(1))) {
						
						CurClickNum++;
						if (CurClickNum == TargetNum) {
							isdelay = true;
							CurUseTime[huihe - 1] = StopTime * 17 + GameRandom.result(-8, 9);
							UseAllTime += CurUseTime[huihe - 1];
						}
					} else if (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 320, 630, 160, 170)) {
						
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}
					break;

				// Buttons 0 and 1 together, in either finger order, count; any other two-finger
				// press loses, a single tap on button 2 loses, and a single tap on 0 or 1 does
				// nothing.
				case 15:
					if (	(Gdx.input.isTouched(0) && bInRect(lastX, lastY, 0, 630, 160, 170) && Gdx.input.isTouched(1) && bInRect(lastX2, lastY2, 160, 630, 160, 170))
							|| (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 160, 630, 160, 170) && Gdx.input.isTouched(1) && bInRect(lastX2, lastY2, 0, 630, 160, 170))) {

						CurClickNum++;
						if (CurClickNum == TargetNum) {
							isdelay = true;	
							CurUseTime[huihe - 1] = StopTime * 17 + GameRandom.result(-8, 9);
							UseAllTime += CurUseTime[huihe - 1];
						}
					} else if (Gdx.input.isTouched(0) && Gdx.input.isTouched(1)) {
						
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}

					else if (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 320, 630, 160, 170)) {
						
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}
					break;
					
				// Buttons 0 and 2 together count; the lone button that loses here is 1.
				case 16:
					if ((Gdx.input.isTouched(0) && bInRect(lastX, lastY, 0, 630, 160, 170) && Gdx.input.isTouched(1) && bInRect(lastX2, lastY2, 320, 630, 160, 170))
							|| (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 320, 630, 160, 170) && Gdx.input.isTouched(1) && bInRect(lastX2, lastY2, 0, 630, 160, 170))) {

						CurClickNum++;
						if (CurClickNum == TargetNum) {
							isdelay = true;
							CurUseTime[huihe - 1] = StopTime * 17 + GameRandom.result(-8, 9);
							UseAllTime += CurUseTime[huihe - 1];
						}
					} else if (Gdx.input.isTouched(0) && Gdx.input.isTouched(1)) {
						
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}

					else if (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 160, 630, 160, 170)) {
						
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}
					break;

				// Buttons 1 and 2 together count; the lone button that loses here is 0.
				case 17:
					if ((Gdx.input.isTouched(0) && bInRect(lastX, lastY, 160, 630, 160, 170) && Gdx.input.isTouched(1) && bInRect(lastX2, lastY2, 320, 630, 160, 170))
							|| (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 320, 630, 160, 170) && Gdx.input.isTouched(1) && bInRect(lastX2, lastY2, 160, 630, 160, 170))) {

						CurClickNum++;
						if (CurClickNum == TargetNum) {
							isdelay = true;
							CurUseTime[huihe - 1] = StopTime * 17 + GameRandom.result(-8, 9);
							UseAllTime += CurUseTime[huihe - 1];
						}
					} else if (Gdx.input.isTouched(0) && Gdx.input.isTouched(1)) {
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}

					else if (Gdx.input.isTouched(0) && bInRect(lastX, lastY, 0, 630, 160, 170)) {
						MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);// 跳输利界面
	            		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
					}
					break;
					
				// Any other code leaves the tap with no effect.
				default:
					break;

				}
			}
		}
	}
}


/**
 * Bottom buttons do nothing on release because scoring happens on press; only the two top-right
 * buttons act here.
 */
public void pointerReleased_Tiger(int lastX,int lastY){
	int[][] rect_Btn = {{0,630,160,170},{160,630,160,170},{320,630,160,170},{380, 40, 100, 90},{380, 130, 100, 90}};
	MyGameCanvas.pointMenu = -1;
	int pointM = GameFunction.getPoint(rect_Btn, lastX, lastY);
	switch (pointM) {
	case 0:
		 break;
		 
	case 1:
		break;
		
	case 2:
		break;
		
	case 3:
		MyGameCanvas.setST_2(MyGameCanvas.ST_PREPLAY);
		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
		break;
		
	case 4:
		MyGameCanvas.setST_2(MyGameCanvas.ST_MIDMENU);
		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
		break;
		
	}
}

/**
 * Only the first pointer is tested; the second pair of coordinates is not read.
 */
public void pointerReleased_Tiger(int lastX,int lastY,int lastX2,int lastY2){
	int[][] rect_Btn = {{0,630,160,170},{160,630,160,170},{320,630,160,170},{380, 40, 100, 90},{380, 130, 100, 90}};
	MyGameCanvas.pointMenu = -1;
	int pointM = GameFunction.getPoint(rect_Btn, lastX, lastY);
	switch (pointM) {
	case 0:
		 break;
		 
	case 1:
		break;
		
	case 2:
		break;
		
	case 3:
		MyGameCanvas.setST_2(MyGameCanvas.ST_PREPLAY);
		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
		break;
		
	case 4:
		MyGameCanvas.setST_2(MyGameCanvas.ST_MIDMENU);
		SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
		break;
		
	}
}
	

	/**
	 * Rects are in the 480x800 design space and are scaled by zoom; comparisons are strict, so a
	 * touch exactly on an edge is outside; with zoomX 1.5, x 0 to 160 becomes 0 < curX < 240.
	 */
	static boolean bInRect(int curX, int curY, int x, int y, int cX, int cY) {
		return curX > x * MyGdxGame.zoomX && curX < (x + cX) * MyGdxGame.zoomX && curY > y * MyGdxGame.zoomY
				&& curY < (y + cY) * MyGdxGame.zoomY;
	}
}
