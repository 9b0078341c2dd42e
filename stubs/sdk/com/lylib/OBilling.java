// Stand-in for the OBilling SDK (com.lylib.OBilling): nothing to set up, takes no payment.
package com.lylib;

import android.content.Context;

public class OBilling {
	public static void init(Context context) {
	}

	public static void startBilling(Context context) {
	}
}
