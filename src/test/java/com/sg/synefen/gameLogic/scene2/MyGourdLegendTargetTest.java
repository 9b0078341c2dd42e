/*
 * Tests the rank target screen. target sets the diamonds and opens rank 2's target screen. The
 * tests check that lowering difficulty costs 40 diamonds once, that a lowered rank 11 shows its
 * coin target as 70, and that the VIP pack is claimed once. The static flags and record they
 * change are put back at the end.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** A rank's target screen: lowering the difficulty costs 40 diamonds once; the VIP pack is claimed once. */
public class MyGourdLegendTargetTest extends GameTestBase {

	static void target(int diamonds) {
		menu(true);
		gl(() -> {
			MyData.gameData.setDiamond(diamonds);
			GMain.setScreen(new MyGourdLegendTarget(2));
		});
		idle(700);
	}

	@Test
	public void lowerDifficultyCostsFortyDiamondsOnce() {
		// Rank n uses isCunNanDu[n - 1]: rank 2 here is index 1, and rank 11 below is index 10.
		gl(() -> MyGamePlayData.isCunNanDu[1] = false);
		// 39 is one short of the 40-diamond price, so the first tap is refused and the flag stays
		// false.
		target(39);
		tap("cutDown");
		assertTrue(hinted("钻石不足"));
		gl(() -> {
			assertFalse(MyGamePlayData.isCunNanDu[1]);
			MyData.gameData.setDiamond(80);
		});
		// With 80 diamonds and two taps, charging both would leave 0; ending at 40 shows only the
		// first tap paid.
		tap("cutDown");
		tap("cutDown");
		gl(() -> {
			assertTrue(MyGamePlayData.isCunNanDu[1]);
			assertEquals(40, MyData.gameData.getDiamond());
			MyData saved = new MyData();
			GRecord.readRecord(0, saved);
			assertEquals(40, saved.getDiamond());
			MyGamePlayData.isCunNanDu[1] = false;
		});
	}

	/** Lowered before, rank 11's 金币少于 target shows doubled again (as when it was bought), not halved. */
	@Test
	public void loweredCoinsUnderTargetShowsDoubled() {
		menu(true);
		gl(() -> {
			MyGamePlayData.isCunNanDu[10] = true;
			MyGamePlayData.generalModeRankID = 11;
			GMain.setScreen(new MyGourdLegendTarget(11));
		});
		idle(700);
		gl(() -> {
			assertTrue(shows(GStage.getStage().getRoot(), 70));
			assertFalse(shows(GStage.getStage().getRoot(), 18));
			MyGamePlayData.isCunNanDu[10] = false;
		});
	}

	/**
	 * Searches the whole actor tree for any GNumSprite currently showing num.
	 */
	private static boolean shows(Group g, int num) {
		for (Actor a : g.getChildren()) {
			// && binds tighter than ||, so the check is a matching number sprite, or a group
			// containing one.
			if (a instanceof GNumSprite && ((GNumSprite) a).getNum() == num || a instanceof Group && shows((Group) a, num))
				return true;
		}
		return false;
	}

	@Test
	public void vipPackIsGivenOnceAndOffersVipToOthers() {
		gl(() -> {
			MyData.gameData.setVIP(false);
			MyData.gameData.setGetVipLibao(false);
		});
		target(0);
		tap("vip");
		gl(() -> {
			// As a non-VIP, "vip" opens the gift dialog instead of giving anything, so diamonds
			// stay 0.
			assertNotNull(MyGift.allGroup.getStage());
			assertEquals(0, MyData.gameData.getDiamond());
			MyData.gameData.setVIP(true);
		});
		target(0);
		tap("vip");
		tap("vip");
		gl(() -> {
			// As a VIP, the taps yield 2 diamonds in all and set isGetVipLibao.
			assertEquals(2, MyData.gameData.getDiamond());
			assertTrue(MyData.gameData.isGetVipLibao());
			MyData.gameData.setVIP(false);
			MyData.gameData.setGetVipLibao(false);
			// Written so that slot 0 no longer holds VIP status or the claimed pack.
			GRecord.writeRecord(0, MyData.gameData);
		});
	}
}
