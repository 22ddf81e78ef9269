/*
 * Keeps a list of effect items as int[12] records and, on each move() call, steps the animation
 * counters of colour-change items; paint() walks the same list from the end, and clearEffectV()
 * empties it.
 */
package com.me.haopu;

import com.me.kbz.GameInterface;

import java.util.Vector;

public class GameMenuItem extends GameInterface {
	GameEngine engine;
	int lev;
	Vector<int[]> Item = new Vector<int[]>();
	public static final int Item_上锁 = 3;
	public static final int Item_冰冻 = 4;
	public static final int Item_变色 = 5;
	public static final int Item_炸弹 = 6;
	public GameMenuItem(GameEngine engine){
		this.engine = engine;
		lev = 20;
	}
	/**
	 * Record layout: slot 0 holds i, slot 1 the type matched against the Item_ constants, slots
	 * 2-3 the position and 9-10 the size; all other slots start at 0.
	 */
	public void addItem(int i, int type, int x, int y, int w, int h){
		int[] temp = new int[12];
		temp[0] = i;
		temp[1] = type;
		temp[2] = x;
		temp[3] = y;
		temp[9] = w;
		temp[10]=h;
		Item.addElement(temp);
	}
	public void ItemPaint(){
		int[] temp;
		for(int i=Item.size() - 1; i>=0; i--){
			temp = Item.elementAt(i);
		}
	}
	public void clearEffectV(){
		Item.removeAllElements();
	}
	public void ItemRun(){
		int[] temp;
		for(int i=Item.size() - 1; i>=0; i--){
			temp = Item.elementAt(i);
			switch(temp[1]){
			case Item_上锁:
				break;
			case Item_冰冻:
				break;
			case Item_变色:
				// 每4帧切换一次帧号，循环播放
				if(++temp[6] % 4 == 0){
					temp[4]++;
					// Slot 5 holds the frame count. With 3 frames, slot 4 runs 0,1,2,0, and each
					// frame lasts four calls.
					if(temp[4] > temp[5] - 1)
						temp[4] = 0;
				}
				break;
			case Item_炸弹:
				break;
			default:
				break;
			}
		}
	}
	@Override
	public void init() {
		
	}
	@Override
	public void initData(int gameRank) {
		
	}
	@Override
	public void move() {
		ItemRun();
	}
	@Override
	public void paint() {
		ItemPaint();
	}
	@Override
	public void initProp(int nextTarget) {
		
	}
	
}
