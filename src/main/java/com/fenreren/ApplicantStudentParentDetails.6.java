package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for the applicant's parent details. The two upload tasks refresh fatherImg and motherImg
 * after a photo is accepted.
 */
public class ApplicantStudentParentDetails extends Activity implements View.OnClickListener {

    ImageView fatherImg,motherImg;

    /**
     * Shared by both upload tasks. It holds the flag from the last element of whichever response
     * was handled most recently.
     */
    String responseFlag;

    // AsyncTask
    public class UploadMotherPhotoAsyncCall extends AsyncTask<String[],String,String> {

        ProgressDialog progress;
        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentParentDetails.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected String doInBackground(String[]... params) {
            // Runs on the background thread, so the blocking network call stays off the UI thread.
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateMultipartRequest(params);
            return  response;
        }

        @Override
        protected void onPostExecute(String strData) {

            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            // Parse check only. A response that is not JSON shows the parser message as a toast
            // and ends the task here, so no image is reloaded.
            try{
                JSONObject j = new JSONObject(strData);
            }
            catch(Exception e){
                // Kept in its own try so that a failure while showing the toast does not escape
                // onPostExecute.
                try{
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
                catch (Exception e1){
                    e1.printStackTrace();
                }
                return;
            }


            try {
                JSONObject jsonObjMain = new JSONObject(strData);
                // getBoolean and getJSONArray throw if the key is missing or has the wrong type.
                // The outer catch only logs that, so the image stays as it was.
                Boolean isError = jsonObjMain.getBoolean("isError");
                if(!isError) {
                    Log.e("In onPostExecute456","onPostExecute456");
                    JSONArray mjsonArrMothFot = jsonObjMain.getJSONArray("uploadedMotherFoto");
                    if(mjsonArrMothFot.length() > 0 ) {
                        // Every element overwrites responseFlag, so only the last element's value
                        // decides the reload. For [{"responseFlag":"1"},{"responseFlag":"0"}]
                        // nothing reloads.
                        for (int i = 0; i < mjsonArrMothFot.length(); i++) {
                            JSONObject obj = (JSONObject) mjsonArrMothFot.get(i);
                            responseFlag = obj.getString("responseFlag");
                            Log.e("responseFlag==>", "" + responseFlag);
                        }
                        if (responseFlag.equalsIgnoreCase("1")) {
                            // Mode 0 is MODE_PRIVATE. Missing keys become empty strings, so with
                            // no base_url the URL starts with "/api/...".
                            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
                            String authToken = sharedPreferences.getString("authToken", "");
                            String stud_id = sharedPreferences.getString("studentId", "");
                            Log.e("stud_id=", "" + stud_id);
                            String base_url = sharedPreferences.getString("base_url", "");
                            String imgUrl = base_url + "/api/getApplStudentMotherImage.htm?authToken=" + authToken + "&studentId=" + stud_id + "&type=profile";
                            long unixTime = System.currentTimeMillis();
                            // The image URL is the same after every upload. Skipping both the
                            // network and memory caches forces the newly uploaded photo to be
                            // fetched instead of a cached copy.
                            Picasso.with(getApplicationContext()).load(imgUrl).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(motherImg);
                            Log.e("File Success ", "Profile Set testing ");
                        }
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as the mother upload, but it reads "uploadedFatherFoto", calls the father image
     * endpoint and fills fatherImg.
     */
    public class UploadFatherPhotoAsyncCall extends AsyncTask<String[],String,String> {

        ProgressDialog progress;
        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentParentDetails.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateMultipartRequest(params);
            return  response;
        }

        @Override
        protected void onPostExecute(String strData) {

            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try{
                JSONObject j = new JSONObject(strData);
            }
            catch(Exception e){
                try{
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
                catch (Exception e1){
                    e1.printStackTrace();
                }
                return;
            }


            try {
                JSONObject jsonObjMain = new JSONObject(strData);
                Boolean isError = jsonObjMain.getBoolean("isError");
                if(!isError) {
                    Log.e("In onPostExecute123","onPostExecute123");
                    JSONArray mjsonArrMothFot = jsonObjMain.getJSONArray("uploadedFatherFoto");
                    if(mjsonArrMothFot.length() > 0 ) {
                        for (int i = 0; i < mjsonArrMothFot.length(); i++) {
                            JSONObject obj = (JSONObject) mjsonArrMothFot.get(i);
                            responseFlag = obj.getString("responseFlag");
                            Log.e("responseFlag==>", "" + responseFlag);
                        }
                        if (responseFlag.equalsIgnoreCase("1")) {
                            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
                            String authToken = sharedPreferences.getString("authToken", "");
                            String stud_id = sharedPreferences.getString("studentId", "");
                            Log.e("stud_id=", "" + stud_id);
                            String base_url = sharedPreferences.getString("base_url", "");
                            String imgUrl = base_url + "/api/getApplStudentFatherImage.htm?authToken=" + authToken + "&studentId=" + stud_id + "&type=profile";
                            long unixTime = System.currentTimeMillis();
                            Picasso.with(getApplicationContext()).load(imgUrl).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(fatherImg);
                            Log.e("File Success ", "Profile Set testing ");
                        }
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the parent details as a plain request through generateRequest rather than a multipart
     * upload.
     */
    public class SaveParentDetailsAsyncCall extends AsyncTask<String[],String,String>{

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(ApplicantStudentParentDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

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
    }
}
