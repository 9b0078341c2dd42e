package com.sg.synefen.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.sytatro.GameTestBase;

import org.junit.After;
import org.junit.Test;

/** The payment-method choice (weixin / zhifubao) of the Jinli and PPS channels, on a phone without SIM. */
public class GMessageOtherWayTest extends GameTestBase {
	final int[] answers = new int[2]; // ctrlYes, ctrlNo

	/** Touches the named actor of the top layer (GLayer.most) through the stage, as a finger would. */
	static void tap(String name) {
		gl(() -> {
			Stage stage = GStage.getStage();
			Actor a = GStage.getLayer(GLayer.most).findActor(name);
			assertNotNull(name, a);
			Vector2 v = stage.stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)));
			stage.touchDown((int) v.x, (int) v.y, 0, 0);
			stage.touchUp((int) v.x, (int) v.y, 0, 0);
		});
		idle(100);
	}

	static boolean shown(String name) {
		boolean[] found = new boolean[1];
		gl(() -> found[0] = GStage.getLayer(GLayer.most).findActor(name) != null);
		return found[0];
	}

	void send(int id) {
		gl(() -> {
			GMessage.setCtrlThings(new GMessage.GiftCtrl() {
				public void ctrlYes() {
					answers[0]++;
				}

				public void ctrlNo() {
					answers[1]++;
				}
			});
			GMessage.send(id);
		});
	}

	@After
	public void channelOff() {
		MyLabelText.isJinLi = false;
		MyLabelText.isPPS = false;
	}

	@Test
	public void jinliChoosesWayThenOffersToContinueAfterFailure() {
		MyLabelText.isJinLi = true;
		send(GMessage.PP_DIAMOND1);
		assertTrue(shown("weixin") && shown("zhifubao"));
		tap("weixin"); // pays by weixin: no SIM fails at once, the continue dialog opens
		idle(200);
		assertTrue(GMessage.isJinLiWeixin);
		assertFalse(shown("weixin"));
		assertEquals(1, answers[1]);
		tap("jixu"); // continuing offers the choice again
		assertTrue(shown("zhifubao"));
		tap("no");
		assertFalse(shown("zhifubao"));
		assertEquals(0, answers[0]);
	}

	@Test
	public void ppsChoiceOnlyForItemsNotPricedOne() {
		MyLabelText.isPPS = true;
		send(GMessage.PP_TYGIFTS); // BUY_PRICE_PPS 1: straight to payment, which fails at once
		idle(200);
		assertFalse(shown("weixin"));
		assertEquals(1, answers[1]);
		send(GMessage.PP_DIAMOND1);
		tap("zhifubao");
		idle(200);
		assertFalse(GMessage.isJinLiWeixin);
		assertFalse(shown("jixu")); // no continue dialog off Jinli
		assertEquals(2, answers[1]);
	}
}
