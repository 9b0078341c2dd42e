/*
 * Sets only the first collected character to 1, opens the character popup from the menu, and
 * trades that row for diamonds. It checks the game data, the menu bar's diamond number and the
 * font reward total.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.ShuJiaFont;

import org.junit.Test;

import java.util.Arrays;

public class ShuJiaFontTest extends MenuPopupTestBase {

	/** One first character: its row gives 30 diamonds and uses it up; a second tap is refused; close. */
	@Test
	public void characterIsTradedOnceForDiamonds() {
		// The counts are set before the menu and popup are opened.
		gl(() -> {
			Arrays.fill(MyData.gameData.getFontShujia(), 0);
			MyData.gameData.getFontShujia()[0] = 1;
		});
		menu(true);
		tap("shujia");
		int[] before = get(() -> new int[] {MyData.gameData.getDiamond(), MyData.gameData.getFontReward()});
		tap(nth(ShuJiaFont.class, "", 0));
		assertTrue(hinted("恭喜：获得30钻石!"));
		gl(() -> {
			// The trade takes the character's count from 1 to 0 and adds 30 to both the diamonds
			// and getFontReward.
			assertEquals(0, MyData.gameData.getFontShujia()[0]);
			assertEquals(before[0] + 30, MyData.gameData.getDiamond());
			assertEquals(before[0] + 30, MyMenuBar.diamond.getNum());
			assertEquals(before[1] + 30, MyData.gameData.getFontReward());
		});
		tap(nth(ShuJiaFont.class, "", 0));
		assertTrue(hinted("还没收集到这个字哦~~"));
		assertEquals(before[0] + 30, (int) get(() -> MyData.gameData.getDiamond()));
		tap("close");
		assertNull(popup(ShuJiaFont.class, GLayer.top));
	}
}
