package com.me.haopu;

import android.content.Context;
import android.content.Intent;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.MySQL;
import com.me.kbz.SoundPlayerUtil;
import com.me.kbz.Tools;
import com.me.menu.GameAbout;
import com.me.menu.GameHelp;
import com.me.menu.GameOption;
import com.me.mygdx18.MainActivity2;
import com.me.pak.PAK_IMAGES;
import com.me.pak.PAK_SOUND;

/**
 * The game's states. Each activity makes one canvas, which becomes the current one; the game itself
 * lives in statics, so it goes on where it was. MyScreen calls runFrame once a frame and then draws
 * Tools' queue.
 */
public class MyGameCanvas extends GameInterface implements GameState {
	public static byte gameStatus;
	public static int gameTime;
	public static Context context;
	static boolean is_paihangbang, isPress;
	/** The tutorial is still to be shown: teach is not stored. */
	static boolean isTeaching = true;
	static int PressedPush, TeachStat, MissionX, curMenu_peo, zhiJieOpen,
			diJiCiOpen, HelpDragX, HelpX, Tscore, NowChooseGameRank;

	static MyGameCanvas canvas;
	/** The input router. */
	static point ctrl;
	static GameEngine engine;
	/** Frames since the last state change. */
	static int stTime;
	static GameAbout about = new GameAbout();
	static GameHelp help = new GameHelp();
	static GameOption option = new GameOption();

	/**
	 * Buttons are {x, y, w, h, cx, cy}: drawn at x, y from the clip {cx, cy, w, h} of their image;
	 * pressed from the region right of it, {cx + w, cy, w, h}. Rows follow point's press tables.
	 */
	static final int[][] MENU_BTN = { { 379, 1, 100, 87, 0, 0 },
			{ 383, 420, 94, 88, 0, 87 }, { 381, 560, 98, 90, 0, 175 },
			{ 1, 556, 97, 91, 0, 265 }, { 29, 672, 428, 128, 0, 356 } };
	static final int[][] PAUSE_BTN = { { 320, 0, 160, 120, 0, 0 },
			{ 130, 160, 220, 80, 0, 120 }, { 130, 310, 220, 80, 0, 200 },
			{ 130, 460, 220, 80, 0, 280 }, { 130, 610, 220, 80, 0, 360 } };
	static final int[][] PAUSE_BTN2 = { { 620, 3, 149, 114, 0, 440 },
			{ 231, 56, 337, 89, 0, 554 }, { 232, 156, 336, 88, 0, 643 },
			{ 232, 256, 336, 88, 0, 731 }, { 232, 356, 336, 87, 0, 819 } };
	/** Row 1 of a level cell is the locked look. */
	static final int[][] MISSION_BTN = { { 320, 0, 160, 120, 0, 360 },
			{ 10, 160, 220, 180, 0, 0 }, { 250, 160, 220, 180, 0, 0 },
			{ 10, 360, 220, 180, 0, 0 }, { 250, 360, 220, 180, 0, 0 },
			{ 10, 560, 220, 180, 0, 0 }, { 250, 560, 220, 180, 0, 0 } };
	static final int[][] PREPLAY_BTN = { { 330, 0, 140, 100, 0, 0 },
			{ 130, 660, 220, 120, 0, 100 }, { 5, 670, 110, 100, 0, 220 } };
	/** Row 1 of the second button is its ranking board look. */
	static final int[][] WIN_BTN = { { 30, 670, 140, 100, 0, 0 },
			{ 310, 670, 140, 100, 0, 100 } };
	static final int[][] LOSE_BTN = { { 120, 670, 240, 120, 0, 0 },
			{ 15, 60, 130, 100, 0, 120 } };
	/** Music and sound switches, portrait then landscape; row 1 is off. */
	static final int[][] SETUP_BTN = { { 270, 270, 60, 60, 0, 0 },
			{ 270, 420, 60, 60, 0, 120 } };
	static final int[][] SETUP_BTN2 = { { 406, 109, 119, 81, 0, 240 },
			{ 406, 259, 117, 86, 0, 402 } };

	public MyGameCanvas() {
		// point only routes input: it shares the statics and starts nothing
		if (this instanceof point) {
			return;
		}
		canvas = this;
		// each activity has its own GL context, so textures are loaded anew for it
		Tools.initTools(SCREEN_WIDTH, SCREEN_HEIGHT, 1000, PAK_IMAGES.FILESNAME);
		if (engine == null) {
			sound = new SoundPlayerUtil();
			for (int i = 1; i <= PAK_SOUND.FILESNAME.length; i++) {
				sound.init(i);
			}
			engine = new GameEngine();
			ctrl = new point();
			mySql = new MySQL(context);
			is_mySql = true;
			int[] data = mySql.readData();
			if (data == null) {
				dataWrite();
			} else {
				dataRead(data);
			}
		}
	}

	/**
	 * One frame: input, then the current state's move and paint into Tools' queue, which holds
	 * this frame only.
	 */
	public static void runFrame() {
		Tools.max_obj = 0;
		Tools.curIndex = 0;
		ctrl.gameCtrl();
		canvas.move();
		canvas.paint();
		gameTime++;
	}

	public static void setST(byte st) {
		if (st != ST_PLAY) {
			// a game that ends paused leaves the next screen its input, and level 5's two-finger
			// routing is for play only; a press that ends a game (level 5 loses on press) is not
			// released on the next screen
			is_GamePause = false;
			GameRole.is_play = false;
			isPress = false;
			pointMenu = -1;
		}
		if (st == ST_SCORE && is_mySql) {
			dataWrite();
		}
		gameStatus = st;
		stTime = 0;
	}

	public static void setST_2(byte st) {
		setST(st);
	}

	/**
	 * Saves the progress as row 1.
	 */
	public static void dataWrite() {
		int[] data = new int[MySQL.NAME.length - 1];
		for (int i = 0; i < 19 * 7; i++) {
			data[i] = RankScore[i / 7][i % 7];
		}
		int[] tail = { NowMaxGameRank, diJiCiOpen, gameRank, yinYaoShiNum,
				jinYaoShiNum, jihuo, isTeaching ? 0 : 1 };
		System.arraycopy(tail, 0, data, 19 * 7, tail.length);
		mySql.writeData(data);
	}

	static void dataRead(int[] data) {
		for (int i = 0; i < 19 * 7; i++) {
			RankScore[i / 7][i % 7] = data[i];
		}
		NowMaxGameRank = data[133];
		diJiCiOpen = data[134];
		gameRank = data[135];
		yinYaoShiNum = data[136];
		jinYaoShiNum = data[137];
		jihuo = data[138];
		isTeaching = data[139] != 1;
	}

	public void init() {
	}

	public void initData(int index) {
	}

	public void initProp(int index) {
	}

	public void move() {
		stTime++;
		switch (gameStatus) {
		case ST_LOGO:
			if (stTime > 60) {
				setST(ST_MENU);
			}
			break;
		case ST_LOAD:
			// levels 9, 11 and 13 are played in landscape, in MainActivity2
			if (gameRank == 9 || gameRank == 11 || gameRank == 13) {
				if (is_rowOrCol) {
					is_rowOrCol = false;
					SCREEN_WIDTH = 800;
					SCREEN_HEIGHT = 480;
					context.startActivity(new Intent(context, MainActivity2.class));
				}
				// the landscape canvas goes on from here
				if (!(context instanceof MainActivity2)) {
					break;
				}
			}
			role.init();
			setST(ST_PLAY);
			break;
		case ST_PLAY:
			engine.runGame();
			break;
		case 12:// 关卡选择
			if (isTeaching) {
				TeachStat = 0;
				setST(ST_TEACH);
			}
			// after a drag the page comes to rest on the next one
			if (point.isMissionToLeft || point.isMissionToRight) {
				int target = point.isMissionToLeft ? -(479 - MissionX) / 480 * 480
						: MissionX / 480 * 480;
				MissionX = MissionX > target ? Math.max(target, MissionX - 80)
						: Math.min(target, MissionX + 80);
				if (MissionX == target) {
					point.isMissionToLeft = false;
					point.isMissionToRight = false;
				}
			}
			break;
		case ST_SCORE:
			if (stTime > 90) {
				is_paihangbang = false;
				setST(ST_WIN);
			}
			break;
		}
		// menu music in the menus and play music in play; the track keeps on while it plays
		if (is_playSound && is_music) {
			int m = gameStatus == ST_PLAY ? SoundPlayerUtil.MUSIC_PLAY
					: SoundPlayerUtil.MUSIC_CAIDAN;
			if (SoundPlayerUtil.music[1 - m].isPlaying()) {
				SoundPlayerUtil.closeMusic(1 - m);
			}
			SoundPlayerUtil.playMusic(m);
		}
	}

	public void paint() {
		switch (gameStatus) {
		case ST_LOGO:
			drawBg(PAK_IMAGES.IMG_1);
			break;
		case ST_MENU:
			drawBg(PAK_IMAGES.IMG_2);
			drawButtons(PAK_IMAGES.IMG_3, MENU_BTN);
			break;
		case ST_MIDMENU:
			drawBg(PAK_IMAGES.IMG_MIDMENU);
			drawButtons(PAK_IMAGES.IMG_9, is_rowOrCol ? PAUSE_BTN : PAUSE_BTN2);
			break;
		case ST_SETUP:
			option.paint(0, 0);
			int[][] sw = is_rowOrCol ? SETUP_BTN : SETUP_BTN2;
			drawButton(PAK_IMAGES.IMG_951, sw[0], 0, is_music ? 0 : 1, pointMenu == 0);
			drawButton(PAK_IMAGES.IMG_951, sw[1], 0, is_sound ? 0 : 1, pointMenu == 1);
			break;
		case ST_HELP:
			help.paint(HelpX + HelpDragX, 0);
			help.ctrl_Back();
			break;
		case ST_ABOUT:
			about.paint(0, 0);
			about.ctrl_Back();
			break;
		case ST_PLAY:
			engine.drawGame();
			break;
		case 12:// 关卡选择
			drawMission();
			break;
		case ST_TEACH:
			drawMission();
			GameDraw.add_Image(PAK_IMAGES.IMG_4, 40, 300, 0, TeachStat * 200, 400, 200, 0, 0, 30);
			break;
		case ST_PREPLAY:
			drawBg(PAK_IMAGES.IMG_ZHUNBEIJIEMIAN);
			drawNumber(gameRank + 1, 200, 300);
			drawGrade(RankScore[gameRank][4], 208, 400);
			drawButtons(PAK_IMAGES.IMG_8, PREPLAY_BTN);
			break;
		case ST_SCORE:
			drawBg(PAK_IMAGES.IMG_CHENGJIFABIAO1);
			drawNumber(RankScore[gameRank][0], 180, 300);
			drawGrade(RankScore[gameRank][6], 208, 450);
			break;
		case ST_WIN:
			// the best three of the level
			drawBg(is_paihangbang ? PAK_IMAGES.IMG_PAIHANGBANG : PAK_IMAGES.IMG_WIN);
			for (int i = 1; i < 4; i++) {
				drawNumber(RankScore[gameRank][i], 180, 130 + i * 120);
			}
			if (is_paihangbang) {
				drawButton(PAK_IMAGES.IMG_952, WIN_BTN[1], 0, 1, pointMenu == 1);
			} else {
				drawButtons(PAK_IMAGES.IMG_952, WIN_BTN);
			}
			break;
		case ST_LOSEFANGKUAI:
			drawBg(PAK_IMAGES.IMG_LOSEFANGKUAI);
			drawButtons(PAK_IMAGES.IMG_LOSEFANGKUAIZI, LOSE_BTN);
			break;
		}
	}

	/**
	 * Three pages of six levels, at MissionX plus the live drag; a level is open when
	 * RankScore[n][4] >= 1, which is also its best grade.
	 */
	static void drawMission() {
		int page = -MissionX / 480;
		for (int p = 0; p < 3; p++) {
			int ox = MissionX + ctrl.MissionX2 + p * 480;
			if (ox <= -480 || ox >= 480) {
				continue;
			}
			GameDraw.add_Image(PAK_IMAGES.IMG_GUANQIAXUANZEBEIJING1 + p, ox, 0, 0, 0, 480, 800, 0, 0, 0);
			for (int i = 1; i < 7; i++) {
				int[] b = MISSION_BTN[i];
				// left column first, top to bottom, as point's release table
				int n = p * 6 + (i - 1) % 2 * 3 + (i - 1) / 2;
				boolean open = RankScore[n][4] >= 1;
				drawButton(PAK_IMAGES.IMG_GUANQIAXUANZE, b, ox, open ? 0 : 1, pointMenu == i && p == page);
				drawNumber(n + 1, b[0] + ox + 20, b[1] + 20);
				if (open) {
					drawGrade(RankScore[n][4], b[0] + ox + 140, b[1] + 100);
				}
			}
		}
		drawButton(PAK_IMAGES.IMG_GUANQIAXUANZE, MISSION_BTN[0], 0, 0, pointMenu == 0);
	}

	static void drawBg(int img) {
		GameDraw.add_Image(img, 0, 0, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 0, 0, 0);
	}

	static void drawButtons(int img, int[][] btn) {
		for (int i = 0; i < btn.length; i++) {
			drawButton(img, btn[i], 0, 0, pointMenu == i);
		}
	}

	/**
	 * b as in the button tables, moved right by dx; row r takes the clip r heights lower.
	 */
	public static void drawButton(int img, int[] b, int dx, int row, boolean pressed) {
		GameDraw.add_Image(img, b[0] + dx, b[1], b[4] + (pressed ? b[2] : 0),
				b[5] + row * b[3], b[2], b[3], 0, 0, 10);
	}

	/** Grades 1 to 7, from {(g - 1) * 64, 480, 64, 64} of guanqiaxuanze. */
	static void drawGrade(int g, int x, int y) {
		if (g >= 1) {
			GameDraw.add_Image(PAK_IMAGES.IMG_GUANQIAXUANZE, x, y, (g - 1) * 64, 480, 64, 64, 0, 0, 20);
		}
	}

	public static void drawNumber(int value, int x, int y) {
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, value, x, y, 41, -1, 0, 20, 64, 0);
	}
}
