/*
 * Keeps the achievement table and the player's progress toward it. load fills the shared
 * achievementData from table rows, and it has to run before the constructor, because medalGet gets
 * one slot per achievement at construction. record raises progress for one type and turns each
 * matching unreached achievement (1) into claimable (0) once its target is met. saveMedalData also
 * saves record 1. write and read use the same order: progress, then medalGet prefixed by its
 * length, then the two ranks.
 */
package com.sg.synefen.gameLogic.data;

import com.sg.synefen.core.util.GRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 成就 (表 data/achievement.txt) 和成就进度 (记录1).
 * 进度类型: 0最高分 1最远距离 (取最大值), 其它累加: 2金币 3通关 4跑步距离 5复活 6使用道具 7宠物 8升级 9寻宝 10抽到25钻石.
 */
public class MyMedalData implements GRecord.RecordWriter, GRecord.RecordReader {
	public static final int TYPE_NUM = 11;
	public static ArrayList<Achievement> achievementData = new ArrayList<Achievement>();

	private int[] progress = new int[TYPE_NUM];
	/** 每个成就: 1未达成 0已达成未领取 2已领取 */
	private int[] medalGet;
	/** 葫芦传说排行名次, 挑战排行名次 */
	private int rankingRank, rankingChall;

	static void load(ArrayList<String[]> rows) {
		achievementData.clear();
		for (String[] r : rows)
			achievementData.add(new Achievement(r[0], r[1], MyData.i(r[2]), MyData.i(r[3]),
					MyConstant.Money.valueOf(r[4]), MyData.i(r[5])));
	}

	public MyMedalData() {
		// The length is fixed here, so rows loaded afterwards get no slot.
		medalGet = new int[achievementData.size()];
		Arrays.fill(medalGet, 1);
	}

	/**
	 * 记录一次成就进度并存档. 最高分和最远距离取较大值, 其它累加 num (num 为 0 时记一次).
	 */
	public void saveMedalData(int type, int num) {
		record(type, num);
		GRecord.writeRecord(1, this);
	}

	private void record(int type, int num) {
		// Types 0 and 1 keep the best value. The other types add at least 1, so num 0 or a
		// negative num counts once and num 5 adds 5.
		if (type <= 1)
			progress[type] = Math.max(progress[type], num);
		else
			progress[type] += Math.max(1, num);
		for (int i = 0; i < achievementData.size(); i++) {
			Achievement a = achievementData.get(i);
			// Only state 1 moves to 0, so an achievement already claimed (2) is never made
			// claimable again.
			if (a.type == type && medalGet[i] == 1 && progress[type] >= a.target)
				medalGet[i] = 0;
		}
	}

	/** 完成百分比 0..100 */
	public String checkMedalProgress(Achievement a) {
		// The product is taken in long so large progress can't overflow before the division.
		// Progress 37 with target 50 gives 3700 / 50 = 74. target must not be zero.
		return "" + Math.min(100, (int) (progress[a.type] * 100L / a.target));
	}

	public int[] getMedalGet() {
		return medalGet;
	}

	public int getMaxScore() {
		return progress[0];
	}

	public int getMaxDistance() {
		return progress[1];
	}

	public void setMaxScore(int score) {
		record(0, score);
	}

	public void setMaxDistance(int distance) {
		record(1, distance);
	}

	public int getRankingRank() {
		return rankingRank;
	}

	public void setRankingRank(int rankingRank) {
		this.rankingRank = rankingRank;
	}

	public int getRankingChall() {
		return rankingChall;
	}

	public void setRankingChall(int rankingChall) {
		this.rankingChall = rankingChall;
	}

	/** 当前葫芦传说关卡的最高分 */
	public int getPlaymaker() {
		// Rank IDs start at 1, so ID 1 reads slot 0.
		return MyData.gameData.getRankScore()[MyGamePlayData.generalModeRankID - 1];
	}

	@Override
	public void write(DataOutputStream dos) throws IOException {
		for (int v : progress)
			dos.writeInt(v);
		dos.writeInt(medalGet.length);
		for (int v : medalGet)
			dos.writeInt(v);
		dos.writeInt(rankingRank);
		dos.writeInt(rankingChall);
	}

	@Override
	public void read(DataInputStream dis) throws IOException {
		// Reads in write's order: a fixed TYPE_NUM progress values, then the stored medal count.
		for (int i = 0; i < TYPE_NUM; i++)
			progress[i] = dis.readInt();
		int n = dis.readInt();
		for (int i = 0; i < n; i++) {
			int v = dis.readInt();
			// Stored entries beyond the current table are read and dropped, so the two ranks after
			// them stay aligned. Slots missing from the save keep the constructor's 1.
			if (i < medalGet.length)
				medalGet[i] = v;
		}
		rankingRank = dis.readInt();
		rankingChall = dis.readInt();
	}

	/** 一个成就: 名字, 说明, 进度类型, 目标, 奖励 */
	public static class Achievement {
		private String name, info;
		private int type, target, reward;
		private MyConstant.Money rewardType;

		public Achievement(String name, String info, int type, int target, MyConstant.Money rewardType, int reward) {
			this.name = name;
			this.info = info;
			this.type = type;
			this.target = target;
			this.rewardType = rewardType;
			this.reward = reward;
		}

		public String getName() {
			return name;
		}

		public String getInfo() {
			return info;
		}

		public int getReward() {
			return reward;
		}

		public MyConstant.Money getRewardType() {
			return rewardType;
		}
	}
}
