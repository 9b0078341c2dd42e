/*
 * Rebuilds the main menu on a chosen sign-in day with today not yet signed, so the sign-in popup
 * shows. It then claims with lingqu and checks the reward, the next day and the saved sign record.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.shown;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MySignIn;

import org.junit.Test;

/**
 * tap and get come here by inheritance from the base class, not by static import from
 * MyMainMenuTest.
 */
public class MySignInTest extends MenuPopupTestBase {

	/** Opens the menu on sign-in day (whatDay) day, not yet signed today. */
	static void signInDay(int day) {
		// The state left by menu(true) is replaced at once: whatDay and signDate are reset and
		// saved, and a new menu is built on them.
		menu(true);
		gl(() -> {
			MyMainMenu.whatDay = day;
			MyMainMenu.signDate = 0;
			GRecord.writeRecord(MyMainMenu.SIGN_RECORD, MyMainMenu.SIGN);
			GMain.setScreen(new MyMainMenu());
		});
		shown(MySignIn.class, GLayer.top);
	}

	@Test
	public void lastDayKeepsGivingItsRewardAndSignsOncePerDay() {
		signInDay(8);
		int diamond = get(() -> MyData.gameData.getDiamond());
		tap("lingqu");
		assertTrue(until(() -> MyMainMenu.signDate == MyMainMenu.today()));
		gl(() -> {
			assertEquals(diamond + 40, MyData.gameData.getDiamond());
			assertEquals(diamond + 40, saved().getDiamond());
			// Zeroing the statics before readRecord proves that the values checked next come from
			// the saved record.
			MyMainMenu.whatDay = MyMainMenu.signDate = 0;
			GRecord.readRecord(MyMainMenu.SIGN_RECORD, MyMainMenu.SIGN);
			// Day 8 stays at 8 after its claim instead of moving on.
			assertEquals(8, MyMainMenu.whatDay);
			assertEquals(MyMainMenu.today(), MyMainMenu.signDate);
		});
		tap("signIn");
		assertTrue(hinted("今天已经签到过了"));
		// the one taken today is left empty on the layer; no second one opens
		assertEquals(1, (int) get(() -> {
			int n = 0;
			// Counts the direct children of the top layer that are MySignIn.
			for (Actor a : GStage.getLayer(GLayer.top).getChildren()) n += a instanceof MySignIn ? 1 : 0;
			return n;
		}));
	}

	@Test
	public void petDayGivesSprintsWhenThePetIsOwned() {
		signInDay(1);
		int[] before = get(() -> {
			// Pet 18 is made owned first, so the day-1 claim adds 3 to the open-fly count instead
			// of a pet and moves whatDay to 2.
			if (!MyData.gameData.getPetHave().contains(18)) MyData.gameData.addPet(18);
			return new int[] {MyData.gameData.getItem_openfly(), MyData.gameData.getPetHave().size()};
		});
		tap("lingqu");
		assertTrue(until(() -> MyMainMenu.whatDay == 2 && MyMainMenu.signDate == MyMainMenu.today()));
		gl(() -> {
			assertEquals(before[0] + 3, MyData.gameData.getItem_openfly());
			assertEquals(before[1], MyData.gameData.getPetHave().size());
		});
	}

	/** Between the main quest and the pet step: the pet spotlight waits until the day's sign-in is taken. */
	@Test
	public void petSpotlightWaitsForTheSignIn() {
		signInDay(0);
		gl(() -> {
			MyData.teach.setPet(false);
			GMain.setScreen(new MyMainMenu());
		});
		shown(MySignIn.class, GLayer.top);
		// Before the claim the pet spotlight is not on, and isTeach stays false until the sign-in
		// is taken.
		gl(() -> assertFalse(MyData.teach.isTeach));
		tap("lingqu");
		assertTrue(until(() -> MyMainMenu.signDate == MyMainMenu.today() && MyData.teach.isTeach));
	}
}
