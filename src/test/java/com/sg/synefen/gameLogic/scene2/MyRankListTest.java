/*
 * Sets both top scores to 50000 and the best score to 60000, then opens the rank list and its
 * challenge tab. It checks the player's row, the order of the rows and the saved challenge
 * ranking.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.screenIs;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sg.synefen.GMain;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

/** The challenge tab ranks by the best score: a score above the top puts the player first. */
public class MyRankListTest extends GameTestBase {

	@Test
	public void challengeTabPutsTheBestScoreFirst() {
		menu(true);
		gl(() -> {
			MyRankList.topScore = new int[] {50000, 50000};
			MyRankList.heads = new int[2][MyRankList.ROWS];
			MyRankList.names = new String[2][MyRankList.ROWS];
			MyData.medalData.setMaxScore(60000);
		});
		tap("rank");
		screenIs(MyRankList.class);
		tap("chall");
		gl(() -> {
			MyRankList list = (MyRankList) GMain.getScreen();
			// 60000 beats the top 50000, so the player takes row 0, scores fall strictly from row
			// to row, and getRankingChall gives 1 for that row.
			assertEquals(0, list.myRankListLocation);
			assertEquals("[0, 1, 2, 3, 4]", java.util.Arrays.toString(list.recordRankList));
			for (int i = 1; i < MyRankList.ROWS; i++) {
				assertTrue(list.recordScore[i - 1] > list.recordScore[i]);
			}
			assertEquals(1, MyData.medalData.getRankingChall());
			assertEquals(MyData.gameData.getPlayerName(), MyRankList.recordChallName[0]);
		});
	}
}
