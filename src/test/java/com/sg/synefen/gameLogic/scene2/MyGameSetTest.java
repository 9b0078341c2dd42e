package com.sg.synefen.gameLogic.scene2;

import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.menu;
import static com.sg.synefen.gameLogic.scene2.MyMainMenuTest.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.sg.synefen.GMain;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

import org.junit.Test;

public class MyGameSetTest extends MenuPopupTestBase {

	static boolean[] flags(MyData d) {
		return new boolean[] {d.isMusic(), d.isShowButton(), d.isSound(), d.isFluency(), d.isOperation()};
	}

	/** The picture under the operation switch (drawn just before it). */
	static TextureRegion caozuoBase() {
		return get(() -> {
			Actor b = GStage.getStage().getRoot().findActor("caozuo");
			return ((MyImage) b.getParent().getChildren().get(b.getZIndex() - 1)).getTextureRegion();
		});
	}

	/** The panel opens with the operation switch as saved and takes taps beside it; each toggle flips its setting and saves it; "yes" takes the panel and its mask away. */
	@Test
	public void togglesFlipAndAreSavedThenYesCloses() {
		gl(() -> MyData.gameData.setOperation(false));
		menu(true);
		tap("set");
		assertSame(get(() -> MyAssetsTools.getRegion(PAK_ASSETS.IMG_HELPANDABOUT17)), caozuoBase()); // off
		tapAt(60, 228); // beside the panel, over the role button
		gl(() -> assertEquals(MyMainMenu.class, GMain.getScreen().getClass()));
		boolean[] before = get(() -> flags(MyData.gameData));
		for (String b : new String[] {"button1", "button2", "button3", "button4", "caozuo"})
			tap(b);
		gl(() -> {
			boolean[] now = flags(MyData.gameData);
			for (int i = 0; i < now.length; i++)
				assertEquals(i + "", !before[i], now[i]);
			assertArrayEquals(now, flags(saved()));
		});
		tap("yes");
		assertTrue(until(() -> {
			for (Actor a : GStage.getLayer(GLayer.map).getChildren())
				if (a instanceof GShapeSprite) return false;
			return true;
		}));
	}
}
