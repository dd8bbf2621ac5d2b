/*
 * Checks the test results screen. It requests the subjects that have tests, sending the student
 * id, and lists their names. A tap starts the test list screen and finishes the subject screen. An
 * empty reply shows nothing, and a reply that is not JSON gives a connection toast.
 */
package com.fenreren.academics;

import com.fenreren.ErpTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.fenreren.R;
import com.fenreren.SubjectResultActivity;
import com.fenreren.SubjectResultListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Test results: the subjects with conducted tests (started by name), each opening the test list. */
public class TestResultsTest extends ErpTest {

	@Test
	public void listsTheTestedSubjectsAndOpensTheTestList() {
		erp.reply("/api/StudentCourseFileSubjectList.htm",
				q("{'isError':false,'testSubjectList':[{'subject':'Data Structures'},{'subject':'Networks'}]}"));
		SubjectResultActivity screen = start(SubjectResultActivity.class);
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest("/api/StudentCourseFileSubjectList.htm").fields.toString());
		assertEquals("Data Structures | Networks", shown(screen));

		tapRow((ListView) screen.findViewById(R.id.list), 1);
		assertEquals(SubjectResultListActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
		// The subject screen closes itself once it has started the list.
		assertTrue(screen.isFinishing());
		// The test list screen shows only its title text and sends no request.
		assertEquals("Test list details", shown(start(SubjectResultListActivity.class)));
	}

	@Test
	public void aReplyThatIsNotJsonIsReportedAndAnEmptyOneShowsNothing() {
		erp.reply("/api/StudentCourseFileSubjectList.htm", "{\"isError\":false,\"testSubjectList\":[]}");
		SubjectResultActivity screen = start(SubjectResultActivity.class);
		awaitRequest("/api/StudentCourseFileSubjectList.htm");
		assertEquals("", shown(screen));

		erp.reply("/api/StudentCourseFileSubjectList.htm", "Not found");
		start(SubjectResultActivity.class);
		// A body that is not JSON is reported as a connection problem.
		await(() -> "Please check your internet connection or try again !".equals(ShadowToast.getTextOfLatestToast()));
	}
}
