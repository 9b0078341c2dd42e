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
			openWish.put(w.getId(), w);
		}
	}

	public static class WishData {
		private byte id;
		private String name, imgName;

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
