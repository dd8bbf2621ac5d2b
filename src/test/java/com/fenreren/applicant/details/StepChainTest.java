/*
 * Robolectric tests for the start chain shared by six steps, each run against a fresh erp stub. A
 * nonzero admission-round id in the course reply sends the settings request to the round path
 * instead of QUALIFICATION. A reply that is not JSON, or that is flagged as an error, stops the
 * chain before the step loads its own values. Previous walks back through the trail, and each
 * earlier step starts again from the Intent it is handed.
 */
package com.fenreren.applicant.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.fenreren.ApplicantStudentDocumentDetails;
import com.fenreren.ApplicantStudentFamilyBackgroundActivity;
import com.fenreren.ApplicantStudentGuardianDetails;
import com.fenreren.ApplicantStudentMedicalInfo;
import com.fenreren.ApplicantStudentParentDetails;
import com.fenreren.ApplicantStudentPersonalInfoForCollege;
import com.fenreren.ApplicantStudentSubjectChoice;
import com.fenreren.R;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start every step shares, as each of the six screens does it. */
public class StepChainTest extends FormStepTest {

	/**
	 * Settings path used when the course reply names a nonzero admission round.
	 */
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
		// No open-flags are set, and the trail holds only the personal details step.
		open((Class<? extends Activity>) step[0], step((Class<? extends Activity>) step[0], "", "ApplicantStudentPersonalInfoForCollege"));
	}

	@Test
	public void anAdmissionRoundTakesTheRoundsSettings() throws Exception {
		for (Object[] step : STEPS) {
			// Restarting the stub clears the requests recorded for the previous step, so the null
			// checks see only this step's traffic.
			erp.stop();
			startErp();
			replyChain();
			// This replaces the course reply from replyChain with one whose round id is 4.
			erp.reply(COURSE, "{\"isError\":false,\"resultData\":[{\"instituteStrengthId\":\"77\",\"courseAdmissionRoundStructureId\":\"4\"}]}");
			erp.reply(ROUND, "{\"isError\":false,\"applicantQualification\":[" + new JSONObject().put("allowCourseEligibility", false)
					.put("mariitalStatusCls", false).put("placeOfBirthCls", false).put("courseEligibilityList", new org.json.JSONArray()) + "]}");
			start(step);
			assertEquals(step[0] + "", "4", awaitRequest(ROUND).fields.get("courseAdmissionRoundStructureId"));
			await(() -> erp.last((String) step[1]) != null);
			// With a round set, the ordinary settings request is never sent, yet the step still
			// loads its own values from the round's settings.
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
			// A course reply that cannot be parsed has to stop the chain before the personal
			// details request.
			erp.reply(COURSE, NOT_JSON);
			start(step);
			awaitRequest(COURSE);
			assertEquals(step[0] + "", "Please check your internet connection or try again !", toast());
			assertNull(step[0] + "", erp.last(PERSONAL));

			erp.stop();
			startErp();
			replyChain();
			// Here the course and personal replies succeed, but the settings reply is an error, so
			// the step must never request its own data.
			erp.reply(QUALIFICATION, IS_ERROR);
			start(step);
			assertNotNull(awaitRequest(QUALIFICATION));
			assertNull(step[0] + "", erp.last((String) step[1]));
		}
	}

	/**
	 * A form with parent, guardian, documents and subject choice on, after the personal details:
	 * Previous on each step opens the step before, which starts with what it is handed and loads
	 * its values.
	 */
	@Test
	@SuppressWarnings("unchecked")
	public void previousOpensTheStepBefore() throws Exception {
		// Personal details, parent, guardian, documents, then subject choice: the order the
		// enabled steps take. The second column is each screen's loading request.
		Object[][] chain = { { ApplicantStudentPersonalInfoForCollege.class, PERSONAL }, STEPS[0], STEPS[1], STEPS[5], STEPS[4] };
		String[] seen = new String[chain.length];
		for (int i = 0; i < chain.length; i++)
			seen[i] = ((Class<?>) chain[i][0]).getSimpleName();
		replyChain("allowParentsDetailsInApplicationForm", "allowGuardiansDetailsInApplicationForm", "isAllowDocumentDetails",
				"isSubjectChoice");
		// Walks backwards: each step is opened with the trail up to the step before it, Previous
		// is pressed, and the earlier step is opened from the Intent it received. For example,
		// when subject choice is the step, seen is cut to its first four names, and Previous must
		// open the documents step.
		for (int i = chain.length - 1; i > 0; i--) {
			Class<? extends Activity> screen = (Class<? extends Activity>) chain[i][0];
			Activity step = open(screen, step(screen, "", Arrays.copyOf(seen, i)));
			awaitRequest((String) chain[i][1]);
			step.findViewById(R.id.btnPrevious).performClick();
			Intent back = nextStarted(step);
			assertEquals(seen[i], "com.fenreren." + seen[i - 1], back == null ? null : back.getComponent().getClassName());
			String load = (String) chain[i - 1][1];
			// The load count is taken before reopening, so the wait proves a new request rather
			// than an earlier one.
			int loads = count(load);
			open((Class<? extends Activity>) chain[i - 1][0], back);
			await(() -> count(load) > loads);
		}
	}
}
