package com.sg.synefen.gameLogic.data;

/**
 * 主线任务 (表 data/mainquest.txt). type: 1开启世界(target为关卡序号) 3宠物数 5角色等级 6坐骑等级 11总星数
 * 12点赞 15一次性 19拥有紫晶葫芦 20金币数, 其它由游戏中累计.
 */
public class MyMainQuest {
	private int type, target, goldNum, rewardsType, rewardsNum;
	private String info;

	public MyMainQuest(int type, int target, int goldNum, int rewardsType, int rewardsNum, String info) {
		this.type = type;
		this.target = target;
		this.goldNum = goldNum;
		this.rewardsType = rewardsType;
		this.rewardsNum = rewardsNum;
		this.info = info;
	}

	public int getType() {
		return type;
	}

	public int getTarget() {
		return target;
	}

	/** 奖励金币 */
	public int getGoldNum() {
		return goldNum;
	}

	/** 第二个奖励: 1钻石 2灵魂燃烧 3防护盾 4体力 5生命接力 */
	public int getRewardsType() {
		return rewardsType;
	}

	public int getRewardsNum() {
		return rewardsNum;
	}

	public String getInfo() {
		return info;
	}
}
