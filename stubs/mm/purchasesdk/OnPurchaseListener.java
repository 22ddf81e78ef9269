/*
 * Stand-in for the billing SDK's listener interface (the SDK is not served): the callbacks that
 * ChinaMM implements.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap hashList);

	void onInitFinish(int status);

	void onQueryFinish(int code, HashMap hashList);

	void onUnsubscribeFinish(int code);
}
