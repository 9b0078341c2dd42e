/*
 * Builds the top status bar of the menu screens: power, gold and diamond counters, each with a "+"
 * button that calls the subclass's goShop with its index. initBackAndMission() is optional and
 * adds a back button, a main-quest button and its red dot. The counters are also published as
 * statics so other code can update whichever bar was built last.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * 菜单界面的顶栏: 体力、金币、钻石 (各带 "+" 去商店), initBackAndMission() 再加返回和任务按钮。
 * 计数是静态的, 谁改了数值谁调 setNum (GMessage.sendSuccess 等)。坐标与各界面同一写法。
 */
public abstract class MyMenuBar extends GGroupEx {
	/**
	 * Every new bar overwrites these, so they always point at the most recently built bar.
	 */
	public static GNumSprite gold, diamond, power;
	/** 任务按钮上的红点: 有可领的主线任务时显示 */
	public static MyImage pointImage;
	public Group allGroup = new Group();

	public MyMenuBar() {
		// frame, num and the goShop index share one order: 0 power, 1 gold, 2 diamond.
		int[] frame = { PAK_ASSETS.IMG_STATUSBAR3, PAK_ASSETS.IMG_STATUSBAR1, PAK_ASSETS.IMG_STATUSBAR2 };
		int[] num = { MyData.gameData.getPower(), MyData.gameData.getGold(), MyData.gameData.getDiamond() };
		GNumSprite[] nums = new GNumSprite[3];
		for (int i = 0; i < 3; i++) {
			// Copied into a final per-iteration variable so each listener keeps its own index.
			final int id = i;
			// The three frames sit at x = 170, 385 and 600.
			MyImage base = new MyImage(frame[i], 170 + i * 215, 10, 0);
			float x = base.getX();
			allGroup.addActor(base);
			nums[i] = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, num[i], 0, (byte) 0);
			nums[i].setPosition(x + 45, 22);
			allGroup.addActor(nums[i]);
			// The "+" is placed at the frame's right edge, half-way down the frame.
			MyImgButton add = new MyImgButton(PAK_ASSETS.IMG_STATUSBAR0, x + base.getWidth(), 10 + base.getHeight() / 2, "add" + i, 4);
			add.addListener(new MyInputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					goShop(id);
				}
			});
			allGroup.addActor(add);
		}
		power = nums[0];
		gold = nums[1];
		diamond = nums[2];
		addActor(allGroup);
	}

	/** 返回按钮 (回到上一界面: backToMenu) 和主线任务按钮 (打开 MyMainQuestGroup) */
	public void initBackAndMission() {
		MyImgButton back = new MyImgButton(PAK_ASSETS.IMG_STATUSBAR14, 10, 10, "back", 0);
		back.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				backToMenu();
			}
		});
		MyImgButton mission = new MyImgButton(PAK_ASSETS.IMG_STATUSBAR15, 818, 30, "mission", 4);
		mission.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				GStage.addToLayer(GLayer.top, new MyMainQuestGroup());
			}
		});
		// The dot sits just right of the mission button; it is only created when
		// initBackAndMission() runs, so pointImage stays from an earlier bar otherwise.
		pointImage = new MyImage(PAK_ASSETS.IMG_STATUSBAR6, mission.getX() + mission.getWidth(), 10, 2);
		// Shown only while MyMainQuestGroup reports a main quest ready to claim.
		pointImage.setVisible(MyMainQuestGroup.isFinishMainQuest());
		allGroup.addActor(back);
		allGroup.addActor(mission);
		allGroup.addActor(pointImage);
	}

	/** 返回: 默认就是换界面 exchangeMenu() */
	public void backToMenu() {
		// Subclasses can override backToMenu to do more first; by default back is just the screen
		// change.
		exchangeMenu();
	}

	public abstract void exchangeMenu();

	public abstract void goShop(int id);
}
