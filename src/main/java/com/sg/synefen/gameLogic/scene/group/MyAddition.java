package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * 出战阵容面板: 角色 (带骨骼动画)、坐骑、宠物三个按钮, 点了交给子类 (roleButton 等)。
 * 坐骑或宠物为 -1 时不显示。
 */
public abstract class MyAddition extends GGroupEx {
	/** 角色、坐骑名字图 (与 MyCharacterChoice 一致) */
	private static final int[] ROLE_NAME = { 219, 221, 222, 220, 223 }, MOUNT_NAME = { 172, 171, 173 };

	public MyAddition(int roleId, int mountId, int petId) {
		Player role = MyUItools.getRoleSpine(roleId);
		role.setPosition(200, 200);
		addActor(role);
		addButton(new MyImgButton(ROLE_NAME[roleId], 40, 60, "role", 0), 0);
		if (mountId >= 0) {
			addButton(new MyImgButton(MOUNT_NAME[mountId], 40, 130, "mount", 0), 1);
		}
		if (petId >= 0) {
			addButton(new MyImgButton(482, 40, 200, "pet", 0), 2);
		}
	}

	private void addButton(MyImgButton button, final int type) {
		button.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(81);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (type == 0) {
					roleButton();
				} else if (type == 1) {
					mountButton();
				} else {
					petButton();
				}
			}
		});
		addActor(button);
	}

	public abstract void roleButton();

	public abstract void petButton();

	public abstract void mountButton();
}
