package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentDocumentDetails extends Activity implements View.OnClickListener {

    /**
     * Written by the strength-list task from each entry in turn, so after it finishes this holds
     * the last entry's value; it is empty when that entry lacks the key, and unchanged when the
     * list is empty.
     */
    String courseAdmissionRoundStructureId;
    String institute_strength_id;

    // Loads the institute strength list, keeps the ids it needs and then reloads the student details list.
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentDocumentDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        /**
         * Runs off the UI thread; the raw response string, possibly null or not JSON, goes to
         * onPostExecute.
         */
        @Override
        protected String doInBackground(String[]... params) {
            String result = new HttpClient().generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            // The dialog is dismissed and the reference cleared, so a second call to onPostExecute
            // skips this step.
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // Make sure the response is valid JSON before reading it.
            try {
                JSONObject jsonObj = new JSONObject(s);
            } catch (Exception e) {
                // A failure while showing the toast still ends here, so getStudentDetailsList is
                // not called for an unreadable response.
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jsonObj = new JSONObject(s);
                // A missing "isError" key throws into the outer catch, which skips the reload.
                boolean isError = jsonObj.getBoolean("isError");
                if (!isError) {
                    try {
                        JSONArray instiCouStrengthListJsonArray = jsonObj.getJSONArray("resultData");
                        // Every entry overwrites both fields, so with three entries the ids come
                        // from the third one.
                        for (int k = 0; k < instiCouStrengthListJsonArray.length(); k++) {
                            JSONObject instiCouStrengthListJsonObject = instiCouStrengthListJsonArray.getJSONObject(k);
                            try {
                                // A missing key gives an empty string rather than an exception.
                                institute_strength_id = instiCouStrengthListJsonObject.has("instituteStrengthId") ? instiCouStrengthListJsonObject.getString("instituteStrengthId") : "";
                                String institute_name = instiCouStrengthListJsonObject.has("instituteName") ? instiCouStrengthListJsonObject.getString("instituteName") : "";
                                String courseName1 = instiCouStrengthListJsonObject.has("courseName1") ? instiCouStrengthListJsonObject.getString("courseName1") : "";
                                String courseName = instiCouStrengthListJsonObject.has("courseName") ? instiCouStrengthListJsonObject.getString("courseName") : "";
                                String courseStream = instiCouStrengthListJsonObject.has("courseStream") ? instiCouStrengthListJsonObject.getString("courseStream") : "";
                                String courseType = instiCouStrengthListJsonObject.has("courseType") ? instiCouStrengthListJsonObject.getString("courseType") : "";
                                String profileStatus = instiCouStrengthListJsonObject.has("profileStatus") ? instiCouStrengthListJsonObject.getString("profileStatus") : "";
                                String callForVerification = instiCouStrengthListJsonObject.has("callforVerification") ? instiCouStrengthListJsonObject.getString("callforVerification") : "";
                                String callForAdmission=instiCouStrengthListJsonObject.has("callforAsmission")?instiCouStrengthListJsonObject.getString("callforAsmission"):"";
                                String showSummary = instiCouStrengthListJsonObject.has("showSummary") ? instiCouStrengthListJsonObject.getString("showSummary") : "";
                                String profileDocument = instiCouStrengthListJsonObject.has("profileDocument") ? instiCouStrengthListJsonObject.getString("profileDocument") : "";
                                Log.e("profileDocument=>",""+profileDocument);
                                String freezeProfileDocument = instiCouStrengthListJsonObject.has("freezeProfileDocumentstatus") ? instiCouStrengthListJsonObject.getString("freezeProfileDocumentstatus") : "";
                                String isAppliedForCampus = instiCouStrengthListJsonObject.has("isAppliedForCampus") ? instiCouStrengthListJsonObject.getString("isAppliedForCampus") : "";
                                String appliedForCampusName = instiCouStrengthListJsonObject.has("appliedForCampusName") ? instiCouStrengthListJsonObject.getString("appliedForCampusName") : "";
                                String instituteStrengthProfileStatusId = instiCouStrengthListJsonObject.has("studentInstituteCourseSemesterBatchId") ? instiCouStrengthListJsonObject.getString("studentInstituteCourseSemesterBatchId") : "";
                                 courseAdmissionRoundStructureId = instiCouStrengthListJsonObject.has("courseAdmissionRoundStructureId") ? instiCouStrengthListJsonObject.getString("courseAdmissionRoundStructureId") : "";
                                String batchSemesterCapacityId = instiCouStrengthListJsonObject.has("batchSemsterCapacityId") ? instiCouStrengthListJsonObject.getString("batchSemsterCapacityId") : "";
                                String provisionalDipShift = instiCouStrengthListJsonObject.has("provisionalDipShift") ? instiCouStrengthListJsonObject.getString("provisionalDipShift") : "";
                                String streamId = instiCouStrengthListJsonObject.has("streamId") ? instiCouStrengthListJsonObject.getString("streamId") : "";
                                String showReRegistration = instiCouStrengthListJsonObject.has("showReRegistration") ? instiCouStrengthListJsonObject.getString("showReRegistration") : "";
                                String cashRecNo = instiCouStrengthListJsonObject.has("cashRecNo") ? instiCouStrengthListJsonObject.getString("cashRecNo") : "";

                            } catch (Exception e) {
                                e.printStackTrace();
                                // The first entry that fails to read stops the loop; later entries
                                // are skipped and the fields keep whatever was read up to the
                                // failure.
                                break;
                            }

                        }


                    } catch (Exception e) {
                        // A missing or malformed "resultData" array is only logged; the reload
                        // below still runs.
                        e.printStackTrace();

                    }
                    // Called only when the server reported no error, and after the loop, so the
                    // details request sees the ids of the last entry read.
                    getStudentDetailsList();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
