/*
 * Holds the pet table as a shared list in row order; each load refills it completely. The eleven
 * columns of each row map to one pet's level, star, bonus percents and item durations.
 */
package com.sg.synefen.gameLogic.data;

import java.util.ArrayList;

/**
 * 宠物 (表 data/pet.txt, 第几行即宠物ID)
 */
public class MyPet {
	public static ArrayList<MyPet> petData = new ArrayList<MyPet>();

	private int id, lv, star;
	private String name;
	private float coinPercent, scorePercent, flyCionMultiple, magnetTime, powerTime, rushTime, escalatorTime;

	static void load(ArrayList<String[]> rows) {
		// Clearing first makes a reload replace the list rather than append to it.
		petData.clear();
		for (String[] r : rows) {
			MyPet p = new MyPet();
			p.id = MyData.i(r[0]);
			p.name = r[1];
			p.lv = MyData.i(r[2]);
			p.star = MyData.i(r[3]);
			p.coinPercent = MyData.f(r[4]);
			p.scorePercent = MyData.f(r[5]);
			p.flyCionMultiple = MyData.f(r[6]);
			p.magnetTime = MyData.f(r[7]);
			p.powerTime = MyData.f(r[8]);
			p.rushTime = MyData.f(r[9]);
			p.escalatorTime = MyData.f(r[10]);
			petData.add(p);
		}
	}

	/**
	 * Looks up by list position, not by the id column, so the two agree only when rows are in id
	 * order. An out-of-range id throws IndexOutOfBoundsException.
	 */
	public static MyPet getPet(int id) {
		return petData.get(id);
	}

	public int getId() {
		return id;
	}

	/** 图片名 (加 .png) */
	public String getName() {
		return name;
	}

	public int getLv() {
		return lv;
	}

	public int getStar() {
		return star;
	}

	public float getCoinPercent() {
		return coinPercent;
	}

	public float getScorePercent() {
		return scorePercent;
	}

	public float getFlyCionMultiple() {
		return flyCionMultiple;
	}

	public float getMagnetTime() {
		return magnetTime;
	}

	public float getPowerTime() {
		return powerTime;
	}

	public float getRushTime() {
		return rushTime;
	}

	public float getEscalatorTime() {
		return escalatorTime;
	}
}
