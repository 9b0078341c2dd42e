/*
 * Runs the treasure-box draw shown after a level: seven boxes and a VIP box are laid out, the
 * player taps one, it shakes, and a result page then shows every box's prize. The VIP prize is
 * drawn once in initBOX. The tapped box's prize is drawn on touch by rejection sampling over
 * lotteryData ranges. Six fixed prizes from initLottery fill the other slots, and only the drawn
 * prizes and fragments are added to the game data. The touch handler and initBoxOpen share
 * randomLottery, pressButtonIndex, dropForgID and isGetVipLettery, so initBoxOpen must run after a
 * box's draw; the static me and allGetButton let retureMap and buyGGLBsuccess reach the live
 * screen.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.sg.synefen.gameLogic.scene2.MyRankList;
import com.tendcloud.tenddata.TDGAItem;

import java.util.ArrayList;

/**
 * 开宝箱场景类
 */
public class MyOpenBox extends GScreen {

	/**
	 * Set in init and cleared in dispose; the static methods call setScreen through it, so they
	 * need this screen to be initialised and not yet disposed.
	 */
	public static MyOpenBox me;

	/**
	 * Prize slots for the result page: randomLottery is the tapped box's drawn prize, left null
	 * when the drop roll gives a fragment instead. first to six are the fixed prizes from
	 * initLottery, and vipLottery is drawn once when the boxes are built.
	 */
	private MyData.Lottery randomLottery = null, firstLottery = null, secondLottery = null, thirdLottery = null,
			fourLottery = null, fiveLottery = null, sixLottery = null, vipLottery = null;
	
	/**
	 * True once getVipLottery has granted the VIP prize, so initBoxOpen neither grants it again
	 * nor repeats it in the hint; initBoxOpen resets it.
	 */
	private boolean isGetVipLettery = false;

	/**
	 * Fragment index and count chosen in initBoxOpen when the tapped box yields no lottery prize;
	 * getLotteryForgName reads dropForgID for the hint before both are reset to 0.
	 */
	private int dropForgID = 0;
	private int dropNum = 0;

	private GGroupEx boxEx;
	private GGroupEx boxOpenEx;
	/** 特效 */
	private GEffectGroup gEffectGroup;
	/**
	 * Grid index 0–6; initBoxOpen swaps the drawn prize into this slot and gives it the
	 * highlighted background.
	 */
	private int pressButtonIndex;// 哪一个箱子被点了
	/**
	 * Static so buyGGLBsuccess can hide it; reassigned on every result page.
	 */
	public static MyImgButton allGetButton;

	/**
	 * Sets me before anything else, layers background, base and title on the bottom layer and
	 * effects on the top layer, then builds the box page on the map layer.
	 */
	@Override
	public void init() {
		me = this;

		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage base = new MyImage(PAK_ASSETS.IMG_LUCKDRAW1, 424, 240, 4);
		// 标题
		MyImage title = new MyImage(PAK_ASSETS.IMG_LUCKDRAW0, 424, 40, 4);

		GStage.addToLayer(GLayer.bottom, bottom);
		GStage.addToLayer(GLayer.bottom, base);
		GStage.addToLayer(GLayer.bottom, title);

		// Shares the -40 y offset with the box groups, so particle coordinates computed from the
		// box grid land on the boxes.
		gEffectGroup = new GEffectGroup();
		gEffectGroup.setPosition(0, -40);
		GStage.addToLayer(GLayer.top, gEffectGroup);

		initBOX();
	}

	/* 宝箱页 */
	private void initBOX() {
		// The -40 offset applies to every box position computed below.
		boxEx = new GGroupEx();
		boxEx.setPosition(0, -40);
		GStage.addToLayer(GLayer.map, boxEx);

		// Seven boxes in a four-column grid, 135 px apart across and 130 px down: i = 5 gives x =
		// 153 + 1*135 = 288 and y = 114 + 1*130 = 244. The names "box0" to "box6" are how the
		// touch handler tells them apart.
		for (int i = 0; i < 7; i++) {
			// 背景
			MyImgButton boxButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW17, 153 + i % 4 * 135, 114 + i
					/ 4 * 130, "box" + i, 0);
			boxEx.addActor(boxButton);
		}
		
		//VIP箱子
		MyImgButton boxButton=new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW18, 554, 242, "box7", 0);
		// The dianji image is added last, after the VIP draw, so it is drawn above the boxes.
		MyImage dianji = new MyImage(PAK_ASSETS.IMG_LUCKDRAW19, 424, 396, 4);
		boxEx.addActor(boxButton);
		
		// The VIP draw uses numbers 1001–1004, above the 0–1000 range that
		// judgeLotteryRandomRemove draws from for ordinary boxes; getRandomLottery returns the
		// lotteryData entry whose range holds the number.
		int randomVip=GTools.getRandom(1001, 1004);
		if (randomVip>-1) {
			vipLottery=getRandomLottery(randomVip);
			// Records the VIP prize's range as excluded; the touch handler clears this list before
			// each box draw.
			addLotteryRandomRemove(vipLottery.getId());
		}
		
		boxEx.addActor(dianji);

		// One listener on the whole group serves every box; the target actor's name picks which
		// one was hit.
		boxEx.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first touch pointer opens a box, so a second finger's release is
				// ignored.
				if (event.getPointer() != 0) {
					return;
				}

				Actor actor = event.getTarget();
				// The VIP box is handled apart and does not disable the group, so the other boxes
				// stay tappable while it opens; both VIP arguments passed here are the same
				// button.
				if ("box7".equals(actor.getName())) {
					getVipLottery(boxEx, (MyImgButton) actor, boxButton);
				}
				
				for (int i = 0; i < 7; i++) {
					// For a matched box the exclusion list is cleared, touch is disabled, and a
					// 1–100 roll against the rank task's drop value decides the prize. With a drop
					// value of 30, rolls 31–100 draw a lottery prize and grant it at once. Rolls
					// 1–30 leave randomLottery as it was, null on a fresh screen, and initBoxOpen
					// then awards a role fragment in that slot.
					if (("box" + i).equals(actor.getName())) {
						//先清空随机禁止范围
						lotteryRandomRemove.clear();

						// 获得是哪一个箱子被按下了
						pressButtonIndex = i;
						// One box a screen: the boxes take no more touches while this one shakes.
						boxEx.setTouchable(Touchable.disabled);

						// 如果掉落率许可的情况下
						if (GTools.getRandom(1, 100) > MyRank.generalModeTask.getDrop()) {
							// Draws a number outside every excluded range; getRandomLottery maps
							// it to the entry whose inclusive range holds it, and that range is
							// then excluded too.
							int random = judgeLotteryRandomRemove();

							if (random > -1) {// 在符合条件的范围的前提下，开奖
								randomLottery = getRandomLottery(random);
								addLotteryRandomRemove(randomLottery.getId());
							}
							
							
							// 抽到25钻石时记录勋章
							if (randomLottery.getType() == 6 && randomLottery.getNum() == 25) {
								MyData.medalData.saveMedalData(10, 0);
							}

							// 记录获得数量
							getLotteryNum(randomLottery);
						}
						
						// The fixed prizes are built here, before the shake ends and initBoxOpen
						// reads them.
						initLottery();
						
						// The burst sits at the box centre, 67 across and 58 down from its corner,
						// e.g. box 0 at (220, 172).
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(220 + i % 4 * 135, 172 + i / 4 * 130, gEffectGroup);

						// Runs once the shake finishes: it drops the box page and builds the
						// result page.
						Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
							@Override
							public boolean run(float delta, Actor actor) {
								boxEx.remove();
								boxEx.clear();
								initBoxOpen();
								return false;
							}
						});
						// Rotation turns about the centre, not the corner.
						actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);

						// Each pass turns +15, -15, -15, +15 degrees, so the box ends at its
						// starting angle. Two passes of four 0.03 s steps plus the 0.03 s delay
						// take 0.27 s before gsAction runs.
						Action rotateByAction = Actions.repeat(2, // 执行两次
								Actions.sequence( // 动作序列
										Actions.rotateBy(15, 0.03f), Actions.rotateBy(-15, 0.03f),
										Actions.rotateBy(-15, 0.03f), Actions.rotateBy(15, 0.03f)));
						actor.addAction(Actions.sequence(rotateByAction, Actions.delay(0.03f), gsAction));
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}

		});
	}

	/** 打开VIP箱子，非VIP时弹出VIP礼包 */
	private void getVipLottery(Group group, MyImgButton button, MyImgButton vipImage) {
		// VIP players get the shake and an in-place reveal; others get the viptq gift popup and
		// the box stays.
		if (MyData.gameData.isVIP()) {
			Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				@Override
				public boolean run(float delta, Actor actor) {
					// Set first so initBoxOpen knows this prize is already granted and announced.
					isGetVipLettery = true;
					// Shown at (626, 302), the spot initBoxOpen also uses for slot 7.
					MyImage giftBgImage = new MyImage(PAK_ASSETS.IMG_LUCKDRAW22, 626, 302, 4);
					MyImage giftImage = new MyImage(MyAssetsTools.getRegion(vipLottery.getImage()), 626, 302, 4);
					GNumSprite giftMyNumber = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),
							"x" + vipLottery.getNum(), "x", 0, 4);
					giftMyNumber.setPosition(624, 340);
					Label everyLabel = new Label(vipLottery.getInfo(), new Label.LabelStyle(MyAssets.font,
							new Color(new Color(204364799))));
					everyLabel.setPosition(622 - everyLabel.getWidth() / 2, 262 - everyLabel.getHeight() / 2);

					group.addActor(giftBgImage);
					group.addActor(giftImage);
					group.addActor(giftMyNumber);
					group.addActor(everyLabel);

					getLotteryNum(vipLottery);
					MyHit.hint("获得:" + getLotteryName(vipLottery) + "x" + vipLottery.getNum() + "!",
							new Color(1, 1, 1, 1), 25);
					// Both refer to the VIP button when called from the touch handler, so it
					// leaves the page.
					button.remove();
					vipImage.remove();
					return false;
				}
			});
			button.setOrigin(button.getWidth() / 2, button.getHeight() / 2);

			Action rotateByAction = Actions.repeat(2, // 执行两次
					Actions.sequence( // 动作序列
							Actions.rotateBy(15, 0.03f), Actions.rotateBy(-15, 0.03f),
							Actions.rotateBy(-15, 0.03f), Actions.rotateBy(15, 0.03f)));
			button.addAction(Actions.sequence(rotateByAction, Actions.delay(0.03f), gsAction));
		} else {
			// The box is not removed here, so it can be tapped again.
			MyGift.initAllGift(MyGift.gift.viptq, true);
		}
	}

	/** 宝箱打开后的结果界面 */
	private void initBoxOpen() {
		GStage.removeActor(GLayer.map, boxEx);
		boxOpenEx = new GGroupEx();
		boxOpenEx.setPosition(0, -40);
		GStage.addToLayer(GLayer.map, boxOpenEx);

		/** 随机数量的东西 */
		Array<MyData.Lottery> lotteryArray = new Array<MyData.Lottery>();

		// Slot order matters: index 0 is the tapped box's draw, 1–6 the fixed prizes, 7 the VIP
		// prize.
		lotteryArray.add(randomLottery);
		lotteryArray.add(firstLottery);
		lotteryArray.add(secondLottery);
		lotteryArray.add(thirdLottery);
		lotteryArray.add(fourLottery);
		lotteryArray.add(fiveLottery);
		lotteryArray.add(sixLottery);
		lotteryArray.add(vipLottery);

		// Pressing box 2, for instance, puts randomLottery in slot 2 and secondLottery in slot 0,
		// so the drawn prize appears under the tapped box.
		lotteryArray.swap(0, pressButtonIndex);// 随机奖励放到按下的位置

		/* 按钮Group */
		Group buyButtonGroup = new Group();

		// 背景框
		for (int i = 0; i < 8; i++) {
			
			// Slot 7 is the VIP spot. VIP players see their prize, granted here unless
			// getVipLottery already did; others see one of three empty-box images picked at
			// random. The break ends the loop, so the grid code below handles only slots 0–6.
			if (i==7) {if (MyData.gameData.isVIP()) {
				//VIP 礼包
				MyImage giftBgImage = new MyImage(PAK_ASSETS.IMG_LUCKDRAW22, 626, 302, 4);
				TextureAtlas.AtlasRegion giftRegion = MyAssetsTools.getRegion(vipLottery.getImage());
				MyImage giftImage = new MyImage(giftRegion, 626, 302, 4);
				GNumSprite giftMyNumber = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),
						"x" + vipLottery.getNum(), "x", 0, 4);
				giftMyNumber.setPosition(622, 340);
				Label everyLabel = new Label(vipLottery.getInfo(), new Label.LabelStyle(MyAssets.font,
						new Color(new Color(204364799))));
				everyLabel.setPosition(624 - everyLabel.getWidth() / 2, 262 - everyLabel.getHeight() / 2);

				boxOpenEx.addActor(giftBgImage);
				boxOpenEx.addActor(giftImage);
				boxOpenEx.addActor(giftMyNumber);
				boxOpenEx.addActor(everyLabel);
				
				if (!isGetVipLettery) {
					getLotteryNum(vipLottery);
				}

			} else {
				String[] noGift = new String[] {"lucKDraw14.png","lucKDraw15.png","lucKDraw16.png"};
				TextureAtlas.AtlasRegion noGiftRegion = MyAssetsTools.getRegion(noGift[GTools.getRandom(0, noGift.length-1)]);
				MyImage giftImage = new MyImage(noGiftRegion, 626, 302, 4);
				boxOpenEx.addActor(giftImage);
			}
				break;
			}
			// The tapped box gets the LUCKDRAW21 background and the rest get LUCKDRAW20.
			if (i != 7) {
				if (pressButtonIndex == i) {
					MyImage giftBgImage = new MyImage(PAK_ASSETS.IMG_LUCKDRAW21, 153 + i % 4
							* 135, 114 + i / 4 * 130, 0);
					boxOpenEx.addActor(giftBgImage);
				} else if (i != 7) {
					MyImage giftBgImage = new MyImage(PAK_ASSETS.IMG_LUCKDRAW20, 153 + i % 4 * 135,
							114 + i / 4 * 130, 0);
					boxOpenEx.addActor(giftBgImage);
				}
			}

			// 礼包
			if (lotteryArray.get(i) == null) {
				// 随机设出哪个碎片
				int forgTypeRandom = GTools.getRandom(0, 100);
				// Only slot pressButtonIndex can be null, when the drop roll gave no lottery
				// prize. The 0–100 roll picks the first j whose getDropTypeProbability value is at
				// least the roll, so the values act as cumulative bounds. With {40, 80, 100}, a
				// roll of 55 picks j = 1; if no value is met, the earlier dropForgID and dropNum
				// stay.
				for (int j = 0; j < MyRank.generalModeTask.getDropTypeProbability().length; j++) {
					if (forgTypeRandom <= MyRank.generalModeTask.getDropTypeProbability()[j]) {
						dropForgID = MyRank.generalModeTask.getDropType()[j];
						dropNum = MyRank.generalModeTask.getDropNum()[j];
						break;
					}
				}

				// The fragment is added to the in-memory count here, when the page is built, not
				// in the touch handler.
				MyData.gameData.getRoleFrag()[dropForgID] += dropNum;

				TextureAtlas.AtlasRegion giftRegion = MyAssetsTools.getRegion(MyUItools.getForgImgName(dropForgID));
				// Icons sit at the box corner plus (67, 58); labels are placed 8 px and counts 94
				// px below the box corner's y.
				MyImage giftImage = new MyImage(giftRegion, 220 + i % 4 * 135, 172 + i / 4 * 130, 4);
				giftImage.setOrigin(giftImage.getWidth() / 2, giftImage.getHeight() / 2);

				boxOpenEx.addActor(giftImage);

				// 武将名字
				Label everyLabel = new Label(MyUItools.getForgName(dropForgID), new Label.LabelStyle(MyAssets.font,
						new Color(new Color(1428360191))));
				everyLabel.setFontScale(0.9f);
				everyLabel.setPosition(220 + i % 4 * 135 - everyLabel.getWidth() / 2, 122 + i / 4 * 130);

				// 数量
				GNumSprite giftMyNumber = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"
						+ dropNum, "x", 0, 4);
				giftMyNumber.setPosition(220 + i % 4 * 135, 208 + i / 4 * 130);
				
				boxOpenEx.addActor(giftMyNumber);
				boxOpenEx.addActor(everyLabel);

			} else {
				// Non-null slots show the prize's own image, count and info; only the tapped
				// slot's label uses the first colour, the others the second.
				TextureAtlas.AtlasRegion giftRegion = MyAssetsTools.getRegion(lotteryArray.get(i).getImage());
				MyImage giftImage = new MyImage(giftRegion, 220 + i % 4 * 135, 170 + i / 4 * 130, 4);
				giftImage.setOrigin(giftImage.getWidth() / 2, giftImage.getHeight() / 2);

				boxOpenEx.addActor(giftImage);

				GNumSprite giftMyNumber = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x"
						+ lotteryArray.get(i).getNum(), "x", 0, 4);
				giftMyNumber.setPosition(220 + i % 4 * 135, 208 + i / 4 * 130);
				boxOpenEx.addActor(giftMyNumber);
				
				Label everyLabel;
				//文字
				if (pressButtonIndex == i) {
					everyLabel = new Label(lotteryArray.get(i).getInfo(), new Label.LabelStyle(MyAssets.font, new Color(
							new Color(1428360191))));
				} else {
					everyLabel = new Label(lotteryArray.get(i).getInfo(), new Label.LabelStyle(MyAssets.font, new Color(
							new Color(204364799))));
				}
				everyLabel.setFontScale(0.9f);
				everyLabel.setPosition(220 + i % 4 * 135 - everyLabel.getWidth() / 2, 122 + i / 4 * 130);
				boxOpenEx.addActor(everyLabel);
			}
			
		}
		
		//多个奖励
		String randomName;
		// The box prize is named by its fragment name and count when no lottery prize was drawn,
		// otherwise by its own name and count; getLotteryForgName reads dropForgID before the
		// reset below.
		int randomNum;
		if (randomLottery==null) {
			randomName=getLotteryForgName();
			randomNum=dropNum;
		} else {
			randomName=getLotteryName(randomLottery);
			randomNum=randomLottery.getNum();
		}
		
		// When getVipLottery already announced the VIP prize, only the box prize is named;
		// otherwise VIP players get both in one hint.
		if (isGetVipLettery) {
			MyHit.hint("获得:" + randomName + "x" + randomNum +"!", new Color(1, 1, 1, 1),25);
		} else {
			if (MyData.gameData.isVIP()) {
				MyHit.hint("获得:" + randomName + "x" + randomNum +"、"
					+getLotteryName(vipLottery)+ "x" + vipLottery.getNum() + "!", new Color(Color.WHITE),25);
			} else {
				MyHit.hint("获得:" + randomName + "x" + randomNum +"!", new Color(Color.WHITE),25);
			}
			
		}
		
		// Reset after use so a later draw on this screen starts from zero.
		isGetVipLettery=false;
		dropNum=0;
		dropForgID=0;

		/* 按钮 */
		MyImgButton sureButton = null, cancel = null;
		MyImage parice = new MyImage(PAK_ASSETS.IMG_LUCKDRAW24, 424, 372, 4);
		
		// isCaseA picks the button layout. Case 0 adds a cancel button beside claim-all. Cases 1,
		// 2, 3 and 5 add the price image and call standOut(1.15f) on claim-all, and case 4 uses
		// neither.
		switch (MyGamePlayData.isCaseA) {
		case 0:
			sureButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 690, 70, "sure", 0);// 返回
			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW2, 304, 420, "allGet", 4);// 全部领取
			cancel = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 544, 420, "sure", 4);// 取消
			cancel.addListener(new MyInputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					retureMap();
				}
			});
			break;
		case 1:
		case 3:
			sureButton = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 700, 70, "sure", 0);// 确定
			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW23, 424, 430, "allGet", 4);// 全部领取
			allGetButton.standOut(1.15f);
			boxOpenEx.addActor(parice);
			break;
		case 2:
			sureButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 690, 70, "sure", 0);// 返回

			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW25, 424, 420, "allGet", 4);
			allGetButton.standOut(1.15f);
			boxOpenEx.addActor(parice);
			break;
		case 4:
			sureButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 690, 70, "sure", 0);// 返回
			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW2, 424, 430, "allGet", 4);// 全部领取
			break;
		case 5:
			sureButton = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 700, 70, "sure", 0);// 确定
			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW23, 424, 430, "allGet", 4);// 全部领取
			allGetButton.standOut(1.15f);
			boxOpenEx.addActor(parice);
			break;
		default:
			allGetButton = new MyImgButton(PAK_ASSETS.IMG_LUCKDRAW2, 424, 440, "allGet", 4);// 全部领取
			break;
		}
		
		// Both buttons fade in from transparent over 0.5 s.
		sureButton.addAction(Actions.sequence(Actions.alpha(0), Actions.alpha(1, 0.5f)));
		allGetButton.addAction(Actions.sequence(Actions.alpha(0), Actions.alpha(1, 0.5f)));
		
		sureButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				retureMap();
			}
		});
		
		// Claim-all plays its sound on release, not on press, and only sends message 12 through
		// GMessage.
		allGetButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				GMessage.send(12);
			}
		});
		
		boxOpenEx.addActor(buyButtonGroup);
		boxOpenEx.addActor(sureButton);
		boxOpenEx.addActor(allGetButton);

		// cancel is built and wired only in case 0.
		if (MyGamePlayData.isCaseA == 0) {
			boxOpenEx.addActor(cancel);
		}
		
		// Marks the first-rank step of the teaching data as played and saves it as record 2, only
		// once.
		if (MyData.teach.isXslb()) {
			if (!MyData.teach.isPlayFisrtRank()) {
				MyData.teach.setPlayFisrtRank(true);
				GRecord.writeRecord(2, MyData.teach);
			}
		}
	}
	
	/**
	 * 购买高倍宝箱成功
	 */
	public static void buyGGLBsuccess() {
		// A full-screen 848x480 actor on the top layer that waits 0.5 s and then calls retureMap.
		Actor actor = new Actor();
		actor.setBounds(0, 0, 848, 480);

		Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				retureMap();
				return true;
			}
		});

		actor.addAction(Actions.sequence(Actions.delay(0.5f), action));
		GStage.addToLayer(GLayer.top, actor);
		// Reads the static field, so a result page must already have been built.
		allGetButton.setVisible(false); // 购买后按钮消失
		
		// Reports the purchase through the TalkingData item API only when statistics are on.
		if (MyLabelText.isStatistical) {
			TDGAItem.onPurchase("通关抽奖全部领取", 1, 50.0);
		}
	}

	/**
	 * 返回地图，打破纪录时先进入排行榜
	 */
	public static void retureMap() {
		// Rank IDs are 1-based, hence the -1. Only a score above the stored best opens the rank
		// list first, with isChangRanking set. Its backToMenu follows the same routing as the else
		// branch: character choice when iWantToStrong is set, MyRank when isReBegin is set,
		// otherwise the map.
		if (MyData.gameData.getRankScore()[MyGamePlayData.generalModeRankID - 1] < MySettlementData.getScore()) {// 打破纪录的
			MyGamePlayData.isChangRanking = true;

			me.setScreen(new MyRankList() {
				@Override
				public void backToMenu() {
					if (MyGamePlayData.iWantToStrong) {
						MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.GeneralModeMap;
						setScreen(new MyCharacterChoice(true));
					} else if (MyGamePlayData.isReBegin) {
						setScreen(new MyRank());
					} else {
						setScreen(new MyGourdLegendMap());
					}
				}
			});
			System.out.println("排行榜！！！！！");
		} else {
			if (MyGamePlayData.iWantToStrong) {
				MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.GeneralModeMap;
				me.setScreen(new MyCharacterChoice(true));
			} else if (MyGamePlayData.isReBegin) {
				me.setScreen(new MyRank());
			} else {
				me.setScreen(new MyGourdLegendMap());
			}
		}
	}

	/**
	 * Maps type codes 1–6 to display names; any other type yields an empty string.
	 */
	private String getLotteryName(MyData.Lottery lt) {
		String nameString = "";
		switch (lt.getType()) {
		// 1(金币)、2（开局冲刺）、3（护盾）4（生命接力）5（终极冲刺）6（钻石）
		case 1:
			nameString = "金币";
			break;

		case 2:
			nameString = "开局冲刺";
			break;

		case 3:
			nameString = "护盾";
			break;

		case 4:
			nameString = "生命接力";
			break;

		case 5:
			nameString = "终极冲刺";
			break;

		case 6:
			nameString = "钻石";
			break;
		}
		return nameString;
	}

	/**
	 * Adds the prize to the gameData counter for its type code, then saves record 0; an unknown
	 * type changes nothing but still saves.
	 */
	private void getLotteryNum(MyData.Lottery lt) {
		switch (lt.getType()) {
		// 1(金币)、2（开局冲刺）、3（护盾）4（生命接力）5（终极冲刺）6（钻石）
		case 1:
			MyData.gameData.addGold(lt.getNum());
			break;

		case 2:
			MyData.gameData.setItem_openfly(lt.getNum() + MyData.gameData.getItem_openfly());
			break;

		case 3:
			MyData.gameData.setItem_shield(lt.getNum() + MyData.gameData.getItem_shield());
			break;

		case 4:
			MyData.gameData.setItem_relay(lt.getNum() + MyData.gameData.getItem_relay());
			break;

		case 5:
			MyData.gameData.setItem_deathFly(lt.getNum() + MyData.gameData.getItem_deathFly());
			break;

		case 6:
			MyData.gameData.setDiamond(lt.getNum() + MyData.gameData.getDiamond());
			break;
		}
		// 数据保存
		GRecord.writeRecord(0, MyData.gameData);
	}

	/**
	 * Fragment names for ids 0–4; any other id gives null.
	 */
	private String getLotteryForgName() {
		String forgName = null;
		switch (dropForgID) {
		case 0:
			forgName = "大娃碎片";
			break;
		case 1:
			forgName = "蝎子大王碎片";
			break;
		case 2:
			forgName = "金蛇大王碎片";
			break;
		case 3:
			forgName = "葫芦金刚碎片";
			break;
		case 4:
			forgName = "小蝴蝶碎片";
			break;
		}
		return forgName;
	}

	/**
	 * Builds the six fixed prizes for the non-tapped slots; thirdLottery, for example, pairs type
	 * code 6 with the 50-diamond amount. Nothing in this class grants them, since getLotteryNum is
	 * called only for the drawn and VIP prizes.
	 */
	private void initLottery() {
		int diamad1 = 50;
		int diamad2 = 100;
		int gold = 5000;
		int shield = 5;
		int relay = 5;
		int openFly = 10;

		firstLottery = new MyData.Lottery(2, 1, gold, 0, 0, 0, "金币", "public3.png",false);
		secondLottery = new MyData.Lottery(3, 2, openFly, 0, 0, 0, "开局冲刺", "public6.png",false);
		thirdLottery = new MyData.Lottery(4, 6, diamad1, 0, 0, 0, "钻石", "public4.png",false);
		fourLottery = new MyData.Lottery(5, 5, relay, 0, 0, 0, "终极冲刺", "public8.png",false);
		fiveLottery = new MyData.Lottery(6, 6, diamad2, 0, 0, 0, "钻石", "public4.png",false);
		sixLottery = new MyData.Lottery(7, 3, shield, 0, 0, 0, "护盾", "public9.png",false);
	}
	
	/**
	 * Inclusive [min, max] ranges that judgeLotteryRandomRemove must avoid; filled by
	 * addLotteryRandomRemove and emptied by the box touch handler.
	 */
	private ArrayList<int[]> lotteryRandomRemove = new ArrayList<int[]>();
	
	/**
	 * 增加随机禁止范围(该范围内的数字不再随机到了)
	 */
	private void addLotteryRandomRemove(int i) {
		// Looks the prize up by id and stores its percent range.
		MyData.Lottery lottery=MyData.lotteryData.get(i);
		lotteryRandomRemove.add(new int[] { lottery.getPercentMin(), lottery.getPercentMax() });
	}
	
	/**
	 * 随机出一个不在禁止范围内的数
	 */
	private int judgeLotteryRandomRemove() {
		// Rejection sampling: draws from 0–1000 until the number lies in no excluded range. With
		// ranges [0, 99] and [500, 599], a draw of 550 is rejected and 120 is returned. If the
		// ranges covered all of 0–1000 the loop would never end, so callers must leave some value
		// uncovered.
		boolean randomSuccess = false;
		int random = -1;
		while (!randomSuccess) {
			random = GTools.getRandom(0, 1000);
			randomSuccess = true;
			for (int[] range : lotteryRandomRemove) {
				if (random >= range[0] && random <= range[1]) {// 如果随机数在禁止的范围内，就是false
					randomSuccess = false;
				}
			}
		}
		return random;
	}
	
	/**
	 * 获得有范围的随机对象
	 */
	private MyData.Lottery getRandomLottery(int random) {
		// Checks entries at keys 1 to size in order and returns the first whose inclusive range
		// holds the number, or null if none does; where ranges overlap, the lower key wins.
		MyData.Lottery lottery=null;
		for (int i = 0; i < MyData.lotteryData.size(); i++) {
			if (random >= MyData.lotteryData.get(i+1).getPercentMin() && random <= MyData.lotteryData.get(i+1).getPercentMax()) {
				lottery=MyData.lotteryData.get(i+1);
				break;
			}
		}
		return lottery;
	}

	/**
	 * No per-frame work; the screen is driven only by actions and listeners.
	 */
	@Override
	public void run() {
		
	}

	@Override
	public void dispose() {
		//游戏和通关记录保存
		MyGameOver.gameOverRecord();
		// Runs after the game-over records are saved; clearing me drops the static reference to
		// this disposed screen.
		me = null;
	}

}
