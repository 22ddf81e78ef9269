/*
 * Hosts the libGDX game MyGdxGame on Android and feeds platform events into it through static
 * MyGameCanvas fields. onCreate publishes the activity as context and instance before initialize
 * starts the game, and creates the ChinaMM billing object once. Key presses and the pause and
 * resume callbacks read MyGameCanvas.gameStatus and either move play into ST_MIDMENU or start and
 * stop music. Billing commands arrive as Message codes through handler.
 */
package com.me.mygdx18;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.me.haopu.ChinaMM;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.SoundPlayerUtil;
import com.me.mygdxgame.MyGdxGame;

public class MainActivity extends AndroidApplication {

	/**
	 * Owner of every dialog built here; the static backMenu reads it, so that method works only
	 * after onCreate has run.
	 */
	public static MainActivity instance = null;
	public static ChinaMM mm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyGameCanvas.context = this;
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// Selects the GL ES 1.x backend, which the Gdx.gl10 calls in DaoMesh need.
		cfg.useGL20 = false;
		instance = this;

		initialize(new MyGdxGame(), cfg);
		// Static and null-checked, so a recreated activity keeps the first ChinaMM.
		if (mm == null) {
			mm = new ChinaMM();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		System.out.println("===========keyCode======" + keyCode);
		switch (keyCode) {
		// Back during play opens the mid menu. In the mid menu, CP or logo state it returns false
		// without calling super, so the press is left unhandled. In any other state it asks to
		// exit.
		case KeyEvent.KEYCODE_BACK:
			if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY) {
				MyGameCanvas.setST_2(MyGameCanvas.ST_MIDMENU);
			} else if (MyGameCanvas.gameStatus == MyGameCanvas.ST_MIDMENU
					|| MyGameCanvas.gameStatus == MyGameCanvas.ST_CP
					|| MyGameCanvas.gameStatus == MyGameCanvas.ST_LOGO) {
				ret = false;

			} else {
				exit();
			}
			break;
		// Menu only opens the mid menu during play; in other states it falls through to the
		// default case.
		case KeyEvent.KEYCODE_MENU:
			if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY) {
				MyGameCanvas.setST_2(MyGameCanvas.ST_MIDMENU);
				break;
			}
			// 其他状态下交给默认处理
		default:
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	@Override
	public void exit() {

		// Non-cancelable, so only YES or NO closes it; YES finishes the activity and ends the
		// process.
		AlertDialog alertDialog = new AlertDialog.Builder(instance)
				.setMessage("你确定要退出游戏吗？")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int which) {
						MainActivity.this.finish();
						System.exit(0);
					}
				})
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int which) {

					}
				}).setCancelable(false).create();
		alertDialog.show();
	}

	public static void backMenu() {

		AlertDialog alertDialog = new AlertDialog.Builder(instance)
				.setMessage("你确定要返回关卡界面吗？")
				.setPositiveButton("YES", new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int which) {
					}
				})
				.setNegativeButton("NO", new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int which) {

					}
				}).setCancelable(false).create();
		alertDialog.show();
	}

	@Override
	public void onResume() {

		// Resuming during play switches to the mid menu instead of restarting music; in other
		// states the menu track restarts when the flags allow it.
		if (MyGameCanvas.gameStatus == MyGameCanvas.ST_PLAY) {
			MyGameCanvas.setST_2(MyGameCanvas.ST_MIDMENU);
		} else {
			// Music restarts only when both the sound and the music flags are set and the sounds
			// are loaded.
			if (MyGameCanvas.is_playSound && MyGameCanvas.is_music
					&& MyGameCanvas.sound != null) {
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
		// Stops all audio before the pause; the null check covers a pause that happens before
		// sounds are loaded.
		if (MyGameCanvas.is_playSound && MyGameCanvas.sound != null) {
			MyGameCanvas.sound.closeAllSoundAndMusic();
		}
		super.onPause();
	}

	/**
	 * A null context is ignored, and any exception from startActivity, such as no app able to open
	 * the URL, is printed and swallowed.
	 */
	public static void openUrl(Context context,String url){
		if(context==null){
			return;
		}
		try{
			 context.startActivity(new  Intent(Intent.ACTION_VIEW,
					Uri.parse(url)) );
		}catch(Exception ex){
			ex.printStackTrace();
			return;
		}
	}
	
	/**
	 * Created with the activity on the main thread, so its messages are handled there; each
	 * message's what code goes unchanged to mm.sendBillingMsg.
	 */
	public Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			int cmd = msg.what;
			mm.sendBillingMsg(cmd);
		}
	};
}
