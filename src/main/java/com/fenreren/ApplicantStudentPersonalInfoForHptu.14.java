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
 * Applicant personal information screen. The async loaders below fill the state, domicile,
 * permanent state and permanent city spinners from JSON responses.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements  View.OnClickListener{

    Spinner spnState, spnDomicile, spnPerState, spnPerCity;
    List<String> spnStateList, spnDomicileList, spnPerStateList, spnPerCityList;
    ArrayAdapter<String> spnStateAdapter, spnDomicileListAdapter, spnPerStateAdapter, spnPerCityAdapter;
    Map<String, String> spnStateMap, spnDomicileMap, spnPerStateMap, spnPerCityMap;
    List<String> spnStateIdList, spnPerStateIdList;
    /**
     * These lists are raw types, but only String ids are ever added to them.
     */
    List spnDomicileIdList, spnPerCityIdList;

    String state_id, per_state_id;
    String stateIdobj, domicileId;
    String currentStateId, currentCityId;
    /**
     * When set and no saved city id exists, the permanent city is chosen by matching
     * pincodeDistrict or pincodeTaluka.
     */
    boolean tempPerCityFalg = false;
    boolean sameAsAboveFlag=false;
    String  pincodeDistrict, pincodeTaluka;

    /**
     * Loads the state list and fills the current-state and domicile spinners from it, then
     * reselects any saved ids.
     */
    public class GetDummyStateListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // This runs off the UI thread and returns the raw response body. The spinner fields
            // are only touched later, in onPostExecute on the UI thread.
            return new HttpClient().generateRequest(params);

        }

        @Override
        protected void onProgressUpdate(String... aurl) {
            super.onProgressUpdate(aurl);
        }

        //This method is called to update the UI with the result.
        @Override
        protected void onPostExecute(String response) {
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // This parse only checks that the body is JSON. On any exception the user sees a
                // toast, nothing is rebuilt, and the spinners keep their previous contents.
                new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    super.onPostExecute(response);
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getBoolean throws if "isError" is missing or not a boolean. The outer catch then
                // only logs it.
                boolean isError = jsonObject.getBoolean("isError");

                if (isError == false) {

                    // One response fills three pairs of lists: state, domicile and permanent
                    // state. Only spnState and spnDomicile get adapters here; spnPerState is not
                    // given an adapter in this method.
                    JSONArray stateArray = jsonObject.getJSONArray("stateListByCountryId");

                    // The list of names, the list of ids and the map are recreated on each
                    // response, so a second call replaces the earlier entries rather than adding
                    // to them.
                    spnStateList = new ArrayList<String>();
                    spnStateList.add("select");

                    spnStateMap = new HashMap<String, String>();
                    spnStateMap.put("Select", 0 + "_" + false);

                    spnStateIdList = new ArrayList<String>();
                    spnStateIdList.add("0");

                    spnDomicileMap = new HashMap<String, String>();
                    spnDomicileList = new ArrayList<String>();
                    spnDomicileList.add("Select");

                    spnDomicileIdList = new ArrayList<String>();
                    spnDomicileIdList.add("0");

                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("select");

                    spnPerStateIdList = new ArrayList<String>();
                    spnPerStateIdList.add("0");

                    spnPerStateMap = new HashMap<String, String>();
                    spnPerStateMap.put("0",0 + "_" + false);
                    // Each entry adds its name and its id at the same index in the parallel lists.
                    // The maps are keyed by stateId, so a duplicate id keeps only the last name in
                    // the map, while the lists keep both entries.
                    for (int i = 0; i < stateArray.length(); i++) {
                        JSONObject stateObj = stateArray.getJSONObject(i);

                        spnStateList.add(stateObj.get("stateName").toString());
                        spnStateIdList.add(stateObj.get("stateId").toString());
                        spnStateMap.put(stateObj.get("stateId").toString(), stateObj.get("stateName").toString());

                        spnDomicileList.add(stateObj.get("stateName").toString());
                        spnDomicileIdList.add(stateObj.get("stateId").toString());
                        spnDomicileMap.put(stateObj.get("stateId").toString(), stateObj.get("stateName").toString());

                        spnPerStateList.add(stateObj.get("stateName").toString());
                        spnPerStateIdList.add(stateObj.get("stateId").toString());
                        spnPerStateMap.put(stateObj.get("stateId").toString(), stateObj.get("stateName").toString());
                    }

                    spnStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
                    spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnState.setAdapter(spnStateAdapter);

                    spnDomicileListAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnDomicileList);
                    spnDomicileListAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnDomicile.setAdapter(spnDomicileListAdapter);

                    // The listener is attached after the adapter is set. Every selection,
                    // including those made by setSelection below, sends the selected id to
                    // getDummyCityList.
                    spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Spinner position is used directly as an index into spnStateIdList.
                            // This works because both lists get their placeholder at index 0 and
                            // then one entry per state in the same order. For example, with names
                            // ["select","A","B"] and ids ["0","12","7"], position 2 gives "7".
                            state_id = spnStateIdList.get(spnState.getSelectedItemPosition());
                            Log.e("onclick state_id=",""+state_id);
                            getDummyCityList(state_id);

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }

                    });

                }

                // This block runs whether or not isError was false. It restores a saved state by
                // mapping id to name through spnStateMap and then name to adapter position.
                // getPosition returns the first match, so the first of two states with the same
                // name wins.
                if (stateIdobj != null && !stateIdobj.equalsIgnoreCase("")) {
                    String stateName = spnStateMap.get(stateIdobj);
                    Log.e("get stateName ==", "" + stateName);
                    ArrayAdapter<String> myAdap = (ArrayAdapter<String>) spnState.getAdapter(); //cast to an ArrayAdapter
                    int spinnerPosition = myAdap.getPosition(stateName);
                    spnState.setSelection(spinnerPosition);
                }
                if (domicileId != null && !domicileId.equalsIgnoreCase("")) {
                    String domicileName = spnDomicileMap.get(domicileId);
                    Log.e("get domicileName ==", "" + domicileName);
                    ArrayAdapter<String> domicilemyAdap = (ArrayAdapter<String>) spnDomicile.getAdapter(); //cast to an ArrayAdapter
                    int domicilespinnerPosition = domicilemyAdap.getPosition(domicileName);
                    spnDomicile.setSelection(domicilespinnerPosition);
                }

            } catch (Exception e) {

                e.printStackTrace();
            }

            super.onPostExecute(response);
        }
    }

    /**
     * Loads the city list for one permanent state and selects a city by saved id or by pincode
     * names.
     */
    public class GetPerCityListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);

        }

        @Override
        protected void onProgressUpdate(String... aurl) {
            super.onProgressUpdate(aurl);
        }

        //This method is called to update the UI with the result.
        @Override
        protected void onPostExecute(String response) {
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // Same JSON check as the state loader. On failure it returns without calling
                // super.onPostExecute.
                new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean isError = jsonObject.getBoolean("isError");


                if (isError == false) {

                    JSONArray cityArray = jsonObject.getJSONArray("cityList");

                    spnPerCityList = new ArrayList<String>();
                    spnPerCityList.add("select");

                    spnPerCityMap = new HashMap<String, String>();
                    spnPerCityMap.put("Select", 0 + "_" + false);

                    spnPerCityIdList = new ArrayList<String>();
                    spnPerCityIdList.add("0");


                    // City names and ids are added at matching indices after the placeholder, in
                    // the same way as the states.
                    for (int i = 0; i < cityArray.length(); i++) {
                        JSONObject cityObj = cityArray.getJSONObject(i);

                        spnPerCityList.add(cityObj.get("cityName").toString());
                        spnPerCityIdList.add(cityObj.get("cityId").toString());
                        spnPerCityMap.put(cityObj.get("cityId").toString(), cityObj.get("cityName").toString());

                    }

                    spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
                    spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCity.setAdapter(spnPerCityAdapter);

                    spnPerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }

                    });

                    // A saved city id takes priority over pincode matching.
                    if (currentCityId != null && !currentCityId.equalsIgnoreCase("")) {
                        String cityName = spnPerCityMap.get(currentCityId);
                        Log.e("get cityName ==", "" + cityName);
                        ArrayAdapter<String> myAdap = (ArrayAdapter<String>) spnPerCity.getAdapter(); //cast to an ArrayAdapter
                        int spinnerPosition = myAdap.getPosition(cityName);
                        spnPerCity.setSelection(spinnerPosition);
                    } else if (tempPerCityFalg){
                        int allocatedIndex = 0;
                        for (int i = 0; i < spnPerCityList.size(); i++) {
                            String tempPerCity = pincodeDistrict;
                            String city1 =  pincodeTaluka;
                            Log.e("tempPerCity=>",""+tempPerCity);
                            // An empty pincodeDistrict skips all matching, even when pincodeTaluka
                            // is set. pincodeTaluka is only compared when the district does not
                            // match.
                            if(!tempPerCity.equalsIgnoreCase("")){
                                if (tempPerCity.equalsIgnoreCase(spnPerCityList.get(i))
                                        || city1.equalsIgnoreCase(spnPerCityList.get(i))) {
                                    // The adapter is set again and notified on each match before
                                    // the matching index is selected.
                                    spnPerCity.setAdapter(spnPerCityAdapter);
                                    spnPerCity.setSelection(i);
                                    tempPerCityFalg = true;

                                    allocatedIndex = i;
                                    Log.e("allocatedIndex=>",""+allocatedIndex);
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

    /////////////////////get state list////////////////////
    public class GetPerStateListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);

        }

        @Override
        protected void onProgressUpdate(String... aurl) {
            super.onProgressUpdate(aurl);
        }

        //This method is called to update the UI with the result.
        @Override
        protected void onPostExecute(String response) {
            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // Same JSON check as the state loader. A non-JSON response leaves spnPerState
                // untouched.
                new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    super.onPostExecute(response);
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                boolean isError = jsonObject.getBoolean("isError");

                if (isError == false) {

                    JSONArray stateArray = jsonObject.getJSONArray("stateListByCountryId");

                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("select");

                    spnPerStateMap = new HashMap<String, String>();
                    spnPerStateMap.put("0",0 + "_" + false);

                    spnPerStateIdList = new ArrayList<String>();
                    spnPerStateIdList.add("0");

                    for (int i = 0; i < stateArray.length(); i++) {
                        JSONObject stateObj = stateArray.getJSONObject(i);

                        spnPerStateList.add(stateObj.get("stateName").toString());
                        spnPerStateIdList.add(stateObj.get("stateId").toString());
                        spnPerStateMap.put(stateObj.get("stateId").toString(), stateObj.get("stateName").toString());

                    }

                    spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerStateList);
                    spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerState.setAdapter(spnPerStateAdapter);

                    spnPerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                            // While sameAsAboveFlag is set, changing the permanent state does not
                            // reload the city list.
                            if (!sameAsAboveFlag) {

                                // The position maps to spnPerStateIdList, which has the same
                                // placeholder layout as spnPerStateList.
                                per_state_id = spnPerStateIdList.get(spnPerState.getSelectedItemPosition()).toString();
                                Log.e("per_state_id=>", "" + per_state_id);
                                getPerCityList(per_state_id);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }

                    });

                    // A saved permanent state id is restored by id to name to position. It takes
                    // priority over "same as above" mode.
                    if (currentStateId != null && !currentStateId.equalsIgnoreCase("")) {
                        String stateName = spnPerStateMap.get(currentStateId);
                        Log.e("get perStateName ==", "" + stateName);
                        ArrayAdapter<String> myAdap = (ArrayAdapter<String>) spnPerState.getAdapter(); //cast to an ArrayAdapter
                        int spinnerPosition = myAdap.getPosition(stateName);
                        spnPerState.setSelection(spinnerPosition);
                    } else if (sameAsAboveFlag){
                        for (int i = 0; i < spnPerStateIdList.size(); i++) {
                            String s = spnStateIdList.get(spnState.getSelectedItemPosition()).toString();
                            Log.e("state_id=>", "" + s);
                            if (s.equalsIgnoreCase(String.valueOf(spnPerStateIdList.get(i)))) {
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
            super.onPostExecute(response);
        }
    }
}
