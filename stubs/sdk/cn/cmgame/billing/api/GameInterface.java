// Stand-in for the China Mobile game billing SDK (cn.cmgame.billing.api.GameInterface).
// Every payment answers unpaid (result 2) through the caller's callback.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

public class GameInterface {
	public interface IPayCallback {
		public void onResult(int resultCode, String billingIndex, Object arg);
	}

	static int result = 2;

	/** Only a test calls this, to make the next payments answer paid (1). */
	public static void setPaidForTest(boolean paid) {
		result = paid ? 1 : 2;
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(result, billingIndex, null);
	}
}
