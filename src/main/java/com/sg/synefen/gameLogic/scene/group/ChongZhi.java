/*
 * Builds a modal panel of four spending-reward tiers, with thresholds 30, 50, 80 and 120, measured
 * against the spend stored in MyData.gameData. A touchable full-screen shape on the top stage
 * layer blocks input beneath. A clipped, scrollable inner group holds one row per tier, each with
 * a progress bar and a claim button. Any tap on a claim button removes the panel and adds a fresh
 * instance, carrying the scroll offset through the static chongzhiY so the rebuilt list shows the
 * same position.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

public class ChongZhi extends MyGroup {

	/**
	 * Static so the scroll offset outlives the instance that is removed and replaced after each
	 * claim tap.
	 */
	public static float chongzhiY = 0;
	Group group2;
	/**
	 * Added to the stage layer rather than to this group, so every handler that closes the panel
	 * must remove it separately.
	 */
	GShapeSprite mengban;

	@Override
	public void init() {

		mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		// Making the backdrop touchable lets it absorb touches that would otherwise reach actors
		// below the panel.
		mengban.setTouchable(Touchable.enabled);
		GStage.addToLayer(GLayer.top, mengban);
		MyImgButton close = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 680, 63, "close", 0);
		close.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				mengban.clear();
				mengban.remove();
				clear();
				remove();

			}
		});
		MyImage black = new MyImage(PAK_ASSETS.IMG_PUBLIC43, 105, 70, 0);
		MyImage top = new MyImage(PAK_ASSETS.IMG_PUBLIC49, 424, 60, 4);
		Group groupEx = new Group();
		groupEx.addActor(black);
		groupEx.addActor(top);
		groupEx.addActor(close);

		GClipGroup group = new GClipGroup();
		// Only rows inside this 560x280 window are drawn; the rest are reached by dragging group2.
		group.setClipArea(134, 118, 560, 280);
		group2 = new Group();
		// Restores the offset saved by the previous instance, or 0 on first open.
		group2.setPosition(0, chongzhiY);
		group.addActor(group2);

		addbar(0, 30, group2);
		addbar(1, 50, group2);
		addbar(2, 80, group2);
		addbar(3, 120, group2);

		group2.addListener(
				MyUItools.getMoveListener(group2, 380, 280, 5, false));
		addActor(groupEx);
		addActor(group);
	}

	private void addbar(int step, int num, Group group) {
		// Rows are spaced 95 px apart, so step 3 starts at 3*95+115 = 400, below the clip window
		// until scrolled.
		MyImage jiangli = new MyImage(PAK_ASSETS.IMG_PUBLIC50, 135, step * 95 + 115, 0);
		jiangli.setTouchable(Touchable.enabled);
		GNumSprite num1 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), num, ".", 0, 4);
		num1.setTouchable(Touchable.enabled);
		num1.setPosition(530, step * 95 + 140);
		// Renders text such as "40/50", with "/" passed as the separator glyph.
		GNumSprite spendRMB = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER21), MyData.gameData.getSpendRMB() + "/" + num, "/", 0, 4);
		spendRMB.setTouchable(Touchable.enabled);
		spendRMB.setPosition(510, step * 95 + 168);
		group.addActor(jiangli);
		group.addActor(num1);
		group.addActor(spendRMB);
		// Tier-specific reward icons, laid out 70 px apart from x=145; step 2 shows four of them.
		switch (step) {
		case 0:
			MyImage jl4 = new MyImage(PAK_ASSETS.IMG_PUBLIC51, 145, step * 95 + 125, 0);
			group.addActor(jl4);
			jl4.setTouchable(Touchable.enabled);
			break;
		case 1:
			MyImage jl3 = new MyImage(PAK_ASSETS.IMG_PUBLIC51, 145, step * 95 + 125, 0);
			MyImage jl5 = new MyImage(PAK_ASSETS.IMG_PUBLIC52, 215, step * 95 + 125, 0);
			group.addActor(jl3);
			group.addActor(jl5);
			jl3.setTouchable(Touchable.enabled);
			jl5.setTouchable(Touchable.enabled);
			break;
		case 2:
			MyImage jl2 = new MyImage(PAK_ASSETS.IMG_PUBLIC51, 145, step * 95 + 125, 0);
			MyImage jl6 = new MyImage(PAK_ASSETS.IMG_PUBLIC53, 215, step * 95 + 125, 0);
			MyImage jl7 = new MyImage(PAK_ASSETS.IMG_PUBLIC54, 285, step * 95 + 125, 0);
			MyImage jl8 = new MyImage(PAK_ASSETS.IMG_PUBLIC55, 355, step * 95 + 125, 0);
			group.addActor(jl2);
			group.addActor(jl6);
			group.addActor(jl7);
			group.addActor(jl8);
			jl2.setTouchable(Touchable.enabled);
			jl6.setTouchable(Touchable.enabled);
			jl7.setTouchable(Touchable.enabled);
			jl8.setTouchable(Touchable.enabled);
			break;
		case 3:
			MyImage jl1 = new MyImage(PAK_ASSETS.IMG_PUBLIC56, 145, step * 95 + 125, 0);
			group.addActor(jl1);
			jl1.setTouchable(Touchable.enabled);
			break;
		default:
			break;
		}

		// The clip width is the spend ratio capped at 1; for example, spend 40 against num 50
		// gives 0.8 of the bar, and spend 200 gives the full width.
		MyImage bar = new MyImage(PAK_ASSETS.IMG_PUBLIC57, 460, step * 95 + 177, 0);
		bar.setTouchable(Touchable.enabled);
		// progress bar width shows spent amount relative to the target
		bar.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC57).getRegionX(),
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC57).getRegionY() - bar.getHeight(),
				Math.min(MyData.gameData.getSpendRMB(), num) / (float) num * bar.getWidth(), bar.getHeight());
		// Captured once at build time; the handler can rely on it because the panel is rebuilt
		// after every tap.
		final boolean isCanGet = MyData.gameData.getSpendRMB() >= num ? true : false;

		MyImgButton get;
		// Three button images: reached and already claimed, reached but unclaimed, and not yet
		// reached.
		if(isCanGet){
			if(MyData.gameData.getFanliGet()[step]){
				get = new MyImgButton(PAK_ASSETS.IMG_BUTTON63, 630, step * 95 + 166, "", 4);
			}else{
				get = new MyImgButton(PAK_ASSETS.IMG_BUTTON61, 630, step * 95 + 166, "", 4);
			}
		}else{
			get = new MyImgButton(PAK_ASSETS.IMG_BUTTON62, 630, step * 95 + 166, "", 4);
		}
		
		get.addListener(new MyInputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// The claimed flag is read again at tap time, so tapping a claimed tier only shows
				// the hint and grants nothing.
				if (isCanGet) {
					if(MyData.gameData.getFanliGet()[step]){
						MyHit.hint("已领取",new Color(Color.WHITE), 25);
					}else {
						addReward(step);
					}
					
				} else {
					MyHit.hint("还没达到要求哦~~",new Color(Color.WHITE), 25);
				}
				// rebuild the panel to refresh its state, keeping the scroll position
				chongzhiY=group2.getY();
				mengban.remove();
				remove();
				GStage.addToLayer(GLayer.top, new ChongZhi());
			}
		});
		group.addActor(bar);

		group.addActor(get);

	}

	/**
	 * Grants the rewards for tier id, marks fanliGet[id] as claimed, and refreshes the menu-bar
	 * counters that the tier changed; tier 2's shield and deathFly items have no counter here.
	 */
	private void addReward(int id) {
		switch (id) {
		case 0:
			MyData.gameData.addGold(5000);
			MyData.gameData.getFanliGet()[0]=true;
			MyHit.hint("获得5000金币~~", new Color(Color.WHITE), 25);
			MyMenuBar.gold.setNum(MyData.gameData.getGold());
			break;
		case 1:
			MyData.gameData.addGold(5000);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+100);
			MyData.gameData.getFanliGet()[1]=true;
			MyHit.hint("获得5000金币、100钻石~~", new Color(Color.WHITE), 25);
			MyMenuBar.gold.setNum(MyData.gameData.getGold());
			MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			break;
		case 2:
			MyData.gameData.addGold(5000);
			MyData.gameData.setDiamond(MyData.gameData.getDiamond()+200);
			MyData.gameData.setItem_shield(MyData.gameData.getItem_shield()+5);
			MyData.gameData.setItem_deathFly(MyData.gameData.getItem_deathFly()+5);
			MyData.gameData.getFanliGet()[2]=true;
			MyHit.hint("获得5000金币、200钻石、5个护盾、5个死亡冲刺~~", new Color(Color.WHITE), 25);
			MyMenuBar.gold.setNum(MyData.gameData.getGold());
			MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			break;
		case 3:
			// If role index 2 is already owned, the tier pays 400 diamonds instead of granting the
			// role.
			if (MyData.gameData.getRolePurchased()[2]) {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 400);
				MyHit.hint("已有金蛇大王~~获得400钻石~~", new Color(Color.WHITE), 25);
			} else {
				MyData.gameData.getRolePurchased()[2] = true;
				MyHit.hint("获得金蛇大王~~",new Color(Color.WHITE), 25);
			}
			MyData.gameData.getFanliGet()[3]=true;
			MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			break;
		default:
			break;
		}
	}

	/**
	 * No teardown is needed here; the close and claim handlers already detach the panel and its
	 * backdrop.
	 */
	@Override
	public void exit() {

	}

}
