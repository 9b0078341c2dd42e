/*
 * Remembers which screen opened the shop, the role/pet choice or the treasure screen. Each exit
 * method rebuilds that screen as a new object. Callers set the matching lastFaceTo* field before
 * switching screens; each exit reads the field and resets it to MainInterface. A later exit with
 * nothing recorded therefore goes to the main menu.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyConstant.MyInterface;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyEndLessReady;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendReady;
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
		// Reset before switching, so the recorded screen is used once only.
		lastFaceToshop = MyInterface.MainInterface;
		// 葫芦传说的关卡目标界面 (MyGourdLegendTarget 自己或其准备界面) 去商店后回到关卡目标界面
		shop.setScreen(face == MyInterface.GeneralModeTarget ? new MyGourdLegendTarget(MyGamePlayData.generalModeRankID)
				: screenOf(face));
	}

	public static void exitRoleOrPet(GScreen screen) {
		MyInterface face = lastFaceToRoleOrPet;
		lastFaceToRoleOrPet = MyInterface.MainInterface;
		// 角色/宠物只从准备界面打开 (GeneralModeTarget 为葫芦传说准备界面), 回到准备界面
		screen.setScreen(face == MyInterface.GeneralModeTarget ? new MyGourdLegendReady() : screenOf(face));
	}

	/** 记下的界面 */
	private static GScreen screenOf(MyInterface face) {
		// MainInterface and any value not listed fall to the main menu.
		switch (face) {
		case roleSelection:
			// true and false select role or mount selection in the same screen class.
			return new MyCharacterChoice(true);
		case MountSelection:
			return new MyCharacterChoice(false);
		case PetSelection:
			return new MyPetChoice();
		case Treasure:
			return new MyTreasure();
		case GeneralModeMap:
			return new MyGourdLegendMap();
		case InfernoTask:
			// Inferno and Gourd Legend screens are rebuilt from the current rank ids held in
			// MyGamePlayData.
			return new MyInfernoReady(MyGamePlayData.infernoRankID);
		case EndLessBillReady:
			return new MyEndLessReady(MyConstant.PlayMode.EndlessBill);
		case EndLessFontReady:
			return new MyEndLessReady(MyConstant.PlayMode.EndlessFont);
		default:
			return new MyMainMenu();
		}
	}

	public static void exitTreasure(GScreen treasure) {
		MyInterface face = lastFaceToTreasure;
		lastFaceToTreasure = MyInterface.MainInterface;
		// Only the Inferno preparation screen is a return target here; any other recorded value
		// leads to the main menu.
		if (face == MyInterface.InfernoTask) {
			treasure.setScreen(new MyInfernoReady(MyGamePlayData.infernoRankID));
		} else {
			treasure.setScreen(new MyMainMenu());
		}
	}
}
