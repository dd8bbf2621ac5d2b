/*
 * Drives the older login screens, the institute picker and the splash screen with Robolectric
 * against the scripted ERP server from ErpTest. Each test checks the form fields a screen posts,
 * what it writes to the shared preferences and which activity it starts next. Replies are scripted
 * with erp.reply before the click or launch that sends the request, because the request goes out
 * asynchronously and awaitRequest blocks until it arrives. await is used the same way to wait for
 * an activity to finish before nextStarted reads the intent it left. PushTest reuses STUDENT, so
 * changing its fields affects both files.
 */
package com.fenreren.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.fenreren.ChildListActivity;
import com.fenreren.ErpTest;
import com.fenreren.InstitutesNameActivity;
import com.fenreren.LoginPage;
import com.fenreren.MITLoginPageActivity;
import com.fenreren.MainActivity;
import com.fenreren.NewLoginActivity;
import com.fenreren.R;
import com.fenreren.StudentDashBoardActivity;
import com.fenreren.custom.adapter.InstituteNameAdapter;
import com.fenreren.model.ClientDetail;

import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** The older entry screens: LoginPage, NewLoginActivity with the institute list, the splash MainActivity. */
public class OldLoginTest extends ErpTest {

	/**
	 * The successful login reply, shared with PushTest. userId 501 and authToken session-9 are the
	 * values the push registration must echo back, and customerHelper is expected to end up in the
	 * customer_Helper preference.
	 */
	static final String STUDENT = "{\"success\":true,\"authToken\":\"session-9\",\"name\":\"Asha Patil\",\"studentId\":\"101\",\"userId\":\"501\","
			+ "\"imageURL\":\"/img/101.png\",\"courseType\":\"COURSE_TYPE_COLLEGE\",\"customerHelper\":\"MIT\"}";

	/**
	 * Sets an EditText's text by view id. The cast throws ClassCastException if the id names any
	 * other kind of view.
	 */
	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test
	public void loginPageLogsInAndRegistersThePushToken() {
		// The fixture stores a token. Removing it means the authToken later sent to the push
		// registration can only have come from the login reply.
		pref.edit().remove("authToken").commit();
		// Seeds the push id in the separate fcmRegistrationDetails preferences file, where
		// MyFirebaseMessagingService.onNewToken also writes it. Without it no registration is
		// sent, as the NewLoginActivity test shows.
		context().getSharedPreferences("fcmRegistrationDetails", 0).edit().putString("fcmRegistrationId", "push-7").commit();
		Activity activity = Robolectric.buildActivity(LoginPage.class).setup().get();
		type(activity, R.id.txtUserName, "asha@example.org");
		type(activity, R.id.txtPassword, "secret");
		// Both replies are chained before the click, because a successful login sends the
		// registration as a second request.
		erp.reply("/api/mobileLogin.htm", STUDENT).reply("/api/empMobileFCMRegistration.htm", "{}");
		activity.findViewById(R.id.btnLogin).performClick();

		// The credentials go out as the form fields j_username and j_password.
		ErpServer.Request login = awaitRequest("/api/mobileLogin.htm");
		assertEquals("asha@example.org", login.fields.get("j_username"));
		assertEquals("secret", login.fields.get("j_password"));
		// The registration pairs the stored push id with userId and authToken taken from the login
		// reply.
		ErpServer.Request fcm = awaitRequest("/api/empMobileFCMRegistration.htm");
		assertEquals("push-7", fcm.fields.get("fcmRegistrationId"));
		assertEquals("501", fcm.fields.get("userId"));
		assertEquals("session-9", fcm.fields.get("authToken"));
		// Finishing marks the end of the login flow, so the preference and the started intent are
		// checked only after it.
		await(activity::isFinishing);
		assertEquals("MIT", pref.getString("customer_Helper", ""));
		assertEquals(StudentDashBoardActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	@Test
	public void loginPageRejectedOrWithoutServer() {
		Activity activity = Robolectric.buildActivity(LoginPage.class).setup().get();
		type(activity, R.id.txtUserName, "asha@example.org");
		type(activity, R.id.txtPassword, "wrong");
		// A reply with success false must put the button label back, toast the retry message and
		// skip the push registration.
		erp.reply("/api/mobileLogin.htm", "{\"success\":false}");
		activity.findViewById(R.id.btnLogin).performClick();
		awaitRequest("/api/mobileLogin.htm");
		assertEquals("Login", ((TextView) activity.findViewById(R.id.btnLogin)).getText().toString());
		assertEquals("Invalid email ID or password. Please retry.", ShadowToast.getTextOfLatestToast());
		// erp.last returns null when no request for that path was recorded.
		assertNull(erp.last("/api/empMobileFCMRegistration.htm"));

		// the settings icon sets the server; an empty one still counts as set, no server at all does not
		pref.edit().remove("base_url").commit();
		activity.findViewById(R.id.btnLogin).performClick();
		assertEquals("Please set base URL using settings icon below", ShadowToast.getTextOfLatestToast());
		// The settings icon opens a dialog whose only view is an EditText prefilled with the
		// scheme, so the user types the rest of the address.
		activity.findViewById(R.id.baseUrl).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText url = (EditText) org.robolectric.Shadows.shadowOf(dialog).getView();
		assertEquals("http://", url.getText().toString());
		url.setText(erp.baseUrl());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The save is awaited rather than asserted at once, because the preference may be written
		// after the click returns.
		await(() -> erp.baseUrl().equals(pref.getString("base_url", "")));
	}

	@Test
	public void loginPageQrCodeSetsTheScannedServerOverTheStoredOne() throws Exception {
		// Granting the camera permission first makes the QR button start the scanner for a result,
		// which the next line reads.
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		Activity activity = Robolectric.buildActivity(LoginPage.class).setup().get();
		activity.findViewById(R.id.loginWithQr).performClick();
		ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
		// Builds the payload the way the screen expects a scanned code: the user id and server
		// address joined by '!', AES-encrypted in ECB mode with PKCS5 padding under the key below,
		// then Base64-encoded. The asserts pass only if the screen decrypts and splits it the same
		// way.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("fenreren-qrlogin".getBytes(), "AES"));
		String payload = Base64.getEncoder().encodeToString(cipher.doFinal("asha@example.org!http://beta.example".getBytes("UTF-8")));
		// The result comes back on the request's own intent under SCAN_RESULT, as the scanning
		// activity would return it.
		shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", payload));
		assertEquals("asha@example.org", ((EditText) activity.findViewById(R.id.txtUserName)).getText().toString());
		// The address from the scanned code replaces the base_url the fixture had stored.
		assertEquals("http://beta.example", pref.getString("base_url", ""));
	}

	@Test
	public void newLoginWithOtherInstituteTakesTheTypedServerAndOpensTheChildList() {
		// clientName OTHER selects free entry: the institute banner is hidden and an address field
		// prefilled with the scheme is shown. base_url is removed so the stored address can only
		// come from what is typed.
		pref.edit().remove("base_url").putString("clientName", "OTHER").commit();
		Activity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
		assertEquals(View.GONE, activity.findViewById(R.id.instituteNameLayout).getVisibility());
		assertEquals("http://", ((TextView) activity.findViewById(R.id.txtUrl)).getText().toString());
		type(activity, R.id.txtUrl, erp.baseUrl());
		type(activity, R.id.txtUserName, "parent@example.org");
		type(activity, R.id.txtPassword, "secret");
		// The parent reply is made by replacing the closing brace of STUDENT with extra fields.
		// STUDENT has just that one brace, so the result is one object with a single child
		// (studentId 11, childAuthToken ctok).
		erp.reply("/api/mobileLogin.htm", STUDENT.replace("}", ",\"isParent\":true,\"parentAuthToken\":\"ptok\","
				+ "\"parentChildMappingArray\":[{\"childAuthToken\":\"ctok\",\"studentId\":\"11\",\"imageURL\":\"/img/11.png\"}]}"))
				.reply("/api/empMobileFCMRegistration.htm", "{}");
		activity.findViewById(R.id.btnLogin).performClick();

		assertEquals("parent@example.org", awaitRequest("/api/mobileLogin.htm").fields.get("j_username"));
		await(activity::isFinishing); // no push token yet: nothing to register, the login goes on
		assertNull(erp.last("/api/empMobileFCMRegistration.htm"));
		// The typed address is saved as base_url only as part of the login.
		assertEquals(erp.baseUrl(), pref.getString("base_url", ""));
		assertEquals("true", pref.getString("isParent", ""));
		assertEquals("parent@example.org", pref.getString("parenEmailId", ""));
		// Each child is stored as its studentId and childAuthToken joined by '~~', so 11 and ctok
		// give 11~~ctok. With one child, the set's iteration order cannot change the comparison.
		assertEquals(Arrays.asList("11~~ctok"), Arrays.asList(pref.getStringSet("childAuthTokenList", null).toArray()));
		assertEquals(ChildListActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	@Test
	public void newLoginShowsTheChosenInstitute() {
		// A named institute in clientName shows that name in the banner and hides the address
		// field.
		pref.edit().putString("clientName", "Alpha Institute of Technology").commit();
		Activity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.instituteNameLayout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.txtUrl).getVisibility());
		assertEquals("Alpha Institute of Technology", ((TextView) activity.findViewById(R.id.txtInstiName)).getText().toString());
		// The cancel icon goes back to the institute list so another institute can be picked.
		activity.findViewById(R.id.imgCancel).performClick();
		assertEquals(InstitutesNameActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	/**
	 * The institute list comes from a fixed address outside the ERP (not reachable here); the
	 * screen's own adapter is handed the list the fetch would give.
	 */
	@Test
	public void instituteListSearchAndPick() {
		// Opening the list removes base_url, so picking a row is the only way the server gets set
		// again.
		Activity activity = Robolectric.buildActivity(InstitutesNameActivity.class).setup().get();
		assertFalse("entering the list forgets the server", pref.contains("base_url"));
		GridView grid = activity.findViewById(R.id.gridview1);
		InstituteNameAdapter adapter = new InstituteNameAdapter(activity, Arrays.asList(
				new ClientDetail().setClientName("Alpha Tech").setClientURL("http://alpha.example").setClientImageURL("http://alpha.example/l.png"),
				new ClientDetail().setClientName("Beta College").setClientURL("http://beta.example").setClientImageURL("http://beta.example/l.png"),
				new ClientDetail().setClientName("Gamma Tech").setClientURL("http://gamma.example").setClientImageURL("http://gamma.example/l.png")), "");
		grid.setAdapter(adapter);
		// The filter ignores case: TECH keeps Alpha Tech and Gamma Tech and drops Beta College.
		// That leaves 2 items, with Gamma Tech at position 1. The count is awaited because a
		// Filter publishes its results later.
		adapter.getFilter().filter("TECH");
		await(() -> adapter.getCount() == 2);
		assertEquals("Gamma Tech", ((ClientDetail) adapter.getItem(1)).getClientName());

		// A row built for position 1 after filtering carries the filtered item. Clicking its
		// heading stores that institute's URL and name, then starts MITLoginPageActivity with the
		// name as an extra and finishes the list.
		View row = adapter.getView(1, null, grid);
		row.findViewById(R.id.lblHeading).performClick();
		assertEquals("http://gamma.example", pref.getString("base_url", ""));
		assertEquals("Gamma Tech", pref.getString("clientName", ""));
		Intent next = nextStarted(activity);
		assertEquals(MITLoginPageActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Gamma Tech", next.getStringExtra("selectedInstituteName"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aSearchPicksTheInstituteItsRowShows() {
		Activity activity = Robolectric.buildActivity(InstitutesNameActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.gridview1);
		InstituteNameAdapter adapter = new InstituteNameAdapter(activity, Arrays.asList(
				new ClientDetail().setClientName("Alpha Tech").setClientURL("http://alpha.example").setClientImageURL("http://alpha.example/l.png"),
				new ClientDetail().setClientName("Beta College").setClientURL("http://beta.example").setClientImageURL("http://beta.example/l.png"),
				new ClientDetail().setClientName("Gamma Tech").setClientURL("http://gamma.example").setClientImageURL("http://gamma.example/l.png")), "");
		grid.setAdapter(adapter);
		// Waiting for three children first proves the unfiltered rows were laid out, so the later
		// count of 2 reflects the filter and not an empty first layout.
		await(() -> grid.getChildCount() == 3);
		adapter.getFilter().filter("TECH");
		await(() -> grid.getChildCount() == 2);

		// The second visible row must pick Gamma. This shows the click resolves against the
		// filtered list, not the original one, where position 1 is Beta.
		assertEquals("Alpha Tech | Gamma Tech", texts(grid));
		grid.getChildAt(1).findViewById(R.id.lblHeading).performClick();
		assertEquals("http://gamma.example", pref.getString("base_url", ""));
	}

	@Test
	public void splashReplaysTheStoredToken() {
		// Scripted before launch, because the splash sends the stored token as soon as it starts.
		erp.reply("/api/stdTokenLogin.htm", "{\"success\":true,\"authToken\":\"token-2\"}");
		Activity student = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertFalse(texts(student.findViewById(android.R.id.content)).contains("Something went wrong"));
		// token-1 is the token the fixture stores. The splash replays it and keeps the fresh token
		// from the reply.
		assertEquals("token-1", awaitRequest("/api/stdTokenLogin.htm").fields.get("authToken"));
		await(student::isFinishing);
		assertEquals("token-2", pref.getString("authToken", ""));
		assertEquals(StudentDashBoardActivity.class.getName(), nextStarted(student).getComponent().getClassName());

		// With isParent set to true and a parent token, the success reply still scripted above
		// leads to the child list instead of the dashboard.
		pref.edit().putString("isParent", "true").putString("parentAuthToken", "ptok").commit();
		Activity parent = Robolectric.buildActivity(MainActivity.class).setup().get();
		await(parent::isFinishing);
		assertEquals(ChildListActivity.class.getName(), nextStarted(parent).getComponent().getClassName());

		// A rejected token ends on MITLoginPageActivity.
		erp.reply("/api/stdTokenLogin.htm", "{\"success\":false}");
		Activity expired = Robolectric.buildActivity(MainActivity.class).setup().get();
		await(expired::isFinishing);
		assertEquals(MITLoginPageActivity.class.getName(), nextStarted(expired).getComponent().getClassName());

		// With no stored token at all, the splash also ends on MITLoginPageActivity.
		pref.edit().remove("authToken").commit();
		Activity none = Robolectric.buildActivity(MainActivity.class).setup().get();
		await(none::isFinishing);
		assertEquals(MITLoginPageActivity.class.getName(), nextStarted(none).getComponent().getClassName());
	}

	@Test
	public void splashStaysWhenTheReplyIsNotJson() {
		// A body that is not JSON leaves the splash open with nothing started, unlike success
		// false, which moves on to login.
		erp.reply("/api/stdTokenLogin.htm", "Service Unavailable");
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		awaitRequest("/api/stdTokenLogin.htm");
		assertFalse(activity.isFinishing());
		assertNull(nextStarted(activity));
	}
}
