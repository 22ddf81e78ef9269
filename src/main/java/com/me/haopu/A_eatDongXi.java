/*
 * Runs a round-based matching mini-game: twelve shuffled foods sit on a table in three groups of
 * four, a prompted food grows inside a box, and the player taps a group to eat it. move advances
 * per-tick state (countdown, prompt delay and growth, fall of the eaten food), paint draws the
 * scene and ends each eating animation, and pointerReleased_eatDongXi judges a tap. The three
 * share flags such as is_outShiwu, is_eat, is_TiShi and is_init. A round ends either by the
 * animation or by timeout; both raise total and set is_init so the next move call resets the
 * round. After MaxNum rounds the score is stored and ranked, and the canvas switches to the score
 * state.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A_eatDongXi {
	
	public static final int MaxErrorNum = 4;
	/**
	 * Rounds per game; the final score is MaxNum minus error, so 10 with no misses.
	 */
	public static final int MaxNum = 10;
	
	public A_eatDongXi() {
		shiwu = GameRandom.result2(shiwu2.length, shiwu2);
		total=0;
		error=0;
		timeIndex = time;
		init();
			
	}
	/**
	 * Resets one round's state and reshuffles the table; move calls it at the start of the tick
	 * after is_init is set.
	 */
	public void init(){
		// The time limit shrinks as rounds pass: round 0 gets 240 ticks and round 9 gets 80.
		timeIndex = MeiLunTime[total];
		is_eat=false;
		is_eatError=false;
		curindex=0;
		curNum=0;
		
		is_outShiwu=false;
		outShiwuIndex=0;
		outShiwuNum=0;
		outShiwuScaleIndex=0;
		
		cur=-1;
		
		is_TiShi=false;
		
		is_init=false;
		
		GameInterface.is_GamePause=false;
		is_timeOver=false;
		swy=0;
		
		shiwu = GameRandom.result2(shiwu2.length, shiwu2);
	}
	public void move(){
		if(is_init){
			init();
		}
		
		// While eating, the countdown is frozen; curNum advances one animation frame every 5 ticks
		// and paint reads it, while swy makes the prompted food fall 20 pixels per tick.
		if(is_eat){
			curindex++;
			if(curindex%5==0){
				curNum++;
			}else{
				int yushu=curindex%10;
			}
			swy+=downSpeed;
		}else{
			// Once time runs out the counter keeps going negative to hold the timeout picture, so
			// it takes 21 more ticks (reaching -21) before the round counts as a miss.
			if(timeIndex<=0){
				is_timeOver=true;
				timeIndex--;
				GameInterface.is_GamePause=true;
				outShiwuNum=0;
				is_TiShi=false;
				if(timeIndex<-20){
					is_init=true;
					error++;
					total++;
				}else if(timeIndex==-1){
					if(GameInterface.is_playSound && GameInterface.is_sound){
							GameInterface.sound.playSound(SoundPlayerUtil.SOUND_CUO);
						}
				}
			}else{
				timeIndex--;
			}
		}
		
		if(!is_outShiwu){
			// Post-increment means values 0 to 20 fail, so the prompt appears on the 22nd call
			// after a reset.
			if(outShiwuIndex++>20){
				is_outShiwu=true;
				is_TiShi=true;
				outShiwuIndex=0;
				cur = GameRandom.result(0, 12);
			}
		}else{
			if(is_TiShi){
				// The prompt box grows one size every 5 ticks and stays at size 2, the largest
				// frame.
				if(outShiwuScaleIndex++%5==4){
					outShiwuNum++;
					if(outShiwuNum>2){
						outShiwuNum=2;
					}
				}
			}
		}
		
		if(total==MaxNum){
			GameState.RankScore[GameInterface.gameRank][0] = MaxNum-error;
			GetScore();
			GetRank();
			MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
		}
	}
			
	/**
	 * Inserts the score from slot 0 into a best-three list in slots 1 to 3, where 0 means empty;
	 * for example, slots 7,5,0 with a new 6 become 7,6,5.
	 */
	public void GetScore(){
		int tempI=MyGameCanvas.RankScore[GameInterface.gameRank][0];
		int tempI1=MyGameCanvas.RankScore[GameInterface.gameRank][1];
		int tempI2=MyGameCanvas.RankScore[GameInterface.gameRank][2];
		int tempI3=MyGameCanvas.RankScore[GameInterface.gameRank][3];
		if (tempI1==0) {
			MyGameCanvas.RankScore[GameInterface.gameRank][1]=tempI;
		} else {
			
			if (tempI>=tempI1) {
				MyGameCanvas.RankScore[GameInterface.gameRank][3]=MyGameCanvas.RankScore[GameInterface.gameRank][2];
				MyGameCanvas.RankScore[GameInterface.gameRank][2]=MyGameCanvas.RankScore[GameInterface.gameRank][1];
				MyGameCanvas.RankScore[GameInterface.gameRank][1]=MyGameCanvas.RankScore[GameInterface.gameRank][0];
			} else if(tempI<tempI1){	
				if(tempI>=tempI2||tempI2==0) {
					MyGameCanvas.RankScore[GameInterface.gameRank][3]=MyGameCanvas.RankScore[GameInterface.gameRank][2];
					MyGameCanvas.RankScore[GameInterface.gameRank][2]=MyGameCanvas.RankScore[GameInterface.gameRank][0];	
				} else if(tempI<tempI2){
					if(tempI>tempI3 || tempI3==0){
						MyGameCanvas.RankScore[GameInterface.gameRank][3]=MyGameCanvas.RankScore[GameInterface.gameRank][0];
					}					
				}						
			}
		}
	}
	
	/**
	 * Maps correct answers to a grade stored in slot 6, where 10 gives 7, 5 gives 2 and fewer give
	 * 1, and keeps the best grade seen in slot 4.
	 */
	public void GetRank(){
		int r=MaxNum-error;
		int dengji=1;
		if (r==10) {
			dengji=7;
		}else if (r==9) {
			dengji=6;
		}else if (r==8) {
			dengji=5;
		}else if (r==7) {
			dengji=4;
		}else if (r==6) {
			dengji=3;
		}else if (r==5) {
			dengji=2;
		}else {
			dengji=1;
		}
			MyGameCanvas.RankScore[GameInterface.gameRank][6] = dengji;
			if(MyGameCanvas.RankScore[GameInterface.gameRank][6]>=7){
				MyGameCanvas.RankScore[GameInterface.gameRank][6] = 7;
			}if(MyGameCanvas.RankScore[GameInterface.gameRank][6]<=1){
				MyGameCanvas.RankScore[GameInterface.gameRank][6] = 1;
			}		
			if(MyGameCanvas.RankScore[GameInterface.gameRank][6] > MyGameCanvas.RankScore[GameInterface.gameRank][4]){
				MyGameCanvas.RankScore[GameInterface.gameRank][4] = MyGameCanvas.RankScore[GameInterface.gameRank][6];
			}			
	}
	
	/**
	 * Identity order that is shuffled into shiwu, so shiwu[i] is the food id shown at table
	 * position i.
	 */
	public final static int[] shiwu2={0,1,2,3,4,5,6,7,8,9,10,11};
	/**
	 * It has 11 entries, so indexing with total is still valid when total has reached 10.
	 */
	public static final int[] MeiLunTime={240, 220,200,180,160,140,120,100,90,80,80};
	int[]  shiwu = new int[shiwu2.length];
	int total;
	int error;
	int curNum;
	int timeIndex;
	public static final int time=300;
	public final static int downSpeed=20;
	int swy;
	public void paint(){		
		GameDraw.add_Image(PAK_IMAGES.IMG_300,0,0,0,0,1);
		drawTime();
		drawShiWu();
		int[] motion={1,2,3,1,0,4,5};
		if(is_timeOver){//超时
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_302, 5, 240, 680, GameData.data_302,false,3);
		}else{
			if(is_eat){//点击，食物从桌面到嘴巴 		
				// The animation stops on motion[5] after a correct answer and on motion[6] after a
				// wrong one, so a wrong answer plays one extra frame.
				int len=motion.length;
				if(is_eatError){
					len--;
				}else{
					len=len-2;
				}
				// Past the last frame the round ends here in paint, not in move, counting a miss
				// when the answer was wrong.
				if(curNum>len){
					curNum=len;
					is_eat=false;
					if(is_eatError){
						error++;//点吃错
						is_eatError=false;				
					}
					total++;//总数
					is_init=true;
				}
				
				// The falling food is drawn only during the first frame, the first 5 ticks of
				// eating.
				if(curNum<1){	
					drawDownShiWu();
				}
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_302, motion[curNum], 240, 680, GameData.data_302,false,3);
			}else{//等待点击状态
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_302, 0, 240, 680, GameData.data_302,false,3);
			}
		}
	}
	
	/**
	 * Source rectangles in IMG_301 for each food id at the table size of 70; array1 gives the 90
	 * size and array2 the 130 size.
	 */
	public final static int[][] array={
		{0,0,70,70},{70,0,70,70},{140,0,70,70},{210,0,70,70},
		{0, 70,70,70},{70, 70,70,70},{140, 70,70,70},{210, 70,70,70},
		{0, 140,70,70},{70, 140,70,70},{140, 140,70,70},{210, 140,70,70}
	};
	public final static int[][] array1={
		{0,280,90,90},{90,280,90,90},{180,280,90,90},{270,280,90,90},
		{0, 370,90,90},{90, 363,90,86},{180, 370,90,90},{270, 370,90,90},
		{0, 460,90,90},{90, 455,90,90},{180, 460,90,90},{270, 460,90,90}
	};
	int cur;
	public void drawDownShiWu(){
		GameDraw.add_Image(PAK_IMAGES.IMG_301, 240, swy, array1[cur],2, 0,6);
	}
	boolean is_eat;
	int curindex;
	public void drawTime(){
		GameDraw.add_Image(PAK_IMAGES.IMG_GAMEBTN, 0, 0, 12,364, 76, 90,0,0,2);
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, timeIndex, 75, 30, 41, -1, 0, 10*11, 64, 0);
		drawStopAndReplay();
	}
	boolean is_timeOver;
	boolean is_eatError;
	public void drawStopAndReplay(){
		int[][] stopAndReplay={{105,381,84,71},{196,382,87,76}};
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 0,stopAndReplay[1], 0, 0,3,0f);
	}
	boolean is_init;
	public void drawShiWu(){
		// Positions 0 to 3, 4 to 7 and 8 to 11 form the left, middle and right groups, which
		// matches the row / 4 test used for taps.
		int[][] point={{15,80},{75, 80},{15, 150},{75, 150},{175,80},{235, 80},{175, 150},{235, 150},{335,80},{395, 80},{335, 150},{395, 150}};
		for(int i=0;i<12;i++){
			GameDraw.add_Image(PAK_IMAGES.IMG_301, point[i][0],point[i][1], array[shiwu[i]],0, 0, 2);
		}
		drawkuangShiWu();
	}
	int outShiwuIndex;
	boolean is_outShiwu;
	public void drawkuangShiWu(){
		// Frame rectangles for the three prompt sizes, chosen by outShiwuNum.
		final int[][] KuangArray={{491,440,127,84},{633,419,162,109},{808,400,208,145}};
		if(is_TiShi){
			GameDraw.add_Image(PAK_IMAGES.IMG_301, 280,400, KuangArray[outShiwuNum],1, 0, 10);
			switch (outShiwuNum) {
			case 0:
				GameDraw.add_Image(PAK_IMAGES.IMG_301, 310, 395, array[cur],1, 0, 10);
				break;
			case 1:
				int y;
				// At the middle size a few foods are drawn slightly higher so they sit inside the
				// frame.
				if(cur==5){
					y=395;
				}else if(cur==6||cur==7||cur==9){
					y=400;
				}else{
					y=405;
				}
				GameDraw.add_Image(PAK_IMAGES.IMG_301, 320, y, array1[cur],1, 0, 10);
				break;
			case 2:
				GameDraw.add_Image(PAK_IMAGES.IMG_301, 320, 395, array2[cur],1, 0, 10);
				break;
			default:
				break;
			}
		}
	}
	int outShiwuScaleIndex;
	int outShiwuNum;
	boolean is_TiShi;
	
	/**
	 * Only acts once a prompt is showing; point is compared with the group holding the prompted
	 * food.
	 */
	public void pointerReleased_eatDongXi(int point){
		if(is_outShiwu){
			GameInterface.is_GamePause=true;
			int row = 0;
			int pointNum=-1;
			for (int i = 0; i < shiwu.length; i++) {
				int value = shiwu[i];
				if (cur == value) {
					row = i;
					// For example, if the prompted food is at position 6, the group is 6 / 4 = 1,
					// the middle group.
					pointNum=row / 4;
					break;
				}
			}
			if(pointNum==point){
				System.out.println("吃对了");
				if(GameInterface.is_playSound && GameInterface.is_sound){
					GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
				}
			}else {
				is_eatError=true;
				System.out.println("吃错了");
				if(GameInterface.is_playSound && GameInterface.is_sound){
					GameInterface.sound.playSound(SoundPlayerUtil.SOUND_CUO);
				}
			}
			// Starting the eat animation hides the prompt and resets its size for the next round.
			is_eat=true;
			curNum=0;
			
			outShiwuNum=0;
			is_TiShi=false;
		}
	}
	public final static int[][] array2={
		{390,0,130,130},{520,0,130,130},{650,0,130,130},{780,0,130,130},
		{390, 130,130,130},{520, 130,130,130},{650, 130,130,130},{780, 130,130,130},
		{390, 260,130,130},{520, 260,130,130},{650, 260,130,130},{780, 260,130,130}
	};

}
