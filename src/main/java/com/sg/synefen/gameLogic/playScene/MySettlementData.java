/*
 * Holds the last run's score, gold and per-type task counters as statics, which the level writes
 * and the result screen reads. The goal methods scale targets from MyRank.generalModeTask or
 * MyRank.infernoTask. Under reduced difficulty they halve targets, rounding up. isFinish() is the
 * single test both the Gourd Legend tasks and the three Inferno tasks go through.
 */
package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask;
import com.sg.synefen.gameLogic.data.MyJudgeTask.generalModeTaskType;

/**
 * 上一局的结算数据, 由关卡在结束时填写, 结算界面读取
 */
public class MySettlementData {
	private static int score, gold;
	/** 本局各类任务的计数 (下标为任务类型的序号), 由关卡累计 */
	public static int[] taskNum = new int[generalModeTaskType.values().length];

	public static void setScore(int score) {
		MySettlementData.score = score;
	}

	public static void setGold(int gold) {
		MySettlementData.gold = gold;
	}

	public static int getScore() {
		return score;
	}

	public static int getGold() {
		return gold;
	}

	/** 第二个任务: 分数目标, 与目标界面所示相同 (降低难度后减半, 向上取整) */
	public static int getGourdLegendTask2Goal() {
		// Example: task score 1000 and length 20 give 1000 + 10·12 = 1120; with reduced difficulty
		// 560, and an odd 1121 gives 560 + 1 = 561.
		int goal = MyRank.generalModeTask.getScore() + (MyRank.generalModeTask.getLength() - 10) * 12;
		return isCunNanDu() ? goal / 2 + goal % 2 : goal;
	}

	private static boolean isCunNanDu() {
		// generalModeRankID is 1-based, hence the -1 when indexing isCunNanDu.
		return MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1];
	}

	public static boolean isGourdLegendTask2finish() {
		return score >= getGourdLegendTask2Goal();
	}

	/** 第三个任务: 关卡任务的目标数量 (降低难度后减半, 向上取整; 金币少于的目标加倍) */
	public static int getGourdLegendTask3Goal() {
		int goal = MyRank.generalModeTask.getTarget();
		if (!isCunNanDu()) {
			return goal;
		}
		// A "fewer coins than" target is an upper limit, so easing it doubles the limit instead of
		// halving it.
		return MyRank.generalModeTask.getType() == generalModeTaskType.jinBiShaoYu ? goal * 2 : goal / 2 + goal % 2;
	}

	public static boolean isGourdLegendTask3finish() {
		return isFinish(MyRank.generalModeTask.getType(), getGourdLegendTask3Goal());
	}

	/** 一个任务是否完成: 金币少于目标时完成 (拾到的金币仍少于它), 其余计数达到目标 */
	public static boolean isFinish(generalModeTaskType type, int goal) {
		if (type == generalModeTaskType.jinBiShaoYu) {
			// Uses the jinBi counter: the task is met while the coins picked up stay strictly
			// below goal, so reaching goal exactly fails.
			return taskNum[generalModeTaskType.jinBi.ordinal()] < goal;
		}
		return taskNum[type.ordinal()] >= goal;
	}

	/** 炼狱: 本层三个任务完成的数量 */
	public static byte getInfernoFinishNum() {
		MyData.InfernoTask task = MyRank.infernoTask;
		// Each finished task adds 1, giving a value from 0 to 3.
		return (byte) ((isFinish(task.getTaskType1(), task.getTarget1()) ? 1 : 0)
				+ (isFinish(task.getTaskType2(), task.getTarget2()) ? 1 : 0)
				+ (isFinish(task.getTaskType3(), task.getTarget3()) ? 1 : 0));
	}

	/** 第三个任务的图片名 */
	public static String getGeneralTaskimgName(MyJudgeTask.generalModeTaskType type) {
		switch (type) {
		case Boss:
			return "task9.png";
		case huoDeDaoJu:
			return "task10.png";
		case lanJieDaoDan:
			return "task11.png";
		case bonus:
			return "task12.png";
		case feiBi:
			return "task13.png";
		case jinBi:
			return "task14.png";
		case zhuaBaoXiang:
			return "task16.png";
		case jinBiShaoYu:
			return "task17.png";
		case leiJiChongCi:
			return "task18.png";
		case shaGuai:
			return "task19.png";
		case hulu:
			return "task20.png";
		// Any type not listed above shares task22.png.
		default:
			return "task22.png";
		}
	}
}
