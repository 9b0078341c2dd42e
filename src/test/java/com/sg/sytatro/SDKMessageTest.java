/*
 * Drives the game's purchase, nickname and user-info flows end to end and checks what the phone
 * side shows or stores: toasts, whether dialogs stay open, the saved record in slot 0, analytics
 * lines and the ChannelServer answers. fields, collect and press are small helpers that find a
 * dialog's EditTexts and click its buttons. submit repeats the whole user-info round trip, so one
 * test can walk through each server answer in turn. Tests that touch the record or the channel
 * address undo those changes themselves.
 */
package com.sg.sytatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.client.HttpClient;
import com.sg.client.request.SaveUserInfoRequest;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene.group.MyHeadChoice;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.tendcloud.tenddata.TalkingDataGA;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Purchases, the nickname and the user-info dialogs, from the game through MainActivity's SDKMessage. */
public class SDKMessageTest extends GameTestBase {

	/**
	 * Returns the dialog's EditTexts in depth-first view order, so index 0 is the first field laid
	 * out (the name in both dialogs used here).
	 */
	static List<EditText> fields(AlertDialog d) {
		List<EditText> out = new ArrayList<>();
		collect(d.getWindow().getDecorView(), out);
		return out;
	}

	/**
	 * Walks every child of each ViewGroup, including views that are not visible.
	 */
	private static void collect(View v, List<EditText> out) {
		if (v instanceof EditText) out.add((EditText) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
	}

	/**
	 * The button is an AlertDialog.BUTTON_* constant; the 100 idle comes before the caller checks
	 * toasts or isShowing.
	 */
	static void press(AlertDialog d, int button) {
		d.getButton(button).performClick();
		idle(100);
	}

	@Test
	public void mobilePurchaseAnswersUnpaidAndHintsFailure() {
		// With a SIM set, the purchase goes to a billing SDK instead of failing at once as in
		// noSimFailsAtOnce.
		setSim(activity, "460001234567890");
		// A one-element array lets the lambda given to gl keep the diamond count it reads.
		int[] diamond = new int[1];
		gl(() -> {
			diamond[0] = MyData.gameData.getDiamond();
			GMessage.send(GMessage.PP_DIAMOND1);
		});
		assertTrue(hinted("购买失败~~~~"));
		// An unpaid answer must leave the diamond count as it was before the send.
		gl(() -> assertEquals(diamond[0], MyData.gameData.getDiamond()));
		// The charge request is reported to analytics even though the payment fails.
		assertTrue(TalkingDataGA.told.stream().anyMatch(s -> s.startsWith("onChargeRequest")));
	}

	@Test
	public void noSimFailsAtOnce() {
		// No SIM is set here, so the purchase must end in ctrlNo; the array lets the anonymous
		// class record that.
		boolean[] failed = new boolean[1];
		GMessage.setCtrlThings(new GMessage.GiftCtrl() {
			public void ctrlYes() {
			}

			public void ctrlNo() {
				failed[0] = true;
			}
		});
		GMain.payInter.send(GMessage.PP_CZLB);
		idle(0);
		assertTrue(failed[0]);
	}

	@Test
	public void nicknameDialogRefusesRandomisesAndSaves() {
		// the head popup's 改名 (as from the main menu's head button) asks the phone for a name
		gl(() -> {
			MyData.gameData.setPlayerName("Tom0"); // the main menu asks on its own while there is none
			new MyHeadChoice();
		});
		idle(100);
		gl(() -> {
			Stage stage = GStage.getStage();
			Actor rename = stage.getRoot().findActor("rename");
			// Maps the point (5, 5) inside the rename actor to screen coordinates, so
			// touchDown/touchUp pass through the stage's hit test as a real tap would.
			Vector2 v = stage.stageToScreenCoordinates(rename.localToStageCoordinates(new Vector2(5, 5)));
			stage.touchDown((int) v.x, (int) v.y, 0, 0);
			stage.touchUp((int) v.x, (int) v.y, 0, 0);
		});
		idle(100);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		EditText name = fields(d).get(0);
		// Each pair holds an input and the toast it must raise; the dialog has to stay open after
		// every refusal.
		String[][] refused = { { "", "请输入名称" }, { "a b", "名称不合法" }, { "abcdefghijkl", "名称过长。" } };
		for (String[] r : refused) {
			name.setText(r[0]);
			press(d, AlertDialog.BUTTON_POSITIVE);
			assertEquals(r[1], ShadowToast.getTextOfLatestToast());
			assertTrue(d.isShowing());
		}
		// The negative button fills in a new name instead of closing: the field ends up neither
		// the last refused text nor empty.
		press(d, AlertDialog.BUTTON_NEGATIVE);
		assertNotEquals("abcdefghijkl", name.getText().toString());
		assertFalse(name.getText().toString().isEmpty());
		name.setText("Tom1");
		press(d, AlertDialog.BUTTON_POSITIVE);
		assertFalse(d.isShowing());
		idle(300);
		gl(() -> {
			MyData saved = new MyData();
			// Reading slot 0 into a fresh MyData shows the name reached storage, not only the live
			// gameData.
			GRecord.readRecord(0, saved);
			assertEquals("Tom1", saved.getPlayerName());
			assertEquals("Tom1", MyHeadChoice.infoLabel2.getText().toString());
			// Deleting the record keeps the saved name from reaching later tests.
			Gdx.files.local("record0.dat").delete();
		});
	}

	/** Presses the main menu's 精彩活动 button (jchd), fills the user-info dialog it opens and presses 提交. */
	static void submit(String name, String phone) {
		gl(() -> {
			Actor jchd = GStage.getStage().getRoot().findActor("jchd");
			// Fires touchDown and then touchUp straight at the actor, skipping the stage's hit
			// test.
			for (InputEvent.Type t : new InputEvent.Type[] { InputEvent.Type.touchDown, InputEvent.Type.touchUp }) {
				InputEvent e = new InputEvent();
				e.setType(t);
				jchd.fire(e);
			}
		});
		idle(100);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		fields(d).get(0).setText(name);
		fields(d).get(1).setText(phone);
		press(d, AlertDialog.BUTTON_POSITIVE);
	}

	@Test
	public void userInfoGoesToChannelServerWithItsHints() throws Exception {
		// Starting on port 0 takes any free port; the game's channel address then points at that
		// server.
		System.setProperty("sg.channel.address", "127.0.0.1:" + ChannelServer.start(0));
		gl(() -> MyData.gameData.setPlayerName("Tom0"));
		try {
			// A one-letter name and then a 10-digit phone are refused in the dialog with a toast.
			submit("a", "13812345678");
			assertEquals("姓名格式错误", ShadowToast.getTextOfLatestToast());
			submit("张三", "1381234567");
			assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast());
			submit("张三", "13812345678");
			assertTrue(hinted("提交成功"));
			gl(() -> {
				MyData saved = new MyData();
				GRecord.readRecord(0, saved);
				assertTrue(saved.isUpdataJCHD());
			});
			// The same phone under another name gets 357, because ChannelServer only remembers
			// phones.
			submit("李四", "13812345678");
			assertTrue(hinted("重复提交"));
			// a phone the dialog would refuse, sent straight through HttpClient
			HttpClient.sendRequest(new SaveUserInfoRequest("123", "tester", 101, "hlw") {
				public void responseHandle() {
				}
			}, "203.0.113.10:15687", 10000);
			assertTrue(hinted("手机号码不正确"));
			// A closed activity answers 354.
			ChannelServer.setOpen(false);
			submit("王五", "13912345678");
			assertTrue(hinted("活动未开启"));
			gl(() -> {// the menu offers the button only until the info is sent
				GMain.setScreen(new MyMainMenu());
				assertNull(GStage.getStage().getRoot().findActor("jchd"));
			});
		} finally {
			gl(() -> Gdx.files.local("record0.dat").delete());
			ChannelServer.setOpen(true);
			// stop also clears the stored phones, so the next test starts with an empty set.
			ChannelServer.stop();
			System.clearProperty("sg.channel.address");
		}
	}
}
