package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {

    RadioButton rbDiploma;
    Spinner spnDiplomaBoard;

    Spinner spnStream;

    String uniName, otherUniversityName, otherUniversityId, uniAbbr, uniStatus, uniUrl;
    List<String> spnDiplomaBoardList;
    List spnDiplomaBoardIdList;

    Map<String, String> spnDiplomaBoardMap;
    ArrayAdapter<String> spnDiplomaBoardAdapter;


    LinearLayout pcmbMarksLayout;
    List<String> streamList = new ArrayList<>();
    String twelth_stream;
    String twelthStream1;

    boolean isScience;
    boolean isCommerce;
    boolean isArts;
    boolean isAllowedHscDiploma;
    boolean isMandateHSC;

    LinearLayout qualifyingStatusLayout;



    /**
     * Fetches the university list for spnDiplomaBoard. The request runs in doInBackground off the
     * main thread. onPostExecute runs on the UI thread, where it is allowed to touch the views.
     */
    public class GetUniversityNameListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... arraysrgs) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(arraysrgs);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String responseValues) {
            try {
                // Parsing once up front sorts out a null or non-JSON response. That case shows the
                // connectivity toast and returns before any view is touched.
                new JSONObject(responseValues);
            } catch (Exception je) {
                je.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                JSONObject jsonObj = new JSONObject(responseValues);
                // A missing "isError" key throws here and lands in the outer catch, so nothing on
                // screen changes.
                Boolean isError = jsonObj.getBoolean("isError");
                if (!isError) {
                    JSONArray courseNameArray = null;
                    try {

                        courseNameArray = jsonObj.getJSONArray("uniNameList");
                        spnDiplomaBoardList = new ArrayList<>();
                        // The placeholder takes position 0 so an unselected spinner is
                        // distinguishable. It must be paired with the "0" id added below to keep
                        // both lists aligned.
                        spnDiplomaBoardList.add("Select");
                        spnDiplomaBoardIdList = new ArrayList();
                        spnDiplomaBoardIdList.add("0");
                        spnDiplomaBoardMap = new HashMap<>();
                        for (int p = 0; p < courseNameArray.length(); p++) {
                            JSONObject c = courseNameArray.getJSONObject(p);
                            otherUniversityId = c.has("otherUniversityId") ? c.getString("otherUniversityId") : "";
                            uniAbbr = c.has("uniAbbr") ? c.getString("uniAbbr") : "";
                            uniName = c.has("uniName") ? c.getString("uniName") : "";
                            uniStatus = c.has("uniStatus") ? c.getString("uniStatus") : "";
                            uniUrl = c.has("uniUrl") ? c.getString("uniUrl") : "";
                            spnDiplomaBoardList.add(uniName);
                            spnDiplomaBoardIdList.add(otherUniversityId);
                            spnDiplomaBoardMap.put(c.get("otherUniversityId").toString(), c.get("uniName").toString());

                        }

                        spnDiplomaBoardAdapter = new ArrayAdapter<String>(ApplicantStudentTwelthInfo.this.getApplicationContext(), R.layout.spinner_item, spnDiplomaBoardList);
                        spnDiplomaBoardAdapter.setDropDownViewResource(R.layout.dropdown_item);
                        spnDiplomaBoard.setAdapter(spnDiplomaBoardAdapter);

                        spnDiplomaBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                // The selected position indexes the id list rather than the name
                                // list. This works only while both lists stay parallel, with the
                                // "Select" placeholder at index 0 mapping to id "0". The id is
                                // what gets stored in otherUniversityName.
                                otherUniversityName = spnDiplomaBoardIdList.get(spnDiplomaBoard.getSelectedItemPosition()).toString();
                                Log.e("otherUniversityName=>", otherUniversityName + "");
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> arg0) {
                            }
                        });
                    } catch (Exception je) {
                        je.printStackTrace();
                    }
                    // This still runs when reading the list throws, because the inner catch
                    // swallows that error. It is skipped only when isError is true or the response
                    // fails to parse.
                    getStateByCountryId();
                }
            } catch (Exception je) {
                je.printStackTrace();
            }
        }


    }


    /**
     * Fetches the 12th-standard criteria flags. These flags decide which streams are offered and
     * whether the diploma and qualifying-status controls are shown.
     */
    public class GetTwelthStreamCriteriaAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... arraysrgs) {
            HttpClient httpClient = new HttpClient();
            return httpClient.generateRequest(arraysrgs);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String responseValues) {
            try {
                new JSONObject(responseValues);
            } catch (Exception je) {
                je.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            try {
                JSONObject jsonObj = new JSONObject(responseValues);
                Boolean isError = jsonObj.getBoolean("isError");
                if (!isError) {
                    JSONArray courseNameArray = null;
                    try {
                        courseNameArray = jsonObj.getJSONArray("twelthCritera");
                        streamList = new ArrayList<>();

                        // Each entry overwrites the flags, so only the last entry counts. An empty
                        // array leaves the flags as they were, which is false on the first
                        // response.
                        for (int p = 0; p < courseNameArray.length(); p++) {
                            JSONObject c = courseNameArray.getJSONObject(p);
                            isScience = c.getBoolean("isScience");
                            isCommerce = c.getBoolean("isCommerce");
                            isArts = c.getBoolean("isArts");
                            isAllowedHscDiploma = c.getBoolean("isAllowedHscDiploma");
                            isMandateHSC = c.getBoolean("isMandateHSC");

                        }
                        // When HSC is mandatory, the qualifying-status section is shown and the
                        // diploma option is hidden. Otherwise it is the reverse.
                        if(isMandateHSC){
                            qualifyingStatusLayout.setVisibility(View.VISIBLE);
                            rbDiploma.setVisibility(View.GONE);
                        }else{
                            qualifyingStatusLayout.setVisibility(View.GONE);
                            rbDiploma.setVisibility(View.VISIBLE);
                        }

                        try {
                            // Streams are always listed as Arts, Commerce, Science. When no flag
                            // is set the list stays empty and the spinner shows nothing.
                            if (isArts == true && isCommerce == true && isScience == true) {
                                streamList.add("Arts");
                                streamList.add("Commerce");
                                streamList.add("Science");
                            } else if (isArts == true && isCommerce == true) {
                                streamList.add("Arts");
                                streamList.add("Commerce");
                            } else if (isArts == true && isScience == true) {
                                streamList.add("Arts");
                                streamList.add("Science");
                            } else if (isCommerce == true && isScience == true) {
                                streamList.add("Commerce");
                                streamList.add("Science");
                            } else if (isCommerce == true) {
                                streamList.add("Commerce");
                            } else if (isScience == true) {
                                streamList.add("Science");
                            } else if (isArts == true) {
                                streamList.add("Arts");
                            }

                            ArrayAdapter browserNamesAdapter = new ArrayAdapter(ApplicantStudentTwelthInfo.this.getApplicationContext(), R.layout.custom_spinner_layout, streamList);
                            browserNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spnStream.setAdapter(browserNamesAdapter);

                            spnStream.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                    // The position indexes streamList, which is the same list
                                    // instance handed to the adapter above. Replacing streamList
                                    // without resetting the adapter would break this lookup.
                                    twelth_stream = streamList.get(spnStream.getSelectedItemPosition()).toString();
                                    Log.e("twelth_stream=>", twelthStream1 + "");
                                    // The case-insensitive match means "Science" in any casing
                                    // shows the PCMB marks section. Every other stream hides it.
                                    if (twelth_stream.equalsIgnoreCase("Science")) {
                                        pcmbMarksLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        pcmbMarksLayout.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> arg0) {
                                }
                            });
                            // This runs after the isMandateHSC branch and decides rbDiploma's
                            // final visibility. The earlier setting survives only if something
                            // between them throws.
                            if (isAllowedHscDiploma) {
                                rbDiploma.setVisibility(View.VISIBLE);
                            } else {
                                rbDiploma.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception je) {
                        je.printStackTrace();
                    }
                }
            } catch (Exception je) {
                je.printStackTrace();
            }
        }


    }


}
