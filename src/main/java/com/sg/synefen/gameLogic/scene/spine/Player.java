/*
 * A stage actor that draws one Spine skeleton. Skeleton data is loaded once per name from the
 * atlas and json files and kept in a static cache. Each Player has its own Skeleton and
 * AnimationState built on the shared data. act() advances the animation when isAct is set. draw()
 * copies the actor's position, scale, rotation and tinted alpha onto the skeleton before
 * rendering.
 */
package com.sg.synefen.gameLogic.scene.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

/**
 * 播放 spine/ 中一个骨骼 (PAK_ASSETS.SPINE_NAME) 的角色。
 */
public class Player extends Actor {
	/**
	 * Keyed by skeleton name; entries hold textures from the GL context they were loaded in, hence
	 * clearSkeletons().
	 */
	private static final ObjectMap<String, SkeletonData> skeletons = new ObjectMap<String, SkeletonData>();
	private static SkeletonRenderer renderer;
	private final Skeleton skeleton;
	private final AnimationState animationState;
	private final boolean isAct;

	private Player(SkeletonData data, boolean isAct) {
		skeleton = new Skeleton(data);
		animationState = new AnimationState(new AnimationStateData(data));
		this.isAct = isAct;
		setSize(data.getWidth(), data.getHeight());
	}

	/**
	 * @param name  SPINE_NAME 中的骨骼名
	 * @param isLoop 动画是否循环
	 * @param state 开始播放的动画
	 * @param isAct 是否随舞台推进动画
	 */
	public static Player createPlayer(String name, boolean isLoop, State state, boolean isAct) {
		SkeletonData data = skeletons.get(name);
		if (data == null) {
			TextureAtlas atlas = new TextureAtlas(Gdx.files.internal(PAK_ASSETS.SPINE_PATH + name + ".atlas"));
			data = new SkeletonJson(atlas).readSkeletonData(Gdx.files.internal(PAK_ASSETS.SPINE_PATH + name + ".json"));
			skeletons.put(name, data);
		}
		Player player = new Player(data, isAct);
		// The animation is applied at once, so the first draw shows its first pose even before any
		// act().
		player.setState(state, isLoop);
		return player;
	}

	/** 新的 GL 环境 (MyAssets.init): 丢掉引用旧纹理的骨骼 */
	public static void clearSkeletons() {
		skeletons.clear();
	}

	public void setState(State state, boolean isLoop) {
		animationState.setAnimation(0, state.name(), isLoop);
		animationState.apply(skeleton);
	}

	public boolean isComplete() {
		// With no animation on track 0, the player counts as complete.
		return animationState.getCurrent(0) == null || animationState.getCurrent(0).isComplete();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// With isAct false the skeleton stays frozen in the pose set by setState.
		if (isAct) {
			animationState.update(delta);
			animationState.apply(skeleton);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The renderer is created on the first draw, when the game is already drawing.
		if (renderer == null) {
			renderer = new SkeletonRenderer();
		}
		skeleton.setPosition(getX(), getY());
		skeleton.setScale(getScaleX(), -getScaleY()); // 舞台 y 轴向下
		skeleton.getRootBone().setRotation(getRotation());
		// The actor's colour is copied and its alpha is multiplied by the parent's, so fading a
		// parent also fades the skeleton.
		skeleton.getColor().set(getColor()).a *= parentAlpha;
		skeleton.updateWorldTransform();
		renderer.draw(batch, skeleton);
		// Standard alpha blending is set back after each skeleton draw, so actors drawn afterwards
		// blend normally.
		batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
	}
}
