/*
 * Stand-in for the billing SDK (not served, and no billing service is reachable here). It
 * initialises at once and answers every order unpaid: onBillingFinish never gets 102 or 104.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int NOT_PAID = 401;

	private static Purchase instance;
	private String appId;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "initialised (stand-in)";
		case NOT_PAID:
			return "not paid: no billing service (stand-in)";
		default:
			return "unknown code " + code;
		}
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("appId", appId);
		result.put("paycode", paycode);
		listener.onBillingFinish(NOT_PAID, result);
	}
}
