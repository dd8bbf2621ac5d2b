package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
 * Screen that fills cascading spinners from server JSON. Loading states starts the chain: the
 * states reply loads the stream list, a stream selection loads branch names, and a branch
 * selection loads the branch type.
 */
public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {
    EditText edtBranchType;
    Spinner spnDiplomaIn, spnDipBranchName, spnDiplomaState;
    ArrayAdapter<String> spnDiplomaInAdapter, spnDipBranchNameAdapter, spnDiplomaStateAdapter;
    List<String> spnDiplomaInList, spnDipBranchNameList, spnDiplomaStateList;
    List spnDiplomaInIdList, spnDipBranchNameIdList, spnDiplomaStateIdList;
    Map<String, String> spnDiplomaInMap, spnDipBranchNameMap, spnDiplomaStateMap;
    String degreeStream, qualificationId, degreeName, otherPlacementQualificationId, degId, degreeType, stateName, stateId, strramName;

    /**
     * Fetches the branch type for a selected branch and shows it in edtBranchType as DIP, UG or
     * PG.
     */
    public class GetDipBranchTypeNameListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on the background thread, so it must not touch views. The reply string is
            // handed to onPostExecute, which runs on the UI thread.
            HttpClient httpClient = new HttpClient();
            String jsonString = httpClient.generateRequest(params);
            return jsonString;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // The first parse only checks that the reply is JSON. A null or non-JSON reply
                // throws, shows the connection toast and stops before any field is read.
                JSONObject jsonObject = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(result);
                // When isError is true the screen is left as it was.
                if (jsonObject.getBoolean("isError")) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                JSONArray jsonarry = jsonObject.getJSONArray("diplomaInBranchType");
                // Every element is checked, so the last one with a recognised type sets the text.
                // Unrecognised or missing types leave the previous text in place.
                for (int k = 0; k < jsonarry.length(); k++) {
                    JSONObject object = jsonarry.getJSONObject(k);
                    String branchType = (object.has("degreeType")) ? object.getString("degreeType") : "";
                    String qualiId = (object.has("qualificationId")) ? object.getString("qualificationId") : "";

                    // The type comparisons ignore case.
                    if (branchType.equalsIgnoreCase("COURSE_TYPE_Diploma")) {
                        edtBranchType.setText("DIP");
                    } else if (branchType.equalsIgnoreCase("COURSE_TYPE_PG_Diploma")) {
                        edtBranchType.setText("DIP");
                    } else if (branchType.equalsIgnoreCase("COURSE_TYPE_UG_Diploma")) {
                        edtBranchType.setText("DIP");
                    } else if (branchType.equalsIgnoreCase("COURSE_TYPE_UG")) {
                        edtBranchType.setText("UG");
                    } else if (branchType.equalsIgnoreCase("COURSE_TYPE_PG") || branchType.equalsIgnoreCase("COURSE_TYPE_POST_PG")) {
                        edtBranchType.setText("PG");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fetches branch names and rebuilds the branch spinner with its parallel id list.
     */
    public class GetDipBranchNameListAsyncCall extends AsyncTask<String[], String, String> {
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
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getBoolean("isError")) {

                } else {
                    try {
                        JSONArray jsonarry = jsonObject.getJSONArray("diplomaInBranchName");
                        // Both lists are rebuilt on every reply, so old entries from an earlier
                        // stream do not remain.
                        spnDipBranchNameList = new ArrayList<>();
                        spnDipBranchNameIdList = new ArrayList<>();
                        // The "Select" placeholder and id "0" share index 0. This keeps names and
                        // ids aligned position for position, because selection looks ids up by
                        // spinner position.
                        spnDipBranchNameList.add("Select");
                        spnDipBranchNameIdList.add("0");
                        for (int j = 0; j < jsonarry.length(); j++) {
                            JSONObject object = jsonarry.getJSONObject(j);
                            degreeName = (object.has("degreeName")) ? object.getString("degreeName") : "";
                            otherPlacementQualificationId = (object.has("otherPlacementQualificationId")) ? object.getString("otherPlacementQualificationId") : "";
                            degreeType = (object.has("degreeType")) ? object.getString("degreeType") : "";
                            // Only rows whose degreeType is Diploma or empty are listed. Other
                            // types are skipped.
                            if (degreeType.equalsIgnoreCase("COURSE_TYPE_Diploma")) {

                                if (degreeType.equalsIgnoreCase("COURSE_TYPE_Diploma") ||
                                        degreeType.equalsIgnoreCase("COURSE_TYPE_PG_Diploma") ||
                                        degreeType.equalsIgnoreCase("COURSE_TYPE_POST_PG")) {
                                    spnDipBranchNameList.add(degreeName);
                                    spnDipBranchNameIdList.add(otherPlacementQualificationId);
                                    spnDipBranchNameMap.put(otherPlacementQualificationId, degreeName);
                                }
                            } else if (degreeType.equalsIgnoreCase("")) {
                                spnDipBranchNameList.add(degreeName);
                                spnDipBranchNameIdList.add(otherPlacementQualificationId);
                                spnDipBranchNameMap.put(otherPlacementQualificationId, degreeName);
                            }
                        }
                        spnDipBranchNameAdapter = new ArrayAdapter<String>(getApplicationContext(),
                                R.layout.spinner_item, spnDipBranchNameList);
                        spnDipBranchNameAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnDipBranchName.setAdapter(spnDipBranchNameAdapter);
                        spnDipBranchName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The position indexes the id list, so choosing "Select" sends
                                // "0".
                                degId = spnDipBranchNameIdList.get(spnDipBranchName.getSelectedItemPosition()).toString();
                                Log.e("degId=>", "" + degId);
                                // Android usually calls onItemSelected once for the initial
                                // position after the adapter is set. That call requests the branch
                                // type for the placeholder id.
                                getDipBranchTypeNameList(degId);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } catch (Exception je) {
                        je.printStackTrace();
                    }
                    // This runs even if parsing the list threw, because the inner catch only logs
                    // the error.
                    getDiplomaDetails();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Fetches the stream list and rebuilds the stream spinner.
     */
    public class GetOtherStreamForApplicantAdmissionAsyncCall extends AsyncTask<String[], String, String> {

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
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);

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
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getBoolean("isError")) {

                } else {
                    try {
                        JSONArray jsonarry = jsonObject.getJSONArray("diplomaInList");
                        spnDiplomaInIdList = new ArrayList<>();
                        spnDiplomaInList = new ArrayList<String>();
                        // The map is keyed by stream name. If two streams share a name, the later
                        // id wins.
                        spnDiplomaInMap = new HashMap<String, String>();

                        // The placeholder at index 0 keeps spnDiplomaInIdList and spnDiplomaInList
                        // aligned.
                        spnDiplomaInIdList.add("0");
                        spnDiplomaInList.add("Select");
                        for (int p = 0; p < jsonarry.length(); p++) {
                            JSONObject object = jsonarry.getJSONObject(p);
                            degreeStream = (object.has("degreeStream")) ? object.getString("degreeStream") : "";
                            qualificationId = (object.has("qualificationId")) ? object.getString("qualificationId") : "";
                            spnDiplomaInIdList.add(qualificationId);
                            spnDiplomaInList.add(degreeStream);
                            spnDiplomaInMap.put(degreeStream, qualificationId);
                        }
                        spnDiplomaInAdapter = new ArrayAdapter<String>(getApplicationContext(),
                                R.layout.spinner_item, spnDiplomaInList);
                        spnDiplomaInAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnDiplomaIn.setAdapter(spnDiplomaInAdapter);
                        spnDiplomaIn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // This stores the displayed stream text, not its qualificationId.
                                strramName = spnDiplomaInList.get(spnDiplomaIn.getSelectedItemPosition()).toString();
                                Log.e("strramName=>", "" + strramName);
                                // Each stream selection, including the initial placeholder
                                // callback, fetches a fresh branch list.
                                getDipBranchNameList();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } catch (Exception je) {
                        je.printStackTrace();
                    }
                    // As in the branch reply, this runs even when building the spinner failed.
                    getDiplomaDetails();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Fetches states for a country, fills the state spinner, then starts the stream fetch.
     */
    public class GetStateByCountryIdAsyncCall extends AsyncTask<String[], String, String> {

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
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // A non-JSON reply ends here silently; unlike the other calls, no toast is shown.
            try {
                JSONObject jsonObject = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getBoolean("isError")) {

                } else {
                    // A missing "stateListByCountryId" throws into the outer catch. The stream
                    // fetch below is then never started.
                    JSONArray jsonArray = jsonObject.getJSONArray("stateListByCountryId");
                    spnDiplomaStateList = new ArrayList<String>();
                    spnDiplomaStateList.add("select");
                    spnDiplomaStateIdList = new ArrayList<Object>();
                    // The placeholder id sits at index 0 so state ids line up with the names by
                    // position.
                    spnDiplomaStateIdList.add(0);
                    spnDiplomaStateMap = new HashMap<String, String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        // get() throws when "stateName" or "stateId" is absent. That aborts the
                        // whole list and the stream fetch, unlike the has() checks used elsewhere.
                        stateName = jsonObject1.get("stateName").toString();
                        stateId = jsonObject1.get("stateId").toString();

                        spnDiplomaStateList.add(stateName);
                        spnDiplomaStateIdList.add(stateId);
                        // The map is keyed by stateId, so a repeated id keeps the last name.
                        spnDiplomaStateMap.put(jsonObject1.get("stateId").toString(), jsonObject1.get("stateName").toString());
                    }
                    spnDiplomaStateAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.spinner_item, spnDiplomaStateList);
                    spnDiplomaStateAdapter.setDropDownViewResource(R.layout.dropdown_item);
                    spnDiplomaState.setAdapter(spnDiplomaStateAdapter);
                    spnDiplomaState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // Starting the stream fetch only after states are built keeps the chain in
                    // order. An isError reply stops the chain here.
                    getOtherStreamForApplicantAdmission();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
