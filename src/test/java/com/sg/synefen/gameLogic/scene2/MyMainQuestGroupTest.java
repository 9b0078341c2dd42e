/*
 * Opens the main quest popup from the menu with quest 1 set up as met or not and the VIP flag on
 * or off, after recording gold and diamonds in had. The tests then tap the claim, VIP claim and go
 * buttons and check the quest id, the money and the saved record.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.shown;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.tap;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyMainQuestGroup;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** The main quest popup: claim when the target is met (VIP twice over), go closes it. */
public class MyMainQuestGroupTest extends GameTestBase {
	/**
	 * had[0] holds the gold and had[1] the diamonds from before the popup opens.
	 */
	int[] had = new int[2];

	/** Opens the quest popup from the menu at quest 1 (open level 2), met or not. */
	void quest(boolean met, boolean vip) {
		menu(true);
		gl(() -> {
			MyData.gameData.setMainQusetId(1);
			MyData.gameData.getRankOpen()[1] = met ? 1 : 0;
			// Every role is at level 1, so once quest 1 is claimed the next quest is unmet.
			java.util.Arrays.fill(MyData.gameData.getRoleLev(), 1);
			MyData.gameData.setVIP(vip);
			had[0] = MyData.gameData.getGold();
			had[1] = MyData.gameData.getDiamond();
		});
		tap("quest");
		shown(MyMainQuestGroup.class, GLayer.top);
		idle(300);
	}

	@Test
	public void claimGivesTheRewardAndMovesOn() {
		quest(true, false);
		tap("getButton");
		assertTrue(until(() -> MyData.gameData.getMainQusetId() == 2));
		gl(() -> {
			// Quest 1 pays 500 gold and 5 diamonds, and saved() shows that the new id was written
			// to record 0.
			assertEquals(had[0] + 500, MyData.gameData.getGold());
			assertEquals(had[1] + 5, MyData.gameData.getDiamond());
			assertEquals(2, saved().getMainQusetId());
		});
		tap("getButton"); // quest 2 (a role at level 3) is not met
		gl(() -> assertEquals(2, MyData.gameData.getMainQusetId()));
		tap("g0tButton");
		assertTrue(until(() -> GStage.getStage().getRoot().findActor("g0tButton") == null));
	}

	@Test
	public void unmetQuestCannotBeClaimed() {
		quest(false, true);
		tap("getButton");
		tap("vipGetButton");
		gl(() -> {
			assertEquals(1, MyData.gameData.getMainQusetId());
			assertEquals(had[0], MyData.gameData.getGold());
		});
	}

	@Test
	public void vipClaimDoublesAndOthersAreOfferedVip() {
		quest(true, false);
		// Without VIP, the VIP claim opens the gift popup instead, and the quest stays at 1.
		tap("vipGetButton");
		gl(() -> {
			assertNotNull(MyGift.allGroup.getStage());
			assertEquals(1, MyData.gameData.getMainQusetId());
		});
		tap("close");
		quest(true, true);
		tap("vipGetButton");
		assertTrue(until(() -> MyData.gameData.getMainQusetId() == 2));
		// With VIP the claim pays 1000 gold, twice the 500 of a plain claim.
		gl(() -> assertEquals(had[0] + 1000, MyData.gameData.getGold()));
	}
}
