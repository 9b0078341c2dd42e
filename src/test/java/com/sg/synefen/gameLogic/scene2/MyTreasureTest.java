/*
 * Opens the treasure screen with a set diamond count and pet 30 owned or not, then draws once with
 * leftbuy or ten times with rightbuy. wealth snapshots diamonds, gold, power, the three items and
 * the pet count, so a draw's prize can be found by comparing before and after.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.screenIs;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.tap;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** Treasure hunt: a single draw for 30 diamonds, ten draws for 270, each prize added. */
public class MyTreasureTest extends GameTestBase {

	static void treasure(int diamond, boolean rareOwned) {
		menu(true);
		gl(() -> {
			MyData.gameData.setDiamond(diamond);
			// The cast to Integer calls remove(Object), which takes out pet id 30 rather than the
			// entry at index 30.
			MyData.gameData.getPetHave().remove((Integer) 30);
			if (rareOwned) {
				MyData.gameData.addPet(30);
			}
		});
		tap("treasure");
		screenIs(MyTreasure.class);
		idle(500);
	}

	/** The box opens, then its buttons grow (frames may be slow here). */
	static void buttonsGrown(String button) {
		// The button's parent scaled back to 1 marks the box as open and its buttons as grown.
		assertTrue(until(() -> GStage.getStage().getRoot().findActor(button).getParent().getScaleX() == 1));
	}

	/** Diamonds, gold, power, relay, open fly, death fly, pets owned. */
	static int[] wealth() {
		MyData d = MyData.gameData;
		return new int[] {d.getDiamond(), d.getGold(), d.getPower(), d.getItem_relay(), d.getItem_openfly(),
				d.getItem_deathFly(), d.getPetHave().size()};
	}

	@Test
	public void singleDrawTakes30AndGivesOnePrize() {
		treasure(30, false);
		int[][] w = new int[2][];
		gl(() -> w[0] = wealth());
		tap("leftbuy");
		gl(() -> w[1] = wealth());
		// Taking the 30-diamond cost off the before value makes diamonds count as raised only when
		// the prize itself was diamonds. For example, 30 before and 0 after compares 0 with 0.
		w[0][0] -= 30;
		int raised = 0;
		for (int i = 0; i < w[0].length; i++) {
			assertTrue(w[1][i] >= w[0][i]);
			raised += w[1][i] > w[0][i] ? 1 : 0;
		}
		assertEquals(1, raised);
		buttonsGrown("again1");
		gl(() -> MyData.gameData.setDiamond(0));
		tap("again1");
		assertTrue(hinted("钻石不足！~"));
		gl(() -> assertNull(GStage.getStage().getRoot().findActor("quxiao")));
	}

	@Test
	public void tenDrawsBringTheRarePetOnce() {
		// 540 covers two ten-draws at 270 each. After the first, at least 270 remain, and more if
		// a prize was diamonds.
		treasure(540, false);
		tap("rightbuy");
		gl(() -> {
			assertTrue(MyData.gameData.getPetHave().contains(30));
			assertTrue(MyData.gameData.getDiamond() >= 270);
		});
		buttonsGrown("again10");
		tap("again10");
		assertTrue(hinted("稀有宠物抽光了!~~"));
	}

	@Test
	public void tooFewDiamondsDrawNothing() {
		treasure(269, true);
		tap("rightbuy");
		assertTrue(hinted("钻石不足！~"));
		gl(() -> {
			assertEquals(269, MyData.gameData.getDiamond());
			assertNull(GStage.getStage().getRoot().findActor("quxiao"));
		});
	}
}
