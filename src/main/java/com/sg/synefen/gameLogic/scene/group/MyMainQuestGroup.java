/*
 * Shows a modal panel for the current main quest: a dim layer that absorbs touches, the quest
 * text, a progress bar with a count, two rewards, and buttons to claim, to claim double as a VIP,
 * or to leave. Progress for several quest types is worked out again from the saved game state by
 * mainQuestTypeMap, which isFinishMainQuest calls before comparing the count with the target. A
 * claim runs getReward, which pays out, saves the quest id as id + 1 and resets the count. init
 * then rebuilds the inner panel for the next quest. The panel slides in from 500 below on creation
 * and slides back out before exitGroup removes it.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyMainQuest;

import java.util.HashMap;
import java.util.Map;

/**
 * 任务
 */
public class MyMainQuestGroup extends Group {

	public MyMainQuestGroup() {
		super();
		initAssets();
	}

	public void initAssets() {
		GShapeSprite matte = new GShapeSprite();
		matte.createRectangle(true, 0, 0, 848, 1440);
		matte.setColor(MyGamePlayData.mengBanColor);
		// The dim layer accepts touches, so taps outside the panel do not reach the actors behind
		// it.
		matte.setTouchable(Touchable.enabled);
		this.addActor(matte);

		// 初始化
		init();

		// Starting 500 units below and moving to the origin over 0.2 seconds gives the slide-in;
		// exitGroup reverses it with moveBy(0, -500).
		this.setPosition(0, -500);
		GameAction.clean();
		GameAction.moveTo(0, 0, 0.2f);
		GameAction.startAction(this, true, 1);
	}

	/**
	 * Id of the quest on screen. getReward saves id + 1 as the next quest, so this must match the
	 * quest whose rewards are granted.
	 */
	int id;

	/**
	 * Quest on screen. getReward reads its description for statistics before init replaces it with
	 * the next quest.
	 */
	MyMainQuest mainQuest;

	/** 是否完成当前任务 */
	public static boolean isFinishMainQuest() {
		boolean isfinish = true;
		// Refreshing progress first also writes record slot 0, so every call to this check saves
		// the game data.
		mainQuestTypeMap(Math.max(1, MyData.gameData.getMainQusetId()));
		MyMainQuest mainQuest = MyData.MainQuestData.get(Math
				.max(1, MyData.gameData.getMainQusetId()));
		int t = mainQuest.getTarget();
		int n = MyData.gameData.getMainQusetFinishNum();
		switch (mainQuest.getType()) {
		case 1:// 解锁某个世界
		case 15:
			// For types 1 and 15 the target is forced to 1, so any count of 1 or more finishes the
			// quest. For type 1, mainQuestTypeMap uses the stored target as an index instead.
			t = 1;
			break;
		}

		// This is integer division. With t=5, n=3 gives 0 (unfinished), while n=5 or n=7 gives 1
		// (finished), so for a positive target the quest is finished when n >= t.
		isfinish = n / t < 1 ? false : true;

		return isfinish;
	}

	/** 初始化 */
	public void init() {
		// Quest ids start at 1, so a saved id of 0 is shown as quest 1.
		id = Math.max(1, MyData.gameData.getMainQusetId());
		// 点赞任务跳过
		if (MyLabelText.isParentMM
				&& MyData.MainQuestData.get(id).getType() == 12) {
			// Only one quest is skipped, and the new id is written to the game data at once.
			MyData.gameData.setMainQusetId(id + 1);
			id += 1;
		}
		// Progress is recomputed before the count is read, so the bar and the number reflect the
		// current game state.
		mainQuestTypeMap(id);

		mainQuest = MyData.MainQuestData.get(id);

		int rewards2Type = mainQuest.getRewardsType();
		final int goldNum = mainQuest.getGoldNum();
		final int rewards2Num = mainQuest.getRewardsNum();

		int t = mainQuest.getTarget();
		int n = MyData.gameData.getMainQusetFinishNum();
		// This uses the same target override as isFinishMainQuest, so the n/t shown agrees with
		// the finish check that enables the buttons.
		switch (mainQuest.getType()) {
		case 1:// 解锁某个世界
		case 15:
			t = 1;
			break;
		}

		// The inner panel is a separate group, so a claim can drop and rebuild it while the dim
		// layer, added once in initAssets, stays.
		final Group taskgGroup = new Group();

		// 背景
		MyImage backGroundImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR5),
				203, 97, 0);
		// 标题
		MyImage titleImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR4),
				backGroundImage.getX() + 221 - 80, backGroundImage.getY() + 158
						- 185, 0);
		// 任务目标
		MyImage taskGoalsImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR7),
				backGroundImage.getX() - 4, backGroundImage.getY() + 38, 0);
		// 完成度
		MyImage completenessImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR9),
				backGroundImage.getX() + 190, backGroundImage.getY() + 38, 0);
		// The count is drawn as text such as "3/5", with "/" passed as the separator character.
		GNumSprite number_finish = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR13), n + "/" + t,
				"/", -2, 0);
		number_finish.setPosition(backGroundImage.getX() + 124,
				backGroundImage.getY() + 185);

		// 进度条
		MyImage progressBarImg = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR8),
				backGroundImage.getX() - 14, backGroundImage.getY() + 176, 0);
		MyImage progressBarFinishImg = new MyImage(MyAssetsTools
				.getRegion(PAK_ASSETS.IMG_STATUSBAR11), backGroundImage.getX() + 34,
				backGroundImage.getY() + 218, 0);
		MyImage progressBarFinishY = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10),
				backGroundImage.getX() + 38, backGroundImage.getY() + 222, 0);
		// The clip width is n/t of the bar's width, capped at the full width. With a width of 200
		// and t=5, n=3 gives 120 and n=7 gives 200.
		progressBarFinishY.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10)
				.getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10).getRegionY()
				- MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR10).getRegionHeight(), Math.min(
				progressBarFinishY.getWidth(), n / (float) t
						* progressBarFinishY.getWidth()), progressBarFinishY
				.getHeight());

		// 奖励1 金币
		MyImage rewardsImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC7),
				backGroundImage.getX() + 275, backGroundImage.getY() + 109, 4);
		GNumSprite number_jinbi = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x" + goldNum, "x", 0, 4);
		number_jinbi.setPosition(rewardsImage.getX(),
				rewardsImage.getY() + 25);

		// 奖励2
		int imgID = PAK_ASSETS.IMG_PUBLIC4;
		// The reward type chooses the icon. Any value outside 1 to 5 keeps the diamond icon set
		// above.
		switch (rewards2Type) {
		case 1:
			imgID = PAK_ASSETS.IMG_PUBLIC4;// 钻石
			break;
		case 2:
			imgID = PAK_ASSETS.IMG_PUBLIC8;// 灵魂燃烧
			break;
		case 3:
			imgID = PAK_ASSETS.IMG_PUBLIC9;// 防护盾
			break;
		case 4:
			imgID = PAK_ASSETS.IMG_PUBLIC10;// 体力
			break;
		case 5:
			imgID = PAK_ASSETS.IMG_PUBLIC37;// 生命接力
			break;
		}
		MyImage wardsImage = new MyImage(imgID,
				backGroundImage.getX() + 358, backGroundImage.getY() + 112, 4);
		GNumSprite number_wards = new GNumSprite(
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x" + rewards2Num,
				"x", 0, 4);
		number_wards.setPosition(wardsImage.getX(),
				wardsImage.getY() + 25);

		// 任务描述（自动换行）
		String info = mainQuest.getInfo();
		Label.LabelStyle toastStyle_img = new Label.LabelStyle(MyAssets.font,
				new Color(Color.BLACK));
		Label infoLabel = new Label(info, toastStyle_img);
		infoLabel.setWrap(true);
		infoLabel.setWidth(160);
		infoLabel.setAlignment(10);
		infoLabel
				.setPosition(backGroundImage.getX() + 38, backGroundImage.getY() + 82);

		MyImgButton vipGetButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON23),
				backGroundImage.getX() + 320, backGroundImage.getY() + 190,
				"vipGetButton", 4);
		MyImage vipTitle = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_STATUSBAR12),
				vipGetButton.getX(), vipGetButton.getY() + 40, 4);
		MyImgButton getButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON24),
				vipGetButton.getX() + 20, vipGetButton.getY() + 80,
				"getButton", 4);

		// go~按钮
		MyImgButton goButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON0),
				backGroundImage.getX() + 430, backGroundImage.getY() + 20,
				"g0tButton", 4);

		taskgGroup.addActor(backGroundImage);
		taskgGroup.addActor(titleImage);
		taskgGroup.addActor(taskGoalsImage);
		taskgGroup.addActor(infoLabel);
		taskgGroup.addActor(completenessImage);
		taskgGroup.addActor(progressBarImg);
		taskgGroup.addActor(progressBarFinishImg);
		taskgGroup.addActor(progressBarFinishY);
		taskgGroup.addActor(number_finish);
		taskgGroup.addActor(rewardsImage);
		taskgGroup.addActor(number_jinbi);
		taskgGroup.addActor(wardsImage);
		taskgGroup.addActor(number_wards);
		taskgGroup.addActor(getButton);
		taskgGroup.addActor(vipGetButton);
		taskgGroup.addActor(vipTitle);
		taskgGroup.addActor(goButton);

		// While the quest is unfinished, both claim buttons are greyed and ignore touches. Once it
		// is finished, only the VIP button is emphasised.
		if (!isFinishMainQuest()) {// 任务未完成
			getButton.setColor(0.8f, 0.8f, 0.8f, 1);
			getButton.setTouchable(Touchable.disabled);
			vipGetButton.setColor(0.8f, 0.8f, 0.8f, 1);
			vipGetButton.setTouchable(Touchable.disabled);
		} else {
			vipGetButton.standOut(1.1f);
		}

		this.addActor(taskgGroup);

		// -------------------------------------------------------------------------------
		// 普通领取
		getButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				// The claim runs as a sequence: an action that ends at once, a 0.1 second delay,
				// and then the grant.
				Action shuaxin = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								return true;
							}
						});
				Action delay = Actions.delay(0.1f);
				Action remove = GSimpleAction
						.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								// A multiplier of 1 pays the listed amounts.
								getReward(1, rewards2Type, goldNum,
										rewards2Num);

								// 然后再刷新任务
								taskgGroup.remove();
								init();
								taskgGroup.clear();

								//打点
								Map<String,Object> map=new HashMap<String, Object>();
								map.put("普通领取", "普通领取");
								StatisticsTotal.statistics(0,"领取任务奖励",map);
								return true;
							}
						});
				Action action = Actions.sequence(shuaxin, delay, remove);
				taskgGroup.addAction(action);
			}
		});

		// -------------------------------------------------------------------------------
		// VIP领取
		vipGetButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				// Only VIP players get the doubled payout. Others are shown the VIP gift offer,
				// and nothing is granted.
				if (MyData.gameData.isVIP()) {
					Action shuaxin = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									return true;
								}
							});
					Action delay = Actions.delay(0.1f);
					Action remove = GSimpleAction
							.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									// A multiplier of 2 doubles both the gold and the second
									// reward.
									getReward(2, rewards2Type, goldNum,
											rewards2Num);

									// 然后再刷新任务
									taskgGroup.remove();
									init();
									taskgGroup.clear();

                                    //打点
									Map<String,Object> map=new HashMap<String, Object>();
									map.put("VIP领取", "VIP领取");
									StatisticsTotal.statistics(0,"领取任务奖励",map);

									return true;
								}
							});
					Action action = Actions.sequence(shuaxin, delay, remove);
					taskgGroup.addAction(action);
				} else {
					System.err.println("没有购买VIP");
					MyGift.getGift(MyGift.gift.viptq, true);
				}
			}
		});

		// -------------------------------------------------------------------------------
		// 立即前往
		goButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
								int button) {
				// Leaves without claiming. Progress already saved by mainQuestTypeMap is kept.
				exitGroup();
			}
		});
	}

	/**
	 * 领取奖励
	 *
	 * @param multiple
	 *            奖励倍数
	 */
	private void getReward(final int multiple, int rewardType, int goldNum, int rewardNum) {
		// multiple scales both rewards. An unknown rewardType grants no item, but its amount still
		// appears in the hint.
		String string_gift = "";
		// The switch adds rewardNum times multiple to the matching stock. Diamonds and power also
		// refresh their menu-bar counters.
		switch (rewardType) {
		case 1:
			string_gift = "," + "钻石x";
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()
					+ (rewardNum * multiple));
			MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			break;
		case 2:
			MyData.gameData.setItem_deathFly(MyData.gameData
					.getItem_deathFly() + (rewardNum * multiple));
			string_gift = "," + "灵魂燃烧x" ;
			break;
		case 3:
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()
					+ (rewardNum * multiple));
			string_gift = "," + "防护盾x";
			break;
		case 4:
			MyData.gameData.setPower(MyData.gameData.getPower()
					+ (rewardNum * multiple));
			string_gift = "," + "体力x";
			MyMenuBar.power.setNum(MyData.gameData.getPower());
			break;
		case 5:
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay()
					+ (rewardNum * multiple));
			string_gift = ","  + "生命接力x" ;
			break;
		}
		// Gold is paid whatever the reward type.
		MyData.gameData.addGold(goldNum * multiple);
		MyMenuBar.gold.setNum(MyData.gameData.getGold());

		// For example, goldNum 100 with a multiplier of 2 and a diamond reward of 5 shows
		// "金币x200,钻石x10".
		MyHit.hint("金币x" + goldNum * multiple + string_gift  + rewardNum * multiple, new Color(1,1,1,1), 25);

		// 任务进度
		MyData.gameData.setMainQusetId(id + 1);
		MyData.gameData.setMainQusetFinishNum(0);

		// 记录
		GRecord.writeRecord(0, MyData.gameData);

		// 任务按钮红点提示
		if (MyMenuBar.pointImage != null) {
			// This is checked after advancing, so the red dot reflects the next quest, not the one
			// just claimed.
			if (isFinishMainQuest()) {
				MyMenuBar.pointImage.setVisible(true);
			} else {
				MyMenuBar.pointImage.setVisible(false);
			}
		}

		//打点
		Map<String,Object> map=new HashMap<String, Object>();
		map.put("任务描述", mainQuest.getInfo());
		StatisticsTotal.statistics(0,"完成任务",map);
	}

	/** 进度映射 */
	public static void mainQuestTypeMap(int id) {
		MyMainQuest mainQuest = MyData.MainQuestData.get(Math.max(1, id));

		// The stored count is the starting value. Types not listed below keep it unchanged, but it
		// is still written back and saved.
		int n = MyData.gameData.getMainQusetFinishNum();

		switch (mainQuest.getType()) {
			case 1:
				// The target is an index into the opened-rank array, and the value at that index
				// becomes the count.
				n = MyData.gameData.getRankOpen()[mainQuest.getTarget()];
				break;

			case 3:
				n = MyData.gameData.getPetHave().size();
				break;

			case 5:
				// Starting from the stored count makes the result the larger of that count and the
				// highest role level, so it never drops here.
				for (int i = 0; i < MyData.gameData.getRoleLev().length; i++) {
					if (MyData.gameData.getRoleLev()[i] > n) {
						n = MyData.gameData.getRoleLev()[i];
					}
				}
				break;

			case 6:
				// Same rule as for role levels: the result is the larger of the stored count and
				// the highest mount level.
				for (int i = 0; i < MyData.gameData.getMountLev().length; i++) {
					if (MyData.gameData.getMountLev()[i] > n) {
						n = MyData.gameData.getMountLev()[i];
					}
				}
				break;

			case 11:
				// The count is reset before summing, so the result is the total of stars across
				// all ranks and not added to the stored count.
				n = 0;
				for (int i = 0; i < MyData.gameData.getRankStar().length; i++) {
					n += MyData.gameData.getRankStar()[i];
				}
				break;

			case 19:
				// Only the first purchased-mount flag counts, giving 1 or 0.
				if (MyData.gameData.getMountPurchased()[0]) {
					n = 1;
				} else {
					n = 0;
				}
				break;

			case 20:// 金币数量
				n = MyData.gameData.getGold();
				break;
		}

		MyData.gameData.setMainQusetFinishNum(n);
		GRecord.writeRecord(0, MyData.gameData);
	}

	/****************************************************************************************************************
	 * 
	 * 退场
	 * 
	 ****************************************************************************************************************/
	public void exitGroup() {
		// Runs after the slide-out. It detaches and empties this group and closes the tutorial
		// overlay.
		Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				MyMainQuestGroup.this.remove();
				MyMainQuestGroup.this.clear();
				MyData.teach.removeTeach();
				// The main-quest tutorial step starts only after the role-up step is done, and at
				// most once. Marking it and saving record slot 2 first keeps it from running again
				// on a later exit.
				if (MyData.teach.isRoleUp()
						&& !MyData.teach.isMainQuest()) {
					MyData.teach.setMainQuest(true);
					GRecord.writeRecord(2, MyData.teach);
					MyData.teach.teach(35, 26);
				}
				return true;
			}
		});
		// The group moves down 500 over 0.2 seconds before the clean-up action runs, so it is
		// removed only after it leaves the screen.
		this.addAction(Actions.sequence(
				Actions.sequence(Actions.moveBy(0, -500, 0.2f)), action_clear));
	}
}
