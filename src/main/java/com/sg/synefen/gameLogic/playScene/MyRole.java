/*
 * Drives the running role's jump and squat. toJump() sets an upward speed, act() moves h under
 * gravity each frame and lands it at 0, and the actor's y and vertical scale follow h and the
 * squat state. Up to two jumps are allowed between landings.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * 跑动中的角色 (MyGamePlayData.role, 即 MyRank.role): 跳起 toJump(), 按住下蹲键时下蹲。
 * h 为离地高度; 坐标 y 向下, 地面在 MyPlayMap.GROUND_Y。
 */
public class MyRole extends Group implements MyGamePlayData.Role {
	public static final float X = 150, W = 60, H = 90;
	/**
	 * With these values a jump from the ground peaks at 900²/(2·2500) = 162 units, 0.36 s after
	 * the press.
	 */
	static final float JUMP_SPEED = 900, GRAVITY = 2500;
	float h, vy;
	private int jumpNum;
	/** 有护盾时显示 */
	private final MyImage shield = new MyImage(PAK_ASSETS.IMG_EQUIPMENT35, -20, -10, 0);

	public MyRole(int roleId) {
		Player player = MyUItools.getRoleSpine(roleId);
		player.setPosition(W / 2, H);
		addActor(player);
		addActor(shield);
		shield.setVisible(MyRank.gameItem.shield > 0);
		setSize(W, H);
		// Origin is at the bottom centre, so setScaleY(0.5f) in act() shrinks the body toward its
		// feet.
		setOrigin(W / 2, H);
		reset();
	}

	/** 跳起, 空中可再跳一次 */
	public void toJump() {
		// The second jump resets vy to JUMP_SPEED instead of adding to the current speed.
		if (jumpNum < 2) {
			jumpNum++;
			vy = JUMP_SPEED;
		}
	}

	public boolean isSquat() {
		// Squatting only counts on the ground; holding the key in the air does nothing until h is
		// 0 again.
		return MyRankUI.squatPressedIndex == 1 && h == 0;
	}

	/** 身体的高度 */
	public float getBodyHeight() {
		return isSquat() ? H / 2 : H;
	}

	/** 落回地面 */
	public void reset() {
		h = vy = 0;
		jumpNum = 0;
		setPosition(X, MyPlayMap.GROUND_Y - H);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (h > 0 || vy > 0) {
			h += vy * delta;
			vy -= GRAVITY * delta;
			// Landing clamps h to 0 and makes both jumps available again.
			if (h <= 0) {
				h = vy = 0;
				jumpNum = 0;
			}
		}
		setY(MyPlayMap.GROUND_Y - H - h);
		setScaleY(isSquat() ? 0.5f : 1);
		shield.setVisible(MyRank.gameItem.shield > 0);
	}
}
