/*
 * Walks the second placement flow. StudentPlacementActivity lists drives from
 * getPlacementDetailsForStudentApp, and a row click opens StudentPlacementDetailsActvity. Tapping
 * txtCriteria or criteriaImg there asks checkEligibilityforRegistrationApp1, and that reply
 * decides whether the single button under the criteria table reads "Register" or "Special
 * Request". Eligibility replies are assembled with PlacementDrivesTest's marks, status, pool and
 * eligibility helpers. Both registration paths post to registerforPlacementApp and are told apart
 * by isSpecialRequest. The last test checks SuggestedListAdapter's row deletion on its own.
 */
package com.fenreren.placement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.fenreren.ErpTest;
import com.fenreren.R;
import com.fenreren.StudentPlacementActivity;
import com.fenreren.StudentPlacementDetailsActvity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ErpServer;

/** The other placement list, StudentPlacementActivity (started by name), and its details with criteria and registration. */
public class StudentPlacementTest extends ErpTest {

	/**
	 * A bare JSON array with no isError wrapper, and its dates come in three shapes. "Jan 01,2024"
	 * is kept as sent, "2024-01-04" is shown as "Jan 04, 2024", and "01/07/2024" becomes "Jul 01,
	 * 2024", so it is read day first. registrationDate "10:00 AM-05:00 PM" is split at the dash
	 * into a start and an end time.
	 */
	static final String DRIVES = "[{\"jobMasterId\":3,\"cpcId\":4,\"placementId\":\"77\",\"companyName\":\"Infosys\",\"post\":\"Systems Engineer\","
			+ "\"campusPoolName\":\"Pool A\",\"companyType\":\"IT\",\"offeredSalary\":\"360000\",\"registrationDate\":\"10:00 AM-05:00 PM\","
			+ "\"registrationStartDate\":\"Jan 01,2024\",\"registrationEndDate\":\"Jan 03,2024\",\"recruitmentStartDateFormatted\":\"Jan 05,2024\","
			+ "\"expiryDate\":\"2024-01-04\",\"joiningDate\":\"01/07/2024\",\"companyWebsite\":\"http://infosys.example\"}]";

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void listDetailsCriteriaAndRegister() throws Exception {
		erp.reply("/api/getPlacementDetailsForStudentApp.htm", DRIVES);
		Activity list = Robolectric.buildActivity(StudentPlacementActivity.class,
				new Intent(context(), StudentPlacementActivity.class).putExtra("jobTypeId", "2")).setup().get();
		// The Intent's jobTypeId is forwarded as a request field.
		assertEquals("2", awaitRequest("/api/getPlacementDetailsForStudentApp.htm").fields.get("jobTypeId"));
		ListView rows = list.findViewById(R.id.list);
		// The adapter is set only once the reply has been handled, so the row is read only after
		// it exists.
		await(() -> rows.getAdapter() != null);
		// Post, company and pool name are upper-cased. The recruitment date gets a space after its
		// comma, while the registration dates are kept as sent and paired with the two halves of
		// registrationDate.
		assertEquals("SYSTEMS ENGINEER AT INFOSYS On Jan 05, 2024 Registration From: Jan 01,2024 10:00 AM To Jan 03,2024 05:00 PM POOL A",
				texts(rows.getAdapter().getView(0, null, rows)));
		rows.performItemClick(null, 0, 0);
		// The captured Intent is reused below, so the details screen reads the extras exactly as
		// the list wrote them.
		Intent open = nextStarted(list);
		assertEquals(StudentPlacementDetailsActvity.class.getName(), open.getComponent().getClassName());
		assertEquals("77", open.getStringExtra("placementId"));

		Activity details = Robolectric.buildActivity(StudentPlacementDetailsActvity.class, open).setup().get();
		assertEquals("Infosys", text(details, R.id.txtCompanyName));
		assertEquals("Jan 04, 2024", text(details, R.id.txtExpiryDate));
		assertEquals("Jul 01, 2024", text(details, R.id.txtJoiningDate));
		// The drive has no gender field, so "-" is shown.
		assertEquals("-", text(details, R.id.txtGender));
		// The job description expands on click, while the criteria view stays hidden until
		// criteria are asked for.
		details.findViewById(R.id.txtjobDescription).performClick();
		assertEquals(View.VISIBLE, details.findViewById(R.id.jobDescriptionLayout).getVisibility());
		assertEquals(View.GONE, details.findViewById(R.id.criteriaView).getVisibility());

		// Queued before the click because the click is what sends the eligibility request.
		erp.reply("/api/checkEligibilityforRegistrationApp1.htm", PlacementDrivesTest.eligibility(PlacementDrivesTest.marks(),
				PlacementDrivesTest.status(), PlacementDrivesTest.pool(false, 0, 0)));
		details.findViewById(R.id.txtCriteria).performClick();
		ErpServer.Request asked = awaitRequest("/api/checkEligibilityforRegistrationApp1.htm");
		assertEquals("77", asked.fields.get("placementId"));
		// The jobTypeId "2" from the list travels on as the field "type".
		assertEquals("2", asked.fields.get("type"));
		// With the default marks the criteria table gets nine rows.
		assertEquals(9, ((TableLayout) details.findViewById(R.id.tableLayout)).getChildCount());
		LinearLayout below = details.findViewById(R.id.linearLayout);
		// The criteria pass with pool(false, 0, 0), so the only button reads "Register".
		assertEquals("Register", texts(below));

		erp.reply("/api/registerforPlacementApp.htm", "{\"responseText\":\"Registered for Infosys\"}");
		// Register posts immediately, without a dialog, and the button's text is then replaced by
		// the reply's responseText.
		below.getChildAt(0).performClick();
		ErpServer.Request sent = awaitRequest("/api/registerforPlacementApp.htm");
		assertEquals("77", sent.fields.get("placementId"));
		assertEquals("false", sent.fields.get("isSpecialRequest"));
		assertEquals("Registered for Infosys", texts(below));
	}

	@Test
	public void failedCriteriaSendAReasonedSpecialRequest() throws Exception {
		// Setting CRITERIA_PASSING_YEAR to 2025 makes the criteria fail, which turns the button
		// into "Special Request".
		erp.reply("/api/checkEligibilityforRegistrationApp1.htm", PlacementDrivesTest.eligibility(
				PlacementDrivesTest.marks().put("CRITERIA_PASSING_YEAR", 2025), PlacementDrivesTest.status(), PlacementDrivesTest.pool(false, 0, 0)));
		// The intent carries only placementId and jobTypeId "1", which is enough for the
		// eligibility check.
		Intent open = new Intent(context(), StudentPlacementDetailsActvity.class).putExtra("placementId", "77").putExtra("jobTypeId", "1");
		Activity details = Robolectric.buildActivity(StudentPlacementDetailsActvity.class, open).setup().get();
		details.findViewById(R.id.criteriaImg).performClick();
		awaitRequest("/api/checkEligibilityforRegistrationApp1.htm");
		LinearLayout below = details.findViewById(R.id.linearLayout);
		assertEquals("Special Request", texts(below));
		below.getChildAt(0).performClick();
		// The special-request dialog's view is the reason EditText. Its text is posted as
		// specialRequestResoan together with jobTypeId "1".
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Passing in 2024 after re-exam");
		erp.reply("/api/registerforPlacementApp.htm", "{\"responseText\":\"Special request sent\"}");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ErpServer.Request sent = awaitRequest("/api/registerforPlacementApp.htm");
		assertEquals("true", sent.fields.get("isSpecialRequest"));
		assertEquals("Passing in 2024 after re-exam", sent.fields.get("specialRequestResoan"));
		assertEquals("1", sent.fields.get("jobTypeId"));
	}

	@Test
	public void anOtherDegreeAtItsMinimumMeetsTheCriterion() throws Exception {
		// The student's other degree matches the criterion's qualification id 4 and name, and its
		// 60.5 equals the minimum 60.5. Getting "Register" shows that reaching the minimum exactly
		// counts as meeting it.
		erp.reply("/api/checkEligibilityforRegistrationApp1.htm", PlacementDrivesTest.eligibility(PlacementDrivesTest.marks()
				.put("CRITERIA_OTHER_PLACEMENT_QUALIFICATION_ID", 4).put("STUDENT_OTHER_QUALIFICATION_ID", 4).put("CRITERIA_OTHER_DEGREE_NAME", "B.Sc")
				.put("STUDENT_OTHER_DEGREE_NAME", "B.Sc").put("STUDENT_OTHER_DEGREE_PERCENTAGE", 60.5).put("CRITERIA_OTHER_MIN_PERCENT", 60.5),
				PlacementDrivesTest.status(), PlacementDrivesTest.pool(false, 0, 0)));
		Intent open = new Intent(context(), StudentPlacementDetailsActvity.class).putExtra("placementId", "77").putExtra("jobTypeId", "1");
		Activity details = Robolectric.buildActivity(StudentPlacementDetailsActvity.class, open).setup().get();
		details.findViewById(R.id.criteriaImg).performClick();
		awaitRequest("/api/checkEligibilityforRegistrationApp1.htm");
		assertEquals("Register", texts(details.findViewById(R.id.linearLayout)));
	}

	@Test
	public void aWebsiteShownAsADashDoesNotCrash() {
		// With checkActivities on, Robolectric throws when startActivity finds no matching
		// activity. Clicking the dashed website would therefore fail the test if it tried to open
		// one.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// The drive comes as JSON text in a one-element JsonData list and has no website, so the
		// website is shown as "-".
		Intent open = new Intent(context(), StudentPlacementDetailsActvity.class).putExtra("placementId", "78")
				.putStringArrayListExtra("JsonData", new ArrayList<>(Arrays.asList("{\"companyName\":\"TCS\"}")));
		Activity details = Robolectric.buildActivity(StudentPlacementDetailsActvity.class, open).setup().get();
		assertEquals("-", text(details, R.id.txtCompanyWebsite));
		details.findViewById(R.id.txtCompanyWebsite).performClick();
		assertEquals("TCS", text(details, R.id.txtCompanyName));
	}

	@Test
	public void noPlacements() {
		// An empty array shows the noPlacement view and hides the list.
		erp.reply("/api/getPlacementDetailsForStudentApp.htm", "[]");
		Activity list = Robolectric.buildActivity(StudentPlacementActivity.class,
				new Intent(context(), StudentPlacementActivity.class).putExtra("jobTypeId", "1")).setup().get();
		awaitRequest("/api/getPlacementDetailsForStudentApp.htm");
		assertEquals(View.VISIBLE, list.findViewById(R.id.noPlacement).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.list).getVisibility());
	}

	/** The recipient rows ComposeBulletin shows (SuggestedListAdapter): deleting one drops its name and its id. */
	@Test
	public void deletingASuggestedRecipient() {
		// Any plain Activity can host the adapter, since it only needs a context and the two
		// parallel lists.
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		java.util.List<String> names = new java.util.ArrayList<>(java.util.Arrays.asList("Asha Patil", "Ravi Kumar"));
		java.util.List<String> ids = new java.util.ArrayList<>(java.util.Arrays.asList("5", "6"));
		ListView list = new ListView(host);
		com.fenreren.SuggestedListAdapter adapter = new com.fenreren.SuggestedListAdapter(host, names, ids);
		list.setAdapter(adapter);
		adapter.getView(0, null, list).findViewById(R.id.btnDelete).performClick();
		// Deleting row 0 changes the test's own lists in place, dropping the name and its id at
		// the same index, so the adapter works on the caller's lists.
		assertEquals(java.util.Arrays.asList("Ravi Kumar"), names);
		assertEquals(java.util.Arrays.asList("6"), ids);
		// After deletion, position 0 shows the next remaining name.
		assertEquals("Ravi Kumar", texts(adapter.getView(0, null, list)));
	}
}
