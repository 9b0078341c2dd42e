package com.sg.synefen.core.util;

/**
 * 舞台的层, 按此顺序绘制: 后面的层在前面的层之上 (most 最上)
 */
public enum GLayer {
	bottom, map, sprite, ui, top, most
}
