/*
 * Drives ProfileViewPager's five pages (Personal, 10th, 12th, UG, PG) against canned ERP replies.
 * replies() queues every endpoint the pages ask for, open() fills in the editingStatus
 * placeholders, and start() builds the activity and waits for the personal-info and
 * profile-configuration requests. Pages are fetched by fragment tag through page(). Each save test
 * checks the posted fields, then checks that the pager moved on one page and shows the save reply
 * on that page's txtSaveMessage. editingStatus decides what Save does: post the data for
 * "canChange", or open a dialog, either a request-for-editing form or, for "ReqSent", a notice.
 */
package com.fenreren.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenreren.ErpTest;
import com.fenreren.ProfileViewPager;
import com.fenreren.R;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The college profile: ProfileViewPager with its Personal, 10th, 12th, UG and PG pages. */
public class CollegeProfileTest extends ErpTest {

	/**
	 * The "%s" placeholder receives editingStatus through String.format.
	 */
	static final String PERSONAL = "[{\"firstName\":\"Asha\",\"middleName\":\"R\",\"lastName\":\"Patil\","
			+ "\"dob\":\"Mar 05, 2001\",\"placeOfBirth\":\"Pune\",\"mobileNo\":\"9876543210\","
			+ "\"emailId\":\"asha@example.com\",\"editingStatus\":\"%s\"}]";
	/**
	 * A mark of 450 out of 500 gives the 90.00 the page shows. editingStatus is again left as a
	 * placeholder.
	 */
	static final String TENTH = "[{\"data\":\"Yes\",\"tenthPercentGradeFlag\":\"percent\",\"tenthMarks\":\"450\","
			+ "\"tenthOutOf\":\"500\",\"tenthPercentOrGrade\":\"90.00\",\"tenthYearOfPassing\":\"2017\","
			+ "\"tenthBoard\":\"CBSE\",\"tenthSchoolName\":\"City School\",\"tenth_Place\":\"Pune\",\"editingStatus\":\"%s\"}]";
	/**
	 * 540 out of 600 is 90.00, and the status is fixed at "canChange", so the 12th page can always
	 * save.
	 */
	static final String TWELFTH = "[{\"twelthMarks\":\"540\",\"twelthOutOf\":\"600\",\"twelthYearOfPassing\":\"2019\","
			+ "\"twelthBoard\":\"STATE BOARD\",\"twelthStream\":\"Commerce\",\"twelthPercentGradeFlag\":\"percent\","
			+ "\"twelthPercentOrGrade\":\"90.00\",\"twelthSchoolName\":\"City College\",\"twelth_Place\":\"Pune\","
			+ "\"editingStatus\":\"canChange\"}]";

	/** The replies every page of the profile asks for, as the ERP gives them. */
	void replies(String personalStatus, String tenthReply) {
		// Queued before start() because pages request these as they are created. Tests that need a
		// different reply call erp.reply again for the same path after this, and that later reply
		// is the one used (see personalDetailsThatAreNotJsonShowAToast).
		erp.reply("/api/getStudentPersonalinfo.htm", String.format(PERSONAL, personalStatus));
		erp.reply("/api/getStudent10thinfoApp.htm", tenthReply);
		erp.reply("/api/getBoardNameListFor10thAnd12th.htm", "{\"isError\":false,\"boardNameList\":["
				+ "{\"BoardId\":\"1\",\"BoardName\":\"CBSE\"},{\"BoardId\":\"2\",\"BoardName\":\"STATE BOARD\"}]}");
		erp.reply("/api/getAllStudentProfileConfigurationDetails.htm", "{\"isError\":false,\"profileConfig\":[]}");
		erp.reply("/api/getStudent12thinfo.htm", TWELFTH);
		// By default the student's current degree type is UG, and the degree lists start empty.
		erp.reply("/api/getStudentCurrentDegreeType.htm", "[{\"DegreeType\":\"UG\"}]");
		erp.reply("/api/getStudentCurrentQualificationApp.htm", "[]");
		erp.reply("/api/getstudUGinfoApp.htm", "[]");
	}

	/**
	 * Only two requests are awaited. Later pages fetch their data as the pager reaches them, which
	 * is why tests await those requests after setCurrentItem.
	 */
	ProfileViewPager start() {
		ProfileViewPager activity = Robolectric.buildActivity(ProfileViewPager.class).setup().get();
		awaitRequest("/api/getStudentPersonalinfo.htm");
		awaitRequest("/api/getAllStudentProfileConfigurationDetails.htm");
		return activity;
	}

	ProfileViewPager open(String personalStatus, String tenthStatus) {
		replies(personalStatus, String.format(TENTH, tenthStatus));
		return start();
	}

	static Fragment page(ProfileViewPager activity, int n) {
		// The tag follows FragmentPagerAdapter's "android:switcher:<number>:<position>" scheme.
		// The number must stay as written, and a page the pager has not created or has dropped
		// gives null.
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:2131297349:" + n);
	}

	static <T extends View> T view(Fragment fragment, int id) {
		// Unchecked cast to whatever view type the caller expects; the fragment's view must
		// already exist.
		return (T) fragment.getView().findViewById(id);
	}

	static void set(Fragment fragment, int id, String text) {
		((EditText) view(fragment, id)).setText(text);
	}

	static String text(Fragment fragment, int id) {
		return ((TextView) view(fragment, id)).getText().toString();
	}

	@Test
	public void personalDetailsAreSavedAndTheReplyShowsOnThe10thPage() {
		ProfileViewPager activity = open("canChange", "canChange");
		Fragment personal = page(activity, 0);
		assertEquals("Asha", text(personal, R.id.firstName));
		assertEquals("Mar 05, 2001", text(personal, R.id.dob));
		assertEquals("asha@example.com", text(personal, R.id.emailId));

		set(personal, R.id.placeOfBirth, "Nashik");
		set(personal, R.id.mobileNo, "9123456780");
		erp.reply("/api/studentPersonalInfoApp.htm", "[{\"responseText\":\"Personal details saved\"}]");
		view(personal, R.id.savePersonal).performClick();
		assertEquals("Nashik", awaitRequest("/api/studentPersonalInfoApp.htm").fields.get("placeOfBirth"));
		assertEquals("9123456780", erp.last("/api/studentPersonalInfoApp.htm").fields.get("mobileNo"));
		assertEquals("101", erp.last("/api/studentPersonalInfoApp.htm").fields.get("id"));

		// A successful personal save moves the pager on to page 1.
		assertEquals(1, activity.viewPager.getCurrentItem());
		Fragment tenth = page(activity, 1);
		// The save reply's responseText appears on the page the pager moved to, not on the page
		// that was saved.
		assertEquals("Personal details saved", text(tenth, R.id.txtSaveMessage));
	}

	@Test
	public void personalDetailsAreCheckedBeforeSaving() {
		Fragment personal = page(open("canChange", "canChange"), 0);
		set(personal, R.id.placeOfBirth, " ");
		view(personal, R.id.savePersonal).performClick();
		assertEquals("Please enter place of birth..!!", text(personal, R.id.txtWarning));

		set(personal, R.id.placeOfBirth, "Pune");
		set(personal, R.id.mobileNo, "98765");
		view(personal, R.id.savePersonal).performClick();
		// Five digits fail because exactly ten are required.
		assertEquals("Please enter 10 digit mobile number..!!", text(personal, R.id.txtWarning));

		set(personal, R.id.mobileNo, "9876543210");
		set(personal, R.id.emailId, "asha@");
		view(personal, R.id.savePersonal).performClick();
		assertEquals("Please enter valid email id..!!", text(personal, R.id.txtWarning));
		// None of the failed checks posted anything.
		assertNull(erp.last("/api/studentPersonalInfoApp.htm"));
	}

	@Test
	public void lockedPersonalDetailsAskForAChange() {
		// An empty editingStatus means the details are locked, so Save opens the reason dialog
		// instead of saving.
		Fragment personal = page(open("", "canChange"), 0);
		view(personal, R.id.savePersonal).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.txtReason)).setText("Name spelt wrong");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The reason and the tab name "Personal" go to sendRequestForEditing, and the personal
		// data is not posted.
		assertEquals("Name spelt wrong|Personal", join(awaitRequest("/api/sendRequestForEditing.htm").fields, "reason", "tabVal"));
		assertNull(erp.last("/api/studentPersonalInfoApp.htm"));
	}

	@Test
	public void aRequestAlreadySentIsOnlyShown() {
		Fragment personal = page(open("ReqSent", "canChange"), 0);
		view(personal, R.id.savePersonal).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Request already send, please wait for approval.",
				((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
		// With "ReqSent" the dialog only tells the student to wait, and its reason box is hidden.
		assertEquals(View.GONE, dialog.findViewById(R.id.txtReason).getVisibility());
	}

	@Test
	public void personalDetailsThatAreNotJsonShowAToast() {
		// The override below replaces only the personal reply; every other reply stays as queued.
		replies("canChange", String.format(TENTH, "canChange"));
		erp.reply("/api/getStudentPersonalinfo.htm", "<html>error</html>");
		start();
		assertTrue(ShadowToast.showedToast("Please check your internet connection or try again !"));
	}

	@Test
	public void tenthMarksAreLoadedRecomputedSavedAndTheReplyShowsOnThe12thPage() {
		ProfileViewPager activity = open("canChange", "canChange");
		Fragment tenth = page(activity, 1);
		// 90.00 is computed from 450 out of 500.
		assertEquals("90.00", text(tenth, R.id.percentage));
		assertEquals("City School", text(tenth, R.id.schoolName));
		assertEquals("CBSE", ((Spinner) view(tenth, R.id.boardSpn)).getSelectedItem());
		assertEquals("2017", ((Spinner) view(tenth, R.id.yearOfPassing)).getSelectedItem());

		set(tenth, R.id.totalMarks, "400");
		// Changing the marks recalculates the percentage at once: 400 out of 500 gives 80.00.
		assertEquals("80.00", text(tenth, R.id.percentage));
		erp.reply("/api/studentSscApp.htm", "[{\"responseText\":\"10th details saved\"}]");
		view(tenth, R.id.saveTenthMarks).performClick();
		// join() lines up the posted fields in a fixed order so that a single assertion checks
		// them all.
		assertEquals("percent|400|500|80.00|2017|CBSE|City School|Pune", join(awaitRequest("/api/studentSscApp.htm").fields, "tenthPercentGradeFlag",
				"tenthMarks", "tenthOutOf", "tenthPercentOrGrade", "tenthYearOfPassing", "tenthBoard",
				"tenthSchoolName", "tenth_Place"));

		// After a 10th save the pager moves to the 12th page, which shows the reply.
		assertEquals(2, activity.viewPager.getCurrentItem());
		assertEquals("10th details saved", text(page(activity, 2), R.id.txtSaveMessage));
	}

	@Test
	public void tenthMarksAreCheckedAndLockedOnesAskForAChange() {
		// With "notAllowed" the field checks still run first, and the edit request comes only once
		// they pass.
		Fragment tenth = page(open("canChange", "notAllowed"), 1);
		set(tenth, R.id.outOf, "");
		view(tenth, R.id.saveTenthMarks).performClick();
		assertEquals("Please enter out of marks..!!", text(tenth, R.id.txtWarning));

		set(tenth, R.id.outOf, "500");
		set(tenth, R.id.place, "");
		view(tenth, R.id.saveTenthMarks).performClick();
		assertEquals("Please  enter place..!!", text(tenth, R.id.txtWarning));

		set(tenth, R.id.place, "Pune");
		view(tenth, R.id.saveTenthMarks).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.txtReason)).setText("Marks corrected");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The edit request is tagged "SSC" for this page.
		assertEquals("SSC", awaitRequest("/api/sendRequestForEditing.htm").fields.get("tabVal"));
		assertNull(erp.last("/api/studentSscApp.htm"));
	}

	@Test
	public void tenthMarksWithNothingSavedYetAskForAChangeOnSave() {
		// An empty 10th reply leaves no saved status. Even with every field filled (300 out of
		// 400), Save opens a dialog.
		replies("canChange", "[]");
		ProfileViewPager activity = start();
		Fragment tenth = page(activity, 1);
		set(tenth, R.id.totalMarks, "300");
		set(tenth, R.id.outOf, "400");
		((Spinner) view(tenth, R.id.yearOfPassing)).setSelection(3);
		set(tenth, R.id.schoolName, "City School");
		set(tenth, R.id.place, "Pune");
		view(tenth, R.id.saveTenthMarks).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog != null && dialog.isShowing());
	}

	@Test
	public void twelfthMarksAreSavedAndTheReplyShowsOnTheUgPage() {
		ProfileViewPager activity = open("canChange", "canChange");
		// Moving to the 12th page is what triggers the degree-type request awaited next.
		activity.viewPager.setCurrentItem(2);
		awaitRequest("/api/getStudentCurrentDegreeType.htm");
		Fragment twelfth = page(activity, 2);
		assertEquals("Commerce", ((Spinner) view(twelfth, R.id.stream)).getSelectedItem());
		// The subjects header stays hidden for the Commerce stream.
		assertEquals(View.GONE, view(twelfth, R.id.subjectsHeader).getVisibility());
		assertEquals("90.00", text(twelfth, R.id.percentage));

		set(twelfth, R.id.schoolName, "Town College");
		erp.reply("/api/studentHscApp.htm", "[{\"responseText\":\"12th details saved\"}]");
		view(twelfth, R.id.saveTwelthMarks).performClick();
		// Only the school name was edited, so the other fields are posted as loaded.
		assertEquals("Commerce|540|600|2019|STATE BOARD|Town College", join(awaitRequest("/api/studentHscApp.htm").fields, "twelthStream", "twelthMarks",
				"twelthOutOf", "twelthYearOfPassing", "twelthBoard", "twelthSchoolName"));
		assertEquals(3, activity.viewPager.getCurrentItem());
		assertEquals("12th details saved", text(page(activity, 3), R.id.txtSaveMessage));
	}

	@Test
	public void pcmMarksGiveTheirAverageWhereTheDecimalSeparatorIsAComma() {
		ProfileViewPager activity = open("canChange", "canChange");
		activity.viewPager.setCurrentItem(2);
		Fragment twelfth = page(activity, 2);
		Locale locale = Locale.getDefault();
		// The German locale uses a comma as its decimal separator. Locale is restored in finally
		// so later tests are not affected.
		Locale.setDefault(Locale.GERMANY);
		try {
			set(twelfth, R.id.physicsOutOf, "100");
			set(twelfth, R.id.physicsTotalMarks, "80");
			set(twelfth, R.id.chemistryOutOf, "100");
			set(twelfth, R.id.chemistryTotalMarks, "80");
			set(twelfth, R.id.mathematicsOutOf, "100");
			set(twelfth, R.id.mathematicsTotalMarks, "90");
		} finally {
			Locale.setDefault(locale);
		}
		// (80 + 80 + 90) / 300 is 83.33, and it is shown with a dot even though it was computed
		// while the German locale was set.
		assertEquals("83.33", text(twelfth, R.id.mathsPercentage));
	}

	/**
	 * A complete UG row with every field present. The row in
	 * degreeRecordsMissingFieldsOrEmptyShowNoRecords, with only DegreeName, shows what happens
	 * when fields are missing.
	 */
	static final String UG_ROW = "{\"DegreeName\":\"B.Com\",\"InstName\":\"City College\",\"UniName\":\"Pune University\","
			+ "\"Percentage\":\"72\",\"UniId\":\"1\",\"StudGraduation\":\"1\",\"DegreeId\":\"1\",\"hiddenStream\":\"\","
			+ "\"DegreeType\":\"UG\",\"1stTimeAddStatus\":\"\",\"ATKT\":\"0\",\"DeadATKT\":\"0\",\"PrnNo\":\"P1\","
			+ "\"totMark\":\"720\",\"totOutOfMark\":\"1000\",\"PercenetGradeFlg\":\"percent\",\"YearOfPass\":\"2022\","
			+ "\"Grade\":\"\",\"QualiStatus\":\"\",\"ApprovalStatus\":\"\",\"editingStatus\":\"\",\"studProReqId\":\"\","
			+ "\"otherPlacementQualiId\":\"\",\"Stream\":\"Commerce\"}";

	@Test
	public void aStudentInPgSeesTheUgDegreeDoneAndThePgDegreePursued() {
		replies("canChange", String.format(TENTH, "canChange"));
		// For a PG student, the UG page lists the finished degree and the PG page lists the
		// current qualification.
		erp.reply("/api/getStudentCurrentDegreeType.htm", "[{\"DegreeType\":\"PG\"}]");
		erp.reply("/api/getstudUGinfoApp.htm", "[" + UG_ROW + "]");
		erp.reply("/api/getStudentCurrentQualificationApp.htm",
				"[{\"degreeName\":\"M.Com\",\"instName\":\"City College\",\"universityName\":\"Pune University\"}]");
		ProfileViewPager activity = start();
		// The UG page asks with gridDegreeType "UG".
		assertEquals("UG", awaitRequest("/api/getstudUGinfoApp.htm").fields.get("gridDegreeType"));
		ListView ug = view(page(activity, 3), R.id.list);
		assertEquals(1, ug.getAdapter().getCount());
		// The row shows degree, institute, university and percentage.
		assertEquals("B.Com | City College | Pune University | 72", texts(ug.getAdapter().getView(0, null, ug)));

		activity.viewPager.setCurrentItem(4);
		awaitRequest("/api/getStudentCurrentQualificationApp.htm");
		ListView pg = view(page(activity, 4), R.id.list);
		// The current qualification has no percentage and is shown as "Pursuing".
		assertEquals("M.Com | City College | Pune University | Pursuing",
				texts(pg.getAdapter().getView(0, null, pg)));
	}

	@Test
	public void thePgRecordIsListedOnceWhenTheUserComesBackToIt() {
		replies("canChange", String.format(TENTH, "canChange"));
		erp.reply("/api/getstudUGinfoApp.htm", "[" + UG_ROW + "]");
		ProfileViewPager activity = start();
		activity.viewPager.setCurrentItem(4);
		// Even with the default UG degree type, reaching the PG page asks getstudUGinfoApp.
		awaitRequest("/api/getstudUGinfoApp.htm", 1);
		// from the first page the PG page is out of the pager's reach, and coming back rebuilds it
		activity.viewPager.setCurrentItem(0);
		activity.viewPager.setCurrentItem(4);
		// A second UG request means the PG page was rebuilt.
		awaitRequest("/api/getstudUGinfoApp.htm", 2);
		ListView pg = view(page(activity, 4), R.id.list);
		// The rebuilt page still lists one row, so rows are not added again on each rebuild.
		assertEquals(1, pg.getAdapter().getCount());
	}

	@Test
	public void degreeRecordsMissingFieldsOrEmptyShowNoRecords() {
		replies("canChange", String.format(TENTH, "canChange"));
		erp.reply("/api/getStudentCurrentDegreeType.htm", "[{\"DegreeType\":\"PG\"}]");
		// A row with only DegreeName counts as no record: the message is shown and the list is
		// hidden.
		erp.reply("/api/getstudUGinfoApp.htm", "[{\"DegreeName\":\"B.Com\"}]");
		erp.reply("/api/getStudentCurrentQualificationApp.htm", "[]");
		ProfileViewPager activity = start();
		awaitRequest("/api/getstudUGinfoApp.htm");
		Fragment ug = page(activity, 3);
		assertEquals(View.VISIBLE, view(ug, R.id.txtNoRecordMessage).getVisibility());
		assertEquals(View.GONE, view(ug, R.id.list).getVisibility());

		activity.viewPager.setCurrentItem(4);
		awaitRequest("/api/getStudentCurrentQualificationApp.htm");
		// An empty current-qualification reply gives the PG page the same no-record message.
		assertEquals(View.VISIBLE, view(page(activity, 4), R.id.txtNoRecordMessage).getVisibility());
	}

	/**
	 * Joins the named fields with "|". A missing field is appended as "null" by StringBuilder, so
	 * a, b and a missing c give "a|b|null".
	 */
	static String join(java.util.Map<String, String> fields, String... names) {
		StringBuilder out = new StringBuilder();
		for (String name : names)
			out.append(out.length() > 0 ? "|" : "").append(fields.get(name));
		return out.toString();
	}
}
