/*
 * Keeps the tutorial-seen flags and draws the tutorial spotlight. The flags are saved and loaded
 * through GRecord by write and read, which must list them in the same order. teachPlayGame shows
 * the start-game step once: it sets its flag on the shared MyData.teach instance, saves record 2,
 * then calls teach. teach builds a fresh overlay group on the top layer on each call, replacing
 * any earlier one, and removeTeach takes it down; isTeach tracks whether an overlay is up.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MyTeachGroup extends Group implements GRecord.RecordReader,GRecord.RecordWriter {

	/**
	 * 是否开启教学
	 */
	public boolean isTeach;
	/**
	 * Overlay built by teach; null until the first call, and kept only as a handle for removing
	 * the old overlay.
	 */
	private Group group;
	
	
	// * 为true 为 已经教学过， 关卡教学除外
	private boolean playFisrtRank;
	// * 开始游戏教学		//************************************************************************************
	private boolean playGame;
	// * 限时礼包		//************************************************************************************
	private boolean xslb;
	// * 角色强化		//************************************************************************************
	private boolean roleUp;
	// * 主线任务		//************************************************************************************
	private boolean mainQuest;
	// * 宠物		//************************************************************************************
	private boolean pet;
	// * 提示框打开		//************************************************************************************
	private boolean hintBillOpen;
	
	
	
	
	
	public boolean isPlayFisrtRank() {
		return playFisrtRank;
	}

	public void setPlayFisrtRank(boolean playFisrtRank) {
		this.playFisrtRank = playFisrtRank;
	}

	public boolean isPlayGame() {
		return playGame;
	}

	public void setPlayGame(boolean playGame) {
		this.playGame = playGame;
	}

	public boolean isXslb() {
		return xslb;
	}

	public void setXslb(boolean xslb) {
		this.xslb = xslb;
	}

	public boolean isRoleUp() {
		return roleUp;
	}

	public void setRoleUp(boolean roleUp) {
		this.roleUp = roleUp;
	}

	public boolean isMainQuest() {
		return mainQuest;
	}

	public void setMainQuest(boolean mainQuest) {
		this.mainQuest = mainQuest;
	}

	public boolean isPet() {
		return pet;
	}

	public void setPet(boolean pet) {
		this.pet = pet;
	}

	public boolean isHintBillOpen() {
		return hintBillOpen;
	}

	public void setHintBillOpen(boolean hintBillOpen) {
		this.hintBillOpen = hintBillOpen;
	}

	/**
	 * playFisrtRank is not a parameter, so it stays false until read loads it.
	 */
	public MyTeachGroup(boolean playGame,boolean xslb,boolean roleUp,boolean mainQuest,boolean pet,boolean hintBillOpen) {
		this.playGame = playGame;
		this.xslb = xslb;
		this.roleUp = roleUp;
		this.mainQuest = mainQuest;
		this.pet = pet;
		this.hintBillOpen = hintBillOpen;
		
	}

	public void teachPlayGame(){
		// Checks and sets the flag on MyData.teach rather than on this object, so the step runs
		// only once per saved record.
		if(!MyData.teach.isPlayGame()){
			MyData.teach.setPlayGame(true);
			// Stores the updated flags in record slot 2; read must load them back in the same
			// field order.
			GRecord.writeRecord(2, MyData.teach);
			// Spotlight centred on (648, 128).
			teach(648,128);
			GSound.playSound(PAK_ASSETS.SOUND_DIE_TEACH_2);
		}
	}
	
	/**去除教学 */
	public void removeTeach(){
		isTeach = false;
		// The null check lets removeTeach run before any teach call; remove detaches the group
		// from the stage and clear drops its children.
		if(group != null){
			group.remove();
			group.clear();
		}
	}
	
	/** 在(x, y)处开启教学：四周加半透明遮罩，只留中间区域可点击 */
	public void teach(float x,float y){
		isTeach = true;
		// Drops any overlay still showing, so repeated calls never stack dimming layers.
		if(group != null){
			group.remove();
			group.clear();
		}
		group = new Group();
		GStage.addToLayer(GLayer.top, group);
		
		GShapeSprite mengban1 = new GShapeSprite();
		// Four half-black rectangles tile an 848×480 area except for a 220×220 square centred on
		// (x, y). For teach(648, 128) the first band is 18 high (0 to 18). Across rows 18 to 238
		// there is a left strip 538 wide and a right strip from 758 that is 90 wide. A last band
		// from 238 is 242 high.
		mengban1.createRectangle(true, 0, 0, 848, y-110);
		mengban1.setColor(new Color(0,0,0,0.5f));
		GShapeSprite mengban2 = new GShapeSprite();
		mengban2.createRectangle(true, 0, y-110, x-110, 220);
		mengban2.setColor(new Color(0,0,0,0.5f));
		GShapeSprite mengban3 = new GShapeSprite();
		mengban3.createRectangle(true, x+110,y-110, 848-(x+110), 220);
		mengban3.setColor(new Color(0,0,0,0.5f));
		GShapeSprite mengban4 = new GShapeSprite();
		mengban4.createRectangle(true, 0, y+110, 848, 480-(y+110));
		mengban4.setColor(new Color(0,0,0,0.5f));
		
		MyImage imgImage = new MyImage(PAK_ASSETS.IMG_PUBLIC41, x, y, 4);
		// The hint image sits inside the hole, so it is made untouchable to let touches reach what
		// lies under it.
		imgImage.setTouchable(Touchable.disabled);
		Actor actor1 = new Actor();Actor actor2 = new Actor();Actor actor3 = new Actor();Actor actor4 = new Actor();
		// Plain actors, touchable by default, cover everything except a 60×60 square around (x,
		// y). Touches outside that square hit them instead of the actors beneath, so only the
		// spotlighted spot can be pressed. For (648, 128) the open square runs from 618 to 678 and
		// from 98 to 158.
		actor1.setBounds(0,0, 848, y - 30);
		actor2.setBounds(0, y - 30, x -30, 60);
		actor3.setBounds(30+x, y - 30, 848 - (30+x), 60);
		actor4.setBounds(0, 30+y, 848, 480 - (30+y));
		 
		// The particle effect is centred on (x, y) and given the same group, so removeTeach drops
		// it with the rest.
		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_JIAOXUEQUAN).create(x, y, group);
		
		// Add order is draw order: dimming first, the hint image above it, the invisible touch
		// blockers last.
		group.addActor(mengban1);
		group.addActor(mengban2);
		group.addActor(mengban3);
		group.addActor(mengban4);
		group.addActor(imgImage);
		group.addActor(actor1);
		group.addActor(actor2);
		group.addActor(actor3);
		group.addActor(actor4);
	}

	@Override
	public void write(DataOutputStream dos) throws IOException {
		
		// The field order here is the record layout. read must consume the same seven booleans in
		// the same order, and a new flag has to go into both at the same position.
		dos.writeBoolean(playGame);
		dos.writeBoolean(playFisrtRank);
		dos.writeBoolean(xslb);
		dos.writeBoolean(roleUp);
		dos.writeBoolean(mainQuest);
		dos.writeBoolean(pet);
		dos.writeBoolean(hintBillOpen);
	}

	@Override
	public void read(DataInputStream dis) throws IOException {
		playGame = dis.readBoolean();
		playFisrtRank = dis.readBoolean();
		xslb = dis.readBoolean();
		roleUp = dis.readBoolean();
		mainQuest = dis.readBoolean();
		pet = dis.readBoolean();
		hintBillOpen = dis.readBoolean();
		
	}

}
