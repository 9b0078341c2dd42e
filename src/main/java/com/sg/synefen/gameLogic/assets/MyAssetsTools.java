/*
 * Turns image indices or file names into y-flipped texture regions, loading each atlas or loose
 * file only on first request and caching it. getRegion(int) checks the index against each
 * packNameStr row: a hit loads that atlas, and a miss loads image/<name> through load into loose.
 * getRegion(String) finds the name's index first and otherwise caches the file in extra. clear
 * empties all three caches, so later calls reload.
 */
package com.sg.synefen.gameLogic.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Arrays;

/**
 * 舞台 y 轴向下, 所以图都上下翻转 (getRegionY() 是图的下边)。
 * PAK_ASSETS.imageNameStr 的图片: 0..788 在 pack/ 的图集中, 其余是 image/ 下的单独文件。
 */
public class MyAssetsTools {
	private static final TextureAtlas[] packs = new TextureAtlas[PAK_ASSETS.packNameStr.length];
	private static final AtlasRegion[] loose = new AtlasRegion[PAK_ASSETS.imageNameStr.length];
	private static final ObjectMap<String, AtlasRegion> extra = new ObjectMap<String, AtlasRegion>();

	public static AtlasRegion getRegion(int index) {
		String file = PAK_ASSETS.imageNameStr[index];
		String[][] rows = PAK_ASSETS.packNameStr;
		for (int i = 0; i < rows.length; i++) {
			// Each row is {start, end, atlas name} with end exclusive, so a row {"0", "10", ...}
			// covers indices 0 to 9.
			if (index >= Integer.parseInt(rows[i][0]) && index < Integer.parseInt(rows[i][1])) {
				if (packs[i] == null) {
					packs[i] = new TextureAtlas(Gdx.files.internal("pack/" + rows[i][2] + ".atlas"), true);
				}
				// Atlas regions are named without the extension, so "public3.png" is looked up as
				// "public3".
				return packs[i].findRegion(file.substring(0, file.lastIndexOf('.')));
			}
		}
		if (loose[index] == null) {
			loose[index] = load(file);
		}
		return loose[index];
	}

	/** image/ 下的单独文件 */
	private static AtlasRegion load(String file) {
		Texture texture = new Texture(Gdx.files.internal("image/" + file));
		AtlasRegion region = new AtlasRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
		region.flip(false, true);
		region.name = file;
		return region;
	}

	/** 新的 GL 环境 (MyAssets.init): 旧环境的纹理已失效, 重新加载 */
	static void clear() {
		Arrays.fill(packs, null);
		Arrays.fill(loose, null);
		extra.clear();
	}

	/** 按图片文件名 (如 "public3.png") 取图; 不在 PAK_ASSETS 里的名字是 image/ 下的单独文件 */
	public static AtlasRegion getRegion(String name) {
		for (int i = 0; i < PAK_ASSETS.imageNameStr.length; i++) {
			if (PAK_ASSETS.imageNameStr[i].equals(name)) {
				return getRegion(i);
			}
		}
		if (!extra.containsKey(name)) {
			extra.put(name, load(name));
		}
		return extra.get(name);
	}
}
