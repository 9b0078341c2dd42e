/*
 * Group whose act can be frozen by a flag while it keeps drawing. free detaches the group and then
 * empties it.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 可暂停的 Group: 暂停时它和它的子节点都不再 act (仍然绘制)
 */
public class GGroupEx extends Group {
	private boolean pause;

	public void setPause(boolean pause) {
		this.pause = pause;
	}

	@Override
	public void act(float delta) {
		if (!pause) {
			super.act(delta);
		}
	}

	/** 从父节点移除并清空 */
	public void free() {
		remove();
		// Group.clear also drops the group's actions and listeners, not just its children.
		clear();
	}
}
