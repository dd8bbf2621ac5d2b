/*
 * Covers the hostel screens: the allocation view, the night-out request list with cancelling, and
 * the new-request form with its step-by-step checks. The list screen handles its compose menu and
 * cancel button by restarting the list activity or opening the form. The form is filled from the
 * student's room details and sends those ids back with the save. The static helpers for JSON
 * quoting, text reading, list rows and picking dates and times are shared with LeaveTest.
 */
package com.fenreren.campus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.ErpTest;
import com.fenreren.HostelAllocationActivity;
import com.fenreren.HostelNightOutActivity;
import com.fenreren.HostelNightOutRequestActivity;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Hostel allocation and night-out requests (menu keys student_hostel_allocation, student_nightout_request). */
public class HostelTest extends ErpTest {

	/**
	 * Lets fixtures be written with single quotes. A value holding an apostrophe would be
	 * corrupted.
	 */
	static String json(String s) {
		return s.replace('\'', '"');
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Builds each adapter row with a fresh getView call and joins the rows with " / ". This needs
	 * a non-null adapter.
	 */
	static String rows(ListView list) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			out.append(i > 0 ? " / " : "").append(texts(list.getAdapter().getView(i, null, list)));
		return out.toString();
	}

	@Test
	public void theAllocatedRoomIsShown() {
		erp.reply("/api/getStudentHostelDetails.htm", json("{'isError':false,'isAllocated':true,'profilePic':'/img/p.png',"
				+ "'studentName':'Asha Patil','branch':'Mechanical','hostelName':'Girls Hostel A','roomName':'A-101',"
				+ "'wardenName':'Mrs. Kale','adminName':'R. Joshi,S. Rane'}"));
		HostelAllocationActivity activity = Robolectric.buildActivity(HostelAllocationActivity.class).setup().get();
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest("/api/getStudentHostelDetails.htm").fields.toString());
		// The comma-separated admin names are shown separated by ", ".
		assertEquals("Asha Patil | Mechanical | Hostel | Girls Hostel A | Room | A-101 | Warden | Mrs. Kale | Admin | R. Joshi, S. Rane",
				texts(activity.findViewById(R.id.relativeLayout)));
		assertEquals(View.GONE, activity.findViewById(R.id.txtNoDataFounMessage).getVisibility());
	}

	@Test
	public void noAllocationOrAnError() {
		erp.reply("/api/getStudentHostelDetails.htm", json("{'isError':false,'isAllocated':false}"));
		HostelAllocationActivity activity = Robolectric.buildActivity(HostelAllocationActivity.class).setup().get();
		awaitRequest("/api/getStudentHostelDetails.htm");
		// With isAllocated false the details layout is hidden and a fixed message is shown.
		assertEquals(View.GONE, activity.findViewById(R.id.relativeLayout).getVisibility());
		assertEquals("Hostel is not allocated", text(activity, R.id.txtNoDataFounMessage));

		erp.reply("/api/getStudentHostelDetails.htm", json("{'isError':true,'errorMessage':'Hostel module is closed'}"));
		activity = Robolectric.buildActivity(HostelAllocationActivity.class).setup().get();
		// The suffix filter counts both activities' requests. Reaching two means the error reply
		// is the one being shown.
		await(() -> erp.requests().stream().filter(r -> r.path.endsWith("HostelDetails.htm")).count() == 2);
		awaitRequest("/api/getStudentHostelDetails.htm");
		assertEquals("Hostel module is closed", text(activity, R.id.txtNoDataFounMessage));
	}

	@Test
	public void theRequestsAreListedAndAPendingOneCancelled() {
		erp.reply("/api/getNightOutRequestList.htm", json("{'isError':false,'jArrayNightOut':["
				+ "{'frmDateAndTime':'Dec 05, 2024 06:00 PM','toDateAndTime':'Dec 06, 2024 08:00 AM','reason':'Home visit',"
				+ "'status':'Pending','requestCancelledStatus':'false','nightOutRequestId':41},"
				+ "{'frmDateAndTime':'Nov 01, 2024 06:00 PM','toDateAndTime':'Nov 02, 2024 08:00 AM','reason':'Wedding',"
				+ "'status':'Approved','requestCancelledStatus':'false','approvedBy':'Mrs. Kale','nightOutRequestId':40},"
				+ "{'frmDateAndTime':'Oct 01, 2024 06:00 PM','toDateAndTime':'Oct 02, 2024 08:00 AM','reason':'Fest',"
				+ "'status':'Cancelled','requestCancelledStatus':'false','nightOutRequestId':39}]}"));
		HostelNightOutActivity activity = Robolectric.buildActivity(HostelNightOutActivity.class).setup().get();
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest("/api/getNightOutRequestList.htm").fields.toString());
		ListView list = activity.findViewById(R.id.listAllData);
		// Only the pending row has a Cancel button. Rows with no approver show "-", and a
		// 'Cancelled' status is expected to show as "Rejected".
		assertEquals("Dec 05, 2024 06:00 PM |  To Dec 06, 2024 08:00 AM | Home visit | Pending | - | Cancel"
				+ " / Nov 01, 2024 06:00 PM |  To Nov 02, 2024 08:00 AM | Wedding | Approved | Mrs. Kale"
				+ " / Oct 01, 2024 06:00 PM |  To Oct 02, 2024 08:00 AM | Fest | Rejected | -", rows(list));

		erp.reply("/api/editNightOutRequest.htm", json("{'isError':false}"));
		// The cancel button comes from a fresh row view of the first request, whose id 41 is the
		// one sent.
		list.getAdapter().getView(0, null, list).findViewById(R.id.btnCancel).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The cancel is sent with an empty status.
		assertEquals("{authToken=token-1, nightOutReqId=41, status=}", awaitRequest("/api/editNightOutRequest.htm").fields.toString());
		// After cancelling, the list activity is started again and this one finishes, which
		// reloads the list.
		assertEquals(HostelNightOutActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aNewRequestIsCheckedAndSent() {
		HostelNightOutActivity list = Robolectric.buildActivity(HostelNightOutActivity.class).setup().get();
		shadowOf(list).clickMenuItem(R.id.composePost);
		// The compose menu opens the form, and that intent is used to build it.
		Intent form = nextStarted(list);
		erp.reply("/api/getStudentInformationForNightOutRequest.htm", json("{'isError':false,'occupantAllocationId':'8',"
				+ "'infrastructureDetailId':'77','infrastructure':'A-101','studentName':'Asha Patil','buildingId':'3'}"));
		erp.reply("/api/saveHostelNightOutRequest.htm", json("{'isError':false}"));
		HostelNightOutRequestActivity activity = Robolectric.buildActivity(HostelNightOutRequestActivity.class, form).setup().get();
		awaitRequest("/api/getStudentInformationForNightOutRequest.htm");
		assertEquals("Asha Patil", text(activity, R.id.txtStudentName));
		assertEquals("A-101", text(activity, R.id.txtRoomNo1));

		activity.findViewById(R.id.btnSubmit).performClick();
		// The form is checked field by field. The reason is checked first.
		assertEquals("Please enter reason..!!", text(activity, R.id.txtWarning));
		((EditText) activity.findViewById(R.id.edit_Reason)).setText("Home visit");
		((EditText) activity.findViewById(R.id.edtLocation)).setText("Pune");
		activity.findViewById(R.id.edit_FromDate).performClick();
		pickDate(2024, 11, 6);
		activity.findViewById(R.id.edit_ToDate).performClick();
		pickDate(2024, 11, 7);
		activity.findViewById(R.id.edit_FromTime).performClick();
		// 18:05 is sent as "06:05 PM".
		pickTime(18, 5);
		activity.findViewById(R.id.btnSubmit).performClick();
		// Both dates and the from time are set, so the next missing field reported is the to time.
		assertEquals("Please enter to time..!!", text(activity, R.id.txtWarning));
		activity.findViewById(R.id.edit_ToTime).performClick();
		pickTime(8, 30);
		((EditText) activity.findViewById(R.id.edtContatName)).setText("Mr. Patil");
		((EditText) activity.findViewById(R.id.edtContatNumbr)).setText("9800000000");
		activity.findViewById(R.id.btnSubmit).performClick();
		// The ids from the room details reply are sent back unchanged with the form fields.
		assertEquals("{authToken=token-1, studentId=101, reason=Home visit, fromDate=Dec 06, 2024, toDate=Dec 07, 2024, "
				+ "fromTime=06:05 PM, toTime=08:30 AM, occupantAllocationId=8, infrastructureDetailId=77, buildingId=3, "
				+ "emrgncyCntName=Mr. Patil, emrgncyCntNo=9800000000}", awaitRequest("/api/saveHostelNightOutRequest.htm").fields.toString());
		assertEquals(HostelNightOutActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	@Test
	public void anEmptyRoomHidesTheFormAndABrokenReplyAsksToCheckTheConnection() {
		erp.reply("/api/getStudentInformationForNightOutRequest.htm", json("{'isError':false,'occupantAllocationId':'8',"
				+ "'infrastructureDetailId':'77','infrastructure':'','studentName':'Asha Patil','buildingId':'3'}"));
		HostelNightOutRequestActivity activity = Robolectric.buildActivity(HostelNightOutRequestActivity.class).setup().get();
		awaitRequest("/api/getStudentInformationForNightOutRequest.htm");
		// An empty infrastructure value hides the form and shows the no-data message.
		assertEquals(View.GONE, activity.findViewById(R.id.relativeLayout).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoDataFounMessage).getVisibility());

		// A reply that is not JSON triggers the connection toast, and nothing is saved.
		erp.reply("/api/getNightOutRequestList.htm", "Bad Gateway");
		Robolectric.buildActivity(HostelNightOutActivity.class).setup();
		awaitRequest("/api/getNightOutRequestList.htm");
		assertTrue(org.robolectric.shadows.ShadowToast.showedToast("Please check your internet connection or try again !"));
		assertNull(erp.last("/api/saveHostelNightOutRequest.htm"));
	}

	/**
	 * The month is zero-based as in Calendar, so 11 is December. The latest dialog must be a
	 * DatePickerDialog.
	 */
	static void pickDate(int year, int month, int day) {
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		await(() -> true);
	}

	static void pickTime(int hour, int minute) {
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// Hours are 24-hour input. The latest dialog must be a TimePickerDialog.
		picker.updateTime(hour, minute);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		await(() -> true);
	}
}
