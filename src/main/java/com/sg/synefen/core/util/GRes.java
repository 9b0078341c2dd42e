/*
 * Opens a bundled read-only file by its path relative to the internal assets folder.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * 资源文件
 */
public class GRes {
	/** assets 中的文件 */
	public static FileHandle openFileHandle(String name) {
		return Gdx.files.internal(name);
	}
}
