/*
 * Robolectric tests for the subject-choice step. The screen draws compulsory subjects and elective
 * groups from the loaded choices, where ticking a group ticks its electives. It checks that the
 * ticked electives' maximum marks total 500 and posts the ticked subjects as id strings. On
 * success it starts the payment step with a trail that ends in this step. A reply with status
 * false keeps the screen open.
 */
package com.fenreren.applicant.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.fenreren.ApplicantStudentSubjectChoice;
import com.fenreren.ApplicationFormPaymentActivity;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SubjectChoiceTest extends FormStepTest {

	static final String GROUPS = "/api/getApplicantSubjectChoiceWithGroup.htm";
	static final String SAVE = "/api/saveApplicantSubjectChoice.htm";

	/** A compulsory subject, and a group of two electives whose checkboxes follow the group's. */
	static String groups(String marks) {
		return "{\"isError\":false,\"subjectChoice\":[{\"subjectChoice\":\"\",\"subjectGroupChoice\":\"\",\"subjectList\":["
				+ "{\"subjectId\":\"11\",\"universitySubjectId\":\"U11\",\"subjectName\":\"English\",\"subjectChoice\":\"false\",\"electives\":[]},"
				+ "{\"subjectId\":\"5grp\",\"universitySubjectId\":\"U5\",\"subjectName\":\"Science Group\",\"subjectChoice\":\"true\",\"maxMarks\":\"500\",\"electives\":["
				+ "{\"subjectId\":\"51\",\"universitySubjectId\":\"U51\",\"subjectName\":\"Physics\",\"maxMarks\":\"" + marks + "\"},"
				+ "{\"subjectId\":\"52\",\"universitySubjectId\":\"U52\",\"subjectName\":\"Chemistry\",\"maxMarks\":\"" + marks + "\"}]}]}]}";
	}

	/**
	 * Subject choice is on, and the trail ends at the documents step; the test waits until the
	 * choices have loaded.
	 */
	private ApplicantStudentSubjectChoice openAfterDocuments(String groups) throws Exception {
		replyChain("isSubjectChoice");
		erp.reply(GROUPS, groups);
		ApplicantStudentSubjectChoice screen = open(ApplicantStudentSubjectChoice.class, step(ApplicantStudentSubjectChoice.class,
				"subChoiceActivityOpnFlag", "ApplicantStudentPersonalInfoForCollege", "ApplicantStudentDocumentDetails"));
		awaitRequest(GROUPS);
		return screen;
	}

	@Test
	public void choosesAGroupSavesAndMovesOn() throws Exception {
		ApplicantStudentSubjectChoice screen = openAfterDocuments(groups("250"));
		String shown = texts(screen.findViewById(R.id.subjectGrpLayout));
		assertTrue(shown, shown.contains("English") && shown.contains("Science Group [All Subjects are Compulsory]")
				&& shown.contains("Physics") && shown.contains("Chemistry"));
		assertEquals("77", erp.last(GROUPS).fields.get("instituteCourseStrengthId"));

		// ticking the group ticks its electives
		screen.findViewById(1000).performClick();
		assertTrue(((CheckBox) screen.findViewById(10)).isChecked() && ((CheckBox) screen.findViewById(11)).isChecked());
		erp.reply(SAVE, "{\"isError\":false,\"result\":[{\"status\":true,\"message\":\"Saved\"}]}");
		screen.findViewById(R.id.btnSave).performClick();
		Intent next = awaitNext(screen);
		// Each ticked subject is sent as universitySubjectId_subjectId_Current_0, joined by commas
		// in list order. The compulsory English is included even though it was never ticked.
		assertEquals("U11_11_Current_0,U51_51_Current_0,U52_52_Current_0",
				erp.last(SAVE).fields.get("universitySubjectAndSubjectIdArray"));
		assertEquals(ApplicationFormPaymentActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("ApplicantStudentSubjectChoice", next.getStringExtra("prevActivityName"));
		// the step is in the trail once, after the documents step, so going back can find it
		assertEquals("[ApplicantStudentPersonalInfoForCollege, ApplicantStudentDocumentDetails, ApplicantStudentSubjectChoice]",
				next.getStringArrayListExtra("prevActivityList").toString());
	}

	@Test
	public void electivesMustAddUpToFiveHundredMarks() throws Exception {
		ApplicantStudentSubjectChoice screen = openAfterDocuments(groups("200"));
		// With nothing ticked, save shows the 500-marks dialog rather than sending a request.
		screen.findViewById(R.id.btnSave).performClick();
		assertEquals("Total of subject(s) maximum marks should be 500.",
				((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(ShadowAlertDialog.getLatestAlertDialog())).getMessage());
		// Ticking the group adds 200 + 200 = 400 marks, which is still short of 500, so a fresh
		// dialog appears and no save request is sent.
		screen.findViewById(1000).performClick();
		ShadowAlertDialog.reset();
		screen.findViewById(R.id.btnSave).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(erp.last(SAVE));
	}

	@Test
	public void aFailedSaveStaysOnTheStep() throws Exception {
		ApplicantStudentSubjectChoice screen = openAfterDocuments(groups("250"));
		screen.findViewById(1000).performClick();
		// The request succeeds, but status false with a message must keep the screen open and
		// start nothing.
		erp.reply(SAVE, "{\"isError\":false,\"result\":[{\"status\":false,\"message\":\"Seats full\"}]}");
		screen.findViewById(R.id.btnSave).performClick();
		awaitRequest(SAVE);
		assertNull(nextStarted(screen));
		assertFalse(screen.isFinishing());
	}
}
