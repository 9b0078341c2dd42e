/*
 * Runs the in-game purchase flow and holds the per-channel code, price, name and reward tables,
 * all indexed by the PP_* pack ids. send(id) stores the id in payIndex and then either opens a
 * payment-method dialog (addOtherWayChoice) or passes the id to GMain.payInter; on desktop it
 * grants the pack at once. sendSuccess grants the rewards, saves and refreshes the menu bar.
 * sendFail may retry once or reopen the method choice before it reports the failure. Both read the
 * static payIndex and consume the one-shot ctrlThings callback registered through setCtrlThings.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.abc.GameSpecial;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.playScene.MyOpenBox;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyShop;
import com.tendcloud.tenddata.TDGAVirtualCurrency;

import java.util.Calendar;

/**
 * All state is static, so only one pending purchase is tracked at a time: payIndex, buyFirst,
 * orderId and ctrlThings each refer to the latest request.
 */
public class GMessage {
	/** 代表每一个礼包的标志 */
	public static final byte PP_DIAMOND1 = 0;
	public static final byte PP_DIAMOND2 = 1;
	public static final byte PP_DIAMOND3 = 2;
	public static final byte PP_DIAMOND4 = 3;
	public static final byte PP_DIAMOND5 = 4;
	public static final byte PP_DIAMOND6 = 5;// 6钻石大礼包 2480
	public static final byte PP_TYGIFTS = 6;
	public static final byte PP_CZLB = 7;
	public static final byte PP_HHLB = 8;
	public static final byte PP_XYDLB = 9;
	public static final byte PP_VIP = 10;
	public static final byte PP_JGLB = 11;
	public static final byte PP_GGLB = 12;
	public static final byte PP_YDFH = 13;
	public static final byte PP_SCFH = 14;
	/**
	 * Overlay built by addOtherWayChoice. Each call replaces it, and its button listeners remove
	 * whatever group this field holds when they fire.
	 */
	public static GGroupEx otherWayEx;
	/** 是否是哪个系统 true不安卓 false安卓 */
	public static boolean isDesktop = false;
	/** 中国移动 */
	public static String[] pp_ydjd111 = new String[] { "003", "004", "005",
			"006", "", "", "007", "002", "001", "009", "008", "010", "011",
			"012", "013" };
	/**
	 * Billing code tables like this one are ordered by pack id, the same way as the price and name
	 * tables.
	 */
	public static String[] pp_ydjd = new String[] { "003", "004", "005", "006",
			"", "", "014", "002", "001", "009", "008", "011", "012", "013",
			"015" };
	/* appInfo */
	public static String APPID = "YOUR_APP_ID";
	/**
	 * These credentials are not read by any method in this class.
	 */
	public static String APPKEY = "YOUR_APP_KEY";
	public static String[] pp_mm = new String[] { "30000940625203",
			"30000940625204", "30000940625205", "30000940625206", "", "",
			"30000940625207", "30000940625202", "30000940625201",
			"30000940625209", "30000940625208", "30000940625210",
			"30000940625211", "30000940625212" };

	public static String[] MMIndex1 = { "30000934424503", "30000934424504",
			"30000934424505", "30000934424506", "30000934424510",
			"30000934424511", "30000934424507", "30000934424502",
			"30000934424501", "30000934424509", "30000934424508" };
	/** 小米 */
	public static final String[] ppName_XiaoMi = { "hlw_3", "hlw_4", "hlw_5",
			"hlw_6", "", "", "hlw_7", "hlw_2", "hlw_1", "hlw_9", "hlw_8",
			"hlw_10", "hlw_11", "hlw_12", "hlw_14" };
	/** 联通 */
	public static String[] pp_liantong = new String[] { "003", "004", "005",
			"006", "", "", "007", "002", "001", "009", "008", "010", "011",
			"012", "013" };
	/** 电信 */
	public static String[] pp_dianxin = new String[] { "TOOL3", "TOOL4",
			"TOOL5", "TOOL6", "", "", "TOOL7", "TOOL2", "TOOL1", "TOOL9",
			"TOOL8", "TOOL12", "TOOL13", "TOOL11", "TOOL10" };

	/** 金立 */
	public static String[] BUY_PRICE_jinli = new String[] { "2", "6", "15", "20",
			"", "", MyLabelText.isYd ? "0.01" : "0.1", "25", "30", "15", "6",
			"8", "20", "2", "0.1" };

	/** uc电信 */
	public static String[] BUY_PRICEuc = new String[] { "2", "6", "15", "20",
			"", "", "0.1", "25", "30", "15", "6", "8", "20", "2", "0.1" };

	/** uc电信 */
	public static String[] BUY_PRICEuc2 = new String[] { "2", "6", "15", "20",
			"", "", "0.01", "25", "30", "15", "6", "8", "20", "2", "0.1" };

	/** PPS */
	public static final int[] BUY_PRICE_PPS = new int[] { 2, 6, 15, 20, 0, 0, 1,
			25, 30, 15, 6, 8, 20, 2, 1 };
	/** vivo */
	public static String[] BUY_PRICE_VIVO = new String[] { "2.00", "6.00",
			"15.00", "20.00", "500.00", "1000.00",
			MyLabelText.isYd ? "0.01" : "0.10", "25.00", "30.00", "15.00",
			"6.00", "8.00", "20.00", "2.00", "0.10" };

	/**
	 * send reads this table for TDGAVirtualCurrency.onChargeRequest, and sendSuccess reads it to
	 * add to dayPay. As a static initializer, MyLabelText.isYd is read only once, when GMessage is
	 * first loaded, so a later change to it does not change the index-6 price. The same applies to
	 * every table here that branches on isYd.
	 */
	public static float[] BUY_PRICE = new float[] { 2, 6, 15, 20, 500, 1000,
			MyLabelText.isYd ? 0.01f : 0.1f, 25, 30, 15, 6, 8, 20, 2, 0.1f };
	/**
	 * Unlike BUY_PRICE, index 6 here is 0.1 whatever MyLabelText.isYd holds.
	 */
	public static float[] BUY_PRICEDSF = new float[] { 2, 6, 15, 20, 500, 1000,
			0.1f, 25, 30, 15, 6, 8, 20, 2, 0.1f };
	public static float[] BUY_PRICE_AZ = new float[] { 2, 6, 15, 20, 500, 1000,
			MyLabelText.isYd ? 0.01f : 0.1f, 25, 30, 15, 6, 8, 20, 2, 0.1f };
	
	public static String[] huawei_PRICE = new String[] { "2.00", "6.00",
			"15.00", "20.00", "500.00", "1000.00",
			MyLabelText.isYd ? "0.01" : "0.10", "25.00", "30.00", "15.00",
			"6.00", "8.00", "20.00", "2.00", "0.10" };

	public static int[] waresid_AIBEI1 = new int[] { 3, 4, 5, 6, 0, 0, 7, 2, 1,
			9, 8, 10, 11, 12, 13 };

	/** 商品名称 */
	public static String[] BUY_NAME_DISANFANG = new String[] { "钻石X20",
			"钻石X65", "钻石X180", "钻石X255", "钻石X900", "钻石X2480",
			MyLabelText.isYd ? "超值体验礼包" : "体验礼包", "超值礼包", "豪华礼包", "降妖大礼包",
			"vip礼包", "金刚礼包", "过关礼包", "原地复活", "首次复活" };

	/** 商品名称 */
	public static String[] BUY_NAME = new String[] { "钻石X20", "钻石X65",
			"钻石X180", "钻石X255", "钻石X900", "钻石X2480",
			MyLabelText.isYd ? "超值体验礼包" : "体验礼包", "超值礼包", "豪华礼包", "降妖大礼包",
			"vip礼包", "金刚礼包", "过关礼包", "原地复活", "首次复活" };
	/** 购买成功提示 */
	public static final String[] BUY_INFO = new String[] { "获得20钻石",
			"获得65钻石", "获得180钻石", "获得255钻石", "获得900钻石", "获得2480钻石",
			"护盾x1,1500金币,15钻", "200钻,8888金,10体力10终极冲刺10护盾5生命接力",
			"钻石x400", "获得生命接力x2,终极冲刺x5,护盾x5,钻石120,金币6888",
			"开通VIP特权,获得5星九尾狐", "获得50钻,1终极冲刺2护盾1生命接力",
			"获得150钻,5000金,10开局冲刺,5护盾,5终极冲刺", "原地复活", "获得1终极冲刺1护盾" };
	/** 移动双计费标志 */
	static byte buyFirst = 0;

	/**
	 * A single no-argument callback; no method in this class implements or calls it.
	 */
	public static interface AndroidMessage {

		public void send();
	}

	/**
	 * One-shot result listener for a purchase. sendSuccess calls ctrlYes, while sendFail and the
	 * cancel buttons of both dialogs call ctrlNo. Each of these paths clears ctrlThings right
	 * after calling it, so a registration is answered at most once.
	 */
	public static interface GiftCtrl {
		public void ctrlYes();

		public void ctrlNo();
	}

	/** 是否可以买东西 */
	public static boolean isCanSend = true;
	/**
	 * Only together with MyGamePlayData.isCaseA == 1 and MyGift.caseJiOrMM == 1 does this enable
	 * the single retry in sendFail.
	 */
	public static boolean isJD = false;
	/** 金立支付方式 true微信 false支付宝 */
	public static boolean isJinLiWeixin = false;
	/** 编号 */
	public static int payIndex;
	/** 是否暂停 */
	public static boolean isPause;
	/** 统计用订单号 */
	public static String orderId;

	/**
	 * 点击确认处理
	 */
	public static void send(int id) {
		// payIndex is written first so that every later branch, including a failure forced right
		// away, settles the same pack. sendSuccess and sendFail take no parameter and read
		// payIndex instead, so it must still hold this pack when the payment result arrives.
		payIndex = id;

		// In third-party payment mode (caseJiOrMM 2, the shop flag, or isSimId -1) on the isJinLi
		// build, the user first picks a method in addOtherWayChoice, which then calls
		// payInter.send itself. isCanSend is not checked on this path.
		if ((MyGift.caseJiOrMM == 2 || MyShop.isWeixinOrZhifubao || MyLabelText.isSimId == -1)
				&& MyLabelText.isJinLi) {
			System.out.println("金立选择框");
			addOtherWayChoice(id);
			System.out.println("addOtherWayChoice:::;" + id);

		} else {
			// Same condition for the isPPS build, except that packs whose BUY_PRICE_PPS entry is 1
			// (indexes 6 and 14) skip the dialog and go on to the direct path below.
			if ((MyGift.caseJiOrMM == 2 || MyShop.isWeixinOrZhifubao || MyLabelText.isSimId == -1)
					&& MyLabelText.isPPS && BUY_PRICE_PPS[id] != 1) {
				addOtherWayChoice(id);

			} else {
				// While isCanSend is false, a direct request is dropped silently. sendSuccess and
				// sendFail both set it back to true.
				if (isCanSend) {
					if (MyLabelText.isStatistical) {// 统计
						// orderId is the player name followed by year, month, day, hour, minute
						// and second with no padding, then a random double. Calendar.MONTH is
						// zero-based, hence the +1, and each field comes from its own
						// Calendar.getInstance call. orderId links this request to onChargeSuccess
						// in sendSuccess and is assigned only when isStatistical is true.
						orderId = MyData.gameData.getPlayerName()
								+ Calendar.getInstance().get(Calendar.YEAR)
								+ (Calendar.getInstance().get(Calendar.MONTH) + 1)
								+ Calendar.getInstance().get(Calendar.DATE)
								+ Calendar.getInstance().get(
										Calendar.HOUR_OF_DAY)
								+ Calendar.getInstance().get(Calendar.MINUTE)
								+ Calendar.getInstance().get(Calendar.SECOND)
								+ Math.random();
						TDGAVirtualCurrency.onChargeRequest(orderId,
								BUY_NAME[id], BUY_PRICE[id], "CNY",
								BUY_PRICE[id], "");
					}
					// When isDesktop is true, no payment call is made and sendSuccess grants the
					// pack immediately.
					if (!isDesktop) {

						if (GameSpecial.isFail != null) {
							// GameSpecial.isFail is parsed as an int. A value of 1 forces the
							// failure path without calling payInter, any other number pays
							// normally, and a non-numeric value makes parseInt throw
							// NumberFormatException out of send.
							if (Integer.parseInt(GameSpecial.isFail) == 1) {
								sendFail();
							} else {
								GMain.payInter.send(id);
							}
						} else {
							GMain.payInter.send(id);
						}
					} else {
						sendSuccess();
					}
				}
			}

		}
	}

	/**
	 * 给予玩家东西
	 */
	public static void sendSuccess() {
		MyLabelText.LKnet = 0;
		// Resetting buyFirst here means a later failure under dual billing gets its one retry
		// again.
		buyFirst = 0;
		if (MyLabelText.isStatistical) {
			TDGAVirtualCurrency.onChargeSuccess(orderId);
		}
		// Extra text appended to the BUY_INFO hint. It stays empty when nothing beyond the pack's
		// fixed contents is granted.
		String addHnit = "";
		System.out.println("payIndex:" + payIndex);
		switch (payIndex) {
		case PP_DIAMOND1:/* 2 */
			System.out.println("获得20钻石");
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 2);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
			// When MyShop.isWeixinOrZhifubao is set, the four smaller diamond packs add roughly a
			// tenth extra: 2, 6, 18 and 26 diamonds. For example, PP_DIAMOND3 then yields 180 + 18
			// = 198 diamonds.
			if (MyShop.isWeixinOrZhifubao) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2);
				addHnit = ",2钻石";
			}
			System.out.println("2钻石............");
			break;
		case PP_DIAMOND2:/* 6 */
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 65);
			if (MyShop.isWeixinOrZhifubao) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 6);
				addHnit = ",6钻石";
			}
			break;
		case PP_DIAMOND3:/* 15 */
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 180);
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
			if (MyShop.isWeixinOrZhifubao) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 18);
				addHnit = ",18钻石";
			}
			break;
		case PP_DIAMOND4:/* 20 */
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 255);
			if (MyShop.isWeixinOrZhifubao) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 26);
				addHnit = ",26钻石";
			}
			break;
		case PP_DIAMOND5:/* 68 */
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 68);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 900);
			break;
		case PP_DIAMOND6:/* 168 */
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 168);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 2480);
			break;
		case PP_TYGIFTS:/* .1 */
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 15);
			MyData.gameData.addGold(1500);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
			// Mount 0 is granted only if not yet owned. If it is already owned, the pack still
			// gives its diamonds, gold and shield but adds no mount text. setGetTYlibao below runs
			// in both cases.
			if (!MyData.gameData.getMountPurchased()[0]) {
				MyData.gameData.getMountPurchased()[0] = true;
				addHnit = " 紫金葫芦X1";
				MyCharacterChoice.buyAfter(false, 0);
			}
			MyData.gameData.setGetTYlibao(true);
			break;
		case PP_CZLB:/* 25 */
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 25);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 200);
			MyData.gameData.addGold(8888);
			MyData.gameData.setPower(MyData.gameData.getPower() + 10);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 10);
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 5);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 10);
			// Grants only the first role not yet owned, checked in the order 1, 2, 3, 4. For
			// example, with roles 1 and 2 owned, the pack unlocks role 3. If all four are owned,
			// no role is granted and addHnit stays empty.
			if (!MyData.gameData.getRolePurchased()[1]) {
				MyData.gameData.getRolePurchased()[1] = true;
				addHnit = " 蝎子大王X1";
				MyCharacterChoice.buyAfter(true, 1);
			} else {
				if (!MyData.gameData.getRolePurchased()[2]) {
					MyData.gameData.getRolePurchased()[2] = true;
					addHnit = " 金蛇大王X1";
					MyCharacterChoice.buyAfter(true, 2);
				} else {
					if (!MyData.gameData.getRolePurchased()[3]) {
						MyData.gameData.getRolePurchased()[3] = true;
						addHnit = " 葫芦金刚X1";
						MyCharacterChoice.buyAfter(true, 3);
					} else {
						if (!MyData.gameData.getRolePurchased()[4]) {
							MyData.gameData.getRolePurchased()[4] = true;
							addHnit = " 蝴蝶小妖X1";
							MyCharacterChoice.buyAfter(true, 4);
						}
					}
				}
			}

			break;
		case PP_HHLB:/* 30 */
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 30);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
			// Same first-unowned pattern for mounts 1 then 2. The bonus text below is appended
			// after any mount text, so the suffix can hold both.
			if (!MyData.gameData.getMountPurchased()[1]) {
				MyData.gameData.getMountPurchased()[1] = true;
				addHnit = " 熊猫胖达X1";
				MyCharacterChoice.buyAfter(false, 1);
			} else {
				if (!MyData.gameData.getMountPurchased()[2]) {
					MyData.gameData.getMountPurchased()[2] = true;
					addHnit = " 业火麒麟X1";
					MyCharacterChoice.buyAfter(false, 2);
				}
			}
			if (MyShop.isWeixinOrZhifubao) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
				addHnit = addHnit + ",40钻石";
			}
			break;
		case PP_XYDLB:/* 15 */
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 15);
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 2);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 5);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 5);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 120);
			MyData.gameData.addGold(6888);
			break;
		case PP_VIP:/* 6 */
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 6);

			MyData.gameData.setVIP(true);
			MyData.gameData.addPet(30);
			// The gift panel is rebuilt to show the viptq gift only when MyGift.allGroup exists.
			if (MyGift.allGroup != null) {
				MyGift.cleanGroup();
				MyGift.getGift(MyGift.gift.viptq, false);
			}
			System.out.println("vip............");
			break;
		case PP_JGLB:
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 8);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 50);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 2);
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
			MyData.gameData.setReviveNum(MyData.gameData.getReviveNum() + 1);
			break;
		case PP_GGLB:
			// MyOpenBox is notified before the pack's rewards are added.
			MyOpenBox.buyGGLBsuccess();
			MyData.gameData.setSpendRMB(MyData.gameData.getSpendRMB() + 20);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 150);
			MyData.gameData.addGold(5000);
			MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + 10);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 5);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 5);
			break;
		case PP_YDFH:
			// Raises MyFail.deathTime as well as the stored revive count.
			MyFail.deathTime++;
			MyData.gameData.setReviveNum(MyData.gameData.getReviveNum() + 1);
			break;
		case PP_SCFH:
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + 1);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
			MyData.gameData.setReviveNum(MyData.gameData.getReviveNum() + 1);
			break;

		default:
			break;
		}
		// An id outside 0..14 falls through the switch to default, but indexing BUY_INFO here then
		// throws ArrayIndexOutOfBoundsException.
		MyHit.hint(BUY_INFO[payIndex] + addHnit, new Color(1, 1, 1, 1), 75);
		// BUY_PRICE holds floats, so dayPay plus the price is cast back to int; for example, 10 +
		// 25 stores 35.
		MyData.gameData.setDayPay((int) (MyData.gameData.getDayPay() + BUY_PRICE[payIndex]));
		// The game data is saved to record slot 0 before the menu bar counters are refreshed from
		// the same data.
		GRecord.writeRecord(0, MyData.gameData);
		MyMenuBar.gold.setNum(MyData.gameData.getGold());
		MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
		MyMenuBar.power.setNum(MyData.gameData.getPower());
		// Re-enables send. MyRank.buyLibaoSuccess then runs only during a play session.
		isCanSend = true;
		if (MyGamePlayData.isPlay) {
			MyRank.buyLibaoSuccess();
		}
		// The callback is cleared after firing, so a later failure cannot also call ctrlNo on it.
		if (ctrlThings != null) {
			ctrlThings.ctrlYes();
			ctrlThings = null;
		}
	}

	/**
	 * 添加第三方选择项 微信和支付宝
	 */
	public static void addOtherWayChoice(final int id) {

		// Builds a modal method-choice overlay: an 848 by 480 dimming rectangle, a panel centred
		// at 424,240, two captioned payment buttons and a cancel button. The id is captured as
		// final by the listeners, so each dialog pays for the pack it was opened for.
		otherWayEx = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0f, 0f, 848f, 480f);
		mengban.setColor(MyGamePlayData.mengBanColor);

		MyImage base = new MyImage(PAK_ASSETS.IMG_CHARACTER111, 424, 240, 4);
		MyImage title = new MyImage(PAK_ASSETS.IMG_SHOP29, 424, 160, 4);

		MyImage title1 = new MyImage(PAK_ASSETS.IMG_SHOP31, 354, 320, 4);
		MyImage title2 = new MyImage(PAK_ASSETS.IMG_SHOP30, 494, 320, 4);

		MyImgButton weixin = new MyImgButton(PAK_ASSETS.IMG_SHOP34, 354, 245, "weixin",
				4);
		MyImgButton zhifubao = new MyImgButton(PAK_ASSETS.IMG_SHOP35, 494, 245, "zhifubao",
				4);
		MyImgButton cancle = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 620, 98, "no", 4);
		// Cancel acts on touchUp, after touchDown has played the press sound. It reports the
		// aborted purchase to MyRank during play, closes the fail screen for packs 11, 13 and 14,
		// fires ctrlNo, and then removes and empties the overlay.
		cancle.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				if (MyGamePlayData.isPlay) {
					MyRank.buyLiBaoFail();
				}
				if (id == PP_JGLB || id == PP_SCFH || id == PP_YDFH) {
					MyRank.fail.buyJGLBFail();
				}
				if (ctrlThings != null) {
					ctrlThings.ctrlNo();
					ctrlThings = null;
				}
				otherWayEx.remove();
				otherWayEx.clear();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});

		zhifubao.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Both payment buttons act on touchDown, not touchUp. isJinLiWeixin records which
				// button was pressed (false here, true for the weixin button) and is set before
				// payInter.send runs. The overlay is removed after the request.
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);

				isJinLiWeixin = false;
				GMain.payInter.send(id);
				otherWayEx.remove();
				otherWayEx.clear();
				return true;
			}
		});

		weixin.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				isJinLiWeixin = true;

				GMain.payInter.send(id);

				otherWayEx.remove();
				otherWayEx.clear();
				return true;
			}
		});
		// Children are drawn in insertion order, so the dimming rectangle is added first and lies
		// beneath the panel and buttons.
		otherWayEx.addActor(mengban);
		otherWayEx.addActor(base);
		otherWayEx.addActor(title);
		otherWayEx.addActor(title1);
		otherWayEx.addActor(title2);
		otherWayEx.addActor(zhifubao);
		otherWayEx.addActor(weixin);
		otherWayEx.addActor(cancle);
		GStage.addToLayer(GLayer.most, otherWayEx);
	}

	/**
	 * Pauses only the bottom, map and sprite layers; GLayer.most, where this class adds its
	 * dialogs, is not paused by this call.
	 */
	public static void setPause() {

		GStage.getLayer(GLayer.bottom).setPause(true);
		GStage.getLayer(GLayer.map).setPause(true);
		GStage.getLayer(GLayer.sprite).setPause(true);
		// No method in this class resets isPause.
		isPause = true;
	}

	/** 继续游戏 */
	public static GGroupEx jixuEx;

	/** 判断界面为自己 */
	public static boolean isJinlibackView = false;

	/**
	 * 金立 回调接口
	 * 
	 * @param id
	 */
	public static void jinliBack(final int id) {
		// Retry prompt opened by sendFail on the isJinLi build. Continue reopens the method choice
		// for the same pack, and cancel gives up. It uses the same dimming rectangle and panel as
		// addOtherWayChoice but has no captions.
		jixuEx = new GGroupEx();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0f, 0f, 848f, 480f);
		mengban.setColor(MyGamePlayData.mengBanColor);
		MyImage base = new MyImage(PAK_ASSETS.IMG_CHARACTER111, 424, 240, 4);
		MyImgButton jixu = new MyImgButton(PAK_ASSETS.IMG_SHOP37, 334, 245, "jixu", 4);
		MyImgButton cancle = new MyImgButton(PAK_ASSETS.IMG_SHOP36, 514, 245, "no", 4);
		// Runs the same give-up steps as the cancel in addOtherWayChoice, except that the fail
		// screen is closed before the MyRank notice.
		cancle.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (id == PP_JGLB || id == PP_SCFH || id == PP_YDFH) {
					MyRank.fail.buyJGLBFail();
				}
				if (MyGamePlayData.isPlay) {
					MyRank.buyLiBaoFail();
				}
				if (ctrlThings != null) {
					ctrlThings.ctrlNo();
					ctrlThings = null;
				}
				jixuEx.remove();
				jixuEx.clear();
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

		});

		jixu.addListener(new MyInputListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);

				// For the JGLB and revive packs, the fail screen is closed before the method
				// dialog reopens, and isJinlibackView marks that this dialog closed it.
				if (id == PP_JGLB || id == PP_SCFH || id == PP_YDFH) {
					isJinlibackView = true;
					MyRank.fail.buyJGLBFail();
				}
				jixuEx.remove();
				jixuEx.clear();
				// The retry goes back through addOtherWayChoice, not send, so isCanSend, payIndex
				// and the statistics request are left as they are.
				addOtherWayChoice(id);
				return true;
			}
		});
		jixuEx.addActor(mengban);
		jixuEx.addActor(base);

		jixuEx.addActor(jixu);
		jixuEx.addActor(cancle);
		GStage.addToLayer(GLayer.most, jixuEx);
	}

	/**
	 * 购买失败
	 */
	public static void sendFail() {
		// Same mode test as in send. The retry dialog is shown but the method does not return
		// here, so execution continues to the steps below.
		if ((MyGift.caseJiOrMM == 2 || MyShop.isWeixinOrZhifubao || MyLabelText.isSimId == -1)
				&& MyLabelText.isJinLi) {
			isJinlibackView = true;
			jinliBack(payIndex);
		}

		// One-time retry under dual billing. Starting with buyFirst at 0, the first failure sets
		// it to 1, sends the same payIndex again and returns with no failure handling. If that
		// also fails, buyFirst is 1, it is reset to 0, and the normal failure steps run. With
		// MyShop.isWeixinOrZhifubao set, buyFirst is forced to 1 first, so there is no retry.
		if (MyGamePlayData.isCaseA == 1 && (MyGift.caseJiOrMM == 1) && isJD) {// 移动双计费
			System.out.println("移动双计费");
			if ((MyGift.caseJiOrMM == 2 || MyShop.isWeixinOrZhifubao)) {
				buyFirst = 1;
			}
			if (buyFirst == 0) {
				buyFirst = 1;
				GMain.payInter.send(payIndex);
				return;
			}
			buyFirst=0;
		}

		// Fires and clears the callback for every failure that gets past the retry, whatever
		// payIndex holds.
		if (ctrlThings != null) {
			ctrlThings.ctrlNo();
			ctrlThings = null;
		}

		MyLabelText.LKnet = 0;
		// All fifteen pack ids share one failure branch. An id outside 0..14 skips the hint and
		// the notices but still re-enables isCanSend below.
		switch (payIndex) {
		case PP_DIAMOND1:
		case PP_DIAMOND2:
		case PP_DIAMOND3:
		case PP_DIAMOND4:
		case PP_DIAMOND5:
		case PP_DIAMOND6:
		case PP_TYGIFTS:
		case PP_CZLB:
		case PP_HHLB:
		case PP_XYDLB:
		case PP_VIP:
		case PP_JGLB:
		case PP_GGLB:
		case PP_YDFH:
		case PP_SCFH:
			MyHit.hint("购买失败~~~~", Color.WHITE, 45);
			if (MyGamePlayData.isPlay) {
				MyRank.buyLiBaoFail();
				System.out.println("游戏中支付失败！");
			}
			// 失败则购买金刚礼包界面关闭
			if (payIndex == PP_JGLB || payIndex == PP_YDFH || payIndex == PP_SCFH) {
				MyRank.fail.buyJGLBFail();
			}
			break;
		default:
			break;
		}
		isCanSend = true;
	}

	public static GiftCtrl getCtrlThings() {
		return ctrlThings;
	}

	/**
	 * GiftCtrl确认取消来判断是否进行游戏
	 * 
	 * @param ctrl
	 *            the ctrlThings to set
	 */
	public static void setCtrlThings(GiftCtrl ctrl) {
		// The previous callback is dropped without either of its methods being called, so only the
		// latest registration receives a result.
		if (ctrlThings != null) {
			ctrlThings = null;
		}
		ctrlThings = ctrl;
	}

	/**
	 * Set through setCtrlThings before a purchase and consumed by whichever success, failure or
	 * cancel path settles it first.
	 */
	public static GiftCtrl ctrlThings;
}
