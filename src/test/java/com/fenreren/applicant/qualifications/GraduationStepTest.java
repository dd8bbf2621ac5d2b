/*
 * Exercises the graduation step. A chain of lists (home university, other universities, streams,
 * degrees) fills the spinners, a saved degree is restored into them, and saving posts the degree
 * and opens the entrance exam step. open registers every reply before start and waits until a
 * saved degree has been applied, while select and selected pick and read spinner items by their
 * text. The tests cover the full save and move, the mandatory checks in order with the pursuing
 * case, a failed first load and an empty home university list.
 */
package com.fenreren.applicant.qualifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.fenreren.ApplicantStudentGraduationDetails;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

public class GraduationStepTest extends FormStepTest {

	static final String HOME = "/api/getHomeUniversityController.htm";
	static final String DEGREES = "/api/getOtherDegreeForApplicantAdmission.htm";
	static final String SAVED = "/api/getApplistudUGinfo.htm";
	static final String SAVE = "/api/addDegreeInApplStudProfile.htm";
	/**
	 * UniId matches otherUniversityId 8, DegreeId matches the stream with qualificationId 4, and
	 * otherPlacementQualiId matches degree 71. The tests read these back as the selected names.
	 */
	static final String SAVED_UG = "{'UniId':'8','DegreeId':4,'otherPlacementQualiId':'71','InstName':'Fergusson College',"
			+ "'programDuration':'3','PrnNo':'PRN-2209','QualiStatus':'Completed','yearOfJoining':'2021','YearOfPass':'2024'}";

	ApplicantStudentGraduationDetails open(String savedDegrees) throws Exception {
		replyCourse();
		// Any Graduation makes the course ask for this step, and allowEntranceExamDetails makes
		// saving lead to the exam step.
		replyQualification("SSC,HSC,Any Graduation", "allowEntranceExamDetails");
		erp.reply(HOME, q("{'isError':false,'homeUniList':[{'homeUniversityName':'Savitribai Phule Pune University',"
				+ "'homeUniversityNameId':'8','hasUniversityType':'true'}]}"));
		erp.reply("/api/getOtherUniversity.htm", q("{'isError':false,'uniNameList':[{'otherUniversityId':'8',"
				+ "'uniName':'Savitribai Phule Pune University'},{'otherUniversityId':'9','uniName':'University of Mumbai'}]}"));
		erp.reply("/api/getOtherStreamForApplicantAdmission.htm", q("{'isError':false,'diplomaInList':[{'degreeStream':"
				+ "'Science','qualificationId':4},{'degreeStream':'Commerce','qualificationId':5}]}"));
		erp.reply(DEGREES, q("{'isError':false,'diplomaInBranchName':[{'degreeName':'B.Sc. Physics',"
				+ "'otherPlacementQualificationId':'71','degreeType':'COURSE_TYPE_UG'}]}"));
		erp.reply(SAVED, q("{'isError':false,'diplomaDetails':[" + savedDegrees + "]}"));
		ApplicantStudentGraduationDetails screen = start(ApplicantStudentGraduationDetails.class,
				PERSONAL + ",ApplicantStudentTenthInfo,ApplicantStudentTwelthInfo", "ssc,hsc,graduation");
		awaitRequest(SAVED);
		// With a saved degree, the test waits for a second SAVED request and for the degree
		// spinner to leave position 0, so the restore has happened before anything is read.
		if (!savedDegrees.isEmpty())
			await(() -> count(SAVED) >= 2 && ((Spinner) screen.findViewById(R.id.spnDegreeName)).getSelectedItemPosition() > 0);
		// Lets any remaining queued work run, also when nothing was saved.
		await(() -> true);
		return screen;
	}

	static String text(ApplicantStudentGraduationDetails screen, int id) {
		return ((EditText) screen.findViewById(id)).getText().toString();
	}

	static void type(ApplicantStudentGraduationDetails screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/**
	 * Selects by shown text. If no item matches, nothing changes; if several match, the last one
	 * wins. The await lets the screen react to the change.
	 */
	static void select(Spinner spinner, String item) {
		for (int i = 0; i < spinner.getCount(); i++)
			if (spinner.getItemAtPosition(i).equals(item))
				spinner.setSelection(i);
		await(() -> true);
	}

	static Object selected(ApplicantStudentGraduationDetails screen, int id) {
		return ((Spinner) screen.findViewById(id)).getSelectedItem();
	}

	@Test
	public void loadsTheSavedDegreeSavesItAndMovesOn() throws Exception {
		ApplicantStudentGraduationDetails screen = open(SAVED_UG);
		// eligibilityTypeId carries the eligibilityCriteriaUniverseId 3 that replyQualification
		// puts on every qualification.
		assertEquals("{authToken=token-1, eligibilityTypeId=3}", erp.last(HOME).fields.toString());
		assertEquals("Savitribai Phule Pune University", ((RadioButton) screen.findViewById(R.id.rbHomeUniName)).getText());
		assertEquals("Savitribai Phule Pune University", selected(screen, R.id.spnUniversity));
		assertEquals("Science", selected(screen, R.id.spnStream));
		assertEquals("B.Sc. Physics", selected(screen, R.id.spnDegreeName));
		// The COURSE_TYPE_UG type from the degree list is shown as UG.
		assertEquals("UG", text(screen, R.id.edtDegreeType));
		assertEquals("2021", selected(screen, R.id.spnAdmisYr));
		assertEquals("2024", selected(screen, R.id.spnYrOfPass));
		assertTrue(((RadioButton) screen.findViewById(R.id.rbCompleted)).isChecked());
		assertEquals("Fergusson College | 3 | PRN-2209", text(screen, R.id.edtNameOfClg) + " | " + text(screen, R.id.edtDuration)
				+ " | " + text(screen, R.id.edtPrnNo));

		type(screen, R.id.edtMarksObtained, "1830");
		type(screen, R.id.edtOutOf, "2400");
		// The percentage is worked out as marks are typed: 1830 / 2400 = 0.7625, shown as 76.25.
		assertEquals("76.25", text(screen, R.id.edtPercentage));
		erp.reply(SAVE, q("{'isError':false,'responseText':'Graduation details saved'}"));
		screen.findViewById(R.id.btnSave).performClick();
		ErpServer.Request saved = awaitRequest(SAVE);
		// Universities and degrees go out as ids (8 and 71), not names, and the last field says
		// the marks are in percent.
		assertEquals("UG|8|Fergusson College|71|2024|2021|Completed|PRN-2209|1830|2400|76.25|3|percent",
				String.join("|", saved.fields.get("degreeType"), saved.fields.get("otherUniversityName"),
						saved.fields.get("otherBoardName"), saved.fields.get("otherDegreeName"), saved.fields.get("yearOfPassing"),
						saved.fields.get("yearJoining"), saved.fields.get("qualificationStatus"), saved.fields.get("PRNNo"),
						saved.fields.get("totalMark"), saved.fields.get("totalOutOFMark"), saved.fields.get("percentage"),
						saved.fields.get("txtDurationOfProg"), saved.fields.get("pgPercentGradeFlag")));
		// The save posts 66 fields in all, so a changed count means the request shape changed.
		assertEquals(66, saved.fields.size());
		assertEquals("Graduation details saved", ShadowToast.getTextOfLatestToast());
		Intent next = nextStarted(screen);
		assertEquals("com.fenreren.FinalEnteranceExamDetailsActivity", next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("examActivityOpnFlag", false) && next.getBooleanExtra("graduationActivityOpnFlag", false));
		assertEquals("ApplicantStudentGraduationDetails", next.getStringExtra("prevActivityName"));

		// Back opens the twelfth step and keeps the graduation flag set.
		screen.onBackPressed();
		Intent back = nextStarted(screen);
		assertEquals("com.fenreren.ApplicantStudentTwelthInfo", back.getComponent().getClassName());
		assertEquals("ApplicantStudentTenthInfo", back.getStringExtra("prevActivityName"));
		assertTrue(back.getBooleanExtra("graduationActivityOpnFlag", false));
	}

	@Test
	public void checksEachMandatoryFieldInTurn() throws Exception {
		ApplicantStudentGraduationDetails screen = open("");
		View save = screen.findViewById(R.id.btnSave);
		save.performClick();
		// Checks run in a fixed order, and each click reports only the first missing field.
		assertEquals("Please enter university", ShadowToast.getTextOfLatestToast());
		select(screen.findViewById(R.id.spnUniversity), "University of Mumbai");
		save.performClick();
		assertEquals("Please enter Name of College/Institution", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.edtNameOfClg, "Ruia College");
		save.performClick();
		assertEquals("Please enter stream", ShadowToast.getTextOfLatestToast());
		select(screen.findViewById(R.id.spnStream), "Commerce");
		// Choosing a stream requests that stream's degrees, so the degree spinner is set only
		// after that request.
		awaitRequest(DEGREES, r -> "Commerce".equals(r.fields.get("streamName")));
		select(screen.findViewById(R.id.spnDegreeName), "B.Sc. Physics");
		save.performClick();
		assertEquals("Please enter qualifying status", ShadowToast.getTextOfLatestToast());
		screen.findViewById(R.id.rbCompleted).performClick();
		save.performClick();
		assertEquals("Please enter year of passing", ShadowToast.getTextOfLatestToast());
		select(screen.findViewById(R.id.spnYrOfPass), "2024");
		save.performClick();
		assertEquals("Please enter admission year", ShadowToast.getTextOfLatestToast());
		select(screen.findViewById(R.id.spnAdmisYr), "2021");
		save.performClick();
		assertEquals("Please enter duration of program", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.edtDuration, "3");
		save.performClick();
		assertEquals("Please enter Prn No./Enrollment No.", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.edtPrnNo, "PRN-1");
		save.performClick();
		assertEquals("Please enter Marks Obtained", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.edtMarksObtained, "2500");
		save.performClick();
		assertEquals("Please enter Total Marks", ShadowToast.getTextOfLatestToast());
		type(screen, R.id.edtOutOf, "2400");
		// 2500 is more than the 2400 total, so a warning shows and the percentage drops to 0; no
		// save has been sent at this point.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txtMarksWarning).getVisibility());
		assertEquals("0", text(screen, R.id.edtPercentage));
		await(() -> true);
		assertNull(erp.last(SAVE));

		// a degree still being pursued needs no year of passing, duration or marks
		screen.findViewById(R.id.rbPursing).performClick();
		assertEquals(View.GONE, screen.findViewById(R.id.yrOfPassLayout).getVisibility());
		// Clearing the marks shows they are no longer checked once the status is pursuing.
		type(screen, R.id.edtMarksObtained, "");
		// isError true refuses the save, so the screen must stay where it is.
		erp.reply(SAVE, q("{'isError':true}"));
		save.performClick();
		ErpServer.Request saved = awaitRequest(SAVE);
		// University 9 is the one picked above and 71 the only degree, both sent as ids.
		assertEquals("Pursuing|9|71", saved.fields.get("qualificationStatus") + "|" + saved.fields.get("otherUniversityName") + "|"
				+ saved.fields.get("otherDegreeName"));
		assertNull(nextStarted(screen));
	}

	@Test
	public void aReplyThatIsNotJsonStopsTheLoading() throws Exception {
		// HOME is the first list loaded. When it fails, the chain stops before the other
		// universities are asked for.
		erp.reply(HOME, "<html>502</html>");
		replyCourse();
		replyQualification("Any Graduation");
		ApplicantStudentGraduationDetails screen = start(ApplicantStudentGraduationDetails.class, PERSONAL, "graduation");
		awaitRequest(HOME);
		assertEquals("Please check your internet connection or try again !", ShadowToast.getTextOfLatestToast());
		assertNull(erp.last("/api/getOtherUniversity.htm"));
		assertEquals(0, ((Spinner) screen.findViewById(R.id.spnUniversity)).getCount());
	}

	@Test
	public void theHomeUniversityOptionLeavesTheListOpenWhenTheCourseHasNone() throws Exception {
		replyCourse();
		replyQualification("SSC,HSC,Any Graduation");
		// An empty home list gives the home option nothing to fix the university to.
		erp.reply(HOME, q("{'isError':false,'homeUniList':[]}"));
		erp.reply("/api/getOtherUniversity.htm", q("{'isError':false,'uniNameList':[{'otherUniversityId':'9','uniName':'University of Mumbai'}]}"));
		ApplicantStudentGraduationDetails screen = start(ApplicantStudentGraduationDetails.class,
				PERSONAL + ",ApplicantStudentTenthInfo,ApplicantStudentTwelthInfo", "ssc,hsc,graduation");
		awaitRequest("/api/getOtherUniversity.htm");
		screen.findViewById(R.id.rbHomeUniName).performClick();
		// The spinner stays enabled after the home option is clicked, so a university can still be
		// chosen from the other list.
		assertTrue(screen.findViewById(R.id.spnUniversity).isEnabled());
	}
}
