package com.sg.synefen.gameLogic.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

public class MyAssetsTest extends GameTestBase {
	/** The pause popup's "back to menu?" question, as MyGamePause builds it, over the loose backdrop 1.png. */
	@Test
	public void pauseDialogImagesAndChineseLabelShow() {
		String text = "是否返回主菜单?";
		Group dialog = new Group();
		gl(() -> {
			dialog.addActor(new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0));
			dialog.addActor(new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC11), 424, 240, 4));
			dialog.addActor(new Label(text, new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE))));
			GStage.addToLayer(GLayer.most, dialog);
			assertEquals(848, dialog.getChild(0).getWidth(), 0);
			assertEquals(480, dialog.getChild(0).getHeight(), 0);
			for (char c : text.toCharArray()) {
				assertEquals(c, MyAssets.font.getData().getGlyph(c).id); // not the missing glyph
			}
		});
		idle(300); // drawn for some frames
	}

	/** Indices 0..788 come from their packs, 789.. are loose files; all flipped for the y-down stage. */
	@Test
	public void everyImageAndSkeletonLoads() {
		gl(() -> {
			for (int i = 0; i < PAK_ASSETS.imageNameStr.length; i++) {
				AtlasRegion region = MyAssetsTools.getRegion(i);
				String file = PAK_ASSETS.imageNameStr[i];
				assertEquals(i < 789 ? file.substring(0, file.lastIndexOf('.')) : file, region.name);
				assertTrue(region.isFlipY());
			}
			assertEquals(MyAssetsTools.getRegion(PAK_ASSETS.IMG_1), MyAssetsTools.getRegion("1.png"));
			for (String name : PAK_ASSETS.SPINE_NAME) {
				Player player = Player.createPlayer(name, false, State.animation, true);
				player.act(2);
				assertTrue(player.isComplete());
			}
			assertNotNull(MyAssets.mapObjectsAtlas.findRegion("054"));
		});
	}

	/** The activity made anew while the process lives (a new GL context): images load anew, not the dead textures. */
	@Test
	public void newStartLoadsImagesAnew() throws InterruptedException {
		AtlasRegion[] before = new AtlasRegion[1];
		gl(() -> before[0] = MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER18));
		closeGame();
		startGame();
		gl(() -> assertNotSame(before[0].getTexture(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER18).getTexture()));
	}
}
