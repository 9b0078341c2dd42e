/*
 * Holds the opening wishes read from table rows, keyed by their byte id. MyRank takes a mode's
 * pending wish from this map, and MyGameItem.start applies its effect and value.
 */
package com.sg.synefen.gameLogic.data;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 开局愿望 (表 data/wish.txt)
 */
public class MyOpenWish {
	public static HashMap<Byte, WishData> openWish = new HashMap<Byte, WishData>();

	static void load(ArrayList<String[]> rows) {
		openWish.clear();
		for (String[] r : rows) {
			WishData w = new WishData((byte) MyData.i(r[0]), r[1], r[2]);
			// effect and value are public and set after construction. MyGameItem.start matches
			// effect against fixed strings, and an unmatched effect does nothing.
			w.effect = r[3];
			w.value = MyData.i(r[4]);
			openWish.put(w.getId(), w);
		}
	}

	public static class WishData {
		private byte id;
		private String name, imgName;
		/** 在本模式的下一局做的事 (rush: 开局冲刺的米数; shield, relay, deathFly: 次数; gold, score: 加成的百分比) 与其数值 */
		public String effect;
		public int value;

		public WishData(byte id, String name, String imgName) {
			this.id = id;
			this.name = name;
			this.imgName = imgName;
		}

		public byte getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getImgName() {
			return imgName;
		}
	}
}
