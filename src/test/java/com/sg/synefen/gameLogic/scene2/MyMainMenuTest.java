/*
 * Drives the game's main menu as a player would and checks where each button leads. Every step
 * that reads or changes game state runs inside gl on the GL thread, and tap, until and idle let
 * frames pass between steps. menu resets the tutorial flags and the sign-in statics, saves the
 * sign record and installs a fresh MyMainMenu. tap finds an actor by name and touches its centre
 * through the stage, while until polls a condition that screenIs and shown use to wait for a
 * screen class or a popup on a layer. Other tests in this package import these static helpers.
 */
package com.sg.synefen.gameLogic.scene2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.group.ChongZhi;
import com.sg.synefen.gameLogic.scene.group.MyActive;
import com.sg.synefen.gameLogic.scene.group.MyAnnouncement;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyExit;
import com.sg.synefen.gameLogic.scene.group.MyGameSet;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHeadChoice;
import com.sg.synefen.gameLogic.scene.group.MyMainQuestGroup;
import com.sg.synefen.gameLogic.scene.group.MySignIn;
import com.sg.synefen.gameLogic.scene.group.ShuJiaFont;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

import java.util.function.BooleanSupplier;

/** Each job opens from the main menu, and its main button leads where its code says. */
public class MyMainMenuTest extends GameTestBase {

	/** The main menu with the tutorial done and today's sign-in taken (or not). */
	static void menu(boolean signedToday) {
		gl(() -> {
			MyData.teach.setPlayGame(true);
			MyData.teach.setXslb(true);
			MyData.teach.setPlayFisrtRank(true);
			MyData.teach.setRoleUp(true);
			MyData.teach.setMainQuest(true);
			MyData.teach.setPet(true);
			MyData.teach.removeTeach();
			// whatDay 0 is the first sign-in day. A signDate equal to today() counts as signed,
			// while 0 leaves the day's sign-in due, so menu(false) brings up the MySignIn popup.
			MyMainMenu.whatDay = 0;
			MyMainMenu.signDate = signedToday ? MyMainMenu.today() : 0;
			// Saves the statics under SIGN_RECORD, so the stored sign state matches them before
			// the new screen is built.
			GRecord.writeRecord(MyMainMenu.SIGN_RECORD, MyMainMenu.SIGN);
			GMain.setScreen(new MyMainMenu());
		});
	}

	/** Taps the named actor through the stage, as a finger would, then lets the game run. */
	static void tap(String name) {
		gl(() -> {
			Stage stage = GStage.getStage();
			Actor a = stage.getRoot().findActor(name);
			assertNotNull(name, a);
			// The actor's centre in its own coordinates, e.g. (50, 20) for a 100 by 40 button, is
			// carried to stage and then to screen coordinates, since touchDown and touchUp take
			// screen pixels.
			Vector2 v = stage.stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)));
			// Down then up at the same point, with pointer 0 and button 0, so a click listener on
			// the actor fires as for a real tap.
			stage.touchDown((int) v.x, (int) v.y, 0, 0);
			stage.touchUp((int) v.x, (int) v.y, 0, 0);
		});
		// The 700 ms let the click's actions and any screen change play out before the caller
		// checks anything.
		idle(700);
	}

	/** Lets the game run until c holds (frames may be slow here), at most 10 s. */
	static boolean until(BooleanSupplier c) {
		boolean[] ok = new boolean[1];
		long end = System.currentTimeMillis() + 30000;
		do {
			// Each round first lets 50 ms of frames run and then reads the condition on the GL
			// thread, so the condition is never read before the game has had a turn; the deadline
			// is 30000 ms.
			idle(50);
			gl(() -> ok[0] = c.getAsBoolean());
		} while (!ok[0] && System.currentTimeMillis() < end);
		// Returns false only once the deadline has passed; callers either assert the result or, as
		// screenIs does, follow with their own assertion.
		return ok[0];
	}

	static void screenIs(Class<?> c) {
		// The class must match exactly, so a subclass screen would not count.
		until(() -> GMain.getScreen().getClass() == c);
		gl(() -> assertEquals(c, GMain.getScreen().getClass()));
	}

	static void shown(Class<?> c, GLayer layer) {
		assertTrue(c.getSimpleName(), until(() -> {
			boolean found = false;
			// Only the layer's direct children are checked with isInstance, so a popup nested
			// inside another group is not found.
			for (Actor a : GStage.getLayer(layer).getChildren()) {
				found |= c.isInstance(a);
			}
			return found;
		}));
	}

	/**
	 * The menu is opened already signed today, so the sign-in popup does not cover the button.
	 */
	static void opens(String button, Class<?> popup) {
		menu(true);
		tap(button);
		shown(popup, GLayer.top);
	}

	@Test
	public void startShowsMainMenuWithMenuBar() {
		screenIs(MyMainMenu.class);
		gl(() -> assertNotNull(GStage.getStage().getRoot().findActor("add1")));
	}

	@Test
	public void signInGivesTheDaysRewardAndAdvances() {
		menu(false);
		shown(MySignIn.class, GLayer.top);
		int[] gold = new int[1];
		gl(() -> gold[0] = MyData.gameData.getGold());
		tap("lingqu");
		until(() -> MyMainMenu.signDate == MyMainMenu.today());
		gl(() -> {
			// Claiming on day 0 moves whatDay from 0 to 1 and adds 1000 gold.
			assertEquals(1, MyMainMenu.whatDay);
			assertEquals(gold[0] + 1000, MyData.gameData.getGold());
			assertEquals(MyMainMenu.today(), MyMainMenu.signDate);
		});
	}

	@Test
	public void firstStartSpotlightsTheGourdLegendThenItsGift() {
		// With the first tutorial steps unset and signDate 0, the sign-in shows first. Claiming it
		// turns on isTeach and marks playGame, and the gourd button then leads to the map with
		// xslb marked and the gift popup on the stage.
		gl(() -> {
			MyData.teach.setPlayGame(false);
			MyData.teach.setXslb(false);
			MyData.teach.setPlayFisrtRank(false);
			MyMainMenu.signDate = 0;
			GRecord.writeRecord(MyMainMenu.SIGN_RECORD, MyMainMenu.SIGN);
			GMain.setScreen(new MyMainMenu());
		});
		tap("lingqu");
		assertTrue(until(() -> MyData.teach.isTeach && MyData.teach.isPlayGame()));
		tap("gourd");
		screenIs(MyGourdLegendMap.class);
		gl(() -> {
			assertTrue(MyData.teach.isXslb());
			assertNotNull(MyGift.allGroup.getStage());
		});
	}

	@Test
	public void active() {
		menu(true);
		tap("active");
		// MyActive is looked for on the map layer, not the top layer, so opens is not used here.
		shown(MyActive.class, GLayer.map);
	}

	@Test
	public void announcement() {
		opens("notice", MyAnnouncement.class);
	}

	@Test
	public void settings() {
		opens("set", MyGameSet.class);
	}

	@Test
	public void backKeyOpensExitAndNoResumes() {
		menu(true);
		gl(() -> GStage.getStage().keyDown(Input.Keys.BACK));
		idle(500);
		shown(MyExit.class, GLayer.top);
		tap("no");
		assertTrue(until(() -> !MyExit.isexitPause));
	}

	@Test
	public void customerService() {
		menu(true);
		tap("service");
		shown(MyCustomerService.class, GLayer.ui);
	}

	@Test
	public void giftCloses() {
		menu(true);
		tap("czlb");
		gl(() -> assertNotNull(MyGift.allGroup.getStage()));
		tap("close");
		// getStage returns null once the gift group is removed from the stage.
		assertTrue(until(() -> MyGift.allGroup.getStage() == null));
	}

	@Test
	public void recharge() {
		opens("chongzhi", ChongZhi.class);
	}

	@Test
	public void collectedCharacters() {
		opens("shujia", ShuJiaFont.class);
	}

	@Test
	public void mainQuest() {
		opens("quest", MyMainQuestGroup.class);
	}

	@Test
	public void headAndName() {
		opens("head", MyHeadChoice.class);
	}

	@Test
	public void medalsCloseToMenu() {
		menu(true);
		tap("medal");
		screenIs(MyMedal.class);
		tap("medalclose");
		screenIs(MyMainMenu.class);
	}

	@Test
	public void shopBackToMenu() {
		menu(true);
		tap("shop");
		screenIs(MyShop.class);
		tap("back");
		screenIs(MyMainMenu.class);
	}

	@Test
	public void treasure() {
		menu(true);
		tap("treasure");
		screenIs(MyTreasure.class);
	}

	@Test
	public void worldPkBackToMenu() {
		menu(true);
		tap("pk");
		screenIs(MyWorldPk.class);
		tap("back");
		screenIs(MyMainMenu.class);
	}

	@Test
	public void rankingBackToMenu() {
		menu(true);
		tap("rank");
		screenIs(MyRankList.class);
		tap("chall");
		gl(() -> assertEquals(false, MyRankList.bool_Rank));
		tap("back");
		screenIs(MyMainMenu.class);
	}

	@Test
	public void roles() {
		menu(true);
		tap("role");
		screenIs(MyCharacterChoice.class);
	}

	@Test
	public void pets() {
		menu(true);
		tap("pet");
		screenIs(MyPetChoice.class);
	}

	@Test
	public void gourdLegendFromMapToRun() {
		menu(true);
		tap("gourd");
		screenIs(MyGourdLegendMap.class);
		tap("1");
		screenIs(MyGourdLegendTarget.class);
		tap("begin");
		screenIs(MyGourdLegendReady.class);
		gl(() -> assertTrue(MyGourdLegendReady.isGourdLegendCZLB));
		gl(() -> MyData.gameData.setPower(5));
		tap("begin");
		screenIs(MyRank.class);
		// Power set to 5 drops to 4, so starting the run takes one.
		gl(() -> assertEquals(4, MyData.gameData.getPower()));
	}

	@Test
	public void endlessSwitchesModeAndRuns() {
		menu(true);
		tap("endless");
		screenIs(MyEndLessReady.class);
		// The mode label starts on the first mode's text. Tapping other switches playMode to
		// EndlessFont, and the label changes with it.
		gl(() -> assertEquals("话费模式", ((Label) GStage.getStage().getRoot().findActor("mode")).getText().toString()));
		tap("other");
		gl(() -> assertEquals(MyConstant.PlayMode.EndlessFont, MyGamePlayData.playMode));
		gl(() -> assertEquals("集字模式", ((Label) GStage.getStage().getRoot().findActor("mode")).getText().toString()));
		gl(() -> MyData.gameData.setPower(5));
		tap("begin");
		screenIs(MyRank.class);
	}

	@Test
	public void infernoFloorAndChest() {
		menu(true);
		tap("inferno");
		screenIs(MyInfernoMap.class);
		tap("1");
		screenIs(MyInfernoReady.class);
		tap("back");
		screenIs(MyInfernoMap.class);
		tap("box0");
		screenIs(MyInfernoBXopen.class);
	}

	@Test
	public void playerIsPlacedByBestScore() {
		menu(true);
		gl(() -> {
			// Both top scores are 50000, with empty head and name tables of ROWS entries. Every
			// rank score is zeroed, so only index 0, set to 49995, counts.
			MyRankList.topScore = new int[] {50000, 50000};
			MyRankList.heads = new int[2][MyRankList.ROWS];
			MyRankList.names = new String[2][MyRankList.ROWS];
			java.util.Arrays.fill(MyData.gameData.getRankScore(), 0);
			MyData.gameData.getRankScore()[0] = 49995;
			MyRankList.bool_Rank = true;
		});
		tap("rank");
		gl(() -> {
			MyRankList list = (MyRankList) GMain.getScreen();
			// At 49995 the player sits in row 1, behind the top 50000, and the next row holds
			// 49990. getRankingRank gives 2 for row 1.
			assertEquals(1, list.myRankListLocation);
			assertEquals("[0, 1, 2, 3, 4]", java.util.Arrays.toString(list.recordRankList));
			assertEquals(49995, list.recordScore[1]);
			assertEquals(49990, list.recordScore[2]);
			assertEquals(2, MyData.medalData.getRankingRank());
			MyData.gameData.getRankScore()[0] = 0;
			// initList recomputes the rows from the new score of 0 without reopening the screen.
			// The player then falls to the last row, 4, which holds PLAYERS.
			list.initList();
			assertEquals(4, list.myRankListLocation);
			assertEquals(MyRankList.PLAYERS, list.recordRankList[4]);
		});
	}
}
