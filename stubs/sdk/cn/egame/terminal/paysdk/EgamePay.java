// Stand-in for the China Telecom Egame pay SDK (cn.egame.terminal.paysdk.EgamePay).
// Every payment answers unpaid through the listener's payFailed.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	static boolean paid;

	/** Only a test calls this, to make the next payments answer paySuccess. */
	public static void setPaidForTest(boolean paid) {
		EgamePay.paid = paid;
	}

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
