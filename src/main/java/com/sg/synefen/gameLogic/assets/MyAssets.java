/*
 * Loads the shared resources at startup: a FreeType font that generates glyphs on demand, and the
 * atlases kept in memory for the whole game. init first empties the static caches of
 * MyAssetsTools, MyParticleTools and Player, then creates the font and atlases. loadAtlas serves
 * both this class and MyPoolSprite.
 */
package com.sg.synefen.gameLogic.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.BitmapFont.BitmapFontData;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * 游戏启动时加载的资源: 中文字体与常驻图集。
 */
public class MyAssets {
	public static final String FONT_FILE = "font/wqy-microhei.ttc";
	/** 所有文字标签使用的字体, 字形按需生成, 任何中文都能显示 */
	public static MyFont font;
	/** 地图物件图集 (障碍 "054"/"056", 结算字 "sj1".."sj6" 等) */
	public static TextureAtlas mapObjectsAtlas;
	/** 粒子使用的图集 */
	public static TextureAtlas uiParticleAtlas, gameParticleAtlas;

	public static void init() {
		// 进程还在时 Activity 可能重建 (新的 GL 环境), 静态缓存里的纹理已失效
		MyAssetsTools.clear();
		MyParticleTools.clear();
		Player.clearSkeletons();
		// newBitmapFont is overridden so the generator produces a MyFont, which is what makes the
		// cast to MyFont below succeed.
		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(FONT_FILE)) {
			@Override
			protected BitmapFont newBitmapFont(BitmapFontData data, Array<TextureRegion> pageRegions, boolean integer) {
				return new MyFont(data, pageRegions, integer);
			}
		};
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		// The font is 20 pixels tall.
		parameter.size = 20;
		parameter.flip = true; // 舞台 y 轴向下
		parameter.incremental = true; // 生成器不能释放: 新字形在绘制时生成
		font = (MyFont) generator.generateFont(parameter);
		mapObjectsAtlas = loadAtlas("mapObjects");
		uiParticleAtlas = loadAtlas("uiParticle");
		gameParticleAtlas = loadAtlas("gameparticle");
	}

	/** 可以开关颜色标记 ("[RED]文字[]") 的字体 */
	public static class MyFont extends BitmapFont {
		MyFont(BitmapFontData data, Array<TextureRegion> pageRegions, boolean integer) {
			super(data, pageRegions, integer);
		}

		/**
		 * With markup on, color tags like "[RED]" in text change color instead of being drawn as
		 * literal characters.
		 */
		public void setMarkupEnabled(boolean enabled) {
			getData().markupEnabled = enabled;
		}
	}

	/** textureAtlas/ 下的图集, 为 y 轴向下的舞台上下翻转 */
	public static TextureAtlas loadAtlas(String name) {
		// Passing true flips every region vertically to suit the y-down camera that GMain sets up.
		return new TextureAtlas(Gdx.files.internal(PAK_ASSETS.TEXTUREATLAS_PATH + name + ".atlas"), true);
	}
}
