package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for the applicant's family background. The inner tasks send a request in the background,
 * then update this screen's fields and views on the main thread.
 */
public class ApplicantStudentFamilyBackgroundActivity extends Activity implements View.OnClickListener {
    /**
     * These fields hold the values from the last parent details response. They start as null and
     * become an empty string for each key the response lacks.
     */
    String parentId;
    String fatherFirstName;
    String fatherMiddleName;
    String fatherLastName;
    String motherFirstName;
    String motherMiddleName;
    String motherLastName;
    String fatherMobileNo;
    String motherMobileNo;
    String fatherAlternetEmailID;
    String motherAlternetEmailID;
    String parentVillage;
    String parentTaluka;
    String parentPinCode;
    String parentDistrict;
    EditText fatherFName, fatherMName, fatherLName, motherFName, motherMName, motherLName, edtEmail,
            edtMothEmail, edtMobNo, edtMothMobNo, edtProfession, edtMothProfession,
            edtVillage, edtPerTaluka, edtPerDistrict, edtPincode, edtResiAddress, edtAnnual,
            edtNoOfAcres, edtNoOfAcres1, edtCropsTaken, edtCropsTaken1, edtPlace, edtPlace1;
    String parentAnnualIncome;
    String parentAddress;
    String fatherProfession;
    String motherProfession;
    String fatherOfficeAddress;
    String motherOfficeAddress;
    String motherOfficePhnoneNo;

    String fatherAge;
    String totalNoOfChildren;
    String maleChildren;
    String feMaleChildren;
    String fatherImagePath;
    String fatheruploadeddocumentname;
    String fatheruploadeddocumentextension;
    String motherImagePath;
    String motheruploadedDocumentName;
    String motherDocumentextension;
    String fatherQualification;
    String motherQualification;
    String fatherOfficePhoneNo;
    String numberOfAcresIrrigated;
    String cropsTakenIrrigated;
    String placeWhereTheLandIsSituatedIrrigated;
    String numberOfAcresNonIrrigated;
    String cropsTakenNonIrrigated;
    String placeWhereTheLandIsSituatedNonIrrigated;


    /**
     * Loads the parent details, fills the form, and then asks for the family background details.
     * The request arguments are passed through unchanged to generateRequest.
     */
    public class GetParentsDetailsAsyncCall extends AsyncTask<String[], String, String> {

        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {


            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String results) {
            JSONObject jobj = null;
            JSONArray jsonArray1 = null;
            try {
                // A response that cannot be parsed as a JSON object, including an empty one, only
                // shows the connection message and stops. No reload follows.
                jobj = new JSONObject(results);
            } catch (Exception e) {
                try {
                    e.printStackTrace();

                    // The toast sits in its own try so that a failure while showing it still
                    // reaches the return below.
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                }
                return;
            }
            try {
                // When isError is true the screen keeps its current contents, no message is shown,
                // and the family background reload is skipped.
                if (jobj.getBoolean("isError")) {

                } else {
                    try {
                        jsonArray1 = jobj.getJSONArray("parentDetails");


                        if (jsonArray1.length() > 0) {

                            // Every entry overwrites the same fields and views, so with several
                            // entries only the last one stays visible. An empty array leaves the
                            // fields and views as they were.
                            for (int i = 0; i < jsonArray1.length(); i++) {
                                JSONObject learnersDetails = jsonArray1.getJSONObject(i);
                                // A missing key becomes an empty string, so a loaded record
                                // without that key clears the matching view.
                                parentId = (learnersDetails.has("parentId")) ? learnersDetails.getString("parentId") : "";
                                fatherFirstName = (learnersDetails.has("fatherFirstName")) ? learnersDetails.getString("fatherFirstName") : "";
                                fatherMiddleName = (learnersDetails.has("fatherMiddleName")) ? learnersDetails.getString("fatherMiddleName") : "";
                                fatherLastName = (learnersDetails.has("fatherLastName")) ? learnersDetails.getString("fatherLastName") : "";
                                motherFirstName = (learnersDetails.has("motherFirstName")) ? learnersDetails.getString("motherFirstName") : "";
                                motherMiddleName = (learnersDetails.has("motherMiddleName")) ? learnersDetails.getString("motherMiddleName") : "";
                                motherLastName = (learnersDetails.has("motherLastName")) ? learnersDetails.getString("motherLastName") : "";
                                motherLastName = (learnersDetails.has("motherLastName")) ? learnersDetails.getString("motherLastName") : "";
                                fatherMobileNo = (learnersDetails.has("fatherMobileNo")) ? learnersDetails.getString("fatherMobileNo") : "";
                                motherMobileNo = (learnersDetails.has("motherMobileNo")) ? learnersDetails.getString("motherMobileNo") : "";
                                fatherAlternetEmailID = (learnersDetails.has("fatherAlternetEmailID")) ? learnersDetails.getString("fatherAlternetEmailID") : "";
                                motherAlternetEmailID = (learnersDetails.has("motherAlternetEmailID")) ? learnersDetails.getString("motherAlternetEmailID") : "";
                                parentVillage = (learnersDetails.has("parentVillage")) ? learnersDetails.getString("parentVillage") : "";
                                parentTaluka = (learnersDetails.has("parentTaluka")) ? learnersDetails.getString("parentTaluka") : "";
                                parentPinCode = (learnersDetails.has("parentPinCode")) ? learnersDetails.getString("parentPinCode") : "";
                                parentDistrict = (learnersDetails.has("parentDistrict")) ? learnersDetails.getString("parentDistrict") : "";
                                fatherProfession = (learnersDetails.has("fatherProfession")) ? learnersDetails.getString("fatherProfession") : "";
                                motherProfession = (learnersDetails.has("motherProfession")) ? learnersDetails.getString("motherProfession") : "";
                                parentAnnualIncome = (learnersDetails.has("parentAnnualIncome")) ? learnersDetails.getString("parentAnnualIncome") : "";
                                parentAddress = (learnersDetails.has("parentAddress")) ? learnersDetails.getString("parentAddress") : "";
                                fatherOfficeAddress = (learnersDetails.has("fatherOfficeAddress")) ? learnersDetails.getString("fatherOfficeAddress") : "";
                                motherOfficeAddress = (learnersDetails.has("motherOfficeAddress")) ? learnersDetails.getString("motherOfficeAddress") : "";
                                motherOfficePhnoneNo = (learnersDetails.has("motherOfficePhnoneNo")) ? learnersDetails.getString("motherOfficePhnoneNo") : "";
                                fatherAge = (learnersDetails.has("fatherAge")) ? learnersDetails.getString("fatherAge") : "";
                                totalNoOfChildren = (learnersDetails.has("totalNoOfChildren")) ? learnersDetails.getString("totalNoOfChildren") : "";
                                maleChildren = (learnersDetails.has("maleChildren")) ? learnersDetails.getString("maleChildren") : "";
                                feMaleChildren = (learnersDetails.has("feMaleChildren")) ? learnersDetails.getString("feMaleChildren") : "";
                                fatherImagePath = (learnersDetails.has("fatherImagePath")) ? learnersDetails.getString("fatherImagePath") : "";
                                fatheruploadeddocumentname = (learnersDetails.has("fatheruploadeddocumentname")) ? learnersDetails.getString("fatheruploadeddocumentname") : "";
                                fatheruploadeddocumentextension = (learnersDetails.has("fatheruploadeddocumentextension")) ? learnersDetails.getString("fatheruploadeddocumentextension") : "";
                                motherImagePath = (learnersDetails.has("motherImagePath")) ? learnersDetails.getString("motherImagePath") : "";
                                motheruploadedDocumentName = (learnersDetails.has("motheruploadedDocumentName")) ? learnersDetails.getString("motheruploadedDocumentName") : "";
                                motherDocumentextension = (learnersDetails.has("motherDocumentextension")) ? learnersDetails.getString("motherDocumentextension") : "";
                                fatherQualification = (learnersDetails.has("fatherQualification")) ? learnersDetails.getString("fatherQualification") : "";
                                motherQualification = (learnersDetails.has("motherQualification")) ? learnersDetails.getString("motherQualification") : "";
                                fatherOfficePhoneNo = (learnersDetails.has("fatherOfficePhoneNo")) ? learnersDetails.getString("fatherOfficePhoneNo") : "";
                                numberOfAcresIrrigated = (learnersDetails.has("numberOfAcresIrrigated")) ? learnersDetails.getString("numberOfAcresIrrigated") : "";
                                cropsTakenIrrigated = (learnersDetails.has("cropsTakenIrrigated")) ? learnersDetails.getString("cropsTakenIrrigated") : "";
                                placeWhereTheLandIsSituatedIrrigated = (learnersDetails.has("placeWhereTheLandIsSituatedIrrigated")) ? learnersDetails.getString("placeWhereTheLandIsSituatedIrrigated") : "";
                                numberOfAcresNonIrrigated = (learnersDetails.has("numberOfAcresNonIrrigated")) ? learnersDetails.getString("numberOfAcresNonIrrigated") : "";
                                cropsTakenNonIrrigated = (learnersDetails.has("cropsTakenNonIrrigated")) ? learnersDetails.getString("cropsTakenNonIrrigated") : "";
                                placeWhereTheLandIsSituatedNonIrrigated = (learnersDetails.has("placeWhereTheLandIsSituatedNonIrrigated")) ? learnersDetails.getString("placeWhereTheLandIsSituatedNonIrrigated") : "";

                                // These views must be bound before the response arrives. A null
                                // view throws here, the inner catch swallows it, and the fields
                                // read so far keep their new values.
                                fatherFName.setText(fatherFirstName);
                                fatherMName.setText(fatherMiddleName);
                                fatherLName.setText(fatherLastName);

                                motherFName.setText(motherFirstName);
                                motherMName.setText(motherMiddleName);
                                motherLName.setText(motherLastName);

                                edtEmail.setText(fatherAlternetEmailID);
                                edtMothEmail.setText(motherAlternetEmailID);

                                edtMobNo.setText(fatherMobileNo);
                                edtMothMobNo.setText(motherMobileNo);

                                edtProfession.setText(fatherProfession);
                                edtMothProfession.setText(motherProfession);

                                edtAnnual.setText(parentAnnualIncome);
                                edtResiAddress.setText(parentAddress);

                                edtPerDistrict.setText(parentDistrict);
                                edtPerTaluka.setText(parentTaluka);

                                edtVillage.setText(parentVillage);
                                edtPincode.setText(parentPinCode);

                                edtNoOfAcres.setText(numberOfAcresIrrigated);
                                edtNoOfAcres1.setText(numberOfAcresNonIrrigated);

                                edtCropsTaken.setText(cropsTakenIrrigated);
                                edtCropsTaken1.setText(cropsTakenNonIrrigated);

                                edtPlace1.setText(placeWhereTheLandIsSituatedNonIrrigated);
                                edtPlace.setText(placeWhereTheLandIsSituatedIrrigated);

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // This runs even when reading the parentDetails array failed or a view was
                    // missing, because the inner catch swallows those errors. It does not run when
                    // isError is true or absent.
                    getFamilyBackgroundDetails();
                }
            } catch (Exception e) {
                // a missing error flag or a failing reload is ignored silently
            }
        }
    }


    /**
     * Deletes a family member record. After a successful response it reloads the parent details so
     * the form shows the server's current state.
     */
    public class DeleteFamilyMemberRecoedAsyncCall extends AsyncTask<String[], String, String> {

        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String results) {
            JSONObject jobj = null;
            try {
                // As in the details call, an unparseable response only shows the connection
                // message. Nothing is reloaded, so the screen may still show a deleted record.
                jobj = new JSONObject(results);
            } catch (Exception e) {
                try {
                    e.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                }
                return;
            }
            try {
                // Only a response with isError false reloads the parent details. A true or missing
                // flag leaves the list as it was and shows nothing.
                if (jobj.getBoolean("isError")) {
                } else {
                    // Reloading from this callback starts the next request only after the delete
                    // response has been handled.
                    getParenDetails();
                }
            } catch (Exception e) {
                // a missing error flag or a failing reload is ignored silently
            }
        }
    }

    /**
     * Saves edited family member details. After any parseable response that contains isError, it
     * reloads the parent details.
     */
    public class EditFamilyMemberDetailsAsyncCall extends AsyncTask<String[], String, String> {

        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            // The request arguments are forwarded as given. The response text is handled on the
            // main thread in onPostExecute.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String results) {
            JSONObject jobj = null;
            try {
                // An unparseable edit response shows the connection message and skips the reload
                // below.
                jobj = new JSONObject(results);
            } catch (Exception e) {
                try {
                    e.printStackTrace();

                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            try {
                // the error flag must be present; the details are reloaded whatever its value
                jobj.getBoolean("isError");
                getParenDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
