package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask.generalModeTaskType;

import org.junit.Test;

/** The tasks that the target and ready screens show, counted in the run and judged for the stars. */
public class MyRankTaskTest extends RunTestBase {
	private static int num(generalModeTaskType type) {
		return MySettlementData.taskNum[type.ordinal()];
	}

	/** Rank 6 (gourds) won in a sprint: coins and gourds counted, all three tasks met. */
	@Test
	public void pickupsAreCountedAndAGoodRunMeetsAllThree() {
		start(MyConstant.ModeType.GourdLegend, 6, new MyRank());
		gl(() -> MyRank.gameItem.eatItem_rush(60));
		waitFor(() -> GMain.getScreen() instanceof MyRankSuccess, 60000);
		gl(() -> {
			assertTrue(num(generalModeTaskType.hulu) >= 10);
			assertEquals(MyRank.gold, num(generalModeTaskType.jinBi));
			assertEquals(3, MyGamePlayData.finishNum);
		});
	}

	/** A monster is beaten by landing on it (the role bounces) or by a sprint; met from the side it fails the run. */
	@Test
	public void monstersAreBeatenByLandingOrSprint() {
		start(MyConstant.ModeType.GourdLegend, 8, new MyRank());
		gl(() -> {
			MyRank.role.h = 30;
			MyRank.role.vy = -200;
			monster();
		});
		idle(100);
		gl(() -> {
			assertEquals(1, num(generalModeTaskType.shaGuai));
			assertTrue(MyRank.role.h > 20);
		});
		waitFor(() -> MyRank.role.h == 0, 5000);
		gl(() -> {
			MyRank.gameItem.eatItem_rush(0.5f);
			monster();
		});
		idle(100);
		gl(() -> assertEquals(2, num(generalModeTaskType.shaGuai)));
		waitFor(() -> !MyRank.gameItem.isRush() && MyRank.role.h == 0, 5000);
		gl(() -> monster());
		idle(100);
		gl(() -> {
			assertNotNull(MyRank.fail);
			assertEquals(2, num(generalModeTaskType.shaGuai));
		});
	}

	private static void monster() {
		MyRank.playMap.addTaskObject(generalModeTaskType.shaGuai, MyRank.playMap.getRunOverX() + MyRole.X, MyPlayMap.GROUND_Y - 40, 90, 40);
	}

	/** Rank 5 is a boss run: the length alone does not win it, the boss beaten at its end does. */
	@Test
	public void bossRunIsWonByBeatingTheBoss() {
		start(MyConstant.ModeType.GourdLegend, 5, new MyRank());
		gl(() -> {
			MyGamePlayData.playMode = MyConstant.PlayMode.bossMode;
			GMain.setScreen(new MyRank());
			MyRank.gameItem.eatItem_rush(60);
		});
		waitFor(() -> GMain.getScreen() instanceof MyRankSuccess, 60000);
		gl(() -> {
			assertEquals(1, num(generalModeTaskType.Boss));
			assertTrue(MyGamePlayData.distance > MyRank.generalModeTask.getLength() + 5);
			assertEquals(3, MyGamePlayData.finishNum);
		});
	}

	/** 金币少于 (rank 11) is met while the coins stay under the target; the lowered difficulty doubles that target and halves the score goal, as the target screen shows. */
	@Test
	public void coinsUnderTargetAndLoweredGoals() {
		start(MyConstant.ModeType.GourdLegend, 11, new MyRank());
		gl(() -> {
			MyGamePlayData.isCunNanDu[10] = false;
			MyRank.addGold(40);
			assertFalse(MySettlementData.isGourdLegendTask3finish());
			MyGamePlayData.isCunNanDu[10] = true;
			int goal = 390 + 890 * 12;
			assertEquals(goal / 2 + goal % 2, MySettlementData.getGourdLegendTask2Goal());
			MyRank.win();
			assertEquals(2, MyGamePlayData.finishNum);
			MyGamePlayData.isCunNanDu[10] = false;
		});
	}

	/** Inferno: on a loss too, finishNum is the number of the floor's three tasks met (floor 2: the coins). */
	@Test
	public void infernoLossCountsTheTasksMet() {
		start(MyConstant.ModeType.inferno, 2, new MyRank());
		gl(() -> {
			MyRank.addGold(30);
			MyRank.lose();
			MyRank.fail.changeFail();
		});
		waitFor(() -> GMain.getScreen() instanceof MyInfernoRankFail, 10000);
		gl(() -> assertEquals(1, MyGamePlayData.finishNum));
	}

	/** Every rank and floor: boss runs are the ones whose task is Boss, and the map holds what its goals need (coins also for the score goal). */
	@Test
	public void everyMapHoldsItsGoals() {
		gl(() -> {
			MyGamePlayData.modeType = MyConstant.ModeType.GourdLegend;
			for (int id = 1; id <= MyData.RANK_NUM; id++) {
				MyGamePlayData.generalModeRankID = id;
				MyRank.generalModeTask = MyData.generalModeTaskData.get(id);
				generalModeTaskType type = MyRank.generalModeTask.getType();
				assertEquals("rank " + id, id % 5 == 0, type == generalModeTaskType.Boss);
				HashMap<String, Integer> n = fill(MyRank.generalModeTask.getLength());
				int score = MySettlementData.getGourdLegendTask2Goal() - MyRank.generalModeTask.getLength() * 12;
				assertTrue("rank " + id, 10 * (n.get("gold") + n.get("feiBi")) >= score);
				if (type == generalModeTaskType.jinBiShaoYu) {
					assertTrue("rank " + id, score < 10 * MySettlementData.getGourdLegendTask3Goal());
				} else if (type != generalModeTaskType.Boss && type != generalModeTaskType.buYongZuoQiHeChongWu) {
					assertTrue("rank " + id, n.get(type == generalModeTaskType.jinBi ? "gold" : type.name()) >= MyRank.generalModeTask.getTarget());
				}
			}
			MyGamePlayData.modeType = MyConstant.ModeType.inferno;
			for (int id = 1; id <= 9; id++) {
				MyRank.infernoTask = MyData.infernoTaskTaskData.get(id);
				MyData.InfernoTask t = MyRank.infernoTask;
				HashMap<String, Integer> n = fill(t.getLength());
				generalModeTaskType[] types = { t.getTaskType1(), t.getTaskType2(), t.getTaskType3() };
				int[] targets = { t.getTarget1(), t.getTarget2(), t.getTarget3() };
				assertEquals("floor " + id, t.getPlayMode() == MyConstant.PlayMode.bossMode, types[0] == generalModeTaskType.Boss);
				for (int i = 0; i < 3; i++) {
					if (types[i] != generalModeTaskType.Boss) {
						assertTrue("floor " + id, n.get(types[i] == generalModeTaskType.jinBi ? "gold" : types[i].name()) >= targets[i]);
					}
				}
			}
		});
	}

	/** The objects of the map built for the task set in MyRank, counted by name. */
	private static HashMap<String, Integer> fill(int length) {
		MyPlayMap map = new MyPlayMap(1, length, MyRank.hold(), false);
		map.fill(length * MyPlayMap.PX_PER_METER);
		HashMap<String, Integer> n = new HashMap<>();
		for (generalModeTaskType t : generalModeTaskType.values()) {
			n.put(t.name(), 0);
		}
		n.put("gold", 0);
		for (Actor a : map.getGroup(1).getChildren()) {
			n.merge(a.getName(), 1, Integer::sum);
		}
		return n;
	}
}
