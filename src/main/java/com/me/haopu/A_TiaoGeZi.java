/*
 * Runs a timed hopping minigame in which seven squares of random colour are laid down the screen
 * and each tap must name the colour of the next square. pointerReleased_TiaoGeZi picks a jump
 * direction and distance via runJoop. move advances the clock and calls dir_move each tick until
 * the jump lands, and paint draws everything from the same fields. A wrong colour sends the figure
 * into the water instead. Five rounds share one running tick count, after which GetScore and
 * GetRank write into MyGameCanvas.RankScore and the canvas switches to the score state.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.Tools;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A_TiaoGeZi {
	public static final int time = 600;
	public static final int COLOR_RED = 0;
	public static final int COLOR_YELLOW = 1;
	public static final int COLOR_BLUE = 2;
	public static final int tongNum = 7;
	public static final int MaxNum = 4;

	public static final int DIR_NULL = -1;// 原地踩水
	public static final int DIR_LEFT = 0;// 左跳
	public static final int DIR_HCENTER = 1;// 中跳
	public static final int DIR_RIGHT = 2;// 右跳

	/**
	 * Each row is one square: [0] colour, [1] x, [2] y, [3] splash-playing flag, [4] splash tick
	 * counter, [5] splash frame.
	 */
	int[][] tong = new int[tongNum][6];
	int rolex, roley;
	int curNum;
	int curindex;

	int NowNum;// 本次该跳第几个格子
	int NowNum2;
	int NowGeColor;
	int nextGeColor;

	/**
	 * Jump in progress, or DIR_NULL when idle; input is accepted only while DIR_NULL.
	 */
	int Joopdir;
	/**
	 * juX/juY hold the full jump distance, and juxIndex/juyIndex hold the offset already covered,
	 * which is added to rolex/roley when drawing.
	 */
	int juX;
	int juY;
	int juxIndex;
	int juyIndex;

	boolean is_Joop;
	boolean is_joopError;
	boolean is_time;
	boolean is_yiLun;// 一轮结束
	int NowPlayNum;// 当前轮数
	int NowPlayIndex;
	int timeIndex;
	int finishIndex;

	/**
	 * NowPlayNum and timeIndex are set only here, so the round count and the clock carry across
	 * the per-round init calls.
	 */
	public A_TiaoGeZi() {
		NowPlayNum = 0;
		init();
		timeIndex = 0;
	}

	/**
	 * Each round starts here: colours are re-rolled and the figure returns to (270, 200), above
	 * the yellow column.
	 */
	void init() {
		for (int i = 0; i < tong.length; i++) {
			tong[i][0] = GameRandom
					.result(COLOR_RED, MaxNum - 1);
			switch (tong[i][0]) {
			case COLOR_RED:
				// The x position depends only on colour (red 170, yellow 270, blue 370), so
				// colours map to three columns left to right, and rows are 50 apart starting at y
				// 280.
				tong[i][1] = 170;
				tong[i][2] = i * 50 + 280;
				break;
			case COLOR_YELLOW:
				tong[i][1] = 270;
				tong[i][2] = i * 50 + 280;
				break;
			case COLOR_BLUE:
				tong[i][1] = 370;
				tong[i][2] = i * 50 + 280;
				break;

			default:
				break;
			}

			tong[i][3] = 0;
			tong[i][4] = 0;
			tong[i][5] = 0;
		}
		is_yiLun = false;

		NowPlayIndex = 0;
		rolex = 270;
		roley = 200;
		curNum = 0;
		curindex = 0;
		NowNum = -1;
		NowNum2 = -1;
		NowGeColor = COLOR_YELLOW;
		// The figure starts over yellow, so the first jump goes from yellow to the colour of
		// square 0.
		nextGeColor = tong[0][0];
		Joopdir = DIR_NULL;
		is_Joop = false;
		is_joopError = false;
		juX = 0;
		juY = 0;
		juxIndex = 0;
		juyIndex = 0;
		is_time = false;
		finishIndex = 0;
		GameInterface.is_GamePause = false;
	}

	public void paint() {
		int[][] rect = new int[][] { { 0, 0, 480, 242 },
				{ 0, 259, 480, 209 },
				{ 0, 476, 164, 44 },
				{ 188, 477, 204, 53 },
				{ 5, 535, 252, 58 } };

		int lev = 2;
		GameDraw.add_Image(PAK_IMAGES.IMG_200, 0, 0, rect[0], 0, 0,
				lev + 1);
		GameDraw.add_Rect(Tools.setOffX, Tools.setOffY + 242, 480,
				600, true, 0, 0x5ACEFF, lev);

		GameDraw.add_Image(PAK_IMAGES.IMG_200, 0, 591, rect[1], 0, 0, lev);
		GameDraw.add_Image(PAK_IMAGES.IMG_200, -60, 483, rect[2], 0, 0,
				lev);

		GameDraw.add_Image(PAK_IMAGES.IMG_200, 136, 252, rect[3], 0, 0,
				lev);
		GameDraw
				.add_Image(PAK_IMAGES.IMG_200, 230, 472, rect[4],
						0, 0, lev);

		int[] motion = null;
		// The idle figure loops frames 0 to 2, and each jump direction shows a single frame;
		// curNum is wrapped below because move keeps increasing it.
		if (Joopdir == DIR_NULL) {
			motion = new int[] { 0, 1, 2 };
		} else if (Joopdir == DIR_LEFT) {
			motion = new int[] { 4 };
		} else if (Joopdir == DIR_HCENTER) {
			motion = new int[] { 5 };
		} else if (Joopdir == DIR_RIGHT) {
			motion = new int[] { 3 };
		}

		if (curNum > motion.length - 1) {
			curNum = 0;
		}

		// After a miss has landed, the figure is hidden and only the water effect shows.
		if (!is_joopError) {
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_201, motion[curNum],
					rolex + juxIndex, roley + juyIndex, GameData.data_201,
					false, lev + 4);
		}

		for (int i = 0; i < tong.length; i++) {
			int[] motion2 = { 6, 8, 10 };
			int index;
			switch (tong[i][0]) {
			case COLOR_RED:
				if (tong[i][3] == 0) {
					index = COLOR_RED;
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_201,
							motion2[index], tong[i][1], tong[i][2],
							GameData.data_201, false, lev + 2);
				} else {
					// Splash is a two-frame animation; once move pushes the frame past 1, the
					// square returns to its still frame.
					motion2 = new int[] { 6, 7 };
					if (tong[i][5] > motion2.length - 1) {
						tong[i][3] = 0;
						tong[i][5] = 0;
					}
					GameDraw
							.renderAnimPic2(PAK_IMAGES.IMG_201,
									motion2[tong[i][5]], tong[i][1],
									tong[i][2], GameData.data_201, false, lev + 2);
				}
				break;
			case COLOR_YELLOW:
				if (tong[i][3] == 0) {
					index = COLOR_YELLOW;
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_201,
							motion2[index], tong[i][1], tong[i][2],
							GameData.data_201, false, lev + 2);
				} else {
					motion2 = new int[] { 8, 9 };
					if (tong[i][5] > motion2.length - 1) {
						tong[i][3] = 0;
						tong[i][5] = 0;
					}
					GameDraw
							.renderAnimPic2(PAK_IMAGES.IMG_201,
									motion2[tong[i][5]], tong[i][1],
									tong[i][2], GameData.data_201, false, lev + 2);
				}
				break;
			case COLOR_BLUE:
				if (tong[i][3] == 0) {
					index = COLOR_BLUE;
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_201,
							motion2[index], tong[i][1], tong[i][2],
							GameData.data_201, false, lev + 2);
				} else {
					motion2 = new int[] { 10, 11 };
					if (tong[i][5] > motion2.length - 1) {
						tong[i][3] = 0;
						tong[i][5] = 0;
					}
					GameDraw
							.renderAnimPic2(PAK_IMAGES.IMG_201,
									motion2[tong[i][5]], tong[i][1],
									tong[i][2], GameData.data_201, false, lev + 2);
				}
				break;
			default:
				break;
			}
		}
		drawTime();
	}

	public void drawTime() {
		int lev = 3;
		GameDraw.add_Image(PAK_IMAGES.IMG_GAMEBTN, 0, 0,
				12, 364, 76, 90, 0, 0,
				lev);

		// Shows timeIndex, which is the raw tick count rather than seconds.
		GameNumber.drawNumber(
				PAK_IMAGES.IMG_YOUXINGNUM, timeIndex, 75, 30,
				41, -1, 0, 110,
				64,
				0);
		drawStopAndReplay();
	}

	public void drawStopAndReplay() {
		int lev = 3;
		int[][] rect = { { 105, 381, 84, 71 }, { 196, 382, 87, 76 } };
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400,
				50, rect[0], 0, 0, lev, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400,
				50 + 90, rect[1], 0, 0,
				lev, 0);
	}

	public void move() {
		// The animation frame advances every 5 ticks.
		curindex++;
		if (curindex % 5 == 0) {
			curNum++;
		}
		if (!is_yiLun) {
			timeIndex++;
		}
		dir_move();

		for (int i = 0; i < tong.length; i++) {
			if (tong[i][3] == 1) {
				tong[i][4]++;
				// The splash frame steps when (counter - 1) is a multiple of 10; for example, the
				// first tick after a landing moves it from 0 to 1.
				if ((tong[i][4] - 1) % 10 == 0) {
					tong[i][5]++;
				}
			}
		}
		// is_time is set on the tick the jump lands and is cleared one tick later, returning the
		// figure to idle. The pause is lifted only when juY is not 80, and juY is 80 after both a
		// miss and the final dive.
		if (is_time) {
			finishIndex = 0;
			is_time = false;
			if (juY != 80) {
				GameInterface.is_GamePause = false;
			}
			Joopdir = DIR_NULL;
		}

		// A finished round holds paused for 51 ticks, plays a sound on the second of them, and
		// then either starts the next round or, after the fifth round (NowPlayNum reaching 5),
		// ends the game.
		if (is_yiLun) {
			GameInterface.is_GamePause = true;
			NowPlayIndex++;
			if (NowPlayIndex > 50) {
				NowPlayNum++;

				if (NowPlayNum > 4) {
					// 最后一轮结束
					GetScore();
					GetRank();
					MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
				} else {
					// 下一轮
					init();
				}
			} else if (NowPlayIndex == 2) {
				if (GameInterface.is_playSound && GameInterface.is_sound) {
					GameInterface.sound
							.playSound(SoundPlayerUtil.SOUND_DUI);
				}
			}
		}
	}

	/**
	 * Slot [0] receives this game's seconds (ticks / 60), and slots [1] to [3] hold the three best
	 * times, lowest first, with 0 meaning empty. For example, with 10, 15, 0 stored, a time of 12
	 * goes into the second branch and the slots become 10, 12, 15.
	 */
	public void GetScore() {
		MyGameCanvas.RankScore[GameInterface.gameRank][0] = timeIndex
				/ 60;
		int nowscore = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		int shu1 = MyGameCanvas.RankScore[GameInterface.gameRank][1];
		int shu2 = MyGameCanvas.RankScore[GameInterface.gameRank][2];
		int shu3 = MyGameCanvas.RankScore[GameInterface.gameRank][3];

		if (shu1 == 0) {
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = timeIndex
					/ 60;
		} else {
			if (nowscore <= shu1) {
				MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
				MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][1];
				MyGameCanvas.RankScore[GameInterface.gameRank][1] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
			} else if (nowscore > shu1 && (nowscore <= shu2 || shu2 == 0)) {
				MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
				MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
			} else if (nowscore > shu2 && (nowscore < shu3 || shu3 == 0)) {
				MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
			}
		}
	}

	/**
	 * Slot [6] gets this game's grade from 1 to 7, where fewer seconds is better, for example 15 s
	 * gives 4; slot [4] keeps the highest grade seen.
	 */
	public void GetRank() {
		int second = timeIndex / 60;
		int rank = 0;
		if (second <= 11) {
			rank = 7;
		} else if (second == 12) {
			rank = 6;
		} else if (second == 13) {
			rank = 5;
		} else if (second > 13 && second <= 16) {
			rank = 4;
		} else if (second > 16 && second <= 19) {
			rank = 3;
		} else if (second > 19 && second <= 22) {
			rank = 2;
		} else {
			rank = 1;
		}

		MyGameCanvas.RankScore[GameInterface.gameRank][6] = rank;

		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] >= 7) {
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 7;
		}
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] <= 1) {
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 1;
		}

		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] > MyGameCanvas.RankScore[GameInterface.gameRank][4]) {
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = MyGameCanvas.RankScore[GameInterface.gameRank][6];
		}

	}

	/**
	 * Direction follows the column order red, yellow, blue: the same colour means straight down,
	 * red always goes right, blue always goes left, and yellow goes left only toward red.
	 */
	public int runJoop(int gezi_Color, int nextColor) {
		int dir = 0;
		if (gezi_Color == nextColor) {
			dir = DIR_HCENTER;
		} else {
			if (gezi_Color == COLOR_RED) {
				dir = DIR_RIGHT;
			} else if (gezi_Color == COLOR_YELLOW) {
				if (nextColor == COLOR_RED) {
					dir = DIR_LEFT;
				} else {
					dir = DIR_RIGHT;
				}
			} else {
				dir = DIR_LEFT;
			}
		}

		return dir;
	}

	/**
	 * Each tick covers half the distance (integer division), and clamping makes the offset hit the
	 * target exactly. Landing then folds the offset into rolex/roley and sets is_time.
	 */
	public void dir_move() {
		if (!is_time) {
			int jusun = 2;
			switch (Joopdir) {
			case DIR_NULL:

				break;
			case DIR_LEFT:
				juxIndex -= juX / jusun;
				juyIndex += juY / jusun;

				// The leftward offset runs negative; once it reaches -juX it is set to +juX so the
				// shared landing test below matches, and then rolex is reduced.
				if (juxIndex <= -juX) {
					juxIndex = juX;
				}
				if (juyIndex >= juY) {
					juyIndex = juY;
				}

				if (juxIndex == juX && juyIndex == juY) {
					rolex -= juX;
					roley += juY;
					juxIndex = 0;
					juyIndex = 0;
					is_time = true;
					// is_Joop marks a jump that lands in the water; otherwise the landed square
					// starts its splash, except on the final dive where NowNum2 has reached
					// tongNum.
					if (is_Joop) {
						is_joopError = true;
						GameInterface.eff.addEffect(rolex, roley,
								GameEffect.EFFECT_JOOPSHUI);
					} else {
						if (NowNum2 < tongNum) {
							tong[NowNum][3] = 1;
							GameInterface.eff.addEffect(
									tong[NowNum][1], tong[NowNum][2],
									GameEffect.EFFECT_SHUI);
						}
					}
				}
				break;
			case DIR_HCENTER:
				juyIndex += juY / jusun;

				if (juyIndex >= juY) {
					juyIndex = juY;
				}

				if (juyIndex == juY) {
					roley += juY;
					juxIndex = 0;
					juyIndex = 0;
					is_time = true;
					if (is_Joop) {
						is_joopError = true;
						GameInterface.eff.addEffect(rolex, roley,
								GameEffect.EFFECT_JOOPSHUI);
					} else {
						if (NowNum2 < tongNum) {
							tong[NowNum][3] = 1;
							GameInterface.eff.addEffect(
									tong[NowNum][1], tong[NowNum][2],
									GameEffect.EFFECT_SHUI);
						}
					}
				}
				break;
			case DIR_RIGHT:
				juxIndex += juX / jusun;
				juyIndex += juY / jusun;

				if (juxIndex >= juX) {
					juxIndex = juX;
				}
				if (juyIndex >= juY) {
					juyIndex = juY;
				}
				if (juxIndex == juX && juyIndex == juY) {
					rolex += juX;
					roley += juY;
					juxIndex = 0;
					juyIndex = 0;
					is_time = true;

					if (is_Joop) {
						is_joopError = true;
						GameInterface.eff.addEffect(rolex, roley,
								GameEffect.EFFECT_JOOPSHUI);
					} else {
						if (NowNum2 < tongNum) {
							tong[NowNum][3] = 1;
							GameInterface.eff.addEffect(
									tong[NowNum][1], tong[NowNum][2],
									GameEffect.EFFECT_SHUI);
						}
					}
				}
				break;

			default:
				break;
			}
		}
	}

	// Released 0红 1黄 2蓝
	public void pointerReleased_TiaoGeZi(int Released) {
		// NowNum is the square the figure stands on (-1 before the first jump), and NowNum2 counts
		// taps. The eighth tap (NowNum2 = 7) ends the round and dives straight down 80 from the
		// last square.
		if (Joopdir == DIR_NULL && NowNum <= tong.length - 1) {
			NowNum2++;
			if (NowNum2 >= tongNum) {
				is_yiLun = true;
			}

			if (NowNum == tong.length - 1) {// 最后一个格子跳水
				Joopdir = DIR_HCENTER;
				juY = 80;
			} else {
				// Before the first jump, the colours set in init are kept.
				if (NowNum != -1) {
					NowGeColor = tong[NowNum][0];
					nextGeColor = tong[NowNum + 1][0];
				}

				NowNum++;
				if (nextGeColor == Released) {
					GameInterface.is_GamePause = true;
					Joopdir = runJoop(NowGeColor, nextGeColor);
					// The figure lands 30 above the square; for example, from the start roley 200
					// onto square 0 at y 280 gives juY = 50. The x target is the square's x minus
					// 1.
					juX = Math.abs(rolex
							- (tong[NowNum][1] - 1));
					juY = tong[NowNum][2] - 30 - roley;

					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound
								.playSound(SoundPlayerUtil.SOUND_TRUE);
					}
				} else {
					// A miss aims at the tapped colour's column (Released * 100 + 170 - 1) and
					// drops 80. is_Joop stays set until the next init, so every later landing also
					// counts as a miss.
					is_Joop = true;
					Joopdir = runJoop(NowGeColor, Released);
					juX = Math.abs(rolex
							- (Released * 100 + 170 - 1));
					juY = 80;
					GameInterface.is_GamePause = true;
					if (GameInterface.is_playSound && GameInterface.is_sound) {
						GameInterface.sound
								.playSound(SoundPlayerUtil.SOUND_LOUSHUI);
						GameInterface.sound
								.playSound(SoundPlayerUtil.SOUND_CUO);
					}
				}
			}
		}
	}
}
