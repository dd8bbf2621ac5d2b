/*
 * Shows a student's degree marks in a list. When the view is created it asks the server for the
 * current degree type and saves it in the "authDetails" preferences under "currentDegree". It then
 * starts one of two follow-up requests, depending on whether that value equals selectDegType. Both
 * follow-up tasks parse a JSON array into four parallel lists, which UGMarksListAdapter reads by
 * index. The lists and views are changed only in onPostExecute, which runs on the main thread.
 * getDataFromTwelth separately shows a message in a banner that the user can dismiss.
 */
package com.fenreren;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UGMarks extends Fragment {
    ListView list;
    /**
     * These are parallel lists: index i in each list holds one field of the same record. No code
     * clears them, so every task result adds more rows.
     */
    List<String> degreeName = new ArrayList<String>();
    List<String> collegeName = new ArrayList<String>();
    List<String> universityName = new ArrayList<String>();
    List<String> percentage = new ArrayList<String>();
    Activity context = new Activity();
    TextView txtNoRecordMessage, txtSaveMessage;
    SharedPreferences pref;
    /**
     * Set to 0 when the last UG record parsed had every expected field, and to 1 when it lacked
     * one. It starts at 0.
     */
    int flag;

    ImageView imgClose;
    RelativeLayout relativeLayout;
    /**
     * Compared with the stored "currentDegree", ignoring case. A match runs PGMarksAsyncCall, and
     * any other value runs UGMarksAsyncCall.
     */
    String selectDegType = "UG";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ugmarks,container,false);
        list=(ListView) rootView.findViewById(R.id.list);

        txtNoRecordMessage=(TextView)rootView.findViewById(R.id.txtNoRecordMessage);
        // The tasks read base_url, authToken and currentDegree from this same preferences file.
        pref=getActivity().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
        txtSaveMessage = (TextView)rootView.findViewById(R.id.txtSaveMessage);
        relativeLayout = (RelativeLayout)rootView.findViewById(R.id.relativeLayout);

        GetCurrentDegreeAsyncCall getCurrentDegreeAsyncCall = new GetCurrentDegreeAsyncCall();
        // The request is passed to HttpClient as three arrays: this request spec (the endpoint
        // built from base_url, then the method and two flags), the parameter names, and their
        // values at the same indexes.
        String[] url = {pref.getString("base_url", "") + "/api/getStudentCurrentDegreeType.htm", "POST", "true", "true"};
        String[] variables = {"authToken"};
        String[] values = {pref.getString("authToken","")};
        // Only the degree-type request starts here. The marks request is started from that task's
        // onPostExecute, so the two requests always run in this order.
        getCurrentDegreeAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, variables, values);

        return rootView;
    }

    /**
     * Shows the message in the banner, which slides down from the top. The banner hides after 5000
     * ms or when tapped.
     */
    public void getDataFromTwelth(String SaveMessage){

        Log.e("SaveMessageFromTwelth", SaveMessage);
        txtSaveMessage.setText(SaveMessage);
        relativeLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_top);
        relativeLayout.setAnimation(animation);

        Log.e("checkVisibility", relativeLayout.getVisibility()+"");

        if(relativeLayout.getVisibility()==View.VISIBLE){

            // Each call schedules its own hide and never cancels earlier ones, so a hide from a
            // previous call can still run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    relativeLayout.setVisibility(View.GONE);
                    Log.e("AutomaticallyGone", "AutomaticallyGone");
                }
            }, 5000);

        }

        // A tap hides the banner at once, without waiting for the delayed hide.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                relativeLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads UG records. Each record needs all of the listed fields, but only four of them are
     * displayed.
     */
    public class UGMarksAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        protected String doInBackground(String urls[][]) {
            // Runs on a worker thread. The three arrays passed to executeOnExecutor arrive as
            // urls[0], urls[1] and urls[2].
            String result = new HttpClient().generateRequest(urls);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String responseString) {
            try {
                // A response that does not parse as a JSON array throws. The catch below then
                // shows a toast and leaves the list unchanged.
                JSONArray jsonArray=new JSONArray(responseString);
                JSONObject jsonObject;
                for(int i=0;i<jsonArray.length();i++){
                    jsonObject=jsonArray.getJSONObject(i);
                    // A record missing any expected field marks the result as having no usable records
                    if (jsonObject.has("DegreeName") && jsonObject.has("InstName")&&jsonObject.has("UniName") && jsonObject.has("Percentage") && jsonObject.has("UniId")
                        && jsonObject.has("StudGraduation") && jsonObject.has("DegreeId")
                        && jsonObject.has("hiddenStream") && jsonObject.has("DegreeType")
                            && jsonObject.has("1stTimeAddStatus") && jsonObject.has("ATKT")
                            && jsonObject.has("DeadATKT") && jsonObject.has("PrnNo") &&jsonObject.has("totMark")
                            && jsonObject.has("totOutOfMark") && jsonObject.has("PercenetGradeFlg") && jsonObject.has("YearOfPass")
                            && jsonObject.has("Grade") && jsonObject.has("QualiStatus") && jsonObject.has("ApprovalStatus")
                            && jsonObject.has("editingStatus") && jsonObject.has("studProReqId") && jsonObject.has("otherPlacementQualiId")
                            && jsonObject.has("Stream") ){
                        // Each record overwrites flag, so the list or no-record choice below
                        // follows only the last record. Complete records that come before an
                        // incomplete one are still added to the lists.
                        flag=0;
                        // The guard above already proved these keys exist, so every has() check
                        // here takes the stored value.
                        degreeName.add(jsonObject.has("DegreeName") ? jsonObject.getString("DegreeName") : "");
                        collegeName.add(jsonObject.has("InstName") ? jsonObject.getString("InstName") : "");
                        universityName.add(jsonObject.has("UniName") ? jsonObject.getString("UniName") : "");
                        percentage.add(jsonObject.has("Percentage") ? jsonObject.getString("Percentage") : "");
                    }else
                        flag=1;
                }

                // For an empty array the loop never runs, so flag keeps its previous value (0 on
                // the first load) and an empty list is shown.
                if (flag == 0) {
                    // Each result creates a new adapter over the same growing lists, which
                    // replaces the earlier adapter.
                    UGMarksListAdapter adapter = new UGMarksListAdapter(getActivity(), degreeName, collegeName, universityName, percentage);
                    list.setAdapter(adapter);
                    list.setVisibility(View.VISIBLE);
                    txtNoRecordMessage.setVisibility(View.GONE);
                } else {
                    list.setVisibility(View.GONE);
                    txtNoRecordMessage.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads current-qualification records, which use lower-camel key names. Every record is added,
     * with no completeness check, and missing keys become "".
     */
    public class PGMarksAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        protected String doInBackground(String urls[][]) {
            String result = new HttpClient().generateRequest(urls);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String responseString) {
            try {
                JSONArray jsonArray=new JSONArray(responseString);
                JSONObject jsonObject;
                // An empty array leaves both the list and the no-record message as they were.
                if(jsonArray.length()>0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        jsonObject = jsonArray.getJSONObject(i);
                        degreeName.add(jsonObject.has("degreeName")?jsonObject.getString("degreeName"):"");
                        collegeName.add(jsonObject.has("instName")?jsonObject.getString("instName"):"");
                        universityName.add(jsonObject.has("universityName")?jsonObject.getString("universityName"):"");
                        // The preferences are read again for each record. If currentDegree is
                        // "PG", the percentage column shows "Pursuing". Otherwise it shows the
                        // record's Percentage, or "-" when that key is absent.
                        if(getActivity().getSharedPreferences("authDetails", Context.MODE_PRIVATE).getString("currentDegree","").equalsIgnoreCase("PG")){
                            percentage.add("Pursuing");
                        }else{
                            percentage.add(jsonObject.has("Percentage") ? jsonObject.getString("Percentage") : "-");
                        }
                    }
                    UGMarksListAdapter adapter = new UGMarksListAdapter(getActivity(), degreeName, collegeName, universityName, percentage);
                    list.setAdapter(adapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches the degree type, saves it, and then starts the matching marks request.
     */
    public class GetCurrentDegreeAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected void onPreExecute() {

        }

        protected String doInBackground(String urls[][]) {
            String result = new HttpClient().generateRequest(urls);
            return result;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String responseString) {
            // Returns early when the fragment is detached, because every step below needs the
            // Activity.
            if (getActivity() == null) {
                return;
            }
            try {
                JSONArray jsonArray = new JSONArray(responseString);
                JSONObject jsonObject;
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = jsonArray.getJSONObject(i);
                    // Every element overwrites currentDegree, so the last element's DegreeType is
                    // kept. A record without DegreeType throws and ends the loop, leaving the
                    // value saved before it.
                    SharedPreferences.Editor editor = getActivity().getSharedPreferences("authDetails", Context.MODE_PRIVATE).edit();
                    editor.putString("currentDegree", jsonObject.getString("DegreeType"));
                    editor.commit();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // Reads the value just saved, or the value left from an earlier run. If nothing was
            // ever saved this is "", which does not match "UG", so the UG request runs.
            String degType = pref.getString("currentDegree","");
            Log.e("degType=>", degType+"");
            // This runs even when parsing threw, so a marks request is always started while the
            // fragment is attached.
            if(degType.equalsIgnoreCase(selectDegType)){
                pref=getActivity().getSharedPreferences("authDetails", Context.MODE_PRIVATE);
                PGMarksAsyncCall pgMarksAsyncCall = new PGMarksAsyncCall();
                String[] url = {pref.getString("base_url", "") + "/api/getStudentCurrentQualificationApp.htm ", "POST", "true", "true"};
                String[] variables = {"authToken"};
                String[] values = {pref.getString("authToken", "")};
                pgMarksAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, variables, values);
            }else{
                UGMarksAsyncCall ugMarksAsyncCall = new UGMarksAsyncCall();
                String[] url = {pref.getString("base_url", "") + "/api/getstudUGinfoApp.htm ", "POST", "true", "true"};
                // Unlike the other branch, this one sends gridDegreeType="UG" as a second
                // name/value pair.
                String[] variables = {"authToken", "gridDegreeType"};
                String[] values = {pref.getString("authToken", ""), "UG"};
                ugMarksAsyncCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, variables, values);
            }
        }


    }
}
