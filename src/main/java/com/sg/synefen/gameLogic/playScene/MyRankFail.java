/*
 * Builds the level-failure result screen: three task rows with finished or unfinished marks, a
 * star row and four buttons, all in one group on the map layer. addTask1 to addTask3 run before
 * the star call because they raise finishNum, which MyRankSuccess.initStarNum reads to decide how
 * many stars to animate. No particle group is passed, so the stars appear without landing
 * particles. Each navigation button updates the current rank's isCunNanDu entry, fades the panel
 * to alpha 0 over half a second, and switches screens only after the fade.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.tendcloud.tenddata.TDGAItem;

/**
 * 关卡失败
 */
public class MyRankFail extends GScreen {
	/**
	 * Counts how many of tasks 2 and 3 are finished, so it stays between 0 and 2; as an instance
	 * field it starts at 0 for each new screen.
	 */
	private byte finishNum;
	private GGroupEx rankFailEx;
	@Override
	public void init() {
		initUI();
	}

	private void initUI() {
		rankFailEx = new GGroupEx();
		// Every panel actor lives in this one group so a button handler can fade the whole screen
		// with a single alpha action.
		GStage.addToLayer(GLayer.map, rankFailEx);
		MyImage bottom= new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage base = new MyImage(PAK_ASSETS.IMG_SETTLEMENT11, 424, 270, 4);
		MyImage base1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424, 114, 4);
		MyImage base2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT38, 424, 204, 4);
		MyImage starBase = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 424, 104, 4);
		MyImgButton goOn= new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 62, 368, "goOn", 0);;
		MyImgButton goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 320, 368, "goStrong", 0);;
		MyImgButton reBegin = new MyImgButton(PAK_ASSETS.IMG_BUTTON27, 580, 368, "reBegin", 0);;
		//客服
		MyImgButton kefu =new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 766, 53, "kefu", 0);
		MyImage cundownImage = new MyImage(PAK_ASSETS.IMG_SETTLEMENT36, 684, 448, 4);
		rankFailEx.addActor(bottom);
		rankFailEx.addActor(base);
		rankFailEx.addActor(base1);
		rankFailEx.addActor(base2);
		rankFailEx.addActor(starBase);
		rankFailEx.addActor(goOn);
		rankFailEx.addActor(goStrong);
		rankFailEx.addActor(reBegin);
		rankFailEx.addActor(kefu);
		rankFailEx.addActor(cundownImage);
		//关卡完成
		addTask1();
		//任务二
		addTask2();
		//任务三
		addTask3();
		//星级的数量
		MyRankSuccess.initStarNum(finishNum,rankFailEx,null);
		reBegin.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				//音效
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Returning true claims the touch so the matching touchUp on this button is
				// delivered to this listener.
				return true;
			}
			// The index is generalModeRankID minus 1, so rank IDs start at 1. A set entry makes
			// the restart free; otherwise 40 diamonds are charged and the entry is set, so a
			// second restart of the same rank costs nothing. Example: a clear entry with 55
			// diamonds leaves 15 and sets the entry; a clear entry with 39 diamonds opens the
			// diamond shortage gift instead.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				//已存难度或钻石足够
				if(MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] || MyData.gameData.getDiamond() >=40){
					//不存难度
					if(!MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] ){
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);
						//统计中
						if(MyLabelText.isStatistical){
							TDGAItem.onPurchase("关卡失败后重新开始", 1, 40.0);
						}
					}
					MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] = true;
					Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float delta, Actor actor) {
							// The flag is set inside the delayed action, after the fade, just
							// before MyRank is created.
							MyGamePlayData.isReBegin = true;
							MyRankFail.this.setScreen(new MyRank());
							return true;
						}
					});
					// The sequence finishes the 0.5 second fade to alpha 0 before the action that
					// switches screens runs.
					rankFailEx.addAction(Actions.sequence(Actions.alpha(0,0.5f),toLottery));
				}
				else{
					MyGift.lackOf("钻石", MyGift.gift.czlb);
				}
				
			}
		});
		//点击变强
		goStrong.addListener(new MyInputListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//音效
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
				// Clearing the entry means a later restart of this rank costs diamonds again.
				MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] = false;
				Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float delta, Actor actor) {
						// This is set before the screen switch, so it already holds GeneralModeMap
						// when MyCharacterChoice is built.
						MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.GeneralModeMap;
						MyRankFail.this.setScreen(new MyCharacterChoice(true));
						return true;
					}
				});
				rankFailEx.addAction(Actions.sequence(Actions.alpha(0,0.5f),toLottery));
			}
		});
		
		//点击继续
		goOn.addListener(new MyInputListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//音效
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Leaving for the map also clears the rank's entry, as goStrong does.
				MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] = false;
				Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float delta, Actor actor) {
						MyRankFail.this.setScreen(new MyGourdLegendMap());
						return true;
					}
				});
				rankFailEx.addAction(Actions.sequence(Actions.alpha(0,0.5f),toLottery));
			}
		});
		
		
		//客服
		kefu.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				// The anonymous subclass puts the service group's origin at the centre of the kefu
				// button, so any scaling or rotation of that group pivots on the button.
				MyCustomerService service = new MyCustomerService() {
					public void setOrigin(Group customerServiceGroup){
						customerServiceGroup.setOrigin(kefu.getX()+kefu.getWidth()/2, kefu.getY()+kefu.getHeight()/2);
					}
				};
				// The service group goes on the ui layer, outside the faded panel group, so the
				// panel's alpha action does not touch it.
				GStage.addToLayer(GLayer.ui, service);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
		
	}

	/**
	 * On this screen task 1 always shows the unfinished mark and never adds to finishNum.
	 */
	private void addTask1() {
		MyImage task = new MyImage(PAK_ASSETS.IMG_SETTLEMENT13, 156, 282, 3);
		MyImage finish ;
		//没完成
		finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 154, 238, 0);
			
		rankFailEx.addActor(task);
		rankFailEx.addActor(finish);
		
	}

	private void addTask2() {
		MyImage task = new MyImage(PAK_ASSETS.IMG_SETTLEMENT14, 336, 244, 0);
		MyImage finish ;
		//完成了
		if(MySettlementData.isGourdLegendTask2finish()){
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 450, 238, 0);
			finishNum++;
		}
		//没完成
		else{
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 450, 238, 0);
		}
		//数量图片
		GNumSprite goal = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask2Goal(), 0, (byte) 6);
		goal.setPosition(422,274);
		rankFailEx.addActor(task);
		rankFailEx.addActor(finish);
		rankFailEx.addActor(goal);
	}

	private void addTask3() {
		// The icon is looked up by image name from the current general mode task type.
		MyImage task = new MyImage( MyAssetsTools.getRegion(MySettlementData.getGeneralTaskimgName(MyRank.generalModeTask
				.getType())), 740, 244, 2);
		MyImage finish ;
		if(MySettlementData.isGourdLegendTask3finish()){
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 735, 238, 0);
			finishNum++;
		}
		else{
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 735, 238, 0);
		}
		GNumSprite goal = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask3Goal(), 0, (byte) 6);
		goal.setPosition(710,274);
		
		// The icon and mark are always added; the goal digits are added only when the goal exceeds
		// 1, so a goal of 0 or 1 shows no number.
		rankFailEx.addActor(task);
		rankFailEx.addActor(finish);
		//往里面添加数字
		if(goal.getNum()>1)
		rankFailEx.addActor(goal);
	}

	/**
	 * Nothing happens per step; every animation here is driven by actions attached to the group.
	 */
	@Override
	public void run() {

	}
	@Override
	public void dispose() {
		MyGameOver.gameOverRecord();
	}
	
}
