/*
 * Loads the data tables into static maps and holds the player's save, the teaching state and the
 * achievements. init loads the tables first, then builds each record holder and lets GRecord fill
 * it from records 0, 2 and 1. loadTables reads every table through rows, converts columns with i,
 * f and ints, and clears each map before refilling it, so a second call replaces data instead of
 * adding to it; it also derives dropRankID from the rank tasks. write and read share one fixed
 * field order, and the getters return the live arrays and list, so changes made through them are
 * what the next write saves.
 */
package com.sg.synefen.gameLogic.data;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.scene2.MyTeachGroup;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 玩家存档 (记录0) 和游戏数据表 (assets/data/ 下的文本表, 一行一条, tab 分隔, # 开头为注释)
 */
public class MyData implements GRecord.RecordWriter, GRecord.RecordReader {
	/** 角色数, 坐骑数, 葫芦传说关卡数 */
	public static final int ROLE_NUM = 5, MOUNT_NUM = 3, RANK_NUM = 18;

	/**
	 * Set by init and null until then, so calls through it, such as isFluency, need init to have
	 * run.
	 */
	public static MyData gameData;
	/** 新手教学 (记录2) */
	public static MyTeachGroup teach;
	/** 成就 (记录1) */
	public static MyMedalData medalData;

	public static HashMap<Integer, Lottery> lotteryData = new HashMap<Integer, Lottery>();
	public static HashMap<Integer, LuckType> luckData = new HashMap<Integer, LuckType>();
	public static HashMap<Integer, roleSkill> roleSkillData = new HashMap<Integer, roleSkill>();
	public static HashMap<Integer, MyMainQuest> MainQuestData = new HashMap<Integer, MyMainQuest>();
	public static HashMap<Integer, GeneralModeTask> generalModeTaskData = new HashMap<Integer, GeneralModeTask>();
	public static HashMap<Integer, InfernoTask> infernoTaskTaskData = new HashMap<Integer, InfernoTask>();
	/** 角色ID -> 掉落该角色碎片的关卡ID (由关卡表得出) */
	public static HashMap<Integer, byte[]> dropRankID = new HashMap<Integer, byte[]>();

	/** 读存档, 没有存档时用新玩家的初值; 读数据表 */
	public static void init() {
		loadTables();
		// A new MyData carries the new-player values from the field initializers and the
		// constructor, and read replaces them when a saved record is loaded.
		gameData = new MyData();
		GRecord.readRecord(0, gameData);
		teach = new MyTeachGroup(false, false, false, false, false, false);
		GRecord.readRecord(2, teach);
		medalData = new MyMedalData();
		GRecord.readRecord(1, medalData);
	}

	public static void loadTables() {
		// Character, pet, wish and achievement rows go to those classes' own load methods; the
		// remaining tables are parsed here.
		MyCharacter.load(rows("character"));
		MyPet.load(rows("pet"));
		MyOpenWish.load(rows("wish"));
		MyMedalData.load(rows("achievement"));
		lotteryData.clear();
		for (String[] r : rows("lottery")) {
			// Columns are id, type, amount, range start, range end, info text and image name;
			// percent is always 0 and isVip always false here.
			Lottery l = new Lottery(i(r[0]), i(r[1]), i(r[2]), 0, i(r[3]), i(r[4]), r[5], r[6], false);
			lotteryData.put(l.getId(), l);
		}
		luckData.clear();
		for (String[] r : rows("luck")) {
			LuckType l = new LuckType();
			l.percentMin = i(r[1]);
			l.percentMax = i(r[2]);
			// Every column from the fourth on is one tier written "a,b,c", so a row with 3 tier
			// columns gives 3 Luck entries.
			l.luck = new Luck[r.length - 3];
			for (int k = 3; k < r.length; k++) {
				int[] v = ints(r[k]);
				Luck lk = new Luck();
				lk.num = v[0];
				// Both num and luckPetId come from the first value: "5,0,30" gives num 5,
				// luckPetId 5, chanceMin 0 and chanceMax 30. A pet category therefore puts the pet
				// ID in the same slot as an amount.
				lk.luckPetId = v[0];
				lk.chanceMin = v[1];
				lk.chanceMax = v[2];
				l.luck[k - 3] = lk;
			}
			luckData.put(i(r[0]), l);
		}
		roleSkillData.clear();
		for (String[] r : rows("skill")) {
			roleSkillData.put(i(r[0]), new roleSkill(r[1], r[2], r[3]));
		}
		MainQuestData.clear();
		for (String[] r : rows("mainquest")) {
			MainQuestData.put(i(r[0]), new MyMainQuest(i(r[1]), i(r[2]), i(r[3]), i(r[4]), i(r[5]), r[6]));
		}
		generalModeTaskData.clear();
		dropRankID.clear();
		// Temporary map from role ID to the rank IDs whose dropType lists that role.
		HashMap<Integer, ArrayList<Integer>> drops = new HashMap<Integer, ArrayList<Integer>>();
		for (String[] r : rows("generaltask")) {
			// Column 1 is a generalModeTaskType name, and columns 2 to 5 are length, score, target
			// and drop rate. Columns 6 to 8 are the dropType, dropNum and dropTypeProbability
			// lists, with "-" meaning an empty list.
			GeneralModeTask t = new GeneralModeTask(MyJudgeTask.generalModeTaskType.valueOf(r[1]), i(r[2]), i(r[3]),
					i(r[4]), i(r[5]), ints(r[6]), ints(r[7]), ints(r[8]));
			int id = i(r[0]);
			generalModeTaskData.put(id, t);
			for (int role : t.getDropType()) {
				if (!drops.containsKey(role))
					drops.put(role, new ArrayList<Integer>());
				// The contains check stops a rank from being added twice when its dropType names
				// the same role more than once, as in "2,2".
				if (!drops.get(role).contains(id))
					drops.get(role).add(id);
			}
		}
		// Each role from 0 to ROLE_NUM - 1 gets an entry, an empty array when no rank drops it;
		// roles outside that range are collected but never stored.
		for (int role = 0; role < ROLE_NUM; role++) {
			ArrayList<Integer> list = drops.containsKey(role) ? drops.get(role) : new ArrayList<Integer>();
			byte[] ids = new byte[list.size()];
			for (int k = 0; k < ids.length; k++)
				ids[k] = (byte) (int) list.get(k);
			dropRankID.put(role, ids);
		}
		infernoTaskTaskData.clear();
		for (String[] r : rows("infernotask")) {
			// Columns are 1 length, 2 PlayMode name, 3 to 5 task type names and 6 to 8 targets.
			// Columns 9 and 11 are reward types stored as bytes, 10 and 12 their amounts, and 13
			// to 15 the recommended role, mount and pet.
			infernoTaskTaskData.put(i(r[0]), new InfernoTask(i(r[1]), MyConstant.PlayMode.valueOf(r[2]),
					new MyJudgeTask.generalModeTaskType[] { MyJudgeTask.generalModeTaskType.valueOf(r[3]),
							MyJudgeTask.generalModeTaskType.valueOf(r[4]), MyJudgeTask.generalModeTaskType.valueOf(r[5]) },
					new int[] { i(r[6]), i(r[7]), i(r[8]) }, (byte) i(r[9]), i(r[10]), (byte) i(r[11]), i(r[12]),
					i(r[13]), i(r[14]), i(r[15])));
		}
	}

	/** assets/data/name.txt 的各行, tab 分隔 */
	static ArrayList<String[]> rows(String name) {
		ArrayList<String[]> list = new ArrayList<String[]>();
		// The file is read whole as UTF-8 and split on \n with an optional \r, so both Windows and
		// Unix line endings work.
		for (String line : Gdx.files.internal("data/" + name + ".txt").readString("UTF-8").split("\r?\n")) {
			// Blank or all-whitespace lines and lines whose first character is # are skipped; a #
			// after leading spaces does not mark a comment.
			if (line.trim().length() == 0 || line.startsWith("#"))
				continue;
			// String.split drops trailing empty strings, so a row ending in empty tab fields comes
			// back shorter, and a high column index can then throw.
			list.add(line.split("\t"));
		}
		return list;
	}

	static int i(String s) {
		// Surrounding spaces are allowed; any other non-numeric text, including an empty cell,
		// throws NumberFormatException.
		return Integer.parseInt(s.trim());
	}

	static float f(String s) {
		return Float.parseFloat(s.trim());
	}

	/** "1,2,3" -> {1,2,3}; "-" -> {} */
	static int[] ints(String s) {
		s = s.trim();
		if (s.equals("-"))
			return new int[0];
		// Commas and colons both separate values, so "1:2,3" gives {1, 2, 3}; an empty cell fails
		// in i instead of giving an empty array.
		String[] p = s.split("[,:]");
		int[] v = new int[p.length];
		for (int k = 0; k < p.length; k++)
			v[k] = i(p[k]);
		return v;
	}

	// ************************* 存档 *************************
	private int gold = 2000, diamond = 20, power = 30;
	private int item_shield = 1, item_relay = 1, item_deathFly = 1, item_openfly = 1;
	/**
	 * Only role 0 starts purchased, matching the default roleSelectId of 0.
	 */
	private boolean[] rolePurchased = { true, false, false, false, false };
	private boolean[] mountPurchased = new boolean[MOUNT_NUM];
	private int[] roleLev = { 1, 1, 1, 1, 1 };
	private int[] mountLev = { 1, 1, 1 };
	private int[] roleAdvance = new int[ROLE_NUM];
	private int[] roleFrag = new int[ROLE_NUM];
	/**
	 * -1 means no mount or pet is chosen.
	 */
	private int roleSelectId = 0, mountSelectId = -1, petSelectId = -1;
	private ArrayList<Integer> petHave = new ArrayList<Integer>();
	private boolean VIP, getVipLibao, getSJlibao, getTYlibao, getXSlibao, updataJCHD;
	private int spendRMB, dayPay, giftNum, activeValue, reviveNum, bossTicket;
	private boolean[] fanliGet = new boolean[4];
	private int[] fontShujia = new int[4];
	private int fontReward;
	private int mainQusetId = 1, mainQusetFinishNum;
	private int[] rankStar = new int[RANK_NUM];
	private int[] rankScore = new int[RANK_NUM];
	/** 1 为已开启 */
	private int[] rankOpen = new int[RANK_NUM];
	private boolean[] infernoBXopen = new boolean[3];
	private boolean sound = true, music = true, fluency, showButton = true, operation;
	private String playerName = "";

	public MyData() {
		// Only the first rank starts open.
		rankOpen[0] = 1;
	}

	@Override
	public void write(DataOutputStream dos) throws IOException {
		// Each int array is written as its length followed by its values. The first array packs
		// the scalar fields in a fixed order that read takes back by position; for example,
		// mainQusetId is element 17.
		int[][] ints = { { gold, diamond, power, item_shield, item_relay, item_deathFly, item_openfly, roleSelectId,
				mountSelectId, petSelectId, spendRMB, dayPay, giftNum, activeValue, reviveNum, bossTicket, fontReward,
				mainQusetId, mainQusetFinishNum }, roleLev, mountLev, roleAdvance, roleFrag, fontShujia, rankStar,
				rankScore, rankOpen };
		for (int[] a : ints) {
			dos.writeInt(a.length);
			for (int v : a)
				dos.writeInt(v);
		}
		// Booleans follow the same length-then-values layout after all the int arrays; sound is
		// element 6 of the first one.
		boolean[][] bools = { { VIP, getVipLibao, getSJlibao, getTYlibao, getXSlibao, updataJCHD, sound, music,
				fluency, showButton, operation }, rolePurchased, mountPurchased, fanliGet, infernoBXopen };
		for (boolean[] a : bools) {
			dos.writeInt(a.length);
			for (boolean v : a)
				dos.writeBoolean(v);
		}
		// Owned pets go last as a count followed by the IDs, then the player name through
		// writeUTF, which prefixes a two-byte length.
		dos.writeInt(petHave.size());
		for (int p : petHave)
			dos.writeInt(p);
		dos.writeUTF(playerName);
	}

	@Override
	public void read(DataInputStream dis) throws IOException {
		// read must consume the stream in exactly write's order, so a new field has to go in the
		// same place in both. A first array shorter than 19 values throws
		// ArrayIndexOutOfBoundsException.
		int[] v = readInts(dis);
		gold = v[0];
		diamond = v[1];
		power = v[2];
		item_shield = v[3];
		item_relay = v[4];
		item_deathFly = v[5];
		item_openfly = v[6];
		roleSelectId = v[7];
		mountSelectId = v[8];
		petSelectId = v[9];
		spendRMB = v[10];
		dayPay = v[11];
		giftNum = v[12];
		activeValue = v[13];
		reviveNum = v[14];
		bossTicket = v[15];
		fontReward = v[16];
		mainQusetId = v[17];
		mainQusetFinishNum = v[18];
		// Arrays are replaced whole with their stored length, so after a load their size follows
		// the save rather than ROLE_NUM, MOUNT_NUM or RANK_NUM.
		roleLev = readInts(dis);
		mountLev = readInts(dis);
		roleAdvance = readInts(dis);
		roleFrag = readInts(dis);
		fontShujia = readInts(dis);
		rankStar = readInts(dis);
		rankScore = readInts(dis);
		rankOpen = readInts(dis);
		boolean[] b = readBools(dis);
		VIP = b[0];
		getVipLibao = b[1];
		getSJlibao = b[2];
		getTYlibao = b[3];
		getXSlibao = b[4];
		updataJCHD = b[5];
		sound = b[6];
		music = b[7];
		fluency = b[8];
		showButton = b[9];
		operation = b[10];
		rolePurchased = readBools(dis);
		mountPurchased = readBools(dis);
		fanliGet = readBools(dis);
		infernoBXopen = readBools(dis);
		// A new list replaces the old one, so pets held before the read are dropped.
		petHave = new ArrayList<Integer>();
		for (int n = dis.readInt(); n > 0; n--)
			petHave.add(dis.readInt());
		playerName = dis.readUTF();
	}

	private static int[] readInts(DataInputStream dis) throws IOException {
		// The stored length sizes the array; a negative value throws NegativeArraySizeException.
		int[] a = new int[dis.readInt()];
		for (int k = 0; k < a.length; k++)
			a[k] = dis.readInt();
		return a;
	}

	private static boolean[] readBools(DataInputStream dis) throws IOException {
		boolean[] a = new boolean[dis.readInt()];
		for (int k = 0; k < a.length; k++)
			a[k] = dis.readBoolean();
		return a;
	}

	public void addGold(int num) {
		// num may be negative to spend gold; no lower bound is applied here.
		gold += num;
	}

	/** 得到宠物 (已有的不重复加) */
	public void addPet(int id) {
		// indexOf boxes id and compares with equals, so an ID already in the list is not added
		// again.
		if (petHave.indexOf(id) == -1)
			petHave.add(id);
	}

	public int getGold() {
		return gold;
	}

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}

	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		this.power = power;
	}

	public int getItem_shield() {
		return item_shield;
	}

	public void setItem_shield(int item_shield) {
		this.item_shield = item_shield;
	}

	public int getItem_relay() {
		return item_relay;
	}

	public void setItem_relay(int item_relay) {
		this.item_relay = item_relay;
	}

	public int getItem_deathFly() {
		return item_deathFly;
	}

	public void setItem_deathFly(int item_deathFly) {
		this.item_deathFly = item_deathFly;
	}

	public int getItem_openfly() {
		return item_openfly;
	}

	public void setItem_openfly(int item_openfly) {
		this.item_openfly = item_openfly;
	}

	/**
	 * Returns the stored array itself, so writing an element changes the saved state directly.
	 */
	public boolean[] getRolePurchased() {
		return rolePurchased;
	}

	public boolean[] getMountPurchased() {
		return mountPurchased;
	}

	public int[] getRoleLev() {
		return roleLev;
	}

	public int[] getMountLev() {
		return mountLev;
	}

	public int[] getRoleAdvance() {
		return roleAdvance;
	}

	public int[] getRoleFrag() {
		return roleFrag;
	}

	public int getRoleSelectId() {
		return roleSelectId;
	}

	public void setRoleSelectId(int roleSelectId) {
		this.roleSelectId = roleSelectId;
	}

	public int getMountSelectId() {
		return mountSelectId;
	}

	public void setMountSelectId(int mountSelectId) {
		this.mountSelectId = mountSelectId;
	}

	public int getPetSelectId() {
		return petSelectId;
	}

	public void setPetSelectId(int petSelectId) {
		this.petSelectId = petSelectId;
	}

	/**
	 * The live list; addPet is the path that avoids duplicates.
	 */
	public ArrayList<Integer> getPetHave() {
		return petHave;
	}

	public boolean isVIP() {
		return VIP;
	}

	public void setVIP(boolean vIP) {
		VIP = vIP;
	}

	public boolean isGetVipLibao() {
		return getVipLibao;
	}

	public void setGetVipLibao(boolean getVipLibao) {
		this.getVipLibao = getVipLibao;
	}

	public void setGetSJlibao(boolean getSJlibao) {
		this.getSJlibao = getSJlibao;
	}

	public void setGetTYlibao(boolean getTYlibao) {
		this.getTYlibao = getTYlibao;
	}

	public void setGetXSlibao(boolean getXSlibao) {
		this.getXSlibao = getXSlibao;
	}

	public boolean isUpdataJCHD() {
		return updataJCHD;
	}

	public void setUpdataJCHD(boolean updataJCHD) {
		this.updataJCHD = updataJCHD;
	}

	public int getSpendRMB() {
		return spendRMB;
	}

	public void setSpendRMB(int spendRMB) {
		this.spendRMB = spendRMB;
	}

	public int getDayPay() {
		return dayPay;
	}

	public void setDayPay(int dayPay) {
		this.dayPay = dayPay;
	}

	public int getGiftNum() {
		return giftNum;
	}

	public void setGiftNum(int giftNum) {
		this.giftNum = giftNum;
	}

	public int getActiveValue() {
		return activeValue;
	}

	public void setActiveValue(int activeValue) {
		this.activeValue = activeValue;
	}

	public int getReviveNum() {
		return reviveNum;
	}

	public void setReviveNum(int reviveNum) {
		this.reviveNum = reviveNum;
	}

	public int getBossTicket() {
		return bossTicket;
	}

	public void setBossTicket(int bossTicket) {
		this.bossTicket = bossTicket;
	}

	public boolean[] getFanliGet() {
		return fanliGet;
	}

	public int[] getFontShujia() {
		return fontShujia;
	}

	public int getFontReward() {
		return fontReward;
	}

	public void setFontReward(int fontReward) {
		this.fontReward = fontReward;
	}

	public int getMainQusetId() {
		return mainQusetId;
	}

	public void setMainQusetId(int mainQusetId) {
		this.mainQusetId = mainQusetId;
	}

	public int getMainQusetFinishNum() {
		return mainQusetFinishNum;
	}

	public void setMainQusetFinishNum(int mainQusetFinishNum) {
		this.mainQusetFinishNum = mainQusetFinishNum;
	}

	public int[] getRankStar() {
		return rankStar;
	}

	public int[] getRankScore() {
		return rankScore;
	}

	public int[] getRankOpen() {
		return rankOpen;
	}

	public boolean[] getInfernoBXopen() {
		return infernoBXopen;
	}

	public boolean isSound() {
		return sound;
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

	public boolean isMusic() {
		return music;
	}

	public void setMusic(boolean music) {
		this.music = music;
	}

	public boolean isFluency() {
		return fluency;
	}

	public void setFluency(boolean fluency) {
		this.fluency = fluency;
	}

	public boolean isShowButton() {
		return showButton;
	}

	public void setShowButton(boolean showButton) {
		this.showButton = showButton;
	}

	public boolean isOperation() {
		return operation;
	}

	public void setOperation(boolean operation) {
		this.operation = operation;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	// ************************* 数据表 *************************

	/** 宝箱奖品. type: 1金币 2开局冲刺 3护盾 4生命接力 5终极冲刺 6钻石; 随机数落在 [percentMin, percentMax] 时抽中 */
	public static class Lottery {
		private int id, type, num, percent, percentMin, percentMax;
		private String info, image;
		private boolean isVip;

		public Lottery(int id, int type, int num, int percent, int percentMin, int percentMax, String info,
				String image, boolean isVip) {
			this.id = id;
			this.type = type;
			this.num = num;
			this.percent = percent;
			this.percentMin = percentMin;
			this.percentMax = percentMax;
			this.info = info;
			this.image = image;
			this.isVip = isVip;
		}

		public int getId() {
			return id;
		}

		public int getType() {
			return type;
		}

		public int getNum() {
			return num;
		}

		public int getPercentMin() {
			return percentMin;
		}

		public int getPercentMax() {
			return percentMax;
		}

		public String getInfo() {
			return info;
		}

		public String getImage() {
			return image;
		}
	}

	/** 寻宝的一类奖品: 类型抽中范围, 以及该类的各档数量 (第7类为宠物ID) */
	public static class LuckType {
		/**
		 * percentMin and percentMax pick this category; luck holds one entry per tier column, in
		 * table order.
		 */
		public int percentMin, percentMax;
		public Luck[] luck;
	}

	public static class Luck {
		/**
		 * loadTables fills num and luckPetId from the same first number of a tier.
		 */
		public int num, luckPetId, chanceMin, chanceMax;
	}

	/** 技能: 图标名 (加 a.png/b.png), 属性图名 (加 .png), 说明 */
	public static class roleSkill {
		private String imgName, imgName1, info;

		public roleSkill(String imgName, String imgName1, String info) {
			this.imgName = imgName;
			this.imgName1 = imgName1;
			this.info = info;
		}

		public String getImgName() {
			return imgName;
		}

		public String getImgName1() {
			return imgName1;
		}

		public String getInfo() {
			return info;
		}
	}

	/** 葫芦传说关卡任务 */
	public static class GeneralModeTask {
		private MyJudgeTask.generalModeTaskType type;
		private int length, score, target, drop;
		/**
		 * dropType, dropNum and dropTypeProbability are parallel lists from columns 6 to 8; the
		 * dropType values are the role IDs used to build dropRankID.
		 */
		private int[] dropType, dropNum, dropTypeProbability;

		public GeneralModeTask(MyJudgeTask.generalModeTaskType type, int length, int score, int target, int drop,
				int[] dropType, int[] dropNum, int[] dropTypeProbability) {
			this.type = type;
			this.length = length;
			this.score = score;
			this.target = target;
			this.drop = drop;
			this.dropType = dropType;
			this.dropNum = dropNum;
			this.dropTypeProbability = dropTypeProbability;
		}

		/** 第三个任务的类型 */
		public MyJudgeTask.generalModeTaskType getType() {
			return type;
		}

		/** 关卡长度 (米) */
		public int getLength() {
			return length;
		}

		/** 第二个任务: 分数目标的基数 */
		public int getScore() {
			return score;
		}

		/** 第三个任务的目标数量 */
		public int getTarget() {
			return target;
		}

		/** 碎片掉落率 % */
		public int getDrop() {
			return drop;
		}

		/** 掉落的碎片 (角色ID) */
		public int[] getDropType() {
			return dropType;
		}

		public int[] getDropNum() {
			return dropNum;
		}

		/** 累计概率, 与 dropType 对应 */
		public int[] getDropTypeProbability() {
			return dropTypeProbability;
		}
	}

	/** 炼狱关卡任务. 奖励类型: 0护盾 1开局冲刺 2死亡冲刺 3生命接力 4..8碎片 9金币 */
	public static class InfernoTask {
		private MyConstant.PlayMode playMode;
		/**
		 * taskType and target are the three-element arrays built in loadTables; the numbered
		 * getters read indices 0 to 2.
		 */
		private MyJudgeTask.generalModeTaskType[] taskType;
		private int[] target;
		private byte rewardType1, rewardType2;
		private int length, rewardNum1, rewardNum2, roleID, mountID, petID;

		public InfernoTask(int length, MyConstant.PlayMode playMode, MyJudgeTask.generalModeTaskType[] taskType, int[] target,
				byte rewardType1, int rewardNum1, byte rewardType2, int rewardNum2, int roleID, int mountID, int petID) {
			this.length = length;
			this.playMode = playMode;
			this.taskType = taskType;
			this.target = target;
			this.rewardType1 = rewardType1;
			this.rewardNum1 = rewardNum1;
			this.rewardType2 = rewardType2;
			this.rewardNum2 = rewardNum2;
			this.roleID = roleID;
			this.mountID = mountID;
			this.petID = petID;
		}

		/** 关卡长度 (米) */
		public int getLength() {
			return length;
		}

		public MyConstant.PlayMode getPlayMode() {
			return playMode;
		}

		public MyJudgeTask.generalModeTaskType getTaskType1() {
			return taskType[0];
		}

		public MyJudgeTask.generalModeTaskType getTaskType2() {
			return taskType[1];
		}

		public MyJudgeTask.generalModeTaskType getTaskType3() {
			return taskType[2];
		}

		public int getTarget1() {
			return target[0];
		}

		public int getTarget2() {
			return target[1];
		}

		public int getTarget3() {
			return target[2];
		}

		public byte getRewardType1() {
			return rewardType1;
		}

		public byte getRewardType2() {
			return rewardType2;
		}

		public int getRewardNum1() {
			return rewardNum1;
		}

		public int getRewardNum2() {
			return rewardNum2;
		}

		/** 推荐的角色, 坐骑, 宠物 */
		public int getRoleID() {
			return roleID;
		}

		public int getMountID() {
			return mountID;
		}

		public int getPetID() {
			return petID;
		}
	}
}
