/*
 * Drives the bulletin board, a post's comment screen and the notice list through Robolectric
 * against canned server replies. Each test checks both the form fields a screen sends and the text
 * its lists end up showing. The reply for an endpoint is always set before the action that fetches
 * it. Each test then waits on the request and on the view, because the screens load off the main
 * thread. post builds the one post shape both list screens read, and openComments wraps a comment
 * array in the envelope the comment screen expects.
 */
package com.fenreren.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.fenreren.BulletinActivity;
import com.fenreren.BulletinCommentsActivity;
import com.fenreren.NoticeListActivity;
import com.fenreren.R;
import com.fenreren.StudentWallPostActivity;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** The bulletin board's pages, a post's comments and commenting, and the notice list. */
public class BulletinTest extends CommunicationTest {

	/**
	 * The id is folded into the image path and into both ring ids, so post "1" carries
	 * alumniRingPostId "71" and detail id "81". This lets a test tell which row an intent or
	 * request came from. The description is percent-encoded, and sizeOfOthers is what the row
	 * shows as the "(2) Others" count.
	 */
	static String post(String id, String name, String userId, String sharedWith) {
		return q("{'id':'" + id + "','type':'text','name':'" + name + "','ImageURL':'/img/" + id + ".png','userId':'" + userId
				+ "','description':'%3Cp%3EHello%3C%2Fp%3E','alumniRingPostId':'7" + id + "','alumniRingPostDetailId':'8" + id
				+ "','userToId':'501','sharedWith':'" + sharedWith + "','categoryId':'0','date':'Jan 05,2024','time':'10:30 AM',"
				+ "'sizeOfOthers':'2'}");
	}

	@Test
	public void theBoardLoadsPageByPageAndOpensAPostsComments() {
		// The first post is by userId 9 and sent to "You"; the second is by userId 501, and its
		// row names its author "you". Its sharedWith text is shortened to the first name plus "(2)
		// Others" from sizeOfOthers.
		erp.reply("/api/getAlumniPostApp.htm", "[" + post("1", "R Sharma", "9", "You") + "," + post("2", "Asha Patil", "501", "Ravi and Mina") + "]");
		BulletinActivity board = Robolectric.buildActivity(BulletinActivity.class).setup().get();
		// The first page is 0 and goes with the auth token only.
		assertEquals("{authToken=token-1, page=0}", awaitRequest("/api/getAlumniPostApp.htm").fields.toString());
		ListView list = (ListView) board.findViewById(R.id.bulletinList);
		await(() -> texts(list).startsWith("R Sharma |  to  | You | Jan 05, 2024 10:30 AM | Comment | Remove | "
				+ "you |  to  | Ravi and (2) Others"));

		// This reply is queued for the next page request, which the footer click below triggers.
		erp.reply("/api/getAlumniPostApp.htm", "[" + post("3", "M Rao", "8", "You") + "]");
		// With two posts the adapter holds three rows, so the last one is the footer. Clicking it
		// asks for page 1, and the one-post reply is appended, giving four rows: three posts plus
		// the footer.
		clickRow(list, list.getCount() - 1);
		assertEquals("1", awaitRequest("/api/getAlumniPostApp.htm", 2).fields.get("page"));
		await(() -> list.getAdapter().getCount() == 4);

		// Scrolling back to the top makes getChildAt(0) the first post's row, since child indexes
		// count only laid-out rows.
		list.setSelection(0);
		await(() -> list.getFirstVisiblePosition() == 0);
		list.getChildAt(0).findViewById(R.id.txtComment).performClick();
		Intent comments = nextStarted(board);
		assertEquals(BulletinCommentsActivity.class.getName(), comments.getComponent().getClassName());
		// The Comment link of post "1" passes that post's ring id, "71", to the comment screen.
		assertEquals("71", comments.getStringExtra("alumniRingPostId"));
	}

	@Test
	public void theOthersOfAnOwnPostOpenEvenWhenTheReplyListsNoOne() {
		erp.reply("/api/getAlumniPostApp.htm", "[" + post("2", "Asha Patil", "501", "Ravi and Mina") + "]");
		BulletinActivity board = Robolectric.buildActivity(BulletinActivity.class).setup().get();
		ListView list = (ListView) board.findViewById(R.id.bulletinList);
		await(() -> texts(list).startsWith("you |  to  | Ravi and (2) Others"));

		// The reply's result list is empty, yet the dialog still opens with its heading and close
		// button.
		erp.reply("/api/showAllPostedToUser.htm", "{\"isError\":false,\"result\":[]}");
		list.getChildAt(0).findViewById(R.id.txtSharedWith).performClick();
		// Post "2" gives ring id "72", the only field sent besides the token.
		assertEquals("{authToken=token-1, alumniRingPostId=72}", awaitRequest("/api/showAllPostedToUser.htm").fields.toString());
		assertEquals("You shared the post with... | CLOSE", dialog());
	}

	@Test
	public void theFooterOfABoardRefreshedEmptyAsksForTheNextPage() throws Exception {
		erp.reply("/api/getAlumniPostApp.htm", "[" + post("1", "R Sharma", "9", "You") + "]");
		BulletinActivity board = Robolectric.buildActivity(BulletinActivity.class).setup().get();
		awaitRequest("/api/getAlumniPostApp.htm");
		erp.reply("/api/getAlumniPostApp.htm", "[]");
		// SwipeRefreshLayout offers no public way to fire its listener, so the registered one is
		// read by reflection and called as a pull would call it.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(board.findViewById(R.id.swipeToRefresh))).onRefresh();
		// The refresh is the second request, and its empty reply leaves only the footer laid out
		// as the single row.
		awaitRequest("/api/getAlumniPostApp.htm", 2);
		ListView list = (ListView) board.findViewById(R.id.bulletinList);
		await(() -> list.getCount() == 1 && list.getChildCount() == 1);
		clickRow(list, 0);
		// After a refresh to an empty board the footer still asks for page 1.
		assertEquals("1", awaitRequest("/api/getAlumniPostApp.htm", 3).fields.get("page"));
	}

	@Test
	public void anEmptyBoardSaysSo() {
		erp.reply("/api/getAlumniPostApp.htm", "[]");
		BulletinActivity board = Robolectric.buildActivity(BulletinActivity.class).setup().get();
		awaitRequest("/api/getAlumniPostApp.htm");
		// An empty first page shows the no-bulletin view and hides the list.
		assertEquals(View.VISIBLE, board.findViewById(R.id.noBulletin).getVisibility());
		assertEquals(View.GONE, board.findViewById(R.id.bulletinList).getVisibility());
	}

	/**
	 * Opens the comment screen for ring id "71" with the given comments. The reply carries the
	 * array as a JSON string inside commentjArray, not as a nested array, hence JSONObject.quote.
	 */
	private BulletinCommentsActivity openComments(String comments) {
		erp.reply("/api/getCommentsByPostId.htm", "[{\"commentjArray\":" + JSONObject.quote(comments) + "}]");
		// The count is taken first so the wait below targets this screen's request even when
		// earlier tests' requests to the same path exist.
		int asked = count("/api/getCommentsByPostId.htm");
		BulletinCommentsActivity screen = Robolectric.buildActivity(BulletinCommentsActivity.class,
				new Intent().putExtra("alumniRingPostId", "71")).setup().get();
		assertEquals("{authToken=token-1, alumniRingPostId=71}",
				awaitRequest("/api/getCommentsByPostId.htm", asked + 1).fields.toString());
		return screen;
	}

	@Test
	public void commentsAreShownAndANewOneIsAdded() {
		// An owned comment with a thread id gets Edit and Remove links after its date.
		BulletinCommentsActivity screen = openComments(q("[{'name':'Asha Patil','ImageURL':'/a.png','comment':'Congrats',"
				+ "'commentDateTime':'Jan 05 10:00','isOwner':true,'commentThreadId':5}]"));
		ListView list = (ListView) screen.findViewById(R.id.commentsList);
		await(() -> texts(list).equals("Asha Patil | Congrats | Jan 05 10:00 | Edit | Remove"));

		// Sending with an empty box shows the error line; the single save counted at the end
		// proves this click sent nothing.
		screen.findViewById(R.id.btnSendLayout).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txtErrorMessage).getVisibility());

		erp.reply("/api/savePostCommentThreadApp.htm", q("[{'name':'Asha Patil','ImageURL':'/a.png','comment':'Well done',"
				+ "'commentDateTime':'now'}]"));
		// the rows hold comment texts under the same id, so the box is found beside the send button
		EditText comment = (EditText) ((View) screen.findViewById(R.id.btnSendLayout).getParent()).findViewById(R.id.txtComment);
		comment.setText("Well done");
		// Typing hides the error again before any send.
		assertEquals(View.GONE, screen.findViewById(R.id.txtErrorMessage).getVisibility());
		screen.findViewById(R.id.btnSendLayout).performClick();
		assertEquals("{authToken=token-1, alumniRingPostId=71, comment=Well done}",
				awaitRequest("/api/savePostCommentThreadApp.htm").fields.toString());
		// The saved comment from the reply is appended as a row, and the box is cleared.
		await(() -> texts(list).endsWith("Well done | now"));
		assertEquals("", comment.getText().toString());
		assertEquals(1, count("/api/savePostCommentThreadApp.htm"));
	}

	@Test
	public void aCommentWithoutOwnerOrThreadIsShown() {
		BulletinCommentsActivity screen = openComments(q("[{'name':'R Sharma','ImageURL':'/r.png','comment':'Nice',"
				+ "'commentDateTime':'Jan 05 09:00'}]"));
		ListView list = (ListView) screen.findViewById(R.id.commentsList);
		// Without isOwner and commentThreadId the row still shows; only its start is checked.
		await(() -> texts(list).startsWith("R Sharma | Nice | Jan 05 09:00"));
	}

	@Test
	public void aPostWithoutCommentsSaysSo() {
		BulletinCommentsActivity screen = openComments("[]");
		// An empty array swaps the list for the no-comment text.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txtNoComment).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.commentsList).getVisibility());
	}

	@Test
	public void theNoticeListShowsPostsAndOpensTheWallPost() {
		erp.reply("/api/getAlumniPostApp.htm", "[" + post("1", "R Sharma", "9", "You") + "]");
		NoticeListActivity screen = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
		// The notice list reads the same endpoint, with the same first-page fields, as the board.
		assertEquals("{authToken=token-1, page=0}", awaitRequest("/api/getAlumniPostApp.htm").fields.toString());
		await(() -> texts(screen.findViewById(R.id.list)).startsWith("R Sharma |  to  | You"));

		// The compose menu item starts the wall-post screen, not the rich-text composer.
		screen.onOptionsItemSelected(new RoboMenuItem(R.id.composePost));
		assertEquals(StudentWallPostActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

		erp.reply("/api/getAlumniPostApp.htm", "[]");
		// A second notice list is built against an empty reply, and its flipper must settle on the
		// no-bulletin child.
		NoticeListActivity empty = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
		awaitRequest("/api/getAlumniPostApp.htm", 2);
		ViewFlipper flipper = (ViewFlipper) empty.findViewById(R.id.viewFlipper);
		await(() -> flipper.getCurrentView().getId() == R.id.noBulletin);
	}
}
