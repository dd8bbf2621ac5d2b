package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenreren.util.PathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;

/**
 * Personal-details screen for an applicant college student. It loads lookup lists such as
 * countries, states, cities, nationality, religion, caste and category, and uploads a profile
 * picture and a signature.
 */
public class ApplicantStudentPersonalInfoForCollege extends Activity implements View.OnClickListener {

    String emailId;
    /**
     * Selection IDs that later requests read directly, so each has to be set before the request
     * that sends it.
     */
    String selCountryId, state_id, institute_strength_id, courseAdmissionRoundStructureId;

    ImageView userProfilePicture1, signatureImg;

    /**
     * Must hold profile_pic or signature before the chooser opens, since it decides where the
     * picked image goes.
     */
    String uploadImgFor;
    //This activity is about information of college students......

    public void getInstiCourseStrOFStud() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        InstiCourseStrengthListAsyncCall getInstiCourseStrListtask = new InstiCourseStrengthListAsyncCall();
        // Every request uses the same four-slot layout: the endpoint URL, the HTTP method, then
        // two flag strings. If base_url was never stored, the URL is only the path.
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm",    // url of  server
                "POST",
                "true",
                "true"
        };
        // paramname and paramvalue are parallel arrays, so each name must sit at the same index as
        // its value.
        String[] paramname = {
                "authToken"};

        String[] paramvalue = new String[]{
                sharedpreferences.getString("authToken", "")
        };
        // THREAD_POOL_EXECUTOR runs this request in parallel with the others this activity starts.
        // Responses can arrive in any order, unlike AsyncTask's default serial execution.
        getInstiCourseStrListtask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }

    public void getStudentDetailsList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        GetStudentDetailsListAsyncCall getStudentDetailslisttask = new GetStudentDetailsListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm",    // url of  server
                "POST",
                "true",
                "true"
        };
        String[] paramname = {
                "authToken",
                "emailId",
                "instituteCourseStrengthId"};
        // emailId and institute_strength_id are read from fields at call time. They must be
        // assigned before this runs, or null values are sent.
        String[] paramvalue = {
                sharedpreferences.getString("authToken", ""),
                emailId,
                institute_strength_id};
        getStudentDetailslisttask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }

    ///////////////////////////***********Fetch student entered qualification list ************ /////////////////////////
    public void fetchApplicantQualification() {
        SharedPreferences sharedpreferences = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        FetchApplicantQualificationAsyncCall fetchApplicantQualificationAsyncCall = new FetchApplicantQualificationAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/fetchApplicantQualification.htm",    // url of  server
                "POST",
                "true",
                "true"
        };

        String[] paramname = {
                "authToken",
                "instituteCourseStrengthId"};

        String[] paramvalue = new String[]{
                sharedpreferences.getString("authToken", ""),
                institute_strength_id
        };
        fetchApplicantQualificationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }

    ///////////////////////////***********Fetch student entered qualification of currently selected round list************ /////////////////////////
    public void fetchApplicantQualificationForRound() {
        SharedPreferences sharedpreferences = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        FetchApplicantQualificationForRoundAsyncCall fetchApplicantQualificationAsyncCall = new FetchApplicantQualificationForRoundAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm",    // url of  server
                "POST",
                "true",
                "true"
        };

        String[] paramname = {
                "authToken",
                "instituteCourseStrengthId",
                "courseAdmissionRoundStructureId"};

        // courseAdmissionRoundStructureId must already hold the selected round when this is
        // called.
        String[] paramvalue = new String[]{
                sharedpreferences.getString("authToken", ""),
                institute_strength_id,
                courseAdmissionRoundStructureId
        };
        fetchApplicantQualificationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }

    public void getCountryList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);

        CountryListAsyncCall cAst = new CountryListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllStateCountry.htm",    // url of  server
                "POST", "true", "true"
        };
        String[] paramname = {"authToken"};

        String[] paramvalue = new String[]{
                sharedpreferences.getString("authToken", "")
        };
        cAst.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }


    /**
     * Same endpoint as getCountryList. Only the task handling the response differs, which lets the
     * permanent-address country list be filled separately.
     */
    public void getPermanentCountryList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        PerCountryListAsyncCall cAst = new PerCountryListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllStateCountry.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramname = {"authToken"};
        String[] paramvalue = new String[]{
                sharedpreferences.getString("authToken", "")
        };
        cAst.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramname, paramvalue);
    }

    /**
     * This uses the selCountryId field, whereas getPerStateList takes the country as an argument.
     * Both call the same endpoint but hand the result to different tasks.
     */
    public void getPerDummyStateList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        DummyGetPerStateListAsyncCall getcatList = new DummyGetPerStateListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "countryId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), selCountryId};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    /////////////////////////////////////*******************Permanent address setup //////////////////
    public void getPerDummycityList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        GetPerDummycityListAsyncCall getcatList = new GetPerDummycityListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getStudentCitylist.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "stateId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), state_id};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    public void getPerStateList(String countryId) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        GetPerStateListAsyncCall getcatList = new GetPerStateListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "countryId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), countryId};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    public void getPerCityList(String stateId) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        GetPerCityListAsyncCall getcatList = new GetPerCityListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getStudentCitylist.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "stateId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), stateId};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }


////////////////////////////*****************Dummy city list /////////////////////////////////

    public void getDummyStateList(String countryId) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        GetDummyStateListAsyncCall getcatList = new GetDummyStateListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "countryId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), countryId};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    public void getDummyCityList(String stateId) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        DummyCityListAsyncCall getcatList = new DummyCityListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getStudentCitylist.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "stateId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), stateId};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////Nationality list/////////////////////
    public void getNationalityList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        NationalityListAsyncCall getcatList = new NationalityListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getNationalitylist.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", "")};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////Religion list/////////////////////
    public void getReligionList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        ReligionListAsyncCall getcatList = new ReligionListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getReligionlist.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", "")};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////cast list/////////////////////
    public void getCasteList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        CasteListAsyncCall getcatList = new CasteListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllCaste.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", "")};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////Category list/////////////////////
    public void getCategoryList() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        CategoryListAsyncCall getcatList = new CategoryListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAllCategory.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", "")};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////Admission quota type list/////////////////////
    public void getAdmissionQuotaType() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        AdmisQuotaTypeListAsyncCall getcatList = new AdmisQuotaTypeListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAdmissionQuotaTypeWithAllowCondition.htm",    // url of  server
                "POST", "true", "true"};
        // The quota types are requested per institute course strength, so institute_strength_id
        // must be set first.
        String[] paramvalueName = {"authToken", "instituteCourseStrengthId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), institute_strength_id};
        getcatList.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////Reserve Category list/////////////////////
    public void getReserveCategory(String admissionTypeId) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        ReserveCategoryListAsyncCall getcatList21 = new ReserveCategoryListAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/getAdmissionCategoryDetailsWithDisplayAllowed.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "admissionTypeId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""), admissionTypeId};
        getcatList21.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

//////////////////////***********signature ************ //////////////////////////////

    public void deleteSignatureImg() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        DeleteSignatureImgAsyncCall DeleteSignatureImgAsyncCalltask = new DeleteSignatureImgAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/deleteStudentSignature.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "studentId"};

        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""),
                sharedpreferences.getString("studentId", "")};
        DeleteSignatureImgAsyncCalltask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues);
    }

    ///////////////////////*****************Upload student Profile picture at server ********************
    String picturePath = null;

    /**
     * Uploads the chosen profile image for the studentId stored in preferences.
     */
    private void selectedImagePath(String picturePath, long filelength) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        ImagePathAsyncCall imagePathAsyncCall = new ImagePathAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/uploadApplStudentProfileImage.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "studentId", "fileSize"};

        // fileSize is sent as the constant 350000 whatever the chosen file's size. The filelength
        // argument does not reach the request.
        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""),
                sharedpreferences.getString("studentId", ""),
                350000 + ""};
        Log.e("picturePath==", "========================" + picturePath);
        // The file path travels as a fifth array, after the URL, name and value arrays used by the
        // other requests.
        String[] pathName = {picturePath};
        imagePathAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues, pathName);
    }

    ///////////////////////*****************Signature of student uploaded at server ********************
    private void uploadSignature(String picturePath, long filelength) {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        UploadSignatureAsyncCall uploadSignatureAsyncCall = new UploadSignatureAsyncCall();
        String[] params = new String[]{
                sharedpreferences.getString("base_url", "") + "/api/uploadStudentSignatureImage.htm",    // url of  server
                "POST", "true", "true"};
        String[] paramvalueName = {"authToken", "studentId", "fileSize"};

        // As with the profile picture, fileSize is the fixed 350000 rather than the file's length.
        String[] paramvalues = new String[]{
                sharedpreferences.getString("authToken", ""),
                sharedpreferences.getString("studentId", ""), 350000 + ""};
        Log.e("picturePath==", "========================" + picturePath);
        String[] pathName = {picturePath};
        uploadSignatureAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params, paramvalueName, paramvalues, pathName);
    }


    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any file type can be picked here. The jpg/jpeg and 350 KB rules are applied only when
        // the result comes back.
        intent.setType("*/*"); //allows any file type
        // Request code 1 must match the check in onActivityResult, or the pick is ignored.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK, and nothing happens.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {

                Uri selectedImage = data.getData();
                Log.e("selectedImage", "=================" + selectedImage);
                try {
                    // If getPath throws, the exception is swallowed and picturePath keeps whatever
                    // value it held before this result arrived.
                    picturePath = PathUtil.getPath(this.getApplicationContext(), selectedImage);

                    Log.e("absolutePath", "=================" + picturePath);

                } catch (URISyntaxException e) {

                }
                if (picturePath != null) {
                    File sourceFile = new File(picturePath);
                    try {
                        // Opening a stream only checks that the file exists and is readable before
                        // its size is trusted. On failure the method returns without any preview
                        // or upload.
                        new FileInputStream(sourceFile);
                    } catch (Exception e) {
                        Toast.makeText(this.getApplicationContext(), "Can't read file or file not found", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Size is converted to kilobytes as a double so the fraction survives. For
                    // example, 358400 bytes is exactly 350.0 KB and passes the check below, while
                    // 358401 bytes is about 350.001 KB and is rejected.
                    double filesize = sourceFile.length();
                    filesize = (filesize / (1024));

                    // The extension match is case-sensitive, because lowercasing the literals
                    // leaves them unchanged. A file named PHOTO.JPG or pic.Jpeg is rejected here.
                    if (!sourceFile.getName().endsWith(".jpg".toLowerCase())
                            && !sourceFile.getName().endsWith(".jpeg".toLowerCase())) {
                        Toast.makeText(this.getApplicationContext(), "Choose only .jpg & .jpeg images ", Toast.LENGTH_LONG).show();
                    } else if (filesize <= 350) {
                        Log.e("File Size====", filesize + "KB");
                        Log.e("Path Name with Ext.=== ", sourceFile.getName());
                        // BitmapFactory.decodeFile returns null when the file can't be decoded,
                        // and the preview then shows no image.
                        Bitmap myBitmap = BitmapFactory.decodeFile(picturePath);
                        Log.e("uploadImgFor=>", "" + uploadImgFor);
                        // The upload target depends on uploadImgFor, compared without regard to
                        // case. Any value other than profile_pic or signature means the image is
                        // neither previewed nor uploaded.
                        if (uploadImgFor.equalsIgnoreCase("profile_pic")) {
                            userProfilePicture1.setImageBitmap(myBitmap);
                            // The preview is set before the upload task starts, so it shows the
                            // new picture regardless of how the upload ends.
                            selectedImagePath(picturePath, sourceFile.length());
                        } else if (uploadImgFor.equalsIgnoreCase("signature")) {
                            signatureImg.setImageBitmap(myBitmap);
                            uploadSignature(picturePath, sourceFile.length());
                        }
                    } else {
                        Toast.makeText(this.getApplicationContext(), "Image size exceeds 350 KB", Toast.LENGTH_LONG).show();
                    }

                } else {
                    // A null path is treated as a permission problem. The user is sent to this
                    // app's system settings screen instead of getting an error about the file.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + this.getApplicationContext().getPackageName()));
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    Toast.makeText(this.getApplicationContext(), "Please allow the app permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
