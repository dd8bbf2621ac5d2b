/*
 * Receives push tokens and data messages from Firebase Cloud Messaging. A new token is saved to
 * shared preferences. Each incoming message is turned into a system notification whose title and
 * text come from the payload keys "messageHeader" and "messageBody". The header text decides which
 * screen a tap on the notification opens.
 */
package com.fenreren.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenreren.AnnounacementListActivity;
import com.fenreren.MonthlyAttendanceDetailsActivity;
import com.fenreren.R;
import com.fenreren.StudentDashBoardActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
	private static String KEY_TEXT_REPLY = "key_text_reply";
	private static final String MSG = "MSG";

	NotificationCompat.Builder notificationBuilder;
	private static int notificationId = 0;
	public static final int NOTIFICATION_ID = 1;

	/**
	 * Firebase hands over a new push token: it is kept in "fcmRegistrationDetails" under
	 * "fcmRegistrationId", where login registers it with the server and logout unregisters it.
	 */
	@Override
	public void onNewToken(String token) {
		SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0).edit();
		editor.putString("fcmRegistrationId", token);
		// commit() writes synchronously, so the token is on disk before this callback returns.
		editor.commit();
	}

	@Override
	public void onMessageReceived(RemoteMessage notification) {
		Intent intent=null;
		// Used as the request code for every PendingIntent. PendingIntents that share a target and
		// this code match each other, because extras are not part of that match.
		int value = 0;
		// This local builder hides the field of the same name, which this method leaves untouched.
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
				this);
		// The title is read from the data map and is null when the key is absent.
		notificationBuilder.setContentTitle(notification.getData().get(
				"messageHeader"));
		Log.e(MSG, String.valueOf(notification.getData().get("messageBody")));
		notificationBuilder.setAutoCancel(true);
		notificationBuilder.setSmallIcon(R.drawable.new_juno_logo);
		
		// The header is compared without regard to case; a missing header never matches, so it
		// falls through to the dashboard branch.
		if ("New announacement".equalsIgnoreCase(notification
				.getData().get("messageHeader"))) {

			
			intent = new Intent(this,
					AnnounacementListActivity.class);
			// CLEAR_TOP means that if the screen is already in the task, the activities above it
			// are closed instead of stacking a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, value,
					intent, PendingIntent.FLAG_ONE_SHOT);
			notificationBuilder.setContentIntent(pendingIntent);
			
		}else if ("Attendance Notification".equalsIgnoreCase(notification
				.getData().get("messageHeader"))) {

			intent = new Intent(this,
					MonthlyAttendanceDetailsActivity.class);
			// The screen asks for one month: this month, by its English name, as the monthly list hands it on.
			Date today = new Date();
			intent.putExtra("month", new SimpleDateFormat("MMMM", Locale.ENGLISH).format(today));
			// The year is formatted from the same Date as the month, as four digits, so the two
			// always describe the same month.
			intent.putExtra("year", new SimpleDateFormat("yyyy", Locale.ENGLISH).format(today));
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, value,
					intent, PendingIntent.FLAG_ONE_SHOT);
			notificationBuilder.setContentIntent(pendingIntent);
			
		} 
		else {
			// Any other header, including a missing one, opens the student dashboard.
			intent = new Intent(this,
					StudentDashBoardActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, value,
					intent, PendingIntent.FLAG_ONE_SHOT);
			notificationBuilder.setContentIntent(pendingIntent);
			
		}
		notificationBuilder.setContentText(notification.getData().get(
				"messageBody"));
		// BigTextStyle shows the whole body when the notification is expanded, not just the single
		// line shown collapsed.
		notificationBuilder.setStyle(new NotificationCompat.BigTextStyle()
				.bigText(notification.getData().get("messageBody")));
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Every message is posted with id 0, so a new notification replaces any earlier one that
		// is still showing.
		notificationManager.notify(0, notificationBuilder.build());
	}
}
