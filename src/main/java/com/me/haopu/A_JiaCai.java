/*
 * Runs a ten-round chopstick game. Each round shuffles six dishes into a two-row grid, marks
 * target slot col with a blinking marker, and slides chopsticks of a random colour leftward from x
 * 850. Tapping the matching colour button starts a grab, and jiaCai_scope in the next move()
 * counts it correct only if x lies inside that slot's range. The chopsticks keep leaving to the
 * left, and once x is below -150 the round ends. After the tenth round the correct count is stored
 * as score and grade, and MainActivity is started again.
 */
package com.me.haopu;

import android.content.Intent;

import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.mygdx18.MainActivity;
import com.me.mygdx18.MainActivity2;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A_JiaCai {
	public static final int MaxgameNum=10;
	/**
	 * Dish ids are shuffled into cai, which holds the dish shown in each of the six slots.
	 */
	public static final int[] caiban={0,1,2,3,4,5};//菜的种类
	/**
	 * Normal source rectangle for each dish id; caiPoint1 gives the piece drawn under the
	 * chopsticks, and caiPoint2 the image used for the target slot after a correct grab.
	 */
	public static final int[][] caiPoint={
		{3, 16,190, 108},
		{3, 158,190, 108},
		{3, 300,190, 108},
		
		{3, 439,190, 108},
		{3, 585,190, 108},
		{3, 725,190, 108}
	};
	public static final int[][] caiPoint1={
		{440, 34,95, 70},
		{441, 186,81, 60},
		{457, 335,67, 45},
		
		{441, 452,109, 86},
		{438, 606,114, 85},
		{458, 751,67, 60}
	};
	public static final int[][] caiPoint2={
		{202, 16,190, 108},
		{202, 158,190, 108},
		{202, 300,190, 108},
		
		{202, 439,190, 108},
		{202, 585,190, 108},
		{202, 725,190, 108}
	};
	int startY;//筷子初始的纵坐标
	int x;//筷子的坐标   ---<------------
	int y;
	/**
	 * Index is the slot: 0 to 2 form the top row and 3 to 5 the bottom row.
	 */
	int[] cai=new int[caiban.length];//各位置上的菜
	int gameNum;// 游戏的组数
	int gametrueNum;//游戏的正确组数
	/**
	 * Ticks since the grab began; the chopsticks wait until it passes 10 before they leave.
	 */
	int pauseTime;//夹菜后的停顿计数
	int MaxSpeed;//筷子一次移动的距离
	/**
	 * Target slot; col/3 picks the row and col%3 the column.
	 */
	int col;
		int timeIndex;//游戏的时间计数
	int colorKuaiZi;//筷子的颜色
	boolean is_jiaCai;//是否加菜了
	/**
	 * -1 means no grab, 0 right colour with the position test still pending, 1 correct, and 2
	 * wrong.
	 */
	int is_right;//是否正确
	
	/**
	 * init() runs before gameNum is set, so the first speed uses gameNum's default of 0.
	 */
	A_JiaCai(){
		init();
		timeIndex=0;
		gameNum=0;
		gametrueNum=0;
	}
	void init(){
		cai=GameRandom.result2(caiban.length, caiban);
		colorKuaiZi=RandomKuaiZi();
		// Slots 2 and 5 get fixed speed ranges, and the others grow with the round; for example,
		// round 3 draws between 51 and 61.
		col=GameRandom.result(0, 6);

		if(col==2){
			MaxSpeed=GameRandom.result(35, 45);
		}else if(col==5){
			MaxSpeed=GameRandom.result(25, 35);
		}else{
			MaxSpeed=GameRandom.result(gameNum*2+45, gameNum*2+55);
		}
		// The top row starts at y -10, and the bottom row at 70.
		int colnum=col/3;
		if(colnum==0){
			y=-10;
		}else{
			y=70;
		}
		
		x=850;
		startY=y;
		is_jiaCai=false;
		is_right=-1;
		pauseTime=0;
		GameInterface.is_GamePause=false;
	}   
	void paint(){
		int lev=1;
		GameDraw.add_Image(PAK_IMAGES.IMG_501, 0, 0, 0,0,800, 480, 0,0, lev);
		// The marker bobs between two heights every 10 ticks; for example, col 4 is drawn at x 420
		// and y 206 or 190.
		if(timeIndex%20<10){
			GameDraw.add_Image(PAK_IMAGES.IMG_500, col/3*100+70+col%3*250,col/3*100+106, 56, 893, 63, 89, 0,0, 3);
		}else{
			GameDraw.add_Image(PAK_IMAGES.IMG_500, col/3*100+70+col%3*250,col/3*100+90, 56, 893, 63, 89, 0,0, 3);
		}
		

		drawCai();
		

		if(is_jiaCai){
			drawJiaKuaiZi();
		}else{
			drawMoveKuaizi();
		}
		GameDraw.add_Image(PAK_IMAGES.IMG_950, 0, 35, 0, 0,130);
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, gametrueNum, 93, 40, 41, -1, 0, 130, 64, 0);
		drawStopAndReplay();
	}
	
	public void drawCai(){
		int lev=2;
		for(int i=0;i<cai.length;i++){
			int[] point;
			if(is_right==1&&col==i){
				point=caiPoint2[cai[i]];
			}else{
				point=caiPoint[cai[i]];
			}
			// Top-row slots sit at x i*250 and bottom-row slots 110 further right; these x values
			// match the ranges in jiaCai_scope.
			if(i<3){
				GameDraw.add_Image(PAK_IMAGES.IMG_500, i*250+0, 176, point, 0, 0, lev);
			}else{
				GameDraw.add_Image(PAK_IMAGES.IMG_500, (i-3)*250+110, 260, point, 0, 0, lev);
			}
		}
	}

public void drawMoveKuaizi(){
	int lev=6;
	// colorKuaiZi indexes these three rows, so it must stay within 0 to 2.
	int[][] array={
			{750,0, 266,198},{750,269,265,199},{750,539, 265,189},};
	GameDraw.add_Image(PAK_IMAGES.IMG_500, x,y, array[colorKuaiZi], 0, 0, lev);
}
	public void drawJiaKuaiZi(){
		int[][] array={
		{551,0, 197,250},{551,254,198,250},{551,510, 197,250},
		{561,757, 137,250},{735,757, 136,250},{888,757, 136,250}};//筷子的图片
		int lev=6;

		// Draws row colorKuaiZi+3 one layer above the colour's own row, offset by 8 and 6.
		GameDraw.add_Image(PAK_IMAGES.IMG_500, x+8,y+6, array[colorKuaiZi+3],0,0,7);
		GameDraw.add_Image(PAK_IMAGES.IMG_500, x,y, array[colorKuaiZi], 0, 0, lev);
		if(is_right==1){//绘制正确的菜
			drawOneCai();
		}
	}

	public void drawOneCai(){
		int lev=6;
		// Per-dish offsets place the held dish at about y+210 under the chopsticks.
		switch (cai[col]) {
			case 0:
				
				GameDraw.add_Image(PAK_IMAGES.IMG_500, x-40,y+220, caiPoint1[cai[col]],0,0,lev);
				break;
			case 1:
				GameDraw.add_Image(PAK_IMAGES.IMG_500, x-35,y+210, caiPoint1[cai[col]],0,0, lev);
				break;
			case 2:
				GameDraw.add_Image(PAK_IMAGES.IMG_500, x-25,y+210, caiPoint1[cai[col]],0,0, lev);
				break;
				
			case 3:
				GameDraw.add_Image(PAK_IMAGES.IMG_500, x-50,y+210, caiPoint1[cai[col]],0,0, lev);
				break;
			case 4:
				GameDraw.add_Image(PAK_IMAGES.IMG_500, x-50,y+210, caiPoint1[cai[col]],0,0, lev);
				break;
			case 5:
				GameDraw.add_Image(PAK_IMAGES.IMG_500, x-25,y+210, caiPoint1[cai[col]],0,0, lev);
				break;
		}
	}
	public void drawStopAndReplay(){
		int lev=3;
		int[][] array={{105,381,84,71},{196,382,87,76},};
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 720,0, array[0], 0, 0, lev, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 720,90, array[1], 0, 0, lev, 0);
	}
	
	void move(){
		// timeIndex drives both the marker blink and the 8-tick movement step.
		timeIndex++;
		if(x<-150){
			gameNum++;
			if(gameNum>=MaxgameNum){
				GetScore();
				GetRank();//菜夹对了几个
				if(GameInterface.is_mySql){ MyGameCanvas.dataWrite();}
				ChangeActivity();
				MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
			}else{
				init();
			}
		}
		if(timeIndex%8==0){
			if(!is_jiaCai){
				// The chopsticks move MaxSpeed every 8 ticks and stop while a grab is shown.
				x-=MaxSpeed;
			}
		}
		// Runs every tick, so a pending result of 0 is settled on the tick after the tap.
		jiaCai_scope();
		if(is_jiaCai){
			pauseTime++;
			// Replaces the round speed, so the exit moves in steps of 50.
			MaxSpeed=50;
		}
		if(is_right!=-1){//加菜时判断正确。但不加菜
			if(pauseTime>10){
				if(timeIndex%8==0){
					// After the pause, the chopsticks move 50 up and left every 8 ticks, with y
					// held at 50 above startY; going left past -150 ends the round.
					y-=MaxSpeed;x-=MaxSpeed;
					if(startY-y>=50){
						y=startY-50;
					}
				}
			}
		}
	}

	int RandomKuaiZi(){
		// The value is stored and also returned; it has to be 0 to 2 to match a colour button.
		colorKuaiZi=GameRandom.result(0, 3);
		return colorKuaiZi;
	}
	void jiaCai_scope(){//当is_right变为1时，则加菜正确
		// Each slot's left x and width; x must be strictly inside, so slot 3 accepts x 111 to 299.
		int[][] array={{0,190},{250, 190},{500, 190},
				       {110, 190},{360, 190},{610, 190}};
		if(is_right==0){
			if(x>array[col][0]&&x<array[col][0]+array[col][1]){
				is_right=1;
				gametrueNum++;
				System.out.println("夹住菜了");
				
				if(GameInterface.is_playSound){//播放显示正确的声音
					if(GameInterface.is_sound)GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
				}
			}else{
				is_right=2;
				
				if(GameInterface.is_playSound){//播放声音
					if(GameInterface.is_sound)GameInterface.sound.playSound(SoundPlayerUtil.SOUND_CUO);
				}
			}
		}
	}
	
	
	public void pointerReleased_JIACAI(int x,int y) {
		// The first three rectangles are the colour buttons, whose index is compared with
		// colorKuaiZi; the last two cover the buttons drawn at x 720 by drawStopAndReplay.
		int[][] play_point={
				{26,360,234,118},
				{283,361,248,112},
				{544,359,240,121},
				
				{718,1,84,77},
				{713,83,89,86},
		};
		
		// -1 when the tap falls outside every rectangle.
		int point=GameFunction.getPoint(play_point, x, y);
		if(point!=-1){
			if(point<3){
				// Every colour tap restarts the pause and resets the result before judging the
				// colour.
				is_jiaCai=true;
				pauseTime=0;
				is_right=-1;
				GameInterface.is_GamePause=true;
				if(colorKuaiZi==point){//点对了
					is_right=0;
				}else{
					is_right=2;
					if(GameInterface.is_playSound){//播放声音
						if(GameInterface.is_sound)GameInterface.sound.playSound(SoundPlayerUtil.SOUND_CUO);
					}
				}
			}else if(point==3){
				// Leaves this activity before the state change.
				ChangeActivity();
				MyGameCanvas.setST(MyGameCanvas.ST_PREPLAY);
			}else if(point==4){
				MyGameCanvas.setST(MyGameCanvas.ST_MIDMENU);
			}
		}
	}

	

	
	
	/**
	 * Slot 0 gets the latest correct count, and slots 1 to 3 keep a descending top three where 0
	 * counts as empty; for example 6, 0, 0 with a new 9 becomes 9, 6, 0.
	 */
	public void GetScore() {
		MyGameCanvas.RankScore[GameInterface.gameRank][0]=gametrueNum;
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
	 * Ten correct out of MaxgameNum gives grade 7, each one fewer down to 5 gives one grade less
	 * (5 gives 2), and anything below 5 gives 1; slot 4 keeps the best grade.
	 */
	public void GetRank() {
		int Score=gametrueNum;
		int dengji;
		if (Score == 10) {
			dengji = 7;
		} else if (Score ==9) {
			dengji = 6;
		} else if (Score == 8) {
			dengji = 5;
		} else if (Score == 7) {
			dengji = 4;
		} else if (Score == 6) {
			dengji = 3;
		} else if (Score == 5 ) {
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


	
	/*-------------------------Intent to BackGame-------------------------*/
	void ChangeActivity(){
		// Starts MainActivity from MainActivity2.instance with FLAG_ACTIVITY_CLEAR_TOP, then sets
		// the shared screen size to 480 wide and 800 high; the game-over path and button 3 both
		// come through here.
		Intent i = new Intent();
		i.setClass(MainActivity2.instance, MainActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		MainActivity2.instance.startActivity(i);
		
		GameInterface.is_rowOrCol=true;
		GameInterface.SCREEN_WIDTH=480;GameInterface.SCREEN_HEIGHT=800;
	}
	
}
