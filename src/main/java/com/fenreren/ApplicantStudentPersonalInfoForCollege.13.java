package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentPersonalInfoForCollege extends Activity implements OnClickListener {

    String currentCityId;
    String currentStateId;
    String per_state_id;
    String pincodeDistrict;
    String pincodeTaluka;
    Spinner spnPerCity;
    ArrayAdapter<String> spnPerCityAdapter;
    List spnPerCityIdList;
    List<String> spnPerCityList;
    Map<String, String> spnPerCityMap;
    Spinner spnPerState;
    ArrayAdapter<String> spnPerStateAdapter;
    List<String> spnPerStateIdList;
    List<String> spnPerStateList;
    Map<String, String> spnPerStateMap;
    Spinner spnState;
    List<String> spnStateIdList;
    /**
     * When set, a freshly loaded city list is matched against pincodeDistrict and pincodeTaluka.
     * This only happens when currentCityId is empty.
     */
    boolean tempPerCityFalg = false;
    /**
     * Set while the permanent address copies the current one. It suppresses the city fetch in the
     * state listener and selects the permanent state from spnState.
     */
    boolean sameAsAboveFlag = false;

    /**
     * Loads the permanent-address city list. The result is expected as JSON with "isError" and a
     * "cityList" of objects carrying "cityId" and "cityName".
     */
    public class GetPerCityListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {            // Runs on the UI thread before doInBackground(Params...).
            progress = new ProgressDialog(
                    ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            // Runs on the background thread immediately after onPreExecute()  finishes executing.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {

            // Uses in display/update a processing progress. This method is invoked when publishProgress(Progress...) is called.
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the UI thread after doInBackground(Params...).
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // Parse once only to check the response. A null or non-JSON result shows the toast
                // and returns before any city list or adapter is replaced.
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(
                            ApplicantStudentPersonalInfoForCollege.this
                                    .getApplicationContext(),
                            "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonResponse = new JSONObject(result);
                // getBoolean throws when "isError" is absent, and the outer catch swallows it.
                // When isError is true, nothing is rebuilt and the spinner keeps its previous
                // adapter.
                boolean isError = jsonResponse.getBoolean("isError");
                if (!isError) {
                    JSONArray stateArray = jsonResponse.getJSONArray("cityList");
                    spnPerCityList = new ArrayList<String>();
                    // Index 0 is a placeholder in both spnPerCityList and spnPerCityIdList. The
                    // same loop then appends names and ids in step, so a spinner position indexes
                    // both lists.
                    spnPerCityList.add("select");
                    spnPerCityMap = new HashMap<String, String>();
                    spnPerCityMap.put("Select", "0_false");
                    spnPerCityIdList = new ArrayList<String>();
                    spnPerCityIdList.add("0");
                    for (int i = 0; i < stateArray.length(); i++) {
                        JSONObject jsonObject = stateArray.getJSONObject(i);
                        spnPerCityList.add(jsonObject.get("cityName").toString());
                        spnPerCityIdList.add(jsonObject.get("cityId").toString());
                        // Keyed by cityId. If an id repeats, the later name overwrites the earlier
                        // one here, while both entries stay in the lists.
                        spnPerCityMap.put(jsonObject.get("cityId").toString(),
                                jsonObject.get("cityName").toString());
                    }

                    spnPerCityAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), R.layout.spinner_item,
                            spnPerCityList);
                    spnPerCityAdapter
                            .setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCity.setAdapter(spnPerCityAdapter);
                    spnPerCity
                            .setOnItemSelectedListener(new OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView,
                                                           View view, int position, long id) {
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                }
                            });
                    // A stored city id takes precedence over pincode matching. Its name is looked
                    // up, and getPosition returns the first list entry equal to that name.
                    if (currentCityId != null && !currentCityId.equalsIgnoreCase("")) {
                        String parPursueStudy = spnPerCityMap
                                .get(currentCityId);
                        Log.e("get cityName ==", "" + parPursueStudy);
                        int pursueStudyIndex = ((ArrayAdapter) spnPerCity
                                .getAdapter()).getPosition(parPursueStudy);
                        spnPerCity.setSelection(pursueStudyIndex);
                    } else if (tempPerCityFalg) {
                        String tempPerCity = pincodeDistrict;
                        String tempTaluka = pincodeTaluka;

                        // Each item matching the pincode district or taluka, ignoring case,
                        // re-selects the spinner. With several matches, the last matching index
                        // stays selected.
                        for (int i = 0; i < spnPerCityList.size(); i++) {

                            Log.e("tempPerCity=>", "" + tempPerCity);
                            // An empty district skips matching entirely, even if the taluka would
                            // match.
                            if (!tempPerCity.equalsIgnoreCase("")) {
                                if (tempPerCity.equalsIgnoreCase(spnPerCityList
                                        .get(i)) || tempTaluka.equalsIgnoreCase(spnPerCityList.get(i))) {
                                    spnPerCity.setAdapter(spnPerCityAdapter);
                                    spnPerCity.setSelection(i);
                                    tempPerCityFalg = true;
                                    Log.e("allocatedIndex=>", "" + i);
                                    spnPerCityAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

	/**
	 * Loads the permanent-address state list from "stateListByCountryId". Selecting a state here
	 * triggers the city request for that state.
	 */
	public class GetPerStateListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() { // Runs on the UI thread before
										// doInBackground(Params...).
			progress = new ProgressDialog(
					ApplicantStudentPersonalInfoForCollege.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {

			// Runs on the background thread immediately after onPreExecute()
			// finishes executing.
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {

			// Uses in display/update a processing progress. This method is
			// invoked when publishProgress(Progress...) is called.
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {

			// Runs on the UI thread after doInBackground(Params...).
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(
							ApplicantStudentPersonalInfoForCollege.this
									.getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
					super.onPostExecute(result);
					return;
				}
			}
			try {
				JSONObject jsonResponse = new JSONObject(result);

				boolean isError = jsonResponse.getBoolean("isError");

				if (!isError) {
					JSONArray stateArray = jsonResponse
							.getJSONArray("stateListByCountryId");
					spnPerStateList = new ArrayList<String>();
					spnPerStateList.add("select");
					spnPerStateMap = new HashMap<String, String>();
					// Index 0 of spnPerStateList and spnPerStateIdList is the placeholder, with id
					// "0". State names and ids are appended in the same order, so positions stay
					// aligned.
					spnPerStateMap.put("0", "0_false");
					spnPerStateIdList = new ArrayList<String>();
					spnPerStateIdList.add("0");
					for (int i = 0; i < stateArray.length(); i++) {
						JSONObject jsonObject = stateArray.getJSONObject(i);

						spnPerStateList.add(jsonObject.get("stateName")
								.toString());
						spnPerStateIdList.add(jsonObject.get("stateId")
								.toString());
						spnPerStateMap.put(jsonObject.get("stateId").toString(),
								jsonObject.get("stateName").toString());

					}
					spnPerStateAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnPerStateList);
					spnPerStateAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnPerState.setAdapter(spnPerStateAdapter);
					spnPerState
							.setOnItemSelectedListener(new OnItemSelectedListener() {
								@Override
								public void onItemSelected(
										AdapterView<?> adapterView, View view,
										int position, long id) {
									// The listener also fires when setSelection is called below.
									// While sameAsAboveFlag is set, it does not request cities, so
									// copying the state does not start a city fetch.
									if (!sameAsAboveFlag) {
										// The position indexes spnPerStateIdList, which is valid
										// only because it is aligned with spnPerStateList.
										// Choosing the placeholder yields "0", and getPerCityList
										// is still called with it.
										per_state_id = spnPerStateIdList
												.get(
														spnPerState
																.getSelectedItemPosition())
												.toString();
										Log.e("per_state_id=>", ""
												+ per_state_id);
										getPerCityList(per_state_id);
									}
								}

								@Override
								public void onNothingSelected(
										AdapterView<?> arg0) {
								}
							});
					// A stored state id takes precedence over the same-as-above copy.
					if (currentStateId != null && !currentStateId.equalsIgnoreCase("")) {
						String parPursueStudy = spnPerStateMap
								.get(currentStateId);
						Log.e("get perStateName ==", "" + parPursueStudy);
						int pursueStudyIndex = ((ArrayAdapter) spnPerState
								.getAdapter())
								.getPosition(parPursueStudy);
						spnPerState.setSelection(pursueStudyIndex);
					} else if (sameAsAboveFlag) {
						// Copies the state chosen on spnState. spnStateIdList must be aligned with
						// spnState's items, and the id at its selected position is matched against
						// each permanent state id. The id is re-read on every pass of the loop,
						// but it is the same each time.
						for (int i = 0; i < spnPerStateIdList.size(); i++) {
							String state_id = spnStateIdList.get(
									spnState.getSelectedItemPosition())
									.toString();
							Log.e("state_id=>", "" + state_id);
							if (state_id.equalsIgnoreCase(String
									.valueOf(spnPerStateIdList.get(i)))) {
								spnPerState.setSelection(i);
								spnPerStateAdapter.notifyDataSetChanged();
								Log.e("sameState1=>", "" + i);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Parses the response exactly as GetPerCityListAsyncCall does. The difference is that it
	 * leaves whatever item-selected listener spnPerCity already has instead of installing an empty
	 * one.
	 */
	public class GetPerDummycityListAsyncCall extends
			AsyncTask<String[], String, String> {
		ProgressDialog progress;

		@Override
		protected void onPreExecute() { // Runs on the UI thread before
										// doInBackground(Params...).
			progress = new ProgressDialog(
					ApplicantStudentPersonalInfoForCollege.this);
			progress.setMessage("Please wait...!!");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.show();
		}

		@Override
		protected String doInBackground(String[]... params) {

			// Runs on the background thread immediately after onPreExecute()
			// finishes executing.
			return new HttpClient().generateRequest(params);
		}

		@Override
		protected void onProgressUpdate(String... values) {

			// Uses in display/update a processing progress. This method is
			// invoked when publishProgress(Progress...) is called.
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(String result) {

			// Runs on the UI thread after doInBackground(Params...).
			progress.hide();
			if (progress != null) {
				progress.dismiss();
				progress = null;
			}
			try {
				new JSONObject(result);
			} catch (Exception e) {
				try {
					e.printStackTrace();
					Toast.makeText(
							ApplicantStudentPersonalInfoForCollege.this
									.getApplicationContext(),
							"Please check your internet connection or try again !",
							Toast.LENGTH_LONG).show();
					return;
				} catch (Exception e1) {
					e1.printStackTrace();
					return;
				}
			}
			try {
				JSONObject jsonResponse = new JSONObject(result);
				boolean isError = jsonResponse.getBoolean("isError");
				if (!isError) {
					JSONArray stateArray = jsonResponse.getJSONArray("cityList");
					spnPerCityList = new ArrayList<String>();
					spnPerCityList.add("select");
					spnPerCityMap = new HashMap<String, String>();
					spnPerCityMap.put("Select", "0_false");
					spnPerCityIdList = new ArrayList<String>();
					spnPerCityIdList.add("0");
					for (int i = 0; i < stateArray.length(); i++) {
						JSONObject jsonObject = stateArray.getJSONObject(i);
						spnPerCityList.add(jsonObject.get("cityName").toString());
						spnPerCityIdList.add(jsonObject.get("cityId").toString());
						spnPerCityMap.put(jsonObject.get("cityId").toString(),
								jsonObject.get("cityName").toString());
					}

					spnPerCityAdapter = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.spinner_item,
							spnPerCityList);
					spnPerCityAdapter
							.setDropDownViewResource(R.layout.dropdown_item);
					spnPerCity.setAdapter(spnPerCityAdapter);
					// Same precedence as the other city task: a stored city id first, then the
					// pincode district or taluka match.
					if (currentCityId != null && !currentCityId.equalsIgnoreCase("")) {
						String parPursueStudy = spnPerCityMap
								.get(currentCityId);
						Log.e("get cityName ==", "" + parPursueStudy);
						int pursueStudyIndex = ((ArrayAdapter) spnPerCity
								.getAdapter())
								.getPosition(parPursueStudy);
						spnPerCity.setSelection(pursueStudyIndex);
					} else if (tempPerCityFalg) {
						String tempPerCity = pincodeDistrict;
						String tempTaluka = pincodeTaluka;

						for (int i = 0; i < spnPerCityList.size(); i++) {
							Log.e("tempCity=>", "" + tempPerCity);
							if (!tempPerCity.equalsIgnoreCase("")) {
								if (tempPerCity.equalsIgnoreCase(spnPerCityList
										.get(i)) || tempTaluka.equalsIgnoreCase(spnPerCityList.get(i))) {
									spnPerCity.setAdapter(spnPerCityAdapter);
									spnPerCity.setSelection(i);
									tempPerCityFalg = true;
									Log.e("allocatedIndex=>", "" + i);
									spnPerCityAdapter.notifyDataSetChanged();
								}
							}
						}
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
