/*
 * Drives the rank-1 tutorial run. teachRun clears the tutorial-seen flag, starts the run and taps
 * the stage centre to pass the first prompt. promptAt then waits for each pause at a given
 * distance; the keys are pressed by stage coordinates, and the end buttons by name.
 */
package com.sg.synefen.gameLogic.scene.group;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankSuccess;
import com.sg.synefen.gameLogic.playScene.RunTestBase;

import org.junit.Test;

public class MyTeachTest extends RunTestBase {
	private static void teachRun() {
		gl(() -> MyData.teach.setPlayFisrtRank(false));
		start(MyConstant.ModeType.GourdLegend, 1, new MyRank());
		gl(() -> touch(424, 240, true));
		gl(() -> touch(424, 240, false));
	}

	/** The run stops under the prompt given for this distance. */
	private static void promptAt(float x) {
		// Both conditions must hold: the run paused and at or past x, so a pause before x does not
		// count. The next line keeps the stop within 40 px after x; for x 1534 that is 1534 up to
		// 1573.
		waitFor(() -> MyFail.isPause && MyRank.playMap.getRunOverX() >= x, 30000);
		gl(() -> assertTrue(MyRank.playMap.getRunOverX() < x + 40));
	}

	private static void tapAt(float x, float y) {
		gl(() -> touch(x, y, true));
		gl(() -> touch(x, y, false));
	}

	/** Prompts at 1534 (squat, held), 2565, 3773, 3900 (jump) lead past their obstacles; at 9200 "finish" ends it won. */
	@Test
	public void promptsLeadPastTheObstaclesAndFinishWins() {
		teachRun();
		promptAt(1534);
		// The left key is held through the squat prompt until the run passes 1720, then released.
		gl(() -> touch(85, 425, true));
		waitFor(() -> MyRank.playMap.getRunOverX() > 1720, 5000);
		gl(() -> touch(85, 425, false));
		for (float x : new float[] { 2565, 3773, 3900 }) {
			promptAt(x);
			tapAt(760, 425);
		}
		// A rush from here carries the role to the 9200 prompt; the null fail check below shows
		// the run was not lost.
		gl(() -> MyRank.gameItem.eatItem_rush(60));
		promptAt(9200);
		gl(() -> {
			assertNull(MyRank.fail);
			tap("actor2");
		});
		waitFor(() -> GMain.getScreen() instanceof MyRankSuccess, 5000);
	}

	/** "Again" at the end starts the tutorial run anew. */
	@Test
	public void againStartsTheTutorialAnew() {
		teachRun();
		// Here the rush is taken before the first prompt, so the prompts must still stop a rushing
		// run, and the 1534 prompt is only tapped, not held.
		gl(() -> MyRank.gameItem.eatItem_rush(60));
		promptAt(1534);
		tapAt(85, 425);
		for (float x : new float[] { 2565, 3773, 3900 }) {
			promptAt(x);
			tapAt(760, 425);
		}
		promptAt(9200);
		GScreen[] run = new GScreen[1];
		gl(() -> {
			run[0] = GMain.getScreen();
			tap("actor1");
			// actor1 must install a new MyRank, not keep the current screen; promptAt(0) then
			// expects it paused before 40 px.
			assertNotSame(run[0], GMain.getScreen());
			assertTrue(GMain.getScreen() instanceof MyRank);
		});
		promptAt(0);
	}
}
