/*
 * Game entry point. create builds an 848x480 stretched stage with a y-down camera, splits it into
 * GStage layers, loads the shared assets and data, then opens the main menu. setScreen is the one
 * switch point: it disposes the old screen, empties every layer and inits the new one, so each
 * screen must build its actors in init. Each frame clears to black, runs the current screen's
 * logic, then acts and draws the stage. A requested screenshot is taken after drawing, so it
 * captures the finished frame.
 */
package com.sg.synefen;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.PayInterface;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;

/**
 * 游戏入口: 848x480 的舞台拉伸到屏幕 (y 轴向下, 原点在左上角), 每帧运行当前界面并绘制舞台
 */
public class GMain implements ApplicationListener {
	private static final int sceenWidth = 848;
	public static final int sceenHeight = 480;
	/** 平台调用 (安卓为 AndroidPay) */
	public static PayInterface payInter;
	private static GScreen screen;
	/** 置为 true 时, 下一帧画完后截屏存到手机相册 */
	public static boolean screenShot;
	private Stage stage;

	@Override
	public void create() {
		OrthographicCamera camera = new OrthographicCamera();
		// Passing true flips y so the origin is top-left, which matches the atlases and font that
		// MyAssets loads flipped.
		camera.setToOrtho(true, sceenWidth, sceenHeight);
		stage = new Stage(new StretchViewport(sceenWidth, sceenHeight, camera));
		Gdx.input.setInputProcessor(stage);
		// The layers must exist before setScreen, because a screen's init adds its actors to them.
		GStage.init(stage);
		MyAssets.init();
		MyData.init();
		setScreen(new MyMainMenu());
	}

	/** 释放当前界面, 清空各层, 打开 next */
	public static void setScreen(GScreen next) {
		if (screen != null) {
			screen.dispose();
		}
		// Clearing between dispose and init means actors left in the layers by the old screen
		// never carry over into the next one.
		GStage.clearLayers();
		screen = next;
		next.init();
	}

	public static GScreen getScreen() {
		return screen;
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		if (screen != null) {
			screen.run();
		}
		stage.act();
		stage.draw();
		if (screenShot) {
			screenShot = false;
			saveScreenShot();
		}
	}

	/** 把画好的一帧存为 DCIM/Screenshots 下的 PNG, 再由平台通知相册 (payInter.refreshPNG) */
	private static void saveScreenShot() {
		int w = Gdx.graphics.getBackBufferWidth(), h = Gdx.graphics.getBackBufferHeight();
		// Passing true flips the rows, because GL reads bottom-up; without it the saved image
		// would be upside down.
		byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, w, h, true);
		// Forces the alpha byte of each RGBA pixel (offset 3 of every 4) to 255, so the PNG is
		// opaque wherever the back buffer's alpha is lower.
		for (int i = 3; i < pixels.length; i += 4) {
			pixels[i] = (byte) 255;
		}
		Pixmap pixmap = new Pixmap(w, h, Pixmap.Format.RGBA8888);
		BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
		// The millisecond timestamp gives each capture its own file name.
		FileHandle file = Gdx.files.external("DCIM/Screenshots/" + System.currentTimeMillis() + ".png");
		PixmapIO.writePNG(file, pixmap);
		pixmap.dispose();
		// This needs payInter set by the platform before screenShot is raised.
		payInter.refreshPNG(file.file().getAbsolutePath());
	}

	@Override
	public void resize(int width, int height) {
		// Passing true recentres the camera on the 848x480 world after each resize.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
