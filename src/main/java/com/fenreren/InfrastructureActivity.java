/*
 * Shows the signed-in student's infrastructure items, fetched from the server configured in the
 * "authDetails" preferences. onCreate sets up the action bar with an account image,
 * swipe-to-refresh and a scroll listener, then triggers the first load. getInfrastructureList
 * starts InfrastructureListAsyncCall, which posts the stored token and student id. onPostExecute
 * parses the JSON reply into InfraDetails objects and binds them to the list, or shows the no-data
 * layout when the array is empty. The preferences, views and list are fields shared by the
 * listeners and the task.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.InfrastructureAdapter;
import com.fenreren.model.InfraDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InfrastructureActivity extends Activity{

    SwipeRefreshLayout swipeToRefresh;
    LinearLayout noDataFoundLayout,infraLayout;
    List<InfraDetails> infraDetailsList;
    ListView infraList;
    private static final int REQUEST_IMAGE = 100;

    SharedPreferences pref;
    StudentAccountDetails studentAccountDetails;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infrastructure);

        webView = (WebView) findViewById(R.id.webView);

        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Infrastructure List");
        getActionBar().setDisplayHomeAsUpEnabled(true);

        studentAccountDetails = new StudentAccountDetails();
        // This store is also where getInfrastructureList later reads base_url, authToken and
        // studentId.
        pref = getSharedPreferences("authDetails", Context.MODE_PRIVATE);


        // The image is built from the action bar's themed context and handed, with the action bar,
        // to viewImage, which sets it up from the stored account data.
        ImageView imageView = new ImageView(getActionBar().getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imageView);
        studentAccountDetails.getAccountDetails(pref);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(InfrastructureActivity.this);
                LayoutInflater inflater = InfrastructureActivity.this.getLayoutInflater();
                // Each tap makes a fresh builder and inflater; StudentAccountDetails builds and
                // shows the account dialog from the preferences.
                studentAccountDetails.viewAccountDetails(pref,inflater,dialogBuilder);
            }
        });

        infraList = (ListView)findViewById(R.id.infraList);

        noDataFoundLayout = (LinearLayout)findViewById(R.id.noDataFoundLayout);
        // The no-data layout starts hidden; onPostExecute toggles it against infraLayout depending
        // on whether the array is empty.
        noDataFoundLayout.setVisibility(View.GONE);

        infraLayout = (LinearLayout)findViewById(R.id.infraLayout);

        /** Set swipeToRefresh layout, do refresh data when swipe layout triggered refresh event. */
        swipeToRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        swipeToRefresh.setColorSchemeResources(R.color.blue);
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once because the task shows its own
                // ProgressDialog while loading.
                swipeToRefresh.setRefreshing(false);
                getInfrastructureList();
            }
        });

        /** Enable swipe refresh only while the ListView is scrolled to the top. */
        infraList.setOnScrollListener(new AbsListView.OnScrollListener()
        {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                // Enable swipe only if the first item is completely displayed.
                boolean enableSwipe = true;
                // getChildAt(0) is null while the list has no rows, and then the swipe state is
                // left as it was. Example: first visible position 0 with its row top at -12 px
                // means partly scrolled, so swipe is disabled until the top reaches 0.
                if(infraList.getChildAt(0)!=null)
                {
                    enableSwipe = (infraList.getFirstVisiblePosition() == 0  &&  infraList.getChildAt(0).getTop() == 0);
                    swipeToRefresh.setEnabled(enableSwipe);
                }
            }
        });


        // Initial load; later loads come only from swipe-to-refresh.
        getInfrastructureList();

    }

    /**
     * Does nothing when the connectivity check fails, so the screen keeps whatever it last showed.
     */
    private void getInfrastructureList()
    {
        if (Validation.checkInternetConnection(this))
        {
            try
            {
                SharedPreferences pref = getApplicationContext().getSharedPreferences("authDetails",Context.MODE_PRIVATE);
                // The request is three rows: the endpoint (base_url plus the API path), the method
                // and two flags; then the parameter names; then their values in the same order.
                // Missing preferences become empty strings, so an unset base_url leaves only the
                // path as the URL.
                new InfrastructureListAsyncCall().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new String[][]{{pref.getString("base_url","")+"/api/viewSharedInfraStudent.htm","POST","true","true"},{"authToken","studentId"},{pref.getString("authToken",""),pref.getString("studentId","")}});
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs the HTTP call off the UI thread and updates the list views from the result on the UI
     * thread.
     */
    public class InfrastructureListAsyncCall extends AsyncTask<String[], String, String>
    {
        ProgressDialog progress;

        protected void onPreExecute()
        {
            progress = new ProgressDialog(InfrastructureActivity.this);
            progress.setMessage("Loading Data...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
            super.onPreExecute();
        }

        protected String doInBackground(String[]... params)
        {
            // The three-row array is passed unchanged to HttpClient, whose string reply becomes
            // onPostExecute's result.
            return new HttpClient().generateRequest(params);
        }

        protected void onProgressUpdate(String... progress)
        {
            super.onProgressUpdate(progress);
        }

        protected void onPostExecute(String result)
        {
            // The dialog is closed and cleared before parsing, so it goes away on both the error
            // and success paths.
            progress.hide();
            if (progress!=null) {
                progress.dismiss();
                progress=null;
            }

            try
            {
                // This first parse only checks that the reply is a JSON object; on failure the
                // exception message is shown as a toast and nothing else on screen changes.
                new JSONObject(result);
            }
            catch (Exception ex)
            {
                try
                {
                    ex.printStackTrace();
                    Toast.makeText(getApplicationContext(),ex.getMessage(),Toast.LENGTH_LONG).show();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                return;
            }

            try
            {
                JSONObject jsonObject = new JSONObject(result);
                // When isError is true, neither layout nor the adapter is touched.
                if (!jsonObject.getBoolean("isError"))
                {
                    JSONArray jsonArray = jsonObject.getJSONArray("infraList");
                    if (jsonArray.length()>0)
                    {
                        // Each successful load builds a new list and a new adapter, replacing the
                        // previous contents rather than appending.
                        infraDetailsList = new ArrayList<>();
                        infraLayout.setVisibility(View.VISIBLE);
                        noDataFoundLayout.setVisibility(View.GONE);

                        for( int i=0;i<jsonArray.length();i++)
                        {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // Any key absent from an item becomes an empty string; getString also
                            // turns numeric values into text.
                            infraDetailsList.add(new InfraDetails()
                                    .setNoOfDoors(object.has("noOfDoors")?object.getString("noOfDoors"):"")
                                    .setInfraDetailId(object.has("infraDetailId")?object.getString("infraDetailId"):"")
                                    .setInfraTypeName(object.has("infraTypeName")?object.getString("infraTypeName"):"")
                                    .setInfraName(object.has("infraName")?object.getString("infraName"):"")
                                    .setCatName(object.has("catName")?object.getString("catName"):"")
                                    .setFloorName(object.has("floorName")?object.getString("floorName"):"")
                                    .setBuildingName(object.has("buildingName")?object.getString("buildingName"):""));
                        }

                        InfrastructureAdapter infrastructureAdapter = new InfrastructureAdapter(InfrastructureActivity.this, infraDetailsList);
                        infraList.setAdapter(infrastructureAdapter);
                    }
                    else
                    {
                        // An empty array swaps the list area for the no-data layout.
                        noDataFoundLayout.setVisibility(View.VISIBLE);
                        infraLayout.setVisibility(View.GONE);
                    }
                }
            }
            catch (Exception e)
            {
                // A missing isError or infraList key, or a malformed item, lands here and is only
                // printed.
                e.printStackTrace();
            }

            super.onPostExecute(result);
        }
    }
    /**
     * Up navigation returns to the dashboard, reusing an existing instance through the clear-top
     * and reorder flags, with a slide animation, and closes this screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(InfrastructureActivity.this, StudentDashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
