/*
 * Covers the placement screens. PlacementActivity lists the drives for its jobTypeId extra, and
 * each row's menu starts CompanyDescription or CompanyCriteria with that drive's extras.
 * CompanyCriteria asks the eligibility endpoint and draws one table row per criterion, with a
 * light green background when the student passes. It then fills the area below with a button or a
 * status message. Tests build the eligibility reply from marks, status and pool objects, changing
 * single keys of a passing baseline to move one row or the bottom area at a time.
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
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.ViewFlipper;

import com.fenreren.CompanyCriteria;
import com.fenreren.CompanyDescription;
import com.fenreren.ErpTest;
import com.fenreren.PlacementActivity;
import com.fenreren.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** Placement drives by job type (the drawer's Project / Final Placement), a company's description and criteria. */
public class PlacementDrivesTest extends ErpTest {

	/**
	 * Two drives: Infosys with every field, and TCS with only name, pool, a dash for the start
	 * date and placementId. The TCS entry still gets listed, so its missing post, salary and bond
	 * do not exclude it.
	 */
	static final String DRIVES = "[{\"companyName\":\"Infosys\",\"campusPoolName\":\"Pool A\",\"recruitmentStartDate\":\"Jan 05,2024,10:00 AM\","
			+ "\"placementId\":\"77\",\"post\":\"Systems Engineer\",\"offeredSalary\":\"360000\",\"bond\":\"12\",\"companyWebsite\":\"infosys.example\"},"
			+ "{\"companyName\":\"TCS\",\"campusPoolName\":\"Pool B\",\"recruitmentStartDate\":\"-\",\"placementId\":\"78\"}]";

	/** The student against the criteria: every row passes unless changed. */
	static JSONObject marks() throws Exception {
		// Every student value meets its criterion: SSC 72.5 against 60, HSC 65.5 against 60,
		// current 68 against 60, live ATKT 0 against 1, dead ATKT 0 against 0, gap 0 against 1,
		// passing year 2024 equal, TPO approval true, experience 0 against 0.
		return new JSONObject("{\"CRITERIA_SSC_PERCENT\":60,\"STUDENT_SSC_PERCENT\":72.5,\"STUDENT_HSC_PERCENT\":65.5,\"STUDENT_DIPLOMA_PERCENTAGE\":0,"
				+ "\"CRITERIA_HSC_PERCENT\":60,\"CRITERIA_CURRENT_MIN_PERCENT\":60,\"STUDENT_CURRENT_PERCENTAGE\":68,\"STUDENT_CURRENT_DEGTREE\":\"B.E.\","
				+ "\"CRITERIA_OTHER_PLACEMENT_QUALIFICATION_ID\":0,\"STUDENT_LIVE_ATKT\":0,\"CRITERIA_LIVE_ATKT\":1,\"STUDENT_DEAD_ATKT\":0,\"CRITERIA_DEAD_ATKT\":0,"
				+ "\"STUDENT_GAP_COUNT\":0,\"CRITERIA_GAP\":1,\"CRITERIA_PASSING_YEAR\":2024,\"STUDENT_PASSING_YEAR\":2024,\"STUDENT_APPROVED_BY_TPO\":true,"
				+ "\"CRITERIA_EXPERIENCE\":0,\"STUDENT_EXPERIENCE\":0}");
	}

	static JSONObject status() throws Exception {
		// Baseline state: not yet registered (status 0), unplaced, no special request made, not a
		// dream company, and special requests allowed for students who are not registered.
		return new JSONObject("{\"specializationStatus\":\"no\",\"status\":\"0\",\"specialRequest\":\"no\",\"specialRequestStatus\":\"no\","
				+ "\"PlaceStatus\":\"unplaced\",\"dreamCompanyStatus\":false,\"specialReqStatusForNotRegistered\":true}");
	}

	/**
	 * Campus-pool flag with its registration limit and current count; with campusPool false, the
	 * limit and count are not shown.
	 */
	static JSONObject pool(boolean campusPool, int allowed, int registered) throws Exception {
		return new JSONObject().put("CampusPoolStatus", campusPool).put("noOfRegistrationAllowed", allowed).put("studentRegisteredCount", registered);
	}

	/** The eligibility reply: [marks], [status], three unused arrays, [campus pool]. */
	static String eligibility(JSONObject marks, JSONObject status, JSONObject pool) {
		// Each JSONObject is concatenated through its JSON text, so the result is a valid nested
		// array whose slots the screen reads by position.
		return "[[" + marks + "],[" + status + "],[],[],[]," + "[" + pool + "]]";
	}

	/**
	 * The start date Jan 05,2024,10:00 AM is listed as Jan 05, 2024, dropping the time and adding
	 * a space, while the dash is shown as is. The menu's description item starts
	 * CompanyDescription and its criteria item starts CompanyCriteria with placementId 77 and
	 * jobTypeId 2. The description then lists name, salary and website at rows 0, 2 and 11.
	 */
	@Test
	public void drivesOfAJobTypeLeadToDescriptionAndCriteria() {
		erp.reply("/api/getPlacementDetailsForStudentApp.htm", DRIVES);
		Activity activity = Robolectric.buildActivity(PlacementActivity.class,
				new Intent(context(), PlacementActivity.class).putExtra("jobTypeId", "2")).setup().get();
		ErpServer.Request asked = awaitRequest("/api/getPlacementDetailsForStudentApp.htm");
		assertEquals("2", asked.fields.get("jobTypeId"));
		assertEquals("token-1", asked.fields.get("authToken"));
		ListView list = activity.findViewById(R.id.list);
		await(() -> list.getAdapter() != null);
		assertEquals("Infosys | Jan 05, 2024", texts(list.getAdapter().getView(0, null, list)));
		assertEquals("TCS | -", texts(list.getAdapter().getView(1, null, list)));

		View row = list.getAdapter().getView(0, null, list);
		row.findViewById(R.id.imageView).performClick();
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.jobDescription));
		Intent description = nextStarted(activity);
		assertEquals(CompanyDescription.class.getName(), description.getComponent().getClassName());
		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.criteria));
		Intent criteria = nextStarted(activity);
		assertEquals(CompanyCriteria.class.getName(), criteria.getComponent().getClassName());
		assertEquals("77", criteria.getStringExtra("placementId"));
		assertEquals("2", criteria.getStringExtra("jobTypeId"));

		Activity shown = Robolectric.buildActivity(CompanyDescription.class, description).setup().get();
		ListView details = shown.findViewById(R.id.list);
		assertEquals("Company Name | Infosys", texts(details.getAdapter().getView(0, null, details)));
		assertEquals("Salary | 360000", texts(details.getAdapter().getView(2, null, details)));
		assertEquals("Company Website | infosys.example", texts(details.getAdapter().getView(11, null, details)));
	}

	/**
	 * Opens the list for jobTypeId 1 with the given reply and returns once the request is seen.
	 */
	private Activity drives(String reply) {
		erp.reply("/api/getPlacementDetailsForStudentApp.htm", reply);
		Activity activity = Robolectric.buildActivity(PlacementActivity.class,
				new Intent(context(), PlacementActivity.class).putExtra("jobTypeId", "1")).setup().get();
		awaitRequest("/api/getPlacementDetailsForStudentApp.htm");
		return activity;
	}

	/**
	 * An empty array flips the ViewFlipper to the noPlacement view.
	 */
	@Test
	public void noDrives() {
		Activity activity = drives("[]");
		assertEquals(R.id.noPlacement, ((ViewFlipper) activity.findViewById(R.id.viewFlipper)).getCurrentView().getId());
	}

	/**
	 * A non-JSON reply leaves the list view showing but gives it no adapter.
	 */
	@Test
	public void drivesReplyNotJson() {
		Activity activity = drives("Internal error");
		assertEquals(R.id.list, ((ViewFlipper) activity.findViewById(R.id.viewFlipper)).getCurrentView().getId());
		assertNull(((ListView) activity.findViewById(R.id.list)).getAdapter());
	}

	/**
	 * Dropping the first character of DRIVES removes its opening bracket, so Wipro is added as the
	 * first element of the same array. Wipro lacks a start date and placementId and is left out,
	 * leaving 2 rows with Infosys first.
	 */
	@Test
	public void aDriveMissingAFieldIsLeftOut() {
		Activity activity = drives("[{\"companyName\":\"Wipro\",\"campusPoolName\":\"Pool C\"}," + DRIVES.substring(1));
		ListView list = activity.findViewById(R.id.list);
		await(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Infosys | Jan 05, 2024", texts(list.getAdapter().getView(0, null, list)));
	}

	/**
	 * Opens the criteria screen for placement 77 and job type 2. It also checks that the job type
	 * goes out under the field name type.
	 */
	private Activity criteria(String reply) {
		erp.reply("/api/checkEligibilityforRegistrationApp1.htm", reply);
		Intent intent = new Intent(context(), CompanyCriteria.class).putExtra("placementId", "77").putExtra("jobTypeId", "2");
		Activity activity = Robolectric.buildActivity(CompanyCriteria.class, intent).setup().get();
		ErpServer.Request asked = awaitRequest("/api/checkEligibilityforRegistrationApp1.htm");
		assertEquals("77", asked.fields.get("placementId"));
		assertEquals("2", asked.fields.get("type"));
		return activity;
	}

	/**
	 * Returns a row's text plus pass or fail, judged by whether the background colour equals
	 * light_green exactly; any other colour reads as fail. A background that is not a
	 * ColorDrawable throws ClassCastException.
	 */
	private static String row(Activity activity, int i) {
		TableRow row = (TableRow) ((TableLayout) activity.findViewById(R.id.tableLayout)).getChildAt(i);
		int colour = ((ColorDrawable) row.getBackground()).getColor();
		return texts(row) + (colour == activity.getResources().getColor(R.color.light_green) ? " pass" : " fail");
	}

	private static String below(Activity activity) {
		return texts(activity.findViewById(R.id.linearLayout));
	}

	/**
	 * A fully passing student gets 10 table rows, with TPO approval showing dashes for its values.
	 * Register sends isSpecialRequest false with an empty reason, and the reply's responseText
	 * replaces the button.
	 */
	@Test
	public void eligibleStudentRegisters() throws Exception {
		Activity activity = criteria(eligibility(marks(), status(), pool(false, 0, 0)));
		assertEquals("10th | 72.5 | 60 pass", row(activity, 1));
		assertEquals("12th / Diploma | 65.5 | 60 pass", row(activity, 2));
		assertEquals("B.E. | 68 | 60 pass", row(activity, 3));
		assertEquals("Approved by TPO | - | - pass", row(activity, 8));
		assertEquals(10, ((TableLayout) activity.findViewById(R.id.tableLayout)).getChildCount());
		assertEquals("Register", below(activity));

		erp.reply("/api/registerforPlacementApp.htm", "{\"responseText\":\"You are registered for Infosys\"}");
		((LinearLayout) activity.findViewById(R.id.linearLayout)).getChildAt(0).performClick();
		ErpServer.Request sent = awaitRequest("/api/registerforPlacementApp.htm");
		assertEquals("77", sent.fields.get("placementId"));
		assertEquals("2", sent.fields.get("jobTypeId"));
		assertEquals("false", sent.fields.get("isSpecialRequest"));
		assertEquals("", sent.fields.get("specialRequestResoan"));
		assertEquals("You are registered for Infosys", below(activity));
	}

	/**
	 * SSC 55 is below 60 and live ATKT 2 is above 1, so both rows fail and the button becomes
	 * Special Request. The dialog's typed reason is sent with isSpecialRequest true.
	 */
	@Test
	public void failedCriterionAsksForASpecialRequest() throws Exception {
		Activity activity = criteria(eligibility(marks().put("STUDENT_SSC_PERCENT", 55).put("STUDENT_LIVE_ATKT", 2), status(), pool(false, 0, 0)));
		assertEquals("10th | 55 | 60 fail", row(activity, 1));
		assertEquals("Live ATKT | 2 | 1 fail", row(activity, 4));
		assertEquals("Special Request", below(activity));

		((LinearLayout) activity.findViewById(R.id.linearLayout)).getChildAt(0).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Cleared ATKT in re-exam");
		erp.reply("/api/registerforPlacementApp.htm", "{\"responseText\":\"Special request sent\"}");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ErpServer.Request sent = awaitRequest("/api/registerforPlacementApp.htm");
		assertEquals("true", sent.fields.get("isSpecialRequest"));
		assertEquals("Cleared ATKT in re-exam", sent.fields.get("specialRequestResoan"));
		assertEquals("Special request sent", below(activity));
	}

	/**
	 * A criterion of 65.9 must be compared and shown as is; truncated to 65, the student's 65.5
	 * would wrongly pass.
	 */
	@Test
	public void aFractionalCriterionIsNotRoundedDown() throws Exception {
		Activity activity = criteria(eligibility(marks().put("CRITERIA_HSC_PERCENT", 65.9), status(), pool(false, 0, 0)));
		assertEquals("12th / Diploma | 65.5 | 65.9 fail", row(activity, 2));
		assertEquals("Special Request", below(activity));
	}

	/**
	 * The other-degree check is inclusive: 60.5 against a minimum of 60.5 passes, so Register is
	 * offered.
	 */
	@Test
	public void anOtherDegreeAtItsMinimumMeetsTheCriterion() throws Exception {
		Activity activity = criteria(eligibility(marks().put("CRITERIA_OTHER_PLACEMENT_QUALIFICATION_ID", 4).put("STUDENT_OTHER_QUALIFICATION_ID", 4)
				.put("CRITERIA_OTHER_DEGREE_NAME", "B.Sc").put("STUDENT_OTHER_DEGREE_NAME", "B.Sc").put("STUDENT_OTHER_DEGREE_PERCENTAGE", 60.5)
				.put("CRITERIA_OTHER_MIN_PERCENT", 60.5), status(), pool(false, 0, 0)));
		assertEquals("Register", below(activity));
	}

	/**
	 * Each case below changes one status or pool key. Already registered, an accepted special
	 * request and already placed each give a message with no button. A failed gap (2 against 1)
	 * with special requests barred says none is allowed. A full pool (50 of 50) refuses, while 49
	 * of 50 shows Register.
	 */
	@Test
	public void registrationStatesThatOfferNoButton() throws Exception {
		assertEquals("You have already registered for this company",
				below(criteria(eligibility(marks(), status().put("status", "1"), pool(false, 0, 0)))));
		assertEquals("Your Special request has been accepted", below(criteria(eligibility(marks(),
				status().put("status", "1").put("specialRequest", "yes").put("specialRequestStatus", "yes"), pool(false, 0, 0)))));
		assertEquals("You are already Placed", below(criteria(eligibility(marks(), status().put("PlaceStatus", "placed"), pool(false, 0, 0)))));
		assertEquals("No special request is allowed for this company", below(criteria(eligibility(marks().put("STUDENT_GAP_COUNT", 2),
				status().put("specialReqStatusForNotRegistered", false), pool(false, 0, 0)))));
		assertEquals("This is Campus Pool Drive Placement. | No of Registration Allowed is 50 | Registration count 50 | "
				+ "Registration Count reached Maximum ! Cannot Register ", below(criteria(eligibility(marks(), status(), pool(true, 50, 50)))));
		assertEquals("This is Campus Pool Drive Placement. | No of Registration Allowed is 50 | Registration count 49 | Register",
				below(criteria(eligibility(marks(), status(), pool(true, 50, 49)))));
		// a placed student may still register for a dream company, even in a full pool
		String dream = below(criteria(eligibility(marks(), status().put("PlaceStatus", "placed").put("dreamCompanyStatus", true), pool(true, 50, 50))));
		assertTrue(dream, dream.endsWith("Cannot Register  | Register"));
	}

	@Test
	public void criteriaReplyNotJson() {
		// A non-JSON eligibility reply leaves only the table's first child, an empty bottom area
		// and a toast, and the activity stays open rather than finishing.
		Activity activity = criteria("Service Unavailable");
		assertEquals(1, ((TableLayout) activity.findViewById(R.id.tableLayout)).getChildCount());
		assertEquals("", below(activity));
		assertTrue(ShadowToast.shownToastCount() > 0);
		assertFalse(activity.isFinishing());
	}
}
