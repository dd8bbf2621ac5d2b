/*
 * Runs the login screen for students and parents. On launch it writes a fixed base URL into the
 * "authDetails" preferences, registers the click handlers, compares the installed version name
 * with one scraped from the store page, and requests runtime permissions on API 23 and later. The
 * login button posts the credentials through HttpClient in UsernameLoginAsyncCall. On success the
 * response fields are written to "authDetails"; for parent accounts, per-child tokens and image
 * URLs are also saved as "studentId~~value" string sets. Login then chains into
 * FCMRegistrationAsyncCall, whose completion opens either the child list or the student dashboard
 * and clears the task, while the base URL can also be edited by hand or taken from a scanned QR
 * code.
 */
package com.fenreren;

import android.Manifest;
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
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Log;
import android.view.Menu;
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
 * Implements View.OnClickListener so that the single onClick switch handles every clickable view
 * that onCreate registers with this.
 */
public class MITLoginPageActivity extends Activity implements View.OnClickListener {

    TextView txtInstiName, txtForgotPassword,loginWithQr;
    EditText txtEmailID, txtPassword, txtBaseUrl;
    ImageView loginLogo, eye, baseUrlSetting;
    /**
     * True while the password is masked. Both the touch listener on the password field and the eye
     * icon read and flip this same field, so the two toggles stay in step.
     */
    Boolean flag = true;
    Button btnLogin;
    SharedPreferences pref;
    TextView txtUrl;
    String user_name, roleType,clientName,latestVersion,currentVersion;
    String logoUrl,custHelper;
    LinearLayout instituteNameLayout;
    boolean isParent;
    /**
     * Time in milliseconds of the last back press, compared with TIME_DELAY in onBackPressed; it
     * starts at 0, so the first press only shows the toast.
     */
    private long back_pressed;
    private IntentIntegrator qrScan;
    private static final int PERIOD = 2000;
    /**
     * Filled during a parent login with "studentId~~authToken" strings taken from
     * studentIdAuthTokenMap, then copied into set for storage.
     */
    ArrayList<String> authTokenList = new ArrayList<>();
    ArrayList<String> childImageURLList = new ArrayList<>();
    /**
     * Keyed by studentId, so each child is kept once even if the response lists it twice.
     */
    HashMap<String, String> studentIdAuthTokenMap = new HashMap<>();
    HashMap<String, String> studentIdImageURLMap = new HashMap<>();
    /**
     * These sets are what actually gets stored, because SharedPreferences.Editor only accepts
     * collections as a Set<String> through putStringSet.
     */
    Set<String> set = new HashSet<>();
    Set<String> imageURLSet = new HashSet<>();
    /**
     * Window for the double-press-to-exit check, PERIOD or 2000 ms.
     */
    private long TIME_DELAY = PERIOD;
    Dialog dialog;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only acts when the
     * callback carries this same value.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mit_login_page_activity);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setTitle("Login");
        txtInstiName = (TextView) findViewById(R.id.txtInstiName);
        txtUrl = (TextView) findViewById(R.id.txtUrl);
        txtEmailID = (EditText) findViewById(R.id.txtUserName);
        loginLogo = (ImageView) findViewById(R.id.loginLogo);
        instituteNameLayout = (LinearLayout) findViewById(R.id.instituteNameLayout);
        txtPassword = (EditText) findViewById(R.id.txtPassword);
        // Starts with the closed-eye icon on the right, matching flag == true (masked).
        txtPassword
                .setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.password_icon_code, 0,
                        R.drawable.clode_eye_large_icon, 0);
        txtPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right drawable, because getCompoundDrawables returns the four
                // drawables in the order left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the eye icon when its X is within the icon's
                    // width of the field's right edge. For example, with a right edge of 1000 and
                    // a 64 px icon, any X of 936 or more toggles.
                    if (event.getRawX() >= (txtPassword.getRight() - txtPassword
                            .getCompoundDrawables()[DRAWABLE_RIGHT]
                            .getBounds().width())) {
                        if (flag) {
                            txtPassword
                                    .setCompoundDrawablesWithIntrinsicBounds(
                                            R.drawable.password_icon_code, 0,
                                            R.drawable.open_eye_large_icon, 0);
                            if (txtPassword != null) {
                                // TYPE_CLASS_TEXT without the password variation shows the
                                // characters in plain text.
                                txtPassword
                                        .setInputType(InputType.TYPE_CLASS_TEXT);
                            }
                            // Changing the input type can reset the cursor, so it is moved back to
                            // the end of the text.
                            txtPassword.setSelection(txtPassword.getText()
                                    .length());
                            flag = false;

                        } else {
                            txtPassword
                                    .setCompoundDrawablesWithIntrinsicBounds(
                                            R.drawable.password_icon_code, 0,
                                            R.drawable.clode_eye_large_icon, 0);
                            txtPassword
                                    .setInputType(InputType.TYPE_CLASS_TEXT
                                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            txtPassword.setSelection(txtPassword.getText()
                                    .length());
                            flag = true;
                        }
                        // Consuming the event keeps the same release from also being handled as a
                        // normal tap on the text.
                        return true;
                    }
                }
                // Any other touch is passed on, so normal editing and cursor placement still work.
                return false;
            }
        });
        // Mode 0 is Context.MODE_PRIVATE. "authDetails" is the shared store that every request in
        // this class reads base_url and the auth data from.
        pref = getApplicationContext().getSharedPreferences("authDetails", 0);
        SharedPreferences.Editor editor = pref.edit();
        // Runs on every onCreate, so any base URL set through the settings dialog or a QR scan is
        // replaced each time the activity is created again.
        editor.remove("base_url");
        editor.putString("base_url", "https://erp.example");
        editor.commit();
        Log.e("getBaseUrl========>", "" + pref.getString("base_url", ""));

        // The logo is a bundled drawable, so Picasso is only used to set it into the ImageView.
        Picasso.with(getApplicationContext()).load(R.drawable.mit_logo_student).into(loginLogo);
        txtInstiName.setEnabled(false);
        txtInstiName.setText("Example Learning Campus");
        txtInstiName.setEnabled(false);
        instituteNameLayout.setVisibility(View.VISIBLE);
        txtUrl.setVisibility(View.GONE);

        eye = (ImageView) findViewById(R.id.eye);
        eye.setOnClickListener(this);
        eye.setImageResource(R.drawable.eye_grey);

        baseUrlSetting = (ImageView) findViewById(R.id.baseUrl);
        baseUrlSetting.setOnClickListener(this);

        btnLogin = (Button) findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(this);

        txtForgotPassword = (TextView) findViewById(R.id.forgotPassword);
        txtForgotPassword.setOnClickListener(this);

        //-----------------qrcodescaner-----------------------------------------------
        qrScan = new IntentIntegrator(this);
        // Unlocked orientation lets the scanner screen rotate with the device.
        qrScan.setOrientationLocked(false);
        loginWithQr = (TextView) findViewById(R.id.loginWithQr);
        // OR-ing the flag keeps the view's existing paint flags and only adds the underline.
        loginWithQr.setPaintFlags(loginWithQr.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        loginWithQr.setOnClickListener(this);
        findViewById(R.id.studRegistration).setOnClickListener(this);

        // Must run before anything else reads currentVersion, because GetLatestVersion's
        // onPostExecute compares against it.
        getCurrentVersion();

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        Log.e("currentapiVersion: ", "" + currentapiVersion);
        // Runtime permission requests only exist from API 23 (M); below that, permissions are
        // granted at install time.
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            Log.e("APIVersion: ", "23");
            checkAndRequestPermissions();
        }
        Log.e("appPackageName=",""+getPackageName());
    }

    /**
     * Reads the versionName of this app's own package into currentVersion, then starts the
     * background store lookup that compares the two versions.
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

        Log.e("currentVersion==", "" + currentVersion);

        // Started with plain execute, so it runs on AsyncTask's default serial executor rather
        // than the thread pool used by the login calls.
        new GetLatestVersion().execute();
    }

    /**
     * Builds the forced-update dialog. Its only button opens the store listing for this package
     * through a market URI and then dismisses the dialog. The shown dialog is kept in the dialog
     * field.
     */
    private void showUpdateDialog() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MITLoginPageActivity.this);
        alertDialogBuilder.setTitle("An update is available that must be installed .");
        alertDialogBuilder.setPositiveButton("Update",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenreren")));
                        dialog.dismiss();
                    }
                });

        // With cancel disabled, neither the back key nor an outside tap closes the dialog, so
        // Update is the only way out.
        alertDialogBuilder.setCancelable(false);

        dialog = alertDialogBuilder.show();
    }

    /**
     * Sends the device's push registration id to the server after a successful login. The server's
     * reply is only logged: navigation happens whatever the result is, including an empty or error
     * response.
     */
    public class FCMRegistrationAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected void onPreExecute() {
            Log.e("FCM", "===================onPreExecute========================");
        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient httpClient = new HttpClient();
            String result = httpClient.generateRequest(params);
            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            Log.e("FCM", "===================onPostExecute=====================1111111===" + result);
            // isParent was set by UsernameLoginAsyncCall before this task was started, so the
            // route follows the login response.
            if (isParent) {
                Intent intent = new Intent(MITLoginPageActivity.this, ChildListActivity.class);
                // CLEAR_TASK together with NEW_TASK empties the back stack, so back from the next
                // screen cannot return here; finish() also ends this instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(MITLoginPageActivity.this, StudentDashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Every case matches a view that onCreate registered with this listener.
        switch (view.getId()) {
            case R.id.loginWithQr:
                callForScan();
                break;
            case R.id.studRegistration:
                studRegistration();
                break;
            case R.id.eye:
                // Same masked and plain switch as the touch listener on the field, but it shows
                // state through the separate eye ImageView instead of the field's right drawable.
                if (flag) {
                    eye.setImageResource(R.drawable.eye_blue);
                    if (txtPassword != null) {
                        txtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                    txtPassword.setSelection(txtPassword.getText().length());
                    flag = false;

                } else {
                    eye.setImageResource(R.drawable.eye_grey);
                    txtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    txtPassword.setSelection(txtPassword.getText().length());
                    flag = true;
                }
                break;

            case R.id.baseUrl:
                pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                // A fresh EditText is built for each dialog and kept in the txtBaseUrl field, so
                // the Ok handler reads the one from the dialog being shown.
                txtBaseUrl = new EditText(this);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                txtBaseUrl.setLayoutParams(linearParams);
                txtBaseUrl.setText(pref.getString("base_url", "http://"));
                txtBaseUrl.setSelection(txtBaseUrl.getText().length());
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Base url");
                builder.setMessage("Set Base url");
                builder.setView(txtBaseUrl);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("base_url", txtBaseUrl.getText().toString());
                        editor.commit();
                        Log.e("Base L Url========>", "" + pref.getString("base_url", ""));
                        Picasso.with(getApplicationContext()).load(R.drawable.mit_logo_student).into(loginLogo);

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
                try {
                    pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                    // onCreate always writes base_url, so once the activity has been created this
                    // check normally passes.
                    if (pref.contains("base_url")) {
                        UsernameLoginAsyncCall usernameLoginAsyncCall = new UsernameLoginAsyncCall();
                        // Request layout used by every call in this class: [full URL, HTTP method,
                        // two flags read by HttpClient].
                        String requestData[] = {pref.getString("base_url", "") + "/api/mobileLogin.htm", "POST", "true", "true"};
                        String dataParams[] = {"j_username", "j_password"};
                        String dataValues[] = {txtEmailID.getText().toString(), txtPassword.getText().toString()};
                        Log.e("klkl============", requestData[0]);
                        // Runs on the thread pool, so the login is not queued behind
                        // GetLatestVersion's store fetch on the serial executor.
                        usernameLoginAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestData, dataParams, dataValues);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please set base URL using settings icon below", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Any exception thrown while building or starting the request is shown to the
                    // user as its message.
                    Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.forgotPassword:
                final EditText txtUserName = new EditText(this);
                LinearLayout.LayoutParams linearParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                txtUserName.setLayoutParams(linearParams1);
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle("Forgot Password");
                builder1.setMessage("Enter Username");
                builder1.setView(txtUserName);
                // Prefills the dialog with whatever was typed in the login username field.
                user_name = txtEmailID.getText().toString();
                txtUserName.setText(user_name);
                Log.e("un", user_name);
                builder1.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ForgotPasswordAsyncCall f1 = new ForgotPasswordAsyncCall();
                        // Uses the pref field set in onCreate, so the base URL stored at the time
                        // of submitting is the one used.
                        String requestData[] = {pref.getString("base_url", "") + "/api/passwordHint.htm", "POST", "true", "true"};

                        String url_of_student = requestData[0];
                        Log.e(url_of_student, "url_of_student");
                        // some customer servers need an explicit customerId
                        if (url_of_student.equalsIgnoreCase("http://customer-one.example/api/passwordHint.htm")
                                || url_of_student.equalsIgnoreCase("http://203.0.113.10/api/passwordHint.htm")) {
                            // For the listed server URLs an extra customerId parameter is sent.
                            // The comparison is on the full URL including the path, ignoring case.
                            String dataParams1[] = {"username", "url", "customerId"};
                            String dataValues1[] = {txtUserName.getText().toString(), requestData[0], "2"};
                            f1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestData, dataParams1, dataValues1);
                        } else if (url_of_student.equalsIgnoreCase("http://customer-two.example/api/passwordHint.htm")
                                || url_of_student.equalsIgnoreCase("http://203.0.113.10/api/passwordHint.htm")) {
                            String dataParams1[] = {"username", "url", "customerId"};
                            String dataValues1[] = {txtUserName.getText().toString(), requestData[0], "3"};
                            f1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestData, dataParams1, dataValues1);
                        } else {
                            // Every other server gets only the username and the request URL.
                            String dataParams1[] = {"username", "url"};
                            String dataValues1[] = {txtUserName.getText().toString(), requestData[0]};
                            f1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestData, dataParams1, dataValues1);
                        }
                    }
                });
                builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder1.show();


            default:
                break;
        }

    }

    /**
     * Starts the QR scan only if the camera permission is already granted. Otherwise it opens this
     * app's system settings page and asks the user to grant the permission there.
     */
    public void callForScan() {
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            qrScan.setPrompt("Scan a QRCode");
            qrScan.initiateScan();
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,  Uri.fromParts("package", getPackageName(), null));
            // NEW_TASK opens the settings screen in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            Toast.makeText(MITLoginPageActivity.this, "Please allow the app permission", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, so the
        // "Nothing scanned" branch also handles any other activity result.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Error
            if (result.getContents() == null) {
                Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
            }
            // Update UI
            else {

                try {
                    // decrypted payload is "<emailId>!<baseUrl>"
                    String encryptedString = result.getContents();
                    String decrypted[] = new DSEncryption().decrypt(encryptedString).split("!");
                    String emailID = decrypted[0];
                    String baseURL = decrypted[1];
                    pref = getApplicationContext().getSharedPreferences("authDetails", 0);
                    txtBaseUrl = new EditText(this);
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    txtBaseUrl.setLayoutParams(linearParams);
                    txtBaseUrl.setText(baseURL);
                    // The scanned email goes straight into the login username field.
                    txtEmailID.setText(emailID);
                    txtBaseUrl.setSelection(txtBaseUrl.getText().length());
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Base URL");
                    builder.setMessage("Set base URL");
                    builder.setView(txtBaseUrl);

                    SharedPreferences.Editor editor = pref.edit();
                    // The stored value is read back from the EditText set at 406, so it is exactly
                    // the decrypted base URL. commit() writes it synchronously.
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.login_page, menu);
        return true;
    }


    /**
     * Posts the username and password. On success it stores the session and profile fields, stores
     * child data for parent accounts, and then starts FCMRegistrationAsyncCall.
     */
    public class UsernameLoginAsyncCall extends AsyncTask<String[], String, String> {


        @Override
        protected void onPreExecute() {
            // The button label acts as the progress indicator; every failure path resets it to
            // "Login".
            btnLogin.setText("AUTHENTICATING...");
        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String result = httpClient.generateRequest(params);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A null or non-JSON response throws here and ends in the catch, which shows the
                // generic failure toast.
                JSONObject jsonObject = new JSONObject(result);
                // An explicit false from the server gets the invalid-credentials message. The
                // second check below then does nothing, so no data is stored.
                if (!jsonObject.getBoolean("success")) {
                    btnLogin.setText("Login");
                    Toast.makeText(getApplicationContext(), "Invalid email ID or password. Please retry.", Toast.LENGTH_LONG).show();
                }
                if (jsonObject.getBoolean("success")) {
                    btnLogin.setText("SUCCESS");
                    pref = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("email_id", txtEmailID.getText().toString());
                    // These keys are read with getString, which throws if one is missing, so a
                    // success response without any of them falls through to the failure toast with
                    // nothing committed.
                    editor.putString("authToken", jsonObject.getString("authToken"));
                    editor.putString("studentName", jsonObject.getString("name"));
                    editor.putString("studentId", jsonObject.getString("studentId"));
                    editor.putString("userId", jsonObject.getString("userId"));
                    editor.putString("img_url", jsonObject.getString("imageURL"));
                    editor.putString("course_type", jsonObject.getString("courseType"));
                    // Optional keys are checked with has() and stored as "" when absent.
                    editor.putString("customer_Helper",jsonObject.has("customerHelper")?jsonObject.getString("customerHelper"):"");
                    editor.putString("uniqueNo",jsonObject.has("uniqueNo")?jsonObject.getString("uniqueNo"):"");
                    editor.putString("alternate_emailId",jsonObject.has("alternateemailId")?jsonObject.getString("alternateemailId"):"");
                    editor.putString("alternate_ContachNo",jsonObject.has("alternateContachNo")?jsonObject.getString("alternateContachNo"):"");
                    roleType = jsonObject.has("roleType") ?jsonObject.getString("roleType"):"";
                    editor.putString("roleType", roleType);
                    isParent = jsonObject.has("isParent") ? jsonObject.getBoolean("isParent") : false;
                    // Stored as the string "true" or "false", not as a boolean preference.
                    editor.putString("isParent", String.valueOf(isParent));
                    if (isParent) {
                        editor.putString("parenEmailId", txtEmailID.getText().toString());
                        editor.putString("parentAuthToken", jsonObject.has("parentAuthToken") ? jsonObject.getString("parentAuthToken") : "");
                    }


                    if (isParent) {
                        // getJSONArray throws when a parent response has no mapping array, which
                        // sends the login to the failure path.
                        JSONArray jsonArray = jsonObject.getJSONArray("parentChildMappingArray");

                        if (jsonArray.length() > 0) {
                            // Only authTokenList is recreated here. The two maps,
                            // childImageURLList and both sets are fields, so entries from an
                            // earlier successful login in the same activity instance remain in
                            // them.
                            authTokenList = new ArrayList<>();

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject object = jsonArray.getJSONObject(i);
                                String authToken = object.has("childAuthToken") ? object.getString("childAuthToken") : "";
                                String studentId = "", imageUrl = "";
                                if (object.has("emailId")) {
                                    object.getString("emailId");
                                }

                                if (object.has("studentId")) {
                                    studentId = object.getString("studentId");
                                }

                                if (object.has("imageURL")) {
                                    imageUrl = object.getString("imageURL");
                                }

                                // The first token seen for a studentId is kept. Entries without a
                                // studentId all share the "" key, so only the first of them is
                                // stored.
                                if (!studentIdAuthTokenMap.containsKey(studentId)) {
                                    studentIdAuthTokenMap.put(studentId, authToken);
                                }

                                if (!studentIdImageURLMap.containsKey(studentId)) {
                                    studentIdImageURLMap.put(studentId, imageUrl);
                                }

                            }

                            Set<Map.Entry<String, String>> checkedValuesSet = studentIdAuthTokenMap.entrySet();
                            ArrayList<Map.Entry<String, String>> entryList = new ArrayList<>(checkedValuesSet);

                            for (Map.Entry<String, String> entryData : entryList) {
                                Log.e("checked_values", entryData.getKey());
                                // Each entry becomes "id~~token", for example studentId "7" with
                                // token "abc" gives "7~~abc".
                                authTokenList.add(entryData.getKey() + "~~" + entryData.getValue());
                            }

                            Set<Map.Entry<String, String>> imageURLEntrySet = studentIdImageURLMap.entrySet();
                            ArrayList<Map.Entry<String, String>> entryList1 = new ArrayList<>(imageURLEntrySet);

                            for (Map.Entry<String, String> entryData : entryList1) {
                                Log.e("imageURL_values", entryData.getKey() + "~~" + entryData.getValue());
                                childImageURLList.add(entryData.getKey() + "~~" + entryData.getValue());
                            }

                            // Converted to a HashSet because putStringSet accepts only a Set; any
                            // ordering of the entries is not kept.
                            set.addAll(authTokenList);

                            imageURLSet.addAll(childImageURLList);

                            editor.putStringSet("childAuthTokenList", set);
                            editor.putStringSet("childImageURLList", imageURLSet);
                            Log.e("childImageUrlSet", "" + imageURLSet);
                        }
                    }
                    // Committed before the push registration is built, because that request reads
                    // authToken back from pref.
                    editor.commit();

                    //---------------adding FCM registerid----------------------------------------------------------------
                    FCMRegistrationAsyncCall fcmRegistrationAsyncCall = new FCMRegistrationAsyncCall();
                    String requestData[] = {pref.getString("base_url", "") + "/api/empMobileFCMRegistration.htm", "POST", "true", "true"};
                    SharedPreferences fcmRegistrationDetailsPref = getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0); // 0 - for private mode
                    // When no push registration id has been stored, null is passed as that
                    // parameter's value.
                    String fcmRegistrationId = fcmRegistrationDetailsPref.getString("fcmRegistrationId", null);
                    String dataParams[] = {"userId", "fcmRegistrationId", "authToken"};
                    String dataValues[] = {jsonObject.getString("userId"), fcmRegistrationId, pref.getString("authToken", "")};
                    fcmRegistrationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, requestData, dataParams, dataValues);
                }
            } catch (Exception e) {
                e.printStackTrace();
                btnLogin.setText("Login");
                Toast.makeText(getApplicationContext(), "Login failed. Please retry.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens the applicant registration screen on top of this one, without finishing the login
     * screen.
     */
    public void studRegistration() {
        Intent intent = new Intent(this, StudentApplicantLoginForClgActivityForHptu.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Exits only if the previous press came within TIME_DELAY. With a press at 10000 ms, a
        // second press at 11500 exits because 10000 + 2000 > 11500, while a second press at 12500
        // only shows the toast again.
        if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
        }
        // Updated after every press, so each press starts a new two-second window.
        back_pressed = System.currentTimeMillis();
    }

    /**
     * Sends the password-hint request and shows the server's raw response text as a toast.
     */
    public class ForgotPasswordAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {
            HttpClient httpClient = new HttpClient();
            String result = httpClient.generateRequest(params);
            return result;

        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            try {

                // The response is shown verbatim, with no parsing.
                Toast.makeText(getApplicationContext(), result, Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    }


    /**
     * Checks the storage and SMS permission states and collects the ones still needed into a list,
     * which is requested in a single system dialog. Returns false when a request was made and true
     * when nothing was missing.
     */
    private boolean checkAndRequestPermissions() {

        int writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE);
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        int smsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS);


        List<String> listPermissionsNeeded = new ArrayList<>();
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (smsPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // The request code lets onRequestPermissionsResult recognise this request's callback.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }

        return true;
    }

    /**
     * Handles the answer to the permission request. It starts a map with SEND_SMS and
     * ACCESS_FINE_LOCATION marked granted, then overwrites entries with the results actually
     * returned. A permission missing from the callback keeps that GRANTED default.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        Log.d("hi", "Permission callback called-------");
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {

                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with both permissions
                perms.put(Manifest.permission.SEND_SMS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    // Check for both permissions
                    if (perms.get(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Log.d("hi", "sms & location services permission granted");

                    } else {
                        Log.d("hi", "Some permissions are not granted ask again ");

                        // shouldShowRequestPermissionRationale returns true when the permission was denied
                        // but "never ask again" is not checked, so explain and ask again
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.SEND_SMS)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            // Pressing Ok in the rationale dialog runs the whole check and request
                            // again.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getApplicationContext());
                            builder.setMessage("This Permission required for app");
                            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    checkAndRequestPermissions();
                                }
                            });
                            builder.show();
                        }
                        //permission is denied (and never ask again is  checked)
                        //shouldShowRequestPermissionRationale will return false
                        else {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                }
            }
        }

    }

    /**
     * Fetches the store page for this package on a background thread with Jsoup and keeps the
     * version text in the latestVersion field. The returned JSONObject is always empty, and the
     * update decision happens in onPostExecute.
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
                Document doc = Jsoup
                        .connect("https://play.google.com/store/apps/details?id=com.fenreren")
                        .get();

                // Takes the text of the seventh element with that CSS class. Fewer matches, like
                // any network failure, throws; the exception is caught, so latestVersion stays
                // null.
                latestVersion = doc.getElementsByClass("htlgb").get(6).text();

                Log.e("latestVersion=", "" + latestVersion);


            } catch (Exception e) {
                e.printStackTrace();
            }


            return new JSONObject();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {

            // Compared as strings, ignoring case, not as version numbers: any difference, such as
            // "1.2" against "1.10", shows the update dialog. A null latestVersion means the fetch
            // failed, so no dialog is shown.
            if ((latestVersion != null) && !currentVersion.equalsIgnoreCase(latestVersion)) {
                // Showing a dialog on an activity that is finishing would fail, so the dialog is
                // skipped when the user has already left.
                if (!MITLoginPageActivity.this.isFinishing()) {
                    showUpdateDialog();
                }
            }

            super.onPostExecute(jsonObject);
        }
    }
}
