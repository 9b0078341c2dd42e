// Stand-in for the phone: its GL surface (device stand-in, see README).
package com.sg.sytatro.device;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3WindowAdapter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for the phone's GL surface (device stand-in): a Robolectric shadow of libGDX's
 * AndroidApplication. initialize runs the listener in an 848x480 LWJGL3 window on its own
 * thread, at most 60 frames a second as a phone draws; onResume/onPause/onDestroy run only
 * Activity's own.
 */
@Implements(AndroidApplication.class)
public class ShadowAndroidApplication extends ShadowActivity {
	/** The window of the last initialize, set once it exists (on its thread). */
	public static volatile Lwjgl3Window window;
	/** The thread that runs the window; it ends when the window closes. */
	public static Thread thread;
	/** What ended the window's thread, if it failed. */
	public static volatile Throwable failure;

	@RealObject
	private AndroidApplication real;

	@Implementation
	public void initialize(final ApplicationListener listener, AndroidApplicationConfiguration config) {
		window = null;
		failure = null;
		final Lwjgl3ApplicationConfiguration c = new Lwjgl3ApplicationConfiguration();
		c.setWindowedMode(848, 480);
		c.setForegroundFPS(60);
		c.setTitle(real.getClass().getSimpleName());
		c.setWindowListener(new Lwjgl3WindowAdapter() {
			@Override
			public void created(Lwjgl3Window w) {
				window = w;
			}
		});
		thread = new Thread(() -> {
			try {
				new Lwjgl3Application(listener, c);
			} catch (Throwable t) {
				failure = t;
				t.printStackTrace();
			}
		}, "GL");
		thread.start();
	}

	@Implementation
	protected void onResume() {
		reflector(ActivityReflector.class, real).onResume();
	}

	@Implementation
	protected void onPause() {
		reflector(ActivityReflector.class, real).onPause();
	}

	@Implementation
	protected void onDestroy() {
		reflector(ActivityReflector.class, real).onDestroy();
	}

	@ForType(Activity.class)
	interface ActivityReflector {
		@Direct
		void onResume();

		@Direct
		void onPause();

		@Direct
		void onDestroy();
	}
}
