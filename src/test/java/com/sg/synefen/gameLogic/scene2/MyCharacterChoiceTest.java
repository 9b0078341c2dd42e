package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.screenIs;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.tap;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** Roles and mounts: upgrade, the strip, buy, select, advance, and back to where they were opened. */
public class MyCharacterChoiceTest extends GameTestBase {

	/** Taps the stage point (x, y), world coordinates. */
	static void tapAt(float x, float y) {
		gl(() -> {
			Stage stage = GStage.getStage();
			Vector2 v = stage.stageToScreenCoordinates(new Vector2(x, y));
			stage.touchDown((int) v.x, (int) v.y, 0, 0);
			stage.touchUp((int) v.x, (int) v.y, 0, 0);
		});
		idle(500);
	}

	/** A new player's record (records of earlier runs stay in the build dir). */
	static void fresh() {
		gl(() -> MyData.gameData = new MyData());
	}

	static void money(int gold, int diamond) {
		gl(() -> {
			MyData.gameData.addGold(gold - MyData.gameData.getGold());
			MyData.gameData.setDiamond(diamond);
			MyCharacterChoice.buyRoleAndMount1 = null;
		});
	}

	/** The bought one was shown big over a mask, and that is gone. */
	static void bought() {
		assertTrue(until(() -> MyCharacterChoice.buyRoleAndMount1 != null && MyCharacterChoice.buyRoleAndMount1.getStage() == null));
	}

	@Test
	public void roleUpgradeStripBuyAndSelect() {
		fresh();
		menu(true);
		money(2000, 20);
		tap("role");
		screenIs(MyCharacterChoice.class);
		tap("upgrade");
		assertTrue(until(() -> MyData.gameData.getRoleLev()[0] == 2));
		gl(() -> assertEquals(1500, MyData.gameData.getGold()));
		tap("rightButton"); // the strip brings the role left of the centre (the last, wrapped round)
		assertTrue(until(() -> MyCharacterChoice.roleid == 4));
		tap("advance"); // not bought: buys for 600 diamonds
		assertTrue(hinted("钻石不足！~"));
		money(1500, 1000);
		tap("advance");
		bought();
		tapAt(300, 340); // 出击
		gl(() -> {
			assertEquals(400, MyData.gameData.getDiamond());
			assertEquals(4, MyData.gameData.getRoleSelectId());
			assertTrue(saved().getRolePurchased()[4]);
			assertEquals(2, saved().getRoleLev()[0]);
		});
		tap("back");
		screenIs(MyMainMenu.class);
	}

	@Test
	public void advanceNeedsFragmentsThenGold() {
		fresh();
		menu(true);
		money(3000, 0);
		tap("role");
		screenIs(MyCharacterChoice.class);
		tap("advance"); // bought: opens the advance panel
		tap("advanceRole");
		assertTrue(hinted("碎片不足"));
		gl(() -> MyData.gameData.getRoleFrag()[0] = 12);
		tap("advanceRole");
		assertTrue(hinted("金币不足！~"));
		money(6000, 0);
		tap("advanceRole");
		assertTrue(until(() -> MyData.gameData.getRoleAdvance()[0] == 1));
		gl(() -> {
			assertEquals(2, MyData.gameData.getRoleFrag()[0]);
			assertEquals(1000, MyData.gameData.getGold());
			assertEquals(1, saved().getRoleAdvance()[0]);
		});
		tap("back"); // closes the panel first
		screenIs(MyCharacterChoice.class);
		tapAt(347, 140); // a skill not yet learned: its description
		tap("skillOk");
		gl(() -> assertEquals(null, GStage.getStage().getRoot().findActor("skillOk")));
		tap("advanceLook");
		tap("s"); // a rank that drops this role's fragments
		screenIs(MyGourdLegendTarget.class);
	}

	/** Free tutorial upgrades, then the spotlights lead to the main quest (top right) and back to the menu. */
	@Test
	public void tutorialUpgradesAreFreeUntilPastLevelFour() {
		fresh();
		menu(true);
		money(0, 0);
		gl(() -> {
			MyData.teach.setRoleUp(false);
			MyData.teach.setMainQuest(false);
			GMain.setScreen(new MyMainMenu());
		});
		tap("role");
		for (int lev = 2; lev <= 6; lev++) {
			gl(() -> assertTrue(MyData.teach.isTeach && !MyData.teach.isRoleUp()));
			tap("upgrade");
			int l = lev;
			assertTrue(until(() -> MyData.gameData.getRoleLev()[0] == l));
		}
		gl(() -> {
			assertEquals(0, MyData.gameData.getGold());
			MyTeachGroup t = new MyTeachGroup(false, false, false, false, false, false);
			GRecord.readRecord(2, t);
			assertTrue(t.isRoleUp());
			assertTrue(MyData.teach.isTeach); // the spotlight moves on
		});
		tapAt(818, 30);
		tap("g0tButton");
		assertTrue(until(() -> MyData.teach.isMainQuest()));
		tapAt(35, 26);
		screenIs(MyMainMenu.class);
	}

	@Test
	public void mountFromEndlessReadyBuySelectAndBack() {
		fresh();
		menu(true);
		money(2000, 0);
		tap("endless");
		screenIs(MyEndLessReady.class);
		tap("other");
		tap("mount");
		screenIs(MyCharacterChoice.class);
		tap("advance");
		assertTrue(hinted("金币不足！~"));
		money(12000, 0);
		tap("advance");
		bought();
		tapAt(300, 340);
		gl(() -> {
			assertEquals(2000, MyData.gameData.getGold());
			assertEquals(0, MyData.gameData.getMountSelectId());
		});
		tapAt(300, 340); // again: deselects
		gl(() -> assertEquals(-1, saved().getMountSelectId()));
		tap("advance"); // bought: upgrades for 1000 gold
		assertTrue(until(() -> MyData.gameData.getMountLev()[0] == 2));
		gl(() -> assertEquals(1000, saved().getGold()));
		tap("back");
		screenIs(MyEndLessReady.class);
		gl(() -> assertEquals(MyConstant.PlayMode.EndlessFont, MyGamePlayData.playMode));
	}

	@Test
	public void roleFromGourdLegendReadyGoesBackThere() {
		menu(true);
		tap("gourd");
		tap("1");
		tap("begin");
		screenIs(MyGourdLegendReady.class);
		tap("role");
		screenIs(MyCharacterChoice.class);
		tap("back");
		screenIs(MyGourdLegendReady.class);
	}
}
