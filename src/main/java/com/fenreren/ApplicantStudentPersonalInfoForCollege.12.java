package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen that fills the nationality, state, domicile and city spinners from JSON replies and
 * preselects values already known for the applicant. Each spinner's name list has a parallel id
 * list, and both start with a placeholder so that a spinner position is also an index into its id
 * list.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements
        View.OnClickListener {

    /**
     * Ids already saved for the applicant. When set, they choose which entry each spinner
     * preselects once its list arrives.
     */
    String cityIdobj, stateIdobj, domicileId, nationalityId, state_id,
            pincodeDistrict, pincodeTaluka;

    /**
     * Index into spnCityList of the last city matched from pincodeDistrict or pincodeTaluka. The
     * placeholder sits at 0 in both city lists, so this index is also valid in spnCityIdList.
     */
    int tempCityId = 0;

    Spinner spnNationality, spnState, spnCity, spnDomicile;

    List<String> spnNationalityList, spnStateList, spnStateIdList,
            spnCityList;

    Map<String, String> spnNationalityMap, spnDomicileMap, spnStateMap,
            spnCityMap;

    List<String> spnDomicileList, spnPerStateList, spnPerCityList,
            spnPerStateIdList;

    List spnDomicileIdList, spnPerCityIdList, spnNatIdFinList, spnCityIdList;

    ArrayAdapter<String> spnNationalityAdapter, spnStateAdapter,
            spnDomicileListAdapter, spnCityAdapter;

    Map<String, String> spnPerStateMap, spnPerCityMap;

    /**
     * When true and no cityIdobj is set, the city spinner is preselected by matching
     * pincodeDistrict or pincodeTaluka instead of an id.
     */
    boolean pincodeCityFlag = false;

    /**
     * Loads the nationality list, selects "Indian" by default, then overrides that with the
     * applicant's nationalityId if it maps to a name. On success it goes on to fetch the religion
     * list.
     */
    public class NationalityListAsyncCall extends
            AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String jsonString = httpClient.generateRequest(params);
            return jsonString;
        }

        @Override
        protected void onProgressUpdate(String... params) {
            super.onProgressUpdate(params);
        }

        @Override
        protected void onPostExecute(String jsonString) {
            // This parse is only a check that the reply is JSON. A failed request or non-JSON
            // reply shows a toast and stops here, so no spinner or list is touched.
            try {
                new JSONObject(jsonString);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    super.onPostExecute(jsonString);
                    return;
                }
            }
            try {
                JSONObject jsonObj = new JSONObject(jsonString);

                boolean isError = jsonObj.getBoolean("isError");
                if (!isError) {
                    JSONArray nationalityArray = jsonObj
                            .getJSONArray("nationalityList");
                    spnNationalityList = new ArrayList<String>();
                    spnNationalityList.add("select");
                    spnNationalityMap = new HashMap<String, String>();
                    // Raw list. Index 0 holds the Integer 0, while every later entry is an id
                    // String. Do not compare entries by type across the whole list.
                    spnNatIdFinList = new ArrayList();
                    spnNatIdFinList.add(0);
                    for (int i = 0; i < nationalityArray.length(); i++) {
                        JSONObject objResult = nationalityArray
                                .getJSONObject(i);

                        spnNationalityList.add(objResult.get("name").toString());
                        spnNationalityMap.put(objResult.get("id").toString(),
                                objResult.get("name").toString());

                        spnNatIdFinList.add(objResult.get("id").toString());
                    }
                    spnNationalityAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), R.layout.spinner_item,
                            spnNationalityList);
                    spnNationalityAdapter
                            .setDropDownViewResource(R.layout.dropdown_item);
                    spnNationality.setAdapter(spnNationalityAdapter);

                    // set default nationality to Indian

                    for (int k = 0; k < spnNatIdFinList.size(); k++) {
                        if ("Indian".equalsIgnoreCase(spnNationalityList
                                .get(k))) {
                            spnNationality.setAdapter(spnNationalityAdapter);
                            spnNationality.setSelection(k);
                            spnNationalityAdapter.notifyDataSetChanged();
                        } else if ("Indian".equalsIgnoreCase(spnNationalityList
                                .get(k))) {
                            spnNationality.setAdapter(spnNationalityAdapter);
                            spnNationality.setSelection(k);
                            spnNationalityAdapter.notifyDataSetChanged();
                        }
                    }

                    spnNationality
                            .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(
                                        AdapterView<?> arg0, View arg1,
                                        int arg2, long arg3) {

                                }

                                @Override
                                public void onNothingSelected(
                                        AdapterView<?> arg0) {

                                }
                            });
                }

                // Runs even when isError is true. In that case the map may be from an earlier
                // reply or still null, and a null map ends in the catch below, which skips
                // getReligionList().
                String name = spnNationalityMap.get(nationalityId);

                Log.e("get natName ==", name + "");

                @SuppressWarnings("unchecked")
                ArrayAdapter<String> spinnerAdapter = (ArrayAdapter<String>) spnNationality
                        .getAdapter(); // cast to an ArrayAdapter

                // getPosition matches by name, not id, so duplicate names resolve to the first
                // one. A null or unknown name gives -1.
                int spinnerPosition = spinnerAdapter.getPosition(name);
                spnNationality.setSelection(spinnerPosition);
                getReligionList();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(jsonString);
        }
    }

    /**
     * Loads the city list for one state into both the city and the per-city lists, then preselects
     * by cityIdobj or, failing that, by pincode match.
     */
    public class DummyCityListAsyncCall extends AsyncTask<String[], String, String> {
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
            String jsonString = httpClient.generateRequest(params);
            return jsonString;
        }

        @Override
        protected void onProgressUpdate(String... params) {
            super.onProgressUpdate(params);
        }

        @Override
        protected void onPostExecute(String jsonString) {
            // The dialog is closed before any parsing, so it goes away on the error return too.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                new JSONObject(jsonString);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }

            try {
                JSONObject jsonObj = new JSONObject(jsonString);

                boolean isError = jsonObj.getBoolean("isError");
                if (!isError) {
                    JSONArray cityListArray = jsonObj.getJSONArray("cityList");
                    spnCityList = new ArrayList<String>();
                    spnCityList.add("select");
                    spnCityMap = new HashMap<String, String>();

                    spnCityIdList = new ArrayList();
                    // Placeholder id "0" at index 0 keeps spnCityIdList aligned with the "select"
                    // entry in spnCityList.
                    spnCityIdList.add("0");

                    spnPerCityList = new ArrayList<String>();
                    spnPerCityList.add("select");
                    spnPerCityMap = new HashMap<String, String>();

                    spnPerCityIdList = new ArrayList();
                    spnPerCityIdList.add("0");

                    for (int i = 0; i < cityListArray.length(); i++) {
                        JSONObject objResult = cityListArray.getJSONObject(i);
                        spnCityList
                                .add(objResult.get("cityName").toString());
                        spnCityIdList.add(objResult.get("cityId").toString());

                        spnCityMap.put(objResult.get("cityId").toString(),
                                objResult.get("cityName").toString());

                        spnPerCityList.add(objResult.get("cityName").toString());
                        spnPerCityIdList.add(objResult.get("cityId").toString());

                        spnPerCityMap.put(objResult.get("cityId").toString(),
                                objResult.get("cityName").toString());
                    }
                    spnCityAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), R.layout.spinner_item,
                            spnCityList);
                    spnCityAdapter
                            .setDropDownViewResource(R.layout.dropdown_item);
                    spnCity.setAdapter(spnCityAdapter);
                    spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> arg0,
                                                   View arg1, int arg2, long arg3) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {

                        }
                    });
                    // A saved city id takes priority over the pincode match. The pincode branch
                    // runs only when cityIdobj is null or empty.
                    if (cityIdobj != null && !cityIdobj.equalsIgnoreCase("")) {
                        String name = spnCityMap.get(cityIdobj);

                        Log.e("get cityName ==", name + "");

                        @SuppressWarnings("unchecked")
                        ArrayAdapter<String> spinnerAdapter = (ArrayAdapter<String>) spnCity
                                .getAdapter(); // cast to an ArrayAdapter

                        int spinnerPosition = spinnerAdapter.getPosition(name);
                        spnCity.setSelection(spinnerPosition);
                    } else if (pincodeCityFlag) {
                        // Every matching entry resets the selection, so the last city equal to the
                        // district or taluka wins.
                        for (int k = 0; k < spnCityList.size(); k++) {

                            String district = pincodeDistrict;
                            String taluka = pincodeTaluka;
                            // The taluka is compared only when the district is non-empty. An empty
                            // district leaves the spinner on "select" and tempCityId unchanged.
                            if (!district.equalsIgnoreCase("")) {
                                if (district.equalsIgnoreCase(spnCityList
                                        .get(k))
                                        || taluka
                                        .equalsIgnoreCase(spnCityList
                                                .get(k))) {
                                    spnCity.setAdapter(spnCityAdapter);
                                    int allocatedIndex = k;
                                    spnCity.setSelection(allocatedIndex);
                                    tempCityId = allocatedIndex;
                                    Log.e("allocatedIndex=>", "" + allocatedIndex);
                                    String city_data = spnCityList
                                            .get(allocatedIndex);
                                    Log.e("city_data1=>", "" + city_data);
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
     * Loads states once and fills three views of them from the same reply: state, domicile and
     * per-state. All three share one order, each with a placeholder at index 0.
     */
    public class GetDummyStateListAsyncCall extends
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
            String jsonString = httpClient.generateRequest(params);
            return jsonString;
        }

        @Override
        protected void onProgressUpdate(String... params) {
            super.onProgressUpdate(params);
        }

        @Override
        protected void onPostExecute(String jsonString) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                new JSONObject(jsonString);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),
                            "Please check your internet connection or try again !",
                            Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    super.onPostExecute(jsonString);
                    return;
                }
            }
            try {
                JSONObject jsonObj = new JSONObject(jsonString);

                boolean isError = jsonObj.getBoolean("isError");
                if (!isError) {
                    JSONArray stateListArray = jsonObj
                            .getJSONArray("stateListByCountryId");
                    spnStateList = new ArrayList<String>();
                    spnStateList.add("select");
                    spnStateMap = new HashMap<String, String>();
                    // This placeholder is keyed by "Select", while the per-state map uses key "0".
                    // No state id from the loop overwrites it unless a state's id is "Select".
                    spnStateMap.put("Select", "0_false");

                    spnStateIdList = new ArrayList<String>();
                    spnStateIdList.add("0");

                    spnDomicileMap = new HashMap<String, String>();

                    spnDomicileList = new ArrayList<String>();
                    spnDomicileList.add("Select");

                    spnDomicileIdList = new ArrayList();
                    spnDomicileIdList.add("0");

                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("select");
                    spnPerStateIdList = new ArrayList<String>();
                    spnPerStateIdList.add("0");
                    spnPerStateMap = new HashMap<String, String>();
                    spnPerStateMap.put("0", "0_false");

                    // For states with ids "5" and "9", spnStateList becomes ["select", first,
                    // second] and spnStateIdList becomes ["0", "5", "9"]. Picking position 2 then
                    // yields state_id "9".
                    for (int i = 0; i < stateListArray.length(); i++) {
                        JSONObject objResult = stateListArray.getJSONObject(i);
                        spnStateList
                                .add(objResult.get("stateName").toString());
                        spnStateIdList.add(objResult.get("stateId").toString());

                        spnStateMap.put(objResult.get("stateId").toString(),
                                objResult.get("stateName").toString());

                        // fill domicile lists
                        spnDomicileList.add(objResult.get("stateName")
                                .toString());
                        spnDomicileIdList.add(objResult.get("stateId")
                                .toString());
                        spnDomicileMap.put(objResult.get("stateId").toString(),
                                objResult.get("stateName").toString());

                        // fill per state lists
                        spnPerStateList.add(objResult.get("stateName")
                                .toString());
                        spnPerStateIdList.add(objResult.get("stateId")
                                .toString());
                        spnPerStateMap.put(objResult.get("stateId").toString(),
                                objResult.get("stateName").toString());

                    }
                    spnStateAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), R.layout.spinner_item,
                            spnStateList);
                    spnStateAdapter
                            .setDropDownViewResource(R.layout.dropdown_item);
                    spnState.setAdapter(spnStateAdapter);

                    spnDomicileListAdapter = new ArrayAdapter<String>(
                            getApplicationContext(), R.layout.spinner_item,
                            spnDomicileList);
                    spnDomicileListAdapter
                            .setDropDownViewResource(R.layout.dropdown_item);
                    spnDomicile.setAdapter(spnDomicileListAdapter);

                    // The listener is set after the adapter, so every selection, including the
                    // first one a Spinner reports for position 0 and the setSelection below,
                    // starts a city fetch. Position 0 sends state_id "0".
                    spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> arg0,
                                                   View arg1, int arg2, long arg3) {
                            state_id = spnStateIdList.get(spnState
                                    .getSelectedItemPosition());
                            Log.e("onclick state_id=", "" + state_id);

                            getDummyCityList(state_id);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {

                        }
                    });

                }

                // Selecting the saved state here triggers the listener above, which loads that
                // state's cities. The city reply then preselects cityIdobj, so this state step has
                // to happen before the city list is used.
                if (stateIdobj != null && !stateIdobj.equalsIgnoreCase("")) {
                    String name = spnStateMap.get(stateIdobj);

                    Log.e("get stateName ==", name + "");

                    @SuppressWarnings("unchecked")
                    ArrayAdapter<String> spinnerAdapter = (ArrayAdapter<String>) spnState
                            .getAdapter(); // cast to an ArrayAdapter

                    int spinnerPosition = spinnerAdapter.getPosition(name);
                    spnState.setSelection(spinnerPosition);

                }

                // Domicile is chosen from the same state names, using its own map, so it can
                // differ from the selected state.
                if (domicileId != null && !domicileId.equalsIgnoreCase("")) {
                    String name = spnDomicileMap.get(domicileId);

                    Log.e("get domicileName ==", name + "");

                    @SuppressWarnings("unchecked")
                    ArrayAdapter<String> spinnerAdapter = (ArrayAdapter<String>) spnDomicile
                            .getAdapter(); // cast to an ArrayAdapter

                    int spinnerPosition = spinnerAdapter.getPosition(name);
                    spnDomicile.setSelection(spinnerPosition);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(jsonString);
        }
    }

}	// end

// vim: set ts=4 et :
