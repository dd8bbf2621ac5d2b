package com.fenreren;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApplicantStudentPersonalInfoForHptu extends Activity implements View.OnClickListener{
Spinner spnState,spnCity;
ArrayAdapter<String> spnCityAdapter;
List<String> spnCityList,spnStateList;
EditText edtVillage,edtTaluka,edtDestrict;
boolean setCSCFlag = false;
String enteredPincode,pincodeState,pincodeDistrict,pincodeTaluka,pincodeCity,pincodePostOffice;
int tempCityId = 0;
boolean pincodeCityFlag = false;
/*webservice return async task for get pincode details*/
public class GetPincodeDetailsAsyncCall extends AsyncTask<String[], String, String> {


    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String[]... maps) {

        HttpClient client = new HttpClient();
        return client.generateRequest(maps);
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    // Called once the background activity has completed
    @Override
    protected void onPostExecute(String result) {


        try {
            // Parses once only to check the reply is JSON; a null or non-JSON result lands in the
            // outer catch and shows the connection toast, while later failures are only logged by
            // the inner catch.
            new JSONObject(result);
            try {
                JSONObject jObj = new JSONObject(result);

                // An error reply returns silently and leaves every field and view as it was; a
                // missing "isError" key throws into the inner catch.
                if (jObj.getBoolean("isError")) {
                    return;
                }

                JSONArray pinocdeArr = jObj.getJSONArray("pincodeDetails");

                // Each entry overwrites the same fields, so only the last entry's values are used;
                // an empty array keeps the values from any earlier call.
                for (int i = 0; i < pinocdeArr.length(); i++) {
                    JSONObject obj = pinocdeArr.getJSONObject(i);
                    enteredPincode = (obj.has("pincode") ? obj.getString("pincode") : "");
                    pincodeState = (obj.has("state") ? obj.getString("state") : "");
                    pincodeDistrict = (obj.has("district") ? obj.getString("district") : "");
                    pincodeTaluka = (obj.has("taluka") ? obj.getString("taluka") : "");
                    pincodeCity = (obj.has("City") ? obj.getString("City") : "");
                    pincodePostOffice = (obj.has("postOffice") ? obj.getString("postOffice") : "");
                }
                edtTaluka.setText(pincodeTaluka);
                edtDestrict.setText(pincodeDistrict);
                edtVillage.setText(pincodeTaluka);
                //setting default state after pincode
                Log.e("spnStateListSize=>",spnStateList.size()+"");
                Log.e("spnCityListSize=>",spnCityList.size()+"");
                Log.e("pincodeState=>",pincodeState+"");
                Log.e("pincodeDistrict=>",pincodeDistrict+"");
                Log.e("setCSCFlag=>",setCSCFlag+"");

                // There is no break, so when several states match, the last matching index stays
                // selected.
                for(int i=0;i<spnStateList.size();i++){
                    if(spnStateList.get(i).toUpperCase().equalsIgnoreCase(pincodeState) || spnStateList.get(i).toLowerCase().equalsIgnoreCase(pincodeState)){
                        Log.e("state_data=>",spnStateList.get(i).toString()+"");
                        spnState.setSelection(i);
                        Log.e("resiPinCodeState=>",i+"");
                    }
                }

                // An empty district skips every city, even if the taluka matches; otherwise a
                // match on district or taluka counts, and the last match wins.
                for(int i=0;i<spnCityList.size();i++){
                    if (pincodeDistrict.equalsIgnoreCase("") == false) {
                        if (pincodeDistrict.equalsIgnoreCase(spnCityList.get(i)) || pincodeTaluka.equalsIgnoreCase(spnCityList.get(i))) {
                            // Setting the adapter comes before setSelection so that the chosen
                            // index is the one that stays selected.
                            spnCity.setAdapter(spnCityAdapter);
                            spnCity.setSelection(i);
                            // These record that a pincode match picked the city, and which index
                            // it picked.
                            pincodeCityFlag = true;
                            tempCityId = i;
                            Log.e("allocatedIndex=>",i+"");
                            Log.e("pincode_City=>",spnCityList.get(i)+"");
                        }
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            try {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Please check your internet connection or try again !", Toast.LENGTH_LONG).show();
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }

    }
}
    /*webservice return async task for adding applicant student details*/
    public class AddApplStudentDetailsAsyncCall extends AsyncTask<String[], String, String> {
        @Override
        protected String doInBackground(String[]... maps) {
            HttpClient client = new HttpClient();
            return client.generateRequest(maps);
        }
        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }
    }
}
