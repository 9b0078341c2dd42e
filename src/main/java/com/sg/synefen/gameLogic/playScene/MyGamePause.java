/*
 * Shows the in-run pause menu. init builds it only when MyFail.isPause is false; it then pauses
 * the layers through MyFail.setPause, adds the menu to the ui layer and calls platform hooks
 * chosen by MyLabelText flags. Each screen (menu, countdown, confirm dialog) is its own group that
 * is added when the last one is removed. Continue runs a 3 s countdown and then resumes. Going
 * back to the menu asks for confirmation, records the game over and hands off to the subclass
 * through toMean.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyGroup;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

public abstract class MyGamePause extends MyGroup {

	private GGroupEx pauseEx;
	private GGroupEx daojishiEx;
	private GGroupEx ifGoMeanEx;
	/**
	 * Holds the mode that was active when the player chose to return to the main menu; it is set
	 * just before gameOverRecord runs.
	 */
	public static MyConstant.ModeType tempMODE;

	@Override
	public void init() {
		// When the fail overlay or an earlier pause has already set the flag, nothing is built or
		// added.
		if (!MyFail.isPause) {
			if(MyGamePlayData.isCaseA!=0) {
			MyGift.initAllGift(MyGift.gift.czlb, true);
			}
			MyFail.setPause();
			initUI();
			GStage.addToLayer(GLayer.ui, this);
			if(MyLabelText.isBaidu){
				GMain.payInter.moreGame();
			}
			
			if(MyLabelText.isPause){
				GMain.payInter.pause();;
			}
			if(MyLabelText.isJinLi){//金立
				GMain.payInter.updateScore();;
			}
		}
	}

	/**
	 * This also runs again when the confirm dialog's "no" button is pressed, and each call builds
	 * a new pauseEx.
	 */
	private void initUI() {
		pauseEx = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(0, 0, 0, 0.5f);
		MyImage title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC34), 424, 90, 4);
		MyImage base = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC11), 424, 240, 4);
		MyImgButton czlb = new MyImgButton(PAK_ASSETS.IMG_BUTTON40, 424, 160,"czlb",4);
		MyImgButton goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON41, 424, 240,"go",4);
		MyImgButton goMenu = new MyImgButton(PAK_ASSETS.IMG_BUTTON42, 424, 320,"menu",4);
		GEffectGroup group = new GEffectGroup();
		pauseEx.addActor(mengban);
		pauseEx.addActor(base);
		pauseEx.addActor(title);
		// The gift button and its particle are added only when isDx is false.
		if(!MyLabelText.isDx){
			pauseEx.addActor(czlb);
			// The particle is created at the button's position inside group. group is added after
			// the buttons, so it is drawn over them.
			MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_LIBAO_GOUMAIFUHUO).create(czlb.getX(), czlb.getY(), group);//礼包呼吸
		}
		pauseEx.addActor(goOn);
		pauseEx.addActor(goMenu);
		pauseEx.addActor(group);
		addActor(pauseEx);
		czlb.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyGift.getGift(MyGift.gift.czlb, true);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
		});
		// The menu is removed before the countdown group is added, so only the countdown is
		// visible.
		goOn.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				pauseEx.remove();
				if(MyLabelText.isJinLi){//金立
					GMain.payInter.FriendsRank();
				}
				daojishi();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
		});
		goMenu.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				pauseEx.remove();
				ifGoMean();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
		});
	}

	private void daojishi() {
		daojishiEx = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(new Color(0, 0, 0, 0.5f));
		daojishiEx.addActor(mengban);
		final GParticleSprite particle = MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_COUNTDOWN).create(424, 240, daojishiEx);
		addActor(daojishiEx);
		// After 3 s the play status becomes ST_RUN, the layers resume, the particle is freed and
		// the whole pause group is removed.
		Action delay = Actions.delay(3f);
		Action go = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				MyGamePlayData.playStatus = MyConstant.GamePlayStatus.ST_RUN;
				MyUItools.setALLRun();
				particle.free();
				MyGamePause.this.remove();
				return true;
			}
		});
		Action action = Actions.sequence(delay, go);
		addAction(action);
	}

	private void ifGoMean() {
		ifGoMeanEx = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(new Color(0, 0, 0, 0.5f));
		MyImage base = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC11), 424, 240, 4);
		Label everyLabel = new Label("是否返回主菜单?", new Label.LabelStyle(MyAssets.font, new Color(
				new Color(0x0c2e5bff))));
		// The label is centred on x 424 using the width measured before the 1.2 font scale is
		// applied.
		everyLabel.setPosition(424 - everyLabel.getWidth() / 2, 186);
		everyLabel.setFontScale(1.2f);
		MyImgButton no = new MyImgButton(PAK_ASSETS.IMG_BUTTON7, 315, 278,"no",4);
		MyImgButton yes = new MyImgButton(PAK_ASSETS.IMG_BUTTON8, 534, 278,"yes",4);
		yes.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyUItools.setALLRun();             
				// The mode is saved before gameOverRecord runs and before toMean hands control to
				// the subclass.
				tempMODE = MyGamePlayData.modeType;

				MyGameOver.gameOverRecord();

				toMean();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
		});
		no.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Returns from the confirm dialog to a freshly built pause menu.
				ifGoMeanEx.remove();
				initUI();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}
		});
		ifGoMeanEx.addActor(mengban);
		ifGoMeanEx.addActor(base);
		ifGoMeanEx.addActor(everyLabel);
		ifGoMeanEx.addActor(yes);
		ifGoMeanEx.addActor(no);
		addActor(ifGoMeanEx);
	}

	/**
	 * Called after the confirmation has been accepted and the game over has been recorded.
	 */
	public abstract void toMean();

	@Override
	public void exit() {
	}

}
