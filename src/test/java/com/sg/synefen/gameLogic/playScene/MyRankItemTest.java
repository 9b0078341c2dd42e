package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

import org.junit.Test;

/** The items, the wish and the settings that the ready screens and the settings give the run. */
public class MyRankItemTest extends RunTestBase {
	/** A new run of mode with these items owned (openfly, shield, deathFly, relay). */
	private static void runWith(MyConstant.ModeType mode, int... items) {
		start(mode, 3, new MyRank());
		gl(() -> {
			MyData.gameData.setItem_openfly(items[0]);
			MyData.gameData.setItem_shield(items[1]);
			MyData.gameData.setItem_deathFly(items[2]);
			MyData.gameData.setItem_relay(items[3]);
			GMain.setScreen(new MyRank());
		});
	}

	/** An obstacle right where the role runs. */
	private static void block() {
		MyRank.playMap.addObject(MyPlayMap.JUMP, MyRank.playMap.getRunOverX() + MyRole.X + 10);
	}

	/** Endless: the sprint (400 m) and the shield are used at the start; the shield takes the first hit, 终极冲刺 the next, and after it no relay: the third hit fails. */
	@Test
	public void itemsAreUsedOnceEachAndSaved() {
		MyGamePlayData.playMode = MyConstant.PlayMode.EndlessBill;
		runWith(MyConstant.ModeType.endLess, 2, 2, 2, 2);
		gl(() -> {
			assertEquals(400 * MyPlayMap.PX_PER_METER / (2 * MyPlayMap.SPEED), MyRank.gameItem.rushTime, 0.1);
			assertEquals(1, saved().getItem_openfly());
			assertEquals(1, saved().getItem_shield());
			MyRank.gameItem.rushTime = 0;
			block();
		});
		idle(100);
		gl(() -> {
			assertNull(MyRank.fail);
			assertFalse(MyRank.gameItem.isRush());
			block();
		});
		idle(100);
		gl(() -> {
			assertNull(MyRank.fail);
			assertTrue(MyRank.gameItem.isRush());
			assertEquals(1, saved().getItem_deathFly());
			MyRank.gameItem.rushTime = 0;
			block();
		});
		idle(100);
		gl(() -> {
			assertNotNull(MyRank.fail);
			assertEquals(2, saved().getItem_relay());
		});
	}

	/** Gourd Legend (no opening sprint there): 生命接力 revives in place and the run goes on; one a run, so the next hit fails. */
	@Test
	public void relayRevivesInPlaceOnce() {
		runWith(MyConstant.ModeType.GourdLegend, 1, 0, 0, 2);
		gl(() -> {
			assertFalse(MyRank.gameItem.isRush());
			block();
		});
		idle(100);
		gl(() -> {
			assertNull(MyRank.fail);
			assertEquals(1, saved().getItem_relay());
			assertEquals(1, saved().getItem_openfly());
			block();
		});
		idle(100);
		gl(() -> assertNotNull(MyRank.fail));
	}

	/** A wish works in the next run of its own mode and is used up there: 开局冲刺 in endless, 分数翻倍 in Gourd Legend. */
	@Test
	public void wishWorksInItsModeAndIsUsedUp() {
		MyGamePlayData.playMode = MyConstant.PlayMode.EndlessBill;
		runWith(MyConstant.ModeType.endLess, 0, 0, 0, 0);
		gl(() -> {
			MyGamePlayData.endLessWishId = 0;
			MyGamePlayData.gourdLegendWishId = 10;
			GMain.setScreen(new MyRank());
		});
		gl(() -> {
			assertEquals(400 * MyPlayMap.PX_PER_METER / (2 * MyPlayMap.SPEED), MyRank.gameItem.rushTime, 0.1);
			assertEquals(-1, MyGamePlayData.endLessWishId);
			assertEquals(10, MyGamePlayData.gourdLegendWishId);
			MyGamePlayData.modeType = MyConstant.ModeType.GourdLegend;
			MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
			GMain.setScreen(new MyRank());
		});
		gl(() -> {
			assertEquals(-1, MyGamePlayData.gourdLegendWishId);
			MyRank.addGold(3);
			MyRank.win();
			assertEquals((MyGamePlayData.distance * 12 + 30) * 2, MySettlementData.getScore());
		});
	}

	/** 显示按钮 off: the keys are not drawn but still answer; the operation switch puts jump on the left; fluency creates no particles. */
	@Test
	public void settingsHideAndSwapTheKeysAndFluencyDropsParticles() {
		gl(() -> {
			MyData.gameData.setShowButton(false);
			MyData.gameData.setOperation(true);
			MyData.gameData.setFluency(true);
		});
		try {
			start(MyConstant.ModeType.endLess, 1, new MyRank());
			gl(() -> {
				Actor jump = find("jump");
				assertEquals(30, jump.getX(), 0);
				assertEquals(705, find("squat").getX(), 0);
				assertEquals(0, jump.getColor().a, 0);
				tap(jump);
			});
			idle(150);
			gl(() -> {
				assertTrue(MyRank.role.h > 0);
				tap("pause");
			});
			idle(300);
			gl(() -> {
				tap("go");
				assertEquals(0, particles(GStage.getStage().getRoot()));
			});
		} finally {
			gl(() -> {
				MyData.gameData.setShowButton(true);
				MyData.gameData.setOperation(false);
				MyData.gameData.setFluency(false);
			});
		}
	}

	private static int particles(Group g) {
		int n = 0;
		for (Actor a : g.getChildren()) {
			n += a instanceof GParticleSprite ? 1 : a instanceof Group ? particles((Group) a) : 0;
		}
		return n;
	}
}
