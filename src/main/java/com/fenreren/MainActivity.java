/*
 * Splash screen that waits one second, then posts the saved auth token to the token-login
 * endpoint. On success it opens the child list or the student dashboard; on a false success flag
 * it opens the login page. It shares the authDetails preferences with the rest of the app but
 * writes back only the refreshed authToken. It shows no error panel: a failed or unparseable reply
 * is only printed, and the screen stays as it is.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

public class MainActivity extends Activity {
    ImageView logo;
    TextView txtInstName;

    String baseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        logo = (ImageView) findViewById(R.id.logo);
        txtInstName = (TextView) findViewById(R.id.txtInstName);

        // The Handler is created on the main thread, so abc() runs there after a 1000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                abc();
            }
        }, 1000);

    }

    /**
     * Starts TokenLoginAsyncCall when an authToken key exists, even an empty one; otherwise it
     * opens the login page with CLEAR_TOP and NEW_TASK and finishes. The final log line runs on
     * both paths, and the method returns the logo field.
     */
    public ImageView abc(){
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("authDetails", 0); // 0 - for private mode
        Log.e("customerHelper==>",sharedPreferences.getString("customer_Helper", "") + "");
        if(sharedPreferences.contains("authToken")){

            try{
                TokenLoginAsyncCall tokenLoginTask = new TokenLoginAsyncCall();
                // With no base_url saved, the request goes to the bare path
                // "/api/stdTokenLogin.htm". The two header arrays are parallel: name i matches
                // value i.
                String httpskippingPostResource[] = {sharedPreferences.getString("base_url", "")+ "/api/stdTokenLogin.htm", "POST", "true", "true" };
                baseUrl = sharedPreferences.getString("base_url", "");
                Log.e("Main A BaseUrl==>",baseUrl+"");
                String headerArray[]={"authToken"};
                String headerValue[]={sharedPreferences.getString("authToken", "")};
                tokenLoginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, httpskippingPostResource, headerArray, headerValue);

            }catch (Exception e44) {
                Toast.makeText(getApplicationContext(), e44.getMessage(), Toast.LENGTH_LONG).show();
            }
        }else{
            Intent intent = new Intent(MainActivity.this, MITLoginPageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        Log.e("Base L Url========>",sharedPreferences.getString("base_url", "")+"");
        return logo;
    }
    /**
     * Any exception in the background yields the text "no connection". That text is not JSON, so
     * the parse in onPostExecute fails into its catch and nothing changes on screen.
     */
    public class TokenLoginAsyncCall extends AsyncTask<String[], String, String> {

        @Override
        protected String doInBackground(String[]... strings) {
            try{
                new Validation().haveNetworkConnection(MainActivity.this);

                HttpClient jsonParser = new HttpClient();
                return jsonParser.generateRequest(strings);

            }catch (Exception e){
                e.printStackTrace();
                return "no connection";
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                Intent intent = null;
                JSONObject jsonPostResponse = new JSONObject(result);
                // A false flag opens the login page with an invalid-credentials toast. A missing
                // flag makes getBoolean throw, so neither branch runs.
                if (jsonPostResponse.getBoolean("success") == false) {
                    intent = new Intent(MainActivity.this, MITLoginPageActivity.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(MainActivity.this.getApplicationContext(), "Invalid email ID or password. Please retry.", Toast.LENGTH_LONG).show();
                }
                if (jsonPostResponse.getBoolean("success")) {

                    SharedPreferences sharedPreferences = getSharedPreferences("authDetails", 0);
                    String isParent = sharedPreferences.getString("isParent", "");
                    String parentAuthToken = sharedPreferences.getString("parentAuthToken", "");
                    Log.e("splash_isparent=", isParent+"");
                    SharedPreferences.Editor spe = sharedPreferences.edit();
                    // Only the token is refreshed here; no server flags or role are saved. commit
                    // writes synchronously, before the next screen is started.
                    spe.putString("authToken", jsonPostResponse.getString("authToken"));
                    spe.commit();
                    // For example, isParent "True" with a non-blank parentAuthToken opens
                    // ChildListActivity; any other combination opens the dashboard.
                    if (isParent.equalsIgnoreCase("true") && !parentAuthToken.toString().trim().isEmpty()) {
                        intent = new Intent(MainActivity.this, ChildListActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    else{
                        intent = new Intent(MainActivity.this, StudentDashBoardActivity.class);
                        startActivity(intent);
                        finish();

                    }

                }

            }catch (Exception e) {
                // Failures only print a stack trace, and the user stays on this layout with no
                // retry.
                e.printStackTrace();
            }
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * No items are handled here; every selection goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
