package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener{
    /**
     * These fields are filled by onPostExecute on the UI thread and hold the last result row.
     */
    String profileStatus, callforVerification, profileDocument, institute_strength_id, courseAdmissionRoundStructureId, cashRecNo;

    /**
     * This sends the request in the background, then parses the response and loads the student
     * details on the UI thread.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... htRequest) {
            return new HttpClient().generateRequest(htRequest);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // This first parse only checks that the response is JSON. On any parse failure it
                // shows a toast and returns, so getStudentDetailsList() is never called.
                JSONObject rootJson = new JSONObject(result);
            } catch (Exception e) {
                // The toast gets its own try so a failure here cannot escape onPostExecute.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(result);
                // getBoolean throws if "isError" is missing. The outer catch then returns,
                // skipping getStudentDetailsList(). When isError is true, it returns without
                // showing any message.
                boolean isError = jsonObject.getBoolean("isError");
                if (isError) {
                    return;
                } else {
                    try {
                        JSONArray resultArray = jsonObject.getJSONArray("resultData");
                        // Each element overwrites the activity fields, so after the loop they hold
                        // the last element's values. An empty array leaves them as they were
                        // before, which is null on the first call. A missing key gives "".
                        for (int i = 0; i < resultArray.length(); i++) {
                            JSONObject containerObj = resultArray.getJSONObject(i);

                            institute_strength_id = containerObj.has("instituteStrengthId") ? containerObj.getString("instituteStrengthId") : "";
                            String institute_name = containerObj.has("instituteName") ? containerObj.getString("instituteName") : "";
                            String course_name1 = containerObj.has("courseName1") ? containerObj.getString("courseName1") : "";
                            String course_name = containerObj.has("courseName") ? containerObj.getString("courseName") : "";
                            String course_stream = containerObj.has("courseStream") ? containerObj.getString("courseStream") : "";
                            String course_type = containerObj.has("courseType") ? containerObj.getString("courseType") : "";
                            profileStatus = containerObj.has("profileStatus") ? containerObj.getString("profileStatus") : "";
                            callforVerification = containerObj.has("callforVerification") ? containerObj.getString("callforVerification") : "";
                            String callforAsmission = containerObj.has("callforAsmission") ? containerObj.getString("callforAsmission") : "";
                            String showSummary = containerObj.has("showSummary") ? containerObj.getString("showSummary") : "";
                            profileDocument = containerObj.has("profileDocument") ? containerObj.getString("profileDocument") : "";
                            Log.e("profileDocument=>", "" + profileDocument);

                            String freezeProfileDocumentstatus = containerObj.has("freezeProfileDocumentstatus") ? containerObj.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = containerObj.has("isAppliedForCampus") ? containerObj.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = containerObj.has("appliedForCampusName") ? containerObj.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = containerObj.has("studentInstituteCourseSemesterBatchId") ? containerObj.getString("studentInstituteCourseSemesterBatchId") : "";
                            courseAdmissionRoundStructureId = containerObj.has("courseAdmissionRoundStructureId") ? containerObj.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = containerObj.has("batchSemsterCapacityId") ? containerObj.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = containerObj.has("provisionalDipShift") ? containerObj.getString("provisionalDipShift") : "";
                            String streamId = containerObj.has("streamId") ? containerObj.getString("streamId") : "";
                            String showReRegistration = containerObj.has("showReRegistration") ? containerObj.getString("showReRegistration") : "";
                            cashRecNo = containerObj.has("cashRecNo") ? containerObj.getString("cashRecNo") : "";

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            // This is reached only when isError is false, even if "resultData" was missing.
            try {
                getStudentDetailsList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
