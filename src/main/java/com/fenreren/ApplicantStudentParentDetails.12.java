package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentParentDetails extends Activity implements View.OnClickListener {


    /**
     * Filled from resultData on each response. Every entry overwrites them, so after the loop they
     * hold the last entry's values. An empty array leaves the previous values in place.
     */
    String cashRecNo, courseAdmissionRoundStructureId, institute_strength_id, profileStatus, callforVerification, profileDocument;

    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient jsonParser = new HttpClient();
            // Runs off the main thread. The returned string is passed to onPostExecute on the UI
            // thread.
            return jsonParser.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }


        @Override
        protected void onPostExecute(String result) {

            // Make sure the response is valid JSON before processing it
            try {
                // This first parse only checks the response. A null or non-JSON result shows the
                // toast and stops, so getStudentDetailsList is not called.
                JSONObject mJsonObject = new JSONObject(result);

            } catch (Exception e) {
                // The toast has its own try so that a failure while showing it still ends in the
                // return below.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return;
            }
            try {
                JSONObject mJSONObject = new JSONObject(result);
                // A missing "isError" key throws here and is caught at the outer catch, which also
                // skips getStudentDetailsList.
                if (!mJSONObject.getBoolean("isError")) {
                    // A failure on any entry stops processing of the remaining entries
                    try {
                        // A missing or malformed "resultData" is caught by the inner catch, and
                        // getStudentDetailsList still runs with whatever fields were set before
                        // the failure.
                        JSONArray mjsonArray = mJSONObject.getJSONArray("resultData");
                        for (int i = 0; i < mjsonArray.length(); i++) {
                            JSONObject jsonObject = mjsonArray.getJSONObject(i);

                            // An absent key yields "". A key that is present with a JSON null
                            // value yields the string "null".
                            institute_strength_id = jsonObject.has("instituteStrengthId") ? jsonObject.getString("instituteStrengthId") : "";
                            String Institute = jsonObject.has("instituteName") ? jsonObject.getString("instituteName") : "";
                            String Campus = jsonObject.has("courseName1") ? jsonObject.getString("courseName1") : "";
                            String Course_name = jsonObject.has("courseName") ? jsonObject.getString("courseName") : "";
                            String Stream = jsonObject.has("courseStream") ? jsonObject.getString("courseStream") : "";
                            String Course_type = jsonObject.has("courseType") ? jsonObject.getString("courseType") : "";
                            profileStatus = jsonObject.has("profileStatus") ? jsonObject.getString("profileStatus") : "";
                            callforVerification = jsonObject.has("callforVerification") ? jsonObject.getString("callforVerification") : "";
                            String callforAsmission = jsonObject.has("callforAsmission") ? jsonObject.getString("callforAsmission") : "";
                            String showSummary = jsonObject.has("showSummary") ? jsonObject.getString("showSummary") : "";
                            profileDocument = jsonObject.has("profileDocument") ? jsonObject.getString("profileDocument") : "";
                            Log.e("profileDocument=>", "" + profileDocument);
                            String freezeProfileDocumentstatus = jsonObject.has("freezeProfileDocumentstatus") ? jsonObject.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = jsonObject.has("isAppliedForCampus") ? jsonObject.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = jsonObject.has("appliedForCampusName") ? jsonObject.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = jsonObject.has("studentInstituteCourseSemesterBatchId") ? jsonObject.getString("studentInstituteCourseSemesterBatchId") : "";
                            courseAdmissionRoundStructureId = jsonObject.has("courseAdmissionRoundStructureId") ? jsonObject.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = jsonObject.has("batchSemsterCapacityId") ? jsonObject.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = jsonObject.has("provisionalDipShift") ? jsonObject.getString("provisionalDipShift") : "";
                            String streamId = jsonObject.has("streamId") ? jsonObject.getString("streamId") : "";
                            String showReRegistration = jsonObject.has("showReRegistration") ? jsonObject.getString("showReRegistration") : "";
                            cashRecNo = jsonObject.has("cashRecNo") ? jsonObject.getString("cashRecNo") : "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    return;
                }

                // Reached only when "isError" is false, even if the loop stopped partway.
                getStudentDetailsList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


}
