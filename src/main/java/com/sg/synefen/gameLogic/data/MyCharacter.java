/*
 * Holds role and mount rows from the character table and turns one row, a level and an advance
 * count into a MyCharacter value. load must run first; it splits rows by their first column.
 * getCharacter reads fixed columns 2 to 20 and scales level-based stats through byLevel. It scales
 * the upgrade cost linearly by level and multiplies the equip bonuses by the advance count.
 */
package com.sg.synefen.gameLogic.data;

import java.util.ArrayList;

/**
 * 角色和坐骑的属性 (表 data/character.txt). 属性为 基础值 + 每级增加值 * (等级 - 1);
 * 进阶加成为 每阶加成 * 阶数.
 */
public class MyCharacter {
	private static ArrayList<String[]> roleRows = new ArrayList<String[]>(), mountRows = new ArrayList<String[]>();

	private int id, lev, levelMax, advanceLv;
	private float magnetTime, powerTime, escalatorTime, rushTime;
	private int goldFrequently, scorePercent, scorePercentEquip, coinPercent, coinPercentEquip;
	private int upCost, buyCost;
	private MyConstant.Money upCostType, buyCostType;
	private int[] advance, skill0, skill1, skill2, skill3;

	static void load(ArrayList<String[]> rows) {
		roleRows.clear();
		mountRows.clear();
		// Any first column other than "role" goes to the mount list.
		for (String[] r : rows)
			(r[0].equals("role") ? roleRows : mountRows).add(r);
	}

	/** 第 id 个角色 (isRole) 或坐骑在 lev 级, advance 阶时的属性 */
	public static MyCharacter getCharacter(int id, int lev, int advance, boolean isRole) {
		// id is the position among rows of that kind in file order, not a value read from the row;
		// an id past the end throws IndexOutOfBoundsException.
		String[] r = (isRole ? roleRows : mountRows).get(id);
		MyCharacter c = new MyCharacter();
		c.id = id;
		c.lev = lev;
		c.advanceLv = advance;
		c.levelMax = MyData.i(r[2]);
		c.buyCostType = MyConstant.Money.valueOf(r[3]);
		c.buyCost = MyData.i(r[4]);
		c.upCostType = MyConstant.Money.valueOf(r[5]);
		// With r[6] = 100, r[7] = 50 and lev 3, the upgrade cost is 100 + 50 * 2 = 200.
		c.upCost = MyData.i(r[6]) + MyData.i(r[7]) * (lev - 1);
		c.magnetTime = byLevel(r[8], lev);
		// The int stats are rounded to one decimal by byLevel and then truncated by the cast, so
		// 2.7 becomes 2.
		c.goldFrequently = (int) byLevel(r[9], lev);
		c.powerTime = byLevel(r[10], lev);
		c.escalatorTime = byLevel(r[11], lev);
		c.rushTime = byLevel(r[12], lev);
		c.scorePercent = (int) byLevel(r[13], lev);
		c.coinPercent = (int) byLevel(r[14], lev);
		int[] equip = MyData.ints(r[15]);
		// With equip "5,3" and advance 2, the bonuses are 10 and 6; at advance 0 both are 0.
		c.scorePercentEquip = equip[0] * advance;
		c.coinPercentEquip = equip[1] * advance;
		c.advance = MyData.ints(r[16]);
		c.skill0 = MyData.ints(r[17]);
		c.skill1 = MyData.ints(r[18]);
		c.skill2 = MyData.ints(r[19]);
		c.skill3 = MyData.ints(r[20]);
		return c;
	}

	/** "基础值,每级增加值" 在 lev 级的值 */
	private static float byLevel(String pair, int lev) {
		String[] p = pair.split(",");
		// Rounds to one decimal: base 1.5, step 0.25 and lev 4 give 2.25; times 10 is 22.5, which
		// rounds to 23, so the result is 2.3.
		return Math.round((MyData.f(p[0]) + MyData.f(p[1]) * (lev - 1)) * 10) / 10f;
	}

	public int getId() {
		return id;
	}

	public int getLev() {
		return lev;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getAdvanceLv() {
		return advanceLv;
	}

	public float getMagnetTime() {
		return magnetTime;
	}

	public int getGoldFrequently() {
		return goldFrequently;
	}

	public float getPowerTime() {
		return powerTime;
	}

	public float getEscalatorTime() {
		return escalatorTime;
	}

	public float getRushTime() {
		return rushTime;
	}

	public int getScorePercent() {
		return scorePercent;
	}

	public int getScorePercentEquip() {
		return scorePercentEquip;
	}

	public int getCoinPercent() {
		return coinPercent;
	}

	public int getCoinPercentEquip() {
		return coinPercentEquip;
	}

	/** 升到下一级的花费 */
	public int getUpCost() {
		return upCost;
	}

	public MyConstant.Money getUpCostType() {
		return upCostType;
	}

	public int getBuyCost() {
		return buyCost;
	}

	public MyConstant.Money getBuyCostType() {
		return buyCostType;
	}

	/** 每阶一对: [阶*2] 所需碎片, [阶*2+1] 所需金币 */
	public int[] getAdvance() {
		return advance;
	}

	/** 0..3 阶时拥有的技能ID */
	public int[] getSkill0() {
		return skill0;
	}

	public int[] getSkill1() {
		return skill1;
	}

	public int[] getSkill2() {
		return skill2;
	}

	public int[] getSkill3() {
		return skill3;
	}
}
