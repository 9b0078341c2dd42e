/*
 * Wraps SGManager for SDKMessage and AndroidPay. init registers MainActivity.me, and initSGManager
 * reads four results and keeps "sign" in isQianMing. send then uses that value to choose between
 * resetting and pre-paying.
 */
package com.sg.sytatro;

import com.datalab.SGManager;

public class XiaXing {
	public static String isQianMing;
	/**
	 * 初始化SGManager
	 */
	public static void init() {
		SGManager.init(MainActivity.me);
	}
	
	public static void reset(){
		SGManager.resetPay(MainActivity.me);
	}
	
	/**
	 * 支付
	 * @param j 档位
	 */
	public static void send(int j) {
		// A sign of -1 resets instead of pre-paying; null or any other number pre-pays the given
		// tier.
		if (isQianMing != null && Integer.parseInt(isQianMing) == -1) {
			SGManager.resetPay(MainActivity.me);
			return;
		} else {
			int[] payValues = new int[2];
			payValues[0] = 14;
			payValues[1] = 6;
			SGManager.prePay(MainActivity.me, j, payValues);
		}
	}
	
	public static String[] initSGManager(){
		String isABCDEF = SGManager.getResult("ab");
		String isMMorJD = SGManager.getResult("value");
		isQianMing = SGManager.getResult("sign");
		String ispause = SGManager.getResult("pause");
		String[] infoSGManager = new String[]{isABCDEF,isMMorJD,isQianMing,ispause};
		return infoSGManager;
	}
}
