// Stand-in for the SGManager SDK (com.datalab.SGManager): takes no payment and has no
// server-side results (getResult answers null).
package com.datalab;

import android.content.Context;

public class SGManager {
	public static void init(Context context) {
	}

	public static void resetPay(Context context) {
	}

	public static void prePay(Context context, int index, int[] values) {
	}

	public static String getResult(String key) {
		return null;
	}
}
