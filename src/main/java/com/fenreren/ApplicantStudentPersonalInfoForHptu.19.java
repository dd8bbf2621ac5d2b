package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen whose fields below are filled from the network response in
 * InstiCourseStrengthListAsyncCall.onPostExecute.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener {

    String cashRecNo;
    String callforVerification;
    String institute_strength_id;
    String profileStatus;
    String courseAdmissionRoundStructureId;
    String profileDocument;

    /**
     * Takes one or more String arrays and hands them unchanged to HttpClient.generateRequest on
     * the background thread.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[],String,String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient client = new HttpClient();
            String result = null;
            result = client.generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {

            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            progress.hide();
            if(progress!=null){
                progress.dismiss(); progress = null;
            }

            // Only checks that the response is valid JSON
            try {
                new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex2){
                    ex2.printStackTrace();
                }
                // Without a parsable response nothing further runs: no field is updated and
                // getStudentDetailsList is not called.
                return;
            }
            try {


                JSONObject jobj = new JSONObject(result);
                String isError;

                // getBoolean throws if "isError" is missing or not boolean-like; the outer catch
                // then only logs, with no toast shown.
                isError = jobj.getBoolean("isError") + "";
                if ("false".equals(isError)) {
                    JSONArray jsonarray;

                    try {

                        jsonarray = jobj.getJSONArray("resultData");
                        // Each element overwrites the same fields, so only the last element's
                        // values survive. With an empty array the fields keep their earlier
                        // values, which start out null.
                        for (int i = 0; i < jsonarray.length(); i++) {

                            JSONObject jsonobject = jsonarray.getJSONObject(i);



                            // A missing key gives "" rather than null, so absent and empty values
                            // look the same afterwards.
                            institute_strength_id = (jsonobject.has("instituteStrengthId")) ? jsonobject.getString("instituteStrengthId") : "";
                            String instituteName  = (jsonobject.has("instituteName")) ? jsonobject.getString("instituteName") : "";
                            String courseName1 = (jsonobject.has("courseName1")) ? jsonobject.getString("courseName1") : "";
                            String courseName = (jsonobject.has("courseName")) ? jsonobject.getString("courseName") : "";
                            String courseStream = (jsonobject.has("courseStream")) ? jsonobject.getString("courseStream") : "";
                            String courseType = (jsonobject.has("courseType")) ? jsonobject.getString("courseType") : "";
                            profileStatus = (jsonobject.has("profileStatus")) ? jsonobject.getString("profileStatus") : "";
                            callforVerification = (jsonobject.has("callforVerification")) ? jsonobject.getString("callforVerification") : "";
                            String   callforAsmission = (jsonobject.has("callforAsmission")) ? jsonobject.getString("callforAsmission") : "";
                            String showSummary = (jsonobject.has("showSummary")) ? jsonobject.getString("showSummary") : "";
                            profileDocument = (jsonobject.has("profileDocument")) ? jsonobject.getString("profileDocument") : "";
                            Log.e("profileDocument=>", profileDocument + "");
                            String freezeProfileDocumentstatus  = (jsonobject.has("freezeProfileDocumentstatus")) ? jsonobject.getString("freezeProfileDocumentstatus") : "";
                            String isAppliedForCampus  = (jsonobject.has("isAppliedForCampus")) ? jsonobject.getString("isAppliedForCampus") : "";
                            String appliedForCampusName  = (jsonobject.has("appliedForCampusName")) ? jsonobject.getString("appliedForCampusName") : "";
                            String studentInstituteCourseSemesterBatchId = (jsonobject.has("studentInstituteCourseSemesterBatchId")) ? jsonobject.getString("studentInstituteCourseSemesterBatchId") : "";
                            courseAdmissionRoundStructureId = (jsonobject.has("courseAdmissionRoundStructureId")) ? jsonobject.getString("courseAdmissionRoundStructureId") : "";
                            String batchSemsterCapacityId  = (jsonobject.has("batchSemsterCapacityId")) ? jsonobject.getString("batchSemsterCapacityId") : "";
                            String provisionalDipShift  = (jsonobject.has("provisionalDipShift")) ? jsonobject.getString("provisionalDipShift") : "";
                            String streamId = (jsonobject.has("streamId")) ? jsonobject.getString("streamId") : "";
                            String showReRegistration  = (jsonobject.has("showReRegistration")) ? jsonobject.getString("showReRegistration") : "";
                            cashRecNo  = (jsonobject.has("cashRecNo")) ? jsonobject.getString("cashRecNo") : "";

                        }
                        // Called once, after all elements are read. It still runs when the array
                        // is empty. It is skipped if "resultData" is missing or any getString call
                        // throws, which can leave the fields partly updated.
                        getStudentDetailsList();
                    } catch (Exception ex) {
                        ex.printStackTrace();

                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
