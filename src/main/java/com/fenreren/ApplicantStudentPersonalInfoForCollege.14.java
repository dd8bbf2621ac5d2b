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
 * Screen that fills the country, permanent-country and state spinners from JSON responses. Each
 * response is parsed on the UI thread in onPostExecute, and a later request is started only after
 * an earlier one succeeds.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener {

    Spinner spnPerState, spnCountry, spnPerCountry;
    ArrayAdapter<String> spnPerStateAdapter, spnCountryAdapter, spnPerCountryAdapter;
    /**
     * Each name list runs parallel to its id list: entry i of the names has the id at entry i of
     * the ids. Entry 0 is always the placeholder, with id "0".
     */
    List<String> spnPerStateList, spnCountryList, spnPerCountryList, spnPerStateIdList;
    List spnCountryIdList, spnPerCountryIdList;
    Map<String, String> spnPerStateMap, spnCountryMap, spnPerCountryMap;
    String countryIdobj, selCountryId, currentCountryId, selPerCountryId;

    public class PerCountryListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {

            // This first parse only tests whether the response is JSON at all. If it is not, a
            // toast is shown and the method returns before any spinner is touched.
            try {
                JSONObject obj = new JSONObject(result);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsobj = new JSONObject(result);
                // getBoolean throws if "isError" is absent. The catch below swallows that, so
                // nothing is filled and no later request starts.
                boolean isError = jsobj.getBoolean("isError");
                if (!isError) {
                    JSONArray countryJsArr = jsobj.getJSONArray("countryList");
                    spnPerCountryList = new ArrayList<String>();
                    spnPerCountryIdList = new ArrayList<String>();
                    // The id "0" pairs with the "select" placeholder. The listener below ignores
                    // "0", so picking the placeholder sends no state request.
                    spnPerCountryIdList.add("0");
                    spnPerCountryList.add("select");
                    spnPerCountryMap = new HashMap<String, String>();
                    for (int i = 0; i < countryJsArr.length(); i++) {
                        JSONObject countryObj = countryJsArr.getJSONObject(i);
                        spnPerCountryList.add(countryObj.get("countryName").toString());
                        spnPerCountryIdList.add(countryObj.get("countryId").toString());
                        spnPerCountryMap.put(countryObj.get("countryId").toString(), countryObj.get("countryName").toString());
                    }

                    spnPerCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCountryList);
                    spnPerCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCountry.setAdapter(spnPerCountryAdapter);
                    spnPerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> arg0,
                                                   View arg1, int arg2, long arg3) {
                            // The id is looked up by the spinner's position, so the adapter list
                            // and spnPerCountryIdList must keep the same order and length.
                            selPerCountryId = spnPerCountryIdList.get(spnPerCountry.getSelectedItemPosition()).toString();
                            Log.e("selPerCountryId=>", "" + selPerCountryId);
                            if (!selPerCountryId.equalsIgnoreCase("0")) {
                                getPerStateList(selPerCountryId);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });

                    // Preselection looks up the name stored under countryIdobj. If that id is not
                    // in the map, the name is null and getPosition cannot find it.
                    if (currentCountryId != null && !currentCountryId.equalsIgnoreCase("")) {
                        String perCountryName = spnPerCountryMap.get(countryIdobj);
                        Log.e("get perCountryName ==", "" + perCountryName);
                        ArrayAdapter adapter = (ArrayAdapter) spnPerCountry.getAdapter();
                        int position = adapter.getPosition(perCountryName);
                        spnPerCountry.setSelection(position);
                    }
                    // The nationality request starts only after the permanent countries arrive
                    // without error.
                    getNationalityList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public class DummyGetPerStateListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is closed before parsing, so it goes away on the early returns below as
            // well.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject obj = new JSONObject(result);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onPostExecute(result);
                    return;
                }
            }

            try {
                JSONObject jsobj = new JSONObject(result);
                boolean isError = jsobj.getBoolean("isError");
                if (!isError) {
                    JSONArray stateJsArr = jsobj.getJSONArray("stateListByCountryId");
                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("select");
                    spnPerStateMap = new HashMap<String, String>();
                    // The placeholder id maps to "0_false", not to a name like the real entries.
                    spnPerStateMap.put("0", "0_" + false);
                    spnPerStateIdList = new ArrayList<String>();
                    spnPerStateIdList.add("0");
                    // This second list is the one given to the adapter, so the state spinner shows
                    // "Select" as its first entry.
                    spnPerStateList = new ArrayList<String>();
                    spnPerStateList.add("Select");
                    for (int i = 0; i < stateJsArr.length(); i++) {
                        JSONObject stateObj = stateJsArr.getJSONObject(i);
                        spnPerStateList.add(stateObj.get("stateName").toString());
                        spnPerStateIdList.add(stateObj.get("stateId").toString());
                        spnPerStateMap.put(stateObj.get("stateId").toString(), stateObj.get("stateName").toString());
                    }
                    spnPerStateAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerStateList);
                    spnPerStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    // No selection listener is set here, so choosing a state starts no further
                    // request.
                    spnPerState.setAdapter(spnPerStateAdapter);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }


    public class CountryListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                JSONObject obj = new JSONObject(result);
            } catch (Exception e1) {
                try {
                    e1.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsobj = new JSONObject(result);
                boolean isError = jsobj.getBoolean("isError");
                if (!isError) {
                    JSONArray countryJsArr = jsobj.getJSONArray("countryList");
                    spnCountryList = new ArrayList<String>();
                    spnCountryIdList = new ArrayList<String>();
                    spnCountryIdList.add("0");
                    spnCountryList.add("select");
                    spnCountryMap = new HashMap<String, String>();
                    // The permanent-country lists are filled from this same response.
                    // PerCountryListAsyncCall rebuilds them from its own response when it
                    // finishes.
                    spnPerCountryList = new ArrayList<String>();
                    spnPerCountryIdList = new ArrayList<String>();
                    spnPerCountryIdList.add("0");
                    spnPerCountryList.add("Select");
                    spnPerCountryMap = new HashMap<String, String>();
                    for (int i = 0; i < countryJsArr.length(); i++) {
                        JSONObject countryObj = countryJsArr.getJSONObject(i);
                        spnCountryList.add(countryObj.get("countryName").toString());
                        spnCountryIdList.add(countryObj.get("countryId").toString());
                        spnCountryMap.put(countryObj.get("countryId").toString(), countryObj.get("countryName").toString());
                        spnPerCountryList.add(countryObj.get("countryName").toString());
                        spnPerCountryIdList.add(countryObj.get("countryId").toString());
                        spnPerCountryMap.put(countryObj.get("countryId").toString(), countryObj.get("countryName").toString());
                    }

                    spnCountryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCountryList);
                    spnCountryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCountry.setAdapter(spnCountryAdapter);
                    spnCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> arg0,
                                                   View arg1, int arg2, long arg3) {
                            // The id is looked up by the spinner's position and compared as a
                            // string. Position 0 yields "0" and starts no state request.
                            selCountryId = spnCountryIdList.get(spnCountry.getSelectedItemPosition()).toString();
                            Log.e("selCountryId=>", "" + selCountryId);
                            if (!selCountryId.equalsIgnoreCase("0")) {
                                getDummyStateList(selCountryId);
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });

                    // The listener is already attached at this point, so the selection made here
                    // can fire it and request that country's states.
                    if (countryIdobj != null && !countryIdobj.equalsIgnoreCase("")) {
                        String countryName = spnCountryMap.get(countryIdobj);
                        Log.e("get countryName ==", "" + countryName);
                        ArrayAdapter adapter = (ArrayAdapter) spnCountry.getAdapter();
                        // getPosition matches the country name, so if two countries share a name,
                        // the first one is selected.
                        int position = adapter.getPosition(countryName);
                        spnCountry.setSelection(position);
                    }
                    // The permanent-country request starts only after this list loads without
                    // error, which keeps the two spinners loading in order.
                    getPermanentCountryList();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public class FetchApplicantQualificationForRoundAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

    }

}
