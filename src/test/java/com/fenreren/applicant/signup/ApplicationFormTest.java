/*
 * Walks the last signup step: the declaration page checks that every part of the profile is
 * filled, asks before freezing it, then hands off to the final form. open stores the alternate
 * email and stubs the course, personal details and institute instructions before the activity is
 * built, and waits for the instructions request so the declaration text can be checked. Each test
 * answers the completeness check and the freeze request differently and reads dialogs through Flow
 * and posted fields through erp.
 */
package com.fenreren.applicant.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

import com.fenreren.ApplicantStudentApplicationForm;
import com.fenreren.ErpTest;
import com.fenreren.FinalStudApplicationFormForCollege;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The applicant accepts the declaration, confirms the application and sees the final form. */
public class ApplicationFormTest extends ErpTest {

	/**
	 * CHECK is requested only after the declaration is ticked, and FREEZE only after OK on the
	 * warning dialog that follows a passing check.
	 */
	private static final String CHECK = "/api/checkAllApplicantDataFilledOrNot.htm";
	private static final String FREEZE = "/api/freezApplicantProfile.htm";

	private ApplicantStudentApplicationForm open() {
		pref.edit().putString("alternate_emailId", "ravi@example.com").commit();
		erp.reply("/api/fetchInstituteCourseStrengthOfStudentApp.htm", InstructionsTest.COURSE)
				.reply("/api/getApplicantStudentPersonalDetailsApp.htm", PersonalDetailsTest.DETAILS)
				.reply("/api/getInstituteContactDetailsApp.htm", "{\"isError\":false,\"getInstructions\":[{\"profileInstructions\":\"\","
						+ "\"instructions\":\"\",\"declarationInformation\":\"\"}]}");
		ApplicantStudentApplicationForm page = Robolectric.buildActivity(ApplicantStudentApplicationForm.class).setup().get();
		awaitRequest("/api/getInstituteContactDetailsApp.htm");
		return page;
	}

	/**
	 * Only sscFlag varies; false is enough to refuse the application.
	 */
	private static String checkFlags(boolean ssc) {
		return "{\"isError\":false,\"checkFlag\":[{\"errorFlag\":true,\"sscFlag\":" + ssc + ",\"hscFlag\":true,\"ugFlag\":true}]}";
	}

	@Test
	public void theApplicantConfirmsAndSeesTheFinalForm() {
		erp.reply(CHECK, checkFlags(true)).reply(FREEZE, "{\"isError\":false,\"isValid\":true}");
		ApplicantStudentApplicationForm page = open();
		// The declaration combines the applicant name from the personal-details reply with the
		// course name from InstructionsTest.COURSE.
		assertEquals("I Ravi K Sharma declare that the information given by me in the application is true to the best of my knowledge and belief."
				+ " I have filled this application form for the course B.Sc. Nursing", texts(page.findViewById(R.id.txtDeclarationInfo)));

		page.findViewById(R.id.btnConfirm).performClick();
		assertEquals("Please click on the Declaration Checkbox", Flow.message(Flow.dialog()));
		// Without the tick the page answers with a dialog and never asks the server.
		assertEquals(null, erp.last(CHECK));

		((CheckBox) page.findViewById(R.id.chkAccept)).setChecked(true);
		page.findViewById(R.id.btnConfirm).performClick();
		// 111 is the instituteStrengthId from InstructionsTest.COURSE.
		assertEquals("{authToken=token-1, instituteCourseStrengthId=111}", awaitRequest(CHECK).fields.toString());
		AlertDialog freeze = Flow.dialog();
		assertTrue(Flow.message(freeze).startsWith("'OK' Button Once Clicked Profile cannot be edited"));
		freeze.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The freeze request adds the student id to the fields the check sent.
		assertEquals("{authToken=token-1, studentId=101, instituteCourseStrengthId=111}", awaitRequest(FREEZE).fields.toString());

		Intent next = Flow.next(page);
		assertEquals(FinalStudApplicationFormForCollege.class.getName(), next.getComponent().getClassName());
		// isValid true reaches the final form from the freeze reply.
		assertTrue(next.getBooleanExtra("isValid", false));

		FinalStudApplicationFormForCollege form = Robolectric.buildActivity(FinalStudApplicationFormForCollege.class, next).setup().get();
		// The final form fills its labels from replies, so the test waits for the name before
		// reading the whole content view.
		await(() -> texts(form.findViewById(R.id.txtStudentName)).length() > 0);
		assertEquals("Your application form has been submitted successfully. | Course | B.Sc. Nursing | Name | Ravi K Sharma | "
				+ "Date of Birth | Jan 05,2004 | Gender | Male | Mobile No. | 9876543210 | Email Id | ravi@example.com | Address",
				texts(form.getWindow().getDecorView().findViewById(android.R.id.content)));
	}

	@Test
	public void anIncompleteApplicationIsNotFrozen() {
		erp.reply(CHECK, checkFlags(false));
		ApplicantStudentApplicationForm page = open();
		((CheckBox) page.findViewById(R.id.chkAccept)).setChecked(true);
		page.findViewById(R.id.btnConfirm).performClick();
		awaitRequest(CHECK);
		assertEquals("Please fill all the details", Flow.message(Flow.dialog()));
		assertEquals(null, erp.last(FREEZE));
	}

	@Test
	public void theFinalFormSaysWhenTheApplicationIsNotValidAndWhenTheReplyIsNotJson() {
		// A reply that is not JSON for the course lookup must stop the final form before it
		// requests personal details.
		erp.reply("/api/fetchInstituteCourseStrengthOfStudentApp.htm", "Service unavailable");
		FinalStudApplicationFormForCollege form = Robolectric.buildActivity(FinalStudApplicationFormForCollege.class,
				new Intent(context(), FinalStudApplicationFormForCollege.class).putExtra("isValid", false)).setup().get();
		awaitRequest("/api/fetchInstituteCourseStrengthOfStudentApp.htm");
		// isValid false in the intent selects the could-not-be-validated status text.
		assertEquals("Your application form has been saved but could not be validated. Please contact the institute.",
				texts(form.findViewById(R.id.txtStatus)));
		assertEquals("Please check your internet connection or try again !", ShadowToast.getTextOfLatestToast());
		assertEquals(null, erp.last("/api/getApplicantStudentPersonalDetailsApp.htm"));
	}
}
