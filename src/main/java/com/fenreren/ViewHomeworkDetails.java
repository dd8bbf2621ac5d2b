/*
 * Shows one homework document. The activity reads a documentId from its launch intent, posts it
 * with the stored auth token to the server's text-document endpoint in a background task, and
 * fills the name, body, description and attachment list from the JSON reply. The task keeps
 * attachment data in parallel lists, so index i in each list describes attachment i. The list's
 * click handler uses the row position to choose an uploaded file and hand it to DownloadManager.
 * Up and Back both return to StudentHomeworkActivity and close this screen.
 */
package com.fenreren;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ViewHomeworkDetails  extends Activity {
    String documentId;
    TextView txtHomeworkName,txtDescBody, txtDescription, txtFileName, txtNoAttachments;
    List listTemp;
    ListView list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attachment_desc_popup);
        getActionBar().setBackgroundDrawable((this.getResources().getDrawable(R.color.theme_blue)));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("HomeWork");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        documentId = getIntent().getStringExtra("documentId");
        Log.e("get_documentId", documentId+"");
        txtHomeworkName  = (TextView)findViewById(R.id.txtHomeworkName);
        txtDescBody = (TextView)findViewById(R.id.txtDescBody);
        txtDescription = (TextView)findViewById(R.id.txtDescription);
        txtFileName = (TextView)findViewById(R.id.txtFileName);
        // The no-attachments label starts hidden and is shown only when a reply arrives with an
        // empty attachments array.
        txtNoAttachments = (TextView)findViewById(R.id.txtNoAttachments);txtNoAttachments.setVisibility(View.GONE);
        Button btnCancel    = (Button) findViewById(R.id.btnCancel);
        list1 = (ListView) findViewById(R.id.list);
        // Runs after every view field is bound, because onPostExecute writes to these fields when
        // the reply arrives.
        getHomeworkDetails();


    }
    public void getHomeworkDetails() {
        try {
            SharedPreferences prefs=this.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            DocumentFileListDetailsAsyncCall register = new DocumentFileListDetailsAsyncCall();
            String url= prefs.getString("base_url", "") + "/api/getTextDocumentAjax.htm";
            // The three arrays travel together as one varargs argument: request settings, then
            // parameter names, then their values, matched by index. If the preferences lack
            // base_url or authToken, the empty default is used.
            String[] dataToSend = {url, "POST", "true", "true"};
            String[] keywords = {"authToken", "documentId"};
            String[] values= {prefs.getString("authToken", ""), documentId };
            String[][] send = {dataToSend, keywords, values};
            register.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, send);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private class DocumentFileListDetailsAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        List<String>txtDocumentName = new ArrayList<>();
        List<String>txtDocumentPath = new ArrayList<>();
        List<String>txtExtentionImage = new ArrayList<>();
        List<String>txtDocumentType = new ArrayList<String>();
        /**
         * Inside the task, this list hides the activity's documentId string; here it is only
         * handed to the adapter.
         */
        List<String>documentId = new ArrayList<String>();
        List<String>typeList = new ArrayList<String>();

        @Override
        protected void onPreExecute () {
            progress=new ProgressDialog(ViewHomeworkDetails.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        @Override
        protected String doInBackground(String[]... params){
            HttpClient httpClient = new HttpClient();
            String cancelStudentClass = httpClient.generateRequest(params);
            return cancelStudentClass;
        }
        @Override
        protected void onProgressUpdate (String...text){
            super.onProgressUpdate(text);
        }
        protected void onPostExecute (String result){
            progress.hide();
            if(progress!=null){
                progress.dismiss();
                progress =null;
            }
            try {
                // A parse failure or a missing required key ("name", "attachments", or any
                // per-attachment key) jumps to the catch below, and the views not yet filled stay
                // as they were.
                JSONObject jsonObject = new JSONObject(result);
                String name = jsonObject.getString("name");
                txtHomeworkName.setText(name);

                // Optional fields default to "-". Present ones are URL-decoded first ("+" becomes
                // a space, %xx escapes become characters) and then rendered from HTML to text, so
                // "%3Cb%3EHi%3C%2Fb%3E" decodes to "<b>Hi</b>" and displays as "Hi".
                String documentBody = jsonObject.has("documentBody")? URLDecoder.decode(jsonObject.getString("documentBody")):"-";
                String description = jsonObject.has("description")? URLDecoder.decode(jsonObject.getString("description")):"-";
                documentBody = String.valueOf(Html.fromHtml(documentBody));
                description = String.valueOf(Html.fromHtml(description));

                // The multiline pattern deletes lines that hold only spaces or tabs, so "a\n\n
                // \nb" becomes "a\nb".
                txtDescBody.setText(documentBody.replaceAll("(?m)^[ \t]*\r?\n", ""));
                txtDescription.setText(description);

                listTemp  = new ArrayList();
                JSONArray jsonArray = jsonObject.getJSONArray("attachments");
                listTemp.add(jsonArray);
                // Each attachment object must carry name, path, documentType, imageURL and type,
                // and these are appended to five lists at the same index.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        txtDocumentName.add(jsonArray.getJSONObject(i).getString("name"));
                        txtDocumentPath.add(jsonArray.getJSONObject(i).getString("path"));
                        txtDocumentType.add(jsonArray.getJSONObject(i).getString("documentType"));
                        txtExtentionImage.add(jsonArray.getJSONObject(i).getString("imageURL"));
                        typeList.add(jsonArray.getJSONObject(i).getString("type"));
                    }
                    txtNoAttachments.setVisibility(View.GONE);
                }else{
                    txtNoAttachments.setVisibility(View.VISIBLE);
                }
                AssignmentAdapter adapter = new AssignmentAdapter(ViewHomeworkDetails.this, txtDocumentName, txtDocumentPath, txtExtentionImage, txtDocumentType, documentId, typeList);
                list1.setAdapter(adapter);
                setListViewHeightBasedOnChildren(list1);

                list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only rows whose documentType equals "uploaded", ignoring case, start a
                        // download; taps on other rows do nothing.
                        if (txtDocumentType.get(position).equalsIgnoreCase("uploaded")){
                            SharedPreferences prefs = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                            Uri Download_Uri = Uri.parse(prefs.getString("base_url", "") + txtDocumentPath.get(position));
                            DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                            // The download URL is the stored base_url followed by the attachment's
                            // path. The system notification is titled with the attachment name and
                            // stays after the download completes.
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setTitle(txtDocumentName.get(position));
                            downloadManager.enqueue(request);
                            Toast.makeText(getApplicationContext(), "Downloading File: " + txtDocumentName.get(position), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // setFlags replaces the whole flag set, so only FLAG_ACTIVITY_REORDER_TO_FRONT
                // takes effect, bringing an existing StudentHomeworkActivity forward.
                Intent act = new Intent(this, StudentHomeworkActivity.class);
                act.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                act.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(act);
                overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    public void onBackPressed() {
        // Back follows the same route as the Up button in onOptionsItemSelected.
        Intent act=new Intent(this,StudentHomeworkActivity.class);
        act.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        act.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(act);
        overridePendingTransition(android.R.anim.slide_in_left,android.R.anim.slide_out_right);
        finish();
        super.onBackPressed(); //Calling the super method after we execute our code.
    }
    /**
     * Sets the ListView's height to the sum of its rows' measured heights plus one divider between
     * each pair of rows. For example, three rows of 40 px with a 2 px divider give 120 + 2 × 2 =
     * 124. Returns without change when no adapter is set, and with zero rows the loop is skipped.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // The list's current width is passed with UNSPECIFIED mode, so rows are measured without a
        // width limit.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // Passing the previous row back as convertView lets the adapter reuse it. Only the
            // first row gets explicit layout params, which a reused view keeps.
            view = listAdapter.getView(i, view, listView);
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }
}
