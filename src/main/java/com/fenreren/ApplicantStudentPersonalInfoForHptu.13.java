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
 * Each lookup keeps a display list for its spinner plus id lists and an id-to-name map filled in
 * the same loop. Position i in a display list and in its id list always refer to the same entry.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener {

    Spinner spnReligion, spnCaste, spnNationality, spnCity;
    List<String> spnReligionList, spnCasteList, spnNationalityList, spnCityList, spnPerCityList;
    Map<String, String> spnCasteMap, spnReligionMap, spnNationalityMap, spnCityMap, spnPerCityMap;
    ArrayAdapter<String> spnCasteAdapter, spnReligionAdapter, spnNationalityAdapter, spnCityAdapter;
    /**
     * These id lists start with a placeholder at index 0 to match the "select" entry. For example,
     * two castes A and B give names ["select", A, B] and ids ["0", idA, idB], so spinner position
     * 2 maps to idB.
     */
    List spnCasIdFinList, spnCastNameList, spnRegIdFinList, spnNatIdFinList, spnCityIdList, spnPerCityIdList;
    /**
     * Stored ids used to preselect spinners once their lists arrive. A null or unknown id finds no
     * name, and getPosition then returns -1.
     */
    String casteIdobj, nationalityId, religionId, pincodeTaluka, pincodeDistrict, cityIdobj;
    /**
     * Holds a spinner position from the pincode match, not a city id.
     */
    int tempCityId = 0;
    /**
     * When set, and no stored city id exists, the city spinner is matched against pincodeDistrict
     * and pincodeTaluka. Both must be non-null by then.
     */
    boolean pincodeCityFlag = false;

    /**
     * Loads castes and then requests the category list. This is the last of the nationality,
     * religion and caste chain.
     */
    public class CasteListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on a background thread. onPostExecute gets the result back on the UI thread.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                // This parse only checks the format. A non-JSON or null result shows a toast and
                // returns, which also stops the chain, so getCategoryList is not called.
                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    // Toast failures are only logged so the early return is still reached.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                return;
            }

            try {
                JSONObject res = new JSONObject(result);
                Boolean isError = res.getBoolean("isError");

                if (!isError) {
                    JSONArray casteList = res.getJSONArray("casteList");
                    spnCasteList = new ArrayList<String>();
                    spnCasteList.add("select");
                    spnCasteMap = new HashMap<String, String>();
                    spnCasIdFinList = new ArrayList<>();
                    spnCasIdFinList.add("0");
                    spnCastNameList = new ArrayList<>();
                    spnCastNameList.add("0");

                    for (int i = 0; i < casteList.length(); i++) {
                        JSONObject cl = casteList.getJSONObject(i);
                        spnCasteList.add(cl.get("casteName").toString());
                        // Names are matched back by getPosition, so duplicate names resolve to the
                        // first spinner entry.
                        spnCasteMap.put(cl.get("casteId").toString(), cl.get("casteName").toString());
                        spnCasIdFinList.add(cl.get("casteId"));
                        spnCastNameList.add(cl.get("casteName"));
                    }
                    spnCasteAdapter = new ArrayAdapter<String>(ApplicantStudentPersonalInfoForHptu.this.getApplicationContext(), R.layout.spinner_item, spnCasteList);
                    spnCasteAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCaste.setAdapter(spnCasteAdapter);
                    spnCaste.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View v,
                                                   int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });


                    // Preselection goes through the name, not the id list, because
                    // ArrayAdapter.getPosition searches by value.
                    String casteName = spnCasteMap.get(casteIdobj);
                    Log.e("get castName ==", "" + casteName);
                    int spinnerPosition = ((ArrayAdapter) spnCaste.getAdapter()).getPosition(casteName);
                    spnCaste.setSelection(spinnerPosition);

                }

                // This runs even when isError is true. An exception earlier in this block skips
                // it.
                getCategoryList();


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Second step of the chain: loads religions, then requests the caste list.
     */
    public class ReligionListAsyncCall extends AsyncTask<String[], String, String> {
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

            try {
                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                    super.onPostExecute(result);
                }
                return;
            }

            try {
                JSONObject res = new JSONObject(result);
                Boolean isError = res.getBoolean("isError");

                if (!isError) {
                    JSONArray religionList = res.getJSONArray("religionList");
                    spnReligionList = new ArrayList<String>();
                    spnReligionList.add("select");
                    spnReligionMap = new HashMap<String, String>();
                    spnRegIdFinList = new ArrayList<>();
                    // Index 0 pairs with the "select" entry, keeping ids aligned with spinner
                    // positions.
                    spnRegIdFinList.add(0);

                    for (int i = 0; i < religionList.length(); i++) {
                        JSONObject religionList1 = religionList.getJSONObject(i);
                        spnReligionList.add(religionList1.get("name").toString());
                        spnReligionMap.put(religionList1.get("id").toString(), religionList1.get("name").toString());
                        spnRegIdFinList.add(religionList1.get("id").toString());
                    }

                    spnReligionAdapter = new ArrayAdapter<String>(ApplicantStudentPersonalInfoForHptu.this.getApplicationContext(), R.layout.spinner_item, spnReligionList);
                    spnReligionAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnReligion.setAdapter(spnReligionAdapter);

                    spnReligion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View v,
                                                   int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });

                    String religName = spnReligionMap.get(religionId);
                    Log.e("get religName ==", "" + religName);
                    int spinnerPosition = ((ArrayAdapter) spnReligion.getAdapter()).getPosition(religName);
                    spnReligion.setSelection(spinnerPosition);

                }

                // Requested only after the religion adapter is set. An exception above skips it,
                // and later lists are not loaded.
                getCasteList();


            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * First step of the chain: loads nationalities, then requests the religion list.
     */
    public class NationalityListAsyncCall extends AsyncTask<String[], String, String> {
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

            try {
                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                    super.onPostExecute(result);
                }
                return;
            }

            try {
                JSONObject res = new JSONObject(result);
                Boolean isError = res.getBoolean("isError");

                if (!isError) {
                    JSONArray nationList = res.getJSONArray("nationalityList");
                    spnNationalityList = new ArrayList<String>();
                    spnNationalityList.add("select");
                    spnNationalityMap = new HashMap<String, String>();
                    spnNatIdFinList = new ArrayList<>();
                    spnNatIdFinList.add(0);

                    for (int i = 0; i < nationList.length(); i++) {
                        JSONObject nl = nationList.getJSONObject(i);
                        spnNationalityList.add(nl.get("name").toString());
                        spnNationalityMap.put(nl.get("id").toString(), nl.get("name").toString());
                        spnNatIdFinList.add(nl.get("id").toString());
                    }

                    spnNationalityAdapter = new ArrayAdapter<String>(ApplicantStudentPersonalInfoForHptu.this.getApplicationContext(), R.layout.spinner_item, spnNationalityList);
                    spnNationalityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnNationality.setAdapter(spnNationalityAdapter);

                    // Preselect "Indian" when it is in the list
                    for (int i = 0; i < spnNatIdFinList.size(); i++) {
                        if ("Indian".equalsIgnoreCase(spnNationalityList.get(i)) ||
                                ("Indian").equalsIgnoreCase(spnNationalityList.get(i))) {
                            spnNationality.setAdapter(spnNationalityAdapter);
                            spnNationality.setSelection(i);
                            spnNationalityAdapter.notifyDataSetChanged();
                        }
                    }

                    spnNationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View v,
                                                   int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });
                }

                // This runs after the "Indian" preselection, so it overrides that choice. When
                // nationalityId matches no name, getPosition gives -1.
                String natName = spnNationalityMap.get(nationalityId);
                Log.e("get natName ==", "" + natName);
                int spinnerPosition = ((ArrayAdapter) spnNationality.getAdapter()).getPosition(natName);
                spnNationality.setSelection(spinnerPosition);

                // Requested only when the steps above complete without an exception.
                getReligionList();


            } catch (Exception ex) {
                ex.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Loads cities for both the city and the permanent city lists from one response. Unlike the
     * other calls, it shows a progress dialog while it runs.
     */
    public class DummyCityListAsyncCall extends AsyncTask<String[], String, String> {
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
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // Declared outside the loops because both the fill loop and the pincode match loop
            // reuse it.
            int i = 0;

            // The dialog is closed before parsing so it goes away on every path, including the
            // early return for a bad response.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                return;
            }
            try {
                JSONObject res = new JSONObject(result);
                Boolean isError = res.getBoolean("isError");

                if (!isError) {
                    JSONArray cityList = res.getJSONArray("cityList");
                    spnCityList = new ArrayList<String>();
                    spnCityList.add("select");
                    spnCityMap = new HashMap<String, String>();
                    spnCityIdList = new ArrayList<>();
                    spnCityIdList.add("0");
                    // The permanent city lists get the same entries in the same order as the city
                    // lists, so one position means the same city in both.
                    spnPerCityList = new ArrayList<String>();
                    spnPerCityList.add("select");
                    spnPerCityMap = new HashMap<String, String>();
                    spnPerCityIdList = new ArrayList<>();
                    spnPerCityIdList.add("0");

                    for (i = 0; i < cityList.length(); i++) {
                        JSONObject city = cityList.getJSONObject(i);
                        spnCityList.add(city.get("cityName").toString());
                        spnCityIdList.add(city.get("cityId").toString());
                        spnCityMap.put(city.get("cityId").toString(), city.get("cityName").toString());
                        spnPerCityList.add(city.get("cityName").toString());
                        spnPerCityIdList.add(city.get("cityId").toString());
                        spnPerCityMap.put(city.get("cityId").toString(), city.get("cityName").toString());
                    }

                    spnCityAdapter = new ArrayAdapter<String>(ApplicantStudentPersonalInfoForHptu.this.getApplicationContext(), R.layout.spinner_item, spnCityList);
                    spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCity.setAdapter(spnCityAdapter);

                    spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {
                        }
                    });


                    // A stored city id takes precedence over pincode matching. An empty string
                    // counts as no stored id.
                    if (cityIdobj != null && !cityIdobj.equalsIgnoreCase("")) {
                        String cityName = spnCityMap.get(cityIdobj);
                        Log.e("get cityName ==", "" + cityName);
                        int spinnerPosition = ((ArrayAdapter) spnCity.getAdapter()).getPosition(cityName);
                        spnCity.setSelection(spinnerPosition);
                    } else if (pincodeCityFlag) {
                        // Select the city matching the district or taluka of the pincode
                        for (i = 0; i < spnCityList.size(); i++) {
                            String district = pincodeDistrict;
                            String taluka = pincodeTaluka;
                            // With an empty district, nothing is matched, even if the taluka would
                            // match.
                            if (!district.equalsIgnoreCase("")) {
                                if (district.equalsIgnoreCase(spnCityList.get(i)) || taluka.equalsIgnoreCase((String) spnCityList.get(i))) {
                                    // Setting the adapter again before selecting leaves the same
                                    // list in place.
                                    spnCity.setAdapter(spnCityAdapter);
                                    spnCity.setSelection(i);
                                    tempCityId = i;
                                    Log.e("allocatedIndex=>", "" + i);
                                    Log.e("city_data1=>", "" + spnCityList.get(i));
                                }
                            }
                        }


                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
