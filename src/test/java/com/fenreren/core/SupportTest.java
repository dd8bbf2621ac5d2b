/*
 * Drives the support screens. SupportActivity posts a new request with a category, subject and
 * description; SupportHistory lists past requests and opens one; SupportSolutionDetails fetches
 * and renders that request's solution. Every SupportActivity launch also fetches account details
 * from getAcademicInformationNew. The validation tests wait for that call so the missing save
 * request is checked only after start-up is done. The solution helper scripts the reply, launches
 * with ticket_id and subject extras and checks that the id is forwarded as gemsSupportTicketId.
 */
package com.fenreren.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenreren.ErpTest;
import com.fenreren.R;
import com.fenreren.SupportActivity;
import com.fenreren.SupportHistory;
import com.fenreren.SupportSolutionDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** Support: raising a ticket, the ticket history and a ticket's solution. */
public class SupportTest extends ErpTest {

	@Test
	public void raiseATicket() {
		Activity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
		((Spinner) activity.findViewById(R.id.category)).setSelection(5); // Placement
		((EditText) activity.findViewById(R.id.txtSubject)).setText("Drive list empty");
		((EditText) activity.findViewById(R.id.txtDescription)).setText("No drives shown since Monday");
		// The save reply is plain text, not JSON, and appears as the number at the end of the
		// confirmation dialog.
		erp.reply("/api/saveGemsSupportTicketDetailsApp.htm", "T-42");
		activity.findViewById(R.id.btnSubmit).performClick();

		ErpServer.Request sent = awaitRequest("/api/saveGemsSupportTicketDetailsApp.htm");
		assertEquals("token-1", sent.fields.get("authToken"));
		assertEquals("Placement", sent.fields.get("category"));
		assertEquals("Drive list empty", sent.fields.get("subject"));
		assertEquals("No drives shown since Monday", sent.fields.get("text"));
		// Besides the form fields, the request carries the configured server address under URL.
		assertEquals(erp.baseUrl(), sent.fields.get("URL"));
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(message, message.startsWith("Your ticket has been raised. Ticket no:") && message.endsWith("T-42"));

		// The history is reached through the options menu, simulated with a RoboMenuItem carrying
		// the item's id.
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.supportHistor));
		assertEquals(SupportHistory.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	@Test
	public void ticketNeedsSubjectAndDescription() {
		Activity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.txtSubject)).setText("Drive list empty");
		// With the description still empty, the submit is refused with a toast.
		activity.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please Enter Data for all Fields!", ShadowToast.getTextOfLatestToast());
		awaitRequest("/api/getAcademicInformationNew.htm"); // the account details the screen loads
		// Checked after the start-up request has been seen, so a save request sent on the click
		// would already be recorded.
		assertNull(erp.last("/api/saveGemsSupportTicketDetailsApp.htm"));
	}

	@Test
	public void ticketNeedsACategory() {
		// The category spinner is left at its default selection, which alone is enough to refuse
		// the submit.
		Activity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.txtSubject)).setText("Drive list empty");
		((EditText) activity.findViewById(R.id.txtDescription)).setText("No drives shown since Monday");
		activity.findViewById(R.id.btnSubmit).performClick();
		assertEquals("Please Enter Data for all Fields!", ShadowToast.getTextOfLatestToast());
		awaitRequest("/api/getAcademicInformationNew.htm");
		assertNull(erp.last("/api/saveGemsSupportTicketDetailsApp.htm"));
	}

	/** The action bar picture every screen shows opens the account details (common/StudentAccountDetails). */
	@Test
	public void accountDetailsFromTheActionBarPicture() {
		// Dropping academicBatch from the shared academics reply makes the dialog show '-' for
		// Batch. The name and course type come from the preferences set on the next line.
		erp.reply("/api/getAcademicInformationNew.htm", DrawerDashboardTest.ACADEMICS.replace("\"academicBatch\":\"2021-25\",", ""));
		pref.edit().putString("studentName", "Asha Patil").putString("course_type", "COURSE_TYPE_COLLEGE").commit();
		Activity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
		awaitRequest("/api/getAcademicInformationNew.htm");
		// The action bar's custom view is the picture. Its dialog text is read from the whole
		// window and joined with ' | '.
		activity.getActionBar().getCustomView().performClick();
		String shown = texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
		assertTrue(shown, shown.contains("Name | Asha Patil | Student Id | 101 | Course | B.Tech | Batch | - |"));

		erp.reply("/api/getAcademicInformationNew.htm", "Internal error"); // a reply that is not JSON: a message, no crash
		Robolectric.buildActivity(SupportActivity.class).setup();
		// The toast includes part of the reply body, so only that part is matched.
		await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("Internal"));
	}

	@Test
	public void historyListsTicketsAndOpensOne() {
		// A bare JSON array with upper-case keys. Only the id and subject of each entry are
		// checked.
		erp.reply("/api/getUserGemsSupportTicketApp.htm", "[{\"SUPPORT_TICKET_ID\":\"12\",\"SUBJECT\":\"Fees not shown\",\"RESOLVED\":true},"
				+ "{\"SUPPORT_TICKET_ID\":\"15\",\"SUBJECT\":\"Wrong attendance\",\"RESOLVED\":false}]");
		Activity activity = Robolectric.buildActivity(SupportHistory.class).setup().get();
		assertEquals("token-1", awaitRequest("/api/getUserGemsSupportTicketApp.htm").fields.get("authToken"));
		ListView list = activity.findViewById(R.id.listSupportHistory);
		await(() -> list.getAdapter() != null);
		// Row 1 is the second entry, shown as TICKET NO.# followed by its id, then its subject.
		assertEquals("TICKET NO.#15 | Wrong attendance", texts(list.getAdapter().getView(1, null, list)));
		assertEquals(View.GONE, activity.findViewById(R.id.progressBarSupportHistory).getVisibility());

		// Clicking position 1 passes that entry's id and subject on as the ticket_id and subject
		// extras.
		list.performItemClick(null, 1, 1);
		Intent next = nextStarted(activity);
		assertEquals(SupportSolutionDetails.class.getName(), next.getComponent().getClassName());
		assertEquals("15", next.getStringExtra("ticket_id"));
		assertEquals("Wrong attendance", next.getStringExtra("subject"));
	}

	@Test
	public void historyWithoutTicketsSaysSo() {
		// An empty array switches the flipper to the view for no entries.
		erp.reply("/api/getUserGemsSupportTicketApp.htm", "[]");
		Activity activity = Robolectric.buildActivity(SupportHistory.class).setup().get();
		awaitRequest("/api/getUserGemsSupportTicketApp.htm");
		ViewFlipper flipper = activity.findViewById(R.id.viewFlipperSupportHistory);
		assertEquals(R.id.noNoticeSupportHistory, flipper.getCurrentView().getId());
	}

	private Activity solution(String reply) {
		// A null reply leaves the path unscripted, so the request fails.
		if (reply != null)
			erp.reply("/api/getUserGemsSupportTicketSolutionApp.htm", reply);
		Intent intent = new Intent(context(), SupportSolutionDetails.class).putExtra("ticket_id", "15").putExtra("subject", "Wrong attendance");
		Activity activity = Robolectric.buildActivity(SupportSolutionDetails.class, intent).setup().get();
		assertEquals("15", awaitRequest("/api/getUserGemsSupportTicketSolutionApp.htm").fields.get("gemsSupportTicketId"));
		return activity;
	}

	@Test
	public void solutionIsShownAsHtml() {
		// The solution arrives form-URL-encoded: %3C, %3E and %2F become <, > and /, and + becomes
		// a space, giving the HTML loaded into the WebView.
		Activity activity = solution("%3Cp%3EAttendance+corrected%3C%2Fp%3E");
		assertEquals("TICKET NO.#15", ((TextView) activity.findViewById(R.id.txtTokenHeader)).getText().toString());
		assertEquals(R.id.solutionDetails, ((ViewFlipper) activity.findViewById(R.id.viewFlipper)).getCurrentView().getId());
		WebView web = activity.findViewById(R.id.supportDetailsView);
		assertEquals("<p>Attendance corrected</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
	}

	@Test
	public void noSolutionYet() {
		// An empty body switches the flipper to the no-solution view.
		Activity activity = solution("");
		assertEquals(R.id.noSolutionDetails, ((ViewFlipper) activity.findViewById(R.id.viewFlipper)).getCurrentView().getId());
	}

	@Test
	public void solutionRequestFails() {
		Activity activity = solution(null); // the server answers 404: nothing to read
		// A failed request keeps the solution view but loads nothing into the WebView and shows at
		// least one toast.
		assertEquals(R.id.solutionDetails, ((ViewFlipper) activity.findViewById(R.id.viewFlipper)).getCurrentView().getId());
		assertNull(shadowOf((WebView) activity.findViewById(R.id.supportDetailsView)).getLastLoadDataWithBaseURL());
		assertTrue(ShadowToast.shownToastCount() > 0);
	}
}
