/*
 * Writes a finished round into the save. MyRank.init calls start to arm a single record.
 * gameOverRecord then adds the round's gold and raises the best score and distance. For
 * gourd-legend levels it also keeps the best score and stars and opens the next level on a win,
 * then saves records 0 and 1.
 */
package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * 一局结束后的记录: 金币, 最高分与最远距离, 关卡分数、星级与下一关开启。
 */
public class MyGameOver {
	/** 本局跑完了关卡 */
	static boolean isWin;
	/** 本局尚未记录 */
	private static boolean isRecord;

	/** 新的一局开始 */
	static void start() {
		isRecord = true;
		isWin = false;
	}

	/** 记录本局并存档, 每局只记一次 */
	public static void gameOverRecord() {
		// Repeated calls in the same round return here, so gold is added only once.
		if (!isRecord) {
			return;
		}
		isRecord = false;
		int score = MySettlementData.getScore();
		MyData.gameData.addGold(MySettlementData.getGold());
		if (score > MyData.medalData.getMaxScore()) {
			MyData.medalData.setMaxScore(score);
		}
		if (MyGamePlayData.distance > MyData.medalData.getMaxDistance()) {
			MyData.medalData.setMaxDistance(MyGamePlayData.distance);
		}
		if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
			// Rank IDs start at 1 and the arrays start at 0.
			int id = MyGamePlayData.generalModeRankID - 1;
			int[] rankScore = MyData.gameData.getRankScore();
			rankScore[id] = Math.max(rankScore[id], score);
			if (isWin) {
				MyData.gameData.getRankStar()[id] = Math.max(MyData.gameData.getRankStar()[id], MyGamePlayData.finishNum);
				// The last level has no next slot to open.
				if (id + 1 < MyData.gameData.getRankOpen().length) {
					MyData.gameData.getRankOpen()[id + 1] = 1;
				}
			}
		}
		GRecord.writeRecord(0, MyData.gameData);
		GRecord.writeRecord(1, MyData.medalData);
	}
}
