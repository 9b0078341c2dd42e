/*
 * Builds the run screen's controls and counters once and refreshes the counters each frame. The
 * squat key sets the shared squatPressedIndex while held, and the jump key calls
 * MyRank.role.toJump. The pause key calls MyRank.pause on release. Neither run key acts while
 * MyFail.isPause is set.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * 跑动时的界面 (MyRank.rankUI): 左下下蹲键, 右下跳跃键 (设置了操作方式时左右互换; 不显示按钮时不画, 仍可按),
 * 暂停键, 距离与金币。
 */
public class MyRankUI extends GGroupEx {
	/** 1: 下蹲键按住 */
	public static int squatPressedIndex;
	private final GNumSprite distance, gold;

	public MyRankUI() {
		// Each new UI starts with squat released.
		squatPressedIndex = 0;
		Image squat = new Image(MyAssets.mapObjectsAtlas.findRegion(MyPlayMap.SQUAT));
		boolean swap = MyData.gameData.isOperation();
		// The operation setting swaps the squat and jump keys between x 30 and x 705.
		squat.setBounds(swap ? 705 : 30, 370, 110, 110);
		squat.setName("squat");
		squat.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// A press during a pause leaves squat released.
				squatPressedIndex = MyFail.isPause ? 0 : 1;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				squatPressedIndex = 0;
			}
		});
		Image jump = new Image(MyAssets.mapObjectsAtlas.findRegion(MyPlayMap.JUMP));
		jump.setBounds(swap ? 30 : 705, 370, 110, 110);
		jump.setName("jump");
		jump.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (!MyFail.isPause) {
					MyRank.role.toJump();
				}
				return true;
			}
		});
		MyImgButton pause = new MyImgButton(PAK_ASSETS.IMG_BUTTON43, 790, 40, "pause", 4);
		pause.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true makes touchUp below fire.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyRank.pause();
			}
		});
		MyImage distanceImage = new MyImage(PAK_ASSETS.IMG_SETTLEMENT2, 20, 14, 0);
		// The gold row sits 4 px below the distance icon.
		MyImage goldImage = new MyImage(PAK_ASSETS.IMG_SETTLEMENT3, 20, distanceImage.getY() + distanceImage.getHeight() + 4, 0);
		distance = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, 0, 0, (byte) 0);
		distance.setPosition(distanceImage.getX() + distanceImage.getWidth() + 4, distanceImage.getY());
		gold = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, 0, 0, (byte) 0);
		gold.setPosition(goldImage.getX() + goldImage.getWidth() + 4, goldImage.getY());
		if (!MyData.gameData.isShowButton()) {
			// Transparent keys still receive touches.
			squat.getColor().a = jump.getColor().a = 0;
		}
		addActor(squat);
		addActor(jump);
		addActor(pause);
		addActor(distanceImage);
		addActor(goldImage);
		addActor(distance);
		addActor(gold);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// The counters read distance and gold anew each frame.
		distance.setNum(MyGamePlayData.distance);
		gold.setNum(MyRank.gold);
	}
}
