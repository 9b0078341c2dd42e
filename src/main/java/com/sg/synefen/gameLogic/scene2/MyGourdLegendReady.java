/*
 * Sets up the pre-run screen for a Gourd Legend level. It adds a background, a menu bar whose back
 * and shop actions use the face() and back() hooks, the item purchase panel, and a MyAddition
 * panel whose role, mount and pet buttons open the choice screens. The begin button spends one
 * power point, saves game data and switches to MyRank. A subclass overrides face() and back() to
 * change where those screens return. isGourdLegendCZLB is raised in init() for any instance that
 * is not a MyEndLessReady and cleared in dispose().
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.group.MyAddition;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyItemBuy;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

/**
 * 葫芦传说准备界面：道具购买和许愿(MyItemBuy)、上阵角色坐骑宠物，开始进入MyRank
 */
public class MyGourdLegendReady extends GScreen {
	/** 葫芦传说准备界面打开的超值礼包（按钮位置不同） */
	public static boolean isGourdLegendCZLB;

	/** 从这里去角色、宠物、商店后回到的界面 */
	protected MyConstant.MyInterface face() {
		return MyConstant.MyInterface.GeneralModeTarget;
	}

	/** 返回 */
	protected void back() {
		setScreen(new MyGourdLegendTarget(MyGamePlayData.generalModeRankID));
	}

	@Override
	public void init() {
		// False for a MyEndLessReady instance, so the flag stays down when the endless subclass
		// reuses this setup.
		isGourdLegendCZLB = !(this instanceof MyEndLessReady);
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		GStage.addToLayer(GLayer.bottom, bottom);
		MyMenuBar menuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				back();
			}

			@Override
			public void goShop(int id) {
				// Stored before the screen switch; face() lets a subclass supply a different
				// value.
				MyInterfaceControl.lastFaceToshop = face();
				MyGourdLegendReady.this.setScreen(new MyShop());
			}
		};
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, menuBar);

		GStage.addToLayer(GLayer.map, new MyItemBuy());

		MyAddition addition = new MyAddition(MyData.gameData.getRoleSelectId(), MyData.gameData.getMountSelectId(),
				MyData.gameData.getPetSelectId()) {
			@Override
			public void roleButton() {
				toRoleOrPet(new MyCharacterChoice(true));
			}

			@Override
			public void petButton() {
				toRoleOrPet(new MyPetChoice());
			}

			@Override
			public void mountButton() {
				toRoleOrPet(new MyCharacterChoice(false));
			}
		};
		addition.setPosition(420, 0);
		GStage.addToLayer(GLayer.map, addition);

		MyImgButton begin = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON15), 680, 400, "begin", 0);
		GStage.addToLayer(GLayer.map, begin);
		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Returning true makes libGDX deliver the matching touchUp to this listener, which
				// is where begin() runs.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				begin();
			}
		});
	}

	/**
	 * Records face() as the return marker before leaving for a role, mount or pet choice screen.
	 */
	void toRoleOrPet(GScreen screen) {
		MyInterfaceControl.lastFaceToRoleOrPet = face();
		setScreen(screen);
	}

	/** 开始：消耗一点体力进入MyRank */
	void begin() {
		// With zero or less power, it shows the lack-of prompt with the czlb gift and stays on
		// this screen without spending anything.
		if (MyData.gameData.getPower() <= 0) {
			MyGift.lackOf("体力", MyGift.gift.czlb);
			return;
		}
		// Example: power 3 becomes 2 and the menu bar counter is refreshed to 2. Record slot 0 is
		// written before MyRank is created, so the spent point is already saved when the screen
		// changes.
		MyData.gameData.setPower(MyData.gameData.getPower() - 1);
		MyMenuBar.power.setNum(MyData.gameData.getPower());
		MyUItools.addActive(5);
		GRecord.writeRecord(0, MyData.gameData);
		setScreen(new MyRank());
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		isGourdLegendCZLB = false;
	}
}
