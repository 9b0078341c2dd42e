/*
 * Gives each task type an icon number equal to its enum position, so reordering the constants
 * changes the icons.
 */
package com.sg.synefen.gameLogic.data;

/**
 * 关卡任务类型
 */
public class MyJudgeTask {
	/** 顺序即炼狱准备界面的任务图标编号 0..11 */
	public enum generalModeTaskType {
		huoDeDaoJu, jinBiShaoYu, lanJieDaoDan, bonus, feiBi, jinBi, zhuaBaoXiang, leiJiChongCi, shaGuai, hulu,
		buYongZuoQiHeChongWu, Boss
	}

	/** 任务类型 -> 图标编号 */
	public static byte exchange(generalModeTaskType type) {
		return (byte) type.ordinal();
	}
}
