/*
 * Checks how the splash screen routes at start-up, using the stored token and the token-login
 * reply. Without a token it opens the login page. With a token it posts it, stores the renewed
 * token and user type, and opens the dashboard, or the child list for a stored parent. A refused
 * token returns to login. A broken reply shows an error layout whose logout button unregisters the
 * push id and clears the session. With no network it shows a retry screen and sends nothing.
 */
package com.fenreren.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.fenreren.ChildListActivity;
import com.fenreren.ErpTest;
import com.fenreren.MITLoginPageActivity;
import com.fenreren.MITSplashActivity;
import com.fenreren.R;
import com.fenreren.StudentDashBoardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SplashTest extends ErpTest {

	/**
	 * Waits for the first started intent and returns it, whether or not it names a component.
	 */
	private Intent routeOf(MITSplashActivity splash) {
		Intent[] next = new Intent[1];
		await(() -> (next[0] = nextStarted(splash)) != null);
		return next[0];
	}

	@Test
	public void withoutATokenOpensTheLoginPage() {
		pref.edit().remove("authToken").commit();
		MITSplashActivity splash = Robolectric.buildActivity(MITSplashActivity.class).setup().get();
		assertEquals(MITLoginPageActivity.class.getName(), routeOf(splash).getComponent().getClassName());
		// The route is chosen on the device, so a missing token means no token-login request is
		// made.
		assertNull(erp.last("/api/stdTokenLogin.htm"));
	}

	@Test
	public void anAcceptedTokenOpensTheDashboardOrAParentsChildList() {
		erp.reply("/api/stdTokenLogin.htm", "{\"success\":true,\"authToken\":\"token-2\",\"roleType\":\"ROLE_STUDENT\"}");
		MITSplashActivity splash = Robolectric.buildActivity(MITSplashActivity.class).setup().get();
		assertEquals(StudentDashBoardActivity.class.getName(), routeOf(splash).getComponent().getClassName());
		// The old token is sent, and the token in the reply replaces it. The reply's roleType is
		// stored as userType.
		assertEquals("{authToken=token-1}", erp.last("/api/stdTokenLogin.htm").fields.toString());
		assertEquals("token-2", pref.getString("authToken", ""));
		assertEquals("ROLE_STUDENT", pref.getString("userType", ""));

		// Parent keys stored beforehand switch the route to the child list, even though the
		// stubbed reply is the same.
		pref.edit().putString("isParent", "true").putString("parentAuthToken", "parent-1").commit();
		splash = Robolectric.buildActivity(MITSplashActivity.class).setup().get();
		assertEquals(ChildListActivity.class.getName(), routeOf(splash).getComponent().getClassName());
	}

	@Test
	public void aRefusedTokenGoesBackToTheLoginPage() {
		erp.reply("/api/stdTokenLogin.htm", "{\"success\":false}");
		MITSplashActivity splash = Robolectric.buildActivity(MITSplashActivity.class).setup().get();
		assertEquals(MITLoginPageActivity.class.getName(), routeOf(splash).getComponent().getClassName());
	}

	@Test
	public void aBrokenReplyShowsTheErrorWhoseButtonLogsOut() {
		context().getSharedPreferences("fcmRegistrationDetails", 0).edit().putString("fcmRegistrationId", "fcm-9").commit();
		erp.reply("/api/stdTokenLogin.htm", "Service Unavailable");
		MITSplashActivity splash = Robolectric.buildActivity(MITSplashActivity.class).setup().get();
		await(() -> splash.findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE);

		splash.findViewById(R.id.btnLogout).performClick();
		assertEquals(MITLoginPageActivity.class.getName(), routeOf(splash).getComponent().getClassName());
		assertEquals("{fcmRegistrationId=fcm-9, authToken=token-1}", awaitRequest("/api/empMobileFCMUnRegistration.htm").fields.toString());
		assertFalse(pref.contains("authToken"));
		// Logout clears the student id as well as the token, while the base URL survives.
		assertFalse(pref.contains("studentId"));
		assertEquals(erp.baseUrl(), pref.getString("base_url", ""));
	}

	@Test
	public void aParentLoggedOutByTheErrorsButtonIsNotRoutedToTheChildListLater() {
		pref.edit().putString("isParent", "true").putString("parentAuthToken", "parent-1").commit();
		erp.reply("/api/stdTokenLogin.htm", "Service Unavailable");
		MITSplashActivity splash = Robolectric.buildActivity(MITSplashActivity.class).setup().get();
		await(() -> splash.findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE);
		splash.findViewById(R.id.btnLogout).performClick();
		assertEquals(MITLoginPageActivity.class.getName(), routeOf(splash).getComponent().getClassName());

		// a student then signs in on the older login page, which stores no parent keys
		pref.edit().putString("authToken", "token-3").commit();
		// This reply carries no parent fields and nothing here writes parent keys again. The
		// dashboard route therefore shows that the earlier logout removed the parent keys.
		erp.reply("/api/stdTokenLogin.htm", "{\"success\":true,\"authToken\":\"token-4\"}");
		MITSplashActivity next = Robolectric.buildActivity(MITSplashActivity.class).setup().get();
		assertEquals(StudentDashBoardActivity.class.getName(), routeOf(next).getComponent().getClassName());
	}

	@Test
	public void theMenusLogoutAsksFirst() {
		erp.reply("/api/stdTokenLogin.htm", "{\"success\":false}");
		MITSplashActivity splash = Robolectric.buildActivity(MITSplashActivity.class).setup().get();
		// The options-menu logout opens a confirmation dialog, and only its positive button logs
		// out.
		shadowOf(splash).clickMenuItem(R.id.logout);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// No push id was stored in this test, so the field is sent empty next to the token.
		assertEquals("{fcmRegistrationId=, authToken=token-1}", awaitRequest("/api/empMobileFCMUnRegistration.htm").fields.toString());
		assertFalse(pref.contains("authToken"));
		assertEquals(erp.baseUrl(), pref.getString("base_url", ""));
	}

	@Test
	public void offlineShowsTheRetryScreen() {
		ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the splash show its offline view instead of calling the
		// server.
		shadowOf(cm).setActiveNetworkInfo(null);
		MITSplashActivity splash = Robolectric.buildActivity(MITSplashActivity.class).setup().get();
		assertNotNull(splash.findViewById(R.id.btnRetry));
		// Retrying while still offline neither opens a screen nor sends the token login.
		splash.findViewById(R.id.btnRetry).performClick();
		await(() -> true);
		assertNull(nextStarted(splash));
		assertNull(erp.last("/api/stdTokenLogin.htm"));
	}
}
