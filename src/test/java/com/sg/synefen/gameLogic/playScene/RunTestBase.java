package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.sytatro.GameTestBase;

/** Starts runs and presses actors on the stage for the run's screen tests. */
public abstract class RunTestBase extends GameTestBase {
	/**
	 * Opens screen (a run of rank in mode, or what follows it) and waits one moment; Gourd Legend runs are general ones (as its target screen sets).
	 * The run has no items and no wish, so it plays as it does for a new user who used them up.
	 */
	public static void start(MyConstant.ModeType mode, int rank, GScreen screen) {
		gl(() -> {
			MyData.gameData.setItem_openfly(0);
			MyData.gameData.setItem_shield(0);
			MyData.gameData.setItem_deathFly(0);
			MyData.gameData.setItem_relay(0);
			MyGamePlayData.gourdLegendWishId = MyGamePlayData.endLessWishId = -1;
			if (mode == MyConstant.ModeType.GourdLegend) {
				MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
			}
			MyUItools.setALLRun();
			MyGamePlayData.modeType = mode;
			MyGamePlayData.generalModeRankID = MyGamePlayData.infernoRankID = rank;
			GMain.setScreen(screen);
		});
		idle(100);
	}

	public static void waitFor(BooleanSupplier done, long ms) {
		long end = System.currentTimeMillis() + 3 * ms;
		boolean[] ok = new boolean[1];
		while (!ok[0]) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			idle(100);
			gl(() -> ok[0] = done.getAsBoolean());
		}
	}

	/** The visible actor of this name on the stage (the last one found), on the GL thread. */
	public static Actor find(String name) {
		Actor[] found = new Actor[1];
		find(GStage.getStage().getRoot(), name, found);
		return found[0];
	}

	private static void find(Group g, String name, Actor[] found) {
		for (Actor a : g.getChildren()) {
			if (name.equals(a.getName()) && a.isVisible()) {
				found[0] = a;
			}
			if (a instanceof Group) {
				find((Group) a, name, found);
			}
		}
	}

	/** Taps the named actor where a finger would (through the stage's hit test), on the GL thread. */
	public static void tap(String name) {
		tap(find(name));
	}

	public static void tap(Actor a) {
		touch(a, true);
		touch(a, false);
	}

	public static void touch(Actor a, boolean down) {
		Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		touch(p.x, p.y, down);
	}

	public static void touch(float x, float y, boolean down) {
		Stage stage = GStage.getStage();
		Vector2 p = stage.stageToScreenCoordinates(new Vector2(x, y));
		if (down) {
			stage.touchDown((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
		} else {
			stage.touchUp((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
		}
	}
}
