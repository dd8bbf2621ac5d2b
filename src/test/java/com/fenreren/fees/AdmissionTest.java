/*
 * Checks the college and school admission screens against one scripted getAdmissionDetails reply,
 * comparing the joined text of every shown view returned by shown. It also covers the message for
 * no admission and the toast for a reply that is not JSON.
 */
package com.fenreren.fees;

import com.fenreren.ErpTest;
import static org.junit.Assert.assertEquals;

import com.fenreren.AdmissionInformationActivity;
import com.fenreren.SchoolAdmissionInformationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Admission details (dashboard tile student_admission, and the school's screen). */
public class AdmissionTest extends ErpTest {

	static final String ADMISSION = "/api/getAdmissionDetails.htm";
	/**
	 * q turns the single quotes into double quotes, which the replace in the school test relies
	 * on. There, true,"total matches only hasDocumentSubmitted and flips it to false.
	 */
	static final String DETAILS = q("{'hasAdmissionDetail':true,'admissionDate':'Jun 5,2017,10:30','AdmissionInfo':{"
			+ "'entranceExamName':'MHT-CET','admissionType':'CAP','admissionCategoryName':'Open','hasDocumentSubmitted':true,"
			+ "'totalDocumentToBeSubmitted':'6','totalDocumentSubmitted':'4','remainingDocumentSubmitted':'2','totalDocument':'6 documents'}}");

	@Test
	public void showsTheAdmissionAndItsDocuments() {
		erp.reply(ADMISSION, DETAILS);
		AdmissionInformationActivity screen = start(AdmissionInformationActivity.class);
		// The request sends only the stored token and the student id.
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest(ADMISSION).fields.toString());
		// With documents submitted, the college screen shows the counts 6, 4 and 2 under
		// Submitted, and shows no admission date.
		assertEquals("Qualifying exam | MHT-CET | Admission type | CAP | Category | Open | Document details"
				+ " | Supporting documents | Submitted | To be submitted | 6 | Already submitted | 4 | Remaining | 2", shown(screen));
	}

	@Test
	public void theSchoolScreenShowsTheAdmissionDate() {
		erp.reply(ADMISSION, DETAILS.replace("true,\"total", "false,\"total"));
		SchoolAdmissionInformationActivity screen = start(SchoolAdmissionInformationActivity.class);
		awaitRequest(ADMISSION);
		// The school screen shows the date without its time, shows No when nothing was submitted,
		// and uses the totalDocument text in place of the count.
		assertEquals("Qualifying exam | MHT-CET | Admission type | CAP | Admission date | Jun 5, 2017 | Category | Open"
				+ " | Document details | Supporting documents | No | To be submitted | 6 documents | Already submitted | 4"
				+ " | Remaining | 2", shown(screen));
	}

	@Test
	public void noAdmissionOrABrokenReply() {
		// hasAdmissionDetail false replaces all details with a single message.
		erp.reply(ADMISSION, "{\"hasAdmissionDetail\":false}");
		AdmissionInformationActivity screen = start(AdmissionInformationActivity.class);
		awaitRequest(ADMISSION);
		assertEquals("No admission details found", shown(screen));

		erp.reply(ADMISSION, "Service down");
		start(SchoolAdmissionInformationActivity.class);
		// A reply that is not JSON gives a connection toast instead. It is awaited because the
		// reply is handled asynchronously.
		await(() -> "Please check your internet connection or try again !".equals(ShadowToast.getTextOfLatestToast()));
	}
}
