/*
 * Tests the exit dialog: the Android back key sent to the stage opens MyExit on the top layer, and
 * "yes" ends the application thread.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.shown;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.Input;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.scene.group.MyExit;
import com.sg.sytatro.device.ShadowAndroidApplication;

import org.junit.Test;

public class MyExitTest extends MenuPopupTestBase {

	/** Back key, then "yes": the game ends. */
	@Test
	public void yesQuits() throws InterruptedException {
		menu(true);
		gl(() -> GStage.getStage().keyDown(Input.Keys.BACK));
		shown(MyExit.class, GLayer.top);
		tap("yes");
		// Waits up to 20 seconds; isAlive being false then shows the thread really ended rather
		// than the wait timing out.
		ShadowAndroidApplication.thread.join(20000);
		assertFalse(ShadowAndroidApplication.thread.isAlive());
	}
}
