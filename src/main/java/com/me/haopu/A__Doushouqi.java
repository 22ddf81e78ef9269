/*
 * Runs a 20-round guessing game with two beast pieces. move() spins the pieces for a shrinking
 * number of ticks, then picks a random value for each side. pointerReleased_DOUSHOUQI() scores the
 * player's call of bigger, same or smaller. paint() draws the spin effect, the stopped pieces, the
 * running total and a per-round result banner, and counts how long the player waits before
 * answering. After each answer a 40-tick delay advances the round; once the round counter reaches
 * the score array's length, the total goes into the shared rank table and the canvas switches to
 * the score screen.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A__Doushouqi {

	/**
	 * Indexed by round minus one; an answered round holds -3, 4 or 1. The game ends when the round
	 * counter reaches this array's length.
	 */
	int[] CurScore = new int[21];// 当前轮数返回来的分数
	/**
	 * Left and right piece values chosen when a spin ends; the press handler compares them and
	 * drawBeast switches on them.
	 */
	int[] RandomNum = new int[2];//最终骰子随机生成的结果

	/**
	 * Ticks counted by move() during the current spin; the spin stops when this equals 50 - 2 *
	 * round, e.g. 48 ticks in round 1 and 10 in round 20.
	 */
	int ZhuandongTime;// 骰子旋转时间
	/**
	 * Counted once per painted frame while the pieces are shown; an answer given before it reaches
	 * 60 scores 4, a later one scores 1.
	 */
	int StopTime;// 骰子停止时间
	int TotalScore;// 总分

	int huihe;// 回合数
	/**
	 * False while spinning; true from the end of the spin until the post-answer delay finishes.
	 */
	boolean isStop;// 骰子是否停止

	/**
	 * Set by any answer; it blocks further answers and keeps the result banner on screen for 40
	 * ticks.
	 */
	boolean isdelay;// 延时显示赢或输的图片
	int delayTime;// 延时时间

	public A__Doushouqi() {
		initDsq();
	}

	public void initDsq() {
		// Records this mode in the canvas's shared last-status field.
		MyGameCanvas.lastStatus = MyGameCanvas.ST_DOUSHOUQI;
		isdelay = false;
		delayTime = 0;
		huihe = 1;
		isStop = false;
		ZhuandongTime = 0;
		StopTime = 0;
		TotalScore = 0;
		for (int i = 0; i < CurScore.length; i++) {
			CurScore[i] = 0;
		}
	}

	public void paint() {
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_DOUSHOUQI, 0, 0, 0, 0, 480, 800, 0, 0, 100, 0);
		drawCurTime();
		drawBeast();
		drawTwoBtnAndBackAndReplay();
	}

	public void drawCurTime() {
		int[][] array =
		{
		{ 0, 0, 323, 68 },
		{ 0, 69, 353, 68 },
		{ 0, 138, 323, 68 } };

		GameDraw.add_Image(PAK_IMAGES.IMG_950, 0, 35, 0, 0, 100);
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, TotalScore, 93, 40, 41, -1, 0, 110, 64, 0);

		if (isdelay) {
			// The banner frame comes from the score just stored for this round: -3 uses frame 0, 4
			// uses frame 1 and 1 uses frame 2.
			switch (CurScore[huihe - 1]) {
			case -3:
				GameDraw.add_ImageRota(PAK_IMAGES.IMG_DEFEN, MyGameCanvas.SCREEN_WIDTH / 2, 550, array[0], 2, 0, 130, 0);
				break;
			case 4:
				GameDraw.add_ImageRota(PAK_IMAGES.IMG_DEFEN, MyGameCanvas.SCREEN_WIDTH / 2, 550, array[1], 2, 0, 130, 0);
				break;
			case 1:
				GameDraw.add_ImageRota(PAK_IMAGES.IMG_DEFEN, MyGameCanvas.SCREEN_WIDTH / 2, 550, array[2], 2, 0, 130, 0);
				break;
			}

		}
	}

	void drawBeast() {
		int XuanzhuanSpeed = 0;
		int[] ImageBeast =
		{ 7, 0, 13, 10 };

		if (!isStop) {
			// The effect is added only on the first spin tick of a round. Its speed rises every
			// five rounds: rounds 1-5 give 1, 6-10 give 2, 11-15 give 3, later rounds give 4.
			if (ZhuandongTime == 1) {
				if (huihe <= 5) {
					XuanzhuanSpeed = 1;
				} else if (huihe > 5 && huihe <= 10) {
					XuanzhuanSpeed = 2;
				} else if (huihe > 10 && huihe <= 15) {
					XuanzhuanSpeed = 3;
				} else if (huihe > 15) {
					XuanzhuanSpeed = 4;
				}

				// Two positions, x = 120 and x = 360, one per piece.
				for (int i = 0; i < 2; i++) {
					GameInterface.eff.addEffect(i * 240 + 120, MyGameCanvas.SCREEN_HEIGHT / 2 + 60,
							GameEffect.EFFECT_BEAST, XuanzhuanSpeed);
				}
			}
		} else {
			if (isStop) {
				// Measures answer time for the scoring in pointerReleased_DOUSHOUQI; runDelay
				// resets it.
				StopTime++;

				for (int i = 0; i < 2; i++) {

					// Values 0 to 3 draw that piece's frame from ImageBeast; any other value draws
					// nothing.
					switch (RandomNum[i]) {
					case 0:
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_QIZI, ImageBeast[RandomNum[i]], i * 240 + 120,
								MyGameCanvas.SCREEN_HEIGHT / 2 + 60, GameData.data_qizi, false, 110);
						break;
					case 1:
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_QIZI, ImageBeast[RandomNum[i]], i * 240 + 120,
								MyGameCanvas.SCREEN_HEIGHT / 2 + 60, GameData.data_qizi, false, 110);
						break;
					case 2:
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_QIZI, ImageBeast[RandomNum[i]], i * 240 + 120,
								MyGameCanvas.SCREEN_HEIGHT / 2 + 60, GameData.data_qizi, false, 110);
						break;
					case 3:
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_QIZI, ImageBeast[RandomNum[i]], i * 240 + 120,
								MyGameCanvas.SCREEN_HEIGHT / 2 + 60, GameData.data_qizi, false, 110);
						break;
					}

				}
			}

		}

	}

	void drawTwoBtnAndBackAndReplay() {
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 50, MyGameCanvas.Btn[7], 0, 0, 110, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, MyGameCanvas.Btn[8], 0, 0, 110, 0);

		for (int i = 0; i < 3; i++) {
			// The item matching pointMenu is drawn 10 pixels higher and uses the next frame in
			// guankaxueze2 (index 2i+16 instead of 2i+15).
			if (MyGameCanvas.pointMenu == i) {
				GameDraw.add_ImageScale(PAK_IMAGES.IMG_GUANQIAXUANZE2, i * 160 + 80, 675, MyGameCanvas.guankaxueze2[i * 2
						+ 16], 4, 0, 210, 0.8f, 0.8f);
			} else {
				GameDraw.add_ImageScale(PAK_IMAGES.IMG_GUANQIAXUANZE2, i * 160 + 80, 685, MyGameCanvas.guankaxueze2[i * 2
						+ 15], 4, 0, 210, 0.8f, 0.8f);
			}
		}
	}

	public void move() {
		// Clamps the total after a -3 penalty, so the next round adds to a total of zero or more.
		if (TotalScore < 0) {
			TotalScore = 0;
		}

		// Runs before the spin step, so the switch to the score screen happens on the tick after
		// runDelay moves past the last round.
		WinOrLose();

		if (!isStop) {
			ZhuandongTime++;
			// Stops only on exact equality, so the counter must restart from 0 each round;
			// runDelay does this.
			if (ZhuandongTime == 50 - 2 * huihe) {
				isStop = true;
				for (int i = 0; i < 2; i++) {
					RandomNum[i] = GameRandom.result(4);
				}
			}
		}

		runDelay();
	}

	/**
	 * 胜利和失败的处理
	 */
	public void WinOrLose() {
		win();
		lose();
	}

	public void win() {
		// While this holds, isStop stays true, so no new spin starts before the screen changes.
		if (huihe >= CurScore.length) {
			GetScoreAndRank();
			MyGameCanvas.setST(MyGameCanvas.ST_SCORE);
		}
	}

	/**
	 * 获取分数和等级
	 */
	public void GetScoreAndRank() {

		GetScore();

		GetRank();
	}

	public void GetScore() {

		// Row layout used here: 0 is the latest score, 1 to 3 are the best three in descending
		// order, 4 is the best grade and 6 is the latest grade.
		MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] = TotalScore;

		// Inserts the score into the top three by shifting lower entries down. For example, best
		// 30, 20, 10 and a score of 25 give 30, 25, 20. A score equal to an entry goes above it.
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] >= MyGameCanvas.RankScore[MyGameCanvas.gameRank][1]) {

			MyGameCanvas.RankScore[MyGameCanvas.gameRank][3] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][2];
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][2] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][1];
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][1] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][0];
		} else if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] >= MyGameCanvas.RankScore[MyGameCanvas.gameRank][2]
				&& MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] < MyGameCanvas.RankScore[MyGameCanvas.gameRank][1]) {

			MyGameCanvas.RankScore[MyGameCanvas.gameRank][3] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][2];
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][2] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][0];
		} else if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] >= MyGameCanvas.RankScore[MyGameCanvas.gameRank][3]
				&& MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] < MyGameCanvas.RankScore[MyGameCanvas.gameRank][2]) {

			MyGameCanvas.RankScore[MyGameCanvas.gameRank][3] = MyGameCanvas.RankScore[MyGameCanvas.gameRank][0];
		}
	}

	public void GetRank() {
		int dengji = 0;

		// For example, 42 falls in 40..44 and gives grade 5; anything below 20, including 0, gives
		// grade 1.
		if (TotalScore >= 60) {
			dengji = 7;
		} else if (TotalScore < 60 && TotalScore >= 45) {
			dengji = 6;
		} else if (TotalScore < 45 && TotalScore >= 40) {
			dengji = 5;
		} else if (TotalScore < 40 && TotalScore >= 30) {
			dengji = 4;
		} else if (TotalScore < 30 && TotalScore >= 25) {
			dengji = 3;
		} else if (TotalScore < 25 && TotalScore >= 20) {
			dengji = 2;
		} else {
			dengji = 1;
		}

		MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] = dengji;

		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] >= 7) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] = 7;
		}
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] <= 1) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] = 1;
		}

		// Column 4 keeps the highest grade reached across games.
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

	public void lose() {
	}

	public void runDelay() {
		// After 40 ticks the round advances. The spin restarts only while rounds remain, so after
		// round 20 the pieces stay stopped and win() ends the game.
		if (isdelay) {
			delayTime++;
			if (delayTime == 40) {
				isdelay = false;
				delayTime = 0;

				huihe++;
				if (huihe < CurScore.length) {
					isStop = false;
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_SOUND_DROP);
					}
				}

				// Reset in every case so the next spin's exact-tick stop test in move() can fire.
				ZhuandongTime = 0;
				StopTime = 0;
			}
		}
	}

	public void pointerReleased_DOUSHOUQI(int point) {
		switch (point) {
		case 0:// 大
			// Answers count only once the pieces have stopped and before a result is shown; each
			// round takes exactly one answer.
			if (isStop && !isdelay) {
				// Bigger: the left piece wins when it is greater, except that 3 loses to 0 while 0
				// beats 3, which makes the order circular. Ties lose.
				if (RandomNum[0] == 0 && RandomNum[1] == 3 || RandomNum[0] > RandomNum[1]) {
					if (RandomNum[0] == 3 && RandomNum[1] == 0) {
						isdelay = true;
						CurScore[huihe - 1] = -3;
						TotalScore += CurScore[huihe - 1];
						if (GameInterface.is_playSound && GameInterface.is_sound) {
							GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
						}
					} else {
						if (GameInterface.is_playSound && GameInterface.is_sound) {
							GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
						}
						isdelay = true;
						// Answers within 60 painted frames of the stop score 4, slower correct
						// ones score 1.
						if (StopTime < 60) {
							CurScore[huihe - 1] = 4;
						} else if (StopTime >= 60) {
							CurScore[huihe - 1] = 1;
						}
						TotalScore += CurScore[huihe - 1];
					}
				} else {
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
					}
					isdelay = true;
					CurScore[huihe - 1] = -3;
					TotalScore += CurScore[huihe - 1];
				}
			}
			break;
		case 1:// 同
			if (isStop && !isdelay) {
				// Same: any equal pair scores, with no circular exception.
				if (RandomNum[0] == RandomNum[1]) {
					isdelay = true;
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
					}
					if (StopTime < 60) {
						CurScore[huihe - 1] = 4;
					} else if (StopTime >= 60) {
						CurScore[huihe - 1] = 1;
					}
					TotalScore += CurScore[huihe - 1];
				} else {
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
					}
					isdelay = true;
					CurScore[huihe - 1] = -3;
					TotalScore += CurScore[huihe - 1];
				}
			}
			break;
		case 2:// 小
			if (isStop && !isdelay) {
				// Smaller mirrors the bigger case: 3 counts as smaller than 0, while 0 against 3
				// loses. Ties lose.
				if (RandomNum[0] == 3 && RandomNum[1] == 0 || RandomNum[0] < RandomNum[1]) {
					if (RandomNum[0] == 0 && RandomNum[1] == 3) {
						if (GameInterface.is_playSound && GameInterface.is_sound) {
							GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
						}
						isdelay = true;
						CurScore[huihe - 1] = -3;
						TotalScore += CurScore[huihe - 1];
					} else {
						if (GameInterface.is_playSound && GameInterface.is_sound) {
							GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
						}
						isdelay = true;
						if (StopTime < 60) {
							CurScore[huihe - 1] = 4;
						} else if (StopTime >= 60) {
							CurScore[huihe - 1] = 1;
						}
						TotalScore += CurScore[huihe - 1];
					}
				} else {
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
					}
					isdelay = true;
					CurScore[huihe - 1] = -3;
					TotalScore += CurScore[huihe - 1];
				}
			}
			break;
		}
	}

}
