package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;

import org.junit.Test;

public class MyRankSuccessTest extends RunTestBase {
	private static void won() {
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		gl(() -> {
			MyData.gameData.getRankScore()[2] = 1000000; // no new record: no ranking in between
			MyRank.win();
		});
	}

	/** "Play again" with 39 diamonds: refused, the screen stays; with 40: paid, through the boxes to a new run. */
	@Test
	public void reBeginPaysFortyDiamondsThroughTheBoxesToANewRun() {
		won();
		gl(() -> {
			MyGamePlayData.isCunNanDu[2] = false;
			MyData.gameData.setDiamond(39);
			tap("reBegin");
		});
		idle(800);
		gl(() -> {
			assertTrue(GMain.getScreen() instanceof MyRankSuccess);
			assertEquals(39, MyData.gameData.getDiamond());
			MyData.gameData.setDiamond(40);
			tap("reBegin");
			assertEquals(0, MyData.gameData.getDiamond());
		});
		waitFor(() -> GMain.getScreen() instanceof MyOpenBox, 5000);
		gl(() -> tap("box2"));
		waitFor(() -> find("allGet") != null, 5000);
		gl(() -> {
			tap("sure");
			assertTrue(GMain.getScreen() instanceof MyRank);
		});
	}

	/** The landing stars' shake ends; "get stronger": through the boxes to the roles. */
	@Test
	public void goStrongGoesThroughTheBoxesToTheRoles() {
		won();
		waitFor(() -> GStage.getStage().getRoot().getActions().size == 0, 10000);
		gl(() -> tap("goStrong"));
		waitFor(() -> GMain.getScreen() instanceof MyOpenBox, 5000);
		gl(() -> tap("box6"));
		waitFor(() -> find("allGet") != null, 5000);
		gl(() -> {
			tap("sure");
			assertTrue(GMain.getScreen() instanceof MyCharacterChoice);
		});
	}
}
