/*
 * Drives the maintenance and infrastructure-complaint screens in Robolectric against a stubbed
 * server. Each test registers canned replies per endpoint with erp.reply, builds an activity, and
 * waits for the request it sends. It then checks that request's form fields and the views filled
 * from the reply. Screen hand-offs are checked through the intent an activity starts, and that
 * intent is often used to build the next activity, so one test runs history list to details to
 * status popup. REQUEST and STATUS feed both history screens, so the reopen and close paths act on
 * the same request 555. Validation is checked by clicking submit on an incomplete form and reading
 * the warning text or toast.
 */
package com.fenreren.campus;

import static com.fenreren.campus.HostelTest.json;
import static com.fenreren.campus.HostelTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.fenreren.ErpTest;
import com.fenreren.InfraComplaintActivity;
import com.fenreren.InfraComplaintActivityNew;
import com.fenreren.MaintenanceRequestActivity;
import com.fenreren.MaintenanceRequestHistoryActivity;
import com.fenreren.MaintenanceRequestHistoryDetailsActivity;
import com.fenreren.QRCodeHistoryActivity;
import com.fenreren.QRCodeHistoryActivityNew;
import com.fenreren.R;
import com.fenreren.StudentDashBoardActivity;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Maintenance requests by QR scan or by choice, their history by status, close and reopen; infrastructure complaints. */
public class MaintenanceTest extends ErpTest {

	/**
	 * Kept as bare JSON rather than wrapped in json(...) because it is spliced into an
	 * empRequestList array and the whole reply is wrapped once. Its dates carry no space after the
	 * comma, so the details screen's "02 Dec 2024, 10:30 AM" shows that the screen reformats them.
	 */
	static final String REQUEST = "{'civilElectricalMaintenanceID':'555','complaintno':'MR-12','roomName':'A-101',"
			+ "'complaint':'Fan noise','complainDate':'02 Dec 2024,10:30 AM','complainType':'Electrical','AssignBy':'Asha Patil',"
			+ "'complaintList':[{'description':'Fan not working','comAuth':[{'employeeName':'R. More'}]}],"
			+ "'extendedDateArr':[{'extendedDate':'09 Dec 2024,05:00 PM','remark':'Part ordered'}],"
			+ "'authorityJson':[{'InchargeName':'S. Kulkarni'}]}";

	/**
	 * One WIP status row; its five values, joined with " | ", are what the popup row is expected
	 * to show.
	 */
	static final String STATUS = json("{'isError':false,'requestStatus':[{'complaintType':'Electrical','status':'WIP',"
			+ "'startDate':'Dec 02, 2024','endDate':'Dec 09, 2024','description':'Part ordered'}]}");

	@Test
	public void aScannedCodeOrAChoiceOpensTheComplaintForm() throws Exception {
		// Camera permission is granted up front, so the scan button leads straight to an activity
		// started for a result that the test can answer.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		MaintenanceRequestActivity start = Robolectric.buildActivity(MaintenanceRequestActivity.class).setup().get();
		start.findViewById(R.id.btnQRScan).performClick();
		Intent scan = shadowOf(start).getNextStartedActivityForResult().intent;
		// The QR payload is built the way the screen reads it: AES/ECB/PKCS5 under a fixed key,
		// then Base64 with NO_WRAP. The form's infrastructureString must come back as the
		// decrypted plain text, which proves the screen decrypts it before passing it on.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("fenreren-qrlogin".getBytes(), "AES"));
		String code = Base64.encodeToString(cipher.doFinal("77$A-101".getBytes("UTF-8")), Base64.NO_WRAP);
		// The scanner's answer goes back under the SCAN_RESULT extra with RESULT_OK, which is what
		// makes the screen open the complaint form.
		shadowOf(start).receiveResult(scan, Activity.RESULT_OK,
				new Intent().putExtra("SCAN_RESULT", code));
		Intent form = nextStarted(start);
		assertEquals(InfraComplaintActivityNew.class.getName(), form.getComponent().getClassName());
		assertEquals("77$A-101", form.getStringExtra("infrastructureString"));

		// Choosing by hand opens the same form with an empty infrastructureString; the next test
		// shows the form sending that empty value as it is.
		start.findViewById(R.id.btnInfraDropDown).performClick();
		assertEquals("", nextStarted(start).getStringExtra("infrastructureString"));
		start.findViewById(R.id.txtQrCodeHistory).performClick();
		assertEquals(QRCodeHistoryActivity.class.getName(), nextStarted(start).getComponent().getClassName());
	}

	@Test
	public void aChosenRoomsComplaintIsCheckedAndSent() {
		// The one room's infrastructureDetailId 77 is the value that later goes out as
		// infraDetailId.
		erp.reply("/api/fetchRoomForComplaintTypes.htm", json("{'isError':false,'infraTypes':[{'name':'A-101',"
				+ "'infrastructureDetailId':77,'hostelPolicyId':4,'buildingId':3,'occupantId':8}]}"));
		erp.reply("/api/fetchComplaintTypes.htm", json("{'isError':false,'complaintTypes':[{'complaintType':'Electrical','complaintTypeMasterId':'2'}]}"));
		// The second complaint has complaintRegister '1' and status Open, which the list must show
		// as already registered and must keep out of the submitted roomArray.
		erp.reply("/api/getComplaintListViaComplaintTypeId.htm", json("{'isError':false,'complaintTypeList':["
				+ "{'complaintType':'Fan not working','complaintListMasterId':11,'complaintTypeMasterId':2,'complaintRegister':'0','complaintStatus':''},"
				+ "{'complaintType':'Light','complaintListMasterId':12,'complaintTypeMasterId':2,'complaintRegister':'1','complaintStatus':'Open'}]}"));
		erp.reply("/api/saveMaintenanceComplaintDetailWithInfrastructure.htm", json("{'isError':false,'eMessage':'Request sent successfully'}"));
		InfraComplaintActivityNew form = Robolectric.buildActivity(InfraComplaintActivityNew.class,
				new Intent().putExtra("infrastructureString", "")).setup().get();
		// Comparing the fields' string form checks every key and value at once, including the
		// empty infrastructureString and the lower-case studentId that this endpoint uses.
		assertEquals("{authToken=token-1, studentId=101, infrastructureString=}", awaitRequest("/api/fetchRoomForComplaintTypes.htm").fields.toString());
		awaitRequest("/api/fetchComplaintTypes.htm");

		// Submitting before any choice must stop at the first check, the infrastructure, and send
		// nothing.
		form.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please select infrastructure..!!", text(form, R.id.txtwarning));
		((Spinner) form.findViewById(R.id.spnInfrastructure)).setSelection(1);
		((Spinner) form.findViewById(R.id.spnOfComplaint)).setSelection(1);
		// The complaint list is fetched only once both a room and a type are chosen, so the test
		// waits for that request before reading the list. Position 1 is the first real entry,
		// because each spinner holds one extra entry ahead of the replied items.
		await(() -> erp.last("/api/getComplaintListViaComplaintTypeId.htm") != null);
		assertEquals("{authToken=token-1, complainTypeMasterId=2, infraDetailId=77}",
				awaitRequest("/api/getComplaintListViaComplaintTypeId.htm").fields.toString());
		ListView complaints = form.findViewById(R.id.complaintList);
		// Row 1's second " | " piece is the notice built from complaintRegister and
		// complaintStatus: "Open" becomes "(Complaint already registered - Open)".
		assertEquals("(Complaint already registered - Open)", texts(complaints.getAdapter().getView(1, null, complaints)).split(" \\| ")[1]);

		// The checks run in a fixed order: infrastructure, then reason, then complaint. Each
		// submit shows only the first missing item, so the reason is filled before the complaint
		// warning can appear.
		form.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please enter reason..!!", text(form, R.id.txtwarning));
		((EditText) form.findViewById(R.id.edtReason)).setText("Noise at night");
		form.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please select complaint..!!", text(form, R.id.txtwarning));
		// Clicking the registered row 1 and then row 0 must leave only row 0 in the request:
		// roomArray is "11@@@Fan not working", which is id, "@@@", text. This shows a registered
		// complaint cannot be picked.
		complaints.performItemClick(complaints.getAdapter().getView(1, null, complaints), 1, 1);
		complaints.performItemClick(complaints.getAdapter().getView(0, null, complaints), 0, 0);
		form.findViewById(R.id.btnSubmit).performClick();
		// The visitor fields go out empty on a student's own complaint.
		assertEquals("{authToken=token-1, StudentId=101, complain=Noise at night, roomArray=11@@@Fan not working, "
				+ "complainTypeMasterId=2, infraDetailId=77, visitorMobNo=, visitorFname=, visitorMname=, visitorLname=}",
				awaitRequest("/api/saveMaintenanceComplaintDetailWithInfrastructure.htm").fields.toString());
		// After a successful save the form opens the table history for status "pending".
		Intent history = nextStarted(form);
		assertEquals(QRCodeHistoryActivityNew.class.getName(), history.getComponent().getClassName());
		assertEquals("pending", history.getStringExtra("status"));
	}

	/**
	 * One complaint type, which gives the type spinner two entries once the extra leading entry is
	 * counted.
	 */
	static final String TYPES = json("{'isError':false,'complaintTypes':[{'complaintType':'Electrical','complaintTypeMasterId':'2'}]}");

	@Test
	public void submittingAfterTheRoomListFailedSendsNothing() {
		// A reply that is not JSON leaves the room list empty; submitting must then stop at
		// validation, and the save endpoint must never be asked.
		erp.reply("/api/fetchRoomForComplaintTypes.htm", "Service Unavailable");
		InfraComplaintActivityNew form = Robolectric.buildActivity(InfraComplaintActivityNew.class,
				new Intent().putExtra("infrastructureString", "")).setup().get();
		awaitRequest("/api/fetchRoomForComplaintTypes.htm");
		form.findViewById(R.id.btnSubmit).performClick();
		assertNull(erp.last("/api/saveMaintenanceComplaintDetailWithInfrastructure.htm"));
	}

	@Test
	public void aRefusedRoomListStillShowsTheComplaintTypes() {
		// A room list refused with isError true must not stop the complaint types from loading: 1
		// type gives an adapter count of 2, and the no-complaint text shows.
		erp.reply("/api/fetchRoomForComplaintTypes.htm", json("{'isError':true}"));
		erp.reply("/api/fetchComplaintTypes.htm", TYPES);
		InfraComplaintActivityNew form = Robolectric.buildActivity(InfraComplaintActivityNew.class,
				new Intent().putExtra("infrastructureString", "")).setup().get();
		awaitRequest("/api/fetchComplaintTypes.htm");
		assertEquals(2, ((Spinner) form.findViewById(R.id.spnOfComplaint)).getAdapter().getCount());
		assertEquals(View.VISIBLE, form.findViewById(R.id.txtNoComplaint).getVisibility());
	}

	@Test
	public void anotherRoomReloadsTheComplaintsOfTheChosenType() {
		erp.reply("/api/fetchRoomForComplaintTypes.htm", json("{'isError':false,'infraTypes':[{'name':'A-101','infrastructureDetailId':77,"
				+ "'hostelPolicyId':4,'buildingId':3,'occupantId':8},{'name':'A-102','infrastructureDetailId':78,'hostelPolicyId':4,"
				+ "'buildingId':3,'occupantId':9}]}"));
		erp.reply("/api/fetchComplaintTypes.htm", TYPES);
		// An empty complaint list is enough here; the test only looks at which requests are sent.
		erp.reply("/api/getComplaintListViaComplaintTypeId.htm", json("{'isError':false,'complaintTypeList':[]}"));
		InfraComplaintActivityNew form = Robolectric.buildActivity(InfraComplaintActivityNew.class,
				new Intent().putExtra("infrastructureString", "")).setup().get();
		awaitRequest("/api/fetchComplaintTypes.htm");
		((Spinner) form.findViewById(R.id.spnInfrastructure)).setSelection(1);
		((Spinner) form.findViewById(R.id.spnOfComplaint)).setSelection(1);
		awaitRequest("/api/getComplaintListViaComplaintTypeId.htm");
		((Spinner) form.findViewById(R.id.spnInfrastructure)).setSelection(2);
		assertEquals("{authToken=token-1, complainTypeMasterId=2, infraDetailId=78}", awaitRequest("/api/getComplaintListViaComplaintTypeId.htm",
				r -> "78".equals(r.fields.get("infraDetailId"))).fields.toString());
	}

	@Test
	public void aWorkInProgressRequestIsViewedAndReopened() {
		// The history list asks with StudentId and the status from its intent, here WIP.
		erp.reply("/api/getMaintainanceComplaintDetail.htm", json("{'isError':false,'empRequestList':[" + REQUEST + "]}"));
		MaintenanceRequestHistoryActivity history = Robolectric.buildActivity(MaintenanceRequestHistoryActivity.class,
				new Intent().putExtra("status", "WIP")).setup().get();
		assertEquals("{authToken=token-1, StudentId=101, status=WIP}", awaitRequest("/api/getMaintainanceComplaintDetail.htm").fields.toString());
		ListView list = history.findViewById(R.id.requestsList);
		View row = list.getAdapter().getView(0, null, list);
		// The row shows a running serial number starting at 1, the complaint number, the complaint
		// text and a View link.
		assertEquals("1 | MR-12 | Fan noise | View", texts(row));
		row.findViewById(R.id.txtViewComplaintDetails).performClick();
		Intent opened = nextStarted(history);

		// The details screen is built from the very intent the View link started, so it can only
		// show what the list put into that intent.
		MaintenanceRequestHistoryDetailsActivity detail = Robolectric.buildActivity(MaintenanceRequestHistoryDetailsActivity.class, opened).setup().get();
		// The expected text runs in the screen's order. The nested lists are numbered:
		// complaintList descriptions as "1. ", comAuth employees under "Assigned Field Employee",
		// extendedDateArr under "Expected dates". Dates get a space after the comma.
		assertEquals("Complaint no. | MR-12 | Date | 02 Dec 2024, 10:30 AM | Type | Electrical | Complaint | Fan noise | Raised by"
				+ " | Asha Patil | Authority | S. Kulkarni | 1.  Fan not working | Assigned Field Employee | 1. R. More | Expected dates"
				+ " | 1. 09 Dec 2024, 05:00 PM | Part ordered | View status", texts(detail.findViewById(R.id.btnView).getRootView()
				.findViewById(android.R.id.content)));
		// These replies are registered only now because they are needed only after the View status
		// button is clicked.
		erp.reply("/api/viewComplaintStatus.htm", STATUS);
		erp.reply("/api/openOrClosestatus.htm", json("{'isError':false,'requestStatus':'Request reopened'}"));
		detail.findViewById(R.id.btnView).performClick();
		assertEquals("{authToken=token-1, civilElectricalMaintenanceID=555}", awaitRequest("/api/viewComplaintStatus.htm").fields.toString());
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(texts(popup.getWindow().getDecorView()).contains("Electrical | WIP | Dec 02, 2024 | Dec 09, 2024 | Part ordered"));
		// Reopen sends status=ReOpen for the same maintenance id, shows the reply's requestStatus
		// as a toast, and then returns to the student dashboard.
		popup.findViewById(R.id.popupBtnReopen).performClick();
		assertEquals("{authToken=token-1, civilElectricalMaintenanceID=555, status=ReOpen}", awaitRequest("/api/openOrClosestatus.htm").fields.toString());
		assertTrue(ShadowToast.showedToast("Request reopened"));
		assertEquals(StudentDashBoardActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
	}

	@Test
	public void theHistoryTableClosesARequest() {
		erp.reply("/api/getMaintainanceComplaintDetail.htm", json("{'isError':false,'empRequestList':[" + REQUEST + "]}"));
		erp.reply("/api/viewComplaintStatus.htm", STATUS);
		erp.reply("/api/openOrClosestatus.htm", json("{'isError':false,'requestStatus':'Request closed'}"));
		QRCodeHistoryActivityNew history = Robolectric.buildActivity(QRCodeHistoryActivityNew.class,
				new Intent().putExtra("status", "WIP")).setup().get();
		awaitRequest("/api/getMaintainanceComplaintDetail.htm");
		TableLayout table = history.findViewById(R.id.tblMainHistory);
		// The table holds a header row plus one row per request, so one request gives 2 children.
		assertEquals(2, table.getChildCount());
		TableRow row = (TableRow) table.getChildAt(1);
		// The first cells stack the serial number over a line break and the complaint number over
		// the room name; the message argument prints the actual row if the prefix differs.
		assertTrue(texts(row), texts(row).startsWith("1\n | MR-12\nA-101 | Fan noise | 02 Dec 2024,10:30 AM | Electrical"));
		// The row's last cell is the action that fetches the status and opens the popup.
		row.getChildAt(row.getChildCount() - 1).performClick();
		awaitRequest("/api/viewComplaintStatus.htm");
		// Close in the popup sends status=Closed, and the reply's requestStatus is shown as a
		// toast.
		ShadowDialog.getLatestDialog().findViewById(R.id.popupBtnClose).performClick();
		assertEquals("{authToken=token-1, civilElectricalMaintenanceID=555, status=Closed}", awaitRequest("/api/openOrClosestatus.htm").fields.toString());
		assertTrue(ShadowToast.showedToast("Request closed"));
	}

	@Test
	public void theComplaintHistoryListsTheRaisedComplaints() {
		erp.reply("/api/getStudentInfrastructureComplaintHistory.htm", json("{'isError':false,'complaintHistory':[{'complaintRequestDate':"
				+ "'Dec 02, 2024','complaintNumber':'IC-7','name':'A-101','remarkBy':'Warden','status':'Pending'}]}"));
		QRCodeHistoryActivity history = Robolectric.buildActivity(QRCodeHistoryActivity.class,
				new Intent().putExtra("infrastructureString", "")).setup().get();
		// This history is asked for with the auth token alone, with no student id or status.
		assertEquals("{authToken=token-1}", awaitRequest("/api/getStudentInfrastructureComplaintHistory.htm").fields.toString());
		// Columns run complaint number, request date, room name, remarked by, status.
		assertEquals("IC-7 | Dec 02, 2024 | A-101 | Warden | Pending", HostelTest.rows(history.findViewById(R.id.listOfQrComplaint)));
		assertEquals(View.GONE, history.findViewById(R.id.txtNoRecordFound).getVisibility());
	}

	@Test
	public void noRequestsOfAStatus() {
		// An empty list for the status must show the no-record text, and no adapter must be set on
		// the list.
		erp.reply("/api/getMaintainanceComplaintDetail.htm", json("{'isError':false,'empRequestList':[]}"));
		MaintenanceRequestHistoryActivity history = Robolectric.buildActivity(MaintenanceRequestHistoryActivity.class,
				new Intent().putExtra("status", "pending")).setup().get();
		awaitRequest("/api/getMaintainanceComplaintDetail.htm");
		assertEquals(View.VISIBLE, history.findViewById(R.id.txtNoRecordFound).getVisibility());
		assertNull(((ListView) history.findViewById(R.id.requestsList)).getAdapter());
	}

	@Test
	public void anInfrastructureComplaintTicksItsItemsAndOpensTheHistory() {
		// The room carries its own complaint items; their ids, 21 and 22, are what end up in
		// roomArray.
		erp.reply("/api/getStudentInfrastructureForMaintenanceDetails.htm", json("{'isError':false,'infraList':["
				+ "{'name':'A-101','infrastructureDetailId':77,'hostelPolicyId':4,'buildingId':3,'occupantId':8,'complaintList':["
				+ "{'infrastructureTypeComplaintListId':'21','complaintList':'Tap leaking'},"
				+ "{'infrastructureTypeComplaintListId':'22','complaintList':'Door lock'}]}]}"));
		erp.reply("/api/getComplaintTypesMaster.htm", json("{'isError':false,'compTypeList':[{'typeName':'Plumbing','hostelComplaintTypeMasterId':'6'}]}"));
		erp.reply("/api/saveHostelInfrastructureComplaintOfStudent.htm", json("{'isError':false}"));
		InfraComplaintActivity form = Robolectric.buildActivity(InfraComplaintActivity.class).setup().get();
		awaitRequest("/api/getStudentInfrastructureForMaintenanceDetails.htm");
		awaitRequest("/api/getComplaintTypesMaster.htm");
		Spinner rooms = form.findViewById(R.id.spnInfrastructure);
		// One room gives 2 entries, since the spinner has one entry ahead of the replied rooms.
		assertEquals(2, rooms.getAdapter().getCount());
		rooms.setSelection(1);
		((Spinner) form.findViewById(R.id.spnOfComplaint)).setSelection(1);
		// The items appear only once both room and type are chosen, so the test waits for the
		// adapter before reading the list.
		await(() -> ((ListView) form.findViewById(R.id.complaintList)).getAdapter() != null);
		ListView items = form.findViewById(R.id.complaintList);
		assertEquals("Tap leaking", texts(items.getAdapter().getView(0, null, items)));
		// Only item 1 is ticked, so roomArray is just "22". This screen sends bare ids, unlike the
		// "@@@" form of the other complaint screen.
		items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);

		// With a reason missing, this screen warns by toast rather than by a warning text.
		form.findViewById(R.id.btnSubmit).performClick();
		assertTrue(ShadowToast.showedToast("Please fill all the details and select complaint !"));
		((EditText) form.findViewById(R.id.edtReason)).setText("Broken since Monday");
		form.findViewById(R.id.btnSubmit).performClick();
		// buildingId, occupantId and hostelPolicyId are taken from the chosen room's entry, and
		// hostelComplaintTypeMasterId 6 from the chosen type.
		assertEquals("{authToken=token-1, StudentId=101, buildingId=3, infrastructureDetailId=77, occupantId=8, hostelPolicyId=4, "
				+ "hostelComplaintTypeMasterId=6, complaintReason=Broken since Monday, roomArray=22}",
				awaitRequest("/api/saveHostelInfrastructureComplaintOfStudent.htm").fields.toString());
		assertEquals(QRCodeHistoryActivity.class.getName(), nextStarted(form).getComponent().getClassName());
	}
}
