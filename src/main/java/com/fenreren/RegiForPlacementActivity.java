/*
 * Loads the placement openings offered to the student and shows them in a list; tapping a row
 * opens RegiForPlacementDetailsActivity for that placement. onCreate sets up the action bar and
 * profile image, binds the list and the no-data message, then calls getPlacementList. That method
 * reads the base URL and token from the "authDetails" preferences and starts
 * GetPlacementListAsyncCall. The task's onPostExecute builds two lists kept in the same order:
 * parsed RegisterForPlacement models and the raw JSON text of each entry. The click listener uses
 * the row position to pick from both lists. Up and Back return to StudentDashBoardActivity.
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
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.RegiForPlacementAdapter;
import com.fenreren.model.RegisterForPlacement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegiForPlacementActivity extends Activity {

	ListView listview;
	SharedPreferences pref;
	TextView txtNoDataFoundMessage;
	List<RegisterForPlacement> placementList;
	/**
	 * Raw JSON text of each placement, at the same index as its model in placementList; the detail
	 * screen receives one entry of it.
	 */
	ArrayList<String> jsonObjectList = new ArrayList<String>();
	/**
	 * Rebuilt on each tap so that it holds only the raw JSON of the tapped placement.
	 */
	ArrayList<String> objectList = new ArrayList<String>();
	StudentAccountDetails studentAccountDetails;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.registration_for_placement_activity);
		super.onCreate(savedInstanceState);

		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
		getActionBar().setDisplayShowHomeEnabled(true);
		getActionBar().setTitle("Placements");
		getActionBar().setDisplayHomeAsUpEnabled(true);

		studentAccountDetails = new StudentAccountDetails();
		pref = getSharedPreferences("authDetails",0);

		ImageView image = new ImageView(getActionBar().getThemedContext());
		image.setScaleType(ImageView.ScaleType.CENTER);
		studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),image);

		studentAccountDetails.getAccountDetails(pref);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(RegiForPlacementActivity.this);
				LayoutInflater inflater = getLayoutInflater();
				studentAccountDetails.viewAccountDetails(pref,inflater,builder);

			}
		});

		listview = (ListView) findViewById(R.id.listview);
		txtNoDataFoundMessage = (TextView) findViewById(R.id.txtNoDataFoundMessage);
		// Stays hidden until a successful response reports an empty placement list.
		txtNoDataFoundMessage.setVisibility(View.GONE);
		getPlacementList();
	}

	private void getPlacementList() {
		try {
			// This local pref hides the field of the same name but reads the same "authDetails"
			// file.
			final SharedPreferences pref = getSharedPreferences("authDetails", 0);
			GetPlacementListAsyncCall obj = new GetPlacementListAsyncCall();
			// request settings, then field names and their values
			String[][] params = { { pref.getString("base_url", "") + "/api/GetPlacementListforStudent.htm",
					"POST", "true", "true" }, { "authToken" }, { pref.getString("authToken", "") } };
			obj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class GetPlacementListAsyncCall extends AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			// onPreExecute already runs on the UI thread, so runOnUiThread runs this block at once
			// and the dialog exists before onPostExecute can close it.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					progress = new ProgressDialog(RegiForPlacementActivity.this);
					progress.setMessage("Please wait...");
					progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progress.show();
				}
			});
		}

		@Override
		protected String doInBackground(String[]... params) {
			String message;
			HttpClient acClient = new HttpClient();
			message = acClient.generateRequest(params);
			return message;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String response) {
			// The spinner is closed first so it goes away on every outcome, including parse
			// failures.
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			JSONArray jsonArray = null;
			try {
				// Unlike the complaint history screen, an unreadable response is only logged; with
				// no toast, the list keeps its layout visibility and the message stays hidden, as
				// it also does when isError is true.
				JSONObject json = new JSONObject(response);
				boolean isError = json.getBoolean("isError");
				if (!isError) {
					jsonArray = json.getJSONArray("placements");
					if (jsonArray.length() > 0) {

						txtNoDataFoundMessage.setVisibility(View.GONE);
						listview.setVisibility(View.VISIBLE);

						// Both lists are replaced, not appended to, so each successful response
						// stands on its own and the indexes of the two lists stay aligned.
						placementList = new ArrayList<>();
						jsonObjectList = new ArrayList<String>();
						for (int i = 0; i < jsonArray.length(); ++i) {
							JSONObject faculty = jsonArray.getJSONObject(i);
							// String.valueOf on a JSONObject returns its JSON text, which the
							// detail screen can parse again.
							jsonObjectList.add(String.valueOf(faculty));
							// Each key is checked with has(), so a missing key gives "" (or false
							// for isAlreadyRegistered) instead of an exception; note that the
							// "website" key fills companyWebsite.
							placementList.add(new RegisterForPlacement().setAlreadyRegistered(faculty.has("isAlreadyRegistered") ? faculty.getBoolean("isAlreadyRegistered") : false)
									.setJobMasterId(faculty.has("jobMasterId") ? faculty.getString("jobMasterId") : "")
									.setCpcId(faculty.has("cpcId") ? faculty.getString("cpcId") : "")
									.setCampusPoolName(faculty.has("campusPoolName") ? faculty.getString("campusPoolName") : "")
									.setCampusPoolId(faculty.has("campusPoolId") ? faculty.getString("campusPoolId") : "")
									.setPost(faculty.has("post") ? faculty.getString("post") : "")
									.setCompanyName(faculty.has("companyName") ? faculty.getString("companyName") : "")
									.setRecruitmentStartDate(faculty.has("recruitmentStartDate") ? faculty.getString("recruitmentStartDate") : "")
									.setRecruitmentStartDateFormatted(faculty.has("recruitmentStartDateFormatted") ? faculty.getString("recruitmentStartDateFormatted") : "")
									.setPlacementId(faculty.has("placementId") ? faculty.getString("placementId") : "")
									.setPassingYear(faculty.has("passingYear") ? faculty.getString("passingYear") : "")
									.setEligibility(faculty.has("eligibility") ? faculty.getString("eligibility") : "")
									.setPostingPlace(faculty.has("postingPlace") ? faculty.getString("postingPlace") : "")
									.setOfferedSalary(faculty.has("offeredSalary") ? faculty.getString("offeredSalary") : "")
									.setSalaryType(faculty.has("salaryType") ? faculty.getString("salaryType") : "")
									.setSalaryPer(faculty.has("salaryPer") ? faculty.getString("salaryPer") : "")
									.setBond(faculty.has("bond") ? faculty.getString("bond") : "")
									.setVacancies(faculty.has("vacancies") ? faculty.getString("vacancies") : "")
									.setWorkLocation(faculty.has("workLocation") ? faculty.getString("workLocation") : "")
									.setDocumentNeeded(faculty.has("documentNeeded") ? faculty.getString("documentNeeded") : "")
									.setExperience(faculty.has("experience") ? faculty.getString("experience") : "")
									.setExperienceDetails(faculty.has("experienceDetails") ? faculty.getString("experienceDetails") : "")
									.setType(faculty.has("type") ? faculty.getString("type") : "")
									.setDocumentUploaded(faculty.has("documentUploaded") ? faculty.getString("documentUploaded") : "")
									.setExpiryDate(faculty.has("expiryDate") ? faculty.getString("expiryDate") : "")
									.setAgeCriteria(faculty.has("ageCriteria") ? faculty.getString("ageCriteria") : "")
									.setGender(faculty.has("gender") ? faculty.getString("gender") : "")
									.setLanguageCriteria(faculty.has("languageCriteria") ? faculty.getString("languageCriteria") : "")
									.setJobProfile(faculty.has("jobProfile") ? faculty.getString("jobProfile") : "")
									.setOtherDetails(faculty.has("otherDetails") ? faculty.getString("otherDetails") : "")
									.setRecruitmentEndDate(faculty.has("recruitmentEndDate") ? faculty.getString("recruitmentEndDate") : "")
									.setRegistrationStartDate(faculty.has("registrationStartDate") ? faculty.getString("registrationStartDate") : "")
									.setRegistrationEndDate(faculty.has("registrationEndDate") ? faculty.getString("registrationEndDate") : "")
									.setRegistrationStartTime(faculty.has("registrationStartTime") ? faculty.getString("registrationStartTime") : "")
									.setRegistrationEndTime(faculty.has("registrationEndTime") ? faculty.getString("registrationEndTime") : "")
									.setJoiningDate(faculty.has("joiningDate") ? faculty.getString("joiningDate") : "")
									.setIsBond(faculty.has("isBond") ? faculty.getString("isBond") : "")
									.setWithDrawDateTime(faculty.has("withDrawDateTime") ? faculty.getString("withDrawDateTime") : "")
									.setWithDrawReason(faculty.has("withDrawReason") ? faculty.getString("withDrawReason") : "")
									.setPlacementRegistrationId(faculty.has("placementRegistrationId") ? faculty.getString("placementRegistrationId") : "")
                                    .setAllowedRegistration(faculty.has("allowedRegistration") ? faculty.getString("allowedRegistration") : "")
									.setCompanyWebsite(faculty.has("website") ? faculty.getString("website") : ""));
						}

						// The adapter is attached once, after the loop has filled placementList.
						RegiForPlacementAdapter adapter = new RegiForPlacementAdapter(RegiForPlacementActivity.this,
								placementList);
						listview.setAdapter(adapter);
						adapter.notifyDataSetChanged();
						// The listener reads both lists by row position; for example, tapping
						// position 2 sends the third placement's model fields and its raw JSON
						// text.
						listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
								RegisterForPlacement placementobj = placementList.get(position);

								objectList= new ArrayList<String>();
								objectList.add(jsonObjectList.get(position));
								// The detail screen gets the raw JSON list plus selected fields as
								// separate extras; isAlreadyRegistered is sent as a boolean and
								// the rest as strings that may be "".
								Intent intent = new Intent(RegiForPlacementActivity.this, RegiForPlacementDetailsActivity.class);
								intent.putStringArrayListExtra("placementDetails",objectList);
								intent.putExtra("companyName", placementobj.getCompanyName());
								intent.putExtra("type", placementobj.getType());
								intent.putExtra("post", placementobj.getPost());
								intent.putExtra("jobProfile", placementobj.getJobProfile());
								intent.putExtra("companyWebsite", placementobj.getCompanyWebsite());
								intent.putExtra("eligibility", placementobj.getEligibility());
								intent.putExtra("offeredSalary", placementobj.getOfferedSalary());
								intent.putExtra("salaryPer", placementobj.getSalaryPer());
								// The value sent under "jobId" is the placement id, not
								// jobMasterId.
								intent.putExtra("jobId", placementobj.getPlacementId());
								intent.putExtra("isAlreadyRegistered", placementobj.getAlreadyRegistered());
								intent.putExtra("withDrawDateTime", placementobj.getWithDrawDateTime());
								intent.putExtra("withDrawReason", placementobj.getWithDrawReason());
								intent.putExtra("placementRegistrationId", placementobj.getPlacementRegistrationId());
								intent.putExtra("allowedRegistration", placementobj.getAllowedRegistration());
								intent.putExtra("otherDetails", placementobj.getOtherDetails());
								intent.putExtra("workLocation", placementobj.getWorkLocation());

								startActivity(intent);
							}
						});
					} else {
						txtNoDataFoundMessage.setVisibility(View.VISIBLE);
						listview.setVisibility(View.GONE);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Up returns to StudentDashBoardActivity, raising an existing instance if there is
				// one, then finishes this screen.
				Intent intent = new Intent(RegiForPlacementActivity.this, StudentDashBoardActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				finish();
				return (true);

			default:
				return (super.onOptionsItemSelected(item));
		}
	}

	@Override
	public void onBackPressed() {
		// Back starts the dashboard with the same flags as Up before finishing this activity.
		Intent intent = new Intent(RegiForPlacementActivity.this, StudentDashBoardActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		super.onBackPressed();
	}
}
