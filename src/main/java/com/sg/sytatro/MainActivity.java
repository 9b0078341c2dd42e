/*
 * Hosts the libGDX game. onCreate builds GMain, installs AndroidPay as the game's bridge to
 * Android, and sets a GDialog whose setName opens the nickname dialog. It then starts BgService
 * and creates SDKMessage, which sets up the operator's billing and SGManager before SGManager's
 * answers are read. The statics me, sdkInterface and handler are how AndroidPay, SDKMessage and
 * XiaXing reach this Activity, so they need onCreate to have run. TalkingData statistics are set
 * up, and tracked on pause and resume, only when MyLabelText.isStatistical is true.
 */
package com.sg.sytatro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sg.synefen.GMain;
import com.sg.synefen.core.util.GRes;
import com.sg.synefen.gameLogic.GDialog;
import com.sg.synefen.gameLogic.data.MyGamePlayData;
import com.sg.synefen.gameLogic.data.MyLabelText;
import com.sg.synefen.gameLogic.scene.SDKInterface;
import com.sg.synefen.gameLogic.scene.group.MyGift;
import com.sg.synefen.gameLogic.scene2.MyMainMenu;
import com.sg.sytatro.notification.BgService;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MainActivity extends AndroidApplication{
	
	/**
	 * Static helpers such as refreshPNG and XiaXing's SGManager calls dereference this, so they
	 * depend on onCreate having assigned it.
	 */
	static MainActivity me;
	static SDKInterface sdkInterface;
	
	/**
	 * Only what 0 is acted on: msg.obj holds the product id boxed by AndroidPay.send, and
	 * sdkInterface.sendMessage starts the operator's payment.
	 */
	public static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				int name = (Integer) msg.obj;
				sdkInterface.sendMessage(name);
			}
		};
	};

	public void onCreate(Bundle savedInstanceState) {
		// finished is static, so it outlives the destroyed Activity. An onCreate after onDestroy
		// in the same process takes this branch: it asks for the app's launch and then ends the
		// process, so the app starts again in a new one.
		if(finished){
			finished=false;
			Intent i = getBaseContext().getPackageManager()  
		             .getLaunchIntentForPackage(getBaseContext().getPackageName());    
		    startActivity(i);  
			System.exit(0);
		}else{
			super.onCreate(savedInstanceState);	
			AndroidApplicationConfiguration cfg=new AndroidApplicationConfiguration();
			me=this;
			GMain gMain=new GMain();
			initialize(gMain, cfg);
			// GMain reaches billing, dialogs, phone calls and media scanning through this
			// PayInterface.
			GMain.payInter=new AndroidPay(me);
			MyMainMenu.dialog=new GDialog(){
				@Override
				public void setName() {
					sdkInterface.setName();
				}
			};
	
			pushMessage();
			// Must come before initSGManger because the constructor runs XiaXing.init; it also
			// sets MyLabelText.isStatistical, which is checked just below.
			sdkInterface = new SDKMessage(me);//SDK
			// SGManager's answers (ab, value, sign, pause): ab is the case (isCaseA), value the
			// SIM's billing (caseJiOrMM), read as numbers as XiaXing.send reads sign (kept by
			// XiaXing). A null answer leaves the game's default.
			String[] sg = GMain.payInter.initSGManger();
			if (sg[0] != null) {
				MyGamePlayData.isCaseA = Integer.parseInt(sg[0]);
			}
			if (sg[1] != null) {
				MyGift.caseJiOrMM = Integer.parseInt(sg[1]);
			}
			if (MyLabelText.isStatistical) {
				// Both keys are read from the manifest meta-data through getDataString.
				String appid = (this).getDataString("TD_APPID");
				String channelId = (this).getDataString("TD_CHANNEL_ID");
				TalkingDataGA.init(this, appid, channelId);
				TDGAAccount.setAccount(TalkingDataGA.getDeviceId(this));
			}
		}
	}

	static boolean finished=false;
	
	protected void onDestroy() {	
		finished = true;
		super.onDestroy();
	}
	
	protected void onPause() {
		super.onPause();
		if (MyLabelText.isStatistical) {
			TalkingDataGA.onPause(this);
		}
	}

	protected void onResume() {
		super.onResume();
		if (MyLabelText.isStatistical) {
			TalkingDataGA.onResume(this);
		}
	}

	
	/**
	 * 得到ApplicationInfo
	 * @param channalId
	 *            标签
	 * @return 渠道
	 */
	public String getDataString(String channalId) {
		// Returns the value stored under the given key in this package's manifest meta-data: null
		// when the key is absent, or a fixed error text when the package lookup fails.
		ApplicationInfo ai = null;
		String string = null;
		try {
			ai = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			string = ai.metaData.getString(channalId);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			string = "meta-data获取失败";
		}
		return string;
	}

	/**
	 * 获取渠道号
	 * @return
	 */
	public static String getChannel() {
		// Loads songgeChannel.txt through GRes as a properties file; on a read error the
		// Properties stays empty, so the result is null.
		Properties prop = new Properties();
		try (InputStream file = GRes.openFileHandle("songgeChannel.txt").read()) {
			prop.load(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return prop.getProperty("songgeChannel");
	}

	// 判断是否连接互联网
	public static boolean isHaveInternet(Context context) {
		// Any exception while querying leaves the result false, so callers treat it as offline.
		boolean flag = false;
		try {
			ConnectivityManager manger = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manger.getActiveNetworkInfo();
			flag = ((info != null) && (info.isConnected()));
		} catch (Exception e) {
		}
		return flag;
	}

	private void pushMessage() {
		// Started on every launch; startService on a running service only delivers another start
		// request.
		Intent intent = new Intent(me,BgService.class);
		startService(intent);
	}

	public static void refreshPNG(String str) {
		// Asks the media scanner to index the saved file so it shows in the gallery, then toasts
		// on me.
		Intent intent=new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri=Uri.fromFile(new File(str));
		intent.setData(uri);
		me.sendBroadcast(intent);
		Toast.makeText(me, "截图成功，已保存在手机相册中。", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Created while the Activity is constructed on the main thread, so Runnables posted from the
	 * game thread run on the UI thread.
	 */
	Handler phoneHandler=new Handler();
	public void call(final String phoneno){
		phoneHandler.post(new Runnable() {
			@Override
			public void run() {
				// ACTION_DIAL only fills in the dialer with the number; the user still places the
				// call.
				Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ phoneno));
				startActivity(i);
			}
		});
	}

}
