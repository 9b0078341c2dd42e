/*
 * Tests the customer-service panel. From the main menu, "ok" starts a dial intent, which is read
 * back through Robolectric's shadow of the activity, and "no" removes the panel. The panel also
 * opens on the ui layer from the "kefu" button of the failed-rank screen.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.shown;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankFail;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;

import org.junit.Test;

public class MyCustomerServiceTest extends MenuPopupTestBase {

	/** The call button dials the service number; "no" closes the panel. */
	@Test
	public void callDialsAndNoCloses() {
		menu(true);
		tap("service");
		tap("ok");
		// Robolectric records the started intent instead of launching a dialer, so the test can
		// inspect its action and number.
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:01234567890", dial.getDataString());
		tap("no");
		assertTrue(until(() -> GStage.getStage().getRoot().findActor("no") == null));
	}

	@Test
	public void opensFromTheFailResult() {
		gl(() -> {
			// Rank 1's task goes into MyRank.generalModeTask before the fail screen is created,
			// opening that screen directly without playing a rank.
			MyRank.generalModeTask = MyData.generalModeTaskData.get(1);
			GMain.setScreen(new MyRankFail());
		});
		tap("kefu");
		shown(MyCustomerService.class, GLayer.ui);
	}
}
