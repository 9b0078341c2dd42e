package com.sg.synefen.gameLogic.scene.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

public class MyMenuBarTest extends GameTestBase {
	/** A granted purchase (20 diamonds) shows on the main menu's bar and in a hint that goes by itself. */
	@Test
	public void barShowsRewardAndHintGoes() {
		int[] before = new int[2];
		gl(() -> {
			before[0] = MyData.gameData.getDiamond();
			before[1] = MyData.gameData.getGold();
		});
		GMessage.payIndex = GMessage.PP_DIAMOND1;
		GMessage.sendSuccess();
		gl(() -> {
			assertEquals(before[0] + 20, MyMenuBar.diamond.getNum());
			assertEquals(before[0] + 20, MyData.gameData.getDiamond());
			assertEquals(before[1], MyMenuBar.gold.getNum());
		});
		idle(100);
		gl(() -> assertTrue(hint().startsWith("获得20钻石")));
		// game time runs at most 1/30 s a frame, so a slow window needs longer than the 1.8 s
		String[] shown = { "?" };
		for (int i = 0; i < 100 && !shown[0].isEmpty(); i++) {
			idle(100);
			gl(() -> shown[0] = hint());
		}
		assertEquals("", shown[0]);
	}

	static String hint() {
		for (Actor a : GStage.getLayer(GLayer.most).getChildren()) {
			if (a instanceof Group && ((Group) a).getChildren().peek() instanceof Label) {
				return ((Label) ((Group) a).getChildren().peek()).getText().toString();
			}
		}
		return "";
	}
}
