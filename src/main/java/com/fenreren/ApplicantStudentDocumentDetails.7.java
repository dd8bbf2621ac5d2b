package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentDocumentDetails extends Activity implements View.OnClickListener {

    /**
     * These lists are parallel and indexed by position in the server's documentList.
     */
    List<String> admissionDocumentIdList = new ArrayList<>();
    List<String> DocNameList = new ArrayList<>();
    List<String> DocDescList = new ArrayList<>();
    List<String> admissionCategoryDocumentIdList = new ArrayList<>();
    List<String> isCompulsoryList = new ArrayList<>();
    List<String> isConditionOnBoardList = new ArrayList<>();
    List<String> isConditionOnUniversityList = new ArrayList<>();

    Map<String, String> documentMap = new HashMap<String, String>();
    String admissionDocumentId, DocName, DocDesc, admissionCategoryDocumentId, DocumentId, admissionDocId1;
    boolean isCompulsory=false,isConditionOnBoard=false,isConditionOnUniversity=false;
    String responseFlag;

    boolean sponsoredStatus=false;
    String  sponsoredCompanyName, sponsoredDesignation,sponsoredExperience;


    /**
     * Fetches the uploaded files for one document and then requests the admission document again.
     * A spinner is shown for the whole call.
     */
    public class GetUploadedDocumentByIdAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentDocumentDetails.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            Log.e("Request : ", "in onPreExecute");

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * This runs off the UI thread, and its result is passed to onPostExecute on the UI thread.
         */
        protected String doInBackground(String[]... params) {
            HttpClient h = new HttpClient();
            return h.generateRequest(params);

        }

        protected void onPostExecute(String response) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }

            try {

                // This first parse only checks that the response is JSON. If it is not, a toast is
                // shown and nothing else runs.
                JSONObject jObj = new JSONObject(response);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                }catch (Exception ex1){
                    ex1.printStackTrace();
                }

                return;
            }

            try {
                JSONObject jObj = new JSONObject(response);
                // A true isError ends processing silently. A missing key throws and is caught
                // below.
                if (jObj.getBoolean("isError")) {
                    return;
                }
                JSONArray  resultData = new JSONObject(response).getJSONArray("uploadedDoc");
                if(resultData.length() > 0){
                    for(int i = 0; i < resultData.length(); i++) {

                        JSONObject item = (JSONObject) resultData.get(i);

                        String documentPathId1 = item.has("documentPathId") ? item.getString("documentPathId") : "";
                        String documentId = item.has("documentId") ? item.getString("documentId") : "";
                        String name = item.has("name") ? item.getString("name") : "";
                        String date = item.has("creationDate") ? item.getString("creationDate") : "";
                        String extension = item.has("extension") ? item.getString("extension") : "";
                        String size = item.has("size") ? item.getString("size") : "";
                        String documentCategoryId = item.has("documentCategoryId") ? item.getString("documentCategoryId") : "";
                    }
                }

                // This uses whatever admissionDocId1 holds at this point. Nothing in this method
                // assigns it.
                getUploadedAdmissionDocument(admissionDocId1);
                Log.e("admissionDocId1=", ""+admissionDocId1);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sends a multipart upload. On a "1" flag, it loads the uploaded document by the returned id.
     */
    public class UploadAdmissionDocumentAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentDocumentDetails.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * This uses the multipart request, unlike the other calls, because it carries the file
         * upload.
         */
        protected String doInBackground(String[]... params) {
            HttpClient h = new HttpClient();
            return h.generateMultipartRequest(params);

        }
        protected void onPostExecute(String response) {

            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }


            try {

                JSONObject jObj = new JSONObject(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    // This shows the exception text instead of the fixed connection message used
                    // by the other calls.
                    Toast.makeText(getApplicationContext(), e.getMessage(),Toast.LENGTH_LONG).show();
                }catch (Exception ex1){
                    ex1.printStackTrace();
                }
                return;
            }

            try {

                JSONObject jObj = new JSONObject(response);
                if (jObj.getBoolean("isError")) {
                    return;
                }
                Log.e("In onPostExecute getDoc", "onPostExecute getDoc");

                JSONArray  resultData = new JSONObject(response).getJSONArray("resultData");
                if(resultData.length() > 0){
                    for(int i = 0; i < resultData.length(); i++) {

                        JSONObject item = (JSONObject) resultData.get(i);
                        // A missing responseFlag throws here and jumps to the catch, so no
                        // follow-up fetch runs.
                        responseFlag = item.getString("responseFlag");
                        DocumentId = item.has("DocumentId") ? item.getString("DocumentId") : "";

                        Log.e("responseFlag==>",""+responseFlag);
                    }
                    // The flag and DocumentId come from the last item in the array, because the
                    // loop overwrites both each pass. An empty array skips the follow-up fetch.
                    if(responseFlag.equalsIgnoreCase("1")) {
                        getUploadedDocumentById(DocumentId);
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Loads the admission document list into the parallel lists and the name map, then fetches
     * each document's uploads.
     */
    public class FetchAdmissionDocumentListAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentDocumentDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

        }

        protected String doInBackground(String[]... params) {
            HttpClient h = new HttpClient();
            return h.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String response) {

            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch(Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                if (jObj.getBoolean("isError")) {
                    return;
                }
                JSONArray  resultData = new JSONObject(response).getJSONArray("documentList");
                // Every list is replaced before the loop, so a second fetch does not append to
                // stale entries.
                admissionDocumentIdList = new ArrayList<String>();
                DocNameList = new ArrayList<String>();
                DocDescList = new ArrayList<String>();
                admissionCategoryDocumentIdList = new ArrayList<String>();
                isCompulsoryList = new ArrayList<String>();
                isConditionOnBoardList = new ArrayList<String>();
                isConditionOnUniversityList = new ArrayList<String>();
                // A failing item stops the whole loop
                for(int i = 0; i < resultData.length(); i++) {
                    JSONObject item = resultData.getJSONObject(i);
                    // Each item adds exactly one entry to each of the seven lists, using "" or
                    // false when a key is absent. This keeps the same index pointing at the same
                    // document across all lists.
                    admissionDocumentId= item.has("admissionDocumentId") ? item.getString("admissionDocumentId") : "";
                    admissionDocumentIdList.add(admissionDocumentId);
                    DocName= item.has("DocName") ? item.getString("DocName") : "";
                    DocNameList.add(DocName);
                    DocDesc= item.has("DocDesc") ? item.getString("DocDesc") : "";
                    DocDescList.add(DocDesc);
                    admissionCategoryDocumentId= item.has("admissionCategoryDocumentId") ? item.getString("admissionCategoryDocumentId") : "";
                    admissionCategoryDocumentIdList.add(admissionCategoryDocumentId);
                    isCompulsory= item.has("isCompulsory") ? item.getBoolean("isCompulsory") : false;
                    // Flags are stored as the strings "true" or "false", not as booleans.
                    isCompulsoryList.add(String.valueOf(isCompulsory));
                    isConditionOnBoard= item.has("isConditionOnBoard") ? item.getBoolean("isConditionOnBoard") : false;
                    isConditionOnBoardList.add(String.valueOf(isConditionOnBoard));
                    isConditionOnUniversity= item.has("isConditionOnUniversity") ? item.getBoolean("isConditionOnUniversity") : false;
                    isConditionOnUniversityList.add(String.valueOf(isConditionOnUniversity));

                    // The map keeps only the first entry seen for each DocName, so a later
                    // duplicate name cannot change its flag. The value is the compulsory flag
                    // followed by "@@", for example "true@@". A missing name is stored under "".
                    if(!documentMap.containsKey(DocName))
                        documentMap.put(DocName,isCompulsory+"@@");
                    // One fetch is started per document, by the id just appended at index i.
                    getUploadedAdmissionDocument(admissionDocumentIdList.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the sponsorship fields and then always continues to the document list fetch, unless
     * the response could not be handled.
     */
    public class FetchSponseredDetailsAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        protected void onPreExecute() {
            progress = new ProgressDialog(ApplicantStudentDocumentDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();

        }

        protected String doInBackground(String[]... params) {
            HttpClient h = new HttpClient();
            return h.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(String response) {

            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jObj = new JSONObject(response);
            } catch(Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                // When isError is true, the sponsored fields keep their earlier values and the
                // document list is still fetched. Only an exception here, such as a missing
                // isError key, skips that fetch.
                if (!jObj.getBoolean("isError")) {
                    // A failing item stops the loop; the document list is still fetched afterwards
                    try {
                        JSONArray  resultData = new JSONObject(response).getJSONArray("sponseredDetails");

                        for(int i = 0; i < resultData.length(); i++) {
                            JSONObject item = resultData.getJSONObject(i);
                            // Each item overwrites these fields, so the last item's values are
                            // kept.
                            sponsoredStatus= item.has("sponsoredStatus") ? item.getBoolean("sponsoredStatus") : false;
                            sponsoredCompanyName= item.has("sponsoredCompanyName") ? item.getString("sponsoredCompanyName") : "";
                            sponsoredDesignation= item.has("sponsoredDesignation") ? item.getString("sponsoredDesignation") : "";
                            sponsoredExperience= item.has("sponsoredExperience") ? item.getString("sponsoredExperience") : "";
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            try {
                // The document list is fetched only after the sponsored details have been handled,
                // so those fields are already set when it runs.
                fetchAdmissionDocumentList();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
