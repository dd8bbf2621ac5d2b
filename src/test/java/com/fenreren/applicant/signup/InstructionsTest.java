package com.fenreren.applicant.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.fenreren.ApplicantStudentPersonalInfoForCollege;
import com.fenreren.ApplicationFormInstructionActivity;
import com.fenreren.ApplicationFormInstructionForClgActivity;
import com.fenreren.ErpTest;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The applicant reads the form instructions and goes on to the personal details. */
public class InstructionsTest extends ErpTest {

	/**
	 * Shared with ApplicationFormTest; instituteStrengthId 111 is what later requests send as
	 * instituteCourseStrengthId.
	 */
	static final String COURSE = "{\"isError\":false,\"resultData\":[{\"instituteStrengthId\":\"111\",\"instituteName\":\"College of Nursing\","
			+ "\"courseName\":\"B.Sc. Nursing\",\"courseAdmissionRoundStructureId\":\"7\",\"profileStatus\":\"false\"}]}";
	/**
	 * profileInstructions is URL-encoded; the first test expects the web view to receive it as
	 * plain HTML.
	 */
	private static final String INSTRUCTIONS = "{\"isError\":false,\"getInstructions\":[{\"profileInstructions\":"
			+ "\"%3Cp%3EFill+every+step%3C%2Fp%3E\",\"instructions\":\"\",\"contactDetail\":\"Office: 0177-2800000\"}]}";

	/**
	 * The email is stored in preferences and also passed as an extra, and the strength id 111
	 * matches COURSE.
	 */
	private ApplicationFormInstructionForClgActivity openAfterRegistration() {
		pref.edit().putString("alternate_emailId", "ravi@example.com").commit();
		Intent intent = new Intent(context(), ApplicationFormInstructionForClgActivity.class).putExtra("flag", "false")
				.putExtra("emailId", "ravi@example.com").putExtra("instituteStrengthId", "111");
		return Robolectric.buildActivity(ApplicationFormInstructionForClgActivity.class, intent).setup().get();
	}

	@Test
	public void theCollegeInstructionsShowTheCourseAndLeadToThePersonalDetails() {
		erp.reply("/api/getInstituteContactDetailsApp.htm", INSTRUCTIONS).reply("/api/fetchInstituteCourseStrengthOfStudentApp.htm", COURSE)
				.reply("/api/getApplicantStudentPersonalDetailsApp.htm", "{\"isError\":false,\"getStudentDetails\":[{\"firstName\":\"Ravi\","
						+ "\"callForAdmissionFromDate\":\"\",\"callForAdmissionToDate\":\"\"}]}");
		ApplicationFormInstructionForClgActivity page = openAfterRegistration();
		// The contact-details request carries only the email, while the personal-details request
		// also carries 111.
		assertEquals("{authToken=token-1, emailId=ravi@example.com}", awaitRequest("/api/getInstituteContactDetailsApp.htm").fields.toString());
		assertEquals("{authToken=token-1, emailId=ravi@example.com, instituteCourseStrengthId=111}",
				awaitRequest("/api/getApplicantStudentPersonalDetailsApp.htm").fields.toString());
		await(() -> texts(page.findViewById(R.id.txtName)).length() > 0);
		// The title joins the institute name and the course name from COURSE.
		assertEquals("Institute Name- College of Nursing,Application for Course- B.Sc. Nursing", texts(page.findViewById(R.id.txtName)));
		assertEquals("Office: 0177-2800000", texts(page.findViewById(R.id.txtContactDetails)));
		assertEquals("<p>Fill every step</p>", shadowOf((WebView) page.findViewById(R.id.instructionsWebView)).getLastLoadDataWithBaseURL().data);

		page.findViewById(R.id.btnSaveNdNext).performClick();
		assertEquals(ApplicantStudentPersonalInfoForCollege.class.getName(), Flow.next(page).getComponent().getClassName());
	}

	@Test
	public void anErrorReplyStopsTheChainAndAReplyThatIsNotJsonSaysSo() {
		erp.reply("/api/getInstituteContactDetailsApp.htm", "{\"isError\":true}");
		openAfterRegistration();
		// An isError reply to the first request must stop the chain, so no course lookup follows;
		// the always-true await gives the screen time to have sent one.
		awaitRequest("/api/getInstituteContactDetailsApp.htm");
		await(() -> true);
		assertEquals(null, erp.last("/api/fetchInstituteCourseStrengthOfStudentApp.htm"));

		// The same test restages the replies and opens a second instance; a course reply that is
		// not JSON gives the connection toast and no personal-details request.
		erp.reply("/api/getInstituteContactDetailsApp.htm", INSTRUCTIONS).reply("/api/fetchInstituteCourseStrengthOfStudentApp.htm", "Service down");
		openAfterRegistration();
		awaitRequest("/api/fetchInstituteCourseStrengthOfStudentApp.htm");
		assertEquals("Please check your internet connection or try again !", ShadowToast.getTextOfLatestToast());
		assertEquals(null, erp.last("/api/getApplicantStudentPersonalDetailsApp.htm"));
	}

	@Test
	public void theApplicationRulesAreShownAndAcceptingThemIsSent() {
		pref.edit().putString("alternate_emailId", "ravi@example.com").commit();
		// Status NO means the rules are not yet accepted, so the accept panel is expected to
		// appear.
		erp.reply("/getAppicationFormInstructionInfoApp.json", "[{\"profileInstruction\":\"<p>Rules of admission</p>\",\"applicationRuleStatus\":\"NO\"}]")
				.reply("/setApplicationRuleStatusApp.json", "{}");
		ApplicationFormInstructionActivity page = Robolectric.buildActivity(ApplicationFormInstructionActivity.class).setup().get();
		assertEquals("ravi@example.com", awaitRequest("/getAppicationFormInstructionInfoApp.json").fields.get("emailId"));
		await(() -> page.findViewById(R.id.layoutAcceptRule).getVisibility() == View.VISIBLE);
		assertEquals("<p>Rules of admission</p>", shadowOf((WebView) page.findViewById(R.id.instructionsWebView)).getLastLoadDataWithBaseURL().data);
		assertTrue(texts(page.findViewById(R.id.layoutAcceptRule)).contains("Accept"));

		page.findViewById(R.id.chkIagree).performClick();
		page.findViewById(R.id.btnAccept).performClick();
		assertEquals("ravi@example.com", awaitRequest("/setApplicationRuleStatusApp.json").fields.get("emailId"));
	}

	@Test
	public void acceptingWithoutTickingIAgreeSendsNothing() {
		erp.reply("/getAppicationFormInstructionInfoApp.json", "[{\"profileInstruction\":\"<p>Rules of admission</p>\",\"applicationRuleStatus\":\"NO\"}]")
				.reply("/setApplicationRuleStatusApp.json", "{}");
		ApplicationFormInstructionActivity page = Robolectric.buildActivity(ApplicationFormInstructionActivity.class).setup().get();
		await(() -> page.findViewById(R.id.layoutAcceptRule).getVisibility() == View.VISIBLE);
		page.findViewById(R.id.btnAccept).performClick();
		// A request that must not happen cannot be awaited, so the test lets the looper run until
		// erp has been quiet before checking.
		Flow.settle(erp);
		assertEquals(null, erp.last("/setApplicationRuleStatusApp.json"));
	}

	@Test
	public void withNoRulesTheAcceptPanelStaysHidden() {
		// An empty rules array leaves the accept panel hidden.
		erp.reply("/getAppicationFormInstructionInfoApp.json", "[]");
		ApplicationFormInstructionActivity page = Robolectric.buildActivity(ApplicationFormInstructionActivity.class).setup().get();
		awaitRequest("/getAppicationFormInstructionInfoApp.json");
		await(() -> true);
		assertEquals(View.GONE, page.findViewById(R.id.layoutAcceptRule).getVisibility());
	}
}
