/*
 * Builds the level-victory result screen: score and gold totals, three task rows, a star row and
 * four buttons, plus a separate particle group for star effects. addTask1 to addTask3 each add to
 * the shared MyGamePlayData.finishNum before initStarNum reads it. The star count is therefore the
 * number of finished tasks added to whatever value that counter held on entry. initStarNum and
 * addStar are public statics that the failure screen also calls, passing no particle group. Each
 * of the three navigation buttons fades the panel out over half a second and then opens MyOpenBox.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.math.Interpolation;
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
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAItem;

/**
 * 关卡胜利
 * 
 */
public class MyRankSuccess extends GScreen {
	/**
	 * Holds every panel actor so the buttons can fade the whole screen with one alpha action.
	 */
	private GGroupEx rankSuccessEx;
	/**
	 * Receives the particles spawned as each star lands; it sits outside the panel group, so
	 * fading the panel does not fade it.
	 */
	private GEffectGroup particleEffectGroup;

	@Override
	public void init() {
		initUI();
			// This runs after initUI, once the screen is built, and shows the tutorial step only
			// while isXslb is on and isPlayFisrtRank is off.
			if(MyData.teach.isXslb() && !MyData.teach.isPlayFisrtRank()){
				MyData.teach.teach(164, 398);
			}

	}

	private void initUI() {
		rankSuccessEx = new GGroupEx();
		particleEffectGroup = new GEffectGroup();
		GStage.addToLayer(GLayer.map, rankSuccessEx);
		GStage.addToLayer(GLayer.map, particleEffectGroup);
		MyImage bottom= new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage base = new MyImage(PAK_ASSETS.IMG_SETTLEMENT11, 424, 270, 4);
		MyImage base1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424, 114, 4);
		MyImage base2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT7, 424, 204, 4);
		MyImage starBase = new MyImage(PAK_ASSETS.IMG_PUBLIC27, 424, 104, 4);
		MyImage scoreImage = new MyImage(PAK_ASSETS.IMG_SETTLEMENT8, 34, 20, 0);
		MyImage goldget = new MyImage(PAK_ASSETS.IMG_SETTLEMENT3, 34, 46, 0);
		GNumSprite score = new GNumSprite(PAK_ASSETS.IMG_NUMBER9,
				MySettlementData.getScore(), 0, (byte) 0);
		// Each number starts at its label's right edge, at the label's x plus its width. With the
		// score label at x 34, the digits begin at 34 plus that width, and the score sits 4 pixels
		// below its label's y.
		score.setPosition(scoreImage.getX()+scoreImage.getWidth(), scoreImage.getY()+4);
		GNumSprite gold = new GNumSprite(PAK_ASSETS.IMG_NUMBER9,
				MySettlementData.getGold(), 0, (byte) 0);
		gold.setPosition(goldget.getX()+goldget.getWidth(), goldget.getY());
		MyImage star1 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 16, 22, 0);
		MyImage star2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 16, 50, 0);
		MyImgButton goOn= new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 62, 368, "goOn", 0);;
		MyImgButton goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 320, 368, "goStrong", 0);
		MyImgButton reBegin = new MyImgButton(PAK_ASSETS.IMG_BUTTON27, 580, 368, "reBegin", 0);;
		MyImage cundownImage = new MyImage(PAK_ASSETS.IMG_SETTLEMENT36, 684, 448, 4);
		MyImgButton kefu =new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE9, 766, 53, "kefu", 0);
		
		rankSuccessEx.addActor(bottom);
		// The background particle is created into the panel group between the background image and
		// the panel images.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWUBJ).create(424, 140, rankSuccessEx);
		rankSuccessEx.addActor(base);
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
		rankSuccessEx.addActor(reBegin);
		rankSuccessEx.addActor(kefu);
		rankSuccessEx.addActor(cundownImage);
		//关卡完成
		addTask1();
		//任务二
		addTask2();
		//任务三
		addTask3();
		//星级的数量
		MyRankSuccess.initStarNum(MyGamePlayData.finishNum,rankSuccessEx,particleEffectGroup);
		
		reBegin.addListener(new MyInputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				//音效
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Returning true claims the touch so touchUp for this button comes back to this
				// listener.
				return true;
			}
			// The restart rule matches the failure screen: a set entry at generalModeRankID minus
			// 1 makes the restart free, otherwise 40 diamonds are taken and the entry is set. With
			// exactly 40 diamonds the check passes and leaves 0; with fewer and a clear entry, the
			// diamond shortage gift opens.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				//已存难度或钻石足够
				if(MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] || MyData.gameData.getDiamond() >=40){
					//不存难度
					if(!MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] ){
						MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 40);
						//统计中
						if(MyLabelText.isStatistical){
							TDGAItem.onPurchase("关卡成功后重新开始", 1, 40.0);
						}
					}
					MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] = true;
					Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float delta, Actor actor) {
							// isReBegin, set after the fade, is all that sets this path apart from
							// the other two buttons that also open MyOpenBox.
							MyGamePlayData.isReBegin = true;
							MyRankSuccess.this.setScreen(new MyOpenBox());
							return true;
						}
					});
					// The 0.5 second fade to alpha 0 completes before the screen-switch action
					// runs.
					rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0,0.5f),toLottery));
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
				System.out.println("关卡完成点击我要变强！！！");
				Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float delta, Actor actor) {
						// iWantToStrong is the flag that sets this path apart, and it is set just
						// before MyOpenBox is created.
						MyGamePlayData.iWantToStrong = true;
						MyRankSuccess.this.setScreen(new MyOpenBox());
						return true;
					}
				});
				rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0,0.5f),toLottery));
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
				MyGamePlayData.isCunNanDu[MyGamePlayData.generalModeRankID-1] = false;
					Action toLottery = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
						public boolean run(float delta, Actor actor) {
							MyRankSuccess.this.setScreen(new MyOpenBox());
							return true;
						}
					});
					rankSuccessEx.addAction(Actions.sequence(Actions.alpha(0,0.5f),toLottery));
					// removeTeach runs at once on touch, while the screen switch waits for the
					// fade.
					MyData.teach.removeTeach();
				
			}
		});
		
		//点击“客服”
		kefu.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				MyCustomerService service = new MyCustomerService() {
					// This puts the service group's origin at the centre of the kefu button, so
					// scaling or rotating that group pivots on the button.
					public void setOrigin(Group customerServiceGroup){
						customerServiceGroup.setOrigin(kefu.getX()+kefu.getWidth()/2, kefu.getY()+kefu.getHeight()/2);
					}
				};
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
	 * For num 1 to 3 this shows that many stars, left to right, with start delays of 0.5, 1 and
	 * 1.5 seconds. Any other num, including 0, shows none. Each star lands 0.5 seconds after it
	 * appears, so three stars finish at 2 seconds. A null gEffectGroup gives stars without landing
	 * particles.
	 */
	public static void initStarNum(int num,Group group,GEffectGroup gEffectGroup){
		MyImage star1Image=new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC25), 344, 114, 4);
		MyImage star2Image= new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC24), 424, 102, 4);
		MyImage star3Image= new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC26), 506, 114, 4);
		int starNumber = num;
		switch (starNumber) {
		case 1:
			addStar(group,0.5f,star1Image,gEffectGroup);
			break;
		case 2:
			addStar(group,0.5f,star1Image,gEffectGroup);
			addStar(group,1f,star2Image,gEffectGroup);
			break;
		case 3:
			addStar(group,0.5f,star1Image,gEffectGroup);
			addStar(group,1f,star2Image,gEffectGroup);
			addStar(group,1.5f,star3Image,gEffectGroup);
			break;
		default:
			break;
		}
	}
	//传一个starImage用来增加粒子
	//传一个发射粒子舞台
	public static void addStar(Group group,float delay,final MyImage starImage,final GEffectGroup gEffectGroup){
		// Centring the origin makes the scale and spin pivot on the star's middle instead of its
		// corner.
		starImage.setOrigin(starImage.getWidth()/2, starImage.getHeight()/2);
		// The star starts hidden at three times its size. After the delay it becomes visible, then
		// shrinks to 1 while turning 720 degrees, two full turns, in 0.5 seconds.
		starImage.setVisible(false);
		starImage.setScale(3);
		Action star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1f, 1f, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
		Action star1ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star1ImagePa_Action);
		// This runs once the star has landed. It spawns the particle effect at the star's position
		// if a group was given, then shakes the screen and plays the star sound.
		Action UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float deltaTime, Actor actor) {
				if (gEffectGroup!=null) {
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_DEXING).create(starImage.getX(), starImage.getY(), gEffectGroup);
					
				}
				MyUItools.toShakeScreen(3, 4);
				// 音效
				GSound.playSound(PAK_ASSETS.SOUND_STAR1);
				return true;
			}
		});
		// The landing effects are chained after the grow-in sequence, so they fire when the star
		// settles rather than when it appears.
		starImage.addAction(Actions.sequence(star1ImageSe_Action,UI_dexingAction));
		group.addActor(starImage);
	}
	private void addTask1() {
		MyImage task = new MyImage(PAK_ASSETS.IMG_SETTLEMENT13, 156, 282, 3);
		MyImage finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 154, 238, 0);
		rankSuccessEx.addActor(task);
		rankSuccessEx.addActor(finish);
		// Task 1 always counts as finished on this screen, so this adds one to the shared counter
		// every time.
		MyGamePlayData.finishNum++;//完成了多少个关卡任务
	}

	private void addTask2() {
		MyImage task = new MyImage(PAK_ASSETS.IMG_SETTLEMENT14, 336, 244, 0);
		MyImage finish ;
		//完成了
		if(MySettlementData.isGourdLegendTask2finish()){
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 450, 238, 0);
			// Only a finished task 2 adds to the shared counter; an unfinished one just shows the
			// other mark.
			MyGamePlayData.finishNum++;
		}
		//没完成
		else{
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 450, 238, 0);
		}
		//数量图片
		GNumSprite goal = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask2Goal(), 0, (byte) 6);
		goal.setPosition(422,274);
		rankSuccessEx.addActor(task);
		rankSuccessEx.addActor(finish);
		rankSuccessEx.addActor(goal);
	}

	private void addTask3() {
		// The icon image is chosen from the general mode task type.
		MyImage task = new MyImage( MyAssetsTools.getRegion(MySettlementData.getGeneralTaskimgName(MyRank.generalModeTask
				.getType())), 740, 244, 2);
		MyImage finish ;
		//完成了
		if(MySettlementData.isGourdLegendTask3finish()){
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT12, 736, 238, 0);
			MyGamePlayData.finishNum++;
		}
		//没有完成
		else{
			finish = new MyImage(PAK_ASSETS.IMG_SETTLEMENT39, 736, 238, 0);
		}
		GNumSprite goal = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGourdLegendTask3Goal(), 0, (byte) 6);
		goal.setPosition(710,274);
		
		// The goal digits are left out for the Boss and buYongZuoQiHeChongWu task types; every
		// other type shows its goal.
		rankSuccessEx.addActor(task);
		rankSuccessEx.addActor(finish);
		//往里面添加数字
		if(MyRank.generalModeTask.getType() != MyJudgeTask.generalModeTaskType.Boss 
				&& MyRank.generalModeTask.getType() != MyJudgeTask.generalModeTaskType.buYongZuoQiHeChongWu){
			rankSuccessEx.addActor(goal);
		}
	}

	/**
	 * Each call of run drives MyUItools.screenShake, unlike the failure screen, whose run does
	 * nothing.
	 */
	@Override
	public void run() {
		//部分界面震动
		MyUItools.screenShake();
		
	}
	/**
	 * Nothing is released here, and unlike the failure screen, disposing this screen does not call
	 * MyGameOver.gameOverRecord.
	 */
	@Override
	public void dispose() {
	}
	
}
