/*
 * Runs a stacking puzzle on a grid three columns wide and six rows high. Each round starts with a
 * few cells of a random color, and each tap on a column drops that color onto the column's stack.
 * move() advances the timer, checks for a win or loss, and handles the pause between rounds.
 * paint() draws the board and also advances the fall animation and the round's frame count, so
 * both must run once per frame. A round ends when the lower three rows are exactly full, and
 * filling any upper cell loses; after ten rounds the score and stars go into
 * MyGameCanvas.RankScore.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A__Blank {
	/**
	 * Serves as both the pixel spacing between rows and the distance a falling cell moves per
	 * frame; row r is drawn at y = 520 - r * 120.
	 */
	final int SpeedY = 120;
	int timeIndex;// 计时器
	/**
	 * Per-round time records indexed by huihe - 1; the length 11 also sets the round limit, since
	 * win() fires once huihe reaches 11.
	 */
	int[] CurUseTime = new int[11];// 当前使用的时间
	int UseAllTime;
	int CurUseTimeZhen;// 当前使用的时间_帧
	/**
	 * Cell i sits in column i % 3 and row i / 3, with row 0 at the bottom; -1 means empty and any
	 * other value is a color.
	 */
	int[] gezi = new int[6 * 3];// 格子列表
	/**
	 * Current drawn y of each cell while it falls; reset to -200, above the screen, at each round
	 * start.
	 */
	int[] geziY = new int[6 * 3];
	boolean[] isDown = new boolean[6 * 3];// 格子掉落
	int CurColor;// 当前颜色
	boolean isLose;// 是否失败
	int LoseTime;// 失败流逝时间
	int geziNum;// 当前放置格子数
	boolean isdelay;// 是否延迟
	int delayTime;// 延迟时间
	int huihe;// 回合数

	public A__Blank() {
		initBlank();
		timeIndex = 0;
	}

	/**
	 * Resets everything for a new game except timeIndex, which only the constructor clears, and
	 * records ST_BLANK as the last status.
	 */
	public void initBlank() {
		GameInterface.lastStatus = MyGameCanvas.ST_BLANK;
		geziNum = 0;
		isdelay = false;
		delayTime = 0;
		UseAllTime = 0;
		isLose = false;
		LoseTime = 0;
		huihe = 1;
		CurUseTimeZhen = 0;
		for (int i = 0; i < CurUseTime.length; i++) {
			CurUseTime[i] = 0;
		}
		InitGezi();
	}

	/**
	 * ranColor holds only -1 and CurColor, so each preset pick is either empty or the round's
	 * color.
	 */
	void InitGezi() {
		geziNum = 0;
		CurColor = GameRandom.result(1, 5);// 随机颜色
		int[] ranColor = new int[] { -1, CurColor, CurColor, CurColor,
				CurColor, CurColor };
		for (int i = 0; i < gezi.length; i++) {
			gezi[i] = -1;
			geziY[i] = -200;
			isDown[i] = false;
		}
		for (int i = 0; i < 3; i++) {
			gezi[i] = GameRandom.result3(ranColor);// 随机3中颜色
			if (gezi[i] > -1) {
				geziY[i] = 520 - (i / 3) * SpeedY;
				geziNum++;
			}
		}
		// A second-row cell is filled only over a filled first-row cell, and filling stops once
		// geziNum reaches 4.
		for (int i = 3; i < 3 * 2; i++) {
			// Example: with all three bottom cells filled, geziNum is 3, so the first filled
			// second-row cell makes it 4 and ends the loop.
			if (gezi[i - 3] > -1) {// 上面一个有颜色
				gezi[i] = GameRandom.result3(ranColor);// 随机3中颜色
				if (gezi[i] > -1) {
					geziY[i] = 520 - (i / 3) * SpeedY;
					geziNum++;
				}
				if (geziNum >= 4) {
					break;
				}
			}
		}
	}

	public void paint() {
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_BLANK1, 0, 0, 0, 0,
				480, 800, 0, 0, 100, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_BLANK3, MyGameCanvas.SCREEN_WIDTH / 2, 400,
				0, 0, 383, 383, 2, 0, 110, 0);
		drawCurtime();
		drawDiamonds();
		drawBtnAndBackAndReplay();
	}

	/**
	 * Counts paint calls rather than move calls toward the round's frame total and pauses during
	 * the delay; the number shown is timeIndex.
	 */
	void drawCurtime() {
		if (!isdelay) {
			CurUseTimeZhen++;
		}
		GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN, 10, 10,
				MyGameCanvas.Btn[6], 0, 0, 110, 0.9f, 0.9f);// time_out
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, timeIndex, 90, 40, 41, -1, 0, 110, 64, 0);
	}

	void drawDiamonds() {
		int[][] diamond = { { 2, 2, 383, 383 }, { 387, 2, 383, 383 },
				{ 2, 387, 383, 383 }, { 387, 386, 383, 383 },
				{ 807, 0, 143, 142 }, { 807, 440, 143, 143 },
				{ 807, 145, 143, 143 }, { 807, 291, 143, 143 } };
		if (!isdelay) {
			for (int i = 0; i < gezi.length; i++) {
				if (!isDown[i]) {
					// Only colors 1 to 4 have a sprite; grid cells use diamond rows 4 to 7 (gezi +
					// 3).
					switch (gezi[i]) {
					case 1:
					case 2:
					case 3:
					case 4:
						// Cells at index 9 and above already mean a loss, so they blink, showing
						// on 8 of every 16 frames.
						if (i < 9) {// 暂时的（防止超出边界）
							GameDraw.add_ImageRota(
									PAK_IMAGES.IMG_BLANK2, i % 3 * 121 + 118,
									520 - (i / 3) * SpeedY,
									diamond[gezi[i] + 3], 2, 0,
									120, 0);
						} else {
							if (MyGameCanvas.gameTime % 16 < 8) {// 闪烁
								GameDraw.add_ImageRota(
										PAK_IMAGES.IMG_BLANK2, i % 3
												* 121 + 118, 520
												- (i / 3) * SpeedY,
										diamond[gezi[i] + 3], 2,
										0, 120, 0);
							}
						}
						break;
					}
				} else if (isDown[i]) {
					// A falling cell moves 120 px per paint and snaps to its row once it reaches
					// or passes it; from -200, a bottom-row cell lands after 6 frames (-80, 40,
					// 160, 280, 400, 520).
					geziY[i] += SpeedY;
					switch (gezi[i]) {
					case 1:
					case 2:
					case 3:
					case 4:
						GameDraw.add_ImageRota(PAK_IMAGES.IMG_BLANK2,
								i % 3 * 121 + 118, geziY[i],
								diamond[gezi[i] + 3], 2, 0, 120,
								0);
						if (geziY[i] >= 520 - (i / 3) * SpeedY) {
							geziY[i] = 520 - (i / 3) * SpeedY;
							isDown[i] = false;
						}
						break;
					}
				}
			}
		} else if (isdelay) {
			// During the delay only a large blinking piece in CurColor is drawn at the center,
			// using diamond rows 0 to 3 (CurColor - 1).
			switch (CurColor) {
			case 1:
			case 2:
			case 3:
			case 4:
				if (MyGameCanvas.gameTime % 16 < 8) {// 闪烁
					GameDraw.add_ImageRota(PAK_IMAGES.IMG_BLANK2,
							MyGameCanvas.SCREEN_WIDTH / 2, 400,
							diamond[CurColor - 1], 2, 0, 120, 0);
				}
				break;
			}
		}
	}

	void drawBtnAndBackAndReplay() {
		// back and replay
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN,
				400, 50, MyGameCanvas.Btn[7], 0,
				0, 110, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN,
				400, 140, MyGameCanvas.Btn[8], 0,
				0, 110, 0);
		// BTN
		if (MyGameCanvas.gameStatus == MyGameCanvas.ST_BLANK) {
			// The three column buttons sit 160 px apart, and the one under pointMenu uses the
			// alternate sprite Btn[i + 3].
			for (int i = 0; i < 3; i++) {
				if (MyGameCanvas.pointMenu == i) {
					GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN,
							i * 160 - 10, 630, MyGameCanvas.Btn[i + 3], 0, 0,
							110, 0.8f, 0.8f);
				} else {
					GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN,
							i * 160 - 10, 630, MyGameCanvas.Btn[i], 0, 0, 110,
							0.8f, 0.8f);
				}
			}
		}
	}

	/**
	 * timeIndex, the value scored at the end, stops during the pause between rounds.
	 */
	public void move() {
		if (!isdelay) {
			timeIndex++;// 计时器
		}
		WinOrLose();
		runDelay();
	}

	public void WinOrLose() {
		win();
		lose();
	}

	void win() {
		if (!isLose) {
			// huihe reaches 11 only after ten completed rounds, and a loss blocks the score
			// screen.
			if (huihe >= CurUseTime.length) {
				GetScoreAndRank();
				MyGameCanvas.setST(MyGameCanvas.ST_SCORE);// 胜利
			}
		}
	}

	public void GetScoreAndRank() {
		GetScore();
		GetRank();
	}

	public void GetScore() {
		// 记录分数
		MyGameCanvas.RankScore[GameInterface.gameRank][0] = (timeIndex / 60);
		int one = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		int two = MyGameCanvas.RankScore[GameInterface.gameRank][1];
		int three = MyGameCanvas.RankScore[GameInterface.gameRank][2];
		int four = MyGameCanvas.RankScore[GameInterface.gameRank][3];
		// With no earlier best, the current result becomes best without shifting the others.
		if (two == 0) {// 第一次得分
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = (timeIndex / 60);
		} else if (one <= two) {// 得分比原来的最佳得分要好,一定要“=”
			MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
			MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][1];
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		} else if (one > two && (one <= three || three == 0)) {// 第二名//一定要“=”
			MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
			MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		} else if (one > three && (one < four || four == 0)) {// 第三名
			MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}
	}

	public void GetRank() {
		// 记录星星
		int rank = 1;
		int scoreTime = (timeIndex / 60);
		// Stars fall from 7 at 15 or less down to 1 at 22 or more; for example, 18 gives 5.
		if (scoreTime <= 15) {
			rank = 7;
		} else {
			switch (scoreTime) {
			case 16:
			case 17:
				rank = 6;
				break;
			case 18:
				rank = 5;
				break;
			case 19:
				rank = 4;
				break;
			case 20:
				rank = 3;
				break;
			case 21:
				rank = 2;
				break;
			default:
				rank = 1;
				break;
			}
		}
		// Slot 6 holds this result's stars and slot 4 the best stars so far; both are clamped to
		// the range 1 to 7.
		MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] = rank;// 当前得分的星星
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] >= 7) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] = 7;
		}
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] <= 1) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] = 1;
		}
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

	void lose() {
		// 失败判断及处理
		for (int i = 3 + 3 * 2; i < gezi.length; i++) {// 底部三个有颜色的失败
			if (gezi[i] > -1) {
				isLose = true;
			}
		}
		if (isLose) {
			LoseTime++;
			// The error sound plays on the second loss frame, and the state switches to the lose
			// screen on the fiftieth.
			if (LoseTime >= 50) {
				MyGameCanvas.setST(MyGameCanvas.ST_LOSEFANGKUAI);// 结束
			} else if (LoseTime == 2
					&& GameInterface.is_playSound && GameInterface.is_sound) {
				GameInterface.sound.playSound(SoundPlayerUtil.SOUND_CUO);
			}
		}
	}

	public void runDelay() {
		// 结束判断及回合处理
		if (!isdelay) {// 第一次判断游戏结束
			// 检测回合结束时间
			if (gezi[0] > -1 && gezi[1] > -1 && gezi[2] > -1 && gezi[3] > -1
					&& gezi[4] > -1 && gezi[5] > -1 && gezi[6] > -1
					&& gezi[7] > -1 && gezi[8] > -1 && gezi[9] == -1
					&& gezi[10] == -1 && gezi[11] == -1 && gezi[12] == -1
					&& gezi[13] == -1 && gezi[14] == -1 && gezi[15] == -1
					&& gezi[16] == -1 && gezi[17] == -1) {
				// Stores the round's paint-frame count times 17 plus an offset from
				// GameRandom.result(-8, 9), then adds it to UseAllTime.
				CurUseTime[huihe - 1] = CurUseTimeZhen * 17
						+ GameRandom.result(-8, 9);
				UseAllTime += CurUseTime[huihe - 1];
				isdelay = true;
			}
		}
		if (isdelay) {
			delayTime++;
			// After 40 frames the next round starts on a fresh grid, or after the tenth round
			// win() opens the score screen; the success sound plays on frame 2.
			if (delayTime == 40) {// 延迟40帧后进入下一回合
				delayTime = 0;
				huihe++;
				if (huihe < CurUseTime.length) {
					isdelay = false;
					InitGezi();
					CurUseTimeZhen = 0;
				} else {
					win();
				}
			} else if (delayTime == 2
					&& GameInterface.is_playSound && GameInterface.is_sound) {
				GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
			}
		}
	}

	/****************** Key ********************/
	public void pointerReleased_BLANK(int x) {
		// 为空状态下，点谁放置在谁上面
		switch (x) {
		case 0:// left
		case 1:// middle
		case 2:// right
			// Taps are ignored after a loss and during the pause between rounds.
			if (!isLose && !isdelay) {
				// Scans column x from bottom to top: an empty bottom cell takes CurColor,
				// otherwise the first filled cell with an empty cell above gets CurColor placed
				// above it. Example: in column 1 with cells 1 and 4 filled, cell 7 is filled.
				for (int i = 0; i < gezi.length - 3; i++) {
					if (i == x && gezi[i] == -1) {// 第一行
						gezi[i] = CurColor;
						isDown[i] = true;
						boolean is_Lose = false;
						// The success sound is skipped when this placement reached rows 3 to 5;
						// lose() then plays the error sound.
						for (int j = 3 + 3 * 2; j < gezi.length; j++) {// 底部三个有颜色的失败
							if (gezi[j] > -1) {
								is_Lose = true;
							}
						}
						if (!is_Lose && GameInterface.is_playSound && GameInterface.is_sound) {
							GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
						}
						break;
					} else if (i % 3 == x && gezi[i] > -1 && gezi[i + 3] == -1) {// 其他行
						gezi[i + 3] = CurColor;
						isDown[i + 3] = true;
						boolean is_Lose = false;
						for (int j = 3 + 3 * 2; j < gezi.length; j++) {// 底部三个有颜色的失败
							if (gezi[j] > -1) {
								is_Lose = true;
							}
						}
						if (!is_Lose && GameInterface.is_playSound && GameInterface.is_sound) {
							GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
						}
						break;
					}
				}
			}
			break;
		}
	}

	/****************** Key ********************/

}
