/*
 * Exercises the tenth (SSC) step. The screen loads the saved SSC details and then the student
 * details, fills board, year, marks and subject fields, recomputes percentages as marks change,
 * and on save posts every field and opens the twelfth step. open registers the replies, starts the
 * screen as the first step after personal info with the given item flags, and waits for the
 * details request that follows the SSC load. The tests cover restore, save and move, the mandatory
 * field order, over-maximum marks with the grade system, and a failed load.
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

import com.fenreren.ApplicantStudentTenthInfo;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

public class TenthStepTest extends FormStepTest {

	static final String SSC = "/api/getApplicantStudentSSCHSCDetails.htm";
	static final String SAVE = "/api/applStudentSsc.htm";
	/**
	 * A saved percent-system record. The grade case is made from it by replacing the flag and the
	 * 90.00 value.
	 */
	static final String SAVED_SSC = "{'tenthPercentGradeFlag':'percent','tenthMarks':'450','tenthOutOf':'500',"
			+ "'tenthPercentOrGrade':'90.00','tenthBoard':'CBSE','tenthYearOfPassing':'2020','tenthSeatNo':'M-1021',"
			+ "'tenthSchoolName':'New English School','tenth_Place':'Pune','tenthRemarks':'','tenthCertificateNo':'C-55',"
			+ "'schoolAndCollegeId':'31','tenthEnglishMarks':'80','tenthEnglishOutOf':'100','tenthEnglishPer':'80.00',"
			+ "'tenthMathsMarks':'95','tenthMathsOutOf':'100','tenthMathsPercentOrGrade':'95.00','birthYear':'2005'}";

	/**
	 * flagsOn picks which subject blocks appear. Waiting for DETAILS also covers the SSC load,
	 * since a failed SSC load never asks for DETAILS.
	 */
	ApplicantStudentTenthInfo open(String sscDetails, String... flagsOn) throws Exception {
		replyCourse();
		replyQualification("SSC,HSC", flagsOn);
		erp.reply(SSC, q("{'isError':false,'sscDetails':[" + sscDetails + "]}"));
		ApplicantStudentTenthInfo screen = start(ApplicantStudentTenthInfo.class, PERSONAL, "ssc");
		awaitRequest(DETAILS);
		return screen;
	}

	static String text(ApplicantStudentTenthInfo screen, int id) {
		return ((EditText) screen.findViewById(id)).getText().toString();
	}

	static void type(ApplicantStudentTenthInfo screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	@Test
	public void loadsSavesAndMovesOnToTheTwelfth() throws Exception {
		ApplicantStudentTenthInfo screen = open(SAVED_SSC, "isSscMarksEnglishDetails", "SSCDetailStatus");
		// The SSC request is keyed by student id alongside the auth token.
		assertEquals("{authToken=token-1, studentId=101}", erp.last(SSC).fields.toString());
		assertEquals("CBSE", ((Spinner) screen.findViewById(R.id.spnBoard)).getSelectedItem());
		assertEquals("2020", ((Spinner) screen.findViewById(R.id.spnYearOfPassing)).getSelectedItem());
		assertTrue(((RadioButton) screen.findViewById(R.id.rbPercentageSys)).isChecked());
		// Every visible text in order: the English and Mathematics blocks show, while science
		// stays hidden because its flag is off.
		assertEquals("CBSE | 2020 | M-1021 | New English School | Pune | Percentage system | Grade system | 450 | 500 | 90.00 | "
				+ "80 | 100 | 80.00 | 95 | 100 | 95.00 | Previous | Save and next", texts(screen.findViewById(android.R.id.content)));
		assertEquals(View.GONE, screen.findViewById(R.id.scienceLayout).getVisibility());

		type(screen, R.id.edtTotMarks, "460");
		// 460 / 500 = 0.92, shown with two decimals as 92.00.
		assertEquals("92.00", text(screen, R.id.edtPercentage));
		erp.reply(SAVE, q("{'isError':false,'responseText':'SSC details saved successfully'}"));
		screen.findViewById(R.id.btnSave).performClick();
		ErpServer.Request saved = awaitRequest(SAVE);
		// Subjects whose blocks are hidden go out as 0, and schoolAndCollege10Id carries the saved
		// schoolAndCollegeId 31.
		assertEquals("{authToken=token-1, tenthPercentGradeFlag=percent, tenthMarks=460, tenthOutOf=500, tenthPercentOrGrade=92.00, "
				+ "tenthGradeConversionMethod=Nil, tenthYearOfPassing=2020, tenthBoard=CBSE, tenthSchoolName=New English School, "
				+ "tenth_Place=Pune, tenthRemarks=, tenthCertificateNo=C-55, tenthMathematicsmarks=95, twelthMathematicsOutOf=100, "
				+ "tenthEnglishmarks=80, tenthEnglishoutof=100, tenthSecondLanguagemarks=0, tenthSecondLanguageoutof=0, "
				+ "tenthSocialStudiesmarks=0, tenthSocialStudiesoutof=0, tenthSciencemarks=0, twelthScienceOutOf=0, "
				+ "tenthEnglishPer=80.00, tenthSecondLanguagePer=0, tenthSciencePer=0, tenthSocialStudiesPer=0, tenthSeatNo=M-1021, "
				+ "otherBoardName=, tenthMaxPercentOrGrade=, tenthMaxGradeConversionMethod=Nil, schoolAndCollege10Id=31}",
				saved.fields.toString());
		assertEquals("SSC details saved successfully", ShadowToast.getTextOfLatestToast());
		Intent next = nextStarted(screen);
		assertEquals("com.fenreren.ApplicantStudentTwelthInfo", next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("hscActivityOpnFlag", false) && next.getBooleanExtra("sscActivityOpnFlag", false));
		assertEquals("ApplicantStudentTenthInfo", next.getStringExtra("prevActivityName"));
		// The next step gets this step appended to the visited list.
		assertEquals("[" + PERSONAL + ", ApplicantStudentTenthInfo]", next.getSerializableExtra("prevActivityList").toString());

		screen.onBackPressed();
		// Back from the first step returns to the personal info screen and finishes this one.
		assertEquals("com.fenreren.ApplicantStudentPersonalInfoForCollege", nextStarted(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void checksTheMandatoryFieldsInOrderBeforeSaving() throws Exception {
		// A saved record with board, year, school id and English marks empty, so that each check
		// is reached.
		ApplicantStudentTenthInfo screen = open("{'tenthBoard':'','tenthYearOfPassing':'','schoolAndCollegeId':'','tenthEnglishMarks':'','tenthEnglishOutOf':''}",
				"isSscMarksEnglishDetails", "SSCDetailStatus");
		View save = screen.findViewById(R.id.btnSave);
		// Each row holds the toast expected, the id name of the field to fill next, and the value
		// to put in it.
		String[][] steps = { { "Please enter Roll no.", "edtRollNo", "M-1021" },
				{ "Please enter School Name", "edtSchoolName", "New English School" },
				{ "Please enter tenth year of passing", "spnYearOfPassing", "2020" },
				{ "Please enter tenth board name", "spnBoard", "ICSE" },
				{ "Please enter English Marks", "edtEngTot", "72" },
				{ "Please enter English Out of Marks", "edtEngOutOF", "100" },
				{ "Please enter Mathematics Marks", "edtMathTot", "88" },
				{ "Please enter Mathematics Out of Marks", "edtMathOutOF", "100" } };
		for (String[] step : steps) {
			save.performClick();
			assertEquals(step[0], ShadowToast.getTextOfLatestToast());
			// Ids are looked up by name so the table can hold them as strings. A spinner is set by
			// matching item text and an edit text by typing.
			View field = screen.findViewById(screen.getResources().getIdentifier(step[1], "id", "com.fenreren"));
			if (field instanceof Spinner)
				for (int i = 0; i < ((Spinner) field).getCount(); i++)
					if (((Spinner) field).getItemAtPosition(i).equals(step[2]))
						((Spinner) field).setSelection(i);
			if (field instanceof EditText)
				((EditText) field).setText(step[2]);
		}
		await(() -> true);
		assertNull(erp.last(SAVE));
		erp.reply(SAVE, q("{'isError':false,'responseText':'Saved'}"));
		save.performClick();
		ErpServer.Request saved = awaitRequest(SAVE);
		// 72 of 100 gives 72.00.
		assertEquals("72.00", saved.fields.get("tenthEnglishPer"));
		assertEquals("ICSE", saved.fields.get("tenthBoard"));
		// An empty schoolAndCollegeId is sent as 0.
		assertEquals("0", saved.fields.get("schoolAndCollege10Id"));
	}

	@Test
	public void marksAboveTheMaximumWarnAndGradesSendTheirPointer() throws Exception {
		// Grade system with pointer 9.2; SSCDetailStatus is off in this test.
		ApplicantStudentTenthInfo screen = open(SAVED_SSC.replace("'percent'", "'grade'").replace("'90.00'", "'9.2'"), "isSscMarksEnglishDetails");
		assertTrue(((RadioButton) screen.findViewById(R.id.rbGradeSys)).isChecked());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.gradeLayout).getVisibility());
		assertEquals("9.2", text(screen, R.id.edtPointer));
		type(screen, R.id.edtCalPercentage, "CGPA x 9.5");

		// 120 is over the English out-of of 100, so a warning shows and the percentage reads 0.
		// Typing 67 clears the warning and gives 67.00.
		type(screen, R.id.edtEngTot, "120");
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txtEngwarning).getVisibility());
		assertEquals("0", text(screen, R.id.edtEngPercentage));
		type(screen, R.id.edtEngTot, "67");
		assertEquals(View.GONE, screen.findViewById(R.id.txtEngwarning).getVisibility());
		assertEquals("67.00", text(screen, R.id.edtEngPercentage));

		// A refused save keeps the screen where it is.
		erp.reply(SAVE, q("{'isError':true}"));
		screen.findViewById(R.id.btnSave).performClick();
		ErpServer.Request saved = awaitRequest(SAVE);
		assertEquals("grade", saved.fields.get("tenthPercentGradeFlag"));
		// In grade mode the pointer is sent as tenthPercentOrGrade with the typed conversion
		// method, while tenthMarks keeps the saved 450.
		assertEquals("9.2", saved.fields.get("tenthPercentOrGrade"));
		assertEquals("CGPA x 9.5", saved.fields.get("tenthGradeConversionMethod"));
		assertEquals("450", saved.fields.get("tenthMarks"));
		assertNull(nextStarted(screen));
	}

	@Test
	public void aReplyThatIsNotJsonShowsTheConnectionMessage() throws Exception {
		replyCourse();
		replyQualification("SSC");
		// A plain text body is not JSON, so the screen shows the connection message, fills nothing
		// and never asks for DETAILS.
		erp.reply(SSC, "Internal error");
		ApplicantStudentTenthInfo screen = start(ApplicantStudentTenthInfo.class, PERSONAL, "ssc");
		awaitRequest(SSC);
		assertEquals("Please check your internet connection or try again !", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(screen, R.id.edtRollNo));
		assertNull(erp.last(DETAILS));
	}
}
