/*
 * Drives the school profile one screen at a time, in activities. Each test first sets the ERP
 * replies and builds a screen. It waits for the profile fetch and for a shown value to confirm the
 * data arrived. It then checks the fields, validation toasts and saved request fields, and reads
 * the name of the activity the screen opens next. Frozen profiles go through the read-only
 * screens, open ones through the editable screens that post each section to SAVE.
 */
package com.fenreren.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenreren.R;
import com.fenreren.SaveStudenFatherInformation;
import com.fenreren.SaveStudentMotherInformation;
import com.fenreren.SaveStudentOtherInformation;
import com.fenreren.SaveStudentPersonalInformation;
import com.fenreren.SaveStudentPrevSchoolInformation;
import com.fenreren.StudenFatherInformation;
import com.fenreren.StudentMotherInformation;
import com.fenreren.StudentOtherInformation;
import com.fenreren.StudentPersonalInformation;
import com.fenreren.StudentPrevSchoolInformation;
import com.fenreren.StudentProfileTabs;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The school profile as steps: StudentProfileTabs opens the read-only Student*Information screens
 * of a frozen profile, or the editable Save*Information screens of one still open.
 */
public class SchoolProfileStepsTest extends SchoolProfile {

	/**
	 * Every editable step posts to this one path, so each section is told apart only by the fields
	 * it sends.
	 */
	static final String SAVE = "/api/studentProfileDeatilForSchool.htm";

	<T extends Activity> T start(Class<T> screen) {
		// setup() runs the activity through its start-up lifecycle. The profile request is then
		// awaited so the screen has asked for its data, but the reply may still be applied later,
		// which is why tests also wait on a shown value.
		T activity = Robolectric.buildActivity(screen).setup().get();
		awaitRequest("/api/getStudentAllProfileInfoForSchool.htm");
		return activity;
	}

	static String text(Activity activity, int id) {
		// The view must be a TextView or a subclass such as EditText; any other view fails the
		// cast.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String next(Activity activity) {
		// Peeks first so waiting leaves the intent in place, then reads it through nextStarted.
		// getShortClassName gives ".StudenFatherInformation" for a class in the app package, and
		// substring(1) removes the dot.
		await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return nextStarted(activity).getComponent().getShortClassName().substring(1);
	}

	static void set(Activity activity, int id, String value) {
		((EditText) activity.findViewById(id)).setText(value);
	}

	/**
	 * Values come out in the order of names, separated by "|", and a missing key appears as
	 * "null". The separator is added only once out is non-empty, so an empty first value adds
	 * none: ("", "x") gives "x".
	 */
	static String join(Map<String, String> fields, String... names) {
		StringBuilder out = new StringBuilder();
		for (String name : names)
			out.append(out.length() > 0 ? "|" : "").append(fields.get(name));
		return out.toString();
	}

	/** Taps the button, waits for the save the stand-in answers with the reply, and gives its fields. */
	Map<String, String> save(Activity activity, int button, String reply) {
		// The reply is set before the click, so it is already in place when the request arrives.
		erp.reply(SAVE, reply);
		// Counting requests first lets the wait accept only a SAVE request made after this click,
		// not one left from an earlier step.
		int before = erp.requests().size();
		activity.findViewById(button).performClick();
		await(() -> erp.requests().subList(before, erp.requests().size()).stream().anyMatch(r -> r.path.equals(SAVE)));
		return awaitRequest(SAVE).fields;
	}

	/**
	 * With status "true" the tabs screen lists every section and opens the read-only screen for
	 * each one tapped.
	 */
	@Test
	public void theProfileScreenOffersTheSectionsOfAFrozenProfile() {
		schoolReplies("true", "");
		StudentProfileTabs tabs = Robolectric.buildActivity(StudentProfileTabs.class).setup().get();
		awaitRequest("/api/fetchInstituteCourseStrengthOfStudentNew.htm");
		assertEquals(View.VISIBLE, tabs.findViewById(R.id.tabLayout).getVisibility());
		assertEquals("Personal Information | Previous School Information | Father Information | Mother Information"
				+ " | Other Information | Save", texts(tabs.findViewById(android.R.id.content)));
		tabs.findViewById(R.id.fatherInfoLayout).performClick();
		assertEquals("StudenFatherInformation", next(tabs));
		tabs.findViewById(R.id.otherInfoLayout).performClick();
		assertEquals("StudentOtherInformation", next(tabs));
	}

	@Test
	public void aProfileStillOpenGoesStraightToItsFirstEditableStep() {
		// With status "false" the screen opens the first editable step at once and keeps the
		// section list hidden.
		schoolReplies("false", "");
		StudentProfileTabs tabs = Robolectric.buildActivity(StudentProfileTabs.class).setup().get();
		awaitRequest("/api/fetchInstituteCourseStrengthOfStudentNew.htm");
		assertEquals("SaveStudentPersonalInformation", next(tabs));
		assertEquals(View.GONE, tabs.findViewById(R.id.tabLayout).getVisibility());

		// a reply that is not JSON leaves the sections hidden and opens nothing
		erp.reply("/api/fetchInstituteCourseStrengthOfStudentNew.htm", "Service unavailable");
		// Overrides only the status reply; the other replies from schoolReplies stay in place.
		tabs = Robolectric.buildActivity(StudentProfileTabs.class).setup().get();
		awaitRequest("/api/fetchInstituteCourseStrengthOfStudentNew.htm");
		assertEquals(View.GONE, tabs.findViewById(R.id.tabLayout).getVisibility());
		assertNull(nextStarted(tabs));
	}

	/**
	 * Walks all five read-only screens in order. Each one is started fresh and waits for a loaded
	 * value before its buttons are checked.
	 */
	@Test
	public void theReadOnlyStepsShowTheProfileAndLeadFromOneToTheNext() {
		schoolReplies("true", "");
		Activity personal = start(StudentPersonalInformation.class);
		await(() -> "Ravi".equals(text(personal, R.id.firstName)));
		assertEquals("Joshi | Pune | 411001", text(personal, R.id.lastName) + " | " + text(personal, R.id.placeOfdob)
				+ " | " + text(personal, R.id.pinCode));
		personal.findViewById(R.id.saveProfile).performClick();
		assertEquals("StudentPrevSchoolInformation", next(personal));

		Activity school = start(StudentPrevSchoolInformation.class);
		// The city spinner fills last, after the state and its city list, so waiting on it also
		// covers the school and state fields.
		await(() -> "PUNE".equals(((Spinner) school.findViewById(R.id.spnPrevCity)).getSelectedItem()));
		assertEquals("Little School | MAHARASHTRA | CBSE | STD.IV", text(school, R.id.edtprevSchoolName) + " | "
				+ ((Spinner) school.findViewById(R.id.spnPrevState)).getSelectedItem() + " | "
				+ ((Spinner) school.findViewById(R.id.spnPrevBoard)).getSelectedItem() + " | "
				+ ((Spinner) school.findViewById(R.id.spnLstClass)).getSelectedItem());
		// A read-only screen hides its save controls and offers only back and next.
		assertEquals(View.GONE, school.findViewById(R.id.saveBtnLayout).getVisibility());
		school.findViewById(R.id.btnBack).performClick();
		assertEquals("StudentPersonalInformation", next(school));
		school.findViewById(R.id.btnNext).performClick();
		assertEquals("StudenFatherInformation", next(school));

		Activity father = start(StudenFatherInformation.class);
		await(() -> "Kiran".equals(text(father, R.id.fatherfName)));
		assertEquals("SERVICE | Anil", ((Spinner) father.findViewById(R.id.spnOfFathOccupation)).getSelectedItem() + " | "
				+ text(father, R.id.emergfName));
		father.findViewById(R.id.btnNext).performClick();
		assertEquals("StudentMotherInformation", next(father));

		Activity mother = start(StudentMotherInformation.class);
		await(() -> "Meera".equals(text(mother, R.id.matherfName)));
		assertEquals("HOME MAKER", ((Spinner) mother.findViewById(R.id.spnOfMothOccupation)).getSelectedItem());
		mother.findViewById(R.id.btnNext).performClick();
		assertEquals("StudentOtherInformation", next(mother));

		Activity other = start(StudentOtherInformation.class);
		await(() -> "Sunil".equals(text(other, R.id.DrFirstName)));
		assertEquals("B+", ((Spinner) other.findViewById(R.id.spnBloodGroup)).getSelectedItem());
		assertEquals(View.GONE, other.findViewById(R.id.llSaveFreeze).getVisibility());
		other.findViewById(R.id.btnBack).performClick();
		assertEquals("StudentMotherInformation", next(other));
	}

	@Test
	public void theReadOnlyPersonalStepShowsTheSavedStateAndCity() {
		schoolReplies("true", "");
		Activity personal = start(StudentPersonalInformation.class);
		await(() -> "PUNE".equals(((Spinner) personal.findViewById(R.id.spnCity)).getSelectedItem()));
		assertEquals("MAHARASHTRA", ((Spinner) personal.findViewById(R.id.spnState)).getSelectedItem());
	}

	@Test
	public void aPickedJpegShowsAsTheProfilePictureOnBothPersonalSteps() throws IOException {
		// An open profile is used, and the same picking steps are run on both the read-only and
		// the editable personal screen.
		schoolReplies("false", "");
		StudentPersonalInformation personal = start(StudentPersonalInformation.class);
		pickPicture(personal, personal::chooseChoice);
		assertNotNull(((ImageView) personal.findViewById(R.id.profilePicture)).getDrawable());

		SaveStudentPersonalInformation editable = start(SaveStudentPersonalInformation.class);
		pickPicture(editable, editable::chooseChoice);
		assertNotNull(((ImageView) editable.findViewById(R.id.profilePicture)).getDrawable());
	}

	@Test
	public void theEditableStepsSaveEachSectionAndOpenTheNext() {
		schoolReplies("false", "");
		Activity personal = start(SaveStudentPersonalInformation.class);
		// Waiting for the save button to be shown as well as the name makes sure the click below
		// reaches a ready screen.
		await(() -> "Ravi".equals(text(personal, R.id.firstName)) && personal.findViewById(R.id.saveProfile).isShown());
		set(personal, R.id.placeOfdob, "");
		personal.findViewById(R.id.saveProfile).performClick();
		// An empty place of birth is refused with a toast before any request is sent.
		assertEquals("Please enter place of birth", ShadowToast.getTextOfLatestToast());
		set(personal, R.id.placeOfdob, "Mumbai");
		Map<String, String> saved = save(personal, R.id.saveProfile, saved("Personal information saved"));
		// isTemp is echoed from the profile's "isTemp" value, and 1|2|3 are the nationality,
		// religion and caste ids from the lookup lists.
		assertEquals("isTemp|Ravi|Mumbai|1|2|3", join(saved, "isTemp", "fName", "placeOfBirth", "nationality", "religion", "cast"));
		assertEquals("SaveStudentPrevSchoolInformation", next(personal));
		assertEquals("Personal information saved", ShadowToast.getTextOfLatestToast());

		Activity school = start(SaveStudentPrevSchoolInformation.class);
		await(() -> "PUNE".equals(((Spinner) school.findViewById(R.id.spnPrevCity)).getSelectedItem()));
		set(school, R.id.edtprevSchoolName, "Bright School");
		saved = save(school, R.id.saveProfile, saved("School information saved"));
		// stateId "6" and studentcityId "7" are the ids behind MAHARASHTRA and PUNE in the lists.
		assertEquals("Bright School|6|7|STD.IV", join(saved, "schoolName", "stateId", "studentcityId", "lastClassAttended"));
		assertEquals("SaveStudenFatherInformation", next(school));

		Activity father = start(SaveStudenFatherInformation.class);
		await(() -> "Kiran".equals(text(father, R.id.fatherfName)));
		set(father, R.id.edtFathEmail, "kiran@");
		father.findViewById(R.id.saveProfile).performClick();
		// "kiran@" has no domain, so the email check stops the save.
		assertEquals("Please enter valid email address", ShadowToast.getTextOfLatestToast());
		set(father, R.id.edtFathEmail, "kiran.joshi@example.com");
		saved = save(father, R.id.saveProfile, saved("Father information saved"));
		assertEquals("kiran.joshi@example.com|SERVICE|Anil", join(saved, "fatherEmail", "fathOccupation",
				"emergencyGurdianfirstName"));
		assertEquals("SaveStudentMotherInformation", next(father));
	}

	@Test
	public void theEditablePersonalStepShowsTheSavedStateByName() {
		schoolReplies("false", "");
		Activity personal = start(SaveStudentPersonalInformation.class);
		await(() -> "MAHARASHTRA".equals(((Spinner) personal.findViewById(R.id.spnState)).getSelectedItem()));
	}

	@Test
	public void theSchoolStepSendsTheWholeProfileBackWhenTheFoodAllergyFlagIsMissing() {
		schoolReplies("false", "");
		erp.reply("/api/getStudentAllProfileInfoForSchool.htm", profile(false).replace("\"foodAllergy\":false,", ""));
		Activity school = start(SaveStudentPrevSchoolInformation.class);
		await(() -> "PUNE".equals(((Spinner) school.findViewById(R.id.spnPrevCity)).getSelectedItem()));
		Map<String, String> saved = save(school, R.id.saveProfile, saved("School information saved"));
		assertEquals("false|10|411001|false", join(saved, "FoodAllergy", "txtAgeasonMarch", "pinCode", "isNri"));
	}

	@Test
	public void theLastEditableStepsSaveTheMotherAndFreezeTheProfile() {
		schoolReplies("false", "");
		Activity mother = start(SaveStudentMotherInformation.class);
		await(() -> "Meera".equals(text(mother, R.id.matherfName)));
		set(mother, R.id.edtMothMobileNo, "98765");
		mother.findViewById(R.id.saveProfile).performClick();
		// Five digits fail the ten-digit mobile check.
		assertEquals("Please enter 10 digit mobile number", ShadowToast.getTextOfLatestToast());
		set(mother, R.id.edtMothMobileNo, "9876500012");
		Map<String, String> saved = save(mother, R.id.saveProfile, saved("Mother information saved"));
		assertEquals("Meera|9876500012|HOME MAKER", join(saved, "motherfirstName", "motherContactNo", "mothOccupation"));
		assertEquals("SaveStudentOtherInformation", next(mother));

		Activity other = start(SaveStudentOtherInformation.class);
		await(() -> "Sunil".equals(text(other, R.id.DrFirstName)));
		// Only the editable last step shows the save and freeze controls.
		assertEquals(View.VISIBLE, other.findViewById(R.id.llSaveFreeze).getVisibility());
		set(other, R.id.DrLastName, "");
		other.findViewById(R.id.btnSaveStudInfo).performClick();
		assertEquals("Please enter last name", ShadowToast.getTextOfLatestToast());
		set(other, R.id.DrLastName, "Rao");
		saved = save(other, R.id.btnSaveStudInfo, saved("Other information saved"));
		// Blood group B+ is sent as "2", not as its label.
		assertEquals("isTemp|Sunil|Rao|2", join(saved, "isTemp", "doctorfirstName", "doctorlastName", "studbloodgrp"));

		// The freeze reply is set after tapping freeze but before the confirmation dialog is
		// accepted, so it is in place when the permanent save goes out.
		other.findViewById(R.id.saveProfileFreeze).performClick();
		erp.reply(SAVE, saved("Frozen"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// A freeze is the same SAVE request with isTemp set to "isPerm", so the wait checks the
		// latest SAVE for that value.
		await(() -> erp.last(SAVE) != null && "isPerm".equals(erp.last(SAVE).fields.get("isTemp")));
		await(() -> "Profile frozen successfully...!!".equals(ShadowToast.getTextOfLatestToast()));
		// the student's details go to the ERP, not to the device log
		assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> "123456789012".equals(log.msg)));
	}
}
