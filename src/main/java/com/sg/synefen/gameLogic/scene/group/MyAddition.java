/*
 * Shows the chosen role's animated skeleton and a role, mount and pet button in a fixed column.
 * Each button's touchUp dispatches on the button's name to one of the three abstract handlers a
 * subclass supplies. A mount or pet id of -1 only greys its button; the button stays clickable.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * 出战阵容面板: 角色 (带骨骼动画)、坐骑、宠物三个按钮, 点了交给子类 (roleButton 等)。
 * 坐骑或宠物为 -1 时按钮变灰。
 */
public abstract class MyAddition extends GGroupEx {
	/** 角色、坐骑名字图 (与 MyCharacterChoice 一致) */
	private static final int[] ROLE_NAME = { PAK_ASSETS.IMG_CHARACTER94, PAK_ASSETS.IMG_CHARACTER96,
			PAK_ASSETS.IMG_CHARACTER97, PAK_ASSETS.IMG_CHARACTER95, PAK_ASSETS.IMG_CHARACTER98 },
			MOUNT_NAME = { PAK_ASSETS.IMG_CHARACTER163, PAK_ASSETS.IMG_CHARACTER162, PAK_ASSETS.IMG_CHARACTER164 };

	public MyAddition(int roleId, int mountId, int petId) {
		Player role = MyUItools.getRoleSpine(roleId);
		role.setPosition(200, 200);
		addActor(role);
		// ROLE_NAME is indexed directly by roleId, so roleId must be 0..4; getRoleSpine has the
		// same range.
		addButton(new MyImgButton(ROLE_NAME[roleId], 40, 60, "role", 0), roleId);
		// 未选坐骑或宠物 (-1) 时按钮变灰, 仍可点去选
		addButton(new MyImgButton(MOUNT_NAME[Math.max(mountId, 0)], 40, 130, "mount", 0), mountId);
		// The pet button always shows IMG_PET4, whatever petId is; petId only decides the grey
		// tint.
		addButton(new MyImgButton(PAK_ASSETS.IMG_PET4, 40, 200, "pet", 0), petId);
	}

	private void addButton(MyImgButton button, int id) {
		if (id < 0) {
			button.setColor(0.5f, 0.5f, 0.5f, 1);
		}
		button.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				// Returning true claims the touch, which is what lets touchUp reach this listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				String type = event.getListenerActor().getName();
				if (type.equals("role")) {
					roleButton();
				} else if (type.equals("mount")) {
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
