/*
 * Builds the preparation screen for one inferno stage. The constructor stores the stage id in
 * shared static play data, and init uses it to look up the stage's task record. init then builds a
 * left panel of three task goals and three rewards and a right panel showing role, mount and pet
 * with navigation buttons; each panel slides in from offscreen. Pressing begin, when power is
 * above zero, writes mode, map and play mode into the static play data, spends one power and saves
 * the record, then switches to MyRankCg after two timed particle effects. The other buttons first
 * record this screen as the return point, then switch to the map, shop or treasure screens.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GArcMoveToAction;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.playScene.MyRankCg;
import com.sg.synefen.gameLogic.scene.group.MyAddition;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAMission;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 准备面板,设置上阵英雄
 *
 */
public class MyInfernoReady extends GScreen{

	/**
	 * Panel holding the task goals and rewards. It is built in initReadyLeft and freed in dispose.
	 */
	private GGroupEx readyLeft;
	private GGroupEx readyRight;
	/**
	 * Task record for the current stage, set in init. It must be set before either panel is built,
	 * because both UI builders read it.
	 */
	private MyData.InfernoTask task;
	/**
	 * Top-layer group that hosts the begin effects, the touch-blocking actor and the delayed
	 * action sequence that leads to the next screen.
	 */
	private GEffectGroup group;

	public MyInfernoReady(int infernoRankID){
		// The stage id goes into static play data, not a field, so the panel builders and the
		// begin path read the same value.
		MyGamePlayData.infernoRankID = infernoRankID;
	}

    public void init() {
    	group = new GEffectGroup();
		GStage.addToLayer(GLayer.top, group);

		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1],0,0,0);

		MyMenuBar menuBar = new MyMenuBar() {
			/**换面板*/
			@Override
			public void exchangeMenu() {
				// Going back opens the inferno map screen.
				MyInfernoReady.this.setScreen(new MyInfernoMap());
			}
			/**到商店页面*/
			@Override
			public void goShop(int index) {
				// Storing the origin tells the shop which screen to return to; the shop button on
				// the right panel does the same.
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.InfernoTask;
				MyInfernoReady.this.setScreen(new MyShop());
			}
		};
		menuBar.initBackAndMission();

    	GStage.addToLayer(GLayer.map, menuBar);
    	GStage.addToLayer(GLayer.bottom, bottom);

		// If no record exists for this id, task stays null, and both panel builders dereference
		// it.
		task = MyData.infernoTaskTaskData.get(MyGamePlayData.infernoRankID);

		initReadyLeft();

		initReadyRight();
	}

	/**
	 * 左边界面
	 */
	private void initReadyLeft(){
		readyLeft = new GGroupEx();
		// Starts one screen width (848) to the left, so the 0.3-second pow3Out move slides the
		// panel in to the origin.
		readyLeft.setPosition(-848, 0);
		Action groupAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		readyLeft.addAction(groupAction);
		GStage.addToLayer(GLayer.map, readyLeft);

		initLeftUI();
	}

	/**
	 * 右边界面
	 */
	private void initReadyRight(){
		readyRight = new GGroupEx(); 
		// Mirrors the left panel, starting one screen width to the right.
		readyRight.setPosition(848, 0);
		Action groupAction = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		readyRight.addAction(groupAction);
		GStage.addToLayer(GLayer.map, readyRight);

		initRightUI();
	}

	/**
	 * 初始化左边UI界面
	 */
	private void initLeftUI(){
		MyImage title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT0), 220, 92, 4);
		// The stage number is drawn with digit images at almost the same spot as the title image.
		GNumSprite rankNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER7), MyGamePlayData.infernoRankID, -2, (byte) 4);
		rankNum.setPosition(220, 88);
		MyImage baseImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT1), 26, 80, 0);

		// The goal counts come from the task record; getTaskType positions each one to suit the
		// width of the icon it sits beside.
		GNumSprite target1 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), task.getTarget1(), "x",-2, 4);
		GNumSprite target2 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), task.getTarget2(), "x",-2, 4);
		GNumSprite target3 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), task.getTarget3(), "x",-2, 4);

		// exchange converts the stored task type into the case value getTaskType switches on. The
		// order argument 0, 1 or 2 picks the row.
		MyImage task1 = getTaskType(MyJudgeTask.exchange(task.getTaskType1()), (byte) 0,target1);
		MyImage task2 = getTaskType(MyJudgeTask.exchange(task.getTaskType2()), (byte) 1,target2);
		MyImage task3 = getTaskType(MyJudgeTask.exchange(task.getTaskType3()), (byte) 2,target3);

		MyImage reward1 = getReward(task.getRewardType1(), (byte) 0);
		MyImage reward2 = getReward(task.getRewardType2(), (byte) 1);
		// The third reward uses a fixed icon and a fixed count of 50 rather than task data.
		MyImage reward3 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT18), 270, 314, 0);

		GNumSprite numRewar1 = getRewarNum(task.getRewardNum1());
		// Each count sits 82 pixels right of its reward icon: icons at x 70, 170 and 270 give
		// counts at 152, 252 and 352.
		numRewar1.setPosition(152, 354);

		GNumSprite numRewar2 = getRewarNum(task.getRewardNum2());
		numRewar2.setPosition(252, 354);

		GNumSprite numRewar3 = getRewarNum(50); 
		numRewar3.setPosition(352, 354);

		// Actors added later draw on top, so the base image goes first and the title and stage
		// number go last.
		readyLeft.addActor(baseImage);

		readyLeft.addActor(task1);
		readyLeft.addActor(task2);
		readyLeft.addActor(task3);

		readyLeft.addActor(target1);
		readyLeft.addActor(target2);
		readyLeft.addActor(target3);

		readyLeft.addActor(reward1);
		readyLeft.addActor(reward2);
		readyLeft.addActor(reward3);

		readyLeft.addActor(numRewar1);
		readyLeft.addActor(numRewar2);
		readyLeft.addActor(numRewar3);

		readyLeft.addActor(title);
		readyLeft.addActor(rankNum);
	}

	/**
	 * 设置任务类型
	 * @param taskType
	 * @param order
	 * @param num
	 * @return
	 */
	private MyImage getTaskType(byte taskType,byte order,GNumSprite num){
		// Rows start at y 184 and are 36 pixels apart, so order 2 gives y 256. The count goes 8
		// pixels lower and a per-type distance to the right, e.g. type 1 puts it at x 126+138 =
		// 264.
		int index = 0;
		MyImage img = null;
		// For a type outside 0 to 11 no case matches, so img stays null and num keeps its previous
		// position.
		switch (taskType) {
		case 0:
			index = PAK_ASSETS.IMG_EQUIPMENT5;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+107, img.getY()+8);
			break;
		case 1:
			index = PAK_ASSETS.IMG_EQUIPMENT6;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+138, img.getY()+8);
			break;
		case 2:
			index = PAK_ASSETS.IMG_EQUIPMENT7;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+114, img.getY()+8);
			break;
		case 3:
			index = PAK_ASSETS.IMG_EQUIPMENT8;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+88, img.getY()+8);
			break;
		case 4:
			index = PAK_ASSETS.IMG_EQUIPMENT4;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+108, img.getY()+8);
			break;
		case 5:
			index = PAK_ASSETS.IMG_EQUIPMENT9;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+74, img.getY()+8);
			break;
		case 6:
			index = PAK_ASSETS.IMG_EQUIPMENT10;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+74, img.getY()+8);
			break;
		case 7:
			index = PAK_ASSETS.IMG_EQUIPMENT16;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+74, img.getY()+8);
			break;
		case 8:
			index = PAK_ASSETS.IMG_EQUIPMENT14;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+108, img.getY()+8);
			break;
		case 9:
			index = PAK_ASSETS.IMG_EQUIPMENT13;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+142, img.getY()+8);
			break;
		case 10:
			index = PAK_ASSETS.IMG_EQUIPMENT15;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+110, img.getY()+8);
			break;
		case 11:
			index = PAK_ASSETS.IMG_EQUIPMENT11;
			img = new MyImage(MyAssetsTools.getRegion(index),126, order*36+184,0);
			num.setPosition(img.getX()+76, img.getY()+8);
			break;
		}
		// A goal count of exactly one is hidden, so the row shows only its icon.
		if(num.getNum()==1){
			num.setVisible(false);
		}
		return img;
	}

	/**
	 * 设置奖励
	 * @param rewardType
	 * @param order
	 * @return
	 */
	private MyImage getReward(byte rewardType,byte order){
		// Icons are placed at y 314, 100 pixels apart starting from x 70, so order 1 lands at x
		// 170. A type outside 0 to 9 leaves index at 0.
		int index = 0;
		switch (rewardType) {
		case 0:
			index = PAK_ASSETS.IMG_EQUIPMENT57;
			break;
		case 1:
			index = PAK_ASSETS.IMG_EQUIPMENT60;
			break;
		case 2:
			index = PAK_ASSETS.IMG_EQUIPMENT58;
			break;
		case 3:
			index = PAK_ASSETS.IMG_EQUIPMENT59;
			break;
		case 4:
			index = PAK_ASSETS.IMG_EQUIPMENT22;
			break;
		case 5:
			index = PAK_ASSETS.IMG_EQUIPMENT20;
			break;
		case 6:
			index = PAK_ASSETS.IMG_EQUIPMENT23;
			break;
		case 7:
			index = PAK_ASSETS.IMG_EQUIPMENT21;
			break;
		case 8:
			index = PAK_ASSETS.IMG_EQUIPMENT19;
			break;
		case 9:
			index = PAK_ASSETS.IMG_EQUIPMENT17;
			break;
		}
		return new MyImage(MyAssetsTools.getRegion(index),70+order*100, 314,0);
	}

	/**
	 * 得到奖励数量
	 * @param rewarNum
	 * @return
	 */
	private GNumSprite getRewarNum(int rewarNum){
		// The count is turned into text with an "x" prefix, so 50 becomes "x50".
		return new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),"x"+rewarNum,"x",-2, 6);
	}

	/**
	 * 右边面板UI
	 */
	private void initRightUI(){
		// The three button callbacks are empty, so the role, mount and pet slots only display the
		// task's preset lineup from its ids.
		MyAddition addition =new MyAddition(task.getRoleID(),task.getMountID(),task.getPetID()) {

			@Override
			public void roleButton() {
			}

			@Override
			public void petButton() {
			}

			@Override
			public void mountButton() {
			}
		};
		addition.setTransform(true);
		GStage.addToLayer(GLayer.map, addition);
		// Unlike the left and right groups, this one slides from x 848 to rest at x 340.
		addition.setPosition(848,0);
		Action action = Actions.moveTo(340, 0, 0.3f, Interpolation.pow3Out);
		addition.addAction(action);

		MyImage xianding = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT24), 126, 340,0);

		MyImgButton begin = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15), 140, 400,"begin",0);

		xianding.setTouchable(Touchable.enabled);

		MyImgButton xunbao = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC22), 400, 170,"xunbao",0);
		MyImgButton shop = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_EQUIPMENT36), 400, 70,"shop",0);
		// The sound plays on press and the screen changes on release. touchDown returns true so
		// scene2d delivers the matching touchUp to this listener.
		xunbao.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyInterfaceControl.lastFaceToTreasure = MyConstant.MyInterface.InfernoTask;
				MyInfernoReady.this.setScreen(new MyTreasure());
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
		shop.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.InfernoTask;
				MyInfernoReady.this.setScreen(new MyShop());
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});

		addition.addActor(begin);
		addition.addActor(xianding);
		addition.addActor(xunbao);
		addition.addActor(shop);
		begin.addListener(beginListener());
	}
	/**
	 * 开始炼狱按钮
	 * @return
	 */
	private MyInputListener beginListener(){
		MyInputListener listener = new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// With no power left, only the lack-of dialog for MyGift.gift.czlb is shown, and
				// no power or screen state changes.
				if (MyData.gameData.getPower()<=0) {
					MyGift.lackOf("体力", MyGift.gift.czlb);
				}else{
					// These static fields carry the mode, map and play mode of this stage to the
					// screens that follow.
					MyGamePlayData.modeType = MyConstant.ModeType.inferno ;
					MyGamePlayData.mapType = MyConstant.MapType.ground;
					MyGamePlayData.playMode = task.getPlayMode();

					// A trail particle is created at 104, 20 inside the top group and arcs to 642,
					// 440 over 0.9 seconds.
					final GParticleSprite starFall = MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_XINWEIBA).create(104,20, group);
					GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(642, 440, 570, 200, 0.9f, Interpolation.pow3Out);
					group.addActor(starFall);
					starFall.addAction(moveToAction);
					// Power drops by one at once and the menu bar counter is refreshed, e.g. 5
					// becomes 4.
					MyData.gameData.setPower(MyData.gameData.getPower()-1);
					MyMenuBar.power.setNum(MyData.gameData.getPower());

					/*防连点*/
					Actor dsj = new Actor();
					// A plain actor covering the whole 848 by 480 screen on the top-layer group
					// receives further touches, so begin cannot be pressed again while the
					// sequence runs.
					dsj.setBounds(0, 0, 848, 480);
					group.addActor(dsj);

					// Timeline: at 1 s the trail is freed and the begin burst is created where the
					// trail ended; at 2.1 s the screen changes.
					Action delay1 = Actions.delay(1f);
					Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							if(starFall != null){
								starFall.free();
							}
							MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BEGIN).create(642,440, group);
							return true;
						}
					});

					Action delay2 = Actions.delay(1.1f);
					Action action3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						@Override
						public boolean run(float delta, Actor actor) {
							// When statistics are on, a mission start named after the stage is
							// reported, and power use is counted under a year-month-day key. One
							// is added to the month because Calendar.MONTH counts from zero.
							if(MyLabelText.isStatistical == true){
								TDGAMission.onBegin("炼狱魔窟说第"+MyGamePlayData.infernoRankID+"关");
								Map<String, Object> map0 = new HashMap<String, Object>();
								String year = Calendar.getInstance().get(Calendar.YEAR)+"-"+(Calendar.getInstance().get(Calendar.MONTH)+1)
										+"-"+Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
								map0.put("消耗体力"+year, "消耗体力");
								StatisticsTotal.statistics(0, "消耗体力", map0);
							}
							// The screen switch is the last step of the sequence, after both
							// delays.
							MyInfernoReady.this.setScreen(new MyRankCg());
							return true;
						}
					});
					Action seq1 = Actions.sequence(delay1,action1,delay2,action3);
					group.addAction(seq1);

					// These run right at the release, before the delayed sequence, so the saved
					// record already holds the reduced power.
					MyUItools.addActive(5);
					GRecord.writeRecord(0, MyData.gameData);
				}
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		};
		return listener;
	}
    @Override
    public void run() {
    }

	@Override
	public void dispose() {
		// The left panel group is freed when the screen is disposed.
		readyLeft.free();
	}

}
