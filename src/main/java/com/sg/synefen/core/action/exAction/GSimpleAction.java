/*
 * Wraps a callback as a pooled scene2d action. Each frame it passes delta and the owning actor to
 * the callback, and the action ends once the callback returns true.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * 每帧调用 GActInterface.run(delta, actor), 直到它返回 true
 */
public class GSimpleAction extends Action {
	public interface GActInterface {
		boolean run(float delta, Actor actor);
	}

	private GActInterface actInterface;

	public static GSimpleAction simpleAction(GActInterface actInterface) {
		GSimpleAction action = Actions.action(GSimpleAction.class);
		action.actInterface = actInterface;
		return action;
	}

	@Override
	public boolean act(float delta) {
		return actInterface.run(delta, getActor());
	}

	@Override
	public void reset() {
		super.reset();
		// Dropping the callback on reset keeps a pooled action from holding the previous owner's
		// code.
		actInterface = null;
	}
}
