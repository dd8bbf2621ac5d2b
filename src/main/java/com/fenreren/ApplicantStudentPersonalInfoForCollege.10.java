package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Applicant personal-info screen: uploads a profile image and a signature, deletes the signature,
 * and fills the reserve category spinner.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener {

    ImageView userProfilePicture1, cancelImg, signatureImg;

    String imageStatus = "false";

    String imgUrl;

    String gender;

    String reservecategoryId, categoryReservationId, CategoryReservationIdobj;
    String categoryValue, categoryDes, isDisplayInAdmissionCatagory, categoryName;


    /**
     * Holds the category ids parallel to spnReserveCategoryList, as untyped entries read back with
     * toString().
     */
    List spnReserveCategoryIdList;

    List<String> spnReserveCategoryList;

    // Reserve category names keyed by reservation id
    Map<String, String> spnReserveCategoryMap;

    Spinner spnReserveCategory;

    ArrayAdapter<String> spnReserveCategoryAdapter;


    /**
     * Sends a multipart profile image upload and, on success, loads the server's copy into
     * userProfilePicture1.
     */
    private class ImagePathAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected String doInBackground(String[]... data) {
            HttpClient httpclient = new HttpClient();
            String response = httpclient.generateMultipartRequest(data);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String response) {
            try {
                // This parse only checks that the response is JSON. On failure a toast is shown
                // and the method returns before reading isError.
                new JSONObject(response);
            } catch (Exception anExp) {
                try {
                    anExp.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(response);
                return;
            }
            try {
                JSONObject jsnObject = new JSONObject(response);

                // A missing isError key throws here and is caught below, so nothing in the view
                // changes.
                if (!jsnObject.getBoolean("isError")) {
                    String iii = jsnObject.getString("iii");
                    Log.e("iii=>", "" + iii);
                    // Set only after the server reports no error, marking that an image has been
                    // accepted.
                    imageStatus = "true";

                    SharedPreferences authPref = ApplicantStudentPersonalInfoForCollege.this.getApplicationContext().getSharedPreferences("authDetails", 0);
                    String authToken = authPref.getString("authToken", "");

                    String stud_id = authPref.getString("studentId", "");

                    Log.e("stud_id=", "" + stud_id);


                    String imgUrl = authPref.getString("base_url", "");
                    // The "iii" value from the upload response is added as someparam, so each
                    // upload produces a different profile image URL.
                    imgUrl = imgUrl + "/api/getApplStudentProfileImage.htm?authToken=" + authToken + "&studentId=" + stud_id + "&type=profile&someparam=" + iii;

                    Picasso.with(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext()).load(imgUrl).into(userProfilePicture1);
                    Log.e("File Success ", "Profile Set testing ");

                }

            } catch (Exception mainExp) {
                mainExp.printStackTrace();
            }
            super.onPostExecute(response);
        }

        @Override
        protected void onPreExecute() {
        }
    }


    /**
     * Sends a multipart signature upload and, on success, shows the stored signature resized to
     * 200 by 250 pixels.
     */
    private class UploadSignatureAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected String doInBackground(String[]... data) {
            HttpClient httpclient = new HttpClient();
            String response = httpclient.generateMultipartRequest(data);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String response) {
            try {
                new JSONObject(response);
            } catch (Exception anExp) {
                try {
                    anExp.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(response);
                return;
            }
            try {
                JSONObject jsnObject = new JSONObject(response);

                if (!jsnObject.getBoolean("isError")) {
                    String iii = jsnObject.getString("iii");
                    Log.e("iii=>", "" + iii);
                    imageStatus = "true";
                    // The cancel control is shown only after a successful signature upload and is
                    // hidden again by a successful delete.
                    cancelImg.setVisibility(View.VISIBLE);

                    SharedPreferences authPref = ApplicantStudentPersonalInfoForCollege.this
                            .getApplicationContext().getSharedPreferences("authDetails",
                                    0);

                    String stud_id = authPref.getString("studentId", "");

                    Log.e("stud_id=", "" + stud_id);

                    Date date1 = new Date();
                    // Date.toString contains spaces, which are replaced with %20 so the timestamp
                    // can sit in the query string. It also makes the URL differ on each upload.
                    String newDate = String.valueOf(date1).replaceAll(" ", "%20");

                    Log.e("newDate=>", "" + newDate);

                    String imgUrl = authPref.getString("base_url", "");
                    imgUrl = imgUrl
                            + "/api/getStudentSignatureImage.htm?studentId="
                            + stud_id + "&date=" + newDate;

                    Log.e("imgUrl123=>", "" + imgUrl);

                    String newImgUrl = imgUrl + "?time="
                            + System.currentTimeMillis();
                    Log.e("newImgUrl=>", "" + newImgUrl);

                    Picasso.with(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext()).load(imgUrl).resize(200, 250).into(signatureImg);

                }

            } catch (Exception mainExp) {
                mainExp.printStackTrace();
            }
            super.onPostExecute(response);
        }

        @Override
        protected void onPreExecute() {
        }
    }


    /**
     * Sends the signature delete request and updates the signature view when the server confirms.
     */
    public class DeleteSignatureImgAsyncCall extends
            AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;

        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);

        }

        @Override
        protected void onPostExecute(String result) {
            try {
                new JSONObject(result);
            } catch (Exception exp) {
                try {
                    exp.printStackTrace();
                    Toast toat = Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG);
                    toat.show();
                } catch (Exception e) {
                    // ignored
                }
                return;
            }
            try {
                JSONObject jsnObj = new JSONObject(result);
                if (!jsnObj.getBoolean("isError")) {


                    try {
                        String flagSuccess = jsnObj.getString("responseFlag");
                        // Only a responseFlag of "1" (case-insensitive) counts as a completed
                        // delete. Any other value leaves the signature view and cancel control as
                        // they are.
                        if (flagSuccess.equalsIgnoreCase("1")) {
                            Picasso.with(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext())
                                    .load(imgUrl).into(signatureImg);
                            cancelImg.setVisibility(View.GONE);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception mainExp) {
                // ignored
            }

        }

        @Override
        protected void onPreExecute() {

        }
    }


    /**
     * Posts applicant details. The response is not handled by this task.
     */
    public class AddApplStudentDetailsAsyncCall extends
            AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;

        }

        @Override
        protected void onPreExecute() {

        }
    }


    /**
     * Loads reserve categories behind a progress dialog, rebuilds the spinner from them, and
     * preselects the entry for CategoryReservationIdobj.
     */
    public class ReserveCategoryListAsyncCall extends
            AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentPersonalInfoForCollege.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... data) {
            HttpClient httpclient = new HttpClient();
            String response = httpclient.generateRequest(data);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String response) {
            // The dialog is closed before parsing so it goes away on both the error path and the
            // success path.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                new JSONObject(response);
            } catch (Exception anExp) {
                try {
                    anExp.printStackTrace();
                    Toast.makeText(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsnObject = new JSONObject(response);
                if (!jsnObject.getBoolean("isError")) {

                    try {
                        JSONArray academicUserYearArray = jsnObject.getJSONArray("reserveCategory");

                        // Both lists and the map are rebuilt from scratch each time, so a repeated
                        // call replaces the earlier entries instead of appending to them.
                        spnReserveCategoryList = new ArrayList<String>();
                        spnReserveCategoryIdList = new ArrayList();
                        // Index 0 is the "Select" placeholder with id "0", added to both lists so
                        // that names and ids stay aligned. Entry i in the name list always matches
                        // entry i in the id list.
                        spnReserveCategoryIdList.add("0");
                        spnReserveCategoryList.add("Select");
                        spnReserveCategoryMap = new HashMap<String, String>();


                        for (int i = 0; i < academicUserYearArray.length(); i++) {

                            JSONObject json = academicUserYearArray.getJSONObject(i);

                            // Missing keys become "" rather than throwing. These fields are
                            // overwritten on every pass, so after the loop they hold the last
                            // entry's values.
                            categoryReservationId = json.has("categoryReservationId") ? json.getString("categoryReservationId") : "";
                            reservecategoryId = json.has("categoryId") ? json.getString("categoryId") : "";
                            categoryValue = json.has("categoryValue") ? json.getString("categoryValue") : "";
                            categoryDes = json.has("categoryDes") ? json.getString("categoryDes") : "";
                            isDisplayInAdmissionCatagory = json.has("isDisplayInAdmissionCatagory") ? json.getString("isDisplayInAdmissionCatagory") : "";
                            categoryName = json.has("categoryName") ? json.getString("categoryName") : "";
                            /* for gender field */
                            gender = json.has("gender") ? json.getString("gender") : "";

                            spnReserveCategoryList.add(categoryName);
                            spnReserveCategoryIdList.add(reservecategoryId);

                            // The map is keyed by categoryReservationId while the id list holds
                            // categoryId. The preselection below looks names up through this map,
                            // not through the list.
                            spnReserveCategoryMap.put(categoryReservationId, categoryName);


                        }

                        // The adapter is bound to the name list only. Ids are recovered by
                        // position through the parallel list.
                        spnReserveCategoryAdapter = new ArrayAdapter<String>(ApplicantStudentPersonalInfoForCollege.this.getApplicationContext(), R.layout.spinner_item, spnReserveCategoryList);

                        spnReserveCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);

                        spnReserveCategory.setAdapter(spnReserveCategoryAdapter);

                        spnReserveCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                                // The spinner position indexes spnReserveCategoryIdList directly,
                                // so this field receives a categoryId value, not a
                                // categoryReservationId. Position 0 yields the placeholder id "0".
                                categoryReservationId = spnReserveCategoryIdList.get(spnReserveCategory.getSelectedItemPosition()).toString();
                                Log.e("categoryReservationId=>", "" + categoryReservationId);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });

                        // CategoryReservationIdobj picks the name to preselect. If it is null or
                        // not among the keys, the lookup gives null and getPosition finds no
                        // entry.
                        String get_reservCatName = spnReserveCategoryMap.get(CategoryReservationIdobj);
                        Log.e("get_reservCatName ==", "" + get_reservCatName);
                        ArrayAdapter<String> adapter1 = (ArrayAdapter<String>) spnReserveCategory.getAdapter();
                        int spinnerPosition = adapter1.getPosition(get_reservCatName);
                        spnReserveCategory.setSelection(spinnerPosition);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } catch (Exception mainExp) {
                mainExp.printStackTrace();
            }

        }
    }


}
