/*
 * Shows the inferno failure screen: a background with buttons to continue to the inferno map, open
 * a gift offer, or open customer service. If MyGamePlayData.isInfernoCostPass is false, init also
 * lays a half-transparent black overlay, a particle glow and a MyInfernoPassCost panel over that
 * screen. The panel offers the star after finishNum for diamonds. Paying switches to
 * MyInfernoSuccess, and closing the panel removes the overlay and frees the glow through the
 * panel's callbacks. Continuing fades the UI group, records the game over and opens MyInfernoMap.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;

public class MyInfernoRankFail extends GScreen {

	/**
	 * Holds the failure UI; the continue button fades this group before changing screen.
	 */
	private GGroupEx rankFailEx;

	public MyInfernoRankFail() {
	}
	
	
	@Override
	public void init() {
		// The UI is placed on the map layer first, so the overlay, glow and panel added after it
		// sit above it.
		initUI();
		if(!MyGamePlayData.isInfernoCostPass){
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(new Color(0,0,0,0.5f));
			GEffectGroup group = new GEffectGroup();
			// The glow sits at 424,140, the same point where the panel places the role spine.
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_PK_FAGUANG).create(424, 140, group);
			GStage.addToLayer(GLayer.map, mengban);
			GStage.addToLayer(GLayer.map, group);
			// Example: finishNum 1 offers star 2 at 188 diamonds.
			int star = MyGamePlayData.finishNum + 1;
			final MyInfernoPassCost cost = new MyInfernoPassCost(star){

				@Override
				public void toSuccess() {
					setScreen(new MyInfernoSuccess());
				}

				@Override
				public void mengbanremove() {
					// Called from the panel's close button; removes the overlay and frees the glow
					// so nothing is left over the failure screen.
					mengban.remove();
					mengban.clear();
					group.free();
				}
			};
			// The origin is the centre of the 848 by 480 area the overlay covers, so the growth
			// from half size to full size over 0.3 seconds stays centred.
			cost.setOrigin(424, 240);
			cost.setScale(0.5f);
			Action scale =  Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
			cost.addAction(scale);
			GStage.addToLayer(GLayer.map, cost);
		}
	}
	
	private void initUI(){
		rankFailEx = new GGroupEx();
		GStage.addToLayer(GLayer.map, rankFailEx);
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage base1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424f, 114, 4);
		MyImage base2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT38, 424f, 204, 4);
		MyImage starBase = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 424f, 104, 4);
		MyImgButton goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 244f, 408f, "goOn", 4);
		MyImgButton goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 604f, 408f, "goStrong", 4);
		MyImgButton kefu = new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 766, 53, "kefu", 0);
		MyImage title = new MyImage(PAK_ASSETS.IMG_SETTLEMENT66, 424f, 310f, 4);
		
		rankFailEx.addActor(bottom);
		rankFailEx.addActor(base1);
		rankFailEx.addActor(base2);
		rankFailEx.addActor(starBase);
		rankFailEx.addActor(goOn);
		rankFailEx.addActor(goStrong);
		rankFailEx.addActor(kefu);
		rankFailEx.addActor(title);
		
		goStrong.addListener(new MyInputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				System.out.println("点击了我要变强！！！");
				MyGift.initAllGift(MyGift.gift.czlb, true);
			}
			
		});
		
		goOn.addListener(new MyInputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				Action toLottery  = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){

					@Override
					public boolean run(float delta, Actor actor) {
						MyGameOver.gameOverRecord();
						setScreen(new MyInfernoMap());
						return true;
					}
					
				});
				// The game-over record and screen change run only after the half-second fade of
				// rankFailEx; the overlay and panel are not in that group.
				rankFailEx.addAction(Actions.sequence(Actions.alpha(0, 0.5f), toLottery));
			}
			
		});
		
		kefu.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				MyCustomerService service = new MyCustomerService(){

					@Override
					public void setOrigin(Group customerServiceGroup) {
						// Sets the service panel's origin to the centre of the kefu button.
						customerServiceGroup.setOrigin(kefu.getX()+kefu.getWidth()/2, kefu.getY()+kefu.getHeight()/2);
					}
					
				};
				// Goes on the ui layer, not the map layer used by the rest of this screen.
				GStage.addToLayer(GLayer.ui, service);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
		});
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {

	}

}
