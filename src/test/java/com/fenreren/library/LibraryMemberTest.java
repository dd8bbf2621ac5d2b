/*
 * Runs the member's library screens under Robolectric against replies scripted per endpoint, then
 * checks the exact form fields each screen posts and the text it shows. Every screen first reads
 * the MEMBER reply, and the member id 55 from it is what the booking, card and rules requests
 * carry. The booking tests open the list with openBookings and switch status with choose. Both
 * wait on the booking endpoint's running request count, so each check reads the reply to its own
 * request.
 */
package com.fenreren.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenreren.BookBookingListActivity;
import com.fenreren.BookMemberCardRequestActivity;
import com.fenreren.BookRulesActivity;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A member's booking requests, a member card request and the library rules. */
public class LibraryMemberTest extends LibraryTest {

	/**
	 * Two bookings with different statuses, so each status filter leaves a different single row;
	 * the first title arrives with '+' for a space.
	 */
	static final String BOOKINGS = q("{'isError':false,'BookRequestLIst':["
			+ "{'libraryRequestId':'r1','title':'Digital+Logic','dateOfRequest':'Jan 02,2024','closingDate':'-',"
			+ "'status':'PENDING','remarks':'Waiting','nextDate':'-'},"
			+ "{'libraryRequestId':'r2','title':'Optics','dateOfRequest':'Dec 02,2023','closingDate':'Dec 10,2023',"
			+ "'status':'COMPLETED','remarks':'Issued','nextDate':'Dec 12,2023'}]}");

	private BookBookingListActivity openBookings(String bookings) {
		erp.reply("/api/fetchMemberLibrary.htm", MEMBER).reply("/api/getMemberBookingRequest.htm", bookings);
		// Counting before the screen starts makes the wait below target this screen's request,
		// even when an earlier screen in the same test already asked once.
		int asked = count("/api/getMemberBookingRequest.htm");
		BookBookingListActivity screen = Robolectric.buildActivity(BookBookingListActivity.class).setup().get();
		// The member id posted here comes from the membership reply, so that fetch has to be
		// answered first.
		assertEquals("{authToken=token-1, libraryMemberId=55}",
				awaitRequest("/api/getMemberBookingRequest.htm", asked + 1).fields.toString());
		return screen;
	}

	/**
	 * Picks a status by spinner position, then waits for the fresh request that the selection
	 * sends.
	 */
	private void choose(BookBookingListActivity screen, int status) {
		int asked = count("/api/getMemberBookingRequest.htm");
		((Spinner) screen.findViewById(R.id.spnBookRequest)).setSelection(status, false);
		awaitRequest("/api/getMemberBookingRequest.htm", asked + 1);
	}

	@Test
	public void bookingsAreListedByStatusAndAPendingOneIsCancelled() {
		BookBookingListActivity screen = openBookings(BOOKINGS);
		ListView list = (ListView) screen.findViewById(R.id.listOfBookBooking);
		// Position 4 leaves only the completed booking, so the list starts with that title as row
		// 1.
		choose(screen, 4);
		await(() -> texts(list).startsWith("1 | Optics"));
		assertTrue(texts(list), texts(list).contains("Closed on :  | Dec 10,2023 | Next date | Date : Dec 12,2023 | Reason : Issued"));

		choose(screen, 1);
		// Position 1 leaves only the pending booking; its title is sent as Digital+Logic and shown
		// with a space.
		await(() -> texts(list).startsWith("1 | Digital Logic"));
		// A pending row shows its request date and remarks and offers Cancel Request, with no
		// closing or next date.
		assertEquals("1 | Digital Logic | Requested on :  | Jan 02,2024 | Waiting | Cancel Request", texts(list));

		erp.reply("/api/editLibraryRequest.htm", q("{'isError':false,'success':'Request cancelled'}"));
		list.getChildAt(0).findViewById(R.id.txtAction).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The cancel names the booking by its request id r1 and posts the fixed status
		// CANCELLED_BY_MEMBER with an empty reason and remarks.
		assertEquals("{authToken=token-1, libraryRequestId=r1, status=CANCELLED_BY_MEMBER, reason=, remarks=}",
				awaitRequest("/api/editLibraryRequest.htm").fields.toString());
		assertEquals("Request cancelled", ShadowToast.getTextOfLatestToast());
		// After a successful cancel the screen starts a new copy of itself and finishes, so the
		// list is fetched again.
		assertEquals(BookBookingListActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void noBookingsOrNoneOfTheStatusShowNoRecord() {
		BookBookingListActivity screen = openBookings(BOOKINGS);
		// Position 3 matches neither booking, so the no-record text replaces the list.
		choose(screen, 3);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txtNoRecordFound).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.listOfBookBooking).getVisibility());

		// An empty booking array hides the details block as well as the list.
		BookBookingListActivity none = openBookings(q("{'isError':false,'BookRequestLIst':[]}"));
		choose(none, 1);
		assertEquals(View.GONE, none.findViewById(R.id.LLOfBookReqDetails).getVisibility());
		assertEquals(View.VISIBLE, none.findViewById(R.id.txtNoRecordFound).getVisibility());
	}

	@Test
	public void aMemberCardIsRequestedWithTheReasonTyped() {
		erp.reply("/api/fetchMemberLibrary.htm", MEMBER)
				.reply("/api/saveNewCardRequestDetails.htm", q("{'isError':false,'errorMessage':'Request saved'}"));
		BookMemberCardRequestActivity screen = Robolectric.buildActivity(BookMemberCardRequestActivity.class).setup().get();
		// This screen posts the student id rather than a member id, and the card id MC-9 it shows
		// comes from that reply.
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest("/api/fetchMemberLibrary.htm").fields.toString());
		assertEquals("MC-9", ((TextView) screen.findViewById(R.id.txtMemberId)).getText().toString());

		EditText reason = (EditText) screen.findViewById(R.id.edtMemCardDesc);
		reason.setText("Card lost");
		screen.findViewById(R.id.txtSubmit).performClick();
		assertEquals("{authToken=token-1, libraryMemberId=55, reason=Card lost}",
				awaitRequest("/api/saveNewCardRequestDetails.htm").fields.toString());
		assertEquals("Request saved", ShadowToast.getTextOfLatestToast());
		// A saved request clears the reason field.
		assertEquals("", reason.getText().toString());
	}

	@Test
	public void aMembershipReplyThatIsNotJsonIsReported() {
		erp.reply("/api/fetchMemberLibrary.htm", "Session expired");
		Robolectric.buildActivity(BookMemberCardRequestActivity.class).setup();
		awaitRequest("/api/fetchMemberLibrary.htm");
		// The reply cannot be parsed, and its own text still reaches the toast.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Session"));
	}

	@Test
	public void theRulesNoticeShowsOnlyWhenThereAreNoRules() {
		erp.reply("/api/fetchMemberLibrary.htm", MEMBER).reply("/api/getLibraryRules.htm", q("{'isError':false,'StudentLibraryRules':[]}"));
		BookRulesActivity screen = Robolectric.buildActivity(BookRulesActivity.class).setup().get();
		assertEquals("{authToken=token-1, libraryMemberId=55}", awaitRequest("/api/getLibraryRules.htm").fields.toString());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txtMemberMsg).getVisibility());

		erp.reply("/api/getLibraryRules.htm", q("{'isError':false,'StudentLibraryRules':[{'rule':'Return within 14 days'}]}"));
		BookRulesActivity member = Robolectric.buildActivity(BookRulesActivity.class).setup().get();
		// The count is 2 because the first screen of this test already fetched the rules once.
		awaitRequest("/api/getLibraryRules.htm", 2);
		assertEquals(View.GONE, member.findViewById(R.id.txtMemberMsg).getVisibility());

		erp.reply("/api/fetchMemberLibrary.htm", q("{'isError':false,'StudentLibraryDetailList':[]}"));
		BookRulesActivity notMember = Robolectric.buildActivity(BookRulesActivity.class).setup().get();
		// This is the third membership fetch, one for each screen opened in this test.
		awaitRequest("/api/fetchMemberLibrary.htm", 3);
		assertEquals(View.VISIBLE, notMember.findViewById(R.id.txtMemberMsg).getVisibility());
		// A student with no membership row never reaches the rules request, so the count stays at
		// the two from the earlier screens.
		assertEquals(2, count("/api/getLibraryRules.htm"));
	}
}
