package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.fenreren.util.PathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;

/**
 * Each network call below builds three index-aligned arrays: the endpoint URL with the method and
 * two flags, the form field names, and their values. A field name at index i pairs with the value
 * at index i, so add or remove both together.
 */
public class ApplicantStudentDocumentDetails extends Activity implements View.OnClickListener {

    int tempPosition;
    String selectedFilePath;
    long selectedFileSize;
    String tempDocumentCategoryId;
    String courseAdmissionRoundStructureId;
    String institute_strength_id;

    boolean isAllowAdmissionQuota;

    //qualification

    public void fetchApplicantQualificationForRound() {
        // Missing keys in "authDetails" fall back to an empty string, so the URL becomes just the
        // path and the token is sent empty.
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        FetchApplicantQualificationForRoundAsyncCall call;

        call = new FetchApplicantQualificationForRoundAsyncCall();
        String[] params1 = new String[]{
                pref.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm",
                "POST", "true", "true"};
        String[] params2 = new String[]{"authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId"};
        String[] params3 = new String[]{pref.getString("authToken", ""), this.institute_strength_id, this.courseAdmissionRoundStructureId};
        // THREAD_POOL_EXECUTOR lets these calls run at the same time instead of queuing on
        // AsyncTask's default serial executor.
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{params1, params2, params3});
    }

    // fetchSponseredDetails
    public void fetchSponseredDetails() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0);
        FetchSponseredDetailsAsyncCall call;

        call = new FetchSponseredDetailsAsyncCall();
        String[] params1 = new String[]{
                pref.getString("base_url", "") + "/api/fetchsponsoredDetailsForApplicant.htm", "POST", "true", "true"};
        String[] params2 = new String[]{"authToken", "instituteCourseStrengthId", "studentId"};
        String[] params3 = new String[]{pref.getString("authToken", ""), this.institute_strength_id, pref.getString("studentId", "")};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{params1, params2, params3});
    }


    public void fetchAdmissionDocumentList() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0);
        FetchAdmissionDocumentListAsyncCall call;
        call = new FetchAdmissionDocumentListAsyncCall();
        String[] params1 = new String[]{pref.getString("base_url", "")
                + "/api/fetchAdmissionDocumentListForApplicantWithAllConditions.htm",
                "POST", "true", "true"};

        String[] params2 = new String[]{"authToken", "instituteCourseStrengthId", "studentId", "sponseredChk", "isAdmissionQuota"};
        String[] params3 = new String[]{pref.getString("authToken", ""),
                this.institute_strength_id,
                pref.getString("studentId", ""),
                "false", String.valueOf(isAllowAdmissionQuota)};

        // The varargs form passes the same three arrays as the explicit String[][] form used
        // elsewhere.
        call.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                params1, params2, params3);

    }

    public void showFileChooser(int position) {
        Intent selectIntent = new Intent(Intent.ACTION_GET_CONTENT);
        selectIntent.setType("*/*");
        // Request code 1 is the one onActivityResult matches for a picked file.
        startActivityForResult(selectIntent, 1);
        tempPosition = position;
    }

    /**
     * filepath and size will be informated here
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. The else below belongs to the request-code check, so it
        // runs only for RESULT_OK with a code other than 1.
        if (resultCode == RESULT_OK)
            if (requestCode == 1) {
                Uri selectedImage = data.getData();
                Log.e("selectedImage==>", selectedImage + "");
                try {
                    // If this throws, selectedFilePath keeps the value from any earlier pick.
                    selectedFilePath = PathUtil.getPath(getApplicationContext(), selectedImage);
                    Log.e("selectedFilePath==>", selectedFilePath + "");
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    Log.e("excep==>", e.getStackTrace() + "");
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }

                if (selectedFilePath != null) {
                    File file = new File(selectedFilePath);
                    Log.e("file==>", file + "");
                    // only checks that the file can be opened
                    try {
                        new FileInputStream(file);
                    } catch (Exception ex2) {
                        Toast t = Toast.makeText(getApplicationContext(), "Can't read  file or file not found", Toast.LENGTH_SHORT);
                        t.show();
                        return;
                    }
                    // file.length() is in bytes. For example, 358400 bytes / 1024 = 350.0 KB,
                    // which still passes the limit below.
                    double lengthInMb = file.length();
                    double lengthInKb = (double) (lengthInMb / 1024);
                    // The match is case-sensitive because toLowerCase applies to the literal. For
                    // example, "photo.JPG" does not match.
                    if (!file.getName().endsWith(".jpg".toLowerCase()) && !file.getName().endsWith(".jpeg".toLowerCase())) {
                        Toast.makeText(getApplicationContext(), "Image size exceeds 350 KB", Toast.LENGTH_LONG).show();
                    } else if (lengthInKb <= 350L) {
                        Log.e("File Size====", lengthInKb + "KB");
                        BitmapFactory.decodeFile(selectedFilePath);
                        selectedFileSize = file.length();
                        // The category comes from tempDocumentCategoryId, so it must be set before
                        // the chooser is opened.
                        uploadAdmissionDocument(selectedFilePath, tempDocumentCategoryId);
                        Log.e("DocCatId=>", tempDocumentCategoryId + "");
                    }
                }
            } else {
                final Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                // The settings screen is started as a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Toast.makeText(getApplicationContext(), "Please allow the app permission", Toast.LENGTH_LONG).show();
            }
    }

    public void uploadAdmissionDocument(String path, String documentCategoryId) {
        SharedPreferences pref = getSharedPreferences("authDetails", 0);
        UploadAdmissionDocumentAsyncCall call;
        call = new UploadAdmissionDocumentAsyncCall();
        String[] params1 = new String[]{pref.getString("base_url", "") + "/api/uploadDocumentStudent.htm",
                "POST", "true", "true"};
        String[] params2 = new String[]{"authToken", "categoryId", "fileSize"};
        // fileSize is the fixed text "2000000", not selectedFileSize.
        String[] params3 = new String[]{pref.getString("authToken", ""), documentCategoryId, "2000000"};
        Log.e("DocumentCategoryId=>", documentCategoryId + "");

        // The local file path travels in a fourth array, kept apart from the form fields.
        String[] params4 = new String[]{path};
        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{params1, params2, params3, params4});
    }

    public void getUploadedDocumentById(String _document_Id) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetUploadedDocumentByIdAsyncCall call;
        call = new GetUploadedDocumentByIdAsyncCall();
        String[] params1 = new String[]{pref.getString("base_url", "") + "/api/getUploadedDocumentById.htm",
                "POST", "true", "true"};
        String[] params2 = new String[]{"authToken", "docId"};
        String[] params3 = new String[]{pref.getString("authToken", ""), _document_Id};
        Log.e("_document_Id=>", _document_Id + "");

        call.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{params1, params2, params3});
    }

    public void getUploadedAdmissionDocument(String admDocId) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", 0);
        GetUploadedAdmissionDocumentAsyncCall call;
        call = new GetUploadedAdmissionDocumentAsyncCall();
        String[] params1 = new String[]{pref.getString("base_url", "") +
                "/api/getUploadedDocumentDetailsByAmissionDocumentIdAndInstituteCourseStrengthId.htm",
                "POST", "true", "true"};
        String[] params2 = new String[]{"authToken", "studentId", "instituteCourseStrengthId", "admissionDocumentId"};

        String[] params3 = new String[]{pref.getString("authToken", ""),
                pref.getString("studentId", ""),
                this.institute_strength_id,
                admDocId};
        Log.e("admDocId=>", admDocId + "");

        call.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                params1, params2, params3);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.loguot_activity, menu);
        return true;
    }
}
