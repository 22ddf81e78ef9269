/*
 * Lists 21 sound file names in FILESNAME and gives each a constant equal to its array position, so
 * FILESNAME[SOUND_WIN] yields "win.mp3". The constants run from 0 to 20 without gaps, and both
 * lists follow the alphabetical order of the file names.
 */
package com.me.pak;

public class PAK_SOUND {
	/**
	 * Each value here must match the array slot of its file; adding a sound in the middle shifts
	 * all later slots, so every later constant has to be raised by one.
	 */
	public static final int SOUND_ANJIAN = 0;       //点击按钮
	public static final int SOUND_CUO = 1;
	public static final int SOUND_DACANGYING = 2;
	public static final int SOUND_DALIAN = 3;
	public static final int SOUND_DUI = 4;
	public static final int SOUND_EATERROR = 5;     //吃错
	public static final int SOUND_EATTRUE = 6;      //吃对
	public static final int SOUND_ERROR = 7;
	public static final int SOUND_GAOKONGZADAO = 8;
	public static final int SOUND_GAOTIAOTIME = 9;
	public static final int SOUND_LOSE = 10;        //失败
	public static final int SOUND_LOUSHUI = 11;
	public static final int SOUND_NIANGAOSHIBEI = 12;
	public static final int SOUND_PAIZHAO=13;
	public static final int SOUND_QIANG = 14;
	public static final int SOUND_READ = 15;        //读盘音效
    /**
     * SOUND_SOUND_DROP keeps the file's own prefix in its name and maps to "sound_drop.ogg" at
     * slot 16.
     */
    public static final int SOUND_SOUND_DROP = 16;  //sound_drop
    public static final int SOUND_TIGERZHUAN = 17;
    public static final int SOUND_TRUE = 18;        //普通对
    public static final int SOUND_WIN = 19;         //胜利
    public static final int SOUND_WUTIXIALOU = 20;
    
    /**
     * Each entry carries its own extension, and the list mixes .ogg with .mp3, so a file's format
     * can't be assumed from its index alone.
     */
    public static final String FILESNAME[]={"anjian.ogg",	       //0
		                                    "cuo.mp3", 	           //1
		                                    "dacangying.mp3",      //2
		                                    "dalian.mp3",          //3
		                                    "dui.mp3",             //4
		                                    "eaterror.ogg",        //5                      
		                                    "eattrue.ogg",         //6
		                                    "error.ogg",     	   //7
		                                    "gaokongzadao.mp3",    //8
		                                    "gaotiaotime.mp3",     //9
		                                    "lose.mp3",            //10
		                                    "loushui.ogg",         //11
		                                    "niangaoshibei.mp3",   //12
		                                    "paizhao.mp3",         //13
		                                    "qiang.mp3",           //14
		                                    "read.ogg",            //15
		                                    "sound_drop.ogg",      //16
		                                    "tigerzhuan.ogg",      //17
		                                    "true.ogg",           //18
		                                    "win.mp3",            //19
		                                    "wutixialou.mp3"       //20	
		                                    };
}
