/*
 * Tracks one round's protective items and bonuses. MyRank creates it, and start spends stocked
 * opening items and applies the wish. MyPlayMap counts rushTime down each frame and calls save on
 * each collision that would end the run. save tries the shield, then ultimate rush, then relay,
 * using wish charges before stocked items, and saves record 0 whenever it protects the run.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyOpenWish;
import com.sg.synefen.gameLogic.scene.group.MyHit;

/**
 * 跑动中吃到的道具 (MyRank.gameItem), 以及本局带入的道具与愿望:
 * 开局冲刺与护盾在开局用掉, 终极冲刺与生命接力在会失败的碰撞时用掉; 每种道具每局至多用一个, 用掉即存档。
 */
public class MyGameItem {
	/** 终极冲刺飞行的秒数 */
	static final float DEATH_FLY = 3;
	/** 冲刺剩余秒数: 冲刺时加速且碰到障碍不失败 */
	float rushTime;
	/** 本局还能抵挡的伤害次数 */
	int shield;
	/** 愿望给的终极冲刺与生命接力次数 */
	int deathFly, relay;
	/** 本局还能用一个终极冲刺、生命接力道具 */
	boolean itemDeathFly, itemRelay;
	/** 本局用过终极冲刺: 此后不再生命接力 */
	boolean deathFlyUsed;
	/** 愿望的金币与分数加成 (百分比) */
	int goldAdd, scoreAdd;

	/** 冲刺 time 秒 */
	public void eatItem_rush(float time) {
		// Keeps the longer rush instead of adding: 3 s left plus a 2 s item stays 3 s.
		rushTime = Math.max(rushTime, time);
	}

	public boolean isRush() {
		return rushTime > 0;
	}

	/** 冲刺 meter 米 (冲刺时速度加倍) */
	void rush(int meter) {
		// Converts meters to seconds at doubled speed: 400 m is 4000 px / 800 px/s = 5 s.
		eatItem_rush(meter * MyPlayMap.PX_PER_METER / (2 * MyPlayMap.SPEED));
	}

	/**
	 * 开局: 用掉一个开局冲刺 (冲刺 400 米; 葫芦传说模式下无法使用) 与一个护盾, 记下能用的终极冲刺与生命接力,
	 * 再加上本局的愿望
	 */
	void start(MyOpenWish.WishData wish) {
		MyData d = MyData.gameData;
		if (d.getItem_openfly() > 0 && MyGamePlayData.modeType != MyConstant.ModeType.GourdLegend) {
			d.setItem_openfly(d.getItem_openfly() - 1);
			rush(400);
			MyHit.hint("开局冲刺", Color.WHITE, 75);
		}
		if (d.getItem_shield() > 0) {
			d.setItem_shield(d.getItem_shield() - 1);
			shield++;
		}
		// Stock is only flagged here; save decrements it when the item is used.
		itemDeathFly = d.getItem_deathFly() > 0;
		itemRelay = d.getItem_relay() > 0;
		GRecord.writeRecord(0, d);
		if (wish == null) {
			return;
		}
		if (wish.effect.equals("rush")) {
			rush(wish.value);
		} else if (wish.effect.equals("shield")) {
			shield += wish.value;
		} else if (wish.effect.equals("relay")) {
			relay += wish.value;
		} else if (wish.effect.equals("deathFly")) {
			deathFly += wish.value;
		} else if (wish.effect.equals("gold")) {
			goldAdd = wish.value;
		} else if (wish.effect.equals("score")) {
			scoreAdd = wish.value;
		}
	}

	/**
	 * 会使跑动失败的碰撞: 护盾抵挡; 否则终极冲刺飞过; 否则 (本局没用过终极冲刺时) 生命接力, 原地复活。
	 * 先用愿望给的, 再用道具。都没有时返回 false
	 */
	boolean save() {
		MyData d = MyData.gameData;
		if (shield > 0) {
			shield--;
			MyHit.hint("护盾抵挡了一次伤害", Color.WHITE, 75);
		} else if (deathFly > 0 || itemDeathFly) {
			if (deathFly > 0) {
				deathFly--;
			} else {
				itemDeathFly = false;
				d.setItem_deathFly(d.getItem_deathFly() - 1);
			}
			// Once set, relay is blocked for the rest of the round.
			deathFlyUsed = true;
			// A 3 s rush, during which MyPlayMap removes obstacles on contact.
			eatItem_rush(DEATH_FLY);
			MyHit.hint("终极冲刺", Color.WHITE, 75);
		} else if (!deathFlyUsed && (relay > 0 || itemRelay)) {
			if (relay > 0) {
				relay--;
			} else {
				itemRelay = false;
				d.setItem_relay(d.getItem_relay() - 1);
			}
			MyRank.reBirth(MyGamePlayData.role_playId);
			MyHit.hint("生命接力", Color.WHITE, 75);
		} else {
			// Nothing is used and nothing is saved; MyPlayMap then ends the run.
			return false;
		}
		GRecord.writeRecord(0, d);
		return true;
	}
}
