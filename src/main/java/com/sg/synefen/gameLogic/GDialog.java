package com.sg.synefen.gameLogic;

/** 手机端对话框, MainActivity 填写: setName() 让玩家输入昵称 */
public abstract class GDialog {
	public abstract void setName();
}
