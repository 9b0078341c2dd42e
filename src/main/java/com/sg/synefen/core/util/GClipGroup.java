/*
 * Group that limits both drawing and touch to a rectangle in its own local coordinates. With no
 * area set, it behaves like a plain Group.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 裁剪 Group: 只在裁剪区域 (本地坐标) 内绘制和响应触摸
 */
public class GClipGroup extends Group {
	private Rectangle clip;

	public void setClipArea(float x, float y, float width, float height) {
		clip = new Rectangle(x, y, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (clip == null) {
			super.draw(batch, parentAlpha);
			return;
		}
		// The group's transform is applied first, so the clip rectangle is read in local
		// coordinates and moves with the group.
		applyTransform(batch, computeTransform());
		// Flushing first sends the sprites already batched without clipping, so the scissor only
		// affects the children.
		batch.flush();
		// clipBegin returns false when the area is empty on screen, and then no child is drawn.
		if (clipBegin(clip.x, clip.y, clip.width, clip.height)) {
			drawChildren(batch, parentAlpha);
			// This flush must happen before clipEnd, or the children's batched sprites would be
			// drawn after the scissor is removed.
			batch.flush();
			clipEnd();
		}
		resetTransform(batch);
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		// Touches outside the area return null, so children that are clipped out of view cannot be
		// hit.
		if (clip != null && !clip.contains(x, y)) {
			return null;
		}
		return super.hit(x, y, touchable);
	}
}
