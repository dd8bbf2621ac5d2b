package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener{

	Spinner spnState, spnCity;

	String pincodeState, pincodeDistrict, pincodeTaluka,
			pincodeCity, pincodePostOffice,enteredPincode;

	EditText edtVillage,edtTaluka,edtDestrict;

	List<String> spnStateList;

	List<String> spnCityList;
	ArrayAdapter<String> spnCityAdapter;

	boolean setCSCFlag = false;

	int tempCityId = 0;

	boolean pincodeCityFlag = false;
	/**
	 * Sends the pincode lookup off the UI thread, then fills the address fields and spinners from
	 * the reply in onPostExecute on the UI thread.
	 */
	public class GetPincodeDetailsAsyncCall extends
			AsyncTask<String[], String, String> {
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String[]... params) {
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// Only checks that the response is valid JSON
			try {
				// Any parse failure, including a null result, shows the toast and stops here.
				JSONObject jObj = new JSONObject(result);
			} catch (Exception ex) {
				try {

					ex.printStackTrace();

					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();

				} catch (Exception e) {
					e.printStackTrace();
				}

				return;
			}

			try {
				JSONObject jObj = new JSONObject(result);
				// A missing "isError" key throws and is caught below, so nothing is filled in.
				boolean isError = jObj.getBoolean("isError");
				if (isError) {
					return;
				}

				try {
					JSONArray jsonaArray = jObj.getJSONArray("pincodeDetails");
					// Each entry overwrites the fields, so only the last entry is kept; an empty
					// array leaves the previous values in place.
					for (int i = 0; i < jsonaArray.length(); i++) {
						JSONObject json_data = jsonaArray.getJSONObject(i);

						// A missing key becomes an empty string rather than null, so the
						// comparisons below cannot throw on it.
						enteredPincode = json_data.has("pincode") ? json_data
								.getString("pincode") : "";
						pincodeState = json_data.has("state") ? json_data
								.getString("state") : "";
						pincodeDistrict = json_data.has("district") ? json_data
								.getString("district") : "";
						pincodeTaluka = json_data.has("taluka") ? json_data
								.getString("taluka") : "";
						pincodeCity = json_data.has("City") ? json_data
								.getString("City") : "";
						pincodePostOffice = json_data.has("postOffice") ? json_data
								.getString("postOffice") : "";
					}
					
					edtTaluka.setText(pincodeTaluka);
					edtDestrict.setText(pincodeDistrict);
					edtVillage.setText(pincodeTaluka);

					Log.e("spnStateListSize=>", spnStateList.size() + "");
					Log.e("spnCityListSize=>", spnCityList.size() + "");
					Log.e("pincodeState=>", pincodeState + "");
					Log.e("pincodeDistrict=>", pincodeDistrict + "");
					Log.e("setCSCFlag=>", setCSCFlag + "");

					// Every matching state is selected in turn, so the last match stays selected
					for (int i = 0; i < spnStateList.size(); i++) {
						if (spnStateList.get(i).toUpperCase()
								.equalsIgnoreCase(pincodeState)

								|| spnStateList.get(i).toLowerCase()
								.equalsIgnoreCase(pincodeState)

								) {
							Log.e("state_data=>", spnStateList.get(i).toString()
									+ "");

							spnState.setSelection(i);

							Log.e("resiPinCodeState=>", i + "");
						}
					}

					for (int i = 0; i < spnCityList.size(); i++) {
						String pincode_district=pincodeDistrict;
						String pincode_tehsil=pincodeTaluka;

						// An empty district skips city matching entirely; otherwise the district
						// or the taluka may match, and the last match decides the selection and
						// tempCityId.
						if (!pincode_district.equalsIgnoreCase("")
								&& (pincode_district.equalsIgnoreCase(spnCityList
										.get(i)) || pincode_tehsil
										.equalsIgnoreCase(spnCityList.get(i)))

								) {

							spnCity.setAdapter(spnCityAdapter);
							spnCity.setSelection(i);

							// Nothing here resets this to false, so it stays true after any
							// earlier match.
							pincodeCityFlag = true;

							tempCityId = i;
							Log.e("allocatedIndex=>", i + "");

							String pincode_City = spnCityList.get(i)
									.toString();

							Log.e("pincode_City=>", pincode_City + "");
						}
					}

				} catch (Exception ex1) {
					ex1.printStackTrace();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Has no onPostExecute, so the response is discarded.
	 */
	public class AddApplStudentDetailsAsyncCall extends
			AsyncTask<String[], String, String> {
		@Override
		protected String doInBackground(String[]... params) {
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

	}
}
