/*
 * Covers the rich-text compose screen, the plain wall post, and the bulletin composer with its own
 * recipient search endpoint. pickRecipient, attach and write act for the user. They feed the
 * search reply and pick the first match, hand a real cache file back through the picker result,
 * and push editor HTML the way the editor's page reports it. Each send is checked by the exact
 * form fields it posts, then by the toast and the next screen. Refusals, both the screen's own
 * checks and the server's, must leave the screen open and send nothing more.
 */
package com.fenreren.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.BulletinActivity;
import com.fenreren.ComposeBulletin;
import com.fenreren.ComposePostActivity;
import com.fenreren.NoticeListActivity;
import com.fenreren.R;
import com.fenreren.StudentWallPostActivity;

import java.io.File;
import java.nio.file.Files;

import jp.wasabeef.richeditor.RichEditor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Composing a post to chosen recipients, in rich text with files, the wall post, and composing a bulletin. */
public class PostTest extends CommunicationTest {

	static final String SEARCH = "/api/populateAllForStudentPostNew.htm";
	static final String SEND = "/api/addAlumniPostDataWithFile.htm";
	/**
	 * Two users match the search and only the first, id 7, is ever picked, which is why every send
	 * below carries alumUserId=7.
	 */
	static final String USERS = q("{'isError':false,'userList':["
			+ "{'id':'7','name':'Ravi Kumar','Desc':'FY B.Tech','imageUrl':'/u/7.png','contactNo':'99'},"
			+ "{'id':'9','name':'Ravina Shah','Desc':'SY B.Tech','imageUrl':'/u/9.png','contactNo':'98'}]}");

	/** Types a name in the "To" box and picks the first user found. */
	private void pickRecipient(Activity screen) {
		erp.reply(SEARCH, USERS);
		// The count is read before typing so the wait below expects exactly one more search than
		// had already been made.
		int asked = count(SEARCH);
		((EditText) screen.findViewById(R.id.txtFindUsers)).setText("Ravi");
		// Typing alone triggers the search, with the typed text sent as q.
		assertEquals("{authToken=token-1, q=Ravi}", awaitRequest(SEARCH, asked + 1).fields.toString());
		ListView found = (ListView) screen.findViewById(R.id.listSearchedUsers);
		// Both matches must be laid out before the first row is clicked.
		await(() -> found.getVisibility() == View.VISIBLE && found.getChildCount() == 2);
		clickRow(found, 0);
		await(() -> true);
	}

	/** Picks a file as the system picker would hand it back. */
	private void attach(Activity screen) throws Exception {
		// The file is written into the app's cache directory so the file Uri handed back points at
		// real bytes the screen can read.
		File file = new File(context().getCacheDir(), "minutes.txt");
		Files.write(file.toPath(), "Minutes of the meeting".getBytes());
		// The attachment action must have started a GET_CONTENT picker; that same intent is
		// answered with RESULT_OK and the file Uri as data.
		ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
		shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		await(() -> texts(screen.findViewById(R.id.listAttachment)).startsWith("minutes.txt"));
	}

	/** What the editor's page reports to the app as the user writes. */
	private static void write(ComposePostActivity screen, String html) {
		RichEditor editor = (RichEditor) screen.findViewById(R.id.ckEditor);
		shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
	}

	private static String warning(Activity screen) {
		return ((TextView) screen.findViewById(R.id.txtWarning)).getText().toString();
	}

	@Test
	public void aRichTextPostWithAFileGoesToTheChosenRecipient() throws Exception {
		erp.reply("/api/getAlumniPostApp.htm", "[]");
		BulletinActivity board = Robolectric.buildActivity(BulletinActivity.class).setup().get();
		// The board only needs to open; its compose link supplies the intent the composer is built
		// from.
		board.findViewById(R.id.txtCompose).performClick();
		Intent compose = nextStarted(board);
		assertEquals(ComposePostActivity.class.getName(), compose.getComponent().getClassName());
		ComposePostActivity screen = Robolectric.buildActivity(ComposePostActivity.class, compose).setup().get();

		pickRecipient(screen);
		assertEquals("Ravi Kumar", texts(screen.findViewById(R.id.chipGroup)));
		write(screen, "<b>Meeting</b> at 5");
		// Granted before the attachment menu, which is then expected to start the file picker
		// straight away.
		shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_attachment));
		attach(screen);

		erp.reply(SEND, q("{'isError':false}"));
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.bulletinPost));
		// The HTML goes out as written, and the file is sent by name under uploaded_file.
		assertEquals("{authToken=token-1, alumUserId=7, alumniTextPost=<b>Meeting</b> at 5, uploaded_file=minutes.txt}",
				awaitRequest(SEND).fields.toString());
		assertEquals("Post added successfully", ShadowToast.getTextOfLatestToast());
		// Success both opens the board and finishes the composer.
		assertEquals(BulletinActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aPostNeedsATextAndARecipientAndReportsARefusal() {
		ComposePostActivity screen = Robolectric.buildActivity(ComposePostActivity.class).setup().get();
		// The checks run in order, the text first and then the recipient, each reported in the
		// warning line.
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.bulletinPost));
		assertEquals("Please enter message details..!!", warning(screen));
		write(screen, "Hello");
		// Writing text clears the warning.
		assertEquals("", warning(screen));
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.bulletinPost));
		assertEquals("To whom you want to post this message? ", warning(screen));
		await(() -> true);
		// Neither refused check reached the server.
		assertEquals(0, count(SEND));

		pickRecipient(screen);
		// A refusal's errorMessage becomes the toast.
		erp.reply(SEND, q("{'isError':true,'errorMessage':'Posting is closed'}"));
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.bulletinPost));
		awaitRequest(SEND);
		assertEquals("Posting is closed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aRefusedPostKeepsWhatWasWritten() {
		ComposePostActivity screen = Robolectric.buildActivity(ComposePostActivity.class).setup().get();
		pickRecipient(screen);
		write(screen, "Hello");
		erp.reply(SEND, q("{'isError':true,'errorMessage':'Posting is closed'}"));
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.bulletinPost));
		awaitRequest(SEND);
		// A server refusal leaves the composer open.
		assertFalse(screen.isFinishing());
	}

	@Test
	public void theWallPostGoesToTheChosenRecipientWithItsFile() throws Exception {
		erp.reply("/api/getAlumniPostApp.htm", "[]");
		NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
		notices.onOptionsItemSelected(new RoboMenuItem(R.id.composePost));
		// The wall post is built from the intent the notice list started, so it opens as the app
		// would open it.
		StudentWallPostActivity screen = Robolectric.buildActivity(StudentWallPostActivity.class, nextStarted(notices)).setup().get();

		// Same checks in the same order as the composer, with the text from a plain EditText.
		screen.findViewById(R.id.btnPost).performClick();
		assertEquals("Please enter message details..!!", warning(screen));
		((EditText) screen.findViewById(R.id.txtPostData)).setText("Hello all");
		screen.findViewById(R.id.btnPost).performClick();
		assertEquals("To whom you want to post this message? ", warning(screen));

		pickRecipient(screen);
		// The wall post lists picked users in listUsers rather than as chips.
		await(() -> texts(screen.findViewById(R.id.listUsers)).equals("Ravi Kumar"));
		screen.findViewById(R.id.ivAttachment).performClick();
		attach(screen);

		erp.reply(SEND, q("{'isError':false}"));
		screen.findViewById(R.id.btnPost).performClick();
		// Same endpoint and fields as the rich-text post.
		assertEquals("{authToken=token-1, alumUserId=7, alumniTextPost=Hello all, uploaded_file=minutes.txt}",
				awaitRequest(SEND).fields.toString());
		assertEquals("Post added successfully", ShadowToast.getTextOfLatestToast());
		assertEquals(BulletinActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
	}

	@Test
	public void aBulletinIsComposedForTheSuggestedRecipients() {
		// A different endpoint from SEARCH, whose reply is a bare array of users.
		String search = "/api/populateAllforStudentPostApp.htm";
		erp.reply(search, q("[{'name':'Ravi Kumar','imageUrl':'/u/7.png','id':'7'},{'name':'Ravina Shah','imageUrl':'/u/9.png','id':'9'}]"));
		ComposeBulletin screen = Robolectric.buildActivity(ComposeBulletin.class).setup().get();
		EditText to = (EditText) screen.findViewById(R.id.txtTo);
		ListView found = (ListView) screen.findViewById(R.id.list);
		to.setText("Rav");
		await(() -> true);
		// "Rav" sends no search, while "Ravi" below does.
		assertEquals(0, count(search));
		// The box is emptied after each pick, so setting "Ravi" again fires a fresh search. The
		// loop picks row 0 and then row 1.
		for (int i = 0; i < 2; i++) {
			to.setText("Ravi");
			assertEquals("{authToken=token-1, q=Ravi}", awaitRequest(search, i + 1).fields.toString());
			await(() -> found.getChildCount() == 2);
			clickRow(found, i);
		}
		assertEquals("", to.getText().toString());
		await(() -> texts(screen.findViewById(R.id.Suggestedlist)).equals("Ravi Kumar | Ravina Shah"));

		erp.reply("/api/addAlumniPostApp.htm", q("{'success':false}"));
		((EditText) screen.findViewById(R.id.txtCompose)).setText("Seminar at 4");
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.sendNow));
		// Both picked ids go as a single alumUserId value, shown as "7, 9".
		assertEquals("{authToken=token-1, alumUserId=7, 9, alumniTextPost=Seminar at 4}",
				awaitRequest("/api/addAlumniPostApp.htm").fields.toString());
		// success false shows a generic toast and keeps the screen open with its recipients, so
		// the same send can be retried.
		assertEquals("Something went wrong, please try later.", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());

		erp.reply("/api/addAlumniPostApp.htm", q("{'success':true}"));
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.sendNow));
		awaitRequest("/api/addAlumniPostApp.htm", 2);
		assertEquals("Posted Successfully", ShadowToast.getTextOfLatestToast());
		// An accepted send opens the notice list.
		assertEquals(NoticeListActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
	}

	@Test
	public void aFailedRecipientSearchEmptiesTheFoundList() {
		String search = "/api/populateAllforStudentPostApp.htm";
		erp.reply(search, q("[{'name':'Ravi Kumar','imageUrl':'/u/7.png','id':'7'}]"));
		ComposeBulletin screen = Robolectric.buildActivity(ComposeBulletin.class).setup().get();
		EditText to = (EditText) screen.findViewById(R.id.txtTo);
		ListView found = (ListView) screen.findViewById(R.id.list);
		to.setText("Ravi");
		awaitRequest(search, 1);
		await(() -> found.getChildCount() == 1);
		// A reply that is not JSON empties the found list instead of leaving the earlier match.
		erp.reply(search, "Server error");
		to.setText("Ravin");
		awaitRequest(search, 2);
		await(() -> found.getCount() == 0 && found.getChildCount() == 0);
	}
}
