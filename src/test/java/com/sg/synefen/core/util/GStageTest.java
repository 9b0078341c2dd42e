/*
 * Tests GStage's layers. Actors on a paused layer keep their actions unrun, and switching screens
 * disposes the old screen and leaves only the actors that the new screen's init adds.
 */
package com.sg.synefen.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.sg.synefen.GMain;
import com.sg.sytatro.GameTestBase;

import org.junit.Test;

public class GStageTest extends GameTestBase {
	@Test
	public void pausedLayerDoesNotAct() {
		Actor paused = new Actor(), running = new Actor();
		gl(() -> {
			paused.addAction(Actions.moveTo(100, 0, 0.1f));
			running.addAction(Actions.moveTo(100, 0, 0.1f));
			GStage.addToLayer(GLayer.map, paused);
			GStage.addToLayer(GLayer.most, running);
			// The pause comes after both actions are queued. After 500 ms the 0.1 s move has
			// finished on the running layer (x 100), while the paused actor stays at x 0.
			GStage.getLayer(GLayer.map).setPause(true);
		});
		idle(500);
		gl(() -> {
			assertEquals(0, paused.getX(), 0);
			assertEquals(100, running.getX(), 0);
		});
	}

	static class Screen extends GScreen {
		final Actor actor = new Actor();
		boolean disposed;

		public void init() {
			GStage.addToLayer(GLayer.ui, actor);
		}

		public void run() {
		}

		public void dispose() {
			disposed = true;
		}
	}

	@Test
	public void setScreenLeavesOnlyTheNewScreensActors() {
		Screen first = new Screen(), second = new Screen();
		gl(() -> {
			GMain.getScreen().setScreen(first);
			GStage.addToLayer(GLayer.top, new Actor());
			first.setScreen(second);
			assertTrue(first.disposed);
			assertSame(second, GMain.getScreen());
			// Every layer must be empty except ui, which holds the one actor from second.init. The
			// extra actor on the top layer must be gone too.
			for (GLayer layer : GLayer.values()) {
				assertEquals(layer == GLayer.ui ? 1 : 0, GStage.getLayer(layer).getChildren().size);
			}
			assertSame(second.actor, GStage.getLayer(GLayer.ui).getChildren().first());
		});
	}
}
