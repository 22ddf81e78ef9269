/*
 * Runs a timed stabbing minigame in which seven rows of meat slide sideways toward target columns,
 * and the player stabs once per round with a stick aimed left, straight or right. Input comes
 * through pointerReleased_MEAT, which freezes the rows, scores hits through GetCurScore and starts
 * a pause. If no input comes, drawMeat ends the round itself once any row drifts past ±1500.
 * move() drives runDelay, which after 60 ticks starts the next round with a random aim through
 * initFirstX, and win, which after round 10 writes grade and score into MyGameCanvas.RankScore and
 * switches to the score state.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A__Meat {

	final int Maxhuihe = 10;//最大回合
	/**
	 * Current round, starting at 1; it also sets the row speed magnitude huihe + 2, so later
	 * rounds slide faster.
	 */
	int huihe;
	int[] SpeedX;
	/**
	 * Horizontal position of each of the seven meat rows; row i is drawn at y = i * 70 + 110.
	 */
	int[] X7;
	int[] randomMeat;
	/**
	 * Per-row hit marker: 3 means not hit, and each hit raises it to 4 or more, which is also the
	 * index of the sprite drawn beside that row. Only the first seven entries are read or written.
	 */
	int[] chuozhongIndex = new int[Maxhuihe + 2];
	/**
	 * Aim of the current stab: -1 left, 0 straight, 1 right. It picks both the target columns in
	 * initFirstX and the stick tip position in GetCurScore.
	 */
	int weizhi;//筷子状态

	/**
	 * Target x per row for a left stab (wei) and a right stab (wei2); the left column moves right
	 * row by row and the right column moves left, so the two columns draw closer lower down.
	 */
	final int[][] wei = { { 60, 110 }, { 84, 180 }, { 111, 250 }, { 136, 320 }, { 162, 390 }, { 187, 460 }, { 212, 530 } };
	final int[][] wei2 = { { 422, 110 }, { 396, 180 }, { 372, 250 }, { 346, 320 }, { 321, 390 }, { 295, 460 }, { 270, 530 } };

	int MeatScore;
	/**
	 * Increment given to the next hit within the current stab; reset to 1 each round.
	 */
	int chuozhongNum;

	final int FitTime = 100;
	/**
	 * Horizontal offsets of the two stick pieces while the stick is raised.
	 */
	int Xweiyi, Xweiyi2;
	int Rota;
	/**
	 * True while the stick is raised after a player stab; the meat stops moving and the raised
	 * stick is drawn.
	 */
	boolean isStop;

	/**
	 * Pause between rounds, counted in move() ticks up to 60.
	 */
	boolean isdelay;
	int delayTime;

	/**
	 * The arrays must be sized before initMeat runs, because its loops and initFirstX use their
	 * lengths.
	 */
	public A__Meat() {
		X7 = new int[7];
		randomMeat = new int[X7.length];
		SpeedX = new int[X7.length];
		initMeat();

	}

	/**
	 * Resets everything for a fresh game; the first round always starts with a straight aim
	 * (weizhi 0).
	 */
	public void initMeat() {
		MyGameCanvas.lastStatus = MyGameCanvas.ST_MEAT;
		MeatScore = 0;
		Rota = 0;
		isStop = false;
		Xweiyi = 0;
		Xweiyi2 = 0;
		weizhi = 0;
		isdelay = false;
		delayTime = 0;

		huihe = 1;
		chuozhongNum = 1;
		for (int i = 0; i < randomMeat.length; i++) {
			randomMeat[i] = GameRandom.result(11, 16);
			chuozhongIndex[i] = 3;
		}
		
		initFirstX();
	}

	/**
	 * Places each row 400 pixels to one side of its target column and points its speed toward that
	 * target. The random term adds 0 or 800 by the parity of the draw, which picks the side.
	 * Example, left aim, round 1, row 0: target 60, so the row starts at -340 with speed 3 or at
	 * 460 with speed -3. A weizhi other than -1, 0 or 1 leaves positions and speeds as they were.
	 */
	void initFirstX() {
		switch (weizhi) {
		case -1:
			/* 穿左边出现 */
			for (int i = 0; i < X7.length; i++) {
				X7[i] = wei[i][0] - 400 + (GameRandom.result(2) % 2 * 800);
				if (X7[i] < wei[i][0]) {
					SpeedX[i] = huihe + 2;
				} else if (X7[i] > wei[i][0]) {
					SpeedX[i] = -(huihe + 2);
				}
			}
			break;
		case 0:
			/* 正面出现 */
			for (int i = 0; i < X7.length; i++) {
				// A straight aim targets x = 240, the middle of the 480-wide screen, so rows start
				// at -160 or 640.
				X7[i] = (GameRandom.result(2) % 2 * 800) - 160;
				if (X7[i] < 240) {
					SpeedX[i] = huihe + 2;
				} else if (X7[i] > 240) {
					SpeedX[i] = -(huihe + 2);
				}
			}
			break;
		case 1:
			/* 穿右边出现 */
			for (int i = 0; i < X7.length; i++) {
				X7[i] = wei2[i][0] - 400 + (GameRandom.result(2) % 2 * 800);
				if (X7[i] < wei2[i][0]) {
					SpeedX[i] = huihe + 2;
				} else if (X7[i] > wei2[i][0]) {
					SpeedX[i] = -(huihe + 2);
				}
			}
			break;

		default:
			break;
		}
	}

	public void paint() {
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_MEAT, 0, 0, 0, 0, 480, 800, 0, 0, 100, 0);
		drawMeatScore();
		drawMeat();
		drawBambooStick();
		drawBtnAndBackAndReplay();
	}

	void drawMeatScore() {
		int[][] rectOfimagePng = new int[16][];
		rectOfimagePng[0] = new int[] { 0, 0, 480, 800 };
		
		rectOfimagePng[1] = new int[] { 490, 9, 14, 634 };
		rectOfimagePng[2] = new int[] { 515, 12, 96, 190 };
		rectOfimagePng[3] = new int[] { 518, 227, 149, 413 };

		rectOfimagePng[4] = new int[] { 484, 657, 47, 35 };
		rectOfimagePng[5] = new int[] { 533, 656, 59, 36 };
		rectOfimagePng[6] = new int[] { 592, 657, 59, 35 };
		rectOfimagePng[7] = new int[] { 650, 656, 58, 36 };
		rectOfimagePng[8] = new int[] { 709, 657, 58, 35 };
		rectOfimagePng[9] = new int[] { 767, 657, 57, 35 };
		rectOfimagePng[10] = new int[] { 824, 656, 60, 36 };
		rectOfimagePng[11] = new int[] { 10, 814, 142, 129 };
		rectOfimagePng[12] = new int[] { 152, 839, 141, 81 };
		rectOfimagePng[13] = new int[] { 292, 834, 133, 91 };
		rectOfimagePng[14] = new int[] { 434, 823, 143, 115 };
		rectOfimagePng[15] = new int[] { 577, 817, 141, 122 };

		// During the pause each hit row shows its marker sprite 100 pixels to the right of the
		// meat, or 100 to the left after a right stab.
		if (isdelay) {
			for (int i = 0; i < X7.length; i++) {
				if (chuozhongIndex[i] > 3) {
					GameDraw.add_ImageRota(PAK_IMAGES.IMG_MEAT, X7[i] + (weizhi == 1 ? -100 : 100), i * 70 + 110, rectOfimagePng[chuozhongIndex[i]], 2, 0, 120, 0);
				}
			}
		}

		GameDraw.add_Image(PAK_IMAGES.IMG_950, 0, 35, 0, 0, 130);
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, MeatScore, 93, 40, 41, -1, 0, 130, 64, 0);

	}

	void drawMeat() {
		int[][] rectOfimagePng = new int[16][];
		rectOfimagePng[0] = new int[] { 0, 0, 480, 800 };
		
		rectOfimagePng[1] = new int[] { 490, 9, 14, 634 };
		rectOfimagePng[2] = new int[] { 515, 12, 96, 190 };
		rectOfimagePng[3] = new int[] { 518, 227, 149, 413 };

		rectOfimagePng[4] = new int[] { 484, 657, 47, 35 };
		rectOfimagePng[5] = new int[] { 533, 656, 59, 36 };
		rectOfimagePng[6] = new int[] { 592, 657, 59, 35 };
		rectOfimagePng[7] = new int[] { 650, 656, 58, 36 };
		rectOfimagePng[8] = new int[] { 709, 657, 58, 35 };
		rectOfimagePng[9] = new int[] { 767, 657, 57, 35 };
		rectOfimagePng[10] = new int[] { 824, 656, 60, 36 };
		rectOfimagePng[11] = new int[] { 10, 814, 142, 129 };
		rectOfimagePng[12] = new int[] { 152, 839, 141, 81 };
		rectOfimagePng[13] = new int[] { 292, 834, 133, 91 };
		rectOfimagePng[14] = new int[] { 434, 823, 143, 115 };
		rectOfimagePng[15] = new int[] { 577, 817, 141, 122 };

		// Rows advance here, once per paint call, and only while the stick is not raised.
		if (!isStop) {
			/* 肉移动 */
			for (int i = 0; i < X7.length; i++) {
				X7[i] += SpeedX[i];
				// A row leaving ±1500 ends a round with no stab; it is scored as a straight stab
				// from the neutral stick pose. The rows keep moving through the pause until the
				// next round places them again, and the !isdelay guard stops this check from
				// firing a second time. Example: a row starting at -340 with speed 3 passes 1500
				// after about 614 frames.
				if ((X7[i] > 1500 || X7[i] < -1500) && !isdelay) {
					isdelay = true;
					weizhi = 0;
					Rota = 0;
					Xweiyi = 0;
					Xweiyi2 = 0;
					/* 计算当前分数 */
					GetCurScore();
					break;
				}
			}
		}

		for (int i = 0; i < X7.length; i++) {
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_MEAT, X7[i], i * 70 + 110, rectOfimagePng[randomMeat[i]], 2, 0, 120, 0);
		}

	}

	void drawBambooStick() {
		int[][] rectOfimagePng = new int[16][];
		rectOfimagePng[0] = new int[] { 0, 0, 480, 800 };
		
		rectOfimagePng[1] = new int[] { 490, 9, 14, 634 };
		rectOfimagePng[2] = new int[] { 515, 12, 96, 190 };
		rectOfimagePng[3] = new int[] { 518, 227, 149, 413 };

		rectOfimagePng[4] = new int[] { 485, 659, 44, 30 };
		rectOfimagePng[5] = new int[] { 536, 659, 55, 30 };
		rectOfimagePng[6] = new int[] { 592, 659, 55, 29 };
		rectOfimagePng[7] = new int[] { 648, 660, 56, 28 };
		rectOfimagePng[8] = new int[] { 704, 660, 55, 28 };
		rectOfimagePng[9] = new int[] { 760, 659, 55, 29 };
		rectOfimagePng[10] = new int[] { 815, 659, 56, 29 };
		rectOfimagePng[11] = new int[] { 0, 800, 134, 119 };
		rectOfimagePng[12] = new int[] { 140, 825, 135, 73 };
		rectOfimagePng[13] = new int[] { 282, 819, 124, 84 };
		rectOfimagePng[14] = new int[] { 423, 809, 137, 106 };
		rectOfimagePng[15] = new int[] { 562, 803, 138, 114 };

		// The lowered stick is anchored at y 1150. After a stab it is drawn at 650 with the second
		// piece below it, both shifted by the aim offsets and rotated by Rota.
		if (!isStop) {
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_MEAT, MyGameCanvas.SCREEN_WIDTH / 2, 1150, rectOfimagePng[1], 3, 0, 110, Rota);
		} else if (isStop) {
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_MEAT, MyGameCanvas.SCREEN_WIDTH / 2 + Xweiyi, 650, rectOfimagePng[1], 3, 0, 110, Rota);
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_MEAT, (MyGameCanvas.SCREEN_WIDTH / 2 - 10) + Xweiyi2, 750, rectOfimagePng[2], 3, 0, 110, Rota);
		}
	}

	void drawBtnAndBackAndReplay() {
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 50, MyGameCanvas.Btn[7], 0, 0, 110, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, MyGameCanvas.Btn[8], 0, 0, 110, 0);
		// The bottom menu is drawn only while the meat state is active. The entry that matches
		// pointMenu uses Btn[i + 3] and label guankaxueze2[i * 2 + 22]; the others use Btn[i] and
		// guankaxueze2[i * 2 + 21].
		if (MyGameCanvas.gameStatus == MyGameCanvas.ST_MEAT) {
			for (int i = 0; i < 3; i++) {
				if (MyGameCanvas.pointMenu == i)// 选择了该项
				{
					GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN, i * 160 - 10, 640, MyGameCanvas.Btn[i + 3], 0x00, 0, 120, 0.95f, 0.95f);
					GameDraw.add_ImageScale(PAK_IMAGES.IMG_GUANQIAXUANZE2, i * 160 + 80, 800 - (i == 1 ? 125 : 110), MyGameCanvas.guankaxueze2[i * 2 + 22], 4, 0, 120, 0.95f, 0.95f);
				} else {
					GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN, i * 160 - 10, 640, MyGameCanvas.Btn[i], 0x00, 0, 120, 0.95f, 0.95f);
					GameDraw.add_ImageScale(PAK_IMAGES.IMG_GUANQIAXUANZE2, i * 160 + 80, 800 - (i == 1 ? 125 : 110), MyGameCanvas.guankaxueze2[i * 2 + 21], 4, 0, 120, 0.95f, 0.95f);
				}
			}
		}
	}

	/**
	 * Order matters: runDelay may raise huihe on the pause's last tick, and win sees the new value
	 * in the same call, so the game ends right after round 10's pause.
	 */
	public void move() {

		runDelay();
		win();

	}

	public void runDelay() {
		if (isdelay) {
			delayTime++;
			// On the 60th tick the next round starts: counters and pose reset, a random aim is
			// drawn and the rows are placed again for it.
			if (delayTime == 60) {
				isdelay = false;
				delayTime = 0;
				isStop = false;
				huihe++;
				Rota = 0;
				Xweiyi = 0;
				Xweiyi2 = 0;
				chuozhongNum = 1;
				weizhi = GameRandom.result(-1, 2);
				initFirstX();
				for (int i = 0; i < randomMeat.length; i++) {
					chuozhongIndex[i] = 3;
				}
			}
		}
	}

	/**
	 * huihe reaches 11 only when the tenth round's pause ends.
	 */
	void win() {
		if (huihe >= Maxhuihe + 1) {
			GetScoreAndRank();
			MyGameCanvas.setST(MyGameCanvas.ST_SCORE);
		}
	}

	public void GetScoreAndRank() {
		GetRank();
		GetScore();
	}

	/*
	 * 获取等级
	 */
	public void GetRank() {
		// Maps MeatScore to a grade from 1 to 7 by thresholds; for example 180 falls in 175..195
		// and gives 4.
		int dengji;
		if (MeatScore >= 250) {
			dengji = 7;
		} else if (MeatScore < 250 && MeatScore >= 217) {
			dengji = 6;
		} else if (MeatScore < 217 && MeatScore >= 196) {
			dengji = 5;
		} else if (MeatScore < 196 && MeatScore >= 175) {
			dengji = 4;
		} else if (MeatScore < 175 && MeatScore >= 154) {
			dengji = 3;
		} else if (MeatScore < 154 && MeatScore >= 133) {
			dengji = 2;
		} else {
			dengji = 1;
		}

		MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] = dengji;

		/** 获取星星 */
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] > MyGameCanvas.RankScore[MyGameCanvas.gameRank][4]) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][6];
		}
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] >= 7) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] = 7;
		}
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] <= 1) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] = 1;
		}

	}

	/*
	 * 获取分数
	 */
	public void GetScore() {
		// Slots 1 to 3 form a descending top-three list. The new score is inserted by shifting
		// lower entries down, and a tie takes the higher slot. Example: list 200, 150, 100 and
		// score 170 gives 200, 170, 150; a score of 90 changes nothing.
		MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] = MeatScore;

		/** 获取分数 */
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] >= MyGameCanvas.RankScore[MyGameCanvas.gameRank][1]) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][3] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][2];
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][2] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][1];
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][1] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][0];
		} else if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] >= MyGameCanvas.RankScore[MyGameCanvas.gameRank][2] && MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] < MyGameCanvas.RankScore[MyGameCanvas.gameRank][1]) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][3] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][2];
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][2] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][0];
		} else if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] >= MyGameCanvas.RankScore[MyGameCanvas.gameRank][3] && MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] < MyGameCanvas.RankScore[MyGameCanvas.gameRank][2]) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][3] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][0];
		}

	}

	/**
	 * Scores one stab: each row whose meat overlaps the stick tip counts as a hit. Hits take
	 * increments 1, 2, 3 in row order from the top, so the markers become 4, 5, 6 and each hit
	 * adds chuozhongIndex - 3 points; three hit rows score 1 + 2 + 3 = 6. It runs once per round,
	 * because both callers set isdelay before calling, and each call site checks isdelay first.
	 */
	public void GetCurScore() {
		if (weizhi == -1) {
			for (int i = 0; i < X7.length; i++) {
				// The arguments describe a 10-by-10 box around the stick tip at the row's target x
				// and a 100-by-60 box centred on the meat at X7[i].
				if (GameHit.hit1(wei[i][0] - 5, i * 70 + 110 - 5, 10, 10, X7[i] - 50, i * 70 + 110 - 30, 100, 60)) {
					chuozhongIndex[i] += chuozhongNum++;
					if (chuozhongIndex[i] >= 4) {
						MeatScore += (chuozhongIndex[i] - 3);
					}
				}
			}
		} else if (weizhi == 0) {
			for (int i = 0; i < X7.length; i++) {
				if (GameHit.hit1(235, i * 70 + 110 - 5, 10, 10, X7[i] - 50, i * 70 + 110 - 30, 100, 60)) {
					chuozhongIndex[i] += chuozhongNum++;
					if (chuozhongIndex[i] >= 4) {
						MeatScore += (chuozhongIndex[i] - 3);
					}
				}
			}
		} else if (weizhi == 1) {
			for (int i = 0; i < X7.length; i++) {
				if (GameHit.hit1(wei2[i][0] - 5, i * 70 + 110 - 5, 10, 10, X7[i] - 50, i * 70 + 110 - 30, 100, 60)) {
					chuozhongIndex[i] += chuozhongNum++;
					if (chuozhongIndex[i] >= 4) {
						MeatScore += (chuozhongIndex[i] - 3);
					}
				}
			}
		}

	}

	/**
	 * Point 0, 1 and 2 stab left, straight and right. Input is ignored while the stick is raised
	 * or a pause runs, so only one stab counts per round. Each stab sets the stick pose, scores at
	 * once and picks a sound.
	 */
	public void pointerReleased_MEAT(int point) {
		switch (point) {
		case 0:
			/* 左 */
			if (!isStop && !isdelay) {
				isStop = true;
				isdelay = true;
				weizhi = -1;
				Rota = 20;
				Xweiyi = -100;
				Xweiyi2 = 20;
				
				int num = MeatScore;
				GetCurScore();
				// SOUND_CUO plays when the stab scored nothing, SOUND_DUI when it scored.
				if (num == MeatScore) {
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_CUO);
					}
				} else {
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
					}
				}
			}
			break;
		case 1:
			/* 上 */
			if (!isStop && !isdelay) {
				isStop = true;
				isdelay = true;
				weizhi = 0;
				Rota = 0;
				Xweiyi = 0;
				Xweiyi2 = 0;

				int num = MeatScore;
				GetCurScore();
				if (num == MeatScore) {
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_CUO);
					}
				} else {
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
					}
				}
			}
			break;
		case 2:
			/* 右 */
			if (!isStop && !isdelay) {
				isStop = true;
				isdelay = true;
				weizhi = 1;
				Rota = -20;
				Xweiyi = 100;
				Xweiyi2 = -20;

				int num = MeatScore;
				GetCurScore();
				if (num == MeatScore) {
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_CUO);
					}
				} else {
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
					}
				}
			}
			break;
		default:
			break;
		}

	}

}
