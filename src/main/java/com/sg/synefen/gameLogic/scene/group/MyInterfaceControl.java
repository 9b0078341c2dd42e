package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.MyConstant.MyInterface;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyEndLessReady;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendTarget;
import com.sg.synefen.gameLogic.scene2.MyInfernoReady;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.synefen.gameLogic.scene2.MyPetChoice;
import com.sg.synefen.gameLogic.scene2.MyTreasure;

/** 离开商店、角色/宠物、寻宝时回到哪个界面 (进入前记下的 lastFaceTo*), 回去后复位为主界面 */
public class MyInterfaceControl {
	public static MyInterface lastFaceToshop = MyInterface.MainInterface;
	public static MyInterface lastFaceToRoleOrPet = MyInterface.MainInterface;
	public static MyInterface lastFaceToTreasure = MyInterface.MainInterface;

	public static void exitShop(GScreen shop) {
		MyInterface face = lastFaceToshop;
		lastFaceToshop = MyInterface.MainInterface;
		switch (face) {
		case roleSelection:
			shop.setScreen(new MyCharacterChoice(true));
			break;
		case MountSelection:
			shop.setScreen(new MyCharacterChoice(false));
			break;
		case PetSelection:
			shop.setScreen(new MyPetChoice());
			break;
		case GeneralModeTarget:
			shop.setScreen(new MyGourdLegendTarget(MyGamePlayData.generalModeRankID));
			break;
		case InfernoTask:
			shop.setScreen(new MyInfernoReady(MyGamePlayData.infernoRankID));
			break;
		case Treasure:
			shop.setScreen(new MyTreasure());
			break;
		default:
			shop.setScreen(new MyMainMenu());
			break;
		}
	}

	public static void exitRoleOrPet(GScreen screen) {
		MyInterface face = lastFaceToRoleOrPet;
		lastFaceToRoleOrPet = MyInterface.MainInterface;
		switch (face) {
		case GeneralModeMap:
			screen.setScreen(new MyGourdLegendMap());
			break;
		case EndLessBillReady:
		case EndLessFontReady:
			screen.setScreen(new MyEndLessReady(MyGamePlayData.playMode));
			break;
		default:
			screen.setScreen(new MyMainMenu());
			break;
		}
	}

	public static void exitTreasure(GScreen treasure) {
		MyInterface face = lastFaceToTreasure;
		lastFaceToTreasure = MyInterface.MainInterface;
		if (face == MyInterface.InfernoTask) {
			treasure.setScreen(new MyInfernoReady(MyGamePlayData.infernoRankID));
		} else {
			treasure.setScreen(new MyMainMenu());
		}
	}
}
