/*
 * Runs an endless font-mode level and places a chest and a "sj2" pickup 300 and 400 units past the
 * current run position. It waits until both counters reach 1, then settles the run. It checks that
 * the settlement keeps both counts and that the saved count at index 1 has grown by one.
 */
package com.sg.synefen.gameLogic.playScene;

import static org.junit.Assert.assertEquals;

import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

import org.junit.Test;

public class MyEndlessPickupTest extends RunTestBase {
	/** A chest and a character run into in an endless font run raise the counts the settlement shows, and the saved characters. */
	@Test
	public void chestAndCharacterPickedUpReachTheSettlement() {
		MyGamePlayData.playMode = MyConstant.PlayMode.EndlessFont;
		start(MyConstant.ModeType.endLess, 1, new MyRank());
		int[] had = new int[1];
		gl(() -> {
			had[0] = MyData.gameData.getFontShujia()[1];
			float x = MyRank.playMap.getRunOverX();
			// The offsets are relative to getRunOverX, which puts both pickups ahead of the runner
			// so the run can reach them within the 5 s wait.
			MyRank.playMap.addPickup(MyPlayMap.CHEST, x + 300);
			MyRank.playMap.addPickup("sj2", x + 400);
		});
		waitFor(() -> MyGamePlayData.baoXiangNum == 1 && MyGamePlayData.shujiaoFontNum2 == 1, 5000);
		gl(() -> MyRank.settle(false));
		waitFor(() -> GMain.getScreen() instanceof MyEndLessSettlement, 5000);
		gl(() -> {
			assertEquals(1, MyGamePlayData.baoXiangNum);
			assertEquals(1, MyGamePlayData.shujiaoFontNum2);
			assertEquals(had[0] + 1, MyData.gameData.getFontShujia()[1]);
		});
	}
}
