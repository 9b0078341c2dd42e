package com.sg.synefen.gameLogic.playScene;

import java.util.Random;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * 跑动的地图 (MyRank.playMap): 在地图层随时间向左滚动, 放置障碍 "054"(需跳过)、"056"(需蹲过) 与金币;
 * 无尽模式另在金币之上放宝箱、话费卡 (话费模式) 与暑假字 "sj1".."sj4" (暑假字模式)。
 * 地图坐标 x 与屏幕坐标之差为 getRunOverX(); 10 像素为 1 米。
 */
public class MyPlayMap extends GGroupEx {
	public static final float GROUND_Y = 400, SPEED = 400, PX_PER_METER = 10;
	static final String JUMP = "054", SQUAT = "056", GOLD = "gold", CHEST = "chest", CARD = "card";
	/** 无尽模式每跑这么远放一个宝箱, 至多 3 个 (结算界面的三个宝箱) */
	static final float CHEST_EVERY = 1000 * PX_PER_METER;
	/** 0: 地图装饰, 1: 地图物件 */
	private final Group[] groups = { new Group(), new Group() };
	private final Random random;
	/** 放物件的终点 (像素), 0 为无尽 */
	private final float endX;
	private float runOverX, nextX = 1200;
	private int chests;
	private boolean over;

	/**
	 * @param seed  物件位置由关卡数据决定: 同一关卡同样的地图
	 * @param lengthMeter 关卡长度, 0 为无尽
	 */
	public MyPlayMap(long seed, int lengthMeter) {
		random = new Random(seed);
		endX = lengthMeter * PX_PER_METER;
		addActor(groups[0]);
		addActor(groups[1]);
	}

	/** 新手教学关: 物件放在教学提示出现处之后 */
	public static MyPlayMap teachMap() {
		MyPlayMap map = new MyPlayMap(0, 0);
		map.nextX = Float.MAX_VALUE;
		float[] at = { 1534, 2565, 3773, 3900 };
		for (int i = 0; i < at.length; i++) {
			map.addObject(i == 0 ? SQUAT : JUMP, at[i] + MyRole.X + MyRole.W + 60);
			map.addGold(at[i] + 600, 5);
		}
		return map;
	}

	public MyPlayMap getMap() {
		return this;
	}

	public Group getGroup(int i) {
		return groups[i];
	}

	/** 已跑过的距离 (像素) */
	public float getRunOverX() {
		return runOverX;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (over) {
			return;
		}
		MyGameItem item = MyRank.gameItem;
		if (item.rushTime > 0) {
			item.rushTime -= delta;
		}
		runOverX += SPEED * delta * (item.isRush() ? 2 : 1);
		MyGamePlayData.distance = (int) (runOverX / PX_PER_METER);
		while (nextX < runOverX + 1200 && (endX == 0 || nextX < endX)) {
			addObject(random.nextBoolean() ? JUMP : SQUAT, nextX);
			addGold(nextX + 200, 3 + random.nextInt(5));
			if (MyGamePlayData.modeType == MyConstant.ModeType.endLess) {
				addPickup(nextX + 260);
			}
			nextX += 500 + random.nextInt(400);
		}
		for (Group g : groups) {
			g.setX(-runOverX);
		}
		hit();
		if (endX > 0 && runOverX >= endX) {
			over = true;
			MyRank.win();
		}
	}

	/** 角色碰到的物件: 金币拾起, 障碍使跑动失败 (冲刺时撞开) */
	private void hit() {
		MyRole role = MyRank.role;
		float left = runOverX + MyRole.X, right = left + MyRole.W;
		float bottom = role.h, top = bottom + role.getBodyHeight();
		for (Actor a : groups[1].getChildren().toArray()) {
			if (a.getX() + a.getWidth() < runOverX - 100) {
				a.remove();
				continue;
			}
			String name = a.getName();
			boolean pickup = CHEST.equals(name) || CARD.equals(name) || name != null && name.startsWith("sj");
			if (!(pickup || JUMP.equals(name) || SQUAT.equals(name) || GOLD.equals(name)) || a.getX() > right || a.getX() + a.getWidth() < left) {
				continue;
			}
			float aBottom = GROUND_Y - a.getY() - a.getHeight(), aTop = GROUND_Y - a.getY();
			if (aBottom >= top || aTop <= bottom) {
				continue;
			}
			if (GOLD.equals(name)) {
				a.remove();
				MyRank.addGold(1);
			} else if (pickup) {
				a.remove();
				MyRank.pickUp(name);
			} else if (MyRank.gameItem.isRush()) {
				a.remove();
			} else {
				over = true;
				a.remove();
				MyRank.lose();
				return;
			}
		}
	}

	/** 障碍: "054" 立在地面, "056" 悬在角色蹲下时的头顶之上 */
	void addObject(String name, float x) {
		Image image = new Image(MyAssets.mapObjectsAtlas.findRegion(name));
		if (JUMP.equals(name)) {
			image.setBounds(x, GROUND_Y - 60, 60, 60);
		} else {
			image.setBounds(x, 0, 60, GROUND_Y - MyRole.H * 0.6f);
		}
		image.setName(name);
		groups[1].addActor(image);
	}

	/** 一排 num 个金币 */
	void addGold(float x, int num) {
		TextureRegion region = MyAssetsTools.getRegion(522);
		for (int i = 0; i < num; i++) {
			Image gold = new Image(region);
			gold.setBounds(x + i * 45, GROUND_Y - 50, 30, 30);
			gold.setName(GOLD);
			groups[1].addActor(gold);
		}
	}

	/** 无尽模式的拾取物: 每 CHEST_EVERY 一个宝箱, 其余段话费模式一张话费卡, 暑假字模式八分之一的机会一个字 */
	private void addPickup(float x) {
		if (chests < 3 && x >= (chests + 1) * CHEST_EVERY) {
			chests++;
			addPickup(CHEST, x);
		} else if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill) {
			addPickup(CARD, x);
		} else if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessFont && random.nextInt(8) == 0) {
			addPickup("sj" + (1 + random.nextInt(4)), x);
		}
	}

	/** 悬在金币之上的拾取物: 站着跑过即拾起, 蹲下则错过 */
	void addPickup(String name, float x) {
		Image image = new Image(CHEST.equals(name) ? MyAssetsTools.getRegion(633)
				: CARD.equals(name) ? MyAssetsTools.getRegion(630) : MyAssets.mapObjectsAtlas.findRegion(name));
		image.setBounds(x, GROUND_Y - 100, 40, 40);
		image.setName(name);
		groups[1].addActor(image);
	}

	/** 复活后继续跑 */
	void goOn() {
		over = false;
	}
}
