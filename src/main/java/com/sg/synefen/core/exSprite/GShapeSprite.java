/*
 * Draws a rectangle, filled or outlined, in the actor's color and alpha, honouring origin, scale
 * and rotation. Because the shape renderer cannot draw while the stage's batch is open, draw
 * closes the batch, renders the shape, then reopens it.
 */
package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * 用颜色画的矩形 (弹窗的遮罩等); 默认不接收触摸
 */
public class GShapeSprite extends Actor {
	/**
	 * One renderer is shared by all instances. It is created on first draw, so it is built on the
	 * render thread.
	 */
	private static ShapeRenderer renderer;
	private boolean filled;

	public GShapeSprite() {
		setTouchable(Touchable.disabled);
	}

	public void createRectangle(boolean filled, float x, float y, float width, float height) {
		this.filled = filled;
		setBounds(x, y, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (renderer == null) {
			renderer = new ShapeRenderer();
		}
		// The batch must end before the ShapeRenderer begins, and it is restarted at the end for
		// the actors drawn after this one.
		batch.end();
		// Blending is turned on so color alpha below 1 gives a see-through overlay instead of a
		// solid block.
		Gdx.gl.glEnable(GL20.GL_BLEND);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		// Copying both matrices makes the shape follow the camera and any parent group's
		// transform, just as batch-drawn actors do.
		renderer.setProjectionMatrix(batch.getProjectionMatrix());
		renderer.setTransformMatrix(batch.getTransformMatrix());
		renderer.begin(filled ? ShapeType.Filled : ShapeType.Line);
		Color color = getColor();
		renderer.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		renderer.rect(getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
		renderer.end();
		batch.begin();
	}
}
