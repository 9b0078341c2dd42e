/*
 * Plays the opening skeletal animations one at a time and then starts a MyRank round. run polls
 * the current player each frame, removes it when complete, and either plays the next animation or
 * switches screens.
 */
package com.sg.synefen.gameLogic.playScene;

import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;

/**
 * 炼狱开场动画: 依次播放 cg01..cg04 骨骼动画, 然后开始跑动。
 */
public class MyRankCg extends GScreen {
	private Player cg;
	private int index;

	@Override
	public void init() {
		play();
	}

	private void play() {
		// SPINE_CG01 to SPINE_CG04 must be consecutive, since index is added to the first.
		cg = Player.createPlayer(PAK_ASSETS.SPINE_NAME[PAK_ASSETS.SPINE_CG01 + index], false, State.animation, true);
		cg.setPosition(424, 240);
		GStage.addToLayer(GLayer.ui, cg);
	}

	@Override
	public void run() {
		if (cg.isComplete()) {
			cg.remove();
			// Continues through index SPINE_CG04 - SPINE_CG01, so both the first and the last
			// animation play.
			if (++index <= PAK_ASSETS.SPINE_CG04 - PAK_ASSETS.SPINE_CG01) {
				play();
			} else {
				setScreen(new MyRank());
			}
		}
	}

	@Override
	public void dispose() {
	}
}
