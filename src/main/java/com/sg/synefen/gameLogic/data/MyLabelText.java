package com.sg.synefen.gameLogic.data;

/**
 * 渠道开关和文字. 初值为本渠道的普通版本; SDKMessage.changeSwitch / initSDK 改写各自的开关.
 */
public class MyLabelText {
	/** 是否是统计打点版本 */
	public static boolean isStatistical = false;
	/** 运营商: 0移动, 1电信, 2联通, -1未知 */
	public static int isSimId = -1;
	/** 移动版本 */
	public static boolean isYd = false;
	/** 电信版本 */
	public static boolean isDx = false;
	/** 金立 */
	public static boolean isJinLi = false;
	public static boolean isPPS = false;
	public static boolean isBaidu = false;
	/** 暂停时调用渠道暂停 */
	public static boolean isPause = false;
	/** 家长版: 失败时直接弹计费 */
	public static boolean isParent = false;
	/** 家长MM版: 跳过点赞任务 */
	public static boolean isParentMM = false;
	/** 联网计费状态 */
	public static int LKnet = 0;

	public static String customerServiceTitle = "客服中心";
	public static String customerServiceTelephone = "客服电话: 01234567890";
	public static String customerServiceEmail = "客服邮箱: service@example.com";
	public static String customerServiceSms = "客服短信: 01234567890";
}
