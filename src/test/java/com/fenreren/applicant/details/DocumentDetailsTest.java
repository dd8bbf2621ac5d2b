/*
 * Drives the applicant's document-upload step with Robolectric against the scripted erp server.
 * Each test queues replies for the sponsor, document-list and uploaded-documents paths. It then
 * opens the screen as the step after medical info and waits for the last expected request before
 * reading the rendered rows. From there, tests click Upload Document and feed a chooser result,
 * remove an uploaded file, or press Save. They check the toast, the request fields sent and which
 * activity, if any, starts next.
 */
package com.fenreren.applicant.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenreren.ApplicantStudentDocumentDetails;
import com.fenreren.ApplicantStudentSubjectChoice;
import com.fenreren.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class DocumentDetailsTest extends FormStepTest {

	/**
	 * Request paths the screen calls; replies are queued and requests looked up by these exact
	 * strings, so each must match the app's path character for character.
	 */
	static final String SPONSORED = "/api/fetchsponsoredDetailsForApplicant.htm";
	static final String LIST = "/api/fetchAdmissionDocumentListForApplicantWithAllConditions.htm";
	static final String UPLOADED = "/api/getUploadedDocumentDetailsByAmissionDocumentIdAndInstituteCourseStrengthId.htm";
	static final String UPLOAD = "/api/uploadDocumentStudent.htm";
	static final String BY_ID = "/api/getUploadedDocumentById.htm";
	static final String REMOVE = "/api/removeUploadedDocumentById1.htm";

	/**
	 * Uploaded-documents replies for category 12: the first has an empty docJArray, so the row
	 * still offers Upload Document. The second holds marksheet.jpg with documentId 555, the id
	 * that later lookup and removal requests carry as docId.
	 */
	static final String NOTHING_UPLOADED = "{\"isError\":false,\"uploadedDocList\":[{\"DocumentCategoryId\":\"12\",\"docJArray\":[]}]}";
	static final String MARKSHEET_UPLOADED = "{\"isError\":false,\"uploadedDocList\":[{\"DocumentCategoryId\":\"12\","
			+ "\"docJArray\":[{\"name\":\"marksheet.jpg\",\"documentId\":\"555\"}]}]}";

	/**
	 * Opens the screen with one compulsory document (admissionDocumentId 900, SSC Marksheet). The
	 * given uploaded-documents reply must be queued before opening, because the screen requests it
	 * as soon as the list arrives; the method returns only after that request is seen.
	 */
	private ApplicantStudentDocumentDetails openAfterMedical(String uploaded) throws Exception {
		erp.reply(UPLOADED, uploaded);
		ApplicantStudentDocumentDetails screen = openAfterMedical("[{\"admissionDocumentId\":\"900\",\"DocName\":\"SSC Marksheet\","
				+ "\"DocDesc\":\"Attested copy\",\"isCompulsory\":true}]", UPLOADED);
		return screen;
	}

	/**
	 * Queues the isAllowDocumentDetails and isSubjectChoice flags and answers the sponsor and list
	 * requests with the given documents. It opens the screen with the document step's open flag
	 * and the two earlier steps' names. Callers pass LIST as lastRequest when no
	 * uploaded-documents fetch is expected, since with an empty list none follows.
	 */
	private ApplicantStudentDocumentDetails openAfterMedical(String documents, String lastRequest) throws Exception {
		replyChain("isAllowDocumentDetails", "isSubjectChoice");
		erp.reply(SPONSORED, "{\"isError\":false,\"sponseredDetails\":[]}");
		erp.reply(LIST, "{\"isError\":false,\"documentList\":" + documents + "}");
		ApplicantStudentDocumentDetails screen = open(ApplicantStudentDocumentDetails.class, step(ApplicantStudentDocumentDetails.class,
				"docActivityOpnFlag", "ApplicantStudentPersonalInfoForCollege", "ApplicantStudentMedicalInfo"));
		awaitRequest(lastRequest);
		return screen;
	}

	/**
	 * Depth-first search returning the first ImageView that is VISIBLE and shown, taken here as
	 * the row's remove icon. Any earlier visible image in traversal order would be returned
	 * instead. It returns null when none exists, so clicking the result straight away throws if no
	 * upload is listed.
	 */
	private static ImageView removeIcon(View view) {
		// isShown also checks every ancestor, so an icon inside a hidden row is skipped even when
		// its own visibility is VISIBLE.
		if (view instanceof ImageView && view.getVisibility() == View.VISIBLE && view.isShown())
			return (ImageView) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				ImageView found = removeIcon(((ViewGroup) view).getChildAt(i));
				if (found != null)
					return found;
			}
		return null;
	}

	/**
	 * Happy path: with nothing uploaded, Save is refused. After a 2 KB JPEG is picked, the screen
	 * uploads it under category 12, looks up the new id 555 and fetches the uploaded list again;
	 * Save then starts subject choice.
	 */
	@Test
	public void listsUploadsChecksAndMovesOn() throws Exception {
		ApplicantStudentDocumentDetails screen = openAfterMedical(NOTHING_UPLOADED);
		String shown = texts(screen.findViewById(R.id.documnetNameLayout));
		assertTrue(shown, shown.contains("SSC Marksheet") && shown.contains("Attested copy") && shown.contains("Upload Document"));
		// The uploaded-documents fetch is keyed by the listed document's id, 900 here.
		assertEquals("900", erp.last(UPLOADED).fields.get("admissionDocumentId"));

		// the compulsory document is missing
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Please Select Documents!!", toast());
		assertNull(nextStarted(screen));

		find(screen.findViewById(R.id.documnetNameLayout), "Upload Document").performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
		// At 2048 bytes with a .jpg name, the file is well under the 350 KB limit exercised below,
		// so the screen accepts and uploads it.
		File photo = new File(Files.createTempDirectory("docs").toFile(), "marksheet.jpg");
		Files.write(photo.toPath(), new byte[2048]);
		// All three replies are queued before the chooser result is delivered, since upload,
		// lookup and refresh run as one chain once the file is accepted.
		erp.reply(UPLOAD, "{\"isError\":false,\"resultData\":[{\"responseFlag\":\"1\",\"DocumentId\":\"555\"}]}");
		erp.reply(BY_ID, "{\"isError\":false,\"uploadedDoc\":[{\"documentId\":\"555\",\"name\":\"marksheet.jpg\"}]}");
		erp.reply(UPLOADED, MARKSHEET_UPLOADED);
		shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		assertEquals("12", awaitRequest(UPLOAD).fields.get("categoryId"));
		assertEquals("marksheet.jpg", erp.last(UPLOAD).fields.get("uploaded_file"));
		assertEquals("555", awaitRequest(BY_ID).fields.get("docId"));
		// The uploaded list is requested once on open and once after the upload; waiting for a
		// count of two ensures the rows come from MARKSHEET_UPLOADED rather than the first, empty
		// reply.
		await(() -> erp.requests().stream().filter(r -> r.path.equals(UPLOADED)).count() == 2);
		awaitRequest(UPLOADED);
		shown = texts(screen.findViewById(R.id.documnetNameLayout));
		assertTrue(shown, shown.contains("marksheet.jpg") && !shown.contains("Upload Document"));

		screen.findViewById(R.id.btnSave).performClick();
		Intent next = nextStarted(screen);
		assertEquals(ApplicantStudentSubjectChoice.class.getName(), next.getComponent().getClassName());
		assertEquals("ApplicantStudentDocumentDetails", next.getStringExtra("prevActivityName"));
	}

	/**
	 * Removing the only upload sends its docId 555, restores the Upload Document button and makes
	 * Save refuse again, because the document is compulsory.
	 */
	@Test
	public void removesAnUploadedDocument() throws Exception {
		ApplicantStudentDocumentDetails screen = openAfterMedical(MARKSHEET_UPLOADED);
		assertTrue(texts(screen.findViewById(R.id.documnetNameLayout)).contains("marksheet.jpg"));
		erp.reply(REMOVE, "{\"isError\":false,\"resultData\":[{\"responseFlag\":\"1\"}]}");
		removeIcon(screen.findViewById(R.id.documnetNameLayout)).performClick();
		assertEquals("555", awaitRequest(REMOVE).fields.get("docId"));
		assertEquals("Document removed successfully!", toast());
		String shown = texts(screen.findViewById(R.id.documnetNameLayout));
		assertTrue(shown, shown.contains("Upload Document") && !shown.contains("marksheet.jpg"));

		// the compulsory document is missing again
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Please Select Documents!!", toast());
		assertNull(nextStarted(screen));
	}

	/**
	 * With NOT_JSON as the uploaded-documents reply, the screen cannot know what is attached, and
	 * Save is refused as if nothing were uploaded.
	 */
	@Test
	public void savingWhileADocumentsUploadsAreUnknownIsRefused() throws Exception {
		ApplicantStudentDocumentDetails screen = openAfterMedical(NOT_JSON);
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Please Select Documents!!", toast());
		assertNull(nextStarted(screen));
	}

	/**
	 * Two screens are opened in turn; waiting for the second uploaded-documents request ensures
	 * the second screen has applied its own empty reply, and it must not show the first screen's
	 * marksheet.jpg.
	 */
	@Test
	public void aScreenOpenedAgainShowsOnlyItsOwnAttachments() throws Exception {
		openAfterMedical(MARKSHEET_UPLOADED);
		ApplicantStudentDocumentDetails again = openAfterMedical(NOTHING_UPLOADED);
		awaitRequest(UPLOADED, 2);
		String shown = texts(again.findViewById(R.id.documnetNameLayout));
		assertTrue(shown, shown.contains("Upload Document") && !shown.contains("marksheet.jpg"));
	}

	/**
	 * Two rejections are checked. A PDF of 2048 bytes is dropped without any toast. A JPEG of 400
	 * * 1024 = 409600 bytes is over 350 KB (358400 bytes), so it gets the size toast; no upload
	 * request follows either.
	 */
	@Test
	public void onlySmallJpegPhotosAreUploaded() throws Exception {
		ApplicantStudentDocumentDetails screen = openAfterMedical(NOTHING_UPLOADED);
		File dir = Files.createTempDirectory("docs").toFile();
		File pdf = new File(dir, "marksheet.pdf");
		Files.write(pdf.toPath(), new byte[2048]);
		File big = new File(dir, "scan.jpeg");
		Files.write(big.toPath(), new byte[400 * 1024]);

		find(screen.findViewById(R.id.documnetNameLayout), "Upload Document").performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
		shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
		assertNull(toast());
		shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(big)));
		assertEquals("Image size exceeds 350 KB", toast());
		// An always-true condition is awaited before the final check, so any upload the screen
		// might still issue has a turn before asserting that none was sent.
		await(() -> true);
		assertNull(erp.last(UPLOAD));
	}

	/**
	 * An empty document list renders no rows and triggers no uploaded-documents fetch, so LIST is
	 * the last request awaited. Save moves on because nothing is compulsory.
	 */
	@Test
	public void withNoDocumentsAskedForTheStepMovesOn() throws Exception {
		ApplicantStudentDocumentDetails screen = openAfterMedical("[]", LIST);
		assertEquals("", texts(screen.findViewById(R.id.documnetNameLayout)));
		assertNull(erp.last(UPLOADED));
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals(ApplicantStudentSubjectChoice.class.getName(), nextStarted(screen).getComponent().getClassName());
	}
}
