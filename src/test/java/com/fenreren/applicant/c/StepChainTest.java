package com.fenreren.applicant.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.fenreren.ApplicantStudentDocumentDetails;
import com.fenreren.ApplicantStudentFamilyBackgroundActivity;
import com.fenreren.ApplicantStudentGuardianDetails;
import com.fenreren.ApplicantStudentMedicalInfo;
import com.fenreren.ApplicantStudentParentDetails;
import com.fenreren.ApplicantStudentSubjectChoice;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start every step shares, as each of the six screens does it. */
public class StepChainTest extends FormStepTest {

	static final String ROUND = "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm";

	/** Each step and the request that loads its own values once the form's settings are known. */
	static final Object[][] STEPS = { { ApplicantStudentParentDetails.class, "/api/getApplStudentParentDetailsProfile.htm" },
			{ ApplicantStudentGuardianDetails.class, "/api/getApplStudentParentDetailsProfile.htm" },
			{ ApplicantStudentFamilyBackgroundActivity.class, "/api/getApplStudentParentDetailsProfile.htm" },
			{ ApplicantStudentMedicalInfo.class, "/api/getMedicalInformation.htm" },
			{ ApplicantStudentSubjectChoice.class, "/api/getApplicantSubjectChoiceWithGroup.htm" },
			{ ApplicantStudentDocumentDetails.class, "/api/fetchsponsoredDetailsForApplicant.htm" } };

	@SuppressWarnings("unchecked")
	private void start(Object[] step) {
		open((Class<? extends Activity>) step[0], step((Class<? extends Activity>) step[0], "", "ApplicantStudentPersonalInfoForCollege"));
	}

	@Test
	public void anAdmissionRoundTakesTheRoundsSettings() throws Exception {
		for (Object[] step : STEPS) {
			erp.stop();
			startErp();
			replyChain();
			erp.reply(COURSE, "{\"isError\":false,\"resultData\":[{\"instituteStrengthId\":\"77\",\"courseAdmissionRoundStructureId\":\"4\"}]}");
			erp.reply(ROUND, "{\"isError\":false,\"applicantQualification\":[" + new JSONObject().put("allowCourseEligibility", false)
					.put("mariitalStatusCls", false).put("placeOfBirthCls", false).put("courseEligibilityList", new org.json.JSONArray()) + "]}");
			start(step);
			assertEquals(step[0] + "", "4", awaitRequest(ROUND).fields.get("courseAdmissionRoundStructureId"));
			await(() -> erp.last((String) step[1]) != null);
			assertNull(step[0] + "", erp.last(QUALIFICATION));
		}
	}

	@Test
	public void aReplyThatIsNotJsonOrAnErrorStopsTheStart() throws Exception {
		for (Object[] step : STEPS) {
			erp.stop();
			startErp();
			ShadowToast.reset();
			replyChain();
			erp.reply(COURSE, NOT_JSON);
			start(step);
			awaitRequest(COURSE);
			assertEquals(step[0] + "", "Please check your internet connection or try again !", toast());
			assertNull(step[0] + "", erp.last(PERSONAL));

			erp.stop();
			startErp();
			replyChain();
			erp.reply(QUALIFICATION, IS_ERROR);
			start(step);
			assertNotNull(awaitRequest(QUALIFICATION));
			assertNull(step[0] + "", erp.last((String) step[1]));
		}
	}
}
