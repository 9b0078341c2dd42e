/*
 * Builds the shop panel: a column of seven 78-pixel rows inside a clipped, scrollable group that
 * slides in from the left, plus a wish display at the lower right. Rows 0 and 1 open gift packs
 * through MyGift, and rows 2 to 6 spend gold through buyItem. Row 2 rerolls the current mode's
 * wish, and rows 3 to 6 each add one to a stored item count. The touch listener maps a button name
 * "buyN" to its purchase, and buyItem updates MyData.gameData, saves it with GRecord, and
 * refreshes the menu gold and the row counters. buyOpenWish swaps in a new itemBuy group showing
 * the freshly drawn wish and stores its id in MyGamePlayData, where init and checkItemIsUsed read
 * it back.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant.ModeType;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyOpenWish;
import com.sg.synefen.gameLogic.scene.group.MyGift.gift;
import com.tendcloud.tenddata.TDGAItem;

public class MyItemBuy extends MyGroup {
	/**
	 * Parent of the clipped list and the fixed frame; this is the actor that slides in from x =
	 * -419 when initMyItemBuy runs with isAction.
	 */
	private Group allGgroup;
	/**
	 * Parts that do not scroll: background, title, and the two figures at the bottom.
	 */
	private GGroupEx myItemGroup;
	// 加入截取范围
	private GClipGroup clipGroup;
	/**
	 * Scrolling content of all seven rows; it carries both the move listener and the purchase
	 * listener, so anything meant to scroll and clip with the rows must be added here.
	 */
	private GGroupEx myItemGroupClip;
	/**
	 * Owned-count digits for rows 3 to 6, in the order relay, opening fly, shield, death fly;
	 * buyItem index k updates slot k - 1. Each is hidden while its count is zero.
	 */
	private GNumSprite[] buyHowMuch;
	/**
	 * Backing images behind the count digits, with the same indexing and visibility rule as
	 * buyHowMuch.
	 */
	private MyImage[] buyHowMuchBlack;
	/**
	 * Particle group inside the scrolling list, so its effects move and clip with the rows.
	 */
	private GEffectGroup effectGroup;
	/**
	 * Effect group on the ui layer, created in init; buyOpenWish draws its wish particle here, so
	 * it relies on init having run first.
	 */
	private GEffectGroup group;
	/**
	 * Frame image behind the wish; a new one is created each time the wish display is rebuilt.
	 */
	private MyImage fire;
	/** buy group **/
	private Group itemBuy;
	/**
	 * Index into the endless weighted list from the last draw, not a wish id; it starts at 0, so
	 * the first reroll excludes the value at index 0.
	 */
	private int wishChallId;
	/** 挑战模式（无尽模式）愿望数据	 */
	private MyOpenWish.WishData wishChall;
	/** 挑战模式愿望图标 */
	private MyImage wishImageChall;
	/** endLess group **/
	private Label wishStringChall;
	/** 葫芦传说愿望数据	 */
	private MyOpenWish.WishData wishRank;
	/**
	 * Index into the GourdLegend weighted list from the last draw, not a wish id; it starts at 0,
	 * so the first reroll excludes the value at index 0.
	 */
	private int wishRankId;
	/** 葫芦模式愿望图标 */
	private MyImage wishImageRank;
	/** hulu group **/
	private Label wishStringRank;
	/**
	 * initMyItemBuy runs first and may leave an itemBuy group from checkItemIsUsed. That group is
	 * removed here before the wish display is rebuilt. A wish id of -1 means no wish is chosen for
	 * that mode; only the wish of the current mode is shown.
	 */
	@Override
	public void init() {
		group = new  GEffectGroup();
		// Added to the ui layer rather than to this group, so purchase particles draw
		// independently of the panel.
		GStage.addToLayer(GLayer.ui, group);
		initMyItemBuy(true);
		if(itemBuy!=null){
			itemBuy.remove();
			itemBuy.clear();
		}
		// 购买愿望
		itemBuy = new Group();
		addActor(itemBuy);
		if (MyGamePlayData.gourdLegendWishId != -1 && MyGamePlayData.modeType == ModeType.GourdLegend) {
			// Looks the wish up by the stored id, which is the same id buyOpenWish wrote after the
			// last reroll.
			wishRank = MyOpenWish.openWish.get(MyGamePlayData.gourdLegendWishId);
			fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT41, 646, 440, 0);
			// 葫芦传说愿望
			wishStringRank = new Label(wishRank.getName(), new LabelStyle(MyAssets.font, new Color(Color.WHITE)));
			wishStringRank.setFontScale(0.8f);
			// The setPosition calls below override the positions passed to the constructors; the
			// label sits just right of the fire image at 646,440.
			wishImageRank = new MyImage(MyAssetsTools.getRegion(wishRank.getImgName()), 635, 420, 4);
			wishStringRank.setPosition(690, 445);
			wishImageRank.setPosition(816, 450);
			itemBuy.addActor(fire);
			itemBuy.addActor(wishImageRank);
			itemBuy.addActor(wishStringRank);
			
		}
		if (MyGamePlayData.endLessWishId != -1 && MyGamePlayData.modeType == ModeType.endLess) {
			wishChall = MyOpenWish.openWish.get(MyGamePlayData.endLessWishId);
			fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT41, 646, 440, 0);
			// 无尽模式愿望
			wishStringChall = new Label(wishChall.getName(),
					new LabelStyle(MyAssets.font, new Color(Color.WHITE)));
			wishStringChall.setFontScale(0.8f);
			wishImageChall = new MyImage(MyAssetsTools.getRegion(wishChall.getImgName()), 635, 420, 4);
			wishStringChall.setPosition(690, 445);
			wishImageChall.setPosition(816, 450);
			itemBuy.addActor(fire);
			itemBuy.addActor(wishImageChall);
			itemBuy.addActor(wishStringChall);
		}
	}

	@Override
	public void exit() {
	}

	/**
	 * Rebuilds the whole panel on every call, creating a new allGgroup and new counter arrays.
	 * With isAction true, allGgroup starts at x = -419 and eases to 0 over 0.3 seconds. The method
	 * ends by calling checkItemIsUsed.
	 */
	public void initMyItemBuy(boolean isAction) {
		allGgroup = new Group();
		// 正常部分
		myItemGroup = new GGroupEx();
		MyImage black = new MyImage(PAK_ASSETS.IMG_EQUIPMENT27, 30, 78, 0);
		MyImage title = new MyImage(PAK_ASSETS.IMG_EQUIPMENT26, 138, 56, 0);
		// 下方图片
		MyImage downImage1 = new MyImage(PAK_ASSETS.IMG_EQUIPMENT52, 82, 437, 0);
		MyImage downImage2 = new MyImage(PAK_ASSETS.IMG_EQUIPMENT53, 221, 437, 0);
		// 下方数字
		GNumSprite downNum1 = new GNumSprite(PAK_ASSETS.IMG_NUMBER7, (MyGamePlayData.modeType==ModeType.GourdLegend)?MyData.medalData.getRankingRank():MyData.medalData.getRankingChall(), 0,
				(byte) 4);
		// In GourdLegend the left figure is that mode's ranking and the right one is the playmaker
		// value. In any other mode they are the challenge ranking and the max score.
		downNum1.setPosition(169, 451);
		GNumSprite downNum2 = new GNumSprite(PAK_ASSETS.IMG_NUMBER7, (MyGamePlayData.modeType==ModeType.GourdLegend)?MyData.medalData.getPlaymaker():MyData.medalData.getMaxScore(), 0, (byte) 4);
		downNum2.setPosition(309, 451);

		myItemGroup.addActor(black);
		myItemGroup.addActor(title);
		myItemGroup.addActor(downImage1);
		myItemGroup.addActor(downImage2);
		myItemGroup.addActor(downNum1);
		myItemGroup.addActor(downNum2);

		// 截取组
		clipGroup = new GClipGroup();
		myItemGroupClip = new GGroupEx();
		clipGroup.addActor(myItemGroupClip);
		// Only the 354 by 324 area starting at 44,94 is visible. The rows are 78 * 7 = 546 high,
		// so part of the list is always hidden and must be scrolled into view.
		clipGroup.setClipArea(44, 94, 354, 324);
		
		// 各个小图的图片数组												   
		int[] buyImageIndex = { PAK_ASSETS.IMG_EQUIPMENT25, PAK_ASSETS.IMG_EQUIPMENT28,
				PAK_ASSETS.IMG_EQUIPMENT29, PAK_ASSETS.IMG_EQUIPMENT29, PAK_ASSETS.IMG_EQUIPMENT29,
				PAK_ASSETS.IMG_EQUIPMENT29, PAK_ASSETS.IMG_EQUIPMENT29 };
		// 各个小图的信息
		int[] needGold = new int[] { 400, 3000, 200, 800,500};
		// needGold, buyInfo and buyIndex are indexed by row - 2 and cover rows 2 to 6. The
		// displayed prices come from needGold, while the touchUp listener passes its own costs
		// (400, 3000, 200, 800, 500 in the same order), so the two must change together.
		String[] buyInfo = new String[] { "神圣之光带来好运", "死亡后生命接力继续向前", "开局极速飞行400米",
				"保护主角，吸收一次伤害", "死亡后靠毅力飞行一段距离" };
		// 各个图标索引
		int[] buyIndex = new int[] { PAK_ASSETS.IMG_EQUIPMENT31, PAK_ASSETS.IMG_EQUIPMENT32,
				PAK_ASSETS.IMG_EQUIPMENT34, PAK_ASSETS.IMG_EQUIPMENT35,PAK_ASSETS.IMG_EQUIPMENT33};
		// 已经有多少个道具数
		int[] howMuch = new int[] { MyData.gameData.getItem_relay(), MyData.gameData.getItem_openfly(),
				MyData.gameData.getItem_shield(), MyData.gameData.getItem_deathFly()};
		// 创建已拥有数字
		buyHowMuch = new GNumSprite[howMuch.length];
		// howMuch has four entries, for rows 3 to 6; row 2, the wish, has no count. Both counter
		// arrays are therefore indexed by row - 3.
		buyHowMuchBlack = new MyImage[howMuch.length];
		// Row i starts at y = i * 78 + 98; for example, row 3 starts at 332. Rows 2 and up also
		// get a name bar and an icon from buyIndex[i - 2].
		for (int i = 0; i < buyImageIndex.length; i++) {
			MyImage buyImage = new MyImage(buyImageIndex[i], 41, i * 78 + 98, 0);
			buyImage.setTouchable(Touchable.enabled);
			buyImage.setCanDrawOutside(true);
			myItemGroupClip.addActor(buyImage);
			if (i > 1) {
				MyImage buyBlack = new MyImage(PAK_ASSETS.IMG_EQUIPMENT30, 122, i * 78 + 115, 0);
				MyImage buyIndexHead = new MyImage(buyIndex[i - 2], 47, i * 78 + 103, 0);
				myItemGroupClip.addActor(buyBlack);
				myItemGroupClip.addActor(buyIndexHead);
			}
		}
		// Second pass: adds the coin icon for rows 2 to 6 and, for rows 3 to 6, the counter
		// backing, which is hidden when that count is zero.
		for (int i = 0; i < buyImageIndex.length; i++) {
			if (i > 1) {
				MyImage buyGold = new MyImage(PAK_ASSETS.IMG_PUBLIC17, 120, i * 78 + 113, 0);
				myItemGroupClip.addActor(buyGold);
				if (i > 2) {
					switch (i) {
					case 3:
						buyHowMuchBlack[i - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 101, i * 78 + 100, 0);
						myItemGroupClip.addActor(buyHowMuchBlack[i - 3]);
						if(howMuch[i-3]==0){
							buyHowMuchBlack[i - 3].setVisible(false);
						}
						break;
					case 4:
						buyHowMuchBlack[i - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 101, i * 78 + 100, 0);
						myItemGroupClip.addActor(buyHowMuchBlack[i-3]);
						if(howMuch[i-3]==0){
							buyHowMuchBlack[i - 3].setVisible(false);
						}
						break;
					case 5:
						buyHowMuchBlack[i - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 101, i * 78 + 100, 0);
						myItemGroupClip.addActor(buyHowMuchBlack[i - 3]);
						if(howMuch[i-3]==0){
							buyHowMuchBlack[i - 3].setVisible(false);
						}
						break;
					case 6:
						buyHowMuchBlack[i - 3] = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 101, i * 78 + 100, 0);
						myItemGroupClip.addActor(buyHowMuchBlack[i - 3]);
						if(howMuch[i-3]==0){
							buyHowMuchBlack[i - 3].setVisible(false);
						}
						break;
					}
				}
			}
		}
		// Third pass: draws the gold price and description for rows 2 to 6 and the count digits
		// for rows 3 to 6. Rows 0 and 1 get only a fixed price label.
		for (int i = 0; i < buyImageIndex.length; i++) {
			if (i > 1) {
				GNumSprite buyGoldNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER7, needGold[i - 2], 0, (byte) 4);
				buyGoldNum.setPosition(178, i * 78 + 127);
				Label buyInfoLabel = new Label(buyInfo[i - 2],
						new LabelStyle(MyAssets.font, new Color(0x0c2e5bff)));
				buyInfoLabel.setPosition(122, i * 78 + 144);
				buyInfoLabel.setFontScale(0.72f);
				myItemGroupClip.addActor(buyGoldNum);
				myItemGroupClip.addActor(buyInfoLabel);
				if (i > 2) {
					switch (i) {
					case 3:
						buyHowMuch[i - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[i - 3], 0, (byte) 4);
						buyHowMuch[i - 3].setPosition(113, i * 78 + 112);
						myItemGroupClip.addActor(buyHowMuch[i - 3]);
						if(howMuch[i-3]==0){
							buyHowMuch[i - 3].setVisible(false);
						}
						break;
					case 4:
						buyHowMuch[i - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[i - 3], 0, (byte) 4);
						buyHowMuch[i - 3].setPosition(113, i * 78 + 112);
						myItemGroupClip.addActor(buyHowMuch[i-3]);
						if(howMuch[i-3]==0){
							buyHowMuch[i - 3].setVisible(false);
						}
						break;
					case 5:
						buyHowMuch[i - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[i - 3], 0, (byte) 4);
						buyHowMuch[i - 3].setPosition(113, i * 78 + 112);
						myItemGroupClip.addActor(buyHowMuch[i - 3]);
						if(howMuch[i-3]==0){
							buyHowMuch[i - 3].setVisible(false);
						}
						break;
					case 6:
						buyHowMuch[i - 3] = new GNumSprite(PAK_ASSETS.IMG_NUMBER13, howMuch[i - 3], 0, (byte) 4);
						buyHowMuch[i - 3].setPosition(113, i * 78 + 112);
						myItemGroupClip.addActor(buyHowMuch[i - 3]);
						if(howMuch[i-3]==0){
							buyHowMuch[i - 3].setVisible(false);
						}
						break;
					}
				}
			} else {
				Label buyInfoLabel = new Label((i==0)?"25元":"30元",
						new LabelStyle(MyAssets.font, new Color(0x0c2e5bff)));
				buyInfoLabel.setPosition(230, i * 78 + 120);
				buyInfoLabel.setFontScale(0.8f);
				myItemGroupClip.addActor(buyInfoLabel);
			}
		}
		// Every row gets a button named "buy" + i. The touchUp listener dispatches purely on that
		// name, so names and row order must stay in step.
		for (int i = 0; i < buyImageIndex.length; i++) {
			MyImgButton buyButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON16, 306, i * 78 + 116, "buy" + i, 0);
			myItemGroupClip.addActor(buyButton);
			// In GourdLegend, row 4 (opening fly) gets a half-transparent touchable mask, a notice
			// and a lock icon. They are added after that row's button, so they draw over it.
			if (i == 4 && MyGamePlayData.modeType == ModeType.GourdLegend) {
				GShapeSprite mengban = new GShapeSprite();
				mengban.createRectangle(true, 40, i * 78 + 100, 380, 80);
				mengban.setColor(0, 0, 0, 0.5f);
				mengban.setTouchable(Touchable.enabled);
				Label noUser = new Label("葫芦传说模式下无法使用",
						new LabelStyle(MyAssets.font, new Color(Color.WHITE)));
				noUser.setPosition(78, i * 78 + 130);
				MyImage suo = new MyImage(PAK_ASSETS.IMG_SUO, 312, i * 78 + 100, 0);
				myItemGroupClip.addActor(mengban);
				myItemGroupClip.addActor(noUser);
				myItemGroupClip.addActor(suo);
			}
		}
		effectGroup = new GEffectGroup();
		myItemGroupClip.addActor(effectGroup);
		// The y values 141 and 222 fall inside row 0 (98 to 176) and row 1 (176 to 254), the two
		// gift rows.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_LIBAO1).create(226, 141, effectGroup);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_LIBAO1).create(226, 222, effectGroup);
		
		// 78 * 7 = 546 is the full height of the seven rows.
		myItemGroupClip.addListener(MyUItools.getMoveListener(myItemGroupClip, 78 * buyImageIndex.length, 311, 5, false));

		myItemGroupClip.addListener(new InputListener() {
			// Returns true only when the press lands on a MyImgButton, which makes scene2d send
			// the matching touchUp to this listener; presses anywhere else return false and get no
			// touchUp here.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				boolean isTouch =false;
				if(actor instanceof MyImgButton){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					isTouch = true;
				}
				return isTouch;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// 只有当pointer为0的时候才能运行我们的代码。。。
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					// buy0 and buy1 open gift packs. buy2 to buy6 map to buyItem indices 0 to 4.
					if (actor.getName().equals("buy0")) {
						System.out.println("超值购买");
						MyGift.getGift(MyGift.gift.czlb,true);
					}
					if (actor.getName().equals("buy1")) {
						System.out.println("豪华购买");
						MyGift.getGift(MyGift.gift.hhlb,true);
					}
					if (actor.getName().equals("buy2")) {
						System.out.println("buy2");
						buyItem(0,400);
					}
					if (actor.getName().equals("buy3")) {
						System.out.println("buy3");
						buyItem(1,3000);
					}
					if (actor.getName().equals("buy4")) {
						System.out.println("buy4");
						buyItem(2,200);
					}
					if (actor.getName().equals("buy5")) {
						System.out.println("buy5");
						buyItem(3,800);
					}
					if (actor.getName().equals("buy6")) {
						System.out.println("buy6");
						buyItem(4,500);
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
		// clipGroup is added first, so the fixed frame in myItemGroup draws over the scrolling
		// list.
		allGgroup.addActor(clipGroup);
		allGgroup.addActor(myItemGroup);
		addActor(allGgroup);
		if (isAction) {
			allGgroup.setPosition(-419, 0);
			moveToAction(0, 0, allGgroup, true, 1);
		}
		// Runs last, so a stored GourdLegend wish is drawn on top of the panel.
		checkItemIsUsed();
	}

	/**
	 * Clears any pending GameAction setup so only this move is queued, then runs a 0.3-second
	 * pow3Out move of actor to (movex, movey), passing isSequence and repeatNum through.
	 */
	public void moveToAction(float movex, float movey, Actor actor, boolean isSequence, int repeatNum) {
		GameAction.clean();
		GameAction.moveTo(movex, movey, 0.3f, Interpolation.pow3Out);
		GameAction.startAction(actor, isSequence, repeatNum);
	}

	/**
	 * Index 0 to 4 corresponds to rows 2 to 6. Index 0 rerolls the wish; 1 to 4 each add one
	 * relay, opening fly, shield or death fly and refresh buyHowMuch[index - 1]. With too little
	 * gold nothing is stored, and MyGift.lackOf offers the czlb pack.
	 */
	public void buyItem(int index, int cost) {
		switch (index) {
		case 0:
			// Example: with 450 gold, buying the wish passes the check (450 >= 400) and leaves 50
			// gold. With 350 gold, the lackOf prompt appears and gold stays at 350.
			if(MyData.gameData.getGold()>=cost){
				MyData.gameData.addGold(-400);
				GRecord.writeRecord(0, MyData.gameData);
				// Saves first, then refreshes the menu bar gold from the updated data.
				MyMenuBar.gold.setNum(MyData.gameData.getGold());
				// 购买后随机刷新愿望并显示
				buyOpenWish(false);
				MyUItools.addActive(5);
				if (MyLabelText.isStatistical) {
					TDGAItem.onPurchase("神圣祝福", 1, 400);
				}
			}else{
				MyGift.lackOf("金币", gift.czlb);
			}
			break;
		case 1:
			if(MyData.gameData.getGold()>=cost){
				MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + 1);
				MyData.gameData.addGold(-3000);
				GRecord.writeRecord(0, MyData.gameData);
				MyMenuBar.gold.setNum(MyData.gameData.getGold());
				// Shows the counter and its backing, which were hidden if the count was zero when
				// the panel was built.
				buyHowMuch[0].setNum(MyData.gameData.getItem_relay());
				buyHowMuchBlack[0].setVisible(true);
				buyHowMuch[0].setVisible(true);
				MyUItools.addActive(5);
				MyHit.hint("获得生命接力X1", new Color(1, 1, 1, 1), 75);
				if (MyLabelText.isStatistical) {
					TDGAItem.onPurchase("生命接力", 1, 3000);
				}
			}else{
				MyGift.lackOf("金币", gift.czlb);
			}
			break;
		case 2:
			if(MyData.gameData.getGold()>=cost){
	
				MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + 1);
				MyData.gameData.addGold(-200);
				GRecord.writeRecord(0, MyData.gameData);
				MyMenuBar.gold.setNum(MyData.gameData.getGold());
				buyHowMuch[1].setNum(MyData.gameData.getItem_openfly());
				buyHowMuchBlack[1].setVisible(true);
				buyHowMuch[1].setVisible(true);
				MyUItools.addActive(5);
				MyHit.hint("获得开局冲刺X1", new Color(1, 1, 1, 1), 75);
				if (MyLabelText.isStatistical) {
					TDGAItem.onPurchase("开局冲刺", 1, 200);
				}
			}else{
				MyGift.lackOf("金币", gift.czlb);
			}
			break;
		case 3:
			if(MyData.gameData.getGold()>=cost){
				MyData.gameData.setItem_shield(MyData.gameData.getItem_shield() + 1);
				MyData.gameData.addGold(-800);
				GRecord.writeRecord(0, MyData.gameData);
				MyMenuBar.gold.setNum(MyData.gameData.getGold());
				buyHowMuch[2].setNum(MyData.gameData.getItem_shield());
				buyHowMuchBlack[2].setVisible(true);
				buyHowMuch[2].setVisible(true);
				MyUItools.addActive(5);
				MyHit.hint("获得护盾X1", new Color(1, 1, 1, 1), 75);
				if (MyLabelText.isStatistical) {
					TDGAItem.onPurchase("护盾", 1, 800);
				}
			}else{
				MyGift.lackOf("金币", gift.czlb);
			}
			break;
		case 4:
			if(MyData.gameData.getGold()>=cost){
				MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+1);
				MyData.gameData.addGold(-500);
				GRecord.writeRecord(0, MyData.gameData);
				MyMenuBar.gold.setNum(MyData.gameData.getGold());
				buyHowMuch[3].setNum(MyData.gameData.getItem_deathFly());
				buyHowMuchBlack[3].setVisible(true);
				buyHowMuch[3].setVisible(true);
				MyUItools.addActive(5);
				MyHit.hint("获得终极冲刺X1", new Color(1, 1, 1, 1), 75);
				if (MyLabelText.isStatistical) {
					TDGAItem.onPurchase("终极冲刺", 1, 500);
				}
			}else{
				MyGift.lackOf("金币", gift.czlb);
			}
			break;
		}
		// Runs after every case, including the not-enough-gold branches and any index outside 0 to
		// 4, so the record is written even when nothing changed.
		GRecord.writeRecord(0, MyData.gameData);
	}
	/**
	 * 购买愿望或者重新获取一次愿望
	 * @param isFirst 为true时在葫芦传说模式下固定选取id为5的愿望
	 */
	private void buyOpenWish(boolean isFirst) {
		// Drops the old wish display, and its actors with it, before starting a fresh itemBuy
		// group.
		if(itemBuy!=null){
			itemBuy.remove();
			itemBuy.clear();
		}
		itemBuy = new Group();
		addActor(itemBuy);
		itemBuy.removeActor(fire);
		fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT41, 646, 440, 0);
		itemBuy.addActor(fire);
		// Only GourdLegend and endLess draw a wish; in any other mode the new group holds just the
		// fire image.
		switch (MyGamePlayData.modeType) {
		case GourdLegend:
			itemBuy.removeActor(wishStringRank);
			itemBuy.removeActor(wishImageRank);
			// 葫芦传说
			// 愿望随机列表
			int[] luckId = { 15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11, 11, 10,
					10, 9, 9, 8, 8, 7, 7, 4, 4, 5, 3, 3, 3, 3, 2, 2, 2, 1, 1,
					1, 0, 0, 0,16};
			// 去除重复项
			int tempWishId = luckId[wishRankId];
			// Keeps the value at the last drawn index and redraws until the value differs, so two
			// rerolls in a row never give the same list value. Repeated values take several
			// indices: 13 fills four of the 38 entries, 16 only one. Example: wishRankId 0 holds
			// 15; drawing index 0 repeats the loop, while drawing index 1 (value 14) ends it.
			do {
				wishRankId = GTools.getRandom(0, luckId.length - 1);
			} while (tempWishId == luckId[wishRankId]);
			// isFirst fixes the wish but keeps the drawn index, so the next reroll compares
			// against that index's value rather than against the fixed wish.
			if(isFirst){
				wishRank = MyOpenWish.openWish.get((byte)5);
			}else{
				wishRank = MyOpenWish.openWish.get((byte)luckId[wishRankId]);
			}
			// Stored so init and checkItemIsUsed show this wish the next time the panel is built.
			MyGamePlayData.gourdLegendWishId = wishRank.getId();
			wishStringRank = new Label(wishRank.getName(),
					new LabelStyle(MyAssets.font, new Color(Color.WHITE)));
			wishStringRank.setFontScale(0.8f);
			wishImageRank = new MyImage(MyAssetsTools.getRegion(wishRank.getImgName()), 635, 420, 4);
			wishStringRank.setPosition(690, 445);
			wishImageRank.setPosition(816, 450);
			itemBuy.addActor(wishImageRank);
			itemBuy.addActor(wishStringRank);
			// Drawn into the ui-layer group created in init, at the label position 690,445.
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYLUCK).create(690, 445, group);
			break;
		case endLess:
			itemBuy.removeActor(wishStringChall);
			itemBuy.removeActor(wishImageChall);
			// 无尽模式
			// 愿望随机列表
			int[] luckId2 = { 25, 23, 23, 24, 22, 22, 21, 21, 21, 21,20,20,20,20,20,20,5,6,7,8,18,18,18,18,
					15, 14, 14, 13, 13, 13, 13, 12, 12, 11, 11, 11, 11,10,10,9,9,8,7,6,4,5,3,3,3,3,2,2,2,1,1,1,0,0,0,0,16,26,26};
			// 去除重复项
			int tempWishId1 = luckId2[wishChallId];
			// Same redraw rule over a 63-entry list, where 20 fills six entries. Because
			// wishChallId starts at 0, the first reroll excludes 25.
			do {
				wishChallId = GTools.getRandom(0, luckId2.length - 1);
			} while (tempWishId1 == luckId2[wishChallId]);

			// isFirst has no effect in this branch.
			wishChall = MyOpenWish.openWish.get((byte)luckId2[wishChallId]);
			MyGamePlayData.endLessWishId = wishChall.getId();
			wishStringChall = new Label(wishChall.getName(),
					new LabelStyle(MyAssets.font, new Color(Color.WHITE)));
			wishStringChall.setFontScale(0.8f);
			wishImageChall = new MyImage(MyAssetsTools.getRegion(wishChall.getImgName()), 635, 420, 4);
			wishStringChall.setPosition(690, 445);
			wishImageChall.setPosition(816, 450);
			itemBuy.addActor(wishImageChall);
			itemBuy.addActor(wishStringChall);
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BUYLUCK).create(690, 445, group);
			break;
		}
	}
	/**
	 * Whenever gourdLegendWishId is not -1, shows the stored GourdLegend wish with a green label
	 * and a different frame image, whatever the current mode. The new group is assigned to
	 * itemBuy, which is the group init and buyOpenWish remove before drawing their own. Nothing
	 * changes when the id is -1.
	 */
	public void checkItemIsUsed(){
		if (MyGamePlayData.gourdLegendWishId != -1) {
			itemBuy = new Group();
			fire = new MyImage(PAK_ASSETS.IMG_EQUIPMENT38, 686, 440, 0);
			wishRank = MyOpenWish.openWish.get(MyGamePlayData.gourdLegendWishId);
			wishStringRank = new Label(wishRank.getName(),
					new LabelStyle(MyAssets.font, new Color(Color.GREEN)));
			wishImageRank = new MyImage(MyAssetsTools.getRegion(wishRank.getImgName()), 675, 420, 0);
			// Places the image so its top edge is at y = GMain.sceenHeight; the label then starts
			// right after the image's width.
			wishImageRank.setY(GMain.sceenHeight-wishImageRank.getHeight());
			wishStringRank.setPosition(wishImageRank.getX()+wishImageRank.getWidth(), 445);
			
			itemBuy.addActor(fire);
			itemBuy.addActor(wishImageRank);
			itemBuy.addActor(wishStringRank);
			addActor(itemBuy);
		}
	}
}
