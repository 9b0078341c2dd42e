package com.sg.synefen.gameLogic.scene.spine;

/**
 * spine 骨骼的动画状态, 名字即 spine/ 中 json 的动画名。
 */
public enum State {
	animation;

	/** 名为 name 的状态, 没有则 null */
	public static State get(String name) {
		for (State s : values()) {
			if (s.name().equals(name)) {
				return s;
			}
		}
		return null;
	}
}
