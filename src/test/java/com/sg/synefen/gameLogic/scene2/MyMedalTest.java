/*
 * Opens the medal screen with only medals 0 and 1 set to 0 in getMedalGet and all others set to 1,
 * then taps the done tab and its rows by stage position. Each claim pays once, a second tap shows
 * the prompt, and the claimed state is read back from record 1.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.screenIs;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.tap;
import static com.sg.synefen.gameLogic.scene2.MyShopTest.tapAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyMedalData;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** Medals: the done tab lists reached medals; each reward is claimed once. */
public class MyMedalTest extends GameTestBase {

	@Test
	public void doneTabClaimsEachRewardOnce() {
		menu(true);
		int[] had = new int[2];
		gl(() -> {
			java.util.Arrays.fill(MyData.medalData.getMedalGet(), 1);
			MyData.medalData.getMedalGet()[0] = 0; // 1000 gold
			MyData.medalData.getMedalGet()[1] = 0; // 20 diamonds
			had[0] = MyData.gameData.getGold();
			had[1] = MyData.gameData.getDiamond();
		});
		tap("medal");
		screenIs(MyMedal.class);
		idle(500);
		// Positions are stage coordinates, and the rows sit 68 apart, at y 177 and 245.
		tapAt(311, 118); // 已达成 tab
		tapAt(617, 177); // row 0: claim
		tapAt(617, 177); // claimed already
		gl(() -> {
			assertEquals(had[0] + 1000, MyData.gameData.getGold());
			assertTrue(((MyMedal) GMain.getScreen()).prompt.isVisible());
		});
		// The tab is tapped again before row 1, and after that claim the prompt is hidden.
		tapAt(311, 118);
		tapAt(617, 245); // row 1: claim
		gl(() -> {
			assertEquals(had[1] + 20, MyData.gameData.getDiamond());
			assertFalse(((MyMedal) GMain.getScreen()).prompt.isVisible());
			MyMedalData saved = new MyMedalData();
			assertTrue(GRecord.readRecord(1, saved));
			// A claimed medal is saved as 2.
			assertEquals(2, saved.getMedalGet()[0]);
			assertEquals(2, saved.getMedalGet()[1]);
		});
	}
}
