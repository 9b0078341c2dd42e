/*
 * Builds the daily sign-in panel: a touch-absorbing backing image, a background, nine reward slots
 * laid out from two parallel tables, a claim button and a frame over the slot for
 * `MyMainMenu.whatDay`. Pressing the claim button slides the group up to y -500 and starts the
 * play tutorial. A polling action added at the end of `init` calls `exit` once the group has
 * reached -500. `exit` advances the shared static `whatDay`, which the next panel uses to place
 * its frame.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;

public class MySignIn extends MyGroup {

	/**
	 * Set in `init` and read by the claim listener and the polling action, so it is null until
	 * `init` has run.
	 */
	MySignIn me;
	@Override
	public void init() {
		me = this;
		// 底图，拦截下层点击
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1],0,0,0);
		bottom.setTouchable(Touchable.enabled);
		addActor(bottom);
		
		//BG
		MyImage imageBG = new MyImage(PAK_ASSETS.IMG_SIGNIN2,133,80,0);
		addActor(imageBG);
		int x = (int) imageBG.getX();
		int y = (int) imageBG.getY();
		MyImage tileImage = new MyImage(PAK_ASSETS.IMG_SIGNIN0,x + 210 ,y - 20,0);
		addActor(tileImage);

		// Slot positions by day index: a first row of five at y 161, spaced 102 apart (225 to
		// 633), and a second row of four at y 286, shifted right by 45.
		float[][] selectXY = new float[9][];
		selectXY[0] = new float[]{225, 161};
		selectXY[1] = new float[]{327, 161};
		selectXY[2] = new float[]{429, 161};
		selectXY[3] = new float[]{531, 161};
		selectXY[4] = new float[]{633, 161};
		selectXY[5] = new float[]{270, 286};
		selectXY[6] = new float[]{372, 286};
		selectXY[7] = new float[]{474, 286};
		selectXY[8] = new float[]{576, 286};
		
		// Each entry pairs a reward image id with the count drawn under it. It shares its index
		// with `selectXY`, so both tables must keep nine entries.
		int[][] imginfo = new int[9][];
		imginfo[0] = new int[]{PAK_ASSETS.IMG_SIGNIN6,1000};
		imginfo[1] = new int[]{PAK_ASSETS.IMG_SIGNIN10,1};
		imginfo[2] = new int[]{PAK_ASSETS.IMG_SIGNIN4,20};
		imginfo[3] = new int[]{PAK_ASSETS.IMG_SIGNIN5,3};
		imginfo[4] = new int[]{PAK_ASSETS.IMG_SIGNIN6,2000};
		imginfo[5] = new int[]{PAK_ASSETS.IMG_SIGNIN4,30};
		imginfo[6] = new int[]{PAK_ASSETS.IMG_SIGNIN6,3000};
		imginfo[7] = new int[]{PAK_ASSETS.IMG_SIGNIN1,3};
		imginfo[8] = new int[]{PAK_ASSETS.IMG_SIGNIN4,40};
		
		for (int i = 0; i < imginfo.length; i++) {
			MyImage bg;
			// Slot 1 shows a different image when the owned-pet list contains 18. The check at the
			// count below uses the same condition and must change with it.
			if (i == 1) {
				if (MyData.gameData.getPetHave().indexOf(18) != -1) {
					bg = new MyImage(PAK_ASSETS.IMG_SIGNIN3, selectXY[i][0] - 5,selectXY[i][1] + 22,4);
				}else {
					bg = new MyImage(imginfo[i][0], selectXY[i][0] - 5,selectXY[i][1] + 22,4);
				}
			}else {
				bg = new MyImage(imginfo[i][0], selectXY[i][0] - 5, selectXY[i][1] + 22, 4);
			}
			addActor(bg);
			
			int dayImageId = PAK_ASSETS.IMG_SIGNIN7;
			// The last slot gets its own day image and, by the `i < length-1` test, no day
			// numeral. The other slots show i+1, so slot 0 shows 1.
			if (i == imginfo.length-1) {
				dayImageId = PAK_ASSETS.IMG_SIGNIN11;
			}
			MyImage dayImage = new MyImage(dayImageId, selectXY[i][0] - 5, selectXY[i][1] - 24, 4);
			addActor(dayImage);
			
			if (i < imginfo.length-1) {
				GNumSprite numday = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER10),
						(i + 1) , -3,(byte) 4);
				numday.setPosition(dayImage.getX(), dayImage.getY());
				addActor(numday);
			}

			int num = imginfo[i][1];
			// With pet 18 owned, slot 1 reads "x3" instead of "x1".
			if (i == 1 && MyData.gameData.getPetHave().indexOf(18) != -1) {
				num = 3;
			}
			GNumSprite number = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), 
					"x"+num , "x",-3,4);
			number.setPosition(bg.getX(), bg.getY()+40);
			addActor(number);
		}
		
		//领取按钮
		MyImgButton lingquButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON21, x+286, y+320, "lingqu", 4);
		lingquButton.setCanDrawOutside(true);
		lingquButton.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GameAction.clean();
				// The -500 target must match the `<= -500` test in the polling action. Otherwise
				// the panel never exits, or exits before the slide ends.
				GameAction.moveTo(0, -500, 0.2f);
				GameAction.startAction(me,true, 1);
				MyData.teach.teachPlayGame();
			}
		});
		addActor(lingquButton);
		
		//宠物
		MyImage imagePet = new MyImage(PAK_ASSETS.IMG_SIGNIN9,x+555,y+120,0);
		addActor(imagePet);
		
		//框
		MyImage imageKuang = new MyImage(PAK_ASSETS.IMG_SIGNIN12, selectXY[MyMainMenu.whatDay][0] - 6,
				selectXY[MyMainMenu.whatDay][1] + 21, 4);
		addActor(imageKuang);
		
		// Runs every frame, and once y has reached -500 it calls `exit` and returns true to end
		// itself.
		me.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				boolean end = false;
				if (me.getY() <= -500) {
					end = true;
					exit();
				}
				return end;
			}
		}));
	}

	@Override
	public void exit() {
		clear();
		// Clamped so the frame stays on the last slot. For example, 7 becomes 8, and 8 becomes 9
		// and is set back to 8.
		MyMainMenu.whatDay++;
		if (MyMainMenu.whatDay > 8) {
			MyMainMenu.whatDay = 8;
		}
	}

}
