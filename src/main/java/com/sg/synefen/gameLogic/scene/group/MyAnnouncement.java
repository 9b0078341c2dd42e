/*
 * Shows a notice popup: a dimmer, a background and one or more notice images laid out 848 pixels
 * apart in a sliding group. A fling on the pages, or the "isee" button, shifts the group one page
 * left and wraps back to the first page after the last. The number of pages depends on
 * MyGamePlayData.isCaseA: one page when it is 0, otherwise four. "no" slides the popup up, then
 * removes the dimmer and frees the group.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

public class MyAnnouncement extends MyGroup {

	public GGroupEx announcement;
	
	GShapeSprite mengban;
	
	@Override
	public void init() {
		initAnnouncement();
	}

	@Override
	public void exit() {

	}

	public void initAnnouncement() {

		announcement = new GGroupEx();//组必须初始化不然会报空
		addActor(announcement);

		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.map, mengban);

		MyImage blackGround = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_LUCKDRAW1), 424, 240,4);

		final Group group = new Group();
		
		// A value of 0 shows only the single notice page.
		if(MyGamePlayData.isCaseA==0){
			addNotic(PAK_ASSETS.IMG_NOTICE2, 0,group);
		}else{
			addNotic(PAK_ASSETS.IMG_NOTICE3, 0,group);//增加文字公告
			addNotic(PAK_ASSETS.IMG_NOTICE4, 1,group);
			addNotic(PAK_ASSETS.IMG_NOTICE5, 2,group);
			addNotic(PAK_ASSETS.IMG_NOTICE2, 3,group);
		}
		
		group.addListener(new ActorGestureListener() {// 滑动监听
			@Override
			public void fling(InputEvent event, float velocityX, float velocityY,
					int button) {
				// numNotice is the index of the last page. With four pages, x steps 0, -848,
				// -1696, -2544 and then jumps back to 0. With one page, x is already 0 and the
				// move is zero.
				int numNotice = 3;
				if(MyGamePlayData.isCaseA==0){
					numNotice = 0;
				}
				// The exact float comparison holds because x only ever changes by whole multiples
				// of 848.
				if (group.getX() == -848 * numNotice) {
					group.moveBy(numNotice * 848, 0);
				} else {
					group.moveBy(-848, 0);
				}

				super.fling(event, velocityX, velocityY, button);
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
			}
		});
		
		MyImgButton isee = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON9), 339, 347, "isee", 0);
		MyImgButton no = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON0), 730, 50, "no",4);
		
		announcement.addActor(blackGround);
		announcement.addActor(isee);
		announcement.addActor(no);
		announcement.addActor(group);
		
		announcement.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if(event.getPointer() == 0){
					Actor actor = event.getTarget();
					if(actor.getName().equals("isee")){//翻到下一条公告，最后一条之后回到第一条
						// This repeats the fling logic so the button and the swipe page and wrap
						// the same way.
						int numNotice = 3;
						if(MyGamePlayData.isCaseA==0){
							numNotice = 0;
						}
						if (group.getX() == -848 * numNotice) {
							group.moveBy(numNotice * 848, 0);
						} else {
							group.moveBy(-848, 0);
						}
					}
					if(actor.getName().equals("no")){//关闭
						Action append = Actions.moveTo(0,-450,0.3f, Interpolation.pow3Out);
						Action remove = Actions.run(new Runnable() {
							@Override
							public void run() {
								mengban.remove();mengban.clear();
								announcement.free();
							}
						});
						announcement.addAction(Actions.sequence(append,remove));
					}
					
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
		
		// The popup starts at y = -450 and moveToAction slides it down to 0.
		setPosition(0, -450);
		moveToAction(0,0, this, true, 1);
	}
	
	private void addNotic(int beforeName, int id,Group group) {
		// Page id is placed at x = id * 848 + 139, so each page sits one screen width to the right
		// of the one before it.
		MyImage before = new MyImage(MyAssetsTools.getRegion(beforeName), id
				* 848 + 139f, 87);
		before.setCanDrawOutside(true);
		// The page is made touchable so fling gestures on the image reach the group's gesture
		// listener.
		before.setTouchable(Touchable.enabled);
		group.addActor(before);
	}
	
	/**
	 * Resets the shared GameAction builder before queuing the 0.3 s slide, so any chain still
	 * being built is dropped.
	 */
	public void moveToAction(float movex,float movey,Actor actor,final boolean isSequence,final int repeatNum){
		GameAction.clean();
		GameAction.moveTo(movex, movey, 0.3f, Interpolation.pow3Out);
		GameAction.startAction(actor, isSequence, repeatNum);
	}

}
