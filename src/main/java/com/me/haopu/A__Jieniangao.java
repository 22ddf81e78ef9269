/*
 * Runs a catching mini-game in which a cake drops from above the screen, and a tap on the bottom
 * strip while the cake's Y is between 240 and 370 catches it. paint both draws the scene and
 * advances the fall. move ends each round after a pause of at least 30 ticks and ends the game
 * after 20 rounds. The touch handlers set the shared flags isStop, isdelay, isSuccess and anxia,
 * which both paint and move read. At the end, the catch count becomes a grade and an entry in a
 * top-three table in MyGameCanvas.RankScore, and the canvas switches to the score screen.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A__Jieniangao {
	/**
	 * SuccessNum counts catches; huihe is the current round, starting at 1.
	 */
	int SuccessNum,huihe;
	final int Maxhuihe=20;
	int SpeedY,NiangaoY;
	int StartTime;
	/**
	 * isdelay marks the pause between rounds, isStop that this round was already tapped, isSuccess
	 * that the tap caught the cake, and anxia that a tap missed, so the miss sound is not played a
	 * second time.
	 */
	boolean isdelay,anxia,isStop,isSuccess;
	int delayTime;
	/**
	 * Fall speed per frame, indexed by Maxhuihe - huihe, so falls get faster: round 1 uses
	 * speed[20]=12, round 2 speed[18]=13, and round 20 speed[0]=28.
	 */
	public final static int[] speed={28,27,26,25,24,23,22,21,20,19,18,17,16,15,15,14,14,13,13,12,12};
	
	public A__Jieniangao(){
		initNiangao();
		
	}

	public void initNiangao(){
		
	    MyGameCanvas.lastStatus=MyGameCanvas.ST_JIENIANGAO;
		isStop=false;
		huihe=1;
		isdelay=false;
		isSuccess=false;
		delayTime=0;
		isdelay=false;
		// The cake starts above the visible area.
		NiangaoY=-100;
		SpeedY=speed[Maxhuihe];
		SuccessNum=0;
		StartTime=0;
		 anxia=false;
	}
	
	public void paint() {
		//背景
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO, 0, 0, 0, 0, 480, 616, 0, 0, 100, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO, 0, 614, 479, 0, 481, 188, 0, 0, 130, 0);
		drawNum();

		//连线
		drawLian();

		//手
		drawHands();
        //年糕
		drawNiangao();
		drawBtnAndBackAndReplay();

	}

	void drawNum() {
		//成功数量
		GameDraw.add_Image(PAK_IMAGES.IMG_950,0,35, 0, 0, 130);
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, SuccessNum,93 ,40,41,-1,0,130,64,0);
	}

	void drawLian() {

		int[][] pngRect = { 
		        {0,0,480,616},
				{479,0,481,188},
				{551,226,210,87},
				{800,216,189,97},
				{511,331,244,243},
				{2,619,238,316},
				{242,619,238,320},
				{483,619,238,320},
				{734,618,44,83},};
		
		// The rope sprite shows rectangle 5 while falling, 6 during the pause after a catch and 7
		// during the pause after a miss.
		if (!isdelay) {
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO, MyGameCanvas.SCREEN_WIDTH / 2 + 5, -2,
				pngRect[5], 4, 0, 110, 0);
		} else if(isSuccess){
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO, MyGameCanvas.SCREEN_WIDTH / 2 + 5, -2,
					pngRect[6], 4, 0, 110, 0);
		}else{
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO, MyGameCanvas.SCREEN_WIDTH / 2 + 5, -2,
					pngRect[7], 4, 0, 110, 0);
		
		}
	}

	void drawHands() {
		int[][] pngRect = { 
		        {0,0,480,616},
				{479,0,481,188},
				{551,226,210,87},
				{800,216,189,97},
				{511,331,244,243},
				{2,617,238,312},
				{242,617,238,312},
				{483,617,238,316},
				{734,618,44,83},};
		// After a tap the two hands are drawn closer together, at x 0 and 237 instead of -80 and
		// 317.
		if (!isStop) {
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO, -80, 240, pngRect[4], 0, 0, 110, 0);

			GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO, 317,
					240, pngRect[4], 0, 1, 110, 0);
		}else if(isStop) {
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO, 0, 240, pngRect[4], 
					0, 0, 110, 0);

			GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO, 237, 240,
					pngRect[4], 0, 1, 110, 0);
		}
	}

	
	void drawNiangao() {
		int[][] pngRect = { 
		        {0,0,480,616},
				{479,0,481,188},
				{551,226,210,87},
				{800,216,189,97},
				{511,331,244,243},
				{2,617,238,312},
				{242,617,238,312},
				{483,617,238,316},
				{734,618,44,83},};
	
		if (!isSuccess) {
			// The cake waits 30 frames at -100, then falls SpeedY per frame. At speed 12 it
			// reaches 248 after 29 moving frames and 380 after 40, so the catch window lasts about
			// 11 frames.
			StartTime++;

			if (StartTime >= 30) {
				NiangaoY += SpeedY;
			}
			// Reaching 720 without a tap counts as a miss and starts the pause.
			if(NiangaoY >=720 && !isdelay)   isdelay = true;
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO, MyGameCanvas.SCREEN_WIDTH / 2,
					NiangaoY, pngRect[2], 4, 0, 110, 0);

		}else if(isSuccess){
			// A caught cake is pinned inside the catch window and drawn with the caught sprite.
			NiangaoY = 305;
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO, MyGameCanvas.SCREEN_WIDTH / 2,
			NiangaoY, pngRect[3], 4, 0, 110, 0);
		}
	}

	void drawBtnAndBackAndReplay() {

		 int[][] level_rect = {
				 {0,0,449,161},
				 {0,162,449,161},
					};
		// These buttons sit over touch zones 1 and 2 of the pointer handlers.
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 50, MyGameCanvas.Btn[7],
	              0, 0, 110, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, MyGameCanvas.Btn[8],
			              0, 0, 110, 0);
		// While the bottom strip is held down, the other strip sprite is shown as the pressed
		// look.
		if(MyGameCanvas.pointMenu==0){
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO2, MyGameCanvas.SCREEN_WIDTH / 2, 710, level_rect[1], 
					2,0, 140, 0);
		}else{
			GameDraw.add_ImageRota(PAK_IMAGES.IMG_NIANGAO2, MyGameCanvas.SCREEN_WIDTH / 2, 710, level_rect[0], 
					2,0, 140, 0);
			}

	}

	public void move() {
		runDelay();
		win();
	}
	/**
	 * After a catch, the round resets exactly 30 ticks later. After a miss, it waits at least 30
	 * ticks and until the cake is past 650, since drawNiangao keeps moving it while isSuccess is
	 * false.
	 */
	public void runDelay() {
		if (isdelay) {
			delayTime++;
			if (isSuccess) {
				if (delayTime == 30) {
					isdelay = false;
					delayTime = 0;
					isStop=false;
					NiangaoY = -100;
					huihe++;
					int index=Maxhuihe-huihe;
					// Clamping keeps the index from going negative once huihe passes Maxhuihe.
					if(index<=0)index=0;
					SpeedY = speed[index];
					isSuccess=false;
					StartTime=0;
					GameInterface.is_GamePause=false;
				}
			} else {
				if(delayTime >=30 && NiangaoY>=650){
				isdelay = false;
				delayTime = 0;
				isStop=false;
				NiangaoY = -100;
				huihe++;
				int index=Maxhuihe-huihe;
				if(index<=0)index=0;
				SpeedY = speed[index];
                isSuccess=false;
				StartTime=0;
				GameInterface.is_GamePause=false;
				// The miss sound plays here only for an untapped miss, because a wrong tap already
				// played it on release.
				if (GameInterface.is_playSound) {
			    	if (GameInterface.is_sound&&!anxia)
			    		GameInterface.sound.playSound(SoundPlayerUtil.SOUND_CUO);
			    }
				anxia=false;
			}}
		}
	}
	void  win(){
		// Ending round 20 raises huihe to 21 in runDelay, and move calls win right after, so the
		// game ends on that same tick.
		if(huihe>=Maxhuihe+1){
			GetScoreAndRank();
				MyGameCanvas.setST(MyGameCanvas.ST_SCORE);
		}
	}//获取级别和分数
	
	public void GetScoreAndRank(){
		GetRank();
		GetScore();
	}
	public void GetRank(){
		int dengji;
		// Grades run from 1 to 7: 12 or more catches gives 7, 10–11 gives 6, 9 to 6 catches give 5
		// to 2, and fewer than 6 gives 1.
		if(SuccessNum>=12){dengji=7;}
		else if(SuccessNum<12 && SuccessNum>=10){dengji=6;}
		else if(SuccessNum==9){dengji=5;}
		else if(SuccessNum==8){dengji=4;}
		else if(SuccessNum==7){dengji=3;}
		else if(SuccessNum==6){dengji=2;}
		else{dengji=1;}
		
		// Slot 6 holds this play's grade, and slot 4 keeps the best grade so far; both are clamped
		// to 1..7.
		MyGameCanvas.RankScore[MyGameCanvas.gameRank][6]= dengji;
		
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] >= 7) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] = 7 ;
		}
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] <=1) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] = 1 ;
		}
		//get rank
		
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][6] >
		   MyGameCanvas.RankScore[MyGameCanvas.gameRank][4])
		   MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] = 
		   MyGameCanvas.RankScore[MyGameCanvas.gameRank][6];
		
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] >= 7) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] = 7 ;
		}
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] <=1) {
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][4] = 1 ;
		}
	}
	//获取分数	
	public void GetScore(){
		 // Slot 0 holds this play's count, and slots 1 to 3 hold the top three counts in
		 // descending order. For example, with 10, 8, 5 stored, a new 9 takes the second branch
		 // and gives 10, 9, 8.
		 MyGameCanvas. RankScore[MyGameCanvas.gameRank][0] = SuccessNum ;
		
		if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] >= 
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][1]) {

			MyGameCanvas.RankScore[MyGameCanvas.gameRank][3] = 
				MyGameCanvas.RankScore[MyGameCanvas.gameRank][2];
			
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][2] = 
				MyGameCanvas.RankScore[MyGameCanvas.gameRank][1];
			
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][1] = 
				MyGameCanvas.RankScore[MyGameCanvas.gameRank][0];
			
		} else if (MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] >= 
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][2] && 
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] < 
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][1]) {

			MyGameCanvas.RankScore[MyGameCanvas.gameRank][3] = 
				MyGameCanvas.RankScore[MyGameCanvas.gameRank][2];
			
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][2] = 
				MyGameCanvas.RankScore[MyGameCanvas.gameRank][0];
		} else if(MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] >= 
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][3] && 
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][0] < 
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][2])
		{
			MyGameCanvas.RankScore[MyGameCanvas.gameRank][3] = 
				MyGameCanvas.RankScore[MyGameCanvas.gameRank][0];
		
		}
	}
	public void pointerReleased_Jng(int mx, int my) {
		
	}
	public void pointerPressed_JIENIANGAO(int mx, int my) {
		int[][] pointPos = { 
			    {0, 630, 480, 170},
			    {380,40,100,90},//back
				{380,130,100,90}
							};
		// The zones are the bottom tap strip and the two top-right buttons; the hit index drives
		// the pressed highlight.
		MyGameCanvas.pointMenu=GameFunction.getPoint(pointPos, mx, my);
	}
	public void pointerReleased_JIENIANGAO(int mx, int my) {
		int[][] pointPos = { 
			    {0, 630, 480, 170},
			    {380,40,100,90},//back
				{380,130,100,90}
							};
		
		MyGameCanvas.pointMenu=-1;
		int pointMenu=GameFunction.getPoint(pointPos, mx, my);
		 // Every release sets the pause flag, and runDelay clears it when the round resets.
		 GameInterface.is_GamePause=true;
		 switch(pointMenu){
		 case 0:
			 // Only the first tap per round counts, and taps during the pause are ignored.
			 if(!isStop && !isdelay){
				// A tap with the cake at 240..370 is a catch; any other tap is a miss, and the
				// cake keeps falling.
				if(NiangaoY <=370 && NiangaoY >=240){
			       isStop=true;
		    	   isdelay=true;
		   	       isSuccess=true;
		   	       SuccessNum++;
		   	       if (GameInterface.is_playSound) {
				    	if (GameInterface.is_sound)
				    		GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
				    }
			    }else {
			    	isStop=true;
			    	isdelay=true;
			    	anxia=true;
			    	 if (GameInterface.is_playSound) {
					    	if (GameInterface.is_sound)
					    		GameInterface.sound.playSound(SoundPlayerUtil.SOUND_CUO);
					    }
			    }
		     }
			 break;
		 case 1://back
			 MyGameCanvas.setST(MyGameCanvas.ST_PREPLAY);
			 break;
		 case 2:
			 MyGameCanvas.setST(MyGameCanvas.ST_MIDMENU);
			 break;
			 default:
		 }

	}
	
}
