/*
 * Builds composite actions in one static buffer shared by every caller. A build must run start to
 * finish on one thread: clean, add steps, optionally regroup them with setAction, then
 * startAction. startAction does not empty the buffer, so clean must be called before the next
 * build.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.utils.Array;

/**
 * 共用的动作构造器: clean() 后逐步加入动作, startAction() 把它们交给一个 Actor
 */
public class GameAction {
	/**
	 * This is static and shared, so two builds that interleave would mix each other's steps.
	 */
	private static final Array<Action> actions = new Array<Action>();

	public static void clean() {
		actions.clear();
	}

	public static void addAction(Action action) {
		actions.add(action);
	}

	public static void moveTo(float x, float y, float duration) {
		addAction(Actions.moveTo(x, y, duration));
	}

	public static void moveTo(float x, float y, float duration, Interpolation interpolation) {
		addAction(Actions.moveTo(x, y, duration, interpolation));
	}

	public static void scaleTo(float x, float y, float duration) {
		addAction(Actions.scaleTo(x, y, duration));
	}

	public static void scaleTo(float x, float y, float duration, Interpolation interpolation) {
		addAction(Actions.scaleTo(x, y, duration, interpolation));
	}

	public static void rotateTo(float rotation, float duration) {
		addAction(Actions.rotateTo(rotation, duration));
	}

	public static void delay(float duration) {
		addAction(Actions.delay(duration));
	}

	/** 把下标为 ids 的动作合成一个 (顺序或同时), 重复 repeatNum 次, 替换已加入的动作 */
	public static void setAction(int[] ids, boolean isSequence, int repeatNum) {
		Array<Action> list = new Array<Action>();
		for (int id : ids) {
			// ids are indexes into the buffer as it is now. With [move, scale, delay] and ids {0,
			// 2} in sequence, the buffer becomes [sequence(move, delay)] and the scale step is
			// dropped.
			list.add(actions.get(id));
		}
		actions.clear();
		actions.add(combine(list, isSequence, repeatNum));
	}

	public static void setAction(int[] ids, boolean isSequence) {
		setAction(ids, isSequence, 1);
	}

	/** 已加入的动作 (顺序或同时) 重复 repeatNum 次 (-1 为一直重复), 加到 actor 上 */
	public static void startAction(Actor actor, boolean isSequence, int repeatNum) {
		actor.addAction(combine(actions, isSequence, repeatNum));
	}

	private static Action combine(Array<Action> list, boolean isSequence, int repeatNum) {
		// SequenceAction extends ParallelAction, so one variable holds either kind. Sequence runs
		// the steps one after another, and parallel runs them all at once.
		ParallelAction all = isSequence ? Actions.sequence() : Actions.parallel();
		for (Action action : list) {
			all.addAction(action);
		}
		// A count of 1 returns the group without a wrapper. -1 is RepeatAction.FOREVER. A count of
		// 0 makes the repeat finish without running anything.
		return repeatNum == 1 ? all : Actions.repeat(repeatNum, all);
	}
}
