/*
 * Shows a short text message centred on a translucent bar in the top layer, then fades and removes
 * it. hint() can be called from any thread; it posts show() to the game thread, which builds the
 * actors and adds them to the stage.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.assets.MyAssets;

/**
 * 提示: 屏幕中间一条半透明底上的文字, 在最上层显示, 1.5 秒后淡出并移走。
 * 购买回调等在安卓线程里调用, 所以交给游戏线程放上舞台。
 */
public class MyHit {

	/**
	 * @param size 底条的高度
	 */
	public static void hint(final String text, final Color color, final float size) {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				show(text, color, size);
			}
		});
	}

	private static void show(String text, Color color, float size) {
		Group hit = new Group();
		hit.setTouchable(Touchable.disabled);
		// The colour is copied, so the caller's Color object is not tied to the label.
		Label label = new Label(text, new Label.LabelStyle(MyAssets.font, new Color(color)));
		// The bar is 20 units wider than the text on each side, but never narrower than 300.
		float w = Math.max(label.getPrefWidth() + 40, 300);
		GShapeSprite base = new GShapeSprite();
		// The bar is centred on (424, 240), the middle of the 848x480 layout.
		base.createRectangle(true, 424 - w / 2, 240 - size / 2, w, size);
		base.setColor(0, 0, 0, 0.6f);
		label.setPosition(424 - label.getPrefWidth() / 2, 240 - label.getPrefHeight() / 2);
		hit.addActor(base);
		hit.addActor(label);
		// The hint stays 1.5 s, fades over 0.3 s, then removes itself, 1.8 s in all.
		hit.addAction(Actions.sequence(Actions.delay(1.5f), Actions.fadeOut(0.3f), Actions.removeActor()));
		GStage.addToLayer(GLayer.most, hit);
	}
}
