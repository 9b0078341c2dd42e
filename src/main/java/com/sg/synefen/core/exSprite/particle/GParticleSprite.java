/*
 * Runs a particle effect attached to an actor. Each act moves the effect to the actor and advances
 * it. When the effect completes, or free is called, the actor leaves its parent and a pooled
 * effect goes back to its pool.
 */
package com.sg.synefen.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 播放中的粒子效果, 位置跟随 Actor; 播完或 free() 时移除并还回池中
 */
public class GParticleSprite extends Actor {
	private ParticleEffect effect;

	public GParticleSprite(ParticleEffect effect) {
		this.effect = effect;
		if (effect != null) {
			effect.start();
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// After free the effect is null, so act and draw do nothing for a detached sprite.
		if (effect == null) {
			return;
		}
		// The position is set before update, so particles spawned this frame appear at the actor's
		// current spot.
		effect.setPosition(getX(), getY());
		effect.update(delta);
		if (effect.isComplete()) {
			free();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (effect != null) {
			effect.draw(batch);
		}
	}

	/** 结束效果 */
	public void free() {
		remove();
		if (effect instanceof PooledEffect) {
			((PooledEffect) effect).free();
		}
		// Clearing the reference keeps a second free from returning the same pooled effect to its
		// pool twice.
		effect = null;
	}
}
