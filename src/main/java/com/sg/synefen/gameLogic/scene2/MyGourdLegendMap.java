/*
 * Gourd Legend stage map, showing ten rank buttons per page. It opens on the page of the last
 * unlocked rank. Unlocked ranks show their stars; locked ones are greyed, padlocked and left
 * without a name. One listener on mapGroup handles page arrows, the role and pet buttons and entry
 * into a rank's target screen. The status bar returns to the main menu and, like role and pet,
 * records this map as the screen to come back to.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;

/**
 * 葫芦传说地图：每页10关，开启的关卡(getRankOpen)可进，显示星级(getRankStar)
 */
public class MyGourdLegendMap extends GScreen {
	/** 每页关卡数 */
	static final int PAGE = 10;
	/** 当前页 */
	int page;
	private Group mapGroup;
	private MyImage bottom;

	@Override
	public void init() {
		MyMenuBar menuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				MyGourdLegendMap.this.setScreen(new MyMainMenu());
			}

			@Override
			public void goShop(int id) {
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.GeneralModeMap;
				MyGourdLegendMap.this.setScreen(new MyShop());
			}
		};
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, menuBar);

		// 打开最后一个开启的关卡所在的页
		int[] open = MyData.gameData.getRankOpen();
		// Ends as the highest unlocked index; with none unlocked it stays 0, the first page.
		int last = 0;
		for (int i = 0; i < open.length; i++) {
			if (open[i] == 1) {
				last = i;
			}
		}
		mapGroup = new Group();
		GStage.addToLayer(GLayer.map, mapGroup);
		// Example: last = 23 opens page 2, which holds ranks 21 to 30.
		showPage(last / PAGE);

		// 教学：新手礼包，然后第一关
		if (MyData.teach.isPlayGame() && !MyData.teach.isXslb()) {
			MyGift.initAllGift(MyGift.gift.xslb, true);
		} else if (MyData.teach.isXslb() && !MyData.teach.isPlayFisrtRank()) {
			// (108, 286) is rankX(0), rankY(0), the first rank's button.
			MyData.teach.teach(108, 286);
		}
	}

	/** 关卡按钮的位置：每页两排，从左下开始 */
	static float rankX(int i) {
		// The column is (i % 10) % 5, giving x = 108, 266, 424, 582, 740.
		return 108 + (i % PAGE) % 5 * 158;
	}

	static float rankY(int i) {
		// The first five ranks of a page use y = 286 and the next five y = 166.
		return (i % PAGE) / 5 == 0 ? 286 : 166;
	}

	/** 显示第p页 */
	void showPage(int p) {
		int[] open = MyData.gameData.getRankOpen();
		// Rounds up: 25 ranks give 3 pages.
		int pages = (open.length + PAGE - 1) / PAGE;
		// Clamps p, so arrows past either end are harmless; with no ranks at all page becomes 0
		// and no buttons are made.
		page = Math.max(0, Math.min(p, pages - 1));
		// Group.clear() also drops the listener added by the previous showPage, so each page keeps
		// a single listener.
		mapGroup.clear();
		if (bottom != null) {
			bottom.remove();
		}
		// The background cycles through five images, so pages 0 and 5 share one.
		bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_A1 + page % 5], 0, 0, 0);
		GStage.addToLayer(GLayer.bottom, bottom);

		for (int i = page * PAGE; i < Math.min(open.length, page * PAGE + PAGE); i++) {
			// The button name is the 1-based rank number, which touchUp parses as the rank id.
			MyImgButton rank = new MyImgButton(PAK_ASSETS.IMG_BIGMAP1, rankX(i), rankY(i), "" + (i + 1), 4);
			GNumSprite num = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, i + 1, 0, (byte) 4);
			num.setPosition(rankX(i), rankY(i));
			num.setTouchable(Touchable.disabled);
			mapGroup.addActor(rank);
			mapGroup.addActor(num);
			if (open[i] == 1) {
				int star = MyData.gameData.getRankStar()[i];
				for (int s = 0; s < star; s++) {
					MyImage starImg = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, rankX(i) - 30 + s * 30, rankY(i) + 50, 4);
					starImg.setTouchable(Touchable.disabled);
					mapGroup.addActor(starImg);
				}
			} else {
				rank.setColor(0.5f, 0.5f, 0.5f, 1);
				// With no name, touchDown rejects this button, so a locked rank never reaches
				// touchUp or parseInt.
				rank.setName(null);
				MyImage suo = new MyImage(PAK_ASSETS.IMG_SUO, rankX(i), rankY(i), 4);
				suo.setTouchable(Touchable.disabled);
				mapGroup.addActor(suo);
			}
		}
		if (page > 0) {
			mapGroup.addActor(new MyImgButton(PAK_ASSETS.IMG_BUTTON1, 40, 240, "left", 4));
		}
		if (page < pages - 1) {
			mapGroup.addActor(new MyImgButton(PAK_ASSETS.IMG_BUTTON10, 808, 240, "right", 4));
		}
		mapGroup.addActor(new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE11, 100, 430, "role", 4));
		mapGroup.addActor(new MyImgButton(PAK_ASSETS.IMG_MAININTERFACE12, 200, 430, "pet", 4));
		mapGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only named buttons are accepted; numbers, stars and locks are untouchable, and
				// unnamed buttons are refused here.
				if (event.getTarget() instanceof MyImgButton && event.getTarget().getName() != null) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String name = event.getTarget().getName();
				if (name.equals("left")) {
					showPage(page - 1);
				} else if (name.equals("right")) {
					showPage(page + 1);
				} else if (name.equals("role") || name.equals("pet")) {
					// Recorded so MyInterfaceControl.exitRoleOrPet comes back to this map.
					MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.GeneralModeMap;
					setScreen(name.equals("role") ? new MyCharacterChoice(true) : new MyPetChoice());
				} else {
					// Any teaching pointer is removed before entering a rank.
					MyData.teach.removeTeach();
					setScreen(new MyGourdLegendTarget(Integer.parseInt(name)));
				}
			}
		});
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
	}
}
