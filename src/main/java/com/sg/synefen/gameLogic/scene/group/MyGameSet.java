/*
 * Builds the settings panel, where four on/off switches (music, button display, sound, fluency)
 * and an operation-mode toggle edit MyData.gameData and save it with GRecord.writeRecord to record
 * 0 after each change. initSet creates each switch in the look that matches the stored flag, then
 * a single listener on the set group handles releases by button name, redrawing a switch from its
 * old flag before flipping it. The panel group starts at y -480 and slides to y 10; "yes" slides
 * it back, then removes it and the map-layer backdrop.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

/**
 * 游戏的设置界面组
 */
public class MyGameSet extends MyGroup{
    //设置主要组
	private GGroupEx set;
	
	/**
	 * base5 to base8 hold the track image behind each switch; the listener retextures them on
	 * every toggle, while the other switch parts are locals captured by the listener.
	 */
	MyImage base5;
	MyImage base6;
	MyImage base7;
	MyImage base8;

	
	@Override
	public void init() {
		initSet();
	}

	@Override
	public void exit() {
	}

	private void initSet(){
		/** 主要的游戏设置：用一个组来控制整体的显示 */
		set = new GGroupEx();
		// set is a child of this group, but the backdrop below goes to GLayer.map; the "yes"
		// callback removes the two separately.
		this.addActor(set);
		// Starts 480 units down on y; the moveTo at the end of initSet brings it to (0, 10).
		set.setPosition(0, -480);
		
		//背景
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true , 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		// Touchable so presses outside the panel are taken by the backdrop instead of passing to
		// actors behind it.
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.map, mengban);
		
		
		//游戏设置图片的背景
		MyImage blackGround = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT4), 113, 58,0);
		set.addActor(blackGround);
		
		//游戏设置标题
		MyImage title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT3), 335, 37,0);
		set.addActor(title);
		
		//设置各种按钮的背景
		MyImage base1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT12), 191, 125,0);
		MyImage base2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT11), 429, 125,0);
		MyImage base3 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT10), 191, 182,0);
		MyImage base4 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT13), 429, 182,0);
		set.addActor(base1);
		set.addActor(base2);
		set.addActor(base3);
		set.addActor(base4);
		
		// Each switch uses three actors: a track (base5 to base8), an on/off image and a knob
		// button; the on look pairs IMG_HELPANDABOUT7 with track IMG_HELPANDABOUT5, the off look
		// IMG_HELPANDABOUT8 with IMG_HELPANDABOUT9, and the knob moves to the other side of the
		// image.
		MyImage musicOnOff;
		MyImgButton musicButton;
		//音乐设置
		if(MyData.gameData.isMusic()){
			//开
			 musicOnOff = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 281, 129,0);
			 // Example: with music on, the image sits at x 281 and the knob at x 332; with music
			 // off they trade sides, the image at 324 and the knob at 268, with y unchanged.
			 musicButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6),MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 332, 117,"button1",0);
			 
			 base5 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 272, 120,0);
		}else{
			//关
			 musicOnOff = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 324, 129,0);
			 musicButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 268, 117,"button1",0);
			 
			 base5 = new  MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 272, 120,0);
		}
		
		//显示按钮设置
		MyImage showButtonOnOff ;
		MyImgButton showButton ;
		// Same pattern as music, moved to the right column: knob at x 618 when on, 548 when off.
		if(MyData.gameData.isShowButton()){
			//开
			showButtonOnOff = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 567, 129,0);
			showButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 618, 117, "button2",0);
			base6 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 554, 120,0);
		}else{
			//关
			showButtonOnOff = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 606, 129,0);
			showButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 548, 117, "button2",0);
			base6 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 554, 120,0);
		}
		
		//声音设置
		MyImage soundOnOff ;
		MyImgButton soundButton ;
		// Second row at y 187, 172 and 177; its x values repeat those of the music switch.
		if(MyData.gameData.isSound()){
			soundOnOff = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 281, 187,0);
			soundButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 332, 172,"button3",0);
			base7 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 272, 177,0);
		}else {
			soundOnOff = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 324, 187,0);
			soundButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 268, 172,"button3",0);
			base7 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 272, 177,0);
		}
		
		//流畅度
		MyImage fluencyOnOff ;
		MyImgButton fluencyButton ;
		// Right column of the second row, reusing the x values of the button-display switch.
		if(MyData.gameData.isFluency()){
			fluencyOnOff = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7), 567, 187,0);
			fluencyButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 618, 172,"button4",0);
			base8 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5), 554, 177,0);
		}else {
			fluencyOnOff = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8), 606, 187,0);
			fluencyButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT6), 548, 172,"button4",0);
			base8 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9), 554, 177,0);
		}
		
		//操作方式
		MyImage caozuoImage = new MyImage( MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT14), 272, 277,0);
		// The operation mode has no moving knob; only caozuoBase shows IMG_HELPANDABOUT16 when
		// isOperation is true and IMG_HELPANDABOUT17 when false.
		MyImage caozuoBase = new MyImage( MyAssetsTools.getRegion(MyData.gameData.isOperation() ? PAK_ASSETS.IMG_HELPANDABOUT16 : PAK_ASSETS.IMG_HELPANDABOUT17), 408, 270,0);
		MyImgButton caozuoButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT15), MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT15), 470, 263,"caozuo",0);
		
		//按钮
		MyImgButton yes = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 334, 343,"yes",0);
		
		// In each switch the track is added before the knob and the image, so both draw over the
		// track.
		set.addActor(base5);
		set.addActor(musicButton);
		set.addActor(musicOnOff);
		set.addActor(base6);
		set.addActor(showButton);
		set.addActor(showButtonOnOff);
		set.addActor(base7);
		set.addActor(soundButton);
		set.addActor(soundOnOff);
		set.addActor(base8);
		set.addActor(fluencyButton);
		set.addActor(fluencyOnOff);
		set.addActor(caozuoImage);
		set.addActor(caozuoBase);
		set.addActor(caozuoButton);
		set.addActor(yes);
		
		set.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Only MyImgButton targets claim the press, so touchUp below runs only for presses
				// that began on a named button.
				boolean touch = false;
				Actor actor = event.getTarget();
				if(actor instanceof MyImgButton){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					touch = true;
				}
				return touch;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer counts; the checks are separate ifs, but each button has
				// its own name, so at most one branch runs per release.
				if(event.getPointer() == 0){
					Actor actor = event.getTarget();

					//音乐开关
					if(actor.getName().equals("button1")){
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						// The branch is chosen from the value before the toggle: if music is on
						// now, the switch is redrawn in its off look and music paused, and only
						// then is the flag inverted.
						if (MyData.gameData.isMusic()) {
							musicOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
							// Width and height are set from the new region after setTextureRegion,
							// and the image is then moved to its position for that look.
							musicOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
							musicOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
							musicOnOff.setPosition(324, 129);
							musicButton.setPosition(268, 117);
							base5.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
							GSound.pauseMusic();
						} else {
							musicOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
							musicOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
							musicOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
							musicOnOff.setPosition(281, 129);
							musicButton.setPosition(332, 117);
							base5.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
							GSound.playMusic();
						}
						// Inverting after the redraw keeps picture and flag in step; flipping
						// first would make the check above pick the look the switch already shows.
						MyData.gameData.setMusic(!MyData.gameData.isMusic()); 
						// Each toggle writes the whole gameData to record 0 at once, so a change
						// is stored even if the panel is never closed with "yes".
						GRecord.writeRecord(0, MyData.gameData);
					}
					
					//显示按钮开关
					if(actor.getName().equals("button2")){
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						// Same steps as music without an audio call; only the stored showButton
						// flag and its switch change.
						if (MyData.gameData.isShowButton()) {
							showButtonOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
							showButtonOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
							showButtonOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
							showButtonOnOff.setPosition(606, 129);
							showButton.setPosition(548, 117);
							base6.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
						} else {
							showButtonOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
							showButtonOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
							showButtonOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
							showButtonOnOff.setPosition(567, 129);
							showButton.setPosition(618, 117);
							base6.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
						}
						MyData.gameData.setShowButton(!MyData.gameData.isShowButton());
						GRecord.writeRecord(0, MyData.gameData); // 存储显示按钮选择结果
					}
					
					//声音选择
					if(actor.getName().equals("button3")){
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						// Changes only the stored sound flag and the switch look; no sound is
						// stopped or started here.
						if (MyData.gameData.isSound()) {
							soundOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
							soundOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
							soundOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
							soundOnOff.setPosition(324, 187);
							soundButton.setPosition(268, 172);
							base7.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
						} else {
							soundOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
							soundOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
							soundOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
							soundOnOff.setPosition(281, 187);
							soundButton.setPosition(332, 172);
							base7.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
						}
						MyData.gameData.setSound(!MyData.gameData.isSound()); 
						GRecord.writeRecord(0 , MyData.gameData);// 存储声音选择结果
					}
					
					//游戏流畅度
					if(actor.getName().equals("button4")){
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						// Same redraw-then-flip order for the fluency flag, saved to record 0
						// afterwards.
						if (MyData.gameData.isFluency()) {
							fluencyOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8));
							fluencyOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionWidth());
							fluencyOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT8).getRegionHeight());
							fluencyOnOff.setPosition(606, 187);
							fluencyButton.setPosition(548, 172);
							base8.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT9));
						} else {
							fluencyOnOff.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7));
							fluencyOnOff.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionWidth());
							fluencyOnOff.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT7).getRegionHeight());
							fluencyOnOff.setPosition(567, 187);
							fluencyButton.setPosition(618, 172);
							base8.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT5));
						}
						MyData.gameData.setFluency(!MyData.gameData.isFluency());
						GRecord.writeRecord(0,MyData.gameData);
					}
					
					//操作方式
					if(actor.getName().equals("caozuo")){
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						// Unlike the switches, this flips the flag first and picks the texture
						// from the new value, which matches initSet: now false shows
						// IMG_HELPANDABOUT17, now true shows IMG_HELPANDABOUT16.
						MyData.gameData.setOperation(!MyData.gameData.isOperation());
						if(!MyData.gameData.isOperation()){
							caozuoBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT17));
						}else{
							caozuoBase.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT16));
						}
						GRecord.writeRecord(0, MyData.gameData);
					}
					
					
					//确定按钮部分
					if(actor.getName().equals("yes")){
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						// Reverses the opening slide: 0.3 seconds back to y -480 on the same
						// pow3Out curve.
						Action action = Actions.moveTo(0, -480, 0.3f , Interpolation.pow3Out);
						// Runs once the slide ends, removing the panel group and the backdrop
						// through GStage with GLayer.map; mengban is the local from initSet,
						// captured by the anonymous classes.
						Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){
							@Override
							public boolean run(float delta, Actor actor) {
								GStage.removeActor(GLayer.map, set);
								GStage.removeActor(GLayer.map, mengban);
								return true;
							}
						});
						set.addAction(Actions.sequence(action,remove));
						// Saves gameData again, on top of the save each toggle already made.
						GRecord.writeRecord(0, MyData.gameData);
					}
				}
			}
		});
		// Opening slide to (0, 10) over 0.3 seconds; the actors and listener added above move with
		// set.
		Action action = Actions.moveTo(0, 10, 0.3f , Interpolation.pow3Out);
		set.addAction(action);
	}
	

}
