package com.sg.synefen.core.util;

import com.badlogic.gdx.math.MathUtils;

public class GTools {
	/** min 到 max 的随机整数, 包含两端 */
	public static int getRandom(int min, int max) {
		return MathUtils.random(min, max);
	}
}
