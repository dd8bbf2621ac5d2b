/*
 * Covers two sign-up screens. The Hptu variant fetches one combined campus, institute and course
 * tree up front and fills its three spinners from it. The other variant fetches institutes and
 * courses with a separate request per choice. Tests fill the form and press Register, then check
 * either validation feedback with no registration request, or the registration fields, the success
 * dialog, the stored authToken and studentId, and the next activity. One test follows an
 * already-registered applicant through an identity-verification dialog to the login page.
 */
package com.fenreren.applicant.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.fenreren.ApplicationFormInstructionForClgActivity;
import com.fenreren.ErpTest;
import com.fenreren.MITLoginPageActivity;
import com.fenreren.R;
import com.fenreren.StudentApplicantLoginForClgActivity;
import com.fenreren.StudentApplicantLoginForClgActivityForHptu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** An applicant signs up on the registration form the login page's link opens. */
public class RegistrationTest extends ErpTest {

	/**
	 * Path of the single request that returns the whole campus tree for the Hptu screen.
	 */
	private static final String COMBO = "/fetchComboCampusInstituteCourseForApplicantAdmission.json";
	/** Two campuses: the first with two institutes, the last with one. */
	private static final String CAMPUSES = "[{\"campId\":\"1\",\"campName\":\"North Campus\",\"trustAbbr\":\"NT\",\"institutes\":["
			+ "{\"iId\":\"11\",\"iName\":\"College of Nursing\",\"courses\":[{\"icsId\":\"111\",\"cNm\":\"B.Sc. Nursing\",\"rsId\":\"7\"}]},"
			+ "{\"iId\":\"12\",\"iName\":\"College of Pharmacy\",\"courses\":[{\"icsId\":\"121\",\"cNm\":\"B.Pharm\",\"rsId\":\"8\"},"
			+ "{\"icsId\":\"122\",\"cNm\":\"M.Pharm\",\"rsId\":\"9\"}]}]},"
			+ "{\"campId\":\"2\",\"campName\":\"South Campus\",\"trustAbbr\":\"ST\",\"institutes\":["
			+ "{\"iId\":\"21\",\"iName\":\"College of Arts\",\"courses\":[{\"icsId\":\"211\",\"cNm\":\"B.A.\",\"rsId\":\"5\"}]}]}]";

	/**
	 * Queues CAMPUSES and waits until the campus spinner holds 3 items: the Select placeholder
	 * plus the two campuses, so South Campus sits at position 2.
	 */
	private StudentApplicantLoginForClgActivityForHptu open() {
		erp.reply(COMBO, CAMPUSES);
		StudentApplicantLoginForClgActivityForHptu page = Robolectric.buildActivity(StudentApplicantLoginForClgActivityForHptu.class).setup().get();
		awaitRequest(COMBO);
		await(() -> spinner(page, R.id.spnCamppusName).getCount() == 3);
		return page;
	}

	/**
	 * Casts without checking, so an id that is not a Spinner fails with ClassCastException.
	 */
	private static Spinner spinner(StudentApplicantLoginForClgActivityForHptu page, int id) {
		return (Spinner) page.findViewById(id);
	}

	/**
	 * Retries until the wanted item appears, because a spinner's items arrive only after the
	 * previous choice is handled. Matching uses equals on the adapter item, so item must equal the
	 * spinner's text exactly. The trailing always-true await gives the screen's reaction to the
	 * selection a turn before the caller goes on.
	 */
	private static void choose(StudentApplicantLoginForClgActivityForHptu page, int id, String item) {
		Spinner spinner = spinner(page, id);
		await(() -> {
			for (int i = 0; i < spinner.getCount(); i++)
				if (spinner.getItemAtPosition(i).equals(item)) {
					spinner.setSelection(i);
					return true;
				}
			return false;
		});
		await(() -> true);
	}

	private static void fill(StudentApplicantLoginForClgActivityForHptu page, int id, String text) {
		((EditText) page.findViewById(id)).setText(text);
	}

	/**
	 * Choices are made in campus, institute, course order, since each spinner's items depend on
	 * the one before. Choosing Select for the course leaves it unchosen.
	 */
	private void fillForm(StudentApplicantLoginForClgActivityForHptu page, String campus, String institute, String course) {
		choose(page, R.id.spnCamppusName, campus);
		choose(page, R.id.spnInstituteName, institute);
		choose(page, R.id.spnCourse, course);
		fill(page, R.id.edtEmailId, "ravi@example.com");
		fill(page, R.id.studFirstName, "Ravi");
		fill(page, R.id.studMiddleName, "K");
		fill(page, R.id.studLastName, "Sharma");
		fill(page, R.id.edtMobNo, "9876543210");
	}

	/**
	 * The chosen course's icsId 111 and rsId 7 are sent as InstituteCourseStrength and
	 * roundStructureId. After the success dialog is confirmed, the reply's authToken and studentId
	 * are found in preferences and the instructions screen gets instituteStrengthId 111.
	 */
	@Test
	public void anApplicantRegistersForACourseAndGoesOnToTheInstructions() {
		erp.reply("/addAdmissionApplicantSPApp.json",
				"[{\"status\":\"true\",\"authToken\":\"appl-1\",\"studentId\":\"901\",\"alternateemailId\":\"ravi@example.com\"}]");
		StudentApplicantLoginForClgActivityForHptu page = open();
		assertEquals("South Campus", spinner(page, R.id.spnCamppusName).getItemAtPosition(2));
		fillForm(page, "North Campus", "College of Nursing", "B.Sc. Nursing");
		page.findViewById(R.id.btnRegister).performClick();

		ErpServer.Request sent = awaitRequest("/addAdmissionApplicantSPApp.json");
		assertEquals("111", sent.fields.get("InstituteCourseStrength"));
		assertEquals("7", sent.fields.get("roundStructureId"));
		assertEquals("ravi@example.com", sent.fields.get("emailIdName"));
		assertEquals("Ravi|K|Sharma|9876543210", sent.fields.get("firstName") + "|" + sent.fields.get("middleName") + "|"
				+ sent.fields.get("lastName") + "|" + sent.fields.get("mobileNo"));
		AlertDialog done = Flow.dialog();
		assertTrue(Flow.message(done).contains("Successfully Registered!"));
		done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		Intent next = Flow.next(page);
		assertEquals(ApplicationFormInstructionForClgActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("111", next.getStringExtra("instituteStrengthId"));
		assertEquals("appl-1", pref.getString("authToken", ""));
		assertEquals("901", pref.getString("studentId", ""));
	}

	/**
	 * Register reports problems one at a time. With nothing chosen, the campus label becomes
	 * Campus *. With course left at Select, the course label is marked. An address without @ shows
	 * the email warning. A five-digit mobile shows the mobile warning and hides the email one. No
	 * registration request is sent at any point.
	 */
	@Test
	public void registerChecksTheChoicesTheEmailAndTheMobileNumber() {
		StudentApplicantLoginForClgActivityForHptu page = open();
		page.findViewById(R.id.btnRegister).performClick();
		assertEquals("Campus *", texts(page.findViewById(R.id.txtCampusName)));
		fillForm(page, "North Campus", "College of Pharmacy", "Select");
		page.findViewById(R.id.btnRegister).performClick();
		assertEquals("Course *", texts(page.findViewById(R.id.txtCourse)));

		choose(page, R.id.spnCourse, "B.Pharm");
		fill(page, R.id.edtEmailId, "ravi.example.com");
		page.findViewById(R.id.btnRegister).performClick();
		assertEquals(View.VISIBLE, page.findViewById(R.id.txtEmailWarning).getVisibility());

		fill(page, R.id.edtEmailId, "ravi@example.com");
		fill(page, R.id.edtMobNo, "98765");
		page.findViewById(R.id.btnRegister).performClick();
		assertEquals(View.GONE, page.findViewById(R.id.txtEmailWarning).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.txtMobWarning).getVisibility());
		// Gives any registration request a turn to be issued before asserting none was sent.
		await(() -> true);
		assertEquals(null, erp.last("/addAdmissionApplicantSPApp.json"));
	}

	/**
	 * East Campus has no institutes, so the institute spinner holds just the placeholder. College
	 * of Law has no courses, so the course spinner does too, and Register marks the course label.
	 */
	@Test
	public void aCampusWithoutInstitutesOrAnInstituteWithoutCoursesOffersOnlySelect() {
		erp.reply(COMBO, "[{\"campId\":\"3\",\"campName\":\"East Campus\",\"trustAbbr\":\"ET\",\"institutes\":[]},"
				+ "{\"campId\":\"4\",\"campName\":\"West Campus\",\"trustAbbr\":\"WT\",\"institutes\":["
				+ "{\"iId\":\"41\",\"iName\":\"College of Law\",\"courses\":[]}]}]");
		// The activity is built directly rather than through open, because open queues CAMPUSES
		// and waits for it.
		StudentApplicantLoginForClgActivityForHptu page = Robolectric.buildActivity(StudentApplicantLoginForClgActivityForHptu.class).setup().get();
		awaitRequest(COMBO);
		await(() -> spinner(page, R.id.spnCamppusName).getCount() == 3);
		choose(page, R.id.spnCamppusName, "East Campus");
		assertEquals(1, spinner(page, R.id.spnInstituteName).getCount());
		choose(page, R.id.spnCamppusName, "West Campus");
		choose(page, R.id.spnInstituteName, "College of Law");
		assertEquals(1, spinner(page, R.id.spnCourse).getCount());
		page.findViewById(R.id.btnRegister).performClick();
		assertEquals("Course *", texts(page.findViewById(R.id.txtCourse)));
	}

	/**
	 * Tapping the mobile field sends the email check for the chosen course 111. Its reply (account
	 * not expired, status false) leads to an already-registered dialog naming NT, the chosen
	 * campus's trustAbbr, with the reply's course B.A. and batch 2023. Confirming opens the
	 * verification dialog.
	 */
	@Test
	public void anApplicantRegisteredElsewhereVerifiesIdentityAndIsSentToTheLoginPage() {
		erp.reply("/checkAluminiEmailIdApp.json", "{\"accountExpired\":\"false\",\"alreadyAllocatedStatus\":\"false\",\"status\":\"false\","
				+ "\"mobileNo\":\"9876543210\",\"CourseName\":\"B.A.\",\"batch\":\"2023\",\"adhaarNo\":\"\"}")
				.reply("/saveMergerOfUserLoginsApp.json", "{\"msg\":\"\",\"errorArr\":[]}");
		StudentApplicantLoginForClgActivityForHptu page = open();
		fillForm(page, "North Campus", "College of Nursing", "B.Sc. Nursing");
		page.findViewById(R.id.edtMobNo).performClick();
		assertEquals("111", awaitRequest("/checkAluminiEmailIdApp.json").fields.get("InstituteCourseStrength"));
		AlertDialog already = Flow.dialog();
		assertEquals("You are already registered on NT B.A. 2023.\n To apply for other course, continue with same Email-id.", Flow.message(already));
		already.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		AlertDialog verify = Flow.dialog();
		// With an empty adhaarNo in the reply, verification is by OTP: the OTP layout is shown and
		// the Aadhaar/passport layout hidden.
		assertEquals(View.VISIBLE, verify.findViewById(R.id.OTPLayout).getVisibility());
		assertEquals(View.GONE, verify.findViewById(R.id.adharPassportLayout).getVisibility());
		// Only the last two digits of 9876543210 stay visible, behind eight x characters.
		assertEquals("xxxxxxxx10", texts(verify.findViewById(R.id.txtOtpMobNo)));
		((EditText) verify.findViewById(R.id.edtDob)).setText("Jan 05,2004");
		// A date of birth alone is not enough; no merge request is sent until the mother's name
		// and OTP are also filled.
		verify.findViewById(R.id.btnSave).performClick();
		assertEquals(null, erp.last("/saveMergerOfUserLoginsApp.json"));
		((EditText) verify.findViewById(R.id.edtMothName)).setText("Sunita");
		((EditText) verify.findViewById(R.id.edtOtp)).setText("4321");
		verify.findViewById(R.id.btnSave).performClick();

		ErpServer.Request merge = awaitRequest("/saveMergerOfUserLoginsApp.json");
		// The merge request carries the email typed in the form, the dialog's answers and the
		// course ids 111 and 7, all joined into one string for a single comparison.
		assertEquals("ravi@example.com|Jan 05,2004|Sunita|4321|111|7", merge.fields.get("emailId") + "|" + merge.fields.get("dob") + "|"
				+ merge.fields.get("motherName") + "|" + merge.fields.get("otp") + "|" + merge.fields.get("InstituteCourseStrength") + "|"
				+ merge.fields.get("roundStructureId"));
		AlertDialog verified = Flow.dialog();
		assertTrue(Flow.message(verified).startsWith("Identity verfied successfully !"));
		verified.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(MITLoginPageActivity.class.getName(), Flow.next(page).getComponent().getClassName());
	}

	/**
	 * Each choice triggers a request keyed by the previous choice's id: campus 1 for the
	 * institutes, institute 11 for the courses. Flow.settle runs before each choice so the spinner
	 * is filled first. A course shows as courseName plus roundName, so B.Sc. Nursing with " (Round
	 * 1)" reads B.Sc. Nursing (Round 1).
	 */
	@Test
	public void theCourseWiseSignUpLoadsInstitutesAndCoursesForEachChoice() {
		erp.reply("/fetchInstituteCampusStrengthForApplicantAdmission.json", "[{\"campusId\":\"1\",\"campusName\":\"North Campus\",\"trustAbbr\":\"NT\"}]")
				.reply("/instituteList.json", "[{\"instituteId\":\"11\",\"instituteName\":\"College of Nursing\",\"noOfEmployeeInInstitute\":\"\",\"instituteCode\":\"\"}]")
				.reply("/fetchInstituteCoursesForApplicantAdmission.json", "[{\"instituteStrengthId\":\"111\",\"courseName1\":\"\","
						+ "\"courseName\":\"B.Sc. Nursing\",\"roundStructureId\":\"7\",\"roundName\":\" (Round 1)\"}]")
				.reply("/addAdmissionApplicantSPApp.json", "[{\"status\":\"true\",\"authToken\":\"appl-2\",\"studentId\":\"902\"}]");
		StudentApplicantLoginForClgActivity page = Robolectric.buildActivity(StudentApplicantLoginForClgActivity.class).setup().get();
		awaitRequest("/fetchInstituteCampusStrengthForApplicantAdmission.json");
		Flow.settle(erp);
		Flow.choose((Spinner) page.findViewById(R.id.spnCamppusName), "North Campus");
		assertEquals("1", awaitRequest("/instituteList.json").fields.get("campusId"));
		Flow.settle(erp);
		Flow.choose((Spinner) page.findViewById(R.id.spnInstituteName), "College of Nursing");
		assertEquals("11", awaitRequest("/fetchInstituteCoursesForApplicantAdmission.json").fields.get("instituteId"));
		Flow.settle(erp);
		Flow.choose((Spinner) page.findViewById(R.id.spnCourse), "B.Sc. Nursing (Round 1)");
		((EditText) page.findViewById(R.id.edtEmailId)).setText("ravi@example.com");
		((EditText) page.findViewById(R.id.studFirstName)).setText("Ravi");
		((EditText) page.findViewById(R.id.studLastName)).setText("Sharma");
		((EditText) page.findViewById(R.id.edtMobNo)).setText("9876543210");
		page.findViewById(R.id.btnRegister).performClick();

		ErpServer.Request sent = awaitRequest("/addAdmissionApplicantSPApp.json");
		assertEquals("111|7", sent.fields.get("InstituteCourseStrength") + "|" + sent.fields.get("roundStructureId"));
		Flow.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(ApplicationFormInstructionForClgActivity.class.getName(), Flow.next(page).getComponent().getClassName());
		assertEquals("appl-2", pref.getString("authToken", ""));
	}

	/**
	 * Register pressed with only campuses loaded gives a toast asking to fill all fields and sends
	 * no registration.
	 */
	@Test
	public void registerTappedBeforeTheInstitutesLoadAsksToFillTheFields() {
		erp.reply("/fetchInstituteCampusStrengthForApplicantAdmission.json", "[{\"campusId\":\"1\",\"campusName\":\"North Campus\",\"trustAbbr\":\"NT\"}]");
		StudentApplicantLoginForClgActivity page = Robolectric.buildActivity(StudentApplicantLoginForClgActivity.class).setup().get();
		awaitRequest("/fetchInstituteCampusStrengthForApplicantAdmission.json");
		page.findViewById(R.id.btnRegister).performClick();
		assertEquals("Please fill all the fields!", ShadowToast.getTextOfLatestToast());
		assertEquals(null, erp.last("/addAdmissionApplicantSPApp.json"));
	}

	/**
	 * With an empty roundName, the course shows as plain B.Sc. Nursing. The registration's URL1
	 * field must carry the login address with its whole query string after the server's base URL.
	 */
	@Test
	public void theLoginAddressGoesWholeWithTheCourseWiseSignUp() {
		erp.reply("/fetchInstituteCampusStrengthForApplicantAdmission.json", "[{\"campusId\":\"1\",\"campusName\":\"North Campus\",\"trustAbbr\":\"NT\"}]")
				.reply("/instituteList.json", "[{\"instituteId\":\"11\",\"instituteName\":\"College of Nursing\",\"noOfEmployeeInInstitute\":\"\",\"instituteCode\":\"\"}]")
				.reply("/fetchInstituteCoursesForApplicantAdmission.json", "[{\"instituteStrengthId\":\"111\",\"courseName1\":\"\","
						+ "\"courseName\":\"B.Sc. Nursing\",\"roundStructureId\":\"7\",\"roundName\":\"\"}]");
		StudentApplicantLoginForClgActivity page = Robolectric.buildActivity(StudentApplicantLoginForClgActivity.class).setup().get();
		awaitRequest("/fetchInstituteCampusStrengthForApplicantAdmission.json");
		Flow.settle(erp);
		Flow.choose((Spinner) page.findViewById(R.id.spnCamppusName), "North Campus");
		awaitRequest("/instituteList.json");
		Flow.settle(erp);
		Flow.choose((Spinner) page.findViewById(R.id.spnInstituteName), "College of Nursing");
		awaitRequest("/fetchInstituteCoursesForApplicantAdmission.json");
		Flow.settle(erp);
		Flow.choose((Spinner) page.findViewById(R.id.spnCourse), "B.Sc. Nursing");
		((EditText) page.findViewById(R.id.edtEmailId)).setText("ravi@example.com");
		((EditText) page.findViewById(R.id.edtMobNo)).setText("9876543210");
		page.findViewById(R.id.btnRegister).performClick();
		assertEquals(erp.baseUrl() + "/applicantLogins.htm?a=1&b=2&c=1", awaitRequest("/addAdmissionApplicantSPApp.json").fields.get("URL1"));
	}
}
