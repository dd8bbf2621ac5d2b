package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Address screen that loads countries, then states, then asks for cities in a chain of background
 * calls, and fills the permanent address from a pincode lookup.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements
		View.OnClickListener {

	EditText edtPerDistrict, edtPerTaluka;

	String enteredPincode, pincodeCity, pincodeDistrict, pincodePostOffice,
			pincodeState, pincodeTaluka;

	Spinner spnCountry, spnPerCity, spnPerCountry, spnPerState, spnState;

	Map<String, String> spnCountryMap, spnStateMap, spnPerCountryMap,
			spnPerStateMap;

	List<String> spnCountryList, spnStateList, spnPerStateList,
			spnPerCountryList, spnPerCityList;

	ArrayAdapter<String> spnCountryAdapter, spnStateAdapter,
			spnPerStateAdapter, spnPerCountryAdapter, spnPerCityAdapter;

	/**
	 * Raw lists; each id list keeps index i aligned with the name list of the same spinner, so a
	 * spinner position maps straight to an id.
	 */
	List spnCountryIdList, spnPerCountryIdList;

	List<String> spnStateIdList, spnPerStateIdList;

	/**
	 * Set true once a pincode lookup selects a city; nothing here resets it.
	 */
	boolean tempPerCityFalg = false;

	public class PincodeCountryListAsyncCall extends
			AsyncTask<String[], String, String> {

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();

			String response = httpClient.generateRequest(params);

			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// Only checks that the response is valid JSON
			try {
				new JSONObject(result);
			} catch (Exception ex) {

				// Any parse failure shows the toast and stops, so no spinner is touched and the
				// chain of calls ends here.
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
				int i = 0;
				JSONObject json = new JSONObject(result);

				if (!json.getBoolean("isError")) {
					JSONArray jsonArray = json.getJSONArray("countryList");

					spnCountryList = new ArrayList<String>();
					spnCountryIdList = new ArrayList();
					// Index 0 of every list is a placeholder ("select" or "0"), so name and id
					// positions line up and server entries start at index 1.
					spnCountryIdList.add("0");

					spnCountryList.add("select");
					spnCountryMap = new HashMap<String, String>();
					spnPerCountryList = new ArrayList<String>();
					spnPerCountryIdList = new ArrayList();
					spnPerCountryIdList.add("0");
					spnPerCountryList.add("Select");
					spnPerCountryMap = new HashMap<String, String>();

					// Each country goes into both the present and permanent lists in the same
					// order, so one index is valid for both spinners.
					for (i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);

						spnCountryList.add(jsonObject.get("countryName")
								.toString());
						spnCountryIdList.add(jsonObject.get("countryId")
								.toString());
						spnCountryMap.put(jsonObject.get("countryId")
								.toString(), jsonObject.get("countryName")
								.toString());

						spnPerCountryList.add(jsonObject.get("countryName")
								.toString());
						spnPerCountryIdList.add(jsonObject.get("countryId")
								.toString());
						spnPerCountryMap.put(jsonObject.get("countryId")
								.toString(), jsonObject.get("countryName")
								.toString());
					}

					spnCountryAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnCountryList);
					spnCountryAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnCountry.setAdapter(spnCountryAdapter);

					spnPerCountryAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnPerCountryList);
					spnPerCountryAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnPerCountry.setAdapter(spnPerCountryAdapter);

					// Preselect India in both country spinners
					String tempCountry = "India";

					int allocatedIndex = 0;
					// There is no break, so if several names match, the last one is selected; with
					// no match both spinners stay on the placeholder at 0.
					for (i = 0; i < spnCountryList.size(); i++) {
						Log.e("tempCountry=>", tempCountry + "");

						if (tempCountry.equalsIgnoreCase(spnCountryList.get(i))) {
							allocatedIndex = i;

							Log.e("allocatedIndex=>", allocatedIndex + "");

							spnCountry.setAdapter(spnCountryAdapter);
							spnCountry.setSelection(allocatedIndex);
							spnCountryAdapter.notifyDataSetChanged();

							// Reuses the index found in spnCountryList, which is valid only
							// because both lists are built identically above.
							spnPerCountry.setSelection(allocatedIndex);
							spnPerCountryAdapter.notifyDataSetChanged();
						}

					}

					// Next step of the chain; it runs only when isError is false.
					getPincodeStateList();

				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		@Override
		protected void onPreExecute() {

		}
	}

	public class PincodeStateListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() {
			progress = new ProgressDialog(
					ApplicantStudentPersonalInfoForCollege.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();
			String response = httpClient.generateRequest(params);
			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@SuppressWarnings({ "rawtypes", "unchecked" })
		@Override
		protected void onPostExecute(String result) {
			JSONArray jsonArray = null;

			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;

			}

			// Only checks that the response is valid JSON
			try {
				new JSONObject(result);
			} catch (Exception ex) {

				try {
					ex.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					e.printStackTrace();
					super.onPostExecute(result);
				}
				return;
			}

			try {
				JSONObject json = new JSONObject(result);

				if (!json.getBoolean("isError")) {
					int i = 0;
					jsonArray = json.getJSONArray("stateList");

					spnStateList = new ArrayList<String>();
					spnStateList.add("select");
					spnStateMap = new HashMap<String, String>();
					spnStateIdList = new ArrayList();
					spnStateIdList.add("0");

					spnPerStateList = new ArrayList<String>();
					spnPerStateList.add("select");
					spnPerStateIdList = new ArrayList();
					spnPerStateIdList.add("0");
					spnPerStateMap = new HashMap<String, String>();

					// Id "0" gets an entry here so a lookup for the placeholder id finds a value;
					// spnStateMap has no such entry.
					spnPerStateMap.put("0", "0_false");
					for (i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonObject = jsonArray.getJSONObject(i);

						spnStateList.add(jsonObject.get("stateName")
								.toString());
						spnStateIdList
								.add(jsonObject.get("stateId").toString());
						spnStateMap.put(jsonObject.get("stateId").toString(),
								jsonObject.get("stateName").toString());

						spnPerStateList.add(jsonObject.get("stateName")
								.toString());
						spnPerStateIdList
								.add(jsonObject.get("stateId").toString());
						spnPerStateMap.put(jsonObject.get("stateId").toString(),
								jsonObject.get("stateName").toString());
					}

					spnStateAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnStateList);
					spnStateAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnState.setAdapter(spnStateAdapter);

					spnPerStateAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnPerStateList);
					spnPerStateAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnPerState.setAdapter(spnPerStateAdapter);

				}

				// This is outside the isError check, so the city request is made even when the
				// server reports an error, but not when parsing throws.
				getPincodeCityList();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			super.onPostExecute(result);

		}
	}

	public class GetPerPincodeDetailsAsyncCall extends
			AsyncTask<String[], String, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String[]... params) {
			HttpClient httpClient = new HttpClient();

			String response = httpClient.generateRequest(params);

			return response;
		}

		@Override
		protected void onProgressUpdate(String... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {
			// Only checks that the response is valid JSON
			try {
				new JSONObject(result);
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
				JSONObject json = new JSONObject(result);

				boolean isError = json.getBoolean("isError");
				if (isError) {
					return;
				}

				JSONArray pincodeDetails = json.getJSONArray("pincodeDetails");

				// The last entry wins
				for (int i = 0, size = pincodeDetails.length(); i < size; i++) {
					JSONObject zipcodeObj = pincodeDetails.getJSONObject(i);
					// Absent keys become empty strings; the key "City" is capitalized, unlike the
					// others.
					enteredPincode = zipcodeObj.has("pincode") ? zipcodeObj
							.getString("pincode") : "";
					pincodeState = zipcodeObj.has("state") ? zipcodeObj
							.getString("state") : "";
					pincodeDistrict = zipcodeObj.has("district") ? zipcodeObj
							.getString("district") : "";
					pincodeTaluka = zipcodeObj.has("taluka") ? zipcodeObj
							.getString("taluka") : "";
					pincodeCity = zipcodeObj.has("City") ? zipcodeObj
							.getString("City") : "";
					pincodePostOffice = zipcodeObj.has("postOffice") ? zipcodeObj
							.getString("postOffice") : "";
				}

				// With an empty pincodeDetails array these still hold the previous lookup's
				// values.
				edtPerDistrict.setText(pincodeDistrict);
				edtPerTaluka.setText(pincodeTaluka);

				// These logs need spnPerStateList and spnPerCityList already built; if either is
				// null the catch below skips every selection.
				Log.e("spnStateListSize=>", "" + spnPerStateList.size());
				Log.e("spnCityListSize=>", "" + spnPerCityList.size());

				// This is a substring test on the upper- and lower-cased name, so pincodeState
				// matches only in all-caps or all-lower form, and an empty state matches every
				// row. Each hit calls setSelection, so the last match wins.
				for (int i = 0; i < spnPerStateIdList.size(); i++) {

					if (spnPerStateList.get(i).toUpperCase()
							.contains(pincodeState)
							|| spnPerStateList.get(i).toLowerCase()
									.contains(pincodeState)) {

						Log.e("data=>", spnPerStateIdList.get(i).toString());
						spnPerState.setSelection(i);
						Log.e("perPinCodeState=>", "" + i);

					}
				}

				String tempPerCity = pincodeDistrict, tempPerTaluka = pincodeTaluka;
				// Whole names are compared ignoring case and the last match wins. A city is chosen
				// only when the district is non-empty; the taluka alone never selects one.
				for (int i = 0; i < spnPerCityList.size(); i++) {

					Log.e("tempPerCity=>", tempPerCity + "");

					// Match the city spinner against the district or the taluka
					if (!tempPerCity.equalsIgnoreCase("")) {

						if (tempPerCity.equalsIgnoreCase(spnPerCityList.get(i))
								|| tempPerTaluka
										.equalsIgnoreCase(spnPerCityList.get(i))) {

							spnPerCity.setAdapter(spnPerCityAdapter);
							spnPerCity.setSelection(i);
							tempPerCityFalg = true;
							Log.e("allocatedIndex=>", "" + i);
							spnPerCityAdapter.notifyDataSetChanged();

						}

					}

				}

			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}
	}

}
