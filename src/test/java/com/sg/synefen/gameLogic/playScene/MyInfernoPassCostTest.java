/*
 * Opens the inferno fail screen with floor 1's task and 87 diamonds, then taps the pass-cost goOn.
 * It expects a shortage hint and no charge. With 100 diamonds the same tap moves to the success
 * screen, counts one finish, leaves 12 diamonds (100 − 88) and removes the pass-cost panel from
 * the map layer.
 */
package com.sg.synefen.gameLogic.playScene;

import static com.sg.synefen.gameLogic.scene2.MyInfernoMapTest.tapLast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** A lost inferno floor offers its first star for 88 diamonds; paid, it counts as won. */
public class MyInfernoPassCostTest extends GameTestBase {

	@Test
	public void starIsRefusedWithoutDiamondsAndBoughtWithThem() {
		gl(() -> {
			MyGamePlayData.modeType = MyConstant.ModeType.inferno;
			MyGamePlayData.finishNum = 0;
			MyGamePlayData.isInfernoCostPass = false;
			MyRank.infernoTask = MyData.infernoTaskTaskData.get(1);
			// 87 is one short of the 88 price: the boundary at which the purchase must be refused.
			MyData.gameData.setDiamond(87);
			GMain.setScreen(new MyInfernoRankFail());
		});
		idle(700);
		tapLast(MyInfernoPassCost.class, "goOn");
		assertTrue(hinted("钻石不足"));
		gl(() -> {
			assertEquals(87, MyData.gameData.getDiamond());
			assertTrue(GMain.getScreen() instanceof MyInfernoRankFail);
			MyData.gameData.setDiamond(100);
		});
		tapLast(MyInfernoPassCost.class, "goOn");
		gl(() -> {
			assertTrue(GMain.getScreen() instanceof MyInfernoSuccess);
			assertEquals(1, MyGamePlayData.finishNum);
			assertEquals(12, MyData.gameData.getDiamond());
			for (Actor a : GStage.getLayer(GLayer.map).getChildren()) {
				assertTrue(!(a instanceof MyInfernoPassCost));
			}
		});
	}
}
