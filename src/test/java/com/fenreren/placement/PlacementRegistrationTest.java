/*
 * Drives the placement list and its details screen under Robolectric against canned ERP replies,
 * checking both the requests that go out and what each screen shows. list() queues a
 * placement-list reply and starts the list activity. details() queues the three criteria replies
 * and builds the details screen from an Intent carrying the same kinds of extras the list
 * forwards. Each reply has to be queued with erp.reply before the click or confirmation that sends
 * its request. Dialogs are answered through confirm(), which always acts on the newest
 * AlertDialog, so a confirmation and the result dialog after it can be handled one after the
 * other.
 */
package com.fenreren.placement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.ErpTest;
import com.fenreren.R;
import com.fenreren.RegiForPlacementActivity;
import com.fenreren.RegiForPlacementDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ErpServer;

/** The placement list (college_student_placement): a drive's details, registering, withdrawing, registering again. */
public class PlacementRegistrationTest extends ErpTest {

	/**
	 * One drive that is already registered (isAlreadyRegistered true, registration id 501) and has
	 * no withdrawal. Both the row text checked in listShowsDrivesAndOpensOne and the extras
	 * forwarded when the row is clicked come from this reply.
	 */
	static final String PLACEMENTS = "{\"isError\":false,\"placements\":[{\"placementId\":\"91\",\"companyName\":\"Wipro\",\"post\":\"Trainee\","
			+ "\"type\":\"Final\",\"jobProfile\":\"Support\",\"website\":\"wipro.example\",\"offeredSalary\":\"300000\",\"salaryPer\":\"Annum\","
			+ "\"recruitmentStartDateFormatted\":\"Jan 05,2024\",\"registrationStartDate\":\"Jan 01,2024\",\"registrationEndDate\":\"Jan 03,2024\","
			+ "\"registrationStartTime\":\"10:00\",\"registrationEndTime\":\"17:00\",\"campusPoolName\":\"Pool A\",\"isAlreadyRegistered\":true,"
			+ "\"allowedRegistration\":\"Yes\",\"placementRegistrationId\":\"501\",\"withDrawDateTime\":\"\",\"withDrawReason\":\"\","
			+ "\"otherDetails\":\"Bring two photos\",\"workLocation\":\"Pune\"}]}";

	/**
	 * The reply is queued before buildActivity because setup() takes the activity through create,
	 * start and resume. The jobTypeId extra "2" rides on the launching Intent.
	 */
	private Activity list(String reply) {
		erp.reply("/api/GetPlacementListforStudent.htm", reply);
		Activity activity = Robolectric.buildActivity(RegiForPlacementActivity.class,
				new Intent(context(), RegiForPlacementActivity.class).putExtra("jobTypeId", "2")).setup().get();
		// Every list() call also waits for the list request and proves it carried the session
		// token "token-1", so emptyListOrError checks this twice.
		assertEquals("token-1", awaitRequest("/api/GetPlacementListforStudent.htm").fields.get("authToken"));
		return activity;
	}

	@Test
	public void listShowsDrivesAndOpensOne() {
		Activity activity = list(PLACEMENTS);
		ListView rows = activity.findViewById(R.id.listview);
		// The expected row shows how the list reformats the reply. "Jan 05,2024" becomes "Jan 05,
		// 2024", each registration date is followed by its time after three spaces, and
		// isAlreadyRegistered true turns into the text "Already registered".
		assertEquals("Trainee AT Wipro | On Jan 05, 2024 Registration From: Jan 01, 2024   10:00 To Jan 03, 2024   17:00 | Already registered",
				texts(rows.getAdapter().getView(0, null, rows)));
		// Clicking position 0 with a null view is enough to open the first drive. nextStarted
		// gives back the Intent the list started.
		rows.performItemClick(null, 0, 0);
		Intent next = nextStarted(activity);
		assertEquals(RegiForPlacementDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("91", next.getStringExtra("jobId"));
		assertTrue(next.getBooleanExtra("isAlreadyRegistered", false));
		assertEquals("wipro.example", next.getStringExtra("companyWebsite"));
		assertEquals("501", next.getStringExtra("placementRegistrationId"));
		// For this single drive, the placementDetails list extra holds exactly one entry.
		assertEquals(1, next.getStringArrayListExtra("placementDetails").size());
	}

	@Test
	public void emptyListOrError() {
		// An empty placements array counts as "no data": the message is shown and the list is
		// hidden.
		Activity activity = list("{\"isError\":false,\"placements\":[]}");
		assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoDataFoundMessage).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.listview).getVisibility());

		// A reply with isError true takes a different path from the empty one. The no-data message
		// stays GONE and the list never receives an adapter, and the second activity is built
		// fresh.
		activity = list("{\"isError\":true}");
		assertEquals(View.GONE, activity.findViewById(R.id.txtNoDataFoundMessage).getVisibility());
		assertNull(((ListView) activity.findViewById(R.id.listview)).getAdapter());
	}

	/** The details screen as the list opens it. */
	private Activity details(boolean registered, String withdrawn) {
		// The SSC/HSC criteria come as a bare array with boards as one comma-joined string. The
		// current-degree criteria hold two specializations with different CGPAs, and the CPC
		// degree name is padded with spaces. The tests below read each of these quirks back from
		// the screen.
		erp.reply("/api/fetchSscHscCriteriaByJobId.htm", "[{\"sscPercent\":\"60\",\"sscMaxPercent\":\"100\",\"sscBoard\":\"CBSE,ICSE\","
				+ "\"sscPassingYear\":\"2018\",\"hscPercent\":\"55\",\"hscStream\":\"Science\",\"gap\":\"1 year\"}]")
				.reply("/api/currentDegreeCriteriaByJobId.htm", "{\"isError\":false,\"cpcDegreeCriteria\":[{\"placementSpecialization\":\"CS\","
						+ "\"pgPercentage\":\"60\",\"cgpa\":\"6.5\"},{\"placementSpecialization\":\"IT\",\"pgPercentage\":\"65\",\"cgpa\":\"7\"}]}")
				.reply("/api/viewCPCDegreeCriteria.htm", "{\"isError\":false,\"cpcDegreeCriteria\":[{\"childDegreeName\":\" B.E. \","
						+ "\"childGrade\":\"A\",\"childCurrentATKT\":\"0\",\"childDeadATKT\":\"0\",\"childPercent\":\"60\"}]}");
		// An empty withdrawn value means the student has not withdrawn. withDrawReason is filled
		// with "Higher studies" only when a withdrawal date is given. The empty otherDetails is
		// what keeps the other-details section hidden in detailsShowTheCriteriaAndRegister.
		Intent intent = new Intent(context(), RegiForPlacementDetailsActivity.class).putExtra("companyName", "Wipro").putExtra("type", "Final")
				.putExtra("post", "Trainee").putExtra("jobProfile", "Support").putExtra("companyWebsite", "wipro.example")
				.putExtra("offeredSalary", "300000").putExtra("salaryPer", "Annum").putExtra("jobId", "91")
				.putExtra("isAlreadyRegistered", registered).putExtra("withDrawDateTime", withdrawn)
				.putExtra("withDrawReason", withdrawn.isEmpty() ? "" : "Higher studies").putExtra("placementRegistrationId", "501")
				.putExtra("allowedRegistration", "Yes").putExtra("otherDetails", "").putExtra("workLocation", "Pune");
		Activity activity = Robolectric.buildActivity(RegiForPlacementDetailsActivity.class, intent).setup().get();
		// Only the viewCPCDegreeCriteria request is awaited before returning. The tests then read
		// fields filled from all three replies.
		awaitRequest("/api/viewCPCDegreeCriteria.htm");
		return activity;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Clicks the positive button of the most recent dialog, so it must be called only after that
	 * dialog is showing.
	 */
	private static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void detailsShowTheCriteriaAndRegister() {
		Activity activity = details(false, "");
		// erp.last gives the latest recorded request for the path; its jobId comes from the
		// Intent's "91".
		assertEquals("91", erp.last("/api/fetchSscHscCriteriaByJobId.htm").fields.get("jobId"));
		// Salary and period are joined with " /", so "300000" and "Annum" give "300000 /Annum".
		assertEquals("300000 /Annum", text(activity, R.id.txtCTC));
		assertEquals(View.GONE, activity.findViewById(R.id.otherDetailsLayout).getVisibility());
		// The criteria section stays hidden until criteriaImg is clicked.
		activity.findViewById(R.id.criteriaImg).performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.criteriaLayout).getVisibility());
		assertEquals("60%", text(activity, R.id.txtXPercentage));
		// The board string "CBSE,ICSE" is shown with a space after the comma.
		assertEquals("CBSE, ICSE", text(activity, R.id.txtXBoard));
		assertEquals("1 year", text(activity, R.id.txtDiplGap));
		// The specializations of both degree rows are joined with a newline and a space: "CS" and
		// "IT" give "CS\n IT".
		assertEquals("CS\n IT", text(activity, R.id.edtCDSpecialization));
		// The CGPAs were 6.5 and then 7, and "7" is shown, so the last criteria row's value is the
		// one displayed.
		assertEquals("7", text(activity, R.id.txtCDCgpa));
		// The padded name " B.E. " is shown trimmed.
		assertEquals("B.E.", text(activity, R.id.edtDegreeSpecialization));
		// The criteria note stays hidden because criteria came back. With a registration that is
		// neither done nor withdrawn, only Register is offered.
		assertEquals(View.GONE, activity.findViewById(R.id.txtDegCriteriaNote).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btnRegister).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.btnWithdraw).getVisibility());

		// This click only opens the confirmation. The register reply is queued afterwards, and it
		// is still in time because the request goes out on confirm().
		activity.findViewById(R.id.btnRegister).performClick();
		erp.reply("/api/registerforPlacement.htm", "{\"responseText\":\"<b>Registered</b> for Wipro\"}");
		confirm();
		ErpServer.Request sent = awaitRequest("/api/registerforPlacement.htm");
		assertEquals("91", sent.fields.get("placementId"));
		// No location preference is chosen, so locationPreferenceId is sent as an empty string
		// rather than left out.
		assertEquals("", sent.fields.get("locationPreferenceId"));
		// The reply's "<b>Registered</b> for Wipro" is shown without its markup, as the plain text
		// "Registered for Wipro".
		assertEquals("Registered for Wipro", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Confirming the result dialog finishes the details screen and starts the list again, as
		// the next assertion checks.
		confirm();
		await(activity::isFinishing);
		assertEquals(RegiForPlacementActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	@Test
	public void registeredStudentWithdraws() {
		// Registered and not withdrawn: the already-registered label shows, and both register
		// buttons are hidden in favour of withdraw.
		Activity activity = details(true, "");
		assertEquals(View.VISIBLE, activity.findViewById(R.id.txtAlreadyRegi).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.btnRegister).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.btnRegisterAgain).getVisibility());

		// The first attempt fails. Its request still carries placementRegistrationid "501"
		// (written with a lowercase "id"), and the error leaves the screen open with no dialog.
		erp.reply("/api/withdrawFromJob.htm", "{\"isError\":true,\"errorMessage\":\"Withdrawal closed\"}");
		activity.findViewById(R.id.btnWithdraw).performClick();
		confirm();
		assertEquals("501", awaitRequest("/api/withdrawFromJob.htm").fields.get("placementRegistrationid"));
		assertFalse(activity.isFinishing()); // an error shows nothing and stays

		erp.reply("/api/withdrawFromJob.htm", "{\"isError\":false,\"errorMessage\":\"You have withdrawn from Wipro\"}");
		activity.findViewById(R.id.btnWithdraw).performClick();
		confirm();
		// The second attempt is told apart from the first by counting the recorded withdraw
		// requests until there are two.
		await(() -> erp.requests().stream().filter(r -> r.path.equals("/api/withdrawFromJob.htm")).count() == 2);
		// On success, the reply's errorMessage field is the text shown in the result dialog.
		await(() -> "You have withdrawn from Wipro".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		confirm();
		await(activity::isFinishing);
		assertEquals(RegiForPlacementActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	@Test
	public void withdrawnStudentRegistersAgain() {
		// A withdrawal date and reason give the fixed sentence with the date and then the reason.
		// Withdraw is replaced by Register Again.
		Activity activity = details(true, "Mar 02, 2024");
		assertEquals("You have withdraw from this job on Mar 02, 2024 Higher studies", text(activity, R.id.txtWithdraw));
		assertEquals(View.GONE, activity.findViewById(R.id.btnWithdraw).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btnRegisterAgain).getVisibility());
		erp.reply("/api/registerforPlacement.htm", "{\"responseText\":\"Registered again\"}");
		activity.findViewById(R.id.btnRegisterAgain).performClick();
		confirm();
		// Register Again posts to the same registerforPlacement endpoint with the same placementId
		// as a first registration.
		assertEquals("91", awaitRequest("/api/registerforPlacement.htm").fields.get("placementId"));
	}

	@Test
	public void jobWithoutCriteria() {
		// All three criteria replies are empty: an empty SSC array and empty degree lists.
		erp.reply("/api/fetchSscHscCriteriaByJobId.htm", "[]").reply("/api/currentDegreeCriteriaByJobId.htm", "{\"isError\":false,\"cpcDegreeCriteria\":[]}")
				.reply("/api/viewCPCDegreeCriteria.htm", "{\"isError\":false,\"cpcDegreeCriteria\":[]}");
		// Only a few extras are given, and the other fields are simply absent. The non-empty
		// otherDetails "Walk-in" is what makes its section visible.
		Intent intent = new Intent(context(), RegiForPlacementDetailsActivity.class).putExtra("jobId", "92").putExtra("isAlreadyRegistered", false)
				.putExtra("withDrawDateTime", "").putExtra("allowedRegistration", "").putExtra("otherDetails", "Walk-in");
		Activity activity = Robolectric.buildActivity(RegiForPlacementDetailsActivity.class, intent).setup().get();
		awaitRequest("/api/viewCPCDegreeCriteria.htm");
		// With no degree criteria, the note is shown in their place and the SSC and degree layouts
		// are hidden.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.txtDegCriteriaNote).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.sscDetailLayout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.degreeLayout).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.otherDetailsLayout).getVisibility());
	}
}
