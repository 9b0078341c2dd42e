/*
 * Checks that the back key's exit dialog freezes actor actions by pausing play, and that its no
 * button lets them run on.
 */
package com.sg.synefen.gameLogic.scene.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

public class MyUItoolsTest extends GameTestBase {
	/** The back key opens MyExit, which pauses play (MyFail.setPause); "no" resumes it (setALLRun). */
	@Test
	public void exitDialogPausesPlayAndNoResumesIt() {
		Actor runner = new Actor();
		gl(() -> {
			GStage.addToLayer(GLayer.sprite, runner);
			GStage.getStage().keyDown(Input.Keys.BACK);
			// A 0.2 s move added after the pause; still at x 0 after 0.5 s shows paused actors do
			// not act, and it reaches 100 once resumed.
			runner.addAction(Actions.moveTo(100, 0, 0.2f));
			assertTrue(MyFail.isPause);
		});
		idle(500);
		gl(() -> {
			assertEquals(0, runner.getX(), 0);
			tap(GStage.getLayer(GLayer.top).findActor("no"));
			assertFalse(MyFail.isPause);
		});
		idle(500);
		gl(() -> assertEquals(100, runner.getX(), 0));
	}

	/**
	 * Presses and releases the centre of a, converted from local to stage to screen coordinates,
	 * as the stage's touch methods take screen pixels.
	 */
	static void tap(Actor a) {
		Stage stage = GStage.getStage();
		Vector2 p = stage.stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)));
		stage.touchDown((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
		stage.touchUp((int) p.x, (int) p.y, 0, Input.Buttons.LEFT);
	}
}
