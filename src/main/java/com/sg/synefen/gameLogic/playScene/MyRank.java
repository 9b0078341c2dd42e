/*
 * Sets up and runs one round, holding round state in statics that the map, role, UI and item code
 * reach. init resets the settlement and play counters and picks the mode's task, seed and length.
 * It creates MyGameItem before the map that reads it, then stacks the background, map, role and
 * UI. A collision leads to lose, which opens the fail screen, and reaching the goal leads to win.
 * Both go through settle, which applies wish bonuses, computes the score and opens the mode's
 * result screen. Revivals go through reBirth.
 */
package com.sg.synefen.gameLogic.playScene;

import java.util.Arrays;

import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyJudgeTask.generalModeTaskType;
import com.sg.synefen.gameLogic.data.MyOpenWish;
import com.sg.synefen.gameLogic.scene.group.MyTeach;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene2.MyEndLessReady;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendMap;
import com.sg.synefen.gameLogic.scene2.MyInfernoMap;

/**
 * 跑动关卡: 背景在底层, 地图与物件在地图层, 角色在精灵层, 界面在 ui 层。
 * 葫芦传说和炼狱跑到任务长度胜利, 无尽模式跑到失败为止。
 */
public class MyRank extends GScreen {
	/** 跑动界面, 教学提示加在其中 */
	public static MyRankUI rankUI;
	public static MyPlayMap playMap;
	/** 失败界面 */
	public static MyFail fail;
	/** 本关任务 */
	public static MyData.GeneralModeTask generalModeTask;
	public static MyData.InfernoTask infernoTask;
	public static MyGameItem gameItem;
	/** 失败界面中 / 复活倒计时结束后弹出的礼包 */
	public static boolean isFailLibao, isReStartLibao;
	/** 为 true 时打开暂停界面 */
	public static boolean isPause;
	static MyRole role;
	/** 本局拾到的金币 */
	static int gold;
	private static MyRank me;

	@Override
	public void init() {
		// Static methods switch screens through this instance.
		me = this;
		MyUItools.setALLRun();
		GSound.playMusic(PAK_ASSETS.SOUND_GAMEBG);
		isFailLibao = isReStartLibao = isPause = false;
		fail = null;
		gold = 0;
		// Task counts start at zero every round.
		Arrays.fill(MySettlementData.taskNum, 0);
		// 不用坐骑和宠物: 开局时两者都没选
		if (MyData.gameData.getMountSelectId() == -1 && MyData.gameData.getPetSelectId() == -1) {
			MySettlementData.taskNum[generalModeTaskType.buYongZuoQiHeChongWu.ordinal()] = 1;
		}
		// 暂停后返回菜单时 MyGameOver 记的是本局的, 不是上一局结算的
		MySettlementData.setScore(0);
		MySettlementData.setGold(0);
		MyGamePlayData.distance = MyGamePlayData.reBirth = 0;
		MyGamePlayData.finishNum = 0;
		MyGamePlayData.huaFeiKaNum = MyGamePlayData.baoXiangNum = 0;
		MyGamePlayData.shujiaoFontNum1 = MyGamePlayData.shujiaoFontNum2 = 0;
		MyGamePlayData.shujiaoFontNum3 = MyGamePlayData.shujiaoFontNum4 = 0;
		MyGamePlayData.isReBegin = MyGamePlayData.iWantToStrong = false;
		MyGamePlayData.isRankOver = MyGamePlayData.isInfernoCostPass = false;
		MyGamePlayData.role_playId = MyData.gameData.getRoleSelectId();
		MyGamePlayData.playStatus = MyConstant.GamePlayStatus.ST_RUN;
		MyGamePlayData.isPlay = true;
		MyGameOver.start();

		boolean isTeach = false;
		// Endless gets a new map each round. Levels use their ID, so a level always lays out the
		// same, and inferno adds 1000 to stay apart from gourd-legend seeds.
		long seed = System.nanoTime();
		int length = 0;
		if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
			generalModeTask = MyData.generalModeTaskData.get(MyGamePlayData.generalModeRankID);
			length = generalModeTask.getLength();
			seed = MyGamePlayData.generalModeRankID;
			// Teaching runs only on gourd-legend level 1, and only before that level has been
			// played.
			isTeach = MyGamePlayData.generalModeRankID == 1 && !MyData.teach.isPlayFisrtRank();
		} else if (MyGamePlayData.modeType == MyConstant.ModeType.inferno) {
			infernoTask = MyData.infernoTaskTaskData.get(MyGamePlayData.infernoRankID);
			length = infernoTask.getLength();
			seed = 1000 + MyGamePlayData.infernoRankID;
			// 地狱模式用本层限定的角色
			MyGamePlayData.role_playId = infernoTask.getRoleID();
		}
		GStage.addToLayer(GLayer.bottom, new MyImage(PAK_ASSETS.IMG_BGA0, 0, 0, 0));
		// Created before the map, whose act reads it. In teaching, start is skipped, so no items
		// or wish are spent.
		gameItem = new MyGameItem();
		if (!isTeach) {
			gameItem.start(takeWish());
		}
		// Inferno and gourd legend get a boss only in boss mode.
		boolean isBoss = MyGamePlayData.modeType != MyConstant.ModeType.endLess
				&& MyGamePlayData.playMode == MyConstant.PlayMode.bossMode;
		playMap = isTeach ? MyPlayMap.teachMap() : new MyPlayMap(seed, length, hold(), isBoss);
		GStage.addToLayer(GLayer.map, playMap);
		role = new MyRole(MyGamePlayData.role_playId);
		MyGamePlayData.role = role;
		GStage.addToLayer(GLayer.sprite, role);
		rankUI = new MyRankUI();
		GStage.addToLayer(GLayer.ui, rankUI);
		if (isTeach) {
			// 停在起点, 等第一条教学提示
			MyFail.setPause();
			GStage.addToLayer(GLayer.ui, new MyTeach() {
				@Override
				public void finish() {
					// Finishing the teaching counts as a win.
					win();
				}

				@Override
				public void agian() {
					// Playing the teaching again starts a fresh round.
					me.setScreen(new MyRank());
				}
			});
		}
	}

	/** 本模式的愿望, 由这一局用掉 */
	private static MyOpenWish.WishData takeWish() {
		byte id = -1;
		if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
			// Clearing the stored id makes a wish serve only one round. Inferno looks up -1.
			id = MyGamePlayData.gourdLegendWishId;
			MyGamePlayData.gourdLegendWishId = -1;
		} else if (MyGamePlayData.modeType == MyConstant.ModeType.endLess) {
			id = MyGamePlayData.endLessWishId;
			MyGamePlayData.endLessWishId = -1;
		}
		return MyOpenWish.openWish.get(id);
	}

	/**
	 * 地图要放的各类任务物件: 本关任务的目标数量 (葫芦传说按目标界面的目标), 金币另够分数目标;
	 * 可拾取的多放四分之一 (怪物、导弹每段至多一个, 放目标数量)。boss 由 boss 关放在终点
	 */
	static int[] hold() {
		int[] hold = new int[generalModeTaskType.values().length];
		int coins = 0;
		if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
			// Gourd legend places its task-3 goal for its task type.
			hold[generalModeTask.getType().ordinal()] = MySettlementData.getGourdLegendTask3Goal();
			// Score is distance*12 + gold*10, so coins needed = ceil((goal2 - length*12) / 10). A
			// goal of 6500 on a 500 m level needs (500 + 9) / 10 = 50 coins. A negative result
			// leaves hold unchanged.
			coins = (MySettlementData.getGourdLegendTask2Goal() - generalModeTask.getLength() * 12 + 9) / 10;
		} else if (MyGamePlayData.modeType == MyConstant.ModeType.inferno) {
			hold[infernoTask.getTaskType1().ordinal()] = infernoTask.getTarget1();
			hold[infernoTask.getTaskType2().ordinal()] = infernoTask.getTarget2();
			hold[infernoTask.getTaskType3().ordinal()] = infernoTask.getTarget3();
		}
		int jinBi = generalModeTaskType.jinBi.ordinal();
		hold[jinBi] = Math.max(hold[jinBi], coins);
		for (generalModeTaskType t : generalModeTaskType.values()) {
			if (t != generalModeTaskType.shaGuai && t != generalModeTaskType.lanJieDaoDan) {
				// Adds a quarter, rounded up: 50 becomes 50 + 13 = 63, and 8 becomes 10.
				hold[t.ordinal()] += (hold[t.ordinal()] + 3) / 4;
			}
		}
		// fill never places these two types.
		hold[generalModeTaskType.jinBiShaoYu.ordinal()] = hold[generalModeTaskType.Boss.ordinal()] = 0;
		return hold;
	}

	@Override
	public void run() {
		// Other code sets isPause to ask for the pause screen; the request is handled once, on the
		// next run.
		if (isPause) {
			isPause = false;
			pause();
		}
	}

	@Override
	public void dispose() {
		MyGamePlayData.isPlay = false;
		// Reset so a held squat doesn't carry into the next screen.
		MyRankUI.squatPressedIndex = 0;
	}

	/** 暂停键: 暂停界面, 返回时回到本模式的地图或准备界面 */
	static void pause() {
		// No pause screen opens while MyFail's pause is on.
		if (MyFail.isPause) {
			return;
		}
		MyGamePlayData.playStatus = MyConstant.GamePlayStatus.ST_PAUSE;
		new MyGamePause() {
			@Override
			public void toMean() {
				// tempMODE picks the screen to return to.
				if (tempMODE == MyConstant.ModeType.GourdLegend) {
					me.setScreen(new MyGourdLegendMap());
				} else if (tempMODE == MyConstant.ModeType.inferno) {
					me.setScreen(new MyInfernoMap());
				} else {
					me.setScreen(new MyEndLessReady(MyGamePlayData.playMode));
				}
			}
		};
	}

	/** 拾到金币; 金币任务累计其数量 */
	static void addGold(int num) {
		// gold counts raw pickups; settle applies the wish bonus.
		gold += num;
		MySettlementData.setGold(gold);
		MySettlementData.taskNum[generalModeTaskType.jinBi.ordinal()] += num;
	}

	/**
	 * 无尽模式拾到宝箱、话费卡或暑假字 "sjN"; 字也记入存档, 在暑假字界面兑换。
	 * 以任务类型为名的物件 (拾到或击败) 记入该类任务, 冲刺物件另给一次冲刺
	 */
	static void pickUp(String name) {
		// Any other name must be a task enum name, or valueOf throws IllegalArgumentException.
		if (!name.startsWith("sj") && !MyPlayMap.CARD.equals(name) && !MyPlayMap.CHEST.equals(name)) {
			generalModeTaskType type = generalModeTaskType.valueOf(name);
			MySettlementData.taskNum[type.ordinal()]++;
			if (type == generalModeTaskType.leiJiChongCi) {
				// Gives a 2 s rush.
				gameItem.eatItem_rush(2);
			}
		} else if (MyPlayMap.CHEST.equals(name)) {
			MyGamePlayData.baoXiangNum++;
		} else if (MyPlayMap.CARD.equals(name)) {
			MyGamePlayData.huaFeiKaNum++;
		} else {
			// sj3 gives index 2. The letter counts both in the saved totals and in this round's
			// tally.
			int i = name.charAt(2) - '1';
			MyData.gameData.getFontShujia()[i]++;
			if (i == 0) {
				MyGamePlayData.shujiaoFontNum1++;
			} else if (i == 1) {
				MyGamePlayData.shujiaoFontNum2++;
			} else if (i == 2) {
				MyGamePlayData.shujiaoFontNum3++;
			} else {
				MyGamePlayData.shujiaoFontNum4++;
			}
		}
	}

	/** 碰到障碍: 失败界面, 其后进入本模式的结算 */
	static void lose() {
		fail = new MyFail() {
			@Override
			public void toSettlement() {
				// Settles the round as a loss.
				settle(false);
			}
		};
	}

	/** 跑完任务长度 (或教学结束) */
	static void win() {
		MyFail.setPause();
		settle(true);
	}

	/** 本局的分数与金币交给结算, 打开本模式的结果界面 */
	static void settle(boolean isWin) {
		MyUItools.setALLRun();
		// 愿望的金币与分数加成
		int g = gold * (100 + gameItem.goldAdd) / 100;
		MySettlementData.setGold(g);
		// A 500 m run with 44 coins scores 6000 + 440 = 6440, and a 10% bonus makes it 7084.
		MySettlementData.setScore((MyGamePlayData.distance * 12 + g * 10) * (100 + gameItem.scoreAdd) / 100);
		// MyGameOver.gameOverRecord reads this to grant stars and open the next level.
		MyGameOver.isWin = isWin;
		GScreen next;
		if (MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend) {
			next = isWin ? new MyRankSuccess() : new MyRankFail();
		} else if (MyGamePlayData.modeType == MyConstant.ModeType.inferno) {
			// Inferno takes finishNum from MySettlementData before its result screen.
			MyGamePlayData.finishNum = MySettlementData.getInfernoFinishNum();
			next = isWin ? new MyInfernoSuccess() : new MyInfernoRankFail();
		} else {
			next = new MyEndLessSettlement(MyGamePlayData.playMode);
		}
		me.setScreen(next);
	}

	/** 复活: 角色回到地面继续跑 */
	public static void reBirth(int roleId) {
		// Clears a held squat, resets the role and lets the map scroll again.
		MyRankUI.squatPressedIndex = 0;
		role.reset();
		playMap.goOn();
	}

	/** 游戏中礼包购买成功: 失败时的礼包即复活 */
	public static void buyLibaoSuccess() {
		// Revives only if a pack was offered and the fail screen exists.
		if ((isFailLibao || isReStartLibao) && fail != null) {
			fail.remove();
			MyUItools.setALLRun();
			reBirth(MyGamePlayData.role_playId);
			MyGamePlayData.reBirth++;
			// A 4 s rush after reviving removes obstacles met during it.
			gameItem.eatItem_rush(4);
		}
		// The flags clear whether or not a revival happened.
		isFailLibao = isReStartLibao = false;
	}

	/** 游戏中礼包未购买: 失败界面继续倒计时 */
	public static void buyLiBaoFail() {
		// Only the pack offered while failing resumes the fail screen's countdown.
		if (isFailLibao && fail != null) {
			fail.setPause(false);
		}
		isFailLibao = isReStartLibao = false;
	}
}
