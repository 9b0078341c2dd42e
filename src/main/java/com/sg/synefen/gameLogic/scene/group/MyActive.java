/*
 * Builds a popup that shows the player's activity value as a clipped progress bar with counters,
 * plus a badge for unclaimed gifts, and lets the player spend one gift per tap on a random reward.
 * initActive builds the panel, puts a touchable dimmer on the map layer and slides the panel in
 * from above. The "get" button calls getActive, which credits items or gold to MyData.gameData
 * right away and then runs a box-shake-and-open animation on the map layer. After that it lowers
 * the gift count, refreshes the counters and saves record 0. "close" and "ok" slide the panel
 * away, then free it and remove the dimmer.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.tendcloud.tenddata.TDGAVirtualCurrency;

public class MyActive extends MyGroup {
	
	GGroupEx activeGroup;
	
	GShapeSprite mengban;
	
	GEffectGroup effectGroup;
	/**
	 * The delayed reveal runnable in getActive reads type, propsNum and howprops, so they are kept
	 * as fields and always hold the most recent roll.
	 */
	int type = 0;
	int propsNum = 0;
	int howprops = 0;
	
	MyImgButton get;
	MyImgButton ok;
	
	GNumSprite activeTitle2Num;
	GNumSprite activeTitle3Num;
	MyImage activeTitle3NumBlack;
	GNumSprite activeClipNumLeft;
	MyImage activeClip;

	int getGold;
	
	/**
	 * Indexed by howprops; the order must match the switch cases in getActive: relay, deathFly,
	 * shield, then power.
	 */
	int[] activeProps = {PAK_ASSETS.IMG_PUBLIC6,PAK_ASSETS.IMG_PUBLIC8,PAK_ASSETS.IMG_PUBLIC9,
			PAK_ASSETS.IMG_PUBLIC10};//开局冲刺，终极冲刺，护盾，体力
	
	public Group getActiveGroup;
	GGroupEx boxGroup;
	
	@Override
	public void init() {
		initActive();
	}

	@Override
	public void exit() {
		
	}
	
	public void initActive(){//初始化
		
		activeGroup = new GGroupEx();
		addActor(activeGroup);
		
		mengban = new GShapeSprite();
		// The 848x480 rectangle spans the screen and is made touchable, so touches land on it and
		// not on what lies under the panel.
		mengban.createRectangle(true, 0,0,848,480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.map, mengban);
		
		activeClip = new MyImage(PAK_ASSETS.IMG_ACTIVEVALUE2, 228, 163, 0);//使用裁剪的方式做的活跃度进度条
		// The clip width is the fraction of the current hundred, so an activity value of 250 gives
		// 250 % 100 = 50, which shows half of the bar image.
		activeClip.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE2).getRegionX(),MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE2).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE2).getRegionHeight(),
				(MyData.gameData.getActiveValue()%100f)/100f*activeClip.getWidth(), activeClip.getHeight());

		MyImage activeClipNum = new MyImage(PAK_ASSETS.IMG_ACTIVEVALUE5, 400, 163, 0);
		MyImage activeGift = new MyImage(PAK_ASSETS.IMG_ACTIVEVALUE4, 586, 136, 0);
		MyImage activeTextBlack = new MyImage(PAK_ASSETS.IMG_ACTIVEVALUE1, 114, 58, 0);
		
		MyImgButton close = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 691, 55,"close", 0);

		get = new MyImgButton(PAK_ASSETS.IMG_BUTTON21, 325, 344,"get", 0);
		ok = new MyImgButton(PAK_ASSETS.IMG_BUTTON32, 325, 344,"ok", 0);
		activeTitle2Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER6, MyData.gameData.getActiveValue(), 0, (byte) 4);
		activeTitle2Num.setPosition(495, 149);
		
		// The left counter shows progress within the current hundred and the right one is fixed at
		// 100, which together read as "progress / 100".
		activeClipNumLeft = new GNumSprite(PAK_ASSETS.IMG_NUMBER5, MyData.gameData.getActiveValue()%100, 0, (byte) 4);
		activeClipNumLeft.setPosition(374, 172);
		GNumSprite activeClipNumRight = new GNumSprite(PAK_ASSETS.IMG_NUMBER5, 100, 0, (byte) 4);
		activeClipNumRight.setPosition(437, 172);
		
		activeGroup.addActor(activeTextBlack);
		activeGroup.addActor(activeClip);
		activeGroup.addActor(activeClipNum);
		activeGroup.addActor(activeGift);
		activeGroup.addActor(close);
		activeGroup.addActor(get);
		activeGroup.addActor(ok);
		activeGroup.addActor(activeTitle2Num);
		
		// The gift badge and its backing image exist only when the gift count is nonzero at open
		// time.
		if(MyData.gameData.getGiftNum()!=0){//激活礼包
			activeTitle3Num = new GNumSprite(PAK_ASSETS.IMG_NUMBER6, MyData.gameData.getGiftNum(), 0, (byte) 4);
			activeTitle3Num.setPosition(650, 144);
			activeTitle3Num.setScale(0.7f);
			
			activeTitle3NumBlack = new MyImage(PAK_ASSETS.IMG_PUBLIC23, activeTitle3Num.getX()-13, activeTitle3Num.getY()-12, 0);
			activeGroup.addActor(activeTitle3NumBlack);
			activeGroup.addActor(activeTitle3Num);
		}
		
		activeGroup.addActor(activeClipNumLeft);
		activeGroup.addActor(activeClipNumRight);
		
		// A gift count of at least one shows "get", otherwise "ok"; both sit at the same spot.
		if(MyData.gameData.getGiftNum()>=1){//当不够领取数量的时候，禁止触摸并且ok变为确定
			get.setVisible(true);ok.setVisible(false);
		}else{
			get.setVisible(false);ok.setVisible(true);
		}
		// An activity value above 600 hides "get" whatever the gift count.
		if(MyData.gameData.getActiveValue()>600){
			get.setVisible(false);
		}

		activeGroup.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,int button) {
				Actor actor = event.getTarget();
				if(actor instanceof MyImgButton){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// Only the first pointer triggers actions.
				if(event.getPointer() == 0){
					Actor actor = event.getTarget();
					if(actor.getName().equals("close")){
						System.out.println("活越关闭");
						// Slides the panel group up to y = -450 over 0.3 s; the runnable then
						// frees the group and removes the dimmer.
						Action append = Actions.moveTo(0,-450,0.3f, Interpolation.pow3Out);
						Action remove = Actions.run(new Runnable() {
							@Override
							public void run() {
								activeGroup.free();
								mengban.remove();
								mengban.clear();
							}
						});
						activeGroup.addAction(Actions.sequence(append,remove));
					}
					if(actor.getName().equals("get")){
						System.out.println("活跃领取");
						getActive();
					}
					if(actor.getName().equals("ok")){
						System.out.println("活跃确定");
						Action append = Actions.moveTo(0,-450,0.3f, Interpolation.pow3Out);
						Action remove = Actions.run(new Runnable() {
							@Override
							public void run() {
								activeGroup.free();
								mengban.remove();
								mengban.clear();
							}
						});
						activeGroup.addAction(Actions.sequence(append,remove));
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
		
		// The panel starts at y = -500, above the screen, and moveToAction slides it down to 0.
		setPosition(0, -500);
		moveToAction(0,0, this, true, 1);
	}
	
	public void getActive(){
		
		// Shows ok in place of get when this claim uses up the last gift. This check runs before
		// the decrement further down.
		if((MyData.gameData.getGiftNum()-1)<1){
			get.setVisible(false);
			ok.setVisible(true);
		}
		
		// This dimmer is separate from the panel's field; it sits under the reward popup and is
		// removed by the cleanup runnable after the animation.
		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0,0,848,480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.map, mengban);
		
		getActiveGroup = new Group();
		effectGroup = new GEffectGroup();
		boxGroup = new GGroupEx();
		
		// Type 0 grants howprops items, propsNum of them; any other value grants gold instead.
		type = GTools.getRandom(0, 1);
		propsNum = GTools.getRandom(1, 4);
		howprops = GTools.getRandom(0, 3);
		final MyImage props;
		final GNumSprite propsNums;
		if(type == 0){
			props = new MyImage(activeProps[howprops], 365, 207, 0);
			propsNums = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "X"+propsNum, "X", 0,4);
			switch (howprops) {
			case 0:
				// Items are credited immediately, before the box animation plays.
				MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()+propsNum);
				break;
			case 1:
				MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+propsNum);
				break;
			case 2:
				MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+propsNum);
				break;
			case 3:
				MyData.gameData.setPower(MyData.gameData.getPower()+propsNum);
				MyMenuBar.power.setNum(MyData.gameData.getPower());
				break;
			default:
				break;
			}
			propsNums.setPosition(407, 290);
		}else{
			// The gold reward is either 500 or 1000.
			getGold = GTools.getRandom(0, 1)==0?500:1000;
			props = new MyImage(PAK_ASSETS.IMG_PUBLIC7, 365, 207, 0);
			propsNums = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "X"+getGold, "X", 0,4);
			MyData.gameData.addGold(getGold);
			propsNums.setPosition(407, 290);
			MyMenuBar.gold.setNum(MyData.gameData.getGold());
		}
		getActiveGroup.addActor(props);
		getActiveGroup.addActor(propsNums);
		GStage.addToLayer(GLayer.map, boxGroup);
		GStage.addToLayer(GLayer.map, effectGroup);
		GStage.addToLayer(GLayer.map, getActiveGroup);
		// Scale 0 hides the reward until the box opens.
		getActiveGroup.setScale(0);
		final MyImage box = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT6, 404, 310,4);
		boxGroup.addActor(box);
		// The origin is set near the centre so the rotations shake the box in place.
		box.setOrigin(box.getWidth()/2, box.getHeight()/2+10);
		
		// GameAction is a shared builder: clean resets it, the two rotations alternate ±5 degrees
		// over 0.05 s each, and startAction applies the queue to the box with a count of 5.
		GameAction.clean();
		GameAction.rotateTo(5, 0.05f);
		GameAction.rotateTo(-5, 0.05f);
		GameAction.startAction(box, true, 5);
		
		box.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			int time = 0;
			@Override
			public boolean run(float delta, Actor actor) {
				// The counter grows by one per call, and the box opens on the 32nd call, when time
				// is 31 and first exceeds 30.
				if(time++>30){//开箱子
					
					box.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT3));
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN).create(434,320, effectGroup);
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN2).create(434,320, effectGroup);
					
					// Builds a second chain on the shared builder: the reveal runnable, a 2 s
					// delay and the cleanup runnable. setAction then selects entries 0, 1 and 2
					// before it runs on getActiveGroup.
					GameAction.clean();
					Action append = Actions.run(new Runnable() {
						@Override
						public void run() {
							// Shows the reward and lifts it to y = -100. The hint names the
							// reward, and the amount is sent to TDGAVirtualCurrency.onReward only
							// when MyLabelText.isStatistical is set.
							getActiveGroup.setScale(1);//道具上提
							Action moveTo = Actions.moveTo(0 , -100, 0.2f, Interpolation.pow3Out);
							getActiveGroup.addAction(moveTo);
							if(type == 0){
								switch (howprops) {
								case 0:
									MyHit.hint("获得"+propsNum+"个开局冲刺", Color.WHITE, 25);
									if (MyLabelText.isStatistical) {
										TDGAVirtualCurrency.onReward(propsNum, "开局冲刺");
									}
									break;
								case 1:
									MyHit.hint("获得"+propsNum+"个终极冲刺", Color.WHITE, 25);
									if (MyLabelText.isStatistical) {
										TDGAVirtualCurrency.onReward(propsNum, "终极冲刺");
									}
									break;
								case 2:
									MyHit.hint("获得"+propsNum+"个护盾", Color.WHITE, 25);
									if (MyLabelText.isStatistical) {
										TDGAVirtualCurrency.onReward(propsNum, "护盾");
									}
									break;
								case 3:
									MyHit.hint("获得"+propsNum+"个体力", Color.WHITE, 25);
									if (MyLabelText.isStatistical) {
										TDGAVirtualCurrency.onReward(propsNum, "体力");
									}
									break;

								default:
									break;
								}
							}else{
								MyHit.hint("获得"+getGold+"金币", Color.WHITE, 25);
								if (MyLabelText.isStatistical) {
									TDGAVirtualCurrency.onReward(getGold, "金币");
								}
							}
						}
					});
					GameAction.addAction(append);
					GameAction.delay(2);
					Action remove = Actions.run(new Runnable() {
						@Override
						public void run() {
							// Tears down all reward-popup pieces the method added to the map
							// layer.
							mengban.remove();mengban.clear();
							getActiveGroup.remove();getActiveGroup.clear();
							effectGroup.remove();effectGroup.clear();
							boxGroup.free();
						}
					});
					GameAction.addAction(remove);
					GameAction.setAction(new int[]{0,1,2}, true,1);
					GameAction.startAction(getActiveGroup, true, 1);
					//动画播放完毕remove
					return true;
				}
				return false;
			}
		}));
		
		
		// The gift count drops here, after the animation has been scheduled. The activity value is
		// not changed, so the refreshes below redraw the same activity numbers.
		MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()-1);
		activeTitle2Num.setNum(MyData.gameData.getActiveValue());
		activeTitle3Num.setNum(MyData.gameData.getGiftNum());
		
		// With no gifts left, the badge, its backing image and the menu prompt are hidden.
		if(MyData.gameData.getGiftNum()<=0){
			activeTitle3Num.setVisible(false);
			activeTitle3NumBlack.setVisible(false);
			if(MyMenuAndStart.prompt1!=null)
				MyMenuAndStart.prompt1.setVisible(false);
		}
		activeClipNumLeft.setNum(MyData.gameData.getActiveValue()%100);
		activeClip.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE2).getRegionX(),MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE2).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE2).getRegionHeight(),
				(MyData.gameData.getActiveValue()%100f)/100f*activeClip.getWidth(), activeClip.getHeight());
		// Saves the updated game data, with its new item, gold and gift counts, to record 0.
		GRecord.writeRecord(0, MyData.gameData);
		if(MyData.gameData.getGiftNum()>=600){
			get.setVisible(false);
		}
		
	}
	
	
	/**
	 * Resets the shared GameAction builder and queues a 0.3 s pow3Out move to (movex, movey). No
	 * other chain may be mid-build when this is called.
	 */
	public void moveToAction(float movex,float movey,Actor actor,final boolean isSequence,final int repeatNum){
		GameAction.clean();
		GameAction.moveTo(movex, movey, 0.3f, Interpolation.pow3Out);
		GameAction.startAction(actor, isSequence, repeatNum);
	}
	
}
