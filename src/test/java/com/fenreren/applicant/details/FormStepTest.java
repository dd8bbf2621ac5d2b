/*
 * Shared base for the applicant-form step tests, built on ErpTest's erp stub. replyChain queues
 * the three replies that every step's start chain reads: course, personal details and settings.
 * step builds the Intent a previous step would pass, carrying the open-flags and the trail of
 * screens already seen. The small helpers open a screen through its whole start-up, find views by
 * text, type into fields, read fields, read the last toast and wait for the next screen to start.
 * A typical test calls replyChain, queues its own replies, calls open with step(...), and then
 * waits on a request.
 */
package com.fenreren.applicant.details;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenreren.ErpTest;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The applicant form's steps: each starts by asking the ERP for the applicant's course, personal
 * details and the form's settings (which sections are on), then loads its own values.
 */
abstract class FormStepTest extends ErpTest {

	/**
	 * The three requests of the start chain, in the order their replies feed each other.
	 */
	static final String COURSE = "/api/fetchInstituteCourseStrengthOfStudentApp.htm";
	static final String PERSONAL = "/api/getApplicantStudentPersonalDetailsApp.htm";
	static final String QUALIFICATION = "/api/fetchApplicantQualification.htm";

	/**
	 * A body that cannot be parsed and a parsed body flagged as an error; tests use them to check
	 * that a step stops.
	 */
	static final String NOT_JSON = "<html>Service Unavailable</html>";
	static final String IS_ERROR = "{\"isError\":true}";

	/** Replies for the chain every step starts with; sections names the settings that are on. */
	void replyChain(String... sections) throws Exception {
		// Institute strength id 77 is the value later requests must carry. Round id "0" keeps the
		// chain on QUALIFICATION; StepChainTest shows that a nonzero round goes to the round path
		// instead.
		erp.reply(COURSE, "{\"isError\":false,\"resultData\":[{\"instituteStrengthId\":\"77\","
				+ "\"courseName\":\"B.Sc.\",\"courseAdmissionRoundStructureId\":\"0\"}]}");
		erp.reply(PERSONAL, "{\"isError\":false,\"getStudentDetails\":[{\"firstName\":\"Asha\",\"lastName\":\"Patil\","
				+ "\"callForAdmissionFromDate\":\"01/06/2024\",\"callForAdmissionToDate\":\"30/06/2024\"}]}");
		// The settings object always has an eligibility list, even when it is empty.
		JSONObject settings = new JSONObject().put("courseEligibilityList", new JSONArray());
		// settings some screens read without a default
		for (String name : new String[] { "allowCourseEligibility", "mariitalStatusCls", "placeOfBirthCls",
				"isAllowedToDwnldHallTkt", "isSportsQuotaStatus", "isArmyOrExServicemanQuotaStatus", "allowAddressSplit",
				"isPhysicalHandicapQuotaStatus" })
			settings.put(name, false);
		// SSC and HSC become named entries in the eligibility list, and every other name becomes a
		// true flag. For example, replyChain("SSC", "isSubjectChoice") gives courseEligibilityList
		// [{name: SSC}] and isSubjectChoice true.
		for (String section : sections)
			if (section.equals("SSC") || section.equals("HSC"))
				settings.getJSONArray("courseEligibilityList").put(new JSONObject().put("name", section));
			else
				settings.put(section, true);
		erp.reply(QUALIFICATION, new JSONObject().put("isError", false)
				.put("fetchApplicantQualification", new JSONArray().put(settings)).toString());
	}

	/** The intent the previous step starts a step with: the flags of the steps opened, the steps seen so far. */
	static Intent step(Class<? extends Activity> screen, String opened, String... seen) {
		// seen must hold at least one name, because its last entry becomes prevActivityName.
		Intent intent = new Intent(context(), screen);
		intent.putExtra("nextActivityName", screen.getSimpleName());
		intent.putExtra("prevActivityName", seen[seen.length - 1]);
		// Each known flag is set true only if it appears in the comma-separated opened string.
		// "parentActivityOpnFlag,gaurdianActivityOpnFlag" sets those two and leaves the other nine
		// false. An empty string splits to [""], which matches none, so every flag is false.
		for (String flag : new String[] { "parentActivityOpnFlag", "gaurdianActivityOpnFlag", "familyActivityOpnFlag",
				"sscActivityOpnFlag", "hscActivityOpnFlag", "graduationActivityOpnFlag", "medicalActivityOpnFlag",
				"examActivityOpnFlag", "docActivityOpnFlag", "subChoiceActivityOpnFlag", "paymentActivityOpnFlag" })
			intent.putExtra(flag, Arrays.asList(opened.split(",")).contains(flag));
		// Copied into an ArrayList so the extra is a serializable list of strings.
		intent.putExtra("prevActivityList", new ArrayList<String>(Arrays.asList(seen)));
		return intent;
	}

	/** The view under root showing exactly this text, or null. */
	static View find(View root, String text) {
		// The match is exact, including any padding spaces, and the first match in depth-first
		// order wins.
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = find(((ViewGroup) root).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup runs the activity through create, start and resume, so its start-up requests are
		// already under way when this returns.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((EditText) screen.findViewById(id)).getText().toString();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The next screen the step started, waiting for it. */
	static Intent awaitNext(Activity screen) {
		// A one-element array lets the lambda store the Intent it found, since a local captured by
		// a lambda must be effectively final.
		Intent[] next = new Intent[1];
		await(() -> (next[0] = nextStarted(screen)) != null);
		return next[0];
	}
}
