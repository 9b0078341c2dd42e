/*
 * Static helpers shared by the menu screens. They create role and mount skeletons from fixed index
 * tables and pick a random start voice. They look up character-fragment names and images, and
 * build a drag-to-scroll listener that records whether the last gesture was a drag. Other helpers
 * add activity points and gift counts, resume paused layers, and shake the whole stage.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;

/** 界面工具 */
public class MyUItools {
	/** 角色 0..4 (大娃, 蝎子, 金蛇, 葫芦金刚, 蝴蝶) 与坐骑 0..2 的 SPINE_NAME 下标 */
	private static final int[] ROLE_SPINE = { PAK_ASSETS.SPINE_HULUWA01, PAK_ASSETS.SPINE_XIEZIJING,
			PAK_ASSETS.SPINE_SHEJING, PAK_ASSETS.SPINE_XIAOJINGANG, PAK_ASSETS.SPINE_XIAOHUDIE },
			MOUNT_SPINE = { PAK_ASSETS.SPINE_ZQHULU, PAK_ASSETS.SPINE_ZQXIONGMAO, PAK_ASSETS.SPINE_ZQQILIN };
	/** 各角色的开场语音 (SOUND_NAME 下标) */
	private static final int[][] ROLE_SOUND = {
			{ PAK_ASSETS.SOUND_HONG_GAMESTART_1, PAK_ASSETS.SOUND_HONG_GAMESTART_2 },
			{ PAK_ASSETS.SOUND_XIE_GAMESTART_1, PAK_ASSETS.SOUND_XIE_GAMESTART_2, PAK_ASSETS.SOUND_XIE_GAMESTART_3 },
			{ PAK_ASSETS.SOUND_SHE_GAMESTART_1, PAK_ASSETS.SOUND_SHE_GAMESTART_2 },
			{ PAK_ASSETS.SOUND_BAI_GAMESTART_1, PAK_ASSETS.SOUND_BAI_GAMESTART_2, PAK_ASSETS.SOUND_BAI_GAMESTART_3 },
			{ PAK_ASSETS.SOUND_DIE_GAMESTART_1, PAK_ASSETS.SOUND_DIE_GAMESTART_2 } };
	/** 角色碎片 0..4 的名字与图片 (与 MyInfernoSuccess 的奖励一致) */
	private static final String[] FORG_NAME = { "大娃碎片", "蝎子大王", "金蛇大王", "葫芦金刚", "蝴蝶小妖" };
	private static final int[] FORG_IMG = { PAK_ASSETS.IMG_PUBLIC30, PAK_ASSETS.IMG_PUBLIC29,
			PAK_ASSETS.IMG_PUBLIC31, PAK_ASSETS.IMG_PUBLIC28, PAK_ASSETS.IMG_PUBLIC32 };
	/** 最近一次按下后是否拖动过 (拖动结束的抬起不算点击) */
	public static boolean isDragged;

	/** 恢复 MyFail.setPause() (及 MyExit) 停下的各层, 清掉暂停标志 */
	public static void setALLRun() {
		// Every layer is resumed, not just the ones that were paused.
		for (GLayer layer : GLayer.values()) {
			GStage.getLayer(layer).setPause(false);
		}
		MyFail.isPause = false;
		GMessage.isPause = false;
	}

	public static Player getRoleSpine(int id) {
		// id must be 0..4; the skeleton loops the animation state and advances with the stage.
		return Player.createPlayer(PAK_ASSETS.SPINE_NAME[ROLE_SPINE[id]], true, State.animation, true);
	}

	public static Player getMountSpine(int id) {
		return Player.createPlayer(PAK_ASSETS.SPINE_NAME[MOUNT_SPINE[id]], true, State.animation, true);
	}

	public static void playRoleSound(int id) {
		int[] s = ROLE_SOUND[id];
		// MathUtils.random(int) is inclusive of its bound, so s.length - 1 lets any voice of the
		// role be chosen.
		GSound.playSound(s[MathUtils.random(s.length - 1)]);
	}

	public static String getForgName(int id) {
		return FORG_NAME[id];
	}

	public static String getForgImgName(int id) {
		return PAK_ASSETS.imageNameStr[FORG_IMG[id]];
	}

	/**
	 * 拖动 group 滚动: 内容长 length, 可见长 clipLength, 位置在 [clipLength - length, 0] 内;
	 * 移动超过 minMove 才算拖动。isX 为横向, 否则纵向。
	 */
	public static InputListener getMoveListener(final Group group, final float length, final float clipLength,
			final float minMove, final boolean isX) {
		return new InputListener() {
			float start, startPos;

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				isDragged = false;
				// Stage coordinates are used so the group moving under the finger does not shift
				// the reference point.
				start = isX ? event.getStageX() : event.getStageY();
				startPos = isX ? group.getX() : group.getY();
				return true;
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				float d = (isX ? event.getStageX() : event.getStageY()) - start;
				// Once past minMove the gesture stays a drag even if the finger comes back near
				// the start.
				if (Math.abs(d) > minMove) {
					isDragged = true;
				}
				if (isDragged) {
					// Example: length 1000 and clipLength 400 allow -600..0; when the content is
					// shorter than the view the range is 0..0 and the group does not move.
					float pos = MathUtils.clamp(startPos + d, Math.min(0, clipLength - length), 0);
					if (isX) {
						group.setX(pos);
					} else {
						group.setY(pos);
					}
				}
			}
		};
	}

	/** 加活跃度; 每满 100 (至多 600) 多一个可领的礼包 */
	public static void addActive(int num) {
		int old = MyData.gameData.getActiveValue();
		int now = old + num;
		MyData.gameData.setActiveValue(now);
		// Gifts added are the change in full hundreds, capped at 600; e.g. 250 + 400 = 650 gives 6
		// - 2 = 4 new gifts.
		MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + Math.min(now, 600) / 100 - Math.min(old, 600) / 100);
		// The updated activity and gift count are saved right away.
		GRecord.writeRecord(0, MyData.gameData);
	}

	/** 结果界面每帧调用; toShakeScreen 的抖动由舞台动作自己进行, 每帧无事可做 (每帧再抖会抖个不停) */
	public static void screenShake() {
	}

	/** 整个舞台来回抖 times 次, 幅度 range */
	public static void toShakeScreen(int times, int range) {
		// Each cycle is two 0.03 s moves, so a shake takes (2·times + 1)·0.03 s; times 5 takes
		// 0.33 s.
		SequenceAction shake = Actions.sequence();
		for (int i = 0; i < times; i++) {
			shake.addAction(Actions.moveTo(range, -range, 0.03f));
			shake.addAction(Actions.moveTo(-range, range, 0.03f));
		}
		// moveTo is absolute, so the last step puts the root back at (0, 0).
		shake.addAction(Actions.moveTo(0, 0, 0.03f));
		GStage.getStage().getRoot().addAction(shake);
	}
}
