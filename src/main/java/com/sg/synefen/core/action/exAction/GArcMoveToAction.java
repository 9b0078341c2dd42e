/*
 * Moves an actor along a quadratic Bezier curve from its current position, bent toward a control
 * point, to an end point. arcMoveTo takes the action from the scene2d pool and fills in the end
 * point, control point, duration and interpolation.
 */
package com.sg.synefen.core.action.exAction;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * 沿弧线移动到 (x, y): 从起点经控制点 (controlX, controlY) 的二次贝塞尔曲线
 */
public class GArcMoveToAction extends TemporalAction {
	private float startX, startY, controlX, controlY, endX, endY;

	public static GArcMoveToAction arcMoveTo(float x, float y, float controlX, float controlY, float duration,
			Interpolation interpolation) {
		GArcMoveToAction action = Actions.action(GArcMoveToAction.class);
		action.endX = x;
		action.endY = y;
		action.controlX = controlX;
		action.controlY = controlY;
		action.setDuration(duration);
		action.setInterpolation(interpolation);
		return action;
	}

	@Override
	protected void begin() {
		// The start is read in begin rather than in arcMoveTo, so the arc starts wherever the
		// actor is when the action first runs.
		startX = target.getX();
		startY = target.getY();
	}

	@Override
	protected void update(float percent) {
		// The Bernstein weights always sum to 1. At percent 0.5 they are 0.25, 0.5 and 0.25, so
		// the point lies halfway between the chord's midpoint and the control point.
		float a = (1 - percent) * (1 - percent), b = 2 * (1 - percent) * percent, c = percent * percent;
		target.setPosition(a * startX + b * controlX + c * endX, a * startY + b * controlY + c * endY);
	}
}
