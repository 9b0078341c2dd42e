// Stand-in for the China Unicom pay SDK (com.unicom.dcLoader.Utils).
// Every payment answers unpaid (state 2) through the caller's listener.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	public interface UnipayPayResultListener {
		public void PayResult(String paycode, int state, int paytype, String orderid);
	}

	private static final Utils instance = new Utils();
	static int state = 2;

	/** Only a test calls this, to make the next payments answer paid (state 1). */
	public static void setPaidForTest(boolean paid) {
		state = paid ? 1 : 2;
	}

	public static Utils getInstances() {
		return instance;
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		listener.PayResult(paycode, state, 0, null);
	}
}
