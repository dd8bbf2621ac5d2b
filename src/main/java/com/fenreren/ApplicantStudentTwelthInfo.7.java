package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentTwelthInfo extends Activity implements View.OnClickListener {

    LinearLayout otherUniLayout;

    List spnDiplomaStateIdList;
    Spinner spnDiplomaBoard,spnDiplomaState;
    ArrayAdapter<String> spnDiplomaBoardAdapter;

    String otherUniversityName;

    String[] dipBoardArray = { "Select","MSBTE","OTHER"};

    /**
     * The response is fetched, but onPostExecute ignores it.
     */
    public class FCMUnRegistrationAsyncCall extends AsyncTask<String[], String,String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {

            // Each task makes its own HttpClient and passes all parameter arrays to
            // generateRequest unchanged.
            HttpClient mHttpClient = new HttpClient();
            String finalresult = "";

            finalresult = mHttpClient.generateRequest(params);

            return finalresult;
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    public class GetHomeUniversityAsyncCall extends AsyncTask<String[], String,String> {


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String[]... params) {

            HttpClient mHttpClient = new HttpClient();
            String finalresult = "";

            finalresult = mHttpClient.generateRequest(params);

            return finalresult;
        }
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            // This first parse only checks that the response is JSON. On failure the user gets a
            // toast and nothing else runs. The object is parsed again below.
            try {

                JSONObject mJsonObject = new JSONObject(result);
            }catch (Exception e){
                // If showing the toast itself throws, the method still returns, so bad input never
                // reaches the parsing below.
                try{
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(),"Please check your internet connection or try again !",Toast.LENGTH_LONG).show();
                    return;
                }catch (Exception ex){
                    ex.printStackTrace();
                    return;
                }
            }
            try
            {
                JSONObject mJsonObject = new JSONObject(result);
                boolean isError = mJsonObject.getBoolean("isError");

                // The list is read only when the response has isError set to false. Otherwise
                // nothing on screen changes.
                if(!isError){

                    try {
                        String strObject = "homeUniList";
                        JSONArray mJsonArray = mJsonObject.getJSONArray(strObject);

                        // A non-empty homeUniList leads to getUniversityNameList. An empty one
                        // falls back to the fixed board choices in dipBoardArray.
                        if(mJsonArray.length()>0){

                            for (int i = 0; i < mJsonArray.length(); i++) {
                                JSONObject jb = (JSONObject) mJsonArray.getJSONObject(i);



                            }



                            getUniversityNameList();
                        }else{

                            spnDiplomaBoardAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item,dipBoardArray);
                            spnDiplomaBoardAdapter.setDropDownViewResource(R.layout.dropdown_item);
                            spnDiplomaBoard.setAdapter(spnDiplomaBoardAdapter);

                            spnDiplomaBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // The first entry, "Select", matches neither branch, so
                                    // choosing it leaves the layout and otherUniversityName
                                    // unchanged.
                                    String temp=spnDiplomaBoard.getSelectedItem().toString();

                                    Log.e("otherUniversityName=>",""+temp);
                                    if(temp.equalsIgnoreCase("OTHER")){

                                        otherUniversityName="OTHER";

                                        otherUniLayout.setVisibility(View.VISIBLE);
                                    }else if(temp.equalsIgnoreCase("MSBTE")){

                                        otherUniLayout.setVisibility(View.GONE);
                                        otherUniversityName="MSBTE";

                                        for(int i1=0;i1<spnDiplomaStateIdList.size();i1++){

                                            String temp1=String.valueOf(spnDiplomaStateIdList.get(i1));
                                            Log.e("temp1=>",""+temp1);

                                            if(temp1.equalsIgnoreCase("36")){

                                                spnDiplomaState.setSelection(Integer.parseInt(temp1));
                                            }
                                        }

                                        // After MSBTE is chosen the state spinner stays locked.
                                        spnDiplomaState.setEnabled(false);
                                    }


                                }
                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });

                            // The state list is loaded on this path whether or not a board has
                            // been chosen yet.
                            getStateByCountryId();
                        }



                    }
                    catch(Exception e){
                        e.printStackTrace();
                    }




                }


            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    }

}
