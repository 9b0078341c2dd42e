/*
 * Shows the results screen after an endless run and lets the player move on from it. initUI stacks
 * every actor into one group on the map layer: the backdrop, the role spine, the stats, a score
 * grade stamp picked by score thresholds, a panel that depends on the mode, and three chests. The
 * number of chests earned (baoXiangNum) decides which chests can be opened, and isGetNum counts
 * the earned chests still shut. While that count is above zero, both buttons stay transparent and
 * untouchable. Opening a chest swaps its texture and spawns particles, then one second later fades
 * it, grants fragments through showForg and may reveal the buttons. When the score beats the
 * stored maximum, either button first routes through the rank list.
 */
package com.sg.synefen.gameLogic.playScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.action.exAction.GSimpleAction;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GTools;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene2.MyCharacterChoice;
import com.sg.synefen.gameLogic.scene2.MyEndLessReady;
import com.sg.synefen.gameLogic.scene2.MyRankList;

public class MyEndLessSettlement extends GScreen {
    /**
     * Holds every actor this screen creates. Chest rewards and the deferred chest sequences are
     * added to it as well.
     */
    private GGroupEx uiEx;
    private MyConstant.PlayMode playMode;

    public MyEndLessSettlement(MyConstant.PlayMode playMode) {
        this.playMode = playMode;
    }

    @Override
    public void init() {
        initUI();
    }

    private void initUI() {
        uiEx = new GGroupEx();
        GStage.addToLayer(GLayer.map, uiEx);
        MyImage bottom = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
        MyImage base = new MyImage(PAK_ASSETS.IMG_SETTLEMENT11, 424, 310, 4);
        MyImage base1 = new MyImage(PAK_ASSETS.IMG_PUBLIC19, 424, 164, 4);
        MyImage base2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT44, 424, 234, 4);

        MyImage scoreLv;
        // Grade thresholds: 100000 and up gives IMG_SETTLEMENT46, 50000 to 99999 gives 45, 10000
        // to 49999 gives 47, and anything lower gives 48. For example, 62000 fails the first test
        // and passes the second, so it picks IMG_SETTLEMENT45. The lower-bound checks in the later
        // branches always hold once the earlier branch has failed.
        if (MySettlementData.getScore() >= 100000) {
            scoreLv = new MyImage(PAK_ASSETS.IMG_SETTLEMENT46, 506, 148, 4);
        } else if (MySettlementData.getScore() < 100000 && MySettlementData.getScore() >= 50000) {
            scoreLv = new MyImage(PAK_ASSETS.IMG_SETTLEMENT45, 506, 148, 4);
        } else if (MySettlementData.getScore() < 50000 && MySettlementData.getScore() >= 10000) {
            scoreLv = new MyImage(PAK_ASSETS.IMG_SETTLEMENT47, 506, 148, 4);
        } else
            scoreLv = new MyImage(PAK_ASSETS.IMG_SETTLEMENT48, 506, 148, 4);
        // Builds the stamp's delayed entrance here, but the stamp is added to the group last, so
        // it draws above everything else.
        addScoreLevAction(scoreLv);

        MyImage historyScore = new MyImage(PAK_ASSETS.IMG_SETTLEMENT42, 34, 10, 0);
        MyImage distance = new MyImage(PAK_ASSETS.IMG_SETTLEMENT2, 34, 40, 0);
        MyImage gold = new MyImage(PAK_ASSETS.IMG_SETTLEMENT3, 34, 70, 0);
        MyImage star1 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 12, 8, 0);
        MyImage star2 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 12, 38, 0);
        MyImage star3 = new MyImage(PAK_ASSETS.IMG_SETTLEMENT9, 12, 68, 0);

        GNumSprite historyScoreNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MyData.medalData.getMaxScore(), 0, (byte) 0);
        // Each number sprite starts where its label image ends: x is the label's x plus its width,
        // on the same y. For example, the distance value sits at 34 plus the width of
        // IMG_SETTLEMENT2, at y 40.
        historyScoreNum.setPosition(historyScore.getX() + historyScore.getWidth(), historyScore.getY());
        GNumSprite distanceNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MyGamePlayData.distance, 0, (byte) 0);
        distanceNum.setPosition(distance.getX() + distance.getWidth(), distance.getY());
        GNumSprite goldNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER9, MySettlementData.getGold(), 0, (byte) 0);
        goldNum.setPosition(gold.getX() + gold.getWidth(), gold.getY());

        GNumSprite scoreNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER11, MySettlementData.getScore(), 0, (byte) 4);
        scoreNum.setPosition(424, 230);
        // These are fields rather than locals because addOpenBaoXiangAction reveals them later,
        // after the last earned chest opens.
        goOn = new MyImgButton(PAK_ASSETS.IMG_BUTTON25, 224, 426, "goOn", 4);
        goStrong = new MyImgButton(PAK_ASSETS.IMG_BUTTON26, 624, 426, "goStrong", 4);

        Player rolePlayer = MyUItools.getRoleSpine(MyGamePlayData.role_playId);
        rolePlayer.setPosition(424, 150);

        // The order of adding sets the draw order. The role spine goes after base1 but before
        // base, so base draws over the lower part of the role.
        uiEx.addActor(bottom);
        uiEx.addActor(base1);
        uiEx.addActor(rolePlayer);
        uiEx.addActor(base);
        uiEx.addActor(base2);
        uiEx.addActor(historyScore);
        uiEx.addActor(distance);
        uiEx.addActor(gold);
        uiEx.addActor(star1);
        uiEx.addActor(star2);
        uiEx.addActor(star3);
        uiEx.addActor(historyScoreNum);
        uiEx.addActor(distanceNum);
        uiEx.addActor(scoreNum);
        uiEx.addActor(goldNum);
        uiEx.addActor(goOn);
        uiEx.addActor(goStrong);
        uiEx.addActor(scoreLv);

        // The branch reads MyGamePlayData.playMode, not the playMode field passed to the
        // constructor.
        if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill)
            addBillUI();
        else
            addFontUI();

        // Earned chests fill from the left: a count of 2 makes the chests at 150 and 424 openable
        // and leaves the one at 680 locked. Each openable chest raises isGetNum once, so isGetNum
        // ends up equal to the number of earned chests added.
        switch (MyGamePlayData.baoXiangNum) {
            case 0:
                addBaoXiang(150, uiEx, false);
                addBaoXiang(424, uiEx, false);
                addBaoXiang(680, uiEx, false);
                break;
            case 1:
                addBaoXiang(150, uiEx, true);
                addBaoXiang(424, uiEx, false);
                addBaoXiang(680, uiEx, false);
                break;
            case 2:
                addBaoXiang(150, uiEx, true);
                addBaoXiang(424, uiEx, true);
                addBaoXiang(680, uiEx, false);
                break;
            case 3:
                addBaoXiang(150, uiEx, true);
                addBaoXiang(424, uiEx, true);
                addBaoXiang(680, uiEx, true);
                break;
        }
        // Buttons stay hidden, and take no touches, until every earned chest has been opened
        if (MyGamePlayData.baoXiangNum > 0) {
            // With no duration, alpha(0) takes effect on the group's next act, so the buttons
            // never show. Disabling touch also matters, because a transparent actor still receives
            // hits.
            goOn.addAction(Actions.alpha(0));
            goStrong.addAction(Actions.alpha(0));
            goOn.setTouchable(Touchable.disabled);
            goStrong.setTouchable(Touchable.disabled);
        }

        goOn.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A score above the stored maximum sets isChangRanking and shows the rank list.
                // Its backToMenu then continues to the same ready screen that the else branch
                // opens directly.
                if (MyData.medalData.getMaxScore() < MySettlementData.getScore()) {
                    MyGamePlayData.isChangRanking = true;
                    setScreen(new MyRankList() {
                        @Override
                        public void backToMenu() {
                            setScreen(new MyEndLessReady(MyGamePlayData.playMode));
                        }
                    });
                } else
                    setScreen(new MyEndLessReady(MyGamePlayData.playMode));
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // In scene2d, touchUp reaches a listener only when its touchDown returned true, so
                // this return is what makes the button respond.
                return true;
            }
        });
        goStrong.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (MyData.medalData.getMaxScore() < MySettlementData.getScore()) {
                    MyGamePlayData.isChangRanking = true;
                    setScreen(new MyRankList() {
                        @Override
                        public void backToMenu() {
                            // Stores which ready screen the character choice is linked to, based
                            // on the mode. The else path below repeats the same choice when no new
                            // record is set.
                            if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill)
                                MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.EndLessBillReady;
                            else
                                MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.EndLessFontReady;
                            setScreen(new MyCharacterChoice(true));
                        }
                    });
                } else {
                    if (MyGamePlayData.playMode == MyConstant.PlayMode.EndlessBill)
                        MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.EndLessBillReady;
                    else
                        MyInterfaceControl.lastFaceToRoleOrPet = MyConstant.MyInterface.EndLessFontReady;
                    setScreen(new MyCharacterChoice(true));
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });

    }

    private MyImgButton goOn, goStrong;

    /**
     * In bill mode, the top-right panel shows an icon, the huaFeiKaNum count beside it at (778,
     * 12), and a third image below them.
     */
    private void addBillUI() {
        MyImage huafei = new MyImage(PAK_ASSETS.IMG_SETTLEMENT49, 586, 0, 0);
        GNumSprite huafeiNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, MyGamePlayData.huaFeiKaNum, 0, (byte) 0);
        huafeiNum.setPosition(778, 12);
        MyImage huafeiget = new MyImage(PAK_ASSETS.IMG_SETTLEMENT63, 848, 56, 2);
        uiEx.addActor(huafei);
        uiEx.addActor(huafeiNum);
        uiEx.addActor(huafeiget);
    }

    private void addFontUI() {
        // Four collected-item icons sit 70 px apart, from x 560 to 770. Each gets an "sj6" image
        // and a count 56 px to the right of its icon, at 616, 686, 756 and 826.
        MyImage font1 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj1"), 560, 4, 0);
        MyImage font2 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj2"), 630, 4, 0);
        MyImage font3 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj3"), 700, 4, 0);
        MyImage font4 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj4"), 770, 4, 0);
        MyImage x1 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj6"), 592, 26, 0);
        MyImage x2 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj6"), 662, 26, 0);
        MyImage x3 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj6"), 732, 26, 0);
        MyImage x4 = new MyImage(MyAssets.mapObjectsAtlas.findRegion("sj6"), 802, 26, 0);

        GNumSprite fontNum1 = new GNumSprite(MyAssets.mapObjectsAtlas.findRegion("sj5"),
                MyGamePlayData.shujiaoFontNum1, 0, (byte) 4);
        fontNum1.setPosition(616, 36);

        GNumSprite fontNum2 = new GNumSprite(MyAssets.mapObjectsAtlas.findRegion("sj5"),
                MyGamePlayData.shujiaoFontNum2, 0, (byte) 4);
        fontNum2.setPosition(686, 36);

        GNumSprite fontNum3 = new GNumSprite(MyAssets.mapObjectsAtlas.findRegion("sj5"),
                MyGamePlayData.shujiaoFontNum3, 0, (byte) 4);
        fontNum3.setPosition(756, 36);

        GNumSprite fontNum4 = new GNumSprite(MyAssets.mapObjectsAtlas.findRegion("sj5"),
                MyGamePlayData.shujiaoFontNum4, 0, (byte) 4);
        fontNum4.setPosition(826, 36);
        uiEx.addActor(font1);
        uiEx.addActor(font2);
        uiEx.addActor(font3);
        uiEx.addActor(font4);
        uiEx.addActor(x1);
        uiEx.addActor(x2);
        uiEx.addActor(x3);
        uiEx.addActor(x4);
        uiEx.addActor(fontNum1);
        uiEx.addActor(fontNum2);
        uiEx.addActor(fontNum3);
        uiEx.addActor(fontNum4);
    }

    private void addScoreLevAction(MyImage scoreLv) {
        // The centred origin makes the scale and spin pivot on the stamp's middle. The stamp
        // starts five times too large, at quarter alpha, and hidden.
        scoreLv.setOrigin(scoreLv.getWidth() / 2, scoreLv.getHeight() / 2);
        scoreLv.setScale(5);
        scoreLv.setColor(1, 1, 1, 0.25f);
        scoreLv.setVisible(false);
        // After 0.5 s it becomes visible, then shrinks to normal size, turns -1440 degrees (four
        // full turns) and fades to full alpha, all at once over 0.5 s. Only after that, as one
        // final step, does it play the sound and start the screen shake.
        Action judge_delay = Actions.delay(0.5f);
        Action judge_visible = Actions.visible(true);
        Action judge_scaleTo = Actions.scaleTo(1 * 1, 1 * 1, 0.5f);
        Action judge_rotate = Actions.rotateBy(-1440 * 1, 0.5f);
        Action judge_alpha = Actions.alpha(1 * 1, 0.5f);
        Action judge_parallel = Actions.parallel(judge_scaleTo, judge_rotate, judge_alpha);
        Action sound = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                GSound.playSound(PAK_ASSETS.SOUND_STAR3);
                MyUItools.toShakeScreen(3, 4);
                return true;
            }
        });
        Action action = Actions.sequence(judge_delay, judge_visible, judge_parallel, sound);
        scoreLv.addAction(action);
    }

    /**
     * Counts the earned chests not yet opened. It is raised in addBaoXiang and lowered in each
     * chest's delayed step. At zero, the buttons are shown.
     */
    private byte isGetNum;

    private void addBaoXiang(float baoXiangx, GGroupEx groupEx, boolean isGet) {
        // An earned chest uses IMG_SETTLEMENT51 and a locked one IMG_SETTLEMENT50. Both are
        // touchable, so a locked chest can still answer with a hint.
        MyImage baoxiang = new MyImage(isGet ? PAK_ASSETS.IMG_SETTLEMENT51 : PAK_ASSETS.IMG_SETTLEMENT50, baoXiangx, 320, 4);
        baoxiang.setTouchable(Touchable.enabled);
        if (isGet)
            isGetNum++;
        baoxiang.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                int id;
                if (!isGet) {
                    // A locked chest only shows a hint message; its listener stays, so it can be
                    // tapped again.
                    MyHit.hint("奔跑越远越有机会获得更好的宝箱！", new Color(1, 1, 1, 1), 75f);
                } else {
                    // The chest id comes from its x position: 150 is chest 1, 424 is chest 2, and
                    // anything else (the chest at 680) is chest 3. The id later sets the reward
                    // amount and the column where the reward shows.
                    if (baoXiangx == 150)
                        id = 1;
                    else if (baoXiangx == 424)
                        id = 2;
                    else
                        id = 3;
                    addOpenBaoXiangAction(baoxiang, id);
                    // Removing the listeners once the chest opens stops a second tap from starting
                    // another open sequence, which would grant fragments and lower isGetNum twice.
                    baoxiang.clearListeners();
                }
            }


        });
        groupEx.addActor(baoxiang);
    }

    /**
     * The sequence runs on uiEx rather than on the chest, because the first step calls
     * clearActions on the chest. A sequence attached to the chest would be removed by that call.
     */
    private void addOpenBaoXiangAction(MyImage baoXiang, int id) {
        Action action1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                GEffectGroup group = new GEffectGroup();
                GStage.addToLayer(GLayer.most, group);
                baoXiang.clearActions();
                // Resets rotation and moves the origin to bottom-centre, then swaps in the opened
                // texture (IMG_SETTLEMENT52). Width and height are reset to match that region,
                // since the new region may differ in size from the closed one.
                baoXiang.setRotation(0);
                baoXiang.setOrigin(baoXiang.getWidth() / 2, baoXiang.getHeight());
                baoXiang.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT52));
                baoXiang.setWidth(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT52).getRegionWidth());
                baoXiang.setHeight(MyAssetsTools.getRegion(PAK_ASSETS.IMG_SETTLEMENT52).getRegionHeight());
                // The particles go into a fresh effect group on the top-most layer, so they draw
                // above the whole settlement group, at the chest's position.
                MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_BOXOPEN_S).create(baoXiang.getX(), baoXiang.getY(), group);
                return true;
            }
        });
        Action delay = Actions.delay(1f);
        // Runs one second after the open step. It fades the chest over 0.25 s, shows and grants
        // the reward, then lowers the counter. For example, with two earned chests, the first open
        // leaves 1 and the second reaches 0, which fades both buttons in over 0.15 s and makes
        // them touchable again.
        Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                Action aphle = Actions.alpha(0, 0.25f);
                baoXiang.addAction(aphle);
                showForg(id);
                isGetNum--;
                if (isGetNum == 0) {
                    goOn.addAction(Actions.alpha(1, 0.15f));
                    goStrong.addAction(Actions.alpha(1, 0.15f));
                    goOn.setTouchable(Touchable.enabled);
                    goStrong.setTouchable(Touchable.enabled);
                }
                return true;
            }
        });
        uiEx.addAction(Actions.sequence(action1, delay, action2));
    }

    private void showForg(int baoXIangId) {
        // Picks the fragment kind at random, so repeat opens can give the same kind. The index is
        // used both for the count array and for the name and image lookups.
        int forgId = GTools.getRandom(0, 4);
        // Chest n grants 2n - 1 fragments of a random kind
        MyData.gameData.getRoleFrag()[forgId] += baoXIangId * 2 - 1;
        Label everyLabel = new Label(MyUItools.getForgName(forgId),
                new Label.LabelStyle(MyAssets.font, new Color(Color.WHITE)));
        everyLabel.setOrigin(everyLabel.getWidth() / 2, everyLabel.getHeight() / 2);
        everyLabel.setFontScale(0.75f);
        // Each chest has a column at (id - 1) * 260 + 137: 137, 397 and 657 for chests 1 to 3. The
        // label is shifted left by half its width scaled by 0.75 to centre it at font scale 0.75,
        // and placed at y 280.
        everyLabel.setPosition((baoXIangId - 1) * 260 + 147 - everyLabel.getWidth() / 2 * 0.75f - 10, 280);

        MyImage giftImage = new MyImage(MyAssetsTools.getRegion(MyUItools.getForgImgName(forgId)),
                (baoXIangId - 1) * 260 + 147 - 10, 333, 4);
        // The count text is "x" plus the amount: chest 3 shows "x5". It sits 44 px right of the
        // column (181, 441, 701), on the same y as the fragment image.
        GNumSprite giftNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "x" + (baoXIangId * 2 - 1), "x", 0, 0);
        giftNum.setPosition((baoXIangId - 1) * 260 + 191 - 10, 333);

        uiEx.addActor(giftNum);
        uiEx.addActor(giftImage);
        uiEx.addActor(everyLabel);
    }

    @Override
    public void run() {
        // The per-screen update only delegates to MyUItools.screenShake.
        MyUItools.screenShake();
    }

    @Override
    public void dispose() {
        // Leaving this screen hands off to MyGameOver.gameOverRecord.
        MyGameOver.gameOverRecord();
    }

}
