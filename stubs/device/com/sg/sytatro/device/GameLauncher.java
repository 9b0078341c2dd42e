// Stand-in for the phone: its launcher and its views, shown on the console (device stand-in, see README).
package com.sg.sytatro.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sg.sytatro.ChannelServer;
import com.sg.sytatro.GameTestBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the phone's launcher (device stand-in): builds MainActivity under Robolectric with
 * ShadowAndroidApplication and idles the main looper until the window closes, or until
 * -Dgame.seconds (if above 0) pass. -Dgame.sim=IMSI gives the phone a SIM (none by default).
 * The channel server stand-in (ChannelServer) runs beside it on loopback.
 * The phone's own views show in words on the console: each toast's text, each dialog as it
 * opens, each notification posted and each activity started (its action and data); each service
 * that the game starts is created and started. A typed line that is a button's text presses it,
 * any other line fills the dialog's fields one after another.
 */
public class GameLauncher extends GameTestBase {
	public static void main(String[] args) {
		Result r = JUnitCore.runClasses(GameLauncher.class);
		for (Failure f : r.getFailures()) {
			System.err.println(f.getTrace());
		}
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	/** The channel server stand-in runs on loopback with the game; the game's server address points at it. */
	@BeforeClass
	public static void startChannelServer() throws IOException {
		System.setProperty("sg.channel.address", "127.0.0.1:" + ChannelServer.start(0));
	}

	@Override
	protected String sim() {
		String s = System.getProperty("game.sim", "");
		return s.isEmpty() ? null : s;
	}

	@Test
	public void play() throws ClassNotFoundException {
		ConcurrentLinkedQueue<String> typed = new ConcurrentLinkedQueue<>();
		Thread reader = new Thread(() -> {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
				for (String l; (l = in.readLine()) != null;) typed.add(l.trim());
			} catch (Exception e) {
			}
		});
		reader.setDaemon(true);
		reader.start();
		long seconds = Long.getLong("game.seconds", 0);
		long end = seconds > 0 ? System.currentTimeMillis() + seconds * 1000 : Long.MAX_VALUE;
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		int toastsSeen = 0, filled = 0;
		Dialog shown = null;
		while (ShadowAndroidApplication.thread.isAlive() && System.currentTimeMillis() < end) {
			idle(30);
			for (String l : started()) {
				System.out.println(l);
			}
			for (; toastsSeen < toasts.size(); toastsSeen++) {
				System.out.println("[toast] " + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsSeen)), "text"));
			}
			Dialog d = ShadowDialog.getLatestDialog();
			if (d == null || !d.isShowing()) {
				shown = null;
			} else if (d != shown) {
				shown = d;
				filled = 0;
				show(d);
			}
			String line = typed.poll();
			if (line == null) continue;
			if (shown == null) {
				System.out.println("[no dialog open]");
				continue;
			}
			List<TextView> views = new ArrayList<>();
			collect(shown.getWindow().getDecorView(), views);
			List<EditText> fields = new ArrayList<>();
			Button button = null;
			for (TextView v : views) {
				if (v instanceof EditText) fields.add((EditText) v);
				if (v instanceof Button && line.equals(v.getText().toString())) button = (Button) v;
			}
			if (button != null) {
				button.performClick();
			} else if (!fields.isEmpty()) {
				fields.get(filled++ % fields.size()).setText(line);
			}
			idle(30);
			if (shown.isShowing()) show(shown);
		}
		if (ShadowAndroidApplication.failure != null) {
			throw new AssertionError("the game window failed", ShadowAndroidApplication.failure);
		}
	}

	private static final Set<Notification> posted = new HashSet<>();

	/** As the phone: creates and starts each service started since the last call; words each notification posted and each activity started since then. */
	public static List<String> started() throws ClassNotFoundException {
		Application app = RuntimeEnvironment.getApplication();
		List<String> out = new ArrayList<>();
		for (Intent i; (i = shadowOf(app).getNextStartedService()) != null;) {
			Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i).create()
					.startCommand(0, 1);
		}
		for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
			if (!posted.add(n)) continue;
			List<TextView> views = new ArrayList<>();
			if (n.contentView != null) collect(n.contentView.apply(app, null), views);
			StringBuilder s = new StringBuilder("[notification]");
			for (TextView v : views) s.append(' ').append(v.getText());
			out.add(s.toString());
		}
		for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null;) {
			out.add("[activity] " + i.getAction() + " " + i.getDataString());
		}
		return out;
	}

	/** Prints the dialog's texts: plain text as it is, fields as [field: text], buttons as [text]. */
	private static void show(Dialog d) {
		List<TextView> views = new ArrayList<>();
		collect(d.getWindow().getDecorView(), views);
		StringBuilder s = new StringBuilder("[dialog]");
		for (TextView v : views) {
			String t = v.getText().toString();
			if (v instanceof EditText) s.append("\n  [field: ").append(t).append(']');
			else if (v instanceof Button) s.append("\n  [").append(t).append(']');
			else if (!t.isEmpty()) s.append("\n  ").append(t);
		}
		System.out.println(s);
	}

	private static void collect(View v, List<TextView> out) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView) out.add((TextView) v);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
		}
	}
}
