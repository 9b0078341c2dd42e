/*
 * Shows the failure and revive overlay over a paused run. init pauses the game layers, lets
 * initData pick the title, distance number and revive button image for the current mode, then
 * builds and adds the widgets to the ui layer. When a revive is not free, a bar shrinks on every
 * act; when it empties, addReviveGift2 either opens a gift or leaves through changeFail. The
 * revive buttons either resume the run at once (free revive) or stop the bar and open a gift
 * through addReviveGift1. buyJGLBFail runs after a gift closes and uses the dutiaojieshu flag to
 * choose between leaving and restarting the bar.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyGroup;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;

public abstract class MyFail extends MyGroup {
	private MyImage failpar;
	private float failparLength;
	private boolean isFreeBirth;
	private String diamond;
	private int titileName;
	private int titleNum;
	private int buttonName;
	/**
	 * Read only by addJifei1, where 0 sends message 13 and any other value opens the jglb gift.
	 */
	public static int deathTime=0;

	//判断失败是否已经停止
	public static boolean isPause=false;
	//设置暂停所有
	public static void setPause(){
		//设置底层停止
		GStage.getLayer(GLayer.bottom).setPause(true);
		//设置地图停止移动
		GStage.getLayer(GLayer.map).setPause(true);
		//设置精灵层停止
		GStage.getLayer(GLayer.sprite).setPause(true);
		// MyGamePause.init reads this flag and builds nothing while it is true.
		isPause=true;
	}


	/**
	 * setPause and initData must run before any widget is built, because isFreeBirth, titleNum,
	 * titileName and buttonName are all read further down.
	 */
	@Override
	public void init() {
		//设置游戏暂停
		setPause();
		//设置数据
		initData();
		//失败积分
        GSound.playSound(PAK_ASSETS.SOUND_BUNENGDAOXIA);
		// Covers the whole 848x480 canvas. It is added first, so it is drawn beneath every other
		// child.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		//失败按钮底条
		MyImage failparBG = new MyImage(PAK_ASSETS.IMG_RESURRECTION3, 326, 350, 0);
		Label liangyuan = new Label("仅需2.00元", new Label.LabelStyle(MyAssets.font, new Color(new Color(
				Color.WHITE))));
		liangyuan.setFontScale(1.9f);
		liangyuan.setPosition(312, 393);
		//失败按钮
		failpar = new MyImage(PAK_ASSETS.IMG_RESURRECTION2, 330, 354, 0);
		// On a free revive the bar is neither animated nor added, and failparLength keeps its
		// default of 0. Otherwise it starts at the image width and loses 0.4 per act, so a width
		// of 200 empties after 500 acts.
		if (!isFreeBirth) {
			failpar.addAction(failparAction());
			failparLength = failpar.getWidth();
		}
		// 称号 距离
		GNumSprite titleNumSprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER0, titleNum, 0,(byte)0);
		titleNumSprite.setPosition(576, 73);
		//开启字体标记
		MyAssets.font.setMarkupEnabled(true);
		// 角色
 		Player role = MyUItools.getRoleSpine(4);
		role.setPosition(430, 220);

		// 称号
		MyImage titleImage = new MyImage(titileName, 500, 35, 0);
		// 复活让我再来一次按钮
		MyImgButton reBirth = new MyImgButton(buttonName, 409, 340,"reBirth",4);
		// 退出
		MyImgButton X = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 748, 55,"X",0);
		X.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				changeFail();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});
		//隐藏退出按钮
		X.setVisible(false);
		// On a free revive this resumes the layers, revives the role and adds one to the revive
		// count. It also applies rush item 4, resets indexRankRun and removes the overlay without
		// going to settlement.
		reBirth.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				if (isFreeBirth) {
					MyUItools.setALLRun();
					MyRank.reBirth(MyGamePlayData.role_playId);
					MyGamePlayData.reBirth++;
					MyRank.gameItem.eatItem_rush(4);
					MyGamePlayData.indexRankRun = 0;
					MyFail.this.remove();
				} else {
					// This is the negation of the condition at 179 (apart from isFreeBirth). When
					// the buy and cancel buttons are shown, pressing this button therefore does
					// nothing.
					if(MyGamePlayData.isCaseA!=0||MyData.gameData.getReviveNum()!=1){
						System.out.println("1111");
						failpar.clearActions();
						addReviveGift1();
					}
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}
		});
		//点击买失败界面的钻石
		MyImgButton buy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 101, 400,"reBirth",0);
		buy.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                // Needed by addReviveGift1: with a revive count of 1 and isCaseA 0, message 13 is
                // sent only when this flag is true.
                touchBuy=true;
				if (isFreeBirth) {                   
					MyUItools.setALLRun();
					MyRank.reBirth(MyGamePlayData.role_playId);
					MyGamePlayData.reBirth++;
					MyRank.gameItem.eatItem_rush(4);
					MyGamePlayData.indexRankRun = 0;
					MyFail.this.remove();
				} else {
					// Clearing the actions stops the bar while the gift is open; buyJGLBFail adds
					// a new bar action if the run should continue.
					failpar.clearActions();
					addReviveGift1();
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}
		});
		//点击叉跳出失败
		MyImgButton cancel = new MyImgButton(PAK_ASSETS.IMG_GIFT24,501, 404,"cancel",0);
		cancel.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				changeFail();
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {			
			}
		});
		// 添加
		addActor(mengban);
		addActor(role);
		addActor(reBirth);
		// The buy button, cancel button and price label appear only when isCaseA is 0, the revive
		// is not free and the revive count is 1.
		if(MyGamePlayData.isCaseA==0&&(!isFreeBirth) &&(MyData.gameData.getReviveNum()==1)){
            addActor(buy);
            addActor(cancel);
            addActor(liangyuan);
		}
		addActor(X);

		if (!isFreeBirth) {
			addActor(failparBG);
			addActor(failpar);
		}
		addActor(titleImage);
		if (titleNum != 0) {
			addActor(titleNumSprite);
		}

		// The overlay goes into the ui layer, which setPause leaves running, so its buttons and
		// bar still act.
		GStage.addToLayer(GLayer.ui, this);
	}

	//计费点1(点下按钮)
	private void addJifei1() {       
        // Every branch sets isFailLibao. When isParent is set, deathTime chooses the path;
        // otherwise isCaseA 0, 2 and 4 send message 13 and any other value opens the jglb gift.
        if (!isFreeBirth) {
        	if(MyLabelText.isParent){
        		 if(deathTime==0){
                   	 //直接弹出计费点
                	 setPause(true);
                     MyRank.isFailLibao=true;
                     GMessage.send(13);
                 }else{
                	 setPause(true);
                	 MyRank.isFailLibao=true;
                     MyGift.initAllGift(MyGift.gift.jglb, true);
                 }
        		 
        	}else{
        		switch (MyGamePlayData.isCaseA) {
                case 0://直接计费点
                case 2:
                case 4:
                	 setPause(true);
                     MyRank.isFailLibao=true;
                     GMessage.send(13);
                    break;
                case 1://金立备用礼包
                case 3:
                    setPause(true);
                    MyRank.isFailLibao = true;
                    MyGift.initAllGift(MyGift.gift.jglb, true);
                    break;
                default:
                    setPause(true);
                    MyRank.isFailLibao = true;
                    MyGift.initAllGift(MyGift.gift.jglb, true);
                    break;
                }
        	}           
        }
        
    }
	//播放复活礼包
	private void addReviveGift1() {
		if (!isFreeBirth) {
			// Revive count 0 opens the firstrevive gift, and 2 or more opens jglb. Count 1 opens
			// jglb when isCaseA is non-zero. It sends message 13 without calling setPause when
			// isCaseA is 0 and touchBuy is set, and otherwise does nothing.
			switch (MyData.gameData.getReviveNum()) {
			case 0:				
				setPause(true);
				MyRank.isFailLibao = true;
				MyGift.initAllGift(MyGift.gift.firstrevive, true);
				break;                    //首充礼包
			case 1:
				if(MyGamePlayData.isCaseA!=0){
				    //备用充值礼包
					setPause(true);
					MyRank.isFailLibao = true;
					MyGift.initAllGift(MyGift.gift.jglb, true);
					// Resetting touchBuy means a later press of the reBirth button cannot reuse a
					// buy press.
					touchBuy=false;
				}else if(MyGamePlayData.isCaseA==0&&touchBuy){
					//计费点
					MyRank.isFailLibao = true;
					GMessage.send(13);
					touchBuy=false;
				}
				break;
			case 2:
				setPause(true);
				MyRank.isFailLibao = true;
				MyGift.initAllGift(MyGift.gift.jglb, true);
				break;
			default:
				setPause(true);
				MyRank.isFailLibao = true;
				MyGift.initAllGift(MyGift.gift.jglb, true);
				break;
			}
		}
	}
	//进度条结束后播放礼包或结算界面
	private void addReviveGift2(){
		// Set first, so the buyJGLBFail call that follows a gift closes the overlay instead of
		// restarting a bar that has already run out.
		dutiaojieshu=true;

		// isCaseA 0 leaves at once. Values 1 to 5 open a gift unless pass50() is true, and any
		// other value does nothing, which leaves the overlay up.
		switch (MyGamePlayData.isCaseA) {
		case 0:
			 changeFail();
			 break;
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			if(!MyGift.pass50()){
				MyRank.isReStartLibao=true;
				switch (MyData.gameData.getReviveNum()) {
				case 0:
					MyGift.initAllGift(MyGift.gift.firstrevive, true);
					break;
				default:
		            MyGift.initAllGift(MyGift.gift.jglb, true);
		            break;
				}
			}else{
				changeFail();
			}
			break;
        default:
        	break;
		}
		
	}
	//备用计费点
	private void addJifei2(){
		// Cases 1 and 3 follow the same pass50 rule as addReviveGift2. Cases 2 and 4 send message
		// 13, and other values do nothing.
		switch (MyGamePlayData.isCaseA) {
		case 1:
		case 3:
			if(!MyGift.pass50()){
				MyRank.isReStartLibao=true;
		        MyGift.initAllGift(MyGift.gift.jglb, true);
			}else{
				changeFail();
			}
	        break;
		case 2:
		case 4:
			MyRank.isReStartLibao=true;
            GMessage.send(13);
	        break;
		}
	}
	//设置参数的方法
	private void initData() {
		// The revive is free in GourdLegend ranks up to 2. It is also free in EndlessBill while
		// huaFeiKaNum is under 70 and no revive has been used yet.
		if ((MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend&&MyGamePlayData.generalModeRankID<=2)
				||(MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill 
					&& MyGamePlayData.huaFeiKaNum < 70 && MyGamePlayData.reBirth < 1)) {
			isFreeBirth = true;
		}
		//称号
		if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
			titileName = PAK_ASSETS.IMG_RESURRECTION0;
			// Remaining distance, clamped at 0: a task length of 500 at distance 300 gives 500 -
			// 11 - 300 = 189.
			titleNum = Math.max(0,
					MyRank.generalModeTask.getLength() - 11 - MyGamePlayData.distance);
		} else if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill) {
			titileName = PAK_ASSETS.IMG_RESURRECTION5;
		} else if (MyGamePlayData.modeType == MyConstant.ModeType.endLess
				&& MyGamePlayData.distance < MyData.medalData.getMaxDistance()) {
			titileName = PAK_ASSETS.IMG_RESURRECTION7;
			// Distance still needed to pass the best run: a best of 1000 at distance 750 gives
			// 250. The outer condition keeps this above 0.
			titleNum = Math.max(0, MyData.medalData.getMaxDistance() - MyGamePlayData.distance);
		} else {
			titileName = PAK_ASSETS.IMG_RESURRECTION6;
		}
		// 复活图片
		if (!isFreeBirth) {
			switch (MyData.gameData.getReviveNum()) {
				case 0:
					buttonName = PAK_ASSETS.IMG_RESURRECTION1;
					break;
				case 1:
					if(MyGamePlayData.isCaseA==0){
						buttonName = PAK_ASSETS.IMG_RESURRECTION9;
					}else{
						buttonName = PAK_ASSETS.IMG_RESURRECTION1;
					}
					break;
				default:
					buttonName = PAK_ASSETS.IMG_RESURRECTION1;
					break;
			}
			// The value grows by 20 per revive and is capped at 100. A revive count of 0 gives 20
			// and 4 or more gives 100; EndlessBill drops the +1, so a count of 1 gives 20 there.
			diamond = "" + Math.min(100, (MyGamePlayData.reBirth + 1) * 20);
			if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill) {
				diamond = "" + Math.min(100, (MyGamePlayData.reBirth) * 20);
			}
		} else {
			buttonName = PAK_ASSETS.IMG_RESURRECTION8;
			diamond = "00";
		}
	}

	//自动移动进度条方法
	private Action failparAction() {
		// A count of -1 repeats forever, running the body once per act until the actions are
		// cleared.
		return Actions.repeat(-1, Actions.run(new Runnable() {
			@Override
			public void run() {
				failparLength -= 0.4f;
				//进度条失败
				if (failparLength <= 0) {
					failpar.setTouchable(Touchable.disabled);
					// clear() removes the bar's actions, which ends the repeat, so addReviveGift2
					// is reached only once.
					failpar.clear();
					// 自动从复活界面跳出结算界面
					addReviveGift2();
				}
				// The clip width follows failparLength, so the visible bar shrinks from its right
				// edge toward its left.
				failpar.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_RESURRECTION2).getRegionX(), MyAssetsTools
						.getRegion(PAK_ASSETS.IMG_RESURRECTION2).getRegionY()
						- failpar.getHeight(), failparLength, failpar.getHeight());
			}
		}));
	}

    //计费点回调
	public void buyJGLBFail(){
		// There are three outcomes: the bar has already run out, so leave; the isJinlibackView
		// flag is set, so only reset it; otherwise start a fresh bar from the current
		// failparLength.
		if(dutiaojieshu){
        	changeFail();
        	dutiaojieshu=false;
        }else if (GMessage.isJinlibackView) {
            GMessage.isJinlibackView = false;
        } else {
            failpar.clearActions();
            failpar.addAction(failparAction());
        }
		
	}

	/**
	 * Both flags are package-private and start false.
	 */
	boolean dutiaojieshu,touchBuy;
	//继续下一关逻辑
	public void changeFail() {
		// Over 0.3 s the group scales to zero, fades out and rotates to 0. The simple action then
		// resumes the layers, calls toSettlement and removes and clears the overlay.
		Action simpleAction = GSimpleAction
				.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						MyUItools.setALLRun();
						toSettlement();
						MyFail.this.remove();
						MyFail.this.clear();
						return true;
					}
				});
		Action reviveImage_parallelAction = Actions.parallel(Actions.scaleTo(0, 0, 0.3f),
				Actions.alpha(0, 0.3f), Actions.rotateTo(0, 0.3f));
		Action delayAction = Actions.sequence(reviveImage_parallelAction, simpleAction);
		this.addAction(delayAction);
	}

	/**
	 * Called by changeFail once the closing animation has finished.
	 */
	public abstract void toSettlement();

	@Override
	public void exit() {

	}

}
