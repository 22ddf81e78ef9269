/*
 * Runs a three-stack doll minigame. init() gives each stack a random number of nested dolls, a tap
 * releases the top remaining doll of the chosen stack, and move() drops released dolls to their
 * resting heights. Each taowa entry holds the stack type, the index of its top remaining doll, a
 * state per doll (1 stacked, 2 released) and a fall y per doll. A tap on an empty stack sets
 * ST_LOSEFANGKUAI. When every stack is empty and the last doll lands, the round pauses; after
 * MaxlunNum rounds the time is scored into MyGameCanvas.RankScore and ST_SCORE is set.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

import java.util.Vector;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A_TaoWa
{
	public int lunNum;
	public static final int MaxlunNum = 5;
	/**
	 * Slot 1 drops to -1 once a stack is empty. Slots 7..11 start at 0 and hold each released
	 * doll's falling y.
	 */
	Vector<int[]> taowa = new Vector<int[]>(); // typr xi_go a b c d e a_f b_f c_f d_f e_f
	int timeIndex = 0;
	boolean is_gameover = false;
	/**
	 * Scale per doll index, so each higher index draws smaller and fits inside the one before.
	 */
	float[] bilie =
	{
		1.03f, 0.85f, 0.7f, 0.55f, 0.40f
	};
	/**
	 * Ticks since the round ended; drives the sound cue and the delay before the next round.
	 */
	public int lunNumIndex;
	A_TaoWa()
	{
		init();
	}

	void init()
	{
		clearTaowa();
		// Clearing the pause here undoes the pause that move() sets when a round ends.
		GameInterface.is_GamePause = false;
		is_gameover = false;
		lunNumIndex = 0;
		int type;
		for (int i = 0; i < 3; i++)
		{
			type = i;
			// cishu is the top doll's index, so dolls 0..cishu are marked 1 and the unused slots
			// stay 0.
			int cishu = GameRandom.result(0, 5);
			int[] temp = new int[5];
			for (int j = 0; j <= cishu; j++)
			{
				temp[j] = 1;
			}
			taowa.addElement(new int[] {
				type, cishu, temp[0], temp[1], temp[2], temp[3], temp[4], 0, 0, 0, 0, 0
			}); // 0.a 1.b 2.c 3.d 4.e
		}
	}

	void paint()
	{
		int lev = 1;
		int[][] src =
		{
		{
			493, 236, 161, 115
		},
		{
			668, 236, 160, 115
		},
		{
			829, 236, 160, 115
		},
		{
			496, 3, 155, 211
		},
		{
			671, 3, 155, 211
		},
		{
			831, 3, 155, 211
		},
		{
			488, 362, 161, 284
		},
		{
			679, 391, 144, 31
		}
		};

		GameDraw.add_Image(PAK_IMAGES.IMG_940, 0, 0, 0, 0, 480, 800, 0, 0, lev); // 背景
		for (int i = 0; i < 3; i++)
		{
			GameDraw.add_Image(PAK_IMAGES.IMG_940, i * 160 + 7, 600, src[7], 0, 0, lev);
			if (i == 2)
				GameDraw.add_Image(PAK_IMAGES.IMG_940, i * 160 + 1, 500, src[i], 0, 0, 2);
			else
				GameDraw.add_Image(PAK_IMAGES.IMG_940, i * 160, 500, src[i], 0, 0, 2);
		}
		int[] temp;
		for (int i = 0; i < 3; i++)
		{
			temp = taowa.elementAt(i);
			// Stacked dolls are drawn from index 0 up to slot 1, with the outer doll on layer 2
			// and the inner ones on layer 1.
			for (int j = 0; j <= temp[1]; j++)
			{
				if (j == 0)
					GameDraw.add_ImageScale(PAK_IMAGES.IMG_940, i * 160, 340, src[6], 0, 0, 2,
							bilie[j], bilie[j]);
				else
					GameDraw.add_ImageScale(PAK_IMAGES.IMG_940, i * 160, 340, src[6], 0, 0,
							lev, bilie[j], bilie[j]);
			}
			// Walks doll slots 6 down to 2; only released dolls are drawn, on layer 11 at their
			// fall y, using the sprite chosen by the stack type.
			for (int j = temp.length - 6; j >= 2; j--)
			{
				if (temp[j] == 2)
					GameDraw.add_ImageScale(PAK_IMAGES.IMG_940, i * 160 + 3, temp[j + 5],
							src[temp[0] + 3], 0, 0, 11, bilie[j - 2],
							bilie[j - 2]);
			}
		}
		drawTime();
	}

	public void drawTime()
	{
		int ol = 2;
		GameDraw.add_Image(PAK_IMAGES.IMG_GAMEBTN, 0, 0, 12, 364, 76, 90, 0, 0, ol); // 计时背景
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, timeIndex, 75, 30, 41, -1, 0, 110, 64, 0);
		drawStopAndReplay();
	}

	public void drawStopAndReplay()
	{
		int ol = 3;
		int[][] src =
		{
		{
			105, 381, 84, 71
		},// 暂停
		{
			196, 382, 87, 76
		}
		};// 重玩
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 50, src[0], 0, 0,
				ol, 0f); // 暂停
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, src[1], 0, 0,
				ol, 0f); // 重玩
	}

	void move()
	{
		// Resting y per doll index; smaller dolls rest lower.
		int[] stopY =
		{
			334, 344, 358, 374, 390
		};
		for (int i = 0; i < 3; i++)
		{
			int[] temp = taowa.elementAt(i); // type xi_go a b c d e a_f b_f c_f
			// d_f e_f
			for (int j = temp.length - 6; j >= 2; j--)
			{
				if (temp[j] == 2 && temp[j + 5] < stopY[j - 2])
				{
					// Released dolls fall 30 per tick from y 0 until their stop in stopY. For
					// example, doll a stops at 334 after 12 ticks.
					temp[j + 5] += 30;
					if (temp[j + 5] >= stopY[j - 2])
					{
						temp[j + 5] = stopY[j - 2];
						// The round-end check runs only when a doll lands, so emptying the last
						// stack ends the round only after its final doll finishes falling.
						if (taowa.elementAt(0)[1] < 0
								&& taowa.elementAt(1)[1] < 0
								&& taowa.elementAt(2)[1] < 0)
						{
							GameInterface.is_GamePause = true;
							is_gameover = true;
						}
					}
				}
			}
		}
		// timeIndex stops during the between-round pause, so the 40-tick gap never counts toward
		// the score.
		if (is_gameover)
		{
			lunNumIndex++;
			if (lunNumIndex > 40)
			{
				lunNum++;
				if (lunNum == MaxlunNum)
				{
					GetScore();
					GetRank();
					MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
				}
				else
				{
					init();
				}
			}
			else if(lunNumIndex == 2)
			{
				if (GameInterface.is_playSound && GameInterface.is_sound)
				{
					GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
				}
			}
		}
		else
			timeIndex++;
	}

	public void pointerReleased_TAOWA(int point)
	{
		// An empty stack sets ST_LOSEFANGKUAI.
		if (taowa.elementAt(point)[1] < 0)
		{
			MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);
			return;
		}
		// type xi_go a b c d e a_f b_f c_f d_f e_f
		int[] temp = taowa.elementAt(point);
		// The top doll's state slot is its index plus 2. Example: with slot 1 at 2, slot 4 becomes
		// 2 (released) and slot 1 becomes 1.
		int index = temp[1] + 2;
		temp[index] = 2;
		temp[1]--;
	}
	public void GetScore()
	{
		// Same best-three insertion as the bridge game: slot 0 holds this run's seconds and slots
		// 1..3 the three lowest times, with 0 marking an empty slot.
		MyGameCanvas.RankScore[GameInterface.gameRank][0] = timeIndex / 60;
		int dangqian = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		int yi = MyGameCanvas.RankScore[GameInterface.gameRank][1];
		int er = MyGameCanvas.RankScore[GameInterface.gameRank][2];
		int san = MyGameCanvas.RankScore[GameInterface.gameRank][3];
		if (yi == 0)
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = timeIndex / 60;
		else
		{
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
		// Thresholds are tighter than in the bridge game. Example: timeIndex 600 is 10 seconds,
		// which gives grade 4.
		int second = timeIndex / 60;
		int dengji;
		if (second <= 7)
			dengji = 7;
		else if (second == 8)
			dengji = 6;
		else if (second == 9)
			dengji = 5;
		else if (second == 10 )
			dengji = 4;
		else if (second == 11)
			dengji = 3;
		else if (second > 11 && second <= 13)
			dengji = 2;
		else
			dengji = 1;
		MyGameCanvas.RankScore[GameInterface.gameRank][6] = dengji;
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] >= 7)
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 7;
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] <= 1)
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 1;

		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] > MyGameCanvas.RankScore[GameInterface.gameRank][4])
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = MyGameCanvas.RankScore[GameInterface.gameRank][6];
		if (MyGameCanvas.RankScore[GameInterface.gameRank][4] >= 7)
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = 7;
		if (MyGameCanvas.RankScore[GameInterface.gameRank][4] <= 1)
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = 1;
	}

	public void clearTaowa()
	{
		taowa.removeAllElements();
	}
}
