package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentTenthInfo extends Activity implements View.OnClickListener{
    /**
     * These fields are filled from the resultData entries in InstiCourseStrengthListAsyncCall's
     * onPostExecute and keep their values after it finishes.
     */
    String callforVerification;
    String cashRecNo;
    String courseAdmissionRoundStructureId;
    String institute_strength_id;
    private ProgressDialog pDialog;
    String profileDocument;
    String profileStatus;

    /*
     * Loads the applicant's institute/course details, shows a progress dialog
     * while it runs, and then chooses the next qualification fetch to start.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
            try {
                pDialog = new ProgressDialog(ApplicantStudentTenthInfo.this);
                pDialog.setMessage("Please wait...");
                // Not cancelable, so the user cannot dismiss the dialog while the request is
                // running.
                pDialog.setCancelable(false);
                pDialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient sh = new HttpClient();
            String responseStr = sh.generateRequest(params);
            return responseStr;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            pDialog.hide();
            if (pDialog != null) {
                pDialog.dismiss();
                pDialog = null;
            }
            // A response that is not valid JSON is treated as a connection failure
            try {
                JSONObject jb = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                }  catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                // Parsed again because the earlier parse only served to detect a bad response.
                JSONObject jb = new JSONObject(result);
                // getBoolean throws if "isError" is absent; the outer catch then logs it and
                // nothing else happens. When isError is true the result is ignored without any
                // message.
                boolean isError = jb.getBoolean("isError");

                if (!isError) {
                    try {
                        JSONArray jsonArray = jb.getJSONArray("resultData");
                        String showReRegistration = "";
                        // Each element overwrites the shared fields, so when several entries
                        // arrive only the last one's values remain for later use.
                        for (int a = 0; a < jsonArray.length(); a++) {
                            JSONObject jbb = jsonArray.getJSONObject(a);
                            // has() guards each key so a missing entry becomes "" instead of
                            // throwing and ending the loop early.
                            institute_strength_id = (jbb.has("instituteStrengthId")) ? jbb.getString("instituteStrengthId") : "";
                            String instituteName = (jbb.has("instituteName")) ? jbb.getString("instituteName") : "";
                            String courseName1 = (jbb.has("courseName1")) ? jbb.getString("courseName1") : "";
                            String courseName = (jbb.has("courseName")) ? jbb.getString("courseName") : "";
                            String courseStream = (jbb.has("courseStream")) ? jbb.getString("courseStream") : "";
                            String courseType = (jbb.has("courseType")) ? jbb.getString("courseType") : "";
                            profileStatus = (jbb.has("profileStatus")) ? jbb.getString("profileStatus") : "";
                            callforVerification = (jbb.has("callforVerification")) ? jbb.getString("callforVerification") : "";
                            String callforAsmission = (jbb.has("callforAsmission")) ? jbb.getString("callforAsmission") : "";
                            String showSummary = (jbb.has("showSummary")) ? jbb.getString("showSummary") : "";
                            profileDocument = (jbb.has("profileDocument")) ? jbb.getString("profileDocument") : "";
                            Log.e("profileDocument=>",""+profileDocument);
                            String freezeProfileDocumentstatus = (jbb.has("freezeProfileDocumentstatus")) ? jbb.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus = (jbb.has("isAppliedForCampus")) ? jbb.getString("isAppliedForCampus") : "";
                            String appliedForCampusName = (jbb.has("appliedForCampusName")) ? jbb.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = (jbb.has("studentInstituteCourseSemesterBatchId")) ? jbb.getString("studentInstituteCourseSemesterBatchId") : "";
                            courseAdmissionRoundStructureId = (jbb.has("courseAdmissionRoundStructureId")) ? jbb.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId = (jbb.has("batchSemsterCapacityId")) ? jbb.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift = (jbb.has("provisionalDipShift")) ? jbb.getString("provisionalDipShift") : "";
                            String streamId = (jbb.has("streamId")) ? jbb.getString("streamId") : "";
                            showReRegistration = (jbb.has("showReRegistration")) ? jbb.getString("showReRegistration") : "";
                            cashRecNo = (jbb.has("cashRecNo")) ? jbb.getString("cashRecNo") : "";
                        }

                        // A value of "0" or "" means no admission round is set, so the general
                        // qualification fetch runs instead. This reads the field left by the last
                        // loop pass; if resultData was empty and no earlier call set it, the field
                        // is still null, this call throws, and the catch below stops either fetch
                        // from starting.
                        if (!courseAdmissionRoundStructureId.equalsIgnoreCase("0") && !courseAdmissionRoundStructureId.equalsIgnoreCase("")) {
                            fetchApplicantQualificationForRound();
                        } else {
                            fetchApplicantQualification();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
