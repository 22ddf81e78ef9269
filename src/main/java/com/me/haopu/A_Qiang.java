/*
 * Runs a three-lane grab-the-stick reaction game. Each lane's character counts down from a random
 * start. A tap on its grab button before zero adds the remaining count to the score, and the
 * character then runs off to the left. When all three have left, the round restarts until a round
 * limit is reached; then the result goes to the ranking table and the score screen opens. Any
 * countdown reaching zero ends the game as a loss. The static role table is shared by paint, move
 * and the pointer handlers.
 */
package com.me.haopu;

import android.content.Intent;

import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;
import com.me.mygdx18.MainActivity;
import com.me.mygdx18.MainActivity2;
import com.me.pak.PAK_IMAGES;

public class A_Qiang {
	public static final int COLOR_RED = 0;
	public static final int COLOR_YELLOW = 1;
	public static final int COLOR_BLUE = 2;
	public static final int MaxciShu = 4;
	public static final int role_Speed = 4;

	/**
	 * One row per lane; columns are 0 x position, 1 animation frame index, 2 tick counter, 3
	 * countdown, 4 grabbed flag and 5 stick-taken flag. It is static, so every instance shares it.
	 */
	static int[][] role = new int[3][6];
	/**
	 * Index of the grab button last pressed, or -1. drawshareCol uses it to draw the pressed
	 * image, and pointerReleased resets it.
	 */
	int pointMenu = -1;
	int score = 0;
	/**
	 * Rounds already restarted; compared against MaxciShu in move.
	 */
	int ciShu = 0;

	public A_Qiang() {
		init();
	}

	/**
	 * Resets all lanes to x 600 with a countdown from GameRandom.result(200, 500). Flags, frame
	 * index and tick counter are cleared to 0, so every lane is ungrabbed and still shows its
	 * stick.
	 */
	void init() {
		// 将role全部置0。
		for (int i = 0; i < role.length; i++)
			for (int j = 0; j < role[0].length; j++) {
				role[i][j] = 0;
			}
		// 初3角色的X
		for (int i = 0; i < role.length; i++) {
			// 0初始位置X
			role[i][0] = 600;
			// 随机倒数时间
			role[i][3] = GameRandom.result(200, 500);
		}
	}

	/**
	 * Draws back to front: background, per-lane button and countdown digits, characters, shared
	 * buttons, score, then the pause and restart buttons.
	 */
	public void paint() {
		// BgMove + 两个地板
		GameDraw.add_ImageScale(PAK_IMAGES.IMG_900, 0, 0, 0, 0, 800, 480, 0, 0, 1,
				1.05f, 1);
		for (int i = 0; i < 3; i++) {
			// 抢按钮
			GameDraw.add_Image(PAK_IMAGES.IMG_900, 0, i * 160 + 81, 798, 11, 162, 84, 0,
					0, 3);
			// 下面0-3的数字背景
			short num0_3 = PAK_IMAGES.IMG_901;
			// In the last 100 countdown ticks the digits switch to IMG_902.
			if (role[i][3] < 100)
				num0_3 = PAK_IMAGES.IMG_902;
			GameFunction.drawTime(45, i * 160 + 105, role[i][3], 1, 3, num0_3);
			// 前-后
			GameDraw.add_Image(num0_3, 66, i * 160 + 105, 270, 0, 23, 34, 0, 0,
					3);
			GameFunction.drawTime(114, i * 160 + 105, role[i][3], 0, 3, num0_3);
		}

		drawRole();
		// 共享棍子
		drawshareCol();
		// 分数
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, score, 200, 10, 41, -1, 0, 110, 64,
				0);
		// 右下角暂停继续
		drawStopAndReplay();

	}

	public void drawRole() {
		final int lev = 2;
		final int 棍子x = 80;
		int[] index_跳 = { 12, 13, 12, 14 };
		int[] index_在 = { 24, 25, 26, 27, 28, 29 };
		int[] index;
		// 第一个跳那个
		if (role[0][4] == 0) {
			index = index_跳;
		}
		// 第一个在这个
		else {
			index = index_在;
		}
		// Wraps the frame index, which move keeps increasing, back to the first frame once it
		// passes the end of the current set.
		if (role[0][1] > index.length - 1)
			role[0][1] = 0;
		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_903, index[role[0][1]], role[0][0], 110,
				GameData.data_903, false, lev);
		
		// 第二个跳--------------------------------------------
		int[] index_跳1 = { 9, 10, 9, 11 };
		int[] index_在1 = { 18, 19, 20, 21, 22, 23 };
		int[] index1;
		if (role[1][4] == 0) {
			index1 = index_跳1;
		}
		// 第二个在
		else {
			index1 = index_在1;
		}
		if (role[1][1] > index1.length - 1)
			role[1][1] = 0;
		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_903, index1[role[1][1]], role[1][0], 270,
				GameData.data_903, false, lev);
		
		// 第3个跳--------------------------------------------
		int[] index_跳2 = { 15, 16, 15, 17 };
		int[] index_在2 = { 30, 31, 32, 33, 34, 35 };
		int[] index2;
		if (role[2][4] == 0) {
			index2 = index_跳2;
		}
		// 第3个在
		else {
			index2 = index_在2;
		}
		if (role[2][1] > index2.length - 1)
			role[2][1] = 0;
		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_903, index2[role[2][1]], role[2][0], 430,
				GameData.data_903, false, lev);

		//棍子
		for(int i=0;i<role.length;i++){
			// The stick at x 80 stays drawn only until the lane is grabbed, when
			// pointerPressed_QIANG sets column 5.
			if(role[i][5]==0)
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_903, 0, 棍子x, i*160+70, GameData.data_903, false, lev);
		}
	}
	
	/**
	 * Draws the three grab buttons at 0.8 scale, one per lane at y -12, 154 and 316. A pressed
	 * overlay is drawn over the button whose index is in pointMenu.
	 */
	public void drawshareCol(){
		final int 速度_x = 638;
		final int 速度_y = -12;
		final int 前速度_y = 154;
		final int 后速度_y = 316;
		int[][] data = {//放
		{ 0, 0, 182, 179 },//
		{ 190, 0, 182, 179 },//
		{ 379, 0, 182, 179 },//
		// 动
		{ 0, 184, 182, 179 },
		{ 190, 184, 180, 179 },
		{ 378, 184, 181, 179 },
		};
		
		int 使用图片 = PAK_IMAGES.IMG_GAMEBTN;
		int lev = 2;

		float zoomX = 0.8f;
		float zoomY = 0.8f;
		GameDraw.add_ImageScale(使用图片, 速度_x, 速度_y, data[0], 0, 0, lev,
				zoomX, zoomY);
		GameDraw.add_ImageScale(使用图片, 速度_x, 前速度_y, data[1], 0, 0, lev,
				zoomX, zoomY);
		GameDraw.add_ImageScale(使用图片, 速度_x, 后速度_y, data[2], 0, 0, lev,
				zoomX, zoomY);

		switch (pointMenu) {
		case COLOR_RED:
			GameDraw.add_ImageScale(使用图片, 速度_x, 速度_y, data[3], 0, 0, lev,
					zoomX, zoomY);
			break;
		case COLOR_YELLOW:
			GameDraw.add_ImageScale(使用图片, 速度_x, 前速度_y, data[4], 0, 0, lev,
					zoomX, zoomY);
			break;
		case COLOR_BLUE:
			GameDraw.add_ImageScale(使用图片, 速度_x, 后速度_y, data[5], 0, 0, lev,
					zoomX, zoomY);
			break;
		}

	}

	public void drawStopAndReplay() {
		final int lev = 3;
		int[][] data = {
				// 暂停
				{ 330, 385, 71, 79 },
				// 重新玩
				{ 427, 382, 66, 79 }, };

		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 480 - 110, 0, data[0], 0,
				0, lev,0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 480 - 20, 0, data[1], 0,
				0, lev,0);
	}

	/**
	 * Called once per tick. Each tick adds 2 to column 2. A frame advances when that total is a
	 * multiple of 12 for lanes 0 and 2, which is every 6 ticks, and a multiple of 8 for lane 1,
	 * which is every 4 ticks.
	 */
	void move() {
		// 跳的速度
		if ((role[0][2] += 2) % 12 == 0)
			role[0][1]++;
		if ((role[1][2] += 2) % 8 == 0)
			role[1][1]++;
		if ((role[2][2] += 2) % 12 == 0)
			role[2][1]++;
		// 循环 3个
		for (int i = 0; i < role.length; i++) {
			// 如到时间了 切屏
			if (role[i][3] == 0) {
				// A countdown only reaches 0 while its lane is ungrabbed, so this is the loss
				// path. Returning here skips the remaining lanes and the round check.
				ChangeActivity();
				MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);
				return;
			}
			// 倒数
			else if (role[i][3] > 0 && role[i][4] == 0) {
				role[i][3]--;
			}
			// 抢到棍子
			if (role[i][4] == 1) {
				// A grabbed lane moves 4 pixels left per tick and is clamped at -200, which is the
				// exact value the all-gone check below compares against.
				role[i][0] -= role_Speed;
				// -200 跑光
				if (role[i][0] <= -200) {
					role[i][0] = -200;
				}
			}
		}
		// 如三个都跑光 从新来过
		if (role[0][0] == -200 && role[1][0] == -200 && role[2][0] == -200) {
			// 此城4跳 切屏
			if(ciShu>=MaxciShu){
				// ciShu counts restarts, so the game ends on the fifth cleared round. With ciShu
				// at 0, 1, 2 and 3 the round restarts; when it reaches 4 this branch runs.
				GetScore();
				GetRank();
				if (GameInterface.is_mySql) {
					MyGameCanvas.dataWrite();
				}
				ChangeActivity();
				MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
			}
			// 重新随机开始
			else if(ciShu<MaxciShu){
				// 音效
				if (GameInterface.is_playSound && GameInterface.is_sound) {
					GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
				}

				// 重新随机开始
				init();
				ciShu++;
			}
		}
	}
	//排行榜分数设置
	public void GetScore() {
		//得到分数
		MyGameCanvas.RankScore[GameInterface.gameRank][0] = score / 100;
		// Column 0 holds this game's score divided by 100; columns 1 to 3 are the table. For
		// example, a table of 5, 7, 0 with a current 6 takes the second-name branch: 7 moves to
		// column 3 and 6 goes to column 2, giving 5, 6, 7.
		int score0 = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		int score1 = MyGameCanvas.RankScore[GameInterface.gameRank][1];
		int score2 = MyGameCanvas.RankScore[GameInterface.gameRank][2];
		int score3 = MyGameCanvas.RankScore[GameInterface.gameRank][3];
		//如是第一次打分 放第一名
		if(score1==0){
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = score / 100;
		}
		//如此次分数不大于第一名 把第2名的挪到第3去 把1名的挪到2去 把本次的score放到第一名
		else if(score0<=score1){
			MyGameCanvas.RankScore[GameInterface.gameRank][3]=MyGameCanvas.RankScore[GameInterface.gameRank][2];
			MyGameCanvas.RankScore[GameInterface.gameRank][2]=MyGameCanvas.RankScore[GameInterface.gameRank][1];
			MyGameCanvas.RankScore[GameInterface.gameRank][1]=MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}
		//如在第一名与第2名之间 or 第2名无成绩
		else if(score0>score1&&(score0<=score2||score2==0)){
			MyGameCanvas.RankScore[GameInterface.gameRank][3]=MyGameCanvas.RankScore[GameInterface.gameRank][2];
			MyGameCanvas.RankScore[GameInterface.gameRank][2]=MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}
		//如在第2名与第3名之间 or 第3名无成绩
		else if(score0>score2&&(score0<score3||score3==0)){
			MyGameCanvas.RankScore[GameInterface.gameRank][3]=MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}
	}
	//排行榜等级
	public void GetRank() {
		// Maps score/100 to a level from 7 down to 1. A score of 450 gives 4, so the level is 5;
		// any score from 800 up gives 1.
		int rank = score / 100;
		if (rank <= 2)
			rank = 7;
		else if (rank == 3)
			rank = 6;
		else if (rank == 4)
			rank = 5;
		else if (rank == 5)
			rank = 4;
		else if (rank == 6)
			rank = 3;
		else if (rank == 7)
			rank = 2;
		else
			rank = 1;

		MyGameCanvas.RankScore[GameInterface.gameRank][6] = rank;
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] >= 7)
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 7;
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] <= 1)
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 1;
		// Column 6 holds this game's level, and column 4 keeps the larger of its old value and the
		// new one.
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] > MyGameCanvas.RankScore[GameInterface.gameRank][4]) {
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = MyGameCanvas.RankScore[GameInterface.gameRank][6];
		}
	}

	/**
	 * pointMenu is set on any hit, even on a lane already grabbed, so the pressed image still
	 * shows.
	 */
	public void pointerPressed_QIANG(int x, int y) {
		int btn_抢[][] = { { 660, 10, 139, 142 }, { 660, 171, 139, 145 },
				{ 661, 333, 140, 143 }, };
		pointMenu = GameFunction.getPoint(btn_抢, x, y);
		if (pointMenu == -1)
			return;
		else if (role[pointMenu][4] == 0 && role[pointMenu][3] > 0) {
			// Only an ungrabbed lane with time left scores. For example, tapping at countdown 350
			// adds 350 and stops that lane's countdown, because move only decrements ungrabbed
			// lanes.
			score += role[pointMenu][3];
			role[pointMenu][4] = 1;
			role[pointMenu][5] = 1;
			GameInterface.eff.addEffect(80, pointMenu*160+70, GameEffect.EFFECT_KAIQIANG, pointMenu);
			if(GameInterface.is_playSound&&GameInterface.is_sound){
				GameInterface.sound.playSound(SoundPlayerUtil.SOUND_QIANG);
			}
		}
	}

	public void pointerReleased_QIANG(int x, int y) {
		int btn_menu[][] = { { 360, 1, 76, 81 }, { 458, 0, 73, 80 }, };
		int answer = GameFunction.getPoint(btn_menu, x, y);
		switch (answer) {
		case -1:
			break;

		case 0:
			// 暂停继续
			MyGameCanvas.setST_2(MyGameCanvas.ST_MIDMENU);
			SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
			break;

		// 1 here is the second button.
		case 1:
			// 暂停退出
			ChangeActivity();
			MyGameCanvas.setST_2(MyGameCanvas.ST_PREPLAY);
			SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_TIGERZHUAN);
			break;

		}
		// Cleared on every release, so the pressed overlay lasts only while the pointer is held.
		pointMenu = -1;
	}

	/**
	 * Returns to MainActivity. FLAG_ACTIVITY_CLEAR_TOP removes activities above it in the task.
	 * The global screen settings are then reset to 480 by 800 with is_rowOrCol true.
	 */
	void ChangeActivity() {
		Intent i = new Intent();
		// ③跳转
		i.setClass(MainActivity2.instance, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		MainActivity2.instance.startActivity(i);
		//变量从新改
		GameInterface.is_rowOrCol = true;
		GameInterface.SCREEN_WIDTH = 480;
		GameInterface.SCREEN_HEIGHT = 800;
	}

}
