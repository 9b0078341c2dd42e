/*
 * Builds one selectable pet card inside a shop group: a frame that doubles as the selection
 * toggle, a check mark, the pet's picture, name, level, stars and one line per bonus the pet has.
 * Selecting a card clears the frame and check on every card listed in the owning choice panel,
 * stores the pet id as the selected pet and writes record 0. Tapping the selected card again
 * stores -1 instead. Whether a card is selected is read from which texture its frame shows, not
 * from a flag.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyPet;
import com.sg.synefen.gameLogic.scene.group.MyUItools;

class CPet
{
    /**
     * Data for the pet id passed in; every label and bonus line is read from it.
     */
    private MyPet pet;
    /**
     * Card frame showing IMG_PET6 when unselected and IMG_PET7 when selected; other cards reset it
     * directly.
     */
    private final MyImage baseImage;
    private final MyImage gouImage;

    public CPet(final Group shopBase, final int id, int i, final MyPetChoice myChoice)
    {
        pet = MyPet.getPet(id);
        // Cards sit 163 px apart from x = 263, so the third card (i = 2) starts at 589.
        int x = i * 163 + 263;
        int y = 123;

//=========================================底层框框，左右隔开点=============================================================================
        baseImage = new MyImage(PAK_ASSETS.IMG_PET6,x,y,0);
        baseImage.setCanDrawOutside(true);
        baseImage.setTouchable(Touchable.enabled);
        shopBase.addActor(baseImage);
        baseImage.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                // A touch that ended a drag is ignored, so scrolling the card list does not change
                // the selection.
                if(!MyUItools.isDragged)
                {
                    // Selection is read from the frame itself, by reference comparison with the
                    // IMG_PET7 region.
                    if (baseImage.getTextureRegion() == MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET7))
                    {
                        baseImage.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET6));
                        MyData.gameData.setPetSelectId(-1);
                        gouImage.setVisible(false);
                    } else
                    {
                        // Every card, this one included, is reset before this one is marked, so at
                        // most one card shows as selected.
                        for (int i = 0; i < myChoice.cPets.size(); i++)
                        {
                            myChoice.cPets.get(i).baseImage.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET6));
                            myChoice.cPets.get(i).gouImage.setVisible(false);
                        }
                        baseImage.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET7));
                        MyData.gameData.setPetSelectId(id);
                        gouImage.setVisible(true);
                    }
                    // Written after either branch, so both selecting and clearing are saved.
                    GRecord.writeRecord(0, MyData.gameData);
                }
            }
        });

        // Created after the listener above, which reads it only when touched, by which time the
        // constructor has assigned it.
        gouImage = new MyImage(PAK_ASSETS.IMG_PET8,x + 134, 239, 4);
        gouImage.setCanDrawOutside(true);
        // Starting state mirrors the saved selection.
        if(MyData.gameData.getPetSelectId() != id )
        {
            gouImage.setVisible(false);
        }else{
            baseImage.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PET7));
        }

        //宠物图片
        MyImage petImg = new MyImage(pet.getName()+ ".png", x + 78, 242, 4);
        int px;
        // With no level image beside it, the name is shifted 17 px right.
        if (pet.getLv() == 0)
        {
            px = 17;
        } else
        {
            px = 0;
        }
        //宠物名字
        MyImage nameImg = new MyImage(myChoice.getPetName(pet), x + 60 + px, 149, 4);
        nameImg.setCanDrawOutside(true);

        //星级Lv
        if (pet.getLv() > 0)
        {
            // lv is indexed from zero, so level 1 uses lv[0].
            MyImage lvImg = new MyImage(myChoice.lv[pet.getLv() - 1], x + 110, 149, 4);
            lvImg.setCanDrawOutside(true);
            shopBase.addActor(lvImg);
        }
        for (int j = 0; j < pet.getStar(); j++){
            // Stars are 22 px apart and centred on x + 81: one star lands at x + 81, three at x +
            // 59, x + 81 and x + 103, and five run from x + 37 to x + 125.
            MyImage StarImg = new MyImage(PAK_ASSETS.IMG_PET15, x + 37 + (int) ((2 - (pet.getStar() - 1) * 0.5f) * 22) + j*22, 185, 5);
            StarImg.setCanDrawOutside(true);
            shopBase.addActor(StarImg);
        }

//=============技能=====================================================================================
        int py = 203;
        int px1 = 30;
        if (pet.getCoinPercent() > 0)
        {
            // The fixed 326 equals y + py here, because this is the first check and py is still
            // 203.
            MyImage moneyImg = new MyImage(PAK_ASSETS.IMG_PET27, x + px1, 326, 0);
            moneyImg.setCanDrawOutside(true);
            shopBase.addActor(moneyImg);
            py += 18;
            // Percent values are truncated to whole numbers for display.
            addNum(shopBase, (int) pet.getCoinPercent() + "", x, y, px1, py);
        }
        if (pet.getScorePercent() > 0){
            MyImage ScoreImg = new MyImage(PAK_ASSETS.IMG_PET25, x + px1, y + py, 0);
            ScoreImg.setCanDrawOutside(true);
            shopBase.addActor(ScoreImg);
            py += 18;
            addNum(shopBase, (int) pet.getScorePercent() + "", x, y, px1, py);
        }
        if (pet.getFlyCionMultiple() > 0){
            MyImage FlyCionImg = new MyImage(PAK_ASSETS.IMG_PET26, x + px1, y + py, 0);
            FlyCionImg.setCanDrawOutside(true);
            shopBase.addActor(FlyCionImg);
            py += 18;
            addNum(shopBase, (int) pet.getFlyCionMultiple() + "", x, y, px1, py);
        }

        if (pet.getMagnetTime() > 0){
            MyImage MagnetTimeImg = new MyImage(PAK_ASSETS.IMG_PET24, x + px1, y + py, 0);
            MagnetTimeImg.setCanDrawOutside(true);
            shopBase.addActor(MagnetTimeImg);
            py += 18;
            addNum(shopBase, pet.getMagnetTime() + "", x, y, px1, py);
        }
        if (pet.getPowerTime() > 0){
            MyImage PowerTimeImg = new MyImage(PAK_ASSETS.IMG_PET21, x + px1, y + py, 0);
            PowerTimeImg.setCanDrawOutside(true);
            shopBase.addActor(PowerTimeImg);
            py += 18;
            addNum(shopBase, pet.getPowerTime() + "", x, y, px1, py);
        }

        if (pet.getRushTime() > 0)
        {
            MyImage RushTimeImg = new MyImage(PAK_ASSETS.IMG_PET23, x + px1, y + py, 0);
            RushTimeImg.setCanDrawOutside(true);
            shopBase.addActor(RushTimeImg);
            py += 18;
            addNum(shopBase, pet.getRushTime() + "", x, y, px1, py);
        }

        if (pet.getEscalatorTime() > 0){
            MyImage EscalatorTimeImg = new MyImage(PAK_ASSETS.IMG_PET22, x + px1, y + py, 0);
            EscalatorTimeImg.setCanDrawOutside(true);
            shopBase.addActor(EscalatorTimeImg);
            py += 18;
            addNum(shopBase, pet.getEscalatorTime() + "", x, y, px1, py);
        }

        // Added last so the picture, name and check draw over the frame and bonus lines.
        shopBase.addActor(petImg);
        shopBase.addActor(nameImg);
        shopBase.addActor(gouImage);
    }
    /**
     * Draws strNum with the IMG_NUMBER2 digits, 73 px right of the icon column and 12 px above y +
     * py.
     */
    public void addNum(Group shopBase, String strNum, int x, int y, int px, int py){
        GNumSprite xGNumSprite =  new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER2), strNum, ".", -3,4);
        xGNumSprite.setPosition(x + px + 73,y + py - 12);
        shopBase.addActor(xGNumSprite);
    }
}
