package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;

import org.junit.Test;

public class MyGamePauseTest extends RunTestBase {
	/** The pause's gift button offers the gift over the panel; its purchase fails (unpaid) and the game stays paused. */
	@Test
	public void giftOfferedAndUnpaidPurchaseKeepsThePause() {
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		gl(() -> tap("pause"));
		idle(100);
		Actor[] go = new Actor[1];
		gl(() -> {
			go[0] = find("go");
			tap("czlb");
			assertNotNull(MyGift.allGroup.getStage());
		});
		idle(400);
		gl(() -> {
			tap(go[0]); // under the gift: the gift takes it, the panel stays
			assertNotNull(go[0].getStage());
			tap("buy");
		});
		idle(500);
		gl(() -> {
			assertTrue(MyFail.isPause);
			assertNotNull(find("go"));
		});
	}

	/** Continue waits out the 3 s countdown; menu asks first ("no" brings the panel back, "yes" leaves for the map). */
	@Test
	public void countdownThenMenuAsksAndLeaves() {
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		gl(() -> tap("pause"));
		idle(100);
		float[] at = new float[1];
		gl(() -> {
			// the pause key and the panel's continue show each its own word
			assertNotSame(((MyImage) find("pause")).getTextureRegion(), ((MyImage) find("go")).getTextureRegion());
			tap("go");
			at[0] = MyRank.playMap.getRunOverX();
		});
		idle(2500);
		gl(() -> assertEquals(at[0], MyRank.playMap.getRunOverX(), 0));
		waitFor(() -> MyRank.playMap.getRunOverX() > at[0], 10000);
		gl(() -> tap("pause"));
		idle(100);
		gl(() -> {
			tap("menu");
			tap("no");
			tap("menu");
			tap("yes");
			assertTrue(GMain.getScreen() instanceof MyGourdLegendMap);
		});
	}

	/** Leaving from the pause records this run's gold, not again the earlier run's settlement. */
	@Test
	public void leavingFromThePauseRecordsOnlyThisRun() {
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		gl(() -> {
			MyRank.addGold(5);
			MyRank.settle(false);
			tap("goOn");
		});
		waitFor(() -> GMain.getScreen() instanceof MyGourdLegendMap, 5000);
		start(MyConstant.ModeType.GourdLegend, 3, new MyRank());
		int[] gold = new int[1];
		gl(() -> {
			gold[0] = MyData.gameData.getGold();
			MyRank.addGold(2);
			tap("pause");
		});
		idle(100);
		gl(() -> {
			tap("menu");
			tap("yes");
			assertEquals(gold[0] + 2, MyData.gameData.getGold());
		});
	}
}
