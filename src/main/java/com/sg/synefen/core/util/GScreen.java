package com.sg.synefen.core.util;

import com.sg.synefen.GMain;

/**
 * 界面基类: init() 打开时, run() 每帧, dispose() 离开时
 */
public abstract class GScreen {
	public abstract void init();

	public abstract void run();

	public abstract void dispose();

	/** 释放当前界面, 清空各层, 打开 screen */
	public void setScreen(GScreen screen) {
		GMain.setScreen(screen);
	}
}
