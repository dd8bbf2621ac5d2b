/*
 * Tests the assessment screens against ErpServer replies. StudentAssessmentActivity loads the
 * semesters, then pending or previous assessments when a tab is tapped, and its rows open
 * StudentAssessmentDetailActivity with docId and isStudentRemarkRequired. The detail tests load
 * one document's details, check the texts shown, and drive removing an answer, uploading a picked
 * file, the upload limit, submitting with a remark, and the read-only and closed states. Each test
 * sets its replies before starting a screen and checks the exact form fields the app sent.
 */
package com.fenreren.academics;

import com.fenreren.ErpTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenreren.R;
import com.fenreren.StudentAssessmentActivity;
import com.fenreren.StudentAssessmentDetailActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Assessments (dashboard tile student_assessment): the lists, a document's details, answers and submission. */
public class AssessmentTest extends ErpTest {

	/**
	 * The detail screen requests this path when it opens and again after an answer is removed.
	 */
	static final String DETAILS = "/api/StudentCourseFileDocumentContent.htm";

	/**
	 * Builds a details reply with an upload limit of 2, course id 880, one faculty file and one
	 * student answer with documentId 77, while status, uploadStatus, remark and replay vary by
	 * test. The faculty fileName is URL-encoded and shows as Question paper.pdf. The student entry
	 * carries answer.pdf in fileType, and that is the name the screens show. In the Java source,
	 * \\\" becomes \" in the JSON, an escaped quote inside the HTML of path.
	 */
	static String details(String status, String uploadStatus, String remark, String replay) {
		return q("{'isError':false,'response':[{'limitOfStudentAttachments':2,'status':'" + status + "','stdCourse':'880',"
				+ "'studentUploadStatus':'" + uploadStatus + "','remark':'" + remark + "','replay':'" + replay + "',"
				+ "'assignmentSharedByFaculty':[{'fileName':'Question+paper.pdf','fileType':'pdf','path':'<a href=\\\"docs/q.pdf\\\">q</a>'}],"
				+ "'assignmentSharedByStudent':[{'fileName':'pdf','fileType':'answer.pdf','documentId':'77','path':'<a href=\\\"up/a.pdf\\\">a</a>'}]}]}");
	}

	private StudentAssessmentDetailActivity open(String remarkRequired) {
		// Counts earlier loads so that open waits for the load this start causes, not one left
		// from an earlier open in the same test.
		int loads = (int) erp.requests().stream().filter(r -> r.path.equals(DETAILS)).count();
		StudentAssessmentDetailActivity screen = start(StudentAssessmentDetailActivity.class, "docId", "55",
				"isStudentRemarkRequired", remarkRequired);
		awaitRequest(DETAILS, loads + 1);
		return screen;
	}

	@Test
	public void listsPendingAndPreviousAssessmentsOfTheCurrentSemester() {
		// The semester reply from SyllabusTest, which supplies the termId 12 sent below and the
		// Sem II label shown.
		erp.reply("/api/getTermsOfStudentForCourceFile.htm", SyllabusTest.SEMESTERS);
		erp.reply("/api/getStudentAssessmentbyStudentIdAndTermId.htm", q("{'isError':false,'topicList':[{'subjectName':"
				+ "'Data Structures','subjectCode':'CS201','assessmentName':'Assignment 1','ToDate':'2024-03-20','remark':'',"
				+ "'docId':'55','ToDateWithTime':'Mar 20, 2024 11:59 PM','isStudentRemarkRequired':'1','endTime':'2024-03-20 23:59:00'}]}"));
		erp.reply("/api/getStudentAssessmentbyStudentIdAndTermIdPrevious.htm", q("{'isError':false,'previousAssignments':["
				+ "{'subjectCode':'CS105','subjectName':'Programming','assessmentName':'Lab 4','fromDate':'2024-01-08',"
				+ "'ToDate':'2024-01-15','docId':'41'}]}"));
		StudentAssessmentActivity screen = start(StudentAssessmentActivity.class);
		awaitRequest("/api/getTermsOfStudentForCourceFile.htm");

		// Tapping the pending tab sends the list request. Note the field case: studentId here,
		// StudentId for the previous list.
		screen.findViewById(R.id.pendingAssignmentview).performClick();
		assertEquals("{authToken=token-1, studentId=101, termId=12}",
				awaitRequest("/api/getStudentAssessmentbyStudentIdAndTermId.htm").fields.toString());
		// shown is also the failure message, so a failed check prints the whole screen. endsWith
		// ignores whatever comes before the semester label.
		assertTrue(shown(screen), shown(screen).endsWith("Sem II | Pending assessments | Previous assessments"
				+ " | Data Structures | CS201 | Assignment 1 | Submit by:  | Mar 20, 2024 11:59 PM | Remark:  | -"));
		ListView list = screen.findViewById(R.id.listOfAssessment);
		tapRow(list, 0);
		// The extras come from the list reply: docId 55 and the remark flag 1.
		Intent detail = nextStarted(screen);
		assertEquals(StudentAssessmentDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("55|1", detail.getStringExtra("docId") + "|" + detail.getStringExtra("isStudentRemarkRequired"));

		// Previous rows open the same detail screen, with the remark flag 0 even though the reply
		// has no such field.
		screen.findViewById(R.id.prevAssignmentView).performClick();
		assertEquals("{authToken=token-1, termId=12, StudentId=101}",
				awaitRequest("/api/getStudentAssessmentbyStudentIdAndTermIdPrevious.htm").fields.toString());
		assertTrue(shown(screen), shown(screen).endsWith("Previous assessments | Programming | CS105 | Lab 4"
				+ " | From:  | 2024-01-08 | To:  | 2024-01-15"));
		// The same ListView now holds the previous assessments, so row 0 is Lab 4.
		tapRow(list, 0);
		detail = nextStarted(screen);
		assertEquals(StudentAssessmentDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("41|0", detail.getStringExtra("docId") + "|" + detail.getStringExtra("isStudentRemarkRequired"));
	}

	@Test
	public void anEmptyListOrARefusedSemesterListIsShown() {
		erp.reply("/api/getTermsOfStudentForCourceFile.htm", SyllabusTest.SEMESTERS);
		// An empty topicList shows No data found. Later, a semester reply with isError true shows
		// the Error !!! toast instead of a list.
		erp.reply("/api/getStudentAssessmentbyStudentIdAndTermId.htm", "{\"isError\":false,\"topicList\":[]}");
		StudentAssessmentActivity screen = start(StudentAssessmentActivity.class);
		awaitRequest("/api/getTermsOfStudentForCourceFile.htm");
		screen.findViewById(R.id.pendingAssignmentview).performClick();
		awaitRequest("/api/getStudentAssessmentbyStudentIdAndTermId.htm");
		assertTrue(shown(screen).endsWith("Previous assessments | No data found"));

		erp.reply("/api/getTermsOfStudentForCourceFile.htm", "{\"isError\":true}");
		// A second screen is started in the same test, after the semester reply has been changed.
		start(StudentAssessmentActivity.class);
		await(() -> ShadowToast.showedToast("Error !!!"));
	}

	@Test
	public void showsTheDocumentsAndRemovesAnAnswer() {
		// All four values false or empty: the state the upload tests also use, with uploads and
		// the remark still open.
		erp.reply(DETAILS, details("false", "false", "", ""));
		erp.reply("/api/removeUploadedDocumentById.htm", "{\"isError\":false}");
		StudentAssessmentDetailActivity screen = open("1");
		// erp.last gives the load that open already waited for.
		assertEquals("{authToken=token-1, docId=55, studentId=101}", erp.last(DETAILS).fields.toString());
		assertEquals("Shared by faculty | Question paper.pdf | Your submission | answer.pdf | Maximum upload limit is 2"
				+ " | Upload | Remark | Submit", shown(screen));

		// Row 0 of studentLayout is answer.pdf. Its second child is the remove control, and
		// tapping it sends docId 77.
		LinearLayout answer = (LinearLayout) ((LinearLayout) screen.findViewById(R.id.studentLayout)).getChildAt(0);
		answer.getChildAt(1).performClick();
		assertEquals("{authToken=token-1, docId=77}", awaitRequest("/api/removeUploadedDocumentById.htm").fields.toString());
		// A removal makes the screen load the details again, so the second DETAILS request is
		// awaited.
		awaitRequest(DETAILS, 2);
	}

	@Test
	public void uploadsAnAnswerAndSubmitsWithTheRemark() throws Exception {
		erp.reply(DETAILS, details("false", "false", "", ""));
		erp.reply("/api/uploadStudentAssignmentAttachments.htm", "{\"isError\":false,\"uploadedDocumentId\":\"78\"}");
		erp.reply("/api/saveSubjectWiseStatus.htm", "{\"isError\":false}");
		StudentAssessmentDetailActivity screen = open("1");
		// Granted before Upload is tapped, and the next step expects the file picker to open.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

		screen.findViewById(R.id.uploadBtn).performClick();
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// A real file in the cache directory, picked as a file: Uri, which resolves to its path
		// without any content provider.
		File file = new File(context().getCacheDir(), "answer2.pdf");
		Files.write(file.toPath(), "%PDF-1.4".getBytes());
		// Delivers the pick as if the picker had returned it, and the upload follows.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		Map<String, String> sent = awaitRequest("/api/uploadStudentAssignmentAttachments.htm").fields;
		// Expected values: token-1, course 880 from the details, document 55, subjectwiseStudentId
		// 0, student 101, and the file's name as uploaded_file.
		assertEquals("token-1|880|55|0|101|answer2.pdf", sent.get("authToken") + "|" + sent.get("studentCourseDataId") + "|"
				+ sent.get("documentId") + "|" + sent.get("subjectwiseStudentId") + "|" + sent.get("StudentId") + "|"
				+ sent.get("uploaded_file"));
		// the limit of 2 is reached: no more uploads, but the answers can be submitted
		assertEquals("Shared by faculty | Question paper.pdf | Your submission | answer.pdf | answer2.pdf"
				+ " | Maximum upload limit is 2 | Remark | Submit", shown(screen));

		((EditText) screen.findViewById(R.id.edtRemark)).setText("Done");
		screen.findViewById(R.id.btnSubmit).performClick();
		// Submit asks for confirmation first, and only the positive button sends the remark.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("{authToken=token-1, docId=55, studentRemark=Done, StudentId=101}",
				awaitRequest("/api/saveSubjectWiseStatus.htm").fields.toString());
		// After saving, the screen starts the assessment list again.
		assertEquals(StudentAssessmentActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
	}

	@Test
	public void afterAnUploadRemovingTheEarlierAnswerRemovesThatOne() throws Exception {
		erp.reply(DETAILS, details("false", "false", "", ""));
		erp.reply("/api/uploadStudentAssignmentAttachments.htm", "{\"isError\":false,\"uploadedDocumentId\":\"78\"}");
		erp.reply("/api/removeUploadedDocumentById.htm", "{\"isError\":false}");
		StudentAssessmentDetailActivity screen = open("1");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		screen.findViewById(R.id.uploadBtn).performClick();
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		File file = new File(context().getCacheDir(), "answer2.pdf");
		Files.write(file.toPath(), "%PDF-1.4".getBytes());
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		awaitRequest("/api/uploadStudentAssignmentAttachments.htm");

		// After the upload, the answers are in studUploadedDocLayout and no longer in
		// studentLayout. Row 0 is still the earlier answer, so its removal must send 77, not the
		// new 78.
		LinearLayout answer = (LinearLayout) ((LinearLayout) screen.findViewById(R.id.studUploadedDocLayout)).getChildAt(0);
		answer.getChildAt(1).performClick();
		assertEquals("{authToken=token-1, docId=77}", awaitRequest("/api/removeUploadedDocumentById.htm").fields.toString());
	}

	@Test
	public void removesTheSecondOfTwoAnswersWithTheSameName() {
		// Adds a second student entry with the same name and documentId 79 by replacing the
		// brackets that close the last array. Removal must go by row, not by name.
		erp.reply(DETAILS, details("false", "false", "", "").replace("}]}]}", "}," + q("{'fileName':'pdf','fileType':'answer.pdf',"
				+ "'documentId':'79','path':'<a href=\\\"up/b.pdf\\\">b</a>'}]}]}")));
		erp.reply("/api/removeUploadedDocumentById.htm", "{\"isError\":false}");
		StudentAssessmentDetailActivity screen = open("1");
		// Row 1 is the second answer, so its remove control must send 79.
		LinearLayout second = (LinearLayout) ((LinearLayout) screen.findViewById(R.id.studentLayout)).getChildAt(1);
		second.getChildAt(1).performClick();
		assertEquals("{authToken=token-1, docId=79}", awaitRequest("/api/removeUploadedDocumentById.htm").fields.toString());
	}

	@Test
	public void picksOverTheLimitAreRefused() {
		erp.reply(DETAILS, details("false", "false", "", ""));
		StudentAssessmentDetailActivity screen = open("0");
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		screen.findViewById(R.id.uploadBtn).performClick();
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		// Two Uris in the clip data, as a multiple selection returns them, which together with the
		// existing answer go past the limit of 2.
		ClipData two = ClipData.newRawUri("", Uri.parse("file:///sdcard/a.pdf"));
		two.addItem(new ClipData.Item(Uri.parse("file:///sdcard/b.pdf")));
		Intent picked = new Intent();
		picked.setClipData(two);
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked);
		assertEquals("Maximum file upload limit is 2 files", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		await(() -> true);
		// After the refusal, no upload request may be on record.
		assertNull(erp.last("/api/uploadStudentAssignmentAttachments.htm"));
	}

	@Test
	public void aSubmittedAssessmentIsReadOnlyAndAClosedOneIsAnnounced() {
		// status and uploadStatus true with remark Done: the answer has no remove control, the
		// remark field is disabled, and there is no Upload or Submit.
		erp.reply(DETAILS, details("true", "true", "Done", ""));
		StudentAssessmentDetailActivity screen = open("1");
		assertEquals("Shared by faculty | Question paper.pdf | Your submission | answer.pdf | Maximum upload limit is 2"
				+ " | Remark | Done", shown(screen));
		assertFalse(screen.findViewById(R.id.edtRemark).isEnabled());
		// A single child means the answer row has only its name and no remove control.
		assertEquals(1, ((LinearLayout) ((LinearLayout) screen.findViewById(R.id.studentLayout)).getChildAt(0)).getChildCount());

		// A non-empty replay appears in an alert with its HTML tags removed, and the document
		// layout is hidden.
		erp.reply(DETAILS, details("false", "false", "", "<b>Submission closed</b>"));
		screen = open("1");
		assertFalse(screen.findViewById(R.id.documentLayout).isShown());
		AlertDialog closed = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Submission closed", shadowOf(closed).getMessage().toString());
		// Accepting the alert goes back to the assessment list.
		closed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		await(() -> true);
		assertEquals(StudentAssessmentActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
	}
}
