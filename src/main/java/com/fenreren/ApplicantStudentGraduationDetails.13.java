package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentGraduationDetails extends Activity implements View.OnClickListener {
    String institute_strength_id;
    String profileStatus;
    String callforVerification;
    String profileDocument;
    String cashRecNo;
    String courseAdmissionRoundStructureId;

    /**
     * Fetches the institute course list off the main thread. The result is handled in
     * onPostExecute on the main thread, which is why it can show a Toast and set activity fields.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient client = new HttpClient();
            String response = client.generateRequest(params);

            return response;
        }

        @Override
        protected void onPostExecute(String response) {

            JSONObject jsonObj;
            // An unparsable or missing response shows the connection Toast and stops here. Neither
            // the fields nor the details list are touched.
            try {
                jsonObj = new JSONObject(response);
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
                // A missing "isError" key throws and is caught below, so nothing loads. A true
                // value is dropped without any message.
                boolean isError = jsonObj.getBoolean("isError");
                if (isError == false) {
                    try {

                        JSONArray jsonArray = jsonObj.getJSONArray("resultData");
                        // Each pass overwrites the activity fields, so after the loop they hold
                        // the last entry's values. An empty array leaves them unchanged from any
                        // earlier call.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject data = jsonArray.getJSONObject(i);
                            // Absent keys give an empty string rather than throwing, so one
                            // missing field does not skip the rest of the entry.
                            institute_strength_id = data.has("instituteStrengthId") ? data.getString("instituteStrengthId") : "";
                            String instName = data.has("instituteName") ? data.getString("instituteName") : "";
                            String courseName1 = data.has("courseName1") ? data.getString("courseName1") : "";
                            String courseName = data.has("courseName") ? data.getString("courseName") : "";
                            String courseStream = data.has("courseStream") ? data.getString("courseStream") : "";
                            String courseType = data.has("courseType") ? data.getString("courseType") : "";
                            profileStatus = data.has("profileStatus") ? data.getString("profileStatus") : "";
                            callforVerification = data.has("callforVerification") ? data.getString("callforVerification") : "";
                            // The key is read exactly as the response spells it.
                            String callforAdmission = data.has("callforAsmission") ? data.getString("callforAsmission") : "";
                            String showSummary = data.has("showSummary") ? data.getString("showSummary") : "";
                            profileDocument = data.has("profileDocument") ? data.getString("profileDocument") : "";
                            Log.e("profileDocument=>", "" + profileDocument);
                            String freezeProfileDocumentstatus = data.has("freezeProfileDocumentstatus") ? data.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = data.has("isAppliedForCampus") ? data.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = data.has("appliedForCampusName") ? data.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = data.has("studentInstituteCourseSemesterBatchId") ? data.getString("studentInstituteCourseSemesterBatchId") : "";
                            courseAdmissionRoundStructureId = data.has("courseAdmissionRoundStructureId") ? data.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = data.has("batchSemsterCapacityId") ? data.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = data.has("provisionalDipShift") ? data.getString("provisionalDipShift") : "";
                            String streamId = data.has("streamId") ? data.getString("streamId") : "";
                            String showReRegistration = data.has("showReRegistration") ? data.getString("showReRegistration") : "";
                            cashRecNo = data.has("cashRecNo") ? data.getString("cashRecNo") : "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // This has its own try, so it still runs when parsing the list fails
                        // partway. It runs only when the server reports no error.
                        getStudentDetailsList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(String... values) {

            super.onProgressUpdate(values);
        }

    }

}
