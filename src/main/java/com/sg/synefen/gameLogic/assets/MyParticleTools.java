/*
 * Builds particle templates on first use and hands out pooled copies of their effects. getUIp and
 * getGAp each cache one MyParticle per index, loaded from the .px path with MyAssets' UI or game
 * particle atlas, so that atlas must exist before the first call. clear drops the cache after a GL
 * reset. MyParticle.create takes an effect from its pool, wraps it in a GParticleSprite and adds
 * it to the given group.
 */
package com.sg.synefen.gameLogic.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;
import com.sg.synefen.gameLogic.data.MyData;

import java.util.Arrays;

/**
 * 粒子模板: UIparticle/ 与 gameParticle/ 下的 .px 文件, 用到时才加载。
 */
public class MyParticleTools {
	private static final MyParticle[] uiParticles = new MyParticle[PAK_ASSETS.UIPARTICLE_NAME.length];
	private static final MyParticle[] gameParticles = new MyParticle[PAK_ASSETS.GAMEPARTICLE_NAME.length];

	public static MyParticle getUIp(int index) {
		if (uiParticles[index] == null) {
			uiParticles[index] = new MyParticle(PAK_ASSETS.UIPARTICLE_PATH + PAK_ASSETS.UIPARTICLE_NAME[index],
					MyAssets.uiParticleAtlas);
		}
		return uiParticles[index];
	}

	public static MyParticle getGAp(int index) {
		if (gameParticles[index] == null) {
			gameParticles[index] = new MyParticle(PAK_ASSETS.GAMEPARTICLE_PATH + PAK_ASSETS.GAMEPARTICLE_NAME[index],
					MyAssets.gameParticleAtlas);
		}
		return gameParticles[index];
	}

	/** 新的 GL 环境 (MyAssets.init): 丢掉引用旧图集的模板 */
	static void clear() {
		Arrays.fill(uiParticles, null);
		Arrays.fill(gameParticles, null);
	}

	/** 一个粒子文件, create 时从池中取出一份效果 */
	public static class MyParticle {
		private final ParticleEffectPool pool;

		MyParticle(String file, TextureAtlas atlas) {
			ParticleEffect effect = new ParticleEffect();
			effect.load(Gdx.files.internal(file), atlas);
			effect.flipY(); // 舞台 y 轴向下
			// The pool starts with 1 free effect and keeps at most 16 freed ones; obtain makes a
			// new copy when it is empty.
			pool = new ParticleEffectPool(effect, 1, 16);
		}

		/** 在 group 的 (x, y) 处开始播放; 流畅模式下不放粒子, 给出空的效果 */
		public GParticleSprite create(float x, float y, Group group) {
			// The empty sprite is not added to group.
			if (MyData.gameData.isFluency()) {
				return new GParticleSprite(null);
			}
			GParticleSprite sprite = new GParticleSprite(pool.obtain());
			sprite.setPosition(x, y);
			group.addActor(sprite);
			return sprite;
		}
	}
}
