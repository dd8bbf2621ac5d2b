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
 * Activity fragment that fills the city and academic state spinners from server JSON. Each spinner
 * keeps a display list, a parallel id list and an id-to-name map.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener  {
    //Comman
    Spinner spnCity, spnPerCity;
    /**
     * Raw lists that hold ids as strings. Index i lines up with index i of the matching display
     * list, so a spinner position maps straight to an id.
     */
    List spnCityIdList, spnPerCityIdList;

    List<String> spnCityList, spnPerCityList;

    ArrayAdapter<String> spnCityAdapter, spnPerCityAdapter;
    Map<String, String> spnCityMap, spnPerCityMap;

    //Academic state combos
    Spinner spnGenNursing, spnMidwifer, spnSpecialization, spnBsc;
    List spnGenNursingIdList, spnMidwiferIdList, spnSpecializationIdList, spnBscIdList;
    List<String> spnGenNursingList, spnMidwiferList, spnSpecializationList, spnBscList;
    ArrayAdapter<String> spnGenNursingAdapter, spnMidwiferAdapter, spnSpecializationAdapter, spnBscListAdapter;
    Map<String, String> spnGenNursingListMap, spnMidwiferListMap, spnSpecializationListMap, spnBscListMap;

    /**
     * These are looked up as keys in the id-to-name maps, so they must hold a state id for the
     * preselection to find a name.
     */
    String generalNursingStateName, midwiferyStateName, specializationStateCombo, bscStateCombo;

    //pincode
    String pincodeFlag = "resiPincode";
    /**
     * Set to true just before each pincode lookup call in PincodeCityListAsyncCall.
     */
    boolean setCSCFlag = false;

    /**
     * Loads the city list and fills the residential and permanent spinners with the same entries,
     * then runs the pincode lookup chosen by pincodeFlag. A progress dialog is shown for the whole
     * call.
     */
    public class PincodeCityListAsyncCall extends AsyncTask<String[], String, String> {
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
            // Runs off the UI thread. The returned string is handed to onPostExecute on the UI
            // thread.
            HttpClient urlConnection = new HttpClient();
            String url = urlConnection.generateRequest(params);
            return url;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null){
                progress.dismiss();
                progress = null;
            }
            // This first parse only checks the response. Any failure, such as a null or non-JSON
            // body, shows a toast and returns before any spinner is touched.
            try {
                JSONObject jsonObject = new JSONObject(s);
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
                JSONObject jObject = new JSONObject(s);
                boolean isError = jObject.getBoolean("isError");
                // When isError is true, the spinners keep their previous lists and adapters. The
                // pincode step below still runs.
                if (isError == false) {
                    //Residential Info
                    JSONArray cityList = jObject.getJSONArray("cityList");
                    spnCityList = new ArrayList<String>();
                    // Index 0 is a "select" placeholder, paired with id "0" in the id list. A
                    // cityList of 3 entries gives 4 items, and position 2 maps to cityList[1].
                    spnCityList.add("select");
                    spnCityMap = new HashMap<>();
                    spnCityIdList = new ArrayList<String>();
                    spnCityIdList.add("0");

                    //Permanent Info
                    spnPerCityList = new ArrayList<String>();
                    spnPerCityList.add("select");
                    spnPerCityMap = new HashMap<>();
                    spnPerCityIdList = new ArrayList<String>();
                    spnPerCityIdList.add("0");


                    for (int i = 0; i < cityList.length(); i++) {
                        JSONObject jsonObject = (JSONObject) cityList.getJSONObject(i);
                        //retrieved data
                        spnCityList.add(jsonObject.get("cityName").toString());
                        spnCityIdList.add(jsonObject.get("cityId").toString());
                        // A repeated cityId replaces the earlier name in the map, but both entries
                        // stay in the lists.
                        spnCityMap.put(jsonObject.get("cityId").toString(), jsonObject.get("cityName").toString());


                        spnPerCityList.add(jsonObject.get("cityName").toString());
                        spnPerCityIdList.add(jsonObject.get("cityId").toString());
                        spnPerCityMap.put(jsonObject.get("cityId").toString(), jsonObject.get("cityName").toString());
                    }

                    //set on adapter
                    spnCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCityList);
                    spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCity.setAdapter(spnCityAdapter);

                    spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
                    spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCity.setAdapter(spnPerCityAdapter);

                }

                // Only these two flag values start a follow-up lookup. Any other value ends the
                // task after the lists are set.
                if (pincodeFlag.equalsIgnoreCase("resiPincode")) {
                    // Set before the call, so the flag is already true while the lookup method
                    // runs.
                    setCSCFlag = true;
                    getPincodeDetails();
                } else if (pincodeFlag.equalsIgnoreCase("permanentPincode")) {
                    setCSCFlag = true;
                    getPermanentPincodeDetails();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Loads the state list and fills all four academic spinners from the same entries. It then
     * preselects each spinner from the stored state fields. No progress dialog is shown.
     */
    public class StateListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient urlConnection = new HttpClient();
            String url = urlConnection.generateRequest(params);
            return url;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            // Only checks that the response parses. On failure it shows a toast and returns
            // without changing any adapter.
            try {
                JSONObject jsonObject = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    super.onPostExecute(s);
                }
                return;
            }
            try {
                JSONObject jObject = new JSONObject(s);
                boolean isError = jObject.getBoolean("isError");
                if (isError == false) {
                    //Acedemic Info
                    JSONArray cityList = jObject.getJSONArray("stateList");
                    spnGenNursingList = new ArrayList<String>();
                    // Same layout as the city lists: the placeholder sits at position 0 with id
                    // "0", so every state is shifted by one position.
                    spnGenNursingList.add("select");
                    spnGenNursingListMap = new HashMap<>();
                    spnGenNursingListMap.put("Select", "0_false");
                    spnGenNursingIdList = new ArrayList<String>();
                    spnGenNursingIdList.add("0");

                    spnMidwiferList = new ArrayList<String>();
                    spnMidwiferList.add("select");
                    spnMidwiferListMap = new HashMap<>();
                    spnMidwiferListMap.put("Select", "0_false");
                    spnMidwiferIdList = new ArrayList<String>();
                    spnMidwiferIdList.add("0");


                    spnSpecializationList = new ArrayList<String>();
                    spnSpecializationList.add("select");
                    spnSpecializationListMap = new HashMap<>();
                    spnSpecializationListMap.put("Select", "0_false");
                    spnSpecializationIdList = new ArrayList<String>();
                    spnSpecializationIdList.add("0");

                    spnBscList = new ArrayList<String>();
                    spnBscList.add("select");
                    spnBscListMap = new HashMap<>();
                    spnBscListMap.put("Select", "0_false");
                    spnBscIdList = new ArrayList<String>();
                    spnBscIdList.add("0");

                    for (int i = 0; i < cityList.length(); i++) {
                        JSONObject jsonObject = (JSONObject) cityList.getJSONObject(i);
                        //retrieved data
                        spnGenNursingList.add(jsonObject.get("stateName").toString());
                        spnGenNursingIdList.add(jsonObject.get("stateId").toString());
                        // Keyed by stateId with the name as value. The preselection below depends
                        // on this direction.
                        spnGenNursingListMap.put(jsonObject.get("stateId").toString(), jsonObject.get("stateName").toString());


                        spnMidwiferList.add(jsonObject.get("stateName").toString());
                        spnMidwiferIdList.add(jsonObject.get("stateId").toString());
                        spnMidwiferListMap.put(jsonObject.get("stateId").toString(), jsonObject.get("stateName").toString());


                        spnSpecializationList.add(jsonObject.get("stateName").toString());
                        spnSpecializationIdList.add(jsonObject.get("stateId").toString());
                        spnSpecializationListMap.put(jsonObject.get("stateId").toString(), jsonObject.get("stateName").toString());


                        spnBscList.add(jsonObject.get("stateName").toString());
                        spnBscIdList.add(jsonObject.get("stateId").toString());
                        spnBscListMap.put(jsonObject.get("stateId").toString(), jsonObject.get("stateName").toString());

                    }


                    //set on adapter
                    spnGenNursingAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnGenNursingList);
                    spnGenNursingAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnGenNursing.setAdapter(spnGenNursingAdapter);


                    spnMidwiferAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnMidwiferList);
                    spnMidwiferAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnMidwifer.setAdapter(spnMidwiferAdapter);


                    spnSpecializationAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnSpecializationList);
                    spnSpecializationAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnSpecialization.setAdapter(spnSpecializationAdapter);


                    spnBscListAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnBscList);
                    spnBscListAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnBsc.setAdapter(spnBscListAdapter);


                    // The listeners do nothing, so the setSelection calls below cause no extra
                    // work.
                    spnGenNursing.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });


                    spnMidwifer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });


                    spnSpecialization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });


                    spnBsc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });


                    // Converts a stored id to its display name, then finds that name's index in
                    // the adapter. With a state {stateId "5", stateName "X"} at stateList[0], this
                    // gives "5" -> "X" -> position 1.
                    String getGenNursingNameId = spnGenNursingListMap.get(generalNursingStateName);
                    Log.e("get genNursing ==", "" + getGenNursingNameId);
                    ArrayAdapter genNursingAdapter = (ArrayAdapter) spnGenNursing.getAdapter();
                    int generalNursingPosition = genNursingAdapter.getPosition(getGenNursingNameId);
                    spnGenNursing.setSelection(generalNursingPosition);


                    String getmidwiferyNameId = spnMidwiferListMap.get(midwiferyStateName);
                    Log.e("get midwiferyName ==", "" + getmidwiferyNameId);
                    ArrayAdapter midwiferAdapter = (ArrayAdapter) spnMidwifer.getAdapter();
                    int midwiferyPosition = midwiferAdapter.getPosition(getmidwiferyNameId);
                    spnMidwifer.setSelection(midwiferyPosition);


                    String getspecialNameId = spnSpecializationListMap.get(specializationStateCombo);
                    Log.e("get specialName ==", "" + getspecialNameId);
                    ArrayAdapter specialAdapter = (ArrayAdapter) spnSpecialization.getAdapter();
                    int specialPosition = specialAdapter.getPosition(getspecialNameId);
                    spnSpecialization.setSelection(specialPosition);

                    String getbscNameId = spnBscListMap.get(bscStateCombo);
                    Log.e("get bscName ==", "" + getbscNameId);
                    ArrayAdapter bscAdapter = (ArrayAdapter) spnBsc.getAdapter();
                    int bscPosition = bscAdapter.getPosition(getbscNameId);
                    spnBsc.setSelection(bscPosition);

                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after the adapters are set and also after a caught parse error in the second
            // block. It is skipped only by the early return above.
            super.onPostExecute(s);
        }
    }

}
