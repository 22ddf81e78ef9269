/*
 * Runs a tap minigame on a column of MaxNumber bridges, each given a random type that differs from
 * the bridge before it. Each tick the caller runs move() and paint(), and a tap calls
 * pointerReleased_QUEQIAOHUI with the chosen type. In the build phase, correct taps walk roleQiao
 * over bridges 0..jumpwhich; the tap on jumpwhich reveals that bridge, and after a pause move()
 * extends jumpwhich by one. After MaxlunNum completed layouts the role hops bridge by bridge
 * instead. A wrong type sets ST_LOSEFANGKUAI; finishing writes the time and grade into
 * MyGameCanvas.RankScore and sets ST_SCORE.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

import java.util.Vector;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A_QueQIaoHui
{
	/**
	 * Completed layouts; reaching MaxlunNum switches from the build phase to the hopping phase.
	 */
	public int lunNum;
	/**
	 * Index of the next bridge the player must tap; taps are checked against this bridge's type.
	 */
	public int nowJumpwhich;
	/**
	 * Highest bridge currently in play; drawRole and move only touch bridges 0..jumpwhich.
	 */
	public int jumpwhich;
	public int rolex;
	public int roley;
	/**
	 * Offsets to the target bridge, captured at tap time so the role covers one third per step.
	 */
	public int rolexju;
	public int roleyju;
	public int rolexIndex;
	public int roleyIndex;
	public static final int MaxlunNum = 5;
	public static final int MaxNumber = 4;
	public static final int REDQIAO = 0;
	public static final int YELLOWQIAO = 1;
	public static final int BLUEQIAO = 2;
	Vector<int[]> qiao = new Vector<int[]>(); // tyep x y ol
	/**
	 * Slot 4 is the animation frame and slot 5 the tick counter that advances it every 8 ticks.
	 */
	int[] roleQiao = new int[7]; // type x y ol curIndex curOldIndex
	int timeIndex;
	boolean is_jump;
	/**
	 * True only in the final phase; it hides roleQiao and draws the role instead.
	 */
	boolean is_peoplojump;
	float scale;
	int alpha_xing;
	int dir;
	boolean is_down;
	boolean is_jumpTrue;
	int jumpTrueIndex;
	boolean is_fengjie;
	boolean is_gameOver;
	int roleCur;

	public A_QueQIaoHui()
	{
		init();
		timeIndex = 0;
		lunNum = 0;
		is_jump = false;
		is_peoplojump = false;
		rolex = 65;
		roley = 120;
		rolexju = 0;
		roleyju = 0;
		rolexIndex = 0;
		roleyIndex = 0;
		is_gameOver = false;
		is_fengjie = false;
		scale = 0.2f;
		alpha_xing = 255;
		dir = -1;
		roleCur = 0;
	}

	public void init()
	{
		// Emptying first keeps qiao at exactly MaxNumber entries, so the fixed indices used
		// elsewhere stay valid.
		clearQiao();
		jumpwhich = 0;
		nowJumpwhich = 0;
		is_down = false;
		is_jumpTrue = false;
		jumpTrueIndex = 0;
		int oldQiaoType = 0;
		boolean is_true;
		for (int i = 0; i < MaxNumber; i++)
		{
			int qiaoType = 0;
			is_true = true;
			// Redraws until the type differs from the previous bridge, so neighbouring bridges
			// never share a type; the first bridge takes the first draw.
			while (is_true)
			{
				if (i == 0)
				{
					qiaoType = GameRandom.result(2);
					is_true = false;
				}
				else if (i == MaxNumber - 1)
				{
					qiaoType = GameRandom.result(2);
					if (oldQiaoType != qiaoType)
						is_true = false;
				}
				else
				{
					qiaoType = GameRandom.result(3);
					if (oldQiaoType != qiaoType)
						is_true = false;
				}
			}
			oldQiaoType = qiaoType;
			int x = 0;
			int y = 0;
			switch (qiaoType)
			{
				case REDQIAO:
					x = 70;
					// Rows are 90 apart, starting at 270 for bridge 0 and ending at 540 for bridge
					// 3.
					y = i * 90 + 30 + 240;
					break;
				case YELLOWQIAO:
					x = 240;
					y = i * 90 + 30 + 240;
					break;
				case BLUEQIAO:
					x = 400;
					y = i * 90 + 30 + 240;
					break;
			}
			qiao.addElement(new int[] {
				qiaoType, x, y, 0, 0, 0, 0
			});
		}
		// roleQiao starts 100 above bridge 0 and takes the first bridge's type.
		roleQiao[0] = qiao.elementAt(0)[0];
		roleQiao[1] = 110;
		roleQiao[2] = qiao.elementAt(0)[2] - 100;
	}

	public void paint()
	{
		int lev = 1;
		int[][] rect =
		{
		{
			0, 223, 481, 801
		},
		{
			0,
			0,
			475,
			137
		},
		{
			533, 649, 481, 375
		},
		{
			522, 356, 151, 97
		},
		{
			522, 212, 159, 111
		},
		{
			578, 17, 71, 158
		},
		{
			653, 19, 72, 157
		},
		{
			710, 198, 238, 208
		},
		};

		int ol = lev++;
		GameDraw.add_Image(PAK_IMAGES.IMG_931, -1, 0, rect[0], 0, 0, ol);
		GameDraw.add_Image(PAK_IMAGES.IMG_931, -15, 120, rect[3], 0, 0, ol);
		GameDraw.add_Image(PAK_IMAGES.IMG_933, 150, 0, 0, 0, ol);
		GameDraw.add_Image(PAK_IMAGES.IMG_933, 313, 0, 0, 0, ol);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_933, 0, 182, 0, 0, 8, 800, 2, 0, ol, -90f);
		// After game over, is_fengjie shows the growing, fading image, whose scale and alpha
		// move() drives.
		if (is_fengjie)
		{
			GameDraw.add_ImageScale_Alpha(PAK_IMAGES.IMG_931, 230, 450, rect[7], 0, 0, ol, scale,
					scale, alpha_xing);
			GameDraw.add_Image(PAK_IMAGES.IMG_931, 350, 500, rect[5], 0, 0, ol);
		}
		else
			GameDraw.add_Image(PAK_IMAGES.IMG_931, 350, 500, rect[6], 0, 0, ol);
		drawRole();
		drawTime();
	}

	void drawRole()
	{
		int lev = 2;

		if (!is_gameOver)
		{
			if (dir == 0)
			{
				byte[] comm =
				{
					10, 10, 11
				};
				// The third frame is never drawn while jumping: reaching roleCur 2 snaps the role
				// 5 left of and 100 above bridge nowJumpwhich-1, which the tap has already
				// advanced.
				if (roleCur >= comm.length - 1)
				{
					roleCur = 0;
					dir = -1;
					is_jump = false;
					rolex = qiao.elementAt(nowJumpwhich - 1)[1] - 5;
					roley = qiao.elementAt(nowJumpwhich - 1)[2] - 100;
				}
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_930, comm[roleCur], rolex, roley,
						GameData.data_930, false, 3);
			}
			else if (dir == 1)
			{
				byte[] comm =
				{
					14, 14, 15
				};
				if (roleCur >= comm.length - 1)
				{
					roleCur = 0;
					dir = -1;
					is_jump = false;
					rolex = qiao.elementAt(nowJumpwhich - 1)[1] - 5;
					roley = qiao.elementAt(nowJumpwhich - 1)[2] - 100;
				}
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_930, comm[roleCur], rolex, roley,
						GameData.data_930, false, 3);
			}
			else if (dir == 2)
			{
				byte[] comm =
				{
					12, 12, 13
				};
				if (roleCur >= comm.length - 1)
				{
					roleCur = 0;
					dir = -1;
					is_jump = false;
					rolex = qiao.elementAt(nowJumpwhich - 1)[1] - 5;
					roley = qiao.elementAt(nowJumpwhich - 1)[2] - 100;
				}
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_930, comm[roleCur], rolex, roley,
						GameData.data_930, false, 3);
			}
			else if (is_peoplojump)
			{
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_930, 9, rolex, roley, GameData.data_930,
						false, 3);
			}
		}
		else
		{
			byte[] comm =
			{
				12, 13, 9
			};
			// roleCur is pinned at 2, so the game-over sequence ends holding frame 9 and clears
			// is_jump so the explosion can start.
			if (roleCur >= comm.length - 1)
			{
				roleCur = 2;
				dir = -1;
				is_jump = false;
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_930, comm[roleCur], rolex, roley,
					GameData.data_930, false, 3);
		}

		if (!is_peoplojump)
		{
			byte[] comm =
			{
				0, 1, 0, 2
			};
			// Loops the four-frame cycle once move() pushes roleQiao[4] past the end.
			if (roleQiao[4] > comm.length - 1)
			{
				roleQiao[4] = 0;
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_932, comm[(roleQiao[4])], roleQiao[1],
					roleQiao[2], GameData.data_932, false, 3);
		}
		int[] temp;
		for (int i = 0; i <= jumpwhich; i++)
		{
			temp = qiao.elementAt(i);
			// Slot 3 is 0 until the tap that reaches the bridge; unrevealed bridges draw a fixed
			// frame 3.
			if (temp[3] == 0)
			{
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_932, 3, temp[1], temp[2], GameData.data_932,
						false, lev);
			}
			else
			{
				int alpha = 255;
				switch (temp[0])
				{
					case REDQIAO:
						byte[] comm =
						{
							6, 7, 6, 8, 8
						};
						// The frame index wraps as soon as it reaches 4, so only the first four
						// entries of each sequence are shown.
						if (temp[4] >= comm.length - 1)
						{
							temp[4] = 0;
						}
						GameDraw.renderAnimPic3(PAK_IMAGES.IMG_930, comm[temp[4]], temp[1],
								temp[2], GameData.data_930, false, lev, alpha);
						break;
					case YELLOWQIAO:
						byte[] comm0 =
						{
							3, 4, 3, 5, 5
						};
						if (temp[4] >= comm0.length - 1)
						{
							temp[4] = 0;
						}
						GameDraw.renderAnimPic3(PAK_IMAGES.IMG_930, comm0[temp[4]], temp[1],
								temp[2], GameData.data_930, false, lev, alpha);
						break;
					case BLUEQIAO:
						byte[] comm01 =
						{
							0, 1, 0, 2, 2
						};
						if (temp[4] >= comm01.length - 1)
						{
							temp[4] = 0;
						}
						GameDraw.renderAnimPic3(PAK_IMAGES.IMG_930, comm01[temp[4]], temp[1],
								temp[2], GameData.data_930, false, lev, alpha);
						break;
				}
			}
		}
	}

	public void drawTime()
	{
		int ol = 2;
		GameDraw.add_Image(PAK_IMAGES.IMG_GAMEBTN, 70, 0, 12, 364, 76, 90, 0, 0, ol); // 计时背景
		// Shows the raw tick count, not seconds.
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, timeIndex, 145, 30, 41, -1, 0, 110, 64, 0);
		drawStopAndReplay();
	}

	public void drawStopAndReplay()
	{
		int ol = 3;
		int[][] rect =
		{
		{
			105, 381, 84, 71
		},// 暂停
		{
			196, 382, 87, 76
		}
		};// 重玩
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 50, rect[0], 0, 0,
				ol, 0f); // 暂停
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, rect[1], 0, 0,
				ol, 0f); // 重玩
	}

	public void move()
	{
		timeIndex++;
		if (is_jump)
		{
			// A hop has two timed steps: roleCur 1 applies the second third of the offset, and
			// drawRole finishes at roleCur 2, up to 10 ticks after the tap.
			if (timeIndex % 5 == 0)
			{
				roleCur++;
				if (roleCur == 1 && !is_gameOver)
				{
					{
						if (rolexju < 0)
							rolex -= rolexju / 3;
						else
							rolex -= rolexju / 3;
					}
					{
						roley += roleyju / 3;
					}
				}
			}
		}
		int[] temp;
		for (int i = 0; i <= jumpwhich; i++)
		{
			temp = qiao.elementAt(i);
			// Each visible bridge advances its animation frame once every 8 ticks.
			if (temp[5]++ % 8 == 0)
				temp[4]++;
		}
		if (roleQiao[5]++ % 8 == 0)
			roleQiao[4]++;
		// The post-increment makes the reveal pause last 22 ticks before the next bridge is added
		// and the player restarts from bridge 0.
		if (is_jumpTrue && jumpTrueIndex++ > 20)
		{
			is_jumpTrue = false;
			jumpTrueIndex = 0;
			GameInterface.is_GamePause = false;
			nowJumpwhich = 0;
			jumpwhich++;
			// Past the last bridge, a completed layout either starts the hopping phase, with
			// jumpwhich held at the last index, or builds a fresh layout through init().
			if (jumpwhich > MaxNumber - 1)
			{
				lunNum++;
				if (lunNum >= MaxlunNum)
				{
					is_peoplojump = true;
					jumpwhich = MaxNumber - 1;
					if (GameInterface.is_playSound && GameInterface.is_sound)
					{
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
					}
				}
				else
				{
					if (GameInterface.is_playSound && GameInterface.is_sound)
					{
						GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
					}
					init();
				}
			}
			else
			{
				// roleQiao returns to its start, showing the type of the newly added bridge.
				roleQiao[0] = qiao.elementAt(jumpwhich)[0];
				roleQiao[1] = 110;
				roleQiao[2] = qiao.elementAt(0)[2] - 100;
			}
		}
		if (is_gameOver && !is_jump)
		{
			// Runs only after drawRole clears is_jump. Once past 10 ticks, scale grows 0.06 and
			// alpha drops 10 per tick; from 0.2 it passes 1.5 after about 22 ticks and then jumps
			// to 3 with alpha 0.
			if (jumpTrueIndex++ > 10)
			{
				is_fengjie = true;
				scale += 0.06f;
				alpha_xing -= 10;
				if (scale >= 1.5f)
				{
					scale = 3f;
					alpha_xing = 0;
				}
				// Past 70 ticks the result is recorded and ST_SCORE is set.
				if (jumpTrueIndex > 70)
				{
					GetScore();
					GetRank();
					MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
				}
			}
		}
	}

	/**
	 * point must equal the type of the next bridge, or ST_LOSEFANGKUAI is set. Once nowJumpwhich passes
	 * the last bridge the check is skipped, so the final tap can end the game.
	 */
	public void pointerReleased_QUEQIAOHUI(int point)
	{
		if (nowJumpwhich <= MaxNumber - 1)
		{
			if (point != qiao.elementAt(nowJumpwhich)[0])
			{
				MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);
				return;
			}
		} // 是否喜鹊可以跳跃
		// In the hopping phase, dir picks the animation set from whether the role is level with,
		// left of, or right of the target bridge's x minus 5.
		if (is_peoplojump)
		{
			is_jump = true;
			roleCur = 0;
			// A tap past the last bridge drops the role at 320,615 and starts the game-over
			// sequence.
			if (nowJumpwhich > MaxNumber - 1)
			{
				nowJumpwhich = MaxNumber - 1;
				rolex = 320;
				roley = 615;
				is_gameOver = true;
				GameInterface.is_GamePause = true;
			}
			else
			{
				if (rolex == qiao.elementAt(nowJumpwhich)[1] - 5)
				{
					dir = 0;
				}
				else if (rolex < qiao.elementAt(nowJumpwhich)[1] - 5)
				{
					dir = 2;
				}
				else
					dir = 1;
				// The role moves by a third of the offset now. Example: rolex 65 toward a yellow
				// bridge (x 240, target 235) gives rolexju -170, so rolex becomes 121, move()
				// makes it 177, and drawRole snaps it to 235.
				rolexju = rolex - (qiao.elementAt(nowJumpwhich)[1] - 5);
				roleyju = qiao.elementAt(nowJumpwhich)[2] - 100 - roley;
				if (rolexju < 0)
					rolex -= rolexju / 3;
				else
					rolex -= rolexju / 3;

				roley += roleyju / 3;
				nowJumpwhich++;
			}
		}
		else
		{
			// Bridges below jumpwhich only move roleQiao to sit 80 above the tapped bridge.
			if (nowJumpwhich < jumpwhich)
			{
				roleQiao[1] = qiao.elementAt(nowJumpwhich)[1];
				roleQiao[2] = qiao.elementAt(nowJumpwhich)[2] - 80;
				nowJumpwhich++;
			}
			else if (jumpwhich == nowJumpwhich)
			{
				// Reaching jumpwhich parks roleQiao off screen at 2000, reveals the bridge and
				// starts the pause that move() counts.
				roleQiao[0] = qiao.elementAt(0)[0];
				roleQiao[1] = 2000;
				roleQiao[2] = 2000;
				qiao.elementAt(jumpwhich)[3] = 1;
				is_jumpTrue = true;
				GameInterface.is_GamePause = true;
			}
		}
	}

	public void GetScore()
	{
		// Slot 0 holds this run's whole seconds, as timeIndex divided by 60. Slots 1..3 keep the
		// three lowest times in order, and 0 marks an empty slot.
		MyGameCanvas.RankScore[GameInterface.gameRank][0] = timeIndex / 60;
		int dangqian = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		int yi = MyGameCanvas.RankScore[GameInterface.gameRank][1];
		int er = MyGameCanvas.RankScore[GameInterface.gameRank][2];
		int san = MyGameCanvas.RankScore[GameInterface.gameRank][3];
		if (yi == 0)
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = timeIndex / 60;
		else
		{
			// Example: best times 20,25,0 and a current 23 take the second branch, leaving
			// 20,23,25.
			if (dangqian <= yi)
			{
				MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
				MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][1];
				MyGameCanvas.RankScore[GameInterface.gameRank][1] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
			}
			else if (dangqian > yi && (dangqian <= er || er == 0))
			{
				MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
				MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
			}
			else if (dangqian > er && (dangqian < san || san == 0))
				MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}
	}

	public void GetRank()
	{
		// Fewer seconds give a higher grade from 7 down to 1. Example: timeIndex 1650 is 27
		// seconds, which gives grade 4.
		int second = timeIndex / 60;
		int dengji;
		if (second <= 24)
			dengji = 7;
		else if (second == 25)
			dengji = 6;
		else if (second == 26)
			dengji = 5;
		else if (second > 26 && second <= 28)
			dengji = 4;
		else if (second > 28 && second <= 30)
			dengji = 3;
		else if (second > 30 && second <= 33)
			dengji = 2;
		else
			dengji = 1;
		MyGameCanvas.RankScore[GameInterface.gameRank][6] = dengji;
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] >= 7)
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 7;
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] <= 1)
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 1;

		// Slot 4 keeps the best grade ever reached, while slot 6 holds this run's grade.
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] > MyGameCanvas.RankScore[GameInterface.gameRank][4])
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = MyGameCanvas.RankScore[GameInterface.gameRank][6];
		if (MyGameCanvas.RankScore[GameInterface.gameRank][4] >= 7)
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = 7;
		if (MyGameCanvas.RankScore[GameInterface.gameRank][4] <= 1)
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = 1;
	}

	public void clearQiao()
	{
		qiao.removeAllElements();
	}
}
