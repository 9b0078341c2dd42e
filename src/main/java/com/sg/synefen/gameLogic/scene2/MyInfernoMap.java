/*
 * Shows the inferno floors in pages of ten, with every floor past the next playable one greyed and
 * locked, and three treasure boxes above them. The highest passed floor is kept in the static
 * passFloor. init() loads it from record slot 4 and writes it back when the screen is reached
 * after finishing a higher inferno floor. showPage rebuilds mapGroup and its touch listener.
 * Tapping a floor opens MyInfernoReady with that floor number, a box opens MyInfernoBXopen, and
 * the arrows turn pages.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 炼狱魔窟：通过的层数记在存档里，下一层开启；每通过三分之一的层数可开一个宝箱
 */
public class MyInfernoMap extends GScreen implements GRecord.RecordReader, GRecord.RecordWriter {
	/** 存档位 */
	public static final int RECORD = 4;
	/** 已通过的最高层 */
	public static int passFloor;
	/** 宝箱：角色1、角色2、坐骑2 (MyInfernoBXopen的type, id) */
	static final int[][] BOX = {{0, 1}, {0, 2}, {1, 2}};
	/**
	 * Floors per page: two rows of five.
	 */
	static final int PAGE = 10;
	int page;
	private Group mapGroup;

	@Override
	public void init() {
		// Must run first, because the pass check below compares against the saved passFloor.
		GRecord.readRecord(RECORD, this);
		// 从炼狱成功界面回来时记下通过的层
		if (MyGamePlayData.modeType == MyConstant.ModeType.inferno && MyGamePlayData.isRankOver
				&& MyGamePlayData.infernoRankID > passFloor) {
			passFloor = MyGamePlayData.infernoRankID;
			GRecord.writeRecord(RECORD, this);
		}
		MyGamePlayData.isRankOver = false; // 只记一次: 之后再打开的层 (infernoRankID) 不算通过
		GStage.addToLayer(GLayer.bottom, new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_B1], 0, 0, 0));
		MyMenuBar menuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				MyInfernoMap.this.setScreen(new MyMainMenu());
			}

			@Override
			public void goShop(int id) {
				MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.MainInterface;
				MyInfernoMap.this.setScreen(new MyShop());
			}
		};
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, menuBar);
		mapGroup = new Group();
		GStage.addToLayer(GLayer.map, mapGroup);
		// Opens on the page holding the next floor to play, capped at the last floor. passFloor 10
		// with 30 floors gives page 1 (floors 11 to 20), and passFloor 30 gives min(30, 29) / 10 =
		// 2.
		showPage(Math.min(passFloor, floors() - 1) / PAGE);
	}

	static int floors() {
		return MyData.infernoTaskTaskData.size();
	}

	/** 第i个宝箱所在的层 */
	static int boxFloor(int i) {
		// Splits the floors into BOX.length equal parts, at least floor 1. With 30 floors the
		// boxes need floors 10, 20 and 30; with 2 floors they need 1, 1 and 2.
		return Math.max(1, (i + 1) * floors() / BOX.length);
	}

	void showPage(int p) {
		// Rounds up, so 25 floors make 3 pages; the requested page is then clamped into
		// 0..pages-1.
		int pages = (floors() + PAGE - 1) / PAGE;
		page = Math.max(0, Math.min(p, pages - 1));
		// Group.clear() also removes the group's listeners, so the listener added at the end of
		// this method is the only one left after each rebuild.
		mapGroup.clear();
		for (int f = page * PAGE + 1; f <= Math.min(floors(), page * PAGE + PAGE); f++) {
			int i = f - 1 - page * PAGE;
			// Slot i within the page: five per row, 158 apart, with slots 0-4 on the row at y 330
			// and slots 5-9 at y 190. Floor 13 is slot 2 on page 1, at x 424, y 330.
			float x = 108 + i % 5 * 158, y = i / 5 == 0 ? 330 : 190;
			MyImgButton floor = new MyImgButton(PAK_ASSETS.IMG_BIGMAP1, x, y, "" + f, 4);
			GNumSprite num = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, f, 0, (byte) 4);
			num.setPosition(x, y);
			num.setTouchable(Touchable.disabled);
			mapGroup.addActor(floor);
			mapGroup.addActor(num);
			// Floors beyond passFloor + 1 are locked, so passFloor 4 leaves floors 1 to 5
			// playable.
			if (f > passFloor + 1) {
				floor.setColor(0.5f, 0.5f, 0.5f, 1);
				// A null name makes touchDown refuse the button, so a locked floor cannot be
				// opened.
				floor.setName(null);
				MyImage suo = new MyImage(PAK_ASSETS.IMG_SUO, x, y, 4);
				suo.setTouchable(Touchable.disabled);
				mapGroup.addActor(suo);
			}
		}
		for (int i = 0; i < BOX.length; i++) {
			boolean opened = MyData.gameData.getInfernoBXopen()[i];
			// Each box's picture comes from the opened flags in game data; the name box0..box2
			// carries the index to touchUp.
			mapGroup.addActor(new MyImgButton(opened ? PAK_ASSETS.IMG_SETTLEMENT51 : PAK_ASSETS.IMG_SETTLEMENT50, 300 + i * 124, 430, "box" + i, 4));
		}
		if (page > 0) {
			mapGroup.addActor(new MyImgButton(PAK_ASSETS.IMG_BUTTON1, 40, 260, "left", 4));
		}
		if (page < pages - 1) {
			mapGroup.addActor(new MyImgButton(PAK_ASSETS.IMG_BUTTON10, 808, 260, "right", 4));
		}
		mapGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only named MyImgButtons accept the touch. The number sprites and lock images are
				// untouchable, so the touch lands on the floor button beneath them.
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
				} else if (name.startsWith("box")) {
					// Takes the single digit after the "box" prefix; the last argument tells
					// MyInfernoBXopen whether passFloor has reached that box's floor.
					int i = name.charAt(3) - '0';
					setScreen(new MyInfernoBXopen(i, BOX[i][1], (byte) BOX[i][0], passFloor >= boxFloor(i)));
				} else {
					// Any other name is the floor number given as the button name in showPage.
					setScreen(new MyInfernoReady(Integer.parseInt(name)));
				}
			}
		});
	}

	@Override
	public void write(DataOutputStream dos) throws IOException {
		// read() must take back this single int.
		dos.writeInt(passFloor);
	}

	@Override
	public void read(DataInputStream dis) throws IOException {
		passFloor = dis.readInt();
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
	}
}
