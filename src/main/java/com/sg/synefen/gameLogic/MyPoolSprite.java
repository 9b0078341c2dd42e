/*
 * Pooled frame-animation actor built from JSON files in animation/. Each file names an atlas and
 * maps action names to lists of region names. getInstance caches parsed files and loaded atlases
 * by name, takes a sprite from the pool, sets a looping animation and adds the sprite to parent.
 * free detaches the sprite and returns it to the pool, which calls reset.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pool;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/**
 * animation/ 中的帧动画精灵, 用完 free() 回池。
 * 动画文件: {"atlas": textureAtlas/ 中的图集名, 动作名: [帧的区域名, ...], ...}
 */
public class MyPoolSprite extends Actor implements Pool.Poolable {
	/**
	 * Parsed animation files stay cached by name for the life of the class.
	 */
	private static final ObjectMap<String, JsonValue> files = new ObjectMap<String, JsonValue>();
	/**
	 * Atlases are shared by every sprite that uses them and are loaded only once per name.
	 */
	private static final ObjectMap<String, TextureAtlas> atlases = new ObjectMap<String, TextureAtlas>();
	private static final Pool<MyPoolSprite> pool = new Pool<MyPoolSprite>() {
		@Override
		protected MyPoolSprite newObject() {
			return new MyPoolSprite();
		}
	};
	private Animation<TextureRegion> animation;
	private float time;

	/**
	 * @param name      ANIMATION_NAME 中的文件名
	 * @param action    动作名
	 * @param parent    不为 null 时加入其中
	 * @param frameTime 每帧毫秒数
	 */
	public static MyPoolSprite getInstance(String name, String action, float x, float y, Group parent, int frameTime) {
		JsonValue file = files.get(name);
		if (file == null) {
			file = new JsonReader().parse(Gdx.files.internal(PAK_ASSETS.ANIMATION_PATH + name));
			files.put(name, file);
		}
		String atlasName = file.getString("atlas");
		TextureAtlas atlas = atlases.get(atlasName);
		if (atlas == null) {
			atlas = MyAssets.loadAtlas(atlasName);
			atlases.put(atlasName, atlas);
		}
		Array<TextureRegion> frames = new Array<TextureRegion>();
		for (String region : file.get(action).asStringArray()) {
			frames.add(atlas.findRegion(region));
		}
		MyPoolSprite sprite = pool.obtain();
		// frameTime is in milliseconds, so 100 gives 0.1 seconds per frame.
		sprite.animation = new Animation<TextureRegion>(frameTime / 1000f, frames, Animation.PlayMode.LOOP);
		// The size comes from the first frame, so the action's frame list must not be empty.
		sprite.setSize(frames.first().getRegionWidth(), frames.first().getRegionHeight());
		sprite.setPosition(x, y);
		if (parent != null) {
			parent.addActor(sprite);
		}
		return sprite;
	}

	public void free() {
		remove();
		// Pool.free calls reset on Poolable objects, which clears the old actions and the
		// animation.
		pool.free(this);
	}

	@Override
	public void reset() {
		// clear drops the actions and listeners of the previous use.
		clear();
		time = 0;
		animation = null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Accumulated time picks the key frame. In LOOP mode it wraps, so time may grow without
		// bound.
		time += delta;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
		batch.draw(animation.getKeyFrame(time), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
	}
}
