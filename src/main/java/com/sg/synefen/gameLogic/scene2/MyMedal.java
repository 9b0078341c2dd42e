/*
 * Shows the medal screen: a panel with two tabs, one for medals still in progress (state 1) and
 * one for finished medals (state 0 = reward not yet taken, state 2 = reward taken). The panel
 * slides in from the left and the two clipped, scrollable lists slide in from the right. The close
 * button slides everything back out and then switches to the main menu. A claim button on a
 * state-0 row pays the reward, marks the medal as state 2, saves both records, and hides the
 * prompt image once no state-0 medal remains.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.core.util.StatisticsTotal;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.data.MyMedalData;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.tendcloud.tenddata.TDGAVirtualCurrency;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen whose lifecycle methods init, run and dispose are called by GScreen; all content is built
 * once in init through initMadel.
 */
public class MyMedal extends GScreen {
    MyImage bottom;
    /**
     * Created only when at least one medal is in state 0; getGoldOrDiamond relies on this because
     * it can only be reached from a state-0 claim button.
     */
    MyImage prompt;
    /**
     * Holds the panel frame, title, the two tab images, the close button and, when needed, the
     * prompt.
     */
    private Group madelGroup;
    /**
     * Content of the in-progress tab; it is moved by its scroll listener inside nowGroupCilp,
     * which clips it to the visible window.
     */
    private GGroupEx nowGroup;
    private GClipGroup nowGroupCilp;
    /**
     * Content of the finished tab, laid out in the same 68-pixel rows as nowGroup and clipped the
     * same way.
     */
    private GGroupEx yesGroup;
    private GClipGroup yesGroupCilp;

    @Override
    public void init() {
        bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
        // Must run before the addToLayer calls below, because it creates madelGroup and both clip
        // groups; otherwise those references are still null.
        initMadel();
        GStage.addToLayer(GLayer.map, bottom);
        GStage.addToLayer(GLayer.map, madelGroup);
        GStage.addToLayer(GLayer.map, nowGroupCilp);
        GStage.addToLayer(GLayer.map, yesGroupCilp);
        // Each part starts off screen and then moves to 0,0 over 0.3s: the panel comes from x =
        // -770 and both lists from x = 740.
        madelGroup.setPosition(-770, 0);
        nowGroupCilp.setPosition(740, 0);
        yesGroupCilp.setPosition(740, 0);
        moveToAction(0, 0, madelGroup, true, 1);
        moveToAction(0, 0, nowGroupCilp, true, 1);
        moveToAction(0, 0, yesGroupCilp, true, 1);
    }

    /**
     * Nothing to do per frame; all motion comes from the actions queued on the actors.
     */
    @Override
    public void run() {

    }

    @Override
    public void dispose() {
        // Each actor is removed from the stage and its children cleared; the inner scroll groups
        // are released through free instead.
        bottom.remove();
        bottom.clear();
        madelGroup.remove();
        madelGroup.clear();
        nowGroup.free();
        nowGroupCilp.remove();
        nowGroupCilp.clear();
        yesGroup.free();
        yesGroupCilp.remove();
        yesGroupCilp.clear();
    }


    /**
     * Builds all actors from MyMedalData.achievementData and the matching
     * MyData.medalData.getMedalGet() array, read by the same index i. Every row is made in several
     * separate passes, each pass adding one kind of actor.
     */
    public void initMadel() {

        madelGroup = new Group();
        MyImage madelBlack = new MyImage(PAK_ASSETS.IMG_LUCKDRAW1, 424,
                240, 4);
        MyImage madelTitle = new MyImage(PAK_ASSETS.IMG_MEDAL1, 343,
                13, 0);

        // Tab images; the textures set at start show the in-progress tab as selected, matching
        // yesGroup being hidden later.
        final MyImage madelNow = new MyImage(PAK_ASSETS.IMG_MEDAL2, 148, 88, 0);
        madelNow.setTouchable(Touchable.enabled);
        final MyImage madelPast = new MyImage(PAK_ASSETS.IMG_MEDAL9, 261, 88, 0);
        madelPast.setTouchable(Touchable.enabled);
        // touchDown returns true so that this listener also receives the touchUp, which then shows
        // the in-progress textures and list.
        madelNow.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                madelNow.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL2));
                madelPast.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL9));
                nowGroup.setVisible(true);
                yesGroup.setVisible(false);
                super.touchUp(event, x, y, pointer, button);
            }
        });
        // Same as the tab above, but swaps both textures to the finished-tab pair and shows
        // yesGroup.
        madelPast.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                madelNow.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL3));
                madelPast.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL10));
                nowGroup.setVisible(false);
                yesGroup.setVisible(true);
                super.touchUp(event, x, y, pointer, button);
            }
        });

        // Found by its name "medalclose" in the panel listener below, not by a listener of its
        // own.
        MyImgButton medalClose = new MyImgButton(PAK_ASSETS.IMG_BUTTON0, 690,
                20, "medalclose", 0);

        madelGroup.addActor(madelBlack);
        madelGroup.addActor(madelTitle);
        madelGroup.addActor(madelNow);
        madelGroup.addActor(madelPast);
        madelGroup.addActor(medalClose);
        // touchDown returns true only when the target is a MyImgButton, so touchUp here fires only
        // for button touches; taps on the tab images are handled by their own listeners.
        madelGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                boolean flag = false;
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                    flag = true;
                }
                return flag;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer can close the screen, so a second finger cannot start the
                // exit twice.
                if (event.getPointer() != 0) {
                    return;
                }
                Actor actor = event.getTarget();
                if (actor.getName().equals("medalclose")) {
                    moveToAction(-770, 0, madelGroup, true, 1);
                    moveToAction(740, 0, nowGroupCilp, true, 1);
                    // The screen switch is chained after the 0.3s move of yesGroupCilp, so
                    // MyMainMenu replaces this screen only once that slide-out has ended.
                    Action move = Actions.moveTo(740, 0, 0.3f, Interpolation.pow3Out);
                    Action action = Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            setScreen(new MyMainMenu());
                        }
                    });
                    yesGroupCilp.addAction(Actions.sequence(move, action));
                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
        //nowgroup
        nowGroup = new GGroupEx();
        nowGroupCilp = new GClipGroup();
        nowGroupCilp.addActor(nowGroup);
        // Only the 560 x 260 window at (143,138) is drawn, which is the area the scroll listener
        // moves the content within.
        nowGroupCilp.setClipArea(143, 138, 560, 260);
        // key counts the rows placed so far. Each pass resets it and uses the same filter, so the
        // actors of one medal share a row whose y is key * 68 plus a fixed offset.
        int key = 0;
        int i = 0;
        // First pass for state-1 medals: row background, percent icon, and a bar whose shown width
        // follows the progress.
        for (; i < MyMedalData.achievementData.size(); i++) {
            if (MyData.medalData.getMedalGet()[i] == 1) {
                MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
                String du = MyData.medalData.checkMedalProgress(achievement);
                MyImage noblack = new MyImage(PAK_ASSETS.IMG_MEDAL4, 145, key * 68 + 137, 0);
                noblack.setCanDrawOutside(true);
                noblack.setTouchable(Touchable.enabled);
                MyImage duImage = new MyImage(PAK_ASSETS.IMG_MEDAL8, 633, key * 68 + 156, 0);
                MyImage duCilpBlack = new MyImage(PAK_ASSETS.IMG_MEDAL7, 573, key * 68 + 174, 0);
                MyImage duCilp = new MyImage(PAK_ASSETS.IMG_MEDAL6, 576, key * 68 + 176, 0);
                // The clip width is du / 100 of the bar width; for example du "50" on a 100-wide
                // bar shows 50 pixels. Float.valueOf throws NumberFormatException if du is not
                // numeric.
                duCilp.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL6).getRegionX(), MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL6).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_MEDAL6).getRegionHeight(), (Float.valueOf(du) / 100.0f) * duCilp.getWidth(), duCilp.getHeight());
                nowGroup.addActor(noblack);
                nowGroup.addActor(duImage);
                nowGroup.addActor(duCilpBlack);
                nowGroup.addActor(duCilp);
                key += 1;
            }
        }
        key = 0;
        // Second pass: a black "name: info" label at x = 232 on each state-1 row.
        for (i = 0; i < MyMedalData.achievementData.size(); i++) {
            if (MyData.medalData.getMedalGet()[i] == 1) {
                MyMedalData.Achievement achievement1 = MyMedalData.achievementData.get(i);
                Label medalName = new Label(achievement1.getName() + ": " + achievement1.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
                medalName.setPosition(232, key * 68 + 163);
                nowGroup.addActor(medalName);
                key += 1;
            }
        }
        key = 0;
        // Third pass: reward icon, IMG_PUBLIC3 for a gold reward and IMG_PUBLIC4 for any other
        // reward type.
        for (i = 0; i < MyMedalData.achievementData.size(); i++) {
            if (MyData.medalData.getMedalGet()[i] == 1) {
                MyImage icon;
                if (MyMedalData.achievementData.get(i).getRewardType() == MyConstant.Money.Gold) {
                    icon = new MyImage(PAK_ASSETS.IMG_PUBLIC3, 158, key * 68 + 144, 0);
                } else {  //钻石
                    icon = new MyImage(PAK_ASSETS.IMG_PUBLIC4, 158, key * 68 + 144, 0);
                }
                nowGroup.addActor(icon);
                key += 1;
            }
        }
        // Fourth pass: the progress string and the reward amount drawn as number sprites from
        // IMG_NUMBER16.
        key = 0;  //数字进度
        for (i = 0; i < MyMedalData.achievementData.size(); i++) {
            if (MyData.medalData.getMedalGet()[i] == 1) {
                MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
                String du = MyData.medalData.checkMedalProgress(achievement);
                GNumSprite duNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), du, ".", 0, 4);
                duNum.setPosition(614, key * 68 + 165);
                GNumSprite rewardNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), achievement.getReward(), ".", 0, 4);
                rewardNum.setPosition(185, key * 68 + 176);
                nowGroup.addActor(duNum);
                nowGroup.addActor(rewardNum);
                key += 1;
            }
        }
        // After the last pass key equals the number of state-1 rows, so the scroll content height
        // is key * 68 against a 260-pixel view; for example 5 rows gives 340.
        nowGroup.addListener(MyUItools.getMoveListener(nowGroup, key * 68, 260, 5f, false));
        // No state-1 medal means no children were added, so a "nothing found" label is shown
        // instead.
        if (nowGroup.getChildren().size == 0) {
            Label noMedal = new Label("未找到相关信息", new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
            noMedal.setPosition(349, 240);
            nowGroup.addActor(noMedal);
        }
        //---------------yesgroup
        yesGroup = new GGroupEx();
        yesGroupCilp = new GClipGroup();
        yesGroupCilp.addActor(yesGroup);
        yesGroupCilp.setClipArea(143, 138, 560, 260);
        // Becomes true when any state-0 row gets a claim button; it decides whether the prompt is
        // created.
        boolean isvisable = false;
        key = 0;
        // key advances for every entry not in state 1, so every finished-tab pass gives a medal
        // the same row. key * 34 * 2 is the same 68-pixel pitch as key * 68.
        for (i = 0; i < MyMedalData.achievementData.size(); i++) {
            if (MyData.medalData.getMedalGet()[i] != 1) {
                if (MyData.medalData.getMedalGet()[i] == 0) {  //已达成黑色
                    MyImage yes1black = new MyImage(PAK_ASSETS.IMG_MEDAL11, 145, key * 34 * 2 + 137, 0);
                    yes1black.setCanDrawOutside(true);
                    yes1black.setTouchable(Touchable.enabled);
                    yesGroup.addActor(yes1black);
                }
                if (MyData.medalData.getMedalGet()[i] == 2) {
                    MyImage yes2black = new MyImage(PAK_ASSETS.IMG_MEDAL11, 145, key * 34 * 2 + 137, 0);
                    yes2black.setCanDrawOutside(true);
                    yes2black.setTouchable(Touchable.enabled);
                    yesGroup.addActor(yes2black);
                }
                key++;
            }
        }
        key = 0;
        // Reward icon for finished rows, chosen by reward type exactly as on the in-progress tab.
        for (i = 0; i < MyMedalData.achievementData.size(); i++) {
            if (MyData.medalData.getMedalGet()[i] != 1) {
                MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
                if (MyData.medalData.getMedalGet()[i] == 0) {
                    MyImage icon1;
                    if (achievement.getRewardType() == MyConstant.Money.Gold) {
                        icon1 = new MyImage(PAK_ASSETS.IMG_PUBLIC3, 158, key * 34 * 2 + 144, 0);
                    } else {  //钻石
                        icon1 = new MyImage(PAK_ASSETS.IMG_PUBLIC4, 158, key * 34 * 2 + 144, 0);
                    }
                    yesGroup.addActor(icon1);
                }
                if (MyData.medalData.getMedalGet()[i] == 2) {

                    MyImage icon2;
                    if (achievement.getRewardType() == MyConstant.Money.Gold) {
                        icon2 = new MyImage(PAK_ASSETS.IMG_PUBLIC3, 158, key * 34 * 2 + 144, 0);
                    } else {  //钻石
                        icon2 = new MyImage(PAK_ASSETS.IMG_PUBLIC4, 158, key * 34 * 2 + 144, 0);
                    }
                    yesGroup.addActor(icon2);
                }
                key += 1;
            }
        }
        key = 0;
        // Reward amount for finished rows, drawn at the same spot as on the in-progress tab.
        for (i = 0; i < MyMedalData.achievementData.size(); i++) {
            if (MyData.medalData.getMedalGet()[i] != 1) {
                final MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
                if (MyData.medalData.getMedalGet()[i] == 0) {
                    GNumSprite yes1RewardNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), achievement.getReward(), ".", 0, 4);
                    yes1RewardNum.setPosition(185, key * 34 * 2 + 176);
                    yesGroup.addActor(yes1RewardNum);
                }
                if (MyData.medalData.getMedalGet()[i] == 2) {
                    GNumSprite yes2RewardNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), achievement.getReward(), ".", 0, 4);
                    yes2RewardNum.setPosition(185, key * 34 * 2 + 176);
                    yesGroup.addActor(yes2RewardNum);
                }
                key += 1;
            }
        }
        key = 0;
        // State 0 gets a live claim button; state 2 gets only the static IMG_BUTTON2 image at the
        // same place.
        for (i = 0; i < MyMedalData.achievementData.size(); i++) {
            if (MyData.medalData.getMedalGet()[i] != 1) {
                final MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
                if (MyData.medalData.getMedalGet()[i] == 0) {  //按钮
                    final MyImage yes1ButtonGet = new MyImage(PAK_ASSETS.IMG_BUTTON6, 557, key * 34 * 2 + 152, 0);
                    yes1ButtonGet.setCanDrawOutside(true);
                    yes1ButtonGet.setTouchable(Touchable.enabled);
                    // Copied into a final local so the listener marks the medal of its own row
                    // rather than the last value of the loop counter.
                    final int index = i;
                    yes1ButtonGet.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                            return true;
                        }

                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            // Pays the reward and stores state 2, then shows the claimed texture
                            // and disables touch so the same button cannot pay twice while this
                            // screen is open.
                            getGoldOrDiamond(achievement.getRewardType(), achievement.getReward(), index, achievement.getName());
                            yes1ButtonGet.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON2));
                            yes1ButtonGet.setTouchable(Touchable.disabled);
                            super.touchUp(event, x, y, pointer, button);
                        }
                    });
                    yesGroup.addActor(yes1ButtonGet);
                    isvisable = true;
                }
                if (MyData.medalData.getMedalGet()[i] == 2) {
                    MyImage yes2getimage = new MyImage(PAK_ASSETS.IMG_BUTTON2, 557, key * 34 * 2 + 152, 0);
                    yesGroup.addActor(yes2getimage);
                }
                key += 1;
            }
        }
        key = 0;
        // Name labels for finished rows use key * 68 directly, the same pitch as the passes above.
        for (i = 0; i < MyMedalData.achievementData.size(); i++) {
            if (MyData.medalData.getMedalGet()[i] != 1) {
                MyMedalData.Achievement achievement = MyMedalData.achievementData.get(i);
                if (MyData.medalData.getMedalGet()[i] == 0) {
                    Label yes1MedalName = new Label(achievement.getName() + ": " + achievement.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
                    yes1MedalName.setPosition(232, key * 68 + 163);
                    yesGroup.addActor(yes1MedalName);
                }
                if (MyData.medalData.getMedalGet()[i] == 2) {
                    Label yes2MedalName = new Label(achievement.getName() + ": " + achievement.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.BLACK)));
                    yes2MedalName.setPosition(232, key * 68 + 163);
                    yesGroup.addActor(yes2MedalName);
                }
                key += 1;
            }
        }
        // Scroll height comes from key, which counts every entry not in state 1.
        yesGroup.addListener(MyUItools.getMoveListener(yesGroup, key * 68, 260, 5f, false));
        // Hidden at start because the in-progress tab is the one selected by default.
        yesGroup.setVisible(false);  //默认隐藏
        if (isvisable) {
            // Added to madelGroup, so it slides with the panel and is hidden by getGoldOrDiamond
            // once nothing is left to claim.
            prompt = new MyImage(PAK_ASSETS.IMG_PUBLIC23, 354, 81, 0);
            madelGroup.addActor(prompt);
        }

        // No entry other than state 1 means yesGroup stayed empty, so the "nothing found" label is
        // added.
        if (yesGroup.getChildren().size == 0) {
            Label yesMedal = new Label("未找到相关信息", new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
            yesMedal.setPosition(349, 240);
            yesGroup.addActor(yesMedal);
        }
    }

    /**
     * gold is the reward amount for either currency; medalType is the medal name, used in the
     * analytics labels. A Gold type adds gold and any other type adds diamonds.
     */
    public void getGoldOrDiamond(MyConstant.Money type, int gold, int index, String medalType) {
        if (type == MyConstant.Money.Gold) {
            // TDGAVirtualCurrency.onReward reports the reward only when MyLabelText.isStatistical
            // is set.
            if (MyLabelText.isStatistical)
                TDGAVirtualCurrency.onReward(gold, "=gold" + medalType);
            MyData.gameData.addGold(gold);
            MyHit.hint("恭喜获得" + gold + "金币", Color.WHITE, 25);
        } else {
            if (MyLabelText.isStatistical)
                TDGAVirtualCurrency.onReward(gold, "=diamond" + medalType);
            // Diamonds are added with get plus set, since no add method is used for them here.
            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + gold);
            MyHit.hint("恭喜获得" + gold + "钻石", Color.WHITE, 25);
        }
        // Logs the completed medal under the "成就" event when statistics are on.
        if (MyLabelText.isStatistical) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("完成:" + medalType, medalType);
            StatisticsTotal.statistics(0, "成就", map);
        }
        // The state is set to 2 before both writes, so the saved medal record already counts the
        // claim; slot 0 holds gameData and slot 1 holds medalData.
        MyData.medalData.getMedalGet()[index] = 2;
        GRecord.writeRecord(0, MyData.gameData);
        GRecord.writeRecord(1, MyData.medalData);
        // Scans every medal for state 0; the prompt is hidden only when none is found, for example
        // right after the last unclaimed reward is taken.
        boolean unclaimed = false;
        for (int i = 0; i < MyMedalData.achievementData.size(); i++) {
            if (MyData.medalData.getMedalGet()[i] == 0) {
                unclaimed = true;
            }
        }
        if (!unclaimed) {
            prompt.setVisible(false);
        }
    }

    /**
     * Calls GameAction.clean first, then queues a 0.3s pow3Out move to (movex, movey) and starts
     * it on actor with the given sequence flag and repeat count; every slide on this screen goes
     * through this method.
     */
    public void moveToAction(float movex, float movey, Actor actor, boolean isSequence, int
            repeatNum) {
        GameAction.clean();
        GameAction.moveTo(movex, movey, 0.3f, Interpolation.pow3Out);
        GameAction.startAction(actor, isSequence, repeatNum);
    }
}
