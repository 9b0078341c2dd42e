/*
 * Tests the rank fail screen's buttons after a lost rank 3 run. goOn leads to the map and goStrong
 * to role choice. reBegin charges 40 diamonds once, and the next retry is free.
 */
package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;

import org.junit.Test;

public class MyRankFailTest extends RunTestBase {
	/**
	 * Starts rank 3 and settles it as lost, which leaves the game on the fail screen.
	 */
	private static void lost() {
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		gl(() -> MyRank.settle(false));
	}

	/** "Continue" goes to the map, "get stronger" to the roles. */
	@Test
	public void goOnToTheMapAndGoStrongToTheRoles() {
		lost();
		gl(() -> tap("goOn"));
		waitFor(() -> GMain.getScreen() instanceof MyGourdLegendMap, 5000);
		lost();
		gl(() -> tap("goStrong"));
		waitFor(() -> GMain.getScreen() instanceof MyCharacterChoice, 5000);
	}

	/** "Play again": refused with 39 diamonds; 40 pays for a new run; the next one of the rank is free. */
	@Test
	public void reBeginCostsFortyDiamondsOnceThenIsFree() {
		lost();
		gl(() -> {
			// isCunNanDu[2] is cleared before the first reBegin, so this retry is charged. With 39
			// diamonds the tap is refused and the fail screen stays.
			MyGamePlayData.isCunNanDu[2] = false;
			MyData.gameData.setDiamond(39);
			tap("reBegin");
		});
		idle(800);
		gl(() -> {
			assertTrue(GMain.getScreen() instanceof MyRankFail);
			MyData.gameData.setDiamond(40);
			tap("reBegin");
		});
		waitFor(() -> GMain.getScreen() instanceof MyRank, 5000);
		gl(() -> {
			assertEquals(0, MyData.gameData.getDiamond());
			// After paying 40 the balance is 0. The next loss and reBegin still start a run with
			// the balance unchanged, so this retry costs nothing.
			MyRank.settle(false);
			tap("reBegin");
		});
		waitFor(() -> GMain.getScreen() instanceof MyRank, 5000);
		gl(() -> assertEquals(0, MyData.gameData.getDiamond()));
	}
}
