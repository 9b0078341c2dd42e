/*
 * Posts one notification with a custom layout showing the icon and MESSAGE; tapping it opens
 * MainActivity. The service then stops itself straight away, and it cannot be bound.
 */
package com.sg.sytatro.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.sg.sytatro.MainActivity;
import com.sg.sytatro.ssjj.R;

/**
 * 后台服务：以通知栏消息提醒玩家回到游戏
 */
public class BgService extends Service {
	public static final String MESSAGE = "体力已经恢复，快回来继续冒险吧！";
	static final String CHANNEL = "message";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Newer Android releases require a channel for every notification; creating one with an
		// existing id again does no harm, so each start can do it.
		manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_name),
				NotificationManager.IMPORTANCE_DEFAULT));
		RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_message_pic);
		views.setImageViewResource(R.id.notification_img, R.drawable.icon);
		views.setTextViewText(R.id.notification_content, MESSAGE);
		PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class),
				PendingIntent.FLAG_IMMUTABLE);
		Notification notification = new Notification.Builder(this, CHANNEL).setSmallIcon(R.drawable.icon)
				.setContent(views).setContentIntent(open).setAutoCancel(true).build();
		// The fixed id 1 makes a newer message replace the previous one instead of stacking.
		manager.notify(1, notification);
		stopSelf();
		// Not sticky: the system does not restart the service after killing it.
		return START_NOT_STICKY;
	}
}
