/*
 * Renders one list row per ApplicantStudentDocuments entry, showing its serial number, name and
 * description, plus an attached-file name taken by the same position from a parallel list. Each
 * row's cancel icon clears that name, shows the upload button again and posts a removal request
 * using the id at that position in removeDocIdList. Each row's upload button does the reverse in
 * the view and records the row's admission document id. Two AsyncTask inner classes post form
 * parameters built from the "authDetails" shared preferences through HttpClient.generateRequest,
 * show a spinner dialog while running and read the JSON reply on the UI thread. The fetch task
 * writes parsed values into the adapter's shared fields and lists, then refreshes the adapter held
 * by ApplicantStudentDocumentDetails.
 */
package com.fenreren;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.model.ApplicantStudentDocuments;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class  ApplicantStudentDocumentAdapter extends  BaseAdapter {

    Context context;
    List<ApplicantStudentDocuments> applicantStudentDocumentsList;
    ApplicantStudentDocumentAdapter applicantStudentDocumentAdapter;
    /**
     * Filled by the fetch task with one category id per uploadedDocList entry; the upload click
     * handler reads it at the row position.
     */
    List<String> DocumentCategoryIdList=new ArrayList<>();
    /**
     * Gets every "name" from each docJArray of each fetch reply; entries are only appended, never
     * cleared in this class.
     */
    List<String> uploadedDocNameList=new ArrayList<>();
    List<String> DocNameList= new ArrayList<>();
    List<String> DocumentNameList= new ArrayList<>();
    /**
     * Parallel to applicantStudentDocumentsList; getView reads it at each row position, so it
     * needs an entry per row.
     */
    List<String> admissionDocumentIdList;
    /**
     * A shared field, not a local, so it holds whichever row was inflated or recycled last.
     */
    ViewHolder viewHolder = null;
    /**
     * Parallel to the document list; the cancel handler sends the entry at the row's position as
     * the id to remove.
     */
    List<String> removeDocIdList=new ArrayList<>();

    /**
     * Last values parsed by the fetch task; each entry of a reply overwrites them, so after a
     * reply they hold the final entry's data.
     */
    String tempDocId, xeroxStatus, originalAdmissionDocumentId, originalAdmissionDocumentName, applicantstudentId,
            instituteCourseStrengthId, DocumentCategoryId, name, documentId, extension;
    String selectedFilePath,admissionDocId;
    /**
     * Set true by any upload button click and never reset in this class.
     */
    boolean uploadedDocFlag=false;
    private static final int PICK_FILE_REQUEST = 1;
    String remove_doc_id,institute_strength_id;

    /**
     * The lists are stored by reference, so later changes the caller makes to them show up here;
     * instituteStudentstrengthId becomes the instituteCourseStrengthId parameter of the fetch
     * request.
     */
    public ApplicantStudentDocumentAdapter(Context context, List<ApplicantStudentDocuments> applicantStudentDocumentsList, List<String> list,String instituteStudentstrengthId, List<String> DocNameListVal, List<String> DocumentNameListVal, List<String> removeDocIdList1) {
        this.context = context;
        this.applicantStudentDocumentsList = applicantStudentDocumentsList;
        this.admissionDocumentIdList=list;
        this.institute_strength_id=instituteStudentstrengthId;
        this.DocNameList=DocNameListVal;
        this.DocumentNameList=DocumentNameListVal;
        this.removeDocIdList=removeDocIdList1;
        Log.e("DocumentNameListsize=",""+DocumentNameList.size());

    }

    @Override
    public int getCount() {
        return this.applicantStudentDocumentsList.size();
    }

    @Override
    public Object getItem(int position) {
        return applicantStudentDocumentsList.get(position);

    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first element equal to the item, so two equal entries at different
        // positions report the same id.
        return this.applicantStudentDocumentsList.indexOf(getItem(position));
    }

    @Override
    public int getViewTypeCount() {
        // Together with getItemViewType returning the position, every row has its own view type,
        // so the list only hands a recycled view back to the position it was built for.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {


        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Binding and listeners are set only when a view is inflated; because of the per-position
        // view types, a reused view already shows its own row's data.
        if (view == null) {
            view = mInflater.inflate(R.layout.activity_appl_stud_document_details, null);
            viewHolder = new ViewHolder();

            viewHolder.txtSrno = (TextView) view.findViewById(R.id.txtSrno);
            viewHolder.txtDocName = (TextView) view.findViewById(R.id.txtDocName);
            viewHolder.txtAttachedDoc = (TextView) view.findViewById(R.id.txtAttachedDoc);
            viewHolder.txtAttachedDocName = (TextView) view.findViewById(R.id.txtAttachedDocName);
            // Hidden by default; it is shown only when a non-empty attached name exists for this
            // row.
            viewHolder.txtAttachedDocName.setVisibility(view.GONE);
            viewHolder.txtUploadedDocName = (TextView) view.findViewById(R.id.txtUploadedDocName);
            // Adds underline to the existing paint flags rather than replacing them.
            viewHolder.txtUploadedDocName.setPaintFlags(viewHolder.txtUploadedDocName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.txtDocDesc = (TextView) view.findViewById(R.id.txtDocDesc);
            viewHolder.txtDocName1 = (TextView) view.findViewById(R.id.txtDocName1);
            viewHolder.imgCancel = (ImageView) view.findViewById(R.id.imgCancel);
            viewHolder.btnUploadDoc = (Button) view.findViewById(R.id.btnUploadDoc);
            viewHolder.uploadedDocNameLayout = (LinearLayout) view.findViewById(R.id.uploadedDocNameLayout);
            viewHolder.uploadedDocNameLayout.setVisibility(view.GONE);


            final ApplicantStudentDocuments applicantStudentDocuments = applicantStudentDocumentsList.get(position);
            Log.e("admissionDocumentId=>", "" + admissionDocumentIdList.get(position));


            // An empty DocumentNameList leaves the attached-name section hidden. Otherwise the
            // entry at this position decides: "" hides the section, and any other text, e.g.
            // "marks.pdf", shows it.
            if (DocumentNameList.size() > 0) {
                String getAttachedDocname = DocumentNameList.get(position);
                Log.e("getAttachedDocname=",""+getAttachedDocname);
                if (!getAttachedDocname.equalsIgnoreCase("")) {
                    viewHolder.uploadedDocNameLayout.setVisibility(view.VISIBLE);
                    viewHolder.txtAttachedDocName.setVisibility(view.VISIBLE);
                } else {
                    viewHolder.uploadedDocNameLayout.setVisibility(view.GONE);
                    viewHolder.txtAttachedDocName.setVisibility(view.GONE);
                }
                viewHolder.txtUploadedDocName.setText(DocumentNameList.get(position));

                Log.e("setDocName=>", "" + DocumentNameList.get(position));
            }

            // Compared case-insensitively with "true", so "TRUE" gets the uploaded label; any
            // other value, including "", gets the generic label.
            if (applicantStudentDocuments.getIsCompulsory().equalsIgnoreCase("true")) {
                viewHolder.txtDocName1.setText(R.string.uploaded_doc_name);
            } else {
                viewHolder.txtDocName1.setText("Document Name");
            }

            viewHolder.txtSrno.setText(applicantStudentDocuments.getSrNo());
            viewHolder.txtDocName.setText(applicantStudentDocuments.getDocName());
            Log.e("docNAme=>", "" + applicantStudentDocuments.getDocName());
            viewHolder.txtDocDesc.setText(applicantStudentDocuments.getDocDesc());
            // A final copy, so the listeners keep this row's views after the viewHolder field
            // moves on to another row.
            final ViewHolder finalViewHolder = viewHolder;
            viewHolder.imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalViewHolder.txtUploadedDocName.setText("");
                    finalViewHolder.uploadedDocNameLayout.setVisibility(View.GONE);
                    finalViewHolder.btnUploadDoc.setVisibility(View.VISIBLE);
                    finalViewHolder.txtAttachedDocName.setVisibility(View.GONE);

                    // The view is cleared before the request is sent, so the row shows the upload
                    // button whether or not the server accepts the removal.
                    remove_doc_id=removeDocIdList.get(position);
                    Log.e("remove_doc_id=>",""+remove_doc_id);
                    removeDocument(remove_doc_id);
                }
            });

            viewHolder.btnUploadDoc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the row's view and stored ids change here; no file is picked or sent by
                    // this handler.
                    uploadedDocFlag=true;
                    finalViewHolder.uploadedDocNameLayout.setVisibility(View.VISIBLE);
                    finalViewHolder.txtAttachedDocName.setVisibility(View.VISIBLE);
                    finalViewHolder.btnUploadDoc.setVisibility(View.GONE);

                    // The admission document id is recorded only when the adapter was built with
                    // an ApplicantStudentDocumentDetails context.
                    if (context instanceof ApplicantStudentDocumentDetails) {
                        admissionDocId = applicantStudentDocuments.getAdmissionDocumentId();
                        Log.e("doc_cat_id=>", "" + DocumentCategoryIdList.get(position));
                    }
                }

            });

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        return view;
    }


    /**
     * Caches the row's child views so they are looked up once per inflated row.
     */
    private class ViewHolder {
        TextView txtSrno,txtDocName,txtAttachedDoc,txtDocDesc,txtDocName1,txtAttachedDocName,txtUploadedDocName;
        ImageView imgCancel;
        Button btnUploadDoc;
        LinearLayout uploadedDocNameLayout;

    }

    //-----------------------------get uploaded admission document------------------------
    public void getUploadedAdmissionDocument(String admDocId) {
        // Mode 0 is Context.MODE_PRIVATE; a missing base_url or authToken falls back to "".
        SharedPreferences pref = context.getSharedPreferences("authDetails", 0); // 0 - for private mode
        ApplicantStudentDocumentAdapter.GetUploadedAdmissionDocumentAsyncCall getUploadedAdmissionDocumentAsyncCall = new ApplicantStudentDocumentAdapter.GetUploadedAdmissionDocumentAsyncCall();
        String url = pref.getString("base_url", "") + "/api/getUploadedDocumentDetailsByAmissionDocumentIdAndInstituteCourseStrengthId.htm";
        // The first array carries the URL, the method and two flags interpreted by HttpClient. The
        // key and value arrays are matched by index, so they must keep the same order and length.
        String[] paramsVal = new String[]{url, "POST", "true", "true"};
        String[] paramsKey = new String[]{"authToken", "studentId", "instituteCourseStrengthId", "admissionDocumentId"};
        String[] paramsVale = new String[]{pref.getString("authToken", ""), pref.getString("studentId", ""), institute_strength_id, admDocId};
        Log.e("admDocId=>",""+admDocId);
        // THREAD_POOL_EXECUTOR lets this request run alongside other tasks instead of queuing
        // behind them on the serial default executor.
        getUploadedAdmissionDocumentAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{paramsVal, paramsKey, paramsVale});
    }

    public class GetUploadedAdmissionDocumentAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        String docName;
        String paramID;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(context);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            Log.e("Request : ", "in onPreExecute");
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient httpclient = new HttpClient();
            // Runs off the UI thread and returns the raw reply text, which onPostExecute receives.
            return httpclient.generateRequest(strings);
        }

        @Override
        protected void onPostExecute(String json) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // This parse only checks that the reply is JSON. A null or non-JSON reply shows
                // the connection toast and returns before any refresh.
                new JSONObject(json);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(context, "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                // getBoolean throws when "isError" is missing, and the catch below handles it. An
                // error reply skips parsing but still triggers the refresh.
                boolean isError = jsonObject.getBoolean("isError");

                if (!isError) {
                    Log.e("In getMother Photo", "onPostExecute");
                    JSONArray uploadedDocListJsonArray = jsonObject.getJSONArray("uploadedDocList");
                    if (uploadedDocListJsonArray.length() > 0) {
                        for (int i = 0; i < uploadedDocListJsonArray.length(); i++) {
                            JSONObject jsonObject1 = (JSONObject) uploadedDocListJsonArray.get(i);

                            xeroxStatus = jsonObject1.has("xeroxStatus") ? jsonObject1.getString("xeroxStatus") : "";
                            originalAdmissionDocumentId = jsonObject1.has("originalAdmissionDocumentId") ? jsonObject1.getString("originalAdmissionDocumentId") : "";
                            originalAdmissionDocumentName = jsonObject1.has("originalAdmissionDocumentName") ? jsonObject1.getString("originalAdmissionDocumentName") : "";
                            applicantstudentId = jsonObject1.has("applicantstudentId") ? jsonObject1.getString("applicantstudentId") : "";
                            instituteCourseStrengthId = jsonObject1.has("instituteCourseStrengthId") ? jsonObject1.getString("instituteCourseStrengthId") : "";
                            // A category id is appended once per entry, even when the key is
                            // absent (as ""), so the list stays one-to-one with the entries.
                            DocumentCategoryId=jsonObject1.has("DocumentCategoryId")?jsonObject1.getString("DocumentCategoryId"):"";
                            DocumentCategoryIdList.add(DocumentCategoryId);


                            // getJSONArray throws if an entry lacks "docJArray"; since it shares
                            // the try with the refresh, remaining entries and the refresh are then
                            // skipped.
                            JSONArray docJsonArray = jsonObject1.getJSONArray("docJArray");
                            if (docJsonArray.length() > 0) {
                                for (int j = 0; j < docJsonArray.length(); j++) {
                                    JSONObject jsonObject2 = (JSONObject) docJsonArray.get(j);

                                    name = jsonObject2.has("name") ? jsonObject2.getString("name") : "";
                                    // docName ends up holding the last name of the last entry's
                                    // array.
                                    docName=name;
                                    uploadedDocNameList.add(name);
                                    documentId = jsonObject2.has("documentId") ? jsonObject2.getString("documentId") : "";
                                    extension = jsonObject2.has("extension") ? jsonObject2.getString("extension") : "";
                                }
                            }
                        }
                    }
                }
                // Refreshes the adapter referenced statically by ApplicantStudentDocumentDetails,
                // which need not be this instance.
                ApplicantStudentDocumentDetails.applicantStudentDocumentAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //-------------------------------remove document ---------------------------------
    public void removeDocument(String removeDocId) {
        SharedPreferences pref = context.getSharedPreferences("authDetails", 0); // 0 - for private mode
        ApplicantStudentDocumentAdapter.RemoveDocumentAsyncCall removeDocumentAsyncCall = new ApplicantStudentDocumentAdapter.RemoveDocumentAsyncCall();
        String url = pref.getString("base_url", "") + "/api/removeUploadedDocumentById1.htm";
        String[] paramsVal = new String[]{url, "POST", "true", "true"};
        // Only the token and the document id are sent; the removal id comes from the caller.
        String[] paramsKey = new String[]{"authToken", "docId"};
        String[] paramsVale = new String[]{pref.getString("authToken", ""), removeDocId};
        Log.e("removeDocId=>",""+removeDocId);
        removeDocumentAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{paramsVal, paramsKey, paramsVale});
    }

    public class RemoveDocumentAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        String docName;
        String paramID;

        @Override
        protected void onPreExecute() {
            progress = new ProgressDialog(context);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            Log.e("Request : ", "in onPreExecute");
        }

        @Override
        protected void onProgressUpdate(String... text) {
            super.onProgressUpdate(text);
        }

        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient httpclient = new HttpClient();
            return httpclient.generateRequest(strings);
        }

        @Override
        protected void onPostExecute(String json) {
            // The dialog is hidden and dismissed before the reply is inspected, so it closes on
            // success and on failure alike.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                new JSONObject(json);

            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(context, "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                boolean isError = jsonObject.getBoolean("isError");

                if (!isError) {
                    // One success toast is shown per element of resultData, so three results give
                    // three toasts and an empty array gives none.
                    JSONArray jsonArrayResult = jsonObject.getJSONArray("resultData");
                    if (jsonArrayResult.length() > 0) {
                        for (int i = 0; i < jsonArrayResult.length(); i++) {
                            JSONObject jsonObject1 = (JSONObject) jsonArrayResult.get(i);

                            // The value is discarded; the call only throws when "responseFlag" is
                            // missing, which sends control to the failure toast below.
                            jsonObject1.getString("responseFlag");
                            Toast.makeText(context, "Document removed successfully!", Toast.LENGTH_LONG).show();
                       }
                    }
                } else {
                    // Reached when the server reports isError true.
                    Toast.makeText(context, "Unable to remove document, please try again !", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any parse or key error in a JSON reply ends here with the same failure message.
                Toast.makeText(context, "Unable to remove document, please try again !", Toast.LENGTH_LONG).show();
            }
        }

    }
}
