/*
 * Exercises the leave flow: the history list, the details screen with cancelling and day-by-day
 * approvals, the application form, and the approval-days screen. The history passes the chosen
 * leave to the details screen as intent extras. The bundle helper builds the same kind of extras
 * straight from a fixture, so details can be tested without the history. The form asks the server
 * for the day count and rejoining date once both dates are picked, and submits only after those
 * are filled. The French tests check which dates follow the device language.
 */
package com.fenreren.campus;

import static com.fenreren.campus.HostelTest.json;
import static com.fenreren.campus.HostelTest.pickDate;
import static com.fenreren.campus.HostelTest.rows;
import static com.fenreren.campus.HostelTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.fenreren.ErpTest;
import com.fenreren.LeaveApplication;
import com.fenreren.LeaveApplicationHistory;
import com.fenreren.LeaveApplicationHistoryApprovalDetails;
import com.fenreren.LeaveApplicationHistoryDetails;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Leave: applying, the history, one day's approvals, cancelling (menu key student_leave_application). */
public class LeaveTest extends ErpTest {

	/**
	 * One leave record as the history returns it. The '+' in reason and the <br> between
	 * coordinators are expected to come out as a space and a line break.
	 */
	static String leave(String id, String status) {
		return "{'studentLeaveId':'" + id + "','startDate':'02 Dec, 2024','endDate':'04 Dec, 2024','applicationDate':"
				+ "'28 Nov, 2024','approvalStatus':'" + status + "','reason':'Family+function','rejectionReason':'',"
				+ "'classCoOrdinator':'Dr. Rao<br>Dr. Sen','activityName':'','startTime':'09:00 AM','endTime':'05:00 PM',"
				+ "'approvedBy':'Dr. Rao','instituteCourseId':'3'}";
	}

	@Test
	public void theHistoryOpensALeaveWhosePendingApplicationIsCancelled() {
		erp.reply("/api/leaveHistory.htm", json("{'isError':false,'leaveHistory':[" + leave("61", "Pending") + "]}"));
		LeaveApplicationHistory history = Robolectric.buildActivity(LeaveApplicationHistory.class).setup().get();
		assertEquals("{authToken=token-1, StudentId=101}", awaitRequest("/api/leaveHistory.htm").fields.toString());
		ListView list = history.findViewById(R.id.listOfLeaveHistory);
		// The application date 28 Nov, 2024 is split into the day "28" and "Nov 2024". The leave
		// range is shown as sent.
		assertEquals("28 | Nov 2024 | 02 Dec, 2024 - 04 Dec, 2024 | Family function | Pending", rows(list));
		list.performItemClick(null, 0, 0);
		Intent opened = nextStarted(history);
		// The opened intent carries the leave's fields as string extras, keyed by the JSON names.
		assertEquals("61", opened.getStringExtra("studentLeaveId"));

		// The delete endpoint answers with plain text, not JSON.
		erp.reply("/api/deleteStudentLeaveApplication.htm", "Success");
		LeaveApplicationHistoryDetails detail = Robolectric.buildActivity(LeaveApplicationHistoryDetails.class, opened).setup().get();
		assertEquals("Nov 28, 2024", text(detail, R.id.popLeaveApplyDate));
		// The details screen turns "dd MMM, yyyy" dates into "MMM dd, yyyy".
		assertEquals("Dec 02, 2024 - Dec 04, 2024", text(detail, R.id.popLeaveDateOfLeave));
		assertEquals("Family function", text(detail, R.id.popLeaveReason));
		assertEquals("Dr. Rao\nDr. Sen", text(detail, R.id.popLeaveAuthorityName));
		assertEquals("Pending", text(detail, R.id.popLeaveAuthorityApproval));
		detail.findViewById(R.id.popCanceledLeave).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("{authToken=token-1, studentLeaveId=61}", awaitRequest("/api/deleteStudentLeaveApplication.htm").fields.toString());
		assertTrue(ShadowToast.showedToast("Leave application successfully canceled...!!"));
		// After cancelling, the history screen is opened again.
		assertEquals(LeaveApplicationHistory.class.getName(), nextStarted(detail).getComponent().getClassName());
	}

	@Test
	public void anApprovedLeaveShowsOneDaysApprovals() {
		LeaveApplicationHistoryDetails detail = Robolectric.buildActivity(LeaveApplicationHistoryDetails.class,
				new Intent().putExtras(bundle(leave("62", "Approve")))).setup().get();
		// An 'Approve' status shows the approver and hides the cancel button.
		assertEquals("Approved By : Dr. Rao", text(detail, R.id.popLeaveAuthorityApprovalName));
		assertEquals(View.GONE, detail.findViewById(R.id.popCanceledLeave).getVisibility());

		detail.findViewById(R.id.popShowLeaveDetails).performClick();
		TableLayout days = ShadowDialog.getLatestDialog().findViewById(R.id.tblApprovalHistory);
		// A header row plus one row for each day from 2 to 4 December makes four rows. Row index 2
		// is the second day, 3 December.
		assertEquals(4, days.getChildCount());
		TableRow second = (TableRow) days.getChildAt(2);
		assertEquals("2 | Dec 03, 2024 |     View    ", texts(second));
		erp.reply("/api/getDailyWorkSheetListByStudentIdAndDate.htm", json("{'isError':false,'leaveApprovalHistory':["
				+ "{'subjectName':'Physics','startTime':'09:00','endTime':'10:00','studentLeaveTimeTableStatus':'Approved'}]}"));
		// The third cell of a day row asks for that day's lecture approvals.
		second.getChildAt(2).performClick();
		assertEquals("{authToken=token-1, workSheetDate=Dec 03, 2024, studentId=101}",
				awaitRequest("/api/getDailyWorkSheetListByStudentIdAndDate.htm").fields.toString());
		Dialog approvals = ShadowDialog.getLatestDialog();
		ListView list = approvals.findViewById(R.id.listOfApprovalDetails);
		assertEquals("1 | Physics | 09:00 | 10:00 | Approved", rows(list));
	}

	@Test
	public void aLeaveIsAppliedForWithTheServersDaysAndRejoinDate() {
		erp.reply("/api/getRejoiningDateAndTotalLeaveDaysForStudentLeaveApp.htm", json("{'isApplied':false,'noOfDays':'3','rejoiningDate':'Dec 05,2024'}"));
		erp.reply("/api/addStudLeaveApplication.htm", json("{'success':true}"));
		LeaveApplication form = Robolectric.buildActivity(LeaveApplication.class).setup().get();
		form.findViewById(R.id.btnSubmit).performClick();
		// With nothing filled, the start date is the first field reported.
		assertEquals("Please enter leave start date..!!", text(form, R.id.txtWarning));

		form.findViewById(R.id.txtLeaveStartDate).performClick();
		pickDate(2024, 11, 2);
		form.findViewById(R.id.txtLeaveEndDate).performClick();
		pickDate(2024, 11, 4);
		// The day count and rejoining date are requested once both ends are picked.
		assertEquals("{authToken=token-1, startDate=Dec 02, 2024, endDate=Dec 04, 2024}",
				awaitRequest("/api/getRejoiningDateAndTotalLeaveDaysForStudentLeaveApp.htm").fields.toString());
		assertEquals("3", text(form, R.id.txtTotalnoofdays));
		// The rejoining date "Dec 05,2024" is shown with a space as "Dec 05, 2024".
		assertEquals("Dec 05, 2024", text(form, R.id.txtRejoinDate));
		form.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please enter leave reason..!!", text(form, R.id.txtWarning));
		((EditText) form.findViewById(R.id.txtLeaveReason)).setText("Family function");
		form.findViewById(R.id.btnSubmit).performClick();
		assertEquals("{authToken=token-1, leaveStDate=Dec 02, 2024, leaveEndDate=Dec 04, 2024, reason=Family function}",
				awaitRequest("/api/addStudLeaveApplication.htm").fields.toString());
		assertEquals(LeaveApplicationHistory.class.getName(), nextStarted(form).getComponent().getClassName());
	}

	@Test
	public void datesAlreadyAppliedForOrARefusalAreShown() {
		// isApplied true means the dates overlap an earlier application. No day count comes back,
		// so submitting is refused.
		erp.reply("/api/getRejoiningDateAndTotalLeaveDaysForStudentLeaveApp.htm", json("{'isApplied':true}"));
		LeaveApplication form = Robolectric.buildActivity(LeaveApplication.class).setup().get();
		form.findViewById(R.id.txtLeaveStartDate).performClick();
		pickDate(2024, 11, 2);
		form.findViewById(R.id.txtLeaveEndDate).performClick();
		pickDate(2024, 11, 4);
		awaitRequest("/api/getRejoiningDateAndTotalLeaveDaysForStudentLeaveApp.htm");
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Already Applied for dates."));
		assertEquals("", text(form, R.id.txtTotalnoofdays));
		form.findViewById(R.id.btnSubmit).performClick();
		// The missing day count is reported before the reason, which blocks the apply request.
		assertEquals("Please enter total number of days..!!", text(form, R.id.txtWarning));
		assertNull(erp.last("/api/addStudLeaveApplication.htm"));

		erp.reply("/api/leaveHistory.htm", json("{'isError':false,'leaveHistory':[]}"));
		LeaveApplicationHistory history = Robolectric.buildActivity(LeaveApplicationHistory.class).setup().get();
		awaitRequest("/api/leaveHistory.htm");
		// An empty history shows the no-history message, and the menu leads to the form.
		assertEquals(View.VISIBLE, history.findViewById(R.id.txtNoLeaveHistoryMsg).getVisibility());
		shadowOf(history).clickMenuItem(R.id.menu_leave_application);
		assertEquals(LeaveApplication.class.getName(), nextStarted(history).getComponent().getClassName());
	}

	@Test
	public void theApprovalDaysScreenListsEachDayOfTheLeave() {
		LeaveApplicationHistoryApprovalDetails days = Robolectric.buildActivity(LeaveApplicationHistoryApprovalDetails.class,
				new Intent().putExtra("strDate", "30 Nov, 2024").putExtra("endDate", "02 Dec, 2024")).setup().get();
		TableLayout table = days.findViewById(R.id.tblApprovalHistory);
		// The range runs inclusively across the month end, 30 Nov to 2 Dec, after a header row.
		// Dates keep the "dd MMM, yyyy" form of the extras.
		assertEquals(" Sr.No  |  Date  |       | 1 | 30 Nov, 2024 | View | 2 | 01 Dec, 2024 | View | 3 | 02 Dec, 2024 | View", texts(table));
	}

	@Test
	@Config(qualifiers = "fr")
	public void aFrenchDeviceStillListsTheLeaves() {
		erp.reply("/api/leaveHistory.htm", json("{'isError':false,'leaveHistory':[" + leave("61", "Pending") + "]}"));
		LeaveApplicationHistory history = Robolectric.buildActivity(LeaveApplicationHistory.class).setup().get();
		awaitRequest("/api/leaveHistory.htm");
		// Under French the month of the application date follows the device language ("nov."),
		// while the sent range stays as it was.
		assertEquals("28 | nov. 2024 | 02 Dec, 2024 - 04 Dec, 2024 | Family function | Pending", rows(history.findViewById(R.id.listOfLeaveHistory)));
	}

	@Test
	@Config(qualifiers = "fr")
	public void aFrenchDeviceOpensALeaveWithItsDays() {
		LeaveApplicationHistoryDetails detail = Robolectric.buildActivity(LeaveApplicationHistoryDetails.class,
				new Intent().putExtras(bundle(leave("62", "Approve")))).setup().get();
		// The details screen still parses the English month names and shows the days in English
		// under French.
		assertEquals("Dec 02, 2024 - Dec 04, 2024", text(detail, R.id.popLeaveDateOfLeave));
		detail.findViewById(R.id.popShowLeaveDetails).performClick();
		TableLayout days = ShadowDialog.getLatestDialog().findViewById(R.id.tblApprovalHistory);
		assertEquals("2 | Dec 03, 2024 |     View    ", texts(days.getChildAt(2)));
	}

	/**
	 * Copies every field of a fixture into a Bundle as strings, the form the details screen reads
	 * as extras.
	 */
	static android.os.Bundle bundle(String leaveJson) {
		android.os.Bundle extras = new android.os.Bundle();
		try {
			org.json.JSONObject leave = new org.json.JSONObject(json(leaveJson));
			for (java.util.Iterator<String> keys = leave.keys(); keys.hasNext();) {
				String key = keys.next();
				extras.putString(key, leave.getString(key));
			}
		} catch (org.json.JSONException e) {
			// A malformed fixture fails the test instead of yielding a partial bundle.
			throw new AssertionError(e);
		}
		return extras;
	}
}
