package com.sg.synefen.gameLogic.playScene;

/**
 * 跑动中吃到的道具 (MyRank.gameItem)。
 */
public class MyGameItem {
	/** 冲刺剩余秒数: 冲刺时加速且碰到障碍不失败 */
	float rushTime;

	/** 冲刺 time 秒 */
	public void eatItem_rush(float time) {
		rushTime = Math.max(rushTime, time);
	}

	public boolean isRush() {
		return rushTime > 0;
	}
}
