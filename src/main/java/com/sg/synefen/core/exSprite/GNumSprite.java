/*
 * Draws a number by slicing one strip image into equal cells, one per character. The strip holds
 * the digits 0 to 9 first, then each character of extra. setNum resizes the actor to the string's
 * width. draw maps each character to its cell's UV range and places it from getX/getY, shifted by
 * the anchor, so the actor's bounds stay unshifted while the glyphs move. Characters that are
 * neither digits nor in extra are skipped but still take up their slot.
 */
package com.sg.synefen.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;

/**
 * 图片数字: 数字条图片按等宽格子切开, 依次为 0..9, 其后是 extra 中的符号 (如 "x" "." "/")。
 * anchor 为 3x3 锚点: anchor % 3 横向 (0 左, 1 中, 2 右), anchor / 3 纵向 (0 上, 1 中, 2 下)。
 * 只显示, 不接收点击 (同 MyImage), 不挡住下面的按钮。
 */
public class GNumSprite extends Actor {
	private TextureRegion region;
	private final TextureRegion cell = new TextureRegion();
	private String num;
	private final String extra;
	private final int spacing;
	private final int anchor;

	public GNumSprite(TextureRegion region, String num, String extra, int spacing, int anchor) {
		this.region = region;
		this.extra = extra;
		this.spacing = spacing;
		this.anchor = anchor;
		// Every constructor ends here, so the actor's size always matches the string it starts
		// with.
		setNum(num);
		setTouchable(Touchable.disabled);
	}

	public GNumSprite(TextureRegion region, int num, String extra, int spacing, int anchor) {
		this(region, String.valueOf(num), extra, spacing, anchor);
	}

	public GNumSprite(TextureRegion region, int num, int spacing, byte anchor) {
		this(region, String.valueOf(num), "", spacing, anchor);
	}

	public GNumSprite(TextureRegion region, int num, int spacing) {
		this(region, num, spacing, (byte) 0);
	}

	/** regionIndex 为 PAK_ASSETS.imageNameStr 的下标 */
	public GNumSprite(int regionIndex, int num, int spacing, byte anchor) {
		this(MyAssetsTools.getRegion(regionIndex), num, spacing, anchor);
	}

	public void setNum(int num) {
		setNum(String.valueOf(num));
	}

	public void setNum(String num) {
		this.num = num;
		setSize(getNumImageWidth(), region.getRegionHeight());
	}

	/** 显示的数值 (只取其中的数字) */
	public int getNum() {
		// Non-digits are stripped before parsing, so "x12" gives 12 and a string with no digits
		// gives 0.
		String digits = num.replaceAll("[^0-9]", "");
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}

	public void setAtlasRegion(TextureRegion region) {
		this.region = region;
		setNum(num);
	}

	private float cellWidth() {
		// The strip holds 10 + extra.length() cells. For example, a 120-pixel strip with extra
		// "x." gives 120 / 12 = 10 pixels per cell.
		return region.getRegionWidth() / (float) (10 + extra.length());
	}

	/** 数字串的宽度 (未缩放) */
	public float getNumImageWidth() {
		// Spacing goes only between cells. With 10-pixel cells and spacing 2, "12" is 2*10 + 1*2 =
		// 22 wide, and an empty string is 0 wide.
		return num.length() == 0 ? 0 : num.length() * cellWidth() + (num.length() - 1) * spacing;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float w = getNumImageWidth(), h = getHeight(), cw = cellWidth(), n = 10 + extra.length();
		// The anchor shifts the drawing left or up by half or all of its size. Anchor 4 gives
		// (-w/2, -h/2), anchor 8 gives (-w, -h), and anchor 0 gives no shift.
		float x0 = -w * (anchor % 3) / 2f, y0 = -h * (anchor / 3) / 2f;
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float du = region.getU2() - region.getU();
		for (int i = 0; i < num.length(); i++) {
			char c = num.charAt(i);
			// A digit maps to its own value. An extra character maps to 10 plus its position in
			// extra, so with "x." the character '.' is cell 11. Any other character gives -1.
			int index = c >= '0' && c <= '9' ? c - '0' : extra.indexOf(c) < 0 ? -1 : 10 + extra.indexOf(c);
			if (index < 0) {
				continue;
			}
			// The texture is set first so that the second setRegion takes UV coordinates on the
			// strip's own texture.
			cell.setRegion(region.getTexture());
			cell.setRegion(region.getU() + du * index / n, region.getV(), region.getU() + du * (index + 1) / n,
					region.getV2());
			float x = x0 + i * (cw + spacing);
			batch.draw(cell, getX() + x * getScaleX(), getY() + y0 * getScaleY(), cw * getScaleX(), h * getScaleY());
		}
		// Resets the batch tint so later actors are not drawn with this sprite's color.
		batch.setColor(Color.WHITE);
	}
}
