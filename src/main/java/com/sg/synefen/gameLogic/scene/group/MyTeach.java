/*
 * Runs a scripted tutorial driven by how far the play map has scrolled
 * (`MyRank.playMap.getRunOverX`). Each `act` call tests six thresholds (0, 1534, 2565, 3773, 3900,
 * 9200) in order. Each step fires once under its own flag, so a large jump can fire several steps
 * in one frame. A step pauses play with `MyFail.setPause` and lays a full-screen tinted mask, a
 * hint image and a touch target on `MyRank.rankUI`. Touching the target removes the hint layers
 * and resumes with `MyUItools.setALLRun`; some steps also press squat or make the role jump. The
 * last step offers two buttons that hand control to the subclass through `agian` and `finish`.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyPoolSprite;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyFail;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.playScene.MyRankUI;

public abstract class MyTeach extends GGroupEx {
	/**
	 * Full-screen touch catcher created by step 1. It stays in `rankUI` until step 5's `touchUp`
	 * removes it, so step 1 must have fired before step 5 is touched.
	 */
	private Actor actorBg;
	/**
	 * Each flag turns true when its step fires and is never reset, so a step runs at most once per
	 * instance.
	 */
	private boolean isAddTeach1;
	private boolean isAddTeach2;
	private boolean isAddTeach3;
	private boolean isAddTeach4;
	private boolean isAddTeach5;
	private boolean isAddTeach6;

	@Override
	public void act(float delta) {
		// Children act first, then the thresholds are checked against the map's current scroll.
		super.act(delta);
		teach();
	}

	private void teach() {
		// Step 1 needs the scroll to be exactly 0. If the first check happens after the map has
		// moved, this step never fires.
		if (MyRank.playMap.getRunOverX() == 0 && isAddTeach1 == false) {
			isAddTeach1 = true;
			MyFail.setPause();
			final GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			final MyImage t1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH8), 424, 240, 4);
			
			actorBg = new Actor();
			actorBg.setBounds(0, 0, 848, 480);
			MyRank.rankUI.addActor(mengban);
			
			MyRank.rankUI.addActor(t1);
			MyRank.rankUI.addActor(actorBg);
			
			// `touchDown` returns true so that libGDX delivers the matching `touchUp` to this
			// listener.
			actorBg.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					MyRank.rankUI.removeActor(t1);
					MyRank.rankUI.removeActor(mengban);
					MyUItools.setALLRun();
					// Drops this listener, so later touches on `actorBg` no longer act here, while
					// the actor itself stays in `rankUI` until step 5.
					actorBg.clear();
				}
			});
		}
		
		if (MyRank.playMap.getRunOverX() >= 1534 && isAddTeach2 == false) {
			isAddTeach2 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_3);
			MyFail.setPause();
			final GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			final MyImage t1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH4), 424, 240, 4);
			final MyImage jiantou = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0), 30, 260, 0);
			final MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("056"), 0, 340, 0);
			
			final Actor actor = new Actor();
			// Tap area in the lower-left corner, 110 by 110, below the arrow placed at (30, 260).
			actor.setBounds(30, 370, 110, 110);
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(t1);
			MyRank.rankUI.addActor(jiantou);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// The hint layers are removed on press, not on release, and
					// `squatPressedIndex` stays 1 while the finger is held and returns to 0 on
					// `touchUp`.
					MyRank.rankUI.removeActor(t1);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(jiantou);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					MyRankUI.squatPressedIndex = 1;
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					MyRankUI.squatPressedIndex = 0;
					// Removing and clearing the target ends the step. Its flag stays true, so it
					// is not rebuilt.
					actor.remove();
					actor.clear();
				}
			});
		}
		
		// Step 3 uses a lower-right tap area. Pressing it resumes play and calls `toJump` at once,
		// without waiting for release.
		if (MyRank.playMap.getRunOverX() >= 2565 && isAddTeach3 == false) {
			isAddTeach3 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_2);
			MyFail.setPause();
			final GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			final MyImage t1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH5), 424, 240, 4);
			final MyImage jiantou = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0), 736, 260, 0);
			final MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 708, 340, 0);
			
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(t1);
			MyRank.rankUI.addActor(jiantou);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					MyRank.rankUI.removeActor(t1);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(jiantou);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					MyGamePlayData.role.toJump();
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					actor.remove();
					actor.clear();
				}
			});
		}
		
		// Step 4 repeats step 3's layout and behaviour at a later scroll, without a sound.
		if (MyRank.playMap.getRunOverX() >= 3773 && isAddTeach4 == false) {
			isAddTeach4 = true;
			MyFail.setPause();
			final GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			final MyImage t1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH5), 424, 240, 4);
			final MyImage jiantou = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0), 736, 260, 0);
			final MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 708, 340, 0);
			
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(t1);
			MyRank.rankUI.addActor(jiantou);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					MyRank.rankUI.removeActor(t1);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.removeActor(jiantou);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					MyGamePlayData.role.toJump();
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					actor.remove();
					actor.clear();
				}
			});
		}
		
		if (MyRank.playMap.getRunOverX() >= 3900 && isAddTeach5 == false) {
			isAddTeach5 = true;
			GSound.playSound(PAK_ASSETS.SOUND_BAI_TEACH_1);
			MyFail.setPause();
			final GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			final MyImage t1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH6), 424, 240, 4);
			final MyImage jiantou1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0), 736, 260, 0);
			final MyImage jiantou2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH0), 30, 260, 0);
			final MyImage chan = new MyImage(MyAssets.mapObjectsAtlas.findRegion("054"), 708, 340, 0);
			
			// Each arrow gets its own `Action` objects, because a libGDX action drives one actor
			// at a time. Each cycle lifts the arrow by 5 in 0.3 s and drops it back in 0.1 s, and
			// `repeat(-1)` loops forever.
			Action move1 = Actions.moveBy(0, 5, 0.3f);
			Action move2 = Actions.moveBy(0, -5, 0.1f);
			
			Action move3 = Actions.moveBy(0, 5, 0.3f);
			Action move4 = Actions.moveBy(0, -5, 0.1f);

			jiantou1.addAction(Actions.repeat(-1, Actions.sequence(move1, move2)));
			jiantou2.addAction(Actions.repeat(-1, Actions.sequence(move3, move4)));
			
			final Actor actor = new Actor();
			actor.setBounds(705, 370, 110, 110);
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(t1);
			// Only the right arrow is shown now. The left arrow (`jiantou2`) is added on press,
			// and the right one is not removed then.
			MyRank.rankUI.addActor(jiantou1);
			MyRank.rankUI.addActor(chan);
			MyRank.rankUI.addActor(actor);
			
			actor.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					MyRank.rankUI.removeActor(t1);
					MyRank.rankUI.removeActor(mengban);
					MyRank.rankUI.addActor(jiantou2);
					MyRank.rankUI.removeActor(chan);
					MyUItools.setALLRun();
					MyGamePlayData.role.toJump();
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					// Release also removes step 1's full-screen catcher, besides this step's own
					// target.
					actorBg.remove();
					actorBg.clear();
					actor.remove();
					actor.clear();
				}
			});
			
			// Pooled animated sprite added to the map's group 1 rather than to `rankUI`, at map
			// position (9400, 416).
			MyPoolSprite flag = MyPoolSprite.getInstance(PAK_ASSETS.ANIMATION_NAME[19], "flag",
					9400, 416, null, 100);
			MyRank.playMap.getMap().getGroup(1).addActor(flag);
		}
		
		// Step 6 has no tap area that lifts the mask. Only the two buttons below respond, passing
		// control to `agian` or `finish`.
		if (MyRank.playMap.getRunOverX() >= 9200 && isAddTeach6 == false) {
			isAddTeach6 = true;
			MyFail.setPause();
			GShapeSprite mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			
			MyImage t1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_TEACH1), 424, 240, 4);
			MyImgButton actor1 = new MyImgButton(PAK_ASSETS.IMG_TEACH2, 130, 400, "actor1", 0);
			MyImgButton actor2 = new MyImgButton(PAK_ASSETS.IMG_TEACH3, 512, 400, "actor2", 0);
			
			MyRank.rankUI.addActor(mengban);
			MyRank.rankUI.addActor(t1);
			MyRank.rankUI.addActor(actor1);
			MyRank.rankUI.addActor(actor2);
			
			GEffectGroup group = new GEffectGroup();
			// The particle effects live in their own group on the `most` stage layer, not in
			// `rankUI`.
			GStage.addToLayer(GLayer.most, group);
			MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_UI_XINSHOU1).create(674, 290, group);
			MyParticleTools.getGAp(PAK_ASSETS.GAMEPARTICLE_UI_XINSHOU1).create(174, 190, group);
			
			actor1.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					agian();
				}
			});
			
			actor2.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					finish();
				}
			});
		}
		
	}
	
	/**
	 * Called when the right-hand button (`actor2`) of step 6 is released.
	 */
	public abstract void finish();

	/**
	 * Called when the left-hand button (`actor1`) of step 6 is released.
	 */
	public abstract void agian();

}
