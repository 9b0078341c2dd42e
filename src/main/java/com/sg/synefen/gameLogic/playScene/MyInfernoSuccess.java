/*
 * Shows the inferno success screen. It marks the rank over and builds the score, gold, star and
 * reward display, granting one of the level's two rewards at random. Its buttons continue to the
 * inferno map, open a gift offer, or open customer service. If fewer than three stars were earned
 * and none were bought, it stacks a dimming overlay, a glow and a MyInfernoPassCost panel that
 * offers the next star. Paying opens a new MyInfernoSuccess, which reads the finishNum and
 * isInfernoCostPass values the panel has just set. That screen therefore shows the bought stars
 * without the offer.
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
import com.sg.synefen.core.exSprite.GNumSprite;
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
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;

public class MyInfernoSuccess extends GScreen {

	/**
	 * Effect group passed to initStarNum together with the UI group.
	 */
	private GEffectGroup particleEffectGroup;
	/**
	 * Holds the success UI and the reward display; the continue button fades it before changing
	 * screen.
	 */
	private GGroupEx rankSuccessEx;

	public MyInfernoSuccess() {
		
	}
	
	@Override
	public void init() {
		MyUItools.setALLRun();
		MyGamePlayData.isRankOver = true;
		initUI();
		GSound.playSound(PAK_ASSETS.SOUND_GONGXININ);
		// Example: finishNum 2 with nothing bought offers star 3 at 288 diamonds; finishNum 3
		// shows no offer, so the star offered here is at most 3.
		if(MyGamePlayData.finishNum < 3  && !MyGamePlayData.isInfernoCostPass){
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(new Color(0,0,0,0.5f));
			GEffectGroup group = new GEffectGroup();
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_PK_FAGUANG).create(424, 140, group);
			GStage.addToLayer(GLayer.map, mengban);
			GStage.addToLayer(GLayer.map, group);
			int star = MyGamePlayData.finishNum + 1;
			final MyInfernoPassCost cost = new MyInfernoPassCost(star){

				@Override
				public void toSuccess() {
					setScreen(new MyInfernoSuccess());
				}

				@Override
				public void mengbanremove() {
					// Called from the panel's close button; removes the overlay and frees the
					// glow.
					mengban.remove();
					mengban.clear();
					group.free();
				}
			};
			// Centres the growth from half to full size on the 848 by 480 overlay area.
			cost.setOrigin(424, 240);
			cost.setScale(0.5f);
			Action scale =  Actions.scaleTo(1, 1, 0.3f, Interpolation.pow3Out);
			cost.addAction(scale);
			GStage.addToLayer(GLayer.map, cost);
		}
	}
	
	private void initUI(){
		rankSuccessEx = new GGroupEx();
		particleEffectGroup = new GEffectGroup();
		GStage.addToLayer(GLayer.map, rankSuccessEx);
		GStage.addToLayer(GLayer.map, particleEffectGroup);
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage base1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424f, 114, 4);
		MyImage base2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT7, 424f, 204, 4);
		MyImage starBase = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 424f, 104, 4);
		MyImage scoreImage = new MyImage(PAK_ASSETS.IMG_SETTLEMENT8, 34f, 20, 0);
		MyImage goldget = new MyImage(PAK_ASSETS.IMG_SETTLEMENT3, 34f, 46, 0);
		GNumSprite score = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getScore(), 0, (byte) 0);
		// Each number sits just right of its label image and 2 pixels lower.
		score.setPosition(scoreImage.getX()+scoreImage.getWidth(), scoreImage.getY()+2);
		GNumSprite gold = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGold(), 0, (byte) 0);
		gold.setPosition(goldget.getX()+goldget.getWidth(), goldget.getY()+2);
		// The same image is used twice, once beside the score row and once beside the gold row.
		MyImage star1 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 16f, 22f, 0);
		MyImage star2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 16f, 50f, 0);
		MyImgButton goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 244f, 408f, "goOn", 4);
		MyImgButton goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 604f, 408f, "goStrong", 4);
		MyImgButton kefu = new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 766, 53, "kefu", 0);
		
		rankSuccessEx.addActor(bottom);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWUBJ).create(424, 140, rankSuccessEx);
		rankSuccessEx.addActor(base1);
		rankSuccessEx.addActor(starBase);
		rankSuccessEx.addActor(base2);
		rankSuccessEx.addActor(scoreImage);
		rankSuccessEx.addActor(goldget);
		rankSuccessEx.addActor(score);
		rankSuccessEx.addActor(gold);
		rankSuccessEx.addActor(star1);
		rankSuccessEx.addActor(star2);
		rankSuccessEx.addActor(goOn);
		rankSuccessEx.addActor(goStrong);
		rankSuccessEx.addActor(kefu);
		// Math.random() is above 0.5 about half the time, so reward slot 1 (id 0) and slot 2 (id
		// 1) are about equally likely; addReward both grants the reward and shows it.
		addReward(Math.random() > 0.5 ? 0 : 1, rankSuccessEx);
		MyRankSuccess.initStarNum(MyGamePlayData.finishNum, rankSuccessEx, particleEffectGroup);//初始化星级
		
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
				// The game-over record and the switch to MyInfernoMap run only after rankSuccessEx
				// has faded out over half a second.
				rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0, 0.5f), toLottery));
			}
			
		});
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
				MyGift.initAllGift(MyGift.gift.czlb, true);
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
	
	/**
	 * Reads the reward type and amount from slot 1 of MyRank.infernoTask when id is 0, and from
	 * slot 2 otherwise. It adds the amount to the matching counter in MyData.gameData, then adds
	 * the reward base, icon and amount to the group and shows a hint.
	 */
	private void addReward(int id, GGroupEx rankSuccessEx){
		MyImage base = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT8, 424f, 308, 4);
		byte type = 0;
		if(id == 0){
			type = MyRank.infernoTask.getRewardType1();
		}else{
			type = MyRank.infernoTask.getRewardType2();
		}
		int num = 0;
		if(id == 0){
			num = MyRank.infernoTask.getRewardNum1();
		}else{
			num = MyRank.infernoTask.getRewardNum2();
		}
		int imgName = 0;
		String reward = null;
		// Types 0 to 3 add to item counts and 9 adds gold. Types 4 to 8 add to role fragment slots
		// that do not follow type order: 4 to slot 0, 7 to 1, 6 to 2, 5 to 3, 8 to 4. Any other
		// type grants nothing and leaves reward null and imgName 0.
		switch(type){
			case 0: reward = "护盾";  				imgName =  PAK_ASSETS.IMG_PUBLIC9;  MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + num); break;
			case 1: reward = "开局冲刺";  			imgName =  PAK_ASSETS.IMG_PUBLIC6;  MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + num); break;
			case 2: reward = "死亡冲刺";   			imgName =  PAK_ASSETS.IMG_PUBLIC8;  MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + num); break;
			case 3: reward = "生命接力";    			imgName =  PAK_ASSETS.IMG_PUBLIC37;  MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + num); break;
			case 4: reward = "大娃碎片";   			imgName =  PAK_ASSETS.IMG_PUBLIC30;  MyData.gameData.getRoleFrag()[0] += num; break;
			case 5: reward = "葫芦金刚";  			imgName =  PAK_ASSETS.IMG_PUBLIC28;  MyData.gameData.getRoleFrag()[3] += num; break;
			case 6: reward = "金蛇大王";    			imgName =  PAK_ASSETS.IMG_PUBLIC31;  MyData.gameData.getRoleFrag()[2] += num; break;
			case 7: reward = "蝎子大王";  			imgName =  PAK_ASSETS.IMG_PUBLIC29;  MyData.gameData.getRoleFrag()[1] += num; break;
			case 8: reward = "蝴蝶小妖";   			imgName =  PAK_ASSETS.IMG_PUBLIC32;  MyData.gameData.getRoleFrag()[4] += num; break;
			case 9: reward = "金币";   				imgName =  PAK_ASSETS.IMG_PUBLIC3;  MyData.gameData.addGold(num); break;
		}
		
		// The icon and the amount, at 290 and 335, sit on the reward base placed at 308.
		MyImage img = new MyImage(MyAssetsTools.getRegion(imgName), 424, 290, 4);
		GNumSprite numSprite = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"+num, "x", 0, 4);
		numSprite.setPosition(424, 335);
		MyHit.hint("恭喜，获得："+reward+"X"+num+"!~", Color.WHITE, 50);
		rankSuccessEx.addActor(base);
		rankSuccessEx.addActor(img);
		rankSuccessEx.addActor(numSprite);
	}

	@Override
	public void run() {
		MyUItools.screenShake();
	}

	@Override
	public void dispose() {

	}

}
