/*
 * Builds the pet screen, which combines a clipped, draggable strip of owned pet cards with two
 * draw buttons, one costing 3000 gold (free once during the tutorial) and one costing 50 diamonds.
 * A draw takes its cost, saves, shows a dim overlay and shakes the egg image; run() counts about
 * 32 frames, then createPet picks the first unowned ID from a fixed order list and opens a popup
 * with the result. Both popup buttons add the pet, save and rebuild the strip, and only the Yes
 * button also selects it. Each frame run() hides a draw button once its list holds no unowned pet,
 * so a draw always comes after a visibility check.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAItem;

import java.util.ArrayList;

public class MyPetChoice extends GScreen {

	/**
	 * Static panel holding the background, title, both draw buttons and the particle effect.
	 */
	private GGroupEx petChoicEx;
	/**
	 * Root of the whole screen; it slides up from y=410 on entry and back down before leaving.
	 */
	public Group tGroup;

	/**
	 * Result popup root, which holds its own blocking overlay, LuckyGroup and the two answer
	 * buttons; it is emptied when either button is pressed.
	 */
	public Group luckyButtonGroup;

	// 占卜内容
	public Group LuckyGroup;
	/**
	 * One card per owned pet, rebuilt as a whole by refreshPet.
	 */
	public ArrayList<CPet> cPets;
	/**
	 * Egg image shown while a draw is pending.
	 */
	private MyImage Imagedan;
	/**
	 * Full-screen touchable overlay whose visibility doubles as the "draw pending" flag read by
	 * run().
	 */
	private GShapeSprite mengban;
	private GEffectGroup parEffectGroup;
	public GClipGroup shopCilp;
	public Group shopBase;// 商店主体，可以移动
	private MyMenuBar menuBar;

	/**
	 * Owned pet IDs read once at construction; draws and the card strip compare against this list.
	 */
	final ArrayList<Integer> pethave = MyData.gameData.getPetHave();
	final int LUCKYTYPE_ONETOTHREE = 0, LUCKYTYPE_THREETOFOUR = 1;
	/**
	 * Which ID list the pending draw uses: LUCKYTYPE_ONETOTHREE for gold, LUCKYTYPE_THREETOFOUR
	 * for diamonds.
	 */
	int LuckyType = 0;
	/**
	 * Frames counted since the overlay became visible; run() resets it whenever the overlay is
	 * hidden.
	 */
	int time = 0;

	@Override
	public void init() {
		MyGamePlayData.face = MyConstant.MyInterface.MainInterface;
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);

		menuBar = new MyMenuBar() {

			// Slides the screen down over 0.15 s, and leaves only after the move finishes, so the
			// exit animation is seen.
			@Override
			public void exchangeMenu() {
				MoveToAction actl = Actions.moveTo(0, 410, 0.15f, Interpolation.pow3Out);
				RunnableAction an = Actions.run(new Runnable() {

					@Override
					public void run() {
						MyInterfaceControl.exitRoleOrPet(MyPetChoice.this);

					}
				});
				SequenceAction acs = Actions.sequence(actl, an);
				tGroup.addAction(acs);
			}

			@Override
			public void goShop(int wareID) {
				// Records this screen as the one to return to from the shop.
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.PetSelection;
				MyPetChoice.this.setScreen(new MyShop());

			}
		};
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.bottom, bottom);
		GStage.addToLayer(GLayer.map, menuBar);

		initPetChoice();

		// During the main quest, if the pet tutorial step is not done, the pointer is placed near
		// the draw button at (135, 227) and a voice line is played.
		if (MyData.teach.isMainQuest()) {
			if (!MyData.teach.isPet()) {
				MyData.teach.teach(185f, 245);
				GSound.playSound(PAK_ASSETS.SOUND_SHE_TEACHT_3);
			}
		}

	}

	private void initPetChoice() {
		petChoicEx = new GGroupEx();
		shopCilp = new GClipGroup();
		shopBase = new Group();
		tGroup = new Group();
		LuckyGroup = new Group();
		luckyButtonGroup = new Group();
		parEffectGroup = new GEffectGroup();

		MyImage baseImage = new MyImage(PAK_ASSETS.IMG_SHOP1, 428, 272, 4);
		baseImage.setCanDrawOutside(true);
		MyImage ImageTile = new MyImage(PAK_ASSETS.IMG_PET0, 424, 125, 5);
		ImageTile.setCanDrawOutside(true);
		MyImage Image4 = new MyImage(PAK_ASSETS.IMG_PET4, 101, 115, 0);
		Image4.setCanDrawOutside(true);
		// Before the tutorial ends, the free button uses a different image; buyGold swaps it after
		// the first use.
		buy = new MyImgButton(MyData.teach.isPet() ? PAK_ASSETS.IMG_PET2 : PAK_ASSETS.IMG_BUTTON57, 135, 227, "buy1", 0);
		buy.setCanDrawOutside(true);
		buy.addListener(buyGold());

		MyImage Image5 = new MyImage(PAK_ASSETS.IMG_PET5, 101, 270, 0);
		Image5.setCanDrawOutside(true);
		buy3 = new MyImgButton(PAK_ASSETS.IMG_PET3, 135, 382, "buy3", 0);
		buy3.setCanDrawOutside(true);
		buy3.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// The 50 diamonds are taken and saved as soon as the draw starts, before the pet
				// is shown.
				if (MyData.gameData.getDiamond() >= 50) {
					LuckyType = LUCKYTYPE_THREETOFOUR;
					mengban.setVisible(true);
					// GameAction works as a shared builder: clean it, queue steps, then start them
					// on an actor. Here a 3-pixel left/right jiggle is queued on the egg.
					GameAction.clean();
					GameAction.moveTo(Imagedan.getX() - 3, Imagedan.getY(), 0.05f);
					GameAction.moveTo(Imagedan.getX() + 3, Imagedan.getY(), 0.05f);
					GameAction.startAction(Imagedan, true, 5);
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 50);
					GRecord.writeRecord(0, MyData.gameData);
					MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
					if (MyLabelText.isStatistical) {
						TDGAItem.onPurchase("钻石抽宠物", 1, 50.0);
					}
				} else {
					MyGift.lackOf("钻石", MyGift.gift.czlb);
				}
				return true;
			}
		});

		petChoicEx.addActor(baseImage);
		petChoicEx.addActor(ImageTile);
		petChoicEx.addActor(Image4);
		petChoicEx.addActor(buy);
		petChoicEx.addActor(Image5);

		// The effect group is added before buy3, so the egg particles draw underneath that button.
		petChoicEx.addActor(parEffectGroup);
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_CHONGWUDAN).create(184, 360, parEffectGroup);
		petChoicEx.addActor(buy3);

		shopCilp = new GClipGroup();
		shopCilp.addActor(shopBase);
		// Only this 493-wide window of shopBase is visible, and the cards scroll behind it.
		shopCilp.setClipArea(259, 116, 493, 326);
		initPet();

		tGroup.addActor(shopCilp);

		tGroup.addActor(petChoicEx);
		mengban = new GShapeSprite();
		// The overlay covers the 848x480 screen and is touchable, so taps cannot reach the buttons
		// during a draw.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		mengban.setVisible(false);

		Imagedan = new MyImage(PAK_ASSETS.IMG_PET28, 424, 240, 4);
		Imagedan.setVisible(false);

		tGroup.addActor(mengban);
		tGroup.addActor(Imagedan);
		tGroup.addActor(luckyButtonGroup);
		GStage.addToLayer(GLayer.map, tGroup);

		tGroup.setPosition(0, 410);
		tGroup.addAction(Actions.moveTo(0, 0, 0.2f, Interpolation.pow3Out));
	}

	MyImgButton buy, buy3;// 购买

	/**
	 * Returns a new listener each call, because the tutorial branch replaces the button and has to
	 * attach a fresh one.
	 */
	private MyInputListener buyGold() {
		MyInputListener l = new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Until the pet tutorial is done the first draw is free. It also swaps the button
				// for one at its normal image and ends the tutorial step.
				if (MyData.teach.isPet()) {
					if (MyData.gameData.getGold() >= 3000) {
						MyData.gameData.addGold(-3000);
						if (MyLabelText.isStatistical) {
							TDGAItem.onPurchase("金币抽宠物", 1, 3000.0);
						}
					} else {
						MyGift.lackOf("金币", MyGift.gift.czlb);
						// With too little gold no draw starts; returning true still consumes the
						// touch.
						return true;
					}
				} else {
					// The old button is removed and an identical one with the normal image is
					// added, so later presses take the paid branch.
					buy.remove();
					buy = new MyImgButton(PAK_ASSETS.IMG_PET2, 135, 227, "buy1", 0);
					petChoicEx.addActor(buy);
					buy.addListener(buyGold());
					MyData.teach.removeTeach();
				}
				LuckyType = LUCKYTYPE_ONETOTHREE;
				mengban.setVisible(true);
				GameAction.clean();
				GameAction.moveTo(Imagedan.getX() - 3, Imagedan.getY(), 0.05f);
				GameAction.moveTo(Imagedan.getX() + 3, Imagedan.getY(), 0.05f);
				GameAction.startAction(Imagedan, true, 5);
				// Saves game data in record slot 0; on the free draw this saves state unchanged
				// except for the tutorial.
				GRecord.writeRecord(0, MyData.gameData);
				MyMenuBar.gold.setNum(MyData.gameData.getGold());

				return true;
			}
		};

		return l;
	}

	public void initPet() {
		cPets = new ArrayList<CPet>();
		// Walks the owned list backwards, so the newest pet gets slot 0; for example, with 3 pets,
		// pethave[2] goes to slot 0 and pethave[0] to slot 2.
		for (int i = pethave.size() - 1; i >= 0; i--) {
			cPets.add(new CPet(shopBase, pethave.get(i), pethave.size() - 1 - i, this));
		}
		// The drag range is 163 pixels per card plus 3, so 4 pets give 655 pixels against the
		// 493-pixel clip width.
		shopBase.addListener(MyUItools.getMoveListener(shopBase, pethave.size() * 163 + 3, 493, 10, true));
	}

	/**
	 * Level badge images, indexed by level minus one, so levels 1 to 5 map to entries 0 to 4.
	 */
	public final int[] lv = { PAK_ASSETS.IMG_PET16, PAK_ASSETS.IMG_PET17, PAK_ASSETS.IMG_PET18,
			PAK_ASSETS.IMG_PET19, PAK_ASSETS.IMG_PET20 };

	/**
	 * Builds the result popup for pet id, shows its image, name, level badge and a centred row of
	 * stars, then scales it in with a small overshoot.
	 */
	public void initLuckyDraw(final int id) {
		final MyPet pet = MyPet.getPet(id);
		GShapeSprite Lmengban = new GShapeSprite();
		Lmengban.createRectangle(true, -200, -200, 848, 480);
		Lmengban.setColor(MyGamePlayData.mengBanColor);
		Lmengban.setTouchable(Touchable.enabled);
		luckyButtonGroup.addActor(Lmengban);
		// The overlay starts at (-200, -200) and is scaled by 10, so it covers far past the screen
		// while its parent is scaled down to 0.1.
		Lmengban.setScale(10f);

		MyImage petImg = new MyImage(pet.getName() + ".png", 439, 239, 4);
		petImg.setCanDrawOutside(true);
		LuckyGroup.addActor(petImg);

		int px = 0;
		// Pets at level 0 have no badge, so the name shifts 17 pixels right to fill the space.
		if (pet.getLv() == 0) {
			px = 17;
		}
		MyImage nameImg = new MyImage(getPetName(pet), px + 414, 146, 4);
		nameImg.setCanDrawOutside(true);
		LuckyGroup.addActor(nameImg);

		if (pet.getLv() > 0) {
			MyImage lvImg = new MyImage(lv[pet.getLv() - 1], 464, 146, 4);
			lvImg.setCanDrawOutside(true);
			LuckyGroup.addActor(lvImg);
		}

		for (int j = 0; j < pet.getStar(); j++) {
			// Centres the stars around x=435. With 3 stars the offset is (2-1)*22=22, giving 413,
			// 435 and 457; with 5 stars they run from 391 to 479.
			MyImage StarImg = new MyImage(PAK_ASSETS.IMG_PET15, (int) ((2f - (pet.getStar() - 1) * 0.5f) * 22.0f) + 369 + 22 + j * 22,
					182, 5);
			StarImg.setCanDrawOutside(true);
			LuckyGroup.addActor(StarImg);
		}

		MyImgButton buyNo = new MyImgButton(PAK_ASSETS.IMG_BUTTON53, 294, 370, "buyNo", 4);
		buyNo.setCanDrawOutside(true);
		buyNo.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				LuckyGroup.clear();
				luckyButtonGroup.clear();
				// Declining still adds the pet, but it is not made the selected pet.
				MyData.gameData.addPet(id);
				GRecord.writeRecord(0, MyData.gameData);
				refreshPet();
				return true;
			}
		});
		MyImgButton buyYes = new MyImgButton(PAK_ASSETS.IMG_BUTTON52, 574, 370, "buyYes", 4);
		buyYes.setCanDrawOutside(true);
		buyYes.addListener(new MyInputListener() {

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				LuckyGroup.clear();
				luckyButtonGroup.clear();
				// Selects the pet before adding it, then saves and rebuilds the strip so the new
				// card appears.
				MyData.gameData.setPetSelectId(id);
				MyData.gameData.addPet(id);
				GRecord.writeRecord(0, MyData.gameData);
				refreshPet();
				// Ends the tutorial here only when no bill hint is open.
				if (MyData.teach.isPet()) {
					if (!MyData.teach.isHintBillOpen()) {
						MyData.teach.removeTeach();
					}
				}
				return true;
			}
		});

		LuckyGroup.setOrigin(424, 240);
		LuckyGroup.setScale(1.6f);
		luckyButtonGroup.addActor(LuckyGroup);
		luckyButtonGroup.addActor(buyNo);
		luckyButtonGroup.addActor(buyYes);
		luckyButtonGroup.setOrigin(424, 240);
		// The popup starts at one tenth scale around the screen centre, grows to 1 in 0.2 s,
		// overshoots to 1.1 and settles back.
		luckyButtonGroup.setScale(0.1f);
		GameAction.clean();
		GameAction.scaleTo(1f, 1f, 0.2f);
		GameAction.scaleTo(1.1f, 1.1f, 0.05f);
		GameAction.scaleTo(1.0f, 1.0f, 0.05f);
		GameAction.addAction(Actions.run(new Runnable() {

			@Override
			public void run() {
				// On the first popup, marks the pet step done, saves the tutorial in record slot 2
				// and points at the Yes button at (574, 370).
				if (!MyData.teach.isPet()) {
					MyData.teach.setPet(true);
					GRecord.writeRecord(2, MyData.teach);
					MyData.teach.teach(572, 368);
				}
			}
		}));
		GameAction.startAction(luckyButtonGroup, true, 1);

	}

	/**
	 * Draw order for gold pulls, in which each draw yields the first ID here that the player does
	 * not own, so results follow this sequence.
	 */
	public final int[] oneToThree = { 14, 0, 12, 3, 17, 5, 1, 10, 2, 6, 16, 7, 19, 9, 13, 20, 4, 18, 8, 11, 15 };
	public final int[] threeToFour = { 25, 23, 21, 28, 24, 26, 27, 22, 29 };

	@Override
	public void run() {

		// The check is time++ > 30 with post-increment, so the pet appears on the 32nd frame after
		// the overlay shows; the next frame takes the else branch and resets the counter.
		if (mengban.isVisible()) {
			Imagedan.setVisible(true);
			if (time++ > 30) {
				Imagedan.setVisible(false);
				mengban.setVisible(false);
				createPet();
			}
		} else {
			Imagedan.setVisible(false);
			time = 0;
		}

		// Hides each draw button once every ID in its list is owned, which keeps createPet from
		// running on an exhausted list.
		if (buy.isVisible()) {
			int id = getPetID(oneToThree);
			if (id == -1) {
				buy.setVisible(false);
			}
		}
		if (buy3.isVisible()) {
			int id = getPetID(threeToFour);
			if (id == -1) {
				buy3.setVisible(false);
			}
		}
	}

	@Override
	public void dispose() {
	}

	/**
	 * 根据宠物的名字返回宠物名字图片的编号
	 * 
	 * @param p
	 * @return
	 */
	public int getPetName(MyPet p) {
		// Returns the name image index for the six known pet names, and 0 for any other name.
		int name = 0;
		if (p.getName().equals("chuanshanjia")) {
			name = 463;
		} else if (p.getName().equals("mifeng")) {
			name = 461;
		} else if (p.getName().equals("ciwei")) {
			name = 487;
		} else if (p.getName().equals("maotouying")) {
			name = 465;
		} else if (p.getName().equals("jiuselu")) {
			name = 464;
		} else if (p.getName().equals("jiuweihu")) {
			name = 462;
		}
		return name;
	}

	/**
	 * Group.clear also drops the move listener, so initPet can add a fresh one without doubling
	 * up.
	 */
	public void refreshPet() {
		cPets.clear();
		shopBase.clear();
		initPet();
	}

	/**
	 * Returns the first entry of array not found in pethave, or -1 when all are owned; for { 25,
	 * 23 } with 25 owned, it returns 23.
	 */
	public int getPetID(int[] array) {
		for (int i = 0; i < array.length; i++) {
			boolean owned = false;
			for (int j = 0; j < pethave.size(); j++) {
				if (array[i] == pethave.get(j)) {
					owned = true;
					break;
				}
			}
			if (!owned) {
				return array[i];
			}
		}
		return -1;
	}

	/**
	 * Chooses the ID list by the draw type set when the draw button was pressed.
	 */
	public void createPet() {
		int id = 0;
		if (LuckyType == LUCKYTYPE_ONETOTHREE) {
			id = getPetID(oneToThree);
			initLuckyDraw(id);
		} else {
			id = getPetID(threeToFour);
			initLuckyDraw(id);
		}
	}

}
