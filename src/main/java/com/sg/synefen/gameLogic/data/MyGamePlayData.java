/*
 * Static state with no logic of its own, holding the current mode, rank, screen and per-run
 * counters. Every field is global, so a value set anywhere is what all readers see until it is set
 * again.
 */
package com.sg.synefen.gameLogic.data;

import com.badlogic.gdx.graphics.Color;

/**
 * 当前一局和界面之间传递的状态
 */
public class MyGamePlayData {
	/** 跑酷中的角色 (由关卡设置) */
	public interface Role {
		void toJump();
	}

	/**
	 * Null until assigned; calling toJump before then throws NullPointerException.
	 */
	public static Role role;
	/** 是否在游戏中 */
	public static boolean isPlay;
	/**
	 * Start values are running status and GeneralMode play in GourdLegend mode.
	 */
	public static MyConstant.GamePlayStatus playStatus = MyConstant.GamePlayStatus.ST_RUN;
	public static MyConstant.PlayMode playMode = MyConstant.PlayMode.GeneralMode;
	public static MyConstant.ModeType modeType = MyConstant.ModeType.GourdLegend;
	/**
	 * MapType has a single constant, ground, so this field can hold nothing else.
	 */
	public static MyConstant.MapType mapType = MyConstant.MapType.ground;
	/** 当前界面 */
	public static MyConstant.MyInterface face = MyConstant.MyInterface.MainInterface;
	/** 葫芦传说关卡ID, 从1开始 */
	public static int generalModeRankID = 1;
	/** 炼狱关卡ID, 从1开始 */
	public static int infernoRankID = 1;
	/** 本局跑的距离 */
	public static int distance;
	/** 本局出场角色 */
	public static int role_playId;
	/** 本局复活次数 */
	public static int reBirth;
	/** 计费界面样式 0..5 */
	public static int isCaseA;
	/** 弹框遮罩颜色 */
	public static Color mengBanColor = new Color(0, 0, 0, 0.7f);
	/** 每个关卡是否存了难度 (重玩时不再扣钻石) */
	public static boolean[] isCunNanDu = new boolean[MyData.RANK_NUM];
	/** 本局完成的任务数 (星级) */
	public static byte finishNum;
	/** 本局愿望, -1 没有 */
	public static byte gourdLegendWishId = -1;
	/**
	 * Uses the same -1 convention as gourdLegendWishId.
	 */
	public static byte endLessWishId = -1;
	public static boolean iWantToStrong;
	public static boolean isReBegin;
	public static boolean isInfernoCostPass;
	public static boolean isChangRanking;
	public static boolean isRankOver;
	public static boolean isOtherWayPay;
	public static int indexRankRun;
	/** 无尽话费模式收集的话费卡 */
	public static int huaFeiKaNum;
	/** 无尽模式得到的宝箱数 */
	public static int baoXiangNum;
	/** 暑假字模式收集的四个字 */
	public static int shujiaoFontNum1, shujiaoFontNum2, shujiaoFontNum3, shujiaoFontNum4;
}
