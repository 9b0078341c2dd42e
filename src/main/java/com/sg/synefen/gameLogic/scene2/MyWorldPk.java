/*
 * Screen for the PK world map. init builds the map group, then a menu bar whose back and shop
 * callbacks switch to the main menu or shop screen, and puts both on the map layer. dispose
 * detaches and empties both groups and frees the menu bar. One listener on the map group plays a
 * click sound for image buttons and, on release, branches on the button name; each branch only
 * prints that name.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;

public class MyWorldPk extends GScreen{
	
	/**
	 * Root group holding pkWorldGroup, and the group the touch listener is attached to.
	 */
	Group allGroup;
	GGroupEx pkWorldGroup;
	MyMenuBar myMenuBar;
	
	@Override
	public void init() {
		// Must run first, because it creates allGroup, which is added to the stage below.
		initPkWorld();
		myMenuBar = new MyMenuBar(){
			@Override
			public void exchangeMenu() {
				MyWorldPk.this.setScreen(new MyMainMenu());
			}
				
			@Override
			public void goShop(int id) {
				MyWorldPk.this.setScreen(new MyShop());
			}
		};
		GStage.addToLayer(GLayer.map, allGroup);
		// The menu bar is set up before it is added to the same layer, after allGroup.
		myMenuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, myMenuBar);
		
	}

	@Override
	public void run() {
		
	}

	@Override
	public void dispose() {
		// The menu bar's own group is removed and emptied before free.
		myMenuBar.allGroup.remove();
		myMenuBar.allGroup.clear();
		myMenuBar.free();
		
		allGroup.remove();
		allGroup.clear();
	}
	
	public void initPkWorld(){
		allGroup = new Group();
		pkWorldGroup = new GGroupEx();
		
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		MyImage pkBlack = new MyImage(PAK_ASSETS.IMG_PK0, 35, 71, 0);
		// The panel accepts touches, so presses on it target the panel itself; touchDown returns
		// false for it and no release is handled.
		pkBlack.setTouchable(Touchable.enabled);
		// The names given here are the keys touchUp matches on.
		MyImgButton pk1 = new MyImgButton(PAK_ASSETS.IMG_PK1, 65, 99, "pk1", 0);
		MyImgButton pk2 = new MyImgButton(PAK_ASSETS.IMG_PK2, 239, 99, "pk2", 0);
		MyImgButton pk3 = new MyImgButton(PAK_ASSETS.IMG_PK3, 409, 99, "pk3", 0);
		MyImgButton pk4 = new MyImgButton(PAK_ASSETS.IMG_PK4, 579, 99, "pk4", 0);
		MyImage pkPrompt = new MyImage(PAK_ASSETS.IMG_PK5, 219, 412, 0);
		MyImage pkAnimal = new MyImage(PAK_ASSETS.IMG_PK6, 711, 251, 0);
		MyImgButton look = new MyImgButton(PAK_ASSETS.IMG_BUTTON22, 77, 404, "look", 0);
		MyImage point = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 169, 400, 0);
		MyImgButton xunBao = new MyImgButton(PAK_ASSETS.IMG_PUBLIC22, 694, 25, "xunbao", 0);
		
		// Add order is draw order, so the background image goes first.
		pkWorldGroup.addActor(bottom);
		pkWorldGroup.addActor(pkBlack);
		pkWorldGroup.addActor(pk1);
		pkWorldGroup.addActor(pk2);
		pkWorldGroup.addActor(pk3);
		pkWorldGroup.addActor(pk4);
		pkWorldGroup.addActor(pkPrompt);
		pkWorldGroup.addActor(pkAnimal);
		pkWorldGroup.addActor(look);
		pkWorldGroup.addActor(point);
		pkWorldGroup.addActor(xunBao);
		
		allGroup.addActor(pkWorldGroup);
		
		allGroup.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				// Returning true only for image buttons makes scene2d deliver the matching touchUp
				// to this listener; touches on any other target are ignored.
				if(actor instanceof MyImgButton){
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first finger counts; releases from other pointers do nothing.
				if(event.getPointer() == 0) {
					Actor actor  = event.getTarget();
					// These names are the ones set in initPkWorld; no match leads to a screen
					// change.
					if(actor.getName().equals("pk1")){
						System.out.println("pk1");
					}
					if(actor.getName().equals("pk2")){
						System.out.println("pk2");
					}
					if(actor.getName().equals("pk3")){
						System.out.println("pk3");
					}
					if(actor.getName().equals("pk4")){
						System.out.println("pk4");
					}
					if(actor.getName().equals("xunbao")){
						System.out.println("xunbao");
					}
					if(actor.getName().equals("look")){
						System.out.println("look");
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
	}
}
