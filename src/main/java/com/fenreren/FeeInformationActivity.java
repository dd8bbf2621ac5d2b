/*
 * Shows the logged-in student's current fee invoice. onCreate sets up the action bar and the
 * profile image through StudentAccountDetails, binds the TextView fields, then calls getFeeDetail.
 * getFeeDetail reads base_url, authToken and studentId from the "authDetails" preferences and
 * starts FeeDetailAsyncCall. That task shows a spinner, passes the request array to
 * HttpClient.generateRequest on a background thread, and in onPostExecute parses the reply to fill
 * or hide the views. The fields must be bound before the request starts, because onPostExecute
 * writes to them.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;

import org.json.JSONObject;

public class FeeInformationActivity extends Activity {
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	/**
	 * Filled only by FeeDetailAsyncCall.onPostExecute; each is bound in onCreate before
	 * getFeeDetail is called.
	 */
	TextView txtFeeStructureName, txtPayable,txtInvoiceNo,txtTotalPaidAmount,txtRemaining,txtPayableToStudent,txtHasTakenScholarship;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_fee_info);
		super.onCreate(savedInstanceState);

		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Fees");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails",
				MODE_PRIVATE);

		// Built on the action bar's themed context and handed to viewImage; tapping it opens the
		// account details dialog through the listener below.
		ImageView imgProfilepic = new ImageView(getActionBar().getThemedContext());
		imgProfilepic.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), imgProfilepic);
		studentAccountDetails.getAccountDetails(pref);

		imgProfilepic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						FeeInformationActivity.this);
				LayoutInflater inflater = getLayoutInflater();

				studentAccountDetails.viewAccountDetails(pref, inflater,
						alertDialogBuilder);
			}
		});
		txtFeeStructureName = (TextView) findViewById(R.id.txtFeeStructureName);
		txtPayable = (TextView) findViewById(R.id.txtPayable);
		txtInvoiceNo = (TextView) findViewById(R.id.txtInvoiceNo);
		txtTotalPaidAmount = (TextView) findViewById(R.id.txtTotalPaidAmount);
		txtRemaining = (TextView) findViewById(R.id.txtRemaining);
		
		
		txtPayableToStudent = (TextView) findViewById(R.id.txtPayableToStudent);
		txtHasTakenScholarship = (TextView) findViewById(R.id.txtHasTakenScholarship);
		// Stays after the findViewById calls so the result handler never writes to unbound fields.
		getFeeDetail();
	}
	
	public void getFeeDetail() {
		try {
			
			// Missing keys fall back to a single space rather than null, so the request is still
			// built and sent.
			pref = getSharedPreferences("authDetails",
					MODE_PRIVATE);
			FeeDetailAsyncCall feeDetailAsyncCall = new FeeDetailAsyncCall();
			// URL and method first, then the parameter names and their values
			String[] reqCodes = {
					pref.getString("base_url", " ")
							+ "/api/getFeesDetails.htm", "POST", "true",
					"true" };

			String[] reqParam1 = { "authToken", "studentId" };
			String[] values1 = { pref.getString("authToken", " "),
					pref.getString("studentId", " ") };
			// Three rows: row 0 holds the request line, row 1 the parameter names and row 2 their
			// values, paired by index; for example reqParam[1][1] "studentId" goes with
			// reqParam[2][1].
			String[][] reqParam = new String[3][];
			reqParam[0] = reqCodes;
			reqParam[1] = reqParam1;
			reqParam[2] = values1;

			// THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
			// waiting on the default serial executor.
			feeDetailAsyncCall
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
							reqParam);
		} catch (Exception e) {
			// A failure here is only logged, and the screen keeps its layout defaults.
			e.printStackTrace();
		}
	}

	private class FeeDetailAsyncCall extends
			AsyncTask<String[], String, String> {
		/**
		 * Created in onPreExecute on the UI thread and dismissed at the start of onPostExecute.
		 */
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(FeeInformationActivity.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected String doInBackground(String[]... params) {
			// Runs off the UI thread; the returned string, possibly null, goes to onPostExecute.
			String response = new HttpClient().generateRequest(params);
			return response;
		}

		@Override
		protected void onPostExecute(String result) {

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}

			try {
				// Parse probe: a null, empty or non-JSON reply throws here, shows the connection
				// toast and returns before any view is touched.
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e2) {
					e2.printStackTrace();
					super.onPostExecute(result);
					return;
				}
			}

			try {

				JSONObject json = new JSONObject(result);

				TextView txtNoDataFounMessage = (TextView) findViewById(R.id.txtNoDataFounMessage);
				LinearLayout linearLayoutVal = (LinearLayout) findViewById(R.id.linearLayout);
				LinearLayout layoutInvoiceNo = (LinearLayout) findViewById(R.id.layoutInvoiceNo);
				LinearLayout layoutTotalPaid = (LinearLayout) findViewById(R.id.layoutTotalPaid);
				LinearLayout layoutRemaining = (LinearLayout) findViewById(R.id.layoutRemaining);
				LinearLayout layoutPayableToStudent = (LinearLayout) findViewById(R.id.layoutPayableToStudent);				
				LinearLayout layoutHasSch = (LinearLayout) findViewById(R.id.layoutHasSch);
				
				String notAvailable ="-";
				// Three outcomes: no current structure shows the no-data message; a structure
				// without an invoice shows its name and a red label; a generated invoice fills
				// every row.
				if (json.getBoolean("currentFeeStructureExist")) {
					JSONObject feeDetails = json
							.getJSONObject("ApplicableFeeStructureAndInvoice");					
					if (feeDetails.has("currentInvoiceGenerated") && feeDetails.getBoolean("currentInvoiceGenerated")) {
						// Each value starts as "-", so any key absent from the reply is shown as a
						// dash.
						String feeStructureName = notAvailable,invoiceNo=notAvailable,totalPayableAmount = notAvailable,totalPaidAmount=notAvailable,remainingPayableAmount=notAvailable,remainingPayableToStudentAmount=notAvailable,hasScholarshipTaken=notAvailable;
						boolean isSponsored = false;
						if(feeDetails.has("feeStructureName"))feeStructureName = feeDetails.getString("feeStructureName");
						// Amounts get the escaped symbol and a space as a prefix, so
						// totalPayableAmount 5000 shows as that symbol followed by " 5000".
						if(feeDetails.has("totalPayableAmount"))totalPayableAmount = "\u20b9 "+ feeDetails.getString("totalPayableAmount");
						if(feeDetails.has("invoiceNo"))invoiceNo = feeDetails.getString("invoiceNo");
						if(feeDetails.has("totalPaidAmount")) totalPaidAmount = "\u20b9 "+ feeDetails.getString("totalPaidAmount");
						if(feeDetails.has("remainingPayableAmount"))remainingPayableAmount = "\u20b9 "+ feeDetails.getString("remainingPayableAmount");
						if(feeDetails.has("remainingPayableToStudentAmount"))remainingPayableToStudentAmount = "\u20b9 "+ feeDetails.getString("remainingPayableToStudentAmount");
						if(feeDetails.has("isSponsored"))isSponsored = feeDetails.getBoolean("isSponsored");
		
						// A sponsored student lacking either key keeps "-"; type "Merit" with body
						// "Trust" gives "Merit(Trust)", with no space before the parenthesis.
						if(isSponsored){
							if(feeDetails.has("typeOfSponsorship") && feeDetails.has("sponsoringBodyName"))
								hasScholarshipTaken = feeDetails.getString("typeOfSponsorship") + "(" +feeDetails.getString("sponsoringBodyName") + ")"; 
						}
						else hasScholarshipTaken = "No";
		
						txtFeeStructureName.setText(feeStructureName);
						txtPayable.setText(totalPayableAmount);
		
						txtInvoiceNo.setText(invoiceNo);
						txtTotalPaidAmount.setText(totalPaidAmount);
						txtRemaining.setText(remainingPayableAmount);
						
						txtPayableToStudent.setText(remainingPayableToStudentAmount);
		
						txtHasTakenScholarship.setText(hasScholarshipTaken);
						
						linearLayoutVal.setVisibility(View.VISIBLE);
						txtNoDataFounMessage.setVisibility(View.GONE);
					} else {
						String feeStructureName = notAvailable;
						if(feeDetails.has("feeStructureName"))feeStructureName = feeDetails.getString("feeStructureName");
						txtFeeStructureName.setText(feeStructureName);
						// The payable row is reused to carry the red status label instead of an
						// amount.
						txtPayable.setText("INVOICE NOT GENERATED");
						txtPayable.setTextColor(getResources().getColor(R.color.red));
						
						linearLayoutVal.setVisibility(View.VISIBLE);
						txtNoDataFounMessage.setVisibility(View.GONE);
						
						// Hides every row except the structure name and the payable label.
						layoutInvoiceNo.setVisibility(View.GONE);
						layoutTotalPaid.setVisibility(View.GONE);
						layoutRemaining.setVisibility(View.GONE);
						layoutPayableToStudent.setVisibility(View.GONE);				
						layoutHasSch.setVisibility(View.GONE);
					}
					
				} else {
					txtNoDataFounMessage.setVisibility(View.VISIBLE);
					linearLayoutVal.setVisibility(View.GONE);
				}

			} catch (Exception ex) {
				// A missing required key, such as currentFeeStructureExist or
				// ApplicableFeeStructureAndInvoice, throws a JSONException that is logged here,
				// and the views stay as they were.
				ex.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The up button returns to the dashboard, and finish removes this screen from the back
			// stack.
			Intent i = new Intent(this, StudentDashBoardActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// setFlags replaces the flags added on the line above, so the intent carries only
			// REORDER_TO_FRONT, which brings an existing dashboard instance forward.
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;
		default:
			break;
		}
		// Every item, home included, still falls through to the default handling.
		return super.onOptionsItemSelected(item);
	}

}
