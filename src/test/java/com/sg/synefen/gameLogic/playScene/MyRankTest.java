package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyTeach;

import org.junit.Test;

public class MyRankTest extends RunTestBase {
	/** A general run with the rush on reaches the task's length: success screen, then the record opens the next rank. */
	@Test
	public void generalRunWonOpensSuccessAndRecordsTheRank() {
		start(MyConstant.ModeType.GourdLegend, 2, new MyRank());
		gl(() -> {
			MyData.gameData.getRankScore()[1] = 0; // no better score saved by an earlier run
			MyRank.gameItem.eatItem_rush(60);
		});
		waitFor(() -> GMain.getScreen() instanceof MyRankSuccess, 60000);
		gl(() -> {
			assertTrue(MyGamePlayData.distance >= MyRank.generalModeTask.getLength());
			assertEquals(MyGamePlayData.distance * 12 + MyRank.gold * 10, MySettlementData.getScore());
			int gold = MyData.gameData.getGold();
			MyGameOver.gameOverRecord();
			assertEquals(1, MyData.gameData.getRankOpen()[2]);
			assertEquals(MySettlementData.getScore(), MyData.gameData.getRankScore()[1]);
			assertEquals(gold + MySettlementData.getGold(), MyData.gameData.getGold());
			MyGameOver.gameOverRecord();
			assertEquals(gold + MySettlementData.getGold(), MyData.gameData.getGold());
		});
	}

	/** Meeting an obstacle stops the run under MyFail; the free revive (ranks 1, 2) goes on with a rush. */
	@Test
	public void lostRunStopsUnderFailAndFreeReviveGoesOn() {
		start(MyConstant.ModeType.GourdLegend, 2, new MyRank());
		waitFor(() -> MyRank.fail != null, 30000);
		float[] at = new float[1];
		gl(() -> {
			assertTrue(MyFail.isPause);
			at[0] = MyRank.playMap.getRunOverX();
		});
		idle(300);
		gl(() -> {
			assertEquals(at[0], MyRank.playMap.getRunOverX(), 0);
			tap(GStage.getLayer(GLayer.ui).findActor("reBirth"));
			assertTrue(MyRank.gameItem.isRush());
		});
		waitFor(() -> MyRank.playMap.getRunOverX() > at[0], 10000);
	}

	/** A revive gift bought while the run is lost revives the role and the run goes on. */
	@Test
	public void reviveGiftBoughtDuringFailRevives() {
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		gl(() -> MyData.gameData.setReviveNum(0));
		waitFor(() -> MyRank.fail != null, 30000);
		idle(500);
		gl(() -> {
			tap(GStage.getLayer(GLayer.ui).findActor("reBirth"));
			assertTrue(MyRank.isFailLibao);
			GMessage.payIndex = GMessage.PP_SCFH;
			GMessage.sendSuccess();
			assertFalse(MyRank.isFailLibao);
			assertNull(MyRank.fail.getStage());
			assertTrue(MyRank.gameItem.isRush());
			assertFalse(MyFail.isPause);
		});
	}

	/** A general run lost: the fail's settlement opens MyRankFail. */
	@Test
	public void lostRunSettlesToRankFail() {
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		waitFor(() -> MyRank.fail != null, 30000);
		gl(() -> MyRank.fail.changeFail());
		waitFor(() -> GMain.getScreen() instanceof MyRankFail, 10000);
	}

	/** The pause button stops the run; continue runs it again after the countdown. */
	@Test
	public void pauseStopsTheRunAndGoOnResumesIt() {
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		float[] at = new float[1];
		gl(() -> tap(GStage.getLayer(GLayer.ui).findActor("pause")));
		idle(200);
		gl(() -> at[0] = MyRank.playMap.getRunOverX());
		idle(300);
		gl(() -> {
			assertEquals(at[0], MyRank.playMap.getRunOverX(), 0);
			tap(GStage.getLayer(GLayer.ui).findActor("go"));
		});
		waitFor(() -> MyRank.playMap.getRunOverX() > at[0], 10000);
	}

	/** The jump button lifts the role over a "054"; held squat keeps it under a "056". */
	@Test
	public void jumpAndSquatButtonsMoveTheRole() {
		start(MyConstant.ModeType.endLess, 1, new MyRank());
		gl(() -> {
			tap(GStage.getLayer(GLayer.ui).findActor("jump"));
			assertEquals(MyRole.H, MyRank.role.getBodyHeight(), 0);
		});
		idle(150);
		gl(() -> assertTrue(MyRank.role.h > 60));
		waitFor(() -> MyRank.role.h == 0, 10000);
		gl(() -> {
			Actor squat = GStage.getLayer(GLayer.ui).findActor("squat");
			touch(squat, true);
			assertTrue(MyRank.role.getBodyHeight() < MyRole.H);
			touch(squat, false);
			assertEquals(MyRole.H, MyRank.role.getBodyHeight(), 0);
		});
	}

	/** An endless run goes on until lost; its settlement is MyEndLessSettlement. */
	@Test
	public void endlessRunLostOpensEndlessSettlement() {
		MyGamePlayData.playMode = MyConstant.PlayMode.EndlessBill;
		start(MyConstant.ModeType.endLess, 1, new MyRank());
		waitFor(() -> MyRank.fail != null, 30000);
		gl(() -> MyRank.fail.changeFail());
		waitFor(() -> GMain.getScreen() instanceof MyEndLessSettlement, 10000);
	}

	/** Inferno: the cg plays, then the run, won at the task's length: MyInfernoSuccess with a star for each task met (floor 1 in a sprint: coins and gourds, not the high coins). */
	@Test
	public void infernoCgThenRunWonOpensInfernoSuccess() {
		start(MyConstant.ModeType.inferno, 1, new MyRankCg());
		waitFor(() -> GMain.getScreen() instanceof MyRank, 30000);
		gl(() -> MyRank.gameItem.eatItem_rush(60));
		waitFor(() -> GMain.getScreen() instanceof MyInfernoSuccess, 60000);
		gl(() -> assertEquals(2, MyGamePlayData.finishNum));
	}

	/** An Inferno floor runs with the role its task names (floor 2: role 1), not the player's own. */
	@Test
	public void infernoFloorRunsWithItsOwnRole() {
		gl(() -> MyData.gameData.setRoleSelectId(0));
		start(MyConstant.ModeType.inferno, 2, new MyRank());
		gl(() -> assertEquals(1, MyGamePlayData.role_playId));
	}

	/** The first run of rank 1 waits at the start under the tutorial's first prompt until tapped. */
	@Test
	public void firstRankShowsTheTutorialUntilSeen() {
		gl(() -> MyData.teach.setPlayFisrtRank(false));
		start(MyConstant.ModeType.GourdLegend, 1, new MyRank());
		AtomicBoolean teach = new AtomicBoolean();
		gl(() -> {
			for (Actor a : GStage.getLayer(GLayer.ui).getChildren()) {
				teach.compareAndSet(false, a instanceof MyTeach);
			}
			assertTrue(MyFail.isPause);
			assertEquals(0, MyRank.playMap.getRunOverX(), 0);
			tap(GStage.getStage().hit(424, 240, true));
		});
		assertTrue(teach.get());
		idle(300);
		gl(() -> assertFalse(MyFail.isPause));
		gl(() -> MyData.teach.setPlayFisrtRank(true));
		start(MyConstant.ModeType.GourdLegend, 1, new MyRank());
		gl(() -> assertFalse(MyFail.isPause));
	}
}
