/*
 * Each frame, act advances runOverX, places objects up to 1200 px ahead, shifts both groups left
 * by runOverX and then tests the role against objects. Children therefore keep map coordinates.
 * Placement walks segments from nextX, and fill asks take for the task counts left in hold, at
 * most per of each type in a segment, so task objects spread over the level. The over flag stops
 * scrolling and hit tests after a win or loss, until goOn clears it.
 */
package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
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
import com.sg.synefen.gameLogic.data.MyJudgeTask.generalModeTaskType;

/**
 * 跑动的地图 (MyRank.playMap): 在地图层随时间向左滚动, 放置障碍 "054"(需跳过)、"056"(需蹲过) 与金币;
 * 无尽模式另在金币之上放宝箱、话费卡 (话费模式) 与暑假字 "sj1".."sj4" (暑假字模式)。
 * 关卡任务计数的物件以任务类型为名、以任务图标显示: 高处的飞币 (跳起才吃到), 葫芦、宝箱、道具箱、bonus、冲刺,
 * 以及代替障碍的怪物 (地面) 与导弹 (头顶高度), 冲刺撞开或落在其上即击败; boss 关在终点放 boss, 击败才胜利。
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
	/** 各任务类型还要放的数量, 与每段放的数量 (放满为止) */
	private final int[] hold, per;
	private Actor boss;

	/**
	 * @param seed  物件位置由关卡数据决定: 同一关卡同样的地图
	 * @param lengthMeter 关卡长度, 0 为无尽
	 * @param hold  各任务类型 (序号) 要放的数量: 金币、飞币、拾取物与怪物、导弹, 在终点前放完
	 * @param isBoss 在终点放 boss
	 */
	public MyPlayMap(long seed, int lengthMeter, int[] hold, boolean isBoss) {
		random = new Random(seed);
		endX = lengthMeter * PX_PER_METER;
		addActor(groups[0]);
		addActor(groups[1]);
		this.hold = hold.clone();
		per = new int[hold.length];
		// 最少的段数: 每段间隔至多 900, 最后一段在终点前 700
		int segments = (int) Math.ceil((endX - 1900) / 900);
		for (int i = 0; i < hold.length && segments > 0; i++) {
			// Rounds up so hold is spent within the segments: hold 10 over 4 segments places 3 per
			// segment.
			per[i] = (hold[i] + segments - 1) / segments;
		}
		if (isBoss) {
			// The boss sits 300 px beyond endX, past where fill stops. With a boss, act never wins
			// on distance alone.
			boss = addTaskObject(generalModeTaskType.Boss, endX + 300, GROUND_Y - 100, 150, 100);
		}
	}

	/** 新手教学关: 物件放在教学提示出现处之后 */
	public static MyPlayMap teachMap() {
		MyPlayMap map = new MyPlayMap(0, 0, new int[0], false);
		// Keeps fill from placing anything, so only the fixed teaching objects appear.
		map.nextX = Float.MAX_VALUE;
		float[] at = { 1534, 2565, 3773, 3900 };
		for (int i = 0; i < at.length; i++) {
			// The first obstacle is a squat obstacle and the rest are jump obstacles, each set
			// just ahead of the role's front edge.
			map.addObject(i == 0 ? SQUAT : JUMP, at[i] + MyRole.X + MyRole.W + 60);
			map.addGold(at[i] + 600, GROUND_Y - 50, 5, GOLD);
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
		// After a win or loss the map stops scrolling and stops testing hits.
		if (over) {
			return;
		}
		MyGameItem item = MyRank.gameItem;
		if (item.rushTime > 0) {
			// Rush counts down here, so it runs out only while the map runs.
			item.rushTime -= delta;
		}
		// 400 px/s, doubled during rush: one normal second is 400 px, or 40 m.
		runOverX += SPEED * delta * (item.isRush() ? 2 : 1);
		MyGamePlayData.distance = (int) (runOverX / PX_PER_METER);
		// Keeps objects placed 1200 px beyond the screen's left edge.
		fill(runOverX + 1200);
		for (Group g : groups) {
			// Shifting the groups instead of the objects keeps each object's x in map coordinates,
			// which hit compares against runOverX.
			g.setX(-runOverX);
		}
		hit();
		if (endX > 0 && runOverX >= endX && boss == null) {
			over = true;
			MyRank.win();
		}
	}

	/** 放物件到 toX 为止: 每段一个障碍 (或怪物、导弹), 一排金币, 任务的飞币与拾取物 */
	void fill(float toX) {
		// Stops 700 px before endX. Endless (endX 0) never stops.
		while (nextX < toX && (endX == 0 || nextX < endX - 700)) {
			// Monsters take the obstacle slot until their hold runs out, then missiles do, then a
			// random jump or squat obstacle.
			if (take(generalModeTaskType.shaGuai, 1) > 0) {
				addTaskObject(generalModeTaskType.shaGuai, nextX, GROUND_Y - 40, 90, 40);
			} else if (take(generalModeTaskType.lanJieDaoDan, 1) > 0) {
				addTaskObject(generalModeTaskType.lanJieDaoDan, nextX, GROUND_Y - 90, 90, 30);
			} else {
				addObject(random.nextBoolean() ? JUMP : SQUAT, nextX);
			}
			// The ground row gets 3 to 7 random coins or the segment's coin-task share, whichever
			// is larger. The share leaves hold either way.
			addGold(nextX + 200, GROUND_Y - 50, Math.max(3 + random.nextInt(5), take(generalModeTaskType.jinBi, per[generalModeTaskType.jinBi.ordinal()])), GOLD);
			// High coins span 140 to 170 px above ground, so only a jump reaches them.
			addGold(nextX + 300, GROUND_Y - 170, take(generalModeTaskType.feiBi, per[generalModeTaskType.feiBi.ordinal()]), "feiBi");
			float x = nextX + 260;
			for (generalModeTaskType t : new generalModeTaskType[] { generalModeTaskType.hulu, generalModeTaskType.zhuaBaoXiang,
					generalModeTaskType.huoDeDaoJu, generalModeTaskType.bonus, generalModeTaskType.leiJiChongCi }) {
				// Task pickups line up 85 px apart, starting at nextX + 260.
				for (int i = take(t, per[t.ordinal()]); i > 0; i--, x += 85) {
					addTaskObject(t, x, GROUND_Y - 100, 75, 25);
				}
			}
			if (MyGamePlayData.modeType == MyConstant.ModeType.endLess) {
				addPickup(nextX + 260);
			}
			// Segments are 500 to 899 px apart, within the 900 used for the segment count.
			nextX += 500 + random.nextInt(400);
		}
	}

	/** 从 type 还要放的数量中取出至多 num 个 */
	private int take(generalModeTaskType type, int num) {
		int i = type.ordinal();
		// Types beyond hold's length give 0, as with the teaching map's empty array.
		int n = i < hold.length ? Math.min(hold[i], num) : 0;
		if (n > 0) {
			hold[i] -= n;
		}
		return n;
	}

	/** 以任务类型为名、任务图标显示的物件 */
	Actor addTaskObject(generalModeTaskType type, float x, float y, float w, float h) {
		Image image = new Image(MyAssetsTools.getRegion(MySettlementData.getGeneralTaskimgName(type)));
		image.setBounds(x, y, w, h);
		// hit and MyRank.pickUp identify the object by this enum name.
		image.setName(type.name());
		groups[1].addActor(image);
		return image;
	}

	/** 角色碰到的物件: 金币与拾取物拾起; 怪物、导弹、boss 冲刺撞开或落在其上即击败; 障碍使跑动失败 (冲刺时撞开) */
	private void hit() {
		MyRole role = MyRank.role;
		// The role's horizontal span in map coordinates.
		float left = runOverX + MyRole.X, right = left + MyRole.W;
		float bottom = role.h, top = bottom + role.getBodyHeight();
		// Iterates over a copy, since children are removed during the loop.
		for (Actor a : groups[1].getChildren().toArray()) {
			// Objects more than 100 px past the screen's left edge are dropped without testing.
			if (a.getX() + a.getWidth() < runOverX - 100) {
				a.remove();
				continue;
			}
			String name = a.getName();
			if (name == null || a.getX() > right || a.getX() + a.getWidth() < left) {
				continue;
			}
			// Converts to height above ground: a jump obstacle at y 340 with height 60 spans 0 to
			// 60.
			float aBottom = GROUND_Y - a.getY() - a.getHeight(), aTop = GROUND_Y - a.getY();
			if (aBottom >= top || aTop <= bottom) {
				continue;
			}
			boolean enemy = name.equals("shaGuai") || name.equals("lanJieDaoDan") || a == boss;
			if (GOLD.equals(name) || name.equals("feiBi")) {
				a.remove();
				MyRank.addGold(1);
				if (name.equals("feiBi")) {
					MyRank.pickUp(name);
				}
			} else if (!enemy && !JUMP.equals(name) && !SQUAT.equals(name)) {
				a.remove();
				MyRank.pickUp(name);
			} else if (enemy && (MyRank.gameItem.isRush() || role.vy < 0 && bottom > aTop - 25)) {
				a.remove();
				MyRank.pickUp(name);
				if (!MyRank.gameItem.isRush()) {
					// After a stomp the role bounces at half jump speed.
					role.vy = MyRole.JUMP_SPEED / 2;
				}
				if (a == boss) {
					over = true;
					MyRank.win();
					return;
				}
			} else if (MyRank.gameItem.isRush()) {
				a.remove();
			} else if (MyRank.gameItem.save()) {
				knockAway(a);
			} else {
				over = true;
				knockAway(a);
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
			// Reaches down from the top to 0.6 of the role's height above ground, so only a body
			// lower than that passes under it.
			image.setBounds(x, 0, 60, GROUND_Y - MyRole.H * 0.6f);
		}
		image.setName(name);
		groups[1].addActor(image);
	}

	/** 一排 num 个金币, 名为 name (高处的是飞币) */
	void addGold(float x, float y, int num, String name) {
		TextureRegion region = MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC3);
		for (int i = 0; i < num; i++) {
			Image gold = new Image(region);
			gold.setBounds(x + i * 45, y, 30, 30);
			gold.setName(name);
			groups[1].addActor(gold);
		}
	}

	/** 无尽模式的拾取物: 每 CHEST_EVERY 一个宝箱, 其余段话费模式一张话费卡, 暑假字模式八分之一的机会一个字 */
	private void addPickup(float x) {
		// Chests come at 1000, 2000 and 3000 m (10000 px each). A segment that gets a chest gets
		// no card or letter.
		if (chests < 3 && x >= (chests + 1) * CHEST_EVERY) {
			chests++;
			addPickup(CHEST, x);
		} else if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill) {
			addPickup(CARD, x);
		} else if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessFont && random.nextInt(8) == 0) {
			// One of sj1 to sj4, chosen at random.
			addPickup("sj" + (1 + random.nextInt(4)), x);
		}
	}

	/** 悬在金币之上的拾取物: 站着跑过即拾起, 蹲下则错过 */
	void addPickup(String name, float x) {
		Image image = new Image(CHEST.equals(name) ? MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT51)
				: CARD.equals(name) ? MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT49) : MyAssets.mapObjectsAtlas.findRegion(name));
		// Spans 60 to 100 px above ground.
		image.setBounds(x, GROUND_Y - 100, 40, 40);
		image.setName(name);
		groups[1].addActor(image);
	}

	/** 碰过的障碍移走; boss 被推到前方, 仍要击败 */
	private void knockAway(Actor a) {
		if (a == boss) {
			// The boss is pushed 400 px ahead instead of being removed.
			a.moveBy(400, 0);
		} else {
			a.remove();
		}
	}

	/** 复活后继续跑 */
	void goOn() {
		over = false;
	}
}
