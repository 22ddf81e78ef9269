/*
 * Runs in-app billing through the purchase SDK. The constructor builds an IAPListener, registers
 * the app info and initializes the shared static Purchase. After that, sendBillingMsg can show a
 * confirm dialog and order the paycode for an item index. The SDK reports back to
 * IAPListener.onBillingFinish, which passes the stored iBillingIndex to BillingSuccess or
 * BillingFailed. MainActivity.instance must already be set when this object is built, because the
 * handler, the listener and init all use it.
 */
package com.me.haopu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.me.mygdx18.MainActivity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class ChinaMM extends BillingResult {
	public String APPID = "YOUR_APP_ID";
	public String APPKEY = "YOUR_APP_KEY";
	/**
	 * Indexed by the same item index as billingMessage, so the two arrays must keep the same order
	 * and length.
	 */
	private static String[] mPaycode = { "YOUR_PAYCODE_1", "YOUR_PAYCODE_2",
			"YOUR_PAYCODE_3" };
	public static Purchase purchase;
	public static IAPListener mListener;
	public IAPHandler iapHandler = new IAPHandler(MainActivity.instance);
	/**
	 * Index of the item requested last. onBillingFinish reads it, so a newer request changes which
	 * item an earlier pending result is reported for.
	 */
	static int iBillingIndex;
	public static String[] billingMessage = {
			"你真是个游戏高手！走到这一步你已经超越了30%的玩家！想要进一步挑战自己么？立刻激活正版游戏，更多游戏等你挑战！只需支付信息费2元，需发送1条短信，2元/条（不含通信费）。",
			"遇到难题了？想要尝试未开启的新关卡？不要在纠结于当前关卡了！只要购买银钥匙，即可立刻跳过当前关卡直接开启下一关！只需支付信息费1元，发送1条短信，1元/条（不含通信费）。",
			"只差一点就可以通关了？想要挑战剩下的游戏么？立刻购买金钥匙，即可跳过当前关卡开启下一关卡！只需支付信息费2元，发送1条短信，2元/条（不含通信费）。" };

	public ChinaMM() {
		mListener = new IAPListener(MainActivity.instance, iapHandler);
		purchase = Purchase.getInstance();
		purchase.setAppInfo(APPID, APPKEY);

		purchase.init(MainActivity.instance, mListener);
	}

	public class IAPHandler extends Handler {

		public static final int INIT_FINISH = 10000;
		public static final int BILL_FINISH = 10001;
		public static final int QUERY_FINISH = 10002;
		public static final int UNSUB_FINISH = 10003;

		public IAPHandler(Activity context) {
		}

	}

	public class IAPListener implements OnPurchaseListener {

		private final String TAG = "IAPListener";
		Context context;
		private IAPHandler iapHandler;

		public IAPListener(Context context, IAPHandler iapHandler) {
			this.context = context;
			this.iapHandler = iapHandler;
		}

		@Override
		public void onAfterApply() {
		}

		@Override
		public void onAfterDownload() {
		}

		@Override
		public void onBeforeApply() {
		}

		@Override
		public void onBeforeDownload() {
		}

		@Override
		public void onBillingFinish(int code, HashMap hashList) {
			iapHandler.obtainMessage(IAPHandler.BILL_FINISH);

			// Only codes 102 and 104 count as success; any other code is reported as a failure for
			// iBillingIndex.
			if (code != 102 && code != 104) {
				// 计费失败。
				// 通知游戏中心
				BillingFailed(iBillingIndex);
			} else {
				// 计费成功。
				// 通知游戏中心
				BillingSuccess(iBillingIndex);
			}
		}

		@Override
		public void onInitFinish(int status) {
			Log.d(TAG, "Init finish, status code = " + status);
			Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
			String result = "初始化结果：" + Purchase.getReason(status);
			msg.obj = result;
			msg.sendToTarget();
		}

		@Override
		public void onQueryFinish(int code, HashMap hashList) {
		}

		@Override
		public void onUnsubscribeFinish(int code) {
		}
	}

	public void sendBillingMsg(final int index) {
		iBillingIndex = index;
		AlertDialog.Builder builder = new AlertDialog.Builder(
				MainActivity.instance);
		builder.setMessage(billingMessage[index])
				.setPositiveButton("是",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								// Set again on confirm so that the listener reports this dialog's
								// item, even if another sendBillingMsg call ran while the dialog
								// was open.
								iBillingIndex = index;
								purchase.order(MainActivity.instance,
										mPaycode[index], mListener);
							}
						})
				.setNegativeButton("否",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								// Declining reports a failure at once without contacting the SDK.
								// setCancelable(false) below stops a back press from closing the
								// dialog without taking either path.
								BillingFailed(index);
							}
						}).setCancelable(false);

		AlertDialog alert = builder.create();
		alert.show();
	}
}
