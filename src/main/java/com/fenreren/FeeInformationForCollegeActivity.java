/*
 * Lists the student's fee structures as rows that expand on tap. onCreate sets up the action bar
 * and the profile image, binds the title, the no-data message and the list, then calls
 * getAdmissionDetail. That method posts authToken and studentId to the fee-structure endpoint
 * through AllAdmissionFeeDetailAsyncCall. On success, onPostExecute builds a FeeStructureCollege
 * for each entry of feeStructureDetails, hands the list to FeeStructureCollegeAdapter and attaches
 * a tap listener that shows or hides each row's details. Both the up button and back bring
 * StudentDashBoardActivity to the front.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.FeeStructureCollegeAdapter;
import com.fenreren.model.FeeStructureCollege;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeeInformationForCollegeActivity extends Activity {
	SharedPreferences pref;
	StudentAccountDetails studentAccountDetails;
	/**
	 * Replaced with a new list on each successful non-empty reply; the adapter shows these entries
	 * in array order.
	 */
	List<FeeStructureCollege> feeStructureList;
	LinearLayout headingOfFeeStruct;
	TextView titleFeeStruct, txtNoDataFounMessage;
	ListView listOfStructName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_fee_info_for_college);
		super.onCreate(savedInstanceState);
		getActionBar().setBackgroundDrawable(
				getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Fees");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails",
				MODE_PRIVATE);

		ImageView imgProfilepic = new ImageView(getActionBar().getThemedContext());
		imgProfilepic.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref, getActionBar(),
				getApplicationContext(), imgProfilepic);
		studentAccountDetails.getAccountDetails(pref);

		imgProfilepic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						FeeInformationForCollegeActivity.this);
				LayoutInflater inflater = getLayoutInflater();

				studentAccountDetails.viewAccountDetails(pref, inflater,
						alertDialogBuilder);
			}
		});
		titleFeeStruct = (TextView) findViewById(R.id.titleFeeStruct);
		txtNoDataFounMessage = (TextView) findViewById(R.id.txtNoDataFounMessage);
		listOfStructName = (ListView) findViewById(R.id.listOfStructName);
		// Called only after the three views are bound, because onPostExecute writes to them.
		getAdmissionDetail();
	}

	private void getAdmissionDetail() {
		try {
			// Missing preference keys fall back to a single space, so the request is still sent.
			pref = getSharedPreferences("authDetails",
					MODE_PRIVATE);
			AllAdmissionFeeDetailAsyncCall getAdmissionDetailAsyncCall = new AllAdmissionFeeDetailAsyncCall();
			// URL and method first, then the parameter names and their values
			String[] reqCodes = {
					pref.getString("base_url", " ")
							+ "/api/getfeestructureDetailsbyStudentIdofstudentSide.htm",
					"POST", "true", "true" };

			String[] reqParam1 = { "authToken", "studentId" };
			String[] values1 = { pref.getString("authToken", " "),
					pref.getString("studentId", " ") };

			// Row 0 holds the request line, row 1 the parameter names and row 2 the values matched
			// to them by index.
			String[][] reqParam = new String[3][];
			reqParam[0] = reqCodes;
			reqParam[1] = reqParam1;
			reqParam[2] = values1;

			// Runs on the shared thread pool rather than the serial AsyncTask executor.
			getAdmissionDetailAsyncCall.executeOnExecutor(
					AsyncTask.THREAD_POOL_EXECUTOR, reqParam);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class AllAdmissionFeeDetailAsyncCall extends
			AsyncTask<String[], String, String> {
		/**
		 * Shown in onPreExecute and dismissed before the reply is examined.
		 */
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(FeeInformationForCollegeActivity.this);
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
			// Runs on a background thread; its string, possibly null, is handed to onPostExecute.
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
				// Parse probe: a null or non-JSON reply throws here, and the exception's own
				// message is toasted instead of a fixed text.
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_LONG).show();
				} catch (Exception e2) {
					Toast.makeText(getApplicationContext(), e2.getMessage(),
							Toast.LENGTH_LONG).show();
				}

				// Returns whichever catch branch ran, leaving the views in their layout state.
				return;
			}

			try {

				JSONObject json = new JSONObject(result);

				// When isError is true nothing is changed; a reply without isError throws and
				// reaches the toast at the end.
				if (!json.getBoolean("isError")) {
					JSONArray feeStructArray = json
							.getJSONArray("feeStructureDetails");

					// An empty array shows the no-data message and hides the list.
					if (feeStructArray.length() > 0) {

						feeStructureList = new ArrayList<FeeStructureCollege>();
						for (int i = 0; i < feeStructArray.length(); i++) {
							// Required keys use getString, so one entry missing, for example,
							// "year" throws, and the whole list is dropped with a toast before any
							// adapter is set.
							JSONObject jsonObject = (JSONObject) feeStructArray
									.get(i);
							// optional amounts fall back to "-"
							feeStructureList
									.add(new FeeStructureCollege()
										.setFeeItemId(
												jsonObject.getString("feeItemId"))
										.setInstituteCourseStrengthId(
												jsonObject.getString("instituteCourseStrengthId"))
										.setFreezeStatus(
												Boolean.valueOf(jsonObject.getString("freezeStatus")))
										.setRevisionNo(
												jsonObject.getString("revisionNo"))
										.setInstituteCourseId(
												jsonObject.getString("instituteCourseId"))
										.setStudentPayable(jsonObject.has("StudentPayable") ? 
												jsonObject.getString("StudentPayable") : "-")
										.setStudentPaid(jsonObject.has("StudentPaid") ? 
												jsonObject.getString("StudentPaid") : "-")
										.setSponsorshiprecevable(jsonObject.has("sponsorshiprecevable")?
												jsonObject.getString("sponsorshiprecevable") : "-")
										.setSponsorshipreceived(jsonObject.has("sponsorshipreceived")?
												jsonObject.getString("sponsorshipreceived") : "-")
										.setYear(
												jsonObject.getString("year"))
										.setAdmissiontype(
												jsonObject.getString("Admissiontype"))
										.setCategory(
												jsonObject.getString("category"))
										.setFeestructurename(
												jsonObject.getString("feestructurename"))
										.setStudentFeeInvoiceId(
												jsonObject.getString("studentFeeInvoiceId"))
										.setStuPayable(jsonObject.has("StuPayable") ? 
												jsonObject.getString("StuPayable") : "-")
										.setStuRecevable(jsonObject.has("StuRecevable") ? 
												jsonObject.getString("StuRecevable") : "-"));

							

						}
						FeeStructureCollegeAdapter adap = new FeeStructureCollegeAdapter(
								FeeInformationForCollegeActivity.this,
								feeStructureList);
						// The adapter draws from feeStructureList; the tap listener below changes
						// only the tapped row's views.
						listOfStructName.setAdapter(adap);
						listOfStructName
								.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override
									public void onItemClick(AdapterView<?> parent,
											View view, int position, long id) {

										LinearLayout headingOfFeeStruct = (LinearLayout) findViewById(R.id.headingLayout);
										// The expanded state lives in the row view itself: a
										// visible details panel means expanded.
										TextView txtFeeStructureName = (TextView) view
												.findViewById(R.id.txtFeeStructureName);
										LinearLayout feeInfoLayout = (LinearLayout) view
												.findViewById(R.id.feeDetailsLayout);
										
										ImageView imgArrow = (ImageView) view.findViewById(R.id.imgArrow);

										// toggle the details of the tapped fee structure
										if(feeInfoLayout.getVisibility() == View.VISIBLE){
											// Collapsing shows the right arrow and a blue name;
											// expanding shows the down arrow and a black name.
											feeInfoLayout.setVisibility(View.GONE);
											imgArrow.setImageResource(R.drawable.right_gray_arrow);
											txtFeeStructureName.setTextColor(getResources().getColor(R.color.blue));
								        }else{
								        	feeInfoLayout.setVisibility(View.VISIBLE);
								        	imgArrow.setImageResource(R.drawable.downgrayarrow);
								        	txtFeeStructureName.setTextColor(getResources().getColor(R.color.black));
								        }
										
									}
								});

						listOfStructName.setVisibility(View.VISIBLE);
						txtNoDataFounMessage.setVisibility(View.GONE);
						// The title stays hidden whether or not entries were found.
						titleFeeStruct.setVisibility(View.GONE);

					} else {
						listOfStructName.setVisibility(View.GONE);
						txtNoDataFounMessage.setVisibility(View.VISIBLE);
						titleFeeStruct.setVisibility(View.GONE);
					}
				}

			} catch (Exception ex) {
				// Any parse failure in the reply shows the exception message in a toast.
				Toast.makeText(getApplicationContext(), ex.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The up button goes back to the dashboard and finish closes this screen.
			Intent i = new Intent(this, StudentDashBoardActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// setFlags replaces the flag added above, so only REORDER_TO_FRONT applies; an
			// existing dashboard instance is brought forward.
			i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(i);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			finish();
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Back also brings the dashboard forward first; super.onBackPressed then finishes this
		// activity.
		Intent i = new Intent(this, StudentDashBoardActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(i);
		overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		super.onBackPressed();
	}

}
