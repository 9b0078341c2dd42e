/*
 * Group that holds particle sprites. free ends each effect, then detaches and empties the group.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.sg.synefen.core.exSprite.particle.GParticleSprite;

/** 粒子特效所在的组 (MyParticleTools 的 create(x, y, group) 把特效放进来) */
public class GEffectGroup extends Group {

	/** 结束组内所有特效并移走组 */
	public void free() {
		// The loop iterates over a copy, because each particle's free removes it from this group
		// while the loop runs.
		for (Actor a : getChildren().toArray()) {
			if (a instanceof GParticleSprite) {
				((GParticleSprite) a).free();
			}
		}
		// Children that are not particle sprites are simply dropped by clear.
		remove();
		clear();
	}
}
