/*
 * Drives the two college fee screens against canned replies for one fee endpoint and checks the
 * text they show, the request fields they send and the toasts they raise. STRUCTURE is a single
 * fee structure reused inside ALL. ALL also carries one online payment, no bank challan and one
 * installment, so each tab has either a known record or a known empty list. Request counts passed
 * to awaitRequest add up within a test, because every screen start and every tab click sends the
 * same fee request again.
 */
package com.fenreren.fees;

import com.fenreren.ErpTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.fenreren.CollegeFeeInformationActivity;
import com.fenreren.FeeInformationForCollegeActivity;
import com.fenreren.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** College fees (dashboard tile college_student_fees): structures, online payments, challans and installments. */
public class CollegeFeesTest extends ErpTest {

	static final String FEES = "/api/getfeestructureDetailsbyStudentIdofstudentSide.htm";
	/**
	 * One structure whose amounts are checked after formatting. StudentPayable 85000 shows as
	 * 85000.00 on the list screen and as 85000 in the tab dialog, while StudentPaid 40000.5 keeps
	 * its text on both screens.
	 */
	static final String STRUCTURE = q("{'feeItemId':'1','instituteCourseStrengthId':'3','freezeStatus':'true','revisionNo':'0',"
			+ "'instituteCourseId':'2','StudentPayable':'85000','StudentPaid':'40000.5','year':'2023-24',"
			+ "'Admissiontype':'CAP','category':'Open','feestructurename':'FY B.Tech','studentFeeInvoiceId':'900',"
			+ "'StuPayable':'45000','StuRecevable':'0'}");
	static final String ALL = q("{'isError':false,'feeStructureDetails':[" + STRUCTURE + "],"
			+ "'onlinePaymentDetails':[{'TransactionNumber':'TXN-81','TransactionCategory':'Tuition','TransactionDate':'Aug 02,2023','TransactionAmount':'40000'}],"
			+ "'bankChallanDetails':[],"
			+ "'studentInstallmentDetails':[{'installmentNo':'2','installmentDate':'Jan 10,2024','installmentAmount':'22500',"
			+ "'ChargesType':'Late fee','ChargesAmount':'100','amountCharges':'500','monthormonth':'5'}]}");

	@Test
	public void listsTheStudentsFeeStructuresWithTheirAmounts() {
		erp.reply(FEES, ALL);
		FeeInformationForCollegeActivity screen = start(FeeInformationForCollegeActivity.class);
		assertEquals("{authToken=token-1, studentId=101}", awaitRequest(FEES).fields.toString());
		// The row shows the structure name twice while its details are open; after the tap below
		// only one copy remains, so tapping the row folds its details away.
		String row = "Fee Structure - FY B.Tech | Fee Structure - FY B.Tech | Admission type | CAP | Category | Open"
				+ " | Year | 2023-24 | Total fee | \u20B9 85000.00 | Paid amount | \u20B9 40000.5 | Student receivable | \u20B9 45000.00"
				+ " | Student payable | \u20B9 0.00 | Sponsorship receivable | Sponsorship received";
		assertEquals(row, shown(screen));

		tapRow((ListView) screen.findViewById(R.id.listOfStructName), 0);
		assertEquals("Fee Structure - FY B.Tech", shown(screen));
	}

	@Test
	public void noStructureOrABrokenReplyIsShown() {
		erp.reply(FEES, "{\"isError\":false,\"feeStructureDetails\":[]}");
		FeeInformationForCollegeActivity screen = start(FeeInformationForCollegeActivity.class);
		awaitRequest(FEES);
		assertEquals("No fee structure found", shown(screen));

		// A reply that is not JSON ends in a toast rather than a list; the test only checks that
		// the toast text starts with the reply's first word.
		erp.reply(FEES, "Gateway timeout");
		start(FeeInformationForCollegeActivity.class);
		await(() -> ShadowToast.getTextOfLatestToast().startsWith("Value Gateway"));
	}

	@Test
	public void eachTabListsItsRecordsAndOpensOne() {
		erp.reply(FEES, ALL);
		CollegeFeeInformationActivity screen = start(CollegeFeeInformationActivity.class);
		awaitRequest(FEES);
		// Before any tab is clicked, only the four tab labels are shown.
		assertEquals("Fee structure | Online payments | Bank challans | Installments", shown(screen));
		ListView list = screen.findViewById(R.id.listOfStructName);

		screen.findViewById(R.id.txtFeeStructDetails).performClick();
		// Each tab click fetches the fee reply again, so the second through fifth fee requests
		// belong to the four tab clicks in turn.
		awaitRequest(FEES, 2);
		assertTrue(shown(screen).endsWith("Installments | Fee structure details | Fee structure | Year | FY B.Tech | 2023-24"));
		tapRow(list, 0);
		assertTrue(dialog(), dialog().contains("FY B.Tech | Admission type | CAP | Category | Open | Year | 2023-24"
				+ " | Total fee |  \u20B985000 | Paid amount |  \u20B940000.5 | Student receivable |  \u20B90"
				+ " | Student payable |  \u20B945000 | Sponsorship receivable | - | Sponsorship received | - | Close"));

		screen.findViewById(R.id.txtOnlineTranDetails).performClick();
		awaitRequest(FEES, 3);
		assertTrue(shown(screen).endsWith("Online transaction details | Transaction no. | Amount | TXN-81 | 40000 \u20B9"));
		tapRow(list, 0);
		assertTrue(dialog(), dialog().contains("Transaction no. | TXN-81 | Category | Tuition | Amount | 40000 \u20B9 | Date | Aug 02,2023"));

		screen.findViewById(R.id.txtInstallmentDetails).performClick();
		awaitRequest(FEES, 4);
		assertTrue(shown(screen).endsWith("Installment details | Installment no. | Amount | 2 |  \u20B922500"));
		tapRow(list, 0);
		assertTrue(dialog(), dialog().contains("Installment no. | 2 | Installment date | Jan 10,2024 | Installment amount |  \u20B922500"
				+ " | Charge type | Late fee | Charge amount |  \u20B9100 | Days / months | 5 | Charges |  \u20B9500 | Payable amount |  \u20B922500"));

		// ALL has an empty bankChallanDetails list, so this tab shows only the empty-list notice.
		screen.findViewById(R.id.txtBankChallanDetails).performClick();
		awaitRequest(FEES, 5);
		assertTrue(shown(screen).endsWith("Installments | No data found"));
	}

	@Test
	public void withoutAnyStructureTheTabsStayHiddenAndARefusalIsReported() {
		erp.reply(FEES, "{\"isError\":false,\"feeStructureDetails\":[]}");
		CollegeFeeInformationActivity screen = start(CollegeFeeInformationActivity.class);
		awaitRequest(FEES);
		assertEquals("No Fee structure found...!!", shown(screen));

		erp.reply(FEES, ALL);
		screen = start(CollegeFeeInformationActivity.class);
		awaitRequest(FEES, 2);
		// The refusal is registered only after the second screen has loaded, so it answers the tab
		// click's request and not the screen start.
		erp.reply(FEES, "{\"isError\":true}");
		screen.findViewById(R.id.txtOnlineTranDetails).performClick();
		await(() -> "Oops! Something went wrong.Try Again!".equals(ShadowToast.getTextOfLatestToast()));
	}
}
