package com.sg.sytatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.sytatro.device.GameLauncher;
import com.sg.sytatro.notification.BgService;
import com.tendcloud.tenddata.TalkingDataGA;

import org.junit.Test;

import java.util.List;

public class MainActivityTest extends GameTestBase {

	@Test
	public void startsGameServiceBillingAndStatistics() throws ClassNotFoundException {
		gl(() -> assertEquals(MyMainMenu.class, GMain.getScreen().getClass()));
		assertTrue(GMain.payInter instanceof AndroidPay);
		assertTrue(MainActivity.sdkInterface instanceof SDKMessage);
		assertTrue(TalkingDataGA.told.contains("init TD_APPID TD_CHANNEL_ID"));
		// the started BgService, run by the phone, posts its message through notification_message_pic
		assertEquals(List.of("[notification] " + BgService.MESSAGE), GameLauncher.started());
	}

	/** SGManager's answers at the start reach the fields the game reads: ab the case, value the SIM's billing. */
	@Test
	public void startAppliesSGManagerAnswers() throws InterruptedException {
		closeGame();
		System.setProperty("sgmanager.ab", "1");
		System.setProperty("sgmanager.value", "0");
		try {
			startGame();
			assertEquals(1, MyGamePlayData.isCaseA);
			assertEquals(0, MyGift.caseJiOrMM);
		} finally {
			System.clearProperty("sgmanager.ab");
			System.clearProperty("sgmanager.value");
			MyGamePlayData.isCaseA = 0;
			MyGift.caseJiOrMM = 1;
		}
	}
}
