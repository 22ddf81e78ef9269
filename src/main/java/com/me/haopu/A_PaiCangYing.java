/*
 * Runs a color-matching tap game over six animated records per round. init fills cangyin, move
 * advances each record's animation and the round timer, and pointerReleased_PAICANGYING(int)
 * checks each tap's color against the record at Nowwhich, in order. When all six are hit, move
 * pauses, waits, then rebuilds the round; after MaxLunNum rounds it sets is_boss, and the boss
 * then takes MaxhurtBoss releases. The shared GameInterface.is_GamePause flag is cleared by init
 * and set by the round pause, and timeIndex only counts while it is false.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

import java.util.Vector;
import com.me.pak.PAK_IMAGES;
import com.me.kbz.SoundPlayerUtil;

public class A_PaiCangYing {
	int Nowwhich;
	/**
	 * Each record is {color, x, y, frame, tick, frameDelay, hitFlag}. Index 0 is the first target
	 * because init appends the bottom row first.
	 */
	Vector<int[]>cangyin=new Vector<int[]>();
	public final static int REDCANGYING=0;//红
	public final static int YELLOWCANGYING=1;//黄
	public final static int BLUECANGYING=2;//蓝
	public final static int MeiLunCyNum=6;//每轮出6个 cy
	public int LunNum=0;//总轮数 
	public final static int MaxLunNum=5;//最大轮数
	/**
	 * Static, so every instance shares it; the constructor resets it but init does not.
	 */
	public static boolean is_boss=false;//Boss出现
	public final static int MaxhurtBoss=10;//boss生命
	int NowColor;//当前颜色
	int NextColor;//下一颜色
	boolean is_down;//是否点击
	boolean is_true;//是否正确
	boolean is_Error;//是否触发错误效果
	int yilunOver;//一轮结束停留时间
	int timeIndex=0;//计时

	int lev=0;
	int hurtBoss;
	int bossShan;
	int curNum;
	boolean is_gameOver;

	A_PaiCangYing(){
		init();
		is_boss=false;
		lev=1;
		hurtBoss=0;
		bossShan=0;
		is_gameOver=false;
	} 
	
	void init(){
		// Counting i down gives element 0 i=5 and y=650, the bottom row, and the last element
		// y=200, so taps run from bottom to top.
		for(int i=MeiLunCyNum-1;i>=0;i--){
			int color=GameRandom.result(3);
			if(i==0){
				color=GameRandom.result(2);
			}
			int x=0,y=0;
			// Color picks the column x (85, 240 or 400); any value outside 0 to 2 leaves x and y
			// at 0.
			switch(color){
			case 0:
				x=85;
				y=i*90+200;
				break;
			case 1:
				x=240;
				y=i*90+200;
				break;
			case 2:
				x=400;
				y=i*90+200;
				break;
			}
			// frameDelay i+5 is 10 for element 0 and falls to 5 for the last element, so the upper
			// rows animate faster in move.
			cangyin.addElement(new int[]{color,x,y,0,0,i+5,0});
		}
		is_down=false;
		NowColor=0;
		NextColor=0;
		Nowwhich=0;
		is_true=false;
		yilunOver=0;
		GameInterface.is_GamePause=false;
	}

	public void paint(){
		GameDraw.add_Image(PAK_IMAGES.IMG_600, 0, 0, 0, 0, 480, 800,  0, 0, lev);
		drawTime(lev);
		if(is_boss){
			switch(bossShan){
			case 0:
				GameDraw.add_Image(PAK_IMAGES.IMG_603, 0, 0, 0,0,lev);
				break;
			case 1:
				GameDraw.add_Image(PAK_IMAGES.IMG_604, 0, 0, 0,0,lev);
				break;
			case 2:
				GameDraw.add_Image(PAK_IMAGES.IMG_605, 0, 0, 0,0,lev);
				break;
			}
			
			int[] Wait={0,1};
			if(curNum>Wait.length-1){
				curNum=0;
			}
			if(is_down){
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_600, 1, 240, 800-50, GameData.data_600, false, lev);
			}
			else {
				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_600, 0, 240, 800-50, GameData.data_600, false, lev);
			}
			
			int[][] src=new int[][]{
					{498,8,454,40},
					{499,59,447,31}
			};
			GameDraw.add_Image(PAK_IMAGES.IMG_600,15,5,src[0],0,0, lev);
			int add=44;
			int toy=7;
			if(hurtBoss==0){
				GameDraw.add_Image(PAK_IMAGES.IMG_600,15,6,499,59,447,31, 0, 0, lev);
			}
			else{
				// The bar shrinks 44 per hit minus a fixed 7: hurtBoss 3 gives 447-132-7=308, and
				// hurtBoss 10 gives 0.
				GameDraw.add_Image(PAK_IMAGES.IMG_600,15,6,499,59,447-hurtBoss*add-toy,31, 0, 0, lev);
			}
		}
		else{
			int bb=cangyin.size()-1;
			// Walks from the last element down. Hits happen in index order, so the first hit
			// record met means every lower one is hit too, and the return stops drawing there.
			for(int i=bb;i>=0;i--){
				int[] an=cangyin.elementAt(i);
				switch(an[0]){
				case 0://红
					if(an[6]==1){
						return;
					}
					byte[] aoneown={0,1,2};
					// The frame wraps here rather than in move, which only increments it; values
					// above 2 fall back to 0 before indexing.
					if(an[3]>aoneown.length-1){
						an[3]=0;
					}
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_602, aoneown[an[3]], an[1], an[2]-10, GameData.data_602, false, lev);
					break;
				case 1://黄
					if(an[6]==1){
						return;
					}
					byte[] atwoown={6,7,8};
					if(an[3]>atwoown.length-1){
						an[3]=0;
					}
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_602, atwoown[an[3]], an[1], an[2]-10, GameData.data_602, false, lev);
					break;
				case 2://蓝
					if(an[6]==1){
						return;
					}
					byte[] athreeown={3,4,5};
					if(an[3]>athreeown.length-1){
						an[3]=0;
					}
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_602, athreeown[an[3]], an[1], an[2]-10, GameData.data_602, false, lev);
					break;
				}
			}
		}
		
	}
	
	public void drawTime(int lev){
		GameDraw.add_Image(PAK_IMAGES.IMG_GAMEBTN, 0, 0, 12, 364, 76, 90, 0, 0, lev+1);
		GameNumber.drawNumber(PAK_IMAGES.IMG_YOUXINGNUM, timeIndex, 75, 30, 41, -1, 0, lev+1, 64, 0); 
		drawStopAndReplay(lev+1);
	}
	
	public void drawStopAndReplay(int lev) {
		int[][] src = {
				{ 105, 381, 84, 71 },
				{ 196, 382, 87, 76 }, };
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 50, src[0], 0, 0, lev+1, 0);
		GameDraw.add_ImageRota(PAK_IMAGES.IMG_GAMEBTN, 400, 140, src[1], 0, 0, lev+1, 0);
	}
	
	public void move(){
		int bb=cangyin.size()-1;
		for(int i=bb;i>=0;i--){
			int[] an=cangyin.elementAt(i);
			switch(an[0]){
			case 0://红
				// The post-increment advances the frame on tick 0 and then every frameDelay calls;
				// with delay 10 it steps at ticks 0, 10 and 20.
				if(an[4]++%an[5]==0){
					an[3]++;
				}
				break;
			case 1://黄
				if(an[4]++%an[5]==0){
					an[3]++;
				}
				break;
			case 2://蓝
				if(an[4]++%an[5]==0){
					an[3]++;
				}
				break;
			}
		}
		
		// Nowwhich reaches MeiLunCyNum only after six correct taps. yilunOver is post-incremented,
		// so the sound plays on the second paused call and the round advances on the 52nd, when
		// the old value is 51.
		if(Nowwhich==MeiLunCyNum){
				GameInterface.is_GamePause=true;//结束停留 时间
				if(yilunOver++>50){
					LunNum+=1;
					// After the boss switch Nowwhich stays at 6, so this block runs every call;
					// is_GamePause is set and then cleared again, which keeps timeIndex counting
					// during the boss.
					if(LunNum>=MaxLunNum){
						is_boss=true;
						GameInterface.is_GamePause=false;
						lev=300;
					}
					else{
						// Clearing first is needed because init appends; without it the vector
						// would hold twelve records and Nowwhich 0 would point at an old, already
						// hit one.
						clearCangying();
						init();
					}
				}
				else{
					if(yilunOver==2){
						if(GameInterface.is_playSound){
							if(GameInterface.is_sound){
								GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DUI);
							}
						}
					}
				}
		}
		if(!GameInterface.is_GamePause)
			timeIndex++;
	}
	
	/**
	 * Requires Nowwhich below the record count, since elementAt throws once all six are hit. A
	 * matching p sets an[6]=1, which stops paint drawing the record; a wrong color switches to
	 * ST_LOSEFANGKUAI.
	 */
	public void pointerReleased_PAICANGYING(int p){
		is_down=true;
		int[] an=cangyin.elementAt(Nowwhich);
		NowColor=an[0];
		System.out.println("NowColor=="+NowColor);
		if(p==NowColor){
			Nowwhich=Nowwhich+1;
			an[6]=1;
			is_true=true;
			GameInterface.eff.addEffect(an[1],an[2], GameEffect.EFFECT_PAI);
		}
		else{
			is_true=false;
			MyGameCanvas.setST_2(MyGameCanvas.ST_LOSEFANGKUAI);
		}
	}
	
	public void clearCangying(){
		cangyin.removeAllElements();
	}
	

	/**
	 * The sound plays on every press; the press flags and hit effect apply only during the boss.
	 */
	public void pointerPressed_PAICANGYING(int pointx,int pointy){
		if(is_boss){
			is_down=true;
			bossShan=2;
			GameInterface.eff.addEffect(240,400, GameEffect.EFFECT_PAIBOSS);
		}
		if(GameInterface.is_playSound){
			if(GameInterface.is_sound){
				GameInterface.sound.playSound(SoundPlayerUtil.SOUND_DACANGYING);
			}
		}
	}
	
	/**
	 * hurtBoss grows only during the boss. The equality test fires the finish once, on the tenth
	 * release; later releases push it past 10 and do not repeat it.
	 */
	public void pointerReleased_PAICANGYING(int pointx,int pointy){
		is_down=false;
		if(is_boss){
			hurtBoss++;
		}
		bossShan=0;
		if(hurtBoss==MaxhurtBoss){
			GetScore();
			GetRank();
			MyGameCanvas.setST_2(MyGameCanvas.ST_SCORE);
		}
			
	}
	
	/**
	 * Slots 1 to 3 hold the three best times, lower being better and 0 meaning empty; slot 0 takes
	 * the new time. Example: s1=20, s2=25, s3=0 and mm=22 enter the middle branch, giving 20, 22,
	 * 25.
	 */
	public void GetScore()
	{
		MyGameCanvas.RankScore[GameInterface.gameRank][0] = timeIndex/60;
		int mm=MyGameCanvas.RankScore[GameInterface.gameRank][0];
		int s1=MyGameCanvas.RankScore[GameInterface.gameRank][1];
		int s2=MyGameCanvas.RankScore[GameInterface.gameRank][2];
		int s3=MyGameCanvas.RankScore[GameInterface.gameRank][3];
		
		if(s1 == 0)
		{
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = timeIndex/60;
		}
		else if(mm <= s1)
		{	
			MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
			MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][1];
			MyGameCanvas.RankScore[GameInterface.gameRank][1] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
		}
		else if(mm > s1)
		{
			if(mm <= s2 || s2 == 0){
				MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][2];
				MyGameCanvas.RankScore[GameInterface.gameRank][2] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
			}
			else if(mm > s2)
			{
				if(mm < s3 || s3 == 0){
					MyGameCanvas.RankScore[GameInterface.gameRank][3] = MyGameCanvas.RankScore[GameInterface.gameRank][0];
				}
			}
		}
	}
	
	public void GetRank()
	{
		// Example: timeIndex 840 gives allTime 14 and grade 3; 10 or less gives 7, and above 17
		// gives 1.
		int allTime=timeIndex/60;
		int dengji; 
		if(allTime<=10){
			dengji=7;
		}
		else if(allTime==11){
			dengji=6;
		}
		else if(allTime==12){
			dengji=5;
		}
		else if(allTime==13){
			dengji=4;
		}
		else if(allTime>13&&allTime<=15){
			dengji=3;
		}
		else if(allTime>15&&allTime<=17){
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

		// Slot 4 keeps the best grade ever reached, while slot 6 holds the latest one.
		if(MyGameCanvas.RankScore[GameInterface.gameRank][6] > MyGameCanvas.RankScore[GameInterface.gameRank][4]){
			MyGameCanvas.RankScore[GameInterface.gameRank][4] = MyGameCanvas.RankScore[GameInterface.gameRank][6];
		}
	}
}
