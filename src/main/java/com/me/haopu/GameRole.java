/*
 * Runs one mini-game at a time, chosen by gameRank (0 to 17), and draws the shared three-button
 * bar used by most of them. init() nulls the current rank's slot through clear() and creates a new
 * object for that rank. paint() and move() then forward to that object, so init() must run first
 * or those calls hit a null field. Touch handling maps a point to a button index with
 * GameFunction.getPoint, using play_point in portrait and play_point1 in landscape. It passes
 * either the index or the raw coordinates to the active game, or changes canvas state through
 * MyGameCanvas.setST.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.pak.PAK_IMAGES;

public class GameRole extends GameInterface{
	GameEngine engine;
	/**
	 * Static, so every GameRole shares it; init() resets it to false and sets it true only for
	 * rank 5.
	 */
	public static boolean is_play = false;
	A__Tiger tiger;
	A_DaXiangZi bigBox;//搬大箱子
	A_eatDongXi eatThing;//吃东西
	A_TiaoGeZi grid;//跳格子
	A__Shaizi dice;//骰子
	A__Meat meat;
	A__Doushouqi animalChess;//斗兽棋
	A__Jieniangao riceCake;//接年糕
	A__Blank blankPiece;
	A_PaiCangYing flySwatter;//拍苍蝇
	A_tiaoHuangLiang jumpYellowRice;
	A_DaLian daLian;
	A_GaoKongZhuiWu airStrike;//高空坠物
	A_Qiang qiang;
    A_PaiZhao  photo;//拍照
    A_QueQIaoHui magpieBridge;//鹊桥会
    A_TaoWa nestingDoll;//套娃
	A_JiaCai pickFood;//夹菜
	public GameRole(final GameEngine engine){
		this.engine = engine;
	}
	@Override
	public void initData(int nextTarget) {
		
	}
	@Override
	public void init() {
		is_play = false;
		clear();
		eff.clearEffectV();
		
		// Only the current rank gets an object; a rank outside 0-17 creates nothing.
		switch(gameRank){
		case 0:
			dice = new A__Shaizi();
			break;
		case 1:
			animalChess = new A__Doushouqi();
			break;
		case 2:
			riceCake= new A__Jieniangao();
			break;
		case 3:
			meat = new A__Meat();
			break;
		case 4:
			blankPiece = new A__Blank();
			break;
		case 5:
			is_play = true;
			tiger = new A__Tiger();			
			break;
		case 6:
			grid = new A_TiaoGeZi();
			break;
		case 7:
			eatThing = new A_eatDongXi();
			break;
		case 8:
			bigBox = new A_DaXiangZi();
			break;
		case 9:
			pickFood = new A_JiaCai();
			break;
		case 10:
			flySwatter = new A_PaiCangYing();
			break;
		case 11:
			jumpYellowRice = new A_tiaoHuangLiang();
			break;
		case 12:
			daLian = new A_DaLian();
			break;
		case 13:
			qiang = new A_Qiang();
			break;
		case 14:
			airStrike = new A_GaoKongZhuiWu();
			break;
		case 15:
			photo = new A_PaiZhao();
			break;
		case 16:
			magpieBridge = new A_QueQIaoHui();
			break;
		case 17:
			nestingDoll = new A_TaoWa();
			break;
		}
	}
	public static final int COLOR_RED = 0;//红色
	public static final int COLOR_YELLOW = 1;//黄色
	public static final int COLOR_BLUE = 2;//蓝色
	/**
	 * Portrait touch regions; a region's position in this table is the button index. Indices 0-2
	 * are the bottom buttons and 3-4 the top-right buttons, which pointerReleased_Role maps to
	 * ST_PREPLAY and ST_MIDMENU.
	 */
	int[][]play_point ={
			//竖屏点击区域
						{1, 647, 153, 151},
						{160, 641, 157, 157},
						{327, 647, 154, 151},
						{380, 40, 100, 90},
						{380, 130, 100, 90},	
	};

	/**
	 * Landscape regions with the same index meaning, used only to set pointMenu for highlighting.
	 */
	int[][]play_point1 ={
			//横屏点击区域
						{26, 360, 234, 118},
						{283, 361, 248, 112},
						{544, 359, 240, 121},
						{718, 1, 84, 77},
						{713, 83, 89, 86},	
	};
	@Override
	public void paint() {
		// Ranks 2 and 13 draw no shared bar at all, and rank 11 draws none in landscape.
		if(gameRank !=2 && gameRank !=13){
			if(is_rowOrCol)	drawshareCol();
			else//横向屏幕界面
				{if(gameRank !=11){
			
				drawshareRow();	
		     }
			}
			
		}
		switch(gameRank){
		case 0:
			dice.paint();
			break;
		case 1:
			animalChess.paint();
			break;
		case 2:
			riceCake.paint();
			break;
		case 3:
			meat.paint();
			break;
		case 4:
			blankPiece.paint();
			break;
		case 5:
			tiger.paint();
			break;
		case 6:			
			grid.paint();
			
			break;
		case 7:
			eatThing.paint();
			break;
		case 8:
			bigBox.paint();
			break;
		case 9:
			pickFood.paint();
			break;
		case 10:
			flySwatter.paint();
			break;
		case 11:
			jumpYellowRice.paint();
			break;
		case 12:
			daLian.paint();
			break;
		case 13:
			qiang.paint();
			break;
		case 14:
			airStrike.paint();
			break;
		case 15:
			photo.paint();
			break;
		case 16:
			magpieBridge.paint();
			break;
		case 17:
			nestingDoll.paint();
			break;
		}
	}
	private void drawshareRow(){
		// Source rectangles in IMG_501: rows 0-2 are the released buttons and rows 3-5 the pressed
		// ones.
		int[][]imgpoint= {
                { 14, 486, 330-100, 120-1},
		        {275, 486, 330-100, 120-1},
		        {538, 487, 330-102, 119-2},
		        
		         { 14, 610, 330-100, 120-1},
		        {275, 611, 330-100, 119-1},
		        {538, 610, 329-102, 119-1},
		        };
		// Draw layer for all bar images, so the pressed image added later sits over the released
		// one.
		int lev=200;
		GameDraw.add_Image(PAK_IMAGES.IMG_501, 16+9, 360, imgpoint[0], 0, 0, lev);
		GameDraw.add_Image(PAK_IMAGES.IMG_501, 270+15, 360, imgpoint[1], 0, 0, lev);
		GameDraw.add_Image(PAK_IMAGES.IMG_501, 520+25, 360, imgpoint[2], 0, 0, lev);
		// The pressed button's image, rows 3-5, is drawn on top of its normal image at the same place.
		switch(pointMenu){
		case 0:
			GameDraw.add_Image(PAK_IMAGES.IMG_501,  16+9, 360, imgpoint[3], 0, 0, lev);
			break;
		case 1:
			GameDraw.add_Image(PAK_IMAGES.IMG_501,  270+15, 360, imgpoint[4], 0, 0, lev);
			break;
		case 2:
			GameDraw.add_Image(PAK_IMAGES.IMG_501,  520+25, 360, imgpoint[5], 0, 0, lev);
			break;
		default:
			break;
		}
	}
	
	public void drawshareCol(){
         // Rows 0-2 are cut from IMG_GAMEBTN for released buttons and rows 3-5 for pressed
         // buttons.
         int[][]imgpoint= {
			                 {  0,   0,  182,  179},//没按下
			                 {190,   0,  182,  179},
			                 {379,   0,  182,  179},
			                 
			                 {  0, 184,  182,  179},//按下
			                 {190, 184,  180,  179},
			                 {378, 184,  181,  179},
			                 
			                 {12, 364,  76,  90},
			                 {105, 380,  81,  70},
			                 {198, 383,  81,  72},
			                 
			           };
         
        int lev=200;
        // At scale 0.8 a 182-pixel button draws about 146 pixels wide. The x positions step by 167
        // (-18, 149, 316), so the three buttons sit side by side.
        GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN,  -18 , 638, imgpoint[0], 0, 0, lev, 0.8f,0.8f);
        GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN,  149, 638, imgpoint[1], 0, 0, lev, 0.8f,0.8f);
        GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN,   316, 638, imgpoint[2], 0, 0, lev, 0.8f,0.8f);
   	                 
        // pointMenu is set by pointerPressed_Role, so the touched button shows pressed until
        // release resets it.
        switch(pointMenu){
		case 0:
			GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN,  -18 , 638, imgpoint[3], 0, 0, lev, 0.8f,0.8f);
			break;
		case 1:
			GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN,   149, 638, imgpoint[4], 0, 0, lev, 0.8f,0.8f);
			break;
		case 2:
			GameDraw.add_ImageScale(PAK_IMAGES.IMG_GAMEBTN,   316, 638, imgpoint[5], 0, 0, lev, 0.8f,0.8f);
			break;
		default:
			break;
        }
	}

	@Override
	public void move() {
		switch(gameRank){
		case 0:
			dice.move();	
			break;
		case 1:
			animalChess.move();
			break;
		case 2:
			riceCake.move();
			break;
		case 3:
			meat.move();
			break;
		case 4:
			blankPiece.move();
			break;
		case 5:
					tiger.move();	
			break;
		case 6:
			grid.move();
			
			break;
		case 7:
			eatThing.move();
			break;
		case 8:
			bigBox.move();
			break;
		case 9:
			pickFood.move();
			break;
		case 10:
			flySwatter.move();
			break;
		case 11:
			jumpYellowRice.move();
			break;
		case 12:
			daLian.move();
			break;
		case 13:
			qiang.move();
			break;
		case 14:
			airStrike.move();
			break;
		case 15:
			photo.move();
			break;
		case 16:
			magpieBridge.move();
			break;
		case 17:
			nestingDoll.move();
			break;
		}
	}
	
	
	
	public void clear(){
		// Only the slot for the current gameRank is nulled; objects made for other ranks keep
		// their references.
		switch(gameRank){
		case 0:
			dice =null;
			break;
		case 1:
			animalChess = null;
			break;
		case 2:
			riceCake=null;
			break;
		case 3:
			meat=null;
			break;
		case 4:
			blankPiece=null;
			break;
		case 5:
			tiger = null;			
			break;
		case 6:
			grid=null;
			break;
		case 7:
			eatThing=null;
			break;
		case 8:
			bigBox=null;
			break;
		case 9:
			pickFood=null;
			break;
		case 10:
			flySwatter = null;
			break;
		case 11:
			jumpYellowRice = null;
			break;
		case 12:
			daLian = null;
			break;
		case 13:
			qiang  = null;
			break;
		case 14:
			airStrike  = null;
			break;
		
		case 15:
	        photo  = null;
	        break;
		case 16:
			magpieBridge = null;
			break;
		case 17:
			nestingDoll = null;
			break;
		}	
	}
    
	public void pointerPressed_Role(int x, int y){
		// Ranks 2, 11 and 13 take raw coordinates and skip button mapping entirely.
		if (gameRank == 2) {
			riceCake.pointerPressed_JIENIANGAO(x, y);
		}else if (gameRank == 11) {
			jumpYellowRice.pointerPressed_THL(x, y);
		}
		else if (gameRank == 13) {
			qiang.pointerPressed_QIANG(x, y);
		}
		else if(is_rowOrCol){
			// The code treats -1 as a touch outside every region.
			pointMenu = GameFunction.getPoint(play_point, x, y);
			// A value below 3 covers a bottom button or no hit (-1). Touches on the top-right
			// buttons reach no game here.
			if (pointMenu<3) {//未按到区域3、4
				switch(gameRank){
				case 10:
					flySwatter.pointerPressed_PAICANGYING(x, y);
					break;
				case 12:
					daLian.pointerPressed_DALIAN(x, y);
					break;
				case 14:
					// Ranks 14 and 15 need a button index, so a miss is filtered out; ranks 10 and
					// 12 get the raw point either way.
					if(pointMenu!=-1)airStrike.pointerPressed_GKONGZHUIWU(pointMenu);
					break;
				case 15:
					if(pointMenu!=-1)photo.pointerPressed_PAIZHAO(pointMenu);
					break;
				}
				
			}
			
		}
		else{
			// In landscape a press only records the index for highlighting; no game is notified.
			pointMenu = GameFunction.getPoint(play_point1, x, y);
			
		}
	}
	
	
	public void pointerMove_Role(int x, int y){
	}
	
	public void pointerReleased_Role(int x, int y){
		int[][]point;
		// Rank 2 handles release itself and skips the pointMenu reset at the end.
		if (gameRank==2) {
			riceCake.pointerReleased_JIENIANGAO(x, y);
		}else {
			switch (gameRank) {
			case 7:
				// Rank 7 has its own top-right region. A hit there opens ST_MIDMENU and returns,
				// before the shared button lookup.
				point = new int[][]{
						{ 380, 0,  100, 90}
					};
				if(GameFunction.getPoint(point, x, y) == 0)
				{MyGameCanvas.setST(MyGameCanvas.ST_MIDMENU); return;}
				break;
			case 11:
				jumpYellowRice.pointerReleased_THL(x, y);
				return;
			case 13:
				qiang.pointerReleased_QIANG(x, y);
				return;
				
			default:
				break;
			}
			// Stays -1 in landscape, so the handlers guarded by i != -1 never fire there; ranks 9
			// and 12 are still called.
			int i = -1; 
			if (is_rowOrCol) {
				i = GameFunction.getPoint(play_point, x, y);
			}
		   // Rank 7 skips this check, so an index of 3 or 4 reaches eatThing as a normal button.
		   if(gameRank != 7){
			// Index 3 moves to ST_PREPLAY and index 4 to ST_MIDMENU. Both return before pointMenu is
			// reset.
			if(i == 3){
				MyGameCanvas.setST(MyGameCanvas.ST_PREPLAY);
				return;
			} else if(i == 4){
				MyGameCanvas.setST(MyGameCanvas.ST_MIDMENU);
				return;
			}
		}
			
			// During the boss fight the raw point goes to the fly game, and pointMenu keeps its
			// pressed value.
			if (gameRank == 10 && A_PaiCangYing.is_boss) {//拍苍蝇boss战
				flySwatter.pointerReleased_PAICANGYING(x, y);
			}else {
					switch(gameRank){
					case 0:
						if(i != -1)	dice.pointerReleased_SHAIZI(i);
						break;
					case 1:
						if(i != -1)	animalChess.pointerReleased_DOUSHOUQI(i);
						break;
					case 3:
						if(i != -1)	meat.pointerReleased_MEAT(i);
						break;
					case 4:
						if(i!=-1)	blankPiece.pointerReleased_BLANK(i);
						break;
					case 6:
						if(i != -1)	grid.pointerReleased_TiaoGeZi(i);
						break;						
					case 7:
						if(i != -1) eatThing.pointerReleased_eatDongXi(i);
						break;
					case 8:
						if(i!=-1)bigBox.pointerReleased_DaXiangZi(i);
						break;
					case 9:
						// Rank 9 takes raw coordinates, not a button index.
						pickFood.pointerReleased_JIACAI(x, y);
						break;
					case 10:
						if(i!=-1)flySwatter.pointerReleased_PAICANGYING(i);
						break;
					case 12:
						// Unlike the others, daLian gets i even when it is -1.
						daLian.pointerReleased_DALIAN(i);
						break;
					case 14:
						if (i!=-1)airStrike.pointerReleased_GKONGZHUIWU(i);
						break;
					case 15:
						if (i!=-1)photo.pointerReleased_PAIZHAO(i);
						break;
					case 16:
						if (i!=-1)magpieBridge.pointerReleased_QUEQIAOHUI(i);
						break;
					case 17:
						if (i!=-1)nestingDoll.pointerReleased_TAOWA(i);
						break;
						
						
					}
				 // Clears the highlight set on press so the bar draws released on the next paint.
				 pointMenu = -1;
			  }
			 
		  }
	}
	@Override
	public void initProp(int nextTarget) {
		
	}
}
