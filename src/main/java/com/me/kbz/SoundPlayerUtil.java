/*
 * Keeps libGDX Sound and Music handles in static arrays sized by the PAK_SOUND and PAK_MUSIC file
 * lists. The constructor must run first to allocate them. init then loads slots one at a time
 * using a 1-based index, while the play and stop methods take the 0-based slot constants below.
 * Playing is gated by MyGameCanvas flags and stopping by GameInterface flags.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.me.haopu.MyGameCanvas;
import com.me.pak.PAK_MUSIC;
import com.me.pak.PAK_SOUND;

public class SoundPlayerUtil {
	public static Sound[] sound; // 定义一个Sound对象
	public static Music[] music;
	//音效
	public static final int SOUND_ANJIAN = 0;
	public static final int SOUND_CUO = 1;
	public static final int SOUND_DACANGYING = 2;
	public static final int SOUND_DALIAN = 3;
	public static final int SOUND_DUI = 4;
	public static final int SOUND_EATERROR = 5;
	public static final int SOUND_EATTRUE = 6;
	

	public static final int SOUND_ERROR = 7;
	public static final int SOUND_GAOKONGZADAO = 8;
	public static final int SOUND_GAOTIAOTIME = 9;
	
	public static final int SOUND_LOSE = 10;
	public static final int SOUND_LOUSHUI = 11;
	public static final int SOUND_NIANGAOSHIBEI = 12;
	
	public static final int SOUND_PAIZHAO = 13;
	public static final int SOUND_QIANG = 14;
	public static final int SOUND_READ = 15;
	
	public static final int SOUND_SOUND_DROP = 16;
	public static final int SOUND_TIGERZHUAN = 17;	
	public static final int SOUND_TRUE = 18;	
	public static final int SOUND_WIN = 19;
	public static final int SOUND_WUTIXIALOU = 20;
	
	//音乐
	public static final int MUSIC_CAIDAN = 0;
	public static final int MUSIC_PLAY = 1;
	public static final int MUSIC_ZHUANDONG = 2;

	public SoundPlayerUtil() {
		sound=new Sound[PAK_SOUND.FILESNAME.length];
		music=new Music[PAK_MUSIC.FILESNAME.length];
	}

	/**
	 * index is 1-based and fills slot index-1 of each array it fits. With 21 sound files and 3
	 * music files, init(5) loads only sound[4], and init(2) loads sound[1] and music[1].
	 */
	public void init(int index) {
		if(index<=sound.length){
			sound[index-1] = Gdx.audio.newSound(Gdx.files
					.internal("sound/" + PAK_SOUND.FILESNAME[index-1])); // 创建声音资源
		}
		if(index<=music.length){
			music[index-1] = Gdx.audio.newMusic(Gdx.files
					.internal("music/" + PAK_MUSIC.FILESNAME[index-1])); // 创建音乐资源
		}

	}

	public void playSound(int index) {
		 if(MyGameCanvas.is_sound)
		sound[index].play(); // 播放音效
	}

	public static void closeSound(int index) {
		 if(GameInterface.is_playSound)
		sound[index].stop();
	}

	/**
	 * Starts looping only when the track is not already playing, so calling this every frame does
	 * not restart it.
	 */
	public static void playMusic(int index) {
		
		 if(!music[index].isPlaying()&&MyGameCanvas.is_music)
		 setLooping(index, true); // 循环播放音乐
	}	

	public static void setLooping(int index, boolean looping) {
		music[index].setLooping(looping);
		music[index].play(); // 播放
	}

	public static void closeMusic(int index) {
		 if(GameInterface.is_playSound)
		music[index].stop();
	}

	/**
	 * Every slot must already be loaded, since each one is stopped.
	 */
	public static void closeAllSoundAndMusic() {
		if(GameInterface.is_sound)
		for (int i = 0; i < sound.length; i++) {
			sound[i].stop();
		   }
		if(GameInterface.is_music)
		for (int i = 0; i < music.length; i++) {
			music[i].stop();
	    }
		}	

}
