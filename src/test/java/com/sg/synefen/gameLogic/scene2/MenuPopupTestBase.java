package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.sytatro.GameTestBase;
import com.sg.sytatro.device.ShadowAndroidApplication;

import org.junit.After;

import java.util.function.Supplier;

/** For the main menu's popups: taps on any actor, hints, the saved record; a new player after each test. */
public abstract class MenuPopupTestBase extends GameTestBase {

	@After
	public void newPlayer() {
		Runnable r = () -> {
			for (int slot = 0; slot < 4; slot++)
				Gdx.files.local("record" + slot + ".dat").delete();
			MyGamePlayData.isCaseA = 0;
			MyData.init();
		};
		if (ShadowAndroidApplication.thread.isAlive()) gl(r);
		else r.run(); // the game was quit
	}

	/** The value s gives on the GL thread. */
	@SuppressWarnings("unchecked")
	static <T> T get(Supplier<T> s) {
		Object[] r = new Object[1];
		gl(() -> r[0] = s.get());
		return (T) r[0];
	}

	static void tap(String name) {
		MyMainMenuTest.tap(name);
	}

	/** Taps the middle of a, as a finger would, then lets the game run. */
	static void tap(Actor a) {
		Vector2 v = get(() -> a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)));
		tapAt(v.x, v.y);
	}

	/** Taps the stage at x, y, then lets the game run. */
	static void tapAt(float x, float y) {
		gl(() -> {
			Stage stage = GStage.getStage();
			Vector2 v = stage.stageToScreenCoordinates(new Vector2(x, y));
			stage.touchDown((int) v.x, (int) v.y, 0, 0);
			stage.touchUp((int) v.x, (int) v.y, 0, 0);
		});
		idle(700);
	}

	/** The first actor of the layer that is a c. */
	static <T> T popup(Class<T> c, GLayer layer) {
		return get(() -> {
			for (Actor a : GStage.getLayer(layer).getChildren())
				if (c.isInstance(a)) return c.cast(a);
			return null;
		});
	}

	/** The i-th actor named name (depth first) in the last c of the top layer. */
	static Actor nth(Class<?> c, String name, int i) {
		return get(() -> {
			Array<Actor> found = new Array<>();
			Actor last = null;
			for (Actor a : GStage.getLayer(GLayer.top).getChildren())
				if (c.isInstance(a)) last = a;
			collect((Group) last, name, found);
			return found.get(i);
		});
	}

	private static void collect(Group g, String name, Array<Actor> found) {
		for (Actor a : g.getChildren()) {
			if (name.equals(a.getName())) found.add(a);
			if (a instanceof Group) collect((Group) a, name, found);
		}
	}
}
