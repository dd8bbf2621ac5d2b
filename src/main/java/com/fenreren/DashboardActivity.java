/*
 * Builds the student home screen: a grid of feature tiles chosen by the stored course_type and
 * customer_Helper, a navigation drawer with account actions, and a header with the student's
 * photo, name and academic details. Nearly all of it is driven by the "authDetails" shared
 * preferences, which the logout path clears. onCreate wires the views and then starts
 * AcademicsDetailsAsyncCall, whose onPostExecute fills the header text views on the UI thread.
 * Drawer clicks go through DrawerItemClickListener to selectItem, and a back press must be
 * repeated within TIME_DELAY to leave.
 */
package com.fenreren;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.attendance.StudentAttendanceActivity;
import com.fenreren.feedback.LectureWiseFeedbackActivity;
import com.fenreren.syllabus.SessionPlanActivity;
import com.fenreren.syllabus.SyllabusSubjectListActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Serves as both the drawer fragment's callback target and the click listener for the two profile
 * images, which reach the single onClick switch and are told apart by view id.
 */
public class DashboardActivity extends Activity implements com.fenreren.NavigationDrawerFragmentTemp.NavigationDrawerCallbacks, View.OnClickListener{

    /**
     * Found by id in onCreate rather than created here; its public mDrawerListView and
     * mDrawerLayout are used directly, so they are only touched after setUp has run.
     */
    private com.fenreren.NavigationDrawerFragmentTemp mNavigationDrawerFragmentTemp;
    List<com.fenreren.model.StudentDashboardItem> studentDashBoardItemList;
    /**
     * Built once in onCreate and handed to the grid adapter; the list order is the on-screen tile
     * order.
     */
    List<com.fenreren.model.NewStudentDashboardItem> newStudentDashBoardItemList;
    String courseName,divisionName,semesterName,hasAcademicInfo;
    ImageView profilePic,userProfilePicture1;
    /**
     * Starts as the activity title and is replaced by onSectionAttached for sections 1 to 3 only;
     * restoreActionBar shows whatever value it holds.
     */
    private CharSequence mTitle;
    /**
     * latestVersion is written on the worker thread of GetLatestVersion and read in its
     * onPostExecute. It stays null when the store page can't be read, and a null value suppresses
     * the update prompt.
     */
    String latestVersion, currentVersion;
    private ActionBar actionBar;
    TextView txtStudName,txtGrNo,txtEmailID,txtContactNo;
    TextView txtStudNameHeading,txtGrNoHeading,txtEmailIDHeading,txtContactNoHeading;
    /**
     * Parallel to drawerItems: index i pairs this icon with the label at the same index, so both
     * arrays must keep the same length and order.
     */
    Integer[] img_url = {R.drawable.user,R.drawable.bug_icon,R.drawable.change_password_icon,R.drawable.logout_icon};
    String[] drawerItems = {"Account details","Report Bug","Change Password","Log Out"};
    /**
     * Starts false, so the first tap on profilePic takes the FIT_XY branch; each later tap flips
     * it again.
     */
    boolean isImageFitToScreen;
    /**
     * Only assigned by showUpdateDialog; onBackPressed checks it to tell whether the update prompt
     * is on screen.
     */
    Dialog dialog;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up below, because findViewById returns null for a
        // missing id and the next call on that view would throw.
        setContentView(R.layout.activity_student_dash_board);
        
        actionBar=getActionBar();
        Resources res = getResources();
        // The color resource is loaded as a drawable so it can be used as the main action bar
        // background.
        Drawable d = res.getDrawable(R.color.blue);
        actionBar.setBackgroundDrawable(d);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // A fixed blue for the stacked bar, set separately from the resource color used for the
        // main bar.
        ColorDrawable colorDrawable
                = new ColorDrawable(Color.parseColor("#0063B0"));
        actionBar.setStackedBackgroundDrawable(colorDrawable);
        actionBar.setTitle("");
        // setDisplayOptions(int) replaces the whole option mask, so afterwards only the
        // custom-view and title flags are set. Custom view must stay on for the switch-user icon
        // below to appear, and the empty title keeps the bar text blank.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE);

        
        // The tiles are read from preferences before the adapter exists, so the grid reflects the
        // course_type stored at launch; a later change to that key needs the list rebuilt.
        GridView gridview1 = (GridView) findViewById(R.id.gridview1);

        newStudentDashBoardItemList = getNewStudentDashboardItemList();

        com.fenreren.custom.adapter.NewStudentDashboardGridLayoutAdapter newstudDashGridAdapter
                = new com.fenreren.custom.adapter.NewStudentDashboardGridLayoutAdapter(getApplicationContext(), newStudentDashBoardItemList);
        gridview1.setAdapter(newstudDashGridAdapter);

        // The drawer fragment is declared in the layout, so it is looked up here, and setUp then
        // binds it to the DrawerLayout.
        mNavigationDrawerFragmentTemp
                = (com.fenreren.NavigationDrawerFragmentTemp)getFragmentManager()
                .findFragmentById(R.id.navigation_drawer);
        mTitle = getTitle();

        mNavigationDrawerFragmentTemp.setUp(
                R.id.navigation_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout));

        // The adapter shows the icon and label pairs; clicks go to DrawerItemClickListener and
        // from there to selectItem with the raw list position.
        mNavigationDrawerFragmentTemp.mDrawerListView.setAdapter(new DrawerListAdapter(DashboardActivity.this, img_url, drawerItems));
        mNavigationDrawerFragmentTemp.mDrawerListView.setOnItemClickListener(new DrawerItemClickListener());
        // Both profile images share this activity as listener, and onClick tells them apart by
        // view id.
        profilePic = (ImageView) findViewById(R.id.profilePic);
        profilePic.setOnClickListener(this);

        txtStudName = (TextView) findViewById(R.id.txtStudName);
        txtGrNo = (TextView) findViewById(R.id.txtGrNo);
        txtEmailID = (TextView) findViewById(R.id.txtEmailID);
        txtContactNo = (TextView) findViewById(R.id.txtContactNo);

        // The second picture opens a profile screen on tap, unlike profilePic, which only toggles
        // its scaling.
        userProfilePicture1 = (ImageView) findViewById(R.id.userProfilePicture1);
        userProfilePicture1.setOnClickListener(this);

        txtStudNameHeading = (TextView) findViewById(R.id.txtStudNameHeading);
        txtGrNoHeading = (TextView) findViewById(R.id.txtGrNoHeading);
        txtEmailIDHeading = (TextView) findViewById(R.id.txtEmailIDHeading);
        txtContactNoHeading = (TextView) findViewById(R.id.txtContactNoHeading);


        // This local shadows the field of the same name but looks up the same view id, so the
        // Picasso load below targets the view whose taps onClick handles.
        ImageView profilePic=(ImageView)findViewById(R.id.profilePic);
        TextView studentName = (TextView)findViewById(R.id.studentName);
        TextView txtVersion=(TextView)findViewById(R.id.txtVersion);
        // Every preference read in this activity uses this private file name.
        SharedPreferences authDetails = getSharedPreferences("authDetails",MODE_PRIVATE);


        ImageLoader imageLoader=new ImageLoader(getApplicationContext());

        // The photo URL is base_url followed by img_url and a trailing slash.
        String imgUrl=authDetails.getString("base_url","")+authDetails.getString("img_url","")+"/";
        // Appending the current time gives each launch a distinct URL, so Picasso's URL-keyed
        // cache cannot serve an older photo.
        String imgUrlWithTimeStamp=imgUrl+"?time=?"+System.currentTimeMillis();


        // The same URL loads into both the header picture and the drawer picture; Picasso fetches
        // off the main thread and sets each bitmap when it arrives.
        Picasso.with(getApplicationContext())
                .load(imgUrlWithTimeStamp)
                .into(profilePic);
        // The name comes from preferences and appears at once, before the academic request
        // returns.
        studentName.setText(authDetails.getString("studentName", ""));

        Picasso.with(getApplicationContext())
                .load(imgUrlWithTimeStamp)
                .into(userProfilePicture1);

        // The flag is stored as a string, so only a case-insensitive "true" marks a parent
        // account; a missing key reads as empty and counts as false.
        boolean isParent=authDetails.getString("isParent", "").equalsIgnoreCase("true");

        if(isParent) {
            // The action bar's themed context makes the icon match the bar's styling.
            ImageView iv = new ImageView(getActionBar().getThemedContext());
            iv.setScaleType(ImageView.ScaleType.CENTER);
            iv.setImageResource(R.drawable.switch_user);
            // Right-aligned and vertically centred; the right margin of 40 is in raw pixels, not
            // density-independent units.
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            params.rightMargin = 40;
            iv.setLayoutParams(params);
            actionBar.setCustomView(iv);


            // Tapping the icon opens ChildListActivity and finishes this dashboard, so the
            // dashboard is not left behind it on the back stack.
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent chilListIntent=new Intent(DashboardActivity.this, ChildListActivity.class);
                    chilListIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    chilListIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(chilListIntent);
                    finish();
                }
            });
        }

        // The shown version is this fixed text, not the package versionName that getCurrentVersion
        // reads.
        txtVersion.setText("1.2.0");
        // Makes sure the dashboard first appears with the drawer shut.
        mNavigationDrawerFragmentTemp.mDrawerLayout.closeDrawers();
        // Started last, after every header text view is bound, because the task's onPostExecute
        // writes straight into those fields.
        getStudentAcademicsDetails();

    }


   /**
    * Posts authToken and studentId to the academic-information endpoint under base_url.
    * HttpClient.generateRequest receives three arrays: the request descriptor (URL, method and two
    * flags), the parameter names, and the parameter values, which are matched by index.
    */
   private void getStudentAcademicsDetails()
   {
       SharedPreferences authDetails=getSharedPreferences("authDetails",MODE_PRIVATE);
       AcademicsDetailsAsyncCall pendingAssignmentAsyncCall = new AcademicsDetailsAsyncCall();
       String pendingAssignmentRequest[] = {authDetails.getString("base_url","")+"/api/getAcademicInformationNew.htm", "POST", "true","true"};
       String pendingAssignmentRequestParam[] = {"authToken","studentId"};
       String pendingAssignmentRequestValues[] = {authDetails.getString("authToken",""),authDetails.getString("studentId","")};
       // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of waiting
       // in the default serial queue.
       pendingAssignmentAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{pendingAssignmentRequest,pendingAssignmentRequestParam,pendingAssignmentRequestValues});

    }


    /**
     * Runs the academic-details request on a worker thread and renders the reply into the header;
     * onPostExecute runs on the UI thread, which is why it may touch the text views.
     */
    public class AcademicsDetailsAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String[]... params) {
            // A new HttpClient per call; whatever generateRequest returns is passed unchanged to
            // onPostExecute.
            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            // This first parse only checks that the reply is JSON. A null or non-JSON reply
            // throws, shows the exception message as a toast and returns, so the header keeps the
            // text the layout gave it.
            try{
                new JSONObject(result);
            }catch (Exception exception){
                // The inner try guards the toast itself; the super call and the second return run
                // only if showing the toast throws.
                try{
                    exception.printStackTrace();
                    // Concatenating with an empty string turns a null exception message into the
                    // visible text "null" instead of passing null to the toast.
                    Toast.makeText(getApplicationContext(), ""+exception.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }catch (Exception e){
                    e.printStackTrace();
                }
                super.onPostExecute(result);
                return;
            }

            try {

                SharedPreferences authDetails = getSharedPreferences("authDetails",
                        MODE_PRIVATE);

                // These two preferences pick one of three label schemes for the header: school
                // with the special customer code, any other school, or any non-school course type.
                String course_type = authDetails.getString("course_type", "");
                String customer_Helper = authDetails.getString("customer_Helper", "");

                // Each field defaults to empty, so a key missing from the record shows as a blank
                // value instead of failing.
                String studUniqueNo = "";
                String rollNo = "";
                String cuuorseName="";
                String semesterName="";
                String houseName="";
                String academicBatch = "";
                String divisionName="";

                JSONObject jsonObject = new JSONObject(result);
                // getBoolean throws if isError or hasAcademicInfo is missing or not a boolean; the
                // outer catch then prints the trace and the header keeps its earlier text.
                if(jsonObject.getBoolean("isError") == false)
                {
                    if(jsonObject.getBoolean("hasAcademicInfo") == true)
                    {
                        JSONArray jsonAccDetailsArray = jsonObject.getJSONArray("studentAccDetails");
                        if(jsonAccDetailsArray.length() > 0)
                        {
                            // Only the first record is shown; any further entries in
                            // studentAccDetails are ignored.
                            JSONObject accDetailsObject = jsonAccDetailsArray.getJSONObject(0);

                            if(accDetailsObject.has("courseName")) {
                                 cuuorseName= accDetailsObject.getString("courseName");
                            }
                            Log.e("courseName===",""+cuuorseName);

                            if(accDetailsObject.has("studUniqueNo")) {
                                studUniqueNo = accDetailsObject.getString("studUniqueNo");
                            }

                            if(accDetailsObject.has("rollNo")) {
                                rollNo = accDetailsObject.getString("rollNo");
                            }


                            if(accDetailsObject.has("divisionName")) {
                                divisionName = accDetailsObject.getString("divisionName");
                            }
                            if(accDetailsObject.has("academicBatch")) {
                                academicBatch = accDetailsObject.getString("academicBatch");
                            }

                            if(accDetailsObject.has("semesterName")) {
                                semesterName = accDetailsObject.getString("semesterName");
                            }

                            if(accDetailsObject.has("houseName")) {
                                houseName = accDetailsObject.getString("houseName");
                            }

                            // The name comes from preferences, not the reply, so it shows even
                            // when the record carries no name.
                            txtStudName.setText(authDetails.getString("studentName", ""));
                            txtStudNameHeading.setText("Name ");

                            // Example: course_type COURSE_TYPE_SCHOOL with the special customer
                            // code shows studUniqueNo under "GR No.", semesterName under "Std" and
                            // houseName under "House"; any other school shows rollNo under
                            // "StudentId."; a non-school course shows rollNo, courseName and
                            // academicBatch under Roll No., Course and Batch.
                            if(course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL") && customer_Helper.equalsIgnoreCase("INDIRA_PUNE"))
                            {
                                txtGrNo.setText(studUniqueNo);
                                txtEmailID.setText(semesterName);
                                txtContactNo.setText(houseName);
                                txtGrNoHeading.setText("GR No. ");
                                txtEmailIDHeading.setText("Std ");
                                txtContactNoHeading.setText("House  ");
                            }
                           else if(course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL") )
                            {
                                txtGrNo.setText(rollNo);
                                txtEmailID.setText(semesterName);
                                txtContactNo.setText(houseName);
                                txtGrNoHeading.setText("StudentId. ");
                                txtEmailIDHeading.setText("Std ");
                                txtContactNoHeading.setText("House  ");
                            }
                            else
                                {
                                txtGrNo.setText(rollNo);
                                txtEmailID.setText(cuuorseName);
                                txtContactNo.setText(academicBatch);
                                txtGrNoHeading.setText("Roll No. ");
                                txtEmailIDHeading.setText("Course ");
                                txtContactNoHeading.setText("Batch  ");

                            }
                        }
                        else
                        {
                            // An empty studentAccDetails array keeps the same three label schemes
                            // but fills every value, the name included, with a dash.
                            txtStudName.setText("-");
                            txtStudNameHeading.setText("Name ");

                            if(course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL") && customer_Helper.equalsIgnoreCase("INDIRA_PUNE"))
                            {
                                txtGrNo.setText("-");
                                txtEmailID.setText("-");
                                txtContactNo.setText("-");
                                txtGrNoHeading.setText("GR No. ");
                                txtEmailIDHeading.setText("Std ");
                                txtContactNoHeading.setText("House  ");
                            }
                         else if(course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL") )
                            {
                                txtGrNo.setText("-");
                                txtEmailID.setText("-");
                                txtContactNo.setText("-");
                                txtGrNoHeading.setText("StudentId. ");
                                txtEmailIDHeading.setText("Std ");
                                txtContactNoHeading.setText("House  ");
                        }
                            else
                                {
                                txtGrNo.setText("-");
                                txtEmailID.setText("-");
                                txtContactNo.setText("-");
                                txtGrNoHeading.setText("Roll No. ");
                                txtEmailIDHeading.setText("Course ");
                                txtContactNoHeading.setText("Batch  ");
                        }

                      }
                    }
                    else
                    {
                        // With hasAcademicInfo false the values become dashes under the matching
                        // labels, and the name heading keeps whatever text it had.
                        txtStudName.setText("-");

                        if(course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL") && customer_Helper.equalsIgnoreCase("INDIRA_PUNE"))
                        {
                            txtGrNo.setText("-");
                            txtEmailID.setText("-");
                            txtContactNo.setText("-");
                            txtGrNoHeading.setText("GR No. ");
                            txtEmailIDHeading.setText("Std ");
                            txtContactNoHeading.setText("House  ");
                        }
                     else if(course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL") )
                        {
                                txtGrNo.setText("-");
                                txtEmailID.setText("-");
                                txtContactNo.setText("-");
                                txtGrNoHeading.setText("StudentId. ");
                                txtEmailIDHeading.setText("Std ");
                                txtContactNoHeading.setText("House  ");
                        }
                        else
                        {
                            txtGrNo.setText("-");
                            txtEmailID.setText("-");
                            txtContactNo.setText("-");
                            txtGrNoHeading.setText("Roll No. ");
                            txtEmailIDHeading.setText("Course ");
                            txtContactNoHeading.setText("Batch  ");
                        }

                    }
                }
                else
                {
                    // When the server reports isError, the header gets the same dash placeholders
                    // as when no academic info exists.
                    txtStudName.setText("-");

                    if(course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL") && customer_Helper.equalsIgnoreCase("INDIRA_PUNE"))
                    {
                        txtGrNo.setText("-");
                        txtEmailID.setText("-");
                        txtContactNo.setText("-");
                        txtGrNoHeading.setText("GR No. ");
                        txtEmailIDHeading.setText("Std ");
                        txtContactNoHeading.setText("House  ");
                    }
                   else if(course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL") )
                    {
                            txtGrNo.setText("-");
                            txtEmailID.setText("-");
                            txtContactNo.setText("-");
                            txtGrNoHeading.setText("StudentId. ");
                            txtEmailIDHeading.setText("Std ");
                            txtContactNoHeading.setText("House  ");
                    }
                    else
                    {
                        txtGrNo.setText("-");
                        txtEmailID.setText("-");
                        txtContactNo.setText("-");
                        txtGrNoHeading.setText("Roll No. ");
                        txtEmailIDHeading.setText("Course ");
                        txtContactNoHeading.setText("Batch  ");
                    }

                }

            }catch (Exception e){
                // Any JSON access failure after validation lands here; views already set before
                // the failure keep their new text.
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }

    }

    /**
     * Reads the installed versionName, then starts GetLatestVersion to compare it with the store
     * listing; the comparison itself happens only in that task's onPostExecute.
     */
    private void getCurrentVersion(){
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo =  pm.getPackageInfo(this.getPackageName(),0);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        currentVersion = pInfo.versionName;

        // execute uses the default serial executor, so this check queues behind any other task run
        // that way.
        new GetLatestVersion().execute();
    }


    /**
     * The prompt has only an Update button and cannot be cancelled by back or an outside tap; the
     * dialog is kept in the field so onBackPressed can see it is showing.
     */
    private void showUpdateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("An update is available that must be installed .");
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The market: URI asks the installed store app to open the listing for this
                // package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenreren" )));
                dialog.dismiss();
            }
        });

        builder.setCancelable(false);
        dialog = builder.show();

    }

    /**
     * Fetches the Google Play page for this package on a worker thread and stores the scraped
     * version text in latestVersion. The returned JSONObject is always empty and only carries
     * control to onPostExecute.
     */
    private class GetLatestVersion extends AsyncTask<String, String, JSONObject> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected JSONObject doInBackground(String... params) {
            try {
                //It retrieves the latest version by scraping the content of current version from play store at runtime
                Document doc = Jsoup.connect("https://play.google.com/store/apps/details?id=com.fenreren").get();

                // The version text is read from a fixed position among the elements of one CSS
                // class; if the page has fewer such elements the index throws, the catch prints it
                // and latestVersion stays null.
                latestVersion = doc.getElementsByClass("htlgb").get(6).text();

            }catch (Exception e){
                e.printStackTrace();
            }
            return new JSONObject();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {

            // Any string difference other than letter case counts as an update, whichever way the
            // versions differ; an equal string shows nothing.
            if(latestVersion!=null) {
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {
                    if(!isFinishing()){ // no dialog for a finishing activity
                        showUpdateDialog();
                    }
                }
            }

            super.onPostExecute(jsonObject);
        }
    }

    /**
     * Maps the drawer position to a 1-based section number, so position 0 becomes section 1; the
     * new fragment reports that number back through onSectionAttached.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // update the main content by replacing fragments
        FragmentManager fragmentManager = getFragmentManager();
        // replace swaps out whatever fragment is in the container, so only one placeholder section
        // is shown at a time.
        fragmentManager.beginTransaction()
                .replace(R.id.container, com.fenreren.DashboardActivity.PlaceholderFragment.newInstance(position + 1))
                .commit();
    }

    /**
     * Example: section 2 sets mTitle to title_section2; numbers outside 1 to 3 leave the previous
     * title in place.
     */
    public void onSectionAttached(int number) {
        switch (number) {
            case 1:
                mTitle = getString(R.string.title_section1);
                break;
            case 2:
                mTitle = getString(R.string.title_section2);
                break;
            case 3:
                mTitle = getString(R.string.title_section3);
                break;
        }
    }

    /**
     * Applies mTitle to the action bar; until onSectionAttached has run, that is still the
     * activity title captured in onCreate.
     */
    public void restoreActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(mTitle);
    }

    @Override
    public void onClick(View v) {

        // Only the two profile images are handled; any other view routed here hits the empty
        // default.
        switch (v.getId()) {
            case R.id.profilePic:

                // Both branches set wrap-content size and differ only in the extra call each
                // makes: bound adjustment in one, FIT_XY scaling in the other.
                if(isImageFitToScreen) {
                    isImageFitToScreen=false;
                    profilePic.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                    profilePic.setAdjustViewBounds(true);
                }else{
                    isImageFitToScreen=true;
                    profilePic.setLayoutParams(new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT));
                    profilePic.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                SharedPreferences authDetails = getSharedPreferences("authDetails",MODE_PRIVATE);


                String imgUrl=authDetails.getString("base_url","")+authDetails.getString("img_url","")+"/";

                // A fresh timestamp gives a new URL on each tap, so the photo is fetched again
                // rather than taken from Picasso's cache.
                String imgUrlWithTimeStamp=imgUrl+"?time="+System.currentTimeMillis();

                Picasso.with(getApplicationContext())
                        .load(imgUrlWithTimeStamp)
                        .into(profilePic);


                break;

            case R.id.userProfilePicture1:
                SharedPreferences studentDetails = getSharedPreferences("authDetails",MODE_PRIVATE);
                String course_type = studentDetails.getString("course_type", "");

                // Same course_type split as the Profile tile: schools open
                // StudentProfileViewPager, every other course type opens ProfileViewPager.
                if(course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL"))
                {
                    Intent studentProfileChangeIntent = new Intent(this,StudentProfileViewPager.class);
                    startActivity(studentProfileChangeIntent);
                }else{
                    Intent profilePageViewPagerIntent = new Intent(this,ProfileViewPager.class);
                    startActivity(profilePageViewPagerIntent);

                }

                break;

            default:
                break;
        }

    }
    /**
     * Forwards the clicked list position unchanged to selectItem.
     */
    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            selectItem(position);
        }
    }

    /**
     * Acts on the raw drawer position: 1 shows the account popup, 2 opens SupportActivity, 3 opens
     * ChangePassword, 4 logs out; any other position falls through the switch with no effect.
     */
    private void selectItem(int position) {

        switch (position){
            case 1:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

                LayoutInflater inflater = getLayoutInflater();
                // Inflated with a null parent because the dialog supplies the container once
                // setView attaches it.
                View dialogView = inflater.inflate(R.layout.student_account_details, null);

                dialogBuilder.setView(dialogView);

                TextView tvPopName = (TextView) dialogView.findViewById(R.id.popupName);

                TextView tvRoll = (TextView) dialogView.findViewById(R.id.popupGRNO);
                TextView tvPopupStudId=(TextView)dialogView.findViewById(R.id.popupStudId);
                TextView tvEmailID = (TextView) dialogView.findViewById(R.id.popupEmailId);
                TextView tvContactNo = (TextView) dialogView.findViewById(R.id.popupContactNo);

                TextView tvOK =(TextView)dialogView.findViewById(R.id.popupOK);

                LinearLayout llOfname=(LinearLayout)dialogView.findViewById(R.id.LLOfName);
                LinearLayout llOfGrNo=(LinearLayout)dialogView.findViewById(R.id.LLOfGRNO);
                LinearLayout llOfStuId=(LinearLayout)dialogView.findViewById(R.id.LLOfStuId);
                LinearLayout llOfEmailId=(LinearLayout)dialogView.findViewById(R.id.LLOfEmailId);
                LinearLayout llOfContactNo=(LinearLayout)dialogView.findViewById(R.id.LLOfContactNo);

                SharedPreferences authDetails = getSharedPreferences("authDetails",MODE_PRIVATE);
                String custHelper=authDetails.getString("customer_Helper","");
                String course_type = authDetails.getString("course_type", "");

                // Popup values come from preferences only; no network call is made for it.
                tvPopName.setText(authDetails.getString("studentName",""));


                tvRoll.setText(authDetails.getString("uniqueNo","")); //use for stud roll number
                tvPopupStudId.setText(authDetails.getString("studentId","")); //use for stud Id

                tvEmailID.setText(authDetails.getString("alternate_emailId",""));
                tvContactNo.setText(authDetails.getString("alternate_ContachNo",""));

                // The school with special customer code case shows the GR number row and hides the
                // student id row; every other case hides the GR number and shows the student id.
                // The name, email and contact rows are visible in all three cases.
                if(custHelper.equalsIgnoreCase("INDIRA_PUNE") && course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL"))
                {
                    llOfname.setVisibility(View.VISIBLE);
                    llOfGrNo.setVisibility(View.VISIBLE);
                    llOfStuId.setVisibility(View.GONE);
                    llOfEmailId.setVisibility(View.VISIBLE);
                    llOfContactNo.setVisibility(View.VISIBLE);
                }
                else if(course_type.equalsIgnoreCase("COURSE_TYPE_SCHOOL") ){
                    llOfname.setVisibility(View.VISIBLE);
                    llOfGrNo.setVisibility(View.GONE);
                    llOfStuId.setVisibility(View.VISIBLE);
                    llOfEmailId.setVisibility(View.VISIBLE);
                    llOfContactNo.setVisibility(View.VISIBLE);
                }
                else
                    {
                    llOfname.setVisibility(View.VISIBLE);
                    llOfStuId.setVisibility(View.VISIBLE);
                    llOfGrNo.setVisibility(View.GONE);
                    llOfEmailId.setVisibility(View.VISIBLE);
                    llOfContactNo.setVisibility(View.VISIBLE);

                }

                // The dialog is created before the OK listener is set because the listener
                // captures b to dismiss it; the layout's own OK view stands in for dialog buttons.
                final AlertDialog b = dialogBuilder.create();
                b.show();

                tvOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        b.dismiss();
                    }
                });
                break;
            case 2:

                // Opens the support screen over the dashboard, which stays on the back stack.
                Intent studentReportBug = new Intent(this,SupportActivity.class);
                startActivity(studentReportBug);

                break;

            case 3:
                Intent studentChanePassIntent = new Intent(this,ChangePassword.class);
                startActivity(studentChanePassIntent);
                break;

            case 4: {
                // authDetails is the variable declared under case 1; switch cases share one scope,
                // so it is visible here but must be assigned, since case 1's initializer never ran
                // on this path.
                authDetails = getSharedPreferences("authDetails",MODE_PRIVATE);
                FCMUnRegistrationAsyncCall unRegisterfcmid = new FCMUnRegistrationAsyncCall();
                // The unregister request is built from preferences before they are cleared below,
                // so the token it sends is still present.
                String studentActivityPendingRequest[] = {authDetails.getString("base_url","")+"/api/empMobileFCMUnRegistration.htm", "POST", "true","true"};
                // The FCM registration id lives in a separate preferences file, which this logout
                // does not edit.
                SharedPreferences sharedPreferences1 = this.getApplicationContext().getSharedPreferences("fcmRegistrationDetails", MODE_PRIVATE);
                String userRegistrationFcmReg = sharedPreferences1.getString("fcmRegistrationId","");
                String fcmregRequestParam[] = {"fcmRegistrationId","authToken"};
                String fcmregRequestValues[] = {userRegistrationFcmReg,authDetails.getString("authToken","")};
                unRegisterfcmid.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{studentActivityPendingRequest,fcmregRequestParam,fcmregRequestValues});

                // Removes the session keys; base_url and isParent are not in the list and survive
                // logout. commit writes synchronously, so the login screen started next reads the
                // cleared values.
                SharedPreferences.Editor editor = authDetails.edit();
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
                editor.commit();
                Intent mainIntent = new Intent(this, com.fenreren.MITLoginPageActivity.class);
                // Both flags are added before launching the login screen, and finish then removes
                // this dashboard.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(mainIntent);
                finish();
                break;
            }
        }

    }
    /**
     * Sends the FCM unregistration request in the background; the reply is ignored, so logout goes
     * ahead whether or not the request succeeds.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String response = httpClient.generateRequest(params);
            return response;

        }

        @Override
        protected void onPostExecute(String result) {

        }
    }


    /**
     * Minimal section fragment that inflates a fixed layout and reports its section number to the
     * host activity when attached.
     */
    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";

        public PlaceholderFragment() {
        }

        /**
         * The section number goes into the arguments bundle, which the framework restores when it
         * re-creates the fragment with the no-argument constructor; a constructor parameter would
         * be lost.
         */
        public static com.fenreren.DashboardActivity.PlaceholderFragment newInstance(int sectionNumber) {
            com.fenreren.DashboardActivity.PlaceholderFragment fragment = new com.fenreren.DashboardActivity.PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            View rootView = inflater.inflate(R.layout.fragment_student_dash_board, container, false);
            return rootView;
        }

        @Override
        public void onAttach(Activity activity) {
            // The cast requires the host to be DashboardActivity, otherwise it throws
            // ClassCastException; getArguments is only non-null for instances made through
            // newInstance.
            super.onAttach(activity);
            ((com.fenreren.DashboardActivity) activity).onSectionAttached(
                    getArguments().getInt(ARG_SECTION_NUMBER));
        }
    }

    /**
     * Builds the grid tiles in display order from two preferences. COURSE_TYPE_SCHOOL yields 15
     * tiles, with the customer code choosing the Fees, Admissions and Library targets; any other
     * course type yields 30 tiles, or 28 when customer_Helper is the code that drops Night Out and
     * Maintenance Request. Each tile gets a heading, a logo, a target Intent and an empty sub-menu
     * list.
     */
    public List<com.fenreren.model.NewStudentDashboardItem> getNewStudentDashboardItemList()
    {

        List<com.fenreren.model.NewStudentDashboardItem> newStudentDashboardItemList = new ArrayList<com.fenreren.model.NewStudentDashboardItem>();
        SharedPreferences authDetails = getSharedPreferences("authDetails",MODE_PRIVATE);
        String custHelper=authDetails.getString("customer_Helper","");
        String coureType = authDetails.getString("course_type", "");
        Log.e("customerHelper: ",""+custHelper);

         if(coureType.equalsIgnoreCase("COURSE_TYPE_SCHOOL")){
            // Headings end in a line break, so single-word titles also span two lines, like the
            // headings split across words.
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Profile\n").setLogo(R.drawable.new_profile).setIntent(new Intent(this,com.fenreren.StudentProfileViewPager.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            if(custHelper.equalsIgnoreCase("INDIRA_PUNE")){
                // The customer code decides only which fee activity the tile opens; the heading
                // and logo are the same in both branches.
                newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Fees\n").setLogo(R.drawable.new_fees).setIntent(new Intent(this,SchoolFeeInformationActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));

            }else{
                newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Fees\n").setLogo(R.drawable.new_fees).setIntent(new Intent(this,FeeInformationActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            }

            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Time Table\n").setLogo(R.drawable.new_timetable).setIntent(new Intent(this, FinalStudentTimeTableActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Calendar\n").setLogo(R.drawable.new_calendar).setIntent(new Intent(this,HolidayEventCalendarActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Daily \nAttendance").setLogo(R.drawable.new_dailyattendance).setIntent(new Intent(this, CurrentMonthAttendanceActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Monthly \nAttendance").setLogo(R.drawable.new_monthlyattendance).setIntent(new Intent(this, StudentMonthlyAttendanceActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Homework\n").setLogo(R.drawable.new_homework).setIntent(new Intent(this, com.fenreren.StudentHomeworkActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Syllabus\n").setLogo(R.drawable.new_syllabus).setIntent(new Intent(this, SyllabusSubjectListActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Session Plan\n").setLogo(R.drawable.new_sessionplan).setIntent(new Intent(this, SessionPlanActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
                    if(custHelper.equalsIgnoreCase("INDIRA_PUNE")){
                newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Admissions\n").setLogo(R.drawable.new_admissions).setIntent(new Intent(this,SchoolAdmissionInformationActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));

            }else{
                newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Admissions\n").setLogo(R.drawable.new_admissions).setIntent(new Intent(this,AdmissionInformationActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            }
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Document \nrequest").setLogo(R.drawable.new_document).setIntent(new Intent(this, com.fenreren.DocHistoryActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));

            // HPTELIBRARY routes the Library tile to the library menu (BookDetailActivity); every other customer gets
            // BookIssuedActivity.
            if(custHelper.equalsIgnoreCase("HPTELIBRARY")){
                newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Library\n").setLogo(R.drawable.new_library).setIntent(new Intent(this, com.fenreren.BookDetailActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));

            }else{
                newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Library\n").setLogo(R.drawable.new_library).setIntent(new Intent(this, com.fenreren.BookIssuedActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            }
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Announcements\n").setLogo(R.drawable.new_announcement).setIntent(new Intent(this, AnnounacementListActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));

            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Bulletin board\n").setLogo(R.drawable.new_bulletin).setIntent(new Intent(this,NoticeListActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Miscellaneous \nfee").setLogo(R.drawable.new_misc_fee).setIntent(new Intent(this, MiscellaneousInfoActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));


        }else{

            // The non-school list starts with admissions and fees; the trailing spaces in some
            // headings are part of the displayed text.
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Admissions\n  ").setLogo(R.drawable.new_admissions).setIntent(new Intent(this, AdmissionInformationActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Fees\n  ").setLogo(R.drawable.new_fees).setIntent(new Intent(this, FeeInformationForCollegeActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Miscellaneous\n" +
                    "fee").setLogo(R.drawable.new_misc_fee).setIntent(new Intent(this, MiscellaneousInfoActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));

            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Syllabus\n  ").setLogo(R.drawable.new_syllabus).setIntent(new Intent(this, SyllabusSubjectListActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Attendance\n  ").setLogo(R.drawable.new_monthlyattendance).setIntent(new Intent(this, StudentAttendanceActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Leave \nApplication").setLogo(R.drawable.new_leaveapplication).setIntent(new Intent(this, LeaveApplicationHistory.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            // Holidays reuses the calendar activity that school students reach through the
            // Calendar tile.
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Holidays\n ").setLogo(R.drawable.new_calendar).setIntent(new Intent(this,HolidayEventCalendarActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));

            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Session Plan\n ").setLogo(R.drawable.new_sessionplan).setIntent(new Intent(this, SessionPlanActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Student\nAssessment").setLogo(R.drawable.new_coursefile).setIntent(new Intent(this,StudentAssessmentActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
           newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Projects\n ").setLogo(R.drawable.new_project).setIntent(new Intent(this,ProjectActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
          newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Exam\n ").setLogo(R.drawable.new_exams).setIntent(new Intent(this,UniversityExamSchedule.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
          // Extras set here travel with every launch from the grid: feedbackType "1" for lecture
          // feedback and jobTypeId "2" for placement.
          newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Lecture \nFeedback").setLogo(R.drawable.new_lecturewisefeedback).setIntent(new Intent(this,LectureWiseFeedbackActivity.class).putExtra("feedbackType","1")).setNewStudentDashboardItemMenu(new ArrayList<>()));
          newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Placement\n ").setLogo(R.drawable.new_placement).setIntent(new Intent(this,RegiForPlacementActivity.class).putExtra("jobTypeId","2")).setNewStudentDashboardItemMenu(new ArrayList<>()));

            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Profile\n").setLogo(R.drawable.new_profile).setIntent(new Intent(this, com.fenreren.ProfileViewPager.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));

            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Scheduler\n").setLogo(R.drawable.new_schedular).setIntent(new Intent(this, com.fenreren.ScheduleActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Events\n").setLogo(R.drawable.new_event).setIntent(new Intent(this, EventListActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Transport\n").setLogo(R.drawable.new_transport).setIntent(new Intent(this, TransportActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Hostel \nAllocation").setLogo(R.drawable.new_hostel).setIntent(new Intent(this, HostelAllocationActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));

            // Night Out and Maintenance Request are left out for one customer code, which moves
            // every later tile one cell earlier in the grid.
            if(!custHelper.equalsIgnoreCase("RCOEM")) {
                newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Night Out \nRequest").setLogo(R.drawable.new_nightout).setIntent(new Intent(this, HostelNightOutActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            }
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Infrastructure\n").setLogo(R.drawable.new_infra).setIntent(new Intent(this, com.fenreren.InfrastructureActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            if(custHelper.equalsIgnoreCase("HPTELIBRARY")){
                newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Library\n").setLogo(R.drawable.new_library).setIntent(new Intent(this, com.fenreren.BookDetailActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));

            }else{
                newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Library\n").setLogo(R.drawable.new_library).setIntent(new Intent(this, com.fenreren.BookIssuedActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            }
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Bulletin\n").setLogo(R.drawable.new_bulletin).setIntent(new Intent(this, NoticeListActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Announcements\n").setLogo(R.drawable.new_announcement).setIntent(new Intent(this, AnnounacementListActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            if(!custHelper.equalsIgnoreCase("RCOEM")) {
                newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Maintenance \nRequest").setLogo(R.drawable.new_maintenance_request).setIntent(new Intent(this, MaintenanceRequestActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));
            }
            // Four tiles open the same history activity and differ only in the status extra, sent
            // exactly as written: pending, WIP, Rejected or Closed.
            Intent pendingIntent = new Intent(this,com.fenreren.MaintenanceRequestHistoryActivity.class);
            pendingIntent.putExtra("status","pending");

            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Maintenance \nPending").setLogo(R.drawable.new_maintenance_pending).setIntent(pendingIntent).setNewStudentDashboardItemMenu(new ArrayList<>()));

            Intent wipIntent = new Intent(this,com.fenreren.MaintenanceRequestHistoryActivity.class);
            wipIntent.putExtra("status","WIP");

            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Maintenance \nWIP").setLogo(R.drawable.new_maintenance_wip).setIntent(wipIntent).setNewStudentDashboardItemMenu(new ArrayList<>()));

            Intent rejectIntent = new Intent(this,com.fenreren.MaintenanceRequestHistoryActivity.class);
            rejectIntent.putExtra("status","Rejected");

            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Maintenance \nRejected").setLogo(R.drawable.new_maintenance_rejected).setIntent(rejectIntent).setNewStudentDashboardItemMenu(new ArrayList<>()));

            Intent closedIntent = new Intent(this,com.fenreren.MaintenanceRequestHistoryActivity.class);
            closedIntent.putExtra("status","Closed");

            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Maintenance \nClosed").setLogo(R.drawable.new_maintenance_closed).setIntent(closedIntent).setNewStudentDashboardItemMenu(new ArrayList<>()));

            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Document\n").setLogo(R.drawable.new_document).setIntent(new Intent(this, com.fenreren.DocHistoryActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));


            // Assignment opens the same homework activity as the school Homework tile, under a
            // different heading.
            newStudentDashboardItemList.add(new com.fenreren.model.NewStudentDashboardItem().setHeading("Assignment\n").setLogo(R.drawable.new_homework).setIntent(new Intent(this, com.fenreren.StudentHomeworkActivity.class)).setNewStudentDashboardItemMenu(new ArrayList<>()));

        }
        return newStudentDashboardItemList;
    }

    /**
     * Time of the last back press in milliseconds; it is zero until the first press, so the first
     * press never exits.
     */
    private long back_pressed;

    @Override
    public void onBackPressed() {

        // While the update prompt is showing, back shows a toast and calls showUpdateDialog again,
        // which shows a new prompt and stores it in dialog.
        if (dialog != null &&dialog.isShowing()) {
            Toast.makeText(context, "Activity Back Pressed - PopupWindow showing!", Toast.LENGTH_SHORT).show();
            showUpdateDialog();
        } else {

            // a second press within TIME_DELAY exits
            if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
                // Example: a press at 10,000 ms shows the toast and records 10,000; a second at
                // 11,500 passes 12,000 > 11,500 and exits, while one at 12,500 shows the toast
                // again and starts a new window.
                super.onBackPressed();
            } else {
                Toast.makeText(getApplicationContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
            }
            // Recorded on both outcomes, so every press restarts the window.
            back_pressed = System.currentTimeMillis();
        }
    }
    /**
     * The window is in milliseconds; as an instance field initialised at construction, it holds
     * 2000 before onBackPressed can run, even though it is declared last.
     */
    private long TIME_DELAY = 2000;
}
