/*
 * Shows one assessment document to the signed-in student: the files shared by faculty, the files
 * the student has uploaded, an optional remark box and a submit action, all driven by JSON replies
 * from the base_url kept in the authDetails preferences. onCreate reads docId and the remark flag
 * from the intent and calls getDocumentDetails. That task's reply fills the shared fields (limit,
 * status, stdCourse, remark) and builds every row, so it must arrive before uploads, which read
 * those fields. Each picked file is uploaded on its own through onActivityResult and
 * selectedImagePath. Removal and submission post to their own endpoints, and a successful removal
 * reloads the details.
 */
package com.fenreren;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.util.RealPathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The class listens for clicks on only two views, uploadBtn and btnSubmit. The rows built at run
 * time for faculty files, server-listed student files and freshly uploaded files each get their
 * own anonymous listeners for download and removal instead.
 */
public class StudentAssessmentDetailActivity extends Activity implements View.OnClickListener {

    /**
     * These two request codes are passed when a download row is tapped without storage permission.
     * onRequestPermissionsResult acts only on REQ_WRITE_EXTERNAL_STORAGE_CODE, so after granting
     * one of these the user has to tap the row again to start the download.
     */
    private static final int REQ_DOWNLOAD_UPLOADED_BY_STUDENT = 20;
    private static final int REQ_DOWNLOAD_SHARED_BY_FACULTY = 10;
    LinearLayout documentLayout, facultyLayout, studentLayout, studUploadedDocLayout;
    Button uploadBtn,btnSubmit;
    EditText edtRemark;
    /**
     * This limit comes from the server's limitOfStudentAttachments and is 0 before the first reply
     * or when the key is absent. It is compared with uploadedDocSizeList.size() to show the upload
     * button (count below the limit) and the submit button (count up to and including the limit),
     * and with the multi-pick count in onActivityResult.
     */
    int limitOfStudentAttachments;
    /**
     * isStudentRemarkRequired comes from the intent. The other strings are copied from the last
     * entry of the details reply. replay starts empty, so it is never null before that reply,
     * while the others stay null until it arrives.
     */
    String stdCourse, studentUploadStatus, isStudentRemarkRequired,remark,replay = "";
    /**
     * txtUploadedDocName is reassigned for every server-listed student row, so once rendering ends
     * it refers to the name view of the last row built. txtMaxLimit shows the limit sentence set
     * from the details reply.
     */
    TextView txtUploadedDocName, txtMaxLimit;
    /**
     * Like txtUploadedDocName, this field is reassigned for each server-listed row. The upload
     * rebuild in ImagePathAsyncCall creates its own local cross icons and does not touch this
     * field.
     */
    ImageView removeIconImg;
    public static final int REQUEST_IMAGE = 100;
    /**
     * This request code is used when asking for storage permission before opening the file
     * chooser. A single granted result reopens the chooser straight away.
     */
    private static final int REQ_WRITE_EXTERNAL_STORAGE_CODE = 50;
    /**
     * This request code tags the chooser launched by showFileChooser so that onActivityResult can
     * recognise its result.
     */
    private static final int PICK_FILE_REQUEST = 1;
    LinearLayout remarkLayout;
    SharedPreferences pref;
    /**
     * This is the assessment document id from the intent. It is sent as docId with the details
     * fetch and with submission, and as documentId with each upload.
     */
    String docId = "0";
    /**
     * This list holds file names, one per student file. Names are added from the server's student
     * list and from each readable picked file. Its size is the count compared with
     * limitOfStudentAttachments, and the upload rebuild draws one row per entry, in list order.
     */
    ArrayList uploadedDocSizeList = new ArrayList();
    /**
     * On every details load with a non-empty student list, this list is rebuilt from scratch with
     * the distinct names from the server.
     */
    ArrayList<String> uploadedAttachmentList = new ArrayList<String>();
    /**
     * This map goes from a file name to the server document id that a removal sends. The upload
     * rebuild looks names up here and uses "0" for any name that has no entry.
     */
    HashMap<String, String> uploadedDocIdMap = new HashMap<String, String>();
    StudentAccountDetails studentAccountDetails;
    /**
     * status is the server's status string, compared case-insensitively with "true" and "false". A
     * value of "false" enables upload, removal and submit.
     */
    String status;

    /**
     * onCreate sets up the action bar with its account image and finds the views. It hides the
     * upload, submit and limit controls, reads the intent extras, and starts the first details
     * fetch. The hidden controls become visible only once a server reply has been rendered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_student_assessment_document_details);
        super.onCreate(savedInstanceState);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle("Student Assessment");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        studentAccountDetails = new StudentAccountDetails();
        // Every server call on this screen reads base_url, authToken and studentId from this
        // preferences file.
        pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        ImageView myImage = new ImageView(getActionBar().getThemedContext());
        myImage.setScaleType(ImageView.ScaleType.CENTER);
        // The account image is handed to StudentAccountDetails along with the action bar, the
        // application context and the preferences. Tapping the image builds a fresh dialog through
        // viewAccountDetails each time.
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), myImage);
        studentAccountDetails.getAccountDetails(pref);

        myImage.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                AlertDialog.Builder alert = new AlertDialog.Builder(
                        StudentAssessmentDetailActivity.this);
                LayoutInflater li = getLayoutInflater();
                studentAccountDetails.viewAccountDetails(pref, li, alert);

            }
        });

        uploadBtn=(Button)findViewById(R.id.uploadBtn);
        // The upload button stays hidden until a reply shows status "false" and a file count below
        // the limit.
        uploadBtn.setVisibility(View.GONE);
        uploadBtn.setOnClickListener(this);

        btnSubmit=(Button)findViewById(R.id.btnSubmit);
        // The submit button stays hidden until the details reply or an upload reply decides it may
        // be shown.
        btnSubmit.setVisibility(View.GONE);
        btnSubmit.setOnClickListener(this);

        documentLayout=(LinearLayout)findViewById(R.id.documentLayout);
        facultyLayout=(LinearLayout)findViewById(R.id.facultyLayout);
        studentLayout=(LinearLayout)findViewById(R.id.studentLayout);
        studUploadedDocLayout=(LinearLayout)findViewById(R.id.studUploadedDocLayout);

        remarkLayout=(LinearLayout)findViewById(R.id.remarkLayout);
        remarkLayout.setVisibility(View.GONE);
        txtMaxLimit=(TextView)findViewById(R.id.txtMaxLimit);
        txtMaxLimit.setVisibility(View.GONE);

        edtRemark=(EditText)findViewById(R.id.edtRemark);

        Intent intent = getIntent();
        // Both extras come from the launching screen. An isStudentRemarkRequired value of "1" (any
        // case) shows the remark box. It also lets submit appear after a finished upload when the
        // saved remark is blank.
        docId = intent.getStringExtra("docId");
        isStudentRemarkRequired = intent.getStringExtra("isStudentRemarkRequired");

        if(isStudentRemarkRequired.equalsIgnoreCase("1"))
        {
            remarkLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            remarkLayout.setVisibility(View.GONE);
        }

        Calendar calender = Calendar.getInstance();
        SimpleDateFormat format1 = new SimpleDateFormat("HH:mm:ss");
        // This is the first fetch. The same call runs again after each successful removal.
        getDocumentDetails();
    }
    // Fetches the document details when a network connection is available
    public void getDocumentDetails() {
        // Without a connection no request is sent and nothing else happens, so the screen keeps
        // the controls hidden in onCreate.
        boolean cancel = false;
        boolean val = Validation.checkInternetConnection(this);
        if (!val) {
            cancel = true;
        }
        if (!cancel) {
            try {
                SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
                StudentAssessmentDetailActivity.StudentSemesterListAsyncCall loginHit = new StudentAssessmentDetailActivity.StudentSemesterListAsyncCall();
                // All calls here use the same request layout. The first array holds the endpoint
                // URL, the method and two flags. Then come parallel key and value arrays, where
                // entry i of paramsKey pairs with entry i of paramsValue, so the two arrays must
                // keep the same order and length.
                String url[] = {
                        pref.getString("base_url", "") + "/api/StudentCourseFileDocumentContent.htm",
                        "POST", "true", "true"};
                String paramsKey[] = new String[]{
                        "authToken",
                        "docId",
                        "studentId",

                };
                String paramsValue[] = new String[]{
                        pref.getString("authToken", ""),
                        docId,
                        pref.getString("studentId", "")

                };


                // The task runs on the shared thread pool, so this fetch can overlap with uploads
                // or removals that are still in flight. Whichever reply is handled last decides
                // what the rows show.
                loginHit.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, paramsKey, paramsValue);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Only the chooser permission is handled. One granted result reopens the chooser. Anything
     * else, including an empty result from a cancelled prompt, shows a toast. Other request codes
     * fall straight through to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQ_WRITE_EXTERNAL_STORAGE_CODE:
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showFileChooser();
                } else {
                    Toast.makeText(this, "Please allow app permission", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * onClick routes the two static buttons. Upload checks storage permission on every tap and
     * opens the chooser directly when permission is held, otherwise it asks first. Submit asks for
     * confirmation before anything is posted.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.uploadBtn:
                if (ContextCompat.checkSelfPermission(StudentAssessmentDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    showFileChooser();
                else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_WRITE_EXTERNAL_STORAGE_CODE);
                }
                break;

            case R.id.btnSubmit:
                AlertDialog.Builder alertDialog=new AlertDialog.Builder(StudentAssessmentDetailActivity.this);
                // The confirmation says a submission is final. Only the Ok button builds and sends
                // the request; Cancel just closes the dialog.
                alertDialog.setMessage("Once Submitted you cannot change or delete the Submission");
                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {



                        // Preferences are read when Ok is tapped, so the auth token and base URL
                        // in use at that moment are the ones sent.
                        SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
                        StudentAssessmentDetailActivity.SubmitAssignmentAsyncCall submitAssAsync = new StudentAssessmentDetailActivity.SubmitAssignmentAsyncCall();
                        String url[] = {
                                pref.getString("base_url", "") + "/api/saveSubjectWiseStatus.htm",
                                "POST", "true", "true"
                        };
                        String paramsKey[] = new String[]{
                                "authToken",
                                "docId",
                                "studentRemark",
                                "StudentId"
                        };
                        // studentRemark carries the remark box text as it is when Ok is tapped. It
                        // is sent even when the box is hidden because no remark is required, in
                        // which case it holds whatever remark the details reply put there.
                        String paramsValue[] = new String[]{
                                pref.getString("authToken", ""),
                                docId,
                                edtRemark.getText().toString(),
                                pref.getString("studentId", "")
                        };
                        Log.e("docId=",""+docId);

                        // The task shows its own spinner dialog, which stays up until the reply
                        // has been handled in onPostExecute.
                        submitAssAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, paramsKey, paramsValue);
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();

                break;
        }
    }

    /**
     * showFileChooser opens the system picker for any MIME type. On API 18 and above several files
     * may be chosen, and they come back as ClipData instead of a single data URI, which
     * onActivityResult handles in a separate branch.
     */
    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        if (Build.VERSION.SDK_INT >= 18) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    /**
     * Only an OK result of the chooser request is handled here, so a cancelled pick does nothing.
     * Each readable picked file adds its name to uploadedDocSizeList and starts its own upload
     * through selectedImagePath. For example, picking three readable files starts three separate
     * uploads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_FILE_REQUEST && resultCode == RESULT_OK) {
            String selectedImagePath = null;
            // An OK result with no data does not reach the branches below. Instead it opens this
            // app's system settings page and shows a toast asking for permission.
            if (data != null)
            {
                // Below API 16 an OK result with data is not acted on at all.
                if (Build.VERSION.SDK_INT >= 16) {
                    if (data.getClipData() == null) {
                        Uri selectedImageUri = data.getData();
                        try {
                            // RealPathUtil turns the content URI into a file path. If it throws or
                            // returns null, the user sees the "Can't read file" toast and nothing
                            // is uploaded.
                            selectedImagePath = RealPathUtil.getRealPath(StudentAssessmentDetailActivity.this, selectedImageUri);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        if (selectedImagePath != null) {
                            File f = new File(selectedImagePath);
                            FileInputStream fis = null;
                            // Opening a stream here only tests that the file can be read. If it
                            // fails, the toast shows and the method returns before anything is
                            // recorded.
                            try {
                                fis = new FileInputStream(f);
                            } catch (Exception e) {

                                Toast.makeText(this, "Can't read file or file not found", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The name is recorded before the upload starts, so the count already
                            // includes this file while its request is still running.
                            uploadedDocSizeList.add(f.getName());
                            selectedImagePath(selectedImagePath);
                        } else {
                            Toast.makeText(this, "Can't read file or file not found", Toast.LENGTH_SHORT).show();
                        }
                    } else if (data.getClipData() != null) {
                        // The multi-pick limit check: the number of picked items plus the names
                        // already listed must not exceed the limit. Example: with a limit of 5, 3
                        // names listed and 4 picked, 7 > 5, so the dialog offers to choose again
                        // and nothing is uploaded. A single pick above is not counted against the
                        // limit here; the upload button itself is hidden once the count reaches
                        // it.
                        if ((data.getClipData().getItemCount()) + uploadedDocSizeList.size() > limitOfStudentAttachments) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
                            builder.setTitle("File(s) not uploaded");
                            builder.setMessage("Maximum file upload limit is " + limitOfStudentAttachments + " files");
                            builder.setPositiveButton("Select Files", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showFileChooser();
                                }
                            });
                            builder.setNegativeButton("Cancel", null);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } else if (data.getClipData().getItemCount() > limitOfStudentAttachments) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this, 5);
                            builder.setTitle("File(s) not uploaded");
                            builder.setMessage("Maximum file upload limit is " + limitOfStudentAttachments + " files");
                            builder.setPositiveButton("Select Files", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    showFileChooser();
                                }
                            });
                            builder.setNegativeButton("Cancel", null);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        } else {

                            // Every item is resolved and uploaded in turn. An item whose path
                            // resolves to null only shows a toast and the loop moves on. An item
                            // whose stream cannot be opened returns from the method, so the items
                            // after it are neither recorded nor uploaded.
                            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                                Uri selectedImageUri = data.getClipData().getItemAt(i).getUri();
                                selectedImagePath = null;
                                try {
                                    selectedImagePath = RealPathUtil.getRealPath(StudentAssessmentDetailActivity.this, selectedImageUri);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                if (selectedImagePath != null) {
                                    File f = new File(selectedImagePath);
                                    FileInputStream fis = null;
                                    try {
                                        fis = new FileInputStream(f);
                                    } catch (Exception e) {
                                        Toast.makeText(this, "Can't read file or file not found", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    uploadedDocSizeList.add(f.getName());
                                    selectedImagePath(selectedImagePath);
                                } else {
                                    Toast.makeText(this, "Can't read file or file not found", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                    }
                }
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Toast.makeText(this, "Please allow the app permission", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * selectedImagePath builds and starts one multipart upload for a single local file path. The
     * fourth array carries that path, and ImagePathAsyncCall reads it as params[3][0] before
     * sending.
     */
    private void selectedImagePath(String path) {
        SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
        StudentAssessmentDetailActivity.ImagePathAsyncCall imagePathAsyncCall = new StudentAssessmentDetailActivity.ImagePathAsyncCall();
        String url[] = {
                pref.getString("base_url", "") + "/api/uploadStudentAssignmentAttachments.htm",
                "POST", "true", "true"
        };
        String paramsKey[] = new String[]{
                "authToken",
                "studentCourseDataId",
                "documentId",
                "subjectwiseStudentId",
                "StudentId",
                "fileSize"
        };
        // These values pair with the keys above: stdCourse from the details reply, the assessment
        // docId, "0" for subjectwiseStudentId, the student id, and a fixed fileSize value that
        // does not depend on the chosen file. stdCourse is null until a details reply has set it.
        String paramsValue[] = new String[]{
                pref.getString("authToken", ""),
                stdCourse,
                docId,
                "0",
                pref.getString("studentId", ""),
                String.valueOf(26214400)
        };
        String filePath[] = new String[]{
                path
        };
        // Each call gets its own task and spinner. A multi-pick therefore shows several dialogs
        // that close one by one as their replies come back.
        imagePathAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, paramsKey, paramsValue, filePath);
    }
    /**
     * The Up button deletes TempFolder under the app's external files, starts
     * StudentAssessmentActivity and then calls onBackPressed. onBackPressed repeats the cleanup
     * and starts that screen again before this one finishes with a slide transition.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                deleteRecursive(getBaseContext().getExternalFilesDir("TempFolder"));
                Intent upIntent = new Intent(this, StudentAssessmentActivity.class);
                upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                upIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                upIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(upIntent);
                onBackPressed();
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
        }
        // Items other than home fall through to the default handling.
        return super.onOptionsItemSelected(item);

    }
    /**
     * onBackPressed clears TempFolder, starts StudentAssessmentActivity and finishes this screen
     * with a left-to-right slide, then lets the superclass handle the back press.
     */
    @Override
    public void onBackPressed() {
        deleteRecursive(getBaseContext().getExternalFilesDir("TempFolder"));
        Intent intent = new Intent(this,StudentAssessmentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }

    /**
     * deleteRecursive works depth-first: children go before their directory, because File.delete
     * fails on a directory that is not empty. A plain file is deleted directly, and a failed
     * delete goes unnoticed because its boolean result is not checked.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }

    /**
     * SubmitAssignmentAsyncCall posts the final submission behind a spinner. A JSON reply with
     * isError false opens StudentAssessmentActivity. A reply that is not a JSON object shows the
     * parse error's message in a toast, and an isError true reply shows nothing.
     */
    private class SubmitAssignmentAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(StudentAssessmentDetailActivity.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            // All three arrays are passed on as given, and the returned string is the reply parsed
            // in onPostExecute.
            HttpClient client = new HttpClient();
            String resp = client.generateRequest(params);
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String s) {
            // The dialog is hidden and dismissed before the reply is read, so it closes whether
            // the call succeeded or failed.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                // This first parse only checks that the reply is a JSON object. The second try
                // parses it again to read isError.
                JSONObject obj = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject obj = new JSONObject(s);
                // getBoolean throws when isError is missing or cannot be read as a boolean. The
                // catch below only logs that, so the screen stays as it is.
                boolean isError = obj.getBoolean("isError");
                if (!isError) {
                    // This screen is not finished here, so it stays on the back stack beneath the
                    // list screen that was opened.
                    Intent i=new Intent(StudentAssessmentDetailActivity.this,StudentAssessmentActivity.class);
                    startActivity(i);
                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }




    /**
     * RemoveUploadedDocumentAsyncCall posts a removal by document id. It handles the reply the
     * same way as submission, except that success refetches the details so both student lists are
     * redrawn from the server.
     */
    private class RemoveUploadedDocumentAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(StudentAssessmentDetailActivity.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            String resp = client.generateRequest(params);
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject obj = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject obj = new JSONObject(s);
                boolean isError = obj.getBoolean("isError");
                if (!isError) {
                    if (obj.has("removedDcoName")) {
                        String removedDcoName = obj.getString("removedDcoName");
                    }
                    // The refetch rebuilds uploadedDocSizeList and uploadedDocIdMap from the
                    // server when the returned student list is not empty. The name was already
                    // taken off the list when the cross was tapped.
                    getDocumentDetails();
                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * ImagePathAsyncCall uploads one file as a multipart request. On success it redraws every name
     * in uploadedDocSizeList as a row in studUploadedDocLayout, after clearing both that layout
     * and the server-listed rows in studentLayout.
     */
    private class ImagePathAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;
        /**
         * This is the local path of the file being uploaded. Its file name becomes the key under
         * which the returned document id is stored.
         */
        String uploadedPath;

        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(StudentAssessmentDetailActivity.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            // params[3] is the filePath array built in selectedImagePath. Its first entry is kept
            // before the request so onPostExecute can find the file's name.
            uploadedPath = params[3][0];
            String resp = client.generateMultipartRequest(params);
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String s) {
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject obj = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject obj = new JSONObject(s);
                boolean isError = obj.getBoolean("isError");
                // When isError is true nothing is redrawn, but the picked name already sits in
                // uploadedDocSizeList and still counts toward the limit.
                if (!isError) {

                    // Both containers are emptied so that each listed name appears once, in the
                    // order of uploadedDocSizeList, whether it came from the server or from a
                    // pick.
                    studUploadedDocLayout.removeAllViews();
                    studentLayout.removeAllViews();
                    // This upload's id is stored under its file name, or "0" when the reply has no
                    // uploadedDocumentId. Names whose own uploads are still pending have no entry
                    // yet, so they also read "0" below until their replies arrive.
                    uploadedDocIdMap.put(new File(uploadedPath).getName(), obj.has("uploadedDocumentId") ? obj.getString("uploadedDocumentId") : "0");
                    for (int i = 0; i < uploadedDocSizeList.size(); i++) {
                        String fileSize = String.valueOf(uploadedDocSizeList.get(i));
                        // fileSize here holds a file name taken from the list. The map yields that
                        // file's server id, or "0" when there is no entry.
                        String uploadedDocumentId = uploadedDocIdMap.containsKey(fileSize) ? uploadedDocIdMap.get(fileSize) : "0";
                        LinearLayout fullLayout = new LinearLayout(StudentAssessmentDetailActivity.this);
                        fullLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams fullLayoutParam = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        fullLayoutParam.setMargins(5, 5, 5, 5);
                        fullLayout.setLayoutParams(fullLayoutParam);
                        fullLayout.setWeightSum(1.0f);

                        LinearLayout docLayout = new LinearLayout(StudentAssessmentDetailActivity.this);
                        docLayout.setOrientation(LinearLayout.HORIZONTAL);
                        LinearLayout.LayoutParams docLayoutParam = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        docLayoutParam.setMargins(5, 5, 5, 5);
                        docLayout.setLayoutParams(docLayoutParam);
                        docLayout.setPadding(10, 10, 10, 10);
                        docLayout.setWeightSum(1.0f);
                        // With weightSum 1.0 and MATCH_PARENT widths, LinearLayout shares the
                        // negative leftover space by weight, so the smaller weight ends up with
                        // the larger slot. For example, in a 1000 px row docLayout (0.05) gets
                        // about 950 px and the cross icon (0.95) about 50 px.
                        docLayoutParam.weight = 0.05f;

                        TextView txtView = new TextView(StudentAssessmentDetailActivity.this);
                        LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        textViewParam.weight = 0.1f;
                        textViewParam.setMargins(10, 0, 0, 0);
                        txtView.setLayoutParams(textViewParam);
                        txtView.setPaintFlags(txtView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        txtView.setSingleLine(true);
                        txtView.setEllipsize(TextUtils.TruncateAt.END);
                        // URLDecoder.decode turns percent escapes and plus signs in the name into
                        // plain characters. A malformed escape throws, and the outer catch then
                        // stops the rebuild with only the earlier rows added.
                        txtView.setText(URLDecoder.decode(fileSize));


                        ImageView imageView = new ImageView(StudentAssessmentDetailActivity.this);
                        LinearLayout.LayoutParams imgViewParam = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        // The same weight rule applies inside docLayout: the icon with weight 0.9
                        // gets about a tenth of the width and the name with 0.1 about nine tenths.
                        // The max size of 10 takes effect because adjustViewBounds is on.
                        imgViewParam.weight = 0.9f;
                        imageView.setMaxHeight(10);
                        imageView.setMaxWidth(10);
                        imageView.setAdjustViewBounds(true);
                        imageView.setLayoutParams(imgViewParam);

                        ImageView removeIconImg = new ImageView(StudentAssessmentDetailActivity.this);
                        LinearLayout.LayoutParams crossIconViewParam = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        crossIconViewParam.weight = 0.95f;
                        removeIconImg.setLayoutParams(crossIconViewParam);
                        removeIconImg.setImageDrawable(getResources().getDrawable(R.drawable.cross_icon));
                        // These copies are for the listener. A tap takes this name off the list
                        // and sends the captured id, which is "0" for a name whose upload id was
                        // never recorded.
                        final String finalUploadedDocumentId1 = uploadedDocumentId;
                        final String finalFileSize = fileSize;
                        removeIconImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (uploadedDocSizeList.size()>0) {
                                    // finalFileSize is a String, so this removes the row's name by
                                    // value; a name already gone removes nothing.
                                    uploadedDocSizeList.remove(finalFileSize);
                                }

                                SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
                                RemoveUploadedDocumentAsyncCall removeStudDocAsyncCall=new RemoveUploadedDocumentAsyncCall();
                                String url[]={
                                        pref.getString("base_url","")+"/api/removeUploadedDocumentById.htm",
                                        "POST", "true", "true"
                                };
                                String paramsKey[] = new String[]{
                                        "authToken",
                                        "docId"
                                };
                                String paramsValue[] = new String[]{
                                        pref.getString("authToken", ""),
                                        finalUploadedDocumentId1
                                };
                                removeStudDocAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, paramsKey, paramsValue);

                            }
                        });
                        String fileName = null;
                        // A name without a dot has no extension and gets the unknown file icon
                        String extensionTxt = "";
                        // The name is split at its first dot. "notes.pdf" gives extension "pdf",
                        // while "a.tar.gz" gives "tar.gz", which matches none of the cases below.
                        if (fileSize.contains(".")) {
                            fileName = fileSize.substring(0, fileSize.indexOf("."));
                            extensionTxt = fileSize.substring(fileSize.indexOf(".") + 1, fileSize.length()).trim();

                        }
                        // Extensions map to icons case-insensitively. xcf shares the spreadsheet
                        // icon, and anything unmatched, including the empty extension, gets
                        // unknown_file_type.
                        if (extensionTxt.equalsIgnoreCase("doc")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));
                        } else if (extensionTxt.equalsIgnoreCase("docx")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));

                        } else if (extensionTxt.equalsIgnoreCase("xls")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                        } else if (extensionTxt.equalsIgnoreCase("xlsx")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                        } else if (extensionTxt.equalsIgnoreCase("pdf")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.pdf));

                        } else if (extensionTxt.equalsIgnoreCase("jpg")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));

                        } else if (extensionTxt.equalsIgnoreCase("jpeg")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));

                        } else if (extensionTxt.equalsIgnoreCase("text")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.txt));

                        } else if (extensionTxt.equalsIgnoreCase("png")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.png));

                        } else if (extensionTxt.equalsIgnoreCase("gif")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.gif));

                        } else if (extensionTxt.equalsIgnoreCase("xcf")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                        } else if (extensionTxt.equalsIgnoreCase("ppt")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                        } else if (extensionTxt.equalsIgnoreCase("pptx")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                        } else if (extensionTxt.equalsIgnoreCase("DOC")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));
                        } else if (extensionTxt.equalsIgnoreCase("DOCX")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));

                        } else if (extensionTxt.equalsIgnoreCase("XLS")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                        } else if (extensionTxt.equalsIgnoreCase("XLSX")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                        } else if (extensionTxt.equalsIgnoreCase("PDF")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.pdf));

                        } else if (extensionTxt.equalsIgnoreCase("JPG")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));

                        } else if (extensionTxt.equalsIgnoreCase("JPEG")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));

                        } else if (extensionTxt.equalsIgnoreCase("TEXT")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.txt));

                        } else if (extensionTxt.equalsIgnoreCase("PNG")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.png));

                        } else if (extensionTxt.equalsIgnoreCase("GIF")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.gif));

                        } else if (extensionTxt.equalsIgnoreCase("XCF")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                        } else if (extensionTxt.equalsIgnoreCase("PPT")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                        } else if (extensionTxt.equalsIgnoreCase("PPTX")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                        } else if (extensionTxt.equalsIgnoreCase("txt")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.txt));
                        } else if (extensionTxt.equalsIgnoreCase("mp3")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.mp3));
                        } else if (extensionTxt.equalsIgnoreCase("mp4")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.mp4));
                        } else if (extensionTxt.equalsIgnoreCase("zip")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.zip));
                        } else if (extensionTxt.equalsIgnoreCase("apk")) {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.apk_icon));
                        } else {
                            imageView.setImageDrawable(getResources().getDrawable(R.drawable.unknown_file_type));
                        }
                        docLayout.addView(imageView);
                        docLayout.addView(txtView);
                        fullLayout.addView(docLayout);
                        fullLayout.addView(removeIconImg);
                        // Each row goes under studUploadedDocLayout. studentLayout stays empty
                        // until the next details fetch fills it again.
                        studUploadedDocLayout.addView(fullLayout);

                        btnSubmit.setVisibility(View.VISIBLE);
                        txtMaxLimit.setVisibility(View.VISIBLE);
                        int studentDocArrSize = uploadedDocSizeList.size();

                        // Upload stays available only while status is "false" and the count is
                        // below the limit. With a limit of 3, two names keep the button and three
                        // hide it.
                        if (status.equalsIgnoreCase("false")&&studentDocArrSize < limitOfStudentAttachments) {
                            uploadBtn.setVisibility(View.VISIBLE);
                        } else {
                            uploadBtn.setVisibility(View.GONE);
                        }

                       // Submit allows a count up to and including the limit, so with a limit of 3
                       // three names still show it. These checks run inside the loop with the same
                       // inputs on every pass. When the list is empty the loop never runs and the
                       // visibility is left as it was.
                       if (status.equalsIgnoreCase("false")&&studentDocArrSize <=limitOfStudentAttachments ) {
                            btnSubmit.setVisibility(View.VISIBLE);
                            txtMaxLimit.setVisibility(View.VISIBLE);
                        } else {
                            btnSubmit.setVisibility(View.GONE);
                            txtMaxLimit.setVisibility(View.GONE);
                        }

                    }
                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    /**
     * StudentSemesterListAsyncCall fetches and renders the assessment details. The reply's
     * response array sets the shared fields and builds the faculty and student rows. This is the
     * only place where status, stdCourse and limitOfStudentAttachments are set.
     */
    public class StudentSemesterListAsyncCall extends AsyncTask<String[], String, String> {
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(StudentAssessmentDetailActivity.this);
            progress.setMessage("Please wait...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient client = new HttpClient();
            String resp = client.generateRequest(params);
            return resp;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String s) {
            // The spinner is closed before parsing, so a failed reply still removes it.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // Unlike the other tasks, a reply that is not a JSON object returns here without a
            // toast, and the screen keeps its hidden controls.
            try {
                JSONObject obj = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject obj = new JSONObject(s);
                boolean isError = obj.getBoolean("isError");
                if (!isError) {
                    JSONArray response = obj.getJSONArray("response");
                    if (response.length() > 0) {
                        // Each entry overwrites the shared fields and redraws the rows, so with
                        // several entries the last one decides the final state.
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject course = response.getJSONObject(i);
                            // Missing keys fall back to 0, "", "0", "", "" and "", so the string
                            // comparisons below see a value instead of null. A limit of 0 hides
                            // the upload button, because no count is below 0.
                            limitOfStudentAttachments = course.has("limitOfStudentAttachments") ? course.getInt("limitOfStudentAttachments") : 0;
                            status = course.has("status") ? course.getString("status") : "";
                            stdCourse = course.has("stdCourse") ? course.getString("stdCourse") : "0";
                            studentUploadStatus = course.has("studentUploadStatus") ? course.getString("studentUploadStatus") : "";
                            remark = course.has("remark") ? course.getString("remark") : "";
                            replay = course.has("replay") ? course.getString("replay") : "";
                            // The saved remark replaces whatever was typed each time the details
                            // load.
                            edtRemark.setText(remark);
                            // The remark box is locked only when both status and
                            // studentUploadStatus are "true"; every other combination leaves it
                            // editable.
                            if (status.equalsIgnoreCase("true") && studentUploadStatus.equalsIgnoreCase("true")) {
                                edtRemark.setEnabled(false);
                            } else {
                                edtRemark.setEnabled(true);
                            }

                            // A non-empty replay hides documentLayout and shows the text as HTML
                            // in a dialog that cannot be cancelled. Its Ok button opens
                            // StudentAssessmentActivity, and no document rows are drawn for this
                            // entry.
                            if(!replay.isEmpty()){

                                documentLayout.setVisibility(View.GONE);

                                AlertDialog alertDialog=new AlertDialog.Builder(StudentAssessmentDetailActivity.this).create();
                                alertDialog.setCancelable(false);
                                alertDialog.setMessage(Html.fromHtml(replay));
                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE,"Ok",new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(StudentAssessmentDetailActivity.this, StudentAssessmentActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                alertDialog.show();
                            }else {

                                documentLayout.setVisibility(View.VISIBLE);

                            // getJSONArray throws if either array is missing. The outer catch then
                            // ends rendering for this and any later entries.
                            JSONArray assignmentSharedByFaculty = course.getJSONArray("assignmentSharedByFaculty");
                            JSONArray assignmentSharedByStudent = course.getJSONArray("assignmentSharedByStudent");
                            txtMaxLimit.setText("Maximum upload limit is " + limitOfStudentAttachments);


                            // facultyLayout is cleared only when new faculty rows arrive, so an
                            // empty array leaves any earlier rows in place.
                            if (assignmentSharedByFaculty.length() > 0) {
                                facultyLayout.removeAllViews();
                                for (int x = 0; x < assignmentSharedByFaculty.length(); x++) {
                                    JSONObject assignDoc = assignmentSharedByFaculty.getJSONObject(x);
                                    String fileName = assignDoc.has("fileName") ? assignDoc.getString("fileName") : "";
                                    String fileType = assignDoc.has("fileType") ? assignDoc.getString("fileType") : "";
                                    String path = assignDoc.has("path") ? assignDoc.getString("path") : "";
                                    // The link target is cut out of an HTML anchor. For example,
                                    // path <a href="docs/a.pdf">a</a> splits on "href" into "<a "
                                    // and ="docs/a.pdf">a</a>; substring(2) drops =" and splitting
                                    // at the next quote leaves docs/a.pdf. A path without "href"
                                    // throws here.
                                    final String downloadPath = path.split("href")[1].substring(2).split("\"")[0];
                                    LinearLayout linearLayout = new LinearLayout(StudentAssessmentDetailActivity.this);
                                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT);
                                    params.setMargins(5, 5, 5, 5);
                                    linearLayout.setPadding(10, 10, 10, 10);
                                    linearLayout.setLayoutParams(params);
                                    linearLayout.setWeightSum((float) 1.0);

                                    TextView faculty_name = new TextView(StudentAssessmentDetailActivity.this);
                                    LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT);
                                    textViewParam.weight = (float) 0.1;
                                    faculty_name.setLayoutParams(textViewParam);
                                    faculty_name.setTextSize(14);
                                    faculty_name.setPaintFlags(faculty_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                    // The shown name is the decoded fileName, while the icon is
                                    // chosen from fileType.
                                    faculty_name.setText(URLDecoder.decode(fileName));
                                    faculty_name.setEllipsize(TextUtils.TruncateAt.END);
                                    faculty_name.setSingleLine(true);

                                    ImageView imageView = new ImageView(StudentAssessmentDetailActivity.this);
                                    LinearLayout.LayoutParams imageViewParam = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT);
                                    imageView.setMaxHeight(10);
                                    imageView.setMaxWidth(10);
                                    imageView.setAdjustViewBounds(true);
                                    imageViewParam.weight = (float) 0.9;
                                    imageView.setLayoutParams(imageViewParam);
                                    // This uses the same icon table as the upload rows, matched
                                    // case-insensitively against fileType; any type not listed
                                    // gets unknown_file_type.
                                    if (fileType.equalsIgnoreCase("doc")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));
                                    } else if (fileType.equalsIgnoreCase("docx")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));
                                    } else if (fileType.equalsIgnoreCase("xls")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));
                                    } else if (fileType.equalsIgnoreCase("xlsx")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));
                                    } else if (fileType.equalsIgnoreCase("pdf")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.pdf));
                                    } else if (fileType.equalsIgnoreCase("jpg")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));
                                    } else if (fileType.equalsIgnoreCase("jpeg")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));

                                    } else if (fileType.equalsIgnoreCase("text")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.txt));

                                    } else if (fileType.equalsIgnoreCase("png")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.png));

                                    } else if (fileType.equalsIgnoreCase("gif")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.gif));

                                    } else if (fileType.equalsIgnoreCase("xcf")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                                    } else if (fileType.equalsIgnoreCase("ppt")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                                    } else if (fileType.equalsIgnoreCase("pptx")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                                    } else if (fileType.equalsIgnoreCase("DOC")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));
                                    } else if (fileType.equalsIgnoreCase("DOCX")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));
                                    } else if (fileType.equalsIgnoreCase("XLS")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                                    } else if (fileType.equalsIgnoreCase("XLSX")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                                    } else if (fileType.equalsIgnoreCase("PDF")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.pdf));

                                    } else if (fileType.equalsIgnoreCase("JPG")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));

                                    } else if (fileType.equalsIgnoreCase("JPEG")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));

                                    } else if (fileType.equalsIgnoreCase("TEXT")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.txt));

                                    } else if (fileType.equalsIgnoreCase("PNG")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.png));

                                    } else if (fileType.equalsIgnoreCase("GIF")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.gif));

                                    } else if (fileType.equalsIgnoreCase("XCF")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                                    } else if (fileType.equalsIgnoreCase("PPT")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                                    } else if (fileType.equalsIgnoreCase("PPTX")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                                    } else if (fileType.equalsIgnoreCase("mp4")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.mp4));

                                    } else if (fileType.equalsIgnoreCase("mp3")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.mp3));

                                    } else if (fileType.equalsIgnoreCase("apk")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.apk_icon));

                                    } else if (fileType.equalsIgnoreCase("zip")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.zip));

                                    } else {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.unknown_file_type));
                                    }
                                    linearLayout.addView(imageView);
                                    linearLayout.addView(faculty_name);
                                    linearLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (ContextCompat.checkSelfPermission(StudentAssessmentDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
                                                DownloadManager downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                                                Uri uri = Uri.parse(pref.getString("base_url", "") + "/" + downloadPath);
                                                Log.e("DownloadPath", pref.getString("base_url", "") + "/" + downloadPath);
                                                DownloadManager.Request request = new DownloadManager.Request(uri);
                                                request.allowScanningByMediaScanner();
                                                request.setMimeType("application/*");
                                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                                        .setTitle(faculty_name.getText().toString());
                                                downloadmanager.enqueue(request);
                                                Toast.makeText(getApplicationContext(), "Downloading File: " + faculty_name.getText().toString(), Toast.LENGTH_LONG).show();
                                            } else {
                                                ActivityCompat.requestPermissions(StudentAssessmentDetailActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_DOWNLOAD_SHARED_BY_FACULTY);
                                            }

                                        }
                                    });
                                    facultyLayout.addView(linearLayout);
                                }
                            }

                            // A non-empty student list rebuilds the name list, the attachment list
                            // and the id map from scratch. Names picked earlier that the server
                            // does not return are dropped from the count.
                            if (assignmentSharedByStudent.length() > 0) {
                                studentLayout.removeAllViews();
                                uploadedDocSizeList = new ArrayList();
                                uploadedAttachmentList = new ArrayList<String>();
                                uploadedDocIdMap = new HashMap<String, String>();
                                studentLayout.removeAllViews();
                                studUploadedDocLayout.removeAllViews();
                                for (int j = 0; j < assignmentSharedByStudent.length(); j++) {
                                    JSONObject studDoc = assignmentSharedByStudent.getJSONObject(j);
                                    final String fileName = studDoc.has("fileName") ? studDoc.getString("fileName") : "";
                                    final String fileType = studDoc.has("fileType") ? studDoc.getString("fileType") : "";
                                    final  String documentId= studDoc.has("documentId") ? studDoc.getString("documentId") : "";

                                    String path = studDoc.has("path") ? studDoc.getString("path") : "";

                                    // fileType serves as the name and key here. The contains
                                    // checks keep one entry per name: a name listed twice keeps
                                    // its first documentId and counts once, yet still gets its own
                                    // row.
                                    if(!uploadedAttachmentList.contains(fileType))
                                    {
                                        uploadedAttachmentList.add(fileType);
                                    }

                                    if(!uploadedDocSizeList.contains(fileType))
                                    {
                                        uploadedDocSizeList.add(fileType);
                                        uploadedDocIdMap.put(fileType, documentId);
                                    }

                                    LinearLayout fullLayout = new LinearLayout(StudentAssessmentDetailActivity.this);
                                    fullLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams fullLayoutParam = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT);
                                    fullLayoutParam.setMargins(5, 5, 5, 5);
                                    fullLayout.setLayoutParams(fullLayoutParam);
                                    fullLayout.setWeightSum(1.0f);
                                    fullLayout.setPadding(10, 10, 10, 10);

                                    LinearLayout docLayout = new LinearLayout(StudentAssessmentDetailActivity.this);
                                    docLayout.setOrientation(LinearLayout.HORIZONTAL);
                                    LinearLayout.LayoutParams docLayoutParam = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    docLayoutParam.setMargins(5, 5, 5, 5);
                                    docLayout.setLayoutParams(docLayoutParam);
                                    docLayout.setPadding(10, 10, 10, 10);
                                    docLayout.setWeightSum(1.0f);
                                    docLayoutParam.weight = 0.05f;


                                    txtUploadedDocName = new TextView(StudentAssessmentDetailActivity.this);
                                    LinearLayout.LayoutParams textViewParam = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT);
                                    textViewParam.weight = 0.1f;
                                    txtUploadedDocName.setLayoutParams(textViewParam);
                                    txtUploadedDocName.setTextSize(14);
                                    txtUploadedDocName.setPaintFlags(txtUploadedDocName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                                    // The row text is the decoded fileType; fileName is matched
                                    // further down to choose the icon.
                                    txtUploadedDocName.setText(URLDecoder.decode(fileType));
                                    txtUploadedDocName.setEllipsize(TextUtils.TruncateAt.END);
                                    txtUploadedDocName.setSingleLine(true);

                                    ImageView imageView = new ImageView(StudentAssessmentDetailActivity.this);
                                    LinearLayout.LayoutParams imgViewParam = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT);
                                    imgViewParam.weight = 0.9f;
                                    imageView.setMaxHeight(10);
                                    imageView.setMaxWidth(10);
                                    imageView.setAdjustViewBounds(true);
                                    imageView.setLayoutParams(imgViewParam);

                                    removeIconImg = new ImageView(StudentAssessmentDetailActivity.this);
                                    LinearLayout.LayoutParams crossIconViewParam = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    crossIconViewParam.weight = 0.95f;
                                    removeIconImg.setLayoutParams(crossIconViewParam);
                                    removeIconImg.setImageDrawable(getResources().getDrawable(R.drawable.cross_icon));

                                    // The remove handler captures this row's name and its
                                    // documentId. On success the details are reloaded from the
                                    // server.
                                    removeIconImg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (uploadedDocSizeList.size()>0) {
                                                // fileType is a String, so this removes the row's
                                                // name by value; a name already gone removes
                                                // nothing.
                                                uploadedDocSizeList.remove(fileType);
                                            }
                                            // In this request the docId key carries the file's own
                                            // documentId, not the assessment docId that the other
                                            // calls send.
                                            SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
                                            RemoveUploadedDocumentAsyncCall splRemoveStudDocAsyncCall=new RemoveUploadedDocumentAsyncCall();
                                            String url[]={
                                                    pref.getString("base_url", "")+"/api/removeUploadedDocumentById.htm",
                                                    "POST", "true", "true"
                                            };
                                            String paramsKey[] = new String[]{
                                                    "authToken",
                                                    "docId",
                                            };
                                            String paramsValue[] = new String[]{
                                                    pref.getString("authToken", ""),
                                                    documentId
                                            };
                                            Log.e("remove_doc_id=>",""+documentId);
                                            splRemoveStudDocAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, paramsKey, paramsValue);
                                        }
                                    });

                                    // The icon is chosen by comparing fileName with the extension
                                    // strings, case-insensitively, falling back to
                                    // unknown_file_type.
                                    if (fileName.equalsIgnoreCase("doc")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));
                                    } else if (fileName.equalsIgnoreCase("docx")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));

                                    } else if (fileName.equalsIgnoreCase("xls")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                                    } else if (fileName.equalsIgnoreCase("xlsx")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                                    } else if (fileName.equalsIgnoreCase("pdf")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.pdf));

                                    } else if (fileName.equalsIgnoreCase("jpg")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));

                                    } else if (fileName.equalsIgnoreCase("jpeg")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));

                                    } else if (fileName.equalsIgnoreCase("text")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.txt));

                                    } else if (fileName.equalsIgnoreCase("png")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.png));

                                    } else if (fileName.equalsIgnoreCase("gif")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.gif));

                                    } else if (fileName.equalsIgnoreCase("xcf")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                                    } else if (fileName.equalsIgnoreCase("ppt")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                                    } else if (fileName.equalsIgnoreCase("pptx")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                                    } else if (fileName.equalsIgnoreCase("DOC")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));
                                    } else if (fileName.equalsIgnoreCase("DOCX")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.word));
                                    } else if (fileName.equalsIgnoreCase("XLS")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                                    } else if (fileName.equalsIgnoreCase("XLSX")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                                    } else if (fileName.equalsIgnoreCase("PDF")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.pdf));

                                    } else if (fileName.equalsIgnoreCase("JPG")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));

                                    } else if (fileName.equalsIgnoreCase("JPEG")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.jpg));

                                    } else if (fileName.equalsIgnoreCase("TEXT")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.txt));

                                    } else if (fileName.equalsIgnoreCase("PNG")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.png));

                                    } else if (fileName.equalsIgnoreCase("GIF")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.gif));

                                    } else if (fileName.equalsIgnoreCase("XCF")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.excel));

                                    } else if (fileName.equalsIgnoreCase("PPT")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                                    } else if (fileName.equalsIgnoreCase("PPTX")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.powerpoint));
                                    } else if (fileName.equalsIgnoreCase("txt")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.txt));

                                    } else if (fileName.equalsIgnoreCase("mp4")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.mp4));

                                    } else if (fileName.equalsIgnoreCase("mp3")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.mp3));

                                    } else if (fileName.equalsIgnoreCase("apk")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.apk_icon));

                                    } else if (fileName.equalsIgnoreCase("zip")) {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.zip));

                                    } else {
                                        imageView.setImageDrawable(getResources().getDrawable(R.drawable.unknown_file_type));
                                    }

                                    // This uses the same href extraction as the faculty rows. A
                                    // path without "href" throws into the outer catch after this
                                    // row's remove listener is set but before the row is added.
                                    final String  downloadPath = path.split("href")[1].substring(2).split("\"")[0];

                                    docLayout.addView(imageView);
                                    docLayout.addView(txtUploadedDocName);

                                    fullLayout.addView(docLayout);

                                    // Tapping the name area downloads the file like a faculty row,
                                    // but without media scanning or a MIME type. When permission
                                    // is missing it shows a toast and requests it with
                                    // REQ_DOWNLOAD_UPLOADED_BY_STUDENT. The title and toast read
                                    // the txtUploadedDocName field at tap time.
                                    docLayout.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            if (ContextCompat.checkSelfPermission(StudentAssessmentDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                Log.e("downloading_student", "downloading document");
                                                SharedPreferences pref = getSharedPreferences("authDetails", MODE_PRIVATE);
                                                DownloadManager downloadmanager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                                                Uri uri = Uri.parse(pref.getString("base_url", "")+"/"+downloadPath);
                                                Log.e("uriPath", pref.getString("base_url", "")+"/"+downloadPath);
                                                DownloadManager.Request request = new DownloadManager.Request(uri);
                                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                                        .setTitle(txtUploadedDocName.getText().toString());
                                                downloadmanager.enqueue(request);
                                                Toast.makeText(getApplicationContext(), "Downloading File: " + txtUploadedDocName.getText().toString(), Toast.LENGTH_LONG).show();
                                            } else {
                                                Toast.makeText(getApplicationContext(), "Please allow app permission and try again"
                                                        + txtUploadedDocName.getText().toString(), Toast.LENGTH_LONG).show();
                                                ActivityCompat.requestPermissions(StudentAssessmentDetailActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQ_DOWNLOAD_UPLOADED_BY_STUDENT);
                                            }
                                        }
                                    });

                                   // The cross icon is attached only while status is "false", so
                                   // after submission the rows can still be downloaded but not
                                   // removed.
                                   if(status.equalsIgnoreCase("false")){
                                        fullLayout.addView(removeIconImg);
                                    }
                                    studentLayout.addView(fullLayout);

                                    // This counts the server's entries, duplicates included, not
                                    // the deduplicated uploadedDocSizeList.
                                    int studentDocArrSize = assignmentSharedByStudent.length();
                                    Log.e("studentDocArrSize=>", "" + assignmentSharedByStudent.length());

                                    // Submit shows in two cases: status "false" with at most the
                                    // limit of entries, or status and studentUploadStatus both
                                    // "true" while a remark is required and the saved remark is
                                    // blank. Example: a limit of 2, two entries and status "false"
                                    // shows submit; the same entries with status "true" and remark
                                    // "done" hide it. The limit text stays visible either way.
                                    if ((status.equalsIgnoreCase("false")&&studentDocArrSize <=limitOfStudentAttachments)||
                                            status.equalsIgnoreCase("true") && studentUploadStatus.equalsIgnoreCase("true")&&isStudentRemarkRequired.equalsIgnoreCase("1") && remark.trim().equalsIgnoreCase("")) {
                                        btnSubmit.setVisibility(View.VISIBLE);
                                        txtMaxLimit.setVisibility(View.VISIBLE);
                                    } else {
                                        btnSubmit.setVisibility(View.GONE);
                                        txtMaxLimit.setVisibility(View.VISIBLE);
                                    }
                                }

                            } else {
                                // With no student entries the rows and submit are cleared, but
                                // uploadedDocSizeList and the id map keep their previous contents.
                                studentLayout.removeAllViews();
                                studUploadedDocLayout.removeAllViewsInLayout();
                                btnSubmit.setVisibility(View.GONE);
                                txtMaxLimit.setVisibility(View.VISIBLE);
                            }
                            // Upload visibility uses the deduplicated name count. With a limit of
                            // 3 and names a, a, b from the server the count is 2, so the upload
                            // button shows while status is "false".
                            int studentDocArrSize = uploadedDocSizeList.size();
                            if (status.equalsIgnoreCase("false")&&studentDocArrSize < limitOfStudentAttachments) {
                                uploadBtn.setVisibility(View.VISIBLE);
                            } else {
                                uploadBtn.setVisibility(View.GONE);
                                if (status.equalsIgnoreCase("true")) {
                                    txtMaxLimit.setVisibility(View.VISIBLE);
                                } else {
                                    txtMaxLimit.setVisibility(View.VISIBLE);
                                }
                            }


                        }
                        }
                    }
                }

            } catch (Exception e) {

                // Any exception while rendering is only logged, so rows already added stay on
                // screen and the remaining entries are skipped.
                e.printStackTrace();
            }
        }
    }

}
