package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.screenIs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MyGift;

import org.junit.Test;

public class MyGiftTest extends MenuPopupTestBase {
	/** A China Mobile SIM: purchases go to its billing stand-in, which answers unpaid. */
	@Override
	protected String sim() {
		return "460001234567890";
	}

	static int[] goods(MyData d) {
		return new int[] {d.getGold(), d.getDiamond(), d.getItem_shield(), d.getBossTicket()};
	}

	/** Each gift of the main menu: buy asks the billing for its product, which fails: hint, nothing given. */
	@Test
	public void menuGiftsBuyThroughBillingAndFailUnpaid() {
		String[] gifts = {"tylb", "czlb", "hhlb", "xydlb", "viptq"};
		for (int i = 0; i < gifts.length; i++) {
			menu(true);
			int[] before = get(() -> goods(MyData.gameData));
			tap(gifts[i]);
			tap("buy");
			assertTrue(gifts[i], hinted("购买失败~~~~"));
			assertEquals(GMessage.PP_TYGIFTS + i, GMessage.payIndex);
			assertArrayEquals(before, get(() -> goods(MyData.gameData)));
		}
		assertTrue(get(() -> MyGift.allGroup.getStage() != null)); // viptq stays open on buy
		tap("close");
		assertTrue(MyMainMenuTest.until(() -> MyGift.allGroup.getStage() == null));
	}

	/** A VIP takes the VIP gift once (saved); the dialog then offers no second claim. */
	@Test
	public void vipGiftIsTakenOnce() {
		gl(() -> MyData.gameData.setVIP(true));
		menu(true);
		int[] before = get(() -> goods(MyData.gameData));
		tap("viptq");
		tap("buy");
		int[] after = {before[0] + 1000, before[1] + 2, before[2] + 3, before[3] + 1};
		gl(() -> {
			assertArrayEquals(after, goods(MyData.gameData));
			assertArrayEquals(after, goods(saved()));
			assertTrue(saved().isGetVipLibao());
		});
		assertTrue(hinted("获得:金币x1000"));
		tap("buy");
		assertArrayEquals(after, get(() -> goods(MyData.gameData)));
	}

	/** The starter gift, offered on the way to the Gourd Legend map, is given and saved without payment. */
	@Test
	public void starterGiftFromTheMapIsGiven() {
		menu(true);
		gl(() -> MyData.teach.setXslb(false));
		int[] before = get(() -> goods(MyData.gameData));
		tap("gourd");
		screenIs(MyGourdLegendMap.class);
		tapAt(400, 400); // where the tutorial's spotlight (414, 410) shows the buy button

		int[] after = {before[0] + 1500, before[1] + 15, before[2] + 3, before[3]};
		gl(() -> {
			assertArrayEquals(after, goods(MyData.gameData));
			assertArrayEquals(after, goods(saved()));
			assertNull(MyGift.allGroup.getStage());
		});
	}
}
