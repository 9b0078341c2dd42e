/*
 * Shows one level's goal panel and lets the player start it, make it easier or claim a VIP pack.
 * init publishes the rank ID, adds the background and menu bar, loads the level's task, and builds
 * the panel. The panel is a Group that slides up from y = -480 into place. Every widget (loot
 * icons, requirement numbers, the difficulty button, the VIP button and the stars) is a child of
 * that Group, so the widgets move with it. Both ways out (back and start) slide the panel down by
 * 480 and switch screens only after the move ends. The code reads and writes shared static state
 * in MyGamePlayData and MyData.gameData, and saves the latter with GRecord.writeRecord after each
 * purchase or claim.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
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
import com.sg.synefen.gameLogic.playScene.MyRankSuccess;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAItem;

import java.util.HashMap;
import java.util.Map;

public class MyGourdLegendTarget extends GScreen{
	/**
	 * Parent of every panel widget, created in initTask. exchangeMenu and the start button both
	 * animate it, so it must exist before either can be tapped.
	 */
	private Group taskEx;//任务信息
	/**
	 * Rank IDs are 1-based: per-rank arrays below are indexed with generalModeRankID - 1, so rank
	 * 1 uses index 0.
	 */
	private int generalModeRankID;//关卡ID
	/**
	 * Looked up in init before initTask runs; addFlag and addTask dereference it.
	 */
	private MyData.GeneralModeTask task;//任务
	
	/**
	 * Only stores the ID; the shared MyGamePlayData.generalModeRankID is not written until init.
	 */
	public MyGourdLegendTarget(int gourdLegendID) {
		super();
		this.generalModeRankID = gourdLegendID;
	}
	
	@Override
	public void init() {
		// Must come first: the task lookup, the star array and the isCunNanDu flags all read this
		// static field.
		MyGamePlayData.generalModeRankID = generalModeRankID;//关卡ID
		
		//背景
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		//返回
		MyMenuBar myMenuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				// Undoes the entry slide (0 back to -480) with the same duration and easing.
				Action moveBy = Actions.moveBy(0, - 480, 0.3f, Interpolation.pow3Out);
				Action ex = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor dumpActor) {
						MyGourdLegendTarget.this.setScreen(new MyGourdLegendMap());
						return false;
					}
				});
				// The sequence makes the screen change wait until the 0.3 s slide has finished.
				taskEx.addAction(
						Actions.sequence(moveBy, ex));
			}
			@Override
			public void goShop(int id) {	
				//商店
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.GeneralModeTarget;								
				MyGourdLegendTarget.this.setScreen(new MyShop());
			}
		};
		myMenuBar.initBackAndMission();
		
		//添加到舞台
		GStage.addToLayer(GLayer.bottom, bottom);//背景
		GStage.addToLayer(GLayer.map, myMenuBar);//菜单
		
		//任务
		task = MyData.generalModeTaskData.get(MyGamePlayData.generalModeRankID);
		// Needs task to be set on the line above.
		initTask();//任务信息
		
		//教学
		//关卡目标界面
		if(MyData.teach.isXslb() && !MyData.teach.isPlayFisrtRank()){
			MyData.teach.teach(424.0f, 442.0f);
		}
		//关卡目标界面 创建角色进化
		if(MyData.teach.isPlayFisrtRank() && !MyData.teach.isRoleUp()){
			MyData.teach.teach(424.0f, 442.0f);
		}
		//关卡目标界面 主线任务
		if(MyData.teach.isMainQuest() && !MyData.teach.isPet()){
			MyData.teach.teach(424.0f, 442.0f);
		}
	}

	/**
	 * 任务信息
	 */
	private void initTask() {
		taskEx = new Group();
		// Start off-screen; moveTo(0, 0) slides it in. The exit paths use moveBy(0, -480) to
		// return it here.
		taskEx.setPosition(0, -480);
		Action moveBy = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		taskEx.addAction(moveBy);
		//添加
		GStage.addToLayer(GLayer.map, taskEx);
		
		// Children are added after the group is already on the stage.
		initTaskGroup();
	}

	/**
	 * 组合
	 */
	private void initTaskGroup() {
		//标题
		MyImage title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC19), 424.0f, 106, 4);
		MyImage starBase = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC27), 424.0f, 104, 4);
		
		//标题
		MyImage baseImage = new MyImage(PAK_ASSETS.IMG_TASK1, 424.0f, 274, 4);
		MyImage mubiao = new MyImage(PAK_ASSETS.IMG_TASK0, 424.0f, 166, 4);
		
		//开始游戏按钮
		MyImgButton begin = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15), 
				424.0f, 440, "begin", 4);
		
		taskEx.addActor(title);
		taskEx.addActor(starBase);
		taskEx.addActor(baseImage);
		taskEx.addActor(mubiao);
		taskEx.addActor(begin);
		
		//战利品
		addFlag();
		//任务要求
		addTask();
		//VIP福利包
		addVIP();
		
		// Stars come from a 0-based array, so rank 3 reads index 2.
		MyRankSuccess.initStarNum(MyData.gameData.getRankStar()[MyGamePlayData.generalModeRankID - 1], taskEx, null);
		
		begin.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				MyGamePlayData.modeType = MyConstant.ModeType.GourdLegend;
				
				MyGamePlayData.mapType = MyConstant.MapType.ground;
				// Every fifth rank is a boss stage: ranks 5 and 10 give bossMode, rank 7 gives
				// GeneralMode.
				if(MyGamePlayData.generalModeRankID% 5 == 0){
					MyGamePlayData.playMode = MyConstant.PlayMode.bossMode;
				}else{
					MyGamePlayData.playMode = MyConstant.PlayMode.GeneralMode;
				}
				//直接开始游戏
				Action moveBy = Actions.moveBy(0, - 480, 0.3f, Interpolation.pow3Out);
				Action ex = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor dumpActor) {
						MyGourdLegendTarget.this.setScreen(new MyGourdLegendReady());
						return false;
					}
				});
				taskEx.addAction(
						Actions.sequence(moveBy, ex));
				//移除教学
				MyData.teach.removeTeach();
			}
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Returning true claims the touch, so scene2d also delivers the matching touchUp.
				return true;
			}
		});
	}
	/**
	 * 奖励
	 */
	private void addFlag() {
		//副本成功可得宝箱
		String tempForgName = null;
		// Counts icons skipped as duplicates, so the icons that are drawn fill the grid slots
		// without gaps.
		int fixI = 0;//修正
		for(int i = 0; i < task.getDropType().length; i ++){
			String forgImgName = MyUItools.getForgImgName(task.getDropType()[i]);
			// Compares only with the previous name, so only consecutive duplicates merge. Names A,
			// A, B give A in slot 0, the second A skipped (fixI = 1), and B in slot 2 - 1 = 1.
			if(tempForgName != null && tempForgName.equals(forgImgName)){//资源名一样
				fixI++;
			}else{
				tempForgName = forgImgName;
				// Three-column grid: slot n sits at x = 124 + (n % 3) * 54, y = 224 + (n / 3) *
				// 50. Slot 4 is at (178, 274).
				MyImage drop = new MyImage(MyAssetsTools.getRegion(forgImgName), 134 - 10 + (i - fixI)%3 * 54, 224 + (i - fixI)/3 * 50, 0);
				drop.setScale(0.8f);
				taskEx.addActor(drop);
			}
		}
		
		MyImage img = new MyImage(PAK_ASSETS.IMG_TASK7, 136 - 10, 182, 0);
		GNumSprite numSprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getDrop(), 0, (byte)0);
		numSprite.setPosition(234 - 10, 182);
		numSprite.setScale(0.8f);
		
		// Placed right after the drawn width of the number, overlapping it by 6 px, so it follows
		// the number however many digits it has.
		MyImage pa = new MyImage(PAK_ASSETS.IMG_TASK6, numSprite.getX() + numSprite.getNumImageWidth()-6, numSprite.getY(), 0);
		
		taskEx.addActor(img);
		taskEx.addActor(numSprite);
		taskEx.addActor(pa);
	}
	/**
	 * 任务
	 */
	private void addTask() {
		// Added to the stage, not to taskEx, so the purchase particles stay put while the panel
		// slides.
		GEffectGroup group = new GEffectGroup();
		GStage.addToLayer(GLayer.map, group);
		
		MyImage img1 = new MyImage(PAK_ASSETS.IMG_TASK8, 314, 182, 0); 
		MyImage img2 = new MyImage(PAK_ASSETS.IMG_TASK8, 314, 224, 0); 
		MyImage img3 = new MyImage(PAK_ASSETS.IMG_TASK8, 314, 266, 0); 
		
		MyImage img4 = new MyImage(PAK_ASSETS.IMG_TASK23, 330, 320, 0); 
		
		MyImgButton cutDown = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON30), 425 - 1, 364, "cutDown", 4);
		
		MyImage task1 = new MyImage(PAK_ASSETS.IMG_TASK21, 370, 204, 0); 
		MyImage task2 = new MyImage(PAK_ASSETS.IMG_TASK15, 370, 246, 0); 
		//任务3比较特殊
		MyImage task3 = new MyImage(MyAssetsTools.getRegion(getTask3ImgName(task.getType())), 370, 288, 0);
		//初始化任务数据
		GNumSprite step = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getLength() - 10, 0, (byte)0);
		step.setPosition(436, 204);
		step.setScale(0.7f);
		
		GNumSprite score = null;
		// A rank already made easier is drawn with the IMG_NUMBER10 digits and the halved value.
		// Otherwise IMG_NUMBER15 is used with the raw value.
		if(MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID -1]){//难度已经降低
			// Required score is score + (length - 10) * 12. Score 500 and length 30 give 500 + 240
			// = 740.
			score = new GNumSprite(PAK_ASSETS.IMG_NUMBER10, task.getScore() + (task.getLength() - 10)*12, 0, (byte)0);
			// Halving rounds up: 740 becomes 370, and 741 becomes 370 + 1 = 371.
			score.setNum(score.getNum()/2 + score.getNum()%2);//降低难度
		}else{
			score = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getScore() + (task.getLength() - 10)*12, 0, (byte)0);
		}
		score.setPosition(436, 246);
		score.setScale(0.7f);
		
		GNumSprite target = null;
		if(MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID -1]){//难度已经降低
			target = new GNumSprite(PAK_ASSETS.IMG_NUMBER10, task.getTarget(), 0, (byte)0);
			// As when it is bought below: jinBiShaoYu's target doubles, the others halve.
			target.setNum(task.getType() == MyJudgeTask.generalModeTaskType.jinBiShaoYu ? target.getNum() * 2 : target.getNum()/2 + target.getNum()%2);//降低难度
		}else{
			target = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, task.getTarget(), 0, (byte)0);
		}
		// The x shift per type comes from getTask3ImgOffx.
		target.setPosition(436 + getTask3ImgOffx(task.getType()), 288);
		target.setScale(0.7f);
		
		// Final copies so the anonymous listener below can capture them.
		final GNumSprite sprite = score;
		final GNumSprite sprite1 = target;
		cutDown.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Costs 40 diamonds. The record is saved right after the deduction, and the menu
				// counter is refreshed to match.
				if(MyData.gameData.getDiamond()>=40){
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);//减少钻石
					GRecord.writeRecord(0, MyData.gameData);
					MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
					
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(sprite.getX(), sprite.getY() + step.getHeight()/2, group);

					
					// The same rounded-up halving used when the screen opens on an already eased
					// rank.
					sprite.setNum(sprite.getNum()/2 + sprite.getNum()%2);//降低难度
					
					if(sprite1 != null){
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(sprite1.getX(), sprite1.getY()+ sprite1.getHeight()/2, group);
						// Target 25 becomes 13; for jinBiShaoYu, target 25 becomes 50.
						if(task.getType() != MyJudgeTask.generalModeTaskType.jinBiShaoYu){
							if(sprite1 != null){
								sprite1.setNum(sprite1.getNum()/2 + sprite1.getNum()%2);//降低难度
							}
						}else{
							if(sprite1 != null){
								sprite1.setNum(sprite1.getNum() * 2);//降低难度
							}
						}
						// Switches to the digits used for eased ranks, so the look matches a later
						// visit.
						sprite1.setAtlasRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10));
					}
					sprite.setAtlasRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10));

					// This per-rank flag lives in MyGamePlayData, not in the gameData record saved
					// above; the constructor-time checks at 240, 250 and 315 read it.
					MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1] = true;
					
					cutDown.setCanNotChangeColor(true);
					// For a scene2d Actor, clear() removes its listeners and actions, so the
					// button stops responding and the purchase happens once per rank.
					cutDown.clear();
		            // Analytics events are sent only while the statistics switch is on.
		            if(MyLabelText.isStatistical){
		            	//统计
						TDGAItem.onPurchase("任务目标界面降低难度", 1, 40.0);
						//统计
						Map<String, Object> mV = new HashMap<String, Object>();
						mV.put("点击降低难度", "第"+MyGamePlayData.generalModeRankID+"关");
						StatisticsTotal.statistics(0, "降低难度", mV);
		            }
				}else{
					// Too few diamonds opens the shortage prompt and changes nothing.
					MyGift.lackOf("钻石", MyGift.gift.czlb);
				}
			}
		});
		
		// Re-entering an eased rank disables the button the same way as buying does.
		if(MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID - 1]){
			cutDown.setCanNotChangeColor(true);
			cutDown.clear();
		}
		
		taskEx.addActor(img1);
		taskEx.addActor(img2);
		taskEx.addActor(img3);
		taskEx.addActor(img4);
		taskEx.addActor(cutDown);
		taskEx.addActor(task1);
		taskEx.addActor(task2);
		taskEx.addActor(task3);
		
		taskEx.addActor(step);
		taskEx.addActor(score);
		taskEx.addActor(target);
		
		// These two task types have no count to show, so the target number is hidden.
		if(task.getType() == MyJudgeTask.generalModeTaskType.buYongZuoQiHeChongWu || task.getType() == MyJudgeTask.generalModeTaskType.Boss){
			target.setVisible(false);
		}
	}
	
	
    /**
     * Maps the task type to the third requirement's label image. Unlisted types yield an empty
     * name.
     */
    private String getTask3ImgName(MyJudgeTask.generalModeTaskType type) {
    	String imgName = "";
    	switch (type) {
		case Boss:
			imgName = "task9.png";
			break;
		case huoDeDaoJu:
			imgName = "task10.png";
			break;
		case jinBiShaoYu:
			imgName = "task17.png";
			break;
		case lanJieDaoDan:
			imgName = "task11.png";
			break;
		case bonus:
			imgName = "task12.png";
			break;
		case feiBi:
			imgName = "task13.png";
			break;
		case jinBi:
			imgName = "task14.png";
			break;
		case zhuaBaoXiang:
			imgName = "task16.png";
			break;
		case leiJiChongCi:
			imgName = "task18.png";
			break;
		case shaGuai:
			imgName = "task19.png";
			break;
		case hulu:
			imgName = "task20.png";
			break;
		case buYongZuoQiHeChongWu:
			imgName = "task22.png";
			break;
		default:
			break;
		}
		return imgName;
	}

	/**
	 * Horizontal shift of the target number to fit its label. Boss, leiJiChongCi,
	 * buYongZuoQiHeChongWu and unlisted types get 0.
	 */
	private float getTask3ImgOffx(MyJudgeTask.generalModeTaskType type) {
    	float offX = 0;
    	switch (type) {
		case Boss:
			break;
		case huoDeDaoJu:
			offX = 20;
			break;
		case jinBiShaoYu:
			offX = 35;
			break;
		case lanJieDaoDan:
			offX = 20;
			break;
		case bonus:
			offX = -24;
			break;
		case feiBi:
			offX = 20;
			break;
		case jinBi:
			offX = 20;
			break;
		case zhuaBaoXiang:
			offX = 20;
			break;
		case shaGuai:
			offX = 20;
			break;
		case hulu:
			offX = 20;
			break;
		default:
			break;
		}
		return offX;
	}
	/**
     * VIP福利包
     */
	private void addVIP() {
		MyImage img1 = new MyImage(PAK_ASSETS.IMG_TASK2, 564, 178, 0); 
		MyImage img2 = new MyImage(PAK_ASSETS.IMG_TASK3, 646, 178, 0); 
		
		MyImage img3 = new MyImage(PAK_ASSETS.IMG_TASK4, 564, 252, 0); 
		MyImage img4 = new MyImage(PAK_ASSETS.IMG_TASK5, 646, 252, 0); 
		
		//VIP福利包
		MyImgButton vip = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON31), 
				636, 352, "vip", 4);
		vip.standOut(1.15f);
		taskEx.addActor(img1);
		taskEx.addActor(img2);
		taskEx.addActor(img3);
		taskEx.addActor(img4);
		taskEx.addActor(vip);
		
		vip.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);//音频
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A VIP player gets a one-time pack; any other player is sent to the VIP privilege
				// page.
				if(MyData.gameData.isVIP()){//vip身份
					// The flag saved with the record makes the pack claimable once. Already
					// claimed, the tap does nothing.
					if(!MyData.gameData.isGetVipLibao()){//没有领取
						MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() + 1);
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
						MyData.gameData.addGold(1000);
				        MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 3);
				        MyData.gameData.setGetVipLibao(true);//设为领取
				        
				        // Pet 30 is added only if it is not already owned, so it never appears
				        // twice.
				        if(MyData.gameData.getPetHave().indexOf(30)== -1){//没有该宠物
				        	MyData.gameData.addPet(30);
				        }
				        
						// The static menu-bar counters are updated by hand to show the new totals.
						MyMenuBar.gold.setNum(MyData.gameData.getGold());
						MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
						GRecord.writeRecord(0, MyData.gameData);
						MyHit.hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", new Color(1, 1, 1, 1), 25);
						
						vip.setCanNotChangeColor(true);
						vip.clear();
					}
				}else{
					//直接进入vip特权
					MyGift.initAllGift(MyGift.gift.viptq, true);
				}
			}
		});
		
		// Already claimed at open: the button is tinted grey and stops responding.
		if(MyData.gameData.isGetVipLibao()){//已经领取
			vip.setCanNotChangeColor(true);
			vip.setColor(0.8f, 0.8f, 0.8f, 1.0f);
			vip.clear();
		}
	}
	/**
	 * Left empty; all motion on this screen runs through scene2d actions.
	 */
	@Override
	public void run() {
		
	}

	@Override
	public void dispose() {
		
	}

}
