package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.core.util.GGroupEx;

/**
 * 弹窗的基类: 构造时调用 init() 建好自己; exit() 由子类写离开时的事。
 */
public abstract class MyGroup extends GGroupEx {

	public MyGroup() {
		init();
	}

	public abstract void init();

	public abstract void exit();
}
