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
 * Screen that loads the applicant's institute and course record and then requests the student
 * details.
 */
public class ApplicantStudentGuardianDetails extends Activity implements View.OnClickListener
{

     /**
      * These fields hold values from the last record in "resultData" and keep earlier values when
      * the response has no records.
      */
     String callforVerification,profileStatus,profileDocument;
    String institute_strength_id;
    String cashRecNo,courseAdmissionRoundStructureId;

    //************************************************************************************************************************FETCH INSTITUTE AND COURSE FROM SERVER*************************************************************************************************************************************
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[],String,String>
    {
        ProgressDialog progress;

        @Override
        protected void onPreExecute()
        {
            // The spinner stays up from before the request until onPostExecute runs.
            progress = new ProgressDialog(ApplicantStudentGuardianDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // This runs off the UI thread and returns the response body as a string for
            // onPostExecute to parse.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result)
        {
                progress.hide();

                if (progress != null)
                {
                    progress.dismiss();
                    progress = null;
                }

                // This trial parse sends any non-JSON result to the connection-error toast, and
                // returns before any field or the follow-up call is touched.
                try {new JSONObject(result);}
                catch (Exception e)
                {
                    try
                    {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }
                    return;
                }

                try
                {
                    JSONObject jsonObjectResult = new JSONObject(result);
                    // Nothing happens unless "isError" is false, and a missing "isError" key
                    // throws into the outer catch, which only logs it.
                    if(jsonObjectResult.getBoolean("isError") == false)
                    {
                        try
                        {
                            JSONArray jsonArray = jsonObjectResult.getJSONArray("resultData");
                            // Each record overwrites the same fields, so only the last record's
                            // values survive the loop.
                            for(int j=0;j<jsonArray.length();j++)
                            {
                                JSONObject serverData = jsonArray.getJSONObject(j);

                                // A missing key becomes an empty string instead of throwing, so
                                // one absent field does not abort the loop.
                                institute_strength_id = serverData.has("instituteStrengthId")?serverData.getString("instituteStrengthId") :"";
                                String institute = serverData.has("instituteName")?serverData.getString("instituteName") :"";
                                String course1 = serverData.has("courseName1")?serverData.getString("courseName1") :"";
                                String course = serverData.has("courseName")?serverData.getString("courseName") :"";
                                String stream = serverData.has("courseStream")?serverData.getString("courseStream") :"";
                                String courseType = serverData.has("courseType")?serverData.getString("courseType") :"";

                                profileStatus = serverData.has("profileStatus")?serverData.getString("profileStatus") :"";
                                callforVerification = serverData.has("callforVerification")?serverData.getString("callforVerification") :"";
                                String callforAsmission = serverData.has("callforAsmission")?serverData.getString("callforAsmission") :"";

                                String showSummary = serverData.has("showSummary")?serverData.getString("showSummary") :"";
                                profileDocument = serverData.has("profileDocument")?serverData.getString("profileDocument") :"";

                                Log.e("profileDocument=>",""+profileDocument);

                                String freezeProfileDocumentstatus = serverData.has("freezeProfileDocumentstatus")?serverData.getString("freezeProfileDocumentstatus") :"";
                                String isAppliedForCampus = serverData.has("isAppliedForCampus")?serverData.getString("isAppliedForCampus"):"";
                                String appliedForCampusName = serverData.has("appliedForCampusName")?serverData.getString("appliedForCampusName"):"";


                                String studentInstituteCourseSemesterBatchId =
                                        serverData.has("studentInstituteCourseSemesterBatchId")?serverData.getString("studentInstituteCourseSemesterBatchId"):"";
                                             courseAdmissionRoundStructureId =
                                        serverData.has("courseAdmissionRoundStructureId")?serverData.getString("courseAdmissionRoundStructureId"):"";

                                String batchSemsterCapacityId = serverData.has("batchSemsterCapacityId")?serverData.getString("batchSemsterCapacityId"):"";
                                String provisionalDipShift = serverData.has("provisionalDipShift")?serverData.getString("provisionalDipShift"):"";

                                String streamId = serverData.has("streamId")?serverData.getString("streamId"):"";

                                String showReRegistration =serverData.has("showReRegistration")?serverData.getString("showReRegistration"):"";
                                cashRecNo = serverData.has("cashRecNo")?serverData.getString("cashRecNo"):"";
                            }

                            // This runs once after the loop, even for an empty array. Any
                            // exception while reading the records skips it.
                            getStudentDetailsList();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
        }
    }
    //************************************************************END OF FETCH INSTITUTE AND COURSE FROM SERVER**********************************************************************************************************************************************************
}
