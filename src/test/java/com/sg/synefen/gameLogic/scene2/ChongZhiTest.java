/*
 * Tests the rebate popup opened from the main menu, whose unnamed entries are found by index,
 * checking gold, diamonds, the bar and the hints after each tap.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.ChongZhi;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;

import org.junit.Test;

import java.util.Arrays;

public class ChongZhiTest extends MenuPopupTestBase {

	/** 30 spent: the first reward is given once, then refused as taken; the second is not reached; close. */
	@Test
	public void firstRewardOnceSecondNotReached() {
		gl(() -> {
			MyData.gameData.setSpendRMB(30);
			// Clears every taken flag so the first reward is open whatever an earlier run saved.
			Arrays.fill(MyData.gameData.getFanliGet(), false);
		});
		menu(true);
		tap("chongzhi");
		// Gold and diamonds before any reward, read on the GL thread; later totals are checked
		// against these.
		int[] before = get(() -> new int[] {MyData.gameData.getGold(), MyData.gameData.getDiamond()});
		tap(nth(ChongZhi.class, "", 0));
		assertTrue(hinted("获得5000金币~~"));
		gl(() -> {
			assertTrue(MyData.gameData.getFanliGet()[0]);
			assertEquals(before[0] + 5000, MyData.gameData.getGold());
			// The menu bar's number must follow the saved gold.
			assertEquals(before[0] + 5000, MyMenuBar.gold.getNum());
		});
		tap(nth(ChongZhi.class, "", 0));
		assertTrue(hinted("已领取"));
		tap(nth(ChongZhi.class, "", 1));
		assertTrue(hinted("还没达到要求哦~~"));
		// Refused taps change nothing: gold stays at plus 5000 and diamonds as before.
		gl(() -> {
			assertEquals(before[0] + 5000, MyData.gameData.getGold());
			assertEquals(before[1], MyData.gameData.getDiamond());
		});
		tap("close");
		assertNull(popup(ChongZhi.class, GLayer.top));
	}
}
