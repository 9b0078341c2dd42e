/*
 * Builds and runs modal gift-pack popups on the top stage layer. Each call to initAllGift lays
 * down a full-screen mask that swallows touches, then a Group of images and buttons. The art and
 * positions in that group depend on the gift kind, on MyGamePlayData.isCaseA (layouts 0 to 5) and
 * on saved purchase flags. One InputListener on the group turns a touch on an actor named "buy" or
 * "close" into one of three things: a GMessage purchase message, a direct item grant saved through
 * GRecord, or a shrink-and-dismiss. All state is static, so only one popup is tracked at a time,
 * and cleanGroup must run before a handler builds the next popup. initDiamond builds a diamond
 * prompt the same way, and lackOf chooses between a gift popup and a shortage hint.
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
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.playScene.MyRank;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyGourdLegendReady;

/**
 * 礼包
 */
public class MyGift {
	/**
	 * Root of the current popup. It is replaced on every initAllGift or initDiamond call, and its
	 * origin is set to the screen centre so the scale animations grow and shrink around the
	 * middle.
	 */
	public static Group allGroup;
	/**
	 * Semi-transparent 848x480 rectangle drawn under allGroup. It is made touchable so taps
	 * outside the popup do not reach the scene behind it.
	 */
	public static GShapeSprite mengban;
	/**
	 * Background image of the current popup. This and the fields below are reassigned by each
	 * branch that uses them and are never reset to null.
	 */
	private static MyImage allBase;
	private static MyImage priceImage;
	/**
	 * Close button of the current popup; for some layouts addCloseSise wraps it in a larger group.
	 */
	private static MyImgButton allClose;
	/**
	 * Spine figure shown inside the popup. Which role or mount it shows is chosen from the
	 * player's purchase arrays.
	 */
	public static Player rolePlay;
	private static MyImage describe1,describe2;
	private static MyImgButton allBuy;
	/**
	 * Numeric sprite shown next to the role or mount offer; its value differs per unpurchased
	 * item.
	 */
	private static GNumSprite describeNum;
	public static int caseJiOrMM=1;//Sim卡的类型，0表示mm 1 ji
	private static int simId;//当前用户sim卡信息
	/**
	 * Popup kinds. Each value selects one branch of initAllGift and one case of the buy handler.
	 */
	public static enum gift{
		viptq,xydlb,czlb,hhlb,xslb,tylb,jglb,fslb,firstrevive,sjlb
	}

	/**
	 * Only forwards to initAllGift with the same arguments.
	 */
	public static void getGift(gift g,boolean isAction){
		initAllGift(g,isAction);
	}

	/**
	 * Set when a czlb popup is opened as the follow-up of an xslb buy, or of an fslb buy outside
	 * play. The czlb close and buy handlers read it to resume tutorial step teach(108, 286), then
	 * reset it.
	 */
	private static boolean isfslbGift;
	/**
	 * As shown this always returns false, so every caller takes its not-passed branch: buy
	 * handlers chain a czlb popup and lackOf opens a gift.
	 */
	public static boolean pass50(){
		return false;
	}
	/**
	 * Index picked when an fslb popup is built. It is kept here so the later buy handler credits
	 * the same getRoleFrag() slot that the popup displayed.
	 */
	private static int randomFlag;
	public static void initAllGift(gift g,boolean isAction){
		// The mask is added to the top layer before allGroup so the popup draws and hit-tests
		// above it.
		mengban=new GShapeSprite();
		mengban.createRectangle(true,0,0,848,480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.top,mengban);

		allGroup=new Group();
		GStage.addToLayer(GLayer.top,allGroup);

		// Every branch below only assigns the fields it uses. A field a branch leaves untouched
		// still holds the actor from the previous popup.
		switch(g){
		case viptq:
			// A VIP player gets a different background and position than a non-VIP player.
			if(MyData.gameData.isVIP()){
				allBase=new MyImage(PAK_ASSETS.IMG_GIFT18,109,17,0);
			}else{
				allBase=new MyImage(PAK_ASSETS.IMG_GIFT16,111,32,0);
			}
			// isCaseA picks one of six layouts. Within each layout the VIP state decides between a
			// claim button and a purchase offer.
			switch (MyGamePlayData.isCaseA) {
			case 0:
				System.out.println("VIP  A包");
				if(MyData.gameData.isVIP()){
					allClose=new MyImgButton(PAK_ASSETS.IMG_BUTTON0,698,61,"close",0);
					// Once the VIP pack has been claimed, a plain button with touch disabled is
					// shown so the reward cannot be taken twice.
					if(MyData.gameData.isGetVipLibao()){
						allBuy=new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy",0);
						allBuy.setTouchable(Touchable.disabled);
					}else{
						allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT17, 333, 396, "buy",0);
					}
				}else{
					allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT24, 461, 374, "close",0);
					allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT23, 181, 374, "buy",0);
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT29,575, 200,0);
					priceImage.setScale(1.1f);
					describe1=new MyImage(PAK_ASSETS.IMG_GIFT46, 630, 325,4);
				}
				break;
			case 1:
				System.out.println("VIP B");
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25,698,61,"close",0);
				if(MyData.gameData.isVIP()){
					if(MyData.gameData.isGetVipLibao()){
						allBuy=new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy",0);
						allBuy.setTouchable(Touchable.disabled);
					}else{
						allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT17,333,396,"buy",0);
						allBuy.standOut(0.86f);
					}
				}else{
					allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT15,313,376,"buy",0);
					// The buy button is shifted 220 units right after creation; for example an x
					// of 313 becomes 533 while y stays 376.
					allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
					allBuy.standOut(0.86f);
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT32, 196, 126,0);
					describe1=new MyImage(PAK_ASSETS.IMG_GIFT47, 630, 325,4);
				}
				break;
			case 2:
				System.out.println("VIP C");
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25,698,61,"close",0);
				if(MyData.gameData.isVIP()){
					if(MyData.gameData.isGetVipLibao()){
						allBuy=new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy",0);
						allBuy.setTouchable(Touchable.disabled);
					}else{
						allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT17,333,396,"buy",0);
						allBuy.standOut(0.86f);
					}
				}else{
					allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT23,313,376,"buy",0);
					allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
					allBuy.standOut(0.86f);
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT32, 196, 126,0);
					describe1=new MyImage(PAK_ASSETS.IMG_GIFT47, 630, 325,4);
				}
				System.out.println("VIP  C包");
				break;
			case 3:
				System.out.println("VIP D");
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25,698,61,"close",0);
				if(MyData.gameData.isVIP()){
					if(MyData.gameData.isGetVipLibao()){
						allBuy=new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy",0);
						allBuy.setTouchable(Touchable.disabled);
					}else{
						allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT17,333,396,"buy",0);
						allBuy.standOut(0.86f);
					}
				}else{
					allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT15,313,376,"buy",0);
					allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
					allBuy.standOut(0.86f);
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT32, 196, 126,0);
					describe1=new MyImage(PAK_ASSETS.IMG_GIFT47, 630, 325,4);
				}
				break;
			case 4:
				System.out.println("VIP E");
				allClose=new MyImgButton(PAK_ASSETS.IMG_BUTTON0,698,61,"close",0);
				if(MyData.gameData.isVIP()){
					if(MyData.gameData.isGetVipLibao()){
						allBuy=new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy",0);
						allBuy.setTouchable(Touchable.disabled);
					}else{
						allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT17,333,396,"buy",0);
						allBuy.standOut(0.86f);
					}
				}else{
					allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT23,313,376,"buy",0);
					allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
					allBuy.standOut(0.86f);
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT29,575, 210,0);
					describe1=new MyImage(PAK_ASSETS.IMG_GIFT46, 630, 325,4);
				}
				break;
			case 5:
				System.out.println("VIP F");
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25,698,61,"close",0);
				if(MyData.gameData.isVIP()){
					if(MyData.gameData.isGetVipLibao()){
						allBuy=new MyImgButton(PAK_ASSETS.IMG_BUTTON2, 363, 396, "buy",0);
						allBuy.setTouchable(Touchable.disabled);
					}else{
						allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT17,333,396,"buy",0);
						allBuy.standOut(0.86f);
					}
				}else{
					allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT15,313,376,"buy",0);
					allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
					allBuy.standOut(0.86f);
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT32, 196, 126,0);
					describe1=new MyImage(PAK_ASSETS.IMG_GIFT47, 630, 325,4);
				}	
				break;
			}
			// Children are added back to front, and scene2d hit-tests the last child first. That
			// is why allClose is always added after touchAnyWhere's full-screen actor: close must
			// win over the catch-all buy area.
			allGroup.addActor(allBase);
			allGroup.addActor(allBuy);
			// The price and description images only belong to the non-VIP purchase offer; for VIP
			// players they are not added.
			if(!MyData.gameData.isVIP()){
				allGroup.addActor(priceImage);
				allGroup.addActor(describe1);
			}	
			// The catch-all buy area is only used for the purchase offer, never for the VIP claim
			// screen.
			if(!MyData.gameData.isVIP()){
				touchAnyWhere();
			}
			allGroup.addActor(allClose);
			break;
		case xydlb:
			// The xydlb pack always shows role spine 4 at (660, 250), whatever the layout.
			allBase=new MyImage(PAK_ASSETS.IMG_GIFT20,88,41,0);
			describe1 = new MyImage(PAK_ASSETS.IMG_GIFT40, 388, 293,0);
			switch (MyGamePlayData.isCaseA) {
			case 0:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT24, 481, 375, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 185, 375, "buy",0);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT28, 71, 195,0);
				break;
			case 1:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 695, 71, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 323, 376, "buy",0);
				allBuy.standOut(0.86f);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT35, 220, 140,4);
				break;
			case 2:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 695, 71, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 323, 376, "buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				allBuy.standOut(0.86f);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT35, 220, 140,4);
				break;
			case 3:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 695, 71, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 323, 376, "buy",0);
				allBuy.standOut(0.86f);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT35, 220, 140,4);
				break;
			case 4:
				allClose=new MyImgButton(PAK_ASSETS.IMG_BUTTON0,695,71,"close",0);
				allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT23, 485, 375, "buy",0);
				priceImage=new MyImage(PAK_ASSETS.IMG_GIFT28,71,195,0);
				break;
			case 5:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 695, 71, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 323, 376, "buy",0);
				allBuy.standOut(0.86f);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT35, 220, 140,4);
				break;
			}
			// The spine is created after the layout switch but added before describe1, so the
			// description text draws over the figure.
			rolePlay= MyUItools.getRoleSpine(4);
			rolePlay.setPosition(660, 250);
			allGroup.addActor(allBase);
			allGroup.addActor(allBuy);
			allGroup.addActor(priceImage);	
			allGroup.addActor(rolePlay);
			allGroup.addActor(describe1);
			touchAnyWhere();
			allGroup.addActor(allClose);
			break;
		case czlb:
			// In layouts 2 and 3, MyGourdLegendReady.isGourdLegendCZLB swaps in a different button
			// pair with buy and close positions exchanged. addCloseSise also skips its wrapper
			// while that flag is on.
			allBase=new MyImage(PAK_ASSETS.IMG_GIFT4,49,43,0);
			switch (MyGamePlayData.isCaseA) {
			case 0:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 505, 371, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 156, 371, "buy",0);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT26, 32, 197,0);
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT31, 388, 293,0);
				break;
			case 1:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 757, 71, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 336, 376, "buy",0);
				allBuy.standOut(0.86f);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT33, 123, 130,0);
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT0, 388, 293,0);
				break;
			case 2:
				if(MyGourdLegendReady.isGourdLegendCZLB){
					allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT61, 505, 371, "buy",0);
					allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT60, 156, 371, "close",0);
				}else{
					allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 336, 376, "buy",0);
					allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 757, 71, "close",0);
					allBuy.standOut(0.86f);
					allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				}
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT33, 123, 130,0);
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT0, 388, 293,0);
				break;
			case 3:
				if(MyGourdLegendReady.isGourdLegendCZLB){
					allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT61, 505, 371, "buy",0);
					allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT60, 156, 371, "close",0);
				}else{
					allClose =new MyImgButton(PAK_ASSETS.IMG_GIFT25, 757, 71, "close",0);
					allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 336, 376, "buy",0);
					allBuy.standOut(0.86f);
					allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				}
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT33, 123, 130,0);
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT0, 388, 293,0);
				break;
			case 4:
				allClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 757, 71, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 336, 376, "buy",0);
				allBuy.standOut(0.86f);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT26, 32, 197,0);
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT31, 388, 293,0);
				break;
			case 5:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25, 757,71, "close",0);
				allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT15,336,376,"buy",0);
				allBuy.standOut(0.86f);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				priceImage=new MyImage(PAK_ASSETS.IMG_GIFT33,123,130,0);
				describe1=new MyImage(PAK_ASSETS.IMG_GIFT0,388,293,0);
				break;
			}
			allGroup.addActor(allBase);
			// Offers the first role in indices 1 to 4 that getRolePurchased() marks as not bought.
			// For example, with role 1 bought and role 2 not, it shows role 2 with describe2 and a
			// number sprite of 850.
			if(!MyData.gameData.getRolePurchased()[1]){
				rolePlay= MyUItools.getRoleSpine(1);
				rolePlay.setPosition(660, 250);
				describeNum=new GNumSprite(PAK_ASSETS.IMG_GIFT5, 500,0,(byte)4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describeNum);
			}else if(!MyData.gameData.getRolePurchased()[2]){
				rolePlay= MyUItools.getRoleSpine(2);
				rolePlay.setPosition(660, 250);
				describe2=new MyImage(PAK_ASSETS.IMG_GIFT1, 505, 264,0);
				describeNum=new GNumSprite(PAK_ASSETS.IMG_GIFT5, 850,0,(byte)4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describe2);
				allGroup.addActor(describeNum);
			}else if(!MyData.gameData.getRolePurchased()[3]){
				rolePlay= MyUItools.getRoleSpine(3);
				rolePlay.setPosition(660, 250);
				describe2=new MyImage(PAK_ASSETS.IMG_GIFT2, 505, 264,0);
				describeNum=new GNumSprite(PAK_ASSETS.IMG_GIFT5, 1350,0,(byte)4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describe2);
				allGroup.addActor(describeNum);
			}else if(!MyData.gameData.getRolePurchased()[4]){
				rolePlay= MyUItools.getRoleSpine(4);
				rolePlay.setPosition(660, 250);
				describe2=new MyImage(PAK_ASSETS.IMG_GIFT3, 505, 264,0);
				describeNum=new GNumSprite(PAK_ASSETS.IMG_GIFT5, 1350,0,(byte)4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describe2);
				allGroup.addActor(describeNum);
			}else{
				rolePlay= MyUItools.getRoleSpine(4);
				rolePlay.setPosition(660, 250);
				allGroup.addActor(rolePlay);
			}
			// Price and buy are added after the role block so they sit above the spine whichever
			// role branch ran.
			allGroup.addActor(priceImage);	
			allGroup.addActor(allBuy);
			touchAnyWhere();
			allGroup.addActor(allClose);
			break;
		case hhlb:
			allBase=new MyImage(PAK_ASSETS.IMG_GIFT8,77,45,0);
			switch (MyGamePlayData.isCaseA) {
			case 0:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 487, 373, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 169, 373, "buy",0);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT27, 71, 203,0);
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293,0);
				break;
			case 1:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 316,378, "buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				allBuy.standOut(0.86f);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT34, 140, 112,0);
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT6, 388, 293,0);
				break;
			case 2:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 316, 378, "buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				allBuy.standOut(0.86f);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT34, 140, 112,0);
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293,0);
				break;
			case 3:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25,727,73, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 316, 378, "buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				allBuy.standOut(0.86f);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT34,140,112,0);
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT6,388,293,0);
				break;
			case 4:
				allClose=new MyImgButton(PAK_ASSETS.IMG_BUTTON0,727,73,"close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 516, 378, "buy",0);
				priceImage=new MyImage(PAK_ASSETS.IMG_GIFT27, 71, 203,0);
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293,0);
				break;
			case 5:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73,"close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 316, 378, "buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				allBuy.standOut(0.86f);
				priceImage=new MyImage(PAK_ASSETS.IMG_GIFT34, 140, 112,0);
				describe1=new MyImage(PAK_ASSETS.IMG_GIFT6, 388, 293,0);
				break;
			}
			allGroup.addActor(allBase);
			// Same selection as the czlb role chain, applied to mounts 1 and 2 through
			// getMountPurchased(). If both are bought, mount 2 is shown without text.
			if(!MyData.gameData.getMountPurchased()[1]){
				rolePlay= MyUItools.getMountSpine(1);
				rolePlay.setPosition(660, 250);
				describe2=new MyImage(PAK_ASSETS.IMG_GIFT7, 505, 264,0);
				describeNum=new GNumSprite(PAK_ASSETS.IMG_GIFT5, 680,0,(byte)4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describe2);
				allGroup.addActor(describeNum);
			}else if(!MyData.gameData.getMountPurchased()[2]){
				rolePlay= MyUItools.getMountSpine(2);
				rolePlay.setPosition(660, 250);
				describe2=new MyImage(PAK_ASSETS.IMG_GIFT9, 505, 244,0);
				describeNum=new GNumSprite(PAK_ASSETS.IMG_GIFT5, 1080,0,(byte)4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describe2);
				allGroup.addActor(describeNum);
			}else{
				rolePlay= MyUItools.getMountSpine(2);
				rolePlay.setPosition(660,250);
				allGroup.addActor(rolePlay);
			}
			allGroup.addActor(priceImage);	
			allGroup.addActor(allBuy);
			touchAnyWhere();
			allGroup.addActor(allClose);
			break;
		case xslb:
			allBase=new MyImage(PAK_ASSETS.IMG_GIFT19,103,40,0);
			allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 375, "buy",0);
			allGroup.addActor(allBase);
			allGroup.addActor(allBuy);
			break;
		case tylb:
			// MyLabelText.isYd switches this pack to an alternate background, and to alternate
			// price art in every layout below.
			if(MyLabelText.isYd){
				allBase=new MyImage(PAK_ASSETS.IMG_GIFT59,101,43,0);
			}else{
				allBase=new MyImage(PAK_ASSETS.IMG_GIFT14,101,43,0);
			}
			switch (MyGamePlayData.isCaseA) {
			case 0:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT24, 443, 380, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 157, 380, "buy",0);
				describe1=new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293,0);
				if(MyLabelText.isYd){
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT56, 270, 204,0);
				}else{
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT10, 270, 204,0);
				}
				break;
			case 1:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25,679,74,"close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 375, "buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				allBuy.standOut(0.86f);
				if(MyLabelText.isYd){
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT58, 170, 134,0);
				}else{
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT37, 170, 134,0);
				}
				describe1=new MyImage(PAK_ASSETS.IMG_GIFT6, 388, 293,0);
				break;
			case 2:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25,679,74,"close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 311, 375, "buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				allBuy.standOut(0.86f);
				if(MyLabelText.isYd){
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT58, 170, 134,0);
				}else{
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT37, 170, 134,0);
				}
				describe1=new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293,0);
				break;
			case 3:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25, 679, 74, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 375, "buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				allBuy.standOut(0.86f);
				if(MyLabelText.isYd){
					priceImage = new MyImage(PAK_ASSETS.IMG_GIFT58, 170, 134,0);
				}else{
					priceImage = new MyImage(PAK_ASSETS.IMG_GIFT37, 170, 134,0);
				}
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT6, 388, 293,0);
				break;
			case 4:
				allClose=new MyImgButton(PAK_ASSETS.IMG_BUTTON0,679,74,"close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 311, 375, "buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				if(MyLabelText.isYd){
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT56, 270, 204,0);
				}else{
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT10,270,204,0);
				}
				describe1=new MyImage(PAK_ASSETS.IMG_GIFT30, 388, 293,0);
				break;
			case 5:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25, 679, 74, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 375, "buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				allBuy.standOut(0.86f);
				if(MyLabelText.isYd){
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT58, 170, 134,0);
				}else{
					priceImage=new MyImage(PAK_ASSETS.IMG_GIFT37, 170, 134,0);
				} 
				describe1=new MyImage(PAK_ASSETS.IMG_GIFT6, 388, 293,0);
				break;
			}
			allGroup.addActor(allBase);
			// Only mount 0 is offered here; its description and number appear only while it is
			// unbought.
			if(!MyData.gameData.getMountPurchased()[0]){
				rolePlay= MyUItools.getMountSpine(0);
				rolePlay.setPosition(660,290);
				describeNum=new GNumSprite(PAK_ASSETS.IMG_GIFT5,200,0,(byte)4);
				describeNum.setPosition(719, 321);
				allGroup.addActor(rolePlay);
				allGroup.addActor(describe1);
				allGroup.addActor(describeNum);
			}else{
				rolePlay= MyUItools.getMountSpine(0);
				rolePlay.setPosition(660, 290);
				allGroup.addActor(rolePlay);
			}
			allGroup.addActor(priceImage);								
			allGroup.addActor(allBuy);	
			touchAnyWhere();
			allGroup.addActor(allClose);
			break;
		case jglb:
			// The background is created with the last argument 4 and placed at (424, 190), unlike
			// most other bases, which use 0 and a top-left-style position.
			allBase=new MyImage(PAK_ASSETS.IMG_GIFT48,424,190,4);
			rolePlay= MyUItools.getRoleSpine(4);
			rolePlay.setPosition(635, 200);
			switch (MyGamePlayData.isCaseA) {
			case 0:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT24, 443,380, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 157, 380, "buy",0);
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267,0);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT52, 140, 235,0);
				break;
			case 1:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 380, "buy",0);
				allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267,0);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT51, 194, 284,0);
				break;
			case 2:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 311, 380, "buy",0);
				allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267,0);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT51, 194, 284,0);
				break;
			case 3:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73, "close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 380, "buy",0);
				allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267,0);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT51, 194, 284,0);
				break;
			case 4:
				allClose=new MyImgButton(PAK_ASSETS.IMG_BUTTON0,727, 73,"close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 311, 380, "buy",0);
				allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267,0);
				priceImage=new MyImage(PAK_ASSETS.IMG_GIFT52, 140, 235,0);
				break;
			case 5:
				allClose = new MyImgButton(PAK_ASSETS.IMG_GIFT25, 727, 73,"close",0);
				allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 380, "buy",0);
				allBuy.setPosition(allBuy.getX() + 220, allBuy.getY());
				describe1 = new MyImage(PAK_ASSETS.IMG_GIFT49, 538, 267,0);
				priceImage = new MyImage(PAK_ASSETS.IMG_GIFT51, 194, 284,0);
				break;
			}
			allGroup.addActor(allBase);
			allGroup.addActor(priceImage);
			allGroup.addActor(rolePlay);
			allGroup.addActor(describe1);
			allGroup.addActor(allBuy);
			touchAnyWhere();
			allGroup.addActor(allClose);
			break;
		case firstrevive:
			allBase = new MyImage(PAK_ASSETS.IMG_GIFT55, 424, 190,4);
			switch (MyGamePlayData.isCaseA) {
			case 0:
				allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT23,157,380,"buy",0);
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT24,443,380,"close",0);
				priceImage=new MyImage(PAK_ASSETS.IMG_GIFT12,90,235,0);
				break;
			case 1:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25,727,73,"close",0);
				allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT15,311,380,"buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				priceImage=new MyImage(PAK_ASSETS.IMG_GIFT37,194,284,0);
				break;
			case 2:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25,727,73,"close",0);
				allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT23,311,380,"buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				priceImage=new MyImage(PAK_ASSETS.IMG_GIFT37,194,284,0);
				break;
			case 3:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25,727,73,"close",0);
				allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT15,311,380,"buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				priceImage=new MyImage(PAK_ASSETS.IMG_GIFT37,194,284,0);
				break;
			case 4:
				allClose=new MyImgButton(PAK_ASSETS.IMG_BUTTON0,727,73,"close",0);
				allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT23,311,380,"buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				priceImage=new MyImage(PAK_ASSETS.IMG_GIFT12,90,235,0);
				break;
			case 5:
				allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT25,727,73,"close",0);
				allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT15,311,380,"buy",0);
				allBuy.setPosition(allBuy.getX()+220, allBuy.getY());
				priceImage=new MyImage(PAK_ASSETS.IMG_GIFT37,194,284,0);
				break;
			}
			allGroup.addActor(allBase);
			allGroup.addActor(allBuy);
			allGroup.addActor(priceImage);
			touchAnyWhere();
			allGroup.addActor(allClose);
			break;
		case fslb:
			allBase=new MyImage(PAK_ASSETS.IMG_GIFT53,424,210,4);
			allBuy=new MyImgButton(PAK_ASSETS.IMG_GIFT15,311,375,"buy",0);
			describe1=new MyImage(PAK_ASSETS.IMG_GIFT54,630,325,4);
			// The switch maps results 0 to 4 to five fragment images; any other value would leave
			// flag at 0.
			randomFlag=GTools.getRandom(0, 4);
			int flag=0;
			switch (randomFlag) {
			case 0:
				flag=PAK_ASSETS.IMG_PUBLIC30;
				break;
			case 1:
				flag=PAK_ASSETS.IMG_PUBLIC29;
				break;
			case 2:
				flag=PAK_ASSETS.IMG_PUBLIC31;
				break;
			case 3:
				flag=PAK_ASSETS.IMG_PUBLIC28;
				break;
			case 4:
				flag=PAK_ASSETS.IMG_PUBLIC32;
				break;
			}
			// Shows the fixed quantity text "x1" beside the randomly chosen fragment image.
			GNumSprite numSprite=new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),"x1", "x", 0, 4);
			numSprite.setPosition(376, 306);
			describe2=new MyImage(flag, 378,282,4);
			rolePlay=MyUItools.getRoleSpine(4);
			rolePlay.setPosition(660, 250);
			allGroup.addActor(allBase);
			allGroup.addActor(rolePlay);
			allGroup.addActor(describe1);
			allGroup.addActor(describe2);
			allGroup.addActor(numSprite);
			allGroup.addActor(allBuy);
			break;
		case sjlb:
			// Like xslb, sjlb has no close button and no catch-all buy area, so the popup can only
			// be left by buying.
			allBase=new MyImage(PAK_ASSETS.IMG_GIFT62,103,40,0);
			allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT15, 311, 375, "buy",0);
			allGroup.addActor(allBase);
			allGroup.addActor(allBuy);
			break;
		}
		// In layouts other than 0 and 3, the close button starts invisible and fades in after a
		// delay, through addAphleAction.
		if(MyGamePlayData.isCaseA!=0&&allClose!=null&&MyGamePlayData.isCaseA!=3){
			addAphleAction(allClose);
		}
		// The pointer particle is shown over buy for every kind except viptq. For viptq it appears
		// only when the player is neither VIP nor has already claimed.
		if(g!=gift.viptq){
			showHand(true, allBuy, allGroup);
		}else{
			System.out.println("isVIP"+!MyData.gameData.isVIP());
			System.out.println("isGetVipLibao()"+MyData.gameData.isGetVipLibao());
			showHand((!MyData.gameData.isVIP()&&!MyData.gameData.isGetVipLibao()), allBuy, allGroup);
		}
		//新手礼包 首冲礼包 十局礼包不需假关闭
		if(g!=gift.xslb&&g!=gift.fslb&&MyLabelText.isSimId==0&&g!=gift.sjlb&&caseJiOrMM==1){
			addCloseSise(allClose,allClose.getX(), allClose.getY(),g);
		}
		// One listener on the group handles every popup element. It gets touches bubbled up from
		// whichever child was hit.
		allGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor=event.getTarget();
				// Returning true claims the touch, which is required for touchUp to be delivered
				// later. Only buttons, or the invisible actor named "buy", are claimed. Touches on
				// the mask, the base image or the enlarged close wrapper are ignored.
				if ((actor instanceof MyImgButton)||(actor.getName()!=null&&actor.getName().equals("buy"))) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				// Only the first finger acts, so a second simultaneous touch cannot trigger a
				// duplicate purchase or close.
				if(event.getPointer()==0){
					final Actor actor=event.getTarget();
					if(actor.getName().equals("close")){
						// Clears pending actions on the group, such as a still-running pop-in, so
						// the shrink below starts from the current scale.
						allGroup.clearActions();
						//取消发给短信计费模块的消息
						if(GMessage.ctrlThings!=null){
							GMessage.ctrlThings.ctrlNo();
							GMessage.ctrlThings=null;
						}

						// Failure callbacks and cleanup run only after the 0.3 s shrink finishes,
						// because they are sequenced after scaleAction.
						Action runAction=Actions.run(new Runnable() {
							@Override
							public void run() {
								System.err.println("eeeeeeeeeeee");
								// Closing the jglb or firstrevive pack reports a failed purchase
								// to MyRank.fail.
								if(g.equals(gift.jglb)||g.equals(gift.firstrevive)||g.equals((byte)13)){
									MyRank.fail.buyJGLBFail();

								}
								// During a level, any closed popup is reported through
								// MyRank.buyLiBaoFail.
								if(MyGamePlayData.isPlay){
									MyRank.buyLiBaoFail();
								}
								// When a czlb popup chained from the starter flow is closed, the
								// tutorial resumes at teach(108, 286). The flag is cleared first
								// so this happens once.
								if(MyData.teach.isXslb()&&!MyData.teach.isPlayFisrtRank()){
									if(g.equals(gift.czlb)){
										if(isfslbGift){
											isfslbGift=false;
											MyData.teach.teach(108, 286);
										}
									}
								}
								cleanGroup();
							}
						});
						// Shrinks the group to scale 0 around its origin (424, 240) over 0.3 s
						// with a fast-then-slow curve.
						Action scaleAction=Actions.scaleTo(0, 0,0.3f,Interpolation.pow3Out);
						allGroup.addAction(Actions.sequence(scaleAction,runAction));
					}
					if(actor.getName().equals("buy")){
						// Each kind either sends a numbered GMessage and dismisses, or grants
						// items locally and saves them.
						switch (g) {
						case tylb:
							System.out.println("购买体验礼包");
							// Sends message 6 and dismisses at once; nothing is credited here.
							GMessage.send(6);
							cleanGroup();
							break;
						case xslb:
							System.out.println("购买新手礼包");
							// Grants 3 shields, 1500 gold and 15 diamonds, and marks the pack as
							// taken. Writing record 0 persists this before the menu bar counters
							// are refreshed from the saved values.
							MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+3);
							MyData.gameData.addGold(1500);
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()+15);
							MyData.gameData.setGetXSlibao(true);
							GRecord.writeRecord(0,MyData.gameData);
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							MyHit.hint("获得:金币x1500,钻石x15,护盾x3", Color.WHITE, 75);
							// cleanGroup runs before the possible initAllGift below, because
							// building the next popup overwrites mengban and allGroup. Cleaning
							// afterwards would remove the new popup instead.
							cleanGroup();
							MyData.teach.removeTeach();//移除新手指引
							// In layout 0 the flow goes straight to the tutorial step. In other
							// layouts it chains the czlb offer, since pass50 returns false, and
							// marks it with isfslbGift.
							if(MyGamePlayData.isCaseA!=0){
								if(!pass50()){
									isfslbGift=true;
									initAllGift(gift.czlb,true);
								}else{
									if(MyData.teach.isXslb()&&!MyData.teach.isPlayFisrtRank()){
										MyData.teach.teach(108, 286);
									}
								}
							}else{
								if(MyData.teach.isXslb()&&!MyData.teach.isPlayFisrtRank()){
									MyData.teach.teach(108, 286);
								}
							}
							break;
						case jglb:
							System.out.println("购买金刚礼包");
							GMessage.send(11);
							cleanGroup();
							break;
						case hhlb:
							// The name was already checked to be "buy" above, so this inner test
							// always passes here.
							if(actor.getName().equals("buy")){
								System.out.println("购买豪华礼包");
								GMessage.send(8);
							}
							cleanGroup();
							break;
						case czlb:
							{
								if(actor.getName().equals("buy")){
									System.out.println("购买超值礼包");
									GMessage.send(7);
								}
								cleanGroup();
								// Buying czlb at the end of the starter chain also resumes the
								// tutorial. isfslbGift is reset whether or not that happened.
								if(MyGamePlayData.isCaseA!=0&&isfslbGift&&MyData.teach.isXslb()&&!MyData.teach.isPlayFisrtRank()){
									MyData.teach.teach(108, 286);
								}
								isfslbGift=false;
							}
							break;
						case viptq:
							// A VIP who has not claimed gets the rewards through getVipGift. The
							// popup is then rebuilt without animation, and the rebuild shows the
							// disabled already-claimed button.
							if(MyData.gameData.isVIP()){
								if(!MyData.gameData.isGetVipLibao()){
									System.out.println("领取viptq");
									// The current popup is removed directly rather than through
									// cleanGroup; getGift then replaces both static fields.
									mengban.remove();
									mengban.clear();
									allGroup.remove();
									allGroup.clear();
									getVipGift();
									getGift(gift.viptq,false);
								}
							}else{
								System.out.println("购买viptq");
								// A non-VIP sends purchase message 10, and the popup stays open.
								GMessage.send(10);
							}
							break;
						case xydlb:
							System.out.println("购买降妖大礼包");
							GMessage.send(9);
							cleanGroup();
							break;
						case fslb:
							// Adds one shield, one fragment at the index shown when the popup was
							// built, and 100 gold.
							MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+1);
							MyData.gameData.getRoleFrag()[randomFlag]+=1;
							MyData.gameData.addGold(100);
							MyHit.hint("获得:金币X100,"+MyUItools.getForgName(randomFlag)+"X1,护盾X1",new Color(1,1,1,1),25);
							cleanGroup();
							// Outside layout 0 a czlb offer follows. During play the level is
							// paused through MyRank.isPause; otherwise isfslbGift is set so the
							// tutorial can resume later.
							if(MyGamePlayData.isCaseA!=0){
								if(MyGamePlayData.isPlay){
									MyRank.isPause=true;
								}else{
									isfslbGift=true;
								}
								if(!pass50()){
									initAllGift(gift.czlb,true);
								}
							}
							break;
						case firstrevive:
							System.out.println("首次复活");
							GMessage.send(14);
							cleanGroup();
							break;
						case sjlb:
							// Grants 1 shield, 50 diamonds and 1000 gold, marks the pack as taken,
							// and saves record 0 before refreshing the menu bar.
							MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+1);
							MyData.gameData.setDiamond(MyData.gameData.getDiamond()+50);
							MyData.gameData.addGold(1000);
							MyData.gameData.setGetSJlibao(true);
							GRecord.writeRecord(0,MyData.gameData);
							MyHit.hint("获得:金币x1000,钻石x50,护盾x1", Color.WHITE, 75);
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							cleanGroup();
							break;
						}
						// Called only on the buy path. The close path returns without it.
						super.touchUp(event, x, y, pointer, button);
					}
				}
			}
		});
		// (424, 240) is the centre of the 848x480 area, so scaling pops the popup out from the
		// middle of the screen.
		allGroup.setOrigin(424, 240);
		// With animation the group starts at scale 0 and grows to 1 over 0.2 s. Without it, as in
		// the VIP rebuild, it appears at full size.
		if(isAction){
			allGroup.setScale(0);
			actionScale(0.2f, allGroup);
		}
		// The first popup shown after the player has played marks the xslb tutorial flag and saves
		// record 2. Because the flag is saved, this pointer step at (414, 410) happens only once.
		if(MyData.teach.isPlayGame()&&!MyData.teach.isXslb()){
			MyData.teach.setXslb(true);
			GRecord.writeRecord(2, MyData.teach);
			MyData.teach.teach(414, 410);
		}
	}

	/**
	 * 渐显效果
	 * @param actor
	 */
	public static void addAphleAction(Actor actor){
		//先渐隐 →后渐显
		Action fadeOutAction=Actions.alpha(0,0);
		//停留
		Action deAction=Actions.delay(0.8f);
		// The fade-out has zero duration, so the actor vanishes immediately, stays hidden for 0.8
		// s, then fades to full alpha over 0.3 s.
		Action fadeInAction=Actions.alpha(1, 0.3f);
		actor.addAction(Actions.sequence(fadeOutAction, deAction,fadeInAction));
	}
	/**
	 * 动画弹入
	 * @param time
	 * @param actor
	 */
	public static void actionScale(float time,Actor actor){
		// Animates to full scale from the actor's current scale; callers set scale 0 first to get
		// a pop-in.
		Action action=Actions.scaleTo(1, 1,time,Interpolation.pow3Out);
		actor.addAction(action);
	}
	/**
	 * 领取VIP礼包
	 */
	public static void getVipGift(){
		// Marks the pack as claimed before granting 1000 gold, 2 diamonds, 1 boss ticket and 3
		// shields. Record 0 is saved once after all changes.
		MyData.gameData.setGetVipLibao(true);
		MyData.gameData.addGold(1000);
		MyData.gameData.setDiamond(MyData.gameData.getDiamond()+2);
		MyData.gameData.setBossTicket(MyData.gameData.getBossTicket()+1);
		MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+3);
		GRecord.writeRecord(0,MyData.gameData);
		MyHit.hint("获得:金币x1000,钻石x2,Boss模式入场券x1,护盾x3", Color.WHITE, 25);
	}

	/**
	 * Moves the existing popup to another layer. The mask is added first so it stays under the
	 * group. It relies on a popup already having been built.
	 */
	public static void setGiftGlayer(GLayer layer){
		GStage.addToLayer(layer, mengban);
		GStage.addToLayer(layer, allGroup);
	}
	/**
	 * Removing from the stage hides the popup. clear then drops its children, actions and
	 * listeners, so a pending shrink callback or touch handler cannot fire again.
	 */
	public static void cleanGroup(){
		if(mengban!=null&&allGroup!=null){
			mengban.remove();
			mengban.clear();
			allGroup.remove();
			allGroup.clear();
		}
	}
	/**
	 * 是否使用手指指引
	 */
	private static void showHand(boolean isShow,MyImgButton allBuy,Group allGroup){
		// Layout 0 never shows the pointer. Otherwise the particle is placed at the centre of the
		// buy button's bounds in group coordinates; for a button at x 533, y 376, it sits at 533
		// plus half its width and 376 plus half its height.
		if(isShow&&MyGamePlayData.isCaseA!=0){
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_JIAOXUEQUAN).create(allBuy.getX()+allBuy.getWidth()/2, allBuy.getY()+allBuy.getHeight()/2, allGroup);
		}
	}
	/**
	 * 任意地方都能触发购买
	 */
	private static void touchAnyWhere(){
		// Only in layouts 1, 3 and 5, with isSimId 0 and caseJiOrMM 1, an invisible 848x480 actor
		// named "buy" is added. Any touch that misses the later-added close button is then treated
		// as a purchase.
		if((MyGamePlayData.isCaseA==1||MyGamePlayData.isCaseA==5||MyGamePlayData.isCaseA==3)&&MyLabelText.isSimId==0&&caseJiOrMM==1){
			Actor actor=new Actor();
			actor.setBounds(0, 0, 848, 480);
			actor.setName("buy");
			allGroup.addActor(actor);
		}
	}
	/**
	 * 假关闭
	 * @param closeButton
	 * @param x
	 * @param y
	 */
	public static void addCloseSise(MyImgButton closeButton,float x,float y,gift g){
		// Runs only for odd layouts, with a close button present and the legend flag off. The
		// group keeps the button's old position but is twice its size, and the button is centred
		// inside. A touch on the margin hits the group itself and is not claimed by the listener.
		if(MyGamePlayData.isCaseA%2!=0&&closeButton!=null&&!MyGourdLegendReady.isGourdLegendCZLB){
			Group group=new Group();
			group.setPosition(x, y);
			group.setName("close");
			group.setSize(closeButton.getWidth()*2,closeButton.getHeight()*2);
			closeButton.setPosition(closeButton.getWidth()/2,closeButton.getHeight()/2);
			group.addActor(closeButton);
			allGroup.addActor(group);
		}
	}
	/**
	 * Builds a diamond purchase prompt with the same mask-plus-group structure as initAllGift, but
	 * without an invisible buy area or a fake close.
	 */
	public static void initDiamond(int needDiamond,int needPrice){
		mengban=new GShapeSprite();
		mengban.createRectangle(true,0,0,848,480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.top,mengban);
		
		allGroup=new Group();
		GStage.addToLayer(GLayer.top,allGroup);
		
		allBase=new MyImage(PAK_ASSETS.IMG_PUBLIC39,175,98,0);
		allBuy = new MyImgButton(PAK_ASSETS.IMG_GIFT23, 213, 283, "buy",0);
		// Only layouts 0 and 4 create a close button here. Layout 4 also moves buy to (303, 283).
		switch (MyGamePlayData.isCaseA) {
		case 0:
			allClose=new MyImgButton(PAK_ASSETS.IMG_GIFT24,437,283,"close",0);
			break;
		case 4:
		    System.out.println("e1");
			allClose=new MyImgButton(PAK_ASSETS.IMG_BUTTON0,647,51,"close",0);
			allBuy.setPosition(303,283);
			break;
		}
		
		Label buyDiamond1 = new Label("*温馨提示*",new Label.LabelStyle(MyAssets.font,new Color(0x02506BFF)));
		buyDiamond1.setPosition(345, 142);
		buyDiamond1.setFontScale(1.5f);
		
		// The price and amount are inserted into the text; for example needPrice 6 and needDiamond
		// 60 read 您需要花6元,购买60钻石吗？.
		Label buyDiamond2=new Label("您需要花"+needPrice+"元,购买"+needDiamond+"钻石吗？",new Label.LabelStyle(MyAssets.font,new Color(0x02506BFF)));
		buyDiamond2.setPosition(263, 247);
		buyDiamond2.setFontScale(1.30f);
		
		allGroup.addActor(allBase);
		allGroup.addActor(allClose);
		allGroup.addActor(allBuy);
		allGroup.addActor(buyDiamond1);
		allGroup.addActor(buyDiamond2);
		allGroup.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Actor actor=event.getTarget();
				// Only real buttons are claimed, so taps on the labels or background never reach
				// touchUp.
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				}
				return false;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				if(event.getPointer()==0){
					final Actor actor=event.getTarget();
					// Unlike initAllGift, closing here neither clears running actions nor cancels
					// a pending purchase message.
					if(actor.getName().equals("close")){
						Action scaleAction=Actions.scaleTo(0, 0,0.3f,Interpolation.pow3Out);
						Action runAction=Actions.run(new Runnable() {
							@Override
							public void run() {
								cleanGroup();
							}
						});
						allGroup.addAction(Actions.sequence(scaleAction,runAction));
					}
					if(actor.getName().equals("buy")){
						//购买钻石(购买两元钻石)
						if(needPrice==2){
							GMessage.send(0);
							cleanGroup();
						}
						//购买6元钻石
						if(needPrice==6){
							GMessage.send(1);
							cleanGroup();
						}
						//购买15元钻石
						if(needPrice==15){
							GMessage.send(2);
							cleanGroup();
						}
						//购买20元钻石
						if(needPrice==20){
							GMessage.send(3);
							cleanGroup();
						}
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
		// Always animated: scale 0 growing to 1 over 0.2 s from the screen centre.
		allGroup.setOrigin(424, 240);
		allGroup.setScale(0);
		actionScale(0.2f, allGroup);
	}
	/**
	 * 是否需要显示计费界面
	 * @return
	 */
	public static boolean isShowPrice(){
		// True only when all three checks match, which is the same condition under which layout 5
		// gets its catch-all buy area.
		if(MyLabelText.isSimId==0&&caseJiOrMM==1&&MyGamePlayData.isCaseA==5){
			return true;	
		}else{
			return false;
		}
	}
	/**
	 * type   出现不足提示
	 * @param type
	 */
	public static void lackOf(String type,gift g){
		// Clears MyCharacterChoice.touchUpSet before anything is shown.
		MyCharacterChoice.touchUpSet=false;
		// Layout 0 only shows the hint. Layouts 1 to 5 open the gift, since pass50 returns false,
		// and then also reach the hint after the switch. Any other value returns with nothing
		// shown.
		switch (MyGamePlayData.isCaseA) {
		case 0:
			break;
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			if(MyGift.pass50()){
				MyHit.hint(type+"不足！~",new Color(1,1,1,1),25);
			}else{
				//否则出现礼包
				MyGift.initAllGift(g,true);
			}
			break;
		default:
			return;
		}
		// Reached by layouts 0 to 5. For example, with isCaseA 2 and type "钻石", gift g opens and
		// the hint 钻石不足！~ appears too.
		MyHit.hint(type+"不足！~",new Color(1,1,1,1),25);
	}
}
