/*
 * Maps three music constants to positions in FILESNAME, so FILESNAME[MUSIC_PLAY] is "play.ogg".
 */
package com.me.pak;

public class PAK_MUSIC {
	public static final int MUSIC_CAIDAN = 0;       //菜单音乐
	public static final int MUSIC_PLAY = 1;         //游戏界面
	public static final int MUSIC_ZHUANDONG = 2;    //转动
	
	public static final String FILESNAME[]={"caidan.ogg",	//0
		                                    "play.ogg",	    //1
		                                    "zhuandong.ogg" //2
		                                    };
	
}
