/*
 * Image button that takes touches, unlike MyImage, and carries a name for screen listeners to tell
 * buttons apart. While pressed it shows its down image, or, when there is none, it darkens its
 * color to 60% and restores the color on release.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;

/**
 * 图片按钮: 带名字 (监听里用 getName() 区分), 按下时换按下图或变暗。
 */
public class MyImgButton extends MyImage {
	private TextureRegion up, down;
	private boolean canNotChangeColor;
	private final Color upColor = new Color();

	public MyImgButton(TextureRegion up, TextureRegion down, float x, float y, String name, int anchor) {
		super(up, x, y, anchor);
		this.up = up;
		this.down = down;
		setName(name);
		setTouchable(Touchable.enabled);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first finger presses the button. Returning true claims the touch, so
				// touchUp is delivered to this listener.
				if (pointer != 0) {
					return false;
				}
				press(true);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				press(false);
			}
		});
	}

	public MyImgButton(TextureRegion region, float x, float y, String name, int anchor) {
		this(region, null, x, y, name, anchor);
	}

	public MyImgButton(int index, float x, float y, String name, int anchor) {
		this(MyAssetsTools.getRegion(index), x, y, name, anchor);
	}

	private void press(boolean isDown) {
		if (down != null) {
			// This calls the superclass method directly, because this class's override would reset
			// up and down.
			super.setTextureRegion(isDown ? down : up);
		} else if (!canNotChangeColor) {
			if (isDown) {
				// The color at press time is saved and restored on release, so a tint set earlier
				// survives. White becomes 0.6 grey while held.
				upColor.set(getColor());
				setColor(upColor.r * 0.6f, upColor.g * 0.6f, upColor.b * 0.6f, upColor.a);
			} else {
				setColor(upColor);
			}
		}
	}

	@Override
	public void setTextureRegion(TextureRegion region) {
		super.setTextureRegion(region);
		up = region;
		// After a swap there is no down image, so pressing falls back to darkening.
		down = null;
	}

	/** 按下时不变暗 */
	public void setCanNotChangeColor(boolean canNotChangeColor) {
		this.canNotChangeColor = canNotChangeColor;
	}

	/** 突出显示: 以中心在 1 与 scale 之间不停缩放 */
	public void standOut(float scale) {
		// The origin is centred so the pulse scales about the middle instead of the top-left
		// corner.
		setOrigin(getWidth() / 2, getHeight() / 2);
		// One cycle lasts 1 second and never stops. Each call adds another forever action on top
		// of any already running.
		addAction(Actions.forever(Actions.sequence(Actions.scaleTo(scale, scale, 0.5f), Actions.scaleTo(1, 1, 0.5f))));
	}
}
