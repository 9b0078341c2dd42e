/*
 * Reuses the Gourd Legend preparation screen for the two endless modes. The mode comes in through
 * the constructor. init() writes the endless mode, ground map and play mode into MyGamePlayData
 * before building the parent screen, then adds a button that switches to the other endless mode
 * and a label naming the current one.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * 无尽模式准备界面（话费模式 / 集字模式），其余同葫芦传说准备界面
 */
public class MyEndLessReady extends MyGourdLegendReady {
	private MyConstant.PlayMode playMode;

	public MyEndLessReady(MyConstant.PlayMode playMode) {
		this.playMode = playMode;
	}

	@Override
	protected MyConstant.MyInterface face() {
		// MyInterfaceControl.screenOf maps these two values back to a new MyEndLessReady, so
		// returning from the shop or role/pet choice comes back to this mode.
		return playMode == MyConstant.PlayMode.EndlessBill ? MyConstant.MyInterface.EndLessBillReady
				: MyConstant.MyInterface.EndLessFontReady;
	}

	@Override
	protected void back() {
		// Back always goes to the main menu, whatever screen opened this one.
		setScreen(new MyMainMenu());
	}

	@Override
	public void init() {
		MyGamePlayData.modeType = MyConstant.ModeType.endLess;
		MyGamePlayData.mapType = MyConstant.MapType.ground;
		MyGamePlayData.playMode = playMode;
		// Called after the globals are set, so anything the parent reads during its own init()
		// already sees the endless values.
		super.init();
		// 换到另一个无尽模式
		MyImgButton other = new MyImgButton(PAK_ASSETS.IMG_BUTTON12, 500, 320, "other", 0);
		other.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Switching modes builds a new screen and does not change this screen's playMode.
				setScreen(new MyEndLessReady(playMode == MyConstant.PlayMode.EndlessBill
						? MyConstant.PlayMode.EndlessFont : MyConstant.PlayMode.EndlessBill));
			}
		});
		GStage.addToLayer(GLayer.map, other);
		// 当前模式名, 在换模式旁
		Label mode = new Label(playMode == MyConstant.PlayMode.EndlessBill ? "话费模式" : "集字模式",
				new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
		mode.setName("mode");
		mode.setPosition(632, 333);
		GStage.addToLayer(GLayer.map, mode);
	}
}
