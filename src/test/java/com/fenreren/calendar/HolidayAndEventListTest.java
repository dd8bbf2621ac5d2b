/*
 * Checks the plain holiday list and the server-rendered event page. The holiday screen turns the
 * date-keyed events reply into one row per date. It builds no adapter at all when a listed date
 * has no events array. The event screen loads the reply's URL-encoded HTML into a WebView, and
 * shows a connection toast when the reply is not JSON.
 */
package com.fenreren.calendar;

import static com.fenreren.calendar.CalendarTest.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.fenreren.ErpTest;
import com.fenreren.EventListActivity;
import com.fenreren.HolidayActivity;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The holiday list (the drawer's Holidays) and the event list (menu key student_events). */
public class HolidayAndEventListTest extends ErpTest {

	@Test
	public void theHolidayListShowsEachDateWithItsEvents() {
		erp.reply("/api/loadStudentEvents.htm", json("{'dates':'08-15-2024,10-31-2024','08-15-2024':"
				+ "[{'eventName':'Independence Day','eventType':'Holiday'}],'10-31-2024':"
				+ "[{'eventName':'Diwali','eventType':'Holiday'},{'eventName':'Asha birthday','eventType':'Birthday'}]}"));
		HolidayActivity activity = Robolectric.buildActivity(HolidayActivity.class).setup().get();
		// The holiday list sends only the token, unlike the calendar, which adds the plan dates.
		assertEquals("{authToken=token-1}", awaitRequest("/api/loadStudentEvents.htm").fields.toString());
		ListView list = activity.findViewById(R.id.txtHolidayList);
		assertEquals(2, list.getAdapter().getCount());
		// Server dates in MM-dd-yyyy are shown as "MMM dd,yyyy", followed by every event name of
		// that date in reply order.
		assertEquals("Aug 15,2024 | Independence Day", texts(list.getAdapter().getView(0, null, list)));
		assertEquals("Oct 31,2024 | Diwali | Asha birthday", texts(list.getAdapter().getView(1, null, list)));
		assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
	}

	@Test
	public void aDateWithoutItsEventsShowsNoList() {
		erp.reply("/api/loadStudentEvents.htm", json("{'dates':'08-15-2024'}"));
		HolidayActivity activity = Robolectric.buildActivity(HolidayActivity.class).setup().get();
		awaitRequest("/api/loadStudentEvents.htm");
		// A date named in 'dates' with no matching array leaves the list without any adapter, not
		// with an empty one.
		assertEquals(null, ((ListView) activity.findViewById(R.id.txtHolidayList)).getAdapter());
	}

	@Test
	public void theEventListShowsTheServersPage() {
		// The HTML is URL-encoded with '+' for spaces. The assertion below expects it decoded
		// before it is loaded.
		erp.reply("/api/getEventDetailsForStudent1.htm", json("{'isError':false,'eventListBoiler':'%3Cb%3ESports+day%3C%2Fb%3E'}"));
		EventListActivity activity = Robolectric.buildActivity(EventListActivity.class).setup().get();
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest("/api/getEventDetailsForStudent1.htm").fields.toString());
		WebView page = activity.findViewById(R.id.webView);
		assertEquals("<b>Sports day</b>", shadowOf(page).getLastLoadDataWithBaseURL().data);
		assertEquals(View.VISIBLE, page.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.txtNoDataMessage).getVisibility());
	}

	@Test
	public void aBrokenEventReplyAsksToCheckTheConnection() {
		erp.reply("/api/getEventDetailsForStudent1.htm", "Service Unavailable");
		EventListActivity activity = Robolectric.buildActivity(EventListActivity.class).setup().get();
		awaitRequest("/api/getEventDetailsForStudent1.htm");
		assertTrue(ShadowToast.showedToast("Please check your internet connection or try again !"));
		// After a broken reply nothing is loaded into the WebView.
		assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
	}
}
