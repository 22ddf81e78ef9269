/*
 * Hosts the same MyGdxGame without a billing object and types instance as a plain Activity. Key
 * and lifecycle handling mirror MainActivity, but the sound flags come from GameInterface.
 * MyGameCanvas.sound is used without a null check, so it must already exist whenever those flags
 * are on during a pause or resume.
 */
package com.me.mygdx18;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameInterface;
import com.me.kbz.SoundPlayerUtil;
import com.me.mygdxgame.MyGdxGame;

public class MainActivity2 extends AndroidApplication {
	/**
	 * Dialog owner for exit and the static backMenu; it stays null until onCreate runs.
	 */
	public static Activity instance = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyGameCanvas.context = this;
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = false;
		instance = this;
		initialize(new MyGdxGame(), cfg);

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		    // HOME and BACK cases that are handled break out to return true; every other key
		    // returns super's answer.
		    switch(keyCode) {
		    // home键
		    case KeyEvent.KEYCODE_HOME:
			// HOME during play opens the mid menu and is consumed; in other states it goes to
			// super.
			if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY) {
				 MyGameCanvas.setST_2(MyGameCanvas.ST_MIDMENU);
				 break;
				 }
		        return super.onKeyDown(keyCode, event);
		    // 返回键
		    case KeyEvent.KEYCODE_BACK:
			// Same BACK rules as MainActivity: play opens the mid menu; mid menu, CP and logo
			// return false as unhandled; any other state asks to exit.
			if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY) {
				 MyGameCanvas.setST_2(MyGameCanvas.ST_MIDMENU);
		        } else if( MyGameCanvas.gameStatus == MyGameCanvas.ST_MIDMENU || MyGameCanvas.gameStatus == MyGameCanvas.ST_CP || MyGameCanvas.gameStatus == MyGameCanvas.ST_LOGO){
		        	 return false;
		         } else {
		            exit();
		          }
	        break;
		    default:
		        return super.onKeyDown(keyCode, event);
	    } 
	    return true;

	}
	
	@Override
	public void exit() {

		// Non-cancelable; YES finishes the activity and calls System.exit(0), while NO only
		// dismisses the dialog.
		AlertDialog alertDialog = new AlertDialog.Builder(instance).setMessage(
				"你确定要退出游戏吗？").setPositiveButton("YES",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {
								MainActivity2.this.finish();
								System.exit(0);
							}
						}).setNegativeButton("NO", new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {

							}
						}).setCancelable(false).create();
		alertDialog.show();
	}
	public static void backMenu() {

		// Both listeners are empty, so either choice only closes the dialog.
		AlertDialog alertDialog = new AlertDialog.Builder(instance).setMessage(
				"你确定要返回关卡界面吗？").setPositiveButton("YES",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {
								 
							}
						}).setNegativeButton("NO", new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {
								 
							}
						}).setCancelable(false).create();
		alertDialog.show();
	}

	@Override
	public void onResume() {
		// Resuming during play opens the mid menu rather than music; in other states the menu
		// track restarts when both flags are set.
		if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY) {
			 MyGameCanvas.setST_2(MyGameCanvas.ST_MIDMENU);
			 }else{
				 if (GameInterface.is_playSound && GameInterface.is_music) {
							if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY) {
								MyGameCanvas.sound.playMusic(SoundPlayerUtil.MUSIC_PLAY);

							} else {
								MyGameCanvas.sound.playMusic(SoundPlayerUtil.MUSIC_CAIDAN);
							}
		}
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		// Stops all sound and music before the pause whenever the sound flag is set.
		if (GameInterface.is_playSound) {
			MyGameCanvas.sound.closeAllSoundAndMusic();
		}
		super.onPause();
	}
	 /**
	  * Ignores a null context; a failed startActivity is printed and swallowed.
	  */
	 public static void openUrl(Context context,String url){
		 if(context==null){
			 return;
		 }
         try {
       
                     context.startActivity(new Intent(Intent.ACTION_VIEW,
                                     Uri.parse(url)));

             } catch (Exception e) {
                     e.printStackTrace();
                     return;
             }

}  
}
