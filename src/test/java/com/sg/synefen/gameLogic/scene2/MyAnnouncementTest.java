/*
 * Checks the notice popup's paging. The page strip, the last child of announcement, moves one page
 * width per "isee" tap and wraps back to the start after the fourth notice. "no" removes the
 * popup.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyAnnouncement;

import org.junit.Test;

public class MyAnnouncementTest extends MenuPopupTestBase {

	/** With four notices (isCaseA not 0) "isee" pages on and after the last back to the first; "no" closes. */
	@Test
	public void pagesGoRoundAndClose() {
		menu(true);
		// Set before "notice" is tapped, so the popup built on that tap has the four-notice case.
		gl(() -> MyGamePlayData.isCaseA = 1);
		tap("notice");
		MyAnnouncement a = popup(MyAnnouncement.class, GLayer.top);
		Group pages = get(() -> (Group) a.announcement.getChildren().peek());
		float[] x = new float[4];
		for (int i = 0; i < 4; i++) {
			tap("isee");
			x[i] = get(pages::getX);
		}
		// Pages are 848 wide: after the nth tap x is -848·n for n = 1 to 3, and the fourth tap
		// wraps to 0.
		assertArrayEquals(new float[] {-848, -1696, -2544, 0}, x, 0);
		tap("no");
		assertTrue(until(() -> GStage.getStage().getRoot().findActor("isee") == null));
	}
}
