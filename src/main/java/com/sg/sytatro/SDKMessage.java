/*
 * Carries out the game's SDK requests on Android. The constructor turns on statistics, initialises
 * SGManager and the billing SDK for the SIM's operator, and installs the hint shown when an HTTP
 * request fails. Each payment reads the operator again from the IMSI and sends the product id to
 * the matching SDK, whose callback reports through GMessage.sendSuccess or sendFail. setName and
 * updataPlayer post dialogs to handlers made on the constructing thread: the nickname dialog saves
 * to record 0, and the info dialog sends a name and phone number to a server.
 */
package com.sg.sytatro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.badlogic.gdx.graphics.Color;
import com.lylib.OBilling;
import com.sg.abc.GameSpecial;
import com.sg.client.HttpClient;
import com.sg.client.request.ClientBaseRequest;
import com.sg.client.request.HttpFailedHandle;
import com.sg.client.request.SaveUserInfoRequest;
import com.sg.synefen.core.util.GMessage;
import com.sg.synefen.core.util.GRecord;
import com.sg.synefen.gameLogic.GetName;
import com.sg.synefen.gameLogic.data.MyData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.SDKInterface;
import com.sg.synefen.gameLogic.scene.group.MyHeadChoice;
import com.sg.synefen.gameLogic.scene.group.MyHit;
import com.unicom.dcLoader.Utils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class SDKMessage implements SDKInterface {
	
	public Context context;
	private int simId;
	/**
	 * Both handlers bind to the thread that builds this object, which is the UI thread when
	 * MainActivity.onCreate builds it, so posted dialogs run there.
	 */
	Handler nameHandler=new Handler();
	Handler updataHandler=new Handler();
	public SDKMessage(Context context) {
		this.context = context;
		// changeSwitch runs first so that MyLabelText.isStatistical is already true when
		// MainActivity checks it after construction.
		changeSwitch();
		XiaXing.init();
		initSDK();
		HttpClient.setFailedHandle(new HttpFailedHandle() {
			@Override
			public void handle(Class<? extends ClientBaseRequest> requestClass,int resultCode) {
				// Codes 356 and 357 get their own hint text; 354 and every other code show the
				// same hint.
				switch(resultCode){
				case 354:
					MyHit.hint("活动未开启", new Color(1, 1, 1, 1), 25);
					break;
				case 356:
					MyHit.hint("手机号码不正确", new Color(1, 1, 1, 1), 25);
					break;
				case 357:
					MyHit.hint("重复提交", new Color(1, 1, 1, 1), 25);
					break;
				default:
					MyHit.hint("活动未开启", new Color(1, 1, 1, 1), 25);
				}
				System.err.println("提交失败"+resultCode);
			}
		});
	}

	@Override
	public void changeSwitch() {
		MyLabelText.isStatistical=true;// 是否是统计打点版本
	}

	@Override
	public void initSDK() {
		// The id is also stored in MyLabelText.isSimId; -1 matches no case, so no billing SDK is
		// initialised, and GMessage.isJD is set only for 0.
		simId = getOperatorId();
		MyLabelText.isSimId = simId;
		switch (simId) {
		case 0:
			GMessage.isJD=true;
			initYDJDSDK();
			break;
		case 1:
			initDXSDK();
			break;
		case 2:
			initLTSDK();
			break;
		}
	}

	/**
	 * 移动基地初始化
	 */
	private void initYDJDSDK() {
		MainActivity me = MainActivity.me;
		GameInterface.initializeApp(me);
		OBilling.init(me);
	}

	/**
	 * 电信初始化
	 */
	private void initDXSDK() {
		Activity context = (Activity) this.context;
		EgamePay.init(context);
		OBilling.init(context);
	}

	/**
	 * 联通初始化
	 */
	private void initLTSDK() {

	}

	/**
	 * 得到运营商
	 * 
	 * @return 0移动,1电信,2联通，-1代表全都不是
	 */
	public int getOperatorId() {

		// Returns the row index in startWith of the first prefix the IMSI begins with, or -1 when
		// the SIM is not ready, the IMSI is null or nothing matches. For example, an IMSI starting
		// "46005" returns 1.
		int opType = -1;
		TelephonyManager telManager = (TelephonyManager) this.context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
			return opType;
		}
		String imsi = telManager.getSubscriberId();
		if (imsi == null) {
			return opType;
		}
		// Rows are tried in order, and prefixes within each row in order; the first match decides.
		String[][] startWith = new String[][] {
				{ "46000", "46002", "46007", "898600" }, { "46003", "46005" },
				{ "46001", "46006", "46009" }, };
		for (int i = 0; i < startWith.length; i++) {
			for (int j = 0; j < startWith[i].length; j++) {
				if (imsi.startsWith(startWith[i][j])) {
					opType = i;
					return opType;
				}
			}
		}
		return opType;
	}

	@Override
	public void sendMessage(int id) {
		// The operator is read again for each purchase rather than taken from initSDK; -1 fails
		// the purchase at once.
		simId = getOperatorId();

		if (simId == -1) {
			System.out.println("支付失败！！！！！！！！！！！！！"+id);
			GMessage.sendFail();
		} else {
			switch (simId) {
			case 0://基地
				sendJiDi(id);
				break;
			case 1:
				sendDX(id);
				break;
			case 2:
				sendLT(id);
				break;
			}
		}
	}

	/**
	 * 基地支付
	 * @param id
	 */
	private void sendJiDi(int id) {
		// Result 1 reports success and 2 or 3 failure, while any other code reports neither;
		// XiaXing.reset runs whatever the result.
		GameInterface.IPayCallback billingCallback = new GameInterface.IPayCallback() {
			public void onResult(int resultCode, String billingIndex, Object arg2) {
				switch (resultCode) {
				case 1:
					GMessage.sendSuccess();
					break;
				case 2:
					GMessage.sendFail();
					break;
				case 3:
					GMessage.sendFail();
					break;
				}
				XiaXing.reset();
			}
		};
		    // id indexes GMessage.pp_ydjd, so it must be a valid product index for that table.
		    String productName = GMessage.pp_ydjd[id];
		    System.out.println("基地支付失败：" + productName);
		    // Either resets SGManager or pre-pays it with this id before the billing SDK starts,
		    // depending on XiaXing.isQianMing.
		    XiaXing.send(id);
		    Context context = this.context;
		    OBilling.startBilling(context);
			GameInterface.doBilling(context, true, true, productName, null,billingCallback);
	}

	/**
	 * 电信支付
	 * @param id
	 */
	private void sendDX(int id) {
		// The SDK takes the product alias from GMessage.pp_dianxin under the toolsAlias key.
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias",GMessage.pp_dianxin[id]);
		
		MainActivity me = MainActivity.me;
		// Success, failure and cancel each toast on me and then report to GMessage; the failure
		// toast adds the SDK's error number.
		EgamePayListener payListener = new EgamePayListener() {
			@Override
			public void paySuccess(Map<String, String> params) {
				Toast.makeText(me, "支付成功", Toast.LENGTH_LONG).show();
				GMessage.sendSuccess();
			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				String error = "支付失败";
				Toast.makeText(me, error + errorInt, Toast.LENGTH_LONG).show();
				GMessage.sendFail();
			}

			@Override
			public void payCancel(Map<String, String> params) {
				Toast.makeText(me, "支付操作被取消。", Toast.LENGTH_LONG).show();
				GMessage.sendFail();
			}
		};
		
		OBilling.startBilling(me);
		EgamePay.pay(me, payParams, payListener);
	}

	/**
	 * 联通支付
	 * @param id
	 */
	private void sendLT(int id) {
		// State 1 reports success and 2 or 3 failure, while any other state reports nothing; no
		// XiaXing call is made on this path.
		Utils utils = Utils.getInstances();
		utils.pay(context, GMessage.pp_liantong[id],
				new Utils.UnipayPayResultListener() {
					@Override
					public void PayResult(String paycode, int state,
							int paytype, String orderid) {
						switch (state) {
						case 1:
							GMessage.sendSuccess();
							break;
						case 2:
							GMessage.sendFail();
							break;
						case 3:
							GMessage.sendFail();
							break;
						}
					}
				});
	}

	@Override
	public void loaginGUI() {
	}

	@Override			
	public void setName() {
		// Posted so the AlertDialog is built on the thread that made nameHandler.
		nameHandler.post(new Runnable() {
			@Override
			public void run() {
				setNickname();
			}
		});
	}
	
	private void setNickname(){
		// Builds a dialog that cannot be cancelled, prefilled with the current player name; its
		// buttons keep it open until a valid name is accepted.
		AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.me);
		builder.setTitle("请输入您的游戏昵称：");
		final EditText editText=new EditText(MainActivity.me);
		editText.setText(MyData.gameData.getPlayerName());
		builder.setCancelable(false);
		builder.setView(editText);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 通过反射阻止对话框在校验失败时自动关闭
				Field field=null;
				try {
					// mShowing is looked up on the dialog class's superclass; with it false, the
					// automatic dismiss after onClick does nothing, and it is set back to true
					// only for a valid name so the dismiss below closes the dialog.
					field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
					field.setAccessible(true);
					field.set(dialog, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				// Checks run in this order: empty, then characters, then length. Only ASCII
				// letters and digits are allowed, up to 11 of them; for example, "abc123" passes,
				// "ab_c" fails on '_', and a 12-letter name fails on length.
				String text=editText.getText().toString().trim();
				if(text.equals("") || text==null){
					 Toast.makeText(MainActivity.me, "请输入名称", Toast.LENGTH_SHORT).show();
					 return;
				}
				for(int i=0;i<text.length();i++){
					char c=text.charAt(i);
					if(!((c>='0'&&c<='9') || (c>='a'&&c<='z') || (c>='A'&&c<='Z'))){
						Toast.makeText(MainActivity.me,"名称不合法", Toast.LENGTH_SHORT).show();
						return;
					}
				}
				if(text.length()>11){
					Toast.makeText(MainActivity.me,"名称过长。", Toast.LENGTH_SHORT).show();
					return;
				}else{
					field.setAccessible(true);
					try {
						field.set(dialog, true);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				// The name is saved to record 0 straight away, the head-choice label is refreshed
				// if it exists, and a new MyHeadChoice is created after the dialog closes.
				MyData.gameData.setPlayerName(text);
				GRecord.writeRecord(0, MyData.gameData);
				if(MyHeadChoice.infoLabel2!=null){
					MyHeadChoice.infoLabel2.setText(MyData.gameData.getPlayerName());
				}
				dialog.dismiss();
				new MyHeadChoice();
			}
		});
		builder.setNegativeButton("随机取名", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The same mShowing step keeps the dialog open, so this button only replaces the
				// text with a generated name.
				Field field=null;
				try {
					field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
					field.setAccessible(true);
					field.set(dialog, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				editText.setText(GetName.getName());
			}
		});
		builder.create();
		builder.show();
	}
	
	/**
	 * When offline, shows a toast and no dialog at all.
	 */
	public void showAlertDialog(){
			if(!MainActivity.isHaveInternet(MainActivity.me)){
				Toast.makeText(MainActivity.me, "未连接互联网", Toast.LENGTH_LONG).show();
			}else{
			InputBuilder builder=new InputBuilder(MainActivity.me);
			builder.setTitle("请输入信息");
			builder.setPositiveButton("提交", new InputBuilder.PositiveListener() {
				@Override
				public void positive(String name, String phoneNum) {
					// The name is checked before the phone number, so if both are wrong only the
					// name error appears.
					if(!isName(name)){
						Toast.makeText(MainActivity.me, "姓名格式错误", Toast.LENGTH_LONG).show();
					}
					else if(!isMobile(phoneNum)){
						Toast.makeText(MainActivity.me, "手机号码格式错误", Toast.LENGTH_LONG).show();						
					}
					else{
						// The channel string is split on '_' and needs at least three parts: the
						// third is parsed as an int and the first sent as text. For example,
						// "a_b_7" sends 7 and "a".
						String[] temp = GameSpecial.getChannel("songgeChannel.txt", "songgeChannel").split("_");
						// On success, a hint shows and the submitted flag is saved to record 0;
						// failures go to the handle set in the constructor.
						HttpClient.sendRequest(new SaveUserInfoRequest(phoneNum,name,Integer.parseInt(temp[2]),temp[0]) {
							@Override
							public void responseHandle() {
								MyHit.hint("提交成功", new Color(1, 1, 1, 1), 25);
								MyData.gameData.setUpdataJCHD(true);
								GRecord.writeRecord(0, MyData.gameData);
							}
						}, "203.0.113.10:15687", 10000);
					}
				}
			});
			builder.setNegativeButton("取消", new InputBuilder.NegativelListener()
			{
				@Override
				public void negative() {
					Toast.makeText(MainActivity.me, "取消", Toast.LENGTH_LONG).show();
				}
			});
			builder.create().show();
			}
	}

	@Override
	public void updataPlayer() {
		// Posted to updataHandler so the dialog is built on the UI thread, just as in setName.
		updataHandler.post(new Runnable() {
			@Override
			public void run() {
				showAlertDialog();
			}
		});
	}
	
	/**
	 * 判断是否为电话号码
	 * @param mobile
	 * @return
	 */
	public static boolean isMobile(String mobile){
		// Matches exactly 11 digits starting 13x, 18x, or 15x where x is any digit but 4; for
		// example, 15912345678 matches and 15412345678 does not.
		return Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$").matcher(mobile).matches();
	}
	
	public static boolean isName(String s){
		//2~7个中文之间(包括2个和7个) 最少3位英文最多十位英文
        String regex="(([\u4e00-\u9fa5]{2,7})|([a-zA-Z]{3,10}))";
        // The whole string must match one alternative, so CJK and ASCII letters never mix; for
        // example, "Tom" passes and "Tom1" fails.
        if(s.matches(regex)){
        	return true;
        }
        return false;
    }
}
