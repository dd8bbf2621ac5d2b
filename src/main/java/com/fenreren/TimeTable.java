/*
 * Fetches today's student workload from the server and parses it into four parallel lists, one
 * entry per item. onCreateView inflates the layout and starts TimeTableAsyncCall on the thread
 * pool with the request rows. The background step runs the HTTP call, and onPostExecute refills
 * the lists on the UI thread and hides the progress bar.
 */
package com.fenreren;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeTable extends Fragment {
	View rootView;
	ViewFlipper viewFlipper;
	/**
	 * sub, lectureStartTime, lectureEndTime and classroom are parallel: index i in each describes
	 * the same entry, because onPostExecute adds to all four together at the end of each entry.
	 */
	List<String> sub = new ArrayList<String>();
	List<String> lectureStartTime = new ArrayList<String>();
	List<String> lectureEndTime = new ArrayList<String>();
	List<String> classroom = new ArrayList<String>();
	ListView list;
	ProgressBar progressBar;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_time_table, container,
				false);
		viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewFlipper);

		list = (ListView) rootView.findViewById(R.id.list);
		progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

		try {

			// The "authDetails" preferences supply base_url and authToken, and each defaults to
			// empty when absent.
			SharedPreferences pref = getActivity().getSharedPreferences("authDetails", 0);

			TimeTableAsyncCall timeTableCall = new TimeTableAsyncCall();
			// Row 0 holds the URL, method and two flags for HttpClient, row 1 the parameter names,
			// and row 2 the values paired by index: "d" gets today's date as abbreviated month,
			// two-digit day, comma and four-digit year in the US locale.
			timeTableCall
					.executeOnExecutor(
							AsyncTask.THREAD_POOL_EXECUTOR,
							new String[][] {
									{
											pref.getString("base_url", "")
													+ "/api/getStudentWorkload.htm",
											"POST", "true", "true" },
									{ "d", "authToken" },
									{ new SimpleDateFormat("MMM dd,yyyy", Locale.US)
											.format(new Date()),
											pref.getString("authToken",
													"") } });
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rootView;
	}

	public class TimeTableAsyncCall extends
			AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {

			progressBar.setVisibility(View.VISIBLE);

		}

		@Override
		protected String doInBackground(String[]... params) {

			String response = "";

			try {

				Validation valid = new Validation();
				valid.haveNetworkConnection(getActivity());

				HttpClient client = new HttpClient();
				response = client.generateRequest(params);
			} catch (Exception e) {
				response = "no connection";
			}

			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {

			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String response) {

			try {

				// Clearing first keeps a repeated call from appending to the previous results.
				sub.clear();
				lectureStartTime.clear();
				lectureEndTime.clear();
				classroom.clear();

				JSONArray tt = new JSONArray(response);

				if (tt.length() != 0) {
					// Declared outside the loop so a blank startTimeHM or endTimeHM reuses the
					// previous entry's time; after "09:00" a blank start stays "09:00".
					String start = "", end = "";
					int i = 0;
					for (i = 0; i < tt.length(); i++) {
						try {
							JSONObject obj = tt.getJSONObject(i);

							if (!obj.getString("startTimeHM").equalsIgnoreCase(
									"")) {
								start = obj.getString("startTimeHM");
							}
							if (!obj.getString("endTimeHM").equalsIgnoreCase(
									"")) {
								end = obj.getString("endTimeHM");
							}

							String subject = "";

							// A non-empty recess value replaces the subject name for that entry.
							if (obj.getString("recess").equalsIgnoreCase("")) {
								subject = obj.getString("sub");
							} else {
								subject = obj.getString("recess");
							}

							String room = "";

							if (!obj.getString("infraType").equalsIgnoreCase("")) {
								room = obj.getString("infraType");
							}

							String roomId = "";
							if (!obj.getString("infraId").equalsIgnoreCase("")) {
								roomId = obj.getString("infraId");
								// split takes a regex, so "$" is quoted; "R$204" gives "-[204]",
								// and a value without "$" throws on index 1, which skips the
								// entry.
								roomId = "-[" + roomId.split(Pattern.quote("$"))[1] + "]";
							}

							sub.add(subject);
							lectureStartTime.add(start);
							lectureEndTime.add(end);
							classroom.add(room + roomId);
						} catch (Exception e) {
							// Missing keys make getString throw, so only the bad entry is dropped
							// and its message is toasted while later entries still load.
							Toast.makeText(getActivity(),
									 e.getMessage(),
											Toast.LENGTH_LONG).show();
						}

					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Runs outside both try blocks, so the bar is hidden even when the response is not a
			// JSON array.
			progressBar.setVisibility(View.GONE);
		}
	}

}
