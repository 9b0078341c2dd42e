// Stand-in for the SGManager SDK (com.datalab.SGManager): takes no payment; getResult answers
// each key (ab, value, sign, pause) from the setting -Dsgmanager.KEY, none (null) when unset or empty.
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
		String s = System.getProperty("sgmanager." + key, "");
		return s.isEmpty() ? null : s;
	}
}
