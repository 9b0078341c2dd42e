package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyOpenWish;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.group.MyAddition;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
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
	protected MyItemBuy itemBuy;

	/** 从这里去角色、宠物、商店后回到的界面 */
	protected MyConstant.MyInterface face() {
		return MyConstant.MyInterface.GeneralModeTarget;
	}

	/** 返回 */
	protected void back() {
		setScreen(new MyGourdLegendTarget(MyGamePlayData.generalModeRankID));
	}

	/** 本模式的愿望 */
	protected byte getWish() {
		return MyGamePlayData.gourdLegendWishId;
	}

	protected void setWish(byte id) {
		MyGamePlayData.gourdLegendWishId = id;
	}

	@Override
	public void init() {
		isGourdLegendCZLB = !(this instanceof MyEndLessReady);
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[790], 0, 0, 0);
		GStage.addToLayer(GLayer.bottom, bottom);
		MyMenuBar menuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				back();
			}

			@Override
			public void goShop(int id) {
				MyInterfaceControl.lastFaceToshop = face();
				MyGourdLegendReady.this.setScreen(new MyShop());
			}
		};
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, menuBar);

		itemBuy = new MyItemBuy();
		GStage.addToLayer(GLayer.map, itemBuy);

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
		addition.setPosition(340, 0);
		GStage.addToLayer(GLayer.map, addition);

		MyImgButton wish = new MyImgButton(MyAssetsTools.getRegion(51), 500, 400, "wish", 0);
		MyImgButton begin = new MyImgButton(MyAssetsTools.getRegion(55), 680, 400, "begin", 0);
		GStage.addToLayer(GLayer.map, wish);
		GStage.addToLayer(GLayer.map, begin);
		wish.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(81);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				makeWish();
			}
		});
		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(81);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				begin();
			}
		});
	}

	void toRoleOrPet(GScreen screen) {
		MyInterfaceControl.lastFaceToRoleOrPet = face();
		setScreen(screen);
	}

	/** 许愿：每局一个随机愿望，显示在道具购买栏 */
	void makeWish() {
		if (getWish() != -1) {
			MyHit.hint("本局已经许过愿了", Color.WHITE, 25);
			return;
		}
		Byte[] ids = MyOpenWish.openWish.keySet().toArray(new Byte[0]);
		setWish(ids[GTools.getRandom(0, ids.length - 1)]);
		itemBuy.remove();
		itemBuy.clear();
		itemBuy = new MyItemBuy();
		GStage.addToLayer(GLayer.map, itemBuy);
		MyHit.hint("愿望：" + MyOpenWish.openWish.get(getWish()).getName(), Color.WHITE, 25);
	}

	/** 开始：消耗一点体力进入MyRank */
	void begin() {
		if (MyData.gameData.getPower() <= 0) {
			MyGift.lackOf("体力", MyGift.gift.czlb);
			return;
		}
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
