/*
 * Plays sound effects and background music by index into PAK_ASSETS.SOUND_NAME, loading the files
 * from PAK_ASSETS.SOUND_PATH and obeying the sound and music settings in MyData.gameData.
 */
package com.sg.synefen.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * 音效与音乐, 编号为 PAK_ASSETS.SOUND_NAME 的下标; 设置里关掉时不出声
 */
public class GSound {
	/**
	 * Sounds load on first use and stay cached here for the life of the class.
	 */
	private static final Sound[] sounds = new Sound[PAK_ASSETS.SOUND_NAME.length];
	private static Music music;

	public static void playSound(int id) {
		// With sound turned off, the file is neither loaded nor played.
		if (!MyData.gameData.isSound()) {
			return;
		}
		if (sounds[id] == null) {
			sounds[id] = Gdx.audio.newSound(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + PAK_ASSETS.SOUND_NAME[id]));
		}
		sounds[id].play();
	}

	/** 换成第 id 首背景音乐 (循环), 音乐开着时播放 */
	public static void playMusic(int id) {
		if (music != null) {
			// The previous track is disposed to release its stream before the new one is opened.
			music.dispose();
		}
		// The track is always loaded and set to loop, even when music is off, so the no-argument
		// playMusic can start it later.
		music = Gdx.audio.newMusic(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + PAK_ASSETS.SOUND_NAME[id]));
		music.setLooping(true);
		if (MyData.gameData.isMusic()) {
			music.play();
		}
	}

	/** 继续当前背景音乐: 设置里打开音乐时调用 (此时开关尚未翻转, 所以不看开关) */
	public static void playMusic() {
		if (music != null) {
			music.play();
		}
	}

	public static void pauseMusic() {
		if (music != null) {
			music.pause();
		}
	}
}
