/*
 * Shows a five-row leaderboard for two lists, index 0 for Gourd Legend and 1 for the challenge,
 * chosen by two tab buttons. The generated players are created once, saved to record slot 5 and
 * reloaded afterwards. Their scores are not stored: score() computes them from each list's top
 * score. initList places the player by counting the generated scores above theirs, saves that
 * place to medal data, and fills the static row arrays before building the rows.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GetName;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 排行榜：葫芦传说排行(bool_Rank)和挑战排行。其他玩家在本机生成（随机头像0..7、GetName取名），
 * 存在记录里；第一名的分数随机，往后每名按比例递减到第PLAYERS名。玩家按最好成绩排进去。
 */
public class MyRankList extends GScreen implements GRecord.RecordReader, GRecord.RecordWriter {
	/** 存档位 */
	public static final int RECORD = 5;
	/** 榜上玩家数；排在之后的显示问号 */
	public static final int PLAYERS = 5000;
	/** 显示的行数 */
	public static final int ROWS = 5;
	/** true：葫芦传说排行，false：挑战排行 */
	public static boolean bool_Rank = true;
	/** 每行的头像和名字 */
	public static int[] rankHead, challHead;
	public static String[] recordRankName, recordChallName;
	/** 生成的两个榜：头像、名字和第一名分数 */
	static int[][] heads;
	static String[][] names;
	static int[] topScore;

	Group listGroup;
	/** 玩家所在的行 */
	int myRankListLocation;
	/** 每行的名次（从0起）和分数 */
	int[] recordRankList;
	int[] recordScore;

	@Override
	public void init() {
		// Generates only when nothing is in memory and slot 5 cannot be read. Once heads is set,
		// by read() or here, later visits reuse the statics without touching the record.
		if (heads == null && !GRecord.readRecord(RECORD, this)) {
			// Only the first ROWS generated players need a head and name, since at most ROWS - 1
			// of them are ever shown.
			heads = new int[2][ROWS];
			names = new String[2][ROWS];
			// List 0's top score is scaled by MyData.RANK_NUM; list 1's is drawn directly from
			// 200000..300000.
			topScore = new int[] {GTools.getRandom(20000, 30000) * MyData.RANK_NUM, GTools.getRandom(200000, 300000)};
			for (int l = 0; l < 2; l++) {
				for (int i = 0; i < ROWS; i++) {
					heads[l][i] = GTools.getRandom(0, 7);
					names[l][i] = GetName.getName();
				}
			}
			GRecord.writeRecord(RECORD, this);
		}
		// 破纪录进来时显示本模式的榜
		if (MyGamePlayData.isChangRanking) {
			MyGamePlayData.isChangRanking = false;
			// After a record run, the tab follows the mode just played: Gourd Legend selects list
			// 0 and anything else list 1.
			bool_Rank = MyGamePlayData.modeType == MyConstant.ModeType.GourdLegend;
		}
		GStage.addToLayer(GLayer.bottom, new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0));
		MyMenuBar menuBar = new MyMenuBar() {
			@Override
			public void exchangeMenu() {
				MyRankList.this.backToMenu();
			}

			@Override
			public void goShop(int id) {
				MyRankList.this.setScreen(new MyShop());
			}
		};
		menuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, menuBar);
		listGroup = new Group();
		GStage.addToLayer(GLayer.map, listGroup);
		MyImgButton rank = new MyImgButton(PAK_ASSETS.IMG_RANKINGLIST10, 100, 160, "rank", 4);
		MyImgButton chall = new MyImgButton(PAK_ASSETS.IMG_RANKINGLIST11, 100, 260, "chall", 4);
		MyInputListener tab = new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Both tabs share this listener; the tab's own name picks the list.
				bool_Rank = event.getListenerActor().getName().equals("rank");
				initList();
			}
		};
		rank.addListener(tab);
		chall.addListener(tab);
		GStage.addToLayer(GLayer.map, rank);
		GStage.addToLayer(GLayer.map, chall);
		initList();
	}

	/** 玩家的最好成绩：葫芦传说各关最高分之和，挑战为最高分 */
	static int myScore(boolean isRank) {
		if (!isRank) {
			return MyData.medalData.getMaxScore();
		}
		int sum = 0;
		for (int s : MyData.gameData.getRankScore()) {
			sum += s;
		}
		return sum;
	}

	/** 第r名（生成的玩家）的分数 */
	static int score(int l, int r) {
		// Linear drop from the top: with topScore 250000, rank 1000 scores 250000 - 250000 * 1000
		// / 5000 = 200000. The long product keeps topScore * r from overflowing int.
		return (int) (topScore[l] - (long) topScore[l] * r / PLAYERS);
	}

	/** 玩家的名次（从0起）：比他分数高的生成玩家个数 */
	static int myRank(int l, int myScore) {
		int r = 0;
		// Scans from the top until a score is not higher than the player's, so a tie places the
		// player ahead. If all PLAYERS scores are higher, r ends at PLAYERS.
		while (r < PLAYERS && score(l, r) > myScore) {
			r++;
		}
		return r;
	}

	/** 排出要显示的行：前面几名，最后一行（或榜内的位置）是玩家 */
	void initList() {
		listGroup.clear();
		int l = bool_Rank ? 0 : 1;
		int me = myScore(bool_Rank);
		int r = myRank(l, me);
		if (bool_Rank) {
			// Stored 1-based in medal data and saved to slot 1 each time a list is shown.
			MyData.medalData.setRankingRank(r + 1);
		} else {
			MyData.medalData.setRankingChall(r + 1);
		}
		GRecord.writeRecord(1, MyData.medalData);

		// The player takes row r when r < ROWS, otherwise the last row.
		myRankListLocation = Math.min(r, ROWS - 1);
		recordRankList = new int[ROWS];
		recordScore = new int[ROWS];
		int[] head = new int[ROWS];
		String[] name = new String[ROWS];
		// Example with r = 2: rows 0 and 1 are generated ranks 0 and 1, and row 2 is the player.
		// Rows 3 and 4 show generated players 2 and 3 at ranks 3 and 4. With r = 100, rows 0-3 are
		// ranks 0-3 and row 4 is the player at rank 100.
		for (int i = 0, j = 0; i < ROWS; i++) {
			if (i == myRankListLocation) {
				recordRankList[i] = r;
				recordScore[i] = me;
				head[i] = 0;
				name[i] = MyData.gameData.getPlayerName();
			} else {
				recordRankList[i] = j < r ? j : j + 1; // 排在玩家之后的名次多一
				recordScore[i] = score(l, j);
				head[i] = heads[l][j];
				name[i] = names[l][j];
				j++;
			}
		}
		if (bool_Rank) {
			// The finished arrays go to the statics of the shown list before the rows are built.
			rankHead = head;
			recordRankName = name;
		} else {
			challHead = head;
			recordChallName = name;
		}
		listGroup.addActor(new MyImage(bool_Rank ? PAK_ASSETS.IMG_RANKINGLIST0 : PAK_ASSETS.IMG_RANKINGLIST1, 424, 70, 4));
		for (int i = 0; i < ROWS; i++) {
			new rankList(i, this);
		}
	}

	@Override
	public void write(DataOutputStream dos) throws IOException {
		for (int l = 0; l < 2; l++) {
			dos.writeInt(topScore[l]);
			for (int i = 0; i < ROWS; i++) {
				// Heads are 0..7, so a byte each. read() must follow the same order: the top
				// score, then a head and a name per row.
				dos.writeByte(heads[l][i]);
				dos.writeUTF(names[l][i]);
			}
		}
	}

	@Override
	public void read(DataInputStream dis) throws IOException {
		heads = new int[2][ROWS];
		names = new String[2][ROWS];
		topScore = new int[2];
		for (int l = 0; l < 2; l++) {
			topScore[l] = dis.readInt();
			for (int i = 0; i < ROWS; i++) {
				heads[l][i] = dis.readByte();
				names[l][i] = dis.readUTF();
			}
		}
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
	}

	/** 离开排行榜 */
	public void backToMenu() {
		setScreen(new MyMainMenu());
	}
}
