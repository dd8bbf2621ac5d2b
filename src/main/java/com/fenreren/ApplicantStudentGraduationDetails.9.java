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
 * Hosts three request tasks that fill the university, stream and branch spinners. The university
 * task starts the stream request when it finishes. Each list keeps "Select" at position 0, so its
 * parallel id list lines up with spinner positions.
 */
public class ApplicantStudentGraduationDetails extends Activity implements View.OnClickListener {
    String otherUniversityId,otherPlacementQualificationId;
    String uniAbbr, uniName, uniStatus, uniUrl;
    int qualificationId;
    String degreeName, otherUniversityName, degreeType,strramName,degreeStream;
    Map<Integer, String> spnStreamMap;
    Map<String, String> spnUniversityMap;
    List<String> spnUniversityList;
    ArrayAdapter<String> spnStreamAdapter, spnDiplomaBoardAdapter;
    Spinner spnStream, spnUniversity;
    EditText edtDegreeType, edtOtherUni;
    Map<String, String> spnDegreeNameMap;
    ArrayAdapter<String> spnDegreeNameListAdpter;

    Spinner spnDegreeName;
    List spnUniversityIdList, spnStreamIdList,spnDegreeNameIdList;
    List<String> spnStreamList;
    List<String> spnDegreeNameList;

    /**
     * Loads the stream list into spnStream. Selecting a stream starts the branch request.
     */
    public class GetOtherStreamForApplicantAdmissionAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            // A new client is used for every call. params holds the String[] arrays passed to
            // execute().
            HttpClient hClient = new HttpClient();
            return hClient.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }


        @Override
        protected void onPostExecute(String s) {
            // This parse only checks the response. A null or non-JSON reply throws here, shows the
            // connection toast and stops, so no spinner is touched.
            try {
                new JSONObject(s);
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
                JSONObject jsonObject = new JSONObject(s);
                // A missing "isError" key throws, and the outer catch only logs it. When isError
                // is true nothing is updated and getDiplomaDetails() is not called.
                if (!jsonObject.getBoolean("isError")) {
                    try {
                        JSONArray jsonDegreeName = jsonObject.getJSONArray("diplomaInList");
                        spnStreamList = new ArrayList<>();
                        spnStreamMap = new HashMap<>();
                        spnStreamIdList = new ArrayList();
                        // The placeholder keeps spnStreamIdList and spnStreamList at the same
                        // index as spinner positions.
                        spnStreamList.add("Select");
                        spnStreamIdList.add("0");
                        // Key 0 is the placeholder. An entry without "qualificationId" also gets
                        // id 0 and replaces it in the map. With duplicate ids the map keeps the
                        // last one, while both lists keep every entry.
                        spnStreamMap.put(0, "0" + "_" + "false");
                        for (int i = 0; i < jsonDegreeName.length(); i++) {
                            JSONObject objSub = jsonDegreeName.getJSONObject(i);
                            degreeStream = objSub.has("degreeStream") ? objSub.getString("degreeStream") : "";
                            qualificationId = objSub.has("qualificationId") ? objSub.getInt("qualificationId") : 0;
                            // This raw list holds the String "0" followed by Integer ids.
                            spnStreamIdList.add(qualificationId);
                            spnStreamList.add(degreeStream);
                            spnStreamMap.put(qualificationId, degreeStream);
                        }
                        spnStreamAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnStreamList);
                        spnStreamAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnStream.setAdapter(spnStreamAdapter);
                        {
                            spnStream.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Stores the stream's display text, not its id. Position 0
                                    // gives "Select".
                                    strramName = spnStreamList.get(spnStream.getSelectedItemPosition()).toString();
                                    Log.e("strramName=>",""+strramName);
                                    getDipBranchNameList();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs even when building the list failed above, as long as isError was
                    // false.
                    getDiplomaDetails();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the branch list for the chosen stream into spnDegreeName and fills edtDegreeType from
     * the course type code.
     */
    public class GetDipBranchNameListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient hClient = new HttpClient();
            return hClient.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // Null or malformed replies end here after the toast.
                new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                }
                return;
            }

            // Exceptions from this block, such as a missing "isError", are dropped without a log.
            try {
                JSONObject jsonObject = new JSONObject(s);
                if (!jsonObject.getBoolean("isError")) {
                    try {
                        JSONArray jsonDipBranchName = jsonObject.getJSONArray("diplomaInBranchName");
                        // An empty array leaves the previous branch list, adapter and listener in
                        // place, but getDiplomaDetails() still runs.
                        if (jsonDipBranchName.length() > 0) {
                            spnDegreeNameList = new ArrayList<>();
                            spnDegreeNameMap = new HashMap<>();
                            spnDegreeNameIdList=new ArrayList();
                            spnDegreeNameList.add("Select");
                            spnDegreeNameIdList.add("0");
                            // Unlike the stream map, the placeholder here is keyed by its label,
                            // while real rows are keyed by otherPlacementQualificationId.
                            spnDegreeNameMap.put("Select", "0" + "_" + "false");
                            for (int i = 0; i < jsonDipBranchName.length(); i++) {
                                JSONObject objSub = jsonDipBranchName.getJSONObject(i);
                                // These fields are overwritten on every pass, so after the loop
                                // they hold the last array entry's values.
                                degreeName = objSub.has("degreeName") ? objSub.getString("degreeName") : "";
                                otherPlacementQualificationId = objSub.has("otherPlacementQualificationId") ? objSub.getString("otherPlacementQualificationId") : "";
                                degreeType = objSub.has("degreeType") ? objSub.getString("degreeType") : "";
                                spnDegreeNameList.add(degreeName);
                                spnDegreeNameIdList.add(otherPlacementQualificationId);
                                spnDegreeNameMap.put(otherPlacementQualificationId, degreeName);
                            }
                            spnDegreeNameListAdpter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnDegreeNameList);
                            spnDegreeNameListAdpter.setDropDownViewResource(R.layout.dropdown_item);
                            spnDegreeName.setAdapter(spnDegreeNameListAdpter);
                            {
                                spnDegreeName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Show the short form of the course type code
                                        if (!degreeType.equalsIgnoreCase("")) {
                                            // All three diploma codes give "DIP", and POST_PG
                                            // gives "PG". Matching ignores case, and a code not
                                            // listed leaves the field's current text unchanged.
                                            if (degreeType.equalsIgnoreCase("COURSE_TYPE_Diploma")) {
                                                edtDegreeType.setText("DIP");
                                            } else if (degreeType.equalsIgnoreCase("COURSE_TYPE_PG_Diploma")) {
                                                edtDegreeType.setText("DIP");
                                            } else if (degreeType.equalsIgnoreCase("COURSE_TYPE_UG_Diploma")) {
                                                edtDegreeType.setText("DIP");
                                            } else if (degreeType.equalsIgnoreCase("COURSE_TYPE_UG")) {
                                                edtDegreeType.setText("UG");
                                            } else if (degreeType.equalsIgnoreCase("COURSE_TYPE_PG")) {
                                                edtDegreeType.setText("PG");
                                            } else if (degreeType.equalsIgnoreCase("COURSE_TYPE_POST_PG")) {
                                                edtDegreeType.setText("PG");
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getDiplomaDetails();
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Loads the university list into spnUniversity, then starts the stream request.
     */
    public class GetUniversityNameListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient hClient = new HttpClient();
            return hClient.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                new JSONObject(s);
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
                JSONObject jsonObject = new JSONObject(s);
                if (!jsonObject.getBoolean("isError")) {
                    try {
                        JSONArray jsonUniName = jsonObject.getJSONArray("uniNameList");
                        spnUniversityList = new ArrayList<>();
                        spnUniversityList.add("Select");
                        spnUniversityIdList = new ArrayList();
                        spnUniversityIdList.add("0");
                        // This map has no placeholder entry. Lookups use otherUniversityId as the
                        // key.
                        spnUniversityMap = new HashMap<>();
                        for (int j = 0; j < jsonUniName.length(); j++) {
                            JSONObject objSub = jsonUniName.getJSONObject(j);
                            otherUniversityId = objSub.has("otherUniversityId") ? objSub.getString("otherUniversityId") : "";
                            uniAbbr = objSub.has("uniAbbr") ? objSub.getString("uniAbbr") : "";
                            uniName = objSub.has("uniName") ? objSub.getString("uniName") : "";
                            uniStatus = objSub.has("uniStatus") ? objSub.getString("uniStatus") : "";
                            uniUrl = objSub.has("uniUrl") ? objSub.getString("uniUrl") : "";
                            spnUniversityList.add(uniName);
                            spnUniversityIdList.add(otherUniversityId);
                            // get() throws if either key is missing, even though has() guarded the
                            // fields above. The throw happens after that row was added to both
                            // lists and skips the adapter update below. The stream request still
                            // starts.
                            spnUniversityMap.put(objSub.get("otherUniversityId").toString(), objSub.get("uniName").toString());
                        }
                        spnDiplomaBoardAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnUniversityList);
                        spnDiplomaBoardAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnUniversity.setAdapter(spnDiplomaBoardAdapter);
                        {
                            spnUniversity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Despite the field name, this stores the id at the selected
                                    // position, which is "0" for the placeholder.
                                    otherUniversityName = spnUniversityIdList.get(spnUniversity.getSelectedItemPosition()).toString();
                                    Log.e("otherUniversityName=>",""+otherUniversityName);
                                    String uniname=spnUniversity.getSelectedItem().toString();
                                    Log.e("uniname=>",""+uniname);
                                    // The label comparison ignores case. Only a university whose
                                    // display name is "OTHER" reveals the free-text field.
                                    if (uniname.equalsIgnoreCase("OTHER")){
                                        edtOtherUni.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });}

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs only when isError is false, including when the list could not be built.
                    getOtherStreamForApplicantAdmission();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
