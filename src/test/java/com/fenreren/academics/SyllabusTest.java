/*
 * Checks the syllabus subject list. The screen fetches the semesters, picks the one flagged
 * current, fetches that semester's subjects and lists them, with a popup for each subject and a
 * menu item that opens the marks screen with the whole subject list. The semester reply and the
 * subject builder defined here are reused by the other academic tests. Cases cover no current
 * semester, no subjects and a reply that is not JSON.
 */
package com.fenreren.academics;

import com.fenreren.ErpTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.fenreren.R;
import com.fenreren.StudentSubjectMarkDetailsNewActivity;
import com.fenreren.StudentSyllabusSubjectListActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Syllabus subjects by semester (dashboard tile student_syllabus), with the way on to the marks. */
public class SyllabusTest extends ErpTest {

	/**
	 * Sem II, id 12, is the only semester with isCurrent true, so the screens load its subjects.
	 */
	static final String SEMESTERS = q("{'isError':false,'semesterList':["
			+ "{'semesterName':'Sem I','semesterId':11,'isCurrent':false},"
			+ "{'semesterName':'Sem II','semesterId':12,'isCurrent':true}]}");

	/** A subject as the server lists it, with the keys every screen of the part reads. */
	static String subject(String code, String name, String nextDate) {
		// Every key except code, name and next lecture date is fixed, so other tests can rely on
		// 301, 7001, 45/50 and 12/20.
		return q("{'subjectId':5,'subjectCode':'" + code + "','subjectName':'" + name + "','subBatchId':301,"
				+ "'absentCount':2,'presentCount':18,'area':'Core','credits':4,'facultName':'R. Kulkarni',"
				+ "'session':40,'nextLectTime':'10:00','nextLectDate':'" + nextDate + "','totalOutOf':50,"
				+ "'totalObtained':45,'grade':'A','pointer':9,'GPA':8.6,'SubjectwiseStudentId':7001,"
				+ "'sumTotal':'45','outOf':'50','WeightageSumTotal':'12','WeightageOutOf':'20'}");
	}

	@Test
	public void showsTheCurrentSemestersSubjectsAndOpensTheirMarks() throws Exception {
		erp.reply("/api/getTermsOfStudentForCourceFile.htm", SEMESTERS);
		erp.reply("/api/studentCourseFileSubjectList.htm", q("{'isError':false,'subjectList':["
				+ subject("CS201", "Data Structures", "Mar 10, 2024") + "," + subject("CS202", "Networks", "") + "]}"));
		StudentSyllabusSubjectListActivity screen = start(StudentSyllabusSubjectListActivity.class);

		assertEquals("12", awaitRequest("/api/studentCourseFileSubjectList.htm").fields.get("semesterId"));
		String shown = shown(screen);
		// Only the subject that has a next lecture date gets the "Next Lecture On" line.
		assertTrue(shown, shown.contains("Sem II | Data Structures [ CS201 ] | R. Kulkarni | Sessions - 40"
				+ " | Next Lecture On Mar 10, 2024 [ 10:00 ] "));
		assertTrue(shown, shown.contains("Networks [ CS202 ] | R. Kulkarni | Sessions - 40"));
		assertFalse(shown, shown.contains("No data found"));

		tapRow((ListView) screen.findViewById(R.id.list), 0);
		assertTrue(dialog(), dialog().contains("Data Structures | Subject code | CS201 | Sessions | 40 | Credits | 4"
				+ " | Faculty | R. Kulkarni | Area | Core | Next lecture | Mar 10, 2024[10:00]"));

		// The marks menu item passes the semester name, the "Syllabus" flag and every listed
		// subject as a JSON array string.
		shadowOf(screen).clickMenuItem(R.id.menu_marks);
		Intent marks = nextStarted(screen);
		assertEquals(StudentSubjectMarkDetailsNewActivity.class.getName(), marks.getComponent().getClassName());
		assertEquals("Sem II", marks.getStringExtra("semesterName"));
		assertEquals("Syllabus", marks.getStringExtra("tempFlag"));
		assertEquals("CS202", new JSONArray(marks.getStringExtra("subjectList")).getJSONObject(1).get("subjectCode"));
	}

	@Test
	public void withNoCurrentSemesterOrNoSubjectsItSaysSo() {
		// Replacing every "true" clears the current flag, so no semester is chosen and no subject
		// request is sent.
		erp.reply("/api/getTermsOfStudentForCourceFile.htm", SEMESTERS.replace("true", "false"));
		StudentSyllabusSubjectListActivity screen = start(StudentSyllabusSubjectListActivity.class);
		awaitRequest("/api/getTermsOfStudentForCourceFile.htm");
		assertTrue(shown(screen).contains("Select | No data found"));
		assertNull(erp.last("/api/studentCourseFileSubjectList.htm"));

		erp.reply("/api/getTermsOfStudentForCourceFile.htm", SEMESTERS);
		erp.reply("/api/studentCourseFileSubjectList.htm", "{\"isError\":false,\"subjectList\":[]}");
		screen = start(StudentSyllabusSubjectListActivity.class);
		awaitRequest("/api/studentCourseFileSubjectList.htm");
		assertTrue(shown(screen).endsWith("Sem II | No data found"));
	}

	@Test
	public void aReplyThatIsNotJsonIsReported() {
		erp.reply("/api/getTermsOfStudentForCourceFile.htm", "<html>Service unavailable</html>");
		StudentSyllabusSubjectListActivity screen = start(StudentSyllabusSubjectListActivity.class);
		awaitRequest("/api/getTermsOfStudentForCourceFile.htm");
		// The toast carries the JSON parser's own message for the failed conversion.
		assertTrue(ShadowToast.showedToast("Value <html>Service of type java.lang.String cannot be converted to JSONObject"));
		// The semester spinner is left with only its prompt.
		assertTrue(shown(screen).endsWith("Semester | Select"));
	}
}
