/*
 * Shows a quit-confirmation dialog over a paused game: init raises isexitPause, pauses through
 * MyFail.setPause() and the ui layer, puts a touch-catching backdrop on GLayer.top, and pops
 * exitGroup in from scale 0. Releasing "no" calls MyUItools.setALLRun(), shrinks the dialog and
 * removes it with its backdrop, while releasing "yes" ends the app through Gdx.app.exit().
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.playScene.MyFail;

public class MyExit extends MyGroup{

	/**
	 * Static flag raised when the dialog opens and lowered on the first pointer-0 release that
	 * started on either button.
	 */
	public static boolean isexitPause;
	
	 Group exitGroup;
	 public GShapeSprite mengban ;
	@Override
	public void init() {
		isexitPause = true;
		exitGroup = new Group();

     	MyFail.setPause();
		// This class never unpauses the ui layer itself; the "no" path only calls
		// MyUItools.setALLRun() before closing.
		GStage.getLayer(GLayer.ui).setPause(true);
		mengban = new GShapeSprite();
		mengban.createRectangle(true , 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.top, mengban);
		//背景出现
		MyImage black = new MyImage(PAK_ASSETS.IMG_PUBLIC39,179,106,0);
		
		MyImage tuichu = new MyImage(PAK_ASSETS.IMG_PUBLIC40,424,200,4);
		
		MyImgButton noBotton = new MyImgButton(PAK_ASSETS.IMG_BUTTON7, 264, 278,"no",0);
		
		MyImgButton yesBotton = new MyImgButton(PAK_ASSETS.IMG_BUTTON8, 465, 278, "yes",0);
		
		exitGroup.addActor(black);
		exitGroup.addActor(tuichu);
		exitGroup.addActor(noBotton);
		exitGroup.addActor(yesBotton);
		// Starts at scale 0 with the origin at (424, 240), so the 0.3-second scaleTo grows the
		// dialog outward from that point instead of from its corner.
		exitGroup.setScale(0);
		exitGroup.setOrigin(424, 240);
		Action scale = Actions.scaleTo(1, 1, 0.3f ,Interpolation.pow3Out);
		exitGroup.addAction(scale);
		
		
		exitGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Only MyImgButton targets claim the press, so touchUp below fires only for
				// presses that began on "no" or "yes".
				boolean touch = false;
				Actor actor = event.getTarget();
				if(actor instanceof MyImgButton){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					touch = true;
				}
				return touch;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if(event.getPointer() == 0){
					// Cleared before the name checks, so it drops to false for both buttons,
					// including just before the app exits.
					isexitPause =  false;
					Actor actor = event.getTarget();
					if(actor.getName().equals("no")){
						System.out.println("blackgameno");
						MyUItools.setALLRun();
						Action exitscale = Actions.scaleTo(0, 0, 0.3f ,Interpolation.pow3Out);
						// After the shrink completes, removes and clears the backdrop and the
						// dialog group; the MyExit group itself stays where it was added.
						Action exitAction = Actions.run(new Runnable(){
							@Override
							public void run() {
								mengban.remove();	
								mengban.clear();
								exitGroup.remove();
								exitGroup.clear();
							}
						});
						exitGroup.addAction(Actions.sequence(exitscale,exitAction));
					}
					if(actor.getName().equals("yes")){
						System.out.println("exitgameyes");
						Gdx.app.exit();  //退出到安卓桌面
					}
					
				}
			}
		});
		this.addActor(exitGroup);
	}

	@Override
	public void exit() {
	}

}
