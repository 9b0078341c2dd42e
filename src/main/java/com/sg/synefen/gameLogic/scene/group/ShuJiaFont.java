/*
 * Builds a modal panel where collected characters, counted per index 0 to 3 in the player's data,
 * are traded for diamonds. init puts a full-screen overlay on the top layer, then adds the frame,
 * the close button and a clipped, draggable list of seven reward rows built by addbar. Each row
 * asks judgeCanGet whether its characters are all owned. A successful claim spends them through
 * removeFont, adds the diamonds, then replaces the whole panel with a fresh instance so every
 * row's button is rebuilt from the new counts. The static shujiafontY carries the list's scroll
 * offset from the old instance to the new one, and exit sets it back to zero.
 */
package com.sg.synefen.gameLogic.scene.group;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.MyInputListener;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;

public class ShuJiaFont extends MyGroup
{
    /**
     * Overlay behind the panel; it sits on the top layer rather than inside this group, so it has
     * to be removed separately whenever the panel goes away.
     */
    GShapeSprite mengban;
    /**
     * Vertical offset of the row list, kept static so it survives the rebuild that follows each
     * claim; read once in init.
     */
    public static float shujiafontY;
    Group group2;

    @Override
    public void init()
    {
//======================================蒙版====================================================================
        GShapeSprite mengban = new GShapeSprite();
        // Covers the whole 848 by 480 screen and is touchable, so it catches touches aimed at
        // whatever lies underneath.
        mengban.createRectangle(true, 0, 0,848, 480);
        mengban.setColor(MyGamePlayData.mengBanColor);
        mengban.setTouchable(Touchable.enabled);
        GStage.addToLayer(GLayer.top,mengban);
        this.mengban = mengban;

//======================================基础图片 关闭按钮=======================================================
        MyImgButton close = new MyImgButton(PAK_ASSETS.IMG_BUTTON0,680,63,"close", 0);
        close.addListener(new MyInputListener()
        {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                // Overlay and panel are both taken down; removing only the panel would leave the
                // overlay covering the screen.
                mengban.remove();
                mengban.clear();
                ShuJiaFont.this.remove();
                ShuJiaFont.this.clear();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                GSound.playSound(PAK_ASSETS.SOUND_U_CANCEL);
                return true;
            }
        });

        //进度条黑色底
        MyImage black = new MyImage(PAK_ASSETS.IMG_PUBLIC43,105,70,0);
        MyImage top = new MyImage(PAK_ASSETS.IMG_PUBLIC42,424,80,4);
        Group groupEx = new Group();
        groupEx.addActor(black);
        groupEx.addActor(top);
        groupEx.addActor(close);

//======================================字======================================================================
        GClipGroup group = new GClipGroup();
        // Only the 560 by 280 window starting at (134, 118) is drawn, so rows scrolled outside it
        // are hidden.
        group.setClipArea(134,118,560,280);
        group2 = new Group();
        group.addActor(group2);
        // Restores the offset saved by the previous instance, or zero once exit has reset it.
        group2.setPosition(0,ShuJiaFont.shujiafontY);

        // The step argument must match the ids handled by judgeCanGet and removeFont, and each
        // reward amount must equal what removeFont adds to the font reward total for that id.
        addbar(30,new int[]{PAK_ASSETS.IMG_PUBLIC45},0,group2);
        addbar(30,new int[]{PAK_ASSETS.IMG_PUBLIC46},1,group2);
        addbar(50,new int[]{PAK_ASSETS.IMG_PUBLIC47},2,group2);
        addbar(50,new int[]{PAK_ASSETS.IMG_PUBLIC48},3,group2);
        addbar(80,new int[]{PAK_ASSETS.IMG_PUBLIC45,PAK_ASSETS.IMG_PUBLIC46},4,group2);
        addbar(120,new int[]{PAK_ASSETS.IMG_PUBLIC47,PAK_ASSETS.IMG_PUBLIC48},5,group2);
        addbar(300,new int[]{PAK_ASSETS.IMG_PUBLIC45,PAK_ASSETS.IMG_PUBLIC46,PAK_ASSETS.IMG_PUBLIC47,PAK_ASSETS.IMG_PUBLIC48},6,group2);

        // Dragging moves group2 itself, which changes the Y saved before each rebuild.
        group2.addListener(MyUItools.getMoveListener(group2,654f,280f,5f,false));

        addActor(groupEx);
        addActor(group);
    }

    /**
     * Adds one reward row to group: a backing strip, one image per required character, the reward
     * count and a claim button whose image shows whether the claim is possible. Rows are 95 px
     * apart, so step 2 puts the strip at 2*95+115 = 305 and its characters at 317.
     */
    private void addbar(int rewardNum,int[] font,int step, final Group group)
    {
        MyImage jiangli = new MyImage(PAK_ASSETS.IMG_PUBLIC44, 135, step*95+115, 0);
        jiangli.setTouchable(Touchable.enabled);
        group.addActor(jiangli);

        for(int i=0;i<font.length;i++)
        {
            MyImage shu = new MyImage(font[i], 145 + i*74, step*95+127, 0);
            group.addActor(shu);
        }

        GNumSprite num = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), rewardNum, ".", 0,4);
        num.setPosition(512,step*95+165);

        // Evaluated once when the row is built; the rebuild after each tap re-reads the counts.
        final boolean canGet = judgeCanGet(step);
        final int rewardNum2 = rewardNum;
        final int step2 = step;

        MyImgButton get;
        if(canGet)
        {
            get = new MyImgButton(PAK_ASSETS.IMG_BUTTON61, 630, step*95+166,"",4);
        }else
        {
            get = new MyImgButton(PAK_ASSETS.IMG_BUTTON62, 630, step*95+166,"",4);
        }
        get.addListener(new MyInputListener()
        {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                if(canGet){
                    // Diamonds are added first, then the characters are spent and the menu bar
                    // counter is set to the new total.
                    MyData.gameData.setDiamond(MyData.gameData.getDiamond() + rewardNum2);
                    removeFont(step2);
                    MyHit.hint("恭喜：获得" + rewardNum2 + "钻石!", new Color(Color.WHITE), 25);
                    MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
                }else{
                    MyHit.hint("还没收集到这个字哦~~", new Color(Color.WHITE), 25);
                }

                // Saves the scroll offset, tears down this panel and its overlay, and opens a new
                // one, so buttons and later claims reflect what is left.
                ShuJiaFont.shujiafontY = group2.getY();
                mengban.remove();
                remove();
                GStage.addToLayer(GLayer.top,new ShuJiaFont());
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }
        });

        group.addActor(num);
        group.addActor(get);
    }

    /**
     * 判断是否集齐了
     */
    private boolean judgeCanGet(int id)
    {
        // Rows 0 to 3 need the matching character, row 4 needs 0 and 1, row 5 needs 2 and 3, row 6
        // needs all four; any other id gives false. One copy is enough, so with counts {1,1,0,2}
        // rows 0, 1, 3 and 4 are claimable.
        int[] fontNum = MyData.gameData.getFontShujia();
        switch (id)
        {
            case 0:if(fontNum[0] > 0){return true;}break;
            case 1:if(fontNum[1] > 0){return true;}break;
            case 2:if(fontNum[2] > 0){return true;}break;
            case 3:if(fontNum[3] > 0){return true;}break;
            case 4:if(fontNum[0] > 0&&fontNum[1] > 0){return true;}break;
            case 5:if(fontNum[2] > 0&&fontNum[3] > 0){return true;}break;
            case 6:if(fontNum[0] > 0&&fontNum[1] > 0&&fontNum[2] > 0&&fontNum[3] > 0){return true;}break;
        }
        return false;
    }

    private void removeFont(int id)
    {
        // Spends one of each character judgeCanGet required for the same id and adds that row's
        // amount to the font reward total; callers must check judgeCanGet first, since nothing
        // here keeps a count from going below zero.
        switch (id)
        {
            case 0:MyData.gameData.getFontShujia()[0]--;MyData.gameData.setFontReward(MyData.gameData.getFontReward()+30);break;
            case 1:MyData.gameData.getFontShujia()[1]--;MyData.gameData.setFontReward(MyData.gameData.getFontReward()+30);break;
            case 2:MyData.gameData.getFontShujia()[2]--;MyData.gameData.setFontReward(MyData.gameData.getFontReward()+50);break;
            case 3:MyData.gameData.getFontShujia()[3]--;MyData.gameData.setFontReward(MyData.gameData.getFontReward()+50);break;
            case 4:MyData.gameData.getFontShujia()[0]--;MyData.gameData.getFontShujia()[1]--;MyData.gameData.setFontReward(MyData.gameData.getFontReward()+80);break;
            case 5:MyData.gameData.getFontShujia()[2]--;MyData.gameData.getFontShujia()[3]--;MyData.gameData.setFontReward(MyData.gameData.getFontReward()+120);break;
            case 6:MyData.gameData.getFontShujia()[0]--;MyData.gameData.getFontShujia()[1]--;MyData.gameData.getFontShujia()[2]--;MyData.gameData.getFontShujia()[3]--;MyData.gameData.setFontReward(MyData.gameData.getFontReward()+300);break;
        }
    }

    @Override
    public void exit()
    {
        // Clears the saved offset so a panel opened later starts unscrolled.
        ShuJiaFont.shujiafontY = 0f;
    }
}
