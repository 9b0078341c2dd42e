package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyGift;

import org.junit.Test;

public class MyFailTest extends RunTestBase {
	/** Endless (bill): the first revive is free, the second offers the first-revive gift. */
	@Test
	public void endlessBillRevivesFreeOnlyOnce() {
		MyGamePlayData.playMode = MyConstant.PlayMode.EndlessBill;
		start(MyConstant.ModeType.endLess, 1, new MyRank());
		gl(() -> {
			MyData.gameData.setReviveNum(0);
			MyRank.lose();
			tap("reBirth");
			assertNull(MyRank.fail.getStage());
			MyRank.lose();
			tap("reBirth");
			assertNotNull(MyRank.fail.getStage());
			assertTrue(MyRank.isFailLibao);
			assertNotNull(MyGift.allGroup.getStage());
		});
	}

	/** Not free (rank 3): the revive gift offered over the fail panel and closed, the countdown goes on and runs out into the settlement. */
	@Test
	public void giftClosedThenCountdownRunsOutToSettlement() {
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		Actor[] reBirth = new Actor[1];
		gl(() -> {
			MyData.gameData.setReviveNum(2);
			MyRank.lose();
			tap(reBirth[0] = find("reBirth"));
			assertTrue(MyRank.isFailLibao);
		});
		idle(400);
		gl(() -> {
			Group gift = MyGift.allGroup;
			tap(reBirth[0]); // under the gift: the gift takes it, no second gift
			assertSame(gift, MyGift.allGroup);
			tap("close");
		});
		waitFor(() -> !MyRank.isFailLibao, 5000);
		gl(() -> assertTrue(GMain.getScreen() instanceof MyRank));
		waitFor(() -> GMain.getScreen() instanceof MyRankFail, 30000);
	}

	/** One revive bought before: the revive button waits; "buy" pays for a revive (unpaid: the fail stays), "cancel" settles. */
	@Test
	public void paidReviveRefusedThenCancelSettles() {
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		gl(() -> {
			MyData.gameData.setReviveNum(1);
			MyRank.lose();
			tap(MyRank.fail.findActor("reBirth")); // the first of that name: the revive button
			assertFalse(MyRank.isFailLibao);
			tap("reBirth"); // the last: "buy"
			assertTrue(MyRank.isFailLibao);
		});
		waitFor(() -> !MyRank.isFailLibao, 5000);
		gl(() -> {
			assertNotNull(MyRank.fail.getStage());
			tap("cancel");
		});
		waitFor(() -> GMain.getScreen() instanceof MyRankFail, 5000);
	}

	/** The revive countdown (162 px at 0.4 a frame: 405 frames) lasts 6.75 s at the phone's 60 frames a second (longer on a busy machine), then settles. */
	@Test
	public void countdownLastsItsFramesAtSixtyASecond() {
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		long[] began = new long[1];
		gl(() -> {
			MyGamePlayData.isCaseA = 0;
			MyRank.lose();
			began[0] = System.currentTimeMillis();
		});
		waitFor(() -> GMain.getScreen() instanceof MyRankFail, 10000);
		long ms = System.currentTimeMillis() - began[0];
		assertTrue(ms + " ms", ms > 6500);
	}
}
