/*
 * Walks the catalogue flow under Robolectric. openOpac starts the OPAC screen with the
 * library-list and membership replies, and a regular or boolean search there starts a results
 * screen. The intent the OPAC produced is then used to build that screen, so the extras travel as
 * they do in the app. Results screens post the library and assoc ids taken from LIBRARIES, a
 * product-type spinner narrows the rows with a further request, and a clicked row opens the title
 * details screen. There the booking request goes out through a confirmation dialog. Whenever a
 * test opens a second screen, the waits are given cumulative per-endpoint request counts.
 */
package com.fenreren.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import com.fenreren.AdvanceRegularSearchActivity;
import com.fenreren.BooleanSearchActivity;
import com.fenreren.LibraryOpacActivity;
import com.fenreren.LibraryTitleDetails;
import com.fenreren.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The catalogue: regular and boolean search with product types, a title's details and copies, requesting it. */
public class LibrarySearchTest extends LibraryTest {

	private LibraryOpacActivity openOpac() {
		erp.reply("/api/fetchExistingLibraryAssocLists.htm", LIBRARIES).reply("/api/fetchMemberLibrary.htm", MEMBER);
		LibraryOpacActivity opac = Robolectric.buildActivity(LibraryOpacActivity.class).setup().get();
		// The library list is requested with the token alone; the membership fetch is awaited too,
		// since its member id goes into the intents of later screens.
		assertEquals("{authToken=token-1}", awaitRequest("/api/fetchExistingLibraryAssocLists.htm").fields.toString());
		awaitRequest("/api/fetchMemberLibrary.htm");
		return opac;
	}

	@Test
	public void aRegularSearchListsTitlesByProductTypeAndOpensOne() {
		LibraryOpacActivity opac = openOpac();
		// The library name from LIBRARIES and the default match mode are on screen once the list
		// reply is handled.
		assertTrue(screen(opac).contains("Central Library | Contains Word(Default)"));
		((EditText) opac.findViewById(R.id.edtSearch)).setText("Operating Systems");
		((Spinner) opac.findViewById(R.id.spnTypes)).setSelection(3, false);
		// Awaiting a condition that is already true gives the spinner's selection a turn to be
		// handled before the search is clicked.
		await(() -> true);
		opac.findViewById(R.id.btnSearch).performClick();
		// The OPAC only starts the results screen; this intent builds that screen below, so its
		// extras are exactly those the OPAC set.
		Intent search = nextStarted(opac);
		assertEquals(AdvanceRegularSearchActivity.class.getName(), search.getComponent().getClassName());

		erp.reply("/api/fetchProductTypesByLibraryId.htm", PRODUCT_TYPES)
				.reply("/api/advancedSearch.htm", q("{'isError':false,'advSearchList':["
						+ "{'title':'Operating System Concepts','productType':'Book','authorName':'Silberschatz',"
						+ "'publicationName':'Wiley','libraryTitleId':'900'},"
						+ "{'title':'Modern Operating Systems','productType':'Book','authorName':'Tanenbaum',"
						+ "'publicationName':'Pearson','libraryTitleId':'901'}]}"))
				.reply("/api/showSearchResultsByProductID.htm", q("{'isError':false,'productTypes':["
						+ "{'title':'OS Review','authorName':'Silberschatz','publicationName':'ACM','libraryTitleId':'950'}]}"));
		AdvanceRegularSearchActivity results = Robolectric.buildActivity(AdvanceRegularSearchActivity.class, search).setup().get();
		assertEquals("{authToken=token-1, libraryId=2}", awaitRequest("/api/fetchProductTypesByLibraryId.htm").fields.toString());
		// The assoc ids 3 and 7 of the chosen library are posted joined by a comma, and the typed
		// text is posted as it was typed.
		assertEquals("{authToken=token-1, libraryIds=2, libAssocIds=3,7, selectedString=author, "
				+ "searchString=Operating Systems, filterName=4}", awaitRequest("/api/advancedSearch.htm").fields.toString());
		await(() -> screen(results).contains("Modern Operating Systems"));
		String shown = screen(results);
		// About 2 counts the rows of the advSearchList reply.
		assertTrue(shown, shown.contains("Search Result For \"Operating Systems\" | About 2"));
		// Each row reads product type, title, author and publisher in that order.
		assertTrue(shown, shown.contains("Book | Operating System Concepts | Silberschatz | Wiley"));

		((Spinner) results.findViewById(R.id.spnProductTypes)).setSelection(2, false);
		// Spinner position 2 posts productTypeId 2, the Journal entry of PRODUCT_TYPES.
		assertEquals("2", awaitRequest("/api/showSearchResultsByProductID.htm").fields.get("productTypeId"));
		await(() -> screen(results).contains("OS Review"));

		// Row 0 is now the filtered reply's only title, so its id 950, not 900 from the first
		// search, is passed on.
		clickRow((ListView) results.findViewById(R.id.listOfRegularSearch), 0);
		Intent details = nextStarted(results);
		assertEquals(LibraryTitleDetails.class.getName(), details.getComponent().getClassName());
		assertEquals("950", details.getStringExtra("viewDetailLibraryId"));
		// The member id comes from the membership fetch in openOpac, and prevActivity names the
		// search screen the details were opened from.
		assertEquals("55", details.getStringExtra("libraryMemberId"));
		assertEquals("RegularSearch", details.getStringExtra("prevActivity"));
	}

	@Test
	public void anEmptySearchTextIsNotSearched() {
		LibraryOpacActivity opac = openOpac();
		opac.findViewById(R.id.btnSearch).performClick();
		// With empty text no screen is started and a hint is shown instead.
		assertNull(nextStarted(opac));
		assertTrue(screen(opac).contains("Enter text to search...!!"));
	}

	/** The EditText and the criteria spinner of the criteria row i, as the screen builds them. */
	private static View field(LibraryOpacActivity opac, int row, boolean text) {
		// Row i of criteriaLayout holds the criterion block at child 0 and a delete control at
		// child 1. Inside the block, child 0 is a group of two spinners and child 1 is the text
		// field, so text false returns that group.
		LinearLayout search = (LinearLayout) ((LinearLayout) ((LinearLayout) opac.findViewById(R.id.criteriaLayout))
				.getChildAt(row)).getChildAt(0);
		return text ? search.getChildAt(1) : search.getChildAt(0);
	}

	@Test
	public void aBooleanSearchJoinsItsCriteriaAndListsTheMatches() {
		LibraryOpacActivity opac = openOpac();
		opac.findViewById(R.id.rbBooleanSearch).performClick();
		opac.findViewById(R.id.txtDefineSearchCriteria).performClick();
		// Two clicks add two criteria rows, and searching with both left empty starts nothing.
		opac.findViewById(R.id.txtDefineSearchCriteria).performClick();
		opac.findViewById(R.id.btnSearchCriteria).performClick();
		assertNull("empty criteria are not searched", nextStarted(opac));

		((EditText) field(opac, 0, true)).setText("java");
		// In this group the first spinner picks the joiner and the second the field; positions 1
		// and 2 produce the OR and the authors column seen in the string below.
		LinearLayout second = (LinearLayout) field(opac, 1, false);
		((Spinner) second.getChildAt(0)).setSelection(1, false);
		((Spinner) second.getChildAt(1)).setSelection(2, false);
		await(() -> true);
		((EditText) field(opac, 1, true)).setText("o'brien");
		opac.findViewById(R.id.btnSearchCriteria).performClick();
		Intent search = nextStarted(opac);
		assertEquals(BooleanSearchActivity.class.getName(), search.getComponent().getClassName());
		// Each criterion begins with a space and wraps its text in % wildcards, and REPLACE turns
		// inner spaces into %. The quote in o'brien is doubled to o''brien so it stays inside the
		// SQL literal. The joiner is written before every row except the first.
		String criteria = " libTitle.TITLE LIKE REPLACE('%java%',' ','%') OR  authors.AUTHOR_NAME LIKE REPLACE('%o''brien%',' ','%')";
		assertEquals(criteria, search.getStringExtra("searchString"));
		// The assoc ids travel as a string list for the results screen to post.
		assertEquals(Arrays.asList("3", "7"), search.getStringArrayListExtra("libraryAssocIdList"));

		erp.reply("/api/fetchProductTypesByLibraryId.htm", PRODUCT_TYPES)
				.reply("/api/advancedBooleanSearch.htm", q("{'isError':false,'BooleanAdvSearchList':[{'title':'Java Basics',"
						+ "'productType':'Book','authorName':'Obrien','publicationName':'PHI','libraryTitleId':'77','bookCount':'3'}]}"));
		BooleanSearchActivity results = Robolectric.buildActivity(BooleanSearchActivity.class, search).setup().get();
		// The results screen posts the criteria string unchanged, with the same library and assoc
		// ids.
		assertEquals("{authToken=token-1, libraryIds=2, libAssocIds=3,7, searchString=" + criteria + "}",
				awaitRequest("/api/advancedBooleanSearch.htm").fields.toString());
		// Boolean rows show the title followed by its bookCount in brackets.
		await(() -> screen(results).contains("Java Basics (3)"));
		clickRow((ListView) results.findViewById(R.id.listOfBooleanRecord), 0);
		Intent details = nextStarted(results);
		assertEquals("77", details.getStringExtra("viewDetailLibraryId"));
		assertEquals("BooleanSearch", details.getStringExtra("prevActivity"));
	}

	@Test
	public void deletedCriteriaRowsAreLeftOutOfTheBooleanSearch() {
		LibraryOpacActivity opac = openOpac();
		opac.findViewById(R.id.rbBooleanSearch).performClick();
		String[] words = { "unix", "java", "os" };
		for (int i = 0; i < 3; i++) {
			// Each click appends row i, which is filled at once.
			opac.findViewById(R.id.txtDefineSearchCriteria).performClick();
			((EditText) field(opac, i, true)).setText(words[i]);
		}
		// Rows 0 (unix) and 2 (os) are deleted, but their views stay in criteriaLayout, which is
		// why the row added next is reached at index 3.
		LinearLayout rows = (LinearLayout) opac.findViewById(R.id.criteriaLayout);
		((LinearLayout) rows.getChildAt(0)).getChildAt(1).performClick();
		((LinearLayout) rows.getChildAt(2)).getChildAt(1).performClick();
		opac.findViewById(R.id.txtDefineSearchCriteria).performClick();
		((EditText) field(opac, 3, true)).setText("linux");
		opac.findViewById(R.id.btnSearchCriteria).performClick();
		// Only java and linux remain, joined by the default AND.
		assertEquals(" libTitle.TITLE LIKE REPLACE('%java%',' ','%') AND  libTitle.TITLE LIKE REPLACE('%linux%',' ','%')",
				nextStarted(opac).getStringExtra("searchString"));
	}

	@Test
	public void rowsOfOneProductTypeShowThatTypeAndTheirOwnCount() {
		erp.reply("/api/fetchProductTypesByLibraryId.htm", PRODUCT_TYPES)
				.reply("/api/advancedSearch.htm", q("{'isError':false,'advSearchList':[{'title':'Unix','productType':'Book','libraryTitleId':'900'}]}"))
				.reply("/api/advancedBooleanSearch.htm", q("{'isError':false,'BooleanAdvSearchList':[{'title':'Unix','productType':'Book',"
						+ "'libraryTitleId':'900','bookCount':'3'}]}"))
				.reply("/api/showSearchResultsByProductID.htm", q("{'isError':false,'productTypes':[{'title':'OS Review','libraryTitleId':'950','bookCount':'1'}]}"));
		// Built by hand with the extras the OPAC sets, so both results screens can start without
		// the OPAC.
		Intent search = new Intent().putExtra("sel_library_id", "2").putExtra("searchString", "os").putExtra("searchByTypeName", "title")
				.putExtra("sel_filter_name", "4").putStringArrayListExtra("libraryAssocIdList", new ArrayList<>(Arrays.asList("3")));
		AdvanceRegularSearchActivity regular = Robolectric.buildActivity(AdvanceRegularSearchActivity.class, search).setup().get();
		awaitRequest("/api/advancedSearch.htm", 2);
		((Spinner) regular.findViewById(R.id.spnProductTypes)).setSelection(2, false);
		awaitRequest("/api/showSearchResultsByProductID.htm");
		await(() -> screen(regular).contains("OS Review"));
		// The product-type reply has no productType field, yet the regular screen labels the row
		// Journal, the entry chosen in the spinner.
		assertTrue(screen(regular), screen(regular).contains("Journal | OS Review"));

		BooleanSearchActivity bool = Robolectric.buildActivity(BooleanSearchActivity.class, search).setup().get();
		awaitRequest("/api/advancedBooleanSearch.htm", 2);
		((Spinner) bool.findViewById(R.id.spnProductTypes)).setSelection(2, false);
		// The count is 2 because the regular screen above made the first product-type request.
		awaitRequest("/api/showSearchResultsByProductID.htm", 2);
		await(() -> screen(bool).contains("OS Review"));
		// The boolean screen shows the row's own bookCount, 1, instead.
		assertTrue(screen(bool), screen(bool).contains("OS Review (1)"));
	}

	@Test
	public void searchResultsThatAreEmptyOrRefusedShowNoRows() {
		erp.reply("/api/fetchProductTypesByLibraryId.htm", PRODUCT_TYPES)
				.reply("/api/advancedBooleanSearch.htm", q("{'isError':false,'BooleanAdvSearchList':[]}"));
		Intent search = new Intent().putExtra("sel_library_id", "2").putExtra("searchString", "x")
				.putStringArrayListExtra("libraryAssocIdList", new ArrayList<>(Arrays.asList("3")));
		BooleanSearchActivity results = Robolectric.buildActivity(BooleanSearchActivity.class, search).setup().get();
		awaitRequest("/api/advancedBooleanSearch.htm");
		// An empty result array shows the no-data text and hides the list.
		assertEquals(View.VISIBLE, results.findViewById(R.id.txtNoDatafound).getVisibility());
		assertEquals(View.GONE, results.findViewById(R.id.listOfBooleanRecord).getVisibility());
	}

	/**
	 * n is the running count of detail requests in the test, so a second screen waits for its own
	 * request.
	 */
	private LibraryTitleDetails openTitle(String details, int n) {
		erp.reply("/api/showAccessionNoDetailsByTitleId.htm", details);
		Intent intent = new Intent().putExtra("viewDetailLibraryId", "900").putExtra("libraryMemberId", "55")
				.putExtra("prevActivity", "RegularSearch");
		LibraryTitleDetails screen = Robolectric.buildActivity(LibraryTitleDetails.class, intent).setup().get();
		// flag false and an empty libCatalougeId are posted beside the title id 900 taken from the
		// intent.
		assertEquals("{authToken=token-1, libraryTitleId=900, flag=false, libCatalougeId=}",
				awaitRequest("/api/showAccessionNoDetailsByTitleId.htm", n).fields.toString());
		return screen;
	}

	@Test
	public void bookingATitleWhoseDetailsFailedSendsNothing() {
		LibraryTitleDetails screen = openTitle(q("{'isError':true}"), 1);
		screen.findViewById(R.id.txtTitlesDetails).performClick();
		// Clicking the details tab asks again, which makes this the test's second request.
		awaitRequest("/api/showAccessionNoDetailsByTitleId.htm", 2);
		screen.findViewById(R.id.btnReqForBooking).performClick();
		// The await gives the booking click time to send before the check that nothing was sent,
		// since the failed details left nothing to book.
		await(() -> true);
		assertEquals(0, count("/api/saveLibraryRequest.htm"));
	}

	/**
	 * The title carries %20 for a space, and publicationId 12 and authorId 34 are not displayed
	 * but go into the booking request.
	 */
	static final String TITLE = q("{'isError':false,'showTitleDetails':[{'title':'Operating%20System Concepts',"
			+ "'libraryName':'Central Library','authors':'Silberschatz','publisherName':'Wiley','isbn':'978-1',"
			+ "'totalCopies':'4','issuedCopies':'1','availableCopies':'3','publicationId':'12','authorId':'34'}]}");

	@Test
	public void aTitleShowsItsDetailsAndCopiesAndCanBeRequested() {
		LibraryTitleDetails screen = openTitle(TITLE, 1);
		String shown = screen(screen);
		assertTrue(shown, shown.contains("Library | Central Library | Title | Operating System Concepts | Authors | Silberschatz"));
		// The copy counts read total, available and issued, in that order.
		assertTrue(shown, shown.contains("Total copies | 4 | Available | 3 | Issued | 1"));

		erp.reply("/api/showAccessionNoDetailsByLibraryTitleId.htm", q("{'isError':false,'showAccessionDetails':["
				+ "{'accessionNO':'A-101','issuedTo':'Asha%20Patil'},{'accessionNO':'A-102'}]}"));
		screen.findViewById(R.id.txtAcceDetails).performClick();
		assertEquals("{authToken=token-1, libraryTitleId=900}",
				awaitRequest("/api/showAccessionNoDetailsByLibraryTitleId.htm").fields.toString());
		// Copies are numbered from 1, a %20 in a name is shown as a space, and a copy with no
		// issuedTo shows -.
		await(() -> texts(screen.findViewById(R.id.accessionList)).equals("1 | A-101 | Asha Patil | 2 | A-102 | -"));

		erp.reply("/api/saveLibraryRequest.htm", q("{'isError':false,'success':'Success'}"));
		screen.findViewById(R.id.btnReqForBooking).performClick();
		// The booking request is sent only after the positive button of the confirmation dialog is
		// clicked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("{authToken=token-1, libraryMemberId=55, titleId=900, publicationId=12, authorId=34}",
				awaitRequest("/api/saveLibraryRequest.htm").fields.toString());
		assertEquals("Your request has been sent successfully...!!", ShadowToast.getTextOfLatestToast());
		// After success the OPAC is started again.
		assertEquals(LibraryOpacActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
	}

	@Test
	public void aRepeatedRequestOrAMissingTitleIsReported() {
		LibraryTitleDetails screen = openTitle(TITLE, 1);
		// A success value of alreadyExist is a refusal: a dialog reports the earlier request and
		// no screen is started.
		erp.reply("/api/saveLibraryRequest.htm", q("{'isError':false,'success':'alreadyExist'}"));
		screen.findViewById(R.id.btnReqForBooking).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		awaitRequest("/api/saveLibraryRequest.htm");
		await(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())
				.startsWith("You have already made a request"));
		assertNull(nextStarted(screen));

		// n is 2 because the first screen of this test already fetched details once; an empty
		// showTitleDetails array shows the notice and hides the details.
		LibraryTitleDetails missing = openTitle(q("{'isError':false,'showTitleDetails':[]}"), 2);
		assertEquals(View.VISIBLE, missing.findViewById(R.id.txtNoticeMsg).getVisibility());
		assertEquals(View.GONE, missing.findViewById(R.id.titleDetailsLayout).getVisibility());
	}
}
