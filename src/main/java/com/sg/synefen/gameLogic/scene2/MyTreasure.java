/*
 * Runs the treasure-hunt screen, where the player spends diamonds on a single draw or a ten-draw
 * of random items and pets. init builds two panels that slide in from off screen, each with a buy
 * button. A touch on either button charges diamonds, rolls gifts, grants them to the saved game
 * data and opens a modal overlay: a chest shakes, bursts open and each gift tile flies into place.
 * The overlay, its button row and its particle group live in shared fields that later callbacks
 * read only when they fire, so each new draw replaces what earlier buttons and timers act on.
 * Rolls come from the luck tables in MyData, and a pet is rerolled while the saved list of owned
 * pets already holds it.
 */
package com.sg.synefen.gameLogic.scene2;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.core.util.GameAction;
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
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.tendcloud.tenddata.TDGAItem;

public class MyTreasure extends GScreen {
	/**
	 * Full-screen backdrop on the map layer, detached again in dispose.
	 */
	MyImage blackGround;
	Group totalGroup;
	MyMenuBar myMenuBar;
	GGroupEx leftGroup;
	GGroupEx rightGroup;
	int luck30Index[] = { PAK_ASSETS.IMG_PUBLIC6, PAK_ASSETS.IMG_PUBLIC7, PAK_ASSETS.IMG_PUBLIC8,
			PAK_ASSETS.IMG_PUBLIC9, PAK_ASSETS.IMG_PUBLIC10 };
	/**
	 * Particle container of the current result overlay; the chest-open callback spawns its effects
	 * into whatever group this field holds when it fires.
	 */
	GEffectGroup exGroup;
	/**
	 * Button row of the current result overlay; actionButton scales this field, so it must point
	 * at the overlay being opened.
	 */
	Group buttonGroup;

	@Override
	public void init() {
		blackGround = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		GStage.addToLayer(GLayer.map, blackGround);
		initTreasure();
		// Menu bar hooks: leaving slides both panels back off screen before exiting, and the shop
		// button hands control to a new MyShop screen.
		myMenuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {

				// The left panel returns to x -848 over 0.2 s, the reverse of its slide in from
				// initTreasure.
				GameAction.clean();
				GameAction.moveTo(-848, 0, 0.2f);
				GameAction.startAction(leftGroup, true, 1);

				GameAction.clean();
				GameAction.moveTo(848, 0, 0.2f);
				// The exit is added to the same action set as the right panel's move and started
				// on that panel, so it is driven by the panel's actions rather than called at
				// once.
				Action action = Actions.run(new Runnable() {
					@Override
					public void run() {
						MyInterfaceControl.exitTreasure(MyTreasure.this);
					}
				});
				GameAction.addAction(action);
				GameAction.setAction(new int[] { 0, 1 }, true);
				GameAction.startAction(rightGroup, true, 1);
			}

			@Override
			public void goShop(int id) {
				// Stores the treasure screen as the shop's origin before the screen switch.
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.Treasure;
				MyTreasure.this.setScreen(new MyShop());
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
		myMenuBar.free();
		leftGroup.free();
		rightGroup.free();
		totalGroup.remove();
		totalGroup.clear();
		blackGround.remove();
		blackGround.clear();
	}

	/**
	 * Both panels are built off screen at x -848 and 848 and slide to x 0 over 0.3 s, meeting at
	 * their laid-out positions. Each floating item bobs 5 units one way and back with a sine ease,
	 * repeating forever; differing start delays and pauses keep the items out of step.
	 */
	public void initTreasure() {
		leftGroup = new GGroupEx();
		rightGroup = new GGroupEx();
		MyImage leftBlackGround = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT0, 120, 67, 0);

		MyImage leftThings1 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT20, 179, 216, 4);
		MyImage leftThings2 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT11, 186, 132, 4);
		MyImage leftThings3 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT19, 262, 98, 4);
		MyImage leftThings4 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT16, 335, 141, 4);
		MyImage leftThings5 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT21, 342, 224, 4);

		MyImgButton leftBuy = new MyImgButton(PAK_ASSETS.IMG_TREASUREHUNT12, 154, 343, "leftbuy", 0);
		leftGroup.addActor(leftBlackGround);
		leftGroup.addActor(leftThings1);
		leftGroup.addActor(leftThings2);
		leftGroup.addActor(leftThings3);
		leftGroup.addActor(leftThings4);
		leftGroup.addActor(leftThings5);
		leftGroup.addActor(leftBuy);
		// One screen width (848) to the left; moveToAction on the next step slides it to 0.
		leftGroup.setPosition(-848, 0);

		moveToAction(0, 0, leftGroup, true, 1);
		// Example: leftThings1 starts after 0.4 s and each cycle takes 0.7 + 0.7 + 0.1 = 1.5 s,
		// while leftThings2 starts after 0.1 s and moves the opposite way first.
		Action blyAction1 = repeat(-1, sequence(moveBy(0, 5, 0.7f, Interpolation.sine), moveBy(0, -5, 0.7f, Interpolation.sine), delay(0.1f)));
		leftThings1.addAction(sequence(delay(0.4f), blyAction1));
		Action blyAction2 = repeat(-1, sequence(moveBy(0, -5, 0.7f, Interpolation.sine), moveBy(0, 5, 0.7f, Interpolation.sine), delay(0.1f)));
		leftThings2.addAction(sequence(delay(0.1f), blyAction2));
		Action blyAction3 = repeat(-1, sequence(moveBy(0, 5, 0.7f, Interpolation.sine), moveBy(0, -5, 0.7f, Interpolation.sine), delay(0.1f)));
		leftThings3.addAction(blyAction3);
		Action blyAction4 = repeat(-1, sequence(moveBy(0, -5, 0.7f, Interpolation.sine), moveBy(0, 5, 0.7f, Interpolation.sine), delay(0.1f)));
		leftThings4.addAction(sequence(delay(0.5f), blyAction4));
		Action blyAction5 = repeat(-1, sequence(moveBy(0, 5, 0.7f, Interpolation.sine), moveBy(0, -5, 0.7f, Interpolation.sine), delay(0.35f)));
		leftThings5.addAction(sequence(delay(0.2f), blyAction5));

		MyImage rightBlackGround = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT14, 450, 67, 0);

		MyImage rightThings1 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT16, 450, 72, 0);
		MyImage rightThings2 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT15, 662, 123, 4);
		MyImage rightThings3 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT17, 646, 146, 0);
		MyImage rightThings4 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT18, 490, 202, 4);
		MyImage rightThings5 = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT19, 581, 93, 4);

		MyImgButton rightBuy = new MyImgButton(PAK_ASSETS.IMG_TREASUREHUNT13, 483, 343, "rightbuy", 0);
		rightGroup.addActor(rightBlackGround);
		rightGroup.addActor(rightThings1);
		rightGroup.addActor(rightThings2);
		rightGroup.addActor(rightThings3);
		rightGroup.addActor(rightThings4);
		rightGroup.addActor(rightThings5);
		rightGroup.addActor(rightBuy);
		// Mirror of the left panel, starting 848 to the right.
		rightGroup.setPosition(848, 0);

		moveToAction(0, 0, rightGroup, true, 1);
		Action blyAction6 = repeat(-1, sequence(moveBy(0, 5, 0.9f, Interpolation.sine), moveBy(0, -5, 0.9f, Interpolation.sine), delay(0.2f)));
		rightThings1.addAction(sequence(delay(0.2f), blyAction6));
		Action blyAction7 = repeat(-1, sequence(moveBy(0, -5, 0.4f, Interpolation.sine), moveBy(0, 5, 0.4f, Interpolation.sine), delay(0.1f)));
		rightThings2.addAction(sequence(delay(0.4f), blyAction7));
		Action blyAction8 = repeat(-1, sequence(moveBy(0, 5, 0.9f, Interpolation.sine), moveBy(0, -5, 0.9f, Interpolation.sine), delay(0.3f)));
		rightThings3.addAction(blyAction8);
		Action blyAction9 = repeat(-1, sequence(moveBy(0, -5, 1f, Interpolation.sine), moveBy(0, 5, 1f, Interpolation.sine), delay(0.1f)));
		rightThings4.addAction(sequence(delay(0.6f), blyAction9));
		Action blyAction10 = repeat(-1, sequence(moveBy(0, 5, 0.6f, Interpolation.sine), moveBy(0, -5, 0.6f, Interpolation.sine), delay(0.35f)));
		rightThings5.addAction(sequence(delay(0.5f), blyAction10));

		// Both panels share one parent so a single listener handles both buy buttons.
		totalGroup = new Group();
		totalGroup.addActor(leftGroup);
		totalGroup.addActor(rightGroup);
		GStage.addToLayer(GLayer.map, totalGroup);
		// touchDown claims only touches that land on a MyImgButton; returning true is what makes
		// the stage deliver the matching touchUp here, so touchUp sees only button targets, whose
		// names select the draw. The sound plays on press, the draw starts on release.
		totalGroup.addListener(new InputListener() {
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
				// Only the first pointer starts a draw, so another finger lifting does not start
				// one.
				if (event.getPointer() != 0) {
					return;
				}
				Actor actor = event.getTarget();
				if (actor.getName().equals("leftbuy")) {
					getOneLuckyGift();
				}

				if (actor.getName().equals("rightbuy")) {
					getTenLuckyGift();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Charges 30 diamonds, saves record slot 0, draws one gift with getGift1, grants it and opens
	 * the single-result overlay. With 25 diamonds the check fails, the lack-of prompt from MyGift
	 * is shown and nothing is deducted.
	 */
	public void getOneLuckyGift() {
		if (MyData.gameData.getDiamond() >= 30) {
			System.out.println("购买30钻石");
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
			// The deduction is saved before the gift is rolled or granted.
			GRecord.writeRecord(0, MyData.gameData);
			MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			Gift g = getGift1();
			addAward(g);
			initOneLucky(g);
			// The analytics purchase call is made only when statistics are switched on.
			if (MyLabelText.isStatistical) {
				TDGAItem.onPurchase("寻宝", 1, 30);
			}
		} else {
			MyGift.lackOf("钻石", MyGift.gift.czlb);
		}
	}

	/**
	 * Ten draws for 270 diamonds, 30 fewer than ten single draws at 30 each. getGift rolls all
	 * ten, addAward grants each, and the overlay shows them together.
	 */
	public void getTenLuckyGift() {
		if (MyData.gameData.getDiamond() >= 270) {
			System.out.println("购买270钻石");
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 270);
			GRecord.writeRecord(0, MyData.gameData);
			MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			Gift g[] = getGift();
			for (int i = 0; i < g.length; i++) {
				addAward(g[i]);
			}
			initTenLucky(g);
			if (MyLabelText.isStatistical) {
				TDGAItem.onPurchase("寻宝", 1, 270);
			}
		} else {
			MyGift.lackOf("钻石", MyGift.gift.hhlb);
		}
	}

	/**
	 * Root of the current result overlay; replaced on each draw, and the button listeners read
	 * this field when clicked, not when created.
	 */
	Group LuckyGroup;

	/**
	 * Builds the single-draw overlay on the top layer: a touch-blocking mask, a chest that shakes
	 * and then opens, the gift tile and a three-button row that appears last. Returns at once; the
	 * opening is driven by per-frame actions.
	 */
	public void initOneLucky(final Gift gift) {
		LuckyGroup = new Group();

		exGroup = new GEffectGroup();

		buttonGroup = new Group();
		// The 848 by 960 rectangle scaled by 10 reaches far past the screen, and being touchable
		// it swallows touches meant for the panels underneath.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 960);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		mengban.setScale(10);
		LuckyGroup.addActor(mengban);
		final MyImage box = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT6, 424, 310, 4);
		LuckyGroup.addActor(box);
		box.setOrigin(box.getWidth() / 2, box.getHeight() / 2 + 10);
		// Rotates to 5 then -5 degrees, 0.05 s each, repeated 5 times: about 0.5 s of shaking.
		GameAction.clean();
		GameAction.rotateTo(5, 0.05f);
		GameAction.rotateTo(-5, 0.05f);
		GameAction.startAction(box, true, 5);
		// Counts calls, not delta time. time++ compares before incrementing, so calls 1 to 31
		// (time 0 to 30) return false and the 32nd, with time 31 above the threshold of 30, opens
		// the chest: roughly half a second at 60 frames per second, in step with the shake.
		box.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int time = 0;

			@Override
			public boolean run(float delta, Actor actor) {
				if (time++ > 60 * 0.5f) {
					box.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT3));
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN).create(434, 320, exGroup);
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN2).create(434, 320, exGroup);
					// -1 tells Gift.init this is the lone tile: it starts at once and moves 170 on
					// y instead of into a grid.
					gift.init(-1);
					actionButton(0.7f);
					return true;
				} else {
					return false;
				}
			}
		}));
		// Every button first empties the overlay and the gift tile, which sits on the top layer
		// outside LuckyGroup; the again buttons then start a new paid draw. Clearing must come
		// before the new draw, because the draw reassigns LuckyGroup and this listener clears
		// through that field.
		MyImgButton quxiao = new MyImgButton(PAK_ASSETS.IMG_BUTTON4, 200, 440, "quxiao", 4);
		quxiao.setCanDrawOutside(true);
		quxiao.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				LuckyGroup.clear();
				gift.clear();
			}
		});
		buttonGroup.addActor(quxiao);
		MyImgButton again1 = new MyImgButton(PAK_ASSETS.IMG_BUTTON3, 429, 440, "again1", 4);
		again1.setCanDrawOutside(true);
		again1.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				LuckyGroup.clear();
				gift.clear();
				getOneLuckyGift();
			}
		});
		buttonGroup.addActor(again1);
		MyImgButton again10 = new MyImgButton(PAK_ASSETS.IMG_BUTTON5, 658, 440, "again10", 4);
		again10.setCanDrawOutside(true);
		again10.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				LuckyGroup.clear();
				gift.clear();
				getTenLuckyGift();
			}
		});
		buttonGroup.addActor(again10);
		// Scale starts at 0 around the middle button's position (429, 440), so actionButton later
		// grows the row out from its centre.
		buttonGroup.setOrigin(429, 440);
		buttonGroup.setScale(0);
		LuckyGroup.addActor(buttonGroup);
		// Added last so particles draw above the mask, chest and buttons.
		LuckyGroup.addActor(exGroup);
		GStage.addToLayer(GLayer.top, LuckyGroup);
	}

	/**
	 * Queues a wait of time seconds, then scales the current buttonGroup to full size over 0.3 s
	 * with a fast ease-out. Called from the chest-open callbacks, so it targets whichever overlay
	 * is current at that moment.
	 */
	public void actionButton(float time) {
		GameAction.clean();
		GameAction.delay(time);
		GameAction.scaleTo(1, 1, 0.3f, Interpolation.exp10Out);
		GameAction.startAction(buttonGroup, true, 1);
	}

	/**
	 * Same overlay as initOneLucky, but with the ten-chest images, ten tiles initialised with
	 * their slot index so they stagger into a grid, and buttons appearing after 1 s instead of 0.7
	 * s.
	 */
	public void initTenLucky(final Gift gift[]) {
		LuckyGroup = new Group();
		exGroup = new GEffectGroup();
		buttonGroup = new Group();
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 960);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		mengban.setScale(10);
		LuckyGroup.addActor(mengban);
		final MyImage box = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT7, 424, 310, 4);
		LuckyGroup.addActor(box);
		box.setOrigin(box.getWidth() / 2, box.getHeight() / 2 + 10);
		GameAction.clean();
		GameAction.rotateTo(5, 0.05f);
		GameAction.rotateTo(-5, 0.05f);
		GameAction.startAction(box, true, 5);
		box.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			int time = 0;

			@Override
			public boolean run(float delta, Actor actor) {
				if (time++ > 60 * 0.5f) {
					box.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TREASUREHUNT10));
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN).create(434, 320, exGroup);
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_BOXOPEN2).create(434, 320, exGroup);
					for (int i = 0; i < gift.length; i++) {
						gift[i].init(i);
					}
					actionButton(1f);
					return true;
				} else {
					return false;
				}
			}
		}));
		MyImgButton quxiao = new MyImgButton(PAK_ASSETS.IMG_BUTTON4, 200, 440, "quxiao", 4);
		quxiao.setCanDrawOutside(true);
		quxiao.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Each of the ten tile groups sits on the top layer on its own, so each must be
				// cleared.
				LuckyGroup.clear();
				for (int i = 0; i < gift.length; i++) {
					gift[i].clear();
				}
			}
		});
		buttonGroup.addActor(quxiao);
		MyImgButton again1 = new MyImgButton(PAK_ASSETS.IMG_BUTTON3, 429, 440, "again1", 4);
		again1.setCanDrawOutside(true);
		again1.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				LuckyGroup.clear();
				for (int i = 0; i < gift.length; i++) {
					gift[i].clear();
				}
				getOneLuckyGift();
			}
		});
		buttonGroup.addActor(again1);
		MyImgButton again10 = new MyImgButton(PAK_ASSETS.IMG_BUTTON5, 658, 440, "again10", 4);
		again10.setCanDrawOutside(true);
		again10.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				LuckyGroup.clear();
				for (int i = 0; i < gift.length; i++) {
					gift[i].clear();
				}
				getTenLuckyGift();

			}
		});
		buttonGroup.addActor(again10);
		buttonGroup.setOrigin(429, 440);
		buttonGroup.setScale(0);
		LuckyGroup.addActor(buttonGroup);
		LuckyGroup.addActor(exGroup);
		GStage.addToLayer(GLayer.top, LuckyGroup);
	}

	/**
	 * Resets GameAction's builder, queues one 0.3 s move to (movex, movey) and runs it on actor;
	 * isSequence and repeatNum pass straight through.
	 */
	public void moveToAction(float movex, float movey, final Actor actor, boolean isSequence, int repeatNum) {
		GameAction.clean();
		GameAction.moveTo(movex, movey, 0.3f);
		GameAction.startAction(actor, isSequence, repeatNum);
	}

	/**
	 * One rolled reward. numOrID is a pet id when isPet is set and a quantity otherwise; name is
	 * the icon's region name and the key addNormalAward grants by; isSpish marks a special-pool
	 * pet, which gets a different tile back.
	 */
	class Gift {
		int numOrID;
		boolean isSpish;
		String name;
		Group group;
		boolean isPet;

		/**
		 * Builds the tile at (424, 320) at scale 0, adds it straight to the top layer, then waits
		 * a slot-dependent number of frames before growing it to full size while moving it into
		 * place.
		 */
		public void init(final int i) {
			group = new Group();
			final MyImage di;
			if (isSpish) {
				di = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT9, 424, 320, 4);
			} else {
				di = new MyImage(PAK_ASSETS.IMG_TREASUREHUNT8, 424, 320, 4);
			}
			group.addActor(di);
			MyImage pet;
			GNumSprite giftMyNumber;
			if (isPet) {
				// Pets take their icon from the pet name plus ".png", drawn at 0.7 scale, and
				// always show x1.
				pet = new MyImage(MyPet.petData.get(numOrID).getName() + ".png", di.getX(), di.getY() - 15, 4);
				pet.setOrigin(pet.getWidth() / 2, pet.getHeight() / 2);
				pet.setScale(0.7f);
				giftMyNumber = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x" + "1", "x", -3, 4);
				giftMyNumber.setPosition(di.getX(), di.getY() + 27);
			} else {
				pet = new MyImage(MyAssetsTools.getRegion(name), di.getX(), di.getY() - 15, 4);
				// Items show their quantity, e.g. x50 for numOrID 50.
				giftMyNumber = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x" + numOrID, "x", -3, 4);
				giftMyNumber.setPosition(di.getX(), di.getY() + 27);
			}
			group.addActor(pet);
			group.addActor(giftMyNumber);
			// Origin at the tile's own spot so it scales up in place rather than from the group's
			// corner.
			group.setOrigin(di.getX(), di.getY());
			group.setScale(0);
			group.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				int time = 0;

				@Override
				public boolean run(float delta, Actor actor) {
					// Slot i waits until time exceeds 3.6 * i: slot 0 starts on the second call,
					// slot 3 on the 12th (time 11 > 10.8), slot 9 on the 34th. For the single tile
					// i is -1, the threshold is negative and it starts on the first call.
					if (time++ > 0.06 * i * 60.0) {
						GameAction.clean();
						boolean isTen = i >= 0;
						if (isTen) {
							// Ten tiles form a 5 by 2 grid with 115 spacing: column i % 5, row i /
							// 5. Slot 7 is column 2, row 1, so from a group at the origin it moves
							// to (-3, -120), putting its centre near (421, 200).
							GameAction.moveTo(group.getX() - 233 + (i % 5) * 115, group.getY() - 235 + (i / 5) * 115, 0.3f);
						} else {
							GameAction.moveTo(group.getX(), group.getY() - 170, 0.3f);
						}
						GameAction.scaleTo(1, 1, 0.3f);
						GameAction.startAction(group, false, 1);
						return true;
					} else {
						return false;
					}
				}
			}));
			GStage.addToLayer(GLayer.top, group);
		}

		public void clear() {
			group.clear();
		}

		final int point[][] = {};
	}

	/**
	 * Exactly one of the ten slots, picked at random from 0 to 9, draws from the special pool.
	 * Once every pet above 4 stars is owned, that slot falls back to a normal draw, so all ten are
	 * normal. A pet drawn in one slot counts as owned for the slots after it.
	 */
	private Gift[] getGift() {
		Gift g[] = new Gift[10];
		int index = GTools.getRandom(0, 9);
		for (int i = 0; i < g.length; i++) {
			if (i == index) {
				if (jugeSpishPetAllget()) {// 全抽完了
					g[i] = getGift1();
				} else {// 有
					g[i] = getGift2();
				}
			} else {
				g[i] = getGift1();
			}
			if (g[i].isPet) {
				MyData.gameData.addPet(g[i].numOrID);
			}
		}
		return g;
	}

	/**
	 * Rerolls special-pool draws until the result is not a pet already in the owned list; non-pet
	 * results pass at once. getGift calls it only after jugeSpishPetAllget has found an unowned
	 * pet above 4 stars.
	 */
	private Gift getGift2() {
		Gift g = null;
		boolean found = false;
		while (!found) {
			g = getSpishGift();
			if (g.isPet) {
				if (MyData.gameData.getPetHave().indexOf(g.numOrID) == -1) {
					found = true;
				} else {
					found = false;
				}
			} else {
				found = true;
			}
		}
		return g;
	}

	/**
	 * Same reroll rule over the normal pool: items always pass, owned pets are drawn again.
	 */
	private Gift getGift1() {
		Gift g = null;
		boolean juge = false;
		while (!juge) {
			g = getLuckNormal();
			if (g.isPet) {
				if (MyData.gameData.getPetHave().indexOf(g.numOrID) == -1) {
					juge = true;
				} else {
					juge = false;
				}
			} else {
				juge = true;
			}
		}
		return g;
	}

	/**
	 * A roll of 1000 or less picks an item, above that a normal-pool pet. For items, the roll
	 * picks which of tables 1 to 6 has a percent range holding it, and a second roll up to 1000
	 * picks the quantity entry in that table. Pets roll 0 to 960 against table 7, whose 961 to
	 * 1020 band getSpishGift uses. Neither loop breaks, so where ranges overlap the last matching
	 * entry wins.
	 */
	private Gift getLuckNormal() {
		int type = GTools.getRandom(0, 1100);
		Gift g = null;
		if (type <= 1000) {
			for (int i = 1; i < 7; i++) {
				MyData.LuckType l = MyData.luckData.get(i);
				if (type >= l.percentMin && type <= l.percentMax) {
					int numType = GTools.getRandom(0, 1000);
					for (int j = 0; j < l.luck.length; j++) {
						if (numType >= l.luck[j].chanceMin && numType <= l.luck[j].chanceMax) {
							g = new Gift();
							g.numOrID = l.luck[j].num;
							// The table index becomes the icon name, which later decides which
							// stat addNormalAward raises.
							g.name = getName(i);
							g.isPet = false;
						}
					}
				}
			}

		} else {
			MyData.LuckType l = MyData.luckData.get(7);
			int idType = GTools.getRandom(0, 960);
			for (int j = 0; j < l.luck.length; j++) {
				if (idType >= l.luck[j].chanceMin && idType <= l.luck[j].chanceMax) {
					g = new Gift();
					g.isPet = true;
					g.numOrID = l.luck[j].luckPetId;
					g.name = MyPet.petData.get(l.luck[j].luckPetId).getName();
				}
			}
		}
		return g;
	}

	/**
	 * Draws from table 7 with a roll from 961 to 1020, the band the normal roll of 0 to 960 never
	 * reaches, and marks the result isSpish.
	 */
	private Gift getSpishGift() {
		Gift g = null;
		MyData.LuckType l = MyData.luckData.get(7);
		int idType = GTools.getRandom(961, 1020);
		for (int j = 0; j < l.luck.length; j++) {
			if (idType >= l.luck[j].chanceMin && idType <= l.luck[j].chanceMax) {
				g = new Gift();
				g.isPet = true;
				g.isSpish = true;
				g.numOrID = l.luck[j].luckPetId;
				g.name = MyPet.petData.get(l.luck[j].luckPetId).getName();
			}
		}
		return g;
	}

	/**
	 * The name decides the reward: public37 adds relay items, public6 open-fly items, public8
	 * death-fly items, public10 power, public7 gold and public4 diamonds, each by numOrID; power,
	 * gold and diamonds also refresh the menu bar counters. A name none of these match grants
	 * nothing.
	 */
	private void addNormalAward(Gift g) {
		if (g.name.equals("public37.png")) {
			MyData.gameData.setItem_relay(MyData.gameData.getItem_relay() + g.numOrID);
		}
		if (g.name.equals("public6.png")) {
			MyData.gameData.setItem_openfly(MyData.gameData.getItem_openfly() + g.numOrID);
		}
		if (g.name.equals("public8.png")) {
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly() + g.numOrID);
		}
		if (g.name.equals("public10.png")) {
			MyData.gameData.setPower(MyData.gameData.getPower() + g.numOrID);
			MyMenuBar.power.setNum(MyData.gameData.getPower());
		}
		if (g.name.equals("public7.png")) {
			MyData.gameData.addGold(g.numOrID);
			MyMenuBar.gold.setNum(MyData.gameData.getGold());
		}
		if (g.name.equals("public4.png")) {
			MyData.gameData.setDiamond(MyData.gameData.getDiamond() + g.numOrID);
			MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
		}
	}

	private void addAward(Gift g) {
		if (g.isPet) {
			MyData.gameData.addPet(g.numOrID);
		} else {
			addNormalAward(g);
		}
	}

	/**
	 * Maps tables 1 to 6 to icon names; these strings must stay in step with the checks in
	 * addNormalAward. Any other index returns null.
	 */
	private String getName(int i) {
		String name = null;
		switch (i) {
		case 1:
			name = "public37.png";
			break;
		case 2:
			name = "public6.png";
			break;
		case 3:
			name = "public8.png";
			break;
		case 4:
			name = "public10.png";
			break;
		case 5:
			name = "public7.png";
			break;
		case 6:
			name = "public4.png";
			break;
		}
		return name;
	}

	/**
	 * 判断高于4星的宠物是否都已经获得了
	 */
	private boolean jugeSpishPetAllget() {
		// Returns false at the first pet above 4 stars missing from the owned list. Only when none
		// is missing does it show the hint and return true, which also happens when no pet has
		// more than 4 stars.
		for (int i = 0; i < MyPet.petData.size(); i++) {
			if (MyPet.petData.get(i).getStar() > 4) {
				if (MyData.gameData.getPetHave().indexOf(MyPet.getPet(i).getId()) == -1) {
					return false;
				}
			}
		}
		MyHit.hint("稀有宠物抽光了!~~", new Color(1f, 1f, 1f, 1f), 75);
		return true;
	}
}
