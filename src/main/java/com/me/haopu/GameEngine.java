/*
 * Ties a game session together. The constructor builds the menu and the effect list, loads the
 * GameData tables and only then creates GameRole. runGame and drawGame step and paint the role
 * first, then the effects.
 */
package com.me.haopu;

import com.me.kbz.GameFile;
import com.me.kbz.GameInterface;
import com.me.kbz.GameMapTile;

public class GameEngine extends GameInterface
{
	public GameFile gamefile;
	// 游戏参数
	
	
	GameMapTile map;
	
	

	public GameEngine()
	{
		menuItem = new GameMenuItem(this);
		eff = new GameEffect();
		GameData.initAllData();
		role = new GameRole(this);
	}

	@Override
	public void init()
	{

	}

	void init(int index)
	{
		// 2 replaces the role with a new GameRole, 3 reinitializes the existing one, and any other
		// index does nothing.
		switch (index)
		{
		case 2:
			role = new GameRole(this);
			break;
		case 3:
			role.init();
			break;
		
		
		}
	}

	void initGame(int index)
	{
		switch (index)
		{
		
		case 146:
			role.init();
			
			break;
		
		}
	}

	@Override
	public void initData(int index)
	{

	}

	

	@Override
	public void initProp(int index)
	{

	}

	

	public void runGame()
	{
		role.move();
		eff.move();
	}

	
	public void drawGame()
	{
		role.paint();
		eff.paint();
	}	

	@Override
	public void move()
	{

	}

	@Override
	public void paint()
	{
		
	}
}
