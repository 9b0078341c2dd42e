/*
 * Opens the shop from the menu with a chosen diamond count, then buys with named buttons or with
 * taps and drags at stage points. tapAt and drag convert stage coordinates to screen pixels and
 * send touches through the stage, as tap does for named actors. MyMedalTest imports tapAt.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.screenIs;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.tap;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** The shop: cards bought with diamonds, diamond packs through the purchase, the payment tabs. */
public class MyShopTest extends GameTestBase {

	/** Taps the stage point x, y (world, y down) as a finger would. */
	static void tapAt(float x, float y) {
		gl(() -> {
			Stage stage = GStage.getStage();
			// touchDown and touchUp take screen pixels, so the stage point is converted first.
			Vector2 v = stage.stageToScreenCoordinates(new Vector2(x, y));
			stage.touchDown((int) v.x, (int) v.y, 0, 0);
			stage.touchUp((int) v.x, (int) v.y, 0, 0);
		});
		idle(700);
	}

	/** Drags a finger along y from x to toX. */
	static void drag(float x, float toX, float y) {
		gl(() -> {
			Stage stage = GStage.getStage();
			Vector2 a = stage.stageToScreenCoordinates(new Vector2(x, y));
			Vector2 b = stage.stageToScreenCoordinates(new Vector2(toX, y));
			stage.touchDown((int) a.x, (int) a.y, 0, 0);
			// A single drag event jumps straight to toX before the finger lifts there.
			stage.touchDragged((int) b.x, (int) b.y, 0);
			stage.touchUp((int) b.x, (int) b.y, 0, 0);
		});
		idle(300);
	}

	static void shop(int diamond) {
		menu(true);
		// Diamonds are set before the shop screen is built.
		gl(() -> MyData.gameData.setDiamond(diamond));
		tap("shop");
		screenIs(MyShop.class);
		idle(500);
	}

	@Test
	public void powerCardTakesDiamondsUntilTooFew() {
		shop(39);
		int[] power = new int[1];
		gl(() -> power[0] = MyData.gameData.getPower());
		tap("buy0");
		gl(() -> {
			// From 39 diamonds one power card costs 20, leaving 19 and adding 10 power. The next
			// buy needs 20, so it is refused with 19 left.
			assertEquals(19, MyData.gameData.getDiamond());
			assertEquals(power[0] + 10, MyData.gameData.getPower());
			assertEquals(19, saved().getDiamond());
		});
		tap("buy0");
		assertTrue(hinted("钻石不足！~"));
		gl(() -> assertEquals(19, MyData.gameData.getDiamond()));
	}

	@Test
	public void diamondPackGoesThroughThePurchase() {
		shop(0);
		// Dragging 400 pixels to the left brings the diamond packs into view.
		drag(700, 300, 200); // the diamond packs lie to the right
		tap("buy4");
		// The pack goes to the gift popup, whose buy button leads to the purchase. Here the
		// purchase ends in the failure hint, with diamonds still at 0.
		gl(() -> assertNotNull(MyGift.allGroup.findActor("buy")));
		tap("buy");
		assertTrue(hinted("购买失败~~~~"));
		gl(() -> assertEquals(0, MyData.gameData.getDiamond()));
	}

	@Test
	public void paymentTabsSwitchTheCards() {
		// isOtherWayPay is static, so the finally resets it and later tests start without the
		// payment tabs.
		MyGamePlayData.isOtherWayPay = true;
		try {
			shop(0);
			gl(() -> assertNull(GStage.getStage().getRoot().findActor("buy8")));
			tapAt(150, 75); // 短信 tab
			gl(() -> assertNotNull(GStage.getStage().getRoot().findActor("buy8")));
			tapAt(390, 75); // 第三方 tab
			gl(() -> assertNull(GStage.getStage().getRoot().findActor("buy8")));
		} finally {
			MyGamePlayData.isOtherWayPay = false;
		}
	}
}
