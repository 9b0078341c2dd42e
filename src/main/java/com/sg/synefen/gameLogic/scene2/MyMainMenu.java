/*
 * Builds the main menu: a grid of image buttons from BUTTONS and a menu bar whose back action
 * opens the exit box. open() routes each button name to another screen or to a popup on the map,
 * top or ui layer. Daily sign-in state (whatDay, signDate) lives in statics and is saved to its
 * own record slot through the SIGN reader/writer. init() reads it and opens MySignIn when the
 * saved date is not today. run() then waits, frame by frame, for the sign-in box to empty before
 * paying the reward, resuming the pet tutorial and, once per process, asking for a player name.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GDialog;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.ChongZhi;
import com.sg.synefen.gameLogic.scene.group.MyActive;
import com.sg.synefen.gameLogic.scene.group.MyAnnouncement;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;
import com.sg.synefen.gameLogic.scene.group.MyExit;
import com.sg.synefen.gameLogic.scene.group.MyGameSet;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHeadChoice;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMainQuestGroup;
import com.sg.synefen.gameLogic.scene.group.MyMenuAndStart;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MySignIn;
import com.sg.synefen.gameLogic.scene.group.ShuJiaFont;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * 主菜单：三个模式、角色、宠物、商店、寻宝、世界pk、勋章、排行榜以及各弹框的入口
 */
public class MyMainMenu extends GScreen {
	/** 取名对话框（MainActivity设置） */
	public static GDialog dialog;
	/** 签到第几天（MySignIn读取并推进） */
	public static int whatDay;
	/** 签到记录的存档位 */
	public static final int SIGN_RECORD = 3;
	/** 上次签到的日期 yyyymmdd */
	static int signDate;
	/** 本次启动是否已问过名字 */
	static boolean nameAsked;

	/** 按钮：名字, 图片, x, y（中心） */
	static final Object[][] BUTTONS = {
		{"signIn", PAK_ASSETS.IMG_MAININTERFACE3, 60, 128}, {"active", PAK_ASSETS.IMG_MAININTERFACE4, 170, 128}, {"notice", PAK_ASSETS.IMG_MAININTERFACE5, 280, 128},
		{"set", PAK_ASSETS.IMG_MAININTERFACE6, 390, 128}, {"head", PAK_ASSETS.IMG_MAININTERFACE8, 500, 128}, {"gourd", PAK_ASSETS.IMG_MAININTERFACE0, 648, 128},
		{"quest", PAK_ASSETS.IMG_MAININTERFACE7, 770, 128}, {"role", PAK_ASSETS.IMG_MAININTERFACE11, 60, 228}, {"pet", PAK_ASSETS.IMG_MAININTERFACE12, 170, 228},
		{"shop", PAK_ASSETS.IMG_MAININTERFACE13, 280, 228}, {"treasure", PAK_ASSETS.IMG_MAININTERFACE14, 390, 228}, {"pk", PAK_ASSETS.IMG_MAININTERFACE15, 500, 228},
		{"endless", PAK_ASSETS.IMG_MAININTERFACE1, 648, 228}, {"service", PAK_ASSETS.IMG_MAININTERFACE9, 770, 228}, {"medal", PAK_ASSETS.IMG_MAININTERFACE16, 60, 328},
		{"rank", PAK_ASSETS.IMG_MAININTERFACE2, 170, 328}, {"chongzhi", PAK_ASSETS.IMG_GIFT38, 280, 328}, {"shujia", PAK_ASSETS.IMG_GIFT39, 390, 328},
		{"viptq", PAK_ASSETS.IMG_GIFT11, 500, 328}, {"inferno", PAK_ASSETS.IMG_MAININTERFACE10, 648, 328}, {"czlb", PAK_ASSETS.IMG_GIFT13, 770, 328},
		{"hhlb", PAK_ASSETS.IMG_GIFT21, 60, 428}, {"xydlb", PAK_ASSETS.IMG_GIFT22, 170, 428}, {"tylb", PAK_ASSETS.IMG_GIFT36, 280, 428},
	};
	/** 签到奖励，与MySignIn的九格一致：0金币 1钻石 2护盾 3生命接力 4开局冲刺 5宠物 */
	static final int[][] SIGN_REWARD = {{0, 1000}, {5, 18}, {1, 20}, {2, 3}, {0, 2000}, {1, 30}, {0, 3000}, {3, 3}, {1, 40}};

	private MyMenuBar menuBar;
	private Group menuGroup;
	/** 正在签到的那一天，-1表示签到框没开 */
	private int signing = -1;
	private MySignIn signIn;
	/**
	 * Seconds since this screen started, summed from frame deltas in run(); the name prompt waits
	 * for this to pass 1.
	 */
	private float time;

	@Override
	public void init() {
		MyGamePlayData.face = MyConstant.MyInterface.MainInterface;
		// Catching BACK stops Android from handling the back key itself, so it reaches the keyDown
		// handler below as a key event.
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		GSound.playMusic(PAK_ASSETS.SOUND_BG3);
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_0], 0, 0, 0);
		GStage.addToLayer(GLayer.bottom, bottom);

		menuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				openExit();
			}

			@Override
			public void goShop(int id) {
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.MainInterface;
				MyMainMenu.this.setScreen(new MyShop());
			}
		};
		GStage.addToLayer(GLayer.map, menuBar);

		menuGroup = new Group();
		for (Object[] b : BUTTONS) {
			// Each row holds name, image, x and y; the name given to the button is the string
			// open() switches on.
			menuGroup.addActor(new MyImgButton((Integer) b[1], (Integer) b[2], (Integer) b[3], (String) b[0], 4));
		}
		// 活跃度礼包可领时活跃度按钮上的红点, MyActive 领完时藏起
		MyMenuAndStart.prompt1 = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 200, 104, 4);
		// Visible only while giftNum is positive, and untouchable so it never becomes the touch
		// target instead of a button.
		MyMenuAndStart.prompt1.setVisible(MyData.gameData.getGiftNum() > 0);
		MyMenuAndStart.prompt1.setTouchable(Touchable.disabled);
		menuGroup.addActor(MyMenuAndStart.prompt1);
		menuGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only buttons take the touch, so touchUp always has a named target to pass to
				// open().
				if (event.getTarget() instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				open(event.getTarget().getName());
			}

			/** 返回键：退出框 */
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
					openExit();
					return true;
				}
				return false;
			}
		});
		// 填写信息参加活动：未提交过时显示
		if (!MyData.gameData.isUpdataJCHD()) {
			// jchd is not in BUTTONS: it is added only until the info has been submitted, and
			// open() sends it to the pay interface.
			menuGroup.addActor(new MyImgButton(PAK_ASSETS.IMG_JCHD0, 540, 428, "jchd", 4));
		}
		GStage.addToLayer(GLayer.map, menuGroup);
		// keyDown on menuGroup fires only while the group has keyboard focus, which is how back
		// and escape reach openExit().
		GStage.getStage().setKeyboardFocus(menuGroup);

		// 每天第一次进入主菜单时签到
		GRecord.readRecord(SIGN_RECORD, SIGN);
		// A different date means there has been no sign-in today, so the box opens and the
		// tutorials wait for run() to see it closed; otherwise the tutorials start at once.
		if (signDate != today()) {
			open("signIn");
		} else {
			MyData.teach.teachPlayGame();
			teachPet();
		}
	}

	/** 教学：主线任务之后引导到宠物（签到框开着时等它关上） */
	static void teachPet() {
		if (MyData.teach.isMainQuest() && !MyData.teach.isPet()) {
			// (170, 228) is the pet button's centre in BUTTONS; it is pointed at only once the
			// main quest step is done and the pet step is not.
			MyData.teach.teach(170, 228);
		}
	}

	/** 打开按钮对应的界面或弹框 */
	void open(String name) {
		// Names without a case reach the default branch. In BUTTONS those are viptq, czlb, hhlb,
		// xydlb and tylb, looked up as MyGift.gift constants by name.
		switch (name) {
		case "gourd":
			MyData.teach.removeTeach();
			setScreen(new MyGourdLegendMap());
			break;
		case "endless":
			setScreen(new MyEndLessReady(MyConstant.PlayMode.EndlessBill));
			break;
		case "inferno":
			setScreen(new MyInfernoMap());
			break;
		case "role":
			MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.MainInterface;
			setScreen(new MyCharacterChoice(true));
			break;
		case "pet":
			MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.MainInterface;
			setScreen(new MyPetChoice());
			break;
		case "shop":
			// Goes through the menu bar, so the shop return marker is set exactly as by the bar's
			// own shop button.
			menuBar.goShop(0);
			break;
		case "treasure":
			MyInterfaceControl.lastFaceToTreasure = MyConstant.MyInterface.MainInterface;
			setScreen(new MyTreasure());
			break;
		case "pk":
			setScreen(new MyWorldPk());
			break;
		case "medal":
			setScreen(new MyMedal());
			break;
		case "rank":
			setScreen(new MyRankList());
			break;
		case "signIn":
			if (signDate == today()) {
				MyHit.hint("今天已经签到过了", Color.WHITE, 25);
			} else {
				// signing keeps today's whatDay before MySignIn can move it on; signIn and signing
				// are always set together here.
				signing = whatDay;
				GStage.addToLayer(GLayer.top, signIn = new MySignIn());
			}
			break;
		case "active":
			GStage.addToLayer(GLayer.map, new MyActive());
			break;
		case "notice":
			GStage.addToLayer(GLayer.top, new MyAnnouncement());
			break;
		case "set":
			GStage.addToLayer(GLayer.top, new MyGameSet());
			break;
		case "quest":
			GStage.addToLayer(GLayer.top, new MyMainQuestGroup());
			break;
		case "service":
			// Held final for the anonymous subclass below; findActor works because each button
			// carries its BUTTONS name.
			final Actor kefu = menuGroup.findActor("service");
			GStage.addToLayer(GLayer.ui, new MyCustomerService() {
				@Override
				public void setOrigin(Group group) {
					group.setOrigin(kefu.getX() + kefu.getWidth() / 2, kefu.getY() + kefu.getHeight() / 2);
				}
			});
			break;
		case "head":
			new MyHeadChoice();
			break;
		case "chongzhi":
			GStage.addToLayer(GLayer.top, new ChongZhi());
			break;
		case "shujia":
			GStage.addToLayer(GLayer.top, new ShuJiaFont());
			break;
		case "jchd":
			GMain.payInter.updataPlayer();
			break;
		default:// 礼包
			MyGift.initAllGift(MyGift.gift.valueOf(name), true);
			break;
		}
	}

	void openExit() {
		// Skips adding another exit box while MyExit.isexitPause is set.
		if (!MyExit.isexitPause) {
			GStage.addToLayer(GLayer.top, new MyExit());
		}
	}

	@Override
	public void run() {
		time += Gdx.graphics.getDeltaTime();
		// 签到框领取后MySignIn.exit清空自己（并推进whatDay，最后一天不再推进），这时发放当天奖励
		if (signing >= 0 && !signIn.hasChildren()) {
			getSignReward(signing);
			signing = -1;
			teachPet();
		}
		// 没有名字时请玩家取名（对话框由MainActivity在游戏开始后设置）
		String name = MyData.gameData.getPlayerName();
		// Asks at most once per process (nameAsked is static), only after 1 second on this screen,
		// never while a sign-in reward is pending, and only when the name is null or empty.
		if (!nameAsked && dialog != null && time > 1 && signing < 0 && (name == null || name.length() == 0)) {
			nameAsked = true;
			dialog.setName();
		}
	}

	/** 发放签到奖励并记下今天 */
	static void getSignReward(int day) {
		// The day index is clamped to the last reward: day 0 gives 1000 gold, day 1 pet 18, and
		// any day from 8 on gives 40 diamonds.
		int[] r = SIGN_REWARD[Math.min(day, SIGN_REWARD.length - 1)];
		switch (r[0]) {
		case 0: MyData.gameData.addGold(r[1]); break;
		case 1: MyData.gameData.setDiamond(MyData.gameData.getDiamond() + r[1]); break;
		case 2: MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + r[1]); break;
		case 3: MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + r[1]); break;
		case 4: MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + r[1]); break;
		case 5:// 已有该宠物时改为开局冲刺x3
			if (MyData.gameData.getPetHave().indexOf(r[1]) == -1) {
				MyData.gameData.addPet(r[1]);
			} else {
				MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + 3);
			}
			break;
		}
		// Both counters are refreshed whatever the reward kind.
		MyMenuBar.gold.setNum(MyData.gameData.getGold());
		MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
		// signDate is set before SIGN is written, so the saved date blocks a second sign-in today.
		// Game data goes to slot 0 and the sign record to SIGN_RECORD.
		signDate = today();
		GRecord.writeRecord(0, MyData.gameData);
		GRecord.writeRecord(SIGN_RECORD, SIGN);
	}

	static int today() {
		Calendar c = Calendar.getInstance();
		// Calendar months start at 0, hence the +1; the result packs year, month and day into one
		// int that stays equal only within the same local day.
		return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
	}

	/** 签到存档：whatDay 和日期 */
	static final Sign SIGN = new Sign();

	/**
	 * read() must take the two ints in the order write() puts them: whatDay, then signDate.
	 */
	static class Sign implements GRecord.RecordReader, GRecord.RecordWriter {
		@Override
		public void write(DataOutputStream dos) throws IOException {
			dos.writeInt(whatDay);
			dos.writeInt(signDate);
		}

		@Override
		public void read(DataInputStream dis) throws IOException {
			whatDay = dis.readInt();
			signDate = dis.readInt();
		}
	}

	@Override
	public void dispose() {
	}
}
