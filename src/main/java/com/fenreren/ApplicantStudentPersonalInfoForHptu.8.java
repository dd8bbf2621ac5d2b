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

public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener {

    Spinner spnCountry, spnState;
    List<String> spnStateIdList, spnStateList;
    ArrayAdapter<String> spnStateAdapter;
    Map<String, String> spnStateMap;
    List spnCountryIdList;
    List<String> spnCountryList;
    ArrayAdapter<String> spnCountryAdapter;
    Map<String, String> spnCountryMap;

    Spinner spnPerCountry, spnPerState, spnPerCity;
    List spnPerCountryIdList;
    List<String> spnPerCountryList, spnPerStateList;
    List<String> spnPerStateIdList;
    Map<String, String> spnPerStateMap;
    Map<String, String> spnPerCountryMap;
    ArrayAdapter<String> spnPerCountryAdapter, spnPerStateAdapter;
    ArrayAdapter<String> spnPerCityAdapter;
    List<String> spnPerCityList;

    EditText edtPerTaluka, edtPerDistrict;

    boolean tempPerCityFalg = false;

    /**
     * Loads the state list once and fills both the present and permanent state spinners from the
     * same response, so the two spinners always hold the same entries in the same order. A modal
     * progress dialog covers the screen until the response arrives.
     */
    public class PincodeStateListAsyncCall extends AsyncTask<String[], String, String> {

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

            String strResult = "";

            HttpClient obhttppost = new HttpClient();
            strResult = obhttppost.generateRequest(params);

            return strResult;

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {

            progress.hide();

            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {

                // Parses once just to check the response. A non-JSON result, such as an empty
                // string, shows the connection toast and stops here, leaving the spinners
                // untouched.
                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            try {
                JSONObject jObj = new JSONObject(result);
                JSONArray json;

                // A missing "isError" key throws and lands in the catch, which also skips
                // getPincodeCityList.
                if (!jObj.getBoolean("isError")) {

                    json = jObj.getJSONArray("stateList");

                    spnStateList = new ArrayList<String>();
                    // Position 0 is a "select" placeholder paired with id "0", so spinner position
                    // i always maps to spnStateIdList.get(i).
                    spnStateList.add("select");
                    spnStateMap = new HashMap<String, String>();

                    spnStateIdList = new ArrayList<String>();
                    spnStateIdList.add("0");

                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("select");
                    spnPerStateIdList = new ArrayList<String>();
                    spnPerStateIdList.add("0");
                    spnPerStateMap = new HashMap<String, String>();
                    // Only the permanent-state map gets an entry for the placeholder id "0"; the
                    // present-state map holds real states only.
                    spnPerStateMap.put("0", "0_false");

                    for (int i = 0; i < json.length(); i++) {
                        JSONObject jsonObj = json.getJSONObject(i);
                        spnStateList.add(jsonObj.get("stateName").toString());
                        spnStateIdList.add(jsonObj.get("stateId").toString());
                        spnStateMap.put(jsonObj.get("stateId").toString(), jsonObj.get("stateName").toString());

                        spnPerStateList.add(jsonObj.get("stateName").toString());
                        spnPerStateIdList.add(jsonObj.get("stateId").toString());
                        spnPerStateMap.put(jsonObj.get("stateId").toString(), jsonObj.get("stateName").toString());
                    }

                    spnStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStateList);
                    spnStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnState.setAdapter(spnStateAdapter);

                    spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerStateList);
                    spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerState.setAdapter(spnPerStateAdapter);


                }
                // Runs whenever "isError" is present, even when it is true and the state lists
                // were not rebuilt.
                getPincodeCityList();

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onPostExecute(result);
        }

    }






    /**
     * Same flow as the state call but with no progress dialog. It starts the state load only after
     * a successful country response, so countries load before states.
     */
    public class PincodeCountryListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            String strResult = "";

            HttpClient obhttppost = new HttpClient();
            strResult = obhttppost.generateRequest(params);

            return strResult;

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {

            try {

                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            try {
                JSONObject jObj = new JSONObject(result);
                JSONArray json;

                if (!jObj.getBoolean("isError")) {

                    json = jObj.getJSONArray("countryList");

                    spnCountryList = new ArrayList<String>();
                    spnCountryIdList = new ArrayList<String>();
                    spnCountryIdList.add("0");
                    spnCountryList.add("select");
                    spnCountryMap = new HashMap<String, String>();

                    spnPerCountryList = new ArrayList<String>();
                    spnPerCountryIdList = new ArrayList<String>();
                    spnPerCountryIdList.add("0");
                    // Placeholder at index 0, matching the "0" id, keeps positions aligned with
                    // spnPerCountryIdList.
                    spnPerCountryList.add("Select");
                    spnPerCountryMap = new HashMap<String, String>();

                    for (int i = 0; i < json.length(); i++) {
                        JSONObject jsonObj = json.getJSONObject(i);
                        spnCountryList.add(jsonObj.get("countryName").toString());
                        spnCountryIdList.add(jsonObj.get("countryId").toString());
                        spnCountryMap.put(jsonObj.get("countryId").toString(), jsonObj.get("countryName").toString());

                        spnPerCountryList.add(jsonObj.get("countryName").toString());
                        spnPerCountryIdList.add(jsonObj.get("countryId").toString());
                        spnPerCountryMap.put(jsonObj.get("countryId").toString(), jsonObj.get("countryName").toString());
                    }

                    spnCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCountryList);
                    spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCountry.setAdapter(spnCountryAdapter);

                    spnPerCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCountryList);
                    spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCountry.setAdapter(spnPerCountryAdapter);


                    // Preselect India in both country spinners
                    for (int i = 0; i < spnCountryList.size(); i++) {

                        String tempCountry = "India";

                        Log.e("tempCountry=>", tempCountry + "");

                        if (tempCountry.equalsIgnoreCase(spnCountryList.get(i))) {
                            int allocatedIndex = i;
                            Log.e("allocatedIndex=>", allocatedIndex + "");

                            spnCountry.setAdapter(spnCountryAdapter);
                            spnCountry.setSelection(allocatedIndex);
                            spnCountryAdapter.notifyDataSetChanged();

                            spnPerCountry.setSelection(allocatedIndex);
                            spnPerCountryAdapter.notifyDataSetChanged();

                        }

                    }

                    getPincodeStateList();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Values from the most recent pincode lookup, overwritten on each successful response.
     */
    String pincodeState, pincodeDistrict, pincodeTaluka, pincodeCity, pincodePostOffice;
    String enteredPincode;

    public class GetPerPincodeDetailsAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            String strResult = "";

            HttpClient obhttppost = new HttpClient();
            strResult = obhttppost.generateRequest(params);

            return strResult;

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {

            try {

                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            try {
                JSONObject jObj = new JSONObject(result);
                JSONArray json;

                if (!jObj.getBoolean("isError")) {

                    try {
                        json = jObj.getJSONArray("pincodeDetails");


                        // Each entry overwrites the same fields, so only the last entry's values
                        // are used. An empty array leaves the previous lookup's values in place.
                        for (int j = 0; j < json.length(); j++) {

                            JSONObject jsonObj = json.getJSONObject(j);

                            enteredPincode = (jsonObj.has("pincode")) ? jsonObj.getString("pincode") : "";
                            pincodeState = (jsonObj.has("state")) ? jsonObj.getString("state") : "";
                            pincodeDistrict = (jsonObj.has("district")) ? jsonObj.getString("district") : "";
                            pincodeTaluka = (jsonObj.has("taluka")) ? jsonObj.getString("taluka") : "";
                            pincodeCity = (jsonObj.has("City")) ? jsonObj.getString("City") : "";
                            pincodePostOffice = (jsonObj.has("postOffice")) ? jsonObj.getString("postOffice") : "";
                        }

                        edtPerDistrict.setText(pincodeDistrict);
                        edtPerTaluka.setText(pincodeTaluka);

                        // Both the state and city lists must already be filled. If either is null,
                        // the inner catch ends this step after district and taluka have been
                        // written.
                        Log.e("spnStateListSize=>", spnPerStateList.size() + "");
                        Log.e("spnCityListSize=>", spnPerCityList.size() + "");

                        // The loop runs over the id list but reads the name list. Both come from
                        // the same loop, so they have equal length.
                        for (int i = 0; i < spnPerStateIdList.size(); i++) {

                            // A name matches when its upper- or lower-cased form contains
                            // pincodeState. So "Maharashtra" matches "MAHARASHTRA" or
                            // "maharashtra", but not "Maharashtra" itself. An empty pincodeState
                            // matches every entry. The last match sets the selection.
                            if ((spnPerStateList.get(i).toUpperCase().contains(pincodeState)) || (spnPerStateList.get(i).toLowerCase().contains(pincodeState))) {
                                Log.e("data=>", spnPerStateIdList.get(i).toString());
                                spnPerState.setSelection(i);
                                int perPinCodeState = i;
                                Log.e("perPinCodeState=>", perPinCodeState + "");
                            }
                        }

                        // Selects a city whose name equals, ignoring case, the district or the
                        // taluka. Nothing is selected when the district is empty, even if a taluka
                        // was returned. The last matching index wins.
                        for (int i = 0; i < spnPerCityList.size(); i++) {

                            String tempPerCity = pincodeDistrict;
                            String tempPerCity2 = pincodeTaluka;
                            Log.e("tempPerCity=>", tempPerCity + "");



                            if (!tempPerCity.equalsIgnoreCase("")) {

                                if ((tempPerCity.equalsIgnoreCase(spnPerCityList.get(i))) || (tempPerCity2.equalsIgnoreCase(spnPerCityList.get(i)))) {
                                    int allocatedIndexPerCity = i;
                                    spnPerCity.setAdapter(spnPerCityAdapter);
                                    spnPerCity.setSelection(allocatedIndexPerCity);
                                    // Once set to true here, the flag stays true for later
                                    // lookups. This method never clears it.
                                    tempPerCityFalg = true;
                                    Log.e("allocatedIndex=>", allocatedIndexPerCity + "");
                                    spnPerCityAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }



}
