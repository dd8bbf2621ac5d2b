package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenreren.util.PathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.net.URISyntaxException;

/**
 * The screen collects an applicant student's personal details. It fetches lookup lists from the
 * server, and it picks, checks and uploads a profile picture or signature image.
 */
public class ApplicantStudentPersonalInfoForHptu extends Activity  implements View.OnClickListener {



    ImageView userProfilePicture1;
    /**
     * This holds the path of the most recent pick, and it is reused across picks when path
     * resolution throws.
     */
    String picturePath = null;
    ImageView signatureImg;
    /**
     * This field chooses which image view is updated and which upload endpoint is used after a
     * pick.
     */
    String uploadImgFor;
    String emailId;
    String institute_strength_id;
    String state_id;
    String selCountryId;
    String courseAdmissionRoundStructureId;

    public void getInstiCourseStrOFStud() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        // When no token is stored, an empty string is sent as authToken rather than the request
        // being skipped.
        String authToken = sharedPreferences.getString("authToken", "");
        InstiCourseStrengthListAsyncCall InstiCourseStrengthListAsyncCall = new InstiCourseStrengthListAsyncCall();
        // The first element is the full URL. If base_url has never been stored, it falls back to
        // the empty string and only the path remains. The names array and the values array are
        // paired by index, so both must keep the same length and order.
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        // THREAD_POOL_EXECUTOR lets this request run alongside the other list requests instead of
        // queuing behind them on AsyncTask's default serial executor. Results can therefore arrive
        // in any order.
        InstiCourseStrengthListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getStudentDetailsList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        GetStudentDetailsListAsyncCall GetStudentDetailsListAsyncCall = new GetStudentDetailsListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "emailId", "instituteCourseStrengthId"};
        // Both emailId and institute_strength_id are read from fields, so they must be set before
        // this is called. Otherwise null values go into the request.
        String[] reqValuePPUValue = {authToken, emailId, institute_strength_id};
        GetStudentDetailsListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void fetchApplicantQualification() {
        // This reads the same authDetails preferences file as the methods that go through
        // getApplicationContext().
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        FetchApplicantQualificationAsyncCall FetchApplicantQualificationAsyncCall = new FetchApplicantQualificationAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/fetchApplicantQualification.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "instituteCourseStrengthId"};
        String[] reqValuePPUValue = {authToken, institute_strength_id};
        FetchApplicantQualificationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void fetchApplicantQualificationForRound() {
        SharedPreferences sharedPreferences = getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        FetchApplicantQualificationForRoundAsyncCall FetchApplicantQualificationForRoundAsyncCall = new FetchApplicantQualificationForRoundAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/fetchApplicantQualificationForCurrentAdmissionRound.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "instituteCourseStrengthId", "courseAdmissionRoundStructureId"};
        // courseAdmissionRoundStructureId comes from a field and must be set before the call. This
        // request differs from fetchApplicantQualification only by this extra round parameter and
        // its endpoint.
        String[] reqValuePPUValue = {authToken, institute_strength_id, courseAdmissionRoundStructureId};
        FetchApplicantQualificationForRoundAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }


    public void getCountryList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        CountryListAsyncCall CountryListAsyncCall = new CountryListAsyncCall();
        // This uses the same endpoint as getPermanentCountryList. Only the async class that
        // handles the response differs.
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllStateCountry.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        CountryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getPermanentCountryList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        PerCountryListAsyncCall PerCountryListAsyncCall = new PerCountryListAsyncCall();
        // This uses the same endpoint as getCountryList, but PerCountryListAsyncCall handles the
        // result separately.
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllStateCountry.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        PerCountryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }


    public void getPerDummyStateList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        DummyGetPerStateListAsyncCall DummyGetPerStateListAsyncCall = new DummyGetPerStateListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "countryId"};
        // The country comes from the selCountryId field, not from a parameter, so that field must
        // be set first. getPerStateList and getDummyStateList hit the same endpoint with an
        // explicit id.
        String[] reqValuePPUValue = {authToken, selCountryId};
        DummyGetPerStateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getPerDummycityList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        GetPerDummycityListAsyncCall GetPerDummycityListAsyncCall = new GetPerDummycityListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getStudentCitylist.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "stateId"};
        // The state comes from the state_id field, not from a parameter, so that field must be set
        // first.
        String[] reqValuePPUValue = {authToken, state_id};
        GetPerDummycityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getPerStateList(String id) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        GetPerStateListAsyncCall GetPerStateListAsyncCall = new GetPerStateListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "countryId"};
        // The caller supplies the country id directly. The request shape matches
        // getDummyStateList, and only the response handler differs.
        String[] reqValuePPUValue = {authToken, id};
        GetPerStateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getPerCityList(String id) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        GetPerCityListAsyncCall GetPerCityListAsyncCall = new GetPerCityListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getStudentCitylist.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "stateId"};
        // The caller supplies the state id directly. The same endpoint is used by getDummyCityList
        // and getPerDummycityList.
        String[] reqValuePPUValue = {authToken, id};
        GetPerCityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getDummyStateList(String id) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        GetDummyStateListAsyncCall GetDummyStateListAsyncCall = new GetDummyStateListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllStateBYCountryId.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "countryId"};
        String[] reqValuePPUValue = {authToken, id};
        GetDummyStateListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getDummyCityList(String id) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        DummyCityListAsyncCall DummyCityListAsyncCall = new DummyCityListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getStudentCitylist.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "stateId"};
        String[] reqValuePPUValue = {authToken, id};
        DummyCityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getNationalityList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        NationalityListAsyncCall NationalityListAsyncCall = new NationalityListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getNationalitylist.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        NationalityListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getReligionList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        ReligionListAsyncCall ReligionListAsyncCall = new ReligionListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getReligionlist.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        ReligionListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getCasteList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        CasteListAsyncCall CasteListAsyncCall = new CasteListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllCaste.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        CasteListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getCategoryList() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        CategoryListAsyncCall CategoryListAsyncCall = new CategoryListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAllCategory.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        CategoryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }


    public void getAdmissionQuotaType() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        AdmisQuotaTypeListAsyncCall AdmisQuotaTypeListAsyncCall = new AdmisQuotaTypeListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAdmissionQuotaTypeWithAllowCondition.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "instituteCourseStrengthId"};
        // The quota types are requested per institute course strength, so institute_strength_id
        // must already be set.
        String[] reqValuePPUValue = {authToken, institute_strength_id};
        AdmisQuotaTypeListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getDefenceWeightage() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        DefenceWeightageListAsyncCall DefenceWeightageListAsyncCall = new DefenceWeightageListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getDefenceWeightageCodeMaster.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        DefenceWeightageListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getBackwardAreaMaster() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        BackwardAreaMasterAsyncCall BackwardAreaMasterAsyncCall = new BackwardAreaMasterAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getBackwardAreaMaster.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        BackwardAreaMasterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getWaiverSchemeMaster() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        WaiverSchemeMasterAsyncCall WaiverSchemeMasterAsyncCall = new WaiverSchemeMasterAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getWaiverSchemeMaster.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken"};
        String[] reqValuePPUValue = {authToken};
        WaiverSchemeMasterAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void getReserveCategory(String admTypeId) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        ReserveCategoryListAsyncCall ReserveCategoryListAsyncCall = new ReserveCategoryListAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/getAdmissionCategoryDetailsWithDisplayAllowed.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "admissionTypeId"};
        // The reserve categories depend on the admission type passed in by the caller.
        String[] reqValuePPUValue = {authToken, admTypeId};
        ReserveCategoryListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    public void deleteSignatureImg() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        DeleteSignatureImgAsyncCall DeleteSignatureImgAsyncCall = new DeleteSignatureImgAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/deleteStudentSignature.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "studentId"};
        // studentId is read from preferences and falls back to an empty string when absent.
        String[] reqValuePPUValue = {authToken, sharedPreferences.getString("studentId", "")};
        DeleteSignatureImgAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue);
    }

    private void selectedImagePath(String path, long length) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        ImagePathAsyncCall ImagePathAsyncCall = new ImagePathAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/uploadApplStudentProfileImage.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "studentId", "fileSize"};
        // The server is sent the string 350000 as the size limit, while the local check in
        // onActivityResult allows up to 350 × 1024 = 358,400 bytes. A file of, say, 355,000 bytes
        // passes locally (about 346.7 KB) but is larger than the number sent here.
        String[] reqValuePPUValue = {authToken, sharedPreferences.getString("studentId", ""), "350000"};
        Log.e("picturePath==", "========================" + path);
        // The file path travels as a fourth, separate array after the URL, names and values
        // arrays.
        String[] selectedImagePath = {path};
        ImagePathAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue, selectedImagePath);

    }


    private void uploadSignature(String path, long length) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        String authToken = sharedPreferences.getString("authToken", "");
        UploadSignatureAsyncCall UploadSignatureAsyncCall = new UploadSignatureAsyncCall();
        String[] instDataURL = {sharedPreferences.getString("base_url", "") + "/api/uploadStudentSignatureImage.htm", "POST", "true", "true"};
        String[] reqNamePPUName = {"authToken", "studentId", "fileSize"};
        String[] reqValuePPUValue = {authToken, sharedPreferences.getString("studentId", ""), "350000"};
        Log.e("picturePath==", "========================" + path);
        // This is the same request shape as the profile image upload, sent to the signature
        // endpoint.
        String[] selectedImagePath = {path};
        UploadSignatureAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, instDataURL, reqNamePPUName, reqValuePPUValue, selectedImagePath);
    }


    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Every type is allowed here. The jpg/jpeg and size rules are applied only after a file
        // comes back.
        intent.setType("*/*");
        // request code 1: image picked for upload
        startActivityForResult(intent, 1);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored entirely, and data is only read after RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // The URI is turned into a file path below, because the size and extension checks
                // need a File.
                Uri selectedImage = data.getData();
                Log.e("selectedImage", "=================" + selectedImage);
                try {
                    picturePath = PathUtil.getPath(getApplicationContext(), selectedImage);
                    Log.e("absolutePath", "=================" + picturePath);
                } catch (URISyntaxException e) {
                    // picturePath keeps its previous value
                }


                // A null path is treated as a permission problem. The user is sent to this app's
                // system settings page instead of being shown an error about the file.
                if (picturePath != null) {
                    File Imagefile = new File(picturePath);
                    try {
                        // only checks that the file can be opened
                        new FileInputStream(Imagefile);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Can't read file or file not found", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // File.length() is taken again at upload time, so it reflects the file as it
                    // is at that moment.
                    double bytes = Imagefile.length();
                    // Size is measured in units of 1024 bytes, held as a double. For example,
                    // 358,400 bytes gives exactly 350.0 and is accepted, while 358,401 bytes gives
                    // about 350.001 and is rejected.
                    double kilobytes = (bytes / 1024);
                    // Only names ending in lowercase .jpg or .jpeg pass, so a file named photo.JPG
                    // is rejected. Any other type the chooser returned ends here too, because the
                    // chooser accepts every MIME type.
                    if (Imagefile.getName().endsWith(".jpg".toLowerCase()) || Imagefile.getName().endsWith(".jpeg".toLowerCase())) {
                        if (kilobytes <= 350) {
                            Log.e("File Size====", kilobytes + "KB");
                            Log.e("Path Name with Ext.=== ", Imagefile.getName());
                            // The full-size file is decoded for the preview. The 350 KB limit
                            // bounds how much is read.
                            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
                            Log.e("uploadImgFor=>", "" + uploadImgFor);
                            // uploadImgFor must be set to profile_pic or signature before the
                            // chooser is opened. Any other value leaves both images unchanged and
                            // starts no upload.
                            if (uploadImgFor.equalsIgnoreCase("profile_pic")) {
                                // The preview is shown before the upload starts, so it stays on
                                // screen even if the upload later fails.
                                userProfilePicture1.setImageBitmap(bitmap);
                                selectedImagePath(picturePath, Imagefile.length());
                            } else if (uploadImgFor.equalsIgnoreCase("signature")) {
                                // The signature preview and its upload are handled apart from the
                                // profile picture, keyed only on uploadImgFor.
                                signatureImg.setImageBitmap(bitmap);
                                uploadSignature(picturePath, Imagefile.length());
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Image size exceeds 350 KB", Toast.LENGTH_LONG).show();
                        }

                    } else
                        Toast.makeText(getApplicationContext(), "Choose only .jpg & .jpeg images ", Toast.LENGTH_LONG).show();
                } else {

                    // This opens this app's own details page in system settings.
                    Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getApplicationContext().getPackageName()));
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    Toast.makeText(getApplicationContext(), "Please allow the app permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }


}
