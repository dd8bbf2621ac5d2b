/*
 * Shows the college application instructions screen. It loads an HTML instruction text into a
 * WebView and contact details into a TextView, then fetches the student's course and personal
 * details to build a header line. Three background requests run one after another, each started
 * from the previous task's onPostExecute on the UI thread: instructions, then course strength,
 * then personal details. Results pass between them through shared activity fields such as
 * institute_strength_id, instituteName and courseName. Credentials and the server base URL come
 * from the "authDetails" shared preferences. The button opens the personal-information form, and
 * the logout menu item unregisters the push token, clears stored credentials and returns to the
 * login screen.
 */
package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own click listener, so onClick receives clicks on the button registered in onCreate.
 * The inner task classes are non-static, so they assign the activity fields directly; later steps
 * of the request chain then read those fields.
 */
public class ApplicationFormInstructionForClgActivity  extends Activity implements View.OnClickListener{
    /**
     * Most String fields below are filled from JSON responses with the pattern has(key) ?
     * getString(key) : "". A key absent from a response leaves an empty string, while a field that
     * no response assigns stays null. Each parsed array element overwrites the fields, so with
     * several elements the last one wins.
     */
    String AccountNo;
    String AnRaggReg;
    String ArmyOrExserviceman;
    String ArmyOrExservicemanobj;
    String CategoryReservationId;
    String CategoryReservationIdobj;
    String CoOfConduct;
    String CurCityId;
    String CurCountry;
    String CurState;
    String EligiblityNo;
    String EnrollmentNo;
    String FRORegistrationCertificateIssueDate;
    String FRORegistrationCertificateNo;
    String FRORegistrationCertificateValidTillDate;
    String Gender;
    String PRN;
    String PassIssuedCountry;
    String PerCountry;
    String PerrState;
    String PersonalalternetEmailID;
    String PhysicallyHandicapped;
    String PhysicallyHandicappedobj;
    String PlaceOfBirth;
    String RelationshipWithNominee;
    String Sports;
    String Stream;
    String addedOn;
    String address;
    String admi_quota_name;
    String adminssionTypeName;
    String admissionQuotaType1;
    /**
     * Read with getInt, so a missing key gives 0. org.json's getInt also accepts a numeric string
     * but throws on any other text.
     */
    int admissionQuotaTypeId;
    String allowDirectAdmission;
    String allowMathematicSubjectYesNo;
    String alternateMobileNo1;
    String alternateMobileNo2;
    String alternetContactNumber;
    String alternetEmailID;
    String applicantAge;
    String applicationRuleStatus;
    String blind;
    String bloodGrp;
    String bscRN;
    String bscStateCombo;
    String bscStateName;
    String bscdate;
    Button btnSaveNdNext;
    String callForAdmissionFromDate;
    String callForAdmissionToDate;
    String callforVerification;
    String cashRecNo;
    String cast;
    String casteId;
    String casteIdobj;
    String casteNameobj;
    String category;
    String categoryDes;
    String categoryIdobj;
    String categoryName;
    String categoryNameobj;
    String categoryReservationId;
    String categoryValue;
    String categorytResevation;
    CheckBox chkIagree;
    String cityId;
    String cityIdobj;
    String cityNameonj;
    String className;
    String collegeStatus;
    String contactDetail;
    Context context;
    String country;
    String countryAddress;
    String countryIdobj;
    String countryNameobj;
    String courseAdmissionRoundStructureId;
    String courseOfMedium;
    String currentAddress;
    String currentCityId;
    String currentCityName;
    String currentCountryId;
    String currentCountryName;
    String currentDate;
    String currentDistrict;
    String currentPinCodeNo;
    String currentStateId;
    String currentStateName;
    String currentTaluka;
    String currentVillage;
    String dateofBirthInWord;
    String diocese;
    String displyFirstName;
    String displyLastName;
    String displyMiddleName;
    String district;
    String dob;
    String domicile;
    String domicileId;
    String domicileName;
    String dteApplicationNumber;
    String dteApplicationid;
    String dteMeritNumber;
    String dteMeritNumberJee;
    String eRoundDate0;
    String eRoundTime0;
    String emailId;
    String enrollmentNo;
    String fName;
    String fatherName;
    String fetchInstCourseStrUrl;
    String flag;
    String gaurdianAddress;
    String gaurdianEmailID;
    String gaurdianMobileNo;
    String gaurdinName;
    String gender;
    String generalNursingRN;
    String generalNursingStateCombo;
    String generalNursingStateName;
    String generalNursingdate;
    String getAllStudDetails;
    String getSonOfStaff;
    String getStudInfoUrl;
    String gettaluka;
    String guardianAge;
    String guardianLastName;
    String guardianMiddleName;
    String guardianPinCode;
    String guardianRelation;
    String guardianStd;
    String guardianTaluka;
    String guardianVillage;
    String guardianstudphnumber;
    String hearingDisability;
    String hearingDisability1;
    String hobbies;
    String homeEntrance;
    String hscEligibilityFormStatus;
    String ifscCode;
    String imageStatusobj;
    String imtApplicationNo;
    /**
     * Taken from the launching Intent in onCreate. By contrast, institute_strength_id below comes
     * from the course-strength response, and that is the value the personal-details request sends.
     */
    String instituteStrengthId;
    String institute_strength_id;
    String instructions;
    /**
     * Receives the URL-decoded HTML of profileInstructions from the instructions response.
     */
    WebView instructionsWebView;
    String isAdmissionQuota;
    String isDisplayInAdmissionCatagory;
    String isForiegner;
    String isNRIAdmission;
    String isNRIStudent;
    /**
     * Defaults to false when the personal-details response lacks the key. org.json getBoolean also
     * accepts the strings "true" and "false".
     */
    boolean isOnlyForReligiousRadioBtn;
    String isPresentInDate;
    String lName;
    String languageKnown;
    LinearLayout layoutAcceptRule;
    String mName;
    String mariitalStatus;
    String mariitalStatus1;
    String mathStatisticsMarks;
    String mathStatisticsMarksOutOf;
    String mediumOFCourse;
    String mentalDisability1;
    String midwiferyRN;
    String midwiferyStateCombo;
    String midwiferyStateName;
    String midwiferydate;
    String mobileNo;
    String motherName;
    String motherTongue;
    String motherToung;
    String musmino;
    String nameAsPerPassport;
    String nameOfBank;
    String nameOfNominee;
    String nationality;
    String nationalityId;
    String nationalityobj;
    String orthoImpaired;
    String otherCourseProfileStatus;
    String otherEmailID;
    String otherKnownLanguages;
    String otherSource;
    String otherSourceTx;
    String otherSourceTxt;
    String othermino;
    /**
     * Shared with InstiCourseStrengthListAsyncCall, which creates it in onPreExecute and nulls it
     * in onPostExecute. The other two display tasks keep their own dialog in a task field instead.
     */
    private ProgressDialog pDialog;
    String parentMobileNo;
    String parentName;
    String parentsAnualIncome;
    String parentstdCodeNo;
    String parentstdNo;
    String passIssuedDate;
    String passPlaceOfIssue;
    String passValidTillDate;
    String passportNo;
    String passportplaceOfIssue;
    String passtIssueDate;
    String passtValidityDate;
    String perCityId;
    String peramentAddress;
    String physicallyHandicapped;
    String physicallyHandicapped1;
    String pinCodeNo;
    String placeOfBirth;
    /**
     * Assigned in onCreate from the "authDetails" preferences. The request builders open the same
     * file again through their own local variable.
     */
    SharedPreferences pref;
    String profileDocument;
    String profileInstruction;
    String profileStatus;
    String profileStatus1;
    String profileStatusobj;
    String registrationNursingRadioBtn;
    String relationshipWithParent;
    String religion;
    String religionId;
    String religionName;
    String reserveCategoryName;
    String reserve_cat;
    String reservecategoryId;
    String residencePinCode;
    String sRoundDate0;
    String sRoundTime0;
    String save_reserve_cat;
    String scholerhscEligibilityFormStatusship;
    String scholership;
    String signatureStatus;
    String sonOfStaffobj;
    String specializationRN;
    String specializationStateCombo;
    String specializationStateName;
    String specializationdate;
    String sponsoredCompanyName;
    String sponsoredDesignation;
    String sponsoredExperience;
    String sponsoredStatus;
    String sponsoringAgency;
    String sportName;
    String sports;
    String state;
    String stateIdobj;
    String stateNameobj;
    String statementOfPurpose;
    String studentEntranceMeritListId;
    String studentGRNo;
    String studentId;
    String studentMathematicSubject;
    String subCast;
    String subCategoryId;
    String subCategoryName;
    String taluka;
    String tenthMarksheetName;
    TextView txtContactDetails;
    TextView txtName;
    String txtPermanentAddress;
    String txtPhysicallyHandicappedOther;
    String universityNumber;
    String universityRegNo;
    String uploadImgFor;
    /**
     * Holds a .json address that onCreate builds and writes to the log. The instructions request
     * itself goes to the /api/...htm path built in getInstructionDetails.
     */
    String url1;
    String village;
    String visaIssuedCountry;
    String visaIssuedDate;
    String visaNo;
    String visaPlaceOfIssue;
    String visaValidTillDate;
    String wrkExperience;
    /**
     * These start as empty strings, so the header built in GetStudentDetailsListAsyncCall shows
     * blanks rather than the text "null" when the course-strength response had no elements.
     */
    String instituteName="";
    String courseName="";
    String temp = "false";
    String adharCard = "";
    /**
     * Set to "false" again when the personal-details response carries registrationNursingRadioBtn
     * equal to "0". Any other value leaves it as it was.
     */
    String registrationNursingRadioBtn1 = "false";
    /**
     * Initialised to "false" and then replaced by the personal-details response, where a missing
     * imageStatus key yields "" rather than "false".
     */
    String imageStatus = "false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_form_instruction_for_college);
        // getActionBar() returns null when the activity theme has no action bar, so these three
        // calls need a theme that provides one.
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.blue));
        getActionBar().setTitle("Instructions");
        getActionBar().setDisplayShowHomeEnabled(true);
        // The views are bound before getInstructionDetails runs because the task callbacks later
        // write into txtContactDetails, instructionsWebView and txtName.
        txtContactDetails = (TextView) findViewById(R.id.txtContactDetails);
        txtName = (TextView) findViewById(R.id.txtName);
        instructionsWebView = (WebView) findViewById(R.id.instructionsWebView);
        chkIagree = (CheckBox) findViewById(R.id.chkIagree);
        btnSaveNdNext = (Button) findViewById(R.id.btnSaveNdNext);
        // Registers this activity as the button's click listener. onClick then dispatches on the
        // view id.
        btnSaveNdNext.setOnClickListener(this);

        // This is the same preferences file the logout handler clears. base_url, authToken and
        // alternate_emailId are read from it here and in the request builders.
        pref = this.getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        Intent intent = getIntent();
        // The alternate e-mail stored under "alternate_emailId" is the identity sent to the server
        // as emailId. When the key is absent, "" is used.
        emailId = pref.getString("alternate_emailId", "");
        // instituteStrengthId and flag come from the launching Intent and are null when the caller
        // did not put those extras.
        instituteStrengthId = intent.getStringExtra("instituteStrengthId");
        flag = intent.getStringExtra("flag");
        Log.e("emailId==>", "" + emailId);
        Log.e("instituteStrengthId==>", "" + instituteStrengthId);
        Log.e("flag==>", "" + flag);
        // Unlike the request builders, this read defaults to a single space when base_url is
        // missing.
        String url = pref.getString("base_url", " ");
        url1 = url + "/getInstituteContactDetailsApp.json?emailId=" + emailId;
        Log.e("instructionUrl==>", "" + url1);
        // Starts the chain of three requests. Each later request is triggered from the previous
        // task's onPostExecute, not from here.
        getInstructionDetails();

}
    /**
     * Sends authToken and emailId to the instructions endpoint on the thread pool.
     * InstructionsListAsyncCall shows its own spinner and, on success, triggers
     * getInstiCourseStrOFStud.
     */
    public void getInstructionDetails() {
        SharedPreferences sp = this.getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        InstructionsListAsyncCall async = new InstructionsListAsyncCall();
        // request: URL with method and flags, then parameter names, then parameter values
        String[] aa = {sp.getString("base_url", "") + "/api/getInstituteContactDetailsApp.htm", "POST", "true", "true"};
        // Names and values are paired by index, so p and v must keep the same length and order:
        // authToken goes with the stored token and emailId with alternate_emailId.
        String[] p = {"authToken", "emailId"};
        String[] v = {sp.getString("authToken", ""), sp.getString("alternate_emailId", "")};

        // The three arrays reach doInBackground as its varargs parameter and are handed on
        // unchanged to HttpClient.generateRequest.
        async.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{aa, p, v});
    }
    @Override
    public void onClick(View view) {
        // Only btnSaveNdNext is handled. Any other view falls to the empty default branch.
        switch (view.getId()) {
            case R.id.btnSaveNdNext:
                // Opens the personal-information form with no extras, so none of the fields loaded
                // on this screen are passed along through the Intent.
                Intent s=new Intent(ApplicationFormInstructionForClgActivity.this, ApplicantStudentPersonalInfoForCollege.class);
                startActivity(s);
                break;
            default:
        }
    }

    /**
     * Second step of the chain, called from InstructionsListAsyncCall.onPostExecute. The request
     * carries only the authToken, with no e-mail or course parameter.
     */
    public void getInstiCourseStrOFStud() {
        SharedPreferences sp = this.getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        InstiCourseStrengthListAsyncCall async = new InstiCourseStrengthListAsyncCall();
        String[] aa = {sp.getString("base_url", "") + "/api/fetchInstituteCourseStrengthOfStudentApp.htm", "POST", "true", "true"};
        String[] p = {"authToken"};
        String[] v = {sp.getString("authToken", "")};
        // The result is handled by InstiCourseStrengthListAsyncCall, which sets
        // institute_strength_id before it calls getStudentDetailsList.
        async.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{aa, p, v});
    }

    /**
     * Third step of the chain. It has to run after InstiCourseStrengthListAsyncCall has parsed its
     * response, because institute_strength_id is taken from that response.
     */
    public void getStudentDetailsList() {
        SharedPreferences sp = this.getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        GetStudentDetailsListAsyncCall async = new GetStudentDetailsListAsyncCall();
        String[] aa = {sp.getString("base_url", "") + "/api/getApplicantStudentPersonalDetailsApp.htm", "POST", "true", "true"};
        String[] p = {"authToken", "emailId", "instituteCourseStrengthId"};
        // emailId is the field read in onCreate. institute_strength_id holds the value from the
        // last element of the course-strength array and is still null if that array was empty.
        String[] v = {sp.getString("authToken", ""), emailId, institute_strength_id};

        async.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{aa, p, v});
    }

    /**
     * Handles the instructions response. It fills the WebView and the contact text, then starts
     * the course-strength request.
     */
    public class InstructionsListAsyncCall extends AsyncTask<String[], String, String> {
        /**
         * Created in onPreExecute and released in onPostExecute. Because it lives in the task,
         * each run has its own dialog.
         */
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread before doInBackground, so the spinner is visible
            // for the whole network call.
            progress = new ProgressDialog(ApplicationFormInstructionForClgActivity.this);
            progress.setMessage("Please wait...!!");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(String[]... aa) {
            // Runs on a pool thread. Whatever string generateRequest returns is passed unchanged
            // to onPostExecute.
            HttpClient client = new HttpClient();
            String responce = client.generateRequest(aa);
            return responce;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // dismiss() removes the dialog from the window. Clearing the field afterwards means
            // the task holds no reference to it.
            progress.hide();
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            // This first parse only checks that the body is valid JSON. On failure, a toast asks
            // the user to check the connection and the method returns, so no course-strength
            // request is sent.
            JSONObject json = new JSONObject();
            try {
                json = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            try {
                // The body is parsed again here. A failure from this parse or from the isError
                // check reaches the outer catch, which logs it and returns without a toast.
                json = new JSONObject(result);

                // If isError is true, the chain ends here without any message. If the key is
                // missing, getBoolean throws into the outer catch, which also ends the chain.
                if (json.getBoolean("isError"))
                    return;
                                try {
                    // Because of the inner try, a missing getInstructions array or a bad element
                    // is only logged. Control still reaches getInstiCourseStrOFStud below.
                    JSONArray entities = json.getJSONArray("getInstructions");
                    for (int y = 0; y < entities.length(); y++) {
                        JSONObject c = entities.getJSONObject(y);
                        // profileInstructions and instructions are required keys. getString throws
                        // if either one is missing, which stops the loop at that element.
                        profileInstruction = c.getString("profileInstructions");
                        instructions = c.getString("instructions");
                        // contactDetail is optional and becomes "" when absent, so the contact
                        // text is cleared instead of keeping an older value.
                        contactDetail = c.has("contactDetail") ? c.getString("contactDetail") : "";
                        // An empty profileInstructions leaves the WebView untouched. With several
                        // elements, each non-empty one reloads it, so the last one loaded is what
                        // stays on screen.
                        if(!profileInstruction.equalsIgnoreCase(""))
                        {
                            // URLDecoder turns %XX escapes back into characters and '+' into
                            // spaces; for example, "Read%20the+rules" becomes "Read the rules".
                            // The one-argument form uses the platform default charset.
                            String decodedString = URLDecoder.decode(profileInstruction);
                            // The client is installed before the page is loaded, so page
                            // navigation callbacks go to MyBrowser from the first request on.
                            instructionsWebView.setWebViewClient(new MyBrowser());
                            instructionsWebView.getSettings().setDefaultFontSize(12);
                            // JavaScript is enabled so that scripts embedded in the decoded HTML
                            // can run in the WebView.
                            instructionsWebView.getSettings ().setJavaScriptEnabled (true);
                            instructionsWebView.setScrollBarStyle(0);
                            // Renders the decoded string as text/html in UTF-8 with an empty base
                            // URL.
                            instructionsWebView.loadDataWithBaseURL("", decodedString, "text/html", "UTF-8", "base64");
                        }
                        // Set for every element, so with several elements the TextView ends up
                        // showing the last element's contactDetail.
                        txtContactDetails.setText(contactDetail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                }
                // A failure in the second parse or in the isError check returns before the next
                // request is started, so the chain stops after this step.
                return;
            }
            try {
                // Starting the next request from onPostExecute keeps the calls in order: course
                // strength is only requested after the instructions response has been handled.
                getInstiCourseStrOFStud();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Handles the course-strength response. It records the institute, the course and several
     * status values, then starts the personal-details request.
     */
    public class InstiCourseStrengthListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
            try {
                // Stores the dialog in the activity field pDialog. setCancelable(false) keeps the
                // back key from dismissing it while the request runs.
                pDialog = new ProgressDialog(ApplicationFormInstructionForClgActivity.this);
                pDialog.setMessage("Please wait...");
                pDialog.setCancelable(false);
                pDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(String[]... aa) {
            // Uses the same transport as the other tasks: HttpClient receives the URL/method/flag
            // array, the parameter names and the parameter values.
            HttpClient client = new HttpClient();
            String responce = client.generateRequest(aa);
            return responce;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // Dismissed and set to null, so the next run of this task builds a fresh dialog in
            // onPreExecute.
            pDialog.hide();
            if (pDialog != null) {
                pDialog.dismiss();
                pDialog = null;
            }
            // Invalid JSON shows the connection toast and returns, so getStudentDetailsList is not
            // called and the header text stays unset.
            JSONObject json = new JSONObject();
            try {
                json = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return;
                }
            }
            try {
                json = new JSONObject(result);

                // If isError is true, or the key is missing, the callback ends here before any
                // field is updated.
                if (json.getBoolean("isError"))
                    return;
                try {
                    // Only the last element of resultData decides the shared fields. With an empty
                    // array, the fields keep their previous values, but the personal-details
                    // request is still sent.
                    JSONArray entities = json.getJSONArray("resultData");
                    for (int y = 0; y < entities.length(); y++) {
                        JSONObject c = entities.getJSONObject(y);
                        // Every key here is optional and falls back to "", including
                        // instituteStrengthId. An element without that key therefore sends an
                        // empty course id in the next request.
                        institute_strength_id = c.has("instituteStrengthId") ? c.getString("instituteStrengthId") : "";
                        instituteName = c.has("instituteName") ? c.getString("instituteName") : "";
                        String courseName1 = c.has("courseName1") ? c.getString("courseName1") : "";
                        courseName = c.has("courseName") ? c.getString("courseName") : "";
                        String courseStream = c.has("courseStream") ? c.getString("courseStream") : "";
                        String courseType = c.has("courseType") ? c.getString("courseType") : "";
                        // This is the course-level status from resultData. The personal-details
                        // task stores its own "profileStatus" key in profileStatusobj, so neither
                        // value overwrites the other.
                        profileStatus = c
                                .has("profileStatus") ? c.getString("profileStatus") : "";
                        callforVerification = c.has("callforVerification") ? c.getString("callforVerification") : "";
                        String callforAsmission = c.has("callforAsmission") ? c.getString("callforAsmission") : "";
                        String showSummary = c.has("showSummary") ? c.getString("showSummary") : "";
                        profileDocument = c.has("profileDocument") ? c.getString("profileDocument") : "";
                        Log.e("profileDocument=>",""+profileDocument);
                        String freezeProfileDocumentstatus = c.has("freezeProfileDocumentstatus") ? c.getString("freezeProfileDocumentstatus") : "";
                        String isAppliedForCampus = c.has("isAppliedForCampus") ? c.getString("isAppliedForCampus") : "";
                        String appliedForCampusName = c.has("appliedForCampusName") ? c.getString("appliedForCampusName") : "";
                        String studentInstituteCourseSemesterBatchId = c.has("studentInstituteCourseSemesterBatchId") ? c.getString("studentInstituteCourseSemesterBatchId") : "";
                        // courseAdmissionRoundStructureId and cashRecNo are kept in activity
                        // fields. The element's other values are locals that exist only for one
                        // loop pass.
                        courseAdmissionRoundStructureId = c.has("courseAdmissionRoundStructureId") ? c.getString("courseAdmissionRoundStructureId") : "";
                        String batchSemsterCapacityId = c.has("batchSemsterCapacityId") ? c.getString("batchSemsterCapacityId") : "";
                        String provisionalDipShift = c.has("provisionalDipShift") ? c.getString("provisionalDipShift") : "";
                        String streamId = c.has("streamId") ? c.getString("streamId") : "";
                        String showReRegistration = c.has("showReRegistration") ? c.getString("showReRegistration") : "";
                        cashRecNo = c.has("cashRecNo") ? c.getString("cashRecNo") : "";

                    }
                    // Called after the loop, so it uses the final institute_strength_id. Because
                    // it sits inside the inner try, it is skipped when reading resultData or any
                    // element throws, and the chain ends there.
                    getStudentDetailsList();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Errors from the second parse or the isError check are only logged. No toast is
                // shown and no further request is made.
                try {
                    e.printStackTrace();
                } catch (Exception e1) {
                }
            }
        }
    }

/**
 * Final step of the chain. It copies the applicant's personal details into the activity fields and
 * writes the header line into txtName.
 */
public class GetStudentDetailsListAsyncCall extends AsyncTask<String[], String, String> {
    /**
     * A per-task dialog, created in onPreExecute and dismissed at the start of onPostExecute.
     */
    ProgressDialog progress;

    @Override
    protected void onPreExecute() {
        progress = new ProgressDialog(ApplicationFormInstructionForClgActivity.this);
        progress.setMessage("Please wait...!!");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.show();
    }

    @Override
    protected String doInBackground(String[]... aa) {
        HttpClient client = new HttpClient();
        String responce = client.generateRequest(aa);
        return responce;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(String result) {
        progress.hide();
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
        JSONObject json = new JSONObject();
        try {
            json = new JSONObject(result);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                // Non-JSON responses show the connection toast and end the chain. If showing the
                // toast itself fails, the method returns without logging.
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
                return;
            } catch (Exception e1) {
                return;
            }
        }
        try {
            json = new JSONObject(result);

            // If isError is true, or the key is absent, the method returns here and txtName never
            // receives the header text.
            if (json.getBoolean("isError"))
                return;
            try {
                // Every value in the getStudentDetails array is read with a has() check first. As
                // in the other tasks, the last element's values are the ones that remain.
                JSONArray entities = json.getJSONArray("getStudentDetails");
                for (int y = 0; y < entities.length(); y++) {
                    JSONObject c = entities.getJSONObject(y);

                    fName = c.has("firstName") ? c.getString("firstName") : "";
                    mName = c.has("middleName") ? c.getString("middleName") : "";
                    lName = c.has("lastName") ? c.getString("lastName") : "";
                    isNRIStudent= c.has("isNRIStudent") ? c.getString("isNRIStudent") : "";
                    // PhysicallyHandicappedobj and PhysicallyHandicapped below both read the key
                    // "PhysicallyHandicapped". physicallyHandicapped1 further down reads the
                    // lower-case "physicallyHandicapped"; JSON keys are case-sensitive, so these
                    // are two distinct keys.
                    PhysicallyHandicappedobj = c.has("PhysicallyHandicapped") ? c.getString("PhysicallyHandicapped") : "";
                    nameAsPerPassport = c.has("nameAsPerPassport") ? c.getString("nameAsPerPassport") : "";
                    parentName = c.has("parentName") ? c.getString("parentName") : "";
                    relationshipWithParent = c.has("relationshipWithParent") ? c.getString("relationshipWithParent") : "";
                    musmino = c.has("musmino") ? c.getString("musmino") : "";
                    othermino = c.has("othermino") ? c.getString("othermino") : "";
                    CoOfConduct = c.has("CoOfConduct") ? c.getString("CoOfConduct") : "";
                    AnRaggReg = c.has("AnRaggReg") ? c.getString("AnRaggReg") : "";
                    countryAddress = c.has("countryAddress") ? c.getString("countryAddress") : "";
                    sponsoringAgency = c.has("sponsoringAgency") ? c.getString("sponsoringAgency") : "";
                    passportNo=c.has("passportNo") ? c.getString("passportNo") : "";
                    passIssuedDate =c.has("passIssuedDate") ? c.getString("passIssuedDate") : "";
                    passValidTillDate =c.has("passValidTillDate") ? c.getString("passValidTillDate") : "";
                    passPlaceOfIssue =c.has("passPlaceOfIssue") ? c.getString("passPlaceOfIssue") : "";
                    PassIssuedCountry =c.has("PassIssuedCountry") ? c.getString("PassIssuedCountry") : "";
                    visaNo =c.has("visaNo") ? c.getString("visaNo") : "";
                    visaIssuedDate =c.has("visaIssuedDate") ? c.getString("visaIssuedDate") : "";
                    visaValidTillDate=c.has("visaValidTillDate") ? c.getString("visaValidTillDate") : "";
                    visaPlaceOfIssue=c.has("visaPlaceOfIssue") ? c.getString("visaPlaceOfIssue") : "";
                    visaIssuedCountry =c.has("visaIssuedCountry") ? c.getString("visaIssuedCountry") : "";
                    FRORegistrationCertificateNo =c.has("FRORegistrationCertificateNo") ? c.getString("FRORegistrationCertificateNo") : "";
                    FRORegistrationCertificateIssueDate =c.has("FRORegistrationCertificateIssueDate") ? c.getString("FRORegistrationCertificateIssueDate") : "";
                    FRORegistrationCertificateValidTillDate =c.has("FRORegistrationCertificateValidTillDate") ? c.getString("FRORegistrationCertificateValidTillDate") : "";
                    studentId =c.has("studentId") ? c.getString("studentId") : "";
                    tenthMarksheetName =c.has("tenthMarksheetName") ? c.getString("tenthMarksheetName") : "";
                    PersonalalternetEmailID =c.has("PersonalalternetEmailID") ? c.getString("PersonalalternetEmailID") : "";
                    otherKnownLanguages =c.has("otherKnownLanguages") ? c.getString("otherKnownLanguages") : "";
                    motherName = c.has("motherName") ? c.getString("motherName") : "";
                    fatherName = c.has("fatherName") ? c.getString("fatherName") : "";
                    alternetContactNumber = c.has("alternetContactNumber") ? c.getString("alternetContactNumber") : "";
                    alternetEmailID = c.has("alternetEmailID") ? c.getString("alternetEmailID") : "";
                    subCast  =c.has("subCast") ? c.getString("subCast") : "";
                    isNRIStudent =c.has("isNRIStudent") ? c.getString("isNRIStudent") : "";
                    otherEmailID= c.has("otherEmailID") ? c.getString("otherEmailID") : "";
                    bloodGrp=  c.has("bloodGrp") ? c.getString("bloodGrp") : "";
                    adharCard = c.has("adharCard") ? c.getString("adharCard") : "";
                    hobbies = c.has("hobbies") ? c.getString("hobbies") : "";
                    wrkExperience = c.has("wrkExperience") ? c.getString("wrkExperience") : "";
                    motherTongue = c.has("motherTongue") ? c.getString("motherTongue") : "";
                    isForiegner = c.has("isForiegner") ? c.getString("isForiegner") : "";
                    isNRIAdmission = c.has("isNRIAdmission") ? c.getString("isNRIAdmission") : "";
                    passportplaceOfIssue = c.has("passportplaceOfIssue") ? c.getString("passportplaceOfIssue") : "";
                    passtIssueDate = c.has("passtIssueDate") ? c.getString("passtIssueDate") : "";
                    passtValidityDate = c.has("passtValidityDate") ? c.getString("passtValidityDate") : "";
                    statementOfPurpose = c.has("statementOfPurpose") ? c.getString("statementOfPurpose") : "";
                    Stream = c.has("Stream") ? c.getString("Stream") : "";
                    enrollmentNo = c.has("enrollmentNo") ? c.getString("enrollmentNo") : "";
                    applicantAge = c.has("applicantAge") ? c.getString("applicantAge") : "";
                    PlaceOfBirth = c.has("PlaceOfBirth") ? c.getString("PlaceOfBirth") : "";
                    EligiblityNo =c.has("EligiblityNo") ? c.getString("EligiblityNo") : "";
                    EnrollmentNo = c.has("EnrollmentNo") ? c.getString("EnrollmentNo") : "";
                    className =c.has("className") ? c.getString("className") : "";
                    universityRegNo=c.has("universityRegNo") ? c.getString("universityRegNo") : "";
                    PRN = c.has("PRN") ? c.getString("PRN") : "";
                    displyFirstName=c.has("displyFirstName") ? c.getString("displyFirstName") : "";
                    displyMiddleName=c.has("displyMiddleName") ? c.getString("displyMiddleName") : "";
                    displyLastName=c.has("displyLastName") ? c.getString("displyLastName") : "";
                    alternateMobileNo1=c.has("alternateMobileNo1") ? c.getString("alternateMobileNo1") : "";
                    alternateMobileNo2= c.has("alternateMobileNo2") ? c.getString("alternateMobileNo2") : "";
                    otherSource = c.has("otherSource") ? c.getString("otherSource") : "";
                    otherSourceTxt = c.has("otherSourceTxt") ? c.getString("otherSourceTxt") : "";
                    hearingDisability=c.has("hearingDisability") ? c.getString("hearingDisability") : "";
                    txtPhysicallyHandicappedOther=c.has("txtPhysicallyHandicappedOther") ? c.getString("txtPhysicallyHandicappedOther") : "";
                    gaurdinName=c.has("gaurdinName") ? c.getString("gaurdinName") : "";
                    blind=c.has("blind") ? c.getString("blind") : "";
                    guardianMiddleName=c.has("guardianMiddleName") ? c.getString("guardianMiddleName") : "";
                    guardianLastName=c.has("guardianLastName") ? c.getString("guardianLastName") : "";
                    gaurdianEmailID=c.has("gaurdianEmailID") ? c.getString("gaurdianEmailID") : "";
                    gaurdianMobileNo= c.has("gaurdianMobileNo") ? c.getString("gaurdianMobileNo") : "";
                    guardianAge = c.has("guardianAge") ? c.getString("guardianAge") : "";
                    gaurdianAddress = c.has("gaurdianAddress") ? c.getString("gaurdianAddress") : "";
                    guardianRelation= c.has("guardianRelation") ? c.getString("guardianRelation") : "";
                    guardianPinCode=c.has("guardianPinCode") ? c.getString("guardianPinCode") : "";
                    guardianStd=c.has("guardianStd") ? c.getString("guardianStd") : "";
                    guardianstudphnumber=c.has("guardianstudphnumber") ? c.getString("guardianstudphnumber") : "";
                    guardianVillage=c.has("guardianVillage") ? c.getString("guardianVillage") : "";
                    guardianTaluka=c.has("guardianTaluka") ? c.getString("guardianTaluka") : "";
                    parentsAnualIncome=c.has("parentsAnualIncome") ? c.getString("parentsAnualIncome") : "";
                    languageKnown=c.has("languageKnown") ? c.getString("languageKnown") : "";
                    PhysicallyHandicapped= c.has("PhysicallyHandicapped") ? c.getString("PhysicallyHandicapped") : "";
                    Sports=c.has("Sports") ? c.getString("Sports") : "";
                    sportName=c.has("sportName") ? c.getString("sportName") : "";
                    ArmyOrExserviceman = c.has("ArmyOrExserviceman") ? c.getString("ArmyOrExserviceman") : "";
                    addedOn = c.has("addedOn") ? c.getString("addedOn") : "";
                    dob = c.has("dob") ? c.getString("dob") : "";
                    imageStatus=c.has("imageStatus") ? c.getString("imageStatus") : "";
                    signatureStatus=c.has("signatureStatus") ? c.getString("signatureStatus") : "";
                    placeOfBirth=c.has("placeOfBirth") ? c.getString("placeOfBirth") : "";
                    // The field has a "1" suffix while the JSON key is "mariitalStatus". The
                    // mariitalStatus field itself is not assigned in this loop.
                    mariitalStatus1 =c.has("mariitalStatus") ? c.getString("mariitalStatus") : "";
                    dateofBirthInWord = c.has("dateofBirthInWord") ? c.getString("dateofBirthInWord") : "";
                    mobileNo = c.has("mobileNo") ? c.getString("mobileNo") : "";
                    religionId=c.has("religionId") ? c.getString("religionId") : "";
                    religionName = c.has("religionName") ? c.getString("religionName") : "";
                    nationalityId =c.has("nationalityId") ? c.getString("nationalityId") : "";
                    nationalityobj =c.has("nationality") ? c.getString("nationality") : "";
                    casteIdobj =c.has("casteId") ? c.getString("casteId") : "";
                    casteNameobj =c.has("casteName") ? c.getString("casteName") : "";
                    categoryIdobj =c.has("categoryId") ? c.getString("categoryId") : "";
                    categoryNameobj=c.has("categoryName") ? c.getString("categoryName") : "";
                    subCategoryId =c.has("subCategoryId") ? c.getString("subCategoryId") : "";
                    subCategoryName =c.has("subCategoryName") ? c.getString("subCategoryName") : "";
                    subCategoryName =c.has("subCategoryName") ? c.getString("subCategoryName") : "";
                    domicileId = c.has("domicileId") ? c.getString("domicileId") : "";
                    domicileName = c.has("domicileName") ? c.getString("domicileName") : "";
                    Gender=c.has("Gender") ? c.getString("Gender") : "";
                    scholership = c.has("scholership") ? c.getString("scholership") : "";
                    scholerhscEligibilityFormStatusship = c.has("scholerhscEligibilityFormStatusship") ? c.getString("scholerhscEligibilityFormStatusship") : "";
                    hscEligibilityFormStatus =c.has("hscEligibilityFormStatus") ? c.getString("hscEligibilityFormStatus") : "";
                    txtPermanentAddress =c.has("txtPermanentAddress") ? c.getString("txtPermanentAddress") : "";
                    diocese = c.has("diocese") ? c.getString("diocese") : "";
                    // registrationNursingRadioBtn keeps the raw value, or "" when the key is
                    // absent. Only the value "0", compared case-insensitively, triggers the
                    // assignment below.
                    registrationNursingRadioBtn = c.has("registrationNursingRadioBtn") ? c.getString("registrationNursingRadioBtn") : "";
                    if(registrationNursingRadioBtn.equalsIgnoreCase("0"))
                    {
                        registrationNursingRadioBtn1="false";
                    }
                    Log.e("registratNursngBtn1=>",""+registrationNursingRadioBtn1);
                    generalNursingRN=c.has("generalNursingRN") ? c.getString("generalNursingRN") : "";
                    generalNursingStateCombo=c.has("generalNursingStateCombo") ? c.getString("generalNursingStateCombo") : "";
                    generalNursingStateName=c.has("generalNursingStateName") ? c.getString("generalNursingStateName") : "";
                    generalNursingdate=c.has("generalNursingdate") ? c.getString("generalNursingdate") : "";
                    midwiferyStateCombo=c.has("midwiferyStateCombo") ? c.getString("midwiferyStateCombo") : "";
                    midwiferyStateName =c.has("midwiferyStateName") ? c.getString("midwiferyStateName") : "";
                    midwiferydate=c.has("midwiferydate") ? c.getString("midwiferydate") : "";
                    specializationRN=c.has("specializationRN") ? c.getString("specializationRN") : "";
                    specializationStateCombo=c.has("specializationStateCombo") ? c.getString("specializationStateCombo") : "";
                    specializationStateName=c.has("specializationStateName") ? c.getString("specializationStateName") : "";
                    specializationdate=c.has("specializationdate") ? c.getString("specializationdate") : "";
                    bscRN = c.has("bscRN") ? c.getString("bscRN") : "";
                    bscStateName = c.has("bscStateName") ? c.getString("bscStateName") : "";
                    bscdate = c.has("bscdate") ? c.getString("bscdate") : "";
                    nameOfNominee=c.has("nameOfNominee") ? c.getString("nameOfNominee") : "";
                    RelationshipWithNominee = c.has("RelationshipWithNominee") ? c.getString("RelationshipWithNominee") : "";
                    nameOfBank=c.has("nameOfBank") ? c.getString("nameOfBank") : "";
                    AccountNo=c.has("AccountNo") ? c.getString("AccountNo") : "";
                    ifscCode=c.has("ifscCode") ? c.getString("ifscCode") : "";
                    studentGRNo=c.has("studentGRNo") ? c.getString("studentGRNo") : "";
                    address = c.has("address")?c.getString("address"):"";
                    cityIdobj =c.has("cityId")?c.getString("cityId"):"";
                    cityNameonj=c.has("cityName")?c.getString("cityName"):"";
                    stateIdobj=c.has("stateId")?c.getString("stateId"):"";
                    stateNameobj=c.has("stateName")?c.getString("stateName"):"";
                    countryIdobj=c.has("countryId")?c.getString("countryId"):"";
                    countryNameobj=c.has("countryName")?c.getString("countryName"):"";
                    pinCodeNo = c.has("pinCodeNo")?c.getString("pinCodeNo"):"";
                    residencePinCode = c.has("residencePinCode")?c.getString("residencePinCode"):"";
                    gettaluka=c.has("taluka")?c.getString("taluka"):"";
                    village=c.has("village")?c.getString("village"):"";
                    peramentAddress = c.has("peramentAddress")?c.getString("peramentAddress"):"";
                    currentAddress = c.has("currentAddress")?c.getString("currentAddress"):"";
                    district = c.has("district")?c.getString("district"):"";
                    currentCityId =c.has("currentCityId")?c.getString("currentCityId"):"";
                    currentStateId =c.has("currentStateId")?c.getString("currentStateId"):"";
                    currentStateName =c.has("currentStateName")?c.getString("currentStateName"):"";
                    currentCountryId =c.has("currentCountryId")?c.getString("currentCountryId"):"";
                    currentCountryName =c.has("currentCountryName")?c.getString("currentCountryName"):"";
                    currentPinCodeNo =c.has("currentPinCodeNo")?c.getString("currentPinCodeNo"):"";
                    courseOfMedium =c.has("courseOfMedium")?c.getString("courseOfMedium"):"";
                    // Reads the same "profileStatus" key as the course-strength task, but stores
                    // it in profileStatusobj so the course-level profileStatus stays intact.
                    profileStatusobj=c.has("profileStatus")?c.getString("profileStatus"):"";
                    profileStatus1=c.has("profileStatus1")?c.getString("profileStatus1"):"";
                    sponsoredStatus=c.has("sponsoredStatus")?c.getString("sponsoredStatus"):"";
                    sponsoredCompanyName=c.has("sponsoredCompanyName")?c.getString("sponsoredCompanyName"):"";
                    sponsoredDesignation=c.has("sponsoredDesignation")?c.getString("sponsoredDesignation"):"";
                    sponsoredExperience=c.has("sponsoredExperience")?c.getString("sponsoredExperience"):"";
                    homeEntrance=c.has("homeEntrance")?c.getString("homeEntrance"):"";
                    studentMathematicSubject =c.has("studentMathematicSubject")?c.getString("studentMathematicSubject"):"";
                    callForAdmissionFromDate =c.has("callForAdmissionFromDate")?c.getString("callForAdmissionFromDate"):"";
                    callForAdmissionToDate=c.has("callForAdmissionToDate")?c.getString("callForAdmissionToDate"):"";
                    collegeStatus = c.has("collegeStatus")?c.getString("collegeStatus"):"";
                    isAdmissionQuota=c.has("isAdmissionQuota")?c.getString("isAdmissionQuota"):"";
                    studentEntranceMeritListId = c.has("studentEntranceMeritListId")?c.getString("studentEntranceMeritListId"):"";
                    dteApplicationid=c.has("dteApplicationid")?c.getString("dteApplicationid"):"";
                    adminssionTypeName =c.has("adminssionTypeName")?c.getString("adminssionTypeName"):"";
                    isPresentInDate =c.has("isPresentInDate")?c.getString("isPresentInDate"):"";
                    sRoundDate0 =c.has("sRoundDate0")?c.getString("sRoundDate0"):"";
                    sRoundTime0=c.has("sRoundTime0")?c.getString("sRoundTime0"):"";
                    eRoundDate0=c.has("eRoundDate0")?c.getString("eRoundDate0"):"";
                    eRoundTime0 = c.has("eRoundTime0")?c.getString("eRoundTime0"):"";
                    currentDate =c.has("currentDate")?c.getString("currentDate"):"";
                    // Uses getInt, so the value must be a number or a numeric string. For example,
                    // "3" gives 3, while "abc" throws; the inner catch logs it, the remaining
                    // fields of this element are not read, and txtName is not set.
                    admissionQuotaTypeId =c.has("admissionQuotaTypeId")?c.getInt("admissionQuotaTypeId"):0;
                    admissionQuotaType1 =c.has("admissionQuotaType")?c.getString("admissionQuotaType"):"";
                    CategoryReservationIdobj =c.has("CategoryReservationId")?c.getString("CategoryReservationId"):"";
                    reserveCategoryName =c.has("reserveCategoryName")?c.getString("reserveCategoryName"):"";

                    mathStatisticsMarks = c.has("mathStatisticsMarks")?c.getString("mathStatisticsMarks"):"";
                    mathStatisticsMarksOutOf = c.has("mathStatisticsMarksOutOf")?c.getString("mathStatisticsMarksOutOf"):"";
                    allowMathematicSubjectYesNo = c.has("allowMathematicSubjectYesNo")?c.getString("allowMathematicSubjectYesNo"):"";
                    allowDirectAdmission = c.has("allowDirectAdmission")?c.getString("allowDirectAdmission"):"";
                    otherCourseProfileStatus = c.has("otherCourseProfileStatus")?c.getString("otherCourseProfileStatus"):"";

                    parentMobileNo = c.has("parentMobileNo")?c.getString("parentMobileNo"):"";
                    parentstdCodeNo = c.has("parentstdCodeNo")?c.getString("parentstdCodeNo"):"";
                    parentstdNo = c.has("parentstdNo")?c.getString("parentstdNo"):"";
                    currentDistrict = c.has("currentDistrict")?c.getString("currentDistrict"):"";
                    currentTaluka = c.has("currentTaluka")?c.getString("currentTaluka"):"";
                    currentVillage = c.has("currentVillage")?c.getString("currentVillage"):"";
                    dteMeritNumber = c.has("dteMeritNumber")?c.getString("dteMeritNumber"):"";
                    dteApplicationNumber = c.has("dteApplicationNumber")?c.getString("dteApplicationNumber"):"";
                    universityNumber = c.has("universityNumber")?c.getString("universityNumber"):"";
                    dteMeritNumberJee = c.has("dteMeritNumberJee")?c.getString("dteMeritNumberJee"):"";
                    bscStateCombo = c.has("bscStateCombo")?c.getString("bscStateCombo"):"";
                    midwiferyRN = c.has("midwiferyRN")?c.getString("midwiferyRN"):"";
                    // Reads the same "hearingDisability" key as the hearingDisability field above,
                    // so both fields hold the same value.
                    hearingDisability1 = c.has("hearingDisability")?c.getString("hearingDisability"):"";
                    orthoImpaired = c.has("orthoImpaired")?c.getString("orthoImpaired"):"";
                    physicallyHandicapped1 = c.has("physicallyHandicapped")?c.getString("physicallyHandicapped"):"";
                    mentalDisability1 = c.has("mentalDisability")?c.getString("mentalDisability"):"";
                    // getBoolean accepts JSON true/false and the strings "true"/"false" regardless
                    // of case. Any other value throws into the inner catch, which again leaves
                    // txtName unset.
                    isOnlyForReligiousRadioBtn = c.has("isOnlyForReligiousRadioBtn")?c.getBoolean("isOnlyForReligiousRadioBtn"):false;
                    getSonOfStaff=c.has("sonOfStaff")?c.getString("sonOfStaff"):"";

                }

                // The "Admission" wording is chosen when both callForAdmission dates are
                // non-empty; otherwise "Application" is used. If the getStudentDetails array was
                // empty, these fields are still null, so equalsIgnoreCase throws
                // NullPointerException and the inner catch leaves txtName unchanged.
                if (!callForAdmissionFromDate.equalsIgnoreCase("") && !callForAdmissionToDate.equalsIgnoreCase(""))
                {
                    // For example, instituteName "Arts College", courseName "BSc" and both dates
                    // present give "Institute Name- Arts College,Admission for Course- BSc". There
                    // is no space after the comma.
                    txtName.setText("Institute Name- "+instituteName+","+"Admission for Course- "+courseName);
                }
                else
                {
                    // Same layout with "Application for Course- ". An empty date on either side is
                    // enough to choose this branch, e.g. a from-date that is present with a
                    // to-date of "".
                    txtName.setText("Institute Name- "+instituteName+","+"Application for Course- "+courseName);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Errors from the second parse or the isError check end the callback silently here,
            // without logging.
            return;
        }
    }
}

    /**
     * Inflates the logout menu into the action bar. Returning true makes the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.loguot_activity, menu);
        return true;
    }

    /**
     * Only the logout item is handled here. Every selection, logout included, is also passed on to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.logout) {
            // Uses the activity's getSharedPreferences. For the same file name and mode, this
            // resolves to the same preferences that the application-context reads use elsewhere.
            SharedPreferences sp = this.getSharedPreferences("authDetails", MODE_PRIVATE);
            FCMUnRegistrationAsyncCall async = new FCMUnRegistrationAsyncCall();
            // The arrays are built before the editor below removes authToken, so the
            // unregistration request still carries the token read at this moment.
            String[] aa={sp.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm", "POST", "true", "true"};

            // The FCM registration id is read from a separate "fcmRegistrationDetails" file, which
            // the removals below do not touch. If no id was stored, "" is sent.
            String reg_id = this.getApplicationContext().getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE).getString("fcmRegistrationId", "");
            String[] p = {"fcmRegistrationId","authToken"};
            String[] v = {reg_id,sp.getString("authToken", "")};

            // Runs on the thread pool without waiting. The preferences are cleared and the login
            // screen opened while the request may still be in flight.
            async.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{aa, p, v});
            // Only the keys listed here are removed. base_url and any other keys in "authDetails"
            // remain.
            SharedPreferences.Editor editor = sp.edit();
            editor.remove("email_id");
            editor.remove("authToken");
            editor.remove("studentName");
            editor.remove("studentId");
            editor.remove("img_url");
            editor.remove("fcmRegistrationId");
            editor.remove("course_type");
            editor.remove("customer_Helper");
            editor.remove("uniqueNo");
            editor.remove("alternate_emailId");
            editor.remove("alternate_ContachNo");
            // commit() applies the removals and writes them to storage before returning, so the
            // keys are gone before the login activity starts.
            editor.commit();
            Intent intent = new Intent(ApplicationFormInstructionForClgActivity.this, MITLoginPageActivity.class);
            // CLEAR_TOP finishes any activities above an existing login instance in this task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            // finish() removes this screen, so pressing back on the login page does not return to
            // it.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fire-and-forget request used by logout. Nothing is shown before it runs, and its result is
     * not examined.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }
        @Override
        protected String doInBackground(String[]... aa) {
            // Makes the same HttpClient call as the other tasks, on a pool thread.
            HttpClient client = new HttpClient();
            String responce = client.generateRequest(aa);
            return responce;
        }
        @Override
        protected void onPostExecute(String result) {
        }
    }

}
