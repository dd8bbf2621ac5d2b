package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen holding the parent and guardian form fields. The String fields below keep the last values
 * read from the server, so they stay available after the views are filled.
 */
public class ApplicantStudentParentDetails extends Activity implements View.OnClickListener {

    EditText fatherFName, fatherLName, fatherMName,
            edtFatherEmail, edtFatherMobNo, edtFatherProfesion,
            edtFatherIncome, edtFatherQuali;

    EditText motherFName, motherLName, motherMName,
            edtMotherEmail, edtMotherMobNo, edtmotherProfesion,
            edtMotherQualification;

    EditText guardianFName, guardianLName, guardianMName,
            guardianMobNo, guardianProfesion, edtGuardianQualification,
            edtGuardAddress, edtIncome, edtDestrict, edtTaluka, edtVillage,
            edtResiAddress, edtPerPincode;

    /**
     * Each of these is set to "" when its key is absent from the response. A later element of
     * "parentDetails" overwrites what an earlier one set.
     */
    String fatherFirstName, fatherMiddleName, fatherLastName,
            fatherQualification, fatherProfession, fatherOfficePhoneNo, parentAddress,
            feMaleChildren, maleChildren, motherFirstName, motherMiddleName,
            motherLastName, motherQualification, motherProfession, motherAlternetEmailID,
            fatherAlternetEmailID, fatherMobileNo, motherMobileNo, fatherOfficeAddress,
            motherOfficeAddress, motherOfficePhnoneNo, fatherAge, totalNoOfChildren,
            parentVillage, parentTaluka, parentPinCode, parentDistrict, parentAnnualIncome,
            parentId, fatherImagePath, fatheruploadeddocumentname, fatheruploadeddocumentextension,
            motherImagePath, motheruploadedDocumentName, motherDocumentextension;


    /** Loads the parent details from the server and fills the parent and guardian fields. */
    public class GetParentDetailsAsyncCall extends AsyncTask<String[], String, String> {

        /**
         * Created in onPreExecute and dismissed and cleared in onPostExecute, so it is only shown
         * while a request is running.
         */
        ProgressDialog progress;

        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentParentDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            String result = "";
            HttpClient httpClient = new HttpClient();
            result = httpClient.generateRequest(params);
            return result;
        }

        protected void onProgressUpdate(String... progressNew) {
            super.onProgressUpdate(progressNew);
        }

        /**
         * Runs on the UI thread, which is why the EditText views can be written here directly.
         */
        protected void onPostExecute(String dataResult) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // Checks that the body parses as a JSON object before anything else is read. A
                // null or non-object body shows the connection toast and leaves every field and
                // view as it was.
                try {
                    new JSONObject(dataResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                }
                JSONObject jObj = new JSONObject(dataResult);
                // A missing "isError" key throws here. The outer catch only logs it, with no
                // toast.
                boolean isError = jObj.getBoolean("isError");
                // When the server reports an error, nothing is shown to the user and no field
                // changes.
                if (!isError) {
                    // An exception while reading an element stops the loop. Views already filled
                    // by earlier elements keep their text.
                    try {
                        JSONArray getStudentPersonalInfoDataArray = jObj.getJSONArray("parentDetails");
                        // Every element rewrites the same fields and views, so only the last entry
                        // stays on screen. An empty array changes nothing.
                        for (int i = 0; i < getStudentPersonalInfoDataArray.length(); i++) {
                            JSONObject object = getStudentPersonalInfoDataArray.getJSONObject(i);
                            // has() only checks that the key exists. A key present with a JSON
                            // null value still goes through getString.
                            parentId = (object.has("parentId")) ? object.getString("parentId") : "";
                            fatherFirstName = (object.has("fatherFirstName")) ? object.getString("fatherFirstName") : "";
                            fatherMiddleName = (object.has("fatherMiddleName")) ? object.getString("fatherMiddleName") : "";
                            fatherLastName = (object.has("fatherLastName")) ? object.getString("fatherLastName") : "";
                            motherFirstName = (object.has("motherFirstName")) ? object.getString("motherFirstName") : "";
                            motherMiddleName = (object.has("motherMiddleName")) ? object.getString("motherMiddleName") : "";
                            motherLastName = (object.has("motherLastName")) ? object.getString("motherLastName") : "";
                            motherLastName = (object.has("motherLastName")) ? object.getString("motherLastName") : "";
                            fatherMobileNo = (object.has("fatherMobileNo")) ? object.getString("fatherMobileNo") : "";
                            motherMobileNo = (object.has("motherMobileNo")) ? object.getString("motherMobileNo") : "";
                            fatherAlternetEmailID = (object.has("fatherAlternetEmailID")) ? object.getString("fatherAlternetEmailID") : "";
                            motherAlternetEmailID = (object.has("motherAlternetEmailID")) ? object.getString("motherAlternetEmailID") : "";
                            parentVillage = (object.has("parentVillage")) ? object.getString("parentVillage") : "";
                            parentTaluka = (object.has("parentTaluka")) ? object.getString("parentTaluka") : "";
                            parentPinCode = (object.has("parentPinCode")) ? object.getString("parentPinCode") : "";
                            parentDistrict = (object.has("parentDistrict")) ? object.getString("parentDistrict") : "";
                            fatherProfession = (object.has("fatherProfession")) ? object.getString("fatherProfession") : "";
                            motherProfession = (object.has("motherProfession")) ? object.getString("motherProfession") : "";
                            parentAnnualIncome = (object.has("parentAnnualIncome")) ? object.getString("parentAnnualIncome") : "";
                            parentAddress = (object.has("parentAddress")) ? object.getString("parentAddress") : "";
                            fatherOfficeAddress = (object.has("fatherOfficeAddress")) ? object.getString("fatherOfficeAddress") : "";
                            motherOfficeAddress = (object.has("motherOfficeAddress")) ? object.getString("motherOfficeAddress") : "";
                            motherOfficePhnoneNo = (object.has("motherOfficePhnoneNo")) ? object.getString("motherOfficePhnoneNo") : "";
                            fatherAge = (object.has("fatherAge")) ? object.getString("fatherAge") : "";
                            totalNoOfChildren = (object.has("totalNoOfChildren")) ? object.getString("totalNoOfChildren") : "";
                            maleChildren = (object.has("maleChildren")) ? object.getString("maleChildren") : "";
                            feMaleChildren = (object.has("feMaleChildren")) ? object.getString("feMaleChildren") : "";
                            fatherImagePath = (object.has("fatherImagePath")) ? object.getString("fatherImagePath") : "";
                            fatheruploadeddocumentname = (object.has("fatheruploadeddocumentname")) ? object.getString("fatheruploadeddocumentname") : "";
                            fatheruploadeddocumentextension = (object.has("fatheruploadeddocumentextension")) ? object.getString("fatheruploadeddocumentextension") : "";
                            motherImagePath = (object.has("motherImagePath")) ? object.getString("motherImagePath") : "";
                            motheruploadedDocumentName = (object.has("motheruploadedDocumentName")) ? object.getString("motheruploadedDocumentName") : "";
                            motherDocumentextension = (object.has("motherDocumentextension")) ? object.getString("motherDocumentextension") : "";
                            fatherQualification = (object.has("fatherQualification")) ? object.getString("fatherQualification") : "";
                            motherQualification = (object.has("motherQualification")) ? object.getString("motherQualification") : "";
                            fatherOfficePhoneNo = (object.has("fatherOfficePhoneNo")) ? object.getString("fatherOfficePhoneNo") : "";


                            // The views are filled only after all values for this element have
                            // been read, so a failed read leaves this element's views untouched.
                            fatherFName.setText(fatherFirstName);
                            fatherMName.setText(fatherMiddleName);
                            fatherLName.setText(fatherLastName);
                            edtFatherEmail.setText(fatherAlternetEmailID);
                            edtFatherMobNo.setText(fatherMobileNo);
                            edtFatherProfesion.setText(fatherProfession);
                            // The father's income box shows the household value
                            // "parentAnnualIncome", the same value later put in edtIncome.
                            edtFatherIncome.setText(parentAnnualIncome);
                            edtFatherQuali.setText(fatherQualification);

                            motherFName.setText(motherFirstName);
                            motherMName.setText(motherMiddleName);
                            motherLName.setText(motherLastName);
                            edtMotherEmail.setText(motherAlternetEmailID);
                            edtMotherMobNo.setText(motherMobileNo);
                            edtmotherProfesion.setText(motherProfession);
                            edtmotherProfesion.setText(motherProfession);
                            edtMotherQualification.setText(motherQualification);

                            // The guardian fields default to the father's details.
                            guardianFName.setText(fatherFirstName);
                            guardianMName.setText(fatherMiddleName);
                            guardianLName.setText(fatherLastName);
                            guardianMobNo.setText(fatherMobileNo);
                            guardianProfesion.setText(fatherProfession);
                            edtGuardianQualification.setText(fatherQualification);
                            // Both the guardian address and the residential address below are
                            // filled from the single "parentAddress" value.
                            edtGuardAddress.setText(parentAddress);
                            edtIncome.setText(parentAnnualIncome);
                            edtDestrict.setText(parentDistrict);
                            edtTaluka.setText(parentTaluka);
                            edtVillage.setText(parentVillage);
                            edtResiAddress.setText(parentAddress);
                            edtPerPincode.setText(parentPinCode);


                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Exception me) {
                me.printStackTrace();
            }

        }
    }

}
