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
 * Screen for an applicant's personal details. It fills the reservation-category and waiver-scheme
 * spinners from the server and uploads the profile picture and signature. Every task reads the
 * server reply as JSON that carries an "isError" boolean.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener {

    List<String> spnReserveCategoryList, fspnWaiverCategoyList;
    Map<String, String> spnReserveCategoryMap, fspnWaiverCategoyListMap;
    List spnReserveCategoryIdList, fspnWaiverCategoyIdList;
    ArrayAdapter<String> spnReserveCategoryAdapter, fspnWaiverCategoyListAdapter;
    Spinner spnReserveCategory, fspnWaiverCategoy;
    /**
     * categoryReservationId is overwritten while the category list is parsed, and again each time
     * the spinner selection changes.
     */
    String categoryReservationId, CategoryReservationIdobj, reservecategoryId;
    String categoryValue, categoryDes, isDisplayInAdmissionCatagory, categoryName, gender, waiverSchemeId;
    ImageView userProfilePicture1, signatureImg, cancelImg;
    String imgUrl;
    /**
     * This is a string flag, not a boolean. The upload tasks set it to "true" only after the
     * server reports no error.
     */
    String imageStatus = "false";



    public class AddApplStudentDetailsAsyncCall extends AsyncTask<String[], String, String> {
        protected void onPreExecute() {
        }

    }

    /**
     * Uploads the profile picture as a multipart request, then reloads the picture from the server
     * into userProfilePicture1.
     */
    private class ImagePathAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        protected void onPreExecute() {

        }

        protected String doInBackground(String[]... urls) {
            HttpClient http = new HttpClient();
            return http.generateMultipartRequest(urls);
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * A reply that is not JSON, including a null result, fails in the outer parse and shows
         * the connection toast. Failures after that point are only logged.
         */
        protected void onPostExecute(String result) {

            try {
                JSONObject respObj = new JSONObject(result);
                try {

                    JSONObject jObj = new JSONObject(result);
                    if (!jObj.getBoolean("isError")) {
                        String iii = jObj.getString("iii");
                        Log.e("iii=>", "" + iii);

                        imageStatus = "true";

                        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
                        String authToken = sharedPreferences.getString("authToken", "");
                        //get Student_id from SharedPreferences
                        String stud_id = sharedPreferences.getString("studentId", "");

                        Log.e("stud_id=", "" + stud_id);

                        String baseURL = sharedPreferences.getString("base_url", "");
                        // This local imgUrl hides the field of the same name. The field, which the
                        // delete task later loads, is not changed here.
                        String imgUrl = baseURL + "/api/getApplStudentProfileImage.htm?authToken=" + authToken + "&studentId=" + stud_id + "&type=profile&someparam=" + iii;

                        String newImgUrl = imgUrl + "?time=" + System.currentTimeMillis();

                        Picasso.with(getApplicationContext()).load(imgUrl).into(userProfilePicture1);

                        Log.e("File Success ", "Profile Set testing ");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Uploads the signature image. On success it shows cancelImg so the signature can be removed.
     */
    private class UploadSignatureAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        protected void onPreExecute() {

        }

        protected String doInBackground(String[]... urls) {
            HttpClient http = new HttpClient();
            return http.generateMultipartRequest(urls);
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {

            try {
                JSONObject respObj = new JSONObject(result);
                try {

                    JSONObject jObj = new JSONObject(result);
                    if (!jObj.getBoolean("isError")) {
                        String iii = jObj.getString("iii");
                        Log.e("iii=>", "" + iii);

                        imageStatus = "true";
                        cancelImg.setVisibility(View.VISIBLE);

                        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
                        String authToken = sharedPreferences.getString("authToken", "");
                        //get Student_id from SharedPreferences
                        String stud_id = sharedPreferences.getString("studentId", "");

                        Log.e("stud_id=", "" + stud_id);

                        // The current date changes from second to second, so each upload builds a
                        // different URL and Picasso does not reuse a cached image. Only spaces are
                        // replaced with %20; colons stay as they are.
                        String currentString = String.valueOf(new Date());
                        String newDate = currentString.replaceAll(" ", "%20");
                        Log.e("newDate=>", "" + newDate);

                        String baseURL = sharedPreferences.getString("base_url", "");
                        String imgUrl = baseURL + "/api/getStudentSignatureImage.htm?studentId=" + stud_id + "&date=" + newDate;

                        Log.e("imgUrl123=>", "" + imgUrl);

                        String newImgUrl = imgUrl + "?time=" + System.currentTimeMillis();
                        Log.e("newImgUrl=>", "" + newImgUrl);

                        // The image is scaled to 200 by 250 pixels before it is shown.
                        Picasso.with(getApplicationContext()).load(imgUrl).resize(200, 250).into(signatureImg);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

            super.onPostExecute(result);
        }

    }

    public class DeleteSignatureImgAsyncCall extends AsyncTask<String[], String, String> {

        protected void onPreExecute() {

        }

        protected String doInBackground(String[]... urls) {
            HttpClient http = new HttpClient();
            return http.generateRequest(urls);
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * An error here is only logged, and the reply is not passed to super.onPostExecute.
         */
        protected void onPostExecute(String result) {

            try {
                JSONObject respObj = new JSONObject(result);
                try {

                    JSONObject jObj = new JSONObject(result);
                    if (!jObj.getBoolean("isError")) {
                        try {

                            String responseFlag = jObj.getString("responseFlag");

                            // The compare ignores case. Any value other than "1" leaves the
                            // signature and cancelImg unchanged.
                            if (responseFlag.equalsIgnoreCase("1")) {
                                // This loads the activity-level imgUrl field, not the URL built in
                                // the upload tasks.
                                Picasso.with(getApplicationContext()).load(imgUrl).into(signatureImg);
                                cancelImg.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }

        }
    }

    public class ReserveCategoryListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

        }

        protected String doInBackground(String[]... urls) {
            HttpClient http = new HttpClient();
            return http.generateRequest(urls);
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {
            // The dialog is closed before parsing, so it goes away even when the reply is bad.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {
                // This parse only separates non-JSON replies, which get the toast, from valid
                // JSON. The object itself is not used.
                JSONObject respObj = new JSONObject(result);
                try {

                    JSONObject jObj = new JSONObject(result);
                    if (!jObj.getBoolean("isError")) {
                        try {

                            JSONArray res = jObj.getJSONArray("reserveCategory");

                            spnReserveCategoryList = new ArrayList<String>();
                            // Index 0 is a placeholder in both lists. Spinner position i and
                            // id-list index i must always refer to the same entry, so add to both
                            // lists or to neither.
                            spnReserveCategoryIdList = new ArrayList<Object>();
                            spnReserveCategoryIdList.add("0");
                            spnReserveCategoryList.add("Select");

                            spnReserveCategoryMap = new HashMap<String, String>();

                            for (int i = 0; i < res.length(); i++) {
                                JSONObject a = res.getJSONObject(i);
                                // A missing key becomes "". These fields live on the activity, so
                                // after the loop they hold the last entry's values.
                                categoryReservationId = (a.has("categoryReservationId")) ? a.getString("categoryReservationId") : "";
                                reservecategoryId = (a.has("categoryId")) ? a.getString("categoryId") : "";
                                categoryValue = (a.has("categoryValue")) ? a.getString("categoryValue") : "";
                                categoryDes = (a.has("categoryDes")) ? a.getString("categoryDes") : "";
                                isDisplayInAdmissionCatagory = (a.has("isDisplayInAdmissionCatagory")) ? a.getString("isDisplayInAdmissionCatagory") : "";
                                categoryName = (a.has("categoryName")) ? a.getString("categoryName") : "";
                                gender = (a.has("gender")) ? a.getString("gender") : "";

                                spnReserveCategoryList.add(categoryName);
                                // The id list holds categoryId, but the map below is keyed by
                                // categoryReservationId. The selection listener therefore stores a
                                // categoryId in categoryReservationId.
                                spnReserveCategoryIdList.add(reservecategoryId);
                                // If two entries share a reservation id, the later name replaces
                                // the earlier one.
                                spnReserveCategoryMap.put(categoryReservationId, categoryName);

                            }

                            spnReserveCategoryAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, spnReserveCategoryList);
                            spnReserveCategoryAdapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnReserveCategory.setAdapter(spnReserveCategoryAdapter);
                            spnReserveCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                                    // This reads the spinner's current position rather than the
                                    // position parameter. Both index the lists built above.
                                    categoryReservationId = spnReserveCategoryIdList.get(spnReserveCategory.getSelectedItemPosition()).toString();
                                    Log.e("categoryReservationId=>", "" + categoryReservationId);

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });


                            // This finds the saved reservation id's name so it can be preselected.
                            // An unknown or null id gives a null name.
                            String get_reservCatName = spnReserveCategoryMap.get(CategoryReservationIdobj);
                            Log.e("get_reservCatName ==", "" + get_reservCatName);

                            ArrayAdapter myAdap = (ArrayAdapter) spnReserveCategory.getAdapter();
                            // ArrayAdapter.getPosition returns -1 when the name is not in the
                            // list. When names repeat, it returns the first match.
                            int spinnerPosition_RS_Cat = myAdap.getPosition(get_reservCatName);

                            //set the default according to value
                            spnReserveCategory.setSelection(spinnerPosition_RS_Cat);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A missing "reserveCategory" array ends here, leaving the spinner
                            // without an adapter.
                            return;
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            }
        }

    }

    public class WaiverSchemeMasterAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentPersonalInfoForHptu.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

        }

        protected String doInBackground(String[]... urls) {
            HttpClient http = new HttpClient();
            return http.generateRequest(urls);
        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String result) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // As in the category task, this parse only sends non-JSON replies to the catch,
                // which toasts the exception message instead of the fixed text.
                JSONObject respObj = new JSONObject(result);
                try {

                    JSONObject jObj = new JSONObject(result);
                    if (!jObj.getBoolean("isError")) {
                        try {

                            JSONArray res = jObj.getJSONArray("waiverSchemeList");

                            // An empty scheme list leaves the lists, the adapter and the listener
                            // exactly as they were before.
                            if(res.length()>0) {
                                fspnWaiverCategoyIdList = new ArrayList<Object>();
                                fspnWaiverCategoyIdList.add("0");
                                fspnWaiverCategoyList = new ArrayList<String>();
                                fspnWaiverCategoyList.add("Select");
                                fspnWaiverCategoyListMap = new HashMap<String, String>();
                                // The placeholder id "0" maps to "0_false", while real ids map to
                                // the scheme name.
                                fspnWaiverCategoyListMap.put("0", "0" + "_" + "false");

                                for (int i = 0; i < res.length(); i++) {

                                    JSONObject a = res.getJSONObject(i);
                                    String waiverSchemeName = (a.has("name")) ? a.getString("name") : "";
                                    // This local variable hides the waiverSchemeId field. The
                                    // field is set only by the selection listener.
                                    String waiverSchemeId = (a.has("waiverSchemeId")) ? a.getString("waiverSchemeId") : "";

                                    // As with categories, index 0 is the placeholder, so spinner
                                    // position and id-list index stay aligned.
                                    fspnWaiverCategoyIdList.add(waiverSchemeId);
                                    fspnWaiverCategoyList.add(waiverSchemeName);
                                    fspnWaiverCategoyListMap.put(waiverSchemeId, waiverSchemeName);

                                }

                                fspnWaiverCategoyListAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, fspnWaiverCategoyList);
                                fspnWaiverCategoyListAdapter.setDropDownViewResource(R.layout.dropdown_item);
                                fspnWaiverCategoy.setAdapter(fspnWaiverCategoyListAdapter);
                                fspnWaiverCategoy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                                        // String.valueOf is used because the raw list holds
                                        // Object. The placeholder gives "0".
                                        waiverSchemeId = String.valueOf(fspnWaiverCategoyIdList.get(fspnWaiverCategoy.getSelectedItemPosition()));
                                        Log.e("selWaiverSchemeId=", "" + waiverSchemeId);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        // When the server reports an error, nothing is shown to the user and the
                        // spinner is left unchanged.
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
