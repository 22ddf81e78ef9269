/*
 * Runs a colour-matching game in rounds. Each round lays out four randomly coloured targets in a
 * column, and the player must release on their colours from the bottom up. After five cleared
 * rounds a boss phase takes ten hits, and then the elapsed time is scored and ranked. move is the
 * per-tick step: it counts time and ends the pause that follows a miss or a cleared round. The
 * pointer handlers change state, and paint draws either the targets or the boss, then the timer
 * and buttons. Results go into the MyGameCanvas.RankScore row for the current level.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

import java.util.Vector;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A_DaLian {
	//大连
	public final static int REDLIAN=0;
	public final static int YELLOWLIAN=1;
	public final static int BLUELIAN=2;
	public final static int MaxNumber=4;//小节数
	public final static int MaxlunNum=5;//轮数
	public final static int MaxhurtBoss=10;//共攻击次数
	/**
	 * Each entry is {type, x, y, hidden flag, 0, 0, 0}; entry 0 is the lowest target on screen and
	 * the first one to match.
	 */
	Vector<int []> lian=new Vector<int []>();
	boolean is_hurt;
	boolean is_left;
	boolean is_yiLunOver;//true是否结束一轮
	boolean is_Error;//true是否断线
	int NowColor;
	/**
	 * Index into lian of the target the next release must match, which is also the count already
	 * cleared this round.
	 */
	int Nowwhich; //当前第几个
	int curNum=0;
	int timeIndex=0;
	/**
	 * Tick counter for the pause after a miss or after a cleared round; both pauses share it.
	 */
	int errorIndex;
	int lunNum=0;//为第几轮
	boolean is_boss=false;
	int hurtBoss=0;//共打boss的次数(血量)
	public A_DaLian(){
		is_left=false;
		init();
	}
	public void init(){
		 is_hurt=false;
		 NowColor=-1;//当前点击
		 Nowwhich=0;//关卡下标
		 is_Error=false;
		 is_yiLunOver=false;
		 clearLian();
		 // Built from the bottom row up: i=3 gives y=490 and becomes element 0, and i=0 gives y=40
		 // and becomes element 3. The type picks the column x of 10, 160 or 330.
		 for(int i=MaxNumber-1;i>=0;i--){//给关卡数据
			 int type=GameRandom.result(3);
			 int x=0,y=0;
			 switch(type){
			 case REDLIAN:
				 x=10;y=i*150+40;
				 break;
			 case YELLOWLIAN:
				 x=160;y=i*150+40;
				 break;
			 case BLUELIAN:
				 x=330;y=i*150+40;
				 break;
			 }
			 lian.addElement(new int[]{type,x,y,0,0,0,0});//关卡类型,x,y,图片是否隐藏
		 }
	}
	public void paint(){
		GameDraw.add_Image(PAK_IMAGES.IMG_SHAIZIBEIJING, 0, 0, 0, 0, 480, 800, 0, 0,1);
		GameDraw.add_Image(PAK_IMAGES.IMG_920, 0, 642, 20, 608, 481, 158, 0, 0,2);
		if(is_boss){//画boss
			GameDraw.add_Image(PAK_IMAGES.IMG_920, 0, 642, 20, 608, 481, 158, 0, 0,601);
			if(!is_hurt){
				GameDraw.add_Image(PAK_IMAGES.IMG_920, 25, 50, 51, 4, 447, 601, 0, 0,1);
			}else {
				if(is_left){
					GameDraw.add_Image(PAK_IMAGES.IMG_921, -78, 50, 11, 2, 489, 617, 0, 0,1);
				}else {
					GameDraw.add_Image(PAK_IMAGES.IMG_921, 55, 50, 524, 1, 488, 619, 0, 0,1);
				}
			}
			int motion[]={0,1};
			if(curNum>(motion.length-1)){
				curNum=0;
			}
			if(is_hurt){
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_600,motion[1], 230, 750, GameData.data_600, false, 601);
			}else {
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_600,motion[0], 230, 750, GameData.data_600, false, 601);	
			}
			
			int data_Blood[][]={{498,8,454,40},{499,59,447,31}};
			GameDraw.add_Image(PAK_IMAGES.IMG_600,15,5, data_Blood[0], 0, 0,1);
			// The health bar shrinks by 44 pixels per hit plus 7, so hurtBoss=1 leaves a width of
			// 396 and hurtBoss=10 leaves 447-440-7=0.
			int offx=hurtBoss*44;
			int off=7;
			if(hurtBoss==0){
				GameDraw.add_Image(PAK_IMAGES.IMG_600,15,6, 499, 59,447, 31, 0, 0,1);
			}
			else{
				GameDraw.add_Image(PAK_IMAGES.IMG_600,15,6, 499, 59, 447-offx-off, 31, 0, 0,1);
			}
			
			
		}else {
			drawRole();
		}
		drawTime();
	}
	void drawRole(){
		int data[][]={{195,775,132,155},{1,775,169,152},{358,771,136,169}};
		int level=2;
		// Entries hidden by a correct match (flag 1) are skipped, and the type picks the source
		// rectangle.
		for(int i=lian.size()-1;i>=0;i--){
			int temp[]=lian.elementAt(i);
			if(temp[3]==1){
				continue;
			}
			switch(temp[0]){
			case REDLIAN:
				GameDraw.add_Image(PAK_IMAGES.IMG_920, temp[1], temp[2], data[0], 0, 0, level);
				break;
			case YELLOWLIAN:
				GameDraw.add_Image(PAK_IMAGES.IMG_920, temp[1], temp[2], data[1], 0, 0, level);
				break;
			case BLUELIAN:
				GameDraw.add_Image(PAK_IMAGES.IMG_920, temp[1], temp[2], data[2], 0, 0, level);
				break;
			default:
				break;
			}
		}
	}
	public void drawTime(){
		int level=2;
		GameDraw.add_Image(PAK_IMAGES.IMG_GAMEBTN, 0, 0, 12, 364, 76, 90, 0, 0,level);
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, timeIndex, 75, 30, 41,-1 , 0, 110, 64, 0);
		drawStopAndReplay();
	}
	public void drawStopAndReplay(){
		int level=3;
		int data[][]={{105,381,84,71},{196,382,87,76}};
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 50, data[0], 0, 0, level, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, data[1], 0, 0, level, 0);
	}
	public void move(){
		// Counts every tick, paused ones included; GetScore and GetRank divide it by 60.
		timeIndex++;
		if(is_Error){
			errorIndex++;
			// A miss pauses play for 31 ticks (errorIndex 1 to 31) and plays the miss sound on the
			// second tick.
			if(errorIndex>30){
				is_Error=false;
				errorIndex=0;
				GameInterface.is_GamePause=false;
			}
			else if(errorIndex==2){
				if(GameInterface.is_playSound&&GameInterface.is_sound){//播放音效
					GameInterface.sound.playSound(SoundPlayerUtil.SOUND_CUO);
				}
			}
		}
		if(is_yiLunOver){
			errorIndex++;
			// After the same 31-tick pause, a cleared round either builds the next random column
			// or, once five rounds are done, switches to the boss phase.
			if(errorIndex>30){
				is_yiLunOver=false;
				errorIndex=0;
				GameInterface.is_GamePause=false;
				lunNum++;
				if(lunNum>=MaxlunNum){
					is_boss=true;
					is_hurt=false;
				}
				else {
					init();
				}
			}
			else if (errorIndex==2) {
				if(GameInterface.is_playSound&&GameInterface.is_sound){//播放音效
					GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
				}
			}
		}	
	}
	public void pointerPressed_DALIAN(int x,int y){
		// During the boss phase each press switches the hit side and places the hit effect at x
		// 160 or 360.
		if(is_boss){
			is_hurt=true;
			if(is_left){
				is_left=false;
				GameInterface.eff.addEffect(160, 520, GameEffect.EFFECT_DABOSS, 0);
			}
			else {
				is_left=true;
				GameInterface.eff.addEffect(360, 520, GameEffect.EFFECT_DABOSS, 1);
			}
		}
		if(GameInterface.is_playSound&&GameInterface.is_sound){//播放音效
			GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DALIAN);
		}
	}
	public void pointerReleased_DALIAN(int point){
		if(is_boss){
			is_hurt=false;
			// The tenth release (MaxhurtBoss) ends the level: the time is scored and ranked, and
			// the canvas moves to its score state.
			hurtBoss++;
			if(hurtBoss>=MaxhurtBoss){
				GetScore();
				GetRank();
				MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
			}
		}else{
			// A point of -1 means no colour was hit and is ignored.
			if(point==-1){
				return;
			}
			is_hurt=true;//用來綁定射擊動紋的
			is_Error=false;
			errorIndex=0;
			int temp[]=lian.elementAt(Nowwhich);
			NowColor=temp[0];
			// A correct colour hides the target and advances. A wrong one pauses and shows a miss
			// effect in the pressed colour's column at the current target's row; for example,
			// Nowwhich=0 gives y=(4-1-0)*150+40=490.
			if(point==NowColor){
				Nowwhich++;//点对颜色
				temp[3]=1;//隱藏當前
				GameInterface.eff.addEffect(temp[1], temp[2], GameEffect.EFFECT_DALIAN, temp[0]);
			}else {//点错颜色
				is_Error=true;//断线
				GameInterface.is_GamePause=true;
				int l=0,m=0;
				switch(point){
				case REDLIAN:
					l=10;m=(MaxNumber-1-Nowwhich)*150+40;//位置
					break;
				case YELLOWLIAN:
					l=160;m=(MaxNumber-1-Nowwhich)*150+40;//位置
					break;
				case BLUELIAN:
					l=330;m=(MaxNumber-1-Nowwhich)*150+40;//位置
					break;
				default:
					break;
				}
				
				GameInterface.eff.addEffect(l, m, GameEffect.EFFECT_DAKONG);
			}	
			// After the fourth match Nowwhich reaches 4, past the last index 3, which ends the
			// round.
			if(Nowwhich>lian.size()-1){
				GameInterface.is_GamePause=true;//一轮结束
				is_yiLunOver=true;
			}
		}
	}
	public void GetScore(){
		// Slot 0 holds this run's time, and slots 1 to 3 hold the three best times in rising
		// order, with 0 meaning empty. The new time is shifted in where it belongs; for example,
		// slots 20, 25, 0 and a time of 22 take the third branch and become 20, 22, 25.
		MyGameCanvas.RankScore[GameInterface.gameRank][0]=timeIndex/60;
		int index=MyGameCanvas.RankScore[GameInterface.gameRank][0];
		int score1=MyGameCanvas.RankScore[GameInterface.gameRank][1];
		int score2=MyGameCanvas.RankScore[GameInterface.gameRank][2];
		int score3=MyGameCanvas.RankScore[GameInterface.gameRank][3];
		if(score1==0){
			MyGameCanvas.RankScore[GameInterface.gameRank][1]=timeIndex/60;//没有成绩把雏成绩赋值
		}
		else if(index<=score1){
			MyGameCanvas.RankScore[GameInterface.gameRank][3]=MyGameCanvas.RankScore[GameInterface.gameRank][2];//index最优
			MyGameCanvas.RankScore[GameInterface.gameRank][2]=MyGameCanvas.RankScore[GameInterface.gameRank][1];
			MyGameCanvas.RankScore[GameInterface.gameRank][1]=MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}else if(index>score1&&(index<=score2||score2==0)){//最优之后
			MyGameCanvas.RankScore[GameInterface.gameRank][3]=MyGameCanvas.RankScore[GameInterface.gameRank][2];
			MyGameCanvas.RankScore[GameInterface.gameRank][2]=MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}else if(index>score2&&(index<score3||score3==0)){
			MyGameCanvas.RankScore[GameInterface.gameRank][3]=MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}
	}
	public void GetRank(){
		int Mytime=timeIndex/60;
		int rank=0;
	 	// Shorter times earn higher ranks, from 7 for up to 9 down to 1 above 18; for example, a
	 	// time of 13 gives 4.
	 	if(Mytime<=9){
	 		rank=7;
	 	}
	 	else if(Mytime>9&&Mytime<=11){//9.00-11.00
	 		rank=6;
	 	}
	 	else if(Mytime==12){//11.00-12.00
	 		rank=5;
	 	}
	 	else if(Mytime>12&&Mytime<=14){//12.00-14.00
	 		rank=4;
	 	}
	 	else if (Mytime>14&&Mytime<=16) {//14.00-16.00
			rank=3;
		}
	 	else if(Mytime>16&&Mytime<=18){//16.00-18.00
	 		rank=2;
	 	}
	 	else {
	 		rank=1;
		}
		
	 	MyGameCanvas.RankScore[GameInterface.gameRank][6]=rank;
	 	if(MyGameCanvas.RankScore[GameInterface.gameRank][6]>=7){
	 		MyGameCanvas.RankScore[GameInterface.gameRank][6]=7;
	 	}
	 	if(MyGameCanvas.RankScore[GameInterface.gameRank][6]<=1){
	 		MyGameCanvas.RankScore[GameInterface.gameRank][6]=1;
	 	}
	 	// Slot 6 keeps this run's rank and slot 4 the best rank seen for the level.
	 	if(MyGameCanvas.RankScore[GameInterface.gameRank][6]>MyGameCanvas.RankScore[GameInterface.gameRank][4]){
	 		MyGameCanvas.RankScore[GameInterface.gameRank][4]=MyGameCanvas.RankScore[GameInterface.gameRank][6];
	 	}
	}
	public void clearLian(){
		lian.removeAllElements();
	}
}
