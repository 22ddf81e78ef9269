/*
 * Runs a timed tapping round behind a two-panel curtain. init places role codes in three slots,
 * move drives a per-tick timeline that opens the curtain, closes it and starts the next round, and
 * the press handler counts taps only while the curtain is fully open. After the sixth close, move
 * calls GetScore and GetRank, which write score and a grade into MyGameCanvas.RankScore, and then
 * switches to ST_SCORE. point and paiCur are set by taps and point is cleared on release; together
 * they pick which figure drawRole shows in a tapped frame.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

/**
 * A curtain opens on three figures. Tapping any figure other than role 1 scores, and tapping role
 * 1 switches to ST_LOSEFANGKUAI.
 */
public class A_PaiZhao {
	/**
	 * Code 1 is the figure that must not be tapped, codes 2 to 4 have tap frames, and any other
	 * code draws nothing.
	 */
	int[] role=new int[3];//产生 角色
	int point;//触摸点 
	int lianZi=0;
	/**
	 * How far each curtain panel has slid, from 0 (closed) to 240 (open).
	 */
	int lianZiClipW;
	public final static int time=600;
	public final static int OpenSpeed=20;
	int timeIndex;//时间 计数
	int score=0;
	int paiCur;
	int   GameNum = 0;//为检测 第几遍
	public final static int MaxGameNum = 5;

	public A_PaiZhao(){
		init();
	}
	
	void init(){
		for(int i=0;i<role.length;i++){
			role[i]=0;
		}
		
		GameInterface.is_GamePause=false;
		timeIndex=0;
		lianZiClipW=0;
		point=-1;
		paiCur=0;
		// One branch marks a single slot with code 1 and the other marks the two slots returned by
		// result2. Every slot still at 0 is then filled by GameRandom.result(2,5).
		int rand=GameRandom.result(1, 3);
		if(rand==1){
			int a=GameRandom.result(0,3);
			role[a]=1;
		}
		else{
			int[] slots={0,1,2};
			int[] sum=GameRandom.result2(2, slots);
			role[sum[0]]=1;
			role[sum[1]]=1;
		}
		for(int i=0;i<role.length;i++){
			if(role[i]==0){
				role[i]=GameRandom.result(2,5);
			}
		}
	}
	
	public void paint(){
		GameDraw.add_Image(PAK_IMAGES.IMG_911, 0, 0, 0, 0, 480, 800,  0, 0, 1);
		// The panels slide apart by lianZiClipW; at 240 the left starts at -263 with width 263 and
		// the right starts at 480, both off screen.
		GameDraw.add_Image(PAK_IMAGES.IMG_911, -23-lianZiClipW, 0, 483, 0, 263, 678,  0, 0, 3);
		GameDraw.add_Image(PAK_IMAGES.IMG_911, lianZiClipW+240, 0, 762, 0, 263, 678,  0, 0, 3);
	
		drawRole();
		drawTime();
	}
	
	public void drawRole(){
		int lev=1;
		for(int i=0;i<role.length;i++){
			switch(role[i]){
			case 1://妻子
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_910, 9, 70+i*160, 610, GameData.data_910, false, lev);
				break;
			case 2://老男人
				// paiCur 1 and 2 alternate the tapped frames. paiCur 0, reached on every third
				// tap, shows the idle frame even on the pressed figure.
				if(point==i&&paiCur!=0){//打开
					if(paiCur==1){
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_910, 1, 70+i*160, 610, GameData.data_910, false, lev);
					}
					else if(paiCur==2){
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_910, 2, 70+i*160, 610, GameData.data_910, false, lev);
					}
				}
				else{
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_910, 0, 70+i*160, 610, GameData.data_910, false, lev);
				}
			
				break;
			case 3://胖女人
				if(point==i&&paiCur!=0){//打开
					if(paiCur==1){
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_910, 4, 70+i*160, 610, GameData.data_910, false, lev);
					}
					else if(paiCur==2){
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_910, 5, 70+i*160, 610, GameData.data_910, false, lev);
					}
				}
				else{
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_910, 3, 70+i*160, 610, GameData.data_910, false, lev);
				}
				break;
			case 4://小女儿
				if(point==i&&paiCur!=0){//打开
					if(paiCur==1){
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_910, 7, 70+i*160, 610, GameData.data_910, false, lev);
					}
					else if(paiCur==2){
						GameDraw.renderAnimPic2(PAK_IMAGES.IMG_910, 8, 70+i*160, 610, GameData.data_910, false, lev);
					}
				}
				else{
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_910, 6, 70+i*160, 610, GameData.data_910, false, lev);
				}
				break;
			}
		}
	}
	
	public void drawTime(){
		GameDraw.add_Image(PAK_IMAGES.IMG_950, 0, 35, 0, 0, 130);
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, score, 93, 40, 41, -1, 0, 130, 64, 0);
		drawStopAndReplay();
	}
	
	public void drawStopAndReplay(){
		int lev=3;
		int[][] src={
				{105,381,84,71},
				{196,382,87,76},
		};
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400,50, src[0], 0, 0, lev, 0); 
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, src[1], 0, 0, lev, 0);	
	}
	
	public void move(){
		timeIndex++;
		// Timeline per round: tick 60 starts opening, or finishes the game once GameNum exceeds
		// MaxGameNum, and tick 240 starts closing.
		if(timeIndex==time/10){
			if (GameNum > MaxGameNum)
			{
				GetScore();
				GetRank();			
				MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
				return;
			}
			else{
				lianZi=1;
			}
		}
		else if(timeIndex==time/10*4){
			lianZi=2;
		}
		if(lianZi==1){//左右拉开
			// At 20 per tick the curtain opens fully in 12 ticks; lianZi 4 is the only state that
			// accepts taps.
			lianZiClipW+=OpenSpeed;
			if(lianZiClipW>=240){
				lianZiClipW=240;
				lianZi=4;
			}
		}
		else if(lianZi==2){//左右合上
			lianZiClipW-=OpenSpeed;
			// GameNum counts closes from 0, so the game ends after the sixth close. Zeroing
			// timeIndex without init replays the tick 60 check, which then takes the finish path;
			// in the other case init also zeroes timeIndex for a new round.
			if(lianZiClipW<=0){
				lianZiClipW=0;
				GameNum++;
				lianZi=5;
				if (GameNum > MaxGameNum){
					timeIndex=0;
				}
				else{
					init();
				}
			}
		}
	}
	
	/**
	 * Here higher is better: slots 1 to 3 keep the three best scores, with 0 meaning empty.
	 * Example: s1=100, s2=90, s3=80 and mm=95 enter the middle branch, giving 100, 95, 90.
	 */
	public void GetScore()
	{
		MyGameCanvas.RankScore[GameInterface.gameRank][0] = score ;
		int mm=MyGameCanvas.RankScore[GameInterface.gameRank][0];
		int s1=MyGameCanvas.RankScore[GameInterface.gameRank][1];
		int s2=MyGameCanvas.RankScore[GameInterface.gameRank][2];
		int s3=MyGameCanvas.RankScore[GameInterface.gameRank][3];
		
		if(s1 == 0)
		{
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = mm;
		}
		else if(mm >= s1)
		{	
			MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
			MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][1];
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}
		else if(mm < s1)
		{
			if(mm >= s2 || s2 == 0){
				MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
				MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
			}
			else if(mm < s2)
			{
				if(mm > s3 || s3 == 0){
					MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
				}
			}
		}
	}
	
	public void GetRank()
	{
		// Example: a score of 110 gives grade 5; 120 or more gives 7, and below 85 gives 1.
		int taps=score;
		int dengji; 
		if(taps>=120){
			dengji=7;
		}
		else if(taps>=114&&taps<120){
			dengji=6;
		}
		else if(taps>=108&&taps<114){
			dengji=5;
		}
		else if(taps>=100&&taps<108){
			dengji=4;
		}
		else if(taps>=95&&taps<100){
			dengji=3;
		}
		else if(taps>=85&&taps<95){
			dengji=2;
		}
		else {
			dengji=1;
		}
		MyGameCanvas.RankScore[GameInterface.gameRank][6] = dengji;
		if(MyGameCanvas.RankScore[GameInterface.gameRank][6] >= 7)
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 7;
		if(MyGameCanvas.RankScore[GameInterface.gameRank][6] <= 1)
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 1;
		if(MyGameCanvas.RankScore[GameInterface.gameRank][6] > MyGameCanvas.RankScore[GameInterface.gameRank][4]){
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = MyGameCanvas.RankScore[GameInterface.gameRank][6];
		}
	}

	/**
	 * pointMenu indexes role directly, so it must be 0 to 2. Taps before the curtain is fully open
	 * or after closing starts are ignored, and the sound plays on both right and wrong taps.
	 */
	public void pointerPressed_PAIZHAO(int pointMenu){
		if(lianZi==4){
			if(role[pointMenu]==1){
				MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);
			}
			else{
				point=pointMenu;
				paiCur++;
				if(paiCur>2){
					paiCur=0;
				}
				score++;
			}
			if(GameInterface.is_playSound){
				if(GameInterface.is_sound){
					GameInterface.sound.playSound(SoundPlayerUtil.SOUND_PAIZHAO);
				}
			}
		}
	}
	
	/**
	 * Clearing point ends the tapped frame once the finger lifts. paiCur is kept, so the next tap
	 * continues its cycle.
	 */
	public void pointerReleased_PAIZHAO(int p){
		point=-1;
	}
}
