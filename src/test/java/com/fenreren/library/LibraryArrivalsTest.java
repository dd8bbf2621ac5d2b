/*
 * Covers the library's new-arrivals screen, reached from the catalogue screen's menu, and the
 * details screen of one arrived title. openArrivals registers the library, member and product-type
 * replies from LibraryTest and starts the catalogue screen. It then follows the intent that the
 * new-arrivals menu item starts and builds the arrivals screen from it, so that screen gets the
 * extras the menu passes. A product type with its own id fetches arrivals for that id and a day
 * limit, while the type at spinner index 2 fetches all arrivals for the library instead. Titles
 * and subjects arrive URL-encoded and are shown decoded.
 */
package com.fenreren.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.fenreren.LibraryNewArrivalActivity;
import com.fenreren.LibraryNewArrivalTitleDetails;
import com.fenreren.LibraryOpacActivity;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** New arrivals by product type and days, and an arrived title's details. */
public class LibraryArrivalsTest extends LibraryTest {

	private LibraryNewArrivalActivity openArrivals(String productTypes) {
		erp.reply("/api/fetchExistingLibraryAssocLists.htm", LIBRARIES).reply("/api/fetchMemberLibrary.htm", MEMBER)
				.reply("/api/fetchProductTypesByLibraryId.htm", productTypes);
		LibraryOpacActivity opac = Robolectric.buildActivity(LibraryOpacActivity.class).setup().get();
		opac.onOptionsItemSelected(new RoboMenuItem(R.id.menu_new_arrivals));
		Intent arrivals = nextStarted(opac);
		LibraryNewArrivalActivity screen = Robolectric.buildActivity(LibraryNewArrivalActivity.class, arrivals).setup().get();
		// The product types are fetched for library 2 before any arrivals are requested.
		assertEquals("{authToken=token-1, libraryId=2}", awaitRequest("/api/fetchProductTypesByLibraryId.htm").fields.toString());
		return screen;
	}

	static final String ARRIVALS = q("{'isError':false,'newArrivalList':[{'libraryTitleId':'900','title':'Operating+Systems',"
			+ "'courseName':'B.Tech','barcode':'B-1','productType':'Book','classNo':'005.4'}]}");

	@Test
	public void arrivalsFollowTheProductTypeAndDaysChosenAndOpenATitle() {
		erp.reply("/api/getLinkNewTitlesSearchResultsByProductID.htm", ARRIVALS)
				.reply("/api/getNewTitlesForLibrary.htm", q("{'isError':false,'allArrivalList':[{'libraryTitleId':'901',"
						+ "'title':'Optics','productType':'Journal','courseName':'B.Sc','barcode':'B-2','classNo':'535'}]}"));
		LibraryNewArrivalActivity screen = openArrivals(PRODUCT_TYPES);
		// The first product type, id 1, is chosen on load with the default limitRecord of 30.
		assertEquals("{authToken=token-1, libraryId=2, productTypeId=1, limitRecord=30}",
				awaitRequest("/api/getLinkNewTitlesSearchResultsByProductID.htm").fields.toString());
		ListView list = (ListView) screen.findViewById(R.id.arrivalList);
		// Rows are numbered from 1, and the + in the title is shown as a space.
		await(() -> texts(list).equals("1 | Operating Systems | Book | B.Tech | B-1 | 005.4"));

		((Spinner) screen.findViewById(R.id.spnNoOfDays)).setSelection(2, false);
		// Choosing days index 2 resends the request with limitRecord 90 and the same product type.
		await(() -> erp.requests().stream().anyMatch(r -> "90".equals(r.fields.get("limitRecord"))
				&& "1".equals(r.fields.get("productTypeId"))));

		((Spinner) screen.findViewById(R.id.spnProductType)).setSelection(2, false);
		assertEquals("{authToken=token-1, libraryId=2}", awaitRequest("/api/getNewTitlesForLibrary.htm").fields.toString());
		await(() -> texts(list).startsWith("1 | Optics | Journal"));
		// The all-arrivals choice has no day limit, so its day selector is hidden.
		assertEquals(View.GONE, screen.findViewById(R.id.noOfDaysLayout).getVisibility());

		list.getChildAt(0).performClick();
		Intent details = nextStarted(screen);
		assertEquals(LibraryNewArrivalTitleDetails.class.getName(), details.getComponent().getClassName());
		// The details intent carries the tapped title's id and the member id 55.
		assertEquals("901", details.getStringExtra("libraryTitleId"));
		assertEquals("55", details.getStringExtra("libraryMemberId"));
	}

	@Test
	public void noProductTypesMeansNoArrivalsAreAsked() {
		LibraryNewArrivalActivity screen = openArrivals(q("{'isError':false,'getProductTypes':[]}"));
		// With no product types the spinner holds only Select, and neither arrival request is
		// sent.
		assertEquals("Select", ((Spinner) screen.findViewById(R.id.spnProductType)).getSelectedItem());
		assertEquals(0, count("/api/getLinkNewTitlesSearchResultsByProductID.htm") + count("/api/getNewTitlesForLibrary.htm"));
	}

	@Test
	public void anEmptyArrivalListShowsTheNotice() {
		erp.reply("/api/getLinkNewTitlesSearchResultsByProductID.htm", q("{'isError':false,'newArrivalList':[]}"));
		LibraryNewArrivalActivity screen = openArrivals(PRODUCT_TYPES);
		awaitRequest("/api/getLinkNewTitlesSearchResultsByProductID.htm");
		// An empty list shows the notice and hides the list layout; the next test checks that a
		// later non-empty list reverses both.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.txtNoticeMsg).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.listviewLayout).getVisibility());
	}

	@Test
	public void allArrivalsShowAfterAnEmptyProductType() {
		erp.reply("/api/getLinkNewTitlesSearchResultsByProductID.htm", q("{'isError':false,'newArrivalList':[]}"))
				.reply("/api/getNewTitlesForLibrary.htm", q("{'isError':false,'allArrivalList':[{'title':'Optics'}]}"));
		LibraryNewArrivalActivity screen = openArrivals(PRODUCT_TYPES);
		awaitRequest("/api/getLinkNewTitlesSearchResultsByProductID.htm");
		((Spinner) screen.findViewById(R.id.spnProductType)).setSelection(2, false);
		awaitRequest("/api/getNewTitlesForLibrary.htm");
		assertEquals(View.GONE, screen.findViewById(R.id.txtNoticeMsg).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.listviewLayout).getVisibility());
	}

	@Test
	public void bookingAnArrivalWhoseDetailsFailedSendsNothing() {
		erp.reply("/api/showAccessionNoDetailsByTitleId.htm", q("{'isError':true}"));
		Intent intent = new Intent().putExtra("libraryTitleId", "900").putExtra("libraryMemberId", "55");
		LibraryNewArrivalTitleDetails screen = Robolectric.buildActivity(LibraryNewArrivalTitleDetails.class, intent).setup().get();
		awaitRequest("/api/showAccessionNoDetailsByTitleId.htm");
		// After the failed details reply, clicking the details tab fetches them again; with both
		// replies failing, booking sends no request.
		screen.findViewById(R.id.txtTitlesDetails).performClick();
		awaitRequest("/api/showAccessionNoDetailsByTitleId.htm", 2);
		screen.findViewById(R.id.btnReqForBooking).performClick();
		// One wait lets any queued save request arrive before counting.
		await(() -> true);
		assertEquals(0, count("/api/saveLibraryRequest.htm"));
	}

	@Test
	public void anArrivedTitleShowsItsDetailsAndIsRequested() {
		erp.reply("/api/showAccessionNoDetailsByTitleId.htm", q("{'isError':false,'showTitleDetails':[{"
				+ "'title':'Operating+Systems','subject':'Computer%20Science','bookType':'Text','publicationId':'12','authorId':'34'}]}"))
				.reply("/api/saveLibraryRequest.htm", q("{'isError':false,'success':'Success'}"));
		Intent intent = new Intent().putExtra("libraryTitleId", "900").putExtra("libraryMemberId", "55");
		LibraryNewArrivalTitleDetails screen = Robolectric.buildActivity(LibraryNewArrivalTitleDetails.class, intent).setup().get();
		assertEquals("900", awaitRequest("/api/showAccessionNoDetailsByTitleId.htm").fields.get("libraryTitleId"));
		String shown = screen(screen);
		assertTrue(shown, shown.contains("Title | Operating Systems"));
		// The %20 in the subject is decoded to a space.
		assertTrue(shown, shown.contains("Subject | Computer Science | Book type | Text"));

		screen.findViewById(R.id.btnReqForBooking).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The booking request takes the member id from the intent and the publication and author
		// ids from the details reply.
		assertEquals("{authToken=token-1, libraryMemberId=55, titleId=900, publicationId=12, authorId=34}",
				awaitRequest("/api/saveLibraryRequest.htm").fields.toString());
		await(() -> "Your request has been sent successfully...!!"
				.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
	}
}
