/*
 * Runs the selection screen for either playable roles or mounts, chosen by the constructor flag,
 * as a scene2d GScreen. init caches the shown character's figures through initRight. It then
 * builds a right panel of stats with buy, upgrade and advance controls, a left panel with the
 * animated preview, level bar, select button and skill icons, and a sliding strip of smallrole
 * icons. Each frame, run ticks the strip; when the strip settles, the icon resting at x = 221
 * decides which id is loaded, and both panels are torn down and rebuilt around it. Buying,
 * upgrading and advancing change MyData.gameData, save it with GRecord.writeRecord and rebuild the
 * panels, upgrades and advances only after a short effect delay. Several listeners share the
 * static pressIndex counter so that a release is ignored when button presses overlapped.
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
import com.sg.synefen.core.exSprite.GShapeSprite;
import com.sg.synefen.core.util.GClipGroup;
import com.sg.synefen.core.util.GGroupEx;
import com.sg.synefen.core.util.GLayer;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.core.util.GScreen;
import com.sg.synefen.core.util.GSound;
import com.sg.synefen.core.util.GStage;
import com.sg.synefen.core.util.GameAction;
import com.sg.synefen.gameLogic.GEffectGroup;
import com.sg.synefen.gameLogic.MyImage;
import com.sg.synefen.gameLogic.MyImgButton;
import com.sg.synefen.gameLogic.assets.MyAssets;
import com.sg.synefen.gameLogic.assets.MyAssetsTools;
import com.sg.synefen.gameLogic.assets.MyParticleTools;
import com.sg.synefen.gameLogic.assets.PAK_ASSETS;
import com.sg.synefen.gameLogic.data.MyCharacter;
import com.sg.synefen.gameLogic.data.MyConstant;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.sg.synefen.gameLogic.scene.group.MyInterfaceControl;
import com.sg.synefen.gameLogic.scene.group.MyMenuBar;
import com.sg.synefen.gameLogic.scene.group.MyUItools;
import com.sg.synefen.gameLogic.scene.spine.Player;
import com.sg.synefen.gameLogic.scene.spine.State;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Both panels read the fields cached by initRight, so any rebuild for a different id, level or
 * advance calls initRight first. buyRoleOrMount rebuilds without it because only the purchased
 * flag changes, and the panels read that flag straight from gameData.
 */
public class MyCharacterChoice extends GScreen {
	/**
	 * Screen x of the last drag sample on the strip; each drag event measures its delta from here
	 * and then moves the anchor forward.
	 */
	private float down;
	/**
	 * Becomes true once a drag on the strip has moved at least 5 px, which lets touchUp tell a
	 * drag from a tap; touchUp clears it after starting the snap.
	 */
	private boolean isMove = false;
	/**
	 * Set by run while the strip's last icon reports movement, and cleared once the settled id has
	 * been loaded; taps on icons and the arrow buttons are ignored while it is set.
	 */
	private boolean isAutomaticMoving = false;
	Group smallgGroup;
	/**
	 * Counts touch-downs on buttons. Handlers that check it treat a release with more than one
	 * press pending as an overlapping press, reset it to 0 and do nothing else. run also zeroes it
	 * on every frame while the strip slides.
	 */
	public static byte pressIndex;
	private boolean isRole;
	/**
	 * smallRoleDir is 0 after a leftward drag or a tap on an icon right of x = 221, 1 for the
	 * opposite cases, and -1 before any input. moveX is the latest clamped drag delta, reset to 0
	 * on release or after a few idle frames.
	 */
	public static int smallRoleDir, moveX = 0;
	/**
	 * Set when an upgrade is requested and cleared in the delayed upgrade action; while it is set,
	 * run postpones loading a newly centred id as long as gold covers rOrm's upgrade cost.
	 */
	public static boolean touchUpSet;
	/**
	 * Id of the role or mount shown in the panels; for mounts, init maps an unselected id of -1 to
	 * 0 so that it can index the level arrays.
	 */
	public static int roleid;
	GEffectGroup effectGroup;
	GGroupEx rolegroupright;
	Group rolegroupleft;
	/**
	 * Ability figures of the shown character, copied by initRight and drawn as the five attribute
	 * rows of the right panel.
	 */
	float magnetTime, powerTime, escalatorTime, rushTime;
	/**
	 * Icons of the selection strip, replaced by initSmallRole; run treats the last entry's isMove
	 * as the motion flag for the whole strip.
	 */
	public static ArrayList<smallrole> smallList = new ArrayList<smallrole>();
	MyMenuBar myMenuBar;
	float offx;
	/**
	 * achievement and gold are score and coin percentages, each the base value plus the equipment
	 * bonus. buyCost and upCost are drawn together with the currency kinds kept in the two Money
	 * fields below.
	 */
	int achievement, gold, buyCost, upCost;
	/**
	 * Scratch reference to the skill record most recently looked up in MyData.roleSkillData.
	 */
	MyData.roleSkill d;
	/**
	 * Skill description popup, rebuilt by each initDescribeSkill call and freed by its OK button.
	 */
	GGroupEx describeSkill;
	/**
	 * Character data for the shown id, level and advance; each initRight call replaces it.
	 */
	MyCharacter rOrm;
	int roleAndMountId, goldFrequently;
	/**
	 * Effect group and full-screen touch blocker that exist only while an upgrade effect plays;
	 * the delayed upgrade action frees and removes both.
	 */
	GGroupEx geEx;
	Actor actorUp;
	GEffectGroup upEffectGroup;
	/**
	 * Full-screen touch blocker for the advance effect, removed by the delayed advance action.
	 */
	Actor actorAdvance;
	/**
	 * Skill records in the order their icons were created; initDescribeSkill indexes it to fill
	 * the popup.
	 */
	ArrayList<MyData.roleSkill> listD;
	/**
	 * Clips the row of rank buttons in the advance panel to a 272 by 69 window.
	 */
	GClipGroup slidingClipGroup;
	/**
	 * These are static so that the static buyAfter and its removal Runnable can reach the popup
	 * pieces; mengban is the dimming mask drawn under the popup.
	 */
	public static Group buyRoleAndMount1;
	public static Group buyRoleAndMount3;
	public static GShapeSprite mengban;
	MyConstant.Money goldordiamond;// 升级所需金钱类型
	MyConstant.Money buyRoleOrMountsType;// 购买角色或坐骑需要的金钱的类型

	/**
	 * Stores the open interface kind in MyGamePlayData.face before init runs, choosing the role or
	 * mount selection value from the flag.
	 */
	public MyCharacterChoice(boolean isRole) {
		this.isRole = isRole;
		if (isRole) {
			MyGamePlayData.face = MyConstant.MyInterface.roleSelection;
		} else {
			MyGamePlayData.face = MyConstant.MyInterface.MountSelection;
		}
	}

	public boolean isRole() {
		return isRole;
	}

	public void setRole(boolean isRole) {
		this.isRole = isRole;
	}

	/**
	 * Looks up the character for id, level lev and advance av, and copies every figure the panels
	 * draw into fields. Example: getScorePercent 20 and getScorePercentEquip 5 make achievement
	 * 25. It must run before either panel is built, because the panels read rOrm and these copies
	 * rather than gameData.
	 */
	private void initRight(boolean isRole, int id, int lev, int av) {
		rOrm = MyCharacter.getCharacter(id, lev, av, isRole);
		roleAndMountId = rOrm.getId();
		magnetTime = rOrm.getMagnetTime();
		goldFrequently = rOrm.getGoldFrequently();
		powerTime = rOrm.getPowerTime();
		escalatorTime = rOrm.getEscalatorTime();
		rushTime = rOrm.getRushTime();
		achievement = rOrm.getScorePercent() + rOrm.getScorePercentEquip();
		gold = rOrm.getCoinPercent() + rOrm.getCoinPercentEquip();
		upCost = rOrm.getUpCost();
		goldordiamond = rOrm.getUpCostType();
		buyCost = rOrm.getBuyCost();
		buyRoleOrMountsType = rOrm.getBuyCostType();
	}

	/**
	 * Builds the whole screen in order. It resets iWantToStrong and picks the id from the saved
	 * selection, playing the role's sound. It then creates the menu bar, caches the figures,
	 * builds both panels with a slide-in, puts the background on the bottom layer, and slides the
	 * strip in.
	 */
	@Override
	public void init() {
		MyGamePlayData.iWantToStrong = false;
		smallgGroup = new Group();
		if (isRole) {
			roleid = MyData.gameData.getRoleSelectId();
			MyUItools.playRoleSound(roleid);
		} else {
			roleid = MyData.gameData.getMountSelectId();
		}
		MyImage blackGround = new MyImage(PAK_ASSETS.imageNameStr[PAK_ASSETS.IMG_1], 0, 0, 0);
		// Menu bar whose back button first closes the advance panel if it is open, and on a later
		// press leaves the screen.
		myMenuBar = new MyMenuBar() {

			@Override
			public void exchangeMenu() {
				// backWhere marks the advance panel as open. The panel and its rank strip slide
				// out to x = 450 while the right panel slides back to 0, and they are removed only
				// after a 0.5 s delay so that the slide can finish first.
				if (backWhere == true) {
					moveAction(450, 0, advanceGroup, false, 1);
					moveAction(450, 0, slidingClipGroup, false, 1);
					moveAction(0, 0, rolegroupright, false, 1);
					GameAction.clean();
					GameAction.delay(0.5F);
					Action action = Actions.run(new Runnable() {
						@Override
						public void run() {
							advanceGroup.remove();
							advanceGroup.clear();
							slidingClipGroup.remove();
							slidingClipGroup.clear();
						}
					});
					GameAction.addAction(action);
					GameAction.setAction(new int[] { 0, 1 }, true, 1);
					GameAction.startAction(advanceGroup, true, 1);
					backWhere = false;
				} else {
					// With no advance panel open, the back button leaves through
					// MyInterfaceControl.exitRoleOrPet.
					MyInterfaceControl.exitRoleOrPet(MyCharacterChoice.this);
				}
			}

			@Override
			public void goShop(int id) {
				// Records which selection screen the shop should return to, before switching
				// screens.
				if (MyCharacterChoice.this.isRole()) {

					MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.roleSelection;

				} else {
					MyInterfaceControl.lastFaceToshop = MyConstant.MyInterface.MountSelection;
				}
				MyCharacterChoice.this.setScreen(new MyShop());
			}
		};
		myMenuBar.initBackAndMission();
		GStage.addToLayer(GLayer.map, myMenuBar);
		// Roles read level and advance for the saved selection; mounts have no advance level, so 0
		// is passed.
		if (isRole) {
			initRight(isRole, MyData.gameData.getRoleSelectId(), MyData.gameData.getRoleLev()[MyData.gameData
					.getRoleSelectId()], MyData.gameData.getRoleAdvance()[MyData.gameData.getRoleSelectId()]);
		} else {
			// A missing mount selection is stored as -1; falling back to mount 0 keeps the level
			// array index valid.
			if (MyData.gameData.getMountSelectId() == -1) {
				roleid = 0;
			}
			initRight(isRole, roleid, MyData.gameData.getMountLev()[roleid], 0);
		}

		// true makes both panels slide in; every later rebuild on this screen passes false so the
		// panels appear in place.
		initRoleAndMountsRight(true);
		initRoleAndMountsLeft(true);

		GStage.addToLayer(GLayer.bottom, blackGround);
		initSmallRole();
		// The strip starts at x = -438 and moves to 0 over the same 0.3 s ease as the panels.
		smallgGroup.setPosition(-438, 0);
		moveAction(0, 0, smallgGroup, true, 1);
		GStage.addToLayer(GLayer.top, smallgGroup);

		// When MyData.teach reports isPlayFisrtRank but not yet isRoleUp, the teaching hint is
		// pointed at (730, 336) and its voice is played.
		if (MyData.teach.isPlayFisrtRank() && (!MyData.teach.isRoleUp())) {
			MyData.teach.teach(730, 336);
			GSound.playSound(PAK_ASSETS.SOUND_SHE_TEACHT_1);
		}

	}

	/**
	 * Creates the strip: five icons for roles or three for mounts, each constructed with
	 * smallgGroup and its index. A single listener on the group turns drags and taps into slides.
	 */
	public void initSmallRole() {
		smallList.clear();
		smallList = new ArrayList<smallrole>();
		moveX = 0;
		smallRoleDir = -1;

		// maxRoleNum is static on smallrole and is set before any icon is constructed.
		smallrole.maxRoleNum = isRole ? 5 : 3;
		for (int i = 0; i < smallrole.maxRoleNum; i++) {
			smallList.add(new smallrole(smallgGroup, i, isRole));
		}
		smallgGroup.addListener(new InputListener() {

			public boolean touchDown(InputEvent event, float x, float y, int pointX, int button) {
				// An overlapping press is dropped; otherwise the touch x becomes the drag anchor.
				if (pressIndex > 1) {
					pressIndex = 0;
				} else {
					down = x;
				}
				return true;
			}

			public void touchDragged(InputEvent event, float x, float y, int pointer) {
				if (pressIndex > 1) {
					pressIndex = 0;
				} else {
					// Only the first pointer drags the strip.
					if (event.getPointer() == 0) {
						if (!isMove) {
							// A 5 px dead zone separates a tap from a drag. The anchor moves on
							// crossing it, so the first delta does not include the dead-zone
							// distance.
							if (Math.abs(x - down) >= 5) {
								down = x;
								isMove = true;
							}
						} else {
							// Delta since the previous drag event, clamped to ±50 per event.
							// Example: anchor 100 and x = 170 gives 70, stored as 50; x = 130
							// gives 30, kept as is.
							moveX = (int) (x - down);
							if (moveX > 50) {
								moveX = 50;
							}
							if (moveX < -50) {
								moveX = -50;
							}
							// Recording the delta and zeroing time tell runClearMove that the
							// finger is still moving, so it does not yet reset moveX.
							moveXC = moveX;
							time = 0;
							// A zero delta keeps the previous direction.
							if (moveX < 0) {
								smallRoleDir = 0;
							} else if (moveX > 0) {
								smallRoleDir = 1;
							}
							down = x;

						}
					}
				}
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (pressIndex > 1) {
					pressIndex = 0;
				} else {
					// Releasing stops direct dragging of the strip.
					moveX = 0;
					if (!isMove) {
						// A tap moves the strip one step toward the tapped icon, unless a slide is
						// already running.
						if (!isAutomaticMoving) {
							Actor actor = event.getTarget();
							// 221 is the x of the centred icon. An icon to its right selects
							// direction 0, the same as a leftward drag, and an icon to its left
							// selects direction 1. Tapping the centred icon itself does nothing.
							if (actor.getX() > 221) {
								smallRoleDir = 0;
							} else if (actor.getX() < 221) {
								smallRoleDir = 1;
							} else {

								return;
							}

							setUpMoveDistance();
						}

					} else {
						// After a drag, every icon refreshes its position with changePoint before
						// the snap is started.
						for (int i = 0; i < smallList.size(); i++) {
							smallList.get(i).changePoint();
						}
						setUpMoveDistance();
						isMove = false;

					}
				}
			}
		});
	}

	/**
	 * Starts a snap in smallRoleDir. For direction 1, the first icon with x in [119, 221), the one
	 * just left of centre, gets setMaxSpeed; otherwise the first icon in list order with x above
	 * 221 gets setMaxSpeed2. Every icon then runs stopMoveChangePoint. Example: direction 1 with
	 * an icon at x = 150 picks that icon.
	 */
	private void setUpMoveDistance() {
		int i;
		for (i = 0; i < smallList.size(); i++) {
			if (smallRoleDir == 1) {
				if (smallList.get(i).img.getX() >= 119 && smallList.get(i).img.getX() < 221) {
					smallList.get(i).setMaxSpeed();
					break;
				}
			} else {
				if (smallList.get(i).img.getX() > 221) {
					smallList.get(i).setMaxSpeed2();
					break;
				}
			}
		}
		for (i = 0; i < smallList.size(); i++) {
			smallList.get(i).stopMoveChangePoint();
		}
	}

	/**
	 * moveXC is the last delta written by a drag event, and time counts frames since then;
	 * runClearMove uses both.
	 */
	private int moveXC;
	private int time;

	/**
	 * Zeroes moveX once drag events stop arriving. While moveX still equals the recorded delta,
	 * time counts frames: the values 0, 1 and 2 fail the "> 2" test and 3 passes, so the reset
	 * happens on the fourth such frame. Any new drag event sets time back to 0 and keeps moveX
	 * live.
	 */
	private void runClearMove() {
		if (moveX == moveXC) {
			if (time++ > 2) {
				moveX = 0;
				time = 0;
			}
		}
	}

	/**
	 * Per-frame update. Each icon runs first, then the last icon's isMove says whether the strip
	 * is still sliding. On the frame the slide stops, the icon at exactly x = 221 picks the id to
	 * load, and both panels are rebuilt around it.
	 */
	@Override
	public void run() {
		int i;
		for (i = 0; i < smallList.size(); i++) {
			smallList.get(i).run();
		}

		// After initSmallRole the list holds three or five entries, so reading the last one is in
		// range.
		if (smallList.get(smallList.size() - 1).isMove) {
			isAutomaticMoving = true;
			// Presses made during a slide are discarded.
			pressIndex = 0;
		} else {
			if (isAutomaticMoving) {
				// While an upgrade is pending and gold covers its cost, the rebuild is postponed.
				// The method returns with isAutomaticMoving still set, so the check repeats each
				// frame until touchUpSet is cleared.
				if (touchUpSet) {
					if (MyData.gameData.getGold() >= rOrm.getUpCost()) {
						return;
					}
				}
				for (i = 0; i < smallList.size(); i++) {
					// This is an exact float match, so only an icon resting precisely on the
					// centre slot triggers the rebuild. If none matches, the panels stay as they
					// are and isAutomaticMoving is still cleared.
					if (smallList.get(i).img.getX() == 221) {
						rolegroupright.free();
						rolegroupleft.remove();
						rolegroupleft.clear();
						// An open advance panel belongs to the old id, so it is closed as well.
						if (backWhere) {
							advanceGroup.remove();
							advanceGroup.clear();
							slidingClipGroup.remove();
							slidingClipGroup.clear();
							backWhere = false;
						}
						if (isRole) {

							// getLocationID maps the centred icon to the character id that gets
							// loaded.
							roleid = smallList.get(i).getLocationID();
							initRight(true, roleid, MyData.gameData.getRoleLev()[roleid],
									MyData.gameData.getRoleAdvance()[roleid]);
							MyUItools.playRoleSound(roleid);
						} else {

							roleid = smallList.get(i).getLocationID();
							initRight(false, roleid, MyData.gameData.getMountLev()[roleid], 0);

						}
						System.out.println("切换");
						initRoleAndMountsRight(false);
						initRoleAndMountsLeft(false);

						break;
					}
				}
				isAutomaticMoving = false;
			}
		}
		// Icon positions are refreshed after the rebuild check, then the drag-delta decay runs.
		for (i = 0; i < smallList.size(); i++) {
			smallList.get(i).changePoint();
		}
		runClearMove();

	}

	/**
	 * Takes down both panels and the strip when the screen is disposed.
	 */
	@Override
	public void dispose() {
		rolegroupright.free();
		rolegroupleft.remove();
		rolegroupleft.clear();
		smallgGroup.remove();
		smallgGroup.clear();
	}

	/**
	 * Builds the right panel from the cached figures: score and coin percentages, five attribute
	 * rows with bars, the upgrade button, and the advance button that also serves for buying and
	 * for mount upgrades. Its listener acts on touch-down for upgrade and on touch-up for advance,
	 * buy and advanceLook. With isAddAction the panel starts at x = 450 and slides to 0.
	 */
	public void initRoleAndMountsRight(boolean isAddAction) {
		rolegroupright = new GGroupEx();
		MyImage roleblackground = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER88), 441, 67, 0);
		roleblackground.setTouchable(Touchable.enabled);
		MyImage roleachievement = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER142), 480, 311, 0);

		GNumSprite achievementnum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "" + achievement, "x", -4, 4);
		achievementnum.setPosition(555, 323);

		int intImageGoldOrDiamond = 0;// 升级或购买显示所需的金币或钻石的图片
		int upAndBuyNeedNum = 0;// 升级或购买所需要的钱

		// Price line: an unpurchased role or mount shows its buy price and buy currency, and a
		// purchased mount shows its upgrade price and upgrade currency. A purchased role leaves
		// both values at 0, but its price actors are not added below.
		if (!isRole()) {
			if (MyData.gameData.getMountPurchased()[roleAndMountId]) {
				if (goldordiamond == MyConstant.Money.Gold) {
					intImageGoldOrDiamond = PAK_ASSETS.IMG_PUBLIC17;
				} else {
					intImageGoldOrDiamond = PAK_ASSETS.IMG_PUBLIC21;
				}
				upAndBuyNeedNum = upCost;
			} else {
				if (buyRoleOrMountsType == MyConstant.Money.Gold) {
					intImageGoldOrDiamond = PAK_ASSETS.IMG_PUBLIC17;
				} else {
					intImageGoldOrDiamond = PAK_ASSETS.IMG_PUBLIC21;
				}
				upAndBuyNeedNum = buyCost;
			}
		} else {
			if (!MyData.gameData.getRolePurchased()[roleAndMountId]) {
				if (buyRoleOrMountsType == MyConstant.Money.Gold) {
					intImageGoldOrDiamond = PAK_ASSETS.IMG_PUBLIC17;
				} else {
					intImageGoldOrDiamond = PAK_ASSETS.IMG_PUBLIC21;
				}
				upAndBuyNeedNum = buyCost;
			}
		}

		MyImage rolegold = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER143), 480, 340, 0);
		GNumSprite goldnum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1), "" + gold, "x", -4, 4);
		goldnum.setPosition(555, 351);

		MyImgButton upgrade;
		// Gold upgrades use the tutorial image until the role-upgrade lesson is done; diamond
		// upgrades always use their own image.
		if (goldordiamond == MyConstant.Money.Gold) {
			upgrade = new MyImgButton(MyAssetsTools.getRegion(MyData.teach.isRoleUp() ? PAK_ASSETS.IMG_BUTTON29 : PAK_ASSETS.IMG_BUTTON56), 668, 310, "upgrade",
					0);
		} else {
			upgrade = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON49), 668, 310, "upgrade", 0);
		}

		// The upgrade cost number is added only once MyData.teach.isRoleUp is set.
		GNumSprite upgradenum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER0), upCost, 0);

		upgradenum.setPosition(720, 340);

		// 未购买时为购买(94)，已购买的坐骑为升级(98)，已购买的角色为进阶(90)
		boolean purchased = isRole() ? MyData.gameData.getRolePurchased()[roleAndMountId]
				: MyData.gameData.getMountPurchased()[roleAndMountId];
		MyImgButton advance = new MyImgButton(MyAssetsTools.getRegion(!purchased ? PAK_ASSETS.IMG_BUTTON52 : isRole() ? PAK_ASSETS.IMG_BUTTON48 : PAK_ASSETS.IMG_BUTTON56), 668, 379,
				"advance", 0);
		// The button is visible only below max level; for roles, the advance state checked below
		// sets visibility again.
		if (rOrm.getLev() < rOrm.getLevelMax()) {
			advance.setVisible(true);
		} else {
			advance.setVisible(false);
		}

		MyImage advanceRoleImage = null;
		int advanceRoleName = 0;
		// Badge image for role ids 0 to 4, created only when the save holds a role selection.
		if (MyData.gameData.getRoleSelectId() != -1) {
			switch (roleAndMountId) {
			case 0:
				advanceRoleName = PAK_ASSETS.IMG_PUBLIC30;
				break;
			case 1:
				advanceRoleName = PAK_ASSETS.IMG_PUBLIC29;
				break;
			case 2:
				advanceRoleName = PAK_ASSETS.IMG_PUBLIC31;
				break;
			case 3:
				advanceRoleName = PAK_ASSETS.IMG_PUBLIC28;
				break;
			case 4:
				advanceRoleName = PAK_ASSETS.IMG_PUBLIC32;
				break;
			}
			advanceRoleImage = new MyImage(MyAssetsTools.getRegion(advanceRoleName), 484, 374, 0);
		}
		MyImage advanceRoleRightImage1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER91), 524, 399, 0);
		MyImage advanceRoleRightImage2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90), 528, 403, 0);
		GNumSprite advanceRoleNumLeft = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5),
				MyData.gameData.getRoleFrag()[roleAndMountId], 0, (byte) 4);
		advanceRoleNumLeft.setScale(0.85f);
		advanceRoleNumLeft.setPosition(568, 414);
		MyImage advanceRoleCenter = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE5), 580, 405, 0);
		GNumSprite advanceRoleNumRight = null;

		// getAdvance() holds a pair per advance step: the even index is the fragment need and the
		// odd index the gold price, as the advance handler reads them. Advance level 3 is the top;
		// there the need at index 4 is shown and the button is hidden.
		if (isRole()) {
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
				advance.setVisible(true);
				advanceRoleNumRight = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5),
						rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2], 0, (byte) 4);
				// Fragment bar width is min(fragments, need) / need × image width. Example: 12 of
				// 20 fragments on a 100 px bar gives 60 px; 30 fragments clamp to 20 and fill the
				// whole bar.
				advanceRoleRightImage2.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(),
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionHeight(),
						(MyData.gameData.getRoleFrag()[roleAndMountId] > rOrm
								.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2]
										? rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2]
										: MyData.gameData.getRoleFrag()[roleAndMountId])
								/ (float) rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2]
								* advanceRoleRightImage2.getWidth(),
						advanceRoleRightImage2.getHeight());
				// totalFalg keeps the fragment need that the advance button checks and later
				// deducts.
				totalFalg = rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2];
			} else {
				advance.setVisible(false);
				advanceRoleNumRight = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getAdvance()[4], 0, (byte) 4);
				advanceRoleRightImage2.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(),
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionHeight(),
						(MyData.gameData.getRoleFrag()[roleAndMountId] > rOrm
								.getAdvance()[4] ? rOrm.getAdvance()[4] : MyData.gameData.getRoleFrag()[roleAndMountId])
								/ (float) rOrm.getAdvance()[4] * advanceRoleRightImage2.getWidth(),
						advanceRoleRightImage2.getHeight());
				totalFalg = rOrm.getAdvance()[4];
			}
			advanceRoleNumRight.setScale(0.85f);
			advanceRoleNumRight.setPosition(610, 414);
		}

		MyImgButton advanceLook = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER93), 627, 398, "advanceLook", 0);
		MyImage mountsGoldAndDiamondImage = new MyImage(MyAssetsTools.getRegion(intImageGoldOrDiamond), 491, 396, 0);
		GNumSprite mountsGoldAndDiamondNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER18), upAndBuyNeedNum, 0, (byte) 0);
		mountsGoldAndDiamondNum.setPosition(539, 397);

		rolegroupright.addActor(roleblackground);
		rolegroupright.addActor(roleachievement);
		rolegroupright.addActor(achievementnum);
		rolegroupright.addActor(rolegold);
		rolegroupright.addActor(goldnum);
		rolegroupright.addActor(advance);

		if (isRole()) {
			// At top advance, a finished image covers the spot where the advance button sits.
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] == 3) {
				MyImage advance1 = new MyImage(PAK_ASSETS.IMG_CHARACTER170, 668, 379, 0);
				rolegroupright.addActor(advance1);
			}

			// Upgrade is offered only to purchased roles below max level.
			if (!(rOrm.getLev() == rOrm.getLevelMax())) {
				if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
					rolegroupright.addActor(upgrade);
					if (MyData.teach.isRoleUp()) {
						rolegroupright.addActor(upgradenum);
					}
				}
			}

			if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
				rolegroupright.addActor(advanceRoleRightImage1);
				rolegroupright.addActor(advanceRoleRightImage2);
				rolegroupright.addActor(advanceRoleImage);
				rolegroupright.addActor(advanceLook);
				rolegroupright.addActor(advanceRoleNumLeft);
				rolegroupright.addActor(advanceRoleCenter);
				rolegroupright.addActor(advanceRoleNumRight);
			}

			// Unpurchased roles show their price; mounts always show the price line, whether for
			// buying or for upgrading.
			if (!MyData.gameData.getRolePurchased()[roleAndMountId]) {
				rolegroupright.addActor(mountsGoldAndDiamondNum);
				rolegroupright.addActor(mountsGoldAndDiamondImage);
			}

		} else {
			rolegroupright.addActor(mountsGoldAndDiamondNum);
			rolegroupright.addActor(mountsGoldAndDiamondImage);

		}

		// The particle hint on the upgrade button follows the same rule as the cost number: only
		// after the upgrade lesson, for purchased roles below max level.
		if (isRole()) {
			if (MyData.teach.isRoleUp()) {
				if (!(rOrm.getLev() == rOrm.getLevelMax())) {
					if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_SHENGJI).create(upgrade.getX() + upgrade.getWidth() / 2,
								upgrade.getY() + upgrade.getHeight() / 2, rolegroupright);
					}
				}
			}
		}

		// Button effect chosen by state: the advance effect for a purchased role below top
		// advance, the buy effect for any unpurchased role or mount, and the mount-upgrade effect
		// for a purchased mount below max level.
		if (isRole()) {
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
				if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_JINJIE).create(advance.getX() + advance.getWidth() / 2,
							advance.getY() + advance.getHeight() / 2, rolegroupright);
				}
			}
			if (!MyData.gameData.getRolePurchased()[roleAndMountId]) {
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_GOUMAI).create(advance.getX() + advance.getWidth() / 2,
						advance.getY() + advance.getHeight() / 2, rolegroupright);
			}
		} else {
			if (!MyData.gameData.getMountPurchased()[roleAndMountId]) {
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_GOUMAI).create(advance.getX() + advance.getWidth() / 2,
						advance.getY() + advance.getHeight() / 2, rolegroupright);
			} else {
				if (rOrm.getLev() < rOrm.getLevelMax()) {
					MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_ZUOQISHENGJI).create(advance.getX() + advance.getWidth() / 2,
							advance.getY() + advance.getHeight() / 2, rolegroupright);
				}
			}
		}


		// Five attribute rows, 43 px apart, each with a label image, a value image, a number and a
		// bar. Row 1 is goldFrequently, drawn from the int field at its own offset; the other rows
		// print the float values from the array.
		int[] attributeLift = { PAK_ASSETS.IMG_CHARACTER130, PAK_ASSETS.IMG_CHARACTER131,
				PAK_ASSETS.IMG_CHARACTER132, PAK_ASSETS.IMG_CHARACTER133, PAK_ASSETS.IMG_CHARACTER134 };
		int[] attributeRift = { PAK_ASSETS.IMG_CHARACTER140, PAK_ASSETS.IMG_CHARACTER139,
				PAK_ASSETS.IMG_CHARACTER138, PAK_ASSETS.IMG_CHARACTER141, PAK_ASSETS.IMG_CHARACTER137 };
		float[] intAttributeRight = { magnetTime, goldFrequently, powerTime, escalatorTime, rushTime };
		int i;
		for (i = 0; i < attributeLift.length; i++) {
			MyImage attributeLiftImage = new MyImage(MyAssetsTools.getRegion(attributeLift[i]), 473, i * 43 + 92, 0);
			MyImage attributeRightImage = new MyImage(MyAssetsTools.getRegion(attributeRift[i]), 657, i * 43 + 103, 0);
			rolegroupright.addActor(attributeLiftImage);
			rolegroupright.addActor(attributeRightImage);
			if (i != 1) {
				GNumSprite attributeRightNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), intAttributeRight[i] + "",
						".", -3, 0);
				attributeRightNum.setPosition(739, i * 43 + 103);
				rolegroupright.addActor(attributeRightNum);
			} else {
				GNumSprite goldFrequentlyNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16), goldFrequently, ".", 0, 4);
				goldFrequentlyNum.setPosition(758, i * 43 + 111);
				rolegroupright.addActor(goldFrequentlyNum);
			}
			MyImage attributeCenterClip = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135), 534, 105 + i * 43, 0);
			// Bar fill is the current value over the value at max level with the same advance.
			// Example: magnet time 6 now and 10 at max fills 60 % of the bar.
			float barTime=0f;
			float barMaxTime=0f;
			switch (i) {
			case 0:
				barTime=rOrm.getMagnetTime();
				barMaxTime=MyCharacter.getCharacter(rOrm.getId(), rOrm.getLevelMax(),
						rOrm.getAdvanceLv(), isRole).getMagnetTime();
				break;
			case 1:
				barTime=rOrm.getGoldFrequently();
				barMaxTime=MyCharacter.getCharacter(rOrm.getId(), rOrm.getLevelMax(),
						rOrm.getAdvanceLv(), isRole).getGoldFrequently();
				break;
			case 2:
				barTime=rOrm.getPowerTime();
				barMaxTime=MyCharacter.getCharacter(rOrm.getId(), rOrm.getLevelMax(),
						rOrm.getAdvanceLv(), isRole).getPowerTime();
				break;
			case 3:
				barTime=rOrm.getEscalatorTime();
				barMaxTime=MyCharacter.getCharacter(rOrm.getId(), rOrm.getLevelMax(),
						rOrm.getAdvanceLv(), isRole).getEscalatorTime();
				break;
			case 4:
				barTime=rOrm.getRushTime();
				barMaxTime=MyCharacter.getCharacter(rOrm.getId(), rOrm.getLevelMax(),
						rOrm.getAdvanceLv(), isRole).getRushTime();
				break;
			}
			attributeCenterClip.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135).getRegionX(),
					MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER135).getRegionHeight(),
					barTime/barMaxTime*
							attributeCenterClip.getWidth(),
					attributeCenterClip.getHeight());
			MyImage attributeCenterImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER136), 533, i * 43 + 104, 0);

			rolegroupright.addActor(attributeCenterImage);
			rolegroupright.addActor(attributeCenterClip);

		}

		rolegroupright.addListener(new InputListener() {
			// Upgrade acts on touch-down. Until the upgrade lesson is done, the balance is not
			// checked here and no cost is deducted later. Returning true only for MyImgButton
			// targets means touch-up arrives only for buttons, and each such press raises
			// pressIndex.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor.getName() != null) {
					if (actor.getName().equals("upgrade")) {
						System.out.println("人物升级");

						// Set before the balance check; run reads it to hold back a strip rebuild.
						touchUpSet = true;
						if (MyData.teach.isRoleUp()) {
							if (rOrm.getUpCostType() == MyConstant.Money.Gold) {
								if (MyData.gameData.getGold() < rOrm.getUpCost()) {
									MyGift.lackOf("金币", MyGift.gift.hhlb);
									return false;
								}
							} else {
								if (MyData.gameData.getDiamond() < rOrm.getUpCost()) {
									MyGift.lackOf("钻石", MyGift.gift.hhlb);
									return false;
								}
							}
						}
						// upDateRoleAndMount ignores further calls while its effect is playing.
						if (rOrm.getLev() < rOrm.getLevelMax()) {
							upDateRoleAndMount(true);
						}
					}
				}
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					pressIndex++;
					return true;
				} else {
					return false;
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the first pointer is handled, and only for a release without overlapping
				// presses.
				if (event.getPointer() == 0) {
					if (pressIndex > 1) {
						pressIndex = 0;
					} else {
						pressIndex = 0;
						Actor actor = event.getTarget();
						if (actor.getName().equals("advance")) {
							// advance means: a purchased role opens the advance panel, an
							// unpurchased role or mount is bought after a balance check, and a
							// purchased mount is upgraded. Role shortfalls pass MyGift.gift.hhlb
							// to lackOf, mount shortfalls pass MyGift.gift.czlb.
							if (isRole()) {
								if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
									System.out.println("进入人物进阶");

									advanceRole(true);
								} else {
									System.out.println("人物购买");
									if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {
										if (MyData.gameData.getGold() < rOrm.getBuyCost()) {
											MyGift.lackOf("金币", MyGift.gift.hhlb);
											return;
										}
									} else {
										if (MyData.gameData.getDiamond() < rOrm.getBuyCost()) {
											MyGift.lackOf("钻石", MyGift.gift.hhlb);
											return;
										}
									}

									buyRoleOrMount();
								}
							} else {

								if (MyData.gameData.getMountPurchased()[roleAndMountId]) {
									System.out.println("坐骑升级!!!");

									touchUpSet = true;
									if (rOrm.getUpCostType() == MyConstant.Money.Gold) {
										if (MyData.gameData.getGold() < rOrm.getUpCost()) {
											MyGift.lackOf("金币", MyGift.gift.czlb);
											return;
										}
									} else {
										if (MyData.gameData.getDiamond() < rOrm.getUpCost()) {
											MyGift.lackOf("钻石", MyGift.gift.czlb);
											return;
										}
									}
									if (rOrm.getLev() < rOrm.getLevelMax()) {
										upDateRoleAndMount(false);
									}

								} else {
									System.out.println("坐骑购买");
									if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {
										if (MyData.gameData.getGold() < rOrm.getBuyCost()) {
											MyGift.lackOf("金币", MyGift.gift.czlb);
											return;
										}
									} else {
										if (MyData.gameData.getDiamond() < rOrm.getBuyCost()) {
											MyGift.lackOf("钻石", MyGift.gift.czlb);
											return;
										}
									}

									buyRoleOrMount();
								}
							}
						}

						// advanceLook opens the same advance panel, which lists the ranks from
						// MyData.dropRankID for this id.
						if (actor.getName().equals("advanceLook")) {
							System.out.println("查看那些关卡出进阶材料");

							advanceRole(true);
						}

						super.touchUp(event, x, y, pointer, button);
					}
				}
			}

		});

		// The panel starts at x = 450 and slides to 0; rebuilds pass false and the panel appears
		// in place.
		if (isAddAction) {
			rolegroupright.setPosition(450, 0);
			moveAction(0, 0, rolegroupright, true, 1);
		}
		GStage.addToLayer(GLayer.map, rolegroupright);

	}

	/**
	 * Clears GameAction, then starts a single 0.3 s pow3Out move to (movex, movey) on actor.
	 * Callers that assemble a longer GameAction sequence do so after their moveAction calls, as
	 * exchangeMenu does.
	 */
	public void moveAction(float movex, float movey, Actor actor, boolean isSequence, int repeatNum) {
		GameAction.clean();
		GameAction.moveTo(movex, movey, 0.3F, Interpolation.pow3Out);
		GameAction.startAction(actor, isSequence, repeatNum);
	}

	/**
	 * The left panel's select button, kept in a field so that its listener can swap its image.
	 */
	MyImage go, go1;

	/**
	 * Builds the left panel: effect layer, advance badge, name, level bar, select button, arrow
	 * buttons, animated preview with particles, and skill icons. It resets pressIndex, and with
	 * isAction starts at x = -438 and slides to 0.
	 */
	public void initRoleAndMountsLeft(boolean isAction) {
		pressIndex = 0;
		rolegroupleft = new Group();

		effectGroup = new GEffectGroup();
		// Added first, so its particles are drawn behind the actors added to the group later.
		rolegroupleft.addActor(effectGroup);

		MyImage leftBlack = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER157), 39, 65, 0);
		int advanceNum = 0;
		// Badge image for advance levels 0 to 3; the badge is added only for roles.
		switch (rOrm.getAdvanceLv()) {
		case 0:
			advanceNum = PAK_ASSETS.IMG_CHARACTER154;
			break;
		case 1:
			advanceNum = PAK_ASSETS.IMG_CHARACTER155;
			break;
		case 2:
			advanceNum = PAK_ASSETS.IMG_CHARACTER156;
			break;
		case 3:
			advanceNum = PAK_ASSETS.IMG_CHARACTER153;
			break;

		}
		MyImage roleAdvance = new MyImage(MyAssetsTools.getRegion(advanceNum), 0, 63, 0);

		MyImage levelImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER161), 207, 78, 0);
		GNumSprite levelNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getLev(), -3, (byte) 4);
		levelNum.setPosition(242, 86);
		GNumSprite levelMaxNum = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getLevelMax(), -3, (byte) 4);
		levelMaxNum.setPosition(285, 86);
		MyImage blackImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER159), 171, 97, 0);
		MyImage lookImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158), 172, 98, 0);
		// Level bar width is lev / levelMax × width. Example: level 3 of 10 on a 120 px bar shows
		// 36 px.
		lookImage.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158).getRegionX(),
				MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER158).getRegionHeight(),
				(float) rOrm.getLev() / rOrm.getLevelMax() * lookImage.getWidth(), lookImage.getHeight());
		MyImage maxImage = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER160), 229, 98, 0);
		if (rOrm.getLev() == rOrm.getLevelMax()) {
			maxImage.setVisible(true);
		} else {
			maxImage.setVisible(false);
		}

		// Select button states: a purchased, selected role shows the selected image and is
		// disabled, and a purchased, unselected role is enabled. A purchased mount stays enabled
		// even when selected, so a second tap can clear it. Anything unpurchased is greyed to 0.5
		// and disabled.
		if (isRole()) {
			if (MyData.gameData.getRolePurchased()[roleAndMountId]) {
				if (MyData.gameData.getRoleSelectId() == roleid) {
					go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER172), 279, 322, 0);
					go.setTouchable(Touchable.disabled);
				} else {
					go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171), 279, 322, 0);
					go.setTouchable(Touchable.enabled);
				}
			} else {
				go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171), 279, 322, 0);
				go.setColor(0.5f, 0.5f, 0.5f, 1);
				go.setTouchable(Touchable.disabled);
			}

		} else {
			if (MyData.gameData.getMountPurchased()[roleAndMountId]) {
				if (MyData.gameData.getMountSelectId() == roleid) {
					go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER173), 279, 322, 0);
					go.setTouchable(Touchable.enabled);
				} else {
					go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171), 279, 322, 0);
					go.setTouchable(Touchable.enabled);
				}
			} else {
				go = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171), 279, 322, 0);
				go.setColor(0.5f, 0.5f, 0.5f, 1);
				go.setTouchable(Touchable.disabled);
			}

		}

		go.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
				pressIndex++;
				return true;
			}

			// Choosing a role stores its id, shows the selected image, disables the button and
			// saves. Choosing a mount toggles between this id and -1 before saving.
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (pressIndex > 1) {
					pressIndex = 0;
				} else {
					pressIndex = 0;
					if (isRole()) {
						System.out.println("人物出击");
						MyData.gameData.setRoleSelectId(roleid);
						go.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER172));
						go.setTouchable(Touchable.disabled);
						GRecord.writeRecord(0, MyData.gameData);

					} else {
						// 再次点击已选坐骑则取消选择
						if (MyData.gameData.getMountSelectId() == roleid) {

							MyData.gameData.setMountSelectId(-1);
							go.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER171));

						} else {

							MyData.gameData.setMountSelectId(roleid);
							go.setTextureRegion(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER173));

						}
						GRecord.writeRecord(0, MyData.gameData);

					}

					super.touchUp(event, x, y, pointer, button);
				}
			}
		});

		MyImgButton leftButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC35), 10, 410, "leftButton", 0);
		MyImgButton rightButton = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_PUBLIC33), 407, 410, "rightButton", 0);
		String roleOrSpineName = null;
		int roleAndMountsNameInt = 0;
		// The spine animation, name image and particle effect are picked by roleid: ids 0 to 4 for
		// roles, 0 to 2 for mounts.
		if (isRole()) {
			switch (roleid) {
			case 0:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[4];
				roleAndMountsNameInt = PAK_ASSETS.IMG_CHARACTER94;
				break;
			case 1:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[10];
				roleAndMountsNameInt = PAK_ASSETS.IMG_CHARACTER96;
				break;
			case 2:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[6];
				roleAndMountsNameInt = PAK_ASSETS.IMG_CHARACTER97;
				break;
			case 3:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[9];
				roleAndMountsNameInt = PAK_ASSETS.IMG_CHARACTER95;
				break;
			case 4:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[7];
				roleAndMountsNameInt = PAK_ASSETS.IMG_CHARACTER98;
				break;
			}
			Player roleOrMount = Player.createPlayer(roleOrSpineName, true, State.animation, true);
			roleOrMount.setPosition(240, 270);
			rolegroupleft.addActor(roleOrMount);
			switch (roleid) {
			case 0:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWHULUWA).create(roleOrMount.getX(), roleOrMount.getY(), effectGroup);
				break;
			case 1:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIEZIJING).create(roleOrMount.getX(), roleOrMount.getY(), effectGroup);
				break;
			case 2:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWSHEJING).create(roleOrMount.getX(), roleOrMount.getY(), effectGroup);
				break;
			case 3:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIAOJINGANG).create(roleOrMount.getX(), roleOrMount.getY(), effectGroup);
				break;
			case 4:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_RWXIAOHUDIE).create(roleOrMount.getX(), roleOrMount.getY(), effectGroup);
				break;
			}

		} else {
			switch (roleid) {
			case 0:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[11];
				roleAndMountsNameInt = PAK_ASSETS.IMG_CHARACTER163;
				break;
			case 1:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[13];
				roleAndMountsNameInt = PAK_ASSETS.IMG_CHARACTER162;
				break;
			case 2:
				roleOrSpineName = PAK_ASSETS.SPINE_NAME[12];
				roleAndMountsNameInt = PAK_ASSETS.IMG_CHARACTER164;
				break;

			}
			Player roleOrMount = Player.createPlayer(roleOrSpineName, true, State.animation, true);
			roleOrMount.setPosition(240, 270);
			rolegroupleft.addActor(roleOrMount);

			switch (roleid) {
			case 0:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQHULU).create(roleOrMount.getX(), roleOrMount.getY(), effectGroup);
				break;
			case 1:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQXIONGMAO).create(roleOrMount.getX(), roleOrMount.getY(), effectGroup);
				break;
			case 2:
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_ZQQILIN).create(roleOrMount.getX(), roleOrMount.getY(), effectGroup);
				break;
			}

		}

		MyImage roleAndMountsName = new MyImage(MyAssetsTools.getRegion(roleAndMountsNameInt), 56, 79, 0);
		rolegroupleft.addActor(leftBlack);
		if (isRole()) {
			rolegroupleft.addActor(roleAdvance);
		}
		rolegroupleft.addActor(roleAndMountsName);
		rolegroupleft.addActor(levelImage);
		rolegroupleft.addActor(levelNum);
		rolegroupleft.addActor(levelMaxNum);
		rolegroupleft.addActor(blackImage);
		rolegroupleft.addActor(lookImage);
		rolegroupleft.addActor(maxImage);
		rolegroupleft.addActor(go);

		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JINJIE_JIANTOU_L).create(leftButton.getX() + leftButton.getWidth() / 2,
				leftButton.getY() + leftButton.getHeight() / 2, rolegroupleft);

		MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JINJIE_JIANTOU_R).create(rightButton.getX() + rightButton.getWidth() / 2,
				rightButton.getY() + rightButton.getHeight() / 2, rolegroupleft);

		rolegroupleft.addActor(leftButton);
		rolegroupleft.addActor(rightButton);
		// The skill grid is built from getSkill3, the full skill list, in two columns 50 px apart
		// starting at (337, 80): index 0 at (337, 80), 1 at (387, 80), 2 at (337, 130). Ids 25 to
		// 30 are left out of both the grid and listD.
		int[] allSkill = rOrm.getSkill3();
		int[] currentSkill = null;
		// currentSkill is the list unlocked at the current advance level; an icon counts as
		// unlocked when it has the same id at the same index.
		switch (rOrm.getAdvanceLv()) {
		case 0:
			currentSkill = rOrm.getSkill0();
			break;
		case 1:
			currentSkill = rOrm.getSkill1();
			break;
		case 2:
			currentSkill = rOrm.getSkill2();
			break;
		case 3:
			currentSkill = rOrm.getSkill3();
			break;
		}
		// Recreated on each build so that popup indices refer only to this panel's icons.
		listD = new ArrayList<MyData.roleSkill>();
		MyImage[] skills = new MyImage[allSkill.length];
		for (int i = 0; i < allSkill.length; i++) {
			if (allSkill[i] < 25 || allSkill[i] > 30) {
				d = MyData.roleSkillData.get(allSkill[i]);
				listD.add(d);
				// 已解锁的技能用 a 图，未解锁的用 b 图
				if (i < currentSkill.length) {
					if (allSkill[i] == currentSkill[i]) {
						skills[i] = new MyImage(MyAssetsTools.getRegion(d.getImgName() + "a.png"), i % 2 * 50 + 337,
								i / 2 * 50 + 80, 0);
					}
				} else {
					skills[i] = new MyImage(MyAssetsTools.getRegion(d.getImgName() + "b.png"), i % 2 * 50 + 337,
							i / 2 * 50 + 80, 0);
				}

				// Copied into a final local so the listener opens the popup for this icon's own
				// index.
				final int no1 = i;
				skills[i].setTouchable(Touchable.enabled);
				skills[i].addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x, float y, int pointerId, int button) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						return true;
					}

					public void touchUp(InputEvent event, float x, float y, int pointerId, int button) {
						initDescribeSkill(no1);
						super.touchUp(event, x, y, pointerId, button);
					}

				});
				skills[i].setScale(0.6f);
				rolegroupleft.addActor(skills[i]);
			}
		}
		// Mounts add their getSkill0 icons as a second grid starting at y = 125, all shown
		// unlocked, and appended to listD after any grid skills.
		if (!isRole()) {
			currentSkill = rOrm.getSkill0();
			MyImage[] mountsSkills = new MyImage[currentSkill.length];
			for (int i = 0; i < currentSkill.length; i++) {
				d = MyData.roleSkillData.get(currentSkill[i]);
				listD.add(d);
				mountsSkills[i] = new MyImage(MyAssetsTools.getRegion(d.getImgName() + "a.png"), i % 2 * 50 + 337,
						i / 2 * 50 + 125, 0);
				final int no1 = i;
				mountsSkills[i].setTouchable(Touchable.enabled);
				mountsSkills[i].addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x, float y, int pointerId, int button) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						return true;
					}

					public void touchUp(InputEvent event, float x, float y, int pointerId, int button) {

						initDescribeSkill(no1);
						super.touchUp(event, x, y, pointerId, button);
					}

				});
				mountsSkills[i].setScale(0.6f);
				rolegroupleft.addActor(mountsSkills[i]);
			}
		}

		// Arrow buttons: only MyImgButton targets receive touch-up. Left sets direction 0 and
		// right sets 1, and both start a snap unless the strip is already sliding; pressIndex is
		// not used here.
		rolegroupleft.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);

					return true;
				} else {
					return false;
				}

			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				Actor actor = event.getTarget();
				if (actor.getName().equals("leftButton")) {
					System.out.println("左边的按钮");

					if (!isAutomaticMoving) {
						smallRoleDir = 0;

						setUpMoveDistance();
					}
				}
				if (actor.getName().equals("rightButton")) {
					System.out.println("右边的按钮");

					if (!isAutomaticMoving) {
						smallRoleDir = 1;

						setUpMoveDistance();
					}
				}
				super.touchUp(event, x, y, pointer, button);
			}

		});

		// The panel starts at x = -438 and slides to 0; rebuilds pass false.
		if (isAction) {
			rolegroupleft.setPosition(-438, 0);
			moveAction(0, 0, rolegroupleft, true, 1);
		}
		GStage.addToLayer(GLayer.map, rolegroupleft);

	}

	/**
	 * Adds an invisible 240 by 160 actor over the preview area at (82, 153); its listener passes
	 * every event straight to the InputListener defaults.
	 */
	private void addMoveRoleLeft() {

		Actor actor = new Actor();
		actor.setBounds(82, 153, 240, 160);
		rolegroupleft.addActor(actor);
		actor.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {

				super.touchDragged(event, x, y, pointer);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	/**
	 * Opens a modal popup for skill index id: a touchable 848 by 480 mask, a background, the skill
	 * icon and attribute image, an OK button and the skill text. Role icons index listD with id -
	 * 2 and cover ids 2 to 6; mount icons use id directly for 0 to 2.
	 */
	public void initDescribeSkill(int id) {
		describeSkill = new GGroupEx();
		// A local mask, separate from the static mengban used by buyAfter.
		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(MyGamePlayData.mengBanColor);
		mengban.setTouchable(Touchable.enabled);
		MyImage skillGround = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER111), 211, 87, 0);
		MyImage skillIcon = null;
		MyImage skillAttribute = null;
		MyImgButton skillOk = null;
		Label skillText = null;
		if (isRole()) {
			// id - 2 lines up with the grid only when the first two entries of getSkill3 fall in
			// the skipped 25 to 30 range, so that listD starts at grid index 2.
			MyData.roleSkill dlist = listD.get(id - 2);
			switch (id) {
			case 2:
				skillIcon = new MyImage(MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134, 0);
				skillAttribute = new MyImage(MyAssetsTools.getRegion(dlist.getImgName1() + ".png"), 321, 134, 0);
				skillOk = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
				skillText = new Label(dlist.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
				skillText.setPosition(370, 190);

				break;
			case 3:
				skillIcon = new MyImage(MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134, 0);
				skillAttribute = new MyImage(MyAssetsTools.getRegion(dlist.getImgName1() + ".png"), 321, 134, 0);
				skillOk = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
				skillText = new Label(dlist.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
				skillText.setPosition(370, 190);

				break;
			case 4:
				skillIcon = new MyImage(MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134, 0);
				skillAttribute = new MyImage(MyAssetsTools.getRegion(dlist.getImgName1() + ".png"), 321, 134, 0);
				skillOk = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
				skillText = new Label(dlist.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
				skillText.setPosition(370, 190);

				break;
			case 5:
				skillIcon = new MyImage(MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134, 0);
				skillAttribute = new MyImage(MyAssetsTools.getRegion(dlist.getImgName1() + ".png"), 321, 134, 0);
				skillOk = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
				skillText = new Label(dlist.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
				skillText.setPosition(370, 190);

				break;
			case 6:
				skillIcon = new MyImage(MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134, 0);
				skillAttribute = new MyImage(MyAssetsTools.getRegion(dlist.getImgName1() + ".png"), 321, 134, 0);
				skillOk = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
				skillText = new Label(dlist.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
				skillText.setPosition(370, 190);

				break;
			}
		} else {
			MyData.roleSkill dlist = listD.get(id);
			switch (id) {
			case 0:
				skillIcon = new MyImage(MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134, 0);
				skillAttribute = new MyImage(MyAssetsTools.getRegion(dlist.getImgName1() + ".png"), 321, 134, 0);
				skillOk = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
				skillText = new Label(dlist.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
				skillText.setPosition(370, 190);

				break;
			case 1:
				skillIcon = new MyImage(MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134, 0);
				skillAttribute = new MyImage(MyAssetsTools.getRegion(dlist.getImgName1() + ".png"), 321, 134, 0);
				skillOk = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
				skillText = new Label(dlist.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
				skillText.setPosition(370, 190);

				break;
			case 2:
				skillIcon = new MyImage(MyAssetsTools.getRegion(dlist.getImgName() + "a.png"), 283, 134, 0);
				skillAttribute = new MyImage(MyAssetsTools.getRegion(dlist.getImgName1() + ".png"), 321, 134, 0);
				skillOk = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON32), 335, 316, "skillOk", 0);
				skillText = new Label(dlist.getInfo(), new Label.LabelStyle(MyAssets.font, new Color(Color.PURPLE)));
				skillText.setPosition(370, 190);

				break;
			}
		}
		// The label wraps at 190 px; alignment 10 is Align.top | Align.left (2 + 8).
		skillText.setWrap(true);
		skillText.setWidth(190);
		skillText.setAlignment(10);
		describeSkill.addActor(mengban);
		describeSkill.addActor(skillGround);
		describeSkill.addActor(skillIcon);
		describeSkill.addActor(skillAttribute);
		describeSkill.addActor(skillOk);
		describeSkill.addActor(skillText);
		// Only the OK button closes the popup, through describeSkill.free; this listener refuses
		// touches on the mask and background because they are not buttons.
		describeSkill.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					pressIndex++;

					return true;
				} else {
					return false;
				}

			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (pressIndex > 1) {
					pressIndex = 0;
				} else {
					pressIndex = 0;
					if ("skillOk".equals(event.getTarget().getName())) {
						describeSkill.free();
					}
					super.touchUp(event, x, y, pointer, button);
				}
			}

		});
		GStage.addToLayer(GLayer.top, describeSkill);

	}

	/**
	 * Content row of rank buttons inside slidingClipGroup, scrolled by MyUItools.getMoveListener.
	 */
	Group slidingGroup;

	/**
	 * Plays the upgrade effect and, after 0.85 s, applies the upgrade: it pays the cost, raises
	 * the level by one, reports to TalkingData when statistics are on, rebuilds both panels and
	 * saves. upIsonce blocks a second call until the delayed action ends. Meanwhile actorUp, a
	 * full-screen actor on the top layer, takes the touches.
	 */
	public void upDateRoleAndMount(final boolean isrole) {
		if (!upIsonce) {
			actorUp = new Actor();
			actorUp.setBounds(0, 0, 848, 480);
			GStage.addToLayer(GLayer.top, actorUp);
			upIsonce = true;
			MyUItools.addActive(5);
			upEffectGroup = new GEffectGroup();
			geEx = new GGroupEx();
			GStage.addToLayer(GLayer.sprite, upEffectGroup);
			GStage.addToLayer(GLayer.sprite, geEx);
			if (isrole) {
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJI).create(237, 273, upEffectGroup);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(235, 86, upEffectGroup);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJIY).create(221, 251, geEx);
				Action detime = Actions.delay(0.85F);
				Action action = Actions.run(new Runnable() {
					@Override
					public void run() {
						touchUpSet = false;
						// During the tutorial a role upgrade is free. The teaching flag turns on
						// when any of the five roles is above level 4 before this increment.
						// Example: the upgrade from 4 to 5 does not trigger it; the next upgrade
						// of a level-5 role sets isRoleUp, saves the teach data and shows the hint
						// at (818, 30), still without charging.
						if (MyData.teach.isRoleUp()) {

							if (rOrm.getUpCostType() == MyConstant.Money.Gold) {
								MyData.gameData.addGold(-rOrm.getUpCost());
								MyMenuBar.gold.setNum(MyData.gameData.getGold());
								if (MyLabelText.isStatistical)
									TDGAItem.onPurchase("人物金币升级", 1, rOrm.getUpCost());
							} else {
								MyData.gameData.setDiamond(MyData.gameData.getDiamond() - rOrm.getUpCost());
								MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
								if (MyLabelText.isStatistical)
									TDGAItem.onPurchase("人物钻石升级", 1, rOrm.getUpCost());
							}
							GRecord.writeRecord(2, MyData.teach);

						} else {
							if (MyData.gameData.getRoleLev()[0] > 4 || MyData.gameData.getRoleLev()[1] > 4
									|| MyData.gameData.getRoleLev()[2] > 4 || MyData.gameData.getRoleLev()[3] > 4
									|| MyData.gameData.getRoleLev()[4] > 4) {
								if (!MyData.teach.isRoleUp()) {
									MyData.teach.setRoleUp(true);
									GRecord.writeRecord(2, MyData.teach);
									MyData.teach.teach(818, 30);
								}
							}

						}
						// Panels are torn down before the level array changes, then rebuilt after
						// initRight reloads the figures for the new level.
						geEx.free();
						actorUp.remove();
						actorUp.clear();
						rolegroupright.free();
						rolegroupleft.remove();
						rolegroupleft.clear();
						// rOrm.getId() and roleAndMountId are set together in initRight, so this
						// raises the shown role's level.
						MyData.gameData.getRoleLev()[rOrm.getId()]++;
						if (MyLabelText.isStatistical) {
							Map<String, Object> upRole = new HashMap<String, Object>();
							String roleName = null;
							switch (roleAndMountId) {
							case 0:
								roleName = "大娃";
								break;
							case 1:
								roleName = "蝎子大王";
								break;
							case 2:
								roleName = "金蛇大王";
								break;
							case 3:
								roleName = "葫芦金刚";
								break;
							case 4:
								roleName = "蝴蝶小妖";
								break;
							}
							upRole.put(roleName, "人物等级" + MyData.gameData.getRoleLev()[roleAndMountId]);
							TalkingDataGA.onEvent("人物升级", upRole);
						}
						// Passes the current advance level, so only the level changes.
						initRight(isrole, roleAndMountId, MyData.gameData.getRoleLev()[roleAndMountId],
								rOrm.getAdvanceLv());
						initRoleAndMountsRight(false);
						initRoleAndMountsLeft(false);
						GRecord.writeRecord(0, MyData.gameData);
						upIsonce = false;
					}
				});
				upEffectGroup.addAction(Actions.sequence(detime, action));

			} else {
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJI).create(237, 273, upEffectGroup);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJILV).create(235, 86, upEffectGroup);
				MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_SHENGJIY).create(221, 251, geEx);
				Action detime = Actions.delay(0.85F);
				Action action = Actions.run(new Runnable() {
					@Override
					public void run() {
						touchUpSet = false;
						geEx.free();
						rolegroupright.free();
						rolegroupleft.remove();
						rolegroupleft.clear();
						actorUp.remove();
						actorUp.clear();
						// Mount upgrades always charge, in the upgrade currency; there is no
						// tutorial case for mounts.
						if (rOrm.getUpCostType() == MyConstant.Money.Gold) {
							MyData.gameData.addGold(-rOrm.getUpCost());
							MyMenuBar.gold.setNum(MyData.gameData.getGold());
							if (MyLabelText.isStatistical)
								TDGAItem.onPurchase("坐骑金币升级", 1, rOrm.getUpCost());
						} else {
							MyData.gameData.setDiamond(MyData.gameData.getDiamond() - rOrm.getUpCost());
							MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
							if (MyLabelText.isStatistical)
								TDGAItem.onPurchase("坐骑钻石升级", 1, rOrm.getUpCost());
						}
						// The mount's level is raised only after the charge, and initRight below
						// reads the new value.
						MyData.gameData.getMountLev()[roleAndMountId]++;
						if (MyLabelText.isStatistical) {
							Map<String, Object> upMount = new HashMap<String, Object>();
							String mountName = null;
							switch (roleAndMountId) {
							case 0:
								mountName = "紫晶葫芦";
								break;
							case 1:
								mountName = "熊猫胖达";
								break;
							case 2:
								mountName = "业火麒麟";
								break;
							}
							upMount.put(mountName, "坐骑等级" + MyData.gameData.getMountLev()[roleAndMountId]);
							TalkingDataGA.onEvent("坐骑升级", upMount);
						}
						initRight(isrole, roleAndMountId, MyData.gameData.getMountLev()[roleAndMountId], 0);
						initRoleAndMountsRight(false);
						initRoleAndMountsLeft(false);
						GRecord.writeRecord(0, MyData.gameData);
						upIsonce = false;
					}
				});
				upEffectGroup.addAction(Actions.sequence(detime, action));

			}

		}
	}

	/**
	 * Panel shown in place of the right panel while advancing; backWhere tracks whether it is on
	 * screen.
	 */
	Group advanceGroup;
	/**
	 * Fragment count needed for the next advance step, copied from rOrm.getAdvance() by
	 * initRoleAndMountsRight.
	 */
	public int totalFalg = 0;
	/**
	 * Guard set by upDateRoleAndMount for the length of its effect.
	 */
	boolean upIsonce = false;
	boolean isGoTo = false;

	/**
	 * Opens the advance panel for the shown role. The right panel slides out to x = 450, and this
	 * panel shows the skill gained at the next advance level, the equipment bonuses at that level,
	 * a scrolling row of the ranks listed for this id, the fragment bar, and the advance button
	 * with its gold price. With isAction the panel slides in from x = 450.
	 */
	public void advanceRole(boolean isAction) {
		advanceGroup = new Group();
		backWhere = true;
		moveAction(450, 0, rolegroupright, true, 1);

		MyImage advanceBlackGround = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER88), 441, 67, 0);
		advanceBlackGround.setTouchable(Touchable.enabled);
		Label getSkillText = new Label("获得技能:", new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
		getSkillText.setPosition(482, 113);
		Label getSkill1Text = new Label("获得加成:", new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
		getSkill1Text.setPosition(482, 204);

		int[] currentSkill;
		// The next advance level picks the skill list: current level 0 uses getSkill1, 1 uses
		// getSkill2, and 2 or more uses getSkill3. The last entry of that list is the skill
		// advertised.
		switch (rOrm.getAdvanceLv() + 1) {
		case 1:
			currentSkill = rOrm.getSkill1();
			break;
		case 2:
			currentSkill = rOrm.getSkill2();
			break;
		case 3:
			currentSkill = rOrm.getSkill3();
			break;
		default:
			currentSkill = rOrm.getSkill3();
			break;
		}

		d = MyData.roleSkillData.get(currentSkill[currentSkill.length - 1]);

		MyImage advanceImage = new MyImage(MyAssetsTools.getRegion(d.getImgName() + "a.png"), 573, 112, 0);
		advanceImage.setScale(0.8f);

		Label advanceImageText = new Label(d.getInfo(),
				new Label.LabelStyle(MyAssets.font, new Color(0x02506BFF)));
		advanceImageText.setPosition(645, 117);

		MyCharacter advanceMyCharacter;
		// Figures for the next advance level, or for the current one once level 3 is reached.
		if (rOrm.getAdvanceLv() <= 2) {
			advanceMyCharacter = MyCharacter.getCharacter(roleAndMountId, rOrm.getLev(), rOrm.getAdvanceLv() + 1,
					true);
		} else {
			advanceMyCharacter = MyCharacter.getCharacter(roleAndMountId, rOrm.getLev(), rOrm.getAdvanceLv(), true);
		}

		MyImage advanceMyCharacterImage1 = new MyImage(PAK_ASSETS.IMG_CHARACTER142, 572, 202, 0);
		MyImage advanceMyCharacterImage2 = new MyImage(PAK_ASSETS.IMG_CHARACTER143, 572, 233, 0);
		GNumSprite advanceMyCharacterNum1 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),
				advanceMyCharacter.getScorePercentEquip(), "x", 0, 0);
		advanceMyCharacterNum1.setPosition(633, 203);
		GNumSprite advanceMyCharacterNum2 = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER1),
				advanceMyCharacter.getCoinPercentEquip(), "x", 0, 0);
		advanceMyCharacterNum2.setPosition(633, 234);
		MyImage advanceMyCharacterTitle = new MyImage(PAK_ASSETS.IMG_CHARACTER169, 472, 261, 0);

		slidingGroup = new GGroupEx();

		slidingClipGroup = new GClipGroup();
		slidingClipGroup.addActor(slidingGroup);
		// The window is 272 px wide over buttons 68 px apart, so four ranks fit and the rest
		// scroll. Example: six ranks make a 408 px row.
		slidingClipGroup.setClipArea(507, 287, 272, 69);
		byte[] debrisRank = MyData.dropRankID.get(roleAndMountId);
		for (int i = 0; i < debrisRank.length; i++) {
			// getRankOpen is indexed from 0 while rank ids start at 1. Only open ranks, with value
			// 1, get a button; the others get a greyed image that still takes touches.
			if (MyData.gameData.getRankOpen()[debrisRank[i] - 1] == 1) {
				MyImgButton slidingButton = new MyImgButton(PAK_ASSETS.IMG_PUBLIC1, i * 68 + 513, 301, "s", 0);
				slidingGroup.addActor(slidingButton);
				final byte rankId = debrisRank[i];
				slidingButton.addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x, float y, int pointerId, int button) {
						GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
						pressIndex++;

						return true;
					}

					public void touchUp(InputEvent event, float x, float y, int pointerId, int button) {
						if (pressIndex > 1) {
							pressIndex = 0;
						} else {
							pressIndex = 0;
							// A release that ends a scroll of the row does not open the rank.
							if (!MyUItools.isDragged) {
								goToNeedRank(rankId);
							}
							super.touchUp(event, x, y, pointerId, button);
						}

					}

				});
			} else {
				MyImage slidingImage = new MyImage(PAK_ASSETS.IMG_PUBLIC1, i * 68 + 513, 301, 0);
				slidingImage.setColor(0.5f, 0.5f, 0.5f, 1);
				slidingImage.setTouchable(Touchable.enabled);
				slidingGroup.addActor(slidingImage);
			}

			GNumSprite sildingNum = new GNumSprite(PAK_ASSETS.IMG_NUMBER18, debrisRank[i], 0, (byte) 4);
			sildingNum.setPosition(540 + i * 68, 306);
			slidingGroup.addActor(sildingNum);

		}
		slidingGroup.addListener(
				MyUItools.getMoveListener(slidingGroup, debrisRank.length * 68, 272, 5.0F, true));

		MyImgButton advance = new MyImgButton(MyAssetsTools.getRegion(PAK_ASSETS.IMG_BUTTON48), 668, 379, "advanceRole", 0);
		MyImage advanceRoleImage = null;
		int advanceRoleName = 0;
		if (MyData.gameData.getRoleSelectId() != -1) {
			switch (roleAndMountId) {
			case 0:
				advanceRoleName = PAK_ASSETS.IMG_PUBLIC30;
				break;
			case 1:
				advanceRoleName = PAK_ASSETS.IMG_PUBLIC29;
				break;
			case 2:
				advanceRoleName = PAK_ASSETS.IMG_PUBLIC31;
				break;
			case 3:
				advanceRoleName = PAK_ASSETS.IMG_PUBLIC28;
				break;
			case 4:
				advanceRoleName = PAK_ASSETS.IMG_PUBLIC32;
				break;
			}
			advanceRoleImage = new MyImage(MyAssetsTools.getRegion(advanceRoleName), 484, 374, 0);
		}

		MyImage advanceRoleRightImage1 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER91), 524, 399, 0);
		MyImage advanceRoleRightImage2 = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90), 528, 403, 0);
		GNumSprite advanceRoleNumLeft = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5),
				MyData.gameData.getRoleFrag()[roleAndMountId], 0, (byte) 4);
		advanceRoleNumLeft.setScale(0.85f);
		advanceRoleNumLeft.setPosition(568, 414);
		MyImage advanceRoleCenter = new MyImage(MyAssetsTools.getRegion(PAK_ASSETS.IMG_ACTIVEVALUE5), 580, 405, 0);
		GNumSprite advanceRoleNumRight = null;
		if (isRole()) {
			if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
				advance.setVisible(true);
				advanceRoleNumRight = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5),
						rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2], 0, (byte) 4);
				advanceRoleRightImage2.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(),
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionHeight(),
						(MyData.gameData.getRoleFrag()[roleAndMountId] > rOrm
								.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2]
										? rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2]
										: MyData.gameData.getRoleFrag()[roleAndMountId])
								/ (float) rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2]
								* advanceRoleRightImage2.getWidth(),
						advanceRoleRightImage2.getHeight());
			} else {
				advanceRoleNumRight = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER5), rOrm.getAdvance()[4], 0, (byte) 4);
				advanceRoleRightImage2.setClipArea(MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionX(),
						MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionY() - MyAssetsTools.getRegion(PAK_ASSETS.IMG_CHARACTER90).getRegionHeight(),
						(MyData.gameData.getRoleFrag()[roleAndMountId] > rOrm
								.getAdvance()[4] ? rOrm.getAdvance()[4] : MyData.gameData.getRoleFrag()[roleAndMountId])
								/ (float) rOrm.getAdvance()[4] * advanceRoleRightImage2.getWidth(),
						advanceRoleRightImage2.getHeight());
			}
			advanceRoleNumRight.setScale(0.85f);
			advanceRoleNumRight.setPosition(610, 414);
		}

		advanceImageText.setWrap(true);
		advanceImageText.setWidth(140);
		advanceImageText.setAlignment(10);

		advanceGroup.addActor(advanceBlackGround);
		advanceGroup.addActor(getSkillText);
		advanceGroup.addActor(getSkill1Text);
		advanceGroup.addActor(advanceImage);
		advanceGroup.addActor(advanceImageText);
		advanceGroup.addActor(advanceMyCharacterImage1);
		advanceGroup.addActor(advanceMyCharacterImage2);
		advanceGroup.addActor(advanceMyCharacterNum1);
		advanceGroup.addActor(advanceMyCharacterNum2);
		advanceGroup.addActor(advanceMyCharacterTitle);
		// Below top advance, the button is shown with its price from the odd slot of getAdvance(),
		// next to the gold icon; at the top, the finished image takes its place.
		if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
			advanceGroup.addActor(advance);
			GNumSprite advanceType = new GNumSprite(MyAssetsTools.getRegion(PAK_ASSETS.IMG_NUMBER16),
					rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2 + 1], ".", 0, 4);
			advanceType.setPosition(615, 387);
			advanceGroup.addActor(advanceType);
			MyImage advanceTypeImage = new MyImage(PAK_ASSETS.IMG_PUBLIC17, 549, 374, 0);
			advanceTypeImage.setScale(0.9F);

			advanceGroup.addActor(advanceTypeImage);
		} else {
			MyImage advance1 = new MyImage(PAK_ASSETS.IMG_CHARACTER170, 668, 379, 0);
			advanceGroup.addActor(advance1);
		}

		advanceGroup.addActor(advanceRoleRightImage1);
		advanceGroup.addActor(advanceRoleRightImage2);
		advanceGroup.addActor(advanceRoleImage);
		advanceGroup.addActor(advanceRoleNumLeft);
		advanceGroup.addActor(advanceRoleCenter);
		advanceGroup.addActor(advanceRoleNumRight);

		if (MyData.gameData.getRoleAdvance()[roleAndMountId] != 3) {
			MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_ANNIU_JINJIE).create(advance.getX() + advance.getWidth() / 2,
					advance.getY() + advance.getHeight() / 2, advanceGroup);
		}
		advanceGroup.addListener(new InputListener() {
			// Only MyImgButton touches reach touch-up; this panel makes no pressIndex check.
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Actor actor = event.getTarget();
				if (actor instanceof MyImgButton) {
					GSound.playSound(PAK_ASSETS.SOUND_U_BUTTOM);
					return true;
				} else {
					return false;

				}
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (event.getPointer() == 0) {
					Actor actor = event.getTarget();
					// Fragments are checked against totalFalg first, then gold against the price,
					// then the advanceIsonce guard, and only then does the 0.6 s effect play.
					if (actor.getName().equals("advanceRole")) {
						System.out.println("人物进阶");
						if (MyData.gameData.getRoleFrag()[roleAndMountId] < totalFalg) {
							System.out.println("碎片不足");
							MyHit.hint("碎片不足", Color.WHITE, 75);
							return;
						}
						if (MyData.gameData.getGold() < rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId]
								* 2 + 1]) {
							System.out.println("金币不足");
							MyGift.lackOf("金币", MyGift.gift.czlb);
							return;
						}


						if (advanceIsonce) {
							return;
						}
						// Full-screen actor on the top layer that takes touches until the delayed
						// action removes it.
						actorAdvance = new Actor();
						actorAdvance.setBounds(0, 0, 848, 480);
						GStage.addToLayer(GLayer.top, actorAdvance);

						advanceIsonce = true;

						GEffectGroup jinJieEffectGroup = new GEffectGroup();
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI40_JINJIE_DCBAS).create(42, 94, jinJieEffectGroup);
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI40_JINJIE_SHUZI).create(630, 229, jinJieEffectGroup);
						MyParticleTools.getUIp(PAK_ASSETS.UIPARTICLE_UI_JINJIE_DIANJI1).create(637, 268, jinJieEffectGroup);
						GStage.addToLayer(GLayer.map, jinJieEffectGroup);


						GameAction.clean();
						GameAction.delay(0.6f);
						Action action = Actions.run(new Runnable() {


							@Override
							public void run() {
								backWhere = false;

								rolegroupright.free();
								rolegroupleft.remove();
								rolegroupleft.clear();

								advanceGroup.remove();
								advanceGroup.clear();
								slidingGroup.remove();
								slidingGroup.clear();
								slidingClipGroup.remove();
								slidingClipGroup.clear();
								actorAdvance.remove();
								actorAdvance.clear();


								// The price is read with the old advance level, so the charge must
								// come before the increment below; in the reverse order it would
								// charge the next step's price.
								MyData.gameData.addGold(
										-rOrm.getAdvance()[MyData.gameData.getRoleAdvance()[roleAndMountId] * 2 + 1]);
								if (MyLabelText.isStatistical)
									TDGAItem.onPurchase("进阶花费", 1, rOrm.getAdvance()[MyData.gameData
											.getRoleAdvance()[roleAndMountId] * 2 + 1]);

								MyMenuBar.gold.setNum(MyData.gameData.getGold());
								MyData.gameData.getRoleAdvance()[roleAndMountId]++;


								if (MyLabelText.isStatistical) {
									Map<String, Object> roleAdvance = new HashMap<String, Object>();
									String advanceName = null;
									switch (roleAndMountId) {
									case 0:
										advanceName = "大娃";
										break;
									case 1:
										advanceName = "蝎子大王";
										break;
									case 2:
										advanceName = "金蛇大王";
										break;
									case 3:
										advanceName = "葫芦金刚";
										break;
									case 4:
										advanceName = "蝴蝶小妖";
										break;
									}
									roleAdvance.put(advanceName, "角色阶级"
											+ MyData.gameData.getRoleAdvance()[roleAndMountId]);
									TalkingDataGA.onEvent("进阶", roleAdvance);
								}
								// totalFalg still holds the need of the step just taken, because
								// the panels have not been rebuilt yet.
								MyData.gameData.getRoleFrag()[roleAndMountId] -= totalFalg;
								initRight(true, roleAndMountId, rOrm.getLev(),
										MyData.gameData.getRoleAdvance()[roleAndMountId]);
								// The rebuilt right panel is parked at x = 450, and
								// advanceRole(false) then reopens the advance panel for the new
								// level without a slide-in.
								initRoleAndMountsRight(false);
								rolegroupright.setPosition(450, 0);
								advanceRole(false);
								initRoleAndMountsLeft(false);
								GRecord.writeRecord(0, MyData.gameData);
								advanceIsonce = false;

							}
						});
						GameAction.addAction(action);
						GameAction.setAction(new int[] { 0, 1 }, true);
						GameAction.startAction(advance, true, 1);

					}

					super.touchUp(event, x, y, pointer, button);
				}
			}
		});
		GStage.addToLayer(GLayer.map, advanceGroup);
		GStage.addToLayer(GLayer.map, slidingClipGroup);
		// The advance panel and its rank row both start at x = 450 and slide to 0 together.
		if (isAction) {
			advanceGroup.setPosition(450, 0);
			slidingClipGroup.setPosition(450, 0);
			moveAction(0, 0, advanceGroup, true, 1);
			moveAction(0, 0, slidingClipGroup, true, 1);
		}
	}

	/**
	 * true while the advance panel is open; the back button then closes the panel instead of
	 * leaving, and a strip rebuild closes it too.
	 */
	private boolean backWhere = false;

	/**
	 * Guard that ignores repeat advance taps until the delayed action finishes.
	 */
	boolean advanceIsonce = false;

	/**
	 * Marks the shown role or mount as bought before rebuilding both panels, so the rebuilt panels
	 * show the owned controls. It then charges the buy price in its currency, saves, and shows a
	 * hint and the buyAfter popup. Callers check the balance first, and the price still comes from
	 * the existing rOrm, which is not replaced here.
	 */
	public void buyRoleOrMount() {	

		if (isRole()) {
			rolegroupright.free();
			rolegroupleft.remove();
			rolegroupleft.clear();
			MyData.gameData.getRolePurchased()[roleAndMountId] = true;
			initRoleAndMountsRight(false);
			initRoleAndMountsLeft(false);

			if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {
				MyData.gameData.addGold(-rOrm.getBuyCost());
				MyMenuBar.gold.setNum(MyData.gameData.getGold());

			} else {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() - rOrm.getBuyCost());
				MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			}

			GRecord.writeRecord(0, MyData.gameData);
			// Hints and the popup are defined for role ids 1 to 4.
			switch (roleAndMountId) {
			case 1:
				MyHit.hint("获得蝎子大王", Color.WHITE, 50);
				buyAfter(true, 1);
				break;
			case 2:
				MyHit.hint("获得金蛇大王", Color.WHITE, 50);
				buyAfter(true, 2);
				break;
			case 3:
				MyHit.hint("获得葫芦金刚", Color.WHITE, 50);
				buyAfter(true, 3);
				break;
			case 4:
				MyHit.hint("获得蝴蝶小妖", Color.WHITE, 50);
				buyAfter(true, 4);
				break;
			}

		} else {
			rolegroupright.free();
			rolegroupleft.remove();
			rolegroupleft.clear();
			MyData.gameData.getMountPurchased()[roleAndMountId] = true;
			initRoleAndMountsRight(false);
			initRoleAndMountsLeft(false);

			if (rOrm.getBuyCostType() == MyConstant.Money.Gold) {
				MyData.gameData.addGold(-rOrm.getBuyCost());
				MyMenuBar.gold.setNum(MyData.gameData.getGold());

			} else {
				MyData.gameData.setDiamond(MyData.gameData.getDiamond() - rOrm.getBuyCost());
				MyMenuBar.diamond.setNum(MyData.gameData.getDiamond());
			}
			GRecord.writeRecord(0, MyData.gameData);
			switch (roleAndMountId) {
			case 0:
				MyHit.hint("获得紫金葫芦", Color.WHITE, 50);
				buyAfter(false, 0);
				break;
			case 1:
				MyHit.hint("获得熊猫胖达", Color.WHITE, 50);
				buyAfter(false, 1);
				break;
			case 2:
				MyHit.hint("获得业火麒麟", Color.WHITE, 50);
				buyAfter(false, 2);
				break;

			}

		}

	}

	/**
	 * Switches to MyGourdLegendTarget for the chosen rank id.
	 */
	public void goToNeedRank(byte id) {
		setScreen(new MyGourdLegendTarget(id));

	}

	/**
	 * Shows a 1.6 s reward popup unless MyGamePlayData.isPlay is set. A dimming mask and the
	 * bought character's spine appear at screen centre (424, 240) on the most layer, scale from 0
	 * to 1 in 0.3 s, hold for 1 s, shrink over 0.3 s, and are then removed together with the mask.
	 */
	public static void buyAfter(boolean isRoleAndMount, int roleAndMountid) {
		if (!MyGamePlayData.isPlay) {
			Player roleMount;
			if (isRoleAndMount) {
				roleMount = MyUItools.getRoleSpine(roleAndMountid);
				MyUItools.playRoleSound(roleAndMountid);
			} else {
				roleMount = MyUItools.getMountSpine(roleAndMountid);
			}
			buyRoleAndMount1 = new Group();
			buyRoleAndMount3 = new GGroupEx();
			mengban = new GShapeSprite();
			mengban.createRectangle(true, 0, 0, 848, 480);
			mengban.setColor(MyGamePlayData.mengBanColor);
			mengban.setTouchable(Touchable.enabled);
			GStage.addToLayer(GLayer.most, mengban);

			roleMount.setPosition(424, 240);
			buyRoleAndMount3.addActor(roleMount);
			buyRoleAndMount1.addActor(buyRoleAndMount3);
			GStage.addToLayer(GLayer.most, buyRoleAndMount1);
			// Setting the origin at the spine's position makes the scale grow and shrink around
			// the screen centre.
			buyRoleAndMount1.setOrigin(424, 240);
			buyRoleAndMount1.setScale(0f);
			Action scale1 = Actions.scaleTo(1, 1, 0.3F, Interpolation.pow3Out);
			Action deltime = Actions.delay(1.0F);
			Action scale2 = Actions.scaleTo(0, 0, 0.3F, Interpolation.pow3Out);
			Action removeAction = Actions.run(new Runnable() {

				@Override
				public void run() {
					buyRoleAndMount1.remove();
					buyRoleAndMount1.clear();
					mengban.remove();
					mengban.clear();
				}

			});
			buyRoleAndMount1.addAction(Actions.sequence(scale1, deltime, scale2, removeAction));
		}
	}

}
