/*
 * Sign-in screen that posts a username and password to a login endpoint and saves the returned
 * session data in the "authDetails" preferences. The base URL for every request comes from one of
 * four sources: a saved institute choice, a typed URL field, a settings dialog, or a scanned and
 * decrypted QR code. Every request path reads the base URL back from preferences rather than from
 * a field. A successful login runs UsernameLoginAsyncCall, which saves the profile and then starts
 * FCMRegistrationAsyncCall; when that finishes it opens either the child list or the student
 * dashboard. Other tasks handle forgot-password requests and a Google Play version check that can
 * raise a mandatory update prompt.
 */
package com.fenreren;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * The activity is its own click listener, so one switch in onClick routes taps from the QR link,
 * cancel icon, settings icon, login button, eye image and forgot-password link.
 */
public class NewLoginActivity extends Activity implements View.OnClickListener {
    String user_name;
    EditText txtEmailID;
    EditText txtPassword;
    ImageView eye;
    TextView txtForgotPassword;
    /**
     * pref is reassigned from the same "authDetails" file in many handlers, so every read and
     * write in this activity goes to that one shared file.
     */
    SharedPreferences pref;
    ImageView baseUrlSetting;
    Button btnLogin;
    EditText txtBaseUrl;
    private long back_pressed;
    LinearLayout instituteNameLayout;
    TextView txtInstiName;
    ImageView loginLogo;
    TextView txtUrl;
    ImageView imgCancel;
    /**
     * logoUrl and clientName are loaded once in onCreate. A clientName of "OTHER" switches the
     * screen to a free-form URL field and also makes login save that field as base_url.
     */
    String logoUrl;
    String clientName;
    String roleType;
    /**
     * The login task writes isParent and FCMRegistrationAsyncCall reads it later to choose the
     * next screen, so it must be set before that task finishes.
     */
    boolean isParent;
    String currentVersion, latestVersion;
    /**
     * Holds the update prompt so onBackPressed can tell whether it is on screen.
     */
    Dialog dialog;
    /**
     * Built once in onCreate with orientation unlocked and reused for every scan.
     */
    private IntentIntegrator qrScan;
    TextView loginWithQr;
    String custHelper;

    public NewLoginActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        getActionBar().setBackgroundDrawable(getResources()
                .getDrawable(R.color.theme_blue));

        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Login");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        txtInstiName = (TextView) findViewById(R.id.txtInstiName);
        txtUrl = (TextView) findViewById(R.id.txtUrl);
        imgCancel = (ImageView) findViewById(R.id.imgCancel);
        imgCancel.setOnClickListener(this);
        txtEmailID = (EditText) findViewById(R.id.txtUserName);
        loginLogo = (ImageView) findViewById(R.id.loginLogo);

        instituteNameLayout = (LinearLayout) findViewById(R.id.instituteNameLayout);

        txtPassword = (EditText) findViewById(R.id.txtPassword);
        // Starts with the closed-eye icon on the right, which matches flag's initial value of
        // true, meaning the text is masked.
        txtPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_icon_code, 0, R.drawable.clode_eye_large_icon, 0);

        txtPassword.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable; the array order is
                // left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release whose x falls within the right icon's width of the view's right
                    // edge counts as a tap on the icon. Other touches return false so normal
                    // editing continues.
                    if (event.getRawX() >= (txtPassword.getRight() - txtPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (flag) {
                            txtPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_icon_code, 0,
                                    R.drawable.open_eye_large_icon, 0);
                            if (txtPassword != null) {
                                // Plain TYPE_CLASS_TEXT, without the password variation, shows the
                                // characters.
                                txtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            }
                            // Changing the input type moves the cursor, so it is put back at the
                            // end of the text.
                            txtPassword.setSelection(txtPassword.getText().length());
                            flag = false;
                        } else {
                            txtPassword.setCompoundDrawablesWithIntrinsicBounds(R.drawable.password_icon_code, 0, R.drawable.clode_eye_large_icon, 0);
                            txtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                            txtPassword.setSelection(txtPassword.getText().length());
                            flag = true;
                        }
                        // Consuming the event stops the EditText from also treating the tap as a
                        // cursor placement.
                        return true;
                    }
                }
                return false;
            }
        });

        txtUrl.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Uses the same right-drawable test as the password field. A tap on the icon
                    // returns to the institute list so a different institute can be picked.
                    if (event.getRawX() >= (txtUrl.getRight() - txtUrl.getCompoundDrawables()[2].getBounds().width())) {

                        Intent i = new Intent(NewLoginActivity.this, InstitutesNameActivity.class);
                        startActivity(i);
                        return true;

                    }
                }
                return false;
            }
        });

        // Mode 0 is private. The same file name is used throughout, so keys saved here are shared
        // with any other screen that reads "authDetails".
        pref = getApplicationContext().getSharedPreferences("authDetails", 0);

        String strBaseUrl = pref.getString("base_url", "");
        Log.e("Base L Url========>", strBaseUrl + "");
        logoUrl = pref.getString("clientLogoUrl", "");
        clientName = pref.getString("clientName", "");

        Log.e("logo Url========>", logoUrl + "");
        Log.e("Base L Url========>", strBaseUrl + "");

        // A stored client logo URL is loaded through Picasso; with none stored, the bundled logo
        // is shown.
        if (!logoUrl.equalsIgnoreCase("")) {
            Picasso.with(getApplicationContext()).load(logoUrl).into(loginLogo);
        } else {
            Picasso.with(getApplicationContext()).load(R.drawable.mit_logo_student).into(loginLogo);
        }


        txtInstiName.setEnabled(false);
        if (clientName.equalsIgnoreCase("OTHER")) {
            instituteNameLayout.setVisibility(View.GONE);
            txtUrl.setVisibility(View.VISIBLE);
            if (!strBaseUrl.equalsIgnoreCase("")) {
                txtUrl.setText(pref.getString("base_url", ""));

            } else {
                String url = "http://";
                txtUrl.setText(url);
                txtUrl.requestFocus(txtUrl.length());
            }
        } else {
            // A named institute hides the URL field, so login relies on the base_url already saved
            // in preferences.
            txtInstiName.setText(clientName);
            txtInstiName.setEnabled(false);
            instituteNameLayout.setVisibility(View.VISIBLE);
            txtUrl.setVisibility(View.GONE);
        }

        eye = (ImageView) findViewById(R.id.eye);
        eye.setOnClickListener(this);

        // The grey icon matches the masked state that flag starts in.
        eye.setImageResource(R.drawable.eye_grey);

        baseUrlSetting = (ImageView) findViewById(R.id.baseUrl);
        baseUrlSetting.setOnClickListener(this);

        btnLogin = (Button) findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(this);

        txtForgotPassword = (TextView) findViewById(R.id.forgotPassword);
        txtForgotPassword.setOnClickListener(this);

        qrScan = new IntentIntegrator(this);
        qrScan.setOrientationLocked(false);

        loginWithQr = (TextView) findViewById(R.id.loginWithQr);
        // ORs the underline flag into the existing paint flags so the other flags are kept.
        loginWithQr.setPaintFlags(loginWithQr.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        loginWithQr.setOnClickListener(this);

    }

    /**
     * Reads this package's versionName and then starts GetLatestVersion, which compares it with
     * the store value. currentVersion must be set before that task's onPostExecute runs.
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

        new GetLatestVersion().execute();
    }

    /**
     * The prompt is non-cancelable, so tapping outside it cannot close it; its only button opens
     * the store listing. The returned dialog is stored so onBackPressed can show it again.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("An update is available that must be installed .");
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.gems")));
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        dialog = builder.show();
    }

    /**
     * Shared by the password-field icon and the eye image: true means masked and false means
     * visible. Each toggle flips it, so the two controls stay in step.
     */
    Boolean flag = true;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginWithQr:
                callForScan();
                break;

            case R.id.imgCancel:
                Intent intent = new Intent(NewLoginActivity.this, InstitutesNameActivity.class);
                startActivity(intent);
                break;

            case R.id.baseUrl:
                pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                // A new EditText is built on every tap and kept in txtBaseUrl, so the OK handler
                // reads this dialog's own text.
                txtBaseUrl = new EditText(NewLoginActivity.this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                txtBaseUrl.setLayoutParams(params);
                String strBaseUrl = pref.getString("base_url", "http://");
                txtBaseUrl.setText(strBaseUrl);
                txtBaseUrl.setSelection(txtBaseUrl.getText().length());
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Base url");
                builder.setMessage("Set Base url");
                builder.setView(txtBaseUrl);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Commits synchronously and reads the value back. A non-empty URL loads
                        // "<base>/getCustomerLogo.json" as the logo image; an empty one restores
                        // the bundled logo.
                        pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("base_url", txtBaseUrl.getText().toString());
                        editor.commit();

                        String strBaseUrl = pref.getString("base_url", "");
                        Log.e("Base L Url========>", strBaseUrl + "");

                        if (!strBaseUrl.equalsIgnoreCase("")) {
                            Picasso.with(getApplicationContext()).load(strBaseUrl + "/getCustomerLogo.json").into(loginLogo);


                        } else {
                            Picasso.with(getApplicationContext()).load(R.drawable.mit_logo_student).into(loginLogo);
                        }

                    }

                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }

                });
                builder.show();
                break;

            case R.id.btnLogin:
                // For "OTHER" clients the typed URL is saved before the check below, so the
                // contains test always passes in that case. Named institutes need a base_url saved
                // earlier.
                if (clientName.equalsIgnoreCase("OTHER")) {
                    pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("base_url", txtUrl.getText().toString());
                    editor.commit();

                }
                try {
                    pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                    if (!pref.contains("base_url")) {
                        Toast.makeText(getApplicationContext(), "Please set base URL using settings icon below", Toast.LENGTH_LONG).show();
                    } else {
                        // The request goes to "<base_url>/api/mobileLogin.htm" as three arrays:
                        // endpoint with method and two "true" options, then the form field names,
                        // then their values in the same order.
                        UsernameLoginAsyncCall usernameLoginAsyncCall = new UsernameLoginAsyncCall();
                        String authUrl = pref.getString("base_url", "");
                        String[] str1 = {authUrl + "/api/mobileLogin.htm", "POST", "true", "true"};
                        String[] str2 = {"j_username", "j_password"};
                        String[] str3 = {txtEmailID.getText().toString(), txtPassword.getText().toString()};
                        Log.e("klkl============", str1[0]);
                        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks
                        // instead of queuing behind them on the default serial executor.
                        usernameLoginAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, str1, str2, str3);
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.eye:
                // Mirrors the in-field icon toggle, but swaps this image between blue for visible
                // and grey for masked.
                if (flag) {
                    eye.setImageResource(R.drawable.eye_blue);
                    if (txtPassword != null) {
                        txtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    txtPassword.setSelection(txtPassword.getText().length());
                    flag = false;
                } else {
                    eye.setImageResource(R.drawable.eye_grey);
                    txtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    txtPassword.setSelection(txtPassword.getText().length());
                    flag = true;
                }
                break;
            case R.id.forgotPassword:
                final EditText txtUserName = new EditText(NewLoginActivity.this);

                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

                txtUserName.setLayoutParams(param);

                AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
                alertdialogbuilder.setTitle("Forgot Password");
                alertdialogbuilder.setMessage("Enter Username");
                alertdialogbuilder.setView(txtUserName);

                // Prefills the dialog with whatever is in the username field when the link is
                // tapped.
                user_name = txtEmailID.getText().toString();
                txtUserName.setText(user_name);

                Log.e("un", user_name);

                alertdialogbuilder.setPositiveButton("Submit", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ForgotPasswordAsyncCall forgotPasswordAsyncCall = new ForgotPasswordAsyncCall();
                        // The endpoint is "<base_url>/api/passwordHint.htm". The full URL string,
                        // not just the host, decides which extra customerId value, if any, is
                        // sent.
                        String[] url_of_student = {pref.getString("base_url", "") + "/api/passwordHint.htm", "POST", "true", "true"};
                        String strUrlOfStudent = url_of_student[0];
                        Log.e(strUrlOfStudent, "url_of_student");
                        // A match here adds customerId 2 and a match in the next branch adds 3;
                        // the value is sent as a string built by concatenation.
                        if (strUrlOfStudent.equalsIgnoreCase("http://institute-one.example/api/passwordHint.htm") ||
                                strUrlOfStudent.equalsIgnoreCase("http://203.0.113.10/api/passwordHint.htm")) {
                            String[] param = {"username", "url", "customerId"};
                            String[] value = {txtUserName.getText().toString(), url_of_student[0], "" + 2};
                            forgotPasswordAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_of_student, param, value);
                        } else if (strUrlOfStudent.equalsIgnoreCase("http://institute-two.example/api/passwordHint.htm") ||
                                strUrlOfStudent.equalsIgnoreCase("http://203.0.113.10/api/passwordHint.htm")) {
                            String[] param = {"username", "url", "customerId"};
                            String[] value = {txtUserName.getText().toString(), url_of_student[0], "" + 3};
                            forgotPasswordAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_of_student, param, value);

                        } else {
                            // With no match, only the username and the endpoint URL itself are
                            // sent.
                            String[] param = {"username", "url"};
                            String[] value = {txtUserName.getText().toString(), url_of_student[0]};
                            forgotPasswordAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url_of_student, param, value);
                        }
                    }
                });

                alertdialogbuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }

                });
                alertdialogbuilder.show();
                break;
        }
    }

    /**
     * Starts the ZXing scanner only if camera permission is already granted. Otherwise it opens
     * this app's system settings page so the user can grant it there; no runtime request is made.
     */
    public void callForScan() {

        if (ContextCompat.checkSelfPermission(NewLoginActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            qrScan.setPrompt("Scan a QRCode");
            qrScan.initiateScan();
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            Toast.makeText(NewLoginActivity.this, "Please allow the app permission", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ZXing returns null when the request code is not its scan request, which leads to
        // "Nothing scanned". A null getContents means the scan ended without a result.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (result != null) {
            //if qrcode has nothing in it
            if (result.getContents() == null) {
                Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                //if qr contains data
                try {
                    //getting result and converting

                    String str = result.getContents();
                    //decrypt

                    DSEncryption dsEncryption = new DSEncryption();

                    // The scanned text is decrypted with DSEncryption before parsing. Any failure
                    // here or below is caught and only logged, including a payload without "!",
                    // which makes urlArray[1] throw.
                    String resultData = dsEncryption.decrypt(str);

                    // decrypted payload is "userName!baseUrl"
                    String[] urlArray = resultData.split("!");

                    // Example: a decrypted "u1!<base url>" gives username "u1" and the base URL
                    // after the "!".
                    String userName = urlArray[0];
                    String baseUrl = urlArray[1];
                    pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                    txtBaseUrl = new EditText(NewLoginActivity.this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    txtBaseUrl.setLayoutParams(params);
                    String strBaseUrl = baseUrl;
                    txtBaseUrl.setText(strBaseUrl);
                    // Only the username is filled in from the code; the password must still be
                    // typed.
                    txtEmailID.setText(userName);
                    txtBaseUrl.setSelection(txtBaseUrl.getText().length());
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Base URL");
                    builder.setMessage("Set base URL");
                    builder.setView(txtBaseUrl);


                    // Commits the decoded base URL straight to preferences. It passes through
                    // txtBaseUrl, but the stored text equals baseUrl.
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("base_url", txtBaseUrl.getText().toString());
                    editor.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "Nothing scanned", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflates the login_page menu; returning true makes it visible.
        getMenuInflater().inflate(R.menu.login_page, menu);
        return true;
    }

    /**
     * Opens StudentApplicantLoginForClgActivityForHptu and leaves this screen on the back stack.
     */
    public void studRegistration() {
        Intent i = new Intent(NewLoginActivity.this, StudentApplicantLoginForClgActivityForHptu.class);
        startActivity(i);
    }

    /**
     * Posts the credentials on a background thread. On the UI thread it then parses the JSON
     * reply, saves the session and starts FCM registration.
     */
    public class UsernameLoginAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
            // This label change is the only progress cue; every failure path resets it to "Login".
            btnLogin.setText("AUTHENTICATING...");

        }

        @Override
        protected String doInBackground(String[]... params) {
            // Whatever string HttpClient returns is passed unchanged to onPostExecute.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... str) {
            super.onProgressUpdate(str);
        }

        @Override
        protected void onPostExecute(String content) {
            try {
                JSONObject jsonObj = new JSONObject(content);
                // If the content cannot be parsed, or "success" is missing or not a boolean,
                // control jumps to the catch block and the generic failure toast is shown.
                if (jsonObj.getBoolean("success") == false) {
                    btnLogin.setText("Login");
                    Toast.makeText(getApplicationContext(), "Invalid email ID or password. Please retry.", Toast.LENGTH_LONG).show();
                }
                if (jsonObj.getBoolean("success")) {
                    btnLogin.setText("SUCCESS");
                    pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                    SharedPreferences.Editor editor = pref.edit();
                    // The keys authToken, name, studentId, userId, imageURL and courseType are
                    // required: getString throws if any is missing. Because commit comes later,
                    // nothing from such a reply is saved.
                    editor.putString("email_id", txtEmailID.getText().toString());
                    editor.putString("authToken", jsonObj.getString("authToken"));
                    editor.putString("studentName", jsonObj.getString("name"));
                    editor.putString("studentId", jsonObj.getString("studentId"));
                    editor.putString("userId", jsonObj.getString("userId"));
                    editor.putString("img_url", jsonObj.getString("imageURL"));
                    editor.putString("course_type", jsonObj.getString("courseType"));
                    // Optional keys fall back to an empty string, so their absence does not fail
                    // the login.
                    editor.putString("customer_Helper", jsonObj.has("customerHelper") ? jsonObj.getString("customerHelper") : "");
                    editor.putString("uniqueNo", jsonObj.has("uniqueNo") ? jsonObj.getString("uniqueNo") : "");
                    editor.putString("alternate_emailId", jsonObj.has("alternateemailId") ? jsonObj.getString("alternateemailId") : "");
                    editor.putString("alternate_ContachNo", jsonObj.has("alternateContachNo") ? jsonObj.getString("alternateContachNo") : "");
                    roleType = jsonObj.has("roleType") ? jsonObj.getString("roleType") : "";
                    editor.putString("roleType", roleType);
                    // isParent is stored as the string "true" or "false" and is also kept in the
                    // field that FCMRegistrationAsyncCall reads.
                    isParent = jsonObj.has("isParent") ? jsonObj.getBoolean("isParent") : false;
                    editor.putString("isParent", String.valueOf(isParent));

                    if (isParent) {
                        editor.putString("parenEmailId", txtEmailID.getText().toString());
                        editor.putString("parentAuthToken", jsonObj.has("parentAuthToken") ? jsonObj.getString("parentAuthToken") : "");
                    }

                    if (isParent) {
                        // For a parent the mapping array is required. Each child is keyed by
                        // studentId and only its first occurrence is kept, so a duplicate entry
                        // cannot replace an earlier token or image.
                        JSONArray parentChildMappingArray = jsonObj.getJSONArray("parentChildMappingArray");
                        if (parentChildMappingArray.length() > 0) {
                            authTokenList = new ArrayList<String>();
                            for (int i = 0; i < parentChildMappingArray.length(); i++) {
                                JSONObject obj = parentChildMappingArray.getJSONObject(i);

                                String authToken = obj.has("childAuthToken") ? obj.getString("childAuthToken") : "";
                                String emailId = obj.has("emailId") ? obj.getString("emailId") : "";
                                String studId = obj.has("studentId") ? obj.getString("studentId") : "";
                                String imageURL = obj.has("imageURL") ? obj.getString("imageURL") : "";

                                if (!studentIdAuthTokenMap.containsKey(studId)) {
                                    studentIdAuthTokenMap.put(studId, authToken);

                                }
                                if (!studentIdImageURLMap.containsKey(studId)) {

                                    studentIdImageURLMap.put(studId, imageURL);
                                }
                            }


                            // Preferences hold only string sets, not maps, so each entry is
                            // flattened to a string. For example, id 17 with token t1 becomes
                            // "17~~t1".
                            Set<Map.Entry<String, String>> authTokenEntries = studentIdAuthTokenMap.entrySet();
                            List<Map.Entry<String, String>> authTokensList = new ArrayList<Map.Entry<String, String>>(authTokenEntries);
                            for (Map.Entry<String, String> mapEntry : authTokensList) {
                                String key = mapEntry.getKey();
                                String value = mapEntry.getValue();
                                Log.e("checked_values", key);
                                authTokenList.add(key + "~~" + value);
                            }

                            Set<Map.Entry<String, String>> imageURLEntries = studentIdImageURLMap.entrySet();
                            List<Map.Entry<String, String>> imageURLList = new ArrayList<Map.Entry<String, String>>(imageURLEntries);
                            for (Map.Entry<String, String> mapEntry : imageURLList) {
                                String key = mapEntry.getKey();
                                String value = mapEntry.getValue();
                                Log.e("imageURL_values", key + "~~" + value);
                                // Image URLs are flattened the same way, into "studentId~~url".
                                childImageURLList.add(key + "~~" + value);
                            }
                            set.addAll(authTokenList);
                            imageURLSet.addAll(childImageURLList);
                            // HashSet order is arbitrary, so readers must split each entry on "~~"
                            // rather than rely on its position.
                            editor.putStringSet("childAuthTokenList", set);
                            editor.putStringSet("childImageURLList", imageURLSet);
                            Log.e("childImageUrlSet", imageURLSet + "");

                        }
                    }

                    // commit writes synchronously, so the saved authToken is readable by the
                    // pref.getString call below and by the next screen.
                    editor.commit();
                    Log.e("authtoken==>", "stored");

                    FCMRegistrationAsyncCall fcmRegistrationAsyncCall = new FCMRegistrationAsyncCall();
                    String[] url = {pref.getString("base_url", "") + "/api/empMobileFCMRegistration.htm", "POST", "true", "true"};
                    SharedPreferences sp = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0);
                    // The FCM id comes from a separate "fcmRegistrationDetails" file and is null
                    // when none has been saved.
                    String fcmRegistrationId = sp.getString("fcmRegistrationId", null);
                    String[] entityName = {"userId", "fcmRegistrationId", "authToken"};
                    String[] parameter = {jsonObj.getString("userId"), fcmRegistrationId, pref.getString("authToken", "")};

                    fcmRegistrationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, entityName, parameter);
                }

            } catch (Exception e) {
                // An error before commit resets the button and shows a generic failure, leaving
                // the previously stored session values unchanged.
                e.printStackTrace();
                btnLogin.setText("Login");
                Toast.makeText(getApplicationContext(), "Login failed. Please retry.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sends the userId, FCM registration id and auth token, then moves on whatever the reply is.
     */
    public class FCMRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {
            Log.e("FCM", "===================onPreExecute========================");
        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("FCM", "===================onPostExecute=====================1111111===" + result);
            // The flags clear the existing task so Back from the next screen does not return here.
            // isParent picks the child list for parents and the dashboard otherwise.
            if (isParent) {
                Intent i = new Intent(NewLoginActivity.this, ChildListActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            } else {
                Intent i = new Intent(NewLoginActivity.this, StudentDashBoardActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        }
    }

    /**
     * Sends the forgot-password request and shows the raw reply text in a toast.
     */
    public class ForgotPasswordAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... str) {
            super.onProgressUpdate(str);
        }

        @Override
        protected void onPostExecute(String content) {
            try {
                // The server reply is displayed as-is, so its wording is whatever the endpoint
                // returns.
                Toast.makeText(getApplicationContext(), content, Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * These collections belong to the activity instance and are filled by the login task. The maps
     * decide which child entries survive before they are copied into the sets.
     */
    ArrayList<String> authTokenList = new ArrayList<>();
    ArrayList<String> childImageURLList = new ArrayList<>();
    HashMap<String, String> studentIdAuthTokenMap = new HashMap<String, String>();
    HashMap<String, String> studentIdImageURLMap = new HashMap<String, String>();
    Set<String> set = new HashSet<String>();
    Set<String> imageURLSet = new HashSet<String>();

    @Override
    public void onBackPressed() {

        // While the update prompt is showing, Back shows it again instead of leaving the screen.
        if (dialog != null && dialog.isShowing()) {
            Toast.makeText(getApplicationContext(), "Activity Back Pressed - PopupWindow showing!", Toast.LENGTH_SHORT).show();
            showUpdateDialog();
        } else {
            // Otherwise Back returns to the institute list with a slide animation and closes this
            // screen.
            Intent i = new Intent(this, InstitutesNameActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            super.onBackPressed();
        }
    }

    private long TIME_DELAY = 2000;
    /**
     * Fetches the store listing page with Jsoup and takes the text of one element with class
     * "htlgb" as the latest version. On any failure latestVersion keeps its old value, null at
     * first, so no prompt appears.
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
                Document doc = Jsoup.connect("https://play.google.com/store/apps/details?id=com.gems").get();
                latestVersion = doc.getElementsByClass("htlgb").get(6).text();

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Always returns an empty JSONObject; the actual result travels through the
            // latestVersion field.
            return new JSONObject();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            if (latestVersion != null) {
                // Versions are compared as strings ignoring case, so any difference raises the
                // prompt, not only a higher number.
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {
                    if (!isFinishing()) // don't show the dialog on a finishing activity
                    {
                        showUpdateDialog();
                    }
                }
            }
            super.onPostExecute(jsonObject);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up arrow goes to the institute list the same way Back does, then the
        // event is passed on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent i = new Intent(this, InstitutesNameActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
