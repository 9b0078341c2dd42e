/*
 * Checks that the payment success handler credits each product's reward and saves it. For every
 * product index, the test snapshots ten counters from MyData.gameData, sets GMessage.payIndex,
 * calls GMessage.sendSuccess, and compares each counter's change with the matching REWARD row. The
 * products that unlock mounts, a role or VIP are then checked by their flags. Finally, slot 0 is
 * read back into a fresh MyData to show that the credited totals were written.
 */
package com.sg.synefen.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.playScene.MyOpenBox;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

public class GMessageSendSuccessTest extends GameTestBase {
	/**
	 * The column order here must match REWARD's columns and the saved-record comparison below,
	 * because both compare position by position.
	 */
	static int[] state() {
		MyData d = MyData.gameData;
		return new int[] { d.getGold(), d.getDiamond(), d.getPower(), d.getItem_shield(), d.getItem_relay(),
				d.getItem_deathFly(), d.getItem_openfly(), d.getSpendRMB(), d.getDayPay(), d.getReviveNum() };
	}

	/** Each product's reward, as { gold, diamond, power, shield, relay, deathFly, openfly, spendRMB, dayPay, revive }. */
	static final int[][] REWARD = { { 0, 20, 0, 0, 0, 0, 0, 2, 2, 0 }, { 0, 65, 0, 0, 0, 0, 0, 6, 6, 0 },
			{ 0, 180, 0, 0, 0, 0, 0, 15, 15, 0 }, { 0, 255, 0, 0, 0, 0, 0, 20, 20, 0 },
			{ 0, 900, 0, 0, 0, 0, 0, 68, 500, 0 }, { 0, 2480, 0, 0, 0, 0, 0, 168, 1000, 0 },
			{ 1500, 15, 0, 1, 0, 0, 0, 0, 0, 0 }, { 8888, 200, 10, 10, 5, 10, 0, 25, 25, 0 },
			{ 0, 400, 0, 0, 0, 0, 0, 30, 30, 0 }, { 6888, 120, 0, 5, 2, 5, 0, 15, 15, 0 },
			{ 0, 0, 0, 0, 0, 0, 0, 6, 6, 0 }, { 0, 50, 0, 2, 1, 1, 0, 8, 8, 1 },
			{ 5000, 150, 0, 5, 0, 5, 10, 20, 20, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0, 2, 1 },
			{ 0, 0, 0, 1, 0, 1, 0, 0, 0, 1 } };

	@Test
	public void everyProductGrantsItsReward() {
		gl(() -> {
			// Deleting the three record files before MyData.init starts the test from a player
			// with no saved record.
			for (int slot = 0; slot < 3; slot++)
				Gdx.files.local("record" + slot + ".dat").delete();
			MyData.init();
			for (int id = 0; id < REWARD.length; id++) {
				if (id == GMessage.PP_GGLB) // bought on the open-box screen, which made this button
					MyOpenBox.allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW2, 304, 420, "allGet", 4);
				int[] before = state();
				GMessage.payIndex = id;
				GMessage.sendSuccess();
				int[] after = state();
				// Turning after into a difference makes the check independent of the starting
				// totals. For example, product 1 adds 65 diamonds and 6 to both spendRMB and
				// dayPay.
				for (int k = 0; k < after.length; k++)
					after[k] -= before[k];
				assertArrayEquals("product " + id, REWARD[id], after);
			}
			// 紫金葫芦, 蝎子大王, 熊猫胖达, VIP with its pet
			assertTrue(MyData.gameData.getMountPurchased()[0]);
			assertTrue(MyData.gameData.getRolePurchased()[1]);
			assertTrue(MyData.gameData.getMountPurchased()[1]);
			assertTrue(MyData.gameData.isVIP() && MyData.gameData.getPetHave().contains(30));
			// the saved record holds the rewards
			MyData saved = new MyData();
			GRecord.readRecord(0, saved);
			assertArrayEquals(state(), new int[] { saved.getGold(), saved.getDiamond(), saved.getPower(),
					saved.getItem_shield(), saved.getItem_relay(), saved.getItem_deathFly(), saved.getItem_openfly(),
					saved.getSpendRMB(), saved.getDayPay(), saved.getReviveNum() });
			// PP_GGLB's return to the rank map belongs to the open-box screen, which is not open here
			GStage.getLayer(GLayer.top).clearChildren();
			for (int slot = 0; slot < 3; slot++)
				GRecord.file(slot).delete();
		});
	}
}
