/*
 * Drives the school profile as five fragment pages in StudentProfileViewPager. open sets the
 * replies and waits until the first two pages have resolved their state and city spinners. Pages
 * are reached through the fragment manager by the pager's tag. A successful save moves the pager
 * to the next page and shows the reply text on it. A refused or invalid save keeps the current
 * page, with a warning in the page's own text view. The last page saves, freezes the profile or,
 * when it is frozen, sends an unfreeze request.
 */
package com.fenreren.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.StudentDashBoardActivity;
import com.fenreren.StudentPersonalTab;
import com.fenreren.StudentProfileViewPager;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The school profile in tabs (StudentProfileViewPager): each tab saves and hands the reply to the next. */
public class SchoolProfileTabsTest extends SchoolProfile {

	/**
	 * Every tab posts to this path; a freeze differs only by isTemp being "isPerm".
	 */
	static final String SAVE = "/api/studentProfileDeatilForSchool.htm";

	/**
	 * Set by open or directly by a test, and read by every page lookup.
	 */
	StudentProfileViewPager activity;

	/**
	 * profileStatus and unfreeze are passed straight to schoolReplies.
	 */
	void open(String profileStatus, String unfreeze) {
		schoolReplies(profileStatus, unfreeze);
		activity = Robolectric.buildActivity(StudentProfileViewPager.class).setup().get();
		// the personal tab's chain ends with the saved state, whose cities load after it
		await(() -> "MAHARASHTRA".equals(selected(page(0), R.id.spnState)));
		// Page 1 is created as the page next to page 0, so its school city can be awaited before
		// any tab is shown.
		await(() -> "PUNE".equals(selected(page(1), R.id.spnPrevCity)));
		// Waiting for the city list request keeps the test from continuing before that load has
		// been made.
		awaitRequest("/api/getStudentCitylist.htm");
	}

	Fragment page(int n) {
		// This is the tag FragmentPagerAdapter gives its pages, "android:switcher:<pager
		// id>:<position>". It returns null until that page has been created.
		return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.profilePager + ":" + n);
	}

	int currentPage() {
		return ((ViewPager) activity.findViewById(R.id.profilePager)).getCurrentItem();
	}

	/**
	 * Pages far from the current one may not exist yet, so the wait makes sure page(n) is usable
	 * after the switch.
	 */
	void showPage(int n) {
		((ViewPager) activity.findViewById(R.id.profilePager)).setCurrentItem(n);
		await(() -> page(n) != null);
	}

	static <T extends View> T view(Fragment fragment, int id) {
		// Unchecked cast to whatever the caller expects; getView() is only non-null once the
		// fragment's view has been created.
		return (T) fragment.getView().findViewById(id);
	}

	static String text(Fragment fragment, int id) {
		return ((TextView) view(fragment, id)).getText().toString();
	}

	static void set(Fragment fragment, int id, String text) {
		((EditText) view(fragment, id)).setText(text);
	}

	Map<String, String> saveAndAwait(Fragment fragment, int button, String reply) {
		// As in the steps test, the reply is set first and the request count is taken before the
		// click. The wait then ignores SAVE requests made before it.
		erp.reply(SAVE, reply);
		int before = erp.requests().size();
		view(fragment, button).performClick();
		await(() -> erp.requests().subList(before, erp.requests().size()).stream().anyMatch(r -> r.path.equals(SAVE)));
		return awaitRequest(SAVE).fields;
	}

	@Test
	public void personalDetailsAreSavedAndThePreviousSchoolTabShowsTheReply() {
		open("false", "");
		Fragment personal = page(0);
		// The expected date has two spaces after the comma, unlike the profile's "Jan 10, 2012",
		// so it checks the text as the tab shows it. The spinners show the names resolved from ids
		// 1, 2, 3, 4 and 6.
		assertEquals("Ravi | Joshi | Jan 10,  2012 | INDIAN | HINDU | OPEN | GENERAL | MAHARASHTRA",
				text(personal, R.id.firstName) + " | " + text(personal, R.id.lastName) + " | " + text(personal, R.id.dob)
						+ " | " + selected(personal, R.id.spnNationality) + " | " + selected(personal, R.id.spnReligion)
						+ " | " + selected(personal, R.id.spnCaste) + " | " + selected(personal, R.id.spnCategory)
						+ " | " + selected(personal, R.id.spnState));

		set(personal, R.id.placeOfdob, "Mumbai");
		Map<String, String> saved = saveAndAwait(personal, R.id.saveProfile, saved("Personal information saved"));
		// A section save carries fields from the whole profile, such as schoolName and
		// fatherfirstName, not just the personal tab's.
		assertEquals("Ravi|Mumbai|1|2|3|MARATHI|411001|Little School|Kiran", join(saved, "fName", "placeOfBirth",
				"nationality", "religion", "cast", "motherTongue", "pinCode", "schoolName", "fatherfirstName"));
		// After a saved reply the pager moves to page 1, whose message is the reply's
		// responseText.
		assertEquals(1, currentPage());
		assertEquals("Personal information saved", text(page(1), R.id.txtSaveMessage));
	}

	@Test
	public void aPickedJpegShowsAsTheProfilePicture() throws IOException {
		open("false", "");
		StudentPersonalTab personal = (StudentPersonalTab) page(0);
		pickPicture(activity, personal::chooseChoice);
		assertNotNull(((ImageView) view(personal, R.id.profilePicture)).getDrawable());
	}

	@Test
	public void personalDetailsAreCheckedAndARefusedSaveStaysOnTheTab() {
		open("false", "");
		Fragment personal = page(0);
		set(personal, R.id.placeOfdob, "");
		view(personal, R.id.saveProfile).performClick();
		// Warnings go to the tab's txtWarning and end in "..!!", unlike the toasts of the step
		// screens.
		assertEquals("Please enter place of birth..!!", text(personal, R.id.txtWarning));
		set(personal, R.id.placeOfdob, "Pune");
		set(personal, R.id.aadhaarCard, "1234");
		view(personal, R.id.saveProfile).performClick();
		assertEquals("Please enter 12 digit aadhar card number..!!", text(personal, R.id.txtWarning));
		set(personal, R.id.aadhaarCard, "");
		set(personal, R.id.pinCode, "4110");
		view(personal, R.id.saveProfile).performClick();
		assertEquals("Please enter six digit pincode..!!", text(personal, R.id.txtWarning));
		// Each refused check stops before any request, so no SAVE was ever posted.
		assertNull(erp.last(SAVE));

		// a save the ERP refuses leaves the student on this tab with nothing passed on
		set(personal, R.id.pinCode, "411001");
		// An isError reply still produces a SAVE request, but the pager stays on page 0 and page 1
		// gets no message.
		saveAndAwait(personal, R.id.saveProfile, "{\"isError\":true}");
		assertEquals(0, currentPage());
		assertEquals("", text(page(1), R.id.txtSaveMessage));
	}

	@Test
	public void previousSchoolIsSavedAndTheFatherTabShowsTheReply() {
		open("false", "");
		Fragment school = page(1);
		// The year of passing spinner selects YEAR, the same value written into the profile.
		assertEquals("Little School | CBSE | STD.IV | " + YEAR, text(school, R.id.edtprevSchoolName) + " | "
				+ selected(school, R.id.spnPrevBoard) + " | " + selected(school, R.id.spnLstClass) + " | "
				+ selected(school, R.id.spnYrOfPass));

		set(school, R.id.edtprevSchoolName, "");
		view(school, R.id.saveProfile).performClick();
		assertEquals("Please enter school name..!!", text(school, R.id.txtWarning));

		set(school, R.id.edtprevSchoolName, "Bright School");
		Map<String, String> saved = saveAndAwait(school, R.id.saveProfile, saved("School information saved"));
		assertEquals("Bright School|STD.IV|CBSE|6|7|Ravi", join(saved, "schoolName", "lastClassAttended", "boardPattern",
				"stateId", "studentcityId", "fName"));
		assertEquals(2, currentPage());
		assertEquals("School information saved", text(page(2), R.id.txtSaveMessage));
	}

	@Test
	public void aSchoolSavedWithoutTheStateListAsksForTheState() {
		schoolReplies("false", "");
		// With the state list failing, no state can be selected, so the school tab's save is
		// refused with the state warning.
		erp.reply("/api/getAllStateRelNationalityCatCityCountry.htm", "{\"isError\":true}");
		activity = Robolectric.buildActivity(StudentProfileViewPager.class).setup().get();
		await(() -> page(1) != null && "Little School".equals(text(page(1), R.id.edtprevSchoolName)));
		awaitRequest("/api/getAllStateRelNationalityCatCityCountry.htm", 2);
		view(page(1), R.id.saveProfile).performClick();
		assertEquals("Please select state..!!", text(page(1), R.id.txtWarning));
	}

	@Test
	public void aFatherTabWhoseProfileDidNotLoadOffersNoSave() {
		schoolReplies("false", "");
		// With no JSON profile, the father tab hides its save button.
		erp.reply("/api/getStudentAllProfileInfoForSchool.htm", "Service unavailable");
		activity = Robolectric.buildActivity(StudentProfileViewPager.class).setup().get();
		await(() -> page(2) != null);
		awaitRequest("/api/getStudentAllProfileInfoForSchool.htm", 4);
		assertEquals(View.GONE, view(page(2), R.id.saveProfile).getVisibility());
	}

	@Test
	public void fatherAndMotherDetailsAreSavedInTurn() {
		open("false", "");
		Fragment father = page(2);
		assertEquals("Kiran | SERVICE | kiran@example.com", text(father, R.id.fatherfName) + " | "
				+ selected(father, R.id.spnOfFathOccupation) + " | " + text(father, R.id.edtFathEmail));
		set(father, R.id.edtFathOfcNo, "12345");
		view(father, R.id.saveProfile).performClick();
		// The father's tab names its warning view txtwarning, in lower case.
		assertEquals("Please enter 10 digit office phone number..!!", text(father, R.id.txtwarning));

		set(father, R.id.edtFathOfcNo, "0201234568");
		set(father, R.id.edtFathMobileNo, "9876500009");
		Map<String, String> saved = saveAndAwait(father, R.id.saveProfile, saved("Father information saved"));
		// The father tab also sends the emergency guardian and the mother's name from the profile.
		assertEquals("Kiran|9876500009|0201234568|Anil|Meera", join(saved, "fatherfirstName", "fatherContactNo",
				"fatherOfficeContactNo", "emergencyGurdianfirstName", "motherfirstName"));
		assertEquals(3, currentPage());
		Fragment mother = page(3);
		assertEquals("Father information saved", text(mother, R.id.txtSaveMessage));

		assertEquals("HOME MAKER", selected(mother, R.id.spnOfMothOccupation));
		set(mother, R.id.edtMothEmail, "meera@");
		view(mother, R.id.saveProfile).performClick();
		assertEquals("Please enter valid email address..!!", text(mother, R.id.txtWarning));
		set(mother, R.id.edtMothEmail, "meera.joshi@example.com");
		saved = saveAndAwait(mother, R.id.saveProfile, saved("Mother information saved"));
		assertEquals("Meera|meera.joshi@example.com|HOME MAKER", join(saved, "motherfirstName", "motherEmail",
				"mothOccupation"));
		// The move to page 4 is awaited, since that page may only be created after the switch.
		await(() -> page(4) != null && "Mother information saved".equals(text(page(4), R.id.txtSaveMessage)));
		assertEquals(4, currentPage());
	}

	@Test
	public void otherInformationIsSavedThenFrozen() {
		open("false", "");
		showPage(4);
		Fragment other = page(4);
		await(() -> "Sunil".equals(text(other, R.id.DrFirstName)));
		// An open profile shows save and freeze and hides the unfreeze request.
		assertEquals(View.VISIBLE, view(other, R.id.llSaveFreeze).getVisibility());
		assertEquals(View.GONE, view(other, R.id.btnReqToUnfreeze).getVisibility());

		set(other, R.id.DrMobNo, "98765");
		view(other, R.id.btnSaveStudInfo).performClick();
		assertEquals("Please enter 10 digit doctor's phone number..!!", text(other, R.id.txtwarning));

		set(other, R.id.DrMobNo, "9876500005");
		Map<String, String> saved = saveAndAwait(other, R.id.btnSaveStudInfo, saved("Profile saved"));
		// The last tab's save is temporary (isTemp) and still sends the personal fields, such as
		// fName.
		assertEquals("isTemp|Sunil|9876500005|Ravi", join(saved, "isTemp", "doctorfirstName", "doctorNo", "fName"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// On this tab the reply's responseText appears in a dialog rather than on another page.
		// Accepting it opens the student dashboard.
		assertEquals("Profile saved", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		await(() -> org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(StudentDashBoardActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	@Test
	public void freezingChecksTheWholeProfileThenSendsItAsPermanent() {
		open("false", "");
		showPage(4);
		Fragment other = page(4);
		await(() -> "Sunil".equals(text(other, R.id.DrFirstName)));
		// the profile is fetched again and every section checked: the mother's office is missing
		view(other, R.id.saveProfileFreeze).performClick();
		await(() -> !text(other, R.id.txtFreezProfWarning).isEmpty());
		assertEquals("Please enter mother office address..!!", text(other, R.id.txtFreezProfWarning));

		// Only the profile reply changes, filling in the mother's office address and phone so that
		// every check passes.
		erp.reply("/api/getStudentAllProfileInfoForSchool.htm", profile(false).replace(
				"\"motherofficeAddress\":\"\",\"motherofficePhoneNo\":\"\"",
				"\"motherofficeAddress\":\"Baner\",\"motherofficePhoneNo\":\"0207654321\""));
		view(other, R.id.saveProfileFreeze).performClick();
		// The warning is cleared and a confirmation dialog is shown once the profile is complete.
		await(() -> text(other, R.id.txtFreezProfWarning).isEmpty() && ShadowAlertDialog.getLatestAlertDialog() != null);
		// The reply is set before confirming, because confirming sends the permanent save.
		erp.reply(SAVE, saved("Frozen"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Map<String, String> saved = awaitRequest(SAVE).fields;
		// The frozen save sends the whole profile as isPerm, including the new mother office
		// address.
		assertEquals("isPerm|Ravi|Kiran|Baner|Sunil", join(saved, "isTemp", "fName", "fatherfirstName",
				"motherOfficeAddress", "doctorfirstName"));
		assertEquals("Profile frozen successfully...!!", ShadowToast.getTextOfLatestToast());
		// the student's details go to the ERP, not to the device log
		assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> "123456789012".equals(log.msg)));
	}

	@Test
	public void aFrozenProfileOffersOnlyAnUnfreezeRequest() {
		// With a frozen profile, the personal tab hides its save button and the last tab offers
		// only an unfreeze request.
		open("true", "");
		Fragment personal = page(0);
		assertEquals(View.GONE, view(personal, R.id.saveProfile).getVisibility());
		showPage(4);
		Fragment other = page(4);
		await(() -> view(other, R.id.btnReqToUnfreeze).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, view(other, R.id.llSaveFreeze).getVisibility());

		erp.reply("/api/unfreezRequestSend.htm", "{\"isError\":false,\"success\":\"Request sent\"}");
		// Replies are reset with unfreeze "pending", so the status fetched after the request
		// reports it as pending and the button hides.
		schoolReplies("true", "pending");
		view(other, R.id.btnReqToUnfreeze).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("101|pending", join(awaitRequest("/api/unfreezRequestSend.htm").fields, "studentId", "status"));
		await(() -> view(other, R.id.btnReqToUnfreeze).getVisibility() == View.GONE);
		assertEquals("Request sent", ShadowToast.getTextOfLatestToast());
	}

	static String selected(Fragment fragment, int id) {
		// String.valueOf turns an empty spinner's null selection into the text "null" instead of
		// failing.
		return String.valueOf(((Spinner) view(fragment, id)).getSelectedItem());
	}

	/**
	 * Values are joined with "|" in the order of names, and a missing key shows as "null". No
	 * separator follows an empty first value, so ("", "x") gives "x".
	 */
	static String join(Map<String, String> fields, String... names) {
		StringBuilder out = new StringBuilder();
		for (String name : names)
			out.append(out.length() > 0 ? "|" : "").append(fields.get(name));
		return out.toString();
	}
}
