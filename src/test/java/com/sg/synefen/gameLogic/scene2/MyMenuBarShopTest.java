package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.screenIs;

import org.junit.Test;

public class MyMenuBarShopTest extends MenuPopupTestBase {

	/** Each "+" of the main menu's bar (power, gold, diamond) opens the shop; its back returns. */
	@Test
	public void plusOpensTheShop() {
		for (int i = 0; i < 3; i++) {
			menu(true);
			tap("add" + i);
			screenIs(MyShop.class);
		}
		tap("back");
		screenIs(MyMainMenu.class);
	}
}
