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

public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener {

    boolean setCSCFlag = false;

    Spinner spnCity, spnPerCity;
    String midwiferyStateName,generalNursingStateName,specializationStateCombo,bscStateCombo;
    Spinner spnGenNursing, spnMidwifer, spnSpecialization, spnBsc;

    Map<String, String> spnCityMap;
    List<String> spnCityList;
    List spnCityIdList;
    ArrayAdapter<String> spnCityAdapter;

    Map<String, String> spnPerCityMap;
    List<String> spnPerCityList;
    List spnPerCityIdList;
    ArrayAdapter<String> spnPerCityAdapter;

    Map<String, String> spnGenNursingListMap;
    List<String> spnGenNursingList;
    List spnGenNursingIdList;
    ArrayAdapter<String> spnGenNursingAdapter;

    Map<String, String> spnMidwiferListMap;
    List<String> spnMidwiferList;
    List spnMidwiferIdList;
    ArrayAdapter<String> spnMidwiferAdapter;

    Map<String, String> spnSpecializationListMap;
    List<String> spnSpecializationList;
    List spnSpecializationIdList;
    ArrayAdapter<String> spnSpecializationAdapter;

    Map<String, String> spnBscListMap;
    List<String> spnBscList;
    List spnBscIdList;
    ArrayAdapter<String> spnBscListAdapter;

    String pincodeFlag = "resiPincode";

    /**
     * Loads one state list and fills the four state spinners with it, then reselects each one from
     * its stored state id.
     */
    public class StateListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        protected String doInBackground(String[]... urls) {
            String HttpRequest = new HttpClient().generateRequest(urls);
            return HttpRequest;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        /**
         * Runs on the UI thread. A response that is not JSON only shows a toast and returns, so
         * the spinners keep their previous adapters and selections.
         */
        @Override
        protected void onPostExecute(String result) {
            try {
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    super.onPostExecute(result);
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Nothing is rebuilt when isError is true. A missing isError or stateList key
                // throws and ends up in the catch below, which only prints the trace.
                if (!jsonObject.getBoolean("isError")) {
                    JSONArray branchArray = jsonObject.getJSONArray("stateList");
                    // Each spinner gets its own lists and map, so the four adapters never share a
                    // backing list.
                    spnGenNursingList = new ArrayList<>();
                    // The placeholder at index 0 pairs with id "0" at index 0 of the id list.
                    // Spinner position i therefore maps to spnGenNursingIdList.get(i) for every i.
                    spnGenNursingList.add("select");
                    spnGenNursingListMap = new HashMap<>();
                    spnGenNursingListMap.put("Select", "0_false");
                    spnGenNursingIdList = new ArrayList<>();
                    spnGenNursingIdList.add("0");

                    spnMidwiferList = new ArrayList<>();
                    spnMidwiferList.add("select");
                    spnMidwiferListMap = new HashMap<>();
                    spnMidwiferListMap.put("Select", "0_false");
                    spnMidwiferIdList = new ArrayList<>();
                    spnMidwiferIdList.add("0");

                    spnSpecializationList = new ArrayList<>();
                    spnSpecializationList.add("select");
                    spnSpecializationListMap = new HashMap<>();
                    spnSpecializationListMap.put("Select", "0_false");
                    spnSpecializationIdList = new ArrayList<>();
                    spnSpecializationIdList.add("0");

                    spnBscList = new ArrayList<>();
                    spnBscList.add("select");
                    spnBscListMap = new HashMap<>();
                    spnBscListMap.put("Select", "0_false");
                    spnBscIdList = new ArrayList<>();
                    spnBscIdList.add("0");
                    // Every list gets one entry per state, in server order. With two states, the
                    // lists are ["select", A, B] and ["0", idA, idB]. A repeated stateId
                    // overwrites its map entry but appends twice to both lists.
                    for (int i = 0; i < branchArray.length(); i++) {
                        JSONObject branchObject = branchArray.getJSONObject(i);
                        spnGenNursingList.add(branchObject.get("stateName").toString());
                        spnGenNursingIdList.add(branchObject.get("stateId").toString());
                        spnGenNursingListMap.put(branchObject.get("stateId").toString(), branchObject.get("stateName").toString());

                        spnMidwiferList.add(branchObject.get("stateName").toString());
                        spnMidwiferIdList.add(branchObject.get("stateId").toString());
                        spnMidwiferListMap.put(branchObject.get("stateId").toString(), branchObject.get("stateName").toString());

                        spnSpecializationList.add(branchObject.get("stateName").toString());
                        spnSpecializationIdList.add(branchObject.get("stateId").toString());
                        spnSpecializationListMap.put(branchObject.get("stateId").toString(), branchObject.get("stateName").toString());

                        spnBscList.add(branchObject.get("stateName").toString());
                        spnBscIdList.add(branchObject.get("stateId").toString());
                        spnBscListMap.put(branchObject.get("stateId").toString(), branchObject.get("stateName").toString());
                    }
                    // Adapters must be set before the restore step below, because it reads
                    // positions back through getAdapter().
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

                    // The listeners do nothing, so the setSelection calls below trigger no further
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

                    //Fetch general Nursing
                    String genNursingname = spnGenNursingListMap.get(generalNursingStateName);
                    Log.e("get genNursing ==", "" + genNursingname);
                    ArrayAdapter spnGenNursingAdap = (ArrayAdapter) spnGenNursing.getAdapter();
                    int spinnerBranchPosition = spnGenNursingAdap.getPosition(genNursingname);
                    spnGenNursing.setSelection(spinnerBranchPosition);
                    //get Midwifer
                    String midwifername = spnMidwiferListMap.get(midwiferyStateName);
                    Log.e("get midwiferyName ==", "" + midwifername);
                    ArrayAdapter spnMidwiferAdap = (ArrayAdapter) spnMidwifer.getAdapter();
                    int spinnerMidwiferPosition = spnMidwiferAdap.getPosition(midwifername);
                    spnMidwifer.setSelection(spinnerMidwiferPosition);

                    //get Specialization
                    String specialName = spnSpecializationListMap.get(specializationStateCombo);
                    Log.e("get specialName ==", "" + specialName);
                    ArrayAdapter spnSpecializationAdapt = (ArrayAdapter) spnSpecialization.getAdapter();
                    int spinnerSpecializationPosition = spnSpecializationAdapt.getPosition(specialName);
                    spnSpecialization.setSelection(spinnerSpecializationPosition);

                    //get BSC
                    String branchname = spnBscListMap.get(bscStateCombo);
                    Log.e("get bscName ==", "" + branchname);
                    ArrayAdapter spnBscAdap = (ArrayAdapter) spnBsc.getAdapter();
                    int spinnerBscPosition = spnBscAdap.getPosition(branchname);
                    spnBsc.setSelection(spinnerBscPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Loads the city list into both the residential and permanent city spinners, then chains the
     * pincode detail fetch picked by pincodeFlag.
     */
    public class PincodeCityListAsyncCall extends AsyncTask<String[], String, String> {
     ProgressDialog progress;
        @Override
        protected void onPreExecute() {
            // The dialog is shown on the UI thread before the request starts and is dismissed once
            // any result arrives.
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        protected String doInBackground(String[]... urls) {
            String HttpRequest = new HttpClient().generateRequest(urls);
            return HttpRequest;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread. The dialog is closed before parsing, so it goes away even
            // when the response is rejected below.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // A response that is not JSON shows a toast and returns before the pincode
                // follow-up, so that fetch never runs on a failed request.
                new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (!jsonObject.getBoolean("isError")) {
                    JSONArray branchArray = jsonObject.getJSONArray("cityList");
                    // Unlike the state maps, the city maps get no placeholder entry. Only the
                    // lists carry the "select" / "0" pair at index 0, which keeps position i in
                    // line with id i.
                    spnCityList = new ArrayList<>();
                    spnCityList.add("select");
                    spnCityMap = new HashMap<>();
                    spnCityIdList = new ArrayList<>();
                    spnCityIdList.add("0");

                    spnPerCityList = new ArrayList<>();
                    spnPerCityList.add("select");
                    spnPerCityMap = new HashMap<>();
                    spnPerCityIdList = new ArrayList<>();
                    spnPerCityIdList.add("0");

                    // Residential and permanent cities come from the same array, so both spinners
                    // list the same cities in the same order.
                    for (int i = 0; i < branchArray.length(); i++) {
                        JSONObject branchObject = branchArray.getJSONObject(i);
                        spnCityList.add(branchObject.get("cityName").toString());
                        spnCityIdList.add(branchObject.get("cityId").toString());
                        spnCityMap.put(branchObject.get("cityId").toString(), branchObject.get("cityName").toString());

                        spnPerCityList.add(branchObject.get("cityName").toString());
                        spnPerCityIdList.add(branchObject.get("cityId").toString());
                        spnPerCityMap.put(branchObject.get("cityId").toString(), branchObject.get("cityName").toString());
                    }
                    spnCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnCityList);
                    spnCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnCity.setAdapter(spnCityAdapter);

                    spnPerCityAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnPerCityList);
                    spnPerCityAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnPerCity.setAdapter(spnPerCityAdapter);
                }
                // This runs whether or not isError was true, as long as the response parsed and
                // had an isError key. Any pincodeFlag other than the two handled values triggers
                // no follow-up. Matching ignores case.
                if(pincodeFlag.equalsIgnoreCase("resiPincode")){
                    // setCSCFlag is set before the detail fetch is started.
                    setCSCFlag = true;
                    getPincodeDetails();
                }
                else if(pincodeFlag.equalsIgnoreCase("permanentPincode")){
                    setCSCFlag = true;
                    getPermanentPincodeDetails();
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

}
