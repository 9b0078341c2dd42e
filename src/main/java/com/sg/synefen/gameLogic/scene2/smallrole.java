/*
 * One figure in a scrolling picker of roles or pets: a row of images 102 px apart, each scaled by
 * its distance from x 221. MyCharacterChoice drives it. While the player drags, run moves each
 * image by moveX. On release, setMaxSpeed or setMaxSpeed2 stores a snap distance in the static
 * maxSpeed, which all figures share. stopMoveChangePoint then starts an accelerating glide over
 * that distance, and changePoint wraps images that leave one end around to the other.
 */
package com.sg.synefen.gameLogic.scene2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyData;

/**
 * 小人
 *
 */
class smallrole {
	/**小图片名字 */
	public static final String[] imgName = {"button0","button1","button2","button3","button4"};
	/**移动方向 */
	public static final int DIR_NULL = -1;
	public static final int DIR_LEFT = 0;
	public static final int DIR_RIGHT = 1;
	/**图片中心位置 */
	public static final int centerPointX = 221;
	/**目前Item数 */
	public static int maxRoleNum =5;
	/**小人间的间隔 */
	private static final int spacing = 102;
	/**离中点的距离 */
	private static final int AwayFromCenterDistance = 1;
	/**计算移动最大速度 */
	private static int maxSpeed = 0;
	
	/**
	 * Indexed by locationID.
	 */
	private final int[] imgRoleId = {PAK_ASSETS.IMG_CHARACTER99,PAK_ASSETS.IMG_CHARACTER100,
			PAK_ASSETS.IMG_CHARACTER101,PAK_ASSETS.IMG_CHARACTER102,PAK_ASSETS.IMG_CHARACTER103};
	private final int[] imgPetId = {PAK_ASSETS.IMG_CHARACTER144,PAK_ASSETS.IMG_CHARACTER145,
			PAK_ASSETS.IMG_CHARACTER146};
	/**起始X位置 */
	public static final int srcx = 119;
	/**Y位置 */
	public static final int srcy = 422;
	/**最小缩放 */
	private final float minScale = 0.6f;
	/**角色/宠物位置ID */
	private int locationID;//从左到右
	/**X移动速度 */
	private float speedx = 0;
	/**移动距离 */
	private float speedIndex = 0;
	/**是否移动 */
	public boolean isMove = false;
	/**图片*/
	MyImage img ;
	/**移动缩放 */
	private float scaleMove;
	
	public int getLocationID(){
		return locationID;
	}
	
	/**
	 * The offset puts one figure on the centre, 221 = 119 + 102. roleid 0 centres figure 0 and
	 * roleid 1 leaves figure 1 there. From 2 up, the saved selection s is centred, since 119 +
	 * s·102 − (s−1)·102 = 221; for s = 3, figure 0 starts at 119 − 204 = −85.
	 */
	public smallrole(Group smallgGroup,int locationID,boolean isRole) {
		if(isRole){
			int rolepx = 0;
			if(MyCharacterChoice.roleid == 0){
				rolepx = spacing;
			}else if(MyCharacterChoice.roleid >= 2){
				rolepx = (MyData.gameData.getRoleSelectId()-1)*-spacing;
			}
			img = new MyImage(imgRoleId[locationID], srcx+locationID*spacing+rolepx, srcy, 4);
		}else{
			int petpx = 0;
			if(MyCharacterChoice.roleid == 0){
				petpx = spacing;
			}else if(MyCharacterChoice.roleid >= 2){
				petpx = (MyData.gameData.getMountSelectId()-1)*-spacing;
			}
			img = new MyImage(imgPetId[locationID], srcx+locationID*spacing+petpx, srcy, 4);
		}
		// 中心锚点只用于竖直方向: getX() 要等于上面给的 x, 小人条拿它与 centerPointX 比较
		img.moveBy(img.getWidth()/2, 0);
		img.setName(imgName[locationID]);
		img.setCanDrawOutside(true);
		img.setTouchable(Touchable.enabled);
		img.setOrigin(img.getWidth()/2, img.getHeight()/2);
		smallgGroup.addActor(img);
		this.locationID = locationID;
		// Sets the first scale and visibility from the start position.
		run();
	}
	
	/** 更新位置与缩放 */
	public void run(){
		// Snap glide: the speed grows by 0.5 each frame while speedIndex counts down the rest of
		// the distance. On the last frame the overshoot is taken off, so the total equals
		// maxSpeed; for 2 the steps are 0.5, 1, then 1.5 trimmed to 0.5.
		if(isMove){
			if(MyCharacterChoice.smallRoleDir == DIR_RIGHT){
				speedx+=0.5f;
				speedIndex-=speedx;
				if(speedIndex <= 0){
					isMove = false;
					speedx+=speedIndex;
				}
			}else{
				// The speed is kept positive while it accumulates and negated afterwards, so left
				// glides move by the same steps, leftward.
				if(speedx < 0){
					speedx *= -1;
				}
				speedx+=0.5f;
				speedIndex-=speedx;
				if(speedIndex <= 0){
					isMove = false;
					speedx+=speedIndex;
				}
				speedx*=-1;
			}
		}else{
			// While not gliding, images follow the drag delta and the shared maxSpeed is reset. A
			// snap distance must therefore be set and stopMoveChangePoint called before any idle
			// run.
			speedx = MyCharacterChoice.moveX;
			maxSpeed = 0;
		}
		
		img.setX(img.getX()+ speedx );
		// 距中心153时缩放为minScale，按距离平方递减
		float max = 153f;
		// Parabola with scale 1 at the centre and 0.6 at 153 px away; at 102 px the scale is about
		// 0.82.
		float a = (minScale - 1f) / (max * max);
		float c = 1f;
		float x = Math.abs(img.getX() - centerPointX);
		scaleMove = x * x * a + c;
        
		img.setScale(scaleMove);
		// Beyond 153 px the scale drops below 0.6 and the image is hidden.
		if(scaleMove < minScale || scaleMove > 1){
			img.setVisible(false);
		}else{
			img.setVisible(true);
		}
	}
	
	/** 防止出现空白位置,让移动出现的图标在另一边变为另一个图标 */
	public void changePoint(){
		// With five figures this wraps images below x −136 or above 578. Each is placed 102 px
		// beyond its index neighbour in smallList (index 0 follows index 4), so the row stays
		// evenly spaced.
		if(img.getX() < centerPointX-(maxRoleNum-2)*spacing-spacing/2f){
			img.setX(MyCharacterChoice.smallList.get(locationID==0?maxRoleNum-1:locationID-1).img.getX()+spacing);
		}
		if(img.getX() > centerPointX+(maxRoleNum-2)*spacing+spacing/2f){
			img.setX(MyCharacterChoice.smallList.get(locationID==maxRoleNum-1?0:locationID+1).img.getX()-spacing);
        }
	}
	
	public void setMaxSpeed(){
		// Distance from this image to the centre, truncated to int; above 102 it is cut by one
		// spacing, so x 100 gives 121 − 102 = 19.
		maxSpeed = (int) (centerPointX - img.getX());
		if(maxSpeed > spacing){
			maxSpeed-=spacing;
		}
	}
	
	public void setMaxSpeed2(){
		maxSpeed = (int) (img.getX() - centerPointX);
		if(maxSpeed > spacing){
			maxSpeed-=spacing;
		}
	}
	
	/** 停止移动 */
	public void stopMoveChangePoint(){
		// Takes the shared maxSpeed at this moment as the distance to glide, and the speed
		// restarts from zero.
		isMove = true;
		speedx = 0f;
		speedIndex = maxSpeed;
	}
}
