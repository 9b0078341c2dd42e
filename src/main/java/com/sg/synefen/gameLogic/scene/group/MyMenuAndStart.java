package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.gameLogic.MyImage;

/** 主菜单开始区: prompt1 是活跃度礼包可领时的红点 (主菜单建它, MyActive 领完时藏起) */
public class MyMenuAndStart {
	public static MyImage prompt1;
}
