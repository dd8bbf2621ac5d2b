/*
 * Drives the homework list and details screens against canned server replies, checking both the
 * requests they send and the text they show. The list screen asks for today's range when it starts
 * and asks again when another range button is tapped. Tapping a row opens the details screen with
 * that attachment's documentId, which the details screen sends back to fetch the text and the
 * files. Empty lists, failed ranges and homework without files each get their own message or a
 * hidden list.
 */
package com.fenreren.academics;

import com.fenreren.ErpTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.fenreren.R;
import com.fenreren.StudentHomeworkActivity;
import com.fenreren.ViewHomeworkDetails;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Homework (dashboard tile student_assignment): the list for a date range and one homework's details. */
public class HomeworkTest extends ErpTest {

	static final String HOMEWORK = "/api/getAlumniPostEvaluationSchema.htm";

	/**
	 * Formats a date in the form the list request and the range labels use, e.g. 5 March 2024
	 * becomes "Mar 05, 2024"; the pattern follows the default locale, so month names do too.
	 */
	static String day(Calendar c) {
		return new SimpleDateFormat("MMM dd, yyyy").format(c.getTime());
	}

	@Test
	public void listsTodaysHomeworkAndOpensOne() {
		// One shared item with two attachments gives two rows, each repeating the sharer and the
		// date and time; the server's "Mar 05,2024" is expected back with a space added, as "Mar
		// 05, 2024".
		erp.reply(HOMEWORK, q("{'isError':false,'sharedContentList':[{'date':'Mar 05,2024','time':'10:30 AM',"
				+ "'subjetcName':'Physics','name':'S. Rao','attachments':[{'documentId':'d1','name':'Worksheet 1','hasAttachment':'yes'},"
				+ "{'documentId':'d2','name':'Notes','hasAttachment':'no'}]}]}"));
		StudentHomeworkActivity screen = start(StudentHomeworkActivity.class);
		String today = day(Calendar.getInstance());
		assertEquals("{authToken=token-1, fromDate=" + today + ", toDate=" + today + "}", awaitRequest(HOMEWORK).fields.toString());
		assertEquals("Today | Week | Month | " + today + " | " + today + " | Worksheet 1 | Shared By S. Rao"
				+ " | Mar 05, 2024 10:30 AM | Notes | Shared By S. Rao | Mar 05, 2024 10:30 AM", shown(screen));

		// Row 1 is the second attachment, so the started intent must carry d2, not d1.
		tapRow((ListView) screen.findViewById(R.id.homeworkList), 1);
		Intent opened = nextStarted(screen);
		assertEquals(ViewHomeworkDetails.class.getName(), opened.getComponent().getClassName());
		assertEquals("d2", opened.getStringExtra("documentId"));

		screen.findViewById(R.id.rbMonth).performClick();
		Calendar first = Calendar.getInstance();
		first.set(Calendar.DAY_OF_MONTH, 1);
		// Waits for a second request so that the next assertion reads the month request and not
		// the one sent on start.
		await(() -> erp.requests().stream().filter(r -> r.path.equals(HOMEWORK)).count() == 2);
		// The month range runs from the first day of the current month up to today.
		assertEquals("{authToken=token-1, fromDate=" + day(first) + ", toDate=" + today + "}", awaitRequest(HOMEWORK).fields.toString());
	}

	@Test
	public void aRangeThatFailsHidesThePreviousRangesHomework() {
		erp.reply(HOMEWORK, q("{'isError':false,'sharedContentList':[{'date':'Mar 05,2024','time':'10:30 AM','subjetcName':'Physics',"
				+ "'name':'S. Rao','attachments':[{'documentId':'d1','name':'Worksheet 1','hasAttachment':'yes'}]}]}"));
		StudentHomeworkActivity screen = start(StudentHomeworkActivity.class);
		awaitRequest(HOMEWORK);
		// Only the second request gets the error reply, after the first range has already filled
		// the list.
		erp.reply(HOMEWORK, "{\"isError\":true}");
		screen.findViewById(R.id.rbMonth).performClick();
		awaitRequest(HOMEWORK, 2);
		// The list is hidden rather than left showing the earlier range's rows.
		assertEquals(View.GONE, screen.findViewById(R.id.homeworkList).getVisibility());
	}

	@Test
	public void showsAHomeworksTextAndDownloadsItsFile() {
		erp.reply("/api/getTextDocumentAjax.htm", q("{'name':'Worksheet 1','documentBody':'Solve+all','description':'Due+Friday',"
				+ "'attachments':[{'name':'ws1.pdf','path':'/files/ws1.pdf','documentType':'uploaded','imageURL':'','type':'pdf'}]}"));
		ViewHomeworkDetails screen = start(ViewHomeworkDetails.class, "documentId", "d1");
		assertEquals("{authToken=token-1, documentId=d1}", awaitRequest("/api/getTextDocumentAjax.htm").fields.toString());
		// The plus signs in the body and the description are expected back as spaces.
		assertEquals("Worksheet 1 | Due Friday | Solve all | ws1.pdf | Close", shown(screen));

		tapRow((ListView) screen.findViewById(R.id.list), 0);
		assertEquals("Downloading File: ws1.pdf", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anEmptyRangeOrAHomeworkWithoutFilesSaysSo() {
		erp.reply(HOMEWORK, "{\"isError\":false,\"sharedContentList\":[]}");
		StudentHomeworkActivity list = start(StudentHomeworkActivity.class);
		awaitRequest(HOMEWORK);
		assertTrue(shown(list).endsWith(" | No data found"));

		erp.reply("/api/getTextDocumentAjax.htm", "{\"name\":\"Reading\",\"attachments\":[]}");
		ViewHomeworkDetails screen = start(ViewHomeworkDetails.class, "documentId", "d3");
		awaitRequest("/api/getTextDocumentAjax.htm");
		// The missing description and body each show as a dash.
		assertEquals("Reading | - | - | No attachments | Close", shown(screen));
	}
}
