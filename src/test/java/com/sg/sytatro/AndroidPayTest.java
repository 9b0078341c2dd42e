/*
 * Builds a customer-service popup directly on the GL thread and fires touchUp events at its ok and
 * shot actors. Through Robolectric's shadows it then checks the dial intent, the media-scan
 * broadcast with the saved picture, and the toast.
 */
package com.sg.sytatro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.sg.synefen.gameLogic.scene.group.MyCustomerService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class AndroidPayTest extends GameTestBase {

	@Test
	public void callOpensDialerAndShotIsSavedScannedAndToasted() throws Exception {
		MyCustomerService[] cs = new MyCustomerService[1];
		gl(() -> {// the 拨打 button of the customer-service popup (main menu, 客服)
			cs[0] = new MyCustomerService() {
				public void setOrigin(Group group) {
				}
			};
			// The event is fired on the actor itself, so no stage coordinates are needed, and
			// touchUp sets only the event's type.
			cs[0].findActor("ok").fire(touchUp());
		});
		idle(100);
		Intent dial = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:01234567890", dial.getDataString());

		gl(() -> cs[0].findActor("shot").fire(touchUp()));// 截图: the next frame is saved
		idle(500);
		Intent scan = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
		// The scan intent's data path points at the saved PNG, which is read, then deleted, and
		// must match the 848 by 480 window.
		File png = new File(scan.getData().getPath());
		BufferedImage shot = ImageIO.read(png);
		png.delete();
		assertEquals(848, shot.getWidth());
		assertEquals(480, shot.getHeight());
		assertEquals("截图成功，已保存在手机相册中。", ShadowToast.getTextOfLatestToast());
	}

	private static InputEvent touchUp() {
		InputEvent up = new InputEvent();
		up.setType(InputEvent.Type.touchUp);
		return up;
	}
}
