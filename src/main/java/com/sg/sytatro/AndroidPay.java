/*
 * Connects the game core's PayInterface to Android. send, exit and about post messages with what
 * 0, 1 and 2 to MainActivity.handler, which routes the product id from what 0 to SDKMessage's
 * billing. Name entry and player-info requests go straight to MainActivity.sdkInterface.
 * initSGManger passes on XiaXing's SGManager answers. call and refreshPNG hand work to
 * MainActivity's phoneHandler so it runs on the UI thread.
 */
package com.sg.sytatro;

import android.content.Context;

import com.sg.synefen.core.util.PayInterface;

public class AndroidPay implements PayInterface{
	public Context context;

	public AndroidPay(Context context){
		this.context = context;
	}

	@Override
	public void send(int name) {
		// obtainMessage(0, name) boxes the id into msg.obj, and MainActivity.handler casts it back
		// to Integer before choosing the operator's payment flow.
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(0,name));
	}

	@Override
	public void pause() {
	}

	@Override
	public void exit() {
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(1));
	}

	@Override
	public void about() {
		MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(2));
	}

	/**
	 * 更多游戏
	 */
	@Override
	public void moreGame() {
		
	}

	@Override
	public void updateSpend(String spend) {
	}

	@Override
	public void TencentSDK(int name) {
	}
	/**
	 * 360的加载条
	 */
	@Override
	public void loading360() {
		
	}
	/**
	 * 玩家起名或修改名字
	 */
	@Override
	public void getName() {
		MainActivity.sdkInterface.setName();
		
	}
	/**
	 * 初始化SGManager
	 */
	@Override
	public String[] initSGManger() {
		// MainActivity calls this only after constructing SDKMessage, whose constructor has
		// already run XiaXing.init.
		String[] infoSGManager = XiaXing.initSGManager();
		return infoSGManager;
	}
	/**
	 * 请求玩家信息
	 */
	@Override
	public void updataPlayer() {
		MainActivity.sdkInterface.updataPlayer();
	}
	@Override
	public void WDJAdvertisement(int name) {

	}
	/**
	 * 上传分数
	 */
	@Override
	public void updateScore() {

	}
	/**
	 * 好友排行
	 */
	@Override
	public void FriendsRank() {
		
	}
	@Override
	public void Compensation() {
		
	}
	@Override
	public void goToForum(int type) {
		
	}
	@Override
	public boolean canSendAgain() {
		return false;
	}
	@Override
	public void refreshPNG(final String path) {
		// Posted to MainActivity's phoneHandler like call: the toast needs the phone's main thread,
		// and the game calls this from its own.
		MainActivity.me.phoneHandler.post(new Runnable() {
			@Override
			public void run() {
				MainActivity.refreshPNG(path);
			}
		});
	}
	@Override
	public void call(String phoneno) {
		// MainActivity.call posts to phoneHandler itself, so the number is simply forwarded.
		MainActivity.me.call(phoneno);
	}

}
