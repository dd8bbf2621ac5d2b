package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds a student's medical details and the background tasks that fetch that
 * data from the server and fill the form widgets with it.
 */
public class ApplicantStudentMedicalInfo extends Activity implements View.OnClickListener{
    EditText drFName,drMName,drLName,edtDrAddress,edtDrMobNo,edtFoodAlergy,edtPhyDisablity,edtLearDisablity,edtotherChallenges,edtMedHistory;
    Spinner spnPhyDisablity,spnLearingDisablity;
    RadioButton rbYes,rbNo,medRbnYes,medRbnNo;
    String physicaldisability,learningdisability,foodAllerg, medicalHistry;
    String doctorfirstName, doctormiddleName,doctorlastName,doctorAddress,doctorNo,studbloodgrp,otherChallenges,physicalDisabilityDetail,foodAllergyDetail,learningDisabilityDetail, medicalHistryDetail;
    /**
     * Index 0, "Select", is matched like any other entry, so a stored "Select" selects position 0.
     */
    String[] phyDisablityArr = {"Select","DYSLEXIA","DYSGRAPHIA","DYSCALCULLIA","ADHD","AUTISM","OTHERS"};
    String[] learnDisablityArr = {"Select","VISUAL IMPAIRMENT","HEARING IMPAIRMENT","POLIO","DIFFICULTY IN MOBILITY (LIMBS/JOINTS)","OTHERS"};

    public class SaveMedicalInfoAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

    }

    /**
     * Fetches the medical data off the UI thread and fills the form widgets from the JSON reply.
     */
    public class GetMedicalInfoAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on a worker thread; the returned string is handed to onPostExecute.
            HttpClient httpClient = new HttpClient();
            String result = httpClient.generateRequest(params);
            return result;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // A response that is not valid JSON means the request failed
            try {
                // This parse only tests that the response is JSON; the object is parsed again
                // below for reading.
                JSONObject jObj = new JSONObject(result);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }


            try {
                JSONObject jsonObjects = new JSONObject(result);
                boolean isError = jsonObjects.getBoolean("isError");
                // A response with isError true changes nothing on screen. A response without
                // isError throws and ends in the outer catch with no message to the user.
                if (isError==false)
                {

                    JSONArray studfamilyinfoarray;
                    try {
                        studfamilyinfoarray = jsonObjects.getJSONArray("getMedicalInfo");
                        // Every entry overwrites the same fields, so only the last entry reaches
                        // the form. With an empty array the fields keep whatever values they held
                        // before this call.
                        for (int i = 0; i < studfamilyinfoarray.length(); i++) {
                            JSONObject jsonobject = studfamilyinfoarray.getJSONObject(i);
                            // A missing key becomes an empty string. An empty string selects the
                            // No buttons below and matches no spinner entry, which leaves that
                            // spinner's current selection as it is.
                            studbloodgrp = (jsonobject.has("studbloodgrp")?jsonobject.getString("studbloodgrp"):"");
                            doctorfirstName  = (jsonobject.has("doctorfirstName")?jsonobject.getString("doctorfirstName"):"");
                            doctormiddleName  = (jsonobject.has("doctormiddleName")?jsonobject.getString("doctormiddleName"):"");
                            doctorlastName = (jsonobject.has("doctorlastName")?jsonobject.getString("doctorlastName"):"");
                            doctorAddress = (jsonobject.has("doctorAddress")?jsonobject.getString("doctorAddress"):"");
                            doctorNo = (jsonobject.has("doctorNo")?jsonobject.getString("doctorNo"):"");
                            otherChallenges = (jsonobject.has("otherChallenges")?jsonobject.getString("otherChallenges"):"");
                            physicaldisability = (jsonobject.has("physicaldisability")?jsonobject.getString("physicaldisability"):"");
                            physicalDisabilityDetail = (jsonobject.has("physicalDisabilityDetail")?jsonobject.getString("physicalDisabilityDetail"):"");
                            foodAllerg = (jsonobject.has("foodAllerg")?jsonobject.getString("foodAllerg"):"");
                            foodAllergyDetail = (jsonobject.has("foodAllergyDetail")?jsonobject.getString("foodAllergyDetail"):"");
                            learningdisability = (jsonobject.has("learningdisability")?jsonobject.getString("learningdisability"):"");
                            learningDisabilityDetail = (jsonobject.has("learningDisabilityDetail")?jsonobject.getString("learningDisabilityDetail"):"");
                            medicalHistry = (jsonobject.has("medicalHistry")?jsonobject.getString("medicalHistry"):"");
                            medicalHistryDetail =(jsonobject.has("medicalHistryDetail")?jsonobject.getString("medicalHistryDetail"):"");

                        }

                        // onPostExecute runs on the UI thread, so the widgets can be updated here
                        // directly.
                        drFName.setText(doctorfirstName);
                        drMName.setText(doctormiddleName);
                        drLName.setText(doctorlastName);
                        edtDrAddress.setText(doctorAddress);
                        edtDrMobNo.setText(doctorNo);
                        edtotherChallenges.setText(otherChallenges);
                        edtPhyDisablity.setText(physicalDisabilityDetail);
                        edtLearDisablity.setText(learningDisabilityDetail);
                        edtFoodAlergy.setText(foodAllergyDetail);
                        edtMedHistory.setText(medicalHistryDetail);
                        // Only a case-insensitive "true" counts as yes. Anything else, including
                        // an empty string, checks No and hides the detail box.
                        if(foodAllerg.equalsIgnoreCase("true"))
                        {
                            rbYes.setChecked(true);
                            edtFoodAlergy.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            rbNo.setChecked(true);
                            edtFoodAlergy.setVisibility(View.GONE);
                        }

                        if(medicalHistry.equalsIgnoreCase("true"))
                        {
                            medRbnYes.setChecked(true);
                           edtMedHistory.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            medRbnNo.setChecked(true);
                            edtMedHistory.setVisibility(View.GONE);
                        }

                        // The match ignores case and its array index is passed straight to
                        // setSelection as the spinner position, so reordering phyDisablityArr
                        // changes which item gets selected.
                        for(int i=0;i<phyDisablityArr.length;i++)
                        {
                            if(physicaldisability.equalsIgnoreCase(phyDisablityArr[i]))
                            {
                                spnPhyDisablity.setSelection(i);
                            }
                        }

                        // Same lookup for learnDisablityArr; a value not in the array leaves the
                        // selection unchanged.
                        for(int i=0;i<learnDisablityArr.length;i++)
                        {
                            if(learningdisability.equalsIgnoreCase(learnDisablityArr[i]))
                            {
                                spnLearingDisablity.setSelection(i);
                            }
                        }

                        // Only "OTHERS" shows the detail box here; other values leave its
                        // visibility as it was before this call.
                        if(physicaldisability.equalsIgnoreCase("OTHERS"))
                        {
                           edtPhyDisablity.setVisibility(View.VISIBLE);
                        }

                        if(learningdisability.equalsIgnoreCase("OTHERS"))
                        {
                           edtLearDisablity.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }
}
