package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.gameLogic.data.MyJudgeTask;

/**
 * 上一局的结算数据, 由关卡在结束时填写, 结算界面读取
 */
public class MySettlementData {
	private static int score, gold;
	/** 本局关卡任务 (第三个任务) 完成的数量, 由关卡累计 */
	public static int task3Num;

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

	/** 第二个任务: 分数目标, 与目标界面所示相同 */
	public static int getGourdLegendTask2Goal() {
		return MyRank.generalModeTask.getScore() + (MyRank.generalModeTask.getLength() - 10) * 12;
	}

	public static boolean isGourdLegendTask2finish() {
		return score >= getGourdLegendTask2Goal();
	}

	/** 第三个任务: 关卡任务的目标数量 */
	public static int getGourdLegendTask3Goal() {
		return MyRank.generalModeTask.getTarget();
	}

	public static boolean isGourdLegendTask3finish() {
		return task3Num >= getGourdLegendTask3Goal();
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
		default:
			return "task22.png";
		}
	}
}
