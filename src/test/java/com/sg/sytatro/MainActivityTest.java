package com.sg.sytatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.sytatro.notification.BgService;
import com.sg.sytatro.ssjj.R;
import com.tendcloud.tenddata.TalkingDataGA;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends GameTestBase {

	@Test
	public void startsGameServiceBillingAndStatistics() {
		gl(() -> assertEquals(MyMainMenu.class, GMain.getScreen().getClass()));
		assertTrue(GMain.payInter instanceof AndroidPay);
		assertTrue(MainActivity.sdkInterface instanceof SDKMessage);
		assertTrue(TalkingDataGA.told.contains("init TD_APPID TD_CHANNEL_ID"));
		// the started BgService posts its message through notification_message_pic
		Intent started = shadowOf(activity).getNextStartedService();
		assertEquals(BgService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(BgService.class, started).create().startCommand(0, 1);
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		TextView content = shadowOf(nm).getAllNotifications().get(0).contentView.apply(activity, null)
				.findViewById(R.id.notification_content);
		assertEquals(BgService.MESSAGE, content.getText().toString());
	}
}
