package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener {
    /**
     * These fields stay null until a response with resultData is parsed. After that they hold the
     * last entry's values, or an empty string when that entry lacks the key.
     */
    String institute_strength_id,
            courseAdmissionRoundStructureId,
            cashRecNo;


    String callforVerification;
    String profileStatus;
    String profileDocument;
    /**
     * onPostExecute runs on the UI thread, so the response handling can show a Toast directly.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            String s = client.generateRequest(params);

            return s;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String jsonstring) {
            // This first parse only checks that the body is JSON. A null or non-JSON body shows
            // the message and returns without loading the details.
            try {
                new JSONObject(jsonstring);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject json = new JSONObject(jsonstring);
                // getBoolean throws when isError is missing or not a boolean. The outer catch then
                // returns, so the details are not loaded, the same as when isError is true.
                if (json.getBoolean("isError") == true) {
                    return;
                } else {
                    // A failing entry stops the parsing; the details are still loaded afterwards
                    try {
                        JSONArray jsonArray = json.getJSONArray("resultData");
                        // Every entry overwrites the shared fields, so with several entries the
                        // last one wins. An entry that throws midway leaves the fields set partly
                        // from it. An empty array leaves them untouched.
                        for (int cnt = 0; cnt < jsonArray.length(); cnt++) {
                            JSONObject obj = jsonArray.getJSONObject(cnt);
                            institute_strength_id = obj.has("instituteStrengthId") ? obj.getString("instituteStrengthId") : "";
                            String instituteName = obj.has("instituteName") ? obj.getString("instituteName") : "";
                            String courseName1 = obj.has("courseName1") ? obj.getString("courseName1") : "";
                            String courseName = obj.has("courseName") ? obj.getString("courseName") : "";
                            String courseStream = obj.has("courseStream") ? obj.getString("courseStream") : "";
                            String courseType = obj.has("courseType") ? obj.getString("courseType") : "";
                            profileStatus = obj.has("profileStatus") ? obj.getString("profileStatus") : "";
                            callforVerification = obj.has("callforVerification") ? obj.getString("callforVerification") : "";
                            String callforAsmission = obj.has("callforAsmission") ? obj.getString("callforAsmission") : "";
                            String showSummary = obj.has("showSummary") ? obj.getString("showSummary") : "";
                            profileDocument = obj.has("profileDocument") ? obj.getString("profileDocument") : "";
                            Log.e("profileDocument=>", "" + profileDocument);
                            String freezeProfileDocumentstatus = obj.has("freezeProfileDocumentstatus") ? obj.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = obj.has("isAppliedForCampus") ? obj.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = obj.has("appliedForCampusName") ? obj.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = obj.has("studentInstituteCourseSemesterBatchId") ? obj.getString("studentInstituteCourseSemesterBatchId") : "";
                            courseAdmissionRoundStructureId = obj.has("courseAdmissionRoundStructureId") ? obj.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = obj.has("batchSemsterCapacityId") ? obj.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = obj.has("provisionalDipShift") ? obj.getString("provisionalDipShift") : "";
                            String streamId = obj.has("streamId") ? obj.getString("streamId") : "";
                            String showReRegistration = obj.has("showReRegistration") ? obj.getString("showReRegistration") : "";
                            cashRecNo = obj.has("cashRecNo") ? obj.getString("cashRecNo") : "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // This is reached only when isError is false.
            try {
                getStudentDetailsList();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
