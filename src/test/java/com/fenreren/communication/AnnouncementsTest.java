/*
 * Checks the announcement list, its filters, search and refresh, and the two notice screens,
 * against stubbed replies. open() registers the list reply, counts the list requests already made
 * and waits for the next one, so a test that opens the screen twice checks that screen's own
 * request. The list first asks for Unread from startFrom 0, and both the All radio and
 * pull-to-refresh ask again with All. Headings come with "+" for spaces and dates as "Jan
 * 05,2024", and are shown as "Exam timetable" and "Jan 05, 2024 by" the author. A row opens Notice
 * with its fields as extras, and Notice fetches the body and, for a category other than "0", its
 * attachments.
 */
package com.fenreren.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.fenreren.AnnounacementListActivity;
import com.fenreren.Notice;
import com.fenreren.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** Announcements, unread and all, searched and refreshed, and one announcement with its attachments. */
public class AnnouncementsTest extends CommunicationTest {

	/**
	 * Two announcements: the first unread with documentCategoryId '0', the second read with
	 * category '44', so both the no-attachment and attachment paths have data.
	 */
	static final String ANNOUNCEMENTS = q("[{'employeeName':'R Sharma','employeeId':'9','createdDate':'Jan 05,2024',"
			+ "'documentCategoryId':'0','heading':'Exam+timetable','announcementId':'31','ImageURL':'/img/9.png','readStatus':'false'},"
			+ "{'employeeName':'M Rao','employeeId':'8','createdDate':'Jan 03,2024','documentCategoryId':'44',"
			+ "'heading':'Library+closed','announcementId':'30','ImageURL':'/img/8.png','readStatus':'true'}]");

	private AnnounacementListActivity open(String reply) {
		erp.reply("/api/getStudentAnnouncementApp.htm", reply);
		// The request number to wait for is one past the list requests already seen.
		int asked = count("/api/getStudentAnnouncementApp.htm");
		AnnounacementListActivity screen = Robolectric.buildActivity(AnnounacementListActivity.class).setup().get();
		assertEquals("{authToken=token-1, filterFlag=Unread, startFrom=0}",
				awaitRequest("/api/getStudentAnnouncementApp.htm", asked + 1).fields.toString());
		return screen;
	}

	@Test
	public void announcementsAreListedFilteredSearchedRefreshedAndOpened() throws Exception {
		AnnounacementListActivity screen = open(ANNOUNCEMENTS);
		ListView list = (ListView) screen.findViewById(R.id.list);
		// Both entries are shown, each as heading then date and author, with "+" turned into
		// spaces and the date reformatted.
		await(() -> texts(list).equals("Exam timetable | Jan 05, 2024 by R Sharma | Library closed | Jan 03, 2024 by M Rao"));

		// The All radio fetches again with filterFlag All, which is the second list request.
		screen.findViewById(R.id.radioInsertImage).performClick();
		assertEquals("All", awaitRequest("/api/getStudentAnnouncementApp.htm", 2).fields.get("filterFlag"));

		((EditText) screen.findViewById(R.id.edtSearchStudent)).setText("library");
		// Matching ignores case: "library" keeps only "Library closed".
		await(() -> texts(list).equals("Library closed | Jan 03, 2024 by M Rao"));

		// The refresh listener is private, so it is read by reflection and called the way the pull
		// gesture would call it.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipeToRefresh))).onRefresh();
		// Refresh clears the search box and asks again with All, which is the third request, so
		// both rows come back.
		assertEquals("", ((EditText) screen.findViewById(R.id.edtSearchStudent)).getText().toString());
		assertEquals("All", awaitRequest("/api/getStudentAnnouncementApp.htm", 3).fields.get("filterFlag"));
		await(() -> list.getChildCount() == 2);

		// Opening a row passes that row's own heading, id, category and image URL, and finishes
		// the list screen.
		list.getChildAt(1).performClick();
		Intent notice = nextStarted(screen);
		assertEquals(Notice.class.getName(), notice.getComponent().getClassName());
		assertEquals("Library closed", notice.getStringExtra("heading"));
		assertEquals("30", notice.getStringExtra("announcementId"));
		assertEquals("44", notice.getStringExtra("documentCategoryId"));
		assertEquals("/img/8.png", notice.getStringExtra("img_url"));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void anEmptyListOrABadEntryIsHandled() {
		// An empty array shows the no-notice view and hides the list.
		AnnounacementListActivity empty = open("[]");
		assertEquals(View.VISIBLE, empty.findViewById(R.id.noNotice).getVisibility());
		assertEquals(View.GONE, empty.findViewById(R.id.list).getVisibility());

		// An entry whose date does not match the "Jan 05,2024" form is dropped: the other entry
		// still shows, and the parse exception's message appears as a toast.
		AnnounacementListActivity screen = open(ANNOUNCEMENTS.replace("Jan 05,2024", "2024-01-05"));
		await(() -> texts(screen.findViewById(R.id.list)).equals("Library closed | Jan 03, 2024 by M Rao"));
		assertTrue(ShadowToast.showedToast("Unparseable date: \"2024-01-05\""));
	}

	@Test
	@Config(qualifiers = "+fr")
	public void englishDatesAreReadOnADeviceInAnotherLanguage() {
		AnnounacementListActivity screen = open(ANNOUNCEMENTS);
		await(() -> texts(screen.findViewById(R.id.list)).startsWith("Exam timetable | "));
	}

	private Notice openNotice(String categoryId) {
		Intent intent = new Intent().putExtra("employeeName", "M Rao").putExtra("img_url", "/img/8.png").putExtra("heading", "Library closed")
				.putExtra("announcementId", "30").putExtra("createdDate", "Jan 03, 2024")
				.putExtra("documentCategoryId", categoryId);
		// The request number to wait for is one past the ones already seen, so the assertion reads
		// this screen's own request.
		int asked = count("/api/getAnnouncementByAnnouncementIdApp.htm");
		Notice screen = Robolectric.buildActivity(Notice.class, intent).setup().get();
		assertEquals("{authToken=token-1, announcementId=30}",
				awaitRequest("/api/getAnnouncementByAnnouncementIdApp.htm", asked + 1).fields.toString());
		return screen;
	}

	@Test
	public void anAnnouncementShowsItsTextAndDownloadsItsAttachments() {
		erp.reply("/api/getAnnouncementByAnnouncementIdApp.htm", "%3Cp%3EClosed+on+Friday%3C%2Fp%3E")
				.reply("/api/getUploadedDocumentAjax.htm", q("[{'name':'notice.pdf','path':'/docs/notice.pdf',"
						+ "'extension':'pdf','imageURL':'/img/pdf.png'}]"));
		Notice screen = openNotice("44");
		// Category 44 makes the screen ask for its documents with categoryid=44.
		assertEquals("{authToken=token-1, categoryid=44}", awaitRequest("/api/getUploadedDocumentAjax.htm").fields.toString());
		// The body arrives URL-encoded and is loaded into the web view decoded.
		assertEquals("<p>Closed on Friday</p>", shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
		ListView attachments = (ListView) screen.findViewById(R.id.attachmentList);
		await(() -> texts(attachments).equals("notice.pdf"));
		assertTrue(screen(screen).contains("Library closed | M Rao"));
		// The author's image is fetched from the img_url path on the same server.
		await(() -> erp.last("/img/8.png") != null);

		// Clicking an attachment shows a toast and queues a DownloadManager request whose URI is
		// the server base URL plus the attachment path.
		clickRow(attachments, 0);
		assertEquals("Downloading File: notice.pdf", ShadowToast.getTextOfLatestToast());
		ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
		assertEquals(erp.baseUrl() + "/docs/notice.pdf", shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString());
	}

	@Test
	public void anAnnouncementWithoutAttachmentsAsksForNone() {
		erp.reply("/api/getAnnouncementByAnnouncementIdApp.htm", "%3Cp%3EHello%3C%2Fp%3E");
		// Category "0" means no attachments: the list is hidden and the documents endpoint is
		// never asked.
		Notice screen = openNotice("0");
		assertEquals(View.GONE, screen.findViewById(R.id.attachmentList).getVisibility());
		assertEquals(0, count("/api/getUploadedDocumentAjax.htm"));
	}

	@Test
	public void theOtherNoticeScreenAsksForStorageBeforeDownloading() {
		erp.reply("/api/getAnnouncementByAnnouncementIdApp.htm", "%3Cp%3EHello%3C%2Fp%3E")
				.reply("/api/getUploadedDocumentAjax.htm", q("[{'name':'a.pdf','path':'/docs/','extension':'pdf','imageURL':''}]"));
		Intent intent = new Intent().putExtra("heading", "Library closed").putExtra("announcementId", "30")
				.putExtra("documentCategoryId", "44");
		com.fenreren.model.Notice screen = Robolectric.buildActivity(com.fenreren.model.Notice.class, intent).setup().get();
		awaitRequest("/api/getUploadedDocumentAjax.htm");
		ListView attachments = (ListView) screen.findViewById(R.id.attachmentList);
		await(() -> attachments.getChildCount() == 1);

		// The first click, made without storage permission, only requests WRITE_EXTERNAL_STORAGE;
		// the download starts on the click made after the permission is granted.
		clickRow(attachments, 0);
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		clickRow(attachments, 0);
		ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
		assertEquals(erp.baseUrl() + "/docs/a.pdf", shadowOf(downloads.getRequest(downloads.getRequestCount() - 1)).getUri().toString());
	}
}
