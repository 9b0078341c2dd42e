// Stand-in for the TalkingData game analytics SDK (com.tendcloud.tenddata.TalkingDataGA).
// No network: every call of the TDGA* stand-ins is kept as a line in told, for tests to read.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TalkingDataGA {
	public static final List<String> told = Collections.synchronizedList(new ArrayList<String>());

	static void tell(String line) {
		told.add(line);
	}

	public static void init(Context context, String appId, String channelId) {
		tell("init " + appId + " " + channelId);
	}

	public static String getDeviceId(Context context) {
		return "device";
	}

	public static void onPause(Activity activity) {
		tell("onPause");
	}

	public static void onResume(Activity activity) {
		tell("onResume");
	}

	public static void onEvent(String eventId, Map<String, Object> params) {
		tell("onEvent " + eventId + " " + params);
	}
}
