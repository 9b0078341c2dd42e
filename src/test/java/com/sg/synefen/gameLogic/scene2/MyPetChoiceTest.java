/*
 * Opens the pet screen from the menu after fresh() and money(), then buys draws with buy1 for gold
 * or buy3 for diamonds. drawn waits for the keep button; buyYes keeps and selects the pet, while
 * buyNo keeps it unselected. Results are read from the saved record through saved(), and the
 * tutorial test reads record 2 into a teach group.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyCharacterChoiceTest.fresh;
import static com.sg.synefen.gameLogic.scene2.MyCharacterChoiceTest.money;
import static com.sg.synefen.gameLogic.scene2.MyCharacterChoiceTest.tapAt;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.screenIs;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.tap;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** Pets: draws for gold or diamonds, keep or decline, the cards, and the pet tutorial's spotlights. */
public class MyPetChoiceTest extends GameTestBase {

	/**
	 * buyYes appears only once the draw has played, so its presence marks the draw's end, and the
	 * extra 500 ms let the result settle.
	 */
	static void drawn() {
		assertTrue(until(() -> GStage.getStage().getRoot().findActor("buyYes") != null));
		idle(500);
	}

	@Test
	public void goldDrawKeptIsSelectedThenCardToggles() {
		fresh();
		menu(true);
		money(3000, 0);
		tap("pet");
		screenIs(MyPetChoice.class);
		tap("buy1");
		drawn();
		tap("buyYes");
		gl(() -> {
			// The gold draw costs all 3000 gold here, leaving 0, and pet 14 ends up both owned and
			// selected.
			assertEquals(0, MyData.gameData.getGold());
			assertEquals(14, saved().getPetSelectId());
			assertTrue(saved().getPetHave().contains(14));
		});
		tapAt(268, 128); // the card's corner (name, pet and stars lie over it): deselects
		gl(() -> assertEquals(-1, saved().getPetSelectId()));
		tapAt(323, 149); // the pet's name over the card: selects
		gl(() -> assertEquals(14, saved().getPetSelectId()));
		tap("buy1"); // 0 gold left
		assertTrue(hinted("金币不足！~"));
	}

	@Test
	public void diamondDrawDeclinedIsKeptNotSelected() {
		fresh();
		menu(true);
		money(0, 49);
		tap("pet");
		screenIs(MyPetChoice.class);
		tap("buy3");
		assertTrue(hinted("钻石不足！~"));
		// 49 diamonds are refused and 50 are enough, so the diamond draw costs 50 and leaves 0.
		money(0, 50);
		tap("buy3");
		drawn();
		tap("buyNo");
		gl(() -> {
			assertEquals(0, saved().getDiamond());
			assertTrue(saved().getPetHave().contains(25));
			assertEquals(-1, saved().getPetSelectId());
		});
	}

	@Test
	public void tutorialSpotlightLeadsToAFreeFirstDraw() {
		fresh();
		menu(true);
		money(100, 0);
		gl(() -> {
			MyData.teach.setPet(false);
			GMain.setScreen(new MyMainMenu());
		});
		idle(500);
		// While the spotlight is on the pet button, a tap on role leaves the menu in place.
		tap("role"); // outside the spotlight: nothing
		screenIs(MyMainMenu.class);
		tap("pet");
		screenIs(MyPetChoice.class);
		tap("buy1");
		drawn();
		gl(() -> {
			MyTeachGroup t = new MyTeachGroup(false, false, false, false, false, false);
			GRecord.readRecord(2, t);
			assertTrue(t.isPet());
			assertTrue(MyData.teach.isTeach);
			// Gold stays at 100, so the tutorial draw is free.
			assertEquals(100, MyData.gameData.getGold());
		});
		tap("buyYes");
		gl(() -> assertFalse(MyData.teach.isTeach));
		gl(() -> { // every pet of the gold draw owned: no gold draw is left
			for (int id : ((MyPetChoice) GMain.getScreen()).oneToThree) MyData.gameData.addPet(id);
		});
		money(3000, 0);
		tap("buy1");
		// Gold stays at 3000 once every id in oneToThree is owned, since the gold draw has nothing
		// left to give.
		gl(() -> assertEquals(3000, MyData.gameData.getGold()));
	}
}
