/*
 * Turns libGDX touch input into actions for whichever game screen gameStatus names. gameCtrl polls
 * Gdx.input each frame and pairs a press, per-frame moves and a release, which pointerPressed,
 * pointerMove and pointerReleased dispatch on gameStatus to per-screen handlers; on level 5 with
 * GameRole.is_play set, both touch points go to role.tiger instead. Each handler hit-tests the
 * touch against a table of rectangles with GameFunction.getPoint; press handlers store the hit in
 * pointMenu for highlighting, and release handlers act on it, mostly by changing screen through
 * setST_2. Release handlers also read and change shared progress such as gameRank, NowMaxGameRank,
 * RankScore and the yinYaoShiNum and jinYaoShiNum counters, saving through dataWrite when is_mySql
 * is set. While is_GamePause is true all input is dropped, and several handlers set it just before
 * sending a billing message.
 */
package com.me.haopu;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.me.kbz.GameFunction;
import com.me.kbz.SoundPlayerUtil;
import com.me.mygdx18.MainActivity;
import com.me.mygdx18.MainActivity2;

/**
 * Extends MyGameCanvas, whose inherited fields (gameStatus, pointMenu, PressedPush, the ST_
 * constants and the level counters) are the state every handler here reads and writes.
 */
public class point extends MyGameCanvas {

	int[][] GUANKAPOINT = { { 40, 184, 82, 80 }, { 147, 186, 82, 77 },
			{ 257, 182, 79, 83 }, { 361, 183, 84, 84 }, { 44, 293, 77, 81 },
			{ 148, 293, 81, 84 }, { 254, 295, 82, 82 }, { 359, 292, 84, 82 },
			{ 39, 407, 86, 78 }, { 148, 405, 82, 79 }, { 255, 405, 84, 80 },
			{ 359, 404, 88, 80 }, { 40, 513, 84, 80 }, { 146, 514, 84, 87 },
			{ 254, 512, 83, 85 }, { 360, 514, 85, 83 }, { 1, 347, 45, 84 },
			{ 436, 346, 45, 86 }, { 103, 40, 62, 56 }, { 370, 5, 107, 93 },
			{ 426, 97, 54, 54 }, { 114, 705, 281, 72 }, { 1, 684, 102, 114 } };

	/**
	 * The single top-right area is the back button; release returns to the main menu (ST_MENU).
	 */
	void pointerPressed_ABOUT(int x, int y) {
		// Rectangles are laid out as {x, y, width, height} in screen pixels; this back area spans
		// x 330 to 470 and y 0 to 100 on the 480-wide portrait screen.
		int[][] pt = { { 330, 0, 140, 100 } };
		pointMenu = GameFunction.getPoint(pt, x, y);
	}

	private void pointerReleased_ABOUT(int x, int y) {
		pointMenu = -1;
		int[][] pt = { { 330, 0, 140, 100 } };
		int index = GameFunction.getPoint(pt, x, y);
		switch (index) {
		case 0:
			setST_2(ST_MENU);
			break;
		}
	}

	int helpTouchX = 0;

	/**
	 * helpTouchX keeps the press x so that move can show the drag and release can tell the swipe
	 * direction.
	 */
	void pointerPressed_HELP(int x, int y) {
		helpTouchX = 0;
		int[][] pt = { { 330, 0, 140, 100 } };
		pointMenu = GameFunction.getPoint(pt, x, y);
		helpTouchX = x;
	}

	private void pointerReleased_HELP(int x, int y) {
		pointMenu = -1;
		int[][] pt = { { 330, 0, 140, 100 } };
		int index = GameFunction.getPoint(pt, x, y);
		switch (index) {
		case 0:
			setST_2(ST_MENU);
			break;

		// Any release outside the back button counts as a swipe, even a one-pixel move: pressing
		// at 200 and releasing at 199 gives helpTouchX - x = 1 and turns to the next page, while
		// an unchanged x leaves the page as it is.
		default:
			// swipe right shows the previous page, swipe left the next one
			if (helpTouchX - x < 0) {
				// HelpDragX holds the live drag offset and is cleared once the page snaps.
				HelpDragX = 0;
				// Each step is one 480-pixel page, and the clamps at 0 and -8160 limit HelpX to 18
				// pages, from 0 down to -17 * 480.
				HelpX += 480;

				if (HelpX > 0) {
					HelpX = 0;
				}

			} else if (helpTouchX - x > 0) {
				HelpDragX = 0;
				HelpX -= 480;

				if (HelpX < -8160) {
					HelpX = -8160;
				}
			}
			break;
		}

	}

	private void pointerMove_HELP(int x, int y) {
		// Recomputed on every frame the touch is held, relative to the press point; a drag from x
		// 200 to 260 gives 60.
		HelpDragX = x - helpTouchX;

	}

	private void pointerPressed_MENU(int x, int y) {
		// The sixth area has no case in pointerReleased_MENU, so touching it only sets the pressed
		// highlight.
		int[][] pt = { { 379, 1, 100, 87 }, { 383, 420, 94, 88 },
				{ 381, 560, 98, 90 }, { 1, 556, 97, 91 }, { 29, 672, 428, 128 },
				{ 1, 417, 101, 88 } };
		pointMenu = GameFunction.getPoint(pt, x, y);
	}

	private void pointerReleased_MENU(int x, int y) {
		int[][] pt = { { 379, 1, 100, 87 }, { 383, 420, 94, 88 },
				{ 381, 560, 98, 90 }, { 1, 556, 97, 91 }, { 29, 672, 428, 128 } };
		int index = GameFunction.getPoint(pt, x, y);
		switch (index) {
		case 0:
			// Ends the whole process at once; the break below is never reached.
			System.exit(0);

			break;
		case 1:
			// 帮助
			setST_2(ST_HELP);
			break;
		case 2:
			// 关于
			setST_2(ST_ABOUT);
			break;

		case 3:
			// 设置
			lastStatus = gameStatus;
			setST_2(ST_SETUP);
			break;
		case 4:
			// 关卡选择
			setST_2((byte) 12);
			break;
		}
		// Reset after every release, whether or not a button was hit.
		curMenu_peo = 0;
	}

	void pointerPressed_MIDMENU(int x, int y) {
		// is_rowOrCol true goes with the 480x800 portrait size (see the switch-back code in
		// pointerReleased_MIDMENU); false selects the landscape rectangles.
		if (is_rowOrCol) {
			int[][] pt = { { 320, 0, 160, 120 }, { 130, 160, 220, 80 },
					{ 130, 310, 220, 80 }, { 130, 460, 220, 80 },
					{ 130, 610, 220, 80 } };
			pointMenu = GameFunction.getPoint(pt, x, y);
		} else {
			int[][] pt = { { 620, 3, 149, 114 }, { 231, 56, 337, 89 },
					{ 232, 156, 336, 88 }, { 232, 256, 336, 88 },
					{ 232, 356, 336, 87 } };
			pointMenu = GameFunction.getPoint(pt, x, y);
		}
	}

	/**
	 * Set when a level-select release ends a drag of more than 50 pixels; while either is true,
	 * presses and releases on the level-select screen return at once without hit-testing.
	 */
	static boolean isMissionToLeft;
	static boolean isMissionToRight;

	void pointerReleased_MIDMENU(int x, int y) {
		int index;
		if (is_rowOrCol) {
			int[][] pt = { { 320, 0, 160, 120 }, { 130, 160, 220, 80 },
					{ 130, 310, 220, 80 }, { 130, 460, 220, 80 },
					{ 130, 610, 220, 80 } };
			index = GameFunction.getPoint(pt, x, y);
		} else {
			int[][] pt = { { 620, 3, 149, 114 }, { 231, 56, 337, 89 },
					{ 232, 156, 336, 88 }, { 232, 256, 336, 88 },
					{ 232, 356, 336, 87 } };
			index = GameFunction.getPoint(pt, x, y);

		}
		pointMenu = -1;
		switch (index) {
		case 0:// 继续游戏
			// Level 5 uses two-finger control; GameRole.is_play makes gameCtrl send touches to the
			// tiger.
			if (gameRank == 5) {
				GameRole.is_play = true;
			}
			setST_2(ST_PLAY);
			break;
		case 1:// 重新开始
			if (gameRank == 5) {
				GameRole.is_play = true;
			}
			// Restart reloads through ST_LOAD; level 5 re-arms two-finger control first, as
			// Continue does.
			setST_2(ST_LOAD);

			break;
		case 2:// 转换
			// switch back to the portrait activity
			if (!is_rowOrCol) {
				Intent intent = new Intent();
				intent.setClass(MainActivity2.instance, MainActivity.class);
				MainActivity2.instance.startActivity(intent);
				// The flag and screen size change right after the portrait activity is started, so
				// the next layout check picks the portrait rectangles.
				is_rowOrCol = true;
				SCREEN_WIDTH = 480;
				SCREEN_HEIGHT = 800;
			}

			setST_2(ST_PREPLAY);
			break;
		case 3:// 设置
			setST_2(ST_SETUP);

			break;
		case 4:// 返回
			// Same portrait switch as case 2, then back to level select (status 12).
			if (!is_rowOrCol) {
				Intent intent = new Intent();
				intent.setClass(MainActivity2.instance, MainActivity.class);
				MainActivity2.instance.startActivity(intent);
				is_rowOrCol = true;
				SCREEN_WIDTH = 480;
				SCREEN_HEIGHT = 800;
			}
			setST_2((byte) 12);
			break;
		}
	}

	private void pointerPressed_SHOP(int x, int y) {
		int[][] pt = { { 103, 40, 62, 56 }, { 370, 5, 107, 93 },
				{ 426, 97, 54, 54 }, { 15, 486, 70, 72 }, { 89, 485, 70, 73 },
				{ 165, 485, 75, 73 }, { 245, 484, 72, 75 }, { 320, 485, 72, 72 },
				{ 395, 487, 71, 69 }, { 270, 584, 196, 62 },
				{ 114, 705, 281, 72 }, { 1, 684, 102, 114 } };
		// PressedPush keeps the shop's hit index, but buy slots 3 to 8 and, when is_playSound is
		// set, area 11 are reset to -1 so they show no pressed state.
		int index = GameFunction.getPoint(pt, x, y);

		PressedPush = index;
		if (is_playSound) {
			if (PressedPush == 11) {
				PressedPush = -1;
			}
		}
		// --------------Buy
		if (index > 2 && index < 9) {
			PressedPush = -1;

		}
	}

	private void pointerReleased_SHOP(int x, int y) {
		int[][] pt = { { 103, 40, 62, 56 }, { 370, 5, 107, 93 },
				{ 426, 97, 54, 54 }, { 15, 486, 70, 72 }, { 89, 485, 70, 73 },
				{ 165, 485, 75, 73 }, { 245, 484, 72, 75 }, { 320, 485, 72, 72 },
				{ 395, 487, 71, 69 }, { 270, 584, 196, 62 },
				{ 114, 705, 281, 72 }, { 1, 684, 102, 114 } };
		GameFunction.getPoint(pt, x, y);

	}

	private void pointerPressed_GUANKA(int x, int y) {
		int[][] pt = { { 320, 0, 160, 120 }, { 10, 160, 220, 180 },
				{ 250, 160, 220, 180 }, { 10, 360, 220, 180 },
				{ 250, 360, 220, 180 }, { 10, 560, 220, 180 },
				{ 250, 560, 220, 180 } };
		pointMenu = GameFunction.getPoint(pt, x, y);

	}

	private void pointerReleased_GUANKA(int x, int y) {
		// Index 0 is the back area; 1 to 3 are the left column top to bottom and 4 to 6 the right
		// column, and index k selects level (k - 1) + 6 * page with page = -MissionX / 480.
		// Example: MissionX -480 and index 3 give level 8.
		int[][] pt = { { 320, 0, 160, 120 },

		{ 10, 160, 220, 180 }, { 10, 360, 220, 180 }, { 10, 560, 220, 180 },

		{ 250, 160, 220, 180 }, { 250, 360, 220, 180 }, { 250, 560, 220, 180 } };
		pointMenu = -1;
		int index = GameFunction.getPoint(pt, x, y);
		// Each level case follows one pattern: an opened level (RankScore[level][4] >= 1) is
		// chosen and goes to ST_PREPLAY; a locked level can be opened only when it equals
		// NowMaxGameRank, by spending zhiJieOpen from yinYaoShiNum (levels 1 to 11) or
		// jinYaoShiNum (12 to 17). Opening does not start the level, so a second tap is needed.
		switch (index) {
		case 0:
			setST_2(ST_MENU);

			break;

		case 1:// 1
			System.out.println("MissionX=" + MissionX);
			// Only the exact page offsets 0, -480 and -960 match, so a release that ends a drag
			// between pages runs none of the level branches.
			if (MissionX == 0) {

				// Level 0 has no lock check and is always playable.
				gameRank = 0;
				setST_2(ST_PREPLAY);

			} else if (MissionX == -480) {

				if (RankScore[6][4] >= 1) {
					gameRank = 6;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 6) {
						if (yinYaoShiNum >= zhiJieOpen) {

							RankScore[6][4] = 1;
							yinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							// Pausing input stops gameCtrl from handling touches while the billing
							// message is shown; message 1 goes with a yinYaoShiNum shortfall and 2
							// with a jinYaoShiNum shortfall, here and in every level case.
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(1);
						}
					}
				}

			} else if (MissionX == -960) {

				if (RankScore[12][4] >= 1) {
					gameRank = 12;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 12) {
						if (jinYaoShiNum >= zhiJieOpen) {

							RankScore[12][4] = 1;
							jinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(2);
						}
					}
				}

			}
			break;
		case 2:// 2
			if (MissionX == 0) {

				if (RankScore[1][4] >= 1) {
					gameRank = 1;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 1) {
						if (yinYaoShiNum >= zhiJieOpen) {

							RankScore[1][4] = 1;
							yinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(1);
						}
					}
				}

			} else if (MissionX == -480) {

				if (RankScore[7][4] >= 1) {
					gameRank = 7;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 7) {
						if (yinYaoShiNum >= zhiJieOpen) {

							RankScore[7][4] = 1;
							yinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(1);
						}
					}
				}

			} else if (MissionX == -960) {

				if (RankScore[13][4] >= 1) {
					gameRank = 13;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 13) {
						if (jinYaoShiNum >= zhiJieOpen) {

							RankScore[13][4] = 1;
							jinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(2);
						}
					}
				}

			}
			break;
		case 3:// 3
			if (MissionX == 0) {

				if (RankScore[2][4] >= 1) {
					gameRank = 2;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 2) {
						if (yinYaoShiNum >= zhiJieOpen) {

							RankScore[2][4] = 1;
							yinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(1);
						}
					}
				}

			} else if (MissionX == -480) {

				if (RankScore[8][4] >= 1) {
					gameRank = 8;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 8) {
						if (yinYaoShiNum >= zhiJieOpen) {

							RankScore[8][4] = 1;
							yinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(1);
						}
					}
				}

			} else if (MissionX == -960) {

				if (RankScore[14][4] >= 1) {
					gameRank = 14;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 14) {
						if (jinYaoShiNum >= zhiJieOpen) {

							RankScore[14][4] = 1;
							jinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(2);
						}
					}
				}

			}
			break;
		case 4:// 4
			if (MissionX == 0) {

				if (RankScore[3][4] >= 1) {

					// Level 3 also needs jihuo to be non-zero; when it is 0, input pauses and
					// billing message 0 is sent instead of starting the level.
					if (jihuo == 0) {
						is_GamePause = true;
						SendBill_dianXin.sendBillingMsg(0);

					} else {
						gameRank = 3;

						setST_2(ST_PREPLAY);
					}

				} else {
					if (NowMaxGameRank == 3) {
						if (yinYaoShiNum >= zhiJieOpen) {

							RankScore[3][4] = 1;
							yinYaoShiNum -= zhiJieOpen;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(1);
						}
					}
				}

			} else if (MissionX == -480) {

				if (RankScore[9][4] >= 1) {
					gameRank = 9;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 9) {
						if (yinYaoShiNum >= zhiJieOpen) {

							RankScore[9][4] = 1;
							yinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(1);
						}
					}
				}

			} else if (MissionX == -960) {

				if (RankScore[15][4] >= 1) {
					gameRank = 15;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 15) {
						if (jinYaoShiNum >= zhiJieOpen) {

							RankScore[15][4] = 1;
							jinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(2);
						}
					}
				}

			}
			break;
		case 5:// 5
			if (MissionX == 0) {

				if (RankScore[4][4] >= 1) {
					gameRank = 4;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 4) {
						if (yinYaoShiNum >= zhiJieOpen) {

							RankScore[4][4] = 1;
							yinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(1);
						}
					}
				}

			} else if (MissionX == -480) {

				if (RankScore[10][4] >= 1) {
					gameRank = 10;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 10) {
						if (yinYaoShiNum >= zhiJieOpen) {

							RankScore[10][4] = 1;
							yinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(1);
						}
					}
				}

			} else if (MissionX == -960) {

				if (RankScore[16][4] >= 1) {
					gameRank = 16;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 16) {
						if (jinYaoShiNum >= zhiJieOpen) {

							RankScore[16][4] = 1;
							jinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(2);
						}
					}
				}

			}
			break;
		case 6:// 6
			if (MissionX == 0) {
				if (RankScore[5][4] >= 1) {
					gameRank = 5;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 5) {
						if (yinYaoShiNum >= zhiJieOpen) {

							RankScore[5][4] = 1;
							yinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(1);
						}
					}
				}

			} else if (MissionX == -480) {

				if (RankScore[11][4] >= 1) {
					gameRank = 11;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 11) {
						if (yinYaoShiNum >= zhiJieOpen) {

							RankScore[11][4] = 1;
							yinYaoShiNum -= zhiJieOpen;
							NowMaxGameRank++;
							// Opening level 11 makes NowMaxGameRank 12, and diJiCiOpen restarts at
							// 1, matching pointerReleased_LOSE when NowMaxGameRank reaches 12.
							diJiCiOpen = 1;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(1);
						}
					}
				}

			} else if (MissionX == -960) {

				if (RankScore[17][4] >= 1) {
					gameRank = 17;

					setST_2(ST_PREPLAY);

				} else {
					if (NowMaxGameRank == 17) {
						if (jinYaoShiNum >= zhiJieOpen) {

							RankScore[17][4] = 1;
							jinYaoShiNum -= zhiJieOpen;
							diJiCiOpen++;
							if (is_mySql) {
								dataWrite();
							}
						} else {
							is_GamePause = true;
							SendBill_dianXin.sendBillingMsg(2);
						}
					}
				}

			}

			break;

		}

	}

	private void pointerPressed_PrePlay(int x, int y) {
		int[][] pt = { { 330, 0, 140, 100 }, { 130, 660, 220, 120 },
				{ 5, 670, 110, 100 } };
		pointMenu = GameFunction.getPoint(pt, x, y);

	}

	private void pointerReleased_PrePlay(int x, int y) {
		int[][] pt = { { 330, 0, 140, 100 }, { 130, 660, 220, 120 },
				{ 5, 670, 110, 100 } };
		pointMenu = -1;
		int index = GameFunction.getPoint(pt, x, y);
		switch (index) {
		case 0:

			setST_2((byte) 12);
			break;
		case 1:
			setST_2(ST_LOAD);

			break;
		case 2:
			// With is_paihangbang set, pointerReleased_WIN ignores its first button and sends its
			// second back to ST_PREPLAY.
			is_paihangbang = true;
			setST_2(ST_WIN);
			break;
		}
	}

	private void pointerReleased_SHENGJI(int x, int y) {
		int[][] pt = { { 124, 648, 252, 85 }, };
		int index = GameFunction.getPoint(pt, x, y);
		PressedPush = index;
		switch (index) {
		case 0:
			setST_2((byte) 12);
			break;

		}

	}

	private void pointerReleased_TONGJI(int x, int y) {
		int[][] pt = { { 370, 5, 107, 93 }, { 114, 705, 281, 72 }, };
		int index = GameFunction.getPoint(pt, x, y);
		PressedPush = index;
		switch (index) {
		case 1:
			// Advancing needs 1250 points per current rank: at NowChooseGameRank 3, Tscore must be
			// at least 3750.
			if (Tscore >= NowChooseGameRank * 1250) {
				NowChooseGameRank++;
				// gameRank follows NowChooseGameRank up by one and stops at 99, where both are set
				// to 99.
				if (NowChooseGameRank > gameRank) {
					gameRank++;
					if (gameRank > 99) {
						gameRank = 99;
						NowChooseGameRank = gameRank;
					}
				}
				if (is_mySql) {
					mySql.updateData(1, "gameRank", gameRank + "");
				}
			}
			break;
		}

	}

	private void pointerReleased_MENUBUTTON(int x, int y) {
		int[][] pt = { { 111, 259, 286, 81 }, { 110, 386, 284, 79 },
				{ 258, 520, 87, 56 }, };
		int index = GameFunction.getPoint(pt, x, y);
		PressedPush = index;
		switch (index) {
		case 0:
			// Returns to whatever screen was recorded in lastStatus before this menu opened.
			setST_2(lastStatus);
			break;
		case 1:
			setST_2(ST_MENU);
			break;
		case 2:
			// Music and sound effects are toggled together here, unlike the separate switches in
			// pointerReleased_SETUP.
			if (is_music) {
				is_music = false;
				is_sound = false;
				playOrStop_sound(is_music);
			} else {
				is_music = true;
				is_sound = true;
				playOrStop_sound(is_music);
			}

			break;

		}
	}

	public void pointerPressed_SETUP(int x, int y) {

		if (is_rowOrCol) {
			int[][] pt = { { 270, 270, 60, 60 }, { 270, 420, 60, 60 },
					{ 340, 0, 140, 100 } };
			pointMenu = GameFunction.getPoint(pt, x, y);
		} else {
			int[][] pt = { { 406, 109, 119, 81 }, { 406, 259, 117, 86 },
					{ 620, 9, 141, 104 } };
			pointMenu = GameFunction.getPoint(pt, x, y);
		}

	}

	public void pointerReleased_SETUP(int x, int y) {
		int index;
		if (is_rowOrCol) {
			int[][] pt = { { 270, 270, 60, 60 }, { 270, 420, 60, 60 },
					{ 340, 0, 140, 100 } };
			index = GameFunction.getPoint(pt, x, y);
		} else {
			int[][] pt = { { 406, 109, 119, 81 }, { 406, 259, 117, 86 },
					{ 620, 9, 141, 104 } };
			index = GameFunction.getPoint(pt, x, y);
		}

		pointMenu = -1;
		switch (index) {
		case 0:
			if (is_music) {
				// Turning music off stops every sound, not only the music; turning it on starts
				// MUSIC_CAIDAN.
				sound.closeAllSoundAndMusic();
				is_music = false;
			} else {
				is_music = true;
				SoundPlayerUtil.playMusic(SoundPlayerUtil.MUSIC_CAIDAN);
			}
			break;
		case 1:
			// Only the flag changes; gameCtrl and pointerPressed check is_sound before playing the
			// key click.
			if (is_sound) {
				is_sound = false;
			} else {
				is_sound = true;

			}

			break;

		case 2:
			// Resetting lastStatus to -10 means a later visit from the pause menu, which does not
			// set lastStatus, returns to ST_MIDMENU.
			if (lastStatus == ST_MENU) {
				setST_2(ST_MENU);// 返回主菜单
				lastStatus = -10;
			} else {
				setST_2(ST_MIDMENU);// 返回暂停菜单

			}

			break;
		}

	}

	private void playOrStop_sound(boolean is_music) {
		// Nothing happens unless is_playSound is set; the off branch closes all sound and music
		// through sound.
		if (is_playSound) {
			if (is_music) {
				switch (gameStatus) {
				case ST_MIDMENU:

					break;

				}
			} else {
				sound.closeAllSoundAndMusic();
			}
		}
	}

	private void pointerPressed_LOSE(int x, int y) {
		int[][] pt = { { 29, 525, 185, 96 }, { 270, 525, 183, 93 },
				{ 146, 631, 190, 103 } };
		pointMenu = GameFunction.getPoint(pt, x, y);

		// Keeps the unlock button from highlighting unless gameRank >= NowMaxGameRank - 1, the
		// same test the release applies.
		if (pointMenu == 2) {
			if (gameRank < NowMaxGameRank - 1) {
				pointMenu = -1;
			}

		}
	}

	private void pointerReleased_LOSE(int x, int y) {
		int[][] pt = { { 29, 525, 185, 96 }, { 270, 525, 183, 93 },
				{ 146, 631, 190, 103 } };
		int index = GameFunction.getPoint(pt, x, y);

		// the unlock button only works on the highest reached level
		if (index != 2 || gameRank >= NowMaxGameRank - 1) {
			switch (index) {
			case 0:// 重试
				setST_2(ST_PREPLAY);
				break;
			case 1:// 返回
				setST_2((byte) 12);

				break;
			case 2:// 继续
				// The level after gameRank is opened, paid from yinYaoShiNum up to gameRank 11 and
				// from jinYaoShiNum after that. Example: gameRank 10 with NowMaxGameRank 11 opens
				// level 11, NowMaxGameRank becomes 12 and diJiCiOpen restarts at 1.
				if (gameRank <= 11) {
					if (yinYaoShiNum >= zhiJieOpen) {
						RankScore[gameRank + 1][4] = 1;
						yinYaoShiNum -= zhiJieOpen;
						NowMaxGameRank++;
						if (NowMaxGameRank == 12) {
							diJiCiOpen = 1;
						} else {
							diJiCiOpen++;
						}
						if (is_mySql) {
							dataWrite();
						}
						setST_2((byte) 12);
					} else {
						is_GamePause = true;
						SendBill_dianXin.sendBillingMsg(1);
					}
				} else {
					if (jinYaoShiNum >= zhiJieOpen) {
						RankScore[gameRank + 1][4] = 1;
						jinYaoShiNum -= zhiJieOpen;
						NowMaxGameRank++;
						diJiCiOpen++;
						if (is_mySql) {
							dataWrite();
						}
						setST_2((byte) 12);
					} else {
						is_GamePause = true;
						SendBill_dianXin.sendBillingMsg(2);
					}
				}
				break;

			}
		}
	}

	void pointerPressed_WIN(int x, int y) {
		int[][] pt = { { 30, 670, 140, 100 }, { 310, 670, 140, 100 } };
		pointMenu = GameFunction.getPoint(pt, x, y);
	}

	void pointerReleased_WIN(int x, int y) {
		int[][] pt = { { 30, 670, 140, 100 }, { 310, 670, 140, 100 } };
		pointMenu = -1;
		int index = GameFunction.getPoint(pt, x, y);

		switch (index) {
		case 0:// 首页
			if (!is_paihangbang) {
				setST_2(ST_LOAD);
			}
			break;
		case 1:// 关卡
			if (is_paihangbang) {
				setST_2(ST_PREPLAY);
			} else {
				setST_2((byte) 12);// 关卡
				// Going back to level select restarts the menu music when both sound output and
				// music are on.
				if (is_playSound && is_music) {
					sound.closeAllSoundAndMusic();
					SoundPlayerUtil.playMusic(SoundPlayerUtil.MUSIC_CAIDAN);
				}
			}

			break;

		}

	}

	private void pointerPressed_LOSEFangKuai(int x, int y) {
		int[][] pt = { { 120, 670, 240, 120 }, { 15, 60, 130, 100 } };
		pointMenu = GameFunction.getPoint(pt, x, y);

	}

	void pointerReleased_LOSEFangKuai(int x, int y) {
		int[][] pt = { { 120, 670, 240, 120 }, { 15, 60, 130, 100 } };
		pointMenu = -1;
		int index = GameFunction.getPoint(pt, x, y);
		switch (index) {

		case 0:// 重试
			setST_2(ST_PREPLAY);
			break;
		case 1:// 返回
			setST_2((byte) 12);

			break;

		}
	}

	public void gameCtrl() {
		// While is_GamePause is set, every touch is dropped, including the press and release
		// pairing below.
		if (!is_GamePause) {
			int x, y;
			if (Gdx.input.justTouched()) {
				// isPress marks a touch in progress; since isTouched is also true in the press
				// frame, pointerMove runs right after each press.
				isPress = true;
				x = Gdx.input.getX();
				y = Gdx.input.getY();
				if (gameRank == 5 && GameRole.is_play) {
					// level 5 is played with two fingers
					int x2 = Gdx.input.getX(1);
					int y2 = Gdx.input.getY(1);
					role.tiger.pointerPressed_Tiger(x, y, x2, y2);
					if (is_playSound) {
						if (pointMenu != -1 && is_sound) {
							sound.playSound(SoundPlayerUtil.SOUND_ANJIAN);
						}

					}
				} else {
					pointerPressed(x, y);
				}

			}

			if (isPress) {
				if (Gdx.input.isTouched() && isPress) {
					x = Gdx.input.getX();
					y = Gdx.input.getY();
					pointerMove(x, y);
				}

				if (!Gdx.input.isTouched() && isPress) {
					isPress = false;
					// After lift-off the last position of pointer 0 is read; on level 5 the
					// release goes to the tiger and returns without calling pointerReleased.
					x = Gdx.input.getX(0);
					y = Gdx.input.getY(0);
					if (gameRank == 5 && GameRole.is_play) {
						int x2 = Gdx.input.getX(1);
						int y2 = Gdx.input.getY(1);
						role.tiger.pointerReleased_Tiger(x, y, x2, y2);
						return;
					}

					pointerReleased(x, y);
				}
			}
		}

	}

	private void pointerPressed(int x, int y) {
		switch (gameStatus) {
		case ST_LOSE:// 失败
			pointerPressed_LOSE(x, y);
			break;
		case ST_LOSEFANGKUAI:// 失败---返回关卡
			pointerPressed_LOSEFangKuai(x, y);
			break;
		case ST_PREPLAY:
			pointerPressed_PrePlay(x, y);
			break;
		case ST_WIN:// win
			pointerPressed_WIN(x, y);
			break;
		case ST_MENU:// 主菜单
			pointerPressed_MENU(x, y);
			break;
		case ST_SHOP:// 商店
			pointerPressed_SHOP(x, y);
			break;
		case ST_MIDMENU:// 暂停
			pointerPressed_MIDMENU(x, y);
			break;
		case ST_TEACH:// 新手帮助
			// Each press advances the teaching step; once a press pushes TeachStat past 3,
			// teaching ends, the screen goes to level select and the teach flag is saved.
			PressedPush = 0;
			TeachStat++;
			if (TeachStat > 3) {
				setST_2((byte) 12);
				isTeaching = false;
				if (is_mySql) {
					mySql.updateData(1, "teach", "1");
				}
			}
			break;
		case ST_PLAY:// 角色
			role.pointerPressed_Role(x, y);
			break;
		case ST_HELP:// 帮助
			pointerPressed_HELP(x, y);
			break;
		case ST_SETUP:// 设置
			pointerPressed_SETUP(x, y);
			break;
		case 12:// 关卡选择
			if (!isMissionToLeft && !isMissionToRight) {
				MissionTouchX = x;
				pointerPressed_GUANKA(x, y);
			} else {
				return;
			}

			break;

		case ST_ABOUT:// 关于
			pointerPressed_ABOUT(x, y);
			break;
		default:

			break;
		}
		// The key click plays only when pointMenu holds a hit and is_sound is on; the level-select
		// early return above skips it.
		if (is_playSound) {
			if (pointMenu != -1 && is_sound) {
				sound.playSound(SoundPlayerUtil.SOUND_ANJIAN);
			}

		}
	}

	private void pointerReleased(int x, int y) {
		switch (gameStatus) {
		case ST_LOSE:// 失败
			pointerReleased_LOSE(x, y);
			break;
		case ST_LOSEFANGKUAI:// 失败---返回关卡
			pointerReleased_LOSEFangKuai(x, y);
			break;
		case ST_WIN:// win
			pointerReleased_WIN(x, y);
			break;
		case ST_PREPLAY:
			pointerReleased_PrePlay(x, y);
			break;
		case ST_MENU:// 主菜单
			pointerReleased_MENU(x, y);
			break;
		case ST_ABOUT:// 关于
			pointerReleased_ABOUT(x, y);
			break;
		case ST_SHOP:// 商店
			pointerReleased_SHOP(x, y);
			break;
		case ST_MIDMENU:// 暂停
			pointerReleased_MIDMENU(x, y);
			break;
		case ST_MENUBUTTON:// 菜单
			pointerReleased_MENUBUTTON(x, y);
			break;
		case ST_TONGJI:// 统计
			pointerReleased_TONGJI(x, y);
			break;
		case ST_SHENGJI:// 升级
			pointerReleased_SHENGJI(x, y);
			break;
		case ST_PLAY:// 角色
			role.pointerReleased_Role(x, y);
			break;
		case ST_HELP:// 帮助
			pointerReleased_HELP(x, y);
			break;

		case ST_SETUP:// 设置
			pointerReleased_SETUP(x, y);
			break;
		case 12:// 关卡选择
			if (!isMissionToLeft && !isMissionToRight) {
				// a drag of more than 50 pixels turns the page
				if (MissionX2 < -50) {
					isMissionToLeft = true;
				} else if (MissionX2 > 50) {
					isMissionToRight = true;
				} else if (Math.abs(MissionX2) <= 50) {
					// A short drag is discarded so a tap does not nudge the page.
					MissionX2 = 0;
				}
				// Example: from page 0, a drag of -120 sets isMissionToLeft and leaves MissionX at
				// -120, so pointerReleased_GUANKA matches no page and only its back area can act.
				MissionX += MissionX2;
				if (MissionX >= 0) {
					MissionX = 0;
				}
				if (MissionX <= -960) {
					MissionX = -960;
				}
				// Cleared before the hit test so the next drag starts from zero.
				MissionX2 = 0;
				pointerReleased_GUANKA(x, y);

			} else {
				return;
			}

			break;
		default:

			break;
		}
		// Skipped by the level-select early return, so pointMenu keeps its value there.
		pointMenu = -1;
	}

	private void pointerMove(int x, int y) {
		// Screens without a case here ignore movement.
		switch (gameStatus) {
		case ST_PLAY:// 角色
			role.pointerMove_Role(x, y);
			break;
		case ST_HELP:// 帮助
			pointerMove_HELP(x, y);
			break;
		case ST_MENU:// 主菜单
			pointerMove_MENU(x, y);
			break;
		case ST_MENUBUTTON:// 菜单
			pointerMove_MENUBUTTON(x, y);
			break;
		case ST_TONGJI:// 统计
			pointerMove_TONGJI(x, y);
			break;
		case ST_SHENGJI:// 升级
			pointerMove_SHENGJI(x, y);
			break;
		case ST_SHOP:// 商店
			pointerMove_SHOP(x, y);
			break;
		case 12:// 关卡选择
			pointerMove_GUANKA(x, y);
			break;
		case ST_MIDMENU:// 暂停
			pointerMove_MIDMENU(x, y);
			break;

		}
	}

	private void pointerMove_MENUBUTTON(int x, int y) {
		int[][] pt = { { 111, 259, 286, 81 }, { 110, 386, 284, 79 },
				{ 258, 520, 87, 56 }, };
		pointMenu = GameFunction.getPoint(pt, x, y);
	}

	private void pointerMove_TONGJI(int x, int y) {
		int[][] pt = { new int[4], { 114, 705, 281, 72 }, };
		pointMenu = GameFunction.getPoint(pt, x, y);
	}

	private void pointerMove_MIDMENU(int x, int y) {
		int[][] pt = { { 112, 216, 284, 74 }, { 112, 304, 283, 76 },
				{ 110, 393, 285, 75 }, { 260, 525, 96, 54 } };
		pointMenu = GameFunction.getPoint(pt, x, y);

	}

	private void pointerMove_MENU(int x, int y) {
	}

	private void pointerMove_SHENGJI(int x, int y) {
		int[][] pt = { { 124, 648, 252, 85 }, };
		pointMenu = GameFunction.getPoint(pt, x, y);

	}

	/**
	 * MissionTouchX is the press x on level select and MissionX2 the current drag offset, added
	 * into MissionX on release.
	 */
	int MissionTouchX, MissionX2;

	private void pointerMove_GUANKA(int x, int y) {
		if (!isMissionToLeft && !isMissionToRight) {
			// keep the dragged offset within the three pages
			MissionX2 = x - MissionTouchX;
			// Example: at MissionX -960 a drag of -100 becomes MissionX2 0, and at -480 a drag of
			// +600 is cut to 480.
			if (MissionX + MissionX2 >= 0) {
				MissionX2 = 0 - MissionX;
			}
			if (MissionX + MissionX2 <= -960) {
				MissionX2 = -960 - MissionX;
			}
		}

	}

	private void pointerMove_SHOP(int x, int y) {
		int[][] pt = { { 103, 40, 62, 56 }, { 370, 5, 107, 93 },
				{ 426, 97, 54, 54 }, { 15, 486, 70, 72 }, { 89, 485, 70, 73 },
				{ 165, 485, 75, 73 }, { 245, 484, 72, 75 }, { 320, 485, 72, 72 },
				{ 395, 487, 71, 69 }, { 270, 584, 196, 62 },
				{ 114, 705, 281, 72 }, { 1, 684, 102, 114 } };
		pointMenu = GameFunction.getPoint(pt, x, y);

	}

	/**
	 * These MyGameCanvas hooks have empty bodies, so this class adds nothing to setup, update or
	 * drawing.
	 */
	@Override
	public void init() {

	}

	@Override
	public void initData(int status) {

	}

	@Override
	public void initProp(int status) {

	}

	@Override
	public void move() {

	}

	@Override
	public void paint() {

	}

}
