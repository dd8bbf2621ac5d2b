/*
 * Runs the student dashboard: onCreate sets up the action bar and navigation drawer, fills the
 * header from the "authDetails" preferences, and starts three background requests whose results
 * are handled on the UI thread. GetLatestVersion compares the installed version name with text
 * scraped from the store listing and may raise a non-cancelable update dialog.
 * GetDashboardMenuListAsyncCall fills the grid or shows the error layout, and
 * AcademicsDetailsAsyncCall fills the profile labels. The "authDetails" preferences act as shared
 * state: onCreate, the click handlers and the post-execute callbacks all reread them, and logout
 * removes most of their keys before returning to the login screen. The stored course_type decides
 * the request flag, the profile page opened and the labels the student sees.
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.fenreren.custom.adapter.StudentDashboardGridLayoutAdapter;
import com.fenreren.model.DashboardMenu;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Serves as the drawer fragment's callback target and as the single click listener for the retry
 * button and both profile images; onClick dispatches by view id.
 */
public class StudentDashBoardActivity extends Activity implements NavigationDrawerFragmentTemp.NavigationDrawerCallbacks, View.OnClickListener {

    /**
     * Window in milliseconds for a second back press to exit. A press at 10,000 ms followed by one
     * at 11,500 ms exits, since 10,000 + 2,000 > 11,500.
     */
    private final long TIME_DELAY = 2000;

    private ActionBar actionBar;
    private NavigationDrawerFragmentTemp mNavigationDrawerFragmentTemp;
    private CharSequence mTitle;
    /**
     * Time of the previous back press in milliseconds. It starts at 0, so the first press falls
     * outside the window.
     */
    private long back_pressed;
    ImageView profilePic;
    /**
     * Set in onCreate from course_type before the menu request, and sent to the server as the
     * isForSchool parameter.
     */
    boolean isForSchool = false;
    ImageView userProfilePicture1;
    TextView txtStudName, txtGrNo, txtEmailID, txtContactNo, txtStudNameHeading, txtGrNoHeading, txtEmailIDHeading, txtContactNoHeading;
    /**
     * currentVersion comes from the package manager. latestVersion is written on the worker thread
     * by GetLatestVersion and stays null if scraping fails.
     */
    String currentVersion, latestVersion;
    /**
     * Holds the update dialog once it is shown, so onBackPressed can tell whether it is on screen.
     */
    Dialog dialog;
    /**
     * Toggle state for taps on the header picture. It is false at start, so the first tap takes
     * the fit-to-screen branch.
     */
    boolean isImageFitToScreen;
    String courseType = "";
    ImageView imageview;
    Button btnLoadMenu;
    GridView gridView;
    /**
     * Error layout with the retry button, shown in place of the grid whenever the menu cannot be
     * displayed.
     */
    RelativeLayout wentwrongLayout;
    /**
     * Rebuilt from scratch on each successful menu reply and handed to the grid adapter.
     */
    List<DashboardMenu> dashboardMenuList;
    Context context ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_dash_board);

        actionBar = getActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable((R.color.blue)));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
        actionBar.setTitle("Dashboard");

        // DISPLAY_SHOW_CUSTOM is needed for the switch-user view set further down to appear. The
        // title flag keeps "Dashboard" visible beside it.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_TITLE);

        wentwrongLayout = (RelativeLayout) findViewById(R.id.wentwrongLayout);
        // Hidden at start; only the menu callback can show it again.
        wentwrongLayout.setVisibility(View.GONE);

        btnLoadMenu = (Button) findViewById(R.id.btnLoadMenu);
        // The retry button reruns getDashboardMenuList through onClick without reloading the
        // activity.
        btnLoadMenu.setOnClickListener(this);

        imageview = (ImageView) findViewById(R.id.imageview);
        // Glide loads the bundled picture for the error layout up front, so it is ready before any
        // failure is shown.
        Glide.with(this).load(R.drawable.no_internet_man).into(imageview);

        gridView=(GridView)findViewById(R.id.gridview1);

        // The drawer fragment comes from the inflated layout, so it can be found once
        // setContentView has returned. The setup calls below depend on it being present.
        mNavigationDrawerFragmentTemp = (NavigationDrawerFragmentTemp) getFragmentManager().findFragmentById(R.id.navigation_drawer);
        mTitle = getTitle();

        // Set up the drawer.
        mNavigationDrawerFragmentTemp.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));

        //set up the drawer.
        mNavigationDrawerFragmentTemp.setUp(R.id.navigation_drawer,(DrawerLayout) findViewById(R.id.drawer_layout));

        // img_url and drawerItems are instance fields whose initializers run at construction, so
        // they are already filled here even though they are declared further down. The local
        // img_url string introduced later does not affect this call.
        mNavigationDrawerFragmentTemp.mDrawerListView.setAdapter(new DrawerListAdapter(StudentDashBoardActivity.this, img_url, drawerItems));

        // Set drawer item click listener
        mNavigationDrawerFragmentTemp.mDrawerListView.setOnItemClickListener(new DrawerItemClickListener());

        profilePic = (ImageView) findViewById(R.id.profilePic);
        profilePic.setOnClickListener(this);

        txtStudName = (TextView) findViewById(R.id.txtStudName);
        txtGrNo = (TextView) findViewById(R.id.txtGrNo);
        txtEmailID = (TextView) findViewById(R.id.txtEmailID);
        txtContactNo = (TextView) findViewById(R.id.txtContactNo);

        userProfilePicture1 = (ImageView) findViewById(R.id.userProfilePicture1);
        userProfilePicture1.setOnClickListener(this);

        txtStudNameHeading = (TextView) findViewById(R.id.txtStudNameHeading);
        txtGrNoHeading = (TextView) findViewById(R.id.txtGrNoHeading);
        txtEmailIDHeading = (TextView) findViewById(R.id.txtEmailIDHeading);
        txtContactNoHeading = (TextView) findViewById(R.id.txtContactNoHeading);

        // This local shadows the field of the same name. It looks up the same view id, so both
        // refer to the same ImageView.
        ImageView profilePic = (ImageView) findViewById(R.id.profilePic);
        TextView studentName = (TextView) findViewById(R.id.studentName);
        TextView txtVersion = (TextView) findViewById(R.id.txtVersion);

        getCurrentVersion();

        // The picture URL is base_url followed by img_url and a slash, both taken from the stored
        // login data.
        SharedPreferences authDetails = getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        String base_url = authDetails.getString("base_url", "");
        String img_url = authDetails.getString("img_url", "");
        String url_final = base_url + img_url + "/";

        // Appending the current time makes the URL differ on every load, so Picasso fetches again
        // instead of reusing an earlier cached picture for the same address.
        String imgUrl = url_final + "?time=?" + System.currentTimeMillis();

        // The same URL feeds both the drawer picture and the header picture, so the two show the
        // same image.
        Picasso.with(getApplicationContext()).load(imgUrl).into(profilePic);
        String studName = authDetails.getString("studentName", "");
        studentName.setText(studName);

        Picasso.with(getApplicationContext()).load(imgUrl).into(userProfilePicture1);


        // isParent is compared as text, so only the stored string "true", in any letter case, adds
        // the switch-user button.
        String isParent = authDetails.getString("isParent", "");
        if (isParent.equalsIgnoreCase("true")) {
            ImageView mCustomView = new ImageView(getActionBar().getThemedContext());
            mCustomView.setScaleType(ImageView.ScaleType.CENTER);
            mCustomView.setImageResource(R.drawable.switch_user);
            // The button is right-aligned and vertically centred, with a 40-pixel right margin
            // inside the action bar's custom area.
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            layoutParams.rightMargin = 40;
            mCustomView.setLayoutParams(layoutParams);
            actionBar.setCustomView(mCustomView);
            mCustomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the child list and finishes this activity, so back from the list does
                    // not return here.
                    Intent intent = new Intent(StudentDashBoardActivity.this, ChildListActivity.class);
                    intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
            });
        }

        // The version label is a fixed string; it does not use the currentVersion read from the
        // package manager.
        txtVersion.setText("1.2.0");
        // Close the drawer
        mNavigationDrawerFragmentTemp.mDrawerLayout.closeDrawers();

        courseType = authDetails.getString("course_type", "");



        // This must run before the getDashboardMenuList call below, because that request sends
        // isForSchool. Any course_type other than the school constant, including a missing one,
        // gives false.
        if (courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL")) {
            isForSchool = true;
        } else {
            isForSchool = false;
        }

        // Load the dashboard menu list of the student
        getDashboardMenuList();

        // Load the student's academic details
        getStudentAcademicsDetails();
    }

    /**
     * Builds three parallel arrays for HttpClient: a request descriptor (URL, method and two
     * flags), the parameter names, and the values in the same order. That pairs authToken with the
     * stored token and studentId with the stored id.
     */
    private void getStudentAcademicsDetails() {

        SharedPreferences spB = getSharedPreferences("authDetails", MODE_PRIVATE);

        AcademicsDetailsAsyncCall academicsDetailsAsyncCall = new AcademicsDetailsAsyncCall();
        String[] reqArray = new String[]{spB.getString("base_url", "") + "/api/getAcademicInformationNew.htm", "POST", "true", "true"};
        String[] paramArray = {"authToken", "studentId"};
        String[] val = {spB.getString("authToken", ""), spB.getString("studentId", "")};
        // THREAD_POOL_EXECUTOR lets this request run alongside the menu request instead of waiting
        // behind it on AsyncTask's default serial executor.
        academicsDetailsAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{reqArray, paramArray, val});
    }

    /**
     * Reads the installed version name, then starts the store check, whose onPostExecute compares
     * against currentVersion.
     */
    private void getCurrentVersion() {
        PackageManager pm = this.getPackageManager();
        PackageInfo pInfo = null;

        try {
            pInfo = pm.getPackageInfo(this.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        currentVersion = pInfo.versionName;

        // execute() uses the default serial executor, unlike the two server calls, which use the
        // thread pool.
        new GetLatestVersion().execute();
    }

    /**
     * Builds the update prompt with a single button that opens this package's store page through a
     * market URI. setCancelable(false) keeps the back key and outside touches from closing it.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(StudentDashBoardActivity.this);
        alertDialogBuilder.setTitle("An update is available that must be installed .");
        alertDialogBuilder.setPositiveButton("Update",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenreren")));
                        dialog.dismiss();
                    }
                });
            alertDialogBuilder.setCancelable(false);
            // show() both displays the dialog and returns it. Keeping it in the field lets
            // onBackPressed check isShowing.
            dialog = alertDialogBuilder.show();
    }

    /**
     * Forwards the raw list position to selectItem, which acts only on positions 1 to 4.
     */
    private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            selectItem(position);
        }
    }

    /**
     * Icons for the drawer rows, paired by index with drawerItems. Adding a row means adding an
     * entry at the same place in both arrays.
     */
    Integer[] img_url = {
            R.drawable.user,
            R.drawable.bug_icon,
            R.drawable.change_password_icon,
            R.drawable.logout_icon

    };

    /**
     * Row labels for the drawer, in the same order as the icons in img_url.
     */
    String[] drawerItems =
            {
                    "Account details",
                    "Report Bug",
                    "Change Password",
                    "Log Out"
            };


    /**
     * Called by the drawer fragment. The position is shifted by one so section numbers start at 1,
     * and the new fragment reports that number back through onSectionAttached when it attaches.
     */
    @Override
    public void onNavigationDrawerItemSelected(int position) {
        FragmentManager fragmentManager = getFragmentManager();

        fragmentManager.beginTransaction().replace(R.id.container, PlaceholderFragment.newInstance(position + 1)).commit();
    }

    /**
     * Maps section numbers 1 to 3 to title strings. Any other number leaves mTitle unchanged,
     * which after onCreate is the activity title.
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
     * Shows mTitle in standard navigation mode; mTitle changes only through onSectionAttached.
     */
    public void restoreActionBar() {
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(mTitle);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; ids other than the three below are ignored.
        switch (v.getId()) {
            case R.id.btnLoadMenu:

                getDashboardMenuList();

                break;

            // Rereads course_type instead of using the field. It opens the school profile pager
            // only for the school constant and the other pager otherwise.
            case R.id.userProfilePicture1:
                SharedPreferences authDetails = getSharedPreferences("authDetails", MODE_PRIVATE);
                String courseType = authDetails.getString("course_type", "");
                if (courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL")) {
                    Intent intent = new Intent(StudentDashBoardActivity.this, StudentProfileViewPager.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(StudentDashBoardActivity.this, ProfileViewPager.class);
                    startActivity(intent);
                }
                break;

            // Each tap flips isImageFitToScreen. Leaving fit mode restores wrap-content with
            // adjusted bounds; entering it switches to FIT_XY scaling. Both branches install new
            // RelativeLayout parameters.
            case R.id.profilePic:
                if (isImageFitToScreen) {
                    isImageFitToScreen = false;
                    profilePic.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    profilePic.setAdjustViewBounds(true);

                } else {//set image to fit screen
                    isImageFitToScreen = true;
                    profilePic.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    profilePic.setScaleType(ImageView.ScaleType.FIT_XY);
                }
                authDetails = getSharedPreferences("authDetails", MODE_PRIVATE);
                String base_url = authDetails.getString("base_url", "");
                String img_url = authDetails.getString("img_url", "");
                String url_final = base_url + img_url + "/";

                // Reloads the picture with a fresh timestamp after the size change, so the view
                // gets a new request rather than a cached one.
                String imgUrl = url_final + "?time=" + System.currentTimeMillis();
                Picasso.with(getApplicationContext()).load(imgUrl).into(profilePic);

                break;

        }
    }

    // Opens the screen or dialog belonging to the selected drawer position
    private void selectItem(int position) {


        // Positions 1 to 4 open account details, support, change password and logout; any other
        // position does nothing.
        switch (position) {
            case 1:

                // Account details are shown in a dialog built from a custom layout. The values
                // come only from stored preferences, not from a request.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.student_account_details, null);
                alertDialog.setView(view);
                TextView tv_name, tv_grno, tv_studId, tv_emailId, tv_contactNo, tv_popupOk;
                LinearLayout ll_name, ll_grno, ll_studId, ll_emailId, ll_contactNo;
                tv_name = (TextView) view.findViewById(R.id.popupName);
                tv_grno = (TextView) view.findViewById(R.id.popupGRNO);
                tv_studId = (TextView) view.findViewById(R.id.popupStudId);
                tv_emailId = (TextView) view.findViewById(R.id.popupEmailId);
                tv_contactNo = (TextView) view.findViewById(R.id.popupContactNo);
                tv_popupOk = (TextView) view.findViewById(R.id.popupOK);

                ll_name = (LinearLayout) view.findViewById(R.id.LLOfName);
                ll_grno = (LinearLayout) view.findViewById(R.id.LLOfGRNO);
                ll_studId = (LinearLayout) view.findViewById(R.id.LLOfStuId);
                ll_emailId = (LinearLayout) view.findViewById(R.id.LLOfEmailId);
                ll_contactNo = (LinearLayout) view.findViewById(R.id.LLOfContactNo);
                SharedPreferences authDetails = getSharedPreferences("authDetails", MODE_PRIVATE);
                String customerHelper = authDetails.getString("customer_Helper", "");
                String courseType = authDetails.getString("course_type", "");

                tv_name.setText(authDetails.getString("studentName", ""));
                tv_grno.setText(authDetails.getString("uniqueNo", ""));
                tv_studId.setText(authDetails.getString("studentId", ""));
                tv_emailId.setText(authDetails.getString("alternate_emailId", ""));
                tv_contactNo.setText(authDetails.getString("alternate_ContachNo", ""));

                // Row visibility by case: a school course with the INDIRA_PUNE helper shows the
                // uniqueNo row and hides the student id row. Every other case, school or not,
                // hides uniqueNo and shows the student id. Name, email and contact rows are
                // visible in all three branches.
                if (customerHelper.equalsIgnoreCase("INDIRA_PUNE") && courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL")) {
                    ll_name.setVisibility(View.VISIBLE);
                    ll_grno.setVisibility(View.VISIBLE);
                    ll_studId.setVisibility(View.GONE);
                    ll_emailId.setVisibility(View.VISIBLE);
                    ll_contactNo.setVisibility(View.VISIBLE);
                } else if (courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL")) {
                    ll_name.setVisibility(View.VISIBLE);
                    ll_grno.setVisibility(View.GONE);
                    ll_studId.setVisibility(View.VISIBLE);
                    ll_emailId.setVisibility(View.VISIBLE);
                    ll_contactNo.setVisibility(View.VISIBLE);
                } else {
                    ll_name.setVisibility(View.VISIBLE);
                    ll_studId.setVisibility(View.VISIBLE);
                    ll_grno.setVisibility(View.GONE);
                    ll_emailId.setVisibility(View.VISIBLE);
                    ll_contactNo.setVisibility(View.VISIBLE);
                }

                // The dialog is created and shown before the OK listener is attached. The
                // reference is final so the anonymous listener can dismiss it.
                final AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
                tv_popupOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog1.dismiss();
                    }
                });
                break;

            case 2:
                startActivity(new Intent(this, SupportActivity.class));
                break;

            case 3:
                startActivity(new Intent(StudentDashBoardActivity.this, ChangePassword.class));
                break;
            // Order matters for logout: the unregister request arrays are filled while authToken
            // is still stored, and only then are the keys removed.
            case 4:

                authDetails = getSharedPreferences("authDetails", MODE_PRIVATE);

                // Unregister the FCM token on the server
                FCMUnRegistrationAsyncCall fcmUnRegistrationAsyncObj = new FCMUnRegistrationAsyncCall();
                // Uses the same three-array request format as the other calls. The token is read
                // from its own "fcmRegistrationDetails" preferences file, which the removals below
                // do not touch.
                String[] req_Array = new String[]{authDetails.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm", "POST", "true", "true"};
                SharedPreferences fcmRegistrationDetails = StudentDashBoardActivity.this.getApplicationContext().getSharedPreferences("fcmRegistrationDetails", Context.MODE_PRIVATE);
                String fcmRegistrationToken = fcmRegistrationDetails.getString("fcmRegistrationId", "");

                String[] paramArr = {"fcmRegistrationId", "authToken"};
                String[] val1 = {fcmRegistrationToken, authDetails.getString("authToken", "")};

                // The reply is ignored. The request is started and the activity finishes without
                // waiting for it.
                fcmUnRegistrationAsyncObj.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{req_Array, paramArr, val1});

                // Removes the login-related keys. Keys not listed here, such as base_url and
                // isParent, stay in "authDetails".
                SharedPreferences.Editor editAuthDetails = authDetails.edit();
                editAuthDetails.remove("email_id");
                editAuthDetails.remove("authToken");
                editAuthDetails.remove("studentName");
                editAuthDetails.remove("studentId");
                editAuthDetails.remove("img_url");
                editAuthDetails.remove("fcmRegistrationId");
                editAuthDetails.remove("course_type");
                editAuthDetails.remove("customer_Helper");
                editAuthDetails.remove("uniqueNo");
                editAuthDetails.remove("alternate_emailId");
                editAuthDetails.remove("alternate_ContachNo");
                // commit writes synchronously, so the cleared values are saved before the login
                // screen starts.
                editAuthDetails.commit();

                // Starts the login screen and finishes this activity, so back does not return to
                // the dashboard.
                Intent intent = new Intent(StudentDashBoardActivity.this, MITLoginPageActivity.class);
                intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                break;
        }

    }

    /**
     * Called from onCreate and from the retry button. Without a connection it returns without
     * touching the grid or the error layout.
     */
    public void getDashboardMenuList() {

        boolean result = Validation.checkInternetConnection(StudentDashBoardActivity.this);
        if (result) {

            SharedPreferences profileDetailsPref = getApplicationContext().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
            GetDashboardMenuListAsyncCall getDashboardMenuListAsyncCall = new GetDashboardMenuListAsyncCall();
            String[] reqArr = new String[]{profileDetailsPref.getString("base_url", "") + "/api/getDashboardMenuList.htm", "POST", "true", "true"};

            // Names and values are paired by index. isForSchool is sent as "true" or "false",
            // studEmpBlog is always "Student" and isIosDevice is always "false".
            String[] paramArr = {"authToken","isForSchool","studEmpBlog","isIosDevice"};
            String[] val = {profileDetailsPref.getString("authToken", ""),String.valueOf(isForSchool),"Student",String.valueOf(false)};
            getDashboardMenuListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{reqArr, paramArr, val});

        }
    }

    /**
     * Posts the menu request on a worker thread and rebuilds the grid from the JSON reply on the
     * UI thread.
     */
    public class GetDashboardMenuListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... strings) {
            HttpClient obj = new HttpClient();
            return obj.generateRequest(strings);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        /**
         * When the reply is not valid JSON, the first block only prints the error. The second
         * parse then throws, and the final catch shows the error layout.
         */
        @Override
        protected void onPostExecute(String result) {
            try {
                JSONObject jsonObj = new JSONObject(result);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    wentwrongLayout.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.GONE);
                    ex.printStackTrace();
                    return;
                }
            }
            try {
                JSONObject jObj = new JSONObject(result);

                // With isError true, neither the grid nor the error layout changes, so the screen
                // keeps whatever it showed before.
                if (jObj.getBoolean("isError")) {

                } else {
                    JSONArray jsonArray = jObj.getJSONArray("menuList");

                    // An empty menuList counts as a failure and shows the error layout instead of
                    // an empty grid.
                    if (jsonArray.length() > 0) {
                        wentwrongLayout.setVisibility(View.GONE);
                        gridView.setVisibility(View.VISIBLE);

                        dashboardMenuList = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Missing keys become empty strings, so each array entry yields one
                            // DashboardMenu. isActiveAndroid is kept as text.
                            dashboardMenuList.add(new DashboardMenu()
                                    .setMenuKey(jsonObject.has("menuKey") ? jsonObject.getString("menuKey") : "")
                                    .setMenuName(jsonObject.has("menuName") ? jsonObject.getString("menuName") : "")
                                    .setIsActiveAndroid(jsonObject.has("isActiveAndroid") ? jsonObject.getString("isActiveAndroid") : ""));


                        }

                        // A new adapter replaces the previous one on each success, so a retry
                        // redraws the whole grid.
                        StudentDashboardGridLayoutAdapter adapter = new StudentDashboardGridLayoutAdapter(getApplicationContext(), dashboardMenuList);
                        gridView.setAdapter(adapter);

                    } else {
                        wentwrongLayout.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                // Any JSON error, such as a missing isError or menuList key, lands here and
                // switches to the error layout.
                wentwrongLayout.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }

    }

    /**
     * Sends the token-unregister request during logout; its result is not used.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient obj = new HttpClient();
            return obj.generateRequest(params);

        }

        @Override
        protected void onPostExecute(String s) {
        }
    }


    /**
     * While the update dialog is showing, this calls showUpdateDialog again and returns, so the
     * exit logic below does not run.
     */
    @Override
    public void onBackPressed() {

        if (dialog != null && dialog.isShowing()) {
            Toast.makeText(context, "Activity Back Pressed - PopupWindow showing!", Toast.LENGTH_SHORT).show();
            showUpdateDialog();
            return;
        }

        // Two presses within TIME_DELAY exit. On Jelly Bean and later, finishAffinity also
        // finishes the activities below this one in the task that share its affinity. A press
        // outside the window only shows the hint.
        if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
            super.onBackPressed();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                finishAffinity();
            }
            finish();
        } else

            Toast.makeText(getApplicationContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();


        // Runs after either branch, so each press restarts the window.
        back_pressed = System.currentTimeMillis();


    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for this fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            // Keeps the section number in the arguments bundle, which the platform restores when
            // it recreates the fragment, rather than in a field.
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Inflates the layout without attaching it; the fragment manager adds the view to the
            // container.
            View rootView = inflater.inflate(R.layout.fragment_student_dash_board, container, false);
            return rootView;
        }

        @Override
        public void onAttach(Activity activity) {
            // The cast requires the host to be StudentDashBoardActivity; any other host throws
            // ClassCastException here.
            super.onAttach(activity);

            ((StudentDashBoardActivity) activity).onSectionAttached(getArguments().getInt(ARG_SECTION_NUMBER));


        }
    }


    /**
     * Scrapes the store listing on a worker thread to get the newest published version name. The
     * JSONObject result carries nothing; the outcome is passed through the latestVersion field.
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
                // Takes the text of the element at index 6 among those with this class name. A
                // page with fewer such elements throws, and the catch leaves latestVersion as it
                // was.
                latestVersion = doc.getElementsByClass("htlgb").get(6).text();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Always returns an empty object, because onPostExecute reads latestVersion instead.
            return new JSONObject();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            // A failed scrape leaves latestVersion null, and no dialog appears.
            if (latestVersion != null) {
                // Compares the two names as text, ignoring case, so any difference, even a lower
                // store version, triggers the prompt.
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {
                    // isFinishing prevents showing a dialog from an activity that is closing.
                    if (!isFinishing()) {
                        showUpdateDialog();
                    }
                }
            }
            super.onPostExecute(jsonObject);
        }
    }


    // Loads the student's academic details shown on the dashboard.
    public class AcademicsDetailsAsyncCall extends AsyncTask<String[], String, String> {
        /**
         * Posts the academic info request on a worker thread and writes the header labels on the
         * UI thread.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient obj = new HttpClient();
            return obj.generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            // A reply that is not valid JSON shows the parser's message in a long toast and ends
            // the method here.
            try {
                JSONObject jsonObj = new JSONObject(s);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    super.onPostExecute(s);
                    return;
                }
            }
            try {
                // course_type and customer_Helper choose one of three label schemes used in every
                // branch below. School with INDIRA_PUNE uses "GR No.", "Std" and "House"; other
                // school courses use "StudentId.", "Std" and "House"; anything else uses "Roll
                // No.", "Course" and "Batch".
                SharedPreferences authDetails = getSharedPreferences("authDetails", MODE_PRIVATE);
                String courseType = authDetails.getString("course_type", "");
                String customerHelper = authDetails.getString("customer_Helper", "");
                JSONObject jsonObj = new JSONObject(s);

                // With isError true, every value shows "-" while the headings still follow the
                // label scheme.
                if (jsonObj.getBoolean("isError")) {

                    txtStudName.setText("-");
                    if (courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL") && customerHelper.equalsIgnoreCase("INDIRA_PUNE")) {
                        txtGrNo.setText("-");
                        txtEmailID.setText("-");
                        txtContactNo.setText("-");

                        txtGrNoHeading.setText("GR No. ");
                        txtEmailIDHeading.setText("Std ");
                        txtContactNoHeading.setText("House  ");

                    } else if (courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL")) {
                        txtGrNo.setText("-");
                        txtEmailID.setText("-");
                        txtContactNo.setText("-");

                        txtGrNoHeading.setText("StudentId. ");
                        txtEmailIDHeading.setText("Std ");
                        txtContactNoHeading.setText("House  ");

                    } else {
                        txtGrNo.setText("-");
                        txtEmailID.setText("-");
                        txtContactNo.setText("-");
                        txtGrNoHeading.setText("Roll No. ");
                        txtEmailIDHeading.setText("Course ");
                        txtContactNoHeading.setText("Batch  ");

                    }

                } else {
                    // getBoolean throws if hasAcademicInfo is missing. The outer catch then only
                    // prints, leaving the labels as they were.
                    boolean hasAcademicInfo = jsonObj.getBoolean("hasAcademicInfo");

                    if (hasAcademicInfo) {
                        JSONArray jsArr = jsonObj.getJSONArray("studentAccDetails");
                        String courseName = "", rollNo = "", studentUniqueNo = "", divisionName = "", academicBatch = "", semesterName = "", houseName = "";
                        if (jsArr.length() > 0) {
                            // Only the first entry of studentAccDetails is read. Keys missing from
                            // it keep their empty-string defaults.
                            JSONObject jsonObject1 = jsArr.getJSONObject(0);

                            if (jsonObject1.has("courseName")) {
                                courseName = jsonObject1.getString("courseName");
                            }
                            Log.e("courseName===", "" + courseName);

                            if (jsonObject1.has("studUniqueNo")) {
                                studentUniqueNo = jsonObject1.getString("studUniqueNo");
                            }

                            if (jsonObject1.has("rollNo")) {
                                rollNo = jsonObject1.getString("rollNo");
                            }
                            if (jsonObject1.has("divisionName")) {
                                divisionName = jsonObject1.getString("divisionName");
                            }

                            if (jsonObject1.has("academicBatch")) {
                                academicBatch = jsonObject1.getString("academicBatch");
                            }

                            if (jsonObject1.has("semesterName")) {
                                semesterName = jsonObject1.getString("semesterName");
                            }

                            if (jsonObject1.has("houseName")) {
                                houseName = jsonObject1.getString("houseName");
                            }

                            SharedPreferences spBA = getSharedPreferences("authDetails", MODE_PRIVATE);

                            // The name comes from stored preferences, not from the reply.
                            txtStudName.setText(spBA.getString("studentName", ""));

                            txtStudNameHeading.setText("Name ");


                            // School with INDIRA_PUNE shows studUniqueNo, semesterName and
                            // houseName in the three value views.
                            if (courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL") && customerHelper.equalsIgnoreCase("INDIRA_PUNE")) {
                                txtGrNo.setText(studentUniqueNo);
                                txtEmailID.setText(semesterName);
                                txtContactNo.setText(houseName);

                                txtGrNoHeading.setText("GR No. ");
                                txtEmailIDHeading.setText("Std ");
                                txtContactNoHeading.setText("House  ");


                            } else if (courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL")) {
                                // Other school courses show rollNo under the "StudentId." heading,
                                // plus semesterName and houseName.
                                txtGrNo.setText(rollNo);
                                txtEmailID.setText(semesterName);
                                txtContactNo.setText(houseName);

                                txtGrNoHeading.setText("StudentId. ");
                                txtEmailIDHeading.setText("Std ");
                                txtContactNoHeading.setText("House  ");

                            } else {
                                // Non-school courses show rollNo, courseName and academicBatch.
                                txtGrNo.setText(rollNo);
                                txtEmailID.setText(courseName);
                                txtContactNo.setText(academicBatch);

                                txtGrNoHeading.setText("Roll No. ");
                                txtEmailIDHeading.setText("Course ");
                                txtContactNoHeading.setText("Batch  ");
                            }
                        } else {
                            // An empty studentAccDetails array is treated like missing info: "-"
                            // values with the scheme's headings.
                            txtStudName.setText("-");

                            txtStudNameHeading.setText("Name ");

                            if (courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL") && customerHelper.equalsIgnoreCase("INDIRA_PUNE")) {
                                txtGrNo.setText("-");
                                txtEmailID.setText("-");
                                txtContactNo.setText("-");

                                txtGrNoHeading.setText("GR No. ");
                                txtEmailIDHeading.setText("Std ");
                                txtContactNoHeading.setText("House  ");


                            } else if (courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL")) {
                                txtGrNo.setText("-");
                                txtEmailID.setText("-");
                                txtContactNo.setText("-");

                                txtGrNoHeading.setText("StudentId. ");
                                txtEmailIDHeading.setText("Std ");
                                txtContactNoHeading.setText("House  ");

                            } else {
                                txtGrNo.setText("-");
                                txtEmailID.setText("-");
                                txtContactNo.setText("-");

                                txtGrNoHeading.setText("Roll No. ");
                                txtEmailIDHeading.setText("Course ");
                                txtContactNoHeading.setText("Batch  ");
                            }
                        }

                    } else {
                        // hasAcademicInfo false gives the same "-" display as an error reply.
                        txtStudName.setText("-");

                        if (courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL") && customerHelper.equalsIgnoreCase("INDIRA_PUNE")) {
                            txtGrNo.setText("-");
                            txtEmailID.setText("-");
                            txtContactNo.setText("-");

                            txtGrNoHeading.setText("GR No. ");
                            txtEmailIDHeading.setText("Std ");
                            txtContactNoHeading.setText("House  ");


                        } else if (courseType.equalsIgnoreCase("COURSE_TYPE_SCHOOL")) {
                            txtGrNo.setText("-");
                            txtEmailID.setText("-");
                            txtContactNo.setText("-");

                            txtGrNoHeading.setText("StudentId. ");
                            txtEmailIDHeading.setText("Std ");
                            txtContactNoHeading.setText("House  ");

                        } else {
                            txtGrNo.setText("-");
                            txtEmailID.setText("-");
                            txtContactNo.setText("-");

                            txtGrNoHeading.setText("Roll No. ");
                            txtEmailIDHeading.setText("Course ");
                            txtContactNoHeading.setText("Batch  ");
                        }

                    }


                }

            } catch (Exception e) {
                // Any JSON error while filling the labels is only printed; labels already set keep
                // their values.
                e.printStackTrace();
            }

            super.onPostExecute(s);
        }
    }

}
