/*
 * Posts and clears push notifications. Constructing an instance stores the context and puts the
 * system notification manager in a static field shared by all instances, so CloseNotification
 * works from any instance once one has been built. Each notification opens MessageActivity when
 * tapped. Every notification uses id 0, so a new one replaces the one still showing.
 */
package com.zenravio.navku.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.solmelix.push.MessageBean;
import com.solmelix.uitl.Sharedpreference;
import com.zenravio.navku.activity.MessageActivity;
import com.zenravio.video.R;

public class NotifiManagerClass {
	private static NotificationManager updateNotificationManager;
	private Context context;

	public NotifiManagerClass(Context context) {
		this.context = context;
		updateNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	public void CloseNotification() {
		if (updateNotificationManager != null) {
			updateNotificationManager.cancel(0);
			updateNotificationManager.cancelAll();
		}
	}

	public void createPushNotification(MessageBean messagebean) {

		Intent intent = new Intent();
		intent.setClass(context, MessageActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				intent, 0);

		Notification n = new Notification.Builder(context).setAutoCancel(true)
				.setContentIntent(contentIntent).setSmallIcon(R.mipmap.logo_round)
				.setWhen(System.currentTimeMillis()).build();
		// A stored value of 0 turns the default sound on; with any other value no default sound is
		// added.
		int soundtag=Sharedpreference.getinitstance(context).getint("soundtag");
		if(soundtag==0){
			n.defaults = Notification.DEFAULT_SOUND;// 通知声音
		}
		// Plain assignment replaces every flag the builder set with auto-cancel alone.
		n.flags = Notification.FLAG_AUTO_CANCEL;
		updateNotificationManager.notify(0, n);

	}

}
