/*
 * Builds a modal popup with the player's head image and nickname, plus rename and close buttons.
 * MyGroup's constructor calls init(), which posts the build and the stage insertion to the game
 * thread. Until that runnable runs, infoLabel and infoLabel2 are null, so code that updates the
 * name has to allow for that. Both buttons close the popup; rename then asks the platform dialog
 * for a new name.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;

/**
 * 玩家头像与昵称弹窗: infoLabel 为标题, infoLabel2 为昵称 (SDKMessage 改名后也改它)。
 * "改名" 关掉弹窗并请手机端输入昵称 (MyMainMenu.dialog), 存好后 SDKMessage 再开一个。
 * SDKMessage 在安卓线程里 new 它 (字形要在游戏线程生成), 所以建好并放上舞台都交给游戏线程。
 */
public class MyHeadChoice extends MyGroup {
	/**
	 * Static so code outside the popup can reach the labels; they belong to the newest popup and
	 * are cleared again in exit().
	 */
	public static Label infoLabel, infoLabel2;

	@Override
	public void init() {
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				build();
				GStage.addToLayer(GLayer.top, MyHeadChoice.this);
			}
		});
	}

	private void build() {
		GShapeSprite mengban = new GShapeSprite();
		// A full-screen (848x480) touchable rectangle under the popup swallows taps meant for the
		// screen below.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		addActor(mengban);
		addActor(new MyImage(PAK_ASSETS.IMG_PUBLIC11, 424, 240, 4));
		addActor(new MyImage(PAK_ASSETS.IMG_HEAD0, 300, 220, 4));
		Label.LabelStyle style = new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE));
		infoLabel = new Label("昵称:", style);
		infoLabel.setPosition(380, 225);
		infoLabel2 = new Label(MyData.gameData.getPlayerName(), style);
		infoLabel2.setPosition(450, 225);
		addActor(infoLabel);
		addActor(infoLabel2);
		MyImgButton rename = new MyImgButton(PAK_ASSETS.IMG_BUTTON54, 424, 300, "rename", 4);
		MyImgButton close = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 600, 150, "close", 4);
		MyInputListener listener = new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The popup is closed before setName() is called for rename, so the new popup
				// opened after renaming does not stack on this one.
				MyHeadChoice.this.exit();
				if ("rename".equals(event.getListenerActor().getName())) {
					MyMainMenu.dialog.setName();
				}
			}
		};
		rename.addListener(listener);
		close.addListener(listener);
		addActor(rename);
		addActor(close);
	}

	@Override
	public void exit() {
		// The statics are nulled here so stale labels of a closed popup are not written to.
		infoLabel = infoLabel2 = null;
		free();
	}
}
