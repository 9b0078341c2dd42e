/*
 * Image actor whose x, y names one of six anchor points on the picture. It is sized to its region
 * and ignores touches by default. setClipArea switches drawing to a sub-rectangle of the texture,
 * scaled like the full image, which progress bars use to show a fraction. setTextureRegion swaps
 * the picture while keeping the current size and clearing any clip.
 */
package com.sg.synefen.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;

/**
 * 图片精灵: PAK_ASSETS 图片序号、图片名或区域, 放在 x, y, 按锚点对齐。
 * 锚点 (x, y 为图的哪一点; 舞台 y 轴向下): 0 左上, 1 上中, 2 右上, 3 左下, 4 正中, 5 下中。
 * 默认不接收触摸 (要接收的图 setTouchable(Touchable.enabled), MyImgButton 接收)。
 */
public class MyImage extends Actor {
	/**
	 * Each row holds the fractions of width and height subtracted from x, y. With anchor 4, a
	 * 100x40 image at (200, 100) is placed at (150, 80).
	 */
	private static final float[][] ANCHOR = { { 0, 0 }, { 0.5f, 0 }, { 1, 0 }, { 0, 1 }, { 0.5f, 0.5f }, { 0.5f, 1 } };
	private TextureRegion region;
	private final TextureRegion clip = new TextureRegion();
	private boolean isClip;

	public MyImage(TextureRegion region, float x, float y, int anchor) {
		this.region = region;
		setTouchable(Touchable.disabled);
		setSize(region.getRegionWidth(), region.getRegionHeight());
		setPosition(x - getWidth() * ANCHOR[anchor][0], y - getHeight() * ANCHOR[anchor][1]);
	}

	public MyImage(TextureRegion region, float x, float y) {
		this(region, x, y, 0);
	}

	public MyImage(int index, float x, float y, int anchor) {
		this(MyAssetsTools.getRegion(index), x, y, anchor);
	}

	public MyImage(String name, float x, float y, int anchor) {
		this(MyAssetsTools.getRegion(name), x, y, anchor);
	}

	public TextureRegion getTextureRegion() {
		return region;
	}

	/** 换图, 大小不变 */
	public void setTextureRegion(TextureRegion region) {
		this.region = region;
		isClip = false;
	}

	/**
	 * 只画贴图中左上角为 x, y (贴图像素, 不翻转时的坐标)、宽 w 高 h 的部分, 按本图的缩放画在原位:
	 * 进度条以此按比例显示。
	 */
	public void setClipArea(float x, float y, float w, float h) {
		clip.setTexture(region.getTexture());
		// Negative sizes are clamped to 0, so a progress below zero draws an empty region instead
		// of a reversed one.
		clip.setRegion((int) x, (int) y, (int) Math.max(0, w), (int) Math.max(0, h));
		// The image's flip is copied, so a clip from an atlas loaded y-flipped draws the same way
		// up as the full image.
		clip.flip(region.isFlipX(), region.isFlipY());
		isClip = true;
	}

	/** scene2d 不裁掉舞台外的演员, 总能画到外面, 所以无事可做 */
	public void setCanDrawOutside(boolean canDrawOutside) {
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color c = getColor();
		batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
		if (isClip) {
			// The clip is scaled by the same factors as the whole image. For a 200-pixel bar at
			// width 200, a clip 50 pixels wide draws 50 wide: the left quarter, with no
			// stretching.
			float sx = getWidth() / region.getRegionWidth(), sy = getHeight() / region.getRegionHeight();
			batch.draw(clip, getX(), getY(), getOriginX(),
					getOriginY(), clip.getRegionWidth() * sx, clip.getRegionHeight() * sy, getScaleX(),
					getScaleY(), getRotation());
		} else {
			batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
					getScaleX(), getScaleY(), getRotation());
		}
		// Resets the batch tint so this image's color does not carry over to later actors.
		batch.setColor(Color.WHITE);
	}
}
