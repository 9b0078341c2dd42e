/*
 * Tests the item panel of the Gourd Legend and endless ready screens. ready sets gold to an exact
 * amount and opens the screen for the mode. scrollItems drags the list so the lower rows can be
 * tapped, and items snapshots gold and four item counts. The tests cover gold purchases, refusal
 * on short gold, the shaded open-fly row, endless wish redraws, the saved record, and a start
 * refused for lack of power.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.screenIs;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.tap;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** The ready screens' item panel (MyItemBuy): items and wishes bought with gold, and the power a start costs. */
public class MyGourdLegendReadyTest extends GameTestBase {

	static void ready(MyConstant.ModeType mode, int gold) {
		menu(true);
		gl(() -> {
			// Adding the difference sets gold exactly: holding 500 and wanting 3800 adds 3300, and
			// a negative difference lowers it.
			MyData.gameData.addGold(gold - MyData.gameData.getGold());
			MyGamePlayData.modeType = mode;
			// Endless mode gets MyEndLessReady in EndlessBill play mode; every other mode gets
			// MyGourdLegendReady.
			GMain.setScreen(mode == MyConstant.ModeType.endLess ? new MyEndLessReady(MyConstant.PlayMode.EndlessBill)
					: new MyGourdLegendReady());
		});
		idle(700);
	}

	/** Drags the item list up by row 3's picture, as a finger would, so that its lower rows come into view. */
	static void scrollItems() {
		gl(() -> {
			Stage s = GStage.getStage();
			// Both points lie at x 60; the finger moves from stage y 345 up to y 95 and passes a
			// midpoint, so the list sees a drag and not a tap.
			Vector2 a = s.stageToScreenCoordinates(new Vector2(60, 345)), b = s.stageToScreenCoordinates(new Vector2(60, 95));
			s.touchDown((int) a.x, (int) a.y, 0, 0);
			s.touchDragged((int) a.x, (int) (a.y + b.y) / 2, 0);
			s.touchDragged((int) b.x, (int) b.y, 0);
			s.touchUp((int) b.x, (int) b.y, 0, 0);
		});
	}

	static int[] items() {
		// A lambda can only write through an effectively final reference, so the values come out
		// through the one-slot array n.
		int[][] n = new int[1][];
		gl(() -> n[0] = new int[] {MyData.gameData.getGold(), MyData.gameData.getItem_relay(),
				MyData.gameData.getItem_openfly(), MyData.gameData.getItem_shield(), MyData.gameData.getItem_deathFly()});
		return n[0];
	}

	@Test
	public void gourdLegendItemsCostGoldTheOpenFlyRowIsShadedAndShortGoldIsRefused() {
		ready(MyConstant.ModeType.GourdLegend, 3800);
		int[] was = items();
		tap("buy3");
		scrollItems();
		tap("buy4");
		tap("buy5");
		tap("buy6");
		assertTrue(hinted("金币不足"));
		int[] now = items();
		// Expected result: gold spent from 3800 down to 0, one relay and one shield bought, and
		// the shaded open-fly row and the refused last row left unchanged.
		assertEquals("[0, 1, 0, 1, 0]", java.util.Arrays.toString(new int[] {now[0], now[1] - was[1],
				now[2] - was[2], now[3] - was[3], now[4] - was[4]}));
		gl(() -> {
			MyData saved = new MyData();
			// readRecord returns true when slot 0 was read; its gold of 0 and relay count show the
			// purchases were stored.
			assertTrue(GRecord.readRecord(0, saved));
			assertEquals(0, saved.getGold());
			assertEquals(now[1], saved.getItem_relay());
		});
	}

	@Test
	public void endlessWishIsRedrawnForGoldAndTheOpenFlyRowIsOpen() {
		ready(MyConstant.ModeType.endLess, 1000);
		// -1 means no wish yet, so the first "buy2" must pick one and the second must change it.
		gl(() -> MyGamePlayData.endLessWishId = -1);
		int openfly = items()[2];
		tap("buy2");
		byte[] wish = new byte[1];
		gl(() -> wish[0] = MyGamePlayData.endLessWishId);
		tap("buy2");
		gl(() -> {
			assertNotEquals(-1, wish[0]);
			assertNotEquals(wish[0], MyGamePlayData.endLessWishId);
			// The two redraws leave 200 of the 1000 gold, and the open-fly purchase below takes
			// the last 200.
			assertEquals(200, MyData.gameData.getGold());
		});
		scrollItems();
		tap("buy4");
		assertEquals(openfly + 1, items()[2]);
		assertEquals(0, items()[0]);
	}

	@Test
	public void beginWithoutPowerIsRefused() {
		ready(MyConstant.ModeType.GourdLegend, 0);
		// With power 0, "begin" must show the power hint, keep the ready screen and take no power.
		gl(() -> MyData.gameData.setPower(0));
		tap("begin");
		assertTrue(hinted("体力不足"));
		screenIs(MyGourdLegendReady.class);
		gl(() -> assertEquals(0, MyData.gameData.getPower()));
	}
}
