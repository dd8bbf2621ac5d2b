/*
 * Builds the dashboard with a chosen course type and academic-info reply, then reads its eight
 * header fields to see which labels and values each case shows. Tiles are found by heading in
 * views rendered straight from the grid adapter, and each click is judged by the screen it starts.
 * The Drawer fragment runs in a bare FragmentActivity, and each logout is checked by what it sends
 * and what it leaves in the preferences.
 */
package com.fenreren.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.ChangePassword;
import com.fenreren.DashboardActivity;
import com.fenreren.Drawer;
import com.fenreren.ErpTest;
import com.fenreren.HolidayEventCalendarActivity;
import com.fenreren.LoginPage;
import com.fenreren.MITLoginPageActivity;
import com.fenreren.PlacementActivity;
import com.fenreren.R;
import com.fenreren.RegiForPlacementActivity;
import com.fenreren.StudentHomeworkActivity;
import com.fenreren.SupportActivity;
import com.fenreren.TempDrawerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** The drawer dashboard DashboardActivity, the Drawer fragment and TempDrawerActivity. */
public class DrawerDashboardTest extends ErpTest {

	/**
	 * One academic record: the college header reads roll number, course and batch from it, the
	 * school header semester and house.
	 */
	static final String ACADEMICS = "{\"isError\":false,\"hasAcademicInfo\":true,\"studentAccDetails\":[{\"courseName\":\"B.Tech\","
			+ "\"rollNo\":\"42\",\"academicBatch\":\"2021-25\",\"semesterName\":\"Sem 5\",\"houseName\":\"Blue\",\"studUniqueNo\":\"GR-9\"}]}";

	/**
	 * Writes the profile preferences the header reads. A null reply skips both the canned reply
	 * and the request check, for tests that only use tiles. The request must carry studentId 101.
	 */
	private Activity dashboard(String courseType, String reply) {
		pref.edit().putString("course_type", courseType).putString("studentName", "Asha Patil").putString("uniqueNo", "GR-9")
				.putString("alternate_emailId", "asha@example.org").putString("alternate_ContachNo", "9800000000").commit();
		if (reply != null)
			erp.reply("/api/getAcademicInformationNew.htm", reply);
		Activity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
		if (reply != null)
			assertEquals("101", awaitRequest("/api/getAcademicInformationNew.htm").fields.get("studentId"));
		return activity;
	}

	/**
	 * Each label and each value is followed by a bar, so an empty value reads "||" and a
	 * placeholder "|-|".
	 */
	private static String header(Activity a) {
		int[] ids = { R.id.txtStudNameHeading, R.id.txtStudName, R.id.txtGrNoHeading, R.id.txtGrNo, R.id.txtEmailIDHeading,
				R.id.txtEmailID, R.id.txtContactNoHeading, R.id.txtContactNo };
		StringBuilder out = new StringBuilder();
		for (int id : ids)
			out.append(((TextView) a.findViewById(id)).getText()).append('|');
		return out.toString();
	}

	@Test
	public void collegeDashboardShowsTheSummaryAndOpensTiles() {
		Activity activity = dashboard("COURSE_TYPE_COLLEGE", ACADEMICS);
		assertEquals("Name |Asha Patil|Roll No. |42|Course |B.Tech|Batch  |2021-25|", header(activity));
		assertEquals("Asha Patil", ((TextView) activity.findViewById(R.id.studentName)).getText().toString());
		assertFalse(shown(activity).contains("Something went wrong"));

		GridView grid = activity.findViewById(R.id.gridview1);
		tile(grid, "Placement").performClick();
		Intent next = nextStarted(activity);
		assertEquals(RegiForPlacementActivity.class.getName(), next.getComponent().getClassName());
		// The Placement tile passes jobTypeId 2.
		assertEquals("2", next.getStringExtra("jobTypeId"));
		tile(grid, "Holidays").performClick();
		assertEquals(HolidayEventCalendarActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
		tile(grid, "Assignment").performClick();
		assertEquals(StudentHomeworkActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	@Test
	public void theLibraryTileOpensTheLibraryMenuForHptelibrary() {
		GridView grid = dashboard("COURSE_TYPE_COLLEGE", null).findViewById(R.id.gridview1);
		tile(grid, "Library").performClick();
		assertEquals(com.fenreren.BookIssuedActivity.class.getName(), nextStarted((Activity) grid.getContext()).getComponent().getClassName());

		// With this customer_Helper value the Library tile opens the book detail screen instead of
		// the issued-books screen.
		pref.edit().putString("customer_Helper", "HPTELIBRARY").commit();
		grid = dashboard("COURSE_TYPE_COLLEGE", null).findViewById(R.id.gridview1);
		tile(grid, "Library").performClick();
		assertEquals(com.fenreren.BookDetailActivity.class.getName(), nextStarted((Activity) grid.getContext()).getComponent().getClassName());
	}

	/**
	 * Each row is rendered fresh with no convert view, and the first whose text starts with the
	 * heading is rendered again and returned. A missing heading fails the test.
	 */
	private static android.view.View tile(GridView grid, String heading) {
		for (int i = 0; i < grid.getAdapter().getCount(); i++)
			if (texts(grid.getAdapter().getView(i, null, grid)).startsWith(heading))
				return grid.getAdapter().getView(i, null, grid);
		throw new AssertionError("no tile " + heading);
	}

	@Test
	public void schoolHeaderAndFailures() {
		// The school course type switches the labels to GR No., Std and House.
		pref.edit().putString("customer_Helper", "INDIRA_PUNE").commit();
		Activity activity = dashboard("COURSE_TYPE_SCHOOL", ACADEMICS);
		assertEquals("Name |Asha Patil|GR No. |GR-9|Std |Sem 5|House  |Blue|", header(activity));

		// isError true fills every value with a dash.
		activity = dashboard("COURSE_TYPE_SCHOOL", "{\"isError\":true}");
		assertEquals("Name |-|GR No. |-|Std |-|House  |-|", header(activity));

		// An empty studentAccDetails list also gives dashes.
		activity = dashboard("COURSE_TYPE_COLLEGE", "{\"isError\":false,\"hasAcademicInfo\":true,\"studentAccDetails\":[]}");
		assertEquals("Name |-|Roll No. |-|Course |-|Batch  |-|", header(activity));

		// A reply that is not JSON shows a toast and leaves the values empty rather than dashed.
		activity = dashboard("COURSE_TYPE_COLLEGE", "Internal error");
		assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
		assertEquals("Name ||Roll No. ||Course ||Batch  ||", header(activity));
	}

	@Test
	public void drawerAccountDetailsSupportPasswordAndLogout() {
		Activity activity = dashboard("COURSE_TYPE_COLLEGE", ACADEMICS);
		ListView drawer = activity.findViewById(R.id.navigation_drawer);
		// the header takes position 0
		drawer.performItemClick(null, 1, 1);
		android.app.AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
		String shown = texts(details.getWindow().getDecorView());
		assertTrue(shown, shown.contains("Name | Asha Patil | Student Id | 101 | Email Id | asha@example.org | Contact No. | 9800000000 | OK"));
		// The college details dialog lists the student id, not GR No.
		assertFalse(shown, shown.contains("GR No."));

		drawer.performItemClick(null, 2, 2);
		assertEquals(SupportActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
		drawer.performItemClick(null, 3, 3);
		assertEquals(ChangePassword.class.getName(), nextStarted(activity).getComponent().getClassName());

		// The push id is written just before logout, which reads it from this file.
		context().getSharedPreferences("fcmRegistrationDetails", 0).edit().putString("fcmRegistrationId", "push-3").commit();
		drawer.performItemClick(null, 4, 4);
		ErpServer.Request unregister = awaitRequest("/api/empMobileFCMUnRegistration.htm");
		assertEquals("push-3", unregister.fields.get("fcmRegistrationId"));
		assertEquals("token-1", unregister.fields.get("authToken"));
		assertFalse(pref.contains("authToken"));
		assertFalse(pref.contains("studentId"));
		// Logout clears the session but keeps base_url pointing at the server.
		assertEquals(erp.baseUrl(), pref.getString("base_url", ""));
		assertEquals(MITLoginPageActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void drawerFragmentOpensItsScreensAndLogsOut() {
		pref.edit().putString("studentName", "Asha Patil").putString("img_url", "/img/101.png").commit();
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		// commitNow makes the fragment's views available at once for the lookups below.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Drawer()).commitNow();
		assertEquals("Asha Patil", ((TextView) host.findViewById(R.id.studentName)).getText().toString());
		ListView placements = host.findViewById(R.id.placementsList);
		assertEquals("Project Placement | Final Placement", texts(placements.getAdapter().getView(0, null, placements)) + " | "
				+ texts(placements.getAdapter().getView(1, null, placements)));
		// The second placement row opens placements with jobTypeId 2.
		placements.performItemClick(null, 1, 1);
		Intent next = nextStarted(host);
		assertEquals(PlacementActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getStringExtra("jobTypeId"));

		ListView settings = host.findViewById(R.id.settingsList);
		// The third settings row logs out to LoginPage and clears the stored session and name.
		settings.performItemClick(null, 2, 2);
		assertEquals(LoginPage.class.getName(), nextStarted(host).getComponent().getClassName());
		assertFalse(pref.contains("authToken"));
		assertFalse(pref.contains("studentName"));
	}

	@Test
	public void tempDrawerShowsTheChosenSection() {
		TempDrawerActivity activity = Robolectric.buildActivity(TempDrawerActivity.class).setup().get();
		// Idling the main looper runs the work posted while the activity was set up, including the
		// first section's toast.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("sdfsdfsd1", ShadowToast.getTextOfLatestToast());
		// The drawer fragment's view is itself the section ListView.
		ListView sections = (ListView) activity.getFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
		assertEquals(3, sections.getAdapter().getCount());
		assertEquals("Section 3", sections.getAdapter().getItem(2));
		sections.performItemClick(null, 2, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("sdfsdfsd3", ShadowToast.getTextOfLatestToast());
		// Section numbers start at 1, so position 2 gives section 3.
		assertEquals(3, activity.getFragmentManager().findFragmentById(R.id.container).getArguments().getInt("section_number"));
	}
}
