package com.sg.sytatro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AndroidPayTest extends GameTestBase {

	@Test
	public void callOpensDialerAndRefreshPngScansWithToast() {
		gl(() -> {// the 拨打 button of the customer-service popup (main menu, 客服)
			MyCustomerService cs = new MyCustomerService() {
				public void setOrigin(Group group) {
				}
			};
			InputEvent up = new InputEvent();
			up.setType(InputEvent.Type.touchUp);
			cs.findActor("ok").fire(up);
		});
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
