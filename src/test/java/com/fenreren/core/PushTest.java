/*
 * Exercises MyFirebaseMessagingService directly. A message's data becomes a notification whose tap
 * target is chosen from its header, and a new push token is saved where the login screen reads it.
 * A fragment also loads a picture full screen from the scripted server. The push helper builds a
 * message, delivers it and reads back the notification posted under id 0, so each call overwrites
 * and re-reads the same slot. The attendance and login tests then follow that intent or token into
 * the screens that use them.
 */
package com.fenreren.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.fenreren.AnnounacementListActivity;
import com.fenreren.ErpTest;
import com.fenreren.LoginPage;
import com.fenreren.MonthlyAttendanceDetailsActivity;
import com.fenreren.R;
import com.fenreren.SingleTouchImageViewFragment;
import com.fenreren.StudentDashBoardActivity;
import com.fenreren.fcm.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Push messages shown as notifications, the push token kept for login, and a picture shown full screen. */
public class PushTest extends ErpTest {

	/**
	 * Builds a data-only message. A null header leaves out messageHeader, which exercises the
	 * fallback target.
	 */
	private Notification push(MyFirebaseMessagingService service, String header, String body) {
		RemoteMessage.Builder message = new RemoteMessage.Builder("erp@fcm");
		if (header != null)
			message.addData("messageHeader", header);
		service.onMessageReceived(message.addData("messageBody", body).build());
		NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
		// Reads notification id 0, so every message is expected under that id, with each push
		// replacing the previous one.
		return shadowOf(manager).getNotification(0);
	}

	private static String opens(Notification notification) {
		// Returns the class the notification's PendingIntent would open, read from the intent
		// Robolectric saved with it.
		return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
	}

	@Test
	public void messageShownAsANotificationOpeningItsScreen() {
		MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
		Notification n = push(service, "New announacement", "Exam form due Friday");
		assertEquals("New announacement", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Exam form due Friday", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(AnnounacementListActivity.class.getName(), opens(n));

		// Header matching ignores case: "attendance notification" here and "Attendance
		// Notification" in the next test both open the monthly attendance screen. Any other
		// header, or none, opens the dashboard.
		assertEquals(MonthlyAttendanceDetailsActivity.class.getName(), opens(push(service, "attendance notification", "75%")));
		assertEquals(StudentDashBoardActivity.class.getName(), opens(push(service, "Fees", "Due")));
		assertEquals(StudentDashBoardActivity.class.getName(), opens(push(service, null, "No header")));
	}

	@Test
	public void attendanceNotificationOpensThisMonthsDays() {
		MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
		// The tap intent launches the attendance screen, so whatever extras the notification set
		// reach it as they would on a real tap.
		Intent tap = shadowOf(push(service, "Attendance Notification", "Absent today").contentIntent).getSavedIntent();
		erp.reply("/api/getStudentBatchDayAttendanceForMonth.htm", "{\"isError\":false,\"monthlyAttendanceHistory\":[{\"date1\":\"Mon,01 Dec\","
				+ "\"attendanceStatus\":\"false\",\"holiday\":\"\",\"isFreezed\":\"1\",\"isMarked\":\"true\"}]}");
		Activity days = Robolectric.buildActivity(MonthlyAttendanceDetailsActivity.class, tap).setup().get();
		Date today = new Date();
		// The month goes out as its full English name and the year as four digits, both for today.
		// The expected string is built at run time so the test passes in any month.
		assertEquals("{authToken=token-1, StudentId=101, month=" + new SimpleDateFormat("MMMM", Locale.ENGLISH).format(today)
				+ ", year=" + new SimpleDateFormat("yyyy").format(today) + "}",
				awaitRequest("/api/getStudentBatchDayAttendanceForMonth.htm").fields.toString());
		ListView list = days.findViewById(R.id.list);
		// attendanceStatus false is shown as A, and the date text gains a space after its comma.
		assertEquals("Mon, 01 Dec | A", texts(list.getAdapter().getView(0, null, list)));
	}

	@Test
	public void newTokenIsWhatLoginRegisters() {
		// onNewToken writes the token under fcmRegistrationId in fcmRegistrationDetails, the key
		// the login screen reads when it registers.
		Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("push-token-9");
		assertEquals("push-token-9", context().getSharedPreferences("fcmRegistrationDetails", 0).getString("fcmRegistrationId", ""));

		Activity login = Robolectric.buildActivity(LoginPage.class).setup().get();
		((EditText) login.findViewById(R.id.txtUserName)).setText("asha@example.org");
		((EditText) login.findViewById(R.id.txtPassword)).setText("secret");
		erp.reply("/api/mobileLogin.htm", OldLoginTest.STUDENT).reply("/api/empMobileFCMRegistration.htm", "{}");
		login.findViewById(R.id.btnLogin).performClick();
		assertEquals("push-token-9", awaitRequest("/api/empMobileFCMRegistration.htm").fields.get("fcmRegistrationId"));
	}

	@Test
	public void pictureShownFullScreen() {
		// The body is three bytes, not an image. The test only checks that the request is made and
		// a drawable is set.
		erp.reply("/img/notice.png", "PNG");
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// The fragment is added to a plain Activity with commitNow so its view exists straight
		// away. Its message argument holds the full address of the picture it loads.
		Fragment fragment = new SingleTouchImageViewFragment();
		Bundle args = new Bundle();
		args.putString("message", erp.baseUrl() + "/img/notice.png");
		fragment.setArguments(args);
		host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
		ImageView image = host.findViewById(R.id.img);
		awaitRequest("/img/notice.png");
		await(() -> image.getDrawable() != null);
		assertNotNull(image.getDrawable());
	}
}
