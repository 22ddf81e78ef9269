package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static Purchase getInstance() {
		return new Purchase();
	}

	public static String getReason(int code) {
		return "";
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
	}
}
