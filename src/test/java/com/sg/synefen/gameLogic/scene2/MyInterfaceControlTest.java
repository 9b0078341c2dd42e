/*
 * Tests that the shop and pet screens return to the screen that opened them. The shop opened from
 * the Gourd Legend map returns to the map. The shop and pet choice opened from the endless ready
 * screen return there.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.screenIs;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.tap;
import static org.junit.Assert.assertEquals;

import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** MyInterfaceControl: the shop and the pets go back to the screen they were opened from. */
public class MyInterfaceControlTest extends GameTestBase {

	@Test
	public void shopAndPetsReturnToMapAndEndlessReady() {
		menu(true);
		tap("gourd");
		screenIs(MyGourdLegendMap.class);
		tap("add1");
		screenIs(MyShop.class);
		tap("back");
		screenIs(MyGourdLegendMap.class);
		tap("back");
		screenIs(MyMainMenu.class);
		tap("endless");
		tap("other");
		tap("add1");
		screenIs(MyShop.class);
		tap("back");
		screenIs(MyEndLessReady.class);
		tap("pet");
		screenIs(MyPetChoice.class);
		tap("back");
		screenIs(MyEndLessReady.class);
		// After the round trips, the endless ready screen keeps EndlessFont as its play mode.
		gl(() -> assertEquals(MyConstant.PlayMode.EndlessFont, MyGamePlayData.playMode));
	}
}
