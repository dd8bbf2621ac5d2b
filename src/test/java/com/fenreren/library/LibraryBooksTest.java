/*
 * Checks the library screens that read the student's transaction list, plus the menu screen that
 * opens each library screen. The issued books, book bank and paid fines screens are all fed the
 * same TRANSACTIONS reply. Each screen filters and formats that one list differently, so the same
 * entries yield different rows on each. The last entry carries only a status, which marks
 * membership rather than a book.
 */
package com.fenreren.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ViewFlipper;

import com.fenreren.BookBankListActivity;
import com.fenreren.BookBookingListActivity;
import com.fenreren.BookDetailActivity;
import com.fenreren.BookIssuedActivity;
import com.fenreren.BookMemberCardRequestActivity;
import com.fenreren.BookPaidFineListActivity;
import com.fenreren.BookRulesActivity;
import com.fenreren.LibraryNewArrivalActivity;
import com.fenreren.LibraryOpacActivity;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Books issued now and before, the library menu, the book bank and paid fines. */
public class LibraryBooksTest extends LibraryTest {

	/**
	 * A record without actualReturnDate is a current issue and one with it is history.
	 * finePaidStatus is mixed in case, and the last book's fine is 0.00, which the paid-fines test
	 * relies on.
	 */
	static final String TRANSACTIONS = q("[{'title':'Data+Structures','issueDate':'Jan 05,2024','returnDate':'Jan 20,2024',"
			+ "'fine':'0','dateDifference':'0','noOfDaysLate':'2','accessionNo':'A-11','finePaidStatus':'unpaid'},"
			+ "{'title':'Signals','issueDate':'Dec 01,2023','returnDate':'Dec 15,2023','actualReturnDate':'Dec 20,2023',"
			+ "'fine':'50','dateDifference':'5','accessionNo':'A-12','finePaidStatus':'Paid'},"
			+ "{'title':'Optics','issueDate':'Nov 01,2023','returnDate':'Nov 15,2023','actualReturnDate':'Nov 15,2023',"
			+ "'fine':'0.00','dateDifference':'0','accessionNo':'A-13','finePaidStatus':'paid'},"
			+ "{'status':'member'}]");

	@Test
	public void issuedBooksShowTheCurrentAndThePastBooks() {
		erp.reply("/api/getLibraryTransactionDetailsApp.htm", TRANSACTIONS);
		BookIssuedActivity screen = Robolectric.buildActivity(BookIssuedActivity.class).setup().get();
		assertEquals("{authToken=token-1, studentId=101}",
				awaitRequest("/api/getLibraryTransactionDetailsApp.htm").fields.toString());

		screen.findViewById(R.id.currentIssue).performClick();
		await(() -> screen(screen).contains("Data Structures"));
		String current = screen(screen);
		// Dates are reformatted with a space after the comma, and the lateness of a current book
		// comes from noOfDaysLate.
		assertTrue(current, current.contains("Jan 05, 2024 | Due on :  | Jan 20, 2024 | Late by 2 days."));
		assertFalse(current, current.contains("Signals"));

		screen.findViewById(R.id.bookHistory).performClick();
		await(() -> screen(screen).contains("Signals"));
		String history = screen(screen);
		// For a returned book the lateness comes from dateDifference, 5, and the fine of 50 is
		// shown with two decimals.
		assertTrue(history, history.contains("Returned on :  | Dec 20, 2023 | Late by 5 days. | ₹50.00"));
		assertTrue(history, history.contains("Optics"));
		assertFalse(history, history.contains("Data Structures"));
	}

	@Test
	public void aNonMemberOrNoBooksShowTheirNotice() {
		erp.reply("/api/getLibraryTransactionDetailsApp.htm", q("[{'status':'memberNotExist'}]"));
		BookIssuedActivity screen = Robolectric.buildActivity(BookIssuedActivity.class).setup().get();
		awaitRequest("/api/getLibraryTransactionDetailsApp.htm");
		// A memberNotExist status hides the tabs and flips to the first notice view, while the
		// empty array below flips to noBooks.
		assertEquals(View.GONE, screen.findViewById(R.id.tabLayout).getVisibility());
		assertEquals(R.id.noRecentBooks1, shown(screen).getId());

		erp.reply("/api/getLibraryTransactionDetailsApp.htm", "[]");
		BookIssuedActivity empty = Robolectric.buildActivity(BookIssuedActivity.class).setup().get();
		awaitRequest("/api/getLibraryTransactionDetailsApp.htm", 2);
		assertEquals(R.id.noBooks, shown(empty).getId());
		assertTrue(screen(empty).contains("No books found."));
	}

	/**
	 * Returns the view the flipper currently shows, which is how these tests tell which notice is
	 * up.
	 */
	private static View shown(BookIssuedActivity screen) {
		return ((ViewFlipper) screen.findViewById(R.id.viewFlipper)).getCurrentView();
	}

	@Test
	public void theLibraryMenuOpensEachBookScreen() {
		BookDetailActivity menu = Robolectric.buildActivity(BookDetailActivity.class).setup().get();
		int[] items = { R.id.txtBooksIssued, R.id.txtOpac, R.id.txtNewArrivals, R.id.txtBookBank, R.id.txtBookBooking,
				R.id.txtMemberCard, R.id.txtPaidFine, R.id.txtLibraryRules };
		Class<?>[] screens = { BookIssuedActivity.class, LibraryOpacActivity.class, LibraryNewArrivalActivity.class,
				BookBankListActivity.class, BookBookingListActivity.class, BookMemberCardRequestActivity.class,
				BookPaidFineListActivity.class, BookRulesActivity.class };
		// items and screens are paired by index, so both arrays must keep the same order and
		// length.
		for (int i = 0; i < items.length; i++) {
			menu.findViewById(items[i]).performClick();
			Intent next = nextStarted(menu);
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void theBookBankListsTheBooksWithTheirAccessionNumbers() {
		erp.reply("/api/getLibraryTransactionDetailsApp.htm", TRANSACTIONS);
		BookBankListActivity screen = Robolectric.buildActivity(BookBankListActivity.class).setup().get();
		awaitRequest("/api/getLibraryTransactionDetailsApp.htm");
		await(() -> screen(screen).contains("Optics"));
		String shown = screen(screen);
		// The book bank lists every book with its accession number and keeps the reply's dates as
		// sent, without the added space.
		assertTrue(shown, shown.contains("Data Structures  ( A-11 ) | Issue on   Jan 05,2024 | Return on   Jan 20,2024"));
		assertTrue(shown, shown.contains("Signals  ( A-12 )"));
	}

	@Test
	public void theBookBankReportsAnEmptyOrBrokenReply() {
		erp.reply("/api/getLibraryTransactionDetailsApp.htm", "[]");
		BookBankListActivity screen = Robolectric.buildActivity(BookBankListActivity.class).setup().get();
		awaitRequest("/api/getLibraryTransactionDetailsApp.htm");
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txtNoRecordFound).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.list).getVisibility());

		erp.reply("/api/getLibraryTransactionDetailsApp.htm", "Server error");
		Robolectric.buildActivity(BookBankListActivity.class).setup();
		awaitRequest("/api/getLibraryTransactionDetailsApp.htm", 2);
		// A non-JSON reply raises a toast that includes the reply text.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Server"));
	}

	@Test
	public void paidFinesListOnlyFinesPaidAndAboveZero() {
		erp.reply("/api/getLibraryTransactionDetailsApp.htm", TRANSACTIONS);
		BookPaidFineListActivity screen = Robolectric.buildActivity(BookPaidFineListActivity.class).setup().get();
		awaitRequest("/api/getLibraryTransactionDetailsApp.htm");
		await(() -> screen(screen).contains("Signals"));
		// Only Signals passes: Data Structures is unpaid, Optics is paid but its fine of 0.00 is
		// not above zero, and the status entry is not a book.
		assertEquals("Signals  ( A-12 ) | Issue on   Dec 01,2023 | Due on   Dec 15,2023 | Late by 5 days. | \u20B9 50",
				texts(screen.findViewById(R.id.list)));
	}
}
