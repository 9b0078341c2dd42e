package com.sg.synefen.gameLogic;

import com.badlogic.gdx.scenes.scene2d.InputListener;

/** 界面按钮的监听, 各界面覆盖 touchDown / touchUp */
public class MyInputListener extends InputListener {
}
