/*
 * Drives the application-fee payment page with Robolectric against replies queued on the erp
 * server. open queues the course, saved-fee and allowed-mode replies, then starts the page with
 * the extras the personal details step sends, and waits until the modes request has gone out. Each
 * test then ticks a mode, fills that mode's fields and presses save. It checks which mode buttons
 * show, the latest toast, and the fields of the save request. Replies are always queued on erp
 * before the page is built, so they are ready for the requests the page makes as it starts.
 */
package com.fenreren.applicant.signup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenreren.ApplicantStudentApplicationForm;
import com.fenreren.ApplicationFormPaymentActivity;
import com.fenreren.ErpTest;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.ErpServer;

/** The applicant pays the application fee in a mode the server allows. */
public class PaymentTest extends ErpTest {

	/**
	 * Path of the request that returns the allowed modes; open waits on it, so a returned page
	 * already shows the mode buttons.
	 */
	private static final String MODES = "/api/getPaymentModeDetails.htm";
	/**
	 * Path of the save request; its reply decides whether the flow moves on.
	 */
	private static final String SAVE = "/api/addApplicanAdmissionFeeDeatil.htm";

	/** Opens the payment step as the personal details step does after saving, with the server's fee detail and modes. */
	private ApplicationFormPaymentActivity open(String feeDetail, String modes) {
		// The fee-detail reply wraps feeDetail in the getFeeDetail array, so an empty string gives
		// an empty array (nothing saved yet). A JSON object gives one saved payment that prefills
		// the form.
		erp.reply("/api/fetchInstituteCourseStrengthOfStudentApp.htm", InstructionsTest.COURSE)
				.reply("/api/fetchApplicantAdmissionFeeDetail.htm", "{\"isError\":false,\"getFeeDetail\":[" + feeDetail + "]}")
				.reply(MODES, modes);
		// These are the extras the personal details step sends; paymentActivityOpnFlag false is
		// the plain first visit.
		Intent intent = new Intent(context(), ApplicationFormPaymentActivity.class).putExtra("nextActivityName", "ApplicationFormPaymentActivity")
				.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForCollege").putExtra("paymentActivityOpnFlag", false);
		ApplicationFormPaymentActivity page = Robolectric.buildActivity(ApplicationFormPaymentActivity.class, intent).setup().get();
		// Waiting on the modes request means the course and fee-detail requests have been made
		// before any test step runs.
		awaitRequest(MODES);
		return page;
	}

	/**
	 * Each flag is passed as the text "true" or "false" for one mode button. The amount is always
	 * 500 and POSTCASH is always off, so every test sees 500 as the amount.
	 */
	private static String modes(String dd, String neft, String online, String cash) {
		return "{\"isError\":false,\"isReRegisterFlag\":false,\"amount\":\"500\",\"DD\":\"" + dd + "\",\"NEFT\":\"" + neft
				+ "\",\"ONLINEPAYMENT\":\"" + online + "\",\"CASH\":\"" + cash + "\",\"POSTCASH\":\"false\"}";
	}

	private static void fill(ApplicationFormPaymentActivity page, int id, String text) {
		((EditText) page.findViewById(id)).setText(text);
	}

	/**
	 * Returns a View visibility constant, so callers compare it with View.VISIBLE or View.GONE.
	 */
	private static int shown(ApplicationFormPaymentActivity page, int id) {
		return page.findViewById(id).getVisibility();
	}

	@Test
	public void theApplicantPaysByDemandDraftAndGoesOnToTheApplicationForm() {
		// A reply without an error is what lets the page go on to the next step at the end of this
		// test.
		erp.reply(SAVE, "{\"isError\":false,\"result\":\"success\"}");
		// Here only DD and online payment are offered, so only those two buttons may show, as the
		// next four checks confirm.
		ApplicationFormPaymentActivity page = open("", modes("true", "false", "true", "false"));
		// The modes request carries the session and course fields. forReregistration is false in
		// this first-visit flow.
		assertEquals("{authToken=token-1, instituteCourseStrengthId=111, studentId=101, forReregistration=false}", erp.last(MODES).fields.toString());
		assertEquals(View.VISIBLE, shown(page, R.id.rbDD));
		assertEquals(View.VISIBLE, shown(page, R.id.rbOnlinePayment));
		assertEquals(View.GONE, shown(page, R.id.rbNEFT));
		assertEquals(View.GONE, shown(page, R.id.rbCashReceipt));

		// Ticking DD opens its layout and fills the amount from the modes reply, 500.
		page.findViewById(R.id.rbDD).performClick();
		assertEquals(View.VISIBLE, shown(page, R.id.demandDraftLayout));
		assertEquals("500", ((EditText) page.findViewById(R.id.edtAmount)).getText().toString());
		fill(page, R.id.edtDDNo, "123456");
		fill(page, R.id.edtBankName, "State Bank");
		fill(page, R.id.edtBranchName, "Shimla");
		fill(page, R.id.edtDate, "Mar 01,2024");
		page.findViewById(R.id.btnSave).performClick();

		// The whole request is compared as text, so field order matters. Fields of modes not taken
		// stay empty (paymentType and cashReceiptNo), and paymentMode names the ticked mode.
		assertEquals("{authToken=token-1, forReregistration=false, instituteCourseStrengthId=111, paymentType=, ddno=123456, "
				+ "ddDate=Mar 01,2024, bankName=State Bank, branchName=Shimla, amount=500, cashReceiptNo=, paymentMode=DD}",
				awaitRequest(SAVE).fields.toString());
		// A saved DD payment leads to the application form step.
		assertEquals(ApplicantStudentApplicationForm.class.getName(), Flow.next(page).getComponent().getClassName());
	}

	@Test
	public void theDemandDraftDetailsAreCheckedBeforeSaving() {
		// Only DD is offered and no SAVE reply is queued, because neither check below lets a
		// request go out.
		ApplicationFormPaymentActivity page = open("", modes("true", "false", "false", "false"));
		page.findViewById(R.id.rbDD).performClick();
		fill(page, R.id.edtDDNo, "12345");
		page.findViewById(R.id.btnSave).performClick();
		// A five-digit DD number fails first. The toast text, double space included, is compared
		// exactly.
		assertEquals("Please enter 6  digits DD number", ShadowToast.getTextOfLatestToast());
		fill(page, R.id.edtDDNo, "123456");
		fill(page, R.id.edtBankName, "State Bank");
		fill(page, R.id.edtBranchName, "Shimla");
		page.findViewById(R.id.btnSave).performClick();
		// With number, bank and branch filled, the date is the next field checked.
		assertEquals("Please enter Date", ShadowToast.getTextOfLatestToast());
		await(() -> true);
		// erp.last gives null when no save request was recorded for the path.
		assertEquals(null, erp.last(SAVE));
	}

	@Test
	public void aSavedNeftPaymentIsShownAndSentAgainAsEntered() {
		// An error reply to the save leaves the applicant on this page, which the last check of
		// this test relies on.
		erp.reply(SAVE, "{\"isError\":true}");
		// The saved payment uses keys ending in 0 for its single entry. Its NEFT mode makes the
		// NEFT layout open at once.
		ApplicationFormPaymentActivity page = open("{\"paymentMode0\":\"NEFT\",\"bankName0\":\"HDFC\",\"ddno0\":\"TXN778\","
				+ "\"ddDate0\":\"Feb 10,2024\",\"amount0\":\"500\"}", modes("true", "true", "false", "false"));
		assertEquals(View.VISIBLE, shown(page, R.id.NEFTLayout));
		// The saved NEFT bank, transaction id and date land in the NEFT fields, in that order.
		assertEquals("HDFC|TXN778|Feb 10,2024", ((EditText) page.findViewById(R.id.edtNeftBankName)).getText() + "|"
				+ ((EditText) page.findViewById(R.id.edtTransId)).getText() + "|" + ((EditText) page.findViewById(R.id.edtNeftTransDate)).getText());
		fill(page, R.id.edtTransId, "TXN779");
		// DD is offered too, but the checks follow the ticked NEFT: its filled fields let the save go out
		page.findViewById(R.id.btnSave).performClick();

		// The NEFT transaction id goes out in the ddno field and its date in ddDate, as the joined
		// values below show.
		ErpServer.Request saved = awaitRequest(SAVE);
		assertEquals("NEFT|TXN779|Feb 10,2024|HDFC|500", String.join("|", saved.fields.get("paymentMode"), saved.fields.get("ddno"),
				saved.fields.get("ddDate"), saved.fields.get("bankName"), saved.fields.get("amount")));
		// nextStarted gives null here because the save reply reported an error.
		assertEquals(null, nextStarted(page));
	}

	@Test
	public void aReplyThatIsNotJsonLeavesEveryModeHidden() {
		// A reply that is not JSON, at the modes request, takes the internet-connection toast
		// path.
		ApplicationFormPaymentActivity page = open("", "Bad gateway");
		await(() -> true);
		assertEquals("Please check your internet connection or try again !", ShadowToast.getTextOfLatestToast());
		// No flag could be read from the bad reply, so each mode button stays GONE.
		assertEquals(View.GONE, shown(page, R.id.rbDD));
		assertEquals(View.GONE, shown(page, R.id.rbOnlinePayment));
	}

	/**
	 * Same page setup as open, but the previous step is the HPTU personal details form.
	 */
	@Test
	public void homeAfterTheHptuPersonalDetailsLeavesThePayment() {
		erp.reply("/api/fetchInstituteCourseStrengthOfStudentApp.htm", InstructionsTest.COURSE)
				.reply("/api/fetchApplicantAdmissionFeeDetail.htm", "{\"isError\":false,\"getFeeDetail\":[]}")
				.reply(MODES, modes("true", "false", "false", "false"));
		Intent intent = new Intent(context(), ApplicationFormPaymentActivity.class).putExtra("nextActivityName", "ApplicationFormPaymentActivity")
				.putExtra("prevActivityName", "ApplicantStudentPersonalInfoForHptu").putExtra("paymentActivityOpnFlag", false);
		ApplicationFormPaymentActivity page = Robolectric.buildActivity(ApplicationFormPaymentActivity.class, intent).setup().get();
		awaitRequest(MODES);
		// The Up button in the action bar ends the page rather than starting the previous step.
		shadowOf(page).clickMenuItem(android.R.id.home);
		assertEquals(true, page.isFinishing());
	}
}
