package com.me.kbz;

import com.me.haopu.GameEffect;
import com.me.haopu.GameMenuItem;
import com.me.haopu.GameRole;

/**
 * Base of every game object. The state that the screens and mini-games share is held here once, as
 * statics; MyGameCanvas inherits it.
 */
public abstract class GameInterface {
	/** Current level, 0-17. */
	public static int gameRank;
	/** Highlighted button, -1 for none. */
	public static int pointMenu = -1;
	/** true for portrait 480x800, false for landscape 800x480. */
	public static boolean is_rowOrCol = true;
	/** Blocks input only; the game logic keeps running. */
	public static boolean is_GamePause;
	public static boolean is_sound = true;
	public static boolean is_playSound = true;
	public static boolean is_music = true;
	/** The database is open. */
	public static boolean is_mySql;
	public static SoundPlayerUtil sound;
	public static GameEffect eff;
	public static GameRole role;
	public static GameMenuItem menuItem;
	public static MySQL mySql;
	public static int SCREEN_WIDTH = 480;
	public static int SCREEN_HEIGHT = 800;
	public static byte lastStatus;
	/** Activation flag: level 3 needs it. */
	public static int jihuo;
	public static int NowMaxGameRank;
	public static int yinYaoShiNum;
	public static int jinYaoShiNum;

	protected int x, y, type, speedX, speedY, layer, rota, attack, curStatus,
			nextStatus, index, curIndex, imgIndex;
	protected boolean isLeft;
	protected short[][] imgData, motion;

	public abstract void init();

	public abstract void initData(int index);

	public abstract void initProp(int index);

	public abstract void move();

	public abstract void paint();

	/** The status takes effect at the next move. */
	protected void setStatus(int status) {
		nextStatus = status;
	}

	/** Row of motion whose first entry is status, -1 if none. */
	protected int getStatusNum(int status, short[][] motion) {
		for (int i = 0; i < motion.length; i++) {
			if (motion[i][0] == status) {
				return i;
			}
		}
		return -1;
	}
}
