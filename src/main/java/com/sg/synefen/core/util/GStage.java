/*
 * Holds the stage and one pausable group per GLayer. init must run before any other method,
 * because the layer array is empty until then.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * 游戏舞台: 每个 GLayer 一个 GGroupEx, 按 GLayer 的顺序叠放
 */
public class GStage {
	private static Stage stage;
	private static final GGroupEx[] layers = new GGroupEx[GLayer.values().length];

	public static void init(Stage s) {
		stage = s;
		for (GLayer layer : GLayer.values()) {
			// Groups are added in enum order, so later layers draw above earlier ones and also
			// receive hits first.
			layers[layer.ordinal()] = new GGroupEx();
			// Each group is named after its layer, so it can be found by name from the stage root.
			layers[layer.ordinal()].setName(layer.name());
			stage.addActor(layers[layer.ordinal()]);
		}
	}

	public static Stage getStage() {
		return stage;
	}

	public static GGroupEx getLayer(GLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void addToLayer(GLayer layer, Actor actor) {
		getLayer(layer).addActor(actor);
	}

	public static void removeActor(GLayer layer, Actor actor) {
		getLayer(layer).removeActor(actor);
	}

	/** 清空所有层并恢复运行 (切换界面时) */
	public static void clearLayers() {
		for (GGroupEx layer : layers) {
			// Children and actions are cleared and any pause is lifted, so the next screen starts
			// with empty layers that are running.
			layer.clearChildren();
			layer.clearActions();
			layer.setPause(false);
		}
	}
}
