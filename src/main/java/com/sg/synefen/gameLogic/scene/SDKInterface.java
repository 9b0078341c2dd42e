/*
 * Declares the void calls the game makes into the platform SDK; none of them returns a result to
 * the caller.
 */
package com.sg.synefen.gameLogic.scene;

/**
 * 平台SDK接口（SDKMessage实现）
 */
public interface SDKInterface {
	public void changeSwitch();

	public void initSDK();

	public void sendMessage(int id);

	public void loaginGUI();

	public void setName();

	public void updataPlayer();
}
