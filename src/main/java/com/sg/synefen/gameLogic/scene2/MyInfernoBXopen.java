/*
 * Shows the reward inside a tower chest and lets the player claim it. init builds a role or mount
 * spine chosen by reward type and ID, adds its particle effect and title, and scales the spine
 * from 0.2 to 1. The confirm button claims the reward only when the chest is unopened and
 * isCanGetReward is true. A claim marks the reward owned through getName, sets the chest's opened
 * flag and saves. Every tap then returns to MyInfernoMap. Each frame, run adds random star
 * particles.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;

/**
 * 妖塔宝箱开箱
 */
public class MyInfernoBXopen extends GScreen{
	/**
	 * index counts run calls. bxId indexes the infernoBXopen flags and picks what getName unlocks.
	 * rewardId picks the spine, particle and title.
	 */
	private int index, bxId, rewardId;
	/**
	 * 0 means a role and 1 means a mount, per the switch in init.
	 */
	private byte rewardType;
	private boolean isCanGetReward;
	private GEffectGroup group;
	
	public MyInfernoBXopen(int bxid, int id, byte type, boolean isCanGetReward) {
		super();
		this.bxId = bxid;
		this.rewardId = id;
		this.rewardType = type;
		this.isCanGetReward = isCanGetReward;
	}


	@Override
	public void init() {
		//特效
		group = new GEffectGroup();
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_PK_FAGUANG).create(424.0f, 240.0f, group);
		//背景
		MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		GStage.addToLayer(GLayer.bottom, bottom);
	    //角色标题
		MyImage titleImage = null;
		Player role = null;
		//判读奖励类型
		switch(rewardType) {
			//角色
			case 0:
				role = MyUItools.getRoleSpine(rewardId);
				role.setPosition(424.0f, 240.0f);
				switch(rewardId) {
					case 1:
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIEZIJING).create(role.getX(), role.getY(), group);
						titleImage = new MyImage(PAK_ASSETS.IMG_CHARACTER96, 424.0f, 38, 4);
						break;
					case 2:
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWSHEJING).create(role.getX(), role.getY(), group);
						titleImage = new MyImage(PAK_ASSETS.IMG_CHARACTER97, 424.0f, 38, 4);
						break;
				}
				break;
			//坐骑
			case 1:
				role = MyUItools.getMountSpine(rewardId);
				role.setPosition(424.0f, 240.0f);
				switch(rewardId) {
					case 2:
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQQILIN).create(role.getX(), role.getY(), group);
						titleImage = new MyImage(PAK_ASSETS.IMG_CHARACTER164, 424.0f, 38, 4);
						break;
				}
				break;
		}
		// Starts small and pops to full size over 0.3 s with swingOut.
		role.setScale(0.2f);
		Action scAction = Actions.scaleTo(1.0f, 1.0f, 0.3f, Interpolation.swingOut);
		role.addAction(scAction);
		
		//确认按钮
		MyImgButton sureButton;
		// IMG_BUTTON21 only when the chest is unopened and claimable; every other case shows
		// IMG_BUTTON32.
		if(!MyData.gameData.getInfernoBXopen()[bxId]) {
			if(isCanGetReward)
				sureButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON21, 424.0f, 410, "", 4);
			else
				sureButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON32, 424.0f, 410, "", 4);
		}else{
			sureButton = new MyImgButton(PAK_ASSETS.IMG_BUTTON32, 424.0f, 410, "", 4);
		}
		
		sureButton.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Same condition as the button image. getName runs while building the hint text
				// and marks the reward owned. The chest flag is then set, so a later visit cannot
				// grant it again, and both changes are saved together.
				if(!MyData.gameData.getInfernoBXopen()[bxId] && isCanGetReward) {
					MyHit.hint("恭喜，获得"+MyInfernoBXopen.this.getName()+"!~", new Color(1,1,1,1), 25);
					MyData.gameData.getInfernoBXopen()[bxId] = true;
					GRecord.writeRecord(0, MyData.gameData);
				}
				// Runs for both claim and no-claim taps.
				MyInfernoBXopen.this.setScreen(new MyInfernoMap());
			};
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}
		});
		
		
		//添加到舞台
		GStage.addToLayer(GLayer.map, titleImage);
		GStage.addToLayer(GLayer.map, group);
		GStage.addToLayer(GLayer.map, role);
		GStage.addToLayer(GLayer.map, sureButton);
		
	}
	//获取名字，并标记为已拥有
	private String getName() {
		String name = "";
		switch(bxId) {
			case 0:MyData.gameData.getRolePurchased()[1] = true;name="蝎子大王";break;
			case 1:MyData.gameData.getRolePurchased()[2] = true;name="金蛇大王";break;
			case 2:MyData.gameData.getMountPurchased()[2] = true;name="业火麒麟";break;
		}
		return name;
	}

	@Override
	public void run() {
		index++;
		//每10帧随机位置放一次粒子
		if(index%10 == 0) {
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOMBSTAR).create(GTools.getRandom(30, 818), GTools.getRandom(30, 450),group);
		}
	}

	@Override
	public void dispose() {
		
	}

}
