/*
 * Starts as a parent through stored preferences, then drives the child list and the switch-account
 * screen. Both screens fetch the children from one endpoint by the parent's email. Picking a child
 * trades that child's stored token for a session. The tests check what this leaves in the
 * preferences on success, on a refusal and on a reply that isn't JSON. Logout on either screen
 * unregisters the push id kept in a separate preference file and clears the session.
 */
package com.fenreren.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.GridView;

import com.fenreren.ChildListActivity;
import com.fenreren.ErpTest;
import com.fenreren.MITLoginPageActivity;
import com.fenreren.R;
import com.fenreren.StudentDashBoardActivity;
import com.fenreren.SwitchAccountActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ErpServer;

/** A parent's child list and the switch-account screen: listing the children, switching, logout. */
public class ChildAccountsTest extends ErpTest {

	/**
	 * One child with studentId 11, matching the "11~~" prefix of the stored token and image
	 * entries.
	 */
	static final String CHILDREN = "[{\"photo\":\"p\",\"studentInstituteCourseSemesterBatchId\":\"1\",\"studentId\":\"11\",\"Name\":\"Riya Patil\","
			+ "\"semesterBatchId\":\"1\",\"semesterId\":\"1\",\"instituteCourseStrengthId\":\"1\",\"courseName\":\"BE\",\"instituteCourseDetailId\":\"1\","
			+ "\"rollNo\":\"7\",\"semesterName\":\"Sem 3\",\"batchName\":\"A\",\"collageName\":\"COE\",\"departmentName\":\"Computer\",\"academicYear\":\"2023-24\"}]";

	/** authDetails as a parent's login leaves them. */
	@Before
	public void parentLogin() {
		// Child tokens and images are stored as studentId~~value strings, and the switch sends the
		// part after the separator.
		pref.edit().putString("isParent", "true").putString("parenEmailId", "parent@example.org")
				.putString("parentAuthToken", "ptok").putString("fcmRegistrationId", "x")
				.putStringSet("childAuthTokenList", Collections.singleton("11~~child-token"))
				.putStringSet("childImageURLList", Collections.singleton("11~~/img/11.png")).commit();
		// The push id sent on logout is read from this file, not from the main preferences' own
		// fcmRegistrationId.
		context().getSharedPreferences("fcmRegistrationDetails", 0).edit().putString("fcmRegistrationId", "push-1").commit();
		erp.reply("/sonOrDaughterDetails.json", CHILDREN);
	}

	private GridView loaded(Activity activity) {
		GridView grid = activity.findViewById(R.id.gridview);
		// The adapter appears only once the child list has loaded, so both its presence and its
		// count are awaited.
		await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 1);
		return grid;
	}

	@Test
	public void parentSwitchesToAChild() {
		Activity activity = Robolectric.buildActivity(ChildListActivity.class).setup().get();
		GridView grid = loaded(activity);
		// The children are requested by the parent's stored email.
		assertEquals("parent@example.org", erp.last("/sonOrDaughterDetails.json").fields.get("emailId"));
		// The row is rendered straight from the adapter, and the assertion message carries its
		// text for a failing run.
		assertTrue(texts(grid.getAdapter().getView(0, null, grid)), texts(grid.getAdapter().getView(0, null, grid)).contains("Riya Patil | Computer | 2023-24"));

		erp.reply("/api/childTokenLogin.htm", "{\"success\":true,\"alternateemailId\":\"riya@example.org\",\"authToken\":\"riya-session\","
				+ "\"name\":\"Riya Patil\",\"studentId\":\"11\",\"userId\":\"611\",\"imageURL\":\"/img/11.png\",\"courseType\":\"COURSE_TYPE_COLLEGE\"}");
		// No view is passed; only position 0 matters to the click handler.
		grid.performItemClick(null, 0, 0);
		// The stored child token, not the current session, authenticates the switch.
		assertEquals("child-token", awaitRequest("/api/childTokenLogin.htm").fields.get("authToken"));
		// The reply's token becomes authToken, its name and studentId are stored, and the parent
		// token is removed.
		await(() -> "riya-session".equals(pref.getString("authToken", "")));
		assertEquals("Riya Patil", pref.getString("studentName", ""));
		assertEquals("11", pref.getString("studentId", ""));
		assertFalse(pref.contains("parentAuthToken"));
		assertEquals(StudentDashBoardActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rejectedChildTokenGoesBackToLogin() {
		Activity activity = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
		GridView grid = loaded(activity);
		erp.reply("/api/childTokenLogin.htm", "{\"success\":false}");
		grid.performItemClick(null, 0, 0);
		awaitRequest("/api/childTokenLogin.htm");
		await(activity::isFinishing);
		assertEquals(MITLoginPageActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
		// A refusal returns to login and leaves the current session token as it was.
		assertEquals("token-1", pref.getString("authToken", ""));
	}

	@Test
	public void childTokenReplyNotJsonStaysOnTheList() {
		Activity activity = Robolectric.buildActivity(ChildListActivity.class).setup().get();
		GridView grid = loaded(activity);
		erp.reply("/api/childTokenLogin.htm", "<html>busy</html>");
		grid.performItemClick(null, 0, 0);
		awaitRequest("/api/childTokenLogin.htm");
		// A reply that is not JSON neither finishes the list nor starts another screen.
		assertFalse(activity.isFinishing());
		assertEquals(null, nextStarted(activity));
	}

	@Test
	public void logoutUnregistersThePushTokenAndClearsTheSession() {
		// Each pass gives its screen its own session token, token-0 then token-1, so the
		// unregister request can be matched to the screen that sent it.
		int n = 0;
		for (Class<? extends Activity> screen : Arrays.asList(ChildListActivity.class, SwitchAccountActivity.class)) {
			pref.edit().putString("authToken", "token-" + n).commit();
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			loaded(activity);
			activity.onOptionsItemSelected(new RoboMenuItem(R.id.logout));
			if (screen == ChildListActivity.class) // the child list asks first
				ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			// n is raised before the wait, so the unregister count awaited is 1 and then 2. sent
			// is a final copy the lambda can capture.
			int sent = ++n;
			await(() -> erp.requests().stream().filter(r -> r.path.equals("/api/empMobileFCMUnRegistration.htm")).count() == sent);
			ErpServer.Request unregister = erp.last("/api/empMobileFCMUnRegistration.htm");
			assertEquals("push-1", unregister.fields.get("fcmRegistrationId"));
			assertEquals("token-" + (n - 1), unregister.fields.get("authToken"));
			assertFalse(pref.contains("authToken"));
			Intent next = nextStarted(activity);
			assertNotNull(next);
			assertEquals(MITLoginPageActivity.class.getName(), next.getComponent().getClassName());
		}
	}
}
