/*
 * Shows a paged list of bulletin posts fetched from the server, with pull-to-refresh, a footer row
 * that loads the next page, and two controls that open a compose screen. onCreate wires the views
 * and calls getAlumniPost, which posts the auth token and the current page to
 * /api/getAlumniPostApp.htm through BulletinActivityAsyncCall; that task's onPostExecute turns the
 * JSON array into RingPost objects, replaces ringPostList and advances page. A click on the footer
 * runs BulletinActivityLoadMore with the same page counter, which appends to ringPostList instead.
 * The shared page counter and the loadingMore flag keep the two tasks in step, and a
 * pull-to-refresh resets page to 0. Back and the home button both lead to
 * StudentDashBoardActivity.
 */
package com.fenreren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.common.StudentAccountDetails;
import com.fenreren.custom.adapter.RingPostAdapter;
import com.fenreren.model.RingPost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BulletinActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener{

    /**
     * Empty-state layout, shown only when a load returns no posts and nothing has been loaded
     * before.
     */
    RelativeLayout noBulletin;
    ListView bulletinList;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeToRefresh;
    /**
     * First visible row index from the previous onScroll call; comparing it with the new index
     * tells the scroll direction.
     */
    private int mLastFirstVisibleItem;
    TextView txtCompose;
    View footerView;
    SharedPreferences pref;
    /**
     * Zero-based page index sent with each request; each task advances it after a successful
     * parse, and a refresh sets it back to 0.
     */
    int page = 0;
    StudentAccountDetails studentAccountDetails;
    /**
     * Collects the name of every post parsed by the first-load task; it only decides the empty
     * state, and nothing here clears it, so after one non-empty load an empty page no longer shows
     * the empty-state view.
     */
    List<String> employeeName = new ArrayList<>();
    /**
     * Null until the first load finishes; the first-load task replaces it and the load-more task
     * appends to it, and each new adapter is given this same list.
     */
    List<RingPost> ringPostList;
    ImageButton composePostBtn;
    String strAlumniRingPostId;
    /**
     * Set once a load-more task starts and cleared in its finally block, so footer clicks made
     * while it runs are ignored.
     */
    private boolean loadingMore = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulletin);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.theme_blue));
        getActionBar().setDisplayShowHomeEnabled(true);
        getActionBar().setTitle("Bulletin Board");
        getActionBar().setDisplayHomeAsUpEnabled(true);
        studentAccountDetails  = new StudentAccountDetails();
        // The "authDetails" preferences hold the base_url and authToken that every request in this
        // class is built from.
        pref = getSharedPreferences("authDetails",0);
        // A centred image placed in the action bar by viewImage; tapping it opens the account
        // details dialog.
        ImageView imageView = new ImageView(getActionBar().getThemedContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        studentAccountDetails.viewImage(pref,getActionBar(),getApplicationContext(),imageView);
        studentAccountDetails.getAccountDetails(pref);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BulletinActivity.this);
                LayoutInflater inflater = getLayoutInflater();

                studentAccountDetails.viewAccountDetails(pref,inflater,builder);
            }
        });
        bulletinList = (ListView)findViewById(R.id.bulletinList);
        noBulletin = (RelativeLayout)findViewById(R.id.noBulletin);
        noBulletin.setVisibility(View.GONE);
        composePostBtn = findViewById(R.id.composePostBtn);
        // The compose button stays hidden until the user scrolls down, while the text compose link
        // is shown at the top.
        composePostBtn.setVisibility(View.GONE);
        composePostBtn.setOnClickListener(this);

        txtCompose = findViewById(R.id.txtCompose);
        txtCompose.setOnClickListener(this);

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        swipeToRefresh = (SwipeRefreshLayout)findViewById(R.id.swipeToRefresh);
        bulletinList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh only while the list is scrolled to the very top
                if (bulletinList.getChildAt(0) != null) {
                    // Position 0 alone is not enough: getTop() must also be 0 so that a first row
                    // partly scrolled off does not trigger a refresh.
                    swipeToRefresh.setEnabled(bulletinList.getFirstVisiblePosition() == 0 && bulletinList.getChildAt(0).getTop() == 0);
                }

                // For example, moving from index 3 to 4 (scrolling down) swaps the text link for
                // the button, moving from 4 to 3 swaps them back, and an unchanged index leaves
                // both as they are.
                if (mLastFirstVisibleItem < firstVisibleItem) {
                    txtCompose.setVisibility(View.GONE);
                    composePostBtn.setVisibility(View.VISIBLE);
                }
                if (mLastFirstVisibleItem > firstVisibleItem) {
                    txtCompose.setVisibility(View.VISIBLE);
                    composePostBtn.setVisibility(View.GONE);
                }
                mLastFirstVisibleItem = firstVisibleItem;
            }
        });

        LayoutInflater li = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        // The footer is the last row of the list, so getCount() is the number of posts plus one;
        // onItemClick relies on this to spot a footer click.
        footerView =  li.inflate(R.layout.load_more_list_footer, null, false);
        bulletinList.addFooterView(footerView);
        bulletinList.setOnItemClickListener(this);

        swipeToRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        swipeToRefresh.setColorSchemeResources(R.color.blue);
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is turned off at once; the main progress bar shows progress
                // for the reload instead.
                swipeToRefresh.setRefreshing(false);
                // Going back to page 0 makes the first-load task fetch the first page again, and
                // it replaces ringPostList, so earlier pages are dropped.
                page = 0;
                getAlumniPost();

            }
        });

        getAlumniPost();
    }

    /**
     * Does nothing without a connection; otherwise it hides the list behind the progress bar until
     * the task's onPostExecute shows one of the two views again.
     */
    public void getAlumniPost(){
        if(Validation.checkInternetConnection(this)) {
            try {
                progressBar.setVisibility(View.VISIBLE);
                bulletinList.setVisibility(View.GONE);
                SharedPreferences pref = getSharedPreferences("authDetails", 0);

                BulletinActivityAsyncCall asyncCall = new BulletinActivityAsyncCall();
                String subURL = "/api/getAlumniPostApp.htm";
                // The first array holds the full URL, the method and two flags that are passed as
                // they are to HttpClient.
                String[] http = {pref.getString("base_url", "") + subURL,
                        "POST", "true", "true"};
                // Names and values are parallel arrays: the i-th name goes with the i-th value,
                // for example page paired with "2" on the third request.
                String[] param = {"authToken", "page"};
                String[] value = {pref.getString("authToken", ""),Integer.toString(page)};
                // THREAD_POOL_EXECUTOR lets the request run alongside other AsyncTasks instead of
                // queuing behind them on the serial executor.
                asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{http, param, value});
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Runs the first-page request off the main thread and builds the list from the response on the
     * main thread.
     */
    public class BulletinActivityAsyncCall extends AsyncTask<String[],String,String> {
        public BulletinActivityAsyncCall(){}


        @Override
        protected String doInBackground(String[]... strings) {
            // The response string is expected to be a JSON array of post objects; onPostExecute
            // parses it.
            return new HttpClient().generateRequest(strings);
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String results) {
            try {
                // A response that is not a JSON array throws here and goes to the catch block,
                // which hides the spinner, shows the list and asks the user to pull down again.
                JSONArray jsonArray = new JSONArray(results);
                progressBar.setVisibility(View.GONE);

                // The empty state needs both an empty page and no names collected by any earlier
                // load.
                if(jsonArray.length()==0 && employeeName.size()==0){
                    noBulletin.setVisibility(View.VISIBLE);
                    bulletinList.setVisibility(View.GONE);

                }else {
                    noBulletin.setVisibility(View.GONE);
                    bulletinList.setVisibility(View.VISIBLE);
                    // A fresh list, so this task never mixes its posts with those of an earlier
                    // load.
                    ringPostList= new ArrayList<>();
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject obj = jsonArray.getJSONObject(i);
                        employeeName.add(obj.getString("name"));
                        // Every key except sharedWith is required; a missing one throws
                        // JSONException and aborts the whole page, while sharedWith defaults to an
                        // empty string. A JSON null value becomes the text "null".
                        RingPost ringPostObj = new RingPost()
                                .setId(obj.get("id").toString())
                                .setType(obj.get("type").toString())
                                .setName(obj.get("name").toString())
                                .setImageURL(obj.get("ImageURL").toString())
                                .setUserId(obj.get("userId").toString())
                                .setDescription(obj.get("description").toString())
                                .setAlumniRingPostId(obj.get("alumniRingPostId").toString())
                                .setAlumniRingPostDetailId(obj.get("alumniRingPostDetailId").toString())
                                .setUserToId(obj.get("userToId").toString())
                                .setSharedWith(obj.has("sharedWith") ? obj.get("sharedWith").toString() : "")
                                .setCategoryId(obj.get("categoryId").toString())
                                .setDate(obj.get("date").toString())
                                .setTime(obj.get("time").toString())
                                .setSizeOfOthers(obj.get("sizeOfOthers").toString());
                        ringPostList.add(ringPostObj);
                    }
                    // Advanced only after the whole page parsed: the first load sends page 0 and
                    // leaves page at 1, so the next footer click asks for page 1.
                    page++;
                    List<RingPost> ringPostList1 = ringPostList;
                    // A new adapter is set each time, which returns the list to its top.
                    RingPostAdapter adapter = new RingPostAdapter(BulletinActivity.this,ringPostList1);
                    bulletinList.setAdapter(adapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
                bulletinList.setVisibility(View.VISIBLE);
                Toast.makeText(BulletinActivity.this, "Could not load posts. Pull down to try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onClick(View v) {
        // Both compose controls behave the same: on API 22 and above they open
        // ComposePostActivity, below that StudentWallPostActivity.
        switch (v.getId()){
            case R.id.composePostBtn:
                Intent intent = null;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                  intent = new Intent(BulletinActivity.this, ComposePostActivity.class);
                }else {
                    intent = new Intent(BulletinActivity.this, StudentWallPostActivity.class);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_out_right, android.R.anim.slide_in_left);
                // finish() removes the bulletin screen from the back stack once the compose screen
                // has started.
                finish();
                break;
            case R.id.txtCompose:
              Intent  intent2 =null;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent2 = new Intent(BulletinActivity.this, ComposePostActivity.class);
                }else {
                    intent2 = new Intent(BulletinActivity.this, StudentWallPostActivity.class);
                }
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent2);
                overridePendingTransition(android.R.anim.slide_out_right, android.R.anim.slide_in_left);
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A click on the footer row loads the next page
        if(bulletinList.getCount()-1==position && !loadingMore){
            // The row just above the footer is the last loaded post: with 10 posts, getCount() is
            // 11, the footer is at position 10 and ringPost is element 9. With no posts the footer
            // is at position 0 and ringPost stays null.
            RingPost ringPost = position > 0 ? ringPostList.get(position-1) : null;
            if(Validation.checkInternetConnection(this)) {
                try {
                    SharedPreferences pref = getSharedPreferences("authDetails", 0);
                    BulletinActivityLoadMore asyncCall = new BulletinActivityLoadMore();
                    String subURL = "/api/getAlumniPostApp.htm";
                    String[] http = {pref.getString("base_url", "") + subURL,
                            "POST", "true", "true"};
                    String[] param = {"authToken", "page"};
                    String[] value = {pref.getString("authToken", ""),Integer.toString(page)};
                    asyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{http, param, value});
                    // Both this line and the task's onPostExecute run on the main thread, so the
                    // flag is set before the task's result can clear it.
                    loadingMore = true;
                    // Keeps the alumniRingPostId of the last loaded post at the moment of the
                    // click.
                    strAlumniRingPostId = ringPost != null ? ringPost.getAlumniRingPostId() : null;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * Fetches the next page and appends it to ringPostList, swapping the footer's label for a
     * spinner while the request runs.
     */
    public class BulletinActivityLoadMore extends AsyncTask<String[],String,String>{
        ProgressBar listProgressBar;
        TextView txtLoadMore;

        @Override
        protected String doInBackground(String[]... strings) {
            return new HttpClient().generateRequest(strings);
        }

        @Override
        protected void onPreExecute() {
            // The footer views are kept in fields because onPostExecute uses them to restore the
            // label.
            txtLoadMore = (TextView)footerView.findViewById(R.id.txtLoadMore);
            listProgressBar =(ProgressBar)footerView.findViewById(R.id.progressBar);
            txtLoadMore.setVisibility(View.GONE);
            listProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {

            try {
                JSONArray jsonArray = new JSONArray(s);
                // The empty state needs both an empty page and no posts already in the list.
                if(jsonArray.length()==0 && ringPostList.size()==0){
                    noBulletin.setVisibility(View.VISIBLE);
                    bulletinList.setVisibility(View.GONE);

                }else {
                    noBulletin.setVisibility(View.GONE);
                    bulletinList.setVisibility(View.VISIBLE);
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject obj = jsonArray.getJSONObject(i);
                        // Only these eight fields are read here; the other RingPost fields keep
                        // whatever defaults RingPost gives them, unlike posts from the first load.
                        RingPost ringPostObj = new RingPost()
                                .setName(obj.getString("name"))
                                .setImageURL(obj.getString("ImageURL"))
                                .setDate(obj.getString("date"))
                                .setTime(obj.getString("time"))
                                .setDescription(obj.getString("description"))
                                .setCategoryId(obj.getString("categoryId"))
                                .setAlumniRingPostId(obj.getString("alumniRingPostId"))
                                .setSizeOfOthers(obj.get("sizeOfOthers").toString());
                        ringPostList.add(ringPostObj);
                    }
                    page++;
                    List<RingPost> ringPostList1 = ringPostList;
                    RingPostAdapter adapter = new RingPostAdapter(BulletinActivity.this,ringPostList1);
                    bulletinList.setAdapter(adapter);
                    // A new adapter would otherwise start at the top, so the list jumps near its
                    // end: with 30 posts after the append, row 25 is selected.
                    bulletinList.setSelection(ringPostList.size()-5);
                    // The footer label comes back only in this branch; on an empty page or a parse
                    // failure the footer keeps its spinner.
                    txtLoadMore.setVisibility(View.VISIBLE);
                    listProgressBar.setVisibility(View.GONE);
                }
            }catch ( Exception e){
                e.printStackTrace();
            } finally {
                // Cleared on success and failure alike, so the footer can be clicked again.
                loadingMore = false;
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home button goes to the dashboard and closes this screen, like the back key.
            case android.R.id.home:
                Intent intent = new Intent(BulletinActivity.this, StudentDashBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                finish();
                break;
            // The compose menu item opens StudentWallPostActivity on every API level and leaves
            // this screen open.
            case R.id.composePost:
                Intent intent1 = new Intent(BulletinActivity.this, StudentWallPostActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
                overridePendingTransition(android.R.anim.slide_out_right, android.R.anim.slide_in_left);
                break;
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Starts the dashboard first; super.onBackPressed() then finishes this activity.
        Intent intent = new Intent(BulletinActivity.this, StudentDashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        super.onBackPressed();
    }

}
