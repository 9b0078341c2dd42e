/*
 * Platform hooks the shared game code calls, such as billing, exit, about and forums. Each
 * platform supplies an implementation, which GMain.payInter holds.
 */
package com.sg.synefen.core.util;

/**
 * 平台相关的调用 (计费、退出、关于等), 由各平台实现 (安卓为 AndroidPay)
 */
public interface PayInterface {
	void send(int name);

	void pause();

	void exit();

	void about();

	void moreGame();

	void updateSpend(String spend);

	void TencentSDK(int name);

	void loading360();

	void getName();

	String[] initSGManger();

	void updataPlayer();

	void WDJAdvertisement(int name);

	void updateScore();

	void FriendsRank();

	void Compensation();

	void goToForum(int type);

	boolean canSendAgain();

	/**
	 * Receives the absolute path of a saved screenshot PNG so the platform can show it in the
	 * gallery.
	 */
	void refreshPNG(String path);

	void call(String phoneno);
}
