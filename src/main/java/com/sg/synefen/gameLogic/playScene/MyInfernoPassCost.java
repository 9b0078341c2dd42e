/*
 * Builds a modal panel that offers to buy a given inferno star rating with diamonds, showing the
 * selected role, the price twice and that star's image. The subclass supplies toSuccess and
 * mengbanremove. The pay button takes the diamonds, writes the bought star into MyGamePlayData and
 * calls toSuccess. The other button calls mengbanremove, drops the role spine, and fades the panel
 * out before removing it. Both the price and the star image come from the star passed to the
 * constructor.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;

public abstract class MyInfernoPassCost extends Group {

	private int star;
	
	public MyInfernoPassCost(int star) {
		// Assigned before init runs, because init reads it for the price and the star image.
		this.star = star;
		init();
	}
	
	public void init(){
		MyImage base = new MyImage(PAK_ASSETS.IMG_SETTLEMENT68, 424f, 276f, 4);
		Player rolePlayer = MyUItools.getRoleSpine(MyData.gameData.getRoleSelectId());
		
		rolePlayer.setPosition(424, 140);
		MyImgButton cost = new MyImgButton(PAK_ASSETS.IMG_SETTLEMENT67, 244f, 408f, "goOn", 4);
		MyImgButton goon = new MyImgButton(PAK_ASSETS.IMG_SETTLEMENT69, 604f, 408f, "goStrong", 4);
		GNumSprite diam = new GNumSprite(PAK_ASSETS.IMG_NUMBER15, getStarCost(), 0, (byte) 4);
		diam.setPosition(378, 261);
		GNumSprite diam2 = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, getStarCost(), 0, (byte) 4);
		diam2.setPosition(232, 402);
		// Lets a press on the price number lying over the pay button fall through to the button
		// below.
		diam2.setTouchable(Touchable.disabled);
		// The role is added first, so the panel image and every actor added after it draw over the
		// role.
		addActor(rolePlayer);
		addActor(base);
		addActor(cost);
		addActor(goon);
		addActor(diam);
		addActor(getStarImg());
		addActor(diam2);
		
		cost.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Example: star 2 costs 188, so 200 diamonds become 12 and the purchase goes
				// through, while 150 diamonds lead to MyGift.lackOf instead.
				if(MyData.gameData.getDiamond() >= getStarCost()){
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()-getStarCost());
					// Stores the bought star count and sets the flag that the hosting screens
					// check before showing this offer again.
					MyGamePlayData.finishNum = (byte) star;
					MyGamePlayData.isInfernoCostPass = true;
					toSuccess();
				}else if(MyData.gameData.getDiamond() < getStarCost()){
					MyGift.lackOf("钻石", MyGift.gift.hhlb);
				}
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
		});
		
		goon.addListener(new MyInputListener(){

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// The overlay is cleaned up and the role spine removed at once, not faded with the
				// panel.
				mengbanremove();
				rolePlayer.remove();
				Action remove1  = GSimpleAction.simpleAction(new GSimpleAction.GActInterface(){

					@Override
					public boolean run(float delta, Actor actor) {
						MyInfernoPassCost.this.remove();
						return true;
					}
					
				});
				// The sequence runs remove1 only after the half-second fade ends, so the panel
				// leaves the stage once it is invisible.
				MyInfernoPassCost.this.addAction(Actions.sequence(Actions.alpha(0, 0.5f), remove1));
			}

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
			
		});
		
	}
	
	/**
	 * Maps star 1, 2 and 3 to 88, 188 and 288 diamonds; any other value gives 0.
	 */
	private int getStarCost(){
		int i = 0;
		switch(star){
			case 1:
				i = 88;
				break;
			case 2:
				i = 188;
				break;
			case 3:
				i = 288;
				break;
		}
		
		return i;
	}
	
	/**
	 * Picks one of three images for star 1 to 3, all at the same spot next to the price; any other
	 * value returns null.
	 */
	private MyImage getStarImg(){
		MyImage image = null;
		
		switch(star){
			case 1:
				image = new MyImage(PAK_ASSETS.IMG_SETTLEMENT70, 468f, 261, 4);
				break;
			case 2:
				image = new MyImage(PAK_ASSETS.IMG_SETTLEMENT71, 468f, 261, 4);
				break;
			case 3:
				image = new MyImage(PAK_ASSETS.IMG_SETTLEMENT72, 468f, 261, 4);
				break;
		}
		
		return image;
	}
	
	// Called after the diamonds have been paid
	public abstract void toSuccess();
	// Called when the dialog is closed without paying
	public abstract void mengbanremove();

}
