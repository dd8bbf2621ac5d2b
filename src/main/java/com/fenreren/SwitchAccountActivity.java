/*
 * Shows a parent's children in a grid and switches the session to the child that is tapped. On
 * start it copies the stored "~~"-joined entries from authDetails and loads the children's details
 * from the server in the background; the parsed list feeds the grid adapter. A tap looks up the
 * stored token for that child's student id and posts it to the child token login endpoint. A
 * successful reply overwrites the session keys in authDetails and opens the student dashboard, and
 * a failed one returns to the login page. The menu's logout unregisters the FCM id, clears the
 * session keys and opens login; leaving by back needs two presses within two seconds.
 */
package com.fenreren;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.SwitchAccountAdapter;
import com.fenreren.model.SwitchAccount;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class SwitchAccountActivity extends Activity {
    private ActionBar actionBar;
    private long back_pressed;
    String baseUrl;
    String clickedStudId, clickedStudName;
    GridView gridview;
    SharedPreferences pref;
    StudentAccountDetails studentAccountDetails;
    SwitchAccount switchAccount;
    int flag = 0;
    /**
     * Children parsed from the server reply, in reply order; the click handler uses grid position
     * i as an index into this list, so the list and the adapter must stay in step.
     */
    List<SwitchAccount> switchAccountList = new ArrayList<SwitchAccount>();
    /**
     * Copy of the stored childAuthTokenList set; a set keeps no order, so the order of entries
     * here carries no meaning.
     */
    ArrayList<String> authTokenList = new ArrayList<String>();
    Set<String> childAuthTokenSet = new HashSet<String>();
    /**
     * Window in milliseconds within which a second back press leaves the screen.
     */
    private long TIME_DELAY = 2000;
    /**
     * Maps the first "~~" part of each stored entry to the second part; filled by overwriting on
     * every tap.
     */
    Map<String, String> studIdAuthMap = new HashMap<>();

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_switch_account);
        this.actionBar = getActionBar();
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setTitle("Switch Account");
        this.pref = getSharedPreferences("authDetails", 0);
        this.switchAccount = new SwitchAccount();
        this.gridview = (GridView) findViewById(R.id.gridview);
        // getStringSet with a null default returns null when the key is absent, and addAll(null)
        // throws, so the set must already be stored before this screen opens.
        this.childAuthTokenSet = this.pref.getStringSet("childAuthTokenList", null);
        this.authTokenList.addAll(this.childAuthTokenSet);
        this.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                SwitchAccountActivity.this.switchAccountList.get(i);
                SwitchAccount switchAccount = SwitchAccountActivity.this.switchAccountList.get(i);
                SwitchAccountActivity.this.pref = SwitchAccountActivity.this.getSharedPreferences("authDetails", 0);
                String studentId = switchAccount.getStudentId();
                // Each entry is stored as "studentId~~childAuthToken"
                for (int i2 = 0; i2 < SwitchAccountActivity.this.authTokenList.size(); i2++) {
                    // Every tap re-splits all entries; when two entries share an id the later one
                    // read overwrites the earlier. An entry with no "~~" has no index 1, and the
                    // split throws.
                    SwitchAccountActivity.this.clickedStudId = SwitchAccountActivity.this.authTokenList.get(i2).split("~~")[0];
                    SwitchAccountActivity.this.clickedStudName = SwitchAccountActivity.this.authTokenList.get(i2).split("~~")[1];
                    SwitchAccountActivity.this.studIdAuthMap.put(SwitchAccountActivity.this.clickedStudId, SwitchAccountActivity.this.clickedStudName);
                }
                Log.e("childName---....", switchAccount.getName());
                // A student id with no stored entry gives null here, and that null is passed on as
                // the token value.
                String str = SwitchAccountActivity.this.studIdAuthMap.get(studentId);
                SwitchAccountActivity.this.validateChildToken(str);
            }
        });
        // The grid stays empty until GetParentChildDetails parses the reply and sets the adapter.
        new GetParentChildDetails().execute(new Void[0]);
    }

    /**
     * Posts the given child token to childTokenLogin.htm on the shared pool. TokenLoginAsyncCall
     * then handles the reply on the UI thread.
     */
    public void validateChildToken(String str) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0);
        String string = sharedPreferences.getString("customer_Helper", "");
        Log.e("customerHelper==>", "" + string);
        // Nothing is sent unless authDetails already holds an authToken. The token actually sent
        // is the child's one passed in, not this stored one.
        if (sharedPreferences.contains("authToken")) {
            try {
                TokenLoginAsyncCall tokenLoginAsyncCall = new TokenLoginAsyncCall();
                // Same request layout as the other calls in this file: the first array holds the
                // URL, the method and two flags, the second the parameter names, and the third
                // their values, matched by index.
                String[] strArr = new String[]{sharedPreferences.getString("base_url", "") + "/api/childTokenLogin.htm", "POST", "true", "true"};
                this.baseUrl = sharedPreferences.getString("base_url", "");
                Log.e("Main A BaseUrl==>", "" + this.baseUrl);
                String[] strArr2 = new String[]{"authToken"};
                String[] strArr3 = new String[]{str};
                tokenLoginAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{strArr, strArr2, strArr3});
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Example: back_pressed starts at 0, so the first press always toasts and stores, say, 10000.
     * A press at 11500 gives 10000 + 2000 > 11500 and leaves; a press at 12500 toasts again and
     * restarts the window.
     */
    public void onBackPressed() {
        if (this.back_pressed + this.TIME_DELAY > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getApplicationContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
        }
        this.back_pressed = System.currentTimeMillis();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.switch_user_account, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.logout) {
            SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
            FCMUnRegistrationAsyncCall fCMUnRegistrationAsyncCall = new FCMUnRegistrationAsyncCall();
            // The values are read into the array here, before the removes below, so the unregister
            // request still carries the old authToken. fcmRegistrationId is read from the separate
            // fcmRegistrationDetails file.
            fCMUnRegistrationAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{new String[]{sharedPreferences.getString("base_url", "") + "/api/empMobileFCMUnRegistration.htm", "POST", "true", "true"}, new String[]{"fcmRegistrationId", "authToken"}, new String[]{getApplicationContext().getSharedPreferences("fcmRegistrationDetails", 0).getString("fcmRegistrationId", ""), sharedPreferences.getString("authToken", "")}});
            // Clears the session keys; keys not listed, such as base_url and childAuthTokenList,
            // stay in authDetails.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("email_id");
            edit.remove("authToken");
            edit.remove("studentName");
            edit.remove("studentId");
            edit.remove("img_url");
            edit.remove("fcmRegistrationId");
            edit.remove("course_type");
            edit.remove("customer_Helper");
            edit.remove("uniqueNo");
            edit.remove("alternate_emailId");
            edit.remove("alternate_ContachNo");
            // commit writes synchronously, so the login screen started next already sees the
            // cleared keys.
            edit.commit();
            Intent intent = new Intent(this, MITLoginPageActivity.class);
            intent.addFlags(67108864);
            intent.setFlags(131072);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Fetches the children of the parent whose email is stored under parenEmailId. It appends each
     * one to switchAccountList and then sets the grid adapter.
     */
    private class GetParentChildDetails extends AsyncTask<Void, Void, Void> {
        private GetParentChildDetails() {
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Void doInBackground(Void... voidArr) {
            String url = SwitchAccountActivity.this.pref.getString("base_url", " ") + "/sonOrDaughterDetails.json?emailId=" + SwitchAccountActivity.this.pref.getString("parenEmailId", "");
            System.out.println("URL___>>" + url);
            String makeServiceCall = new HttpHandler().makeServiceCall(url);
            Log.e("Response_from_url: ", "" + makeServiceCall);
            // A null reply skips both the parsing and the adapter, which leaves the grid empty.
            if (makeServiceCall != null) {
                try {
                    JSONArray jSONArray = new JSONArray(makeServiceCall);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = (JSONObject) jSONArray.get(i);
                        // getString throws when a key is missing, so every listed field must be
                        // present. A failure stops the loop but keeps the children already added.
                        SwitchAccountActivity.this.switchAccountList.add(new SwitchAccount().setPhoto(jSONObject.getString("photo")).setStudentInstituteCourseSemesterBatchId(jSONObject.getString("studentInstituteCourseSemesterBatchId")).setStudentId(jSONObject.getString("studentId")).setName(jSONObject.getString("Name")).setSemesterBatchId(jSONObject.getString("semesterBatchId")).setSemesterId(jSONObject.getString("semesterId")).setInstituteCourseStrengthId(jSONObject.getString("instituteCourseStrengthId")).setCourseName(jSONObject.getString("courseName")).setInstituteCourseDetailId(jSONObject.getString("instituteCourseDetailId")).setRollNo(jSONObject.getString("rollNo")).setSemesterName(jSONObject.getString("semesterName")).setBatchName(jSONObject.getString("batchName")).setCollageName(jSONObject.getString("collageName")).setDepartmentName(jSONObject.getString("departmentName")).setAcademicYear(jSONObject.getString("academicYear")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // doInBackground runs on a worker thread, so the adapter is set through the UI
                // thread. It runs even after a parse error and shows whatever was parsed.
                SwitchAccountActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        SwitchAccountActivity.this.gridview.setAdapter(new SwitchAccountAdapter(SwitchAccountActivity.this, SwitchAccountActivity.this.switchAccountList));
                    }
                });
            }
            return null;
        }

        protected void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
        }
    }

    /**
     * The reply is returned from doInBackground and then ignored, and logout goes on without
     * waiting for it.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String, String> {
        protected void onPreExecute() {
        }

        public FCMUnRegistrationAsyncCall() {
        }

        protected String doInBackground(String[]... strArr) {
            return new HttpClient().generateRequest(strArr);
        }

        protected void onPostExecute(String str) {
        }
    }

    /**
     * Runs the child token login and, on the UI thread, either stores the child's session or
     * returns to login.
     */
    public class TokenLoginAsyncCall extends AsyncTask<String[], String, String> {
        public TokenLoginAsyncCall() {
        }

        protected String doInBackground(String[]... strArr) {
            String generateRequest = "no connection";
            try {
                // The result of this check is not used. Only an exception from it or from the
                // request leads to the "no connection" reply.
                new Validation().haveNetworkConnection(SwitchAccountActivity.this);
                return new HttpClient().generateRequest(strArr);
            } catch (Exception e) {
                e.printStackTrace();
                // That text is not JSON, so the parse in onPostExecute throws and is caught, and
                // the screen stays as it is.
                return generateRequest;
            }
        }

        protected void onProgressUpdate(String... strArr) {
            super.onProgressUpdate(strArr);
        }

        protected void onPostExecute(String str) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                // success false: back to the login page with a retry message.
                if (!jSONObject.getBoolean("success")) {
                    SwitchAccountActivity.this.startActivity(new Intent(SwitchAccountActivity.this, MITLoginPageActivity.class));
                    SwitchAccountActivity.this.finish();
                    Toast.makeText(SwitchAccountActivity.this.getApplicationContext(), "Invalid email ID or password. Please retry.", Toast.LENGTH_LONG).show();
                }
                if (jSONObject.getBoolean("success")) {
                    // The required fields use getString, and commit comes after all the puts. A
                    // missing key therefore throws before commit and none of the child's values
                    // are saved. The optional fields default to empty through has() or optString.
                    SwitchAccountActivity.this.pref = SwitchAccountActivity.this.getApplicationContext().getSharedPreferences("authDetails", 0);
                    SharedPreferences.Editor edit = SwitchAccountActivity.this.pref.edit();
                    // parentAuthToken is removed and authToken replaced by the child's, so
                    // authDetails now holds the child's session.
                    edit.remove("parentAuthToken");
                    edit.putString("email_id", jSONObject.optString("alternateemailId", ""));
                    edit.putString("authToken", jSONObject.getString("authToken"));
                    edit.putString("studentName", jSONObject.getString("name"));
                    edit.putString("studentId", jSONObject.getString("studentId"));
                    edit.putString("userId", jSONObject.getString("userId"));
                    edit.putString("img_url", jSONObject.getString("imageURL"));
                    edit.putString("course_type", jSONObject.getString("courseType"));
                    String str2 = "customerHelper";
                    edit.putString("customer_Helper", jSONObject.has(str2) ? jSONObject.getString(str2) : "");
                    String str3 = "uniqueNo";
                    edit.putString("uniqueNo", jSONObject.has(str3) ? jSONObject.getString(str3) : "");
                    String str4 = "alternateemailId";
                    edit.putString("alternate_emailId", jSONObject.has(str4) ? jSONObject.getString(str4) : "");
                    String str5 = "alternateContachNo";
                    edit.putString("alternate_ContachNo", jSONObject.has(str5) ? jSONObject.getString(str5) : "");
                    edit.commit();
                    SwitchAccountActivity.this.startActivity(new Intent(SwitchAccountActivity.this, StudentDashBoardActivity.class));
                    SwitchAccountActivity.this.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
