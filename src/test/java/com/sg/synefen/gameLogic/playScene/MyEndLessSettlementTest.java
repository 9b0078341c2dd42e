/*
 * Drives the endless settlement by screen taps, with one chest earned. Tapping continue first
 * leaves the screen in place. The left chest then opens once for a single fragment, and a second
 * tap on it gives no more. The right chest only shows a hint, and continue then leaves the screen.
 */
package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** The endless settlement: an earned chest opens once and gives fragments; an unearned one only hints; 继续 waits for the chest. */
public class MyEndLessSettlementTest extends GameTestBase {

	static void tapAt(float x, float y) {
		gl(() -> {
			Stage s = GStage.getStage();
			Vector2 v = s.stageToScreenCoordinates(new Vector2(x, y));
			s.touchDown((int) v.x, (int) v.y, 0, 0);
			s.touchUp((int) v.x, (int) v.y, 0, 0);
		});
		idle(1500);
	}

	static int frags() {
		// Summing over all roles lets the test notice one new fragment, whichever role it goes to.
		int n = 0;
		for (int f : MyData.gameData.getRoleFrag()) {
			n += f;
		}
		return n;
	}

	@Test
	public void earnedChestOpensOnceUnearnedOnlyHints() {
		gl(() -> {
			MyGamePlayData.playMode = MyConstant.PlayMode.EndlessBill;
			MyGamePlayData.baoXiangNum = 1;
			GMain.setScreen(new MyEndLessSettlement(MyGamePlayData.playMode));
		});
		idle(1500);
		int[] was = new int[1];
		gl(() -> was[0] = frags());
		tapAt(224, 426); // 继续, hidden until the chest is opened
		gl(() -> assertTrue(GMain.getScreen() instanceof MyEndLessSettlement));
		tapAt(150, 320);
		int[] now = new int[1];
		// Polls up to 50 times at 200 ms each (about 10 s) for the sum to rise by exactly one.
		for (int i = 0; i < 50 && now[0] != was[0] + 1; i++) {
			idle(200);
			gl(() -> now[0] = frags());
		}
		assertEquals(was[0] + 1, now[0]);
		tapAt(150, 320);
		tapAt(424, 320);
		assertTrue(hinted("奔跑越远"));
		gl(() -> assertEquals(was[0] + 1, frags()));
		tapAt(224, 426);
		gl(() -> assertFalse(GMain.getScreen() instanceof MyEndLessSettlement));
	}
}
