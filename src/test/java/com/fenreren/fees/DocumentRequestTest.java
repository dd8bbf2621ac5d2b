/*
 * Exercises the office document screens: the history list with its detail dialog and cancel flow,
 * and the request form. The form's spinners load templates, descriptions and per-template inputs
 * from canned replies. chooseBonafide is the shared start, leaving the form with the paid document
 * chosen and the payment box ticked. bankAndBranch then adds a reason and a two-input template,
 * and submitted clicks Submit and returns the valuesArray field that was sent. The helpers run in
 * that order because the template spinner only gets its entries after the document is chosen;
 * valuesArray pairs each typed value with its input id as value-id, joined by commas.
 */
package com.fenreren.fees;

import com.fenreren.ErpTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fenreren.DocHistoryActivity;
import com.fenreren.DocRequestActivity;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Office documents (dashboard tile college_student_document_request): the requests, cancelling one, a new request. */
public class DocumentRequestTest extends ErpTest {

	static final String HISTORY = "/api/getStudentOfficeDocRequests.htm";

	@Test
	public void listsTheRequestsAndCancelsOne() {
		erp.reply(HISTORY, q("{'isError':false,'docHistoryList':[{'requestAt':'Mar 01,2024','documentName':'Bonafide',"
				+ "'templateName':'For bank','documentReason':'Education loan','sanctionningBy':'Registrar',"
				+ "'sanctionningStatus':'Pending','providedBy':'Office','amount':'50','studentOfficeDocId':'612'}]}"));
		// The delete reply is registered up front because the cancel confirmation below sends that
		// request with no later chance to set a reply.
		erp.reply("/api/deleteStudentOfficeDocumentByStudOfficeDocId.htm", "{\"isError\":false}");
		DocHistoryActivity screen = start(DocHistoryActivity.class);
		assertEquals("{authToken=token-1}", awaitRequest(HISTORY).fields.toString());
		assertEquals("Bonafide | For bank | Mar 01,2024 | Education loan | Sanctioned by:  | Registrar | Status:  | Pending"
				+ " | Provided by:  | Office | \u20B9 50 | Cancel", shown(screen));

		ListView list = screen.findViewById(R.id.docHistoryList);
		tapRow(list, 0);
		assertTrue(dialog(), dialog().endsWith("Requested at | Mar 01,2024 | Document | Bonafide | Template | For bank | Reason"
				+ " | Education loan | Sanctioned by | Registrar | Status | Pending | Provided by | Office | Amount | \u20B9 50 | Close"));

		// Cancel is a view inside the row, so it is clicked on the row's child rather than through
		// tapRow, which opens the details dialog instead.
		list.getChildAt(0).findViewById(R.id.txtCancelReq).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("{authToken=token-1, studentOfficeDocId=612}",
				awaitRequest("/api/deleteStudentOfficeDocumentByStudOfficeDocId.htm").fields.toString());
		assertEquals("Your request has been cancelled Successfully..!", ShadowToast.getTextOfLatestToast());
		// After a successful cancel the screen starts a fresh copy of itself and finishes, which
		// is how the list reloads.
		assertEquals(DocHistoryActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());

		DocHistoryActivity again = start(DocHistoryActivity.class);
		shadowOf(again).clickMenuItem(R.id.docApplication);
		assertEquals(DocRequestActivity.class.getName(), nextStarted(again).getComponent().getClassName());
	}

	@Test
	public void noRequestsYet() {
		erp.reply(HISTORY, "{\"isError\":false,\"docHistoryList\":[]}");
		DocHistoryActivity screen = start(DocHistoryActivity.class);
		awaitRequest(HISTORY);
		assertEquals("No document requests found", shown(screen));
	}

	/** Opens the form and chooses the paid Bonafide document, which loads its template and description. */
	private DocRequestActivity chooseBonafide() {
		// Bonafide costs 50, allows 1 to 3 copies and has account type 12. These become
		// payableAmountlable, the copy limits checked in the last test, and accountHeadId.
		erp.reply("/api/getStudentOfficeDocTypes.htm", q("{'isError':false,'documentType':[{'docName':'Bonafide','docTypeId':4,"
				+ "'payableAmount':'50','isDocUpload':'No','officeDocsAccountTypes':12,'allowToEnterCopies':'Yes','minDocs':1,'maxDocs':3}]}"));
		erp.reply("/api/getDocumentTemplatesForStudent.htm",
				q("{'isError':false,'documentTypeTemplate':[{'templateSubject':'For bank','templateId':21}]}"));
		erp.reply("/api/getDocDescription.htm", q("{'isError':false,'docDescription':'Certificate of enrolment'}"));
		erp.reply("/api/getTemplateUserKeyInputDetailsByTemplateAndDocumentIdForStudent.htm",
				q("{'isError':false,'templateUserInputDetails':[{'UserInput':'Bank name','templateUserKeyInputId':'7'}]}"));
		DocRequestActivity screen = start(DocRequestActivity.class);
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest("/api/getStudentOfficeDocTypes.htm").fields.toString());
		((Spinner) screen.findViewById(R.id.spnOfDocName)).setSelection(1);
		// Index 0 of the document spinner is the Select entry, so index 1 is Bonafide; choosing it
		// sends its docTypeId 4 to both the template request and the description request.
		assertEquals("{authToken=token-1, studentId=101, documentTypeId=4}",
				awaitRequest("/api/getDocumentTemplatesForStudent.htm").fields.toString());
		assertEquals("{authToken=token-1, documentTypeId=4}", awaitRequest("/api/getDocDescription.htm").fields.toString());
		// Ticking the box agrees to the 50 charge shown on the form.
		screen.findViewById(R.id.checkBox).performClick();
		return screen;
	}

	@Test
	public void requestsADocumentWithItsTemplateAndInputs() {
		DocRequestActivity screen = chooseBonafide();
		assertEquals("Document | Bonafide | Description | Certificate of enrolment | Template | Select | Reason | No. of copies | 1"
				+ " | This Document request will cost you Rs.50 |  I am ready to Pay 50  Rs for Bonafide | Submit | Cancel", shown(screen));

		((Spinner) screen.findViewById(R.id.spnOfDocTemp)).setSelection(1);
		assertEquals("{authToken=token-1, documentTypeId=4, templateId=21}",
				awaitRequest("/api/getTemplateUserKeyInputDetailsByTemplateAndDocumentIdForStudent.htm").fields.toString());
		// Row 0 of the input table is not an input, so the first template input is row 1, with its
		// label in cell 0 and its field in cell 1.
		TableRow input = (TableRow) ((TableLayout) screen.findViewById(R.id.tblUserInput)).getChildAt(1);
		assertEquals("Bank name  :", ((TextView) input.getChildAt(0)).getText().toString());
		((EditText) screen.findViewById(R.id.edtOfDocReason)).setText("Education loan");
		EditText bank = (EditText) input.getChildAt(1);
		bank.requestFocus();
		bank.setText("SBI");

		erp.reply("/api/saveAlumniStudentDocumentRequest.htm", q("{'isError':false,'sMessage':'Request saved'}"));
		screen.findViewById(R.id.btnSubmit).performClick();
		// templateId 21 is sent as studOfficeDocFormatId, and the value typed for input 7 is sent
		// in valuesArray as value-7.
		assertEquals("{authToken=token-1, studentId=101, documentReason=Education loan, documentType=4, studOfficeDocFormatId=21,"
				+ " documentDetails=0, payableAmountlable=50, accountHeadId=12, valuesArray=SBI-7}",
				awaitRequest("/api/saveAlumniStudentDocumentRequest.htm").fields.toString());
		assertEquals("Request saved", ShadowToast.getTextOfLatestToast());
		assertEquals(DocHistoryActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
	}

	static final String INPUTS = "/api/getTemplateUserKeyInputDetailsByTemplateAndDocumentIdForStudent.htm";

	/** Chooses Bonafide, a reason and a template asking for a bank name (input 7) and a branch (input 8). */
	private TableLayout bankAndBranch(DocRequestActivity screen) {
		// Two inputs, ids 7 and 8, let the tests below check which values reach valuesArray and in
		// what order.
		erp.reply(INPUTS, q("{'isError':false,'templateUserInputDetails':[{'UserInput':'Bank name','templateUserKeyInputId':'7'},"
				+ "{'UserInput':'Branch','templateUserKeyInputId':'8'}]}"));
		((EditText) screen.findViewById(R.id.edtOfDocReason)).setText("Education loan");
		((Spinner) screen.findViewById(R.id.spnOfDocTemp)).setSelection(1);
		// The inputs reply is registered before the template is chosen, so the request that the
		// selection sends finds its answer.
		awaitRequest(INPUTS);
		erp.reply("/api/saveAlumniStudentDocumentRequest.htm", q("{'isError':false,'sMessage':'Request saved'}"));
		return screen.findViewById(R.id.tblUserInput);
	}

	/**
	 * Returns the field in the given table row; template inputs start at row 1.
	 */
	private static EditText input(TableLayout table, int row) {
		return (EditText) ((TableRow) table.getChildAt(row)).getChildAt(1);
	}

	private String submitted(DocRequestActivity screen) {
		screen.findViewById(R.id.btnSubmit).performClick();
		// Returns just the valuesArray field of the save request that Submit sends.
		return awaitRequest("/api/saveAlumniStudentDocumentRequest.htm").fields.get("valuesArray");
	}

	/**
	 * A value typed into the field that still has focus is sent, so it is picked up even though
	 * focus never leaves that field.
	 */
	@Test
	public void theInputStillBeingTypedInIsSent() {
		DocRequestActivity screen = chooseBonafide();
		EditText bank = input(bankAndBranch(screen), 1);
		bank.requestFocus();
		bank.setText("SBI");
		assertEquals("SBI-7", submitted(screen));
	}

	/**
	 * Moving focus across inputs without typing leaves nothing behind: only the typed bank value
	 * is sent, with no empty entry for the branch.
	 */
	@Test
	public void movingThroughTheInputsBeforeTypingKeepsTheForm() {
		DocRequestActivity screen = chooseBonafide();
		TableLayout table = bankAndBranch(screen);
		input(table, 1).requestFocus();
		input(table, 2).requestFocus();
		input(table, 1).requestFocus();
		input(table, 1).setText("SBI");
		assertEquals("SBI-7", submitted(screen));
	}

	@Test
	public void aValueHoldingTheIdOfAnotherInputIsKept() {
		DocRequestActivity screen = chooseBonafide();
		TableLayout table = bankAndBranch(screen);
		input(table, 2).requestFocus();
		input(table, 2).setText("Sector 7");
		input(table, 1).requestFocus();
		input(table, 1).setText("SBI");
		input(table, 2).requestFocus();
		// The branch value was typed first and contains 7, the bank input's id. It is still kept
		// as its own entry and listed first, Sector 7-8, followed by the bank entry for input 7.
		assertEquals("Sector 7-8,SBI-7", submitted(screen));
	}

	@Test
	public void choosingTheTemplateAgainShowsFreshInputsOnce() {
		DocRequestActivity screen = chooseBonafide();
		TableLayout table = bankAndBranch(screen);
		input(table, 1).requestFocus();
		input(table, 1).setText("SBI");
		Spinner template = screen.findViewById(R.id.spnOfDocTemp);
		// Index 0 is Select, so the template is dropped; choosing index 1 again must send exactly
		// one more inputs request.
		template.setSelection(0);
		shown(screen);
		int loads = count(INPUTS);
		template.setSelection(1);
		awaitRequest(INPUTS, loads + 1);
		// A header row plus two inputs shows the table was rebuilt, not appended to. The bank
		// value typed earlier is gone, so only Fort-8 is sent.
		assertEquals(3, table.getChildCount());
		input(table, 1).requestFocus();
		input(table, 2).requestFocus();
		input(table, 2).setText("Fort");
		assertEquals("Fort-8", submitted(screen));
	}

	@Test
	public void aFormMissingATemplateAReasonOrAValidCountIsNotSent() {
		DocRequestActivity screen = chooseBonafide();
		TextView warning = screen.findViewById(R.id.txtWarning);
		// The checks run in order: template first, then reason, then copies. Each failure only
		// sets the warning text.
		screen.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please enter document template..!!", warning.getText().toString());

		((Spinner) screen.findViewById(R.id.spnOfDocTemp)).setSelection(1);
		awaitRequest("/api/getTemplateUserKeyInputDetailsByTemplateAndDocumentIdForStudent.htm");
		screen.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please enter reason..!!", warning.getText().toString());

		((EditText) screen.findViewById(R.id.edtOfDocReason)).setText("Education loan");
		((EditText) screen.findViewById(R.id.edtNoOfCopies)).setText("5");
		screen.findViewById(R.id.btnSubmit).performClick();
		// 5 is above Bonafide's maxDocs of 3.
		assertEquals("Please enter No of Copies between 1 and 3", warning.getText().toString());
		// Waiting once before checking gives any save request time to arrive, so its absence means
		// the form never sent it.
		await(() -> true);
		assertNull(erp.last("/api/saveAlumniStudentDocumentRequest.htm"));
	}
}
