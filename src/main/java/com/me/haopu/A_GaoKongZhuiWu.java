/*
 * Runs a timed three-lane dodging round: one object at a time falls toward a character, and the
 * player taps a lane to move the character. move() lowers the object by downSpeed each tick, takes
 * one unit off time every 71 ticks, and tests for a hit once the object's bottom edge reaches 450.
 * It respawns the object through init() at 630, or at once after a pickup. init() is static and
 * reads role_Point, so each new object spawns over the character's current lane. When time reaches
 * zero, GetScore and GetRank fill this level's MyGameCanvas.RankScore row and the score state is
 * set.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A_GaoKongZhuiWu {
	public static final int MaxTime = 20;//最大时间
	/**
	 * Screen x of the character for lanes 0, 1 and 2; role_Point indexes it.
	 */
	int[] A_rolex={100,250,410};
	static int role_Point;//人物的水平的位置
	int rolex;
	int curIndex;//精灵的状态
	int role_move_dir;//人物移动的方向
	boolean is_down;//是否掉下
	int downx;//下落的计数
	int totalScore;//总分数
	static int time;//计时
	static int timeIndex;//针对时间的增长的数量
	//物体要动的
	static int[] wuTiPro;//0:图片 1:列 2:x 3:y 4-6:占据的列 7:是否加时间
	static boolean is_zhaDao;//是否遭到攻击
	
/**
 * Source rectangles indexed by wuTiPro[0]; move() adds the fourth value, the height, to the
 * object's y to get its bottom edge.
 */
int[][] array={{493,10,317,172},{493,223,317,273},{493,519,317,252},
		  {1,823,258,148},//下落物体的图片
		  {670,804,92,79},{669,905,94,90},{546,801,103,101},{550,912,95,96},
		  {394,818,135,169},{260,835,111,141},};
	
/**
 * Must divide the spawn y of -200 evenly, because the falling sound plays only when y lands
 * exactly on 0 (with 10, after 20 ticks).
 */
int downSpeed=10;//物体的下落速度

	public A_GaoKongZhuiWu(){
		time=MaxTime;
		timeIndex=0;
		wuTiPro=new int[8];
		downSpeed=10;
		// Random start lane; it indexes A_rolex, so it has to stay within 0 to 2.
		role_Point=GameRandom.result(2);
		rolex=A_rolex[role_Point];
		curIndex=0;
		role_move_dir=-1;
		is_down=false;
		downx=0;
		totalScore=0;
		// Runs last because init() reads role_Point to place the first object.
		init();
	}
	
	public static void init(){
		for(int i=0;i<wuTiPro.length;i++){
			wuTiPro[i]=0;
		}

		is_zhaDao=false;
		GameInterface.is_GamePause=false;
		
	// Image index: 0 to 3 are wide objects spanning two lanes, and any other value is a
	// single-lane object.
	wuTiPro[0]=GameRandom.result(10);
	switch (wuTiPro[0]) {
	case 0:
	case 1:
	case 2:
	case 3:
		// The wide object always covers the character's lane: lane 0 gets column 0 (lanes 0 and
		// 1), and lanes 1 and 2 get column 1 (lanes 1 and 2).
		if(role_Point==0){
			wuTiPro[1]=0;
		}else{
			wuTiPro[1]=1;
		}
		switch (wuTiPro[1]) {
		case 0:
			wuTiPro[4]=1;
			wuTiPro[5]=1;
			wuTiPro[6]=0;
			break;
		case 1:
			wuTiPro[4]=0;
			wuTiPro[5]=1;
			wuTiPro[6]=1;
			break;
		default:
			break;
		}
		// Column 0 gives x 10, and column 1 gives x 160.
		wuTiPro[2]=wuTiPro[1]*150+10;
		break;
	default:
		wuTiPro[1]=role_Point;
		switch (wuTiPro[1]) {
		case 0:
			wuTiPro[4]=1;
			wuTiPro[5]=0;
			wuTiPro[6]=0;
			break;
		case 1:
			wuTiPro[4]=0;
			wuTiPro[5]=1;
			wuTiPro[6]=0;
			break;
		case 2:
			wuTiPro[4]=0;
			wuTiPro[5]=0;
			wuTiPro[6]=1;
			break;
		default:
			break;
		}
		// For example, lane 2 gives x 2*160+40 = 360.
		wuTiPro[2]=wuTiPro[1]*160+40;
		break;
	}
	wuTiPro[3]=-200;
		// Only image 6 is a pickup; when it reaches the character it adds time instead of causing
		// a hit.
		if(wuTiPro[0]==6){
			wuTiPro[7]=1;
		}else{
			wuTiPro[7]=0;
		}
	}	
	
	public void paint(){
		int lev=400;
		GameDraw.add_Image(PAK_IMAGES.IMG_800, 0, 0, 0, 0,480, 800,0,0,1);
			
		// The object is hidden while the hit animation plays.
		if(!is_zhaDao)GameDraw.add_Image(PAK_IMAGES.IMG_800, wuTiPro[2],wuTiPro[3],array[wuTiPro[0]],0,0,lev);

		drawStopAndReplay();
		drawRole();
		GameNumber.drawNumber(PAK_IMAGES.IMG_NUM1, totalScore, 270, 40, 61, -1, 0, lev, 128, 0);
	}
	
	public void drawRole(){
		int lev=2;
		boolean is_shuiping=false;
		// Frames are mirrored when the last move was toward a lower lane.
		if(role_move_dir==0){
			is_shuiping=true;
		}
		// Each of frames 4 to 8 is held for two steps; curIndex rises every 5 ticks in move(), and
		// once it passes 9, init() starts a new object and clears is_zhaDao.
		if(is_zhaDao){
			int[] motion={4,4,5,5,6,6,7,7,8,8};
			if(curIndex>motion.length-1){
				curIndex=0;
				init();
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_801, motion[curIndex], A_rolex[role_Point], 550, GameData.data_801, is_shuiping, lev);
			
		}else if(is_down){
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_801, 3, A_rolex[role_Point], 550, GameData.data_801, is_shuiping, lev);
			
		}else{
			// Idle cycle of frames 0, 1, 0, 2.
			int[] motion=new int[4];motion[1]=1;motion[3]=2;
			if(curIndex>motion.length-1){
				curIndex=0;
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_801, motion[curIndex], A_rolex[role_Point], 550, GameData.data_801, is_shuiping, lev);
			
		}
		
	}
	
	public void drawStopAndReplay(){
		int lev=3;
		int[][] array={{105,381,84,71},{196,382,87,76},};
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 50, array[0], 0, 0, lev, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, array[1], 0, 0, lev, 0);
		
		drawTime();
		
	}

	public void drawTime(){
		int lev=2;
		GameDraw.add_Image(PAK_IMAGES.IMG_GAMEBTN,0,0,12,364,76,90,0,0,lev);//时间表盘
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, time, 75, 30, 41, -1, 0, 110, 64, 0);
	}
	public void move(){
		if(time<=0){//时间没了！
			GameInterface.is_GamePause=true;
			GetScore();
			GetRank();
			MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
		}else{
			if(wuTiPro[3]<800&&!is_zhaDao){
				wuTiPro[3]+=downSpeed;
			}
			// Exact equality, so the sound fires once per object.
			if(wuTiPro[3]==0){
				if(GameInterface.is_playSound){
					if(GameInterface.is_sound)GameInterface.sound.playSound(SoundPlayerUtil.SOUND_WUTIXIALOU);//物体的下落声音
				}
			}
			timeIndex++;
			if(timeIndex%5==0){
				curIndex++;
			}
			// timeIndex counts up to 71 before the reset, so time drops once every 71 ticks.
			if(timeIndex>70){
				timeIndex=0;
				time--;
			}
			if(is_down){
				// downx runs from 1 to 11, which sets how long the lane-change frame shows.
				downx++;
				if(downx>10){
					is_down=false;
					downx=0;
				}
			}
			
			// Bottom edge = y + image height; for image 4 (height 79), y steps from -200 by 10 and
			// first gives a bottom of 450 or more at y 380 (58 ticks), then reaches 630 at y 560.
			if(wuTiPro[3]+array[wuTiPro[0]][3]>=630){//太下面了
				if(wuTiPro[0]<=3){
					// Wide objects get a larger x offset for the landing effect.
					GameInterface.eff.addEffect(wuTiPro[2]+120, 580, GameEffect.EFFECT_LOUDIDA);
				}else{
					GameInterface.eff.addEffect(wuTiPro[2]+50, 580, GameEffect.EFFECT_LOUDIXIAO);
				}
				init();
			}else if(wuTiPro[3]+array[wuTiPro[0]][3]>=450&&!is_zhaDao){
				//遭到了攻击了								
				if(wuTiPro[4]==1&&role_Point==0){
					// A hit needs the object to cover the character's current lane; with no match,
					// the check repeats each tick until the object lands.
					is_zhaDao=true;
				}else if(wuTiPro[5]==1&&role_Point==1){
					is_zhaDao=true;
				}else if(wuTiPro[6]==1&&role_Point==2){
					is_zhaDao=true;
				}
				if(is_zhaDao){
					if(wuTiPro[7]==1){//是加时间的---------人物得分
						GameInterface.eff.addEffect(A_rolex[role_Point], 550, GameEffect.EFFECT_ADDTIEM,1);

						if(GameInterface.is_playSound){//播放显示正确的声音
							if(GameInterface.is_sound)GameInterface.sound.playSound(SoundPlayerUtil.SOUND_GAOTIAOTIME);
						}
						// Capped, so for example 19 becomes 21 and then 20.
						time+=2;
						if(time>MaxTime){
							time=MaxTime;
						}
						// A pickup respawns at once, so it never plays the hit animation.
						init();
					}else{//别的是减分的------人物死亡
						GameInterface.is_GamePause=true;
						GameInterface.eff.addEffect(A_rolex[role_Point], wuTiPro[3]+array[wuTiPro[0]][3], GameEffect.EFFECT_PAIBOSS);
						GameInterface.eff.addEffect(A_rolex[role_Point], 550, GameEffect.EFFECT_ADDTIEM,3);
						// Score drops by 3 but never below 0.
						totalScore-=3;
						if(totalScore<0){
							totalScore=0;
						}
						if(GameInterface.is_playSound){//播放声音
							if(GameInterface.is_sound)GameInterface.sound.playSound(SoundPlayerUtil.SOUND_GAOKONGZADAO);
						}
					}
				}
			}
		}
	}
	/**
	 * point is the tapped lane, and tapping the current lane does nothing; moving while the object
	 * is the pickup or covers the new lane scores nothing, and otherwise the move scores 1 if the
	 * object's bottom is still above 400 or 4 at 400 or lower.
	 */
	public void pointerPressed_GKONGZHUIWU(int point){
		if(role_Point>point){
			role_move_dir=0;
		}else if(role_Point<point){
			role_move_dir=1;
		}else{
			return;
		}
		is_down=true;
		role_Point=point;
		GameInterface.is_GamePause=true;
		if(wuTiPro[7]==1){//这是要吃的东西
			
		}else if(wuTiPro[4]==1&&role_Point==0){
			
		}else if(wuTiPro[5]==1&&role_Point==1){
			
		}else if(wuTiPro[6]==1&&role_Point==2){
			
		}else if(wuTiPro[3]+array[wuTiPro[0]][3]<400){
			//正确
			totalScore+=1;
			GameInterface.eff.addEffect(A_rolex[role_Point], 550, GameEffect.EFFECT_ADDTIEM,0);
		}else{//在良好区----比较正确
			totalScore+=4;
			GameInterface.eff.addEffect(A_rolex[role_Point], 550, GameEffect.EFFECT_ADDTIEM,2);
		}
	}
	public void pointerReleased_GKONGZHUIWU(int point){
		
	}

	/**
	 * Slot 0 stores the latest score, and slots 1 to 3 keep a descending top three where 0 counts
	 * as empty; for example 10, 7, 0 with a new 8 becomes 10, 8, 7.
	 */
	public void GetScore() {
		MyGameCanvas.RankScore[GameInterface.gameRank][0]=totalScore;
		int[] m = { MyGameCanvas.RankScore[GameInterface.gameRank][0],
				MyGameCanvas.RankScore[GameInterface.gameRank][1],
				MyGameCanvas.RankScore[GameInterface.gameRank][2],
				MyGameCanvas.RankScore[GameInterface.gameRank][3], };
		if (m[1] == 0) {
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = m[0];
		} else if (m[0] >= m[1]) {
			MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
			MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][1];
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		} else if (m[0] < m[1]) {
			if (m[0] >= m[2] || (m[2] == 0)) {
				MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
				MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
			} else if (m[0] < m[2]) {
				if (m[0] > m[3] || (m[3] == 0)) {
					MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
				}
			}
		}
	}

	
	/**
	 * Maps the score to a grade from 1 to 7 in slot 6 (for example, 50 gives 4), and slot 4 keeps
	 * the highest grade reached.
	 */
	public void GetRank() {
		int Score=totalScore;
		int dengji;
		if (Score >= 64) {
			dengji = 7;
		} else if (Score >= 60 && Score < 64) {
			dengji = 6;
		} else if (Score >= 54 && Score < 60) {
			dengji = 5;
		} else if (Score >= 44 && Score < 54) {
			dengji = 4;
		} else if (Score >= 33 && Score < 44) {
			dengji = 3;
		} else if (Score >= 24 && Score < 33) {
			dengji = 2;
		} else {
			dengji = 1;
		}
		MyGameCanvas.RankScore[GameInterface.gameRank][6] = dengji;
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] >= 7) {
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 7;
		}
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] <= 1) {
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = 1;
		}
		if (MyGameCanvas.RankScore[GameInterface.gameRank][6] > MyGameCanvas.RankScore[GameInterface.gameRank][4]) {
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = MyGameCanvas.RankScore[GameInterface.gameRank][6];
		}
	}

	

}
