/*
 * Lets the user pick an institute from a list downloaded as JSON, with a search box that narrows
 * the grid by name. onCreate clears any stored base_url and starts GetClientDetails, which parses
 * the array into clientDetailList and binds an InstituteNameAdapter to the grid on the UI thread.
 * The current search text is kept in temp; the text watcher uses it to filter or rebuild the
 * adapter, and the click handler repeats a name match on it to map the tapped position back to a
 * client. Choosing a client stores its URL, logo URL and name in "authDetails" and opens the login
 * screen, which back and up navigation also return to.
 */
package com.fenreren;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.fenreren.custom.adapter.InstituteNameAdapter;
import com.fenreren.model.ClientDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstitutesNameActivity extends Activity {

    ListView instituteNameList;
    EditText edtSearch;
    SharedPreferences pref;
    private ProgressDialog pDialog;
    InstituteNameAdapter instituteNameAdapter1;
    /**
     * Current search text, shared by the watcher, the click handler and every adapter
     * construction; it starts empty, which means no filtering.
     */
    String temp ="";
    Validation validation;
    /**
     * clientDetailList holds every downloaded client and is replaced by the background task;
     * clientDetailList1 is rebuilt on each click as the matching subset.
     */
    List<ClientDetail> clientDetailList = new ArrayList<>();
    List<ClientDetail> clientDetailList1 = new ArrayList<>();
    /**
     * Scratch values reused by the parse loop; after it finishes they hold the last client parsed.
     */
    String clientName,ClientURL,clientImageURL;
    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_name_details);
        instituteNameList = (ListView)findViewById(R.id.instituteNameList);

        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#0063B0")));
        getActionBar().setTitle("Select Your Institute");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        // Removing base_url on every entry means no server stays selected until the user taps a
        // client, which writes a new one.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("base_url");
        editor.commit();

        // Get the search EditText box.
        edtSearch = (EditText) findViewById(R.id.edtSearch);
        // Keeps the keyboard closed when the screen opens so the grid is visible first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        gridView = (GridView) findViewById(R.id.gridview1);
        // Loads the client list in the background; the grid fills once the download is parsed.
        new GetClientDetails().execute();

        edtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The clear-icon check only runs while there is text to clear.
                if (edtSearch.getText().toString().length() > 0) {

                    // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                    // right-hand icon.
                    final int DRAWABLE_RIGHT = 2;

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A lift counts as a tap on the icon when its x lies within the icon's
                        // width from the field's right edge, e.g. right edge 1000 and icon width
                        // 60 accept x of 940 and above.
                        if (event.getRawX() >= (edtSearch.getRight() - edtSearch.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                            // Tap on the right drawable clears the search text.
                            edtSearch.setText("");
                            // Returning true consumes the touch so the field does not also handle
                            // it.
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // temp is updated before filtering so a later click matches against the same text.
                temp = String.valueOf(s);
                try{
                    if (!temp.equalsIgnoreCase("")){
                        // Non-empty text filters the existing adapter; if the download has not yet
                        // created one, the resulting exception is only printed.
                        instituteNameAdapter1.getFilter().filter(s);
                        gridView.setAdapter(instituteNameAdapter1);
                        instituteNameAdapter1.notifyDataSetChanged();
                        Log.e("instiNameAdapter1Size",""+instituteNameAdapter1.getCount());
                        Log.e("clicked_temp",""+temp);
                    }else{
                        // Empty text builds a fresh adapter over the full list, restoring every
                        // client.
                        instituteNameAdapter1 = new InstituteNameAdapter(InstitutesNameActivity.this, clientDetailList, temp);
                        gridView.setAdapter(instituteNameAdapter1);
                        instituteNameAdapter1.notifyDataSetChanged();
                        Log.e("elseinstiNameAdpSize",""+instituteNameAdapter1.getCount());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds the visible subset with a case-insensitive substring match on temp, in
                // list order, so position can index it. Example: temp "tech" over [Alpha Tech,
                // Beta, Gamma Technical] gives [Alpha Tech, Gamma Technical], and position 1 picks
                // Gamma Technical.
                clientDetailList1 = new ArrayList<>();
                for(int i=0; i < clientDetailList.size(); i++) {
                    if (clientDetailList.get(i).getClientName().toLowerCase().contains(temp.toLowerCase())){
                        ClientDetail clientDetail1 = clientDetailList.get(i);
                        clientDetailList1.add(clientDetail1);
                    }
                }

                ClientDetail  clientDetail = clientDetailList1.get(position);
                Log.e("clickedData=>",""+clientDetail.getClientName());
                Log.e("clicknstinameadpsize",""+instituteNameAdapter1.getCount());

                // commit writes synchronously, so the login screen started below reads the new
                // base_url, logo URL and name.
                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("authDetails", MODE_PRIVATE).edit();
                editor.remove("base_url");
                String clientURL1 = clientDetail.getClientURL();
                String clientImageURL1 = clientDetail.getClientImageURL();
                editor.putString("base_url", clientURL1);
                editor.putString("clientLogoUrl", clientImageURL1);
                editor.putString("clientName", clientDetail.getClientName());
                editor.commit();
                Log.e("base_url=",""+clientURL1);
                Log.e("clientLogoUrl=",""+clientImageURL1);
                Intent intent = new Intent(InstitutesNameActivity.this, MITLoginPageActivity.class);
                startActivity(intent);
                // Finishing removes the picker from the back stack once a client is chosen.
                finish();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation leaves for the login screen with a slide animation instead of
                // staying here.
                Intent intent = new Intent(InstitutesNameActivity.this, MITLoginPageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back also goes to the login screen explicitly, with the same animation as up navigation.
        Intent intent = new Intent(InstitutesNameActivity.this, MITLoginPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }

    /**
     * Async task class to get json by making HTTP call
     * */
    private class GetClientDetails extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(InstitutesNameActivity.this);
            pDialog.setMessage("Please wait...");
            // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Creating service handler class instance
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String url = "https://institutes.example/clients.json";
            // A null reply skips parsing and the adapter update, leaving the grid empty.
            String jsonStr = sh.makeServiceCall(url);

            Log.e("Response_from_url: ", "" + jsonStr);

            if (jsonStr != null) {
                try {
                    JSONArray clientDetailArray = new JSONArray(jsonStr);
                    // A new list replaces any earlier download rather than merging with it.
                    clientDetailList = new ArrayList<>();
                    // looping through all clients
                    for (int i = 0; i < clientDetailArray.length(); i++) {
                        JSONObject c = (JSONObject) clientDetailArray.get(i);
                        clientName = c.has("clientName") ? c.getString("clientName") : "";
                        ClientURL = c.has("clientURL") ? c.getString("clientURL") : "";
                        // Spaces in the image address are encoded, e.g. "logo a.png" becomes
                        // "logo%20a.png"; absent keys become empty strings.
                        clientImageURL = (c.has("clientImageURL") ? c.getString("clientImageURL") : "").replaceAll(" ", "%20");


                        clientDetailList.add(new ClientDetail().setClientName(clientName)
                                .setClientURL(ClientURL)
                                .setClientImageURL(clientImageURL));
                    }
                } catch (Exception e) {
                    // A parse error part-way through keeps the clients already added, and the grid
                    // is still bound to them below.
                    e.printStackTrace();
                }
                 // doInBackground runs off the UI thread, so the adapter is built and attached
                 // through runOnUiThread, using temp so any text typed meanwhile is passed along.
                 runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        instituteNameAdapter1 = new InstituteNameAdapter(InstitutesNameActivity.this, clientDetailList, temp);
                        gridView.setAdapter(instituteNameAdapter1);
                        instituteNameAdapter1.notifyDataSetChanged();
                    }
                });
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Closes the dialog opened in onPreExecute once the background work has returned.
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();
        }
    }


}
