/*
 * Builds a customer-service panel that slides into place and shrinks away when closed, while a
 * separate backdrop sprite catches touches around it. initCustomerService, called from init, fills
 * customerServiceGroup with images, labels, a role spine and three named buttons, then adds one
 * InputListener that routes button releases by actor name. The backdrop is put on GLayer.map
 * rather than inside this group, so the close path has to remove it by hand alongside the group.
 * Subclasses supply setOrigin, which runs just before the scale-out and so decides the point the
 * panel shrinks toward.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.spine.Player;

public abstract class MyCustomerService extends MyGroup{

	public Group customerServiceGroup;    //这个组主要是用来缩放
	/**
	 * Shared between initCustomerService and the close callback; it is never a child of this
	 * group, so removing the group alone would leave it on screen.
	 */
	GShapeSprite  mengban ;
	
	@Override
	public void init() {
		initCustomerService();
	}

	@Override
	public void exit() {
	}

	public void initCustomerService() {
		customerServiceGroup = new Group();
		this.addActor(customerServiceGroup);
		
		mengban = new GShapeSprite();
		mengban.createRectangle(true , 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		// Touchable so that presses landing on it outside the panel are taken by the backdrop
		// instead of passing to actors behind it.
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.map, mengban);
		
		//背景出现
		MyImage blackGround = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC13),145,58,0);
		// Touchable so presses on empty panel area hit the background image, not whatever lies
		// behind the panel.
		blackGround.setTouchable(Touchable.enabled);
		
		//客服标题
		MyImage title = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC12),353,33,0);
		
		//拨打客服电话按钮
		MyImgButton ok = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON58), 300, 360,"ok",4);
		
		//截图按钮: 把客服信息存到手机相册
		MyImgButton shot = new MyImgButton(MyAssetsTools.getRegion("jietu.png"), 425, 360,"shot",4);
		
		//关闭按钮
		MyImgButton no = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON59), 550, 360,"no",4);
		
		// Role spine 4 from MyUItools is added inside the scaled group, so it slides in and
		// shrinks together with the panel.
		Player rolePlayer = MyUItools.getRoleSpine(4);
		rolePlayer.setPosition(620, 300);
		
		//客服的文本
		Label customerTitle = new Label(MyLabelText.customerServiceTitle,new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
	    customerTitle.setPosition(195, 116);
	    
	    Label customerTelephone = new Label(MyLabelText.customerServiceTelephone,new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
	    customerTelephone.setPosition(195, 186);
	    
	    Label customerEmail = new Label(MyLabelText.customerServiceEmail,new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
	    customerEmail.setPosition(195, 216);
	    
	    Label customerSms = new Label(MyLabelText.customerServiceSms,new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
	    customerSms.setPosition(195, 246);
	    
		// Add order sets draw order: background first, then the text and the spine, with the three
		// buttons added last so they draw on top.
		customerServiceGroup.addActor(blackGround);
		customerServiceGroup.addActor(title);
		customerServiceGroup.addActor(customerTitle);
		customerServiceGroup.addActor(customerTelephone);
		customerServiceGroup.addActor(customerEmail);
		customerServiceGroup.addActor(customerSms);
		customerServiceGroup.addActor(rolePlayer);
		customerServiceGroup.addActor(ok);
		customerServiceGroup.addActor(shot);
		customerServiceGroup.addActor(no);
		
		// touchDown returns true only when the target is a MyImgButton; under libGDX InputListener
		// rules touchUp then arrives only for touches that began on a button, so the name checks
		// below never see the background or the labels.
		customerServiceGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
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
				// Only pointer 0 is handled, so a second finger releasing on a button does
				// nothing.
				if(event.getPointer() == 0){
					Actor actor = event.getTarget();
					if(actor.getName().equals("no")){
						// The origin must be set before scaleTo starts, because the shrink happens
						// around it; with the default origin of (0, 0) the panel would collapse
						// toward the group's corner.
						setOrigin(customerServiceGroup);
						Action scaleOut = Actions.scaleTo(0, 0, 0.3f ,Interpolation.pow3Out);
						// Runs only after the 0.3-second scale to zero finishes, detaching and
						// clearing both the backdrop and the group so neither keeps its actions or
						// listeners.
						Action closeAction = Actions.run(new Runnable(){
							@Override
							public void run() {
								mengban.remove();
								mengban.clear();
								customerServiceGroup.remove();
								customerServiceGroup.clear();
							}
						});
						customerServiceGroup.addAction(Actions.sequence(scaleOut,closeAction));
					}
					if(actor.getName().equals("ok")){
						// Passes a fixed number string to GMain.payInter.call; the panel itself
						// stays open and unchanged.
						GMain.payInter.call("01234567890");
					}
					if(actor.getName().equals("shot")){
						// Only raises the shared GMain.screenShot flag; no capture happens in this
						// class.
						GMain.screenShot = true;
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
		
		// The whole group starts offset by -450 on y, and moveToAction then brings it to (0, 0)
		// over 0.3 seconds, run once.
		this.setPosition(0, -450);
		moveToAction(0, 0, this, true,1);
		
	}
	
	/**
	 * Called with customerServiceGroup right before the close scale-out; the implementation
	 * chooses the pivot point of the shrink.
	 */
	public abstract void setOrigin(Group group);
	

	  //动作的移动
	  public void moveToAction(float movex , float movey ,Actor actor ,boolean isSequence , int repeatNum){
			// Resets GameAction before queuing one 0.3-second pow3Out moveTo to (movex, movey),
			// then starts it on actor with the given sequence flag and repeat count.
			GameAction.clean();
			GameAction.moveTo(movex, movey, 0.3f, Interpolation.pow3Out);
			GameAction.startAction(actor, isSequence, repeatNum);
	  }
	
}
