/*
 * Builds and runs an in-game shop screen with a fixed "chaoZhi" offer panel on the left and a
 * horizontally scrollable, clipped row of item cards on the right. init copies the pay-mode flag,
 * then initShop builds both groups and slides them in from opposite sides. The card row is rebuilt
 * by addNormalShop (nine cards, the first four spending diamonds) or addOtherWay (five cards that
 * all go through MyGift or GMessage), chosen by the static isWeixinOrZhifubao flag and switched by
 * the two tab images. Both rebuilds clear and refill the shared shopBase group. dispose tears down
 * every group the screen added.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAItem;

public class MyShop extends GScreen {
	MyImage blackGround;

	/** true:选择微信或支付宝 | false:选择短信支付 */
	public static boolean isWeixinOrZhifubao;

	/** 商城界面 */
	public Group shop, shopBase;
	GClipGroup shopCilp;

	/** 短信支付商品单价 */
	public int[] shopPrice = { 20, 180, 15, 130, 2, 6, 15, 20, 30 };
	/** 短信支付商品标题 */
	public int[] shopTitle = { PAK_ASSETS.IMG_SHOP5, PAK_ASSETS.IMG_SHOP5, PAK_ASSETS.IMG_SHOP4,
			PAK_ASSETS.IMG_SHOP4, PAK_ASSETS.IMG_SHOP6, PAK_ASSETS.IMG_SHOP6, PAK_ASSETS.IMG_SHOP6,
			PAK_ASSETS.IMG_SHOP6, 0 };
	/** 短信支付商品内容 */
	public int[] shopContent = { PAK_ASSETS.IMG_SHOP21, PAK_ASSETS.IMG_SHOP20, PAK_ASSETS.IMG_SHOP23,
			PAK_ASSETS.IMG_SHOP22, PAK_ASSETS.IMG_SHOP14, PAK_ASSETS.IMG_SHOP15, PAK_ASSETS.IMG_SHOP16,
			PAK_ASSETS.IMG_SHOP17, PAK_ASSETS.IMG_SHOP8 };
	/** 短信支付商品图 */
	public int[] shopImage = { PAK_ASSETS.IMG_PUBLIC21, PAK_ASSETS.IMG_PUBLIC21, PAK_ASSETS.IMG_PUBLIC21,
			PAK_ASSETS.IMG_PUBLIC21, PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10,
			PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10 };

	/** 第三方支付商品单价 */
	public int[] shopPriceA = { 2, 6, 15, 20, 30 };
	/** 第三方支付商品标题 */
	public int[] shopTitleA = { PAK_ASSETS.IMG_SHOP6, PAK_ASSETS.IMG_SHOP6, PAK_ASSETS.IMG_SHOP6,
			PAK_ASSETS.IMG_SHOP6, 0 };
	/** 第三方支付商品内容 */
	public int[] shopContentA = { PAK_ASSETS.IMG_SHOP14, PAK_ASSETS.IMG_SHOP15, PAK_ASSETS.IMG_SHOP16,
			PAK_ASSETS.IMG_SHOP17, PAK_ASSETS.IMG_SHOP8 };
	/** 第三方支付商品图 */
	public int[] shopImageA = { PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10,
			PAK_ASSETS.IMG_SHOP10, PAK_ASSETS.IMG_SHOP10 };
	/** 第三方支付商品额外赠送的数量 */
	public int[] shopExtraA = { 2, 6, 18, 26, 40 };

	/** 最上面的菜单栏 */
	MyMenuBar myMenuBar;

	int downx, movex;

	@Override
	public void init() {
		// Copied before initShop because initShop reads the flag both for the tab setup and for
		// choosing which card row to build first.
		isWeixinOrZhifubao = MyGamePlayData.isOtherWayPay;

		blackGround = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		GStage.addToLayer(GLayer.map, blackGround);

		initShop();

		// The menu bar's back action runs the exit animation, and goShop is left empty because the
		// shop is already open.
		myMenuBar = new MyMenuBar() {

			@Override
			public void exchangeMenu() {
				// Slides the clipped card row right to x=848 over 0.2 s, the reverse of its entry
				// from the right in initShop.
				GameAction.clean();
				GameAction.moveTo(848, 0, 0.2f);
				GameAction.startAction(shopCilp, true, 1);

				// The shop panel leaves to the left. The exitShop runnable is added to this second
				// animation, so leaving the screen is tied to the panel's move and not the card
				// row's.
				GameAction.clean();
				GameAction.moveTo(-848, 0, 0.2f);
				Action action = Actions.run(new Runnable() {
					@Override
					public void run() {
						MyInterfaceControl.exitShop(MyShop.this);
					}
				});
				GameAction.addAction(action);
				GameAction.setAction(new int[] { 0, 1 }, true);
				GameAction.startAction(shop, true, 1);
			}

			@Override
			public void goShop(int type) {
			}
		};
		myMenuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, myMenuBar);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		// Resets the shared static flag so it does not outlive this screen.
		isWeixinOrZhifubao = false;

		myMenuBar.free();

		blackGround.remove();
		blackGround.clear();

		// Each group is removed from its layer and then cleared of its children and actions.
		shopCilp.remove();
		shopCilp.clear();

		shop.remove();
		shop.clear();

		shopBase.remove();
		shopBase.clear();
	}

	public void initShop() {
		shop = new Group();
		shopBase = new Group();

		// This local panel background shadows the screen-level blackGround field, which dispose
		// removes. This one goes away with shop.
		MyImage blackGround = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP1), 53, 99, 0);
		MyImage chaoZhi = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP12), 77, 131, 0);
		MyImage chaoZhiTitle = new MyImage(PAK_ASSETS.IMG_SHOP11, 87, 181, 0);
		MyImage chaoZhiContent = new MyImage(PAK_ASSETS.IMG_SHOP13, 61, 194, 0);

		MyImage title = new MyImage(PAK_ASSETS.IMG_SHOP0, 424, 106, 4);

		// The two pay-mode tabs. The active tab has its own texture: IMG_SHOP26/27 when SMS is
		// selected, IMG_SHOP25/28 when the third-party mode is selected.
		MyImage duanxin = new MyImage(PAK_ASSETS.IMG_SHOP25, 75, 55, 0);
		duanxin.setTouchable(Touchable.enabled);
		MyImage disanfang = new MyImage(PAK_ASSETS.IMG_SHOP27, 295, 55, 0);
		disanfang.setTouchable(Touchable.enabled);

		if (!isWeixinOrZhifubao) {
			duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP26));
			disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP27));
		} else {
			duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP25));
			disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP28));
		}

		// touchDown must return true so the same listener receives touchUp, which does the actual
		// switch.
		duanxin.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// The flag is set before the rebuild because addNormalShop and the texture choice
				// below both depend on it. Right after setting it to false, only the first branch
				// can run.
				isWeixinOrZhifubao = false;
				addNormalShop();
				if (!isWeixinOrZhifubao) {
					duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP26));
					disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP27));
				} else {
					duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP25));
					disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP28));
				}
			}
		});

		disanfang.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Mirror of the SMS tab: with the flag just set to true, the else branch always
				// picks the textures.
				isWeixinOrZhifubao = true;
				addOtherWay();
				if (!isWeixinOrZhifubao) {
					duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP26));
					disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP27));
				} else {
					duanxin.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP25));
					disanfang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP28));
				}
			}
		});

		// The "chaoZhi" buy button opens the czlb gift through MyGift and does not deduct anything
		// itself.
		MyImgButton chaoZhiBuy = new MyImgButton(PAK_ASSETS.IMG_SHOP9, 95, 366, "chaoZhiBuy", 0);
		chaoZhiBuy.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				System.out.println("超值购买");
				MyGift.initAllGift(MyGift.gift.czlb, true);
				super.touchUp(event, x, y, pointer, button);
			}
		});

		MyImage chaoZhiPriceImage = new MyImage(PAK_ASSETS.IMG_SHOP10, 127, 373, 0);
		// The price shown under the offer is a fixed 25 and is not taken from any price array.
		GNumSprite chaoZhiPrice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), 25, 0, (byte) 4);
		chaoZhiPrice.setPosition(175, 385);

		shop.addActor(blackGround);
		shop.addActor(chaoZhi);
		shop.addActor(chaoZhiTitle);
		shop.addActor(chaoZhiContent);
		shop.addActor(chaoZhiBuy);
		shop.addActor(chaoZhiPriceImage);
		shop.addActor(chaoZhiPrice);

		// The tabs are added only if the screen opened in third-party mode. Opened in SMS mode,
		// the static title is shown instead, and the tabs can never be tapped.
		if (isWeixinOrZhifubao) {
			shop.addActor(duanxin);
			shop.addActor(disanfang);
		} else {
			shop.addActor(title);
		}

		// Starts off to the left and eases to x=0 over 0.3 s through moveToAction.
		shop.setPosition(-848, 0);
		moveToAction(0, 0, shop, false, 1);

		if (isWeixinOrZhifubao) {
			addOtherWay();
		} else {
			addNormalShop();
		}

		// The card row is built before being wrapped, and only the area given to setClipArea shows
		// it while it scrolls.
		shopCilp = new GClipGroup();
		shopCilp.addActor(shopBase);
		shopCilp.setClipArea(250, 128, 513, 311);

		GStage.addToLayer(GLayer.map, shop);
		GStage.addToLayer(GLayer.map, shopCilp);
		// Enters from the right, mirroring the shop panel entering from the left.
		shopCilp.setPosition(848, 0);
		moveToAction(0, 0, shopCilp, false, 1);
	}

	private void addNormalShop() {
		// Group.clear drops children, actions and listeners, so the scroll and buy listeners are
		// added again at the end of each rebuild.
		shopBase.clear();
		for (int i = 0; i < shopPrice.length; i++) {
			// Every card but the last uses the IMG_SHOP3 background and a title. The last card
			// uses IMG_SHOP2, has no title and adds the IMG_SHOP7 overlay. Cards step 175 px
			// apart, so card 1's background sits at x=426 and its price at x=525.
			if (i < shopPrice.length - 1) {
				MyImage black = new MyImage(PAK_ASSETS.IMG_SHOP3, i * 175 + 251, 131, 0);
				black.setTouchable(Touchable.enabled);
				black.setCanDrawOutside(true);
				MyImage title = new MyImage(shopTitle[i], i * 175 + 283, 150, 0);
				title.setCanDrawOutside(true);
				MyImage content = new MyImage(shopContent[i], i * 175 + 236, 177, 0);
				content.setCanDrawOutside(true);
				MyImgButton buyButton = new MyImgButton(PAK_ASSETS.IMG_SHOP9, i * 175 + 269, 366, "buy" + i, 0);
				buyButton.setCanDrawOutside(true);
				MyImage buyImage = new MyImage(shopImage[i], i * 175 + 300, 373, 0);
				buyImage.setCanDrawOutside(true);
				// Indices 0 to 3 move the currency image 10 px left, from i*175+300 to i*175+290.
				if (i < 4) {
					buyImage.setPosition(i * 175 + 290, 373);
				}
				GNumSprite buyZhiPrice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPrice[i], 0, (byte) 4);
				buyZhiPrice.setPosition(i * 175 + 350, 385);

				shopBase.addActor(black);
				shopBase.addActor(title);
				shopBase.addActor(content);
				shopBase.addActor(buyButton);
				shopBase.addActor(buyImage);
				shopBase.addActor(buyZhiPrice);
			} else {
				MyImage black = new MyImage(PAK_ASSETS.IMG_SHOP2, i * 175 + 251, 131, 0);
				black.setTouchable(Touchable.enabled);
				black.setCanDrawOutside(true);
				MyImage content = new MyImage(shopContent[i], i * 175 + 236, 177, 0);
				content.setCanDrawOutside(true);
				MyImgButton buyButton = new MyImgButton(PAK_ASSETS.IMG_SHOP9, i * 175 + 269, 366, "buy" + i, 0);
				buyButton.setCanDrawOutside(true);
				MyImage buyImage = new MyImage(shopImage[i], i * 175 + 300, 373, 0);
				buyImage.setCanDrawOutside(true);
				GNumSprite buyZhiPrice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPrice[i], 0, (byte) 4);
				buyZhiPrice.setPosition(i * 175 + 350, 385);
				MyImage haohua = new MyImage(PAK_ASSETS.IMG_SHOP7, i * 175 + 261, 181, 0);
				haohua.setCanDrawOutside(true);

				shopBase.addActor(black);
				shopBase.addActor(content);
				shopBase.addActor(buyButton);
				shopBase.addActor(buyImage);
				shopBase.addActor(buyZhiPrice);
				shopBase.addActor(haohua);
			}
		}
		// The first size argument is 1580 here but 880 in addOtherWay, to match the longer
		// nine-card row.
		shopBase.addListener(MyUItools.getMoveListener(shopBase, 1580, 523, 5, true));
		shopBase.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only MyImgButton targets claim the touch. Returning false for other actors means
				// this listener gets no touchUp for them, so getName below is only reached for the
				// named buy buttons.
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer triggers a purchase, so a second finger releasing on a
				// button does nothing.
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					if (actor.getName().equals("buy0")) {
						System.out.println("buy0");
						// Diamond items check the balance first, then deduct and add. For example,
						// 25 diamonds buys buy0 leaving 5 and adding 10 power, while 19 diamonds
						// falls to the lackOf branch.
						if (MyData.gameData.getDiamond() >= 20) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 20);
							MyData.gameData.setPower(MyData.gameData.getPower() + 10);
							// The menu bar's static counters are pushed from gameData after the
							// change so the top bar shows the new totals.
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.power.setNum(MyData.gameData.getPower());
							MyHit.hint("获得10点体力", Color.WHITE, 75);
							// The analytics purchase event is sent only when
							// MyLabelText.isStatistical is set. Its last argument repeats the
							// diamond cost.
							if (MyLabelText.isStatistical)
								TDGAItem.onPurchase("购买10点体力", 1, 20);
						} else {
							// Every diamond shortfall offers the czlb gift through MyGift.lackOf.
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}
					}

					if (actor.getName().equals("buy1")) {
						System.out.println("buy1");
						if (MyData.gameData.getDiamond() >= 180) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 180);
							MyData.gameData.setPower(MyData.gameData.getPower() + 100);
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.power.setNum(MyData.gameData.getPower());
							MyHit.hint("获得100点体力", Color.WHITE, 75);
							if (MyLabelText.isStatistical)
								TDGAItem.onPurchase("购买100点体力", 1, 180);
						} else {
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}
					}

					if (actor.getName().equals("buy2")) {
						System.out.println("buy2");
						if (MyData.gameData.getDiamond() >= 15) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 15);
							MyData.gameData.addGold(5000);
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							MyHit.hint("获得5000金币", Color.WHITE, 75);
							if (MyLabelText.isStatistical)
								TDGAItem.onPurchase("购买5000金币", 1, 15);
						} else {
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}
					}

					if (actor.getName().equals("buy3")) {
						System.out.println("buy3");
						if (MyData.gameData.getDiamond() >= 130) {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 130);
							MyData.gameData.addGold(50000);
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							MyHit.hint("获得50000金币", Color.WHITE, 75);
							if (MyLabelText.isStatistical)
								TDGAItem.onPurchase("购买50000金币", 1, 130);
						} else {
							MyGift.lackOf("钻石", MyGift.gift.czlb);
						}
					}

					if (actor.getName().equals("buy4")) {
						System.out.println("buy4");
						System.out.println(MyGamePlayData.isCaseA);
						// Items 4 to 7 take one of two routes chosen by MyGamePlayData.isCaseA: at
						// 0 they call MyGift.initDiamond with a pair of values, and otherwise they
						// send GMessage codes 0 to 3 in item order.
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(20, 2);
						} else {
							GMessage.send(0);
						}
					}

					if (actor.getName().equals("buy5")) {
						System.out.println("buy5");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(65, 6);
						} else {
							GMessage.send(1);
						}
					}

					if (actor.getName().equals("buy6")) {
						System.out.println("buy6");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(180, 15);
						} else {
							GMessage.send(2);
						}
					}

					if (actor.getName().equals("buy7")) {
						System.out.println("buy7");
						System.out.println("MyGamePlayData.isCaseA" + MyGamePlayData.isCaseA);
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(255, 20);
						} else {
							GMessage.send(3);
						}
					}

					if (actor.getName().equals("buy8")) {
						System.out.println("buy8"); // 豪华礼包
						MyGift.initAllGift(MyGift.gift.hhlb, true);
					}
					// Runs after any pointer-0 release on a button, purchase or not, so the record
					// in slot 0 is rewritten even when the purchase was refused.
					GRecord.writeRecord(0, MyData.gameData);
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
	}

	private void addOtherWay() {
		shopBase.clear();
		// Clamps the scroll offset when switching to the shorter row. For example, x=-800 left by
		// the nine-card row becomes -357, while x=-100 stays as it is.
		shopBase.setPosition(Math.max(-357, shopBase.getX()), shopBase.getY());
		for (int i = 0; i < shopPriceA.length; i++) {
			// Same card layout as addNormalShop, plus an IMG_SHOP32 badge and the shopExtraA count
			// on each card. On the last card these sit 30 px lower (y 212/213 instead of 182/183),
			// below its IMG_SHOP7 overlay.
			if (i < shopPriceA.length - 1) {
				MyImage black = new MyImage(PAK_ASSETS.IMG_SHOP3, i * 175 + 251, 131, 0);
				MyImage extra = new MyImage(PAK_ASSETS.IMG_SHOP32, i * 175 + 263, 182, 0);
				GNumSprite parice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP33), shopExtraA[i], -4, (byte) 0);
				parice.setPosition(i * 175 + 350, 183);

				black.setTouchable(Touchable.enabled);
				black.setCanDrawOutside(true);
				MyImage title = new MyImage(shopTitleA[i], i * 175 + 283, 150, 0);
				title.setCanDrawOutside(true);
				MyImage content = new MyImage(shopContentA[i], i * 175 + 236, 177, 0);
				content.setCanDrawOutside(true);
				MyImgButton buyButton = new MyImgButton(PAK_ASSETS.IMG_SHOP9, i * 175 + 269, 366, "buy" + i, 0);
				buyButton.setCanDrawOutside(true);
				MyImage buyImage = new MyImage(shopImageA[i], i * 175 + 300, 373, 0);
				buyImage.setCanDrawOutside(true);
				// Every card before the last has an index of 3 or less, so each of them gets the
				// 10 px shift.
				if (i < 4) {
					buyImage.setPosition(i * 175 + 290, 373);
				}
				GNumSprite buyZhiPrice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPriceA[i], 0, (byte) 4);
				buyZhiPrice.setPosition(i * 175 + 350, 385);

				shopBase.addActor(black);
				shopBase.addActor(title);
				shopBase.addActor(content);
				shopBase.addActor(buyButton);
				shopBase.addActor(buyImage);
				shopBase.addActor(buyZhiPrice);
				shopBase.addActor(extra);
				shopBase.addActor(parice);
			} else {
				MyImage black = new MyImage(PAK_ASSETS.IMG_SHOP2, i * 175 + 251, 131, 0);
				black.setTouchable(Touchable.enabled);
				black.setCanDrawOutside(true);
				MyImage content = new MyImage(shopContentA[i], i * 175 + 236, 177, 0);
				content.setCanDrawOutside(true);
				MyImgButton buyButton = new MyImgButton(PAK_ASSETS.IMG_SHOP9, i * 175 + 269, 366, "buy" + i, 0);
				buyButton.setCanDrawOutside(true);
				MyImage buyImage = new MyImage(shopImageA[i], i * 175 + 300, 373, 0);
				buyImage.setCanDrawOutside(true);
				GNumSprite buyZhiPrice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER8), shopPriceA[i], 0, (byte) 4);
				buyZhiPrice.setPosition(i * 175 + 350, 385);
				MyImage haohua = new MyImage(PAK_ASSETS.IMG_SHOP7, i * 175 + 261, 181, 0);
				haohua.setCanDrawOutside(true);
				MyImage extra = new MyImage(PAK_ASSETS.IMG_SHOP32, i * 175 + 263, 212, 0);
				extra.setCanDrawOutside(true);
				GNumSprite parice = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SHOP33), shopExtraA[i], -4, (byte) 0);
				parice.setPosition(i * 175 + 350, 213);

				shopBase.addActor(black);
				shopBase.addActor(content);
				shopBase.addActor(buyButton);
				shopBase.addActor(buyImage);
				shopBase.addActor(buyZhiPrice);
				shopBase.addActor(haohua);
				shopBase.addActor(extra);
				shopBase.addActor(parice);
			}
		}
		// Both listeners are added again because shopBase.clear at the top removed those from any
		// earlier rebuild.
		shopBase.addListener(MyUItools.getMoveListener(shopBase, 880, 523, 5, true));
		shopBase.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}

				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					// The button names restart at buy0 in this row, but each one repeats the
					// behaviour of SMS button buy(i+4): buy0 here uses initDiamond(20, 2) or
					// GMessage 0, and buy4 opens the hhlb gift.
					if (actor.getName().equals("buy0")) {
						System.out.println("buy4");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(20, 2);
						} else {
							GMessage.send(0);
						}
					}

					if (actor.getName().equals("buy1")) {
						System.out.println("buy5");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(65, 6);
						} else {
							GMessage.send(1);
						}
					}

					if (actor.getName().equals("buy2")) {
						System.out.println("buy6");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(180, 15);
						} else {
							GMessage.send(2);
						}
					}

					if (actor.getName().equals("buy3")) {
						System.out.println("buy7");
						if (MyGamePlayData.isCaseA == 0) {
							MyGift.initDiamond(255, 20);
						} else {
							GMessage.send(3);
						}
					}

					if (actor.getName().equals("buy4")) {
						System.out.println("buy8");
						MyGift.initAllGift(MyGift.gift.hhlb, true);
					}
					// As in the SMS row, the record is saved after every pointer-0 button release.
					GRecord.writeRecord(0, MyData.gameData);
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
	}

	/**
	 * Each animation is built by cleaning GameAction, adding a 0.3 s pow3Out move to (movex,
	 * movey), and starting it on the actor. The movex parameter shadows the field of the same
	 * name.
	 */
	public void moveToAction(int movex, int movey, Actor actor, boolean isSequence, int repeatNum) {
		GameAction.clean();
		GameAction.moveTo(movex, movey, 0.3f, Interpolation.pow3Out);
		GameAction.startAction(actor, isSequence, repeatNum);
	}
}
