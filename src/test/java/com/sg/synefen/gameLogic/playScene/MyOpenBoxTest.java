package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.RandomXS128;
import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene2.MyRankList;

import org.junit.After;
import org.junit.Test;

public class MyOpenBoxTest extends RunTestBase {
	/** Every GTools.getRandom(min, max) gives max (top) or min. */
	private static void fixRandom(boolean top) {
		MathUtils.random = new RandomXS128() {
			@Override
			public int nextInt(int n) {
				return top ? n - 1 : 0;
			}
		};
	}

	@After
	public void freeRandom() {
		MathUtils.random = new RandomXS128();
	}

	/** Won run → "continue" → a box: draws at the top end give the 25 diamonds (id 8, 970..1000), saved; "sure" goes on to the ranking. */
	@Test
	public void boxOpenedAfterAWonRunCreditsItsPrize() {
		start(MyConstant.ModeType.GourdLegend, 2, new MyRank());
		gl(() -> {
			MyData.gameData.setVIP(false);
			MyData.gameData.getRankScore()[1] = 0;
			MyData.teach.setPlayFisrtRank(true); // past the tutorial: no spotlight on the result screen
			MyRank.gameItem.eatItem_rush(60);
		});
		waitFor(() -> GMain.getScreen() instanceof MyRankSuccess, 60000);
		int[] diamond = new int[1];
		gl(() -> {
			diamond[0] = MyData.gameData.getDiamond();
			fixRandom(true);
			tap("goOn");
		});
		waitFor(() -> GMain.getScreen() instanceof MyOpenBox, 5000);
		gl(() -> {
			tap("box3");
			tap("box3"); // again while it shakes: still one prize
		});
		waitFor(() -> find("allGet") != null, 5000);
		gl(() -> {
			assertEquals(diamond[0] + 25, MyData.gameData.getDiamond());
			assertEquals(diamond[0] + 25, saved().getDiamond());
			tap("sure");
			assertTrue(GMain.getScreen() instanceof MyRankList);
		});
	}

	/** Draws at the bottom end: the VIP box gives id 9 (1001) once; a roll within the rank's drop gives its role fragment, saved on leaving. */
	@Test
	public void vipBoxOnceAndFragmentAtTheBottomEnds() {
		start(MyConstant.ModeType.GourdLegend, 2, new MyRank());
		int[] before = new int[2];
		gl(() -> {
			MyData.gameData.setVIP(true);
			before[0] = MyData.gameData.getDiamond();
			before[1] = MyData.gameData.getRoleFrag()[1];
			fixRandom(false);
			GMain.setScreen(new MyOpenBox());
			tap("box7");
		});
		idle(800);
		gl(() -> {
			assertEquals(before[0] + 50, saved().getDiamond());
			touch(622, 222, true); // the VIP prize's caption: no box
			touch(622, 222, false);
			tap("box0");
		});
		waitFor(() -> find("allGet") != null, 5000);
		gl(() -> {
			assertEquals(before[0] + 50, MyData.gameData.getDiamond());
			assertEquals(before[1] + 1, MyData.gameData.getRoleFrag()[1]);
			MyData.gameData.setVIP(false);
			tap("sure");
			assertEquals(before[1] + 1, saved().getRoleFrag()[1]);
		});
	}

	/** Not a VIP: the VIP box offers the VIP gift; "take all" is a purchase, refused (unpaid), and the screen stays. */
	@Test
	public void vipBoxOffersTheGiftAndTakeAllStaysUnpaid() {
		start(MyConstant.ModeType.GourdLegend, 2, new MyRank());
		gl(() -> {
			MyData.gameData.setVIP(false);
			GMain.setScreen(new MyOpenBox());
			tap("box7");
			assertNotNull(MyGift.allGroup.getStage());
			MyGift.cleanGroup();
			tap("box1");
		});
		waitFor(() -> find("allGet") != null, 5000);
		gl(() -> tap("allGet"));
		idle(1000);
		gl(() -> {
			assertTrue(GMain.getScreen() instanceof MyOpenBox);
			assertTrue(MyOpenBox.allGetButton.isVisible());
		});
	}
}
