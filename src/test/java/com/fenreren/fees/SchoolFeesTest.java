/*
 * Checks the school fee screen from the invoice display to the hand-off to the payment page, plus
 * the drawer's read-only fee screen that shows the same invoice. invoice builds a reply around one
 * invoice, varying only the remaining amount and the installment list. pay is the shared ending:
 * it opens the payment instructions dialog, confirms it and returns the intent that starts the
 * payment page. That intent's remainingAmmount extra carries the amount being paid. With an
 * invoice the screen sends the fee request twice on start, which is why request counts here step
 * by two.
 */
package com.fenreren.fees;

import com.fenreren.ErpTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.FeeInformationActivity;
import com.fenreren.R;
import com.fenreren.SchoolFeeInformationActivity;
import com.fenreren.StudentPaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** School fees: the invoice, its installments, the payment instructions and paying in the web page. */
@Config(qualifiers = "w360dp-h640dp")
public class SchoolFeesTest extends ErpTest {

	static final String FEES = "/api/getFeesDetails.htm";

	static String invoice(String remaining, String installments) {
		return q("{'currentFeeStructureExist':true,'ApplicableFeeStructureAndInvoice':{'currentInvoiceGenerated':true,"
				+ "'feeStructureName':'Std V 2024','totalPayableAmount':'30000','invoiceNo':'INV-7','totalPaidAmount':'27500',"
				+ "'remainingPayableAmount':'" + remaining + "','remainingPayableToStudentAmount':'0','isSponsored':true,"
				+ "'typeOfSponsorship':'Merit','sponsoringBodyName':'Trust'},'InstallmentDetails':[" + installments + "]}");
	}

	/** Pays through the instructions dialog's Ok and returns the payment screen's intent. */
	private Intent pay(SchoolFeeInformationActivity screen) {
		screen.findViewById(R.id.btnPayment).performClick();
		assertEquals("{authToken=token-1}", awaitRequest("/api/getPaymentInstructions.htm").fields.toString());
		Dialog instructions = ShadowDialog.getLatestDialog();
		// The reply carries ? where the dialog shows ₹, so the screen swaps that character before
		// loading the instructions into the web view.
		assertEquals("Fees: \u20B9 2500 by card", shadowOf((WebView) instructions.findViewById(R.id.webView))
				.getLastLoadDataWithBaseURL().data);
		instructions.findViewById(R.id.btnOk).performClick();
		// Confirming finishes the fee screen and starts the payment screen with the student id 101
		// as uid.
		assertTrue(screen.isFinishing());
		Intent payment = nextStarted(screen);
		assertEquals(StudentPaymentActivity.class.getName(), payment.getComponent().getClassName());
		assertEquals("101", payment.getStringExtra("uid"));
		return payment;
	}

	@Test
	public void showsTheInvoiceAndPaysTheRemainingAmount() {
		erp.reply(FEES, invoice("2500", ""));
		erp.reply("/api/getPaymentInstructions.htm", "[{\"instructions\":\"Fees: ? 2500 by card\"}]");
		SchoolFeeInformationActivity screen = start(SchoolFeeInformationActivity.class);
		// The second fee request is awaited because a generated invoice makes the screen fetch
		// twice; without an invoice only one request is sent, as checked below.
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest(FEES, 2).fields.toString());
		assertEquals("Fee structure | Std V 2024 | Total payable | \u20B9 30000 | Invoice no. | INV-7 | Total paid | \u20B9 27500"
				+ " | Remaining | \u20B9 2500 | Payable to student | \u20B9 0 | Scholarship | Merit(Trust) | Pay now", shown(screen));

		Intent payment = pay(screen);
		assertEquals("2500", payment.getStringExtra("remainingAmmount"));
		StudentPaymentActivity page = Robolectric.buildActivity(StudentPaymentActivity.class, payment).setup().get();
		// The page URL takes its amount from the remainingAmmount extra, 2500 here.
		assertEquals(erp.baseUrl() + "/payU2MobilePayment.json?txtTxnCategory=ACADF&txtTxnAmount=2500&uId=501",
				shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void paysTheFirstInstallmentOnceItIsChosenAndAgreed() {
		// The payable amount per installment is the amount plus its charges: 1000 + 50.5 = 1050.5
		// and 1000 + 0 = 1000.00. The remaining 2050.5 is their sum.
		erp.reply(FEES, invoice("2050.5", q("{'installmentAmountTrial':'1000','amountCharges':'50.5','installmentDate':'Mar 05,2024'},"
				+ "{'installmentAmountTrial':'1000','amountCharges':'0','installmentDate':'Apr 05,2024'}")));
		erp.reply("/api/getPaymentInstructions.htm", "[{\"instructions\":\"Fees: ? 2500 by card\"}]");
		SchoolFeeInformationActivity screen = start(SchoolFeeInformationActivity.class);
		awaitRequest(FEES, 2);
		String shown = shown(screen);
		assertTrue(shown, shown.contains("Scholarship | Merit(Trust) |   | Installment Date |  Installment Amount  |  Payable Amount "
				+ " |   Mar 05, 2024 | \u20B9 1000.00 | \u20B9 1050.5 |   Apr 05, 2024 | \u20B9 1000.00 | \u20B9 1000.00"));
		assertTrue(shown, shown.endsWith("an amount \u20B9 2050.5 from your Credit / Debit card /Bank Challan of Specified bank account"
				+ " against student receivable."));

		ListView installments = screen.findViewById(R.id.listViewOfTran);
		// Only the first installment may be chosen; tapping the second leaves the warning instead.
		tapRow(installments, 1);
		assertEquals("Please select correct installment..!!", ((TextView) screen.findViewById(R.id.txtWarning)).getText().toString());
		tapRow(installments, 0);
		assertTrue(((TextView) screen.findViewById(R.id.txtOfTranPayProceedDetails)).getText().toString().contains("\u20B9 1050.5 from"));
		// Once an installment is chosen, the Pay button stays hidden until the agreement box is
		// ticked.
		assertTrue(!screen.findViewById(R.id.btnPayment).isShown());
		screen.findViewById(R.id.chkBoxOfTran).performClick();
		assertEquals("1050.5", pay(screen).getStringExtra("remainingAmmount"));
	}

	@Test
	public void anInstallmentChosenAndLetGoPaysTheWholeBalance() {
		erp.reply(FEES, invoice("2050.5", q("{'installmentAmountTrial':'1000','amountCharges':'50.5','installmentDate':'Mar 05,2024'},"
				+ "{'installmentAmountTrial':'1000','amountCharges':'0','installmentDate':'Apr 05,2024'}")));
		erp.reply("/api/getPaymentInstructions.htm", "[{\"instructions\":\"Fees: ? 2500 by card\"}]");
		SchoolFeeInformationActivity screen = start(SchoolFeeInformationActivity.class);
		awaitRequest(FEES, 2);
		ListView installments = screen.findViewById(R.id.listViewOfTran);
		tapRow(installments, 0);
		screen.findViewById(R.id.chkBoxOfTran).performClick();
		// Tapping the same row and the box a second time clears the choice, so the whole remaining
		// 2050.5 is paid instead of 1050.5.
		tapRow(installments, 0);
		screen.findViewById(R.id.chkBoxOfTran).performClick();
		assertEquals("2050.5", pay(screen).getStringExtra("remainingAmmount"));
	}

	@Test
	public void noInvoiceNoStructureNothingDueOrABrokenReply() {
		erp.reply(FEES, q("{'currentFeeStructureExist':true,'ApplicableFeeStructureAndInvoice':{'currentInvoiceGenerated':false,"
				+ "'feeStructureName':'Std V 2024'}}"));
		SchoolFeeInformationActivity screen = start(SchoolFeeInformationActivity.class);
		awaitRequest(FEES);
		assertEquals("Fee structure | Std V 2024 | Total payable | INVOICE NOT GENERATED", shown(screen));
		// Counting all recorded fee requests gives one, because no invoice was generated.
		assertEquals(1, erp.requests().stream().filter(r -> r.path.equals(FEES)).count());

		erp.reply(FEES, "{\"currentFeeStructureExist\":false}");
		// Requests add up across screens: the first screen sent 1, so this one is the 2nd. The
		// invoice screen next sends two more, reaching 4.
		assertEquals("No fee structure found", shown(startAndLoad(2)));

		erp.reply(FEES, invoice("0.00", ""));
		// A remaining amount of 0.00 hides the Pay button.
		assertTrue(!startAndLoad(4).findViewById(R.id.btnPayment).isShown());

		erp.reply(FEES, "Service down");
		start(SchoolFeeInformationActivity.class);
		await(() -> ShadowToast.showedToast("Please check your internet connection or try again !"));
	}

	private SchoolFeeInformationActivity startAndLoad(int requests) {
		SchoolFeeInformationActivity screen = start(SchoolFeeInformationActivity.class);
		awaitRequest(FEES, requests);
		return screen;
	}

	@Test
	public void theDrawersFeeScreenShowsTheSameInvoice() {
		erp.reply(FEES, invoice("2500", ""));
		FeeInformationActivity screen = start(FeeInformationActivity.class);
		awaitRequest(FEES);
		assertEquals("Fee structure | Std V 2024 | Total payable | \u20B9 30000 | Invoice no. | INV-7 | Total paid | \u20B9 27500"
				+ " | Remaining | \u20B9 2500 | Payable to student | \u20B9 0 | Scholarship | Merit(Trust)", shown(screen));
	}
}
