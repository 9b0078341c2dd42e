/*
 * Holds the enums shared by game state and tables; Money and PlayMode constants are also parsed by
 * name from table text through valueOf, so their spelling must match the data files exactly.
 */
package com.sg.synefen.gameLogic.data;

/**
 * 游戏中用到的枚举
 */
public class MyConstant {
	/** 模式: 葫芦传说, 无尽, 炼狱 */
	public enum ModeType {
		GourdLegend, endLess, inferno
	}

	/** 一局的玩法 */
	public enum PlayMode {
		GeneralMode, EndlessBill, EndlessFont, bossMode
	}

	/** 界面, 返回时用 */
	public enum MyInterface {
		MainInterface, roleSelection, MountSelection, PetSelection, Treasure, GeneralModeMap, GeneralModeTarget,
		InfernoTask, EndLessBillReady, EndLessFontReady
	}

	/** 货币 */
	public enum Money {
		Gold, Diamond
	}

	/** 地图类型 */
	public enum MapType {
		ground
	}

	/** 游戏状态 */
	public enum GamePlayStatus {
		ST_RUN, ST_PAUSE
	}
}
