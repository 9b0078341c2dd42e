package com.sg.sytatro;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.sytatro.device.ShadowAndroidApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts MainActivity (and so GMain) under Robolectric with the device stand-in before each test,
 * in an 848x480 window on its own GL thread, and closes the window after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidApplication.class)
public abstract class GameTestBase {
	protected MainActivity activity;
	private static long clock;

	/** IMSI of the phone's SIM when the activity is built; null: no SIM. */
	protected String sim() {
		return null;
	}

	@Before
	public void startGame() {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
		setSim(c.get(), sim());
		activity = c.setup().get();
		gl(() -> {});
	}

	/** Whether a hint (MyHit) holding this text shows above everything within a few seconds. */
	public static boolean hinted(String text) {
		boolean[] found = new boolean[1];
		for (int i = 0; i < 300 && !found[0]; i++) {
			idle(100);
			gl(() -> found[0] = holds(GStage.getLayer(GLayer.most), text));
		}
		return found[0];
	}

	private static boolean holds(Group g, String text) {
		for (Actor a : g.getChildren()) {
			if (a instanceof Label && ((Label) a).getText().toString().contains(text)
					|| a instanceof Group && holds((Group) a, text))
				return true;
		}
		return false;
	}

	/** gameData as saved in record 0, read back. */
	public static MyData saved() {
		MyData d = new MyData();
		assertTrue(GRecord.readRecord(0, d));
		return d;
	}

	@After
	public void closeGame() throws InterruptedException {
		Lwjgl3Window w = ShadowAndroidApplication.window;
		if (w != null) {
			w.postRunnable(w::closeWindow); // on the GL thread, and only while the window lives
		}
		if (ShadowAndroidApplication.thread != null) {
			ShadowAndroidApplication.thread.join(20000);
		}
		if (ShadowAndroidApplication.failure != null) {
			throw new AssertionError("the GL thread failed", ShadowAndroidApplication.failure);
		}
	}

	/** Gives the phone a ready SIM with this IMSI, or none for null. */
	public static void setSim(Context context, String imsi) {
		ShadowTelephonyManager t = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
		t.setSimState(imsi == null ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
		t.setSubscriberId(imsi);
	}

	/** Runs r on the GL thread (after GMain.create) and waits for it, idling the main looper; rethrows what r threw. */
	public static void gl(Runnable r) {
		Throwable[] thrown = new Throwable[1];
		CountDownLatch done = new CountDownLatch(1);
		long end = System.currentTimeMillis() + 60000;
		while (ShadowAndroidApplication.window == null) {
			waitStep(end);
		}
		ShadowAndroidApplication.window.postRunnable(() -> {
			try {
				r.run();
			} catch (Throwable t) {
				thrown[0] = t;
			}
			done.countDown();
		});
		while (done.getCount() > 0) {
			waitStep(end);
		}
		if (thrown[0] instanceof RuntimeException) throw (RuntimeException) thrown[0];
		if (thrown[0] instanceof Error) throw (Error) thrown[0];
		if (thrown[0] != null) throw new RuntimeException(thrown[0]);
	}

	/** Lets the phone run for ms milliseconds: the game's frames, and the main looper's messages on a clock kept in step. */
	public static void idle(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			sleep(10);
			long now = System.currentTimeMillis();
			shadowOf(Looper.getMainLooper()).idleFor(Math.max(1, Math.min(now - clock, 100)), TimeUnit.MILLISECONDS);
			clock = now;
		} while (System.currentTimeMillis() < end);
	}

	private static void waitStep(long end) {
		if (!ShadowAndroidApplication.thread.isAlive() || System.currentTimeMillis() > end) {
			throw new AssertionError("the GL thread ended or hangs", ShadowAndroidApplication.failure);
		}
		idle(0);
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
