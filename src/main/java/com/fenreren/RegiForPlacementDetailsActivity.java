/*
 * Shows one placement job and lets a student register for it or withdraw from it. onCreate fills
 * the header from the launching Intent's extras and decides which of the register, withdraw and
 * register-again controls appear. It then starts three POST requests in a fixed order: SSC/HSC
 * criteria, then current-degree criteria, then CPC degree criteria. Each request is started from
 * the previous task's onPostExecute, so they run one after another and the later ones can override
 * section visibility set by the earlier ones. Every request reads base_url and authToken from the
 * "authDetails" preferences. Register and withdraw both ask for confirmation first, and after the
 * reply the user is sent back to RegiForPlacementActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.common.StudentAccountDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for the buttons, the collapsible headers and their arrow images, so
 * every click on them arrives in the single onClick switch below.
 */
public class RegiForPlacementDetailsActivity extends Activity implements View.OnClickListener {

    /**
     * Header and criteria text views, all bound in onCreate. The async tasks write to them in
     * onPostExecute, so they must be bound before getSScHSCCriteriaDetails is called.
     */
    TextView txtCompanyName, txtJobType, txtPostOpened, txtJobProfile, txtCTC, txtCompanyWebsite, txtXPercentage, txtXMaxPercentage,
            txtXBoard, txtStream, txtXiiPercentage, txtXiiPassingYr, txtXYrOfPassing, txtXiiMaxPercentage, txtWithdraw,
            txtDiplStream, txtDiplPercentage, txtDiplPassingYr, txtDiplMaxPercentage,txtOtherDetails,txtDiplGap;
    /**
     * btnRegister, btnWithdraw and btnRegisterAgain are mutually controlled in onCreate from the
     * registration and withdrawal extras; only btnRegister starts visible.
     */
    Button btnRegister, btnWithdraw,btnRegisterAgain;
    /**
     * Section containers that onCreate hides first. The three criteria responses then show or hide
     * them, and the last response to touch a section decides its final state.
     */
    LinearLayout sscDetailLayout, HscLayout, criteriaLayout, jobDescriptionLayout, withdrawAgainLayout,
            diplomaLayout,otherDetailsLayout,txtDegCriteriaNote,degreeLayout,curDegreeLayout;
    /**
     * jobId comes from the Intent and is sent as "jobId" in the criteria requests and as
     * "placementId" when registering. id, jobMasterId and allowedRegistration are filled only from
     * the registration reply.
     */
    String jobId = "", withDrawDateTime = "", withDrawReason = "", id = "", jobMasterId = "", allowedRegistration = "";
    CardView criteriaView, jobDesView;
    ImageView criteriaImg, jobDescriptionImg;
    TextView txtWorklocation, txtCDPercentage, txtCDCgpa, edtDegreeSpecialization, degMinPercent,
             degGrade,txtLiveAtkt,txtdeadAtkt,edtCDSpecialization ,txtCriteria, txtjobDescription,txtEligibility,txtEligibilityCriteria,
            txtAlreadyRegi;
    /**
     * Supplies the profile image in the action bar and the account-details dialog. Both use the
     * "authDetails" preferences held in pref.
     */
    StudentAccountDetails studentAccountDetails;

    String otherDetails = "",workLocation = "";
    /**
     * Bound to the "authDetails" preferences in onCreate. The request methods reopen the same file
     * through a local variable of the same name.
     */
    SharedPreferences pref;
    /**
     * A divider kept GONE here and hidden again when the SSC/HSC response is empty; no shown path
     * makes it visible.
     */
    View degreeView;

    ArrayAdapter<String> degreeNameAdapter;

    /**
     * Read from the Intent's "isAlreadyRegistered" extra, false when the key is absent. It drives
     * the already-registered label and the register, withdraw and register-again buttons.
     */
    Boolean isAlreadyRegistered = false;
    /**
     * placementRegistrationId is the value sent when withdrawing. allow_registration comes from
     * the Intent extra "allowedRegistration" and is separate from the allowedRegistration field
     * filled by the registration reply.
     */
    String placementRegistrationId,allow_registration = "";

    /**
     * Set true when the CPC degree criteria response holds at least one entry, and false when it
     * is empty.
     */
    boolean viewCpcDegCriteriaFlag = false;

    /**
     * Lists filled in step by ViewCPCDegreeCriteriaAsyncCall, one entry per criterion object, so
     * index i in each list describes the same array element.
     */
    List<String> degNameList = new ArrayList<>(),childGradeList = new ArrayList<>(),childCurrentATKTList = new ArrayList<>(),
            childDeadATKTList = new ArrayList<>(),courseTypeList = new ArrayList<>()
            ,JobDegreeCriteriaIdList = new ArrayList<>(),childPercentList = new ArrayList<>(),childMaxPercentList = new ArrayList<>();

    /**
     * Builds the screen in three steps: it binds and hides the sections, fills the header from
     * Intent extras, then sets button visibility. The criteria requests are started last, so every
     * view they touch already exists.
     */
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.registration_for_placement_details_activity);
        super.onCreate(savedInstanceState);

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Placements");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        studentAccountDetails = new StudentAccountDetails();
        pref = getSharedPreferences("authDetails", 0);

        // The profile image view is created with the action bar's themed context and handed to
        // StudentAccountDetails together with the preferences and the action bar.
        ImageView imgView = new ImageView(getActionBar().getThemedContext());
        imgView.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref, getActionBar(), getApplicationContext(), imgView);

        studentAccountDetails.getAccountDetails(pref);

        // Tapping the profile image opens the account-details dialog. The builder uses the
        // activity itself as its context, because a dialog cannot be shown from the application
        // context.
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(RegiForPlacementDetailsActivity.this);
                LayoutInflater inflater = getLayoutInflater();

                studentAccountDetails.viewAccountDetails(pref, inflater, builder);
            }
        });

        degNameList = new ArrayList<>();
        // Every collapsible section starts GONE. Only the criteria responses or the header clicks
        // in onClick make one visible.
        criteriaLayout = (LinearLayout) findViewById(R.id.criteriaLayout);
        criteriaLayout.setVisibility(View.GONE);

        withdrawAgainLayout = (LinearLayout) findViewById(R.id.withdrawAgainLayout);
        withdrawAgainLayout.setVisibility(View.GONE);

        diplomaLayout = (LinearLayout) findViewById(R.id.diplomaLayout);
        diplomaLayout.setVisibility(View.GONE);

        HscLayout = (LinearLayout) findViewById(R.id.HscLayout);
        HscLayout.setVisibility(View.GONE);

        sscDetailLayout = (LinearLayout) findViewById(R.id.sscDetailLayout);
        sscDetailLayout.setVisibility(View.GONE);

        curDegreeLayout = (LinearLayout) findViewById(R.id.curDegreeLayout);
        curDegreeLayout.setVisibility(View.GONE);

        otherDetailsLayout = (LinearLayout) findViewById(R.id.otherDetailsLayout);
        otherDetailsLayout.setVisibility(View.GONE);

        degreeLayout = (LinearLayout) findViewById(R.id.degreeLayout);
        degreeLayout.setVisibility(View.GONE);

        // The gap label stays hidden unless the SSC/HSC response carries a non-empty "gap" value.
        txtDiplGap = (TextView) findViewById(R.id.txtDiplGap);
        txtDiplGap.setVisibility(View.GONE);

        txtJobType = (TextView) findViewById(R.id.txtJobType);
        txtCompanyName = (TextView) findViewById(R.id.txtCompanyName);
        txtPostOpened = (TextView) findViewById(R.id.txtPostOpened);
        txtJobProfile = (TextView) findViewById(R.id.txtJobProfile);
        txtCTC = (TextView) findViewById(R.id.txtCTC);
        txtCompanyWebsite = (TextView) findViewById(R.id.txtCompanyWebsite);
        txtXPercentage = (TextView) findViewById(R.id.txtXPercentage);
        txtXMaxPercentage = (TextView) findViewById(R.id.txtXMaxPercentage);
        txtXBoard = (TextView) findViewById(R.id.txtXBoard);
        txtStream = (TextView) findViewById(R.id.txtStream);
        txtXiiPercentage = (TextView) findViewById(R.id.txtXiiPercentage);
        txtXiiPassingYr = (TextView) findViewById(R.id.txtXiiPassingYr);
        txtXYrOfPassing = (TextView) findViewById(R.id.txtXYrOfPassing);
        txtXiiMaxPercentage = (TextView) findViewById(R.id.txtXiiMaxPercentage);
        txtWithdraw = (TextView) findViewById(R.id.txtWithdraw);

        txtDiplStream = (TextView) findViewById(R.id.txtDiplStream);
        txtDiplPercentage = (TextView) findViewById(R.id.txtDiplPercentage);
        txtDiplPassingYr = (TextView) findViewById(R.id.txtDiplPassingYr);
        txtDiplMaxPercentage = (TextView) findViewById(R.id.txtDiplMaxPercentage);

        // A note view shown when a criteria response comes back empty. All three criteria tasks
        // toggle it, so its final state comes from the last one that touches it.
        txtDegCriteriaNote = (LinearLayout)findViewById(R.id.txtDegCriteriaNote);
        txtDegCriteriaNote.setVisibility(View.GONE);

        txtOtherDetails = (TextView) findViewById(R.id.txtOtherDetails);

        degMinPercent = (TextView) findViewById(R.id.degMinPercent);
        degGrade = (TextView) findViewById(R.id.degGrade);
        txtLiveAtkt = (TextView) findViewById(R.id.txtLiveAtkt);
        txtdeadAtkt = (TextView) findViewById(R.id.deadAtkt);

        // The already-registered label starts hidden, and onCreate shows it in place of
        // btnRegister when isAlreadyRegistered is true.
        txtAlreadyRegi = (TextView)findViewById(R.id.txtAlreadyRegi);
        txtAlreadyRegi.setVisibility(View.GONE);

        // All three buttons route to this activity's onClick. Withdraw and register-again start
        // hidden and are revealed only by the checks at the end of onCreate.
        btnRegister = (Button) findViewById(R.id.btnRegister);
        btnRegister.setOnClickListener(this);
        btnWithdraw = (Button) findViewById(R.id.btnWithdraw);
        btnWithdraw.setVisibility(View.GONE);
        btnWithdraw.setOnClickListener(this);

        btnRegisterAgain = (Button)findViewById(R.id.btnRegisterAgain);
        btnRegisterAgain.setVisibility(View.GONE);
        btnRegisterAgain.setOnClickListener(this);

        degreeView = (View)findViewById(R.id.degreeView);
        degreeView.setVisibility(View.GONE);

        // Clicks on the job-description title, the job-description arrow, the criteria title and
        // the criteria arrow are handled in onClick. Each title behaves exactly like its arrow.
        jobDesView = (CardView)findViewById(R.id.jobDesView);
        jobDesView.setOnClickListener(this);
        criteriaView = (CardView) findViewById(R.id.criteriaView);

        jobDescriptionLayout = (LinearLayout) findViewById(R.id.jobDescriptionLayout);
        jobDescriptionLayout.setVisibility(View.GONE);
        jobDescriptionImg = (ImageView) findViewById(R.id.jobDescriptionImg);
        jobDescriptionImg.setOnClickListener(this);
        txtjobDescription = (TextView)findViewById(R.id.txtjobDescription);
        txtjobDescription.setOnClickListener(this);
        criteriaImg = (ImageView) findViewById(R.id.criteriaImg);
        criteriaImg.setOnClickListener(this);

        txtCriteria = (TextView) findViewById(R.id.txtCriteria);
        txtCriteria.setOnClickListener(this);
        txtWorklocation = (TextView) findViewById(R.id.txtWorklocation);

        txtCDPercentage = (TextView) findViewById(R.id.txtCDPercentage);
        txtCDCgpa = (TextView) findViewById(R.id.txtCDCgpa);
        edtDegreeSpecialization = (TextView) findViewById(R.id.edtDegreeSpecialization);
        edtCDSpecialization = (TextView) findViewById(R.id.edtCDSpecialization);

        // Makes the two specialization lists scroll inside their own text views, because the
        // criteria responses can put many lines into them.
        edtCDSpecialization.setMovementMethod(new ScrollingMovementMethod());
        edtDegreeSpecialization.setMovementMethod(new ScrollingMovementMethod());

        // On ACTION_DOWN the parent is told not to intercept, so a drag scrolls this text instead
        // of the enclosing container. On ACTION_UP interception is allowed again. Returning false
        // lets the view still handle the event, which keeps its own scrolling working.
        edtDegreeSpecialization.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        // Same scroll hand-off as above, applied to the current-degree specialization list.
        edtCDSpecialization.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        Intent intent = getIntent();
        // The "placementDetails" extra is only logged here. It is cast to ArrayList, so a value of
        // another serializable type would throw a ClassCastException at this line.
        Log.e("placementDetails==", "" + (ArrayList) getIntent().getSerializableExtra("placementDetails"));
        String companyName = intent.getStringExtra("companyName");
        String type = intent.getStringExtra("type");
        String post = intent.getStringExtra("post");
        String jobProfile = intent.getStringExtra("jobProfile");
        String companyWebsite = intent.getStringExtra("companyWebsite");
        String eligibility = intent.getStringExtra("eligibility");
        String salaryPer = intent.getStringExtra("salaryPer");
        String offeredSalary = intent.getStringExtra("offeredSalary");
        jobId = intent.getStringExtra("jobId");
        // Uses getExtras(), so the Intent must carry at least one extra. A missing
        // "isAlreadyRegistered" key reads as false.
        isAlreadyRegistered = intent.getExtras().getBoolean("isAlreadyRegistered");
        Log.e("isAlreadyRegistered=",""+isAlreadyRegistered);
        withDrawDateTime = intent.getStringExtra("withDrawDateTime");
        withDrawReason = intent.getStringExtra("withDrawReason");

        // placementRegistrationId is later sent unchanged by withdrawFromJob. allow_registration,
        // otherDetails and workLocation feed the visibility checks and text views below.
        placementRegistrationId = intent.getStringExtra("placementRegistrationId");
        allow_registration = intent.getStringExtra("allowedRegistration");
        otherDetails = intent.getStringExtra("otherDetails");
        workLocation = intent.getStringExtra("workLocation");

        // Joins salary and period with " /", so "300000" and "Annum" give "300000 /Annum". A
        // missing extra appears as the text "null", because string concatenation converts null
        // that way.
        String ctc = offeredSalary + " /" + salaryPer;

        txtCompanyName.setText(companyName);
        txtJobType.setText(type);
        txtPostOpened.setText(post);
        txtJobProfile.setText(jobProfile);
        txtCTC.setText(ctc);
        txtCompanyWebsite.setText(companyWebsite);
        txtPostOpened.setText(post);
        txtOtherDetails.setText(otherDetails);
        txtWorklocation.setText(workLocation);

        // The "otherDetails" extra must be present, since isEmpty is called on it directly. An
        // empty value hides the whole other-details section.
        if (!otherDetails.isEmpty()){

            otherDetailsLayout.setVisibility(View.VISIBLE);
        }else {
            otherDetailsLayout.setVisibility(View.GONE);
        }

        // A registered student sees the already-registered label instead of the register button.
        if(isAlreadyRegistered){

            txtAlreadyRegi.setVisibility(View.VISIBLE);
            btnRegister.setVisibility(View.GONE);
        }else {
            txtAlreadyRegi.setVisibility(View.GONE);
            btnRegister.setVisibility(View.VISIBLE);
        }

        // Withdraw is offered only when the Intent's allowedRegistration equals "Yes" in any
        // letter case and the student is registered. The withdrawal check below can hide it again,
        // so the order of these blocks matters. For example, registered with "yes" and no
        // withdrawal time leaves withdraw visible and register-again hidden.
        if(allow_registration.equalsIgnoreCase("Yes") && isAlreadyRegistered) {

            btnWithdraw.setVisibility(View.VISIBLE);
        }else {
            btnWithdraw.setVisibility(View.GONE);
        }

        // A non-empty withdrawal time means the student has already withdrawn. The date and reason
        // are shown, and the withdraw button is forced off even if the previous block turned it
        // on.
        if(!withDrawDateTime.isEmpty()){

            withdrawAgainLayout.setVisibility(View.VISIBLE);
            txtWithdraw.setText("You have withdraw from this job on " + withDrawDateTime + " " + withDrawReason);
            btnWithdraw.setVisibility(View.GONE);
        }else{
            withdrawAgainLayout.setVisibility(View.GONE);
            txtWithdraw.setText("");
        }

        // Register-again appears only for a student who is registered and has a withdrawal time.
        // For example, registered plus a withdrawal time gives: label shown, register hidden,
        // withdraw hidden, register-again shown.
        if(isAlreadyRegistered && !withDrawDateTime.isEmpty()) {

            btnRegisterAgain.setVisibility(View.VISIBLE);
        }else {
            btnRegisterAgain.setVisibility(View.GONE);
        }

        // Starts the three-step criteria chain. The later two requests are started only from the
        // earlier task's onPostExecute.
        getSScHSCCriteriaDetails();
    }

    /**
     * Dispatches on the clicked view's id. The title and arrow of each collapsible section share
     * identical toggle code.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Starts a roughly one-second spinner task, then toggles the section at once without
            // waiting for it. getVisibility() returning 0 means View.VISIBLE, so an open
            // description collapses, its arrow points right and the criteria card returns.
            // Otherwise the description opens and the criteria card is hidden.
            case R.id.txtjobDescription:
                StudentPlacementAsyncTask jobTask = new StudentPlacementAsyncTask();
                jobTask.execute(1);
                if (jobDescriptionLayout.getVisibility() == 0) {

                    jobDescriptionLayout.setVisibility(View.GONE);
                    jobDescriptionImg.setImageResource(R.drawable.right_gray_arrow);
                    criteriaView.setVisibility(View.VISIBLE);
                } else {

                    jobDescriptionLayout.setVisibility(View.VISIBLE);
                    jobDescriptionImg.setImageResource(R.drawable.downgrayarrow);
                    criteriaView.setVisibility(View.GONE);
                }
                break;
            // Same behaviour as tapping the job-description title: spinner task plus toggle.
            case R.id.jobDescriptionImg:
                StudentPlacementAsyncTask task2 = new StudentPlacementAsyncTask();
                task2.execute(1);
                if (jobDescriptionLayout.getVisibility() == 0) {

                    jobDescriptionLayout.setVisibility(View.GONE);
                    jobDescriptionImg.setImageResource(R.drawable.right_gray_arrow);
                    criteriaView.setVisibility(View.VISIBLE);
                } else {

                    jobDescriptionLayout.setVisibility(View.VISIBLE);
                    jobDescriptionImg.setImageResource(R.drawable.downgrayarrow);
                    criteriaView.setVisibility(View.GONE);
                }
                break;
            // Toggles only the criteria body and its arrow image. The job-description card is left
            // as it is.
            case R.id.criteriaImg:
                if (criteriaLayout.getVisibility() == 0) {

                    criteriaLayout.setVisibility(View.GONE);
                    criteriaImg.setImageResource(R.drawable.right_gray_arrow);
                } else {

                    criteriaLayout.setVisibility(View.VISIBLE);
                    criteriaImg.setImageResource(R.drawable.downgrayarrow);
                }
                break;
            // Same toggle as the criteria arrow, triggered from the criteria title.
            case R.id.txtCriteria:
                if (criteriaLayout.getVisibility() == 0) {

                    criteriaLayout.setVisibility(View.GONE);
                    criteriaImg.setImageResource(R.drawable.right_gray_arrow);
                } else {

                    criteriaLayout.setVisibility(View.VISIBLE);
                    criteriaImg.setImageResource(R.drawable.downgrayarrow);
                }
                break;
            // Registration runs only after the user confirms with Ok. Cancel just closes the
            // dialog.
            case R.id.btnRegister:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure, you want to register for this job?");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        registerForPlacement();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();

                break;
            // Register-again sends the same request as btnRegister. This dialog has only an Ok
            // button, so closing it any other way does nothing.
            case R.id.btnRegisterAgain:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("Are you sure, you want to register for this job?");
                builder1.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        registerForPlacement();
                        dialog.dismiss();
                    }
                });
                builder1.show();

                break;
            // Withdrawal runs only after the user confirms with OK. No other action is attached to
            // this dialog.
            case R.id.btnWithdraw:

                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setMessage("Are you sure, you want to withdraw from this job ?");
                builder2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        withdrawFromJob();
                        dialog.dismiss();
                    }
                });
                builder2.show();

                break;
        }
    }

    /**
     * First step of the criteria chain, started from onCreate. The endpoint path is appended to
     * base_url, which is an empty string when the preference is unset. The keys and values arrays
     * are paired by index, so authToken and jobId travel as two named parameters.
     */
    private void getSScHSCCriteriaDetails() {

        try {
            SharedPreferences pref = getSharedPreferences("authDetails", 0);

            GetSScHSCCriteriaDetailsAsyncCall getSScHSCCriteriaDetailsAsyncCall = new GetSScHSCCriteriaDetailsAsyncCall();

            // Positional request settings: the full URL, the HTTP method and two "true" values.
            // All three arrays are passed to HttpClient.generateRequest as the task's params.
            String[] requestParams = {pref.getString("base_url", "") + "/api/fetchSscHscCriteriaByJobId.htm", "POST", "true", "true"};
            String keys[] = {"authToken", "jobId"};
            String values[] = {pref.getString("authToken", ""), jobId};

            Log.e("jobId==", "" + jobId);

            // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            getSScHSCCriteriaDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    requestParams, keys, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step of the chain, called only from the SSC/HSC task's onPostExecute. It sends the
     * same authToken and jobId pair to the current-degree endpoint.
     */
    public void getCurrentDegCriteria(){

        try {
            SharedPreferences pref = getSharedPreferences("authDetails", 0);

            GetCurrentCDegreeCriteriaAsyncCall getCDegreeCriteriaAsyncCall = new GetCurrentCDegreeCriteriaAsyncCall();

            String[] requestParams = {pref.getString("base_url", "") + "/api/currentDegreeCriteriaByJobId.htm", "POST", "true", "true"};
            String keys[] = {"authToken", "jobId"};
            String values[] = {pref.getString("authToken", ""), jobId};

            Log.e("curDegree_jobId==", "" + jobId);

            getCDegreeCriteriaAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    requestParams, keys, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Third step of the chain, called only from the current-degree task's onPostExecute, with the
     * same authToken and jobId pair.
     */
    public void viewCpcDegCriteria() {

        try {
            SharedPreferences pref = getSharedPreferences("authDetails", 0);

            ViewCPCDegreeCriteriaAsyncCall getCDegreeCriteriaAsyncCall = new ViewCPCDegreeCriteriaAsyncCall();

            String[] requestParams = {pref.getString("base_url", "") + "/api/viewCPCDegreeCriteria.htm", "POST", "true", "true"};
            String keys[] = {"authToken", "jobId"};
            String values[] = {pref.getString("authToken", ""), jobId};

            Log.e("cpc_jobId==", "" + jobId);

            getCDegreeCriteriaAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    requestParams, keys, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends jobId under the key "placementId". The reply is handled by
     * RegisterForPlacementAsyncCall, which shows the server's text and leaves the screen.
     */
    public void registerForPlacement(){

        try {
            SharedPreferences pref = getSharedPreferences("authDetails", 0);

            RegisterForPlacementAsyncCall registerForPlacementAsyncCall = new RegisterForPlacementAsyncCall();

            String[] requestParams = {pref.getString("base_url", "") + "/api/registerforPlacement.htm", "POST", "true", "true"};
            String keys[] = {"authToken","placementId","locationPreferenceId"};
            // locationPreferenceId is always sent as an empty string from this screen.
            String values[] = {pref.getString("authToken", ""), jobId,""};

            Log.e("curDegree_jobId==", "" + jobId);

            registerForPlacementAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    requestParams,keys,values);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Identifies the registration by placementRegistrationId from the launching Intent, sent under
     * the key "placementRegistrationid".
     */
    public void withdrawFromJob(){

        try {
            SharedPreferences pref = getSharedPreferences("authDetails", 0);

            WithdrawFromJobAsyncCall withdrawFromJobAsyncCall = new WithdrawFromJobAsyncCall();

            String[] requestParams = {pref.getString("base_url", "") + "/api/withdrawFromJob.htm", "POST", "true", "true"};
            String keys[] = {"authToken","placementRegistrationid"};
            String values[] = {pref.getString("authToken", ""), placementRegistrationId};

            Log.e("placementRegid==", "" + placementRegistrationId);

            withdrawFromJobAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    requestParams,keys,values);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a "Loading Data..." spinner for a fixed time and does no other work. Its only effect
     * is the delay before the spinner hides.
     */
    class StudentPlacementAsyncTask extends AsyncTask<Integer, Integer, String> {

        ProgressDialog progress;
        /**
         * Starts at 0 for each new task instance, and onClick creates a new instance on every tap.
         */
        int count;

        @Override
        protected void onPreExecute() {

            progress = new ProgressDialog(RegiForPlacementDetailsActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }

        @Override
        protected String doInBackground(Integer... params) {
            // With execute(1) the loop runs for count 0 and count 1, which is two 500 ms sleeps,
            // so the spinner lasts about one second. An interrupted sleep is logged and the loop
            // still advances.
            while (count <= params[0]) {
                try {
                    Thread.sleep(500);
                    publishProgress(count);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                count++;
            }
            return "Task Completed.";
        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the UI thread after the sleeps finish, closing the spinner opened in
            // onPreExecute. Resetting count has no further effect, because each AsyncTask instance
            // runs only once.
            progress.hide();
            count = 1;
        }

        @Override
        protected void onProgressUpdate(Integer... progressIn) {

        }
    }

    /**
     * Fetches the SSC, HSC and diploma criteria for jobId and fills those sections. When done it
     * starts the current-degree request.
     */
    public class GetSScHSCCriteriaDetailsAsyncCall extends AsyncTask<String[], String,
            String> {
        // Progress Dialog Object
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            // onPreExecute already runs on the UI thread, so runOnUiThread executes this block
            // immediately. That guarantees progress is set before onPostExecute uses it.
            runOnUiThread(new Runnable() {
                public void run() {
                    // Initialize Progress Dialog properties
                    progress = new ProgressDialog(RegiForPlacementDetailsActivity.this);
                    progress.setMessage("Please wait...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.show();
                }
            });
        }

        /**
         * Runs on a pool thread and returns the raw response text from HttpClient for
         * onPostExecute to parse.
         */
        @Override
        protected String doInBackground(String[]... params) {

            // Create Object for HttpClient
            HttpClient jsonParser = new HttpClient();

            // Making a request to url and getting response
            String json = jsonParser.generateRequest(params);

            return json;
        }

        protected void onProgressUpdate(String... progress) {

        }

        /**
         * Parses the reply as a JSON array of criteria objects. Any parse or field error is caught
         * and logged, and it also stops the chain, because the next request is started inside the
         * same try block.
         */
        protected void onPostExecute(String json) {

            progress.hide();
            // Dismiss the progress dialog after receiving data from API
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONArray getSScHSCCriteriaArray = new JSONArray(json);
                // A non-empty array reveals the SSC, HSC and diploma sections and hides the
                // no-criteria note. An empty array hides every criteria section and shows the note
                // instead.
                if (getSScHSCCriteriaArray.length()>0){

                    txtDegCriteriaNote.setVisibility(View.GONE);
                    sscDetailLayout.setVisibility(View.VISIBLE);
                    HscLayout.setVisibility(View.VISIBLE);
                    diplomaLayout.setVisibility(View.VISIBLE);

                    // Each object rewrites the same text views, so with several objects only the
                    // last one's values remain on screen.
                    for (int i=0;i<getSScHSCCriteriaArray.length();i++) {

                        JSONObject getSScHSCCriteriaObj = getSScHSCCriteriaArray.getJSONObject(i);

                        // Every field defaults to "" when its key is absent, so an object missing
                        // fields does not throw here.
                        String jobSscHscCriteriaId = getSScHSCCriteriaObj.has("jobSscHscCriteriaId") ?
                                getSScHSCCriteriaObj.getString("jobSscHscCriteriaId") : "";
                        String jobMasterId = getSScHSCCriteriaObj.has("jobMasterId") ?
                                getSScHSCCriteriaObj.getString("jobMasterId") : "";
                        String companyMasterId = getSScHSCCriteriaObj.has("companyMasterId") ?
                                getSScHSCCriteriaObj.getString("companyMasterId") : "";
                        String companyName = getSScHSCCriteriaObj.has("companyName") ?
                                getSScHSCCriteriaObj.getString("companyName") : "";
                        String companyAddedDate = getSScHSCCriteriaObj.has("companyAddedDate") ?
                                getSScHSCCriteriaObj.getString("companyAddedDate") : "";
                        String refreeName = getSScHSCCriteriaObj.has("refreeName") ?
                                getSScHSCCriteriaObj.getString("refreeName") : "";
                        String refereeType = getSScHSCCriteriaObj.has("refereeType") ?
                                getSScHSCCriteriaObj.getString("refereeType") : "";
                        String refereeDescription = getSScHSCCriteriaObj.has("refereeDescription") ?
                                getSScHSCCriteriaObj.getString("refereeDescription") : "";
                        String emailId = getSScHSCCriteriaObj.has("emailId") ?
                                getSScHSCCriteriaObj.getString("emailId") : "";
                        String addressLine1 = getSScHSCCriteriaObj.has("addressLine1") ?
                                getSScHSCCriteriaObj.getString("addressLine1") : "";
                        String addressLine2 = getSScHSCCriteriaObj.has("addressLine2") ?
                                getSScHSCCriteriaObj.getString("addressLine2") : "";
                        String contactNo = getSScHSCCriteriaObj.has("contactNo") ?
                                getSScHSCCriteriaObj.getString("contactNo") : "";
                        String faxNo = getSScHSCCriteriaObj.has("faxNo") ?
                                getSScHSCCriteriaObj.getString("faxNo") : "";
                        String profile1 = getSScHSCCriteriaObj.has("profile1") ?
                                getSScHSCCriteriaObj.getString("profile1") : "";
                        String profile2 = getSScHSCCriteriaObj.has("profile2") ?
                                getSScHSCCriteriaObj.getString("profile2") : "";
                        String profile3 = getSScHSCCriteriaObj.has("profile3") ?
                                getSScHSCCriteriaObj.getString("profile3") : "";
                        String website = getSScHSCCriteriaObj.has("website") ?
                                getSScHSCCriteriaObj.getString("website") : "";
                        String category = getSScHSCCriteriaObj.has("category") ?
                                getSScHSCCriteriaObj.getString("category") : "";
                        String placementsSectorObj = getSScHSCCriteriaObj.has("placementsSectorObj") ?
                                getSScHSCCriteriaObj.getString("placementsSectorObj") : "";
                        String placementsSectorId = getSScHSCCriteriaObj.has("placementsSectorId") ?
                                getSScHSCCriteriaObj.getString("placementsSectorId") : "";
                        String sector = getSScHSCCriteriaObj.has("sector") ?
                                getSScHSCCriteriaObj.getString("sector") : "";
                        String placementsRegionId = getSScHSCCriteriaObj.has("placementsRegionId") ?
                                getSScHSCCriteriaObj.getString("placementsRegionId") : "";
                        String region = getSScHSCCriteriaObj.has("region") ?
                                getSScHSCCriteriaObj.getString("region") : "";
                        String gap = getSScHSCCriteriaObj.has("gap") ?
                                getSScHSCCriteriaObj.getString("gap") : "";
                        String sscBoard = getSScHSCCriteriaObj.has("sscBoard") ?
                                getSScHSCCriteriaObj.getString("sscBoard") : "";
                        // Adds a space after each comma for display, so "A,B" becomes "A, B". The
                        // same is done for the HSC and diploma streams below.
                        if (sscBoard.contains(",")){
                            sscBoard = sscBoard.replaceAll(",",", ");
                        }
                        String hscStream = getSScHSCCriteriaObj.has("hscStream") ?
                                getSScHSCCriteriaObj.getString("hscStream") : "";
                        if (hscStream.contains(",")){
                            hscStream = hscStream.replaceAll(",",", ");
                        }
                        String diplomaStream = getSScHSCCriteriaObj.has("diplomaStream") ?
                                getSScHSCCriteriaObj.getString("diplomaStream") : "";
                        if (diplomaStream.contains(",")){
                            diplomaStream = diplomaStream.replaceAll(",",", ");
                        }

                        // Shows the gap value only when the server sends a non-empty one, and
                        // hides the label otherwise.
                        if(!gap.isEmpty()){
                            txtDiplGap.setVisibility(View.VISIBLE);
                            txtDiplGap.setText(gap);
                        }else{
                            txtDiplGap.setVisibility(View.GONE);
                        }

                        // Percentages get a "%" suffix only when the key exists, so "60" shows as
                        // "60%" and a missing key shows nothing. Passing years are shown as sent.
                        txtXPercentage.setText(getSScHSCCriteriaObj.has("sscPercent") ?
                                getSScHSCCriteriaObj.getString("sscPercent")+"%" : "");
                        txtXMaxPercentage.setText(getSScHSCCriteriaObj.has("sscMaxPercent") ?
                                getSScHSCCriteriaObj.getString("sscMaxPercent")+"%" : "");
                        txtXBoard.setText(sscBoard);
                        txtXYrOfPassing.setText(getSScHSCCriteriaObj.has("sscPassingYear") ?
                                getSScHSCCriteriaObj.getString("sscPassingYear") : "");
                        txtXiiPercentage.setText(getSScHSCCriteriaObj.has("hscPercent") ?
                                getSScHSCCriteriaObj.getString("hscPercent")+"%" : "");
                        txtStream.setText(hscStream);
                        txtXiiPassingYr.setText(getSScHSCCriteriaObj.has("hscPassingYear") ?
                                getSScHSCCriteriaObj.getString("hscPassingYear") : "");
                        txtXiiMaxPercentage.setText(getSScHSCCriteriaObj.has("hscMaxPercent") ?
                                getSScHSCCriteriaObj.getString("hscMaxPercent")+"%" : "");
                        txtDiplPercentage.setText(getSScHSCCriteriaObj.has("diplomaPercent") ?
                                getSScHSCCriteriaObj.getString("diplomaPercent")+"%" : "");
                        txtDiplStream.setText(diplomaStream);
                        txtDiplPassingYr.setText(getSScHSCCriteriaObj.has("diplomaPassingYear") ?
                                getSScHSCCriteriaObj.getString("diplomaPassingYear") : "");
                        txtDiplMaxPercentage.setText(getSScHSCCriteriaObj.has("diplomaMaxPercent") ?
                                getSScHSCCriteriaObj.getString("diplomaMaxPercent")+"%" : "");

                        Log.e("jobSscHscCriteriaId==",""+jobSscHscCriteriaId);
                    }

                }else{
                    // No SSC/HSC criteria: the note is shown and the school, diploma and degree
                    // sections are hidden. The degree responses that follow may reveal degree
                    // sections again.
                    txtDegCriteriaNote.setVisibility(View.VISIBLE);
                    sscDetailLayout.setVisibility(View.GONE);
                    HscLayout.setVisibility(View.GONE);
                    diplomaLayout.setVisibility(View.GONE);
                    degreeLayout.setVisibility(View.GONE);
                    degreeView.setVisibility(View.GONE);
                }

                // Starts step two only after this response is fully applied, so the current-degree
                // task's visibility changes come later and take precedence.
                getCurrentDegCriteria();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the current-degree criteria and fills the percentage, CGPA and specialization list.
     * Afterwards it starts the CPC degree request.
     */
    public class GetCurrentCDegreeCriteriaAsyncCall extends AsyncTask<String[],
            String, String> {
        // Progress Dialog Object
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            // Runs immediately on the UI thread for the same reason as in the SSC/HSC task, so
            // progress exists before the reply arrives.
            runOnUiThread(new Runnable() {
                public void run() {
                    // Initialize Progress Dialog properties
                    progress = new ProgressDialog(RegiForPlacementDetailsActivity.this);
                    progress.setMessage("Please wait...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.show();
                }
            });
        }

        @Override
        protected String doInBackground(String[]... params) {

            // Create Object for HttpClient
            HttpClient jsonParser = new HttpClient();

            // Making a request to url and getting response
            String json = jsonParser.generateRequest(params);

            return json;
        }

        protected void onProgressUpdate(String... progress) {

        }

        /**
         * Expects a JSON object with a boolean "isError" and, on success, a "cpcDegreeCriteria"
         * array. A missing key or malformed reply throws, is logged, and the CPC request is then
         * never started.
         */
        protected void onPostExecute(String json) {

            progress.hide();
            // Dismiss the progress dialog after receiving data from API
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (!jsonObject.getBoolean("isError")){

                    JSONArray cpcDegreeCri = jsonObject.getJSONArray("cpcDegreeCriteria");
                    // A non-empty array shows the current-degree section and hides the note. An
                    // empty one hides the section and shows the note, overriding what the SSC/HSC
                    // step set.
                    if (cpcDegreeCri.length()>0){
                        txtDegCriteriaNote.setVisibility(View.GONE);
                        curDegreeLayout.setVisibility(View.VISIBLE);

                        List<String> specialization = new ArrayList<>();

                        // Every specialization is collected, but percentage and CGPA are
                        // overwritten on each pass, so only the last object's values stay visible.
                        for (int i=0;i<cpcDegreeCri.length();i++){

                            JSONObject curDegreeObj = cpcDegreeCri.getJSONObject(i);

                            String placementSpecialization = curDegreeObj.has("placementSpecialization") ?
                                    curDegreeObj.getString("placementSpecialization") : "";
                            specialization.add(placementSpecialization);
                            String pgPercentage = curDegreeObj.has("pgPercentage") ?
                                    curDegreeObj.getString("pgPercentage") : "";
                            String cgpa = curDegreeObj.has("cgpa") ?
                                    curDegreeObj.getString("cgpa") : "";

                            txtCDPercentage.setText(pgPercentage);
                            txtCDCgpa.setText(cgpa);
                        }
                        // Turns the list's "[A, B]" text into lines: commas become line breaks and
                        // the brackets are removed, giving "A" and " B" (the second line keeps its
                        // leading space). A comma inside a name also becomes a line break.
                        edtCDSpecialization.setText(specialization.toString().
                                replaceAll(",","\n").replaceAll("\\[","")
                                .replaceAll("]",""));
                    }else{
                        txtDegCriteriaNote.setVisibility(View.VISIBLE);
                        curDegreeLayout.setVisibility(View.GONE);
                    }
                }

                // Called whenever the reply parsed, even when isError is true, so step three still
                // runs after a server-side error.
                viewCpcDegCriteria();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the CPC degree criteria, fills the degree lists and degree fields, and sets
     * viewCpcDegCriteriaFlag. It is the last step of the chain.
     */
    public class ViewCPCDegreeCriteriaAsyncCall extends AsyncTask<String[],
            String, String> {
        // Progress Dialog Object
        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            // Same immediate UI-thread setup of the progress dialog as the other tasks.
            runOnUiThread(new Runnable() {
                public void run() {
                    // Initialize Progress Dialog properties
                    progress = new ProgressDialog(RegiForPlacementDetailsActivity.this);
                    progress.setMessage("Please wait...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.show();
                }
            });
        }

        @Override
        protected String doInBackground(String[]... params) {

            // Create Object for HttpClient
            HttpClient jsonParser = new HttpClient();

            // Making a request to url and getting response
            String json = jsonParser.generateRequest(params);

            return json;
        }

        protected void onProgressUpdate(String... progress) {

        }

        /**
         * Same reply shape as the current-degree task: boolean "isError" plus a
         * "cpcDegreeCriteria" array. Being last in the chain, its visibility changes are final.
         */
        protected void onPostExecute(String json) {

            progress.hide();
            // Dismiss the progress dialog after receiving data from API
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (!jsonObject.getBoolean("isError")){

                    JSONArray cpcDegreeCri = jsonObject.getJSONArray("cpcDegreeCriteria");
                    // A non-empty array shows both degree sections and hides the note. The empty
                    // branch hides both sections, including the current-degree one revealed by
                    // step two.
                    if (cpcDegreeCri.length()>0){
                        txtDegCriteriaNote.setVisibility(View.GONE);
                        degreeLayout.setVisibility(View.VISIBLE);
                        curDegreeLayout.setVisibility(View.VISIBLE);

                        viewCpcDegCriteriaFlag = true;

                        // Fresh lists are created before filling, so a later response does not
                        // append to entries from an earlier one in these lists.
                        degNameList = new ArrayList<>();
                        childGradeList = new ArrayList<>();
                        childCurrentATKTList = new ArrayList<>();
                        JobDegreeCriteriaIdList = new ArrayList<>();
                        courseTypeList = new ArrayList<>();
                        childPercentList = new ArrayList<>();
                        childMaxPercentList = new ArrayList<>();

                        // Appends one entry per object to each list, keeping the lists
                        // index-aligned.
                        for (int s=0;s<cpcDegreeCri.length();s++){

                            JSONObject cpcDegreeCriObject = cpcDegreeCri.getJSONObject(s);

                            String childDegreeName = cpcDegreeCriObject.has("childDegreeName") ?
                                    cpcDegreeCriObject.getString("childDegreeName") : "";
                            String childGrade = cpcDegreeCriObject.has("childGrade") ?
                                    cpcDegreeCriObject.getString("childGrade") : "";
                            String childCurrentATKT = cpcDegreeCriObject.has("childCurrentATKT") ?
                                    cpcDegreeCriObject.getString("childCurrentATKT") : "";
                            String childDeadATKT = cpcDegreeCriObject.has("childDeadATKT") ?
                                    cpcDegreeCriObject.getString("childDeadATKT") : "";
                            String jobDegreeCriteriaId = cpcDegreeCriObject.has("JobDegreeCriteriaId") ?
                                    cpcDegreeCriObject.getString("JobDegreeCriteriaId") : "";
                            String courseType = cpcDegreeCriObject.has("courseType") ?
                                    cpcDegreeCriObject.getString("courseType") : "";
                            String childPercent = cpcDegreeCriObject.has("childPercent") ?
                                    cpcDegreeCriObject.getString("childPercent") : "";
                            String childMaxPercent = cpcDegreeCriObject.has("childMaxPercent") ?
                                    cpcDegreeCriObject.getString("childMaxPercent") : "";

                            Log.e("childDegreeName=>",""+childDegreeName);

                            // Degree names are trimmed before storing, because they become the
                            // displayed specialization lines below.
                            degNameList.add(childDegreeName.trim());
                            childGradeList.add(childGrade);
                            childCurrentATKTList.add(childCurrentATKT);
                            childDeadATKTList.add(childDeadATKT);
                            JobDegreeCriteriaIdList.add(jobDegreeCriteriaId);
                            courseTypeList.add(courseType);
                            childPercentList.add(childPercent);
                            childMaxPercentList.add(childMaxPercent);

                            // The degree minimum, grade and ATKT fields are overwritten on each
                            // pass, so the last object decides what is shown. The percentage gets
                            // "%" even when it is empty, which displays as "%".
                            degMinPercent.setText(childPercent+"%");
                            degGrade.setText(childGrade);
                            txtLiveAtkt.setText(childCurrentATKT);
                            txtdeadAtkt.setText(childDeadATKT);
                        }
                        // Same list-to-lines formatting as the current-degree specializations:
                        // brackets removed and commas turned into line breaks.
                        edtDegreeSpecialization.setText(degNameList.toString().replaceAll(",","\n")
                                .replaceAll("\\[","").replaceAll("]",""));
                    }else{
                        viewCpcDegCriteriaFlag = false;
                        txtDegCriteriaNote.setVisibility(View.VISIBLE);
                        degreeLayout.setVisibility(View.GONE);
                        curDegreeLayout.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the registration request and shows the server's reply text. Confirming that dialog
     * returns the user to RegiForPlacementActivity.
     */
    public class RegisterForPlacementAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            runOnUiThread(new Runnable() {
                public void run() {
                    // Initialize Progress Dialog properties
                    progress = new ProgressDialog(RegiForPlacementDetailsActivity.this);
                    progress.setMessage("Please wait...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.show();
                }
            });
        }

        @Override
        protected String doInBackground(String[]... params) {

            // Create Object for HttpClient
            HttpClient jsonParser = new HttpClient();

            // Making a request to url and getting response
            String json = jsonParser.generateRequest(params);

            return json;
        }

        protected void onProgressUpdate(String... progress) {

        }

        /**
         * Stores id, jobMasterId and allowedRegistration from the reply into activity fields.
         * Parse errors are only logged, in which case no dialog appears and the screen stays open.
         */
        protected void onPostExecute(String json) {

            progress.hide();
            // Dismiss the progress dialog after receiving data from API
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);

                id = jsonObject.has("id") ? jsonObject.getString("id") : "";
                jobMasterId = jsonObject.has("jobMasterId") ? jsonObject.getString("jobMasterId") : "";
                allowedRegistration = jsonObject.has("allowedRegistration") ? jsonObject.getString("allowedRegistration") : "";

                String responseText = jsonObject.has("responseText") ? jsonObject.getString("responseText") : "";

                // The dialog is built from responseText alone, whatever other fields the reply
                // contains, and Html.fromHtml lets that text carry simple markup.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(RegiForPlacementDetailsActivity.this);

                alertDialog.setMessage(Html.fromHtml(responseText));
                // Ok opens RegiForPlacementActivity and finishes this screen, so the next list
                // view reflects the new registration state.
                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        Intent intent = new Intent(RegiForPlacementDetailsActivity.this,
                                RegiForPlacementActivity.class);
                        startActivity(intent);
                        finish();

                    }
                });
                alertDialog.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the withdrawal request and, on success, shows the server's message before leaving the
     * screen.
     */
    public class WithdrawFromJobAsyncCall extends AsyncTask<String[], String, String> {

        ProgressDialog progress;

        @Override
        protected void onPreExecute() {

            runOnUiThread(new Runnable() {
                public void run() {
                    // Initialize Progress Dialog properties
                    progress = new ProgressDialog(RegiForPlacementDetailsActivity.this);
                    progress.setMessage("Please wait...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.show();
                }
            });
        }

        @Override
        protected String doInBackground(String[]... params) {

            // Create Object for HttpClient
            HttpClient jsonParser = new HttpClient();

            // Making a request to url and getting response
            String json = jsonParser.generateRequest(params);

            return json;
        }

        protected void onProgressUpdate(String... progress) {

        }

        /**
         * Expects a boolean "isError". If that key is missing the exception is caught and only
         * logged.
         */
        protected void onPostExecute(String json) {

            progress.hide();
            // Dismiss the progress dialog after receiving data from API
            if (progress != null) {
                progress.dismiss();
                progress = null;
            }
            try {
                JSONObject jsonObject = new JSONObject(json);

                boolean error = jsonObject.getBoolean("isError");

                // A dialog appears only when isError is false. On an error reply nothing is shown
                // and the user stays on this screen.
                if (!error) {

                    String errorMessage = jsonObject.has("errorMessage") ?
                            jsonObject.getString("errorMessage") : "";

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(RegiForPlacementDetailsActivity.this);

                    // The success message is read from the "errorMessage" key and is empty when
                    // that key is absent.
                    alertDialog.setMessage(errorMessage);
                    alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            Intent intent = new Intent(RegiForPlacementDetailsActivity.this,
                                    RegiForPlacementActivity.class);
                            startActivity(intent);
                            finish();

                        }
                    });
                    alertDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The action-bar up arrow returns to RegiForPlacementActivity with the same flags and slide
     * animation as the back button, then finishes this screen. Other menu items go to the default
     * handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                Intent intent = new Intent(RegiForPlacementDetailsActivity.this,
                        RegiForPlacementActivity.class);
                // CLEAR_TOP and REORDER_TO_FRONT reuse an existing RegiForPlacementActivity
                // instead of stacking a new one, and NEW_TASK is added on top of those.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back navigation explicitly starts RegiForPlacementActivity with the same flags as the up
     * arrow and applies a slide-out animation before the default back handling runs.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(RegiForPlacementDetailsActivity.this,
                RegiForPlacementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }
}
