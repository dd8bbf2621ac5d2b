package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentMedicalInfo extends Activity implements View.OnClickListener {
    String callforVerification;
    String cashRecNo;
    String courseAdmissionRoundStructureId;
    String institute_strength_id;
    String profileDocument;
    String profileStatus;

    /**
     * Sends the request off the UI thread, then parses the reply on the UI thread and copies the
     * selected values into the activity's fields.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {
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
                // This first parse only checks that the reply is JSON. Any failure here shows the
                // connection toast and stops before anything is read.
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
                // getBoolean throws if "isError" is absent. The outer catch then returns, so
                // getStudentDetailsList is skipped.
                Boolean isError = jsonObject.getBoolean("isError");
                // A reported error also returns without calling getStudentDetailsList.
                if (isError) {
                    return;
                } else {
                    // A missing or malformed "resultData" is caught here only. The flow still goes
                    // on to getStudentDetailsList with the fields unchanged.
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("resultData");
                        // Each row overwrites the same activity fields, so only the last row's
                        // values remain. An empty array leaves the earlier values in place.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // Absent keys become an empty string, not null. Later code sees "" for
                            // any field the server left out.
                            institute_strength_id = object.has("instituteStrengthId") ? institute_strength_id = object.getString("instituteStrengthId") : "";
                            String insti_name = object.has("instituteName") ? object.getString("instituteName") : "";
                            String course_name1 = object.has("courseName1") ? object.getString("courseName1") : "";
                            String course_name = object.has("courseName") ? object.getString("courseName") : "";
                            String courseStream = object.has("courseStream") ? object.getString("courseStream") : "";
                            String courseType = object.has("courseType") ? object.getString("courseType") : "";
                            profileStatus = object.has("profileStatus") ? object.getString("profileStatus") : "";
                            callforVerification = object.has("callforVerification") ? object.getString("callforVerification") : "";
                            String profileFrezz = object.has("callforAsmission") ? object.getString("callforAsmission") : "";
                            String showSummary = object.has("showSummary") ? object.getString("showSummary") : "";
                            profileDocument = object.has("profileDocument") ? object.getString("profileDocument") : "";
                            Log.e("profileDocument=>",""+profileDocument);
                            String freezeProfileDocumentstatus = object.has("freezeProfileDocumentstatus") ? object.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = object.has("isAppliedForCampus") ? object.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = object.has("appliedForCampusName") ? object.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = object.has("studentInstituteCourseSemesterBatchId") ? object.getString("studentInstituteCourseSemesterBatchId") : "";
                            courseAdmissionRoundStructureId = object.has("courseAdmissionRoundStructureId") ? object.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = object.has("batchSemsterCapacityId") ? object.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = object.has("provisionalDipShift") ? object.getString("provisionalDipShift") : "";
                            String streamId = object.has("streamId") ? object.getString("streamId") : "";
                            String showReRegistration = object.has("showReRegistration") ? object.getString("showReRegistration") : "";
                            cashRecNo = object.has("cashRecNo") ? object.getString("cashRecNo") : "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                // Reached only when "isError" was false, even if no row was read.
                getStudentDetailsList();

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        @Override
        protected void onPreExecute() {
        }
    }
}
