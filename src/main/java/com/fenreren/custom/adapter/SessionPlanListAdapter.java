/*
 * Lists session plans with a header line per row and an arrow that expands an embedded WebView
 * holding the plan's details. A click on the arrow toggles the WebView and a divider, and
 * getSessionPlan posts a request for the details. SessionPlanListAsyncCall runs that request on
 * the thread pool and, back on the UI thread, loads the decoded HTML into the WebView held in the
 * adapter's webView field. That field is shared by all rows, so the response goes to whichever
 * row's WebView the latest click stored.
 */
package com.fenreren.custom.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenreren.HttpClient;
import com.fenreren.MyBrowser;
import com.fenreren.R;
import com.fenreren.Validation;
import com.fenreren.model.SessionPlan;

import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class SessionPlanListAdapter extends BaseAdapter {

    /**
     * Set on each arrow click to that row's WebView and read when a response arrives; it stays
     * unset until the first click.
     */
    WebView webView;

    Context context;
    List<SessionPlan> list;

    public SessionPlanListAdapter(Context context, List<SessionPlan> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);

    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first equal element, so equal plans share the first one's id.
        return list.indexOf(getItem(position));

    }

    @Override
    public int getViewTypeCount() {
        // Every position is its own view type, so a recycled row is only ever the one built for
        // that position.
        return getCount();

    }

    @Override
    public int getItemViewType(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // holder is assigned twice, so it is not effectively final; this copy is what the
        // anonymous click listener captures.
        ViewHolder finalHolder;
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = vi.inflate(R.layout.activity_session_plan_list, null);
            holder = new ViewHolder();
            finalHolder = holder;
            holder.txtSession = (TextView) convertView.findViewById(R.id.txtSessionNo);
            holder.txtFac = (TextView) convertView.findViewById(R.id.txtfacultyName);
            holder.imgArrow = (ImageView) convertView.findViewById(R.id.imgArrow);
            holder.view1 = convertView.findViewById(R.id.view1);
            SessionPlan sessionPlan = list.get(position);
            Date d = null;
            // The lecture date is read as year-month-day and shown as short month, day and year. A
            // blank or unparsable date leaves date_format empty.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
            String inputDateStr = sessionPlan.getLectureDate();
            String date_format = "";
            if (!inputDateStr.trim().isEmpty()) {
                try {
                    d = inputFormat.parse(inputDateStr);
                    date_format = outputFormat.format(d);
                } catch (ParseException e) {
                    e.printStackTrace();

                }

            }
            // "No time slot" is a sentinel compared ignoring case. Two sentinels show it once, one
            // shows the other time alone, and otherwise the start and end are joined by " - ".
            String time = "";
            if (sessionPlan.getStartTime().equalsIgnoreCase("No time slot") && sessionPlan.getEndTime().equalsIgnoreCase("No time slot")) {
                time = sessionPlan.getStartTime();
            } else if (sessionPlan.getStartTime().equalsIgnoreCase("No time slot")) {
                time = sessionPlan.getEndTime();
            } else if (sessionPlan.getEndTime().equalsIgnoreCase("No time slot")) {
                time = sessionPlan.getStartTime();
            } else {
                time = sessionPlan.getStartTime() + " - " + sessionPlan.getEndTime();
            }
            // For example, "09:30 - 10:30" and session 2 end the line with "09:30 - 10:30 [
            // Session No. 2 ]", after the formatted date and a space.
            holder.txtSession.setText(date_format + " " + time + " [ Session No. " + sessionPlan.getSessionNo() + " ]");
            holder.txtFac.setText(sessionPlan.getFacultyName());

            // Captured so the listener can find this row's WebView later; the WebView is looked up
            // on each click rather than kept in the holder.
            final View finalConvertView = convertView;
            // toggles the session plan details below the row
            holder.imgArrow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The request is posted before webView is assigned below. This order still
                    // works because the response is handled later on the UI thread, after this
                    // handler has returned. A request is sent on every click, whether it expands
                    // or collapses the row.
                    getSessionPlan(sessionPlan.getSessionPlanId());
                    webView = (WebView) finalConvertView.findViewById(R.id.webView);
                    // A visible WebView means the row is expanded, so the WebView and divider are
                    // hidden and the arrow points right. Otherwise both are shown and the arrow
                    // points down.
                    if (webView.getVisibility() == View.VISIBLE) {
                        webView.setVisibility(View.GONE);
                        finalHolder.view1.setVisibility(View.GONE);
                        finalHolder.imgArrow.setImageResource(R.drawable.right_gray_arrow);
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        finalHolder.view1.setVisibility(View.VISIBLE);
                        finalHolder.imgArrow.setImageResource(R.drawable.downgrayarrow);
                    }
                }
            });
            convertView.setTag(finalHolder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    private void getSessionPlan(String sessionplanid) {
        // Without a connection nothing is sent and the WebView keeps whatever it last loaded.
        if (Validation.checkInternetConnection(context)) {
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                SessionPlanListAsyncCall sessionPlanListAsyncCall = new SessionPlanListAsyncCall();
                // HttpClient receives three arrays: the URL, method and two flags; then the
                // parameter names; then the values, paired with the names by index.
                String[] params1 = new String[]{"authToken", "sessionPlanId"};
                String[] params2 = new String[]{sharedPreferences.getString("authToken", ""), sessionplanid};
                // The endpoint is the stored base_url followed by the details path. The auth token
                // comes from the same "authDetails" preferences.
                String[] params = new String[]{sharedPreferences.getString("base_url", "") + "/api/getSessionPlanDetails.htm", "POST", "true", "true"};
                // THREAD_POOL_EXECUTOR lets several requests run at once instead of queuing behind
                // other AsyncTasks on the default serial executor.
                sessionPlanListAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[][]{params, params1, params2});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private class ViewHolder {

        TextView txtSession, txtFac;
        ImageView imgArrow;
        View view1;
    }

    public class SessionPlanListAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }


        @Override
        protected String doInBackground(String[]... params) {
            // Runs off the UI thread and returns the raw response text to onPostExecute.
            return new HttpClient().generateRequest(params);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(String result) {
            JSONObject object;
            try {
                try {
                    // A response that is not a JSON object, including a null one, shows the
                    // exception message in a long toast and stops.
                    object = new JSONObject(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // When isError is true nothing is loaded. A missing key throws JSONException,
                // which the outer catch prints.
                if (!object.getBoolean("isError")) {
                    String data = (String) object.get("lpDetailsTableBoiler").toString();
                    // The one-argument URLDecoder.decode uses the platform default charset and
                    // turns "+" into a space.
                    data = URLDecoder.decode(data);
                    // The settings are applied again on every response, with JavaScript enabled
                    // and a default font size of 14, before the HTML is loaded as text/html in
                    // UTF-8.
                    webView.setWebViewClient(new MyBrowser());
                    webView.getSettings().setDefaultFontSize(14);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                    webView.loadDataWithBaseURL("", data, "text/html", "UTF-8", "base64");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }
}
