package com.sg.sytatro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sg.synefen.GMain;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AndroidPayTest extends GameTestBase {

	@Test
	public void callOpensDialerAndRefreshPngScansWithToast() {
		gl(() -> GMain.payInter.call("01234567890"));
		idle(100);
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:01234567890", dial.getDataString());

		GMain.payInter.refreshPNG("/sdcard/shot.png");
		Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		assertEquals("file:///sdcard/shot.png", scan.getDataString());
		assertEquals("截图成功，已保存在手机相册中。", ShadowToast.getTextOfLatestToast());
	}
}
