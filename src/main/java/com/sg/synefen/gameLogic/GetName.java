/*
 * Builds a random name from 2 or 3 consonant-vowel syllables, with the first letter capitalised
 * and a number from 10 to 9999 appended. The length is at most 6 + 4 = 10 characters and at least
 * 4 + 2 = 6.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.math.MathUtils;

/** 随机取名: 只有字母和数字, 不超过 11 个字符 (SDKMessage 的校验) */
public class GetName {
	private static final String C = "bcdfghjklmnprstvwxyz", V = "aeiou";

	public static String getName() {
		StringBuilder s = new StringBuilder();
		int syllables = MathUtils.random(2, 3);
		for (int i = 0; i < syllables; i++) {
			s.append(C.charAt(MathUtils.random(C.length() - 1))).append(V.charAt(MathUtils.random(V.length() - 1)));
		}
		// Index 0 always exists, because at least two syllables were added.
		s.setCharAt(0, Character.toUpperCase(s.charAt(0)));
		return s.append(MathUtils.random(10, 9999)).toString();
	}
}
