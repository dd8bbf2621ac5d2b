/*
 * Covers the login page from start to finish. Each test points the page at the test server through
 * its settings dialog, posts the credentials and follows the route to the dashboard or to a
 * parent's child list. It also checks the preferences stored after login, the push-id registration
 * that follows, and refused or non-JSON replies that keep the user on the page. The
 * forgot-password dialog, the sign-up link and a QR code carrying both user name and server are
 * covered too. Helpers skip the component-less permission intent the page starts first.
 */
package com.fenreren.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.fenreren.ChildListActivity;
import com.fenreren.ErpTest;
import com.fenreren.MITLoginPageActivity;
import com.fenreren.R;
import com.fenreren.StudentApplicantLoginForClgActivityForHptu;
import com.fenreren.StudentDashBoardActivity;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ErpTest {

	/**
	 * A successful student login reply. The parent test adds parent fields to it by replacing its
	 * closing brace.
	 */
	private static final String STUDENT = "{\"success\":true,\"authToken\":\"tok-7\",\"name\":\"Asha Patil\",\"studentId\":\"101\","
			+ "\"userId\":\"501\",\"imageURL\":\"/img/101.png\",\"courseType\":\"COURSE_TYPE_COLLEGE\",\"roleType\":\"ROLE_STUDENT\"}";

	/** Opens the login page and sets the base URL through its settings icon, as a user does. */
	private MITLoginPageActivity loginPage() {
		MITLoginPageActivity page = Robolectric.buildActivity(MITLoginPageActivity.class).setup().get();
		// The page starts with a default base URL, so the helper switches it to the test server
		// before any request is made.
		assertEquals("https://erp.example", pref.getString("base_url", ""));
		page.findViewById(R.id.baseUrl).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) ((ShadowAlertDialog) Shadow.extract(dialog)).getView()).setText(erp.baseUrl());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Waiting on the stored value makes sure the requests that follow go to the test server.
		await(() -> erp.baseUrl().equals(pref.getString("base_url", "")));
		return page;
	}

	private void logIn(MITLoginPageActivity page, String user, String password) {
		((EditText) page.findViewById(R.id.txtUserName)).setText(user);
		((EditText) page.findViewById(R.id.txtPassword)).setText(password);
		page.findViewById(R.id.btnLogin).performClick();
	}

	/** The next activity the page starts, passing over the permission request it makes first. */
	private Intent next(Activity page) {
		// The one-element array lets the lambda hand the matched intent back to the helper.
		Intent[] next = new Intent[1];
		// Intents without a component, such as the permission request, are taken and skipped until
		// one names a screen.
		await(() -> (next[0] = nextStarted(page)) != null && next[0].getComponent() != null);
		return next[0];
	}

	private static void assertNoScreenOpened(Activity page) {
		// Drains every started intent and fails if any of them names a screen. Component-less
		// intents are allowed.
		for (Intent started; (started = nextStarted(page)) != null;)
			assertEquals(null, started.getComponent());
	}

	@Test
	public void aStudentLogsInToTheDashboard() {
		context().getSharedPreferences("fcmRegistrationDetails", 0).edit().putString("fcmRegistrationId", "fcm-9").commit();
		erp.reply("/api/mobileLogin.htm", STUDENT).reply("/api/empMobileFCMRegistration.htm", "{\"success\":true}");
		MITLoginPageActivity page = loginPage();
		logIn(page, "asha@example.edu", "secret");

		assertEquals(StudentDashBoardActivity.class.getName(), next(page).getComponent().getClassName());
		assertEquals("{j_username=asha@example.edu, j_password=secret}", erp.last("/api/mobileLogin.htm").fields.toString());
		// The stored push id is registered with the user id and the new token tok-7 from the login
		// reply.
		assertEquals("{userId=501, fcmRegistrationId=fcm-9, authToken=tok-7}", erp.last("/api/empMobileFCMRegistration.htm").fields.toString());
		// A good login sets the button text to SUCCESS. The refused and non-JSON cases expect it
		// back at Login.
		assertEquals("SUCCESS", ((Button) page.findViewById(R.id.btnLogin)).getText().toString());
		assertEquals("tok-7", pref.getString("authToken", ""));
		assertEquals("Asha Patil", pref.getString("studentName", ""));
		assertEquals("COURSE_TYPE_COLLEGE", pref.getString("course_type", ""));
		assertEquals("asha@example.edu", pref.getString("email_id", ""));
		// isParent is stored as the string false when the reply has no isParent field.
		assertEquals("false", pref.getString("isParent", ""));
	}

	@Test
	public void aParentLogsInToTheChildList() {
		erp.reply("/api/mobileLogin.htm", STUDENT.replace("}", ",\"isParent\":true,\"parentAuthToken\":\"p-1\",\"parentChildMappingArray\":"
				+ "[{\"childAuthToken\":\"c-1\",\"studentId\":\"11\",\"imageURL\":\"/img/11.png\"}]}"))
				.reply("/api/empMobileFCMRegistration.htm", "{}");
		MITLoginPageActivity page = loginPage();
		logIn(page, "parent@example.edu", "secret");
		assertEquals(ChildListActivity.class.getName(), next(page).getComponent().getClassName());
		assertEquals("p-1", pref.getString("parentAuthToken", ""));
		// Each child is stored as its studentId, two tildes, then the value. The tokens and the
		// image URLs go into separate string sets.
		assertEquals("[11~~c-1]", pref.getStringSet("childAuthTokenList", null).toString());
		assertEquals("[11~~/img/11.png]", pref.getStringSet("childImageURLList", null).toString());
	}

	@Test
	public void aRefusedLoginSaysSoAndStays() {
		erp.reply("/api/mobileLogin.htm", "{\"success\":false}");
		MITLoginPageActivity page = loginPage();
		logIn(page, "asha@example.edu", "wrong");
		awaitRequest("/api/mobileLogin.htm");
		// The label returns to Login once the refusal has been handled, so the wait comes before
		// the toast check.
		await(() -> "Login".equals(((Button) page.findViewById(R.id.btnLogin)).getText().toString()));
		assertEquals("Invalid email ID or password. Please retry.", ShadowToast.getTextOfLatestToast());
		assertNoScreenOpened(page);
	}

	@Test
	public void forgotPasswordSendsTheUserNameAndShowsTheReply() {
		erp.reply("/api/passwordHint.htm", "A reset link was mailed to a***@example.edu");
		MITLoginPageActivity page = loginPage();
		((EditText) page.findViewById(R.id.txtUserName)).setText("asha@example.edu");
		page.findViewById(R.id.forgotPassword).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("asha@example.edu", ((EditText) ((ShadowAlertDialog) Shadow.extract(dialog)).getView()).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The full endpoint URL is sent as a field next to the user name. The plain-text reply is
		// shown unchanged as the toast.
		assertEquals("{username=asha@example.edu, url=" + erp.baseUrl() + "/api/passwordHint.htm}",
				awaitRequest("/api/passwordHint.htm").fields.toString());
		assertEquals("A reset link was mailed to a***@example.edu", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aScannedQrCodeFillsTheUserAndTheBaseUrl() throws Exception {
		// The camera permission is granted first so that the click goes straight to the scanner.
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		MITLoginPageActivity page = Robolectric.buildActivity(MITLoginPageActivity.class).setup().get();
		page.findViewById(R.id.loginWithQr).performClick();
		ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
		assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);

		// Builds the code in the form the page reads: user name and base URL joined by an
		// exclamation mark, encrypted with AES in ECB mode with PKCS5 padding under the fixed key,
		// then Base64-encoded.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("fenreren-qrlogin".getBytes(), "AES"));
		String payload = Base64.getEncoder().encodeToString(cipher.doFinal(("asha@example.edu!" + erp.baseUrl()).getBytes("UTF-8")));
		// Delivers the payload as the scanner's SCAN_RESULT extra, answering the request code
		// checked above.
		shadowOf(page).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", payload));

		assertEquals("asha@example.edu", ((EditText) page.findViewById(R.id.txtUserName)).getText().toString());
		// Scanning stores the base URL directly, without going through the settings dialog.
		assertEquals(erp.baseUrl(), pref.getString("base_url", ""));
	}

	@Test
	public void theRegistrationLinkOpensTheApplicantSignUp() {
		MITLoginPageActivity page = Robolectric.buildActivity(MITLoginPageActivity.class).setup().get();
		page.findViewById(R.id.studRegistration).performClick();
		// Registration needs no server reply. next() still skips any permission intent first.
		assertEquals(StudentApplicantLoginForClgActivityForHptu.class.getName(), next(page).getComponent().getClassName());
	}

	@Test
	public void aReplyThatIsNotJsonLeavesTheUserOnThePage() {
		erp.reply("/api/mobileLogin.htm", "<html>maintenance</html>");
		MITLoginPageActivity page = loginPage();
		logIn(page, "asha@example.edu", "secret");
		awaitRequest("/api/mobileLogin.htm");
		// Only the button label and the absence of a new screen are checked here. No toast text is
		// asserted for a non-JSON reply.
		assertEquals("Login", ((Button) page.findViewById(R.id.btnLogin)).getText().toString());
		assertNoScreenOpened(page);
	}
}
