/*
 * Tests the Inferno screens. passed stores passFloor in the inferno record before a test opens its
 * screens. tapLast taps the centre of the newest actor of a type on the map layer, reaching popups
 * that have no name to look up. The tests cover the power a start costs and the CG before the run,
 * a win raising passFloor by one and showing only the next floor, and chests that give a role once
 * after their floor. The two tests that change floors end with passed(0).
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.screenIs;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyInfernoPassCost;
import com.sg.synefen.gameLogic.playScene.MyInfernoSuccess;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** Inferno: floors open as they are passed, a start costs power, chests are claimed once after their floor. */
public class MyInfernoMapTest extends GameTestBase {

	static void passed(int floor) {
		menu(true);
		gl(() -> {
			// The static passFloor is set first, and then a new MyInfernoMap is written to the
			// inferno record slot.
			MyInfernoMap.passFloor = floor;
			GRecord.writeRecord(MyInfernoMap.RECORD, new MyInfernoMap());
		});
	}

	/** Taps the last actor of this type on the map layer, or its child of this name. */
	public static void tapLast(Class<?> type, String child) {
		gl(() -> {
			Actor a = null;
			// Each match overwrites a, so the last match in child order, the one drawn on top, is
			// kept.
			for (Actor c : GStage.getLayer(GLayer.map).getChildren()) {
				a = type.isInstance(c) ? c : a;
			}
			// A named child requires the match to be a Group, and a type with no match leaves a
			// null that fails on the next call.
			a = child == null ? a : ((Group) a).findActor(child);
			Stage s = GStage.getStage();
			// The centre in the actor's own coordinates goes to stage and then screen coordinates,
			// because Stage.touchDown takes screen coordinates.
			Vector2 v = s.stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)));
			s.touchDown((int) v.x, (int) v.y, 0, 0);
			s.touchUp((int) v.x, (int) v.y, 0, 0);
		});
		idle(700);
	}

	@Test
	public void beginCostsPowerAndPlaysTheCgThenTheRun() {
		passed(0);
		gl(() -> GMain.setScreen(new MyInfernoReady(1)));
		idle(700);
		gl(() -> MyData.gameData.setPower(0));
		tap("begin");
		assertTrue(hinted("体力不足"));
		screenIs(MyInfernoReady.class);
		gl(() -> MyData.gameData.setPower(2));
		tap("begin");
		// Starting from 2 power and ending with 1 shows that a start costs exactly one power.
		gl(() -> assertEquals(1, MyData.gameData.getPower()));
		screenIs(MyRankCg.class);
		// The CG screen moves on to MyRank by itself, so the test polls for it.
		assertTrue(MyMainMenuTest.until(() -> GMain.getScreen() instanceof MyRank));
		gl(() -> assertEquals(MyConstant.ModeType.inferno, MyGamePlayData.modeType));
	}

	@Test
	public void aWonFloorOpensTheNextAndOnlyAWinCounts() {
		passed(0);
		gl(() -> {
			MyGamePlayData.modeType = MyConstant.ModeType.inferno;
			// A finished floor 1 is set up directly, so the success screen opens without the run
			// being played.
			MyGamePlayData.infernoRankID = 1;
			MyGamePlayData.finishNum = 1;
			MyGamePlayData.isInfernoCostPass = false;
			MyRank.infernoTask = MyData.infernoTaskTaskData.get(1);
			GMain.setScreen(new MyInfernoSuccess());
		});
		idle(700);
		tapLast(MyInfernoPassCost.class, "goStrong"); // 不买第二颗星, 关闭
		assertTrue(MyMainMenuTest.until(() -> !(GStage.getLayer(GLayer.map).getChildren().peek() instanceof MyInfernoPassCost)));
		tap("goOn");
		screenIs(MyInfernoMap.class);
		gl(() -> {
			assertEquals(1, MyInfernoMap.passFloor);
			// After floor 1 is passed, floor 2's button exists and floor 3's does not.
			assertNotNull(GStage.getStage().getRoot().findActor("2"));
			assertNull(GStage.getStage().getRoot().findActor("3"));
		});
		tap("2");
		screenIs(MyInfernoReady.class);
		tap("back");
		screenIs(MyInfernoMap.class);
		// Opening floor 2 and backing out leaves passFloor at 1: only a win raises it.
		gl(() -> assertEquals(1, MyInfernoMap.passFloor));
		passed(0);
	}

	@Test
	public void chestIsClaimedOnlyAfterItsFloorAndOnce() {
		passed(2);
		gl(() -> {
			// Chest 0 and role 1 are cleared first, so any claim shows as one of them turning
			// true.
			MyData.gameData.getInfernoBXopen()[0] = false;
			MyData.gameData.getRolePurchased()[1] = false;
			GMain.setScreen(new MyInfernoMap());
		});
		tap("box0");
		// The newest MyImgButton on the map layer is the chest dialog's button.
		tapLast(MyImgButton.class, null);
		screenIs(MyInfernoMap.class);
		// With only floor 2 passed, chest 0 gives nothing; with floor 3 passed below, it gives
		// role 1.
		gl(() -> assertFalse(MyData.gameData.getRolePurchased()[1] || MyData.gameData.getInfernoBXopen()[0]));
		passed(3);
		gl(() -> GMain.setScreen(new MyInfernoMap()));
		tap("box0");
		tapLast(MyImgButton.class, null);
		assertTrue(hinted("蝎子大王"));
		gl(() -> {
			MyData saved = new MyData();
			GRecord.readRecord(0, saved);
			assertTrue(saved.getInfernoBXopen()[0] && saved.getRolePurchased()[1]);
			// Cleared in memory only, so a second claim would show by setting it again.
			MyData.gameData.getRolePurchased()[1] = false;
		});
		tap("box0");
		tapLast(MyImgButton.class, null);
		screenIs(MyInfernoMap.class);
		// Still false after another tap, so the chest gave its role only once.
		gl(() -> assertFalse(MyData.gameData.getRolePurchased()[1]));
		gl(() -> {
			MyData.gameData.getInfernoBXopen()[0] = false;
			GRecord.writeRecord(0, MyData.gameData);
		});
		passed(0);
	}
}
