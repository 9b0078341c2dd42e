/*
 * Tests MyData's persistence and tables. In the save test, each settable field is changed, slot 0
 * is written and MyData.init reloads it; the written bytes of the game and medal data must then
 * match, which covers fields with no assert of their own. Other tests check a medal's progress
 * after a prize, that the lottery and luck tables cover every roll, and upgrade cost and equip
 * bonus by level. The @After hook resets to a new player so records don't carry over between
 * tests.
 */
package com.sg.synefen.gameLogic.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.sg.synefen.core.util.GRecord;
import com.sg.sytatro.GameTestBase;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MyDataTest extends GameTestBase {
	/**
	 * Writes a writer's output into a byte array so two data objects can be compared by their
	 * written form. The IOException is rethrown unchecked so the helper can be used inside
	 * lambdas.
	 */
	private static byte[] bytes(GRecord.RecordWriter w) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		try {
			w.write(new DataOutputStream(b));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return b.toByteArray();
	}

	/** A new player: no saved records. */
	static void newPlayer() {
		for (int slot = 0; slot < 3; slot++)
			Gdx.files.local("record" + slot + ".dat").delete();
		MyData.init();
	}

	@After
	public void removeRecords() {
		gl(MyDataTest::newPlayer);
	}

	@Test
	public void recordKeepsEveryFieldThroughInit() {
		gl(() -> {
			newPlayer();
			MyData d = MyData.gameData;
			d.addGold(123);
			d.setDiamond(45);
			d.setPower(6);
			d.setItem_shield(7);
			d.setItem_relay(8);
			d.setItem_deathFly(9);
			d.setItem_openfly(10);
			d.getRolePurchased()[3] = true;
			d.getMountPurchased()[1] = true;
			d.getRoleLev()[2] = 11;
			d.getMountLev()[2] = 4;
			d.getRoleAdvance()[1] = 2;
			d.getRoleFrag()[4] = 13;
			d.setRoleSelectId(3);
			d.setMountSelectId(1);
			d.setPetSelectId(21);
			d.addPet(21);
			d.addPet(30);
			d.setVIP(true);
			d.setGetVipLibao(true);
			d.setGetSJlibao(true);
			d.setGetTYlibao(true);
			d.setGetXSlibao(true);
			d.setUpdataJCHD(true);
			d.setSpendRMB(14);
			d.setDayPay(15);
			d.setGiftNum(2);
			d.setActiveValue(250);
			d.setReviveNum(3);
			d.setBossTicket(4);
			d.getFanliGet()[2] = true;
			d.getFontShujia()[1] = 5;
			d.setFontReward(30);
			d.setMainQusetId(4);
			d.setMainQusetFinishNum(2);
			d.getRankStar()[0] = 3;
			d.getRankScore()[0] = 9999;
			d.getRankOpen()[1] = 1;
			d.getInfernoBXopen()[2] = true;
			d.setSound(false);
			d.setMusic(false);
			d.setFluency(true);
			d.setShowButton(false);
			d.setOperation(true);
			d.setPlayerName("玩家一");
			GRecord.writeRecord(0, d);
			MyData.medalData.saveMedalData(10, 0);
			// The medal bytes are taken before the reload, so the comparison after init is against
			// the state that existed before it.
			byte[] medal = bytes(MyData.medalData);

			MyData.init();
			assertArrayEquals(bytes(d), bytes(MyData.gameData));
			assertArrayEquals(medal, bytes(MyData.medalData));
			assertEquals("玩家一", MyData.gameData.getPlayerName());
			assertEquals(9999, MyData.gameData.getRankScore()[0]);
			assertTrue(MyData.gameData.getPetHave().contains(30));
		});
	}

	@Test
	public void twentyFiveDiamondPrizeReachesItsMedal() {
		gl(() -> {
			newPlayer();
			int i = 0;
			while (!MyMedalData.achievementData.get(i).getName().equals("幸运儿"))
				i++;
			assertEquals(1, MyData.medalData.getMedalGet()[i]);
			MyData.medalData.saveMedalData(10, 0);
			assertEquals(0, MyData.medalData.getMedalGet()[i]);
			assertEquals("100", MyData.medalData.checkMedalProgress(MyMedalData.achievementData.get(i)));
		});
	}

	/** The draws of MyOpenBox and MyTreasure and the quest chain need every roll and id covered. */
	@Test
	public void tablesCoverEveryRoll() {
		gl(() -> {
			// Each lottery entry covers an inclusive range. Every roll from 0 to 1004 must fall
			// into exactly one entry, so a gap or an overlap fails and names the roll.
			for (int roll = 0; roll <= 1004; roll++) {
				int hits = 0;
				for (MyData.Lottery l : MyData.lotteryData.values())
					if (roll >= l.getPercentMin() && roll <= l.getPercentMax())
						hits++;
				assertEquals("lottery roll " + roll, 1, hits);
			}
			for (int roll = 0; roll <= 1020; roll++) {
				// Rolls above 1000 pick no type from 1 to 6. For those rolls only luck table 7
				// must have a matching chance range; for example, roll 1010 is checked against
				// table 7 alone.
				boolean type = roll > 1000;
				for (int t = 1; t <= 6 && !type; t++)
					type = roll >= MyData.luckData.get(t).percentMin && roll <= MyData.luckData.get(t).percentMax;
				assertTrue("luck type " + roll, type);
				for (int t = 1; t <= 7; t++) {
					if (t < 7 && roll > 1000)
						continue;
					boolean hit = false;
					for (MyData.Luck l : MyData.luckData.get(t).luck)
						hit |= roll >= l.chanceMin && roll <= l.chanceMax;
					assertTrue("luck " + t + " roll " + roll, hit);
				}
			}
			for (int id = 1; id <= MyData.MainQuestData.size(); id++)
				assertTrue(MyData.MainQuestData.get(id).getTarget() > 0);
			// Every rank id a role can drop must have a general-mode task, and the task table's
			// size must equal RANK_NUM.
			for (int r = 0; r < MyData.ROLE_NUM; r++)
				for (byte rank : MyData.dropRankID.get(r))
					assertNotNull(MyData.generalModeTaskData.get((int) rank));
			assertEquals(MyData.RANK_NUM, MyData.generalModeTaskData.size());
		});
	}

	@Test
	public void upgradeCostGrowsWithLevelAndAdvanceAddsEquipBonus() {
		gl(() -> {
			MyCharacter l1 = MyCharacter.getCharacter(0, 1, 0, true);
			MyCharacter l2 = MyCharacter.getCharacter(0, 2, 1, true);
			assertEquals(500, l1.getUpCost());
			assertEquals(700, l2.getUpCost());
			assertEquals(0, l1.getScorePercentEquip());
			assertEquals(5, l2.getScorePercentEquip());
			assertEquals(6, l1.getAdvance().length);
		});
	}
}
