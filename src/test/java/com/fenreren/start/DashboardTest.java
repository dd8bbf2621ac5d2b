/*
 * Exercises the student dashboard. A helper marks the user as a college student, stubs the menu
 * and academic-information endpoints, starts the activity and waits for both requests. Tests then
 * read the header text views, the menu grid built from menuList, the error layout shown for an
 * empty or unparseable menu, and the navigation drawer entries. One test replaces the connectivity
 * state to show that the menu still loads over Wi-Fi alone.
 */
package com.fenreren.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.ChangePassword;
import com.fenreren.ErpTest;
import com.fenreren.MITLoginPageActivity;
import com.fenreren.NavigationDrawerFragmentTemp;
import com.fenreren.ProfileViewPager;
import com.fenreren.R;
import com.fenreren.StudentDashBoardActivity;
import com.fenreren.SupportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

public class DashboardTest extends ErpTest {

	/**
	 * A two-entry menu reply. Grid positions follow the order of menuList, so position 0 is the
	 * profile entry and position 1 the leave entry.
	 */
	private static final String MENU = "{\"isError\":false,\"menuList\":[{\"menuKey\":\"college_student_profile\",\"menuName\":\"Profile\"},"
			+ "{\"menuKey\":\"student_leave_application\",\"menuName\":\"Leave\"}]}";

	private StudentDashBoardActivity dashboard(String menu, String academics) {
		// Written before the activity is built so it is in place when the dashboard starts. With
		// this value the menu request carries isForSchool=false.
		pref.edit().putString("course_type", "COURSE_TYPE_COLLEGE").commit();
		erp.reply("/api/getDashboardMenuList.htm", menu).reply("/api/getAcademicInformationNew.htm", academics);
		StudentDashBoardActivity screen = Robolectric.buildActivity(StudentDashBoardActivity.class).setup().get();
		awaitRequest("/api/getDashboardMenuList.htm");
		awaitRequest("/api/getAcademicInformationNew.htm");
		return screen;
	}

	private static String text(StudentDashBoardActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheSummaryAndTheTilesThatOpenTheirScreens() {
		StudentDashBoardActivity screen = dashboard(MENU, "{\"isError\":false,\"hasAcademicInfo\":true,\"studentAccDetails\":"
				+ "[{\"courseName\":\"B.Tech\",\"rollNo\":\"CS-42\",\"academicBatch\":\"2024-28\"}]}");
		assertEquals("{authToken=token-1, isForSchool=false, studEmpBlog=Student, isIosDevice=false}",
				erp.last("/api/getDashboardMenuList.htm").fields.toString());
		assertEquals("{authToken=token-1, studentId=101}", erp.last("/api/getAcademicInformationNew.htm").fields.toString());
		// The name comes from stored preferences. Roll number, course and batch come from the
		// first studentAccDetails entry, and the number heading is relabelled "Roll No. ".
		assertEquals("Asha Patil|CS-42|B.Tech|2024-28|Roll No. ", text(screen, R.id.txtStudName) + "|" + text(screen, R.id.txtGrNo) + "|"
				+ text(screen, R.id.txtEmailID) + "|" + text(screen, R.id.txtContactNo) + "|" + text(screen, R.id.txtGrNoHeading));

		GridView grid = screen.findViewById(R.id.gridview1);
		assertEquals(2, grid.getAdapter().getCount());
		View tile = grid.getAdapter().getView(1, null, grid);
		// The caption differs from the menuName "Leave", so tile labels are derived from the entry
		// rather than copied from the reply.
		assertEquals("Leave \nApplication", ((TextView) tile.findViewById(R.id.lblHeading)).getText().toString());
		grid.getAdapter().getView(0, null, grid).performClick();
		Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ProfileViewPager.class.getName(), opened.getComponent().getClassName());
	}

	@Test
	public void anEmptyOrBrokenMenuShowsTheErrorLayout() {
		// An empty menuList is treated like a failed reply. With isError academics, the roll
		// number falls back to a dash.
		StudentDashBoardActivity screen = dashboard("{\"isError\":false,\"menuList\":[]}", "{\"isError\":true}");
		await(() -> screen.findViewById(R.id.wentwrongLayout).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, screen.findViewById(R.id.gridview1).getVisibility());
		assertEquals("-", text(screen, R.id.txtGrNo));

		erp.reply("/api/getDashboardMenuList.htm", "not json");
		StudentDashBoardActivity broken = dashboard("not json", "{\"isError\":false,\"hasAcademicInfo\":false}");
		await(() -> broken.findViewById(R.id.wentwrongLayout).getVisibility() == View.VISIBLE);

		// The retry path: the load-menu button requests the menu again, and a valid reply brings
		// the grid back.
		erp.reply("/api/getDashboardMenuList.htm", MENU);
		broken.findViewById(R.id.btnLoadMenu).performClick();
		await(() -> broken.findViewById(R.id.gridview1).getVisibility() == View.VISIBLE);
	}

	@Test
	public void theDrawerOpensAccountSupportChangePasswordAndLogsOut() {
		context().getSharedPreferences("fcmRegistrationDetails", 0).edit().putString("fcmRegistrationId", "fcm-9").commit();
		StudentDashBoardActivity screen = dashboard(MENU, "{\"isError\":true}");
		// The drawer's list view is read straight from the fragment's field so that item clicks
		// can be simulated by position.
		ListView drawer = ((NavigationDrawerFragmentTemp) screen.getFragmentManager().findFragmentById(R.id.navigation_drawer)).mDrawerListView;
		assertEquals("Asha Patil", text(screen, R.id.studentName));

		// Positions 2, 3 and 4 open support, change password and logout, in that order.
		drawer.performItemClick(null, 2, 0);
		assertEquals(SupportActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
		drawer.performItemClick(null, 3, 0);
		assertEquals(ChangePassword.class.getName(), nextStarted(screen).getComponent().getClassName());
		drawer.performItemClick(null, 4, 0);
		assertEquals(MITLoginPageActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
		// Logout unregisters the stored push id together with the current token and then removes
		// the token. The base URL is kept, so the login page still points at the same server.
		assertEquals("{fcmRegistrationId=fcm-9, authToken=token-1}", awaitRequest("/api/empMobileFCMUnRegistration.htm").fields.toString());
		assertFalse(pref.contains("authToken"));
		assertEquals(erp.baseUrl(), pref.getString("base_url", ""));
	}

	@Test
	public void aWifiOnlyDeviceWithoutAMobileRadioLoadsTheMenu() {
		ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		// Only an active Wi-Fi connection exists and there is no mobile network info at all. The
		// grid still gets both entries, so the connectivity check must not require a mobile radio.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		shadowOf(cm).setActiveNetworkInfo(wifi);
		StudentDashBoardActivity screen = dashboard(MENU, "{\"isError\":true}");
		assertEquals(2, ((GridView) screen.findViewById(R.id.gridview1)).getAdapter().getCount());
	}
}
