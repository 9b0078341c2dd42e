/*
 * Builds one row of a ranking table. The constructor draws row i straight into the given
 * MyRankList's listGroup and keeps no reference to what it adds. Each row sits 60 px below the one
 * before. The static MyRankList.bool_Rank decides whether heads and names come from the rank
 * arrays or the challenge arrays.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.sg.synefen.core.exSprite.GNumSprite;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;

class rankList {
	public static final int[] handListImg = {
		PAK_ASSETS.IMG_HEAD0,PAK_ASSETS.IMG_HEAD1,
		PAK_ASSETS.IMG_HEAD2,PAK_ASSETS.IMG_HEAD3,PAK_ASSETS.IMG_HEAD4,
		PAK_ASSETS.IMG_HEAD5,PAK_ASSETS.IMG_HEAD6,PAK_ASSETS.IMG_HEAD7,
	};
	
	/**
	 * Medal images for zero-based ranks 0, 1 and 2.
	 */
	final int[] topThree = {PAK_ASSETS.IMG_RANKINGLIST7, PAK_ASSETS.IMG_RANKINGLIST8, PAK_ASSETS.IMG_RANKINGLIST9, };

	public rankList(int i,MyRankList rankList) {
		boolean isRank=MyRankList.bool_Rank;
		int blackID;//背景图片

		//判断当前为第几位玩家信息
		if(i == rankList.myRankListLocation){//判断本玩家
			// The player's own row gets a different background.
			blackID = PAK_ASSETS.IMG_RANKINGLIST17 ;
		}else {
			blackID = PAK_ASSETS.IMG_RANKINGLIST6 ;
		}
		//绘制背景
		MyImage black1=new MyImage(blackID, 173, 117+i*60,0);
		rankList.listGroup.addActor(black1);

		//绘制排名
		if(i == rankList.myRankListLocation && rankList.recordRankList[i]+1 > 5000){
			// The player's own row shows a question-mark image instead of a number when the
			// displayed rank is above 5000.
			MyImage imgwenhao=new MyImage(PAK_ASSETS.IMG_RANKINGLIST16, 226, 149+i*60,4);
			rankList.listGroup.addActor(imgwenhao);
		}else if(rankList.recordRankList[i]+1 <= 3){
			MyImage imgtopThree = new MyImage(topThree[rankList.recordRankList[i]] , 226, 147+60*i,4);
			rankList.listGroup.addActor(imgtopThree);
		}else {
			// Ranks 4 and up are drawn as digits.
			GNumSprite numSprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER10, rankList.recordRankList[i]+1, 0,(byte) 4);
			// Row 2, for example, lands at y 268.
			numSprite.setPosition(225,148+i*60);
			rankList.listGroup.addActor(numSprite);
		}

		//绘制头像
		int handRandom;
		if(isRank){
			handRandom = MyRankList.rankHead[i];
		}else {
			handRandom = MyRankList.challHead[i];
		}
		// The head index must be 0 to 7 to fit handListImg.
		MyImage hand = new MyImage(handListImg[handRandom], 275, 125+60*i,0);
		rankList.listGroup.addActor(hand);
		hand.setScale(0.6f);

		//绘制名字
		String name;
		if(isRank){
			name = MyRankList.recordRankName[i];
		}else {
			name = MyRankList.recordChallName[i];
		}
		Label ListName = new Label(name, new Label.LabelStyle(MyAssets.font,new Color(Color.BLUE)));
		ListName.setPosition(358,140+60*i);
		ListName.setFontScale(1.2f);
		rankList.listGroup.addActor(ListName);

		//绘制分数
		GNumSprite numSprite = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, rankList.recordScore[i], 0,(byte) 4);
		numSprite.setPosition(569,149+i*60);
		rankList.listGroup.addActor(numSprite);
	}
}
