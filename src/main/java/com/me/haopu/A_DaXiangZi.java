/*
 * Runs a box-answering game: a stack of sixty randomly typed boxes sits above two hook characters.
 * Each release that names a type swings the left or right hook in turn, and the answer is checked
 * against the bottom box. When a swing ends, paint either removes the bottom box and starts the
 * stack moving down, or flags an error and pauses. move advances animation frames, the descent and
 * the pause countdown. The box list and elapsed time are static and shared by every instance; the
 * static GetScore and GetRank write the result into MyGameCanvas.RankScore.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

import java.util.Vector;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A_DaXiangZi {
	static int timeIndex;
	static  Vector<int[]> xz;
	public final static int pauseTime=50;//停止时间
	public final static int maxXiangzi=60;
	public final static int MaxGame_huifu_speed=50;
	public final static int MaxGamespeed=1;
	boolean is_sure;//是否回答正确
	boolean is_error;//回答错误
	boolean is_down;//是否需要下移
	int downY;//	下移的距离
	boolean is_Released;//是否gameplay
	boolean is_left_hurt_Box;//是否碰撞左箱子
	boolean is_right_hurt_Box;//右箱子
	boolean is_left_pol;//为真表示先点左边
	int cur_left_num;//左边图层下标
	int pauseTimeIndex;
	int cur_right_num;//右边图层下标
	int curIndex;
	public int game_huifu_speed;
	public int gamespeed;
	public A_DaXiangZi(){
		// Each box is {type, x, y}. Box 0 sits at y=490 at the bottom and each later box is 70
		// higher, so box 59 starts at y=-3640, far above the screen. The x alternates between 180
		// and 170.
		xz=new Vector<int[]>();//类型,x,y
		for(int i=0;i<maxXiangzi;i++){
			int xiangzi[]=new int[3];
			xiangzi[0]=GameRandom.result(0,3);
			if(i%2==0){
				xiangzi[1]=180;
				xiangzi[2]=490-i*70;
			}
			else {
				xiangzi[1]=170;
				xiangzi[2]=490-i*70;
			}
			xz.addElement(xiangzi);
		}
		init();
		timeIndex=0;
	}
	void init(){
		
		cur_left_num=0;//当前左动画
		curIndex=0;
		
		is_left_hurt_Box=false;
		is_right_hurt_Box=false;
		
		cur_right_num=0;//当前右动画
		
		 is_left_pol=false;
		 is_sure=true;
		 is_error=false;
		 is_down=false;
		 downY=0;
		 pauseTimeIndex=0;
		 gamespeed =MaxGamespeed;
		 game_huifu_speed =0;
		 is_Released=false;
	}
	public void paint(){
		 int data[][]={{193,844,122,102},{362,844,122,102},{23,844,122,102},{186,954,137,69}};//上下箱子
		int lev=1;
		GameDraw.add_Image(PAK_IMAGES.IMG_401,0,0, 16, 15, 480, 800, 0, 0, lev);
		GameDraw.add_Image(PAK_IMAGES.IMG_401,180,540,data[3],0,0,lev);
		for(int i=0;i<xz.size();i++){
			int xiangzi[]=xz.elementAt(i);
			// The type picks one of the four source rectangles in data.
			GameDraw.add_Image(PAK_IMAGES.IMG_401,xiangzi[1],xiangzi[2], data[xiangzi[0]], 0, 0, lev);
		}
		drawRole();
		drawTime();
	}
	public void drawRole(){
		 int data_left[];
		int level=2;
		//画左
		if(!is_left_hurt_Box){
			if(!is_error){
				data_left=new int[]{3,4,5,4};
			}else{
				data_left=new int[]{10,11,12,13};
			}
			if(cur_left_num>(data_left.length-1)){
				
				cur_left_num=0;
				
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_400,data_left[cur_left_num], 130, 550,GameData.data_400, false, level);	
		}else{
			// Hit animation. Once its five frames have played, the result is applied here in
			// paint: a correct answer removes the bottom box and starts the descent, while a wrong
			// one switches to the error frames and pauses.
			data_left=new int[]{3,18,19,20,21,};
			if(cur_left_num>(data_left.length-1)){
				cur_left_num=0;
				is_left_hurt_Box=false;
				if(is_sure){
					xz.removeElementAt(0);
					is_down=true;
				}else{
					is_error=true;
					GameInterface.is_GamePause=true;
				}
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_400,data_left[cur_left_num], 130,550,GameData.data_400, false, level);	
		}
		
		//画右
		int data_right[];	
		if(!is_right_hurt_Box){	
			if(!is_error){
				data_right=new int[]{0,1,2,1};
			}else{
				data_right=new int[]{6,7,8,9};
			}
			
			if(cur_right_num>(data_right.length-1)){
				
				cur_right_num=0;
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_400,data_right[cur_right_num], 350, 550,GameData.data_400, false, level);
		}else{
			data_right=new int[]{0,15,14,16,17};
			if(cur_right_num>(data_right.length-1)){
				cur_right_num=0;
				is_right_hurt_Box=false;
				if(is_sure){
					xz.removeElementAt(0);
					is_down=true;
				}else{
					is_error=true;
					GameInterface.is_GamePause=true;
				}
			}
			GameDraw.renderAnimPic2(PAK_IMAGES.IMG_400,data_right[cur_right_num], 350, 550,GameData.data_400, false, level);
		}		
	}
	public void drawTime(){
		int level=2;
		GameDraw.add_Image(PAK_IMAGES.IMG_GAMEBTN, 0, 0, 12, 364, 76, 90, 0, 0,level);
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM,timeIndex,75,30,41,-1,0,110,64, 0);
		drawStopAndReplay();
	}
	public void drawStopAndReplay(){
		int level=3;
		int data[][]={{105,381,84,71},{196,382,87,76}};
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 50, data[0], 0, 0, level, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, data[1], 0, 0, level, 0);
	}
	public void move(){
		timeIndex++;
		if(GameInterface.is_GamePause){//错误时候的
			// Because of the post-increment, the pause ends on the 52nd paused tick, which also
			// clears the error frames.
			if(pauseTimeIndex++>pauseTime){
				GameInterface.is_GamePause=false;
				is_error=false;
				pauseTimeIndex=0;
			}
		}
		
		// Hook swings advance every gamespeed ticks (every tick at 1), and idle animations every
		// 10 ticks. Both sides read curIndex, which rises once per tick.
		if(is_left_hurt_Box){   //左勾子动画速度
			curIndex++;
			if(curIndex%gamespeed==0){
				cur_left_num++;
			}
		}else{
			curIndex++;
			if(curIndex%10==0){
				cur_left_num++;
			}
		}
		if(is_right_hurt_Box){  //右勾子动画速度
			if(curIndex%gamespeed==0){
				cur_right_num++;
			}
		}else{
			if(curIndex%10==0){
				cur_right_num++;
			}
		}
		
		
	// The impact effect fires on frame 3 of a swing: a star for a right answer, smoke for a wrong
	// one.
	if(curIndex%gamespeed==0&&(is_left_hurt_Box&&cur_left_num==3||is_right_hurt_Box&&cur_right_num==3)){  //左右箱子碰撞动画
		if(is_sure){
			GameEngine.eff.addEffect(220,560,GameEffect.EFFECT_DAXIANGZIXING);
		}else{
			GameEngine.eff.addEffect(220,560,GameEffect.EFFECT_DAXIANGZIYANWU);
		}
	}
		if(is_down){
			// Each descending tick moves every box 35 pixels, and the second tick reaches downY 70
			// and ends the descent. The stack drops one 70-pixel row, so the next box lands at
			// y=490.
			downY+=35;
			// An emptied stack pauses play.
			if(xz.size()==0){
				GameInterface.is_GamePause=true;
			}
			if(downY>=70){
				downY=70;
				is_down=false;
				gamespeed =MaxGamespeed;
			}
			for(int i=0;i<xz.size();i++){
				int xiangzi[]=xz.elementAt(i);
				xiangzi[2]+=35;
			}
		}
		
	}
	
	public static void GetScore(){
		// Slot 0 is this run's time, and slots 1 to 3 hold the best times in rising order, with 0
		// meaning empty. For example, an empty row and a time of 30 fill slot 1 only.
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
	public static void GetRank(){
		int Mytime=timeIndex/60;
		int rank=0;
	 	// Times up to 21 rank 7, each later pair of values drops one rank, 30 to 33 rank 2, and
	 	// anything above 33 ranks 1; for example, 26 gives 4. Slot 4 keeps the best rank.
	 	if(Mytime<=21){
	 		rank=7;
	 	}
	 	else{
	 		switch(Mytime){
	 		case 22:
	 		case 23:
	 			rank=6;
	 			break;
	 		case 24:
	 		case 25:
	 			rank=5;
	 			
	 			break;
	 		case 26:
	 		case 27:
	 			rank=4;
	 			
	 			break;
	 		case 28:
	 		case 29:
	 			rank=3;
	 			break;
	 		case 30:
	 		case 31:
	 		case 32:
	 		case 33:
	 			rank=2;
	 			break;
	 		default:
	 			rank=1;
	 			break;
	 		}
	 	}
		
	 	MyGameCanvas.RankScore[GameInterface.gameRank][6]=rank;
	 	if(MyGameCanvas.RankScore[GameInterface.gameRank][6]>MyGameCanvas.RankScore[GameInterface.gameRank][4]){
	 		MyGameCanvas.RankScore[GameInterface.gameRank][4]=MyGameCanvas.RankScore[GameInterface.gameRank][6];
	 	}
	}
	public void pointerReleased_DaXiangZi(int point){
		// Input is taken only while no hook is swinging and the stack is not moving, so one answer
		// is handled at a time.
		if(!is_right_hurt_Box&&!is_left_hurt_Box&&!is_down){
			if(point==xz.elementAt(0)[0]){
				is_sure=true;
				if(GameInterface.is_playSound && GameInterface.is_sound){//播放音效
					GameInterface.sound.playSound(SoundPlayerUtil.SOUND_TRUE);
				}
				
			}else{
				is_sure=false;
				if(GameInterface.is_playSound && GameInterface.is_sound){//播放音效
					GameInterface.sound.playSound(SoundPlayerUtil.SOUND_ERROR);
				}
			}
			
			// is_left_pol alternates the hooks: the first answer swings the left one, the next the
			// right, and so on. Each swing restarts that hook's frames at 0.
			if(is_left_pol){
				cur_right_num=0;
				is_right_hurt_Box=true;
				is_left_pol=!is_left_pol;
				
			}else{
				is_left_hurt_Box=true;
				cur_left_num=0;
				is_left_pol=!is_left_pol;
				
			}
			
			// Resetting curIndex aligns the frame counter with the new swing.
			curIndex=0;
			is_down=false;
			downY=0;
			
		}
	}
}
