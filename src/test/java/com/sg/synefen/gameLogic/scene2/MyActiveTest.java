/*
 * Tests the activity popup opened from the main menu. With one gift pending and enough activity
 * value, the popup shows "get", and tapping it claims the box. The box and reward are drawn over
 * the popup, the gift count drops to 0 and the new totals are written to the saved record. With no
 * gift, only "ok" shows, and it removes the popup. goods, visible and drawn are read-only probes
 * that the tests call through get.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MyActive;
import com.sg.synefen.gameLogic.scene.group.MyMenuAndStart;

import org.junit.Test;

public class MyActiveTest extends MenuPopupTestBase {

	/**
	 * Sums three item counts, power and gold into one number, so a claim that raises any of them
	 * makes the total grow whichever reward was given.
	 */
	static int goods(MyData d) {
		return d.getItem_relay() + d.getItem_deathFly() + d.getItem_shield() + d.getPower() + d.getGold();
	}

	static boolean visible(String name) {
		// The named actor must still be on the stage, since findActor returns null for a missing
		// name and isVisible would then throw.
		return get(() -> GStage.getStage().getRoot().findActor(name).isVisible());
	}

	/** The actors of g in the order they are drawn. */
	static Array<Actor> drawn(Group g, Array<Actor> all) {
		// Depth-first, each actor before its own children: a root holding [A (a group with B), C]
		// yields A, B, C, so a larger index means drawn later, on top.
		for (Actor a : g.getChildren()) {
			all.add(a);
			if (a instanceof Group) drawn((Group) a, all);
		}
		return all;
	}

	@Test
	public void lastBoxIsClaimedOnceAndSaved() {
		gl(() -> {
			// One gift pending is the case in which the popup offers "get" instead of "ok".
			MyData.gameData.setActiveValue(150);
			MyData.gameData.setGiftNum(1);
		});
		menu(true);
		// Taken before the popup opens, so the comparison after the claim covers everything the
		// claim gave.
		int before = get(() -> goods(MyData.gameData));
		tap("active");
		assertTrue(visible("get"));
		assertFalse(visible("ok"));
		tap("get");
		assertTrue(get(() -> { // the box and the reward are drawn over the popup
			Array<Actor> d = drawn(GStage.getStage().getRoot(), new Array<>());
			Actor get = GStage.getStage().getRoot().findActor("get");
			// The MyActive two levels above "get" owns getActiveGroup; identity indexOf puts it
			// after the button when it is drawn on top.
			return d.indexOf(((MyActive) get.getParent().getParent()).getActiveGroup, true) > d.indexOf(get, true);
		}));
		assertTrue(hinted("获得"));
		assertFalse(visible("get"));
		gl(() -> {
			assertFalse(MyMenuAndStart.prompt1.isVisible());
			assertEquals(0, MyData.gameData.getGiftNum());
			assertTrue(goods(MyData.gameData) > before);
			// saved() matching the in-memory gift count and totals shows that the claim was also
			// stored, not only applied in memory.
			assertEquals(0, saved().getGiftNum());
			assertEquals(goods(MyData.gameData), goods(saved()));
		});
	}

	@Test
	public void noBoxShowsOkWhichCloses() {
		gl(() -> MyData.gameData.setGiftNum(0));
		menu(true);
		tap("active");
		assertFalse(visible("get"));
		tap("ok");
		// Polls, because the popup leaves the stage some time after the tap.
		assertTrue(until(() -> GStage.getStage().getRoot().findActor("ok") == null));
	}
}
